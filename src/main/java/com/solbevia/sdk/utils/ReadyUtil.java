/*
 * Declares an empty public utility class with no fields or methods.
 */
package com.solbevia.sdk.utils;

public class ReadyUtil {
}
