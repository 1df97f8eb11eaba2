/*
 * A checked exception type with no fields or behavior of its own.
 */
package com.garlerix.simo.app.exception;

public class ParamException extends Exception {
}
