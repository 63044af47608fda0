/*
 * ButterKnife-style binding for MyBluetoothViewHolder. The constructor looks up the four row views
 * under source and stores them in the holder's fields; unbind clears those fields and the holder
 * reference.
 */
package com.zenverio.smartpiano.ui.mine.bluetooth;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jiangdg.singalviewlib.SignalView;
import com.zenverio.smartpiano.R;

public class MyBluetoothViewHolder_ViewBinding implements Unbinder {
    private MyBluetoothViewHolder holder;

    public MyBluetoothViewHolder_ViewBinding(MyBluetoothViewHolder target, View source) {
        this.holder = target;

        // Each lookup is the required-view variant. The string names the field for the error
        // reported when the view is missing or has the wrong type.
        target.deviceNameView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'deviceNameView'", TextView.class);
        target.deviceAddressView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_device_address, "field 'deviceAddressView'", TextView.class);
        target.deviceSignalView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_device_signal, "field 'deviceSignalView'", SignalView.class);
        target.deviceConnectStatusView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_connect_status, "field 'deviceConnectStatusView'", TextView.class);
    }

    @Override
    public void unbind() {
        MyBluetoothViewHolder target = holder;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so a second unbind call fails the check
        // above and throws.
        holder = null;

        target.deviceNameView = null;
        target.deviceAddressView = null;
        target.deviceSignalView = null;
        target.deviceConnectStatusView = null;
    }
}
