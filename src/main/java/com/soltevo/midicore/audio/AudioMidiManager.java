/*
 * Presents audio-based note input as one MIDI connection inside the BaseConnectionMgr framework.
 * Bytes written to the single AudioConnection are parsed by AudioMidiParseUtils, and any reply
 * comes back through onCmdResp into receiveMidiData, while note data reported by AppHolder arrives
 * in onAudioMidiData and goes to receiveAudioMidiData. Recording, configuration and expected-note
 * calls are passed straight to the AppHolder singleton. The connection is created lazily by
 * initConnection, attached by startAudioDevice and detached on stop, close or error.
 */
package com.soltevo.midicore.audio;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.soltevo.midicore.internal.BaseConnectionMgr;
import com.soltevo.midicore.internal.Connection;
import com.pelnonor.audio.rt.AppHolder;
import com.pelnonor.audio.rt.config.AudioConfig;
import com.pelnonor.audio.rt.midi.MidiEvent;
import com.pelnonor.audio.rt.recorder.Recorder;
import com.pelnonor.audio.rt.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AudioMidiManager extends BaseConnectionMgr implements AudioMidiParseUtils.AudioMidiCmdListener, AppHolder.AudioRecordListener {
    private static final String TAG = "AudioMidiManager";
    private static final int MAX_AUDIO_DEVICE_CONNECTION_COUNT = 1;

    private AudioConnection audioConnection;

    /**
     * Set by every constructor call, so getInstance returns the most recently built manager;
     * AudioConnection.sendMsg uses it as the reply listener, and it stays null until a manager is
     * constructed.
     */
    private static AudioMidiManager sInstance;

    private Context context;

    private OnRecordFileListener recordFileListener;

    public AudioMidiManager(Context context) {
        super(context);
        this.context = context;
        sInstance = this;
        // Passes this object, which implements AppHolder.AudioRecordListener, into AppHolder's
        // init.
        AppHolder.getInstance().init(this, context);
    }

    public static AudioMidiManager getInstance() {
        return sInstance;
    }

   public void startAudioDevice() {
       initConnection();
       attach(audioConnection);
   }

    public void stopAudioDevice() {
        detach(audioConnection);
    }

    public void setConfig(AudioConfig audioConfig) {
        AppHolder.getInstance().setConfig(audioConfig);
    }

    public AudioConfig getConfig() {
        return AppHolder.getInstance().getConfig();
    }

    public void startRecord() {
        startRecord(Recorder.RtMode.RT_MODE);
    }

    /**
     * Always stops a running session before starting a new one; that stop uses RT_MODE whatever
     * rtMode is passed here.
     */
    public void startRecord(Recorder.RtMode rtMode) {
        initConnection();
        stopRecord();
        AppHolder.getInstance().startRecord(rtMode);

    }

    public void stopRecord() {
        stopRecord(Recorder.RtMode.RT_MODE);
    }

    /**
     * Does nothing when AppHolder reports no recording in progress.
     */
    public void stopRecord(Recorder.RtMode rtMode) {
        if (isAudioRecording()) {
            AppHolder.getInstance().stopRecord(rtMode);
        }
    }

    public void setExpectedMidi(List<MidiEvent> data) {
        AppHolder.getInstance().setExpectedMidi(data);
    }

    public void clearExpectedMidi(List<MidiEvent> expectedMidi) {
        AppHolder.getInstance().clearExpectedMidi(expectedMidi);
    }

    public void initComponentData(boolean needISPComponent) {
        AppHolder.getInstance().initComponentData(needISPComponent);
    }

    public void setRecordFileListener(OnRecordFileListener recordFileListener) {
        this.recordFileListener = recordFileListener;
    }

    @Override
    public void open() {

    }

    @Override
    public void close() {
        AppHolder.getInstance().close();
    }

    @Override
    public int getConnectionCount() {
        return MAX_AUDIO_DEVICE_CONNECTION_COUNT;
    }

    /**
     * The index is ignored: with a count of one, every index returns the same lazily created
     * connection.
     */
    @Override
    public Connection getConnection(int index) {
        initConnection();
        return audioConnection;
    }

    @Override
    public void onStartRecord() {

    }

    @Override
    public void onStopRecord() {

    }

    @Override
    public void onClose() {
        detach(audioConnection);
    }

    @Override
    public void onError(final String err) {
        Log.w(TAG, "onError");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show(context, err);
            }
        });
        // Detaches at once; the toast is only posted and appears later on the main thread.
        detach(audioConnection);
    }

    @Override
    public void onAudioMidiData(Object data) {
        Log.w(TAG, "onAudioMidiData: " + data);
        // Payloads that are not ArrayList instances are logged and dropped.
        if (data instanceof ArrayList) {
            receiveAudioMidiData(audioConnection, (ArrayList)data);
        }

    }

    @Override
    public void onModelLoadResult(final boolean result) {
        Log.d(TAG, "init model result: " + result);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!result) {
                    ToastUtils.show(context, "声音模块加载失败");
                }

            }
        });

    }
    @Override
    public void onRecordFile(String path) {
        // Null or empty paths are ignored, and the path is forwarded only if a listener has been
        // set.
        if (!TextUtils.isEmpty(path)) {
            Log.d(TAG, "audio convert file: " + path);
            if(recordFileListener != null) {
                recordFileListener.onRecordFile(path);
            }
        }
    }

    @Override
    public void onCmdResp(byte[] data) {
        receiveMidiData(audioConnection, data);
    }


    public interface OnRecordFileListener {
        void onRecordFile(String absolutePath);
    }

    private void initConnection() {
        if (audioConnection == null) {
            audioConnection = new AudioConnection();
        }
    }

    private void runOnUiThread(Runnable runnable) {
        // A new Handler on the context's main looper is built per call; the runnable runs later,
        // so callers never wait for it.
        Handler mainHandler = new Handler(context.getMainLooper());
        mainHandler.post(runnable);
    }

    private boolean isAudioRecording() {
        return AppHolder.getInstance().isRecording();
    }

    private static class AudioConnection implements Connection {
        boolean validated = true;

        @Override
        public void suspend() {

        }

        @Override
        public void resume() {

        }

        @Override
        public void sendMsg(byte[] msg) {
            Log.w(TAG, "sendMsg: " + AudioMidiParseUtils.bytesToHexString(msg));
            // Hands the bytes to the parser with the static instance as listener, so replies reach
            // onCmdResp of the last constructed manager.
            AudioMidiParseUtils.parseSendMsg(msg, sInstance);
        }

        @Override
        public boolean isValidated() {
            return validated;
        }

        @Override
        public int getType() {
            return 1003;
        }
    }


}
