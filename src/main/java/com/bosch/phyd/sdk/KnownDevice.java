package com.bosch.phyd.sdk;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Date;

/**
 * A KnownDevice represents a TEP device that was already paired with this APP in the past.
 * An object of this class can also be used to persist paired devices along its BeaconValues, the device name,
 * the MAC address and the date when it was last seen.
 */
public class KnownDevice implements Serializable {

    // Fixed to the implicit ID that stored devices carry; any other ID makes them fail to load.
    private static final long serialVersionUID = -4777190922727146782L;

    private String macAddress;
    private BeaconValues beaconValues;
    private String name;
    private Date lastSeen;

    /**
     * Creates a new device along its default beacon settings, Name and MAC Address.
     *
     * @param macAddress   The device address.
     * @param values       The device's default beacon values.
     * @param name         The device friendly name.
     * @param lastSeen     The date and time when the device was last seen.
     */
    public KnownDevice(String macAddress, BeaconValues values,
                       String name, Date lastSeen) {

        // MAC address and name must be non-null. Beacon values and lastSeen may be null.
        if (macAddress == null) {
            throw new InvalidDataException("KnownDevice MacAddress cannot be null");
        }

        if (name == null) {
            throw new InvalidDataException("KnownDevice Name cannot be null");
        }

        this.macAddress = macAddress;
        this.beaconValues = values;
        this.name = name;
        this.lastSeen = lastSeen;
    }

    /**
     * Deserialize a KnownDevice received as byte array into an object of KnownDevice class.
     *
     * @param data Custom serialized data.
     * @return An instance of KnownDevice object deserialized from byte array.
     * @throws IOException Error with File access
     * @throws ClassNotFoundException Error with deserialization
     */
    static KnownDevice deserialize(byte[] data) throws IOException, ClassNotFoundException {
        // Null input gives null. Data holding an object of another class throws
        // ClassCastException.
        KnownDevice dev;
        if (data != null) {
            ByteArrayInputStream bis = new ByteArrayInputStream(data);
            ObjectInput in = new ObjectInputStream(bis);
            dev = (KnownDevice) in.readObject();
            in.close();
            return dev;
        }
        return null;
    }

    /**
     * Returns the beacon settings of the device.
     *
     * @return The default beacon values.
     */
    public BeaconValues getBeaconValues() {
        return beaconValues;
    }

    /**
     * Returns the friendly name of the paired device.
     *
     * @return The name of the device.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the paired device MAC address.
     *
     * @return The device mac address.
     */
    public String getMacAddress() {
        return macAddress;
    }

    /**
     * Serialize KnownDevice into byte array.
     *
     * @return The device serialized as byte array.
     * @throws IOException Error with File write
     */
    byte[] serialize() throws IOException {

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutput out = new ObjectOutputStream(bos);
        out.writeObject(this);
        // Flushing before toByteArray makes sure the object stream's buffered bytes have reached
        // bos.
        out.flush();
        byte[] data = bos.toByteArray();
        bos.close();

        return data;
    }

    /**
     * Indicates whether some other object is "equal to" this one.
     * @return {@code true} if the received object is equal to this object; {@code false} otherwise.
     */
    @Override
    public boolean equals(Object o) {

        // Equality uses beacon values, MAC address and name; lastSeen is ignored. Null beacon
        // values are equal only to null; o that is null or not a KnownDevice gives false.
        if (!(o instanceof KnownDevice)) {
            return false;
        }
        KnownDevice device = (KnownDevice)o;

        if (this.beaconValues == null ? device.getBeaconValues() != null
                : !this.beaconValues.equals(device.getBeaconValues())) {
            return false;
        }
        if (!this.macAddress.equals(device.getMacAddress())) {
            return false;
        }
        if (!this.name.equals(device.getName())) {
            return false;
        }

        return true;
    }

    /**
     * Returns a hash code consistent with {@link #equals(Object)}.
     * @return The hash code of this device.
     */
    @Override
    public int hashCode() {
        return 31 * macAddress.hashCode() + name.hashCode();
    }

    /**
     * Sets the beacon values of the device.
     *
     * @param beaconValues The beacon value.
     */
    public void setBeaconValues(BeaconValues beaconValues) {
        this.beaconValues = beaconValues;
    }

    /**
     * Sets the date when the device was last seen.
     *
     * @param lastSeen The date of the last seen.
     */
    public void setLastSeen(Date lastSeen) {
        this.lastSeen = lastSeen;
    }
}
