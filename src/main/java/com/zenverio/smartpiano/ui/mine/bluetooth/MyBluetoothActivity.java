/*
 * Hosts BluetoothFragment in R.id.container and reuses the fragment the FragmentManager already
 * holds after recreation. onRestart re-runs the fragment's permission chain, which resumes the
 * scanning that onStop paused. Every activity result is passed on to the fragment, whatever the
 * request code.
 */
package com.zenverio.smartpiano.ui.mine.bluetooth;

import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.ToolbarActivity;

public class MyBluetoothActivity extends ToolbarActivity {
    private BluetoothFragment fragment;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_bluetooth;
    }

    @Override
    protected int getTitleRes() {
        return R.string.mine_bluetooth_setting;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyBluetoothActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fm = getFragmentManager();
        // After recreation the FragmentManager has already restored the fragment, so a second one
        // is added only when none is found.
        fragment = (BluetoothFragment) fm.findFragmentById(R.id.container);
        if (fragment == null) {
            fragment = BluetoothFragment.newInstance();
            fm.beginTransaction().add(R.id.container, fragment).commit();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // fragment is always set in onCreate, so it is non-null here.
        fragment.requestLocationPermission();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fragment.onActivityResult(requestCode, resultCode, data);
    }
}
