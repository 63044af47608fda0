/*
 * Shows nearby Bluetooth devices and drives a presenter through permission, location,
 * Bluetooth-enable and scanning steps. onCreateView starts a chain of steps:
 * requestLocationPermission, then the permission result, then handlePermissionGranted (which may
 * ask for location services), then startBluetoothFlow. startBluetoothFlow either asks to enable
 * Bluetooth or registers a state receiver, initialises the presenter and starts a scan loop on a
 * Handler. Presenter callbacks for added, lost and changed devices are posted to the UI thread
 * into the adapter. cleanup tears down the receiver, the scan loop and presenter state, and runs
 * both on view destruction and before each receiver registration.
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
import android.support.v13.app.FragmentCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.mvp.my.bluetooth.MyBluetoothContract;
import com.zenverio.smartpiano.mvp.my.bluetooth.MyBluetoothPresenter;
import com.zenverio.smartpiano.ui.LceRecyclerFragment;
import com.zenverio.smartpiano.util.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

import jp.kshoji.blemidi.util.BleUtils;

public class MyBluetoothFragment extends LceRecyclerFragment implements MyBluetoothContract.View, MyBluetoothAdapter.BluetoothClickListener {
    private static final String TAG = MyBluetoothFragment.class.getSimpleName();

    /**
     * One request code serves both permission requests, so onRequestPermissionsResult handles the
     * Android 12+ set and the single location permission the same way.
     */
    private static final int REQUEST_PERMISSIONS = 12;
    private static final int GOTO_SETTING_FOR_GPS = 13;
    private static final int GOTO_APP_SETTING = 14;
    private static final int REQUEST_CODE_BLUETOOTH_ENABLE = 2846;

    /**
     * Package-private so MyBluetoothFragment_MembersInjector can assign it; it must be set before
     * onAttach, which calls attachView on it.
     */
    MyBluetoothPresenter presenter;

    MyBluetoothAdapter adapter;
    /**
     * Kept so that coming back from app settings can dismiss the denial dialog before permissions
     * are checked again.
     */
    private AlertDialog dialog;
    /**
     * handler and scanTask are created together by createScanTask and nulled together by cleanup;
     * scheduleScanNow and stopScanning test only scanTask and rely on that pairing.
     */
    private Handler handler = null;
    private Runnable scanTask = null;

    /**
     * The Handler is bound to the looper of the calling thread. The lambda reads the scanTask
     * field when it runs, so re-posting uses whatever task is current.
     */
    private void createScanTask() {
        handler = new Handler();
        // Starts a scan when possible and re-posts itself every 3 seconds while the activity is alive
        scanTask = () -> {
            // A scan starts only when the presenter allows it and Bluetooth is on. The re-post
            // below happens either way, so a skipped tick is retried 3 seconds later.
            if (presenter != null && presenter.canScan() && BleUtils.isBluetoothEnabled(getActivity())) {
                if (getActivity() != null && !getActivity().isDestroyed()) {
                    Log.w(TAG, "startScan!!!");
                    presenter.startScan();
                }
            }

            // A null handler, set by cleanup, or a destroyed activity ends the loop.
            if (handler != null) {
                if (getActivity() != null && !getActivity().isDestroyed()) {
                    handler.postDelayed(scanTask, 3000);
                }
            }
        };
    }

    public static MyBluetoothFragment newInstance() {
        Bundle args = new Bundle();
        MyBluetoothFragment fragment = new MyBluetoothFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Registered on the activity rather than the fragment; cleanup unregisters it and clears both
     * fields.
     */
    BroadcastReceiver stateReceiver;
    IntentFilter stateFilter;

    /**
     * cleanup runs first so a second call never registers the receiver twice. It also nulls
     * handler and scanTask, so createScanTask has to run after this method.
     */
    private void registerStateReceiver() {
        cleanup();
        stateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Intermediate states and the ERROR default, used when the extra is missing, match
                // no case and are ignored.
                switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                    case BluetoothAdapter.STATE_OFF:
                        // Turning Bluetooth off stops the loop and empties the list, but the
                        // handler and task are kept so that STATE_ON can restart the loop.
                        presenter.reset();
                        stopScanning();
                        adapter.clearDevices();
                        break;

                    case BluetoothAdapter.STATE_ON:
                        presenter.init();
                        scheduleScanNow();
                        break;
                }
            }
        };
        stateFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        getActivity().registerReceiver(stateReceiver, stateFilter);


    }

    /**
     * Reports true if either the GPS or the network provider is on, and false if there is no
     * LocationManager.
     */
    private boolean isLocationEnabled() {
        LocationManager lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        if (lm == null)
            return false;

        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

    }

    /**
     * Each step checks for null first, so parts that were never set up are skipped.
     */
    private void cleanup() {

        if (stateReceiver != null) {
            getActivity().unregisterReceiver(stateReceiver);
        }

        stateReceiver = null;
        stateFilter = null;

        if (handler != null && scanTask != null) {
            handler.removeCallbacks(scanTask);
        }

        handler = null;
        scanTask = null;

        if (presenter != null) {
            if (!presenter.isConnected()) {
                presenter.disconnect();
            }
            presenter.stopScan();
            presenter.reset();
        }
    }

    /**
     * Does nothing before createScanTask. Removing the pending run before posting with zero delay
     * keeps at most one copy of the task queued.
     */
    private void scheduleScanNow() {
        if (scanTask == null) {
            return;
        }
        handler.removeCallbacks(scanTask);
        handler.postDelayed(scanTask, 0);
    }

    /**
     * When Bluetooth is off it only prompts to enable it; onActivityResult re-enters here for
     * REQUEST_CODE_BLUETOOTH_ENABLE unless the prompt was cancelled. The order below matters:
     * createScanTask follows registerStateReceiver because that call's cleanup clears the handler.
     */
    private void startBluetoothFlow() {
        if (!BleUtils.isBluetoothEnabled(getActivity())) {
            BleUtils.enableBluetooth(getActivity());
        } else {
            registerStateReceiver();
            presenter.init();
            createScanTask();
            scheduleScanNow();
        }

    }

    /**
     * Cancels the pending loop run and stops the presenter scan but keeps the handler and task, so
     * scheduleScanNow can resume the loop.
     */
    private void stopScanning() {
        if (scanTask == null) {
            return;
        }
        handler.removeCallbacks(scanTask);
        presenter.stopScan();
    }

    /**
     * On Android 12+ the Bluetooth permission method takes over entirely. Below that, only fine
     * location is asked for, and only if it is missing; if it is already granted the flow
     * continues at once.
     */
    protected void requestLocationPermission() {
        if (requestBluetoothPermissionsIfNeeded()) {
            return;
        }
        final String[] requestPermissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        List<String> permissionToBeRequest = new ArrayList<>();
        for (String requestPermission : requestPermissions) {
            if (ContextCompat.checkSelfPermission(getActivity(), requestPermission) != PackageManager.PERMISSION_GRANTED) {
                permissionToBeRequest.add(requestPermission);
            }
        }
        if (!permissionToBeRequest.isEmpty()) {
            FragmentCompat.requestPermissions(
                    this,
                    permissionToBeRequest.toArray(new String[permissionToBeRequest.size()]),
                    REQUEST_PERMISSIONS
            );
        } else {
            handlePermissionGranted(requestPermissions[0]);
        }
    }

    /**
     * Returns false below API 31 and true otherwise, meaning it handled the step itself, whether
     * or not it had to ask. Only permissions not yet granted are requested.
     */
    protected boolean requestBluetoothPermissionsIfNeeded() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return false;
        }
        final String[] requestPermissions = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT,
        };
        List<String> permissionToBeRequest = new ArrayList<>();
        for (String requestPermission : requestPermissions) {
            if (ContextCompat.checkSelfPermission(getActivity(), requestPermission) != PackageManager.PERMISSION_GRANTED) {
                permissionToBeRequest.add(requestPermission);
            }
        }
        if (!permissionToBeRequest.isEmpty()) {
            FragmentCompat.requestPermissions(
                    this,
                    permissionToBeRequest.toArray(new String[permissionToBeRequest.size()]),
                    REQUEST_PERMISSIONS
            );
        } else {
            // Element 0 is fine location, so the location-services check still runs when all four
            // are already granted.
            handlePermissionGranted(requestPermissions[0]);
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GOTO_SETTING_FOR_GPS) {
            if (isLocationEnabled()) {
                startBluetoothFlow();
            }
        } else if (requestCode == GOTO_APP_SETTING) {
            if (this.dialog != null && this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
            requestLocationPermission();
        }
        // This is a separate if rather than else-if, but the request codes differ, so at most one
        // branch runs.
        if (requestCode == REQUEST_CODE_BLUETOOTH_ENABLE) {
            Log.d("MyBluetoothFragment", "onActivityResult REQUEST_CODE_BLUETOOTH_ENABLE: " + resultCode);
            // Any result other than cancel retries the flow, and startBluetoothFlow checks again
            // whether Bluetooth is on.
            if (resultCode != Activity.RESULT_CANCELED) {
                startBluetoothFlow();
            }
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        presenter.attachView(this);
    }

    @Override
    public void onBluetoothDeviceClicked(final MyBluetoothDevice device) {
        presenter.connectOrDisconnect(device);
    }

    @Override
    public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState
    ) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (DeviceUtil.isTablet()) {
            resetMargins();
        }
        refreshContent();
        requestLocationPermission();
        adapter.setBluetoothDeviceClickListener(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cleanup();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detachView();
    }

    @Override
    public void onDeviceAdded(final MyBluetoothDevice bluetoothDevice) {
        getActivity().runOnUiThread(() -> {
            if (adapter != null) {
                adapter.addBluetoothDevice(bluetoothDevice);
            }
        });
    }

    @Override
    public void onDeviceLost(final MyBluetoothDevice bluetoothDevice) {
        getActivity().runOnUiThread(() -> {
            if (adapter != null) {
                adapter.lostBluetoothDevice(bluetoothDevice);
            }
        });
    }

    @Override
    public void onDeviceStatusChanged(final MyBluetoothDevice bluetoothDevice) {
        getActivity().runOnUiThread(() -> {
            if (adapter != null) {
                adapter.changeBluetoothDevice(bluetoothDevice);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are checked in order, and handling stops at the first denial. Only when all are
        // granted does the chain continue, once, as if fine location had just been granted.
        if (requestCode == REQUEST_PERMISSIONS && grantResults.length > 0) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    // Only a fine-location denial produces a dialog. For example, if permissions
                    // are [FINE, SCAN] and results are [GRANTED, DENIED], the SCAN denial hits the
                    // default case, no dialog appears and the flow stops.
                    showPermissionDeniedDialog(permissions[i]);
                    return;
                }
            }
            handlePermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return adapter;
    }

    /**
     * The dialog cannot be dismissed by tapping outside it: cancel finishes the host activity, and
     * the other button opens this app's details settings and comes back through GOTO_APP_SETTING.
     */
    private void showPermissionDeniedDialog(String permission) {
        switch (permission) {
            case Manifest.permission.ACCESS_FINE_LOCATION:
                this.dialog = new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.bluetooth_permission_notify_title)
                        .setMessage(R.string.bluetooth_permission_location)
                        .setNegativeButton(R.string.bluetooth_permission_cancel, (dlg, which) ->
                                getActivity().finish())
                        .setPositiveButton(R.string.bluetooth_permission_goto_setting, (dlg, which) -> {
                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                            intent.setData(uri);
                            startActivityForResult(intent, GOTO_APP_SETTING);
                        }).setCancelable(false).show();
                break;

            default:
                break;
        }
    }

    /**
     * Every caller in this class passes fine location. From Android 6 on, location services that
     * are off lead to a blocking dialog that either finishes the activity or opens location
     * settings, with the result handled as GOTO_SETTING_FOR_GPS; otherwise scanning starts.
     */
    private void handlePermissionGranted(String permission) {
        switch (permission) {
            case Manifest.permission.ACCESS_FINE_LOCATION:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isLocationEnabled()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.bluetooth_permission_notify_title)
                            .setMessage(R.string.bluetooth_permission_gps)
                            .setNegativeButton(R.string.bluetooth_permission_cancel, (dlg, which) ->
                                    getActivity().finish())
                            .setPositiveButton(R.string.bluetooth_permission_goto_setting, (dlg, which) -> {
                                Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivityForResult(intent, GOTO_SETTING_FOR_GPS);
                            }).setCancelable(false);
                    builder.show();
                } else {
                    startBluetoothFlow();
                }
                break;
            default:
                startBluetoothFlow();
                break;
        }
    }

    /**
     * The list is filled by scan callbacks, so the base class's load hooks are left empty.
     */
    @Override
    protected void initView() {
    }

    @Override
    protected void loadMore() {
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onScanningStatusChanged(boolean scanning) {

    }

    @Override
    public void onStop() {
        super.onStop();
        stopScanning();
    }
}
