/*
 * Receives events from the page; its mapping sends SYNC events first to onSync(String) with the
 * raw JSON, and other calls are matched by method name.
 */
package com.soltevo.webmidi.score.api;

import com.soltevo.webmidi.score.annotation.JsEventBinding;
import com.soltevo.webmidi.score.annotation.JsEventMapping;
import com.soltevo.webmidi.score.core.callback.EventType;

@JsEventMapping(
        events = @JsEventBinding(
                type = EventType.SYNC,
                methodName = "onSync"
        )
)
public interface SyncEventListener {
}
