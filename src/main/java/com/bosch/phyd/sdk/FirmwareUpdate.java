package com.bosch.phyd.sdk;

/**
 * Sends two firmware images to the device in 128-byte chunks, one partition at a time. The SDK
 * context holds at most one update.
 */
public final class FirmwareUpdate {

	private byte[][] chunks;
	private boolean done;
	private byte[] partition0Data;
	private byte[] partition1Data;
	private int chunkIndex;
	private int partitionSwitches;
	private Partition partition;
	private DeviceConnection connection;
	private DeviceEventListener listener;

	FirmwareUpdate(
			DeviceConnection connection, 
			byte[] partition0Data, 
			byte[] partition1Data,
			DeviceEventListener listener) {
		
		// Both images must be non-empty and a whole multiple of 128 bytes, so each divides evenly
		// into 128-byte chunks.
		if (partition0Data == null || partition0Data.length == 0)
			throw new InvalidDataException("Can't initialize firmware update with empty or null data for partition 0.");
		if (partition0Data.length % 128 != 0)
			throw new InvalidDataException("Can't initialize firmware update with partition 0 data that " +
					"mod 128 != 0.");
		
		if (partition1Data == null || partition1Data.length == 0)
			throw new InvalidDataException("Can't initialize firmware update with empty or null data for partition 1.");
		if (partition1Data.length % 128 != 0)
			throw new InvalidDataException("Can't initialize firmware update with partition 1 data that " +
					"mod 128 != 0.");
		
		if (connection == null)
			throw new InvalidDataException("Can't initialize firmware update with null connection.");
		if (listener == null)
			throw new InvalidDataException("Can't initialize firmware update with null FirmwareUpdateListener.");
		
		this.chunkIndex = 0;
		this.partition0Data = partition0Data;
		this.partition1Data = partition1Data;
		this.connection = connection;
		this.listener = listener;
		
		// Throws if the SDK context already holds an update, so a second concurrent update is
		// refused.
		if (this.connection.getSdkContextRef().get().getFirmwareUpdate() != null)
			throw new IllegalStateException("Initializing firmware update while sCurrentUpdate != null.");
	}
	
	/**
	 * Utility method.
	 * 
	 * Clears the current firmware update held by the SDK context
	 * and notifies the listener.
	 */
	private void releaseCurrentUpdate() {
		this.connection.getSdkContextRef().get().clearFirmwareUpdate();
		listener.onUpdateStarted(this);
	}
	
	/**
	 * Clears the current firmware update and reports the
	 * result to the listener.
	 * 
	 * @param error {@link ReturnCode}.
	 */
	void reportResult(ReturnCode error) {
		// Clears the context slot before notifying. A listener that creates a new FirmwareUpdate
		// from this callback then passes the constructor's check.
		this.connection.getSdkContextRef().get().clearFirmwareUpdate();
		listener.onUpdateAvailable(this, partition, error);
	}
	
	/**
	 * Sets the firmware update as done, calls 
	 * onSettingsChanged callback and then calls 
	 * releaseCurrentUpdate.
	 */
	void finish() {
		// done is set before the callbacks, so listeners already see isDone() as true.
		this.done = true;
		listener.onSettingsChanged(this, partition);
		releaseCurrentUpdate();
	}
	
	/**
	 * @return The connection used for this firmware update.
	 */
	public DeviceConnection getConnection() {
		return this.connection;
	}

	/**
	 * @return The progress value of this firmware update
	 * based on the chunks currently transmitted of the total 
	 * chunks.
	 */
	double getProgress() {
		// Progress is 0 before the first partition starts. It covers the current partition only,
		// because chunkIndex resets per partition. Example: 3 of 8 chunks gives 0.375.
		if (this.chunks == null) return 0;
		return (double)chunkIndex / (double)this.chunks.length;
	}
	
	/**
	 * @return Whether the partition currently being 
	 * updated has more chunks to send to the device.
	 */
	boolean hasMoreChunks() {
		if (this.chunks == null) return false;
		return this.chunks.length > this.chunkIndex;
	}
	
	/**
	 * @return Whether the firmware update is complete.
	 */
	boolean isDone() {
		return this.done;
	}
	
	/**
	 * @return The next UpdateChunkMessage to send to the device.
	 */
	ByteProvider nextMessage() {
		if (this.chunks == null) throw new IllegalStateException("Trying to dequeue a message prior to calling startUpdatingPartition().");
		if (!hasMoreChunks()) throw new RuntimeException("Trying to dequeue a message that is not available.");
		
		// The index advances before the listener is notified, so the reported progress includes
		// this chunk. Example: the first of 8 chunks reports 0.125.
		int chunkIndex = this.chunkIndex;
		this.chunkIndex++;
			
		//Notify listener of progress
		listener.onMeasurement(this, getProgress(), partition);
		
		return new UpdateChunkMessage(chunkIndex, this.chunks[chunkIndex]);
	}

	/**
	 * @param partition The partition for which to start FW update.
	 */
	void startUpdatingPartition(Partition partition) {
		// Each partition restarts at chunk 0 with done cleared, so progress starts again from 0.
		this.chunkIndex = 0;
		this.partition = partition;
		this.partitionSwitches++;
		this.done = false;
		switch (partition) {
			case PARTITION_0:
				this.chunks = ByteUtils.splitIntoChunks(partition0Data, 128);
				break;
			case PARTITION_1:
				this.chunks = ByteUtils.splitIntoChunks(partition1Data, 128);
				break;
		}
		listener.onStateChanged(this, partition);
	}
}
