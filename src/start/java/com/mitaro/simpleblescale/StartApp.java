/*
 * Runs the whole app path once under Robolectric with a BleScale. It grants location, opens
 * MainActivity, presses Connect, shows the device list, has the scale advertise, picks the first
 * row and returns that pick to MainActivity. It then puts the load on the scale, settles it,
 * prints the ScaleView state and saves the screen as a PNG. Each idle call runs the main looper so
 * that posted work, such as the connection steps, is done before the next step.
 */
package com.mitaro.simpleblescale;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.FileOutputStream;
import java.io.IOException;

import scale.BleScale;

/**
 * Starts the app under Robolectric, its Android host here, with the scale stand-in beside it: the
 * user's and the host's part, from Connect to the weight on screen. The load in kg comes from the
 * system property "load"; the screen goes to target/scale-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void run() throws IOException {
        // Capacity 30 kg: any load above it makes the scale send OL frames.
        BleScale scale = new BleScale("BLE Scale", "00:11:22:33:AA:BB", 30);
        // Granting first keeps onCreate from showing the location notice.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.findViewById(R.id.connect).performClick();
        // The intent from the Connect click both starts the list and later carries its result
        // back.
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        DeviceListActivity list = Robolectric.buildActivity(DeviceListActivity.class, request).setup().get();
        // An advertisement reaches only scans that are running, so it comes after the list's
        // setup, whose onResume starts the scan.
        scale.advertise();
        idle();
        shadowOf((ListView) list.findViewById(R.id.devices)).performItemClick(0);
        ShadowActivity picked = shadowOf(list);
        // Hands the list's result code and intent to MainActivity's onActivityResult, which
        // connects to the picked address.
        shadowOf(main).receiveResult(request, picked.getResultCode(), picked.getResultIntent());
        idle();

        // The load is 0 when "load" is unset; for example, -Dload=12.5 puts 12.5 kg on the pan.
        scale.place(Double.parseDouble(System.getProperty("load", "0")));
        scale.settle();
        idle();

        ScaleView view = main.findViewById(R.id.scale_view);
        System.out.printf("ScaleView: %s %s, ZERO %s, STABLE %s%n",
                view.getText(), view.getUnit(), view.isZero() ? "on" : "off", view.isStable() ? "on" : "off");
        View screen = main.getWindow().getDecorView();
        // The bitmap has the size of the window's root view, at 4 bytes a pixel.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream("target/scale-screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    /**
     * Runs every main-looper task that is due now, without moving the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
