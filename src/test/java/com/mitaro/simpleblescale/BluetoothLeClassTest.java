/*
 * Tests the GATT link against BleScale. Before each test, MainActivity receives a Connect result
 * that carries the scale's address, so onActivityResult connects, and idling the looper runs the
 * connection through service discovery. The tests check that frames reach the ScaleView, that Tare
 * and Unit change what the scale sends, and that a button press after a disconnection leaves the
 * reading as it was.
 */
package com.mitaro.simpleblescale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import scale.BleScale;

@RunWith(RobolectricTestRunner.class)
public class BluetoothLeClassTest {
    private static final String ADDRESS = "00:11:22:33:AA:BB";
    private BleScale scale;
    private MainActivity activity;

    @Before
    public void connect() {
        // Made before the activity, so the scale is ready to accept the connection when connect is
        // called.
        scale = new BleScale("Scale", ADDRESS, 30);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.connect).performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Skips the device list and returns its result directly, with the scale's address.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("device_address", ADDRESS));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void press(int button) {
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void framesComeInAndCommandsReachTheScale() {
        assertTrue(MainActivity.access$000(activity).isConnect);
        // 1.5 kg is sent first in motion and then settled, so the last frame is "ST,+0001.50kg",
        // shown as "1.50" and stable.
        scale.place(1.5);
        scale.settle();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1.50", activity.scaleView.getText());
        assertTrue(activity.scaleView.isStable());

        // Tare with the load still on makes the net weight 0, so the next frame reads "0.00" and
        // sets ZERO.
        press(R.id.tare);
        assertEquals("0.00", activity.scaleView.getText());
        assertTrue(activity.scaleView.isZero());
        // Unit switches the scale from kg to lb, and the next frame carries "lb".
        press(R.id.unit);
        assertEquals("lb", activity.scaleView.getUnit());
    }

    @Test
    public void aDisconnectionStopsTheCommands() {
        scale.place(2);
        scale.settle();
        // The scale passes the disconnection on to the app's callback, which clears isConnect.
        shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS))
                .simulateGattConnectionChange(0, BluetoothProfile.STATE_DISCONNECTED);
        assertFalse(MainActivity.access$000(activity).isConnect);
        press(R.id.zero);
        // The reading stays at "2.00" after Zero, so no new frame came back from the scale.
        assertEquals("2.00", activity.scaleView.getText());
    }
}
