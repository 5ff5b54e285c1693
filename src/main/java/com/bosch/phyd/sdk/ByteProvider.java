/*
 * Supplies a message's raw bytes, for sending or for storing.
 */
package com.bosch.phyd.sdk;

interface ByteProvider {
  byte[] getBytes();
}
