package com.soltevo.midicore.internal;

import android.content.Context;

import com.ixmebex.midi.internal.BaseMidiEndpoint;
import com.ixmebex.midi.internal.MidiConnection;

import java.util.ArrayList;

import jp.kshoji.driver.midi.device.MidiOutputDevice;
import jp.kshoji.driver.midi.util.UsbMidiDriver;

/**
 * Driver for USB-MIDI peripherals (uses the Kshoj library)
 */
public class KshojUSBConnectionMgr extends BaseMidiEndpoint
{
    /**
     * Only output devices reporting this vendor id get their connection marked validated;
     * attaching an input never changes the flag.
     */
    private static final int VALID_VENDOR_ID = 2663;

    private UsbMidiDriver usbMidiDriver = null;

    /**
     * Each entry pairs one input slot and one output slot, and stays listed until both are empty.
     * The capacity of 2 is only a starting size.
     */
    private ArrayList<KshojUSBConnection> connections = new ArrayList<KshojUSBConnection>(2);

   	public KshojUSBConnectionMgr(Context context)
   	{
        super(context);
        
        // init the midi driver with the given context
        usbMidiDriver = new UsbMidiDriver(context) {

            /**
             * Called when MIDI USB device attached
             */
            @Override
            public void onMidiOutputDeviceAttached(MidiOutputDevice midiOutputDevice) {

                // The output takes the first entry whose output slot is free, so it pairs with
                // inputs by arrival order, not by physical device.
                KshojUSBConnection connection = makeConnection(midiOutputDevice);
                // Overwritten on every output attach, including when an existing half-filled entry
                // is reused.
                connection.validated = (midiOutputDevice.getUsbDevice().getVendorId() == VALID_VENDOR_ID);
                // attach runs only once the entry holds both an input and an output.
                checkConnectionAttach(connection);
            }

            /**
             * Called when MIDI USB device detached
             */
            @Override
            public void onMidiOutputDeviceDetached(MidiOutputDevice midiOutputDevice) {
                // Entries are matched by reference. With no matching entry the result is -1.
                int index = breakConnection(midiOutputDevice);
                if (index != -1) {
                    KshojUSBConnection connection = connections.get(index);
                    // detach runs before the entry can be removed. After a removal, every later
                    // entry's index drops by one.
                    detach(connection);
                    checkReleaseConnection(index);
                }
            }

            @Override
            public void onMidiInputDeviceAttached(jp.kshoji.driver.midi.device.MidiInputDevice midiInputDevice)
            {
                midiInputDevice.setMidiEventListener(this);

                KshojUSBConnection connection = makeConnection(midiInputDevice);
                // Input detach makes no detach call; the entry is released only once its output
                // slot is also empty.
                checkConnectionAttach(connection);
            }

            @Override
            public void onMidiInputDeviceDetached(jp.kshoji.driver.midi.device.MidiInputDevice midiInputDevice)
            {
                midiInputDevice.setMidiEventListener(null);

                int index = breakConnection(midiInputDevice);
                if (index != -1)
                    checkReleaseConnection(index);
            }

            @Override
            public void onMidiData(jp.kshoji.driver.midi.device.MidiInputDevice sender, int totalLength, byte[] midiData)
            {
                // Data from an input that no entry holds is dropped.
                KshojUSBConnection connection = findConnection(sender);
                if (connection != null)
                    receiveMidiData(connection, midiData);
            }

        };
    }

    @Override
    public void open()
    {
        usbMidiDriver.open();
    }

    @Override
    public void close()
    {
        usbMidiDriver.close();
    }

    @Override
    public int getConnectionCount()
    {
        // Counts half-filled entries too, not only pairs that reached attach.
        return connections.size();
    }

    @Override
    public final MidiConnection getConnection(int i)
    {
        // Out-of-range indices give null instead of throwing. Indices are not stable across device
        // removal.
        return ((i >= 0) && (i < connections.size())) ? connections.get(i) : null;
    }

    @Override
    public void suspend()
    {
        usbMidiDriver.suspend();
    }

    @Override
    public void resume()
    {
        usbMidiDriver.resume();
    }

    /********************************************************
     * Find or allocate a connection associated with an input device
     *
     * @param idev The input device to check
     * @return Connection
     */
    private KshojUSBConnection makeConnection(jp.kshoji.driver.midi.device.MidiInputDevice idev)
    {
        // The first entry with an empty input slot is reused before the list grows, so half-filled
        // entries are completed first.
        for (KshojUSBConnection kc : connections)
        {
            if (kc.idev == null)
            {
                kc.idev = idev;
                return kc;
            }
        }

        KshojUSBConnection kc = new KshojUSBConnection();
        kc.idev = idev;
        connections.add(kc);
        return kc;
    }

    /********************************************************
     * Find or allocate a connection associated with an output device
     *
     * @param odev The output device to check
     * @return Connection
     */
    private KshojUSBConnection makeConnection(MidiOutputDevice odev)
    {
        for (KshojUSBConnection kc : connections)
        {
            if (kc.odev == null)
            {
                kc.odev = odev;
                return kc;
            }
        }

        KshojUSBConnection kc = new KshojUSBConnection();
        kc.odev = odev;
        connections.add(kc);
        return kc;
    }

    /********************************************************
     * Break a connection to an output device
     *
     * @param odev The device to disconnect
     * @return The index of the disconnected device
     */
    private int breakConnection(MidiOutputDevice odev)
    {
        // Matching is by reference, and only the first match is cleared.
        int i = -1;
        for (KshojUSBConnection kc : connections)
        {
            ++i;
            if (kc.odev == odev)
            {
                kc.odev = null;
                return i;
            }
        }

        return -1;
    }

    /********************************************************
     * Break a connection to an input device
     *
     * @param idev The device to disconnect
     * @return The index of the disconnected device
     */
    private int breakConnection(jp.kshoji.driver.midi.device.MidiInputDevice idev)
    {
        int i = -1;
        for (KshojUSBConnection kc : connections)
        {
            ++i;
            if (kc.idev == idev)
            {
                kc.idev = null;
                return i;
            }
        }

        return -1;
    }

    /********************************************************
     * Find a connection associated with an input device
     *
     * @param idev The input device to check
     * @return Connection
     */
    private KshojUSBConnection findConnection(jp.kshoji.driver.midi.device.MidiInputDevice idev)
    {
        for (KshojUSBConnection kc : connections)
        {
            if (kc.idev == idev)
                return kc;
        }

        return null;
    }

    /********************************************************
     * Check if we have both output and input devices for a connection.  If
     * so, then init the connection
     *
     * @param kc The connection to check
     */
    private void checkConnectionAttach(KshojUSBConnection kc)
    {
        if ((kc.idev != null) && (kc.odev != null))
            attach(kc);
    }

    /********************************************************
     * Check if we can free up a connection if both input and output devices
     * are detached
     *
     * @param index The index to check
     */
    private void checkReleaseConnection(int index)
    {
        // Removing shifts every later entry down one index, so indices held by callers may now
        // point elsewhere.
        KshojUSBConnection kc = connections.get(index);
        if ((kc.idev == null) && (kc.odev == null))
            connections.remove(index);
    }

    /************************************************************
     * A connection instance, as used by the base declarations
     */
    private static class KshojUSBConnection implements MidiConnection
    {
        /**
         * Filled and cleared by the manager; either slot may be null while the entry is half
         * paired.
         */
        MidiOutputDevice  odev = null;
        jp.kshoji.driver.midi.device.MidiInputDevice idev = null;
        boolean validated = false;

        @Override
        public void suspend()
        {
            // Both slots must be filled here; a half-paired entry throws NullPointerException.
            idev.suspend();
            odev.suspend();
        }

        @Override
        public void resume()
        {
            idev.resume();
            odev.resume();
        }

        /**
         * Arrays of six bytes or fewer, including empty ones, always go through odev.a. The length
         * test also keeps the reads of bytes 0 to 4 in range.
         */
        @Override
        public void sendMsg(byte[] bytes)
        {
            // Messages starting with this particular SysEx header go through odev.b instead of odev.a
            if ((bytes.length > 6)
                    && ((long) (bytes[0] + 256) << 32 | bytes[1] << 24 | bytes[2] << 16 | bytes[3] << 8 | bytes[4]) == 1030794259305L)
                odev.sendMidiSystemExclusive(0, bytes);
            else
                odev.sendMidiMessage(0, bytes);
        }

        @Override
        public boolean isValidated()
        {
            // Only set when an output attaches; a connection made from an input alone stays false.
            return validated;
        }

        @Override
        public int getType()
        {
            return 1001;
        }
    }

}
