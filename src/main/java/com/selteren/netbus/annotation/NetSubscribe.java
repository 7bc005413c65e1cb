/*
 * Runtime-retained method annotation carrying a Mode, which defaults to AUTO when the annotation
 * leaves it out.
 */
package com.selteren.netbus.annotation;

import com.selteren.netbus.type.Mode;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface NetSubscribe {
    Mode mode() default Mode.AUTO;
}
