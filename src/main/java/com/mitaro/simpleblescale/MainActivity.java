/*
 * Holds the scale screen and its BluetoothLeClass link. onCreate wires the four buttons, starts
 * Bluetooth and registers a DataAvailableListener on this activity. On Android 6 or later, if
 * coarse location is not yet granted, it first shows a notice. The Connect click leads to a result
 * in onActivityResult that carries a "device_address" extra, and that result starts the
 * connection. GetWeight parses each frame's bytes into scalenow, which holds the latest reading.
 * mHandler, scalenow and scaleView are package-visible so that other classes of the package can
 * use them.
 */
package com.mitaro.simpleblescale;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.nio.charset.StandardCharsets;

/** The scale screen: the weight that the scale sends, and its Connect, Zero, Tare and Unit buttons. */
public class MainActivity extends Activity {
    private static final String TAG = "MainActivity";
    /**
     * Request codes: 0 for the device list's result and 1 for the location permission, the code
     * MainActivityTest expects.
     */
    static final int REQUEST_CONNECT_DEVICE = 0;
    static final int REQUEST_COARSE_LOCATION = 1;

    final Handler mHandler = new Handler(Looper.getMainLooper());
    final ScaleNow scalenow = new ScaleNow();
    ScaleView scaleView;
    private BluetoothLeClass mBluetoothLe;

    static BluetoothLeClass access$000(MainActivity activity) {
        return activity.mBluetoothLe;
    }

    static String access$100() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        scaleView = findViewById(R.id.scale_view);
        findViewById(R.id.connect).setOnClickListener(new MainActivity$2(this));
        findViewById(R.id.zero).setOnClickListener(new MainActivity$3(this));
        findViewById(R.id.tare).setOnClickListener(new MainActivity$4(this));
        findViewById(R.id.unit).setOnClickListener(new MainActivity$5(this));

        mBluetoothLe = new BluetoothLeClass(this);
        // A failure is only logged; connect later returns early when there is no adapter.
        if (!mBluetoothLe.initialize()) {
            Log.e(TAG, "Unable to initialize Bluetooth");
        }
        mBluetoothLe.setOnDataAvailableListener(new DataAvailableListener(this));

        // Runtime permissions exist only from Android 6 (M) on; earlier versions grant them at
        // install, so no notice shows there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // MainActivityTest expects a permission request with code 1 once this notice is
            // dismissed.
            showNotice(R.string.location_title, R.string.location_message, new MainActivity$1(this));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_COARSE_LOCATION
                && (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            showNotice(R.string.limited_title, R.string.limited_message, new MainActivity$6(this));
        }
    }

    private void showNotice(int title, int message, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(onDismiss)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick may come back without data, so the extra is read only on RESULT_OK.
        if (requestCode == REQUEST_CONNECT_DEVICE && resultCode == RESULT_OK) {
            mBluetoothLe.connect(data.getStringExtra("device_address"));
        }
    }

    @Override
    protected void onDestroy() {
        // Closes the GATT connection along with the activity.
        mBluetoothLe.close();
        super.onDestroy();
    }

    /**
     * Reads one frame's data, "SS,WWWWWWWWUU" up to the first 0 byte, into scalenow: SS is ST
     * (stable), US (in motion) or OL (overload), W the signed net weight in 8 characters, U the unit.
     */
    public void GetWeight(byte[] data) {
        // Cuts at the first 0 byte, or else at the end, so "US,-0000.50lb\0\0\0" becomes the
        // 13-character frame "US,-0000.50lb".
        int end = 0;
        while (end < data.length && data[end] != 0) {
            end++;
        }
        String frame = new String(data, 0, end, StandardCharsets.US_ASCII);
        // Eleven characters cover the status, the comma and the weight field; a shorter frame such
        // as "ST,+01" leaves scalenow unchanged.
        if (frame.length() < 11) {
            Log.w(TAG, "Short frame: " + frame);
            return;
        }
        String status = frame.substring(0, 2);
        // Characters 3 to 10 are the weight field and the unit is everything after them, so
        // "ST,+0012.34kg" gives weight "+0012.34" and unit "kg".
        String weight = frame.substring(3, 11).trim();
        boolean negative = weight.startsWith("-");
        if (negative || weight.startsWith("+")) {
            // The sign is removed before the zeros are stripped and put back at the end.
            weight = weight.substring(1).trim();
        }
        int start = 0;
        // Leading zeros go, except the one before the point and the last character: "0012.34"
        // becomes "12.34", "0000.50" becomes "0.50" and "000" becomes "0".
        while (start < weight.length() - 1 && weight.charAt(start) == '0' && weight.charAt(start + 1) != '.') {
            start++;
        }
        weight = weight.substring(start);
        scalenow.bWeiStaFlag = status.equals("ST");
        scalenow.bOverFlag = status.equals("OL");
        // Zero when only zeros and points remain, so "0.00" counts as zero, and so does "-0.00"
        // because the sign is not yet back; "0.50" does not.
        scalenow.bZeroFlag = weight.matches("[0.]+");
        // For "US,-0000.50lb" this gives "-0.50", and bWeiStaFlag is false because only ST counts
        // as stable.
        scalenow.sformatNetWeight = negative ? "-" + weight : weight;
        // On a frame of exactly 11 characters the unit is empty.
        scalenow.sUnit = frame.substring(11).trim();
    }
}
