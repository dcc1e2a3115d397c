/*
 * Marks a method parameter with a string value; kept in class files but not visible through
 * runtime reflection.
 */
package com.dallavo.kite.sdk.util;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.CLASS)
@Documented
public @interface Param {
    String value();
}
