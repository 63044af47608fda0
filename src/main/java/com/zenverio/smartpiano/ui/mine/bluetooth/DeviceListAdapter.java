/*
 * RecyclerView adapter over BluetoothDeviceInfo rows. Every change to the inherited items list
 * happens inside synchronized(items), and matching uses BluetoothDeviceInfo.equals, so a device is
 * keyed by name and address regardless of case. Each holder it creates reports clicks by position.
 * onItemClick turns that position into a DeviceClickListener call with the device, which
 * BluetoothFragment passes to the presenter.
 */
package com.zenverio.smartpiano.ui.mine.bluetooth;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zenverio.smartpiano.ui.BaseListAdapter;

public class DeviceListAdapter extends BaseListAdapter<BluetoothDeviceInfo, MyBluetoothViewHolder> implements MyBluetoothViewHolder.ItemClickListener {
    private DeviceClickListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newHolder(parent, viewType);
    }

    public void setListener(DeviceClickListener listener) {
        this.listener = listener;
    }

    /**
     * A device equal to one already listed is dropped, so repeated scan reports of the same device
     * leave one row, and the first instance stays.
     */
    public void addDevice(BluetoothDeviceInfo device) {
        boolean flag;
        synchronized (items) {
            flag = false;
            for (BluetoothDeviceInfo item : items) {
                if (item.equals(device)) {
                    flag = true;
                    break;
                }
            }
            if (!flag) {
                items.add(device);
            }
        }
        notifyDataSetChanged();
    }

    public void removeDevice(BluetoothDeviceInfo device) {
        boolean flag;
        synchronized (items) {
            flag = false;
            for (BluetoothDeviceInfo item : items) {
                if (item.equals(device)) {
                    flag = true;
                    break;
                }
            }
            if (flag) {
                // List.remove uses the same equals and removes the first matching entry, which may
                // be a different object from the argument.
                items.remove(device);
            }
        }
        // Called even when nothing matched, which refreshes the whole list.
        notifyDataSetChanged();
    }

    public void updateDevice(BluetoothDeviceInfo device) {
        int index = -1;
        synchronized (items) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).equals(device)) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                // The listed object is changed in place rather than replaced, so it keeps its
                // position and only its row is redrawn. A device that is not in the list is
                // ignored.
                BluetoothDeviceInfo info = items.get(index);
                info.setStatus(device.getStatus());
                info.setRssi(device.getSignalLevel());
                notifyItemChanged(index);
            }
        }
    }


    public MyBluetoothViewHolder newHolder(ViewGroup parent, int viewType) {
        MyBluetoothViewHolder holder = MyBluetoothViewHolder.create(parent);
        holder.setListener(this);
        return holder;
    }

    @Override
    public void onItemClick(int position) {
        synchronized (items) {
            // A position outside the list matches no index, so a stale click does nothing.
            for (int i = 0; i < items.size(); i++) {
                BluetoothDeviceInfo device = items.get(i);
                if (i == position) {
                    if (listener != null) {
                        listener.onDeviceClick(device);
                    }
                    break;
                }
            }
        }
    }

    public void clearDevices() {
        synchronized (items) {
            // Called by BluetoothFragment when Bluetooth turns off.
            items.clear();
        }
        notifyDataSetChanged();
    }

    public interface DeviceClickListener {
        void onDeviceClick(BluetoothDeviceInfo device);
    }
}
