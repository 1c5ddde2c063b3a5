/*
 * Tests the device list screen. The first test has one scale advertise twice and a nameless device
 * once. It checks that the list holds two rows and shows the unknown-device label, and that a
 * click returns the first address, finishes the screen and leaves no scan running. The second test
 * checks that the scan ends after its 10-second period and that the Scan menu item then starts one
 * new scan.
 */
package com.mitaro.simpleblescale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import scale.BleScale;

@RunWith(RobolectricTestRunner.class)
public class DeviceListActivityTest {
    /**
     * Reads a row's TextView as a String.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theScaleIsFoundAndPicked() {
        BleScale scale = new BleScale("Scale", "00:11:22:33:AA:BB", 30);
        DeviceListActivity activity = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        // Two advertisements from the same device must still give only one row.
        scale.advertise();
        scale.advertise();
        // A null name means this device's row must show the unknown_device string.
        new BleScale(null, "00:11:22:33:AA:CC", 30).advertise();
        // Lets any work posted by the scan callback run before the list is read.
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = activity.findViewById(R.id.devices);
        assertEquals(2, list.getAdapter().getCount());
        // Passing no recycled row makes getView inflate a fresh one.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Scale", text(row, R.id.device_name));
        assertEquals("00:11:22:33:AA:BB", text(row, R.id.device_address));
        assertEquals("Unknown device", text(list.getAdapter().getView(1, null, list), R.id.device_name));

        shadowOf(list).performItemClick(0);
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("00:11:22:33:AA:BB", shadow.getResultIntent().getStringExtra("device_address"));
        assertTrue(activity.isFinishing());
        // No scan callback is still registered after the pick.
        assertTrue(shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks().isEmpty());
    }

    @Test
    public void theScanStopsAfterItsPeriodAndTheMenuStartsItAgain() {
        DeviceListActivity activity = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // Runs the start-up work without moving the clock, so the scan is still running and Stop
        // shows.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadow.getOptionsMenu().findItem(R.id.menu_stop).isVisible());

        // Advancing the clock by 10 seconds, SCAN_PERIOD, lets the delayed task queued at start
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks().isEmpty());
        assertFalse(shadow.getOptionsMenu().findItem(R.id.menu_stop).isVisible());
        assertTrue(shadow.getOptionsMenu().findItem(R.id.menu_scan).isVisible());

        shadow.clickMenuItem(R.id.menu_scan);
        // Exactly one callback is registered: the stop removed the earlier one and the menu start
        // added one.
        assertEquals(1, shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks().size());
    }
}
