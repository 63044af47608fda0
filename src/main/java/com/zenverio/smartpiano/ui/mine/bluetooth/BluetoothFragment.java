/*
 * Lists nearby Bluetooth devices and connects to the one tapped, driving a BluetoothPresenter.
 * Startup runs a chain: requestLocationPermission, then handlePermissionGranted, which on Android
 * M and later requires an enabled location provider, then checkBluetoothAndScan. That step either
 * asks to enable Bluetooth or registers an adapter-state receiver, starts the presenter and begins
 * a self-repeating scan on a Handler. Settings screens and dialogs re-enter the chain through
 * onActivityResult. Presenter callbacks for added, removed and updated devices are posted to the
 * UI thread and edit the injected DeviceListAdapter; onStop pauses scanning and onDestroyView
 * tears everything down.
 */
package com.zenverio.smartpiano.ui.mine.bluetooth;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.util.DeviceUtil;
import com.zenverio.smartpiano.mvp.mine.bluetooth.BluetoothContract;
import com.zenverio.smartpiano.mvp.mine.bluetooth.BluetoothPresenter;
import com.zenverio.smartpiano.ui.LceRecyclerFragment;

import java.util.ArrayList;
import java.util.List;

public class BluetoothFragment extends LceRecyclerFragment implements
        BluetoothContract.BluetoothView,
        DeviceListAdapter.DeviceClickListener {
    private static final String TAG = BluetoothFragment.class.getSimpleName();

    /**
     * Set by BluetoothFragment_MembersInjector together with adapter. Both must be in place before
     * onAttach and onCreateView, which use them without null checks.
     */
    BluetoothPresenter presenter;
    DeviceListAdapter adapter;

    private AlertDialog permissionDialog;
    /**
     * handler and scanTask exist only between createScanTask and releaseScan. While scanTask is
     * null, scheduleScan and stopScan do nothing.
     */
    private Handler handler = null;
    private Runnable scanTask = null;
    /**
     * Non-null only while registered, so releaseScan can tell whether it must unregister.
     */
    BroadcastReceiver stateReceiver;
    IntentFilter intentFilter;

    public static BluetoothFragment newInstance() {
        Bundle args = new Bundle();
        BluetoothFragment fragment = new BluetoothFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        presenter.attachView(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detachView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (DeviceUtil.isTablet()) {
            resetMargins();
        }
        refreshContent();
        // Starts the permission, location, Bluetooth and scan chain each time the view is created.
        requestLocationPermission();
        adapter.setListener(this);
        return view;
    }

    @Override
    protected void initView() { }

    @Override
    protected void loadData() { }

    @Override
    protected void loadMore() { }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return adapter;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only removes the pending scan run and stops the current scan. The task itself survives,
        // and MyBluetoothActivity.onRestart re-enters the chain to resume it.
        stopScan();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Full teardown: unregisters the receiver, drops the scan loop and resets the presenter.
        releaseScan();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from location settings: continues only if a provider is now on, otherwise nothing
        // happens until the next pass through the chain.
        if (requestCode == 13) {
            if (isLocationEnabled()) {
                checkBluetoothAndScan();
            }
            return;
        }
        // Back from the app-details screen. The denial dialog is still showing because it cannot
        // be cancelled, so it is dismissed before the permission is checked again.
        if (requestCode == 14) {
            if (permissionDialog != null && permissionDialog.isShowing()) {
                permissionDialog.dismiss();
            }
            requestLocationPermission();
        }
        // The log labels this the Bluetooth-enable result. Any result other than cancel repeats
        // the Bluetooth check, which scans if Bluetooth is now on.
        if (requestCode == 2846) {
            Log.d("MyBluetoothFragment", "onActivityResult REQUEST_CODE_BLUETOOTH_ENABLE: " + resultCode);
            if (resultCode != Activity.RESULT_CANCELED) {
                checkBluetoothAndScan();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 12:
                // An empty result array changes nothing. Grants are handled in order, and the
                // first denial shows its dialog and ends the loop, so at most one dialog appears.
                if (grantResults.length > 0) {
                    for (int i = 0; i < grantResults.length; i++) {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            handlePermissionGranted(permissions[i]);
                        } else if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                            handlePermissionDenied(permissions[i]);
                            break;
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDeviceAdded(BluetoothDeviceInfo device) {
        // List edits are posted to the UI thread, where RecyclerView change notifications must
        // run.
        getActivity().runOnUiThread(() -> {
            if (adapter != null) {
                adapter.addDevice(device);
            }
        });
    }

    @Override
    public void onDeviceRemoved(BluetoothDeviceInfo device) {
        getActivity().runOnUiThread(() -> {
            if (adapter != null) {
                adapter.removeDevice(device);
            }
        });
    }

    @Override
    public void onDeviceUpdated(BluetoothDeviceInfo device) {
        getActivity().runOnUiThread(() -> {
            if (adapter != null) {
                adapter.updateDevice(device);
            }
        });
    }

    @Override
    public void onScanStateChanged(boolean scanning) {
    }

    @Override
    public void onDeviceClick(BluetoothDeviceInfo device) {
        // The adapter has already mapped the tapped position back to its device; connecting is
        // left to the presenter.
        this.presenter.connectDevice(device);
    }

    protected void requestLocationPermission() {
        String[] requestPermissionArray = { Manifest.permission.ACCESS_FINE_LOCATION };
        List<String> permissions = new ArrayList<>();
        for (String permission : requestPermissionArray) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(permission);
            }
        }
        if (!permissions.isEmpty()) {
            // Request code 12 is the one onRequestPermissionsResult matches.
            android.support.v13.app.FragmentCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), 12);
        } else {
            // Already granted: the chain continues directly, without a system prompt.
            handlePermissionGranted(requestPermissionArray[0]);
        }
    }

    private void handlePermissionGranted(String permission) {
        switch (permission) {
            case Manifest.permission.ACCESS_FINE_LOCATION:
                // Before Android M the location check is skipped. When location is off, the dialog
                // is shown and break leaves the switch; otherwise control falls through to default
                // and scanning begins.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!isLocationEnabled()) {
                        // Cancel finishes the host activity. The settings button opens location
                        // settings with request code 13, which onActivityResult handles.
                        new AlertDialog.Builder(getActivity())
                                .setTitle(R.string.bluetooth_permission_notify_title)
                                .setMessage(R.string.bluetooth_permission_gps)
                                .setNegativeButton(R.string.bluetooth_permission_cancel,
                                        (dialog, which) -> getActivity().finish())
                                .setPositiveButton(R.string.bluetooth_permission_goto_setting,
                                        (dialog, which) -> {
                                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                            startActivityForResult(intent, 13);
                                        })
                                .setCancelable(false)
                                .show();
                        break;
                    }
                }
            default:
                checkBluetoothAndScan();
        }
    }

    private void handlePermissionDenied(String permission) {
        switch (permission) {
            case Manifest.permission.ACCESS_FINE_LOCATION:
                // Kept in a field so the request-code-14 branch of onActivityResult can dismiss
                // it. Cancel finishes the activity, and the settings button opens this app's
                // details page.
                permissionDialog = new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.bluetooth_permission_notify_title)
                        .setMessage(R.string.bluetooth_permission_location)
                        .setNegativeButton(R.string.bluetooth_permission_cancel,
                                (dialog, which) -> getActivity().finish())
                        .setPositiveButton(R.string.bluetooth_permission_goto_setting,
                                (dialog, which) -> {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                                    intent.setData(uri);
                                    startActivityForResult(intent, 14);
                                })
                        .setCancelable(false)
                        .show();
                break;
            default:
                break;
        }
    }

    private void checkBluetoothAndScan() {
        // When Bluetooth is off, nothing else is set up here; scanning starts once the user's
        // choice comes back through onActivityResult.
        if (!jp.kshoji.blemidi.util.BleUtils.isBluetoothEnabled(getActivity())) {
            jp.kshoji.blemidi.util.BleUtils.enableBluetooth(getActivity());
        } else {
            registerStateReceiver();
            presenter.ensureStarted();
            createScanTask();
            scheduleScan();
        }
    }

    private void registerStateReceiver() {
        // Clears any earlier receiver, scan loop and presenter state first, so repeated passes
        // through the chain never leave two receivers or two loops running.
        releaseScan();
        stateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing extra yields BluetoothAdapter.ERROR, which falls to default.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                switch (state) {
                    // Bluetooth back on: restarts the presenter and reuses the existing scan task
                    // from createScanTask.
                    case BluetoothAdapter.STATE_ON:
                        presenter.ensureStarted();
                        scheduleScan();
                        break;
                    // Bluetooth off: resets the presenter, halts the loop and empties the list of
                    // devices shown.
                    case BluetoothAdapter.STATE_OFF:
                        presenter.reset();
                        stopScan();
                        adapter.clearDevices();
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                    case BluetoothAdapter.STATE_TURNING_OFF:
                    default:
                        break;
                }
            }
        };
        intentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        getActivity().registerReceiver(stateReceiver, intentFilter);
    }

    // Scans and reschedules itself every 3 seconds while the activity is alive.
    private void createScanTask() {
        // The no-argument Handler binds to the calling thread's Looper, so the task runs and
        // reposts on that thread.
        handler = new Handler();
        scanTask = () -> {
            // The scan is skipped when the presenter reports it unavailable, Bluetooth is off or
            // the activity is gone. The repost below still happens, so the loop keeps polling
            // every 3 seconds.
            if (this.presenter != null && this.presenter.isScanAvailable()) {
                if (jp.kshoji.blemidi.util.BleUtils.isBluetoothEnabled(getActivity())) {
                    if (getActivity() != null && !getActivity().isDestroyed()) {
                        Log.w(TAG, "startScan!!!");
                        this.presenter.scan();
                    }
                }
            }
            // The loop ends once releaseScan has nulled handler, or once the activity is missing
            // or destroyed.
            if (this.handler != null && getActivity() != null && !getActivity().isDestroyed()) {
                this.handler.postDelayed(scanTask, 3000L);
            }
        };
    }

    private void scheduleScan() {
        if (scanTask != null) {
            // Removing before posting keeps at most one pending run, so calling this twice does
            // not start two loops. A delay of 0 runs the first scan on the next message.
            handler.removeCallbacks(scanTask);
            handler.postDelayed(scanTask, 0L);
        }
    }

    private void stopScan() {
        if (scanTask != null) {
            // scanTask is kept, so scheduleScan can later restart the same loop.
            handler.removeCallbacks(scanTask);
            this.presenter.stopScan();
        }
    }

    private void releaseScan() {
        if (stateReceiver != null) {
            getActivity().unregisterReceiver(stateReceiver);
        }
        // Nulled so a later releaseScan does not unregister a second time.
        stateReceiver = null;
        intentFilter = null;
        if (handler != null) {
            if (scanTask != null) {
                handler.removeCallbacks(scanTask);
            }
        }
        // Nulling handler also stops a run that is already executing from reposting, because the
        // task checks handler before postDelayed.
        handler = null;
        scanTask = null;

        if (presenter != null) {
            if (!presenter.isConnected()) {
                presenter.disconnect();
            }
            // The presenter is stopped and reset here, so the next checkBluetoothAndScan starts it
            // again through ensureStarted.
            presenter.stopScan();
            presenter.reset();
        }
    }

    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getActivity()
                .getSystemService(Context.LOCATION_SERVICE);
        // Either GPS or network location counts as enabled; a missing LocationManager counts as
        // disabled.
        return locationManager != null &&
                (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
