/*
 * Keeps unrecognised raw bytes; describe returns null instead of text.
 */
package com.bosch.phyd.sdk;

class UnknownMessage implements Describable {
  private byte[] data;

  UnknownMessage(byte[] data) {
    this.data = data;
  }

  @Override
  public String describe() {
    return null;
  }
}
