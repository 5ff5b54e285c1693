/*
 * Static helpers for protocol byte arrays: bounds-checked reads of signed, unsigned and 4-byte
 * big-endian values, prefix matching, hex conversion both ways and splitting into fixed-size
 * chunks. The message classes use them to check headers and read fields at fixed offsets.
 */
package com.bosch.phyd.sdk;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.Arrays;

class ByteUtils {
  /**
   * Returns the byte sign-extended, so 0xC0 comes back as -64; use readUnsignedByte to get 0 to
   * 255.
   */
  static int readByte(int index, byte[] data) {
    if (data.length <= index) {
      throw new IndexOutOfBoundsException("Index out of range.");
    }

    return data[index];
  }

  /**
   * Compares only the leading bytes: an empty search always matches, and an array shorter than
   * search never does.
   */
  static boolean startsWith(byte[] array, byte[] search) {
    if (array.length < search.length) {
      return false;
    }

    for (int i = 0; i < search.length; ++i) {
      if (readByte(i, array) != readByte(i, search)) {
        return false;
      }
    }

    return true;
  }

  static String toHex(byte[] bytes) {
    StringBuilder sb = new StringBuilder();
    for (byte b : bytes) {
      // A negative byte prints as its unsigned value in two lowercase digits, so -1 gives "ff".
      sb.append(String.format("%02x", b));
    }
    return sb.toString();
  }

  static byte[] fromHex(String s) {
    // Upper-casing lets lowercase and mixed-case input pass the character check, so "0aFf" becomes
    // the bytes 0x0A and 0xFF.
    s = s.toUpperCase();
    int len = s.length();
    if (len == 0) {
      return new byte[0];
    }

    if (!s.matches("[0-9A-F]+")) {
      throw new InvalidDataException("This is not hex string. Value: " + s);
    }

    if (len % 2 != 0) {
      throw new InvalidDataException("This is not hex string. String length is not even. Value: " + s);
    }

    byte[] data = new byte[len / 2];
    for (int i = 0; i < len; i += 2) {
      data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
          + Character.digit(s.charAt(i + 1), 16));
    }
    return data;
  }

  static byte[][] splitIntoChunks(byte[] input, int chunkSize) {
    if (chunkSize == 0) {
      throw new InvalidDataException("Chunksize has to be larger than 0.");
    }

    // When the input fits in one chunk, the input array itself is returned as that single chunk.
    if (chunkSize >= input.length) {
      return new byte[][]{input};
    }

    // Example: 10 bytes in chunks of 4 give 3 chunks of 4, 4 and 2 bytes; when the size divides
    // the length evenly, the last chunk is full.
    int remainingSize = input.length % chunkSize;
    if (remainingSize == 0) {
      remainingSize = chunkSize;
    }

    int numOfChunks = (int) Math.ceil((double) input.length / (double) chunkSize);
    byte[][] output = new byte[numOfChunks][chunkSize];
    int arrayIndex = 0;
    for (int i = 0; i < output.length; i++) {
      if (i == output.length - 1) {
        output[i] = Arrays.copyOfRange(input, arrayIndex, arrayIndex + remainingSize);
      } else {
        output[i] = Arrays.copyOfRange(input, arrayIndex, arrayIndex + chunkSize);
        arrayIndex = arrayIndex + chunkSize;
      }
    }

    return output;
  }

  // 4 bytes big-endian to int
  static int readInt(int startIndex, byte[] data) {
    if (startIndex + 4 > data.length) {
      throw new IndexOutOfBoundsException("Index + 4 is larger than data length.");
    }

    ByteBuffer buffer = ByteBuffer.allocate(4);
    byte[] temp = Arrays.copyOfRange(data, startIndex, startIndex + 4);
    buffer.put(temp);
    // BigInteger reads the four bytes as a signed big-endian value, so FF FF FF FE gives -2.
    BigInteger bi = new BigInteger(buffer.array());

    return bi.intValue();
  }

  static int readUnsignedByte(int index, byte[] data) {
    if (data.length <= index) {
      throw new IndexOutOfBoundsException("Index out of range.");
    }

    int byteValue = data[index];
    // Adding 256 maps -1 to 255 and -128 to 128.
    if (byteValue < 0) {
      byteValue = 256 + byteValue;
    }

    return byteValue;
  }

}
