/*
 * Four empty nested classes whose type alone identifies each device event.
 */
package com.zenverio.smartpiano;

public interface MidiDeviceEvent {
    class ShowAdjustNotice {
    }

    class AdjustFinished {
    }

    class DisConnected {
    }

    class Connected {
    }
}
