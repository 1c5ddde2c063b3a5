/*
 * Splits each notified characteristic value into frames that start with STX and end with CR,
 * collecting the bytes between them. Each completed frame's payload goes to
 * MainActivity.GetWeight, and then a ScaleUpdater is posted to the activity's handler to refresh
 * the display. Read callbacks are ignored.
 */
package com.mitaro.simpleblescale;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

public class DataAvailableListener implements BluetoothLeClass.OnDataAvailableListener {
    public static final long serialVersionUID = 0L;
    public final MainActivity mainActivity;

    public DataAvailableListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        byte[] buffer = characteristic.getValue();
        int bufn = buffer.length;
        byte[] strdata = new byte[bufn];
        // Write position in strdata; it is local, so it starts at zero on each notification.
        int p = 0;
        // Frames start with STX (0x02) and end with CR (0x0D)
        for (int i = 0; i < bufn; i++) {
            if (buffer[i] == 2) {
                p = 0;
            } else if (buffer[i] == 13) {
                // GetWeight is called before the update is queued, with the whole strdata array.
                this.mainActivity.GetWeight(strdata);
                p = 0;
                this.mainActivity.mHandler.post(new ScaleUpdater(this));
            } else {
                strdata[p++] = buffer[i];
                // After 30 payload bytes the position wraps to zero, so later bytes overwrite the
                // start.
                if (p >= 30) {
                    p = 0;
                }
            }
        }
    }
}
