/*
 * Declares an empty utility class with no fields, constructors or methods.
 */
package com.solbevia.sdk.utils;

public class PackageIconUtil {
}
