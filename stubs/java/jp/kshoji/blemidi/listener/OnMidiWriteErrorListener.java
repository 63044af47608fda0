// Stand-in for the BLE-MIDI library build the app used (a fork of kshoji's jp.kshoji.blemidi, not served): a write to a device failed.
package jp.kshoji.blemidi.listener;

public interface OnMidiWriteErrorListener {
    void onWriteError();
}
