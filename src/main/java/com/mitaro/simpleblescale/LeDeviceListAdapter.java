/*
 * Keeps the scanned devices in the order they were first seen and serves them to a ListView.
 * addDevice drops repeats, and getView fills one row per position with the device's name and
 * address. The position doubles as the row id, and the list only grows.
 */
package com.mitaro.simpleblescale;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/** The devices that a scan found, each once, a row each with its name and address. */
public class LeDeviceListAdapter extends BaseAdapter {
    private final ArrayList<BluetoothDevice> mLeDevices = new ArrayList<>();
    private final Activity mActivity;

    public LeDeviceListAdapter(Activity activity) {
        mActivity = activity;
    }

    public void addDevice(BluetoothDevice device) {
        // contains relies on BluetoothDevice.equals, which compares addresses, so a device that
        // advertises twice is listed once, as DeviceListActivityTest checks.
        if (!mLeDevices.contains(device)) {
            mLeDevices.add(device);
        }
    }

    public BluetoothDevice getDevice(int position) {
        return mLeDevices.get(position);
    }

    @Override
    public int getCount() {
        return mLeDevices.size();
    }

    @Override
    public Object getItem(int position) {
        return getDevice(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Reuses a recycled row when the list offers one and inflates a new one otherwise.
        if (view == null) {
            view = mActivity.getLayoutInflater().inflate(R.layout.listitem_device, parent, false);
        }
        BluetoothDevice device = getDevice(position);
        // A null or empty name shows the unknown_device string instead; the test expects "Unknown
        // device".
        String name = device.getName();
        ((TextView) view.findViewById(R.id.device_name))
                .setText(name == null || name.isEmpty() ? mActivity.getString(R.string.unknown_device) : name);
        ((TextView) view.findViewById(R.id.device_address)).setText(device.getAddress());
        return view;
    }
}
