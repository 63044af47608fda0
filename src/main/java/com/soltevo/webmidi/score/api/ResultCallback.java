/*
 * Receives one asynchronous result, such as the outcome of an evaluated script.
 */
package com.soltevo.webmidi.score.api;

@FunctionalInterface
public interface ResultCallback<T> {
    void accept(T result);
}
