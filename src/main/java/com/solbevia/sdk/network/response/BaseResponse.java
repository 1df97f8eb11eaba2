/*
 * Empty supertype that the response models here extend; it adds no fields or methods.
 */
package com.solbevia.sdk.network.response;

public class BaseResponse
{
}
