// Stand-in for the Bluetooth LE scale, a device that isn't here. It runs on Robolectric's
// Bluetooth shadows: it shows itself to LE scans, accepts the app's GATT connection, offers the
// serial service, reads each command that the app writes, and sends weight frames
// (STX "SS,WWWWWWWWUU" CR) as notifications through the app's own GATT callback.
package scale;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.UUID;

public class BleScale {
    static final UUID SERVICE = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    static final UUID SERIAL = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final double POUNDS_PER_KG = 2.20462;

    private final BluetoothAdapter adapter;
    private final BluetoothDevice device;
    private final double capacityKg;
    private double loadKg;
    private double zeroKg;
    private double tareKg;
    private boolean pounds;
    private boolean moving;
    private boolean notifying;
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private BluetoothGattCharacteristic serial;

    /** Turns the phone's Bluetooth on, and waits for scans and a connection. */
    public BleScale(String name, String address, double capacityKg) {
        this.capacityKg = capacityKg;
        adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this::accept);
    }

    /** One advertisement, seen by every LE scan that runs now. */
    public void advertise() {
        for (BluetoothAdapter.LeScanCallback scan : new ArrayList<>(shadowOf(adapter).getLeScanCallbacks())) {
            scan.onLeScan(device, -60, new byte[0]);
        }
    }

    /** Puts a load on the pan: the reading moves until it settles. */
    public void place(double kg) {
        loadKg = kg;
        moving = true;
        send();
    }

    public void settle() {
        moving = false;
        send();
    }

    private void accept(BluetoothGatt connection) {
        gatt = connection;
        ShadowBluetoothGatt shadow = shadowOf(connection);
        app = shadow.getGattCallback();
        serial = new BluetoothGattCharacteristic(SERIAL,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        serial.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(serial);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(serial);
        shadow.setGattCallback(new Link());
        new Handler(Looper.getMainLooper()).post(connection::connect);
    }

    private void command(String text) {
        switch (text) {
            case "SZ09\r\n":
                zeroKg = loadKg;
                tareKg = 0;
                break;
            case "ST07\r\n":
                tareKg = loadKg - zeroKg;
                break;
            case "SU06\r\n":
                pounds = !pounds;
                break;
            default:
                return;
        }
        send();
    }

    private String frame() {
        double net = (loadKg - zeroKg - tareKg) * (pounds ? POUNDS_PER_KG : 1);
        String status = loadKg > capacityKg ? "OL" : moving ? "US" : "ST";
        return String.format(Locale.US, "%s,%+08.2f%s", status, net, pounds ? "lb" : "kg");
    }

    private void send() {
        if (!notifying) {
            return;
        }
        byte[] value = ("\u0002" + frame() + "\r").getBytes(StandardCharsets.US_ASCII);
        serial.setValue(value);
        app.onCharacteristicChanged(gatt, serial, value);
    }

    /** The link as the scale sees it: all goes on to the app, and the scale reads what is written. */
    private class Link extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            app.onConnectionStateChange(gatt, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            app.onServicesDiscovered(gatt, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            notifying = Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            app.onDescriptorWrite(gatt, descriptor, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            app.onCharacteristicWrite(gatt, characteristic, status);
            command(new String(characteristic.getValue(), StandardCharsets.US_ASCII));
        }
    }
}
