/*
 * Declares an empty class with no fields or methods.
 */
package com.solbevia.sdk.entity;

public class RegisteredEntity {
}
