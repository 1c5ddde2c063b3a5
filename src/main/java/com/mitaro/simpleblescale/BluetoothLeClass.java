/*
 * Wraps one GATT connection to the scale. connect opens it with mGattCallback, whose callbacks
 * discover services, pick the serial characteristic, ask for its notifications and only then set
 * isConnect. Notifications and reads go on unchanged to the listener given to
 * setOnDataAvailableListener, and write sends ASCII text on the same characteristic. Calls need
 * the order initialize, connect, then write once isConnect is true, since mBluetoothGatt and
 * mCharacteristic are null until connect and service discovery have run. close ends the connection
 * and clears isConnect, and connect calls it first.
 */
package com.mitaro.simpleblescale;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/** The Bluetooth LE link to the scale: its serial characteristic carries frames in, commands out. */
public class BluetoothLeClass {
    private static final String TAG = "BluetoothLeClass";
    static final UUID SERVICE_UUID = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    static final UUID CHARACTERISTIC_UUID = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    /**
     * Descriptor that switches notifications on: onServicesDiscovered writes
     * ENABLE_NOTIFICATION_VALUE to it when the characteristic has one.
     */
    static final UUID CLIENT_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public interface OnDataAvailableListener {
        void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);

        void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);
    }

    /**
     * True only after discovery has found the service and asked for notifications; a disconnection
     * or close sets it false again. It is public, so other classes read it directly.
     */
    public boolean isConnect;
    private final Context mContext;
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothGatt mBluetoothGatt;
    private BluetoothGattCharacteristic mCharacteristic;
    private OnDataAvailableListener mOnDataAvailableListener;

    /**
     * Each callback moves the link one step on: a connection leads to service discovery, and
     * discovery leads to the notification setup.
     */
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // Services must be discovered before getService in onServicesDiscovered can find
                // the scale's service.
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                isConnect = false;
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            BluetoothGattService service = gatt.getService(SERVICE_UUID);
            // A failed discovery or a device without the service leaves isConnect false and
            // mCharacteristic unset, though the GATT stays open.
            if (status != BluetoothGatt.GATT_SUCCESS || service == null) {
                Log.w(TAG, "No scale service, status " + status);
                return;
            }
            mCharacteristic = service.getCharacteristic(CHARACTERISTIC_UUID);
            // Both steps are needed: setCharacteristicNotification only routes notifications on
            // the phone, and the descriptor write asks the device to send them.
            gatt.setCharacteristicNotification(mCharacteristic, true);
            BluetoothGattDescriptor descriptor = mCharacteristic.getDescriptor(CLIENT_CONFIG_UUID);
            if (descriptor != null) {
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                gatt.writeDescriptor(descriptor);
            }
            // Set without waiting for the descriptor write to finish, so frames may start a little
            // after isConnect turns true.
            isConnect = true;
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (mOnDataAvailableListener != null) {
                mOnDataAvailableListener.onCharacteristicRead(gatt, characteristic, status);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            if (mOnDataAvailableListener != null) {
                mOnDataAvailableListener.onCharacteristicChanged(gatt, characteristic);
            }
        }
    };

    public BluetoothLeClass(Context context) {
        mContext = context;
    }

    public void setOnDataAvailableListener(OnDataAvailableListener listener) {
        mOnDataAvailableListener = listener;
    }

    /** Finds the phone's Bluetooth adapter, and says whether there is one. */
    public boolean initialize() {
        BluetoothManager manager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        if (manager != null) {
            mBluetoothAdapter = manager.getAdapter();
        }
        return mBluetoothAdapter != null;
    }

    public void connect(String address) {
        if (mBluetoothAdapter == null || address == null) {
            Log.w(TAG, "No adapter or no address to connect to");
            return;
        }
        // Drops any earlier connection first, so a second connect replaces the open GATT rather
        // than adding one.
        close();
        // autoConnect false makes this a direct attempt to this address; its results arrive
        // through mGattCallback.
        mBluetoothGatt = mBluetoothAdapter.getRemoteDevice(address).connectGatt(mContext, false, mGattCallback);
    }

    public void write(String text) {
        // Each character becomes one US-ASCII byte, so a six-character command is sent as six
        // bytes.
        mCharacteristic.setValue(text.getBytes(StandardCharsets.US_ASCII));
        mBluetoothGatt.writeCharacteristic(mCharacteristic);
    }

    public void close() {
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }
        // Cleared even when no GATT was open, so isConnect is false after any close.
        isConnect = false;
    }
}
