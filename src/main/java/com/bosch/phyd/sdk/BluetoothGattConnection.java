package com.bosch.phyd.sdk;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.util.LinkedList;
import java.util.UUID;

/**
 * Queues outgoing payloads as 20-byte chunks and writes them one at a time to the characteristic
 * set through setWriteCharacteristic.
 */
class BluetoothGattConnection implements GattConnection {

    private BluetoothGatt gatt;
    private CharacteristicHandle writeCharacteristic;
    private LinkedList<byte[]> pendingChunks;
    private boolean sending;
    private BluetoothGattCallback gattCallback;
    GattCallback callback;
    private Logger logger;

    BluetoothGattConnection(BluetoothGatt gatt, BluetoothGattCallback gattCallback, Logger logger) {
        this.gatt = gatt;
        this.gattCallback = gattCallback;
        this.pendingChunks = new LinkedList<>();
        this.sending = false;
        this.logger = logger;
    }

    @Override
    public GattCallback getGattCallback() {
        return callback;
    }

    /**
     * The given characteristic becomes the write target for writePayload and isConnected. It must
     * be set before writePayload, or that call throws.
     */
    @Override
    public void setWriteCharacteristic(CharacteristicHandle characteristic) {
        writeCharacteristic = characteristic;
    }

    @Override
    public void discoverServices() {
        gatt.discoverServices();
    }

    /**
     * Does nothing when no BluetoothGatt was given.
     */
    @Override
    public void close() {
        if (gatt != null) {
            gatt.close();
        }
    }

    @Override
    public void disconnect() {
        if (gatt != null) {
            gatt.disconnect();
        }
    }

    /**
     * Enables indications on the given characteristic by writing its client configuration descriptor.
     *
     * @param connection     Connection whose logger records the event
     * @param device         BLE device being connected
     * @param writeChar      Characteristic whose descriptor is written
     * @param configuration  Connection configuration
     */
    @Override
    public void connect(DeviceConnection connection, CalibrationDevice device, CharacteristicHandle writeChar, ConnectionConfiguration configuration) {

        // Now subscribe to indications.
        BluetoothGattDescriptor descriptor = writeChar.getDescriptor(DeviceConnection.CLIENT_CONFIG_DESCRIPTOR_UUID);

        // writeChar must carry the client configuration descriptor, or descriptor is null here.
        // The value is set before writeDescriptor because that call sends the descriptor's stored
        // value.
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
        ((SdkContext)connection.getSdkContextRef().get()).getLogger().log("Peripheral " + device.getName() + " found main service");
        gatt.writeDescriptor(descriptor);

    }

    /**
     * Only changes local notification routing. The descriptor write in connect is what turns
     * indications on at the peripheral.
     */
    @Override
    public void setNotify(CharacteristicHandle characteristic, boolean enable) {
        gatt.setCharacteristicNotification(characteristic.getCharacteristic(), enable);

    }

    /**
     * Sends the next queued chunk, retrying a failed write a few times.
     *
     * @return true if the queue is empty or the chunk was written, false otherwise
     */
    @Override
    public boolean isConnected() {

        byte[] chunk;

        if (pendingChunks.isEmpty()) {
            sending = false;
            return true;
        } else {
            // The chunk leaves the queue before it is written. If all five attempts fail it is put
            // back at the head, sending is cleared so writePayload can start again, and false is
            // returned.
            chunk = pendingChunks.pop();
            writeCharacteristic.setValue(chunk);

            // sending stays true until a call finds the queue empty, which keeps writePayload from
            // starting a second write meanwhile.
            sending = true;

            int retryCount = 0;
            int retryMax = 5;

            while(retryCount < retryMax) {

                if (gatt.writeCharacteristic(writeCharacteristic.getCharacteristic())) {
                    return true;
                }

                // A sleep follows every failed attempt, so five failures block the calling thread
                // for about one second.
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                logger.log("GattImpl - Retrying chunk:" + ++retryCount);

            }

            pendingChunks.add(0, chunk);
            sending = false;
            return false;

        }
    }

    @Override
    public BleService getService(UUID mainServiceUuid) {
        BluetoothGattService service = gatt.getService(mainServiceUuid);
        if (service == null) {
            return null;
        }
        return new BleServiceImpl(service);
    }

    @Override
    public boolean writePayload(ByteProvider payload) {
        if (writeCharacteristic != null) {

            byte[] message = payload.getBytes();
            int chunkSize = 20;
            byte[][] chunks = ByteUtils.splitIntoChunks(message, chunkSize);

            // Checked before the new chunks are added. A write starts here only when nothing is in
            // flight, beginning with any chunk left queued by a refused write; otherwise the chunks
            // wait for isConnected.
            boolean empty = pendingChunks.isEmpty();

            for(int i = 0; i < chunks.length; i++){
                pendingChunks.add(chunks[i]);
            }

            if (!sending) {
                byte[] chunk = pendingChunks.pop();
                writeCharacteristic.setValue(chunk);
                if (gatt.writeCharacteristic(writeCharacteristic.getCharacteristic())) {
                    sending = true;
                    return true;
                }
                // Putting the refused chunk back at the head keeps the chunk order for the next
                // attempt.
                pendingChunks.add(0, chunk);
                return false;
            }

            return true;
        }

        throw new RuntimeException("Write characteristic must be set prior to sending a message.");
    }

    @Override
    public void setGattCallback(GattCallback gattCallback) {
        callback = gattCallback;
    }
}
