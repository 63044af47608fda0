/*
 * Runs a loop that drains its own DoubleBufferQueue and sends each message with a non-negative
 * delta to the virtual sound player or to the MIDI device, chosen once at construction. Producers
 * fill the queue through getQueue and call wake, and the loop waits on a private lock only when
 * both buffers are empty. setStopped(true) wakes the loop, which drops the rest of the current
 * batch, leaves the loop and empties both buffers.
 */
package com.soltevo.webmidi.bridge.queue;

import android.util.Log;

import com.soltevo.midi_utils.VirtualMidiSoundPlayer;
import com.soltevo.midicore.MidiDevice;
import com.soltevo.webmidi.bridge.MidiUtils;

import java.util.List;

public class MidiPlaybackRunnable implements Runnable {

    private DoubleBufferQueue queue;
    private boolean useVirtual;
    private volatile boolean stopped = false;
    private Object lock = new Object();
    /**
     * Log prefix: "[V]" for the virtual player, "[M]" otherwise.
     */
    private String tag = "[M]";

    public MidiPlaybackRunnable(boolean useVirtual) {
        this.useVirtual = useVirtual;
        if (useVirtual) {
            tag = "[V]";
        }
        queue = new DoubleBufferQueue();
    }

    public void setStopped(boolean stopped) {
        this.stopped = stopped;
        wake();
    }

    public DoubleBufferQueue getQueue() {
        return queue;
    }

    /**
     * notify only reaches a thread already waiting; the loop checks writeSize before it waits, so
     * messages offered while it is busy are still picked up.
     */
    public void wake() {
        try {
            synchronized (lock) {
                lock.notify();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getTag() {
        return tag;
    }

    @Override
    public void run() {
        try {
            while (!stopped) {
                // This reference is taken before waiting. After the wake-up swap it is taken again,
                // so the swapped-in messages play on this pass.
                List<MidiMessage> messages = queue.getReadBuffer();

                synchronized (lock) {
                    if (messages.isEmpty()) {
                        // Waits only if nothing is pending and no stop was requested; either way
                        // the swap then moves the offered messages into the read buffer.
                        if (queue.writeSize() == 0 && !stopped) {
                            Log.w("MidiRunnable", tag + "wait....");
                            lock.wait();
                        }
                        queue.swap();
                        messages = queue.getReadBuffer();
                    }
                }
                long beforePlay, afterPlay, playCost, sleep = 0;
                Log.w("MidiRunnable", "queue read size[" + messages.size() + "]" +
                        "queue write size[" + queue.writeSize() + "]");

                for (MidiMessage message : messages) {
                    if (message.getDelta() < 0) {
                        continue;
                    }

                    // Once stopped, the remaining messages of the batch are passed over unsent and
                    // then cleared below.
                    if (stopped) {
                        continue;
                    }

                    long delta = message.getDelta() - (sleep > 0 ? sleep : 0);
                    beforePlay = System.currentTimeMillis();
                    Log.w("MidiRunnable", tag + "enQueue play:t1[" + beforePlay + "]delta[" + delta +
                            "]rawDelta[" + message.getDelta() + "]]lastPlayedTime[" + sleep + "][" +
                            MidiUtils.toHexString(message.getData()) + "]queue write size[" +
                            queue.writeSize() + "]");
                    if (useVirtual) {
                        VirtualMidiSoundPlayer.getInstance().play(message.getData());
                    } else {
                        MidiDevice.getInstance().sendMidi(message.getData());
                    }
                    afterPlay = System.currentTimeMillis();
                    playCost = afterPlay - beforePlay;
                    // Example: a delta of 10 with a 15 ms send gives 5, which cuts the next
                    // message's delta by 5; a 3 ms send gives -7, which is not subtracted.
                    sleep = delta > 0 ? (playCost - delta) : 0;
                }

                messages.clear();

                if (queue.writeSize() > 0) {
                    queue.swap();
                }
            }
            clearQueue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.w("MidiRunnable", tag + "MidiRunnable quit!!");
    }

    private void clearQueue() {
        queue.swap();
        queue.getReadBuffer().clear();
    }
}
