/*
 * Runs a timed Bluetooth LE scan while the screen is in front and lists each device found through
 * LeDeviceListAdapter. onResume starts the scan and onPause stops it. The options menu shows Stop
 * while mScanning is true and Scan otherwise, and scanLeDevice rebuilds the menu after each
 * change. The static access methods expose the private fields to other classes of the package.
 */
package com.mitaro.simpleblescale;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

/** Scans for Bluetooth LE devices and hands the picked one's address back as "device_address". */
public class DeviceListActivity extends Activity {
    /**
     * Scan length in milliseconds, so 10000 is 10 seconds, the time DeviceListActivityTest waits
     * before it expects the scan to be over.
     */
    private static final long SCAN_PERIOD = 10000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final BluetoothAdapter.LeScanCallback mLeScanCallback = new DeviceListActivity$3(this);
    private LeDeviceListAdapter mLeDeviceListAdapter;
    private BluetoothAdapter mBluetoothAdapter;
    private boolean mScanning;

    static LeDeviceListAdapter access$000(DeviceListActivity activity) {
        return activity.mLeDeviceListAdapter;
    }

    static boolean access$100(DeviceListActivity activity) {
        return activity.mScanning;
    }

    /**
     * Sets the flag and returns the value it set, so the call can stand inside an expression.
     */
    static boolean access$102(DeviceListActivity activity, boolean scanning) {
        activity.mScanning = scanning;
        return scanning;
    }

    static BluetoothAdapter.LeScanCallback access$200(DeviceListActivity activity) {
        return activity.mLeScanCallback;
    }

    static BluetoothAdapter access$300(DeviceListActivity activity) {
        return activity.mBluetoothAdapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_list);
        // The adapter is fetched once and then used for every start and stop of the scan.
        mBluetoothAdapter = ((BluetoothManager) getSystemService(BLUETOOTH_SERVICE)).getAdapter();
        mLeDeviceListAdapter = new LeDeviceListAdapter(this);
        ListView list = findViewById(R.id.devices);
        list.setAdapter(mLeDeviceListAdapter);
        list.setOnItemClickListener(new DeviceListActivity$1(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        scanLeDevice(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        scanLeDevice(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.scan, menu);
        // Only one of the two items shows at a time, chosen from mScanning when the menu is built.
        menu.findItem(R.id.menu_stop).setVisible(mScanning);
        menu.findItem(R.id.menu_scan).setVisible(!mScanning);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item but Scan stops the scan, so the Stop item needs no case of its own.
        scanLeDevice(item.getItemId() == R.id.menu_scan);
        return true;
    }

    private void scanLeDevice(boolean enable) {
        if (enable) {
            // A delayed task is queued each time a scan starts; DeviceListActivityTest expects the
            // scan to have ended SCAN_PERIOD later.
            mHandler.postDelayed(new DeviceListActivity$2(this), SCAN_PERIOD);
            mScanning = true;
            // The same callback object starts and stops the scan, because stopLeScan identifies
            // the scan by that object.
            mBluetoothAdapter.startLeScan(mLeScanCallback);
        } else {
            mScanning = false;
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
        }
        // Rebuilds the options menu so onCreateOptionsMenu swaps Scan and Stop to match mScanning.
        invalidateOptionsMenu();
    }
}
