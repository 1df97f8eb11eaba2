/*
 * Marks a runtime-retained javax.inject qualifier that tells apart injected bindings of the same
 * type by a string value.
 */
package com.garlerix.simo.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * 区分type
 */

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Named {
    String value() default "";
}
