package com.mitaro.simpleblescale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static MainActivity start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void receive(MainActivity activity, String value) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(UUID.randomUUID(), 0, 0);
        characteristic.setValue(value.getBytes(StandardCharsets.US_ASCII));
        new DataAvailableListener(activity).onCharacteristicChanged(null, characteristic);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void framesReachTheScaleView() {
        MainActivity activity = start();
        receive(activity, "\u0002ST,+0012.34kg\r");
        assertEquals("12.34", activity.scaleView.getText());
        assertEquals("kg", activity.scaleView.getUnit());
        assertTrue(activity.scaleView.isStable());
        assertFalse(activity.scaleView.isZero());

        receive(activity, "\u0002OL,+0040.00lb\r");
        assertEquals("over----", activity.scaleView.getText());
        assertEquals("lb", activity.scaleView.getUnit());
        assertFalse(activity.scaleView.isStable());
    }

    @Test
    public void frameRules() {
        MainActivity activity = start();
        activity.GetWeight("US,-0000.50lb\0\0\0".getBytes(StandardCharsets.US_ASCII));
        assertEquals("-0.50", activity.scalenow.sformatNetWeight);
        assertEquals("lb", activity.scalenow.sUnit);
        assertFalse(activity.scalenow.bWeiStaFlag);
        assertFalse(activity.scalenow.bZeroFlag);

        activity.GetWeight("ST,+0000.00kg".getBytes(StandardCharsets.US_ASCII));
        assertEquals("0.00", activity.scalenow.sformatNetWeight);
        assertTrue(activity.scalenow.bZeroFlag);
        assertTrue(activity.scalenow.bWeiStaFlag);

        activity.GetWeight("ST,+01".getBytes(StandardCharsets.US_ASCII));
        assertEquals("a short frame leaves the reading", "0.00", activity.scalenow.sformatNetWeight);
    }

    @Test
    public void locationIsAskedForAndARefusalIsExplained() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog why = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(why.isShowing());
        why.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);

        activity.onRequestPermissionsResult(1, new String[] {Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[] {PackageManager.PERMISSION_DENIED});
        AlertDialog limited = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(why, limited);
        assertTrue(limited.isShowing());
    }
}
