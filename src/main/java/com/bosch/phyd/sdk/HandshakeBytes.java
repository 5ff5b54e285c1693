/*
 * Supplies the fixed two bytes C0 00 as a new array on each call.
 */
package com.bosch.phyd.sdk;

class HandshakeBytes implements ByteProvider {

  @Override
  public byte[] getBytes() {
    return new byte[]{(byte) 0xc0, 0x00};
  }
}
