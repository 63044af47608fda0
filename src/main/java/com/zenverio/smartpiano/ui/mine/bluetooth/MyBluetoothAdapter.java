/*
 * Keeps the device list behind a Bluetooth list view and turns row clicks into device callbacks.
 * Every holder it creates reports clicks back here. The adapter then looks up the device at that
 * position and forwards it to the registered BluetoothClickListener. The add, change, lose, clear
 * and reset methods each mutate the inherited models list while holding its lock, then ask the
 * view to redraw. Devices are matched by MyBluetoothDevice.equals, that is, by name and address.
 */
package com.zenverio.smartpiano.ui.mine.bluetooth;

import android.view.ViewGroup;

import com.zenverio.smartpiano.ui.ListAdapter;

import java.util.List;

public class MyBluetoothAdapter extends ListAdapter<MyBluetoothDevice, MyBluetoothViewHolder> implements MyBluetoothViewHolder.DeviceClickListener {

    private BluetoothClickListener clickListener;

    @Override
    public MyBluetoothViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The adapter registers itself on every holder it creates, so all row clicks arrive at
        // onDeviceClicked.
        MyBluetoothViewHolder holder = MyBluetoothViewHolder.create(parent);
        holder.setDeviceClickListener(this);
        return holder;
    }

    @Override
    public void onDeviceClicked(int position) {

        synchronized (models) {
            // Walks the list up to the clicked index. A position outside the list matches nothing,
            // so no callback fires.
            for (int i = 0; i < models.size(); i++) {
                MyBluetoothDevice device = models.get(i);
                if (i == position) {
                    if (clickListener != null) {
                        clickListener.onBluetoothDeviceClicked(device);
                    }
                    break;
                }
            }
        }
    }

    public void addBluetoothDevice(List<MyBluetoothDevice> list) {
        synchronized (models) {
            // Stores a new MyBluetoothDevice built from each entry's getters instead of the
            // caller's object. Unlike the single-device overload, this makes no duplicate check,
            // so a device already listed is added again.
            for (int i = 0; i < list.size(); i++) {
                models.add(new MyBluetoothDevice(list.get(i).getName(), list.get(i).getAddress(),
                        list.get(i).getRssi(), list.get(i).getStatus()));
            }
        }
        // The full refresh runs after the lock has been released.
        notifyDataSetChanged();

    }

    public void addBluetoothDevice(MyBluetoothDevice device) {
        synchronized (models) {
            // A device is added only when no stored entry has the same name and address, compared
            // ignoring case. A repeat is skipped but still triggers a full refresh.
            boolean isAdded = false;
            for (MyBluetoothDevice model: models) {
                if (model.equals(device)) {
                    isAdded = true;
                    break;
                }
            }

            if (!isAdded) {
                models.add(device);
            }
        }
        notifyDataSetChanged();
    }

    public void changeBluetoothDevice(MyBluetoothDevice device) {
        synchronized (models) {
            boolean exists = false;
            int position = 0;
            // Finds the first stored device equal to the incoming one. An unknown device is
            // ignored and causes no refresh.
            for (int i = 0; i < models.size(); i++) {
                if (models.get(i).equals(device)) {
                    exists = true;
                    position = i;
                    break;
                }
            }

            if (exists) {
                MyBluetoothDevice myBluetoothDevice = models.get(position);
                myBluetoothDevice.setStatus(device.getStatus());
                // The raw reading is passed because setRssi stores it and recomputes the signal
                // strength. A non-negative value or -1000 leaves the stored reading as it was.
                myBluetoothDevice.setRssi(device.getRawRssi());
                // Only the matched row is redrawn, and this happens while the lock is still held.
                notifyItemChanged(position);
            }
        }

    }

    public void lostBluetoothDevice(MyBluetoothDevice device) {
        synchronized (models) {
            boolean isAdded = false;
            for (MyBluetoothDevice model: models) {
                if (model.equals(device)) {
                    isAdded = true;
                    break;
                }
            }

            if (isAdded) {
                // remove relies on equals, so it drops the first entry matching by name and
                // address, which need not be the object that was passed in.
                models.remove(device);
            }
        }
        notifyDataSetChanged();
    }

    public void clearDevices() {
        synchronized (models) {
            models.clear();
        }
        notifyDataSetChanged();
    }

    public void resetDeviceStatus() {
        synchronized (models) {
            for (int i = 0; i < models.size(); i++) {
                MyBluetoothDevice device = models.get(i);
                // Each status is cleared to an empty string. The -1000 passed next is refused by
                // MyBluetoothDevice.setRssi, so every device keeps its last reading and signal
                // strength.
                device.setStatus("");
                device.setRssi(-1000);
            }
        }
        notifyDataSetChanged();
    }

    public boolean hasNoBluetoothDevice() {
        return (models.isEmpty());
    }

    public void setBluetoothDeviceClickListener(BluetoothClickListener listener) {
        this.clickListener = listener;
    }

    public interface BluetoothClickListener {
        void onBluetoothDeviceClicked(MyBluetoothDevice device);
    }
}
