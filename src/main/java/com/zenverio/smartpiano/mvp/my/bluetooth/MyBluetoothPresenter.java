/*
 * Keeps a live device list for the view by listening to BleMidiDeviceManager events and routing
 * found, lost and status callbacks into updateDevices. The listener is registered only after the
 * manager's init succeeds, and startScan calls init before every scan. devices and
 * devicesByAddress hold the same devices and are guarded together by the lock on devices. reset
 * clears both and detaches the listener.
 */
package com.zenverio.smartpiano.mvp.my.bluetooth;

import android.app.Fragment;
import android.bluetooth.BluetoothDevice;
import android.util.Log;

import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.ui.mine.bluetooth.BluetoothUtils;
import com.zenverio.smartpiano.ui.mine.bluetooth.MyBluetoothDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.kshoji.blemidi.BleMidiDeviceManager;
import jp.kshoji.blemidi.listener.OnBleDeviceEventListener;

public class MyBluetoothPresenter extends BasePresenter<MyBluetoothContract.View> implements MyBluetoothContract.Presenter {
    private static final String logTag = "MyBluetoothPresenter";
    /**
     * Keeps init from registering the listener twice until reset clears it.
     */
    private boolean initialized;
    /**
     * Only the listener's scan callback and reset change this.
     */
    private boolean scanning;
    /**
     * Its monitor is also the lock for devicesByAddress.
     */
    private List<MyBluetoothDevice> devices = new ArrayList<>();
    private HashMap<String, BluetoothDevice> devicesByAddress = new HashMap<>(); //根据蓝牙地址查找蓝牙设备

    public MyBluetoothPresenter() {
    }

    /**
     * Replaces any listener already set on the manager singleton; every callback ignores the event
     * when no view is attached.
     */
    private void registerCallbacks() {

        //register an callback to receive the MIDI device event
        BleMidiDeviceManager.getInstance().setOnBleDeviceEventListener(new OnBleDeviceEventListener() {
            @Override
            public void onDeviceFound(BluetoothDevice bluetoothDevice, int rssi) {
                Log.w(logTag, "onDeviceFound:[" + bluetoothDevice.getName() + "]rssi[" + rssi + "]");
                if (null != getView()) {
                    // Found devices enter with status 0, so a known device is compared against
                    // status 0's text.
                    updateDevices(bluetoothDevice, 0, rssi);
                }
            }

            @Override
            public void onDeviceLost(BluetoothDevice bluetoothDevice) {
                Log.w(logTag, "onDeviceLost:[" + bluetoothDevice.getName() + "]");
                if (null != getView()) {
                    // Status 13 and rssi -1000 are the values updateDevices treats as a lost
                    // device and a missing signal reading.
                    updateDevices(bluetoothDevice, 13, -1000);
                }
            }

            @Override
            public void onDeviceStatusChanged(BluetoothDevice bluetoothDevice, int status, int rssi) {
                Log.w(logTag, "onDeviceStatusChanged:[" + bluetoothDevice.getName() + "]status[" + status + "]");
                if (null != getView()) {
                    updateDevices(bluetoothDevice, status, rssi);
                }
            }

            @Override
            public void onMidiScanStatusChanged(boolean isScanning) {
                // Set before the view check, so isScanning stays current even with no view
                // attached.
                scanning = isScanning;
                Log.w(logTag, "onMidiScanStatusChanged:isScanning[" + isScanning + "]");
                if (null != getView()) {
                    getView().onScanningStatusChanged(isScanning);
                }

            }
        });
    }

    @Override
    public boolean canScan() {
        return BleMidiDeviceManager.getInstance().canScan() && !isScanning();
    }

    @Override
    public void connect(String address) {
        BleMidiDeviceManager.getInstance().connect(address);
    }

    @Override
    public void connectOrDisconnect(MyBluetoothDevice device) {
        // If the app is not connected and this device is not showing the connecting text, any
        // pending link is dropped and this address is connected. Otherwise the tap only
        // disconnects.
        if (!isConnected() && !device.getStatus().equalsIgnoreCase(BluetoothUtils.getConnectingText())) {
            disconnect();
            connect(device.getAddress());
        } else {
            disconnect();
        }
    }

    @Override
    public void disconnect() {
        BleMidiDeviceManager.getInstance().disconnect();
    }

    /**
     * Initialize the bluetooth MIDI and register the callbacks once
     */
    @Override
    public boolean init() {
        // The view must be an android.app.Fragment, because its activity is passed to the manager.
        // Once registered, the method returns true even if a later init call fails.
        if(BleMidiDeviceManager.getInstance().init(((Fragment)getView()).getActivity())) {
            if (!initialized) {
                initialized = true;
                registerCallbacks();
            }
        }
        return initialized;
    }

    @Override
    public boolean isConnected() {
        return BleMidiDeviceManager.getInstance().isConnected();
    }

    @Override
    public boolean isScanning() {
        return scanning;
    }


    public void reset()
    {
        initialized = false;
        scanning    = false;
        // Clearing under the same lock as updateDevices keeps a callback from seeing one
        // collection emptied but not the other.
        synchronized (devices)
        {
            devices.clear();
            devicesByAddress.clear();
        }
        // With initialized false, the next init registers the listener again.
        BleMidiDeviceManager.getInstance().setOnBleDeviceEventListener(null);
    }

    @Override
    public void startScan() {
        // The result of init is not checked, so a scan starts even if setup failed.
        init();
        BleMidiDeviceManager.getInstance().startScan();
    }

    @Override
    public void stopScan() {
        BleMidiDeviceManager.getInstance().stopScan();
    }

    private void updateDevices(BluetoothDevice bluetoothDevice, int status, int rssi) {

        Log.w(logTag, "updateDevices![" + devices.size() + "]status[" + status + "]rssi[" + rssi + "]address[" + bluetoothDevice.getAddress() + "]");

        synchronized (devices) {
            // For a lost device, the address is dropped from both collections. The view then gets
            // a fresh record built from the lost event, not the removed entry.
            if(status == 13)
            {
                devicesByAddress.remove(bluetoothDevice.getAddress().toLowerCase());

                // Breaking right after the removal stops the loop before it iterates further over
                // the modified list.
                for (MyBluetoothDevice device : devices) {
                    if (device.getAddress().equalsIgnoreCase(bluetoothDevice.getAddress())) {
                        devices.remove(device);
                        break;
                    }
                }

                if (null != getView()) {

                    MyBluetoothDevice device = createDevice(bluetoothDevice, rssi, status);

                    Log.w(logTag, "AddRemove: onDeviceLost[" + bluetoothDevice.getAddress() + "]" + "1 size[" + devices.size() + "]2 size[" + devicesByAddress.size() + "]");

                    getView().onDeviceLost(device);
                }

            }
            else {
                // An unknown address is added to both collections and reported as new; a known
                // address is updated in place.
                BluetoothDevice theDevice = devicesByAddress.get(bluetoothDevice.getAddress().toLowerCase());

                if (null == theDevice) {

                    MyBluetoothDevice device = createDevice(bluetoothDevice, rssi, status);

                    devicesByAddress.put(device.getAddress().toLowerCase(), bluetoothDevice);
                    devices.add(device);

                    if (null != getView()) {
                        Log.w(logTag, "AddRemove: onDeviceAdded[" + bluetoothDevice.getAddress() + "]" + "1 size[" + devices.size() + "]2 size[" + devicesByAddress.size() + "]");
                        getView().onDeviceAdded(device);
                    }

                }
                else {
                    // The change test reads as (rssi known and signal change over 5) or status
                    // text differs. Example: with getRssi() at 60 and a new signal value of 63
                    // under the same status, nothing happens; a value of 70 triggers an update.
                    // With rssi -1000, only a status change counts, and the stored rssi is kept.
                    for (MyBluetoothDevice device : devices) {
                        if (device.getAddress().equalsIgnoreCase(bluetoothDevice.getAddress())) {
                            // Only update if the signal strength or the status has changed
                            if (rssi != -1000 && Math.abs(BluetoothUtils.getSignalValue(rssi) - device.getRssi()) > 5 || !device.getStatus().equalsIgnoreCase(BluetoothUtils.getStatusText(status))) {
                                device.setStatus(BluetoothUtils.getStatusText(status));
                                if (rssi != -1000) {
                                    device.setRssi(rssi);
                                }
                                Log.w(logTag, "device: " + bluetoothDevice.getName() + "]" + "address[" + bluetoothDevice.getAddress() + "]status[" + device.getStatus() + "]" + "rssi[" + device.getRssi() + "]");
                                if (null != getView()) {
                                    getView().onDeviceStatusChanged(device);
                                }
                                break;
                            }
                        }
                    }

                }
            }
        }
    }

    private MyBluetoothDevice createDevice(BluetoothDevice bluetoothDevice, int rssi, int status) {
        // Builds the record from the device's name and address, the raw rssi and the status text
        // for the given code.
        MyBluetoothDevice device = new MyBluetoothDevice(bluetoothDevice.getName(), bluetoothDevice.getAddress(), rssi, BluetoothUtils.getStatusText(status));

        return device;
    }
}
