/*
 * Tracks Bluetooth MIDI devices reported by the BleMidiDeviceManager singleton and mirrors them to
 * BluetoothContract.BluetoothView. ensureStarted, which scan calls, initialises the manager with
 * the view's activity and installs the event listener. That listener routes found, lost and status
 * events into updateDevices and keeps the scanning flag current. updateDevices keeps two
 * collections in step under a lock and tells the view about each change. reset drops all of this
 * so the next ensureStarted starts afresh.
 */
package com.zenverio.smartpiano.mvp.mine.bluetooth;

import android.app.Fragment;
import android.bluetooth.BluetoothDevice;
import android.util.Log;

import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.ui.mine.bluetooth.BluetoothDeviceInfo;
import com.zenverio.smartpiano.ui.mine.bluetooth.BluetoothUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.kshoji.blemidi.BleMidiDeviceManager;

public class BluetoothPresenter extends BasePresenter<BluetoothContract.BluetoothView> {
    private static final String TAG = BluetoothPresenter.class.getSimpleName();
    /**
     * Holds one BluetoothDeviceInfo per address. Its monitor also guards devicesByAddress.
     */
    private List<BluetoothDeviceInfo> devices = new ArrayList<>();
    /**
     * Keyed by lower-cased address. A key exists exactly when devices holds an entry with that
     * address, ignoring case.
     */
    private HashMap<String, BluetoothDevice> devicesByAddress = new HashMap<String, BluetoothDevice>();
    /**
     * Changed only by the listener's onMidiScanStatusChanged and by reset, never by scan or
     * stopScan themselves.
     */
    private boolean scanning = false;
    private boolean started = false;

    public BluetoothPresenter() {
    }

    /**
     * init runs on every call, before started is checked, and a true result registers the listener
     * only the first time. The view must be an android.app.Fragment because of the cast. Once
     * started is true, it stays true until reset, even if a later init returns false.
     */
    public boolean ensureStarted() {
        if (BleMidiDeviceManager.getInstance().init(((Fragment) getView()).getActivity()) && !started) {
            started = true;
            registerListener();
        }
        return started;
    }

    public void scan() {
        ensureStarted();
        BleMidiDeviceManager.getInstance().startScan();
    }

    public void stopScan() {
        BleMidiDeviceManager.getInstance().stopScan();
    }

    public boolean isScanning() {
        return scanning;
    }

    public boolean isScanAvailable() {
        return BleMidiDeviceManager.getInstance().canScan() && !isScanning();
    }

    /**
     * isConnected reports any connection, not this item's. If anything is connected, or the item
     * shows the connecting text, the tap only disconnects. Otherwise any old link is dropped
     * before connecting to the item's address.
     */
    public void connectDevice(BluetoothDeviceInfo item) {
        if (!isConnected() && !item.getStatus().equalsIgnoreCase(BluetoothUtils.getConnectingText())) {
            disconnect();
            connectAddress(item.getAddress());
        } else {
            disconnect();
        }
    }

    public void connectAddress(String address) {
        BleMidiDeviceManager.getInstance().connect(address);
    }

    public void disconnect() {
        BleMidiDeviceManager.getInstance().disconnect();
    }

    public boolean isConnected() {
        return BleMidiDeviceManager.getInstance().isConnected();
    }

    /**
     * Clearing started and the listener lets the next ensureStarted register a fresh listener.
     */
    public void reset() {
        started = false;
        scanning = false;
    		synchronized (devices) {
    			devices.clear();
    			devicesByAddress.clear();
    		}
        BleMidiDeviceManager.getInstance().setOnBleDeviceEventListener(null);
    }

    private void registerListener() {
        BleMidiDeviceManager.getInstance().setOnBleDeviceEventListener(new jp.kshoji.blemidi.listener.OnBleDeviceEventListener() {
            @Override
            public void onDeviceFound(BluetoothDevice targetDevice, int scanRecord) {
                Log.w(TAG, "onDeviceFound:[" + targetDevice.getName() + "]" + "rssi[" + scanRecord + "]");
                if (getView() != null) updateDevices(targetDevice, 0, scanRecord);
            }

            @Override
            public void onDeviceLost(BluetoothDevice device) {
                Log.w(TAG, "onDeviceLost:[" + device.getName() + "]");
                // State 13 sends updateDevices into its removal branch, so the -1000 rssi only
                // reaches the info object given to onDeviceRemoved.
                if (getView() != null) updateDevices(device, 13, -1000);
            }

            @Override
            public void onDeviceStatusChanged(BluetoothDevice device, int status, int rssi) {
                Log.w(TAG, "onDeviceStatusChanged:[" + device.getName() + "]" + "status[" + status + "]");
                if (getView() != null) updateDevices(device, status, rssi);
            }

            @Override
            public void onMidiScanStatusChanged(boolean scanning2) {
                // Stored before the view check, so isScanning stays current even while no view is
                // attached.
                scanning = scanning2;
                Log.w(TAG, "onMidiScanStatusChanged:" + "isScanning[" + scanning2 + "]");
                if (getView() != null) getView().onScanStateChanged(scanning2);
            }
        });
    }

    private BluetoothDeviceInfo createDevice(BluetoothDevice bluetoothDevice, int rssi, int state) {
        return new BluetoothDeviceInfo(bluetoothDevice.getName(), bluetoothDevice.getAddress(),
                rssi, BluetoothUtils.getStatusText(state));
    }

    private void updateDevices(BluetoothDevice device, int state, int rssi) {
        Log.w(TAG, "updateDevices![" + devices.size() + "]" + "status[" + state + "]rssi[" + rssi + "]address[" + device.getAddress() + "]");
    	synchronized (devices) {
    		// Removal drops the map key, then the first list entry whose address matches ignoring
    		// case. The view receives a new info built from the event, not the removed instance.
    		if (state == 13) {
    			this.devicesByAddress.remove(device.getAddress().toLowerCase());
    			BluetoothDeviceInfo remDevice = null;
    			for (BluetoothDeviceInfo item : this.devices) {
    				if (item.getAddress().equalsIgnoreCase(device.getAddress())) {
    					remDevice = item;
    					break;
    				}
    			}
    			if (remDevice != null) {
    				devices.remove(remDevice);
    			}
    			if (getView() != null) {
    				BluetoothDeviceInfo info = createDevice(device, rssi, state);
                    Log.w(TAG, "AddRemove: onDeviceLost[" + device.getAddress() + "]1 size[" + devices.size() + "]" +
                            "2 size[" + devicesByAddress.size() + "]");
    				getView().onDeviceRemoved(info);
    			}
    			return;
    		}
    		BluetoothDevice foundDevice = this.devicesByAddress.get(device.getAddress().toLowerCase());
    		if (foundDevice != null ) {
    			for (BluetoothDeviceInfo item : this.devices) {
    				if (item.getAddress().equalsIgnoreCase(device.getAddress())) {
    					// With a real rssi, the entry changes only if the signal value moved by
    					// more than 5 or the status text differs. For example, a stored level of
    					// 40 and a new value of 43 with the same status differ by 3, so the method
    					// returns without notifying.
    					if (rssi != -1000) {
    						int currVal = BluetoothUtils.getSignalValue(rssi);
    						int prevVal = item.getSignalLevel();
    						if (Math.abs((currVal - prevVal)) > 5 || !item.getStatus().equalsIgnoreCase(BluetoothUtils.getStatusText(state))) {
    							item.setStatus(BluetoothUtils.getStatusText(state));
    							item.setRssi(rssi);
    						} else {
    							return;
    						}
    					} else {
    						// With rssi -1000, only a change in status text triggers an update,
    						// and the stored rssi is kept.
    						if (!item.getStatus().equalsIgnoreCase(BluetoothUtils.getStatusText(state))) {
    							item.setStatus(BluetoothUtils.getStatusText(state));
    						} else {
    							return;
    						}
    					}
    					Log.w(TAG, "device: " + device.getName() + "]address["+ device.getAddress() +  "]status[" + item.getStatus() + "]rssi[" + item.getSignalLevel() + "]");
    					if (getView() != null) getView().onDeviceUpdated(item);
    					break;
    				}
    			}
    			return;
    		} else {
    			// For an unknown address, the info enters both collections before onDeviceAdded,
    			// so they stay in step even when no view is attached.
    			BluetoothDeviceInfo info = createDevice(device, rssi, state);
    			this.devicesByAddress.put(info.getAddress().toLowerCase(), device);
    			devices.add(info);
    			if (getView() != null) {
    				Log.w(TAG, "AddRemove: onDeviceAdded[" + device.getAddress() + "]1 size[" + devices.size() + "]" +
                            "2 size[" + devicesByAddress.size() + "]");
    				getView().onDeviceAdded(info);
    			}
    			return;
    		}
    	}

    }
}
