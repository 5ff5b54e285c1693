/*
 * Holds a Major/Minor pair, each limited to two bytes, and converts it to and from Java
 * serialization bytes for storage. loadOrCreate returns the pair already held by the
 * PreferencesStore. If the store has none, it creates a random pair and saves it first, so later
 * calls get the same values back. Two instances are equal when both numbers match.
 */
package com.bosch.phyd.sdk;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Random;

/**
 * Provides the advertisement's Major and Minor values.
 */
public class BeaconValues implements Serializable {

    private int major;
    private int minor;

    /** Creates instance with Major and Minor values.
     * @param major Custom Major value. Must be less than 0x10000.
     * @param minor Custom Minor value. Must be less than 0x10000.
     */
    public BeaconValues(int major, int minor) {
        // The all-0xFFFF pair is rejected before the range check. Only values of 0x10000 or more
        // fail the range check; no lower bound is set.
        if (major == 0xffff && minor == 0xffff) {
            throw new InvalidDataException("Both Major and Minor values cannot be 0xFFFF.");
        }
        if (major >= 0x10000 || minor >= 0x10000) {
            throw new InvalidDataException("Major or Minor must have 2 bytes.");
        }
        this.major = major;
        this.minor = minor;
    }

    static BeaconValues deserialize(byte[] serializedDefaultValues) throws IOException, ClassNotFoundException {
        // Null or empty input gives null, not an exception. Otherwise the bytes must hold a
        // serialized BeaconValues, or the cast throws ClassCastException.
        if (serializedDefaultValues == null || serializedDefaultValues.length == 0) {
            return null;
        }
        // Create input stream
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(serializedDefaultValues);
        ObjectInput objectInputStream = new ObjectInputStream(byteArrayInputStream);
        // Read the object
        BeaconValues object = (BeaconValues) objectInputStream.readObject();
        objectInputStream.close();
        return object;
    }

    public static BeaconValues loadOrCreate(PreferencesStore preferencesStore) throws IOException, ClassNotFoundException {
        BeaconValues beaconValues = preferencesStore.loadDefaultBeaconValues();
        // A random pair is created and saved only when the store returns null; exceptions from the
        // store reach the caller.
        if (beaconValues != null) {
            return beaconValues;
        }
        beaconValues = createRandom();
        preferencesStore.saveDefaultBeaconValues(beaconValues);
        return beaconValues;
    }

    public static BeaconValues createRandom() {
        Random random = new Random();
        // nextInt(0xfffe) gives 0..0xfffd, so after adding 1 each value lies in 1..0xfffe. It is
        // never 0 or 0xffff, so the constructor cannot throw and isZero is false.
        int major = random.nextInt(0xffff - 1) + 1;
        int minor = random.nextInt(0xffff - 1) + 1;
        return new BeaconValues(major, minor);
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BeaconValues)) {
            return false;
        }
        BeaconValues beaconValues = (BeaconValues) obj;
        return major == beaconValues.getMajor() && minor == beaconValues.getMinor();
    }

    boolean isZero() {
        // The OR is zero only when both values are zero.
        return (major | minor) == 0;
    }

    byte[] serialize() throws IOException {
        // Create OUTPUT stream
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutput oos = new ObjectOutputStream(baos);

        // Write object
        oos.writeObject(this);
        // The flush pushes buffered object data into baos before toByteArray copies it out; the
        // result is what deserialize reads.
        oos.flush();

        byte[] array = baos.toByteArray();
        baos.close();
        return array;
    }

    @Override
    public String toString() {
        return "BeaconValues: [Major: " + major + ", Minor: " + minor + "]";
    }

}
