/*
 * A firmware update chunk of 1 to 128 bytes, serialized with its chunk index as a two-byte
 * big-endian prefix.
 */
package com.bosch.phyd.sdk;

import java.nio.ByteBuffer;

class UpdateChunkMessage implements ByteProvider {

	private byte[] data;
	private int chunkIndex;

	UpdateChunkMessage(int chunkIndex, byte[] data) {
		
		if (data == null || data.length == 0) 
			throw new InvalidDataException("Can't initialize update chunk message with null or empty data.");
		if (data.length > 128) 
			throw new InvalidDataException("Can't initialize update chunk message with more than 128 bytes.");
		
		this.data = data;
		this.chunkIndex = chunkIndex;
	}
	
	@Override
	public byte[] getBytes() {
		int size = this.data.length + 2;
		byte[] chunksBytes = new byte[2];
		// Example: chunk index 300 (0x012C) with 128 data bytes gives 130 bytes starting 0x01,
		// 0x2C; indexes above 65535 lose their upper bits.
		chunksBytes[1] = (byte)(this.chunkIndex & 0xFF);
		chunksBytes[0] = (byte)((this.chunkIndex >> 8) & 0xFF);
		ByteBuffer buffer = ByteBuffer.allocate(size);
		buffer.put(chunksBytes);
		buffer.put(this.data);
		
		return buffer.array();
	}
}
