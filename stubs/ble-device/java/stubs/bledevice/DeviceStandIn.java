package stubs.bledevice;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the BLE driving device that the tracking layer's device mode (mode 1) connects to,
 * which can't be had here. Robolectric's Bluetooth shadows are the radio. Powered on, the device
 * advertises its service to the phone's LE scans every second. It accepts each GATT connection the
 * phone opens to it and serves its service: the characteristic the phone writes to, and the one the
 * device indicates on, with its client configuration descriptor. It reads the frames the phone
 * writes in chunks (type byte, length byte, body).
 * <p>
 * It refuses every licence key: each connect request (frame 0x10) is answered, once indications
 * are on, with a connection acknowledgement (frame 0x20) that carries the status "licence key not
 * valid" (195) with the request's mode and customer id and the device's firmware version. It never
 * accepts a connection. Other frames (the phone's watchdog) are taken and left unanswered. Like the
 * platform from API 31, the radio hands its advertising only to an app that holds BLUETOOTH_SCAN
 * and wants BLUETOOTH_CONNECT for the connection.
 */
public final class DeviceStandIn implements ShadowBluetoothDevice.BluetoothGattConnectionInterceptor {

    static final UUID SERVICE = UUID.fromString("58d79b40-bc2e-11e4-b205-0002a5d5c51b");
    static final UUID FROM_DEVICE = UUID.fromString("645706e0-bc2e-11e4-97e7-0002a5d5c51b");
    static final UUID TO_DEVICE = UUID.fromString("6a6e79a0-bc2e-11e4-bad4-0002a5d5c51b");
    static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private static final int CONNECT = 0x10;
    private static final byte CONNACK = 0x20;
    private static final byte LICENSE_KEY_NOT_VALID = (byte) 195;
    /** Hardware version, software major and minor version, protocol version. */
    private static final byte[] FIRMWARE = {1, 10, 6, 1};

    private final Context context;
    private final BluetoothAdapter adapter;
    private final BluetoothDevice device;
    private final Handler radio = new Handler(Looper.getMainLooper());
    private final Runnable advertising = this::advertise;
    private final List<byte[]> connectRequests = new ArrayList<>();

    public DeviceStandIn(Context context, String radioAddress) {
        this.context = context;
        adapter = context.getSystemService(BluetoothManager.class).getAdapter();
        device = adapter.getRemoteDevice(radioAddress);
        shadowOf(device).setShouldThrowSecurityExceptions(true);
        shadowOf(device).setGattConnectionInterceptor(this);
    }

    public void powerOn() {
        radio.post(advertising);
    }

    public void powerOff() {
        radio.removeCallbacks(advertising);
    }

    /** The connect requests the device took, whole, in the order they came. */
    public List<byte[]> connectRequests() {
        return connectRequests;
    }

    private void advertise() {
        if (context.checkSelfPermission(Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED) {
            for (BluetoothAdapter.LeScanCallback scan : new ArrayList<>(shadowOf(adapter).getLeScanCallbacks())) {
                scan.onLeScan(device, -60, advertisement());
            }
        }
        radio.postDelayed(advertising, 1000);
    }

    /** The flags (LE only), then the complete list of 128-bit service UUIDs, least significant byte first. */
    private static byte[] advertisement() {
        return ByteBuffer.allocate(21)
                .put(new byte[]{2, 0x01, 0x06, 17, 0x07})
                .order(ByteOrder.LITTLE_ENDIAN)
                .putLong(SERVICE.getLeastSignificantBits())
                .putLong(SERVICE.getMostSignificantBits())
                .array();
    }

    @Override
    public void onNewGattConnection(BluetoothGatt gatt) {
        new Link(gatt);
        radio.post(() -> shadowOf(gatt).notifyConnection(device.getAddress()));
    }

    /**
     * One GATT connection. It stands between the radio and the phone's callback: what the radio
     * reports goes on to the phone, and the writes the radio completes reach the device.
     */
    private final class Link extends BluetoothGattCallback {
        private final BluetoothGatt gatt;
        private final BluetoothGattCallback phone;
        private final BluetoothGattCharacteristic fromDevice = new BluetoothGattCharacteristic(
                FROM_DEVICE, BluetoothGattCharacteristic.PROPERTY_INDICATE, BluetoothGattCharacteristic.PERMISSION_READ);
        private final ByteArrayOutputStream received = new ByteArrayOutputStream();
        private boolean indicating;

        Link(BluetoothGatt gatt) {
            this.gatt = gatt;
            ShadowBluetoothGatt link = shadowOf(gatt);
            phone = link.getGattCallback();
            fromDevice.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
            BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            service.addCharacteristic(fromDevice);
            service.addCharacteristic(new BluetoothGattCharacteristic(
                    TO_DEVICE, BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
            link.addDiscoverableService(service);
            link.setGattCallback(this);
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            phone.onConnectionStateChange(gatt, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            phone.onServicesDiscovered(gatt, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            if (descriptor.getUuid().equals(CLIENT_CONFIG)) {
                indicating = Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
            }
            phone.onDescriptorWrite(gatt, descriptor, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            phone.onCharacteristicWrite(gatt, characteristic, status);
            if (characteristic.getUuid().equals(TO_DEVICE)) {
                take(characteristic.getValue());
            }
        }

        /** Adds a written chunk and answers each frame it completes. */
        private void take(byte[] chunk) {
            received.write(chunk, 0, chunk.length);
            byte[] bytes = received.toByteArray();
            while (bytes.length >= 2 && bytes.length >= 2 + (bytes[1] & 0xFF)) {
                int end = 2 + (bytes[1] & 0xFF);
                answer(Arrays.copyOf(bytes, end));
                bytes = Arrays.copyOfRange(bytes, end, bytes.length);
            }
            received.reset();
            received.write(bytes, 0, bytes.length);
        }

        private void answer(byte[] frame) {
            if ((frame[0] & 0xFF) != CONNECT) {
                return;
            }
            connectRequests.add(frame);
            byte[] ack = {CONNACK, 0x0A, frame[2], frame[3], frame[4], frame[5], frame[6], LICENSE_KEY_NOT_VALID,
                    FIRMWARE[0], FIRMWARE[1], FIRMWARE[2], FIRMWARE[3]};
            radio.post(() -> indicate(ack));
        }

        private void indicate(byte[] value) {
            if (indicating) {
                fromDevice.setValue(value);
                phone.onCharacteristicChanged(gatt, fromDevice, value);
            }
        }
    }
}
