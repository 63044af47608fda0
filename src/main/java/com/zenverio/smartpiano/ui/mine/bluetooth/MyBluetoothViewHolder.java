/*
 * Builds one device row. create inflates the item layout and makes the row clickable; bind copies
 * a BluetoothDeviceInfo into the name, address, signal and status views. Clicks report the
 * holder's adapter position to its ItemClickListener, which DeviceListAdapter sets to itself.
 */
package com.zenverio.smartpiano.ui.mine.bluetooth;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jiangdg.singalviewlib.SignalView;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.BaseViewHolder;

public class MyBluetoothViewHolder extends BaseViewHolder<BluetoothDeviceInfo> implements View.OnClickListener {
    private static final String TAG = MyBluetoothViewHolder.class.getSimpleName();

    @BindView(R.id.tv_device_name)
    TextView deviceNameView;
    @BindView(R.id.tv_device_address)
    TextView deviceAddressView;
    @BindView(R.id.tv_device_signal)
    SignalView deviceSignalView;
    @BindView(R.id.tv_connect_status)
    TextView deviceConnectStatusView;
    private ItemClickListener listener;

    public static MyBluetoothViewHolder create(ViewGroup parent) {
        View root = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_bluetooth, parent, false);
        return new MyBluetoothViewHolder(root);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(BluetoothDeviceInfo data) {
        deviceNameView.setText(data.getName());
        deviceAddressView.setText(data.getAddress());
        // Signal bars are the signal value divided by 15 with integer division. RSSI -60 gives 70,
        // so 4 bars; the cap of 100 gives 6; the floor of 15 gives 1; the -1000 marker gives 50,
        // so 3.
        deviceSignalView.setSignalValue(BluetoothUtils.getSignalValue(data.getRssi()) / 15);
        // The marker is not a real reading, so its number is hidden.
        if (BluetoothUtils.isInvalidRssi(data.getRssi())) {
            deviceSignalView.setSignalTypeText("");
        } else {
            deviceSignalView.setSignalTypeText("" + data.getRssi());
        }
        deviceConnectStatusView.setText(data.getStatus());
    }

    private MyBluetoothViewHolder(View itemView) {
        super(itemView);
        // The whole row is clickable, not just one view in it.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // NO_POSITION occurs while the row is being removed or the list is being laid out again;
        // such clicks are ignored.
        if (getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        if (listener != null) {
            listener.onItemClick(getAdapterPosition());
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
