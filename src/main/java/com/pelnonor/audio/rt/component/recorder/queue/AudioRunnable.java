/*
 * Runs a background worker that turns 16-bit audio chunks into spectrum frames, slides a
 * TensorFlow Lite model over them and publishes detected piano notes as MIDI on/off pairs on the
 * component bus. Callers queue chunks with pushAudio, which wakes the worker; run drains the
 * queue, and each chunk is scaled to floats, passed to TfSpec, then either uploaded (remote
 * spectrum mode) or appended to a ring buffer and inferred window by window. loadModel must run
 * before the worker starts, because it reads the config that sizes the buffers and builds the
 * interpreter. Expected notes registered through updateMidiEvents are grouped by play time into
 * chords under queueLock, and they change the threshold a pitch must pass to count as a hit.
 */
package com.pelnonor.audio.rt.component.recorder.queue;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.SparseIntArray;

import com.pelnonor.audio.rt.AppHolder;
import com.pelnonor.audio.rt.midi.MidiEvent;
import com.pelnonor.audio.rt.component.core.CMessage;
import com.pelnonor.audio.rt.component.core.ComponentBus;
import com.pelnonor.audio.rt.component.recorder.message.MidiMessage;
import com.pelnonor.audio.rt.component.recorder.message.RemoteSpecMessage;
import com.pelnonor.audio.rt.component.recorder.jni.TfSpec;
import com.pelnonor.audio.rt.recorder.Recorder;
import com.pelnonor.audio.rt.config.recorder.RecorderConfig;
import com.pelnonor.audio.rt.file.ModelFileUtil;
import com.pelnonor.audio.rt.codec.FloatEncoder;

import org.tensorflow.lite.Interpreter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class AudioRunnable implements Runnable {
    /**
     * Volatile because setQuit is called from another thread while run polls it; clearQueue sets
     * it back to false so the object can be run again.
     */
    private volatile boolean quit = false;
    /**
     * The monitor the worker waits on when no chunk is queued; pushAudio and setQuit notify it.
     */
    private final Object waitMonitor = new Object();
    // 多线程
    private final Lock queueLock = new ReentrantLock();

    private RecorderConfig config;

    private Recorder.RtMode rtMode;

    private Interpreter interpreter;
    private final Interpreter.Options interpreterOptions = new Interpreter.Options();
    private ByteBuffer modelBuffer;

    private float[] inputBuffer;
    private int inputSize;
    private float[] outputBuffer;

    /**
     * One map per distinct playTime, with keys "pitch-N" for each MIDI pitch, "num" for notes
     * added, "chord" ("1" once num exceeds 1) and "playTime"; clearMidiEvents relies on these
     * three bookkeeping keys.
     */
    private final List<HashMap<String, String>> expectedMidiEvents = new CopyOnWriteArrayList<>();

    private TaskQueue taskQueue;
    /**
     * Last midiTime emitted for each model pitch index, used by addEventPair to drop repeats that
     * are 50 or less apart.
     */
    private SparseIntArray lastEmitTimes = new SparseIntArray();
    /**
     * Running count of decoded frames since the last clearing chunk, so midiTime keeps increasing
     * across inference windows.
     */
    private int frameOffset = 0;
    /**
     * Holds spectrum values (not raw samples) waiting for inference, 80000 floats in capacity.
     */
    private AudioRingBuffer audioBuffer = new AudioRingBuffer(80000);
    private long startTimeMs = 0;
    /**
     * Frame position used for wall-clock timestamps; starts at the onset offset and grows by
     * frameStep per inference.
     */
    private long sampleOffset = 0;

    private final List<MidiEvent> pendingEvents = new CopyOnWriteArrayList<>();
    /**
     * Set by any call to updateMidiEvents, even with null, and then selects the hit threshold
     * rather than the default one when no expected notes remain.
     */
    private boolean midiOnly = false;

    public AudioRunnable() {
        this.taskQueue = new TaskQueue();
    }

    @Override
    public void run() {
        // Any exception ends the loop, and the state is still reset by clearQueue below.
        try {
            TfSpec.reset();
            while (!quit) {
                List<AudioChunk> chunks = taskQueue.getTasks();
                synchronized (waitMonitor) {
                    // The emptiness check and wait share the monitor lock with notifyWorker, so a
                    // wake-up is either seen here or happens before the check.
                    if (chunks.isEmpty() && !quit) {
                        waitMonitor.wait();
                        // take the rest tasks
                        taskQueue.takePending();
                    }
                }
                for (AudioChunk chunk : chunks) {
                    this.processChunk(chunk);
                }
                // Runs once per drained batch, after all its chunks, not per chunk.
                flushExpiredEvents();
                chunks.clear();
                // take the rest tasks
                if (taskQueue.pendingSize() > 0) {
                    taskQueue.takePending();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Resets every buffer, queue and flag so a later run starts from a clean state.
        clearQueue();
        Log.w("AudioRunnable", "AudioRunnable quit!!");
    }

    public boolean loadModel(Context context) {
        try {
            // Must come first: it sets config and allocates inputBuffer and outputBuffer, which
            // every later step reads.
            initConfig();
            int numThreads = Runtime.getRuntime().availableProcessors();
            // An external model is used only when both the path and the file name are non-empty;
            // otherwise the bundled asset is loaded.
            if(!TextUtils.isEmpty(config.getModelPath()) && !TextUtils.isEmpty(config.getModelFileName())){
                modelBuffer = loadModelFile(config.getModelPath(), "/rt", config.getModelFileName());
            } else {
                modelBuffer = loadDefaultModel(context);
            }
            interpreterOptions.setNumThreads(numThreads);
            // On any exception interpreter stays as before and false is returned; runInference
            // does not call the model while interpreter is null.
            interpreter = new Interpreter(modelBuffer, interpreterOptions);
            Log.w("AudioRunnable", "output count[" + interpreter.getOutputTensorCount() + "]threadNum[" + numThreads + "]");
            Log.w("AudioRunnable", "output 0[" + Arrays.toString(interpreter.getOutputTensor(0).shape()) + "][" + interpreter.getOutputTensor(0).toString() + "]");
        } catch (Exception e) {
            Log.e("AudioRunnable", e.toString());
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public void setQuit(boolean _quit) {
        quit = _quit;
        // Wakes the worker so a waiting loop re-checks quit instead of sleeping until the next
        // chunk.
        notifyWorker();
    }

    public void pushAudio(short[] arr, boolean clear) {
        // Backdates the chunk start by its duration at 16000 samples per second; for example 1600
        // samples give a start 100 ms before now.
        long startTime = System.currentTimeMillis() - arr.length * 1000 / 16000;
        taskQueue.add(new AudioChunk(arr, startTime, clear));
        notifyWorker();
    }

    // 更新发声集合
    public void updateMidiEvents(List<MidiEvent> midiEvents) {

        // Set before taking the lock, so it takes effect even when midiEvents is null.
        midiOnly = true;

        queueLock.lock();
        try {
            if (midiEvents != null) {
                for (int i = 0; i < midiEvents.size(); i++) {
                    MidiEvent midiEvent = midiEvents.get(i);
                    boolean hasAdded = false;
                    // 集合中的音符变为和弦，hasAdded表示该事件是否已经被添加到了expectedMidiEvents中
                    for (int i1 = 0; i1 < expectedMidiEvents.size(); i1++) {
                        // Notes sharing a playTime are merged into one map, which is how chords
                        // are formed; the first map with equal playTime wins.
                        HashMap<String, String> map = expectedMidiEvents.get(i1);
                        if (Long.valueOf(map.get("playTime")) == midiEvent.playTime) {
                            map.put("pitch-" + midiEvent.pitch, String.valueOf(midiEvent.pitch));
                            int i2 = Integer.valueOf(map.get("num"));
                            i2 += 1;

                            map.put("num", String.valueOf(i2));
                            // For example a second note at the same playTime raises num from 1 to
                            // 2 and flips chord to "1"; the flag is never cleared back here.
                            if (i2 > 1) {
                                map.put("chord", "1");
                            }
                            hasAdded = true;
                            break;
                        }
                    }
                    // 集合中增加新的音符
                    if (!hasAdded) {
                        // A fresh single-note entry starts with num 1 and chord "0".
                        HashMap<String, String> map = new HashMap<>();
                        map.put("pitch-" +midiEvent.pitch, String.valueOf(midiEvent.pitch));
                        map.put("chord", "0");
                        map.put("num", "1");
                        map.put("playTime", String.valueOf(midiEvent.playTime));
                        expectedMidiEvents.add(map);
                    }
                }
            }
        } finally {
            queueLock.unlock();
        }
    }

    public void removeMidiEvents(List<MidiEvent> midiEvents) {
        queueLock.lock();
        try {
            if (midiEvents != null) {
                // A null list means drop every expected note.
                clearMidiEvents(midiEvents);
            } else {
                expectedMidiEvents.clear();
            }
        } finally {
            queueLock.unlock();
        }
    }

    // 清空所有状态
    public void clearQueue() {
        Log.w("AudioRunnable", "clearQueue!!!");
        taskQueue.takePending();
        taskQueue.getTasks().clear();
        lastEmitTimes.clear();
        frameOffset = 0;
        audioBuffer.clear();
        TfSpec.reset();
        startTimeMs = 0;
        // Reads config, so this needs loadModel to have run first.
        sampleOffset = config.getOnsetOffset();
        pendingEvents.clear();
        midiOnly = false;
        expectedMidiEvents.clear();
        quit = false;
    }

    public void setRtMode(Recorder.RtMode rtMode) {
        this.rtMode = rtMode;
    }

    public Recorder.RtMode getRtMode() {
        return rtMode;
    }

    /**
     * 唤醒子线程——算法处理线程
     */
    private void notifyWorker() {
        try {
            synchronized (waitMonitor) {
                // notify wakes only one waiter, which matches the single worker thread that waits
                // on this monitor.
                waitMonitor.notify();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void processChunk(AudioChunk chunk) {
        // A clearing chunk restarts the time base: frame count, repeat filter and start time all
        // restart from this chunk.
        if (chunk.isClear()) {
            frameOffset = 0;
            lastEmitTimes.clear();
            startTimeMs = chunk.getStartTime();
        }
        int len = chunk.getData().length;
        float[] floatArr = new float[len];
        for (int i = 0; i < len; i++) {
            // Scales 16-bit samples to roughly -1..1; for example 16384 becomes about 0.5.
            floatArr[i] = chunk.getData()[i] / 32767.0f;
        }
        int[] specLen = new int[]{0};
        // TfSpec fills inputBuffer with the spectrum and returns how many floats it wrote; zero or
        // less skips both upload and buffering.
        int spectrumLen = TfSpec.getSpec(floatArr, floatArr.length, inputBuffer, inputSize, specLen);

        // 云端模式下频谱已上传，不再本地推断
        if (spectrumLen > 0 && !sendRemoteAudioSpec(inputBuffer, spectrumLen, chunk.isClear())) {
            audioBuffer.write(inputBuffer, 0, spectrumLen);
        }
        runInference();
    }

    private void runInference() {
        // availableFrames loads the next window into inputBuffer and advances the ring buffer, so
        // each pass sees a window shifted by hopSize.
        while (availableFrames() > 0) {
            if (interpreter != null) {
                Object[] inputArray = {inputBuffer};
                Map<Integer, Object> outputMap = new HashMap<>();
                // Output is outputFrames rows of 88 values, one column per piano key, decoded
                // later with pitch index plus 21.
                float[][] data = new float[config.getOutputFrames()][88];
                outputMap.put(0, data);
                interpreter.runForMultipleInputsOutputs(inputArray, outputMap);
                float[][] result = (float[][]) outputMap.get(0);
                sendMidiMessage(result);
                // Keeps event timestamps in step with the window shift.
                sampleOffset += config.getFrameStep();
            }
        }
    }

    /** Load TF Lite model. */
    private MappedByteBuffer loadDefaultModel(Context context) throws IOException {
        // Memory-maps only the asset's region inside the APK, found by its start offset and
        // declared length.
        AssetFileDescriptor fileDescriptor = context.getApplicationContext().getAssets().openFd(getModelFileName());
        FileInputStream inputStream = new FileInputStream(fileDescriptor.getFileDescriptor());
        try {
            FileChannel fileChannel = inputStream.getChannel();
            long startOffset = fileDescriptor.getStartOffset();
            long declaredLength = fileDescriptor.getDeclaredLength();
            return fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength);
        } finally {
            // Closing the stream and descriptor is done after mapping; the returned mapping stays
            // valid without the channel.
            inputStream.close();
            fileDescriptor.close();
        }
    }

    /** load new model from file. */
    private ByteBuffer loadModelFile(String modelPath, String toolsPath, String fileName) throws Exception {
        File sourceFileName = new File(modelPath);
        // The archive is extracted into an "/rt" folder next to it, and the named entry is
        // returned as a temporary file.
        String decodeDirectory = sourceFileName.getParent() + toolsPath;
        File tmpFile = ModelFileUtil.extract(sourceFileName, decodeDirectory, getModelFileName(), fileName);

        FileInputStream inputStream = new FileInputStream(tmpFile);
        FileChannel fileChannel = inputStream.getChannel();
        // Reads the whole file into a direct buffer, which the interpreter accepts as a model.
        ByteBuffer buffer = ByteBuffer.allocateDirect((int) fileChannel.size());
        // A single read must fill the buffer completely; a short read fails the load.
        if(fileChannel.read(buffer) != tmpFile.length()){
            throw new Exception("model file load failed!");
        }
        ((Buffer) buffer).flip();
        fileChannel.close();
        inputStream.close();
        // The temporary extracted file is deleted once its bytes are in memory.
        ModelFileUtil.delete(tmpFile);
        return buffer;
    }

    private String getModelFileName() {
        return "converted_model.tflite";
    }

    private void sendMidiMessage(float[][] result) {

        // Events are sent only when at least one note passed; an empty decode sends nothing.
        List<MidiEvent> midiEvents = decodeEvents(result);

        if (midiEvents.size() != 0) {
            MidiMessage midiMessage = MidiMessage.create(midiEvents);

            Map<String, Object> msgData = new HashMap<>();
            msgData.put("message_id_key", 4003);
            msgData.put("message_data", midiMessage);

            ComponentBus.send(CMessage.MessageType.MIDI, msgData);
        }
    }

    private List<MidiEvent> decodeEvents(float[][] probs) {
        List<MidiEvent> events = new ArrayList<>();
        int onset_offset = config.getOnsetOffset();
        int offset_offset = config.getOffsetOffset();
        // Skips onsetOffset frames at the start and offsetOffset at the end; for example 100
        // frames with offsets 2 and 3 scan frames 2 to 96.
        for (int framePos = onset_offset; framePos < probs.length - offset_offset; framePos++) {
            float[] row = probs[framePos];
            for (int pitchPos = 0; pitchPos < row.length; pitchPos++) {
                float posProb = row[pitchPos];
                // The frame index passed on is relative to onsetOffset, so the first scanned frame
                // counts as 0.
                if (isHit(probs, pitchPos, posProb)) {
                    // 还原音符按下的时间
                    addEventPair((int) pitchPos, (int) (framePos - onset_offset), probs[framePos][pitchPos], events);
                }
            }
        }
        // Advances by the scanned frame count; with the numbers above, 95 per window.
        frameOffset += probs.length - (onset_offset + offset_offset);
        return events;
    }

    private void addEventPair(int pitch, int frameIndex, float prob, List<MidiEvent> events) {
        // Each frame is worth 32 units; for example frameIndex 3 with frameOffset 95 gives
        // midiTime 3136.
        int midiTime = (int) ((frameIndex + frameOffset) * 32.0f);
        // 检查是否在最近几帧重复检测过
        if (midiTime - lastEmitTimes.get(pitch, -1000) <= 50) {
            return;
        }
        // Every note-off is placed 50 after its note-on.
        long endTime = midiTime + 50;

        // The timestamp uses sampleOffset rather than frameOffset, on the same 32-per-frame scale,
        // added to the chunk's wall-clock start.
        addEvent(pitch, midiTime, (int) endTime,
                (long) ((sampleOffset + frameIndex) * 32.0f) + startTimeMs, prob, events);

        lastEmitTimes.put(pitch, midiTime);
    }

    private boolean isHit(float[][] probs, int pitchPos, float posProb) {

        // minThreshold is a floor for every mode, so evaluateHit only runs for probable cells.
        if (posProb < config.getMinThreshold()) {
            return false;
        }

        boolean sounded = false;
        queueLock.lock();
        try {
            // Expected notes take priority; a pitch not among them is never a hit while any
            // expected note exists.
            if (expectedMidiEvents.size() > 0) {

                // Model index plus 21 gives the MIDI pitch used in the expected-note keys.
                HashMap<String, String> retMap = evaluateHit(probs, pitchPos + 21);
                HitStatus isHit = HitStatus.valueOf(retMap.get("status"));
                switch (isHit) {
                    case NONE_HIT:
                        sounded = false;
                        break;
                    case NORMAL_HIT:
                        sounded = posProb >= config.getHitThreshold();
                        break;
                    case CHORD_HIT:
                        sounded = isChordHit(retMap, pitchPos, posProb);
                        break;
                }
            } else if (midiOnly) {
                sounded = posProb >= config.getHitThreshold();
            } else {
                sounded = posProb >= config.getDefaultThreshold();
            }
        }finally {
            queueLock.unlock();
        }
        return sounded;
    }

    private void addEvent(int pitch, int midiTime, int endTime, long midiTimeMs, float prob, List<MidiEvent> events) {
        MidiEvent onEvent = new MidiEvent();
        // Index 0 maps to MIDI 21 and index 87 to 108, so the value fits the byte without
        // wrapping.
        onEvent.pitch = (byte) ((pitch + 21) & 0xFF);
        onEvent.velocity = (byte) 90;
        onEvent.type = 1;
        onEvent.playTime = midiTime;
        onEvent.probability = prob;
        onEvent.timestamp = midiTimeMs;
        events.add(onEvent);

        MidiEvent offEvent = new MidiEvent();
        offEvent.pitch = (byte) ((pitch + 21) & 0xFF);
        offEvent.velocity = (byte) 0;
        offEvent.type = 0;
        offEvent.playTime = endTime;
        offEvent.probability = prob;
        // The off event's timestamp is the current time plus 50, unlike the on event's frame-based
        // time.
        offEvent.timestamp = System.currentTimeMillis() + 50;
        events.add(offEvent);
    }

    /**
     * 取出音频缓冲区可用于算法推断的最长音频片段
     * @return audioSegmentLen 音频片段的长度
     */
    private int availableFrames() {
        int audioSegmentLen = 0;
        int readSize  = config.getInputSize();
        if (audioBuffer.size() >= readSize) {
            // peek copies without consuming, so the window overlaps the next one except for the
            // hop read below.
            audioSegmentLen = audioBuffer.peek(inputBuffer, 0, readSize);
            if(audioSegmentLen != readSize){
                return 0;
            }
            // Reading hopSize floats into outputBuffer only discards them to move the buffer
            // forward.
            audioBuffer.read(outputBuffer, 0, config.getHopSize(), false);
        }
        return audioSegmentLen;
    }

    private void flushExpiredEvents() {
        if (pendingEvents.size() > 0) {
            List<MidiEvent> expired = new ArrayList<>();
            for (MidiEvent evt : pendingEvents) {
                // pendingEvents is a copy-on-write list, so removing during this loop does not
                // disturb the iteration.
                if (evt.timestamp < System.currentTimeMillis()) {
                    expired.add(evt);
                    pendingEvents.remove(evt);
                }
            }

            if (expired.size() > 0) {
                MidiMessage midiMessage = MidiMessage.create(expired);

                Map<String, Object> msgData = new HashMap<>();
                msgData.put("message_id_key", 4003);
                msgData.put("message_data", midiMessage);

                ComponentBus.send(CMessage.MessageType.MIDI, msgData);
            }
        }
    }

    private void clearMidiEvents(List<MidiEvent> midiEvents) {
        // 缺点 集合有移动
        for (MidiEvent midiEvent: midiEvents) {
            for (int i = 0; i < expectedMidiEvents.size(); i++) {
                HashMap<String, String> map = expectedMidiEvents.get(i);
                // Removes the pitch from the first map holding it; num is not lowered, so the
                // chord thresholds still use the original note count.
                if (map.get("pitch-" + midiEvent.pitch) != null) {
                    int num = Integer.valueOf(map.get("num"));
                    map.remove("pitch-" + midiEvent.pitch);

                    Log.w("AudioRunnable", "clearMidiEvents: "
                            + "pitch[" + midiEvent.pitch + "]"
                            + "num[" + num + "]"
                            + "chord[" + map.get("chord") + "]"
                            + "miss[" + (midiEvent.velocity == 0) + "]"
                            + "expectedMidiEvents size[" + expectedMidiEvents.size() + "]"
                    );
                    // 只剩下3个元素则移除整个map
                    if (map.size() <= 3) {
                        // When only chord, num and playTime remain, the entry has no notes left;
                        // for example a two-note map of 5 keys goes after both pitches are
                        // cleared.
                        expectedMidiEvents.remove(i);
                    }
                    break;
                }
            }
        }
    }

    private boolean sendRemoteAudioSpec(float[] frame, int length, boolean clear) {
        // 是否上云端听写音频的频谱图
        if (getRtMode() == Recorder.RtMode.RT_REMOTE_AUDIO_SPEC_MODE) {
            // Sends the first length floats as bytes in Base64, a single payload per chunk, with
            // no reply callback.
            RemoteSpecMessage.SpecPayload spec = new RemoteSpecMessage.SpecPayload();
            spec.data = Base64.encodeToString(FloatEncoder.toBytes(Arrays.copyOf(frame, length)), Base64.DEFAULT);
            List<RemoteSpecMessage.SpecPayload> specs = new ArrayList<>();
            specs.add(spec);

            Map<String, Object> msgData = new HashMap<>();
            msgData.put(
                    "component_message",
                    RemoteSpecMessage.create(specs, true, clear, config.getInputFrames(), config.getOutputFrames())
            );

            ComponentBus.sendWithCallback(CMessage.MessageType.REMOTE, msgData, null);
            // True tells processChunk the spectrum went to the remote side and must not be
            // buffered locally.
            return true;
        }
        return false;
    }

    private HashMap<String, String> evaluateHit(float[][] probs, int pitchPos) {

        HashMap<String, String> retMap = new HashMap<>();

        HitStatus hitStatus = HitStatus.NONE_HIT;
        String playTime = "";

        float higherProb = 0;
        int higherProbPitchNum = 0;
        // 判断是否在发声集合中，若在则是命中，检查此次命中result[frame][pitchPos]的属性, 和弦还是单音
        for (int i  = 0; i < expectedMidiEvents.size(); i++) {
            HashMap<String, String> map = expectedMidiEvents.get(i);
            // Every matching entry is checked, and the status of the last match is what gets
            // returned.
            if (map.get("pitch-" + pitchPos) != null) {
                int chordFlag = Integer.valueOf(map.get("chord"));
                if (chordFlag == 1) {
                    hitStatus = HitStatus.CHORD_HIT;
                    // For chords, the entry whose group reaches the highest probability supplies
                    // playTime, with ties going to the later entry.
                    HashMap<String, String> chordMap = computeHighestProb(probs, map.get("playTime"));
                    higherProbPitchNum = Integer.valueOf(chordMap.get("higherProbPitchNum"));
                    float highestProb = Float.valueOf(chordMap.get("highestProb"));
                    if (highestProb >= higherProb) {
                        playTime = map.get("playTime");
                        higherProb = highestProb;
                    }
                } else {
                    hitStatus = HitStatus.NORMAL_HIT;
                    playTime = map.get("playTime");
                }
            }
        }
        // All values travel as strings and are parsed back in isHit and isChordHit.
        retMap.put("status", String.valueOf(hitStatus));
        retMap.put("playTime", playTime);
        retMap.put("higherProbPitchNum", String.valueOf(higherProbPitchNum));
        retMap.put("highestProb", String.valueOf(higherProb));

        /**
         * 和弦判断条件
         * 1、每组和弦数字大于阈值的音符
         */
        // 命中的状态必有playTime，和弦命中记录最高prob和其音符个数

        return retMap;
    }

    private HashMap<String, String> computeHighestProb(float[][] probs, String playTime) {
        HashMap<String, String> retMap = new HashMap<>();
        float higherProb = 0;
        int higherProbPitchNum = 0;
        HashMap<String, Integer> pitchMap =  new HashMap<>();
        // Covers every entry sharing the playTime, so the whole chord's pitches are considered.
        for (int i  = 0; i < expectedMidiEvents.size(); i++) {
            HashMap<String, String> map = expectedMidiEvents.get(i);
            if (playTime.equals(map.get("playTime"))) {
                for (String key: map.keySet()) {
                    // 遍历所有音符
                    if (key.startsWith("pitch-")) {
                        int pitch = Integer.valueOf(map.get(key));
                        // 计算和弦最高概率
                        int offset_onset = config.getOnsetOffset();
                        int offset_offset = config.getOffsetOffset();
                        // Uses the same frame range as decodeEvents and reads only the column for
                        // this chord pitch.
                        for (int framePos = offset_onset; framePos < probs.length - offset_offset; framePos++) {
                            float[] row = probs[framePos];
                            for (int pitchPos = 0; pitchPos < row.length; pitchPos++) {
                                float posProb = row[pitchPos];
                                if (pitch == pitchPos + 21) {
                                    higherProb = higherProb < posProb ? posProb : higherProb;
                                    // pitchMap makes each pitch count at most once, however many
                                    // frames exceed chordThreshold.
                                    if (posProb > config.getChordThreshold() && pitchMap.get("pitch-" + pitch) == null) {
                                        higherProbPitchNum++;
                                        pitchMap.put("pitch-" + pitch, pitch);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        retMap.put("highestProb", String.valueOf(higherProb));
        retMap.put("higherProbPitchNum", String.valueOf(higherProbPitchNum));
        return retMap;
    }

    private boolean isChordHit(HashMap<String, String> retMap, int pitchPos, float posProb) {
        long tempTime = Long.valueOf(retMap.get("playTime"));
        float higherProb = Float.valueOf(retMap.get("highestProb"));
        int higherProbPitchNum = Integer.valueOf(retMap.get("higherProbPitchNum"));
        // The required probability depends on chord size and on how many chord notes already look
        // strong.
        float threshold = thresholdFor(tempTime, higherProbPitchNum);
        // The chord as a whole must first reach chordProbThreshold; otherwise no note of it
        // counts.
        return (higherProb > config.getChordProbThreshold()) ? posProb > threshold : false;
    }

    private float thresholdFor(long tempTime, int higherProbPitchNum) {
        int pitchNum = 0;
        for (int i  = 0; i < expectedMidiEvents.size(); i++) {
            HashMap<String, String> map = expectedMidiEvents.get(i);

            // Takes num from the first entry with this playTime; with no match pitchNum stays 0
            // and the small-chord rule applies.
            if (tempTime == Float.valueOf(map.get("playTime"))) {
                pitchNum = Integer.valueOf(map.get("num"));
                break;
            }
        }

        // For example a three-note chord with 2 strong notes gets minThreshold, while a five-note
        // chord with 2 gets largeChordThreshold.
        if (pitchNum < 4) {
            return higherProbPitchNum >= 2 ? config.getMinThreshold() : config.getChordThreshold();
        } else {
            return higherProbPitchNum >= 3 ? config.getMinThreshold() : config.getLargeChordThreshold();
        }
    }

    private void initConfig(){
        config = AppHolder.getInstance().getConfig().getRecorderConfig();
        // Starts timestamps past the skipped onset frames, matching the reset in clearQueue.
        sampleOffset = config.getOnsetOffset();
        inputBuffer = new float[config.getInputSize()];
        inputSize = config.getInputSize();
        outputBuffer = new float[config.getHopSize()];
    }

    private enum HitStatus {
        NONE_HIT,
        NORMAL_HIT,
        CHORD_HIT
    }
}
