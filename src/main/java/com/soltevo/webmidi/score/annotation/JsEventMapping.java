/*
 * Lists event bindings on a type; NativeCallbackHandler reads it from SyncEventListener at run
 * time and uses the first binding with a matching type.
 */
package com.soltevo.webmidi.score.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface JsEventMapping {
    JsEventBinding[] events();
}
