package com.garlerix.simo.mvp.model.entity;

/**
 * Reply of user/userDetail/retrievePassword; success alone matters.
 */
public class RetrievePswEntity {
}
