/*
 * Feeds parseJsonBatch four JSON lines and records what reaches its EventSink. Only the two
 * entries with a probability produce messages; the empty line and the entry without one give
 * nothing.
 */
package com.ixmebex.midi.internal.parse;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MidiJsonParserTest {

    @Test
    public void keyEventsBecomeNoteOnMessagesAndBadEntriesAreSkipped() {
        List<byte[]> messages = new ArrayList<>();
        List<long[]> meta = new ArrayList<>();
        MidiJsonParser.parseJsonBatch(Arrays.asList(
                "{\"isOn\":1,\"pitch\":60,\"velocity\":100,\"timestamp\":5,\"probability\":0.8765,\"fingers\":2}",
                "",
                "{\"isOn\":0,\"pitch\":61,\"velocity\":90,\"timestamp\":7}",
                "{\"isOn\":0,\"pitch\":62,\"velocity\":90,\"timestamp\":9,\"probability\":1}"),
                new MidiJsonParser.EventSink() {
                    @Override
                    public void onMessage(byte[] msg, long timestamp, long isSuspected, long fingers) {
                        messages.add(msg);
                        meta.add(new long[]{timestamp, isSuspected, fingers});
                    }
                });
        assertEquals(2, messages.size());
        // A key event becomes three bytes, status 0x91, pitch and velocity; the off event checked
        // below keeps the same status with velocity 0.
        assertArrayEquals(new byte[]{(byte) 0x91, 60, 100}, messages.get(0));
        // The sink's extra values are the timestamp, then the probability times 1000 cut to a
        // whole number (0.8765 gives 876, 1 gives 1000), then fingers, 0 when absent.
        assertArrayEquals(new long[]{5, 876, 2}, meta.get(0));
        assertArrayEquals(new byte[]{(byte) 0x91, 62, 0}, messages.get(1));
        assertArrayEquals(new long[]{9, 1000, 0}, meta.get(1));
    }
}
