/*
 * Takes the JavaScript text that WebMidiManager produces for the page.
 */
package com.soltevo.webmidi.bridge;

public interface ScriptSink {
    void evaluate(String script);
}
