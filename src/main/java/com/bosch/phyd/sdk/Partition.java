/*
 * Two firmware partitions, each holding a numeric code, 0x00 or 0x01.
 */
package com.bosch.phyd.sdk;

public enum Partition {

    PARTITION_0 	(0x00),
    PARTITION_1 	(0x01);
	
	private int code;

    private Partition(int code) {
		this.code = code;
	}
}
