/*
 * Checks that RemoteCC and RemoteCCResult keep what a call and its result carry when written with
 * Java serialisation and read back into new objects, the way they travel between processes. The
 * call keeps its action, timeout and params. The result keeps its code and message, and its data
 * map stays null.
 */
package com.billy.cc.core.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

/** A component call and its result as they cross to another process: serialised, then read there. */
public class RemoteCCTest {
    /** Not Serializable: travels as JSON with its class name. */
    static class Song {
        int id;
        String name;
    }

    /**
     * Writes a value to a byte array and reads it back as a new object, as a cross-process call
     * would carry it.
     */
    @SuppressWarnings("unchecked")
    private static <T> T acrossProcesses(T value) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the output stream flushes its buffered bytes before toByteArray reads them.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return (T) in.readObject();
        }
    }

    @Test
    public void aCallAndItsResultArriveWithTheirParams() throws Exception {
        Song song = new Song();
        song.id = 7;
        song.name = "Minuet";
        Map<String, Object> params = new HashMap<>();
        params.put("song", song);
        params.put("level", 2);
        RemoteCC call = acrossProcesses(new RemoteCC(new CC("ScoreComponent", "play", params, 3000, "call-1")));
        assertEquals("play", call.getActionName());
        assertEquals(3000, call.getTimeout());
        // Passes only if the value comes back as an Integer equal to 2, since both sides are
        // compared as objects.
        assertEquals(2, call.getParams().get("level"));
        // The cast shows the param comes back as a Song object again, with both fields intact.
        Song sent = (Song) call.getParams().get("song");
        assertEquals(7, sent.id);
        assertEquals("Minuet", sent.name);

        CCResult result = new CCResult();
        result.setCode(-1);
        result.setErrorMessage("no action play");
        CCResult back = acrossProcesses(new RemoteCCResult(result)).toCallResult();
        assertFalse(back.isSuccess());
        assertEquals(-1, back.getCode());
        assertEquals("no action play", back.getErrorMessage());
        assertNull(back.getDataMap());
    }
}
