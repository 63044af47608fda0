/*
 * Pairs an EventType with a listener method name; the empty target list means it can only appear
 * inside JsEventMapping.events.
 */
package com.soltevo.webmidi.score.annotation;

import com.soltevo.webmidi.score.core.callback.EventType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface JsEventBinding {
    EventType type();
    String methodName();
}
