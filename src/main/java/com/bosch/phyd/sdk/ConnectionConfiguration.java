/*
 * Holds what a connection request needs: product type, customer ID, a 64-byte license key, license
 * type and temporary value, plus beacon values set later. Both constructors end in the byte-array
 * one. It rejects null arguments and any key that is not exactly 64 bytes, and it fixes the
 * license as permanent with temporary value 0. serialize and deserialize round-trip the whole
 * object through Java object serialization.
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

/**
 * Contains all data required for creating a connection.
 */
public final class ConnectionConfiguration implements Serializable {
  private ProductType productType;

  private Integer customerId;
  private byte[] licenseKey;
  /**
   * Stays null until setBeacon is called; the constructors do not set it.
   */
  private BeaconValues beacon;
  private LicenseType licenseType;
  private int temporaryValue;

  /**
   * @param productType telematic product type
   * @param customerId the ID of the active customer
   * @param licenseKey the license key, exactly 64 bytes
   */
  public ConnectionConfiguration(ProductType productType, int customerId, byte[] licenseKey) {
    if (productType == null || licenseKey == null) {
      throw new InvalidDataException("Some of the ConnectionConfiguration parameters are empty.");
    }

    // The length is checked before any field is set, so a bad key throws before anything is
    // stored.
    validateLength(licenseKey);
    // Stored boxed in an Integer; getCustomerId unboxes it again.
    this.customerId = customerId;
    this.licenseKey = licenseKey;
    this.productType = productType;
    this.licenseType = LicenseType.LICENSE_TYPE_PERMANENT;
    this.temporaryValue = 0;
  }

  /**
   * @param productType telematic product type
   * @param customerId the ID of the active customer
   * @param licenseKey the license key as hex string
   */
  public ConnectionConfiguration(ProductType productType, Integer customerId, String licenseKey) {
    // A hex key must therefore have 128 hex digits to produce the required 64 bytes.
    this(productType, customerId, parseLicenseKey(licenseKey));
  }

  static ConnectionConfiguration deserialize(byte[] serialized) throws IOException, ClassNotFoundException {
    if (serialized == null) {
      // A null input yields null instead of an exception.
      return null;
    }
    ByteArrayInputStream byteInput = new ByteArrayInputStream(serialized);
    ObjectInput objectInput = new ObjectInputStream(byteInput);
    // The cast throws ClassCastException if the stream holds another type.
    ConnectionConfiguration error = (ConnectionConfiguration) objectInput.readObject();
    objectInput.close();
    return error;
  }

  static byte[] parseLicenseKey(String hexString) {
    if (hexString == null) {
      throw new InvalidDataException("License key must not be null");
    }
    // Mixed case is accepted; non-hex characters or an odd length throw from fromHex.
    byte[] bytes = ByteUtils.fromHex(hexString);
    // An empty string parses to an empty array and is rejected here.
    if (bytes == null || bytes.length == 0) {
      throw new InvalidDataException("License key contains invalid hex string");
    }
    return bytes;
  }

  private void validateLength(byte[] licenseData) {
    if (licenseData.length != 64) {
      throw new InvalidDataException("LicenseData is not exactly 64 bytes.");
    }
  }

  public BeaconValues getBeacon() {
    return beacon;
  }

  public ProductType getProductType() {
    return productType;
  }

  public int getCustomerId() {
    return customerId;
  }

  public byte[] getLicenseKey() {
    return licenseKey;
  }

  public LicenseType getLicenseType() {
    return licenseType;
  }

  public int getTemporaryValue() {
    return temporaryValue;
  }

  byte[] serialize() throws IOException {
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    ObjectOutput objectOutput = new ObjectOutputStream(byteArrayOutputStream);
    // Writes the whole object, including the key bytes and beacon, in the form that deserialize
    // reads back.
    objectOutput.writeObject(this);
    objectOutput.flush();
    byte[] serialized = byteArrayOutputStream.toByteArray();
    byteArrayOutputStream.close();
    return serialized;
  }

  public void setBeacon(BeaconValues beacon) {
    this.beacon = beacon;
  }
}
