/*
 * Gives a proxied interface method the name that JsInvokeProxy sends as the request's method, in
 * place of its Java name.
 */
package com.soltevo.webmidi.score.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface JsMethodAlias {
    String name();
}
