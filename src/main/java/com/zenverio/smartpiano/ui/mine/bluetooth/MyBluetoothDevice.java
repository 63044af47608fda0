/*
 * Holds one Bluetooth device's name, address, raw RSSI, a signal strength derived from that RSSI,
 * and a status string. BluetoothUtils converts RSSI into signal strength and distance, and setRssi
 * keeps the two RSSI fields in step. equals and hashCode both use the null-defaulted name and
 * address, which is how the adapter finds a device again.
 */
package com.zenverio.smartpiano.ui.mine.bluetooth;

public class MyBluetoothDevice {

    private String name;
    private String address;
    private int rssi;
    /**
     * Cached from rssi through BluetoothUtils.getSignalStrength. getRssi returns this value, while
     * getRawRssi returns the reading itself.
     */
    private int signalStrength;
    private String status;

    public MyBluetoothDevice (String name, String address, int rssi, String status) {
        this.name = name;
        this.address = address;
        this.rssi = rssi;
        this.signalStrength = BluetoothUtils.getSignalStrength(rssi);
        this.status = status;
    }

    public String getAddress() {
        return address == null ? "Unknown address" : address;
    }

    public String getName() {
        return name == null ? "Unknown Device" : name;
    }

    public float getDistance() {
        return BluetoothUtils.getDistance(rssi);
    }

    public int getRawRssi() {
        return rssi;
    }

    public int getRssi() {
        return signalStrength;
    }

    public String getStatus() {
        return status;
    }

    public void setRssi(int val) {
        // Only negative readings other than -1000 are stored. For example, -60 updates both
        // fields, while 0 or -1000 leaves the device unchanged.
        if (val < 0 && val != -1000) {
            this.rssi = val;
            this.signalStrength = BluetoothUtils.getSignalStrength(rssi);
        }
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object device)
    {
        if(this == device) {
            return true;
        }

        if(!(device instanceof MyBluetoothDevice)) {
            return false;
        }

        MyBluetoothDevice tmp = (MyBluetoothDevice) device;
        // A null name or address compares as its default text, so two devices missing both fields
        // are equal. Case is ignored in both checks.
        if (this.getName().equalsIgnoreCase(tmp.getName())) {
            if (this.getAddress().equalsIgnoreCase(tmp.getAddress())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the same defaulted name and address that equals compares, as 31 times the name
        // hash plus the address hash. Equal devices hash alike only if foldedHash ignores case the
        // way equals does.
        return 31 * BluetoothUtils.foldedHash(getName()) + BluetoothUtils.foldedHash(getAddress());
    }

}
