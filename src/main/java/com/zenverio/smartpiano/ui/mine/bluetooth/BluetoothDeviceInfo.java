/*
 * Holds one scanned device's name, address, raw RSSI, derived signal level and status text, and
 * recomputes the level through BluetoothUtils.getSignalValue whenever the RSSI is accepted.
 * Identity is name plus address, compared without regard to case, which is how the device list
 * finds duplicates and the row to update.
 */
package com.zenverio.smartpiano.ui.mine.bluetooth;

public class BluetoothDeviceInfo {
    private String name;
    private String address;
    private int rssi;
    private int signalLevel;
    private String status;

    public BluetoothDeviceInfo(String name, String address, int rssi, String status) {
        this.name = name;
        this.address = address;
        this.rssi = rssi;
        this.signalLevel = BluetoothUtils.getSignalValue(rssi);
        this.status = status;
    }

    public String getName() {
        // A null name reads as the fallback, so equals and hashCode treat two unnamed devices with
        // the same address as the same device.
        return name != null ? name : "Unknown Device";
    }

    public String getAddress() {
        return address != null ? address : "Unknown address";
    }

    public int getSignalLevel() {
        return signalLevel;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setRssi(int rssi) {
        // Only negative readings other than the -1000 marker replace the stored RSSI. Zero,
        // positive values and the marker leave both rssi and signalLevel unchanged.
        if (rssi < 0) {
            if (rssi != BluetoothUtils.RSSI_VALUE_LOCAL) {
                this.rssi = rssi;
                this.signalLevel = BluetoothUtils.getSignalValue(rssi);
            }
        }
    }

    public int getRssi() {
        return rssi;
    }

    @Override
    public boolean equals(Object obj) {
        if (this  == obj) {
            return true;
        }
        if (!(obj instanceof BluetoothDeviceInfo)) {
            return false;
        }
        BluetoothDeviceInfo other = (BluetoothDeviceInfo) obj;
        return getName().equalsIgnoreCase(other.getName())
                && getAddress().equalsIgnoreCase(other.getAddress());
    }

    @Override
    public int hashCode() {
        // Uses the case-folding hash so that objects equal under equalsIgnoreCase get the same
        // hash code.
        return 31 * BluetoothUtils.foldedHash(getName()) + BluetoothUtils.foldedHash(getAddress());
    }
}
