/*
 * Marks a proxied method whose last argument is a ResultCallback; JsInvokeProxy decodes the
 * script's result string into this class with Gson.
 */
package com.soltevo.webmidi.score.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface JsReturnType {
    Class<?> returnType();
}
