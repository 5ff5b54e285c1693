/*
 * Driving event types, each tied to a numeric code from 0x00 to 0x06; fromCode searches the values
 * for a match and throws InvalidDataException for any other code.
 */
package com.bosch.phyd.sdk;

public enum EventType {
	
	NONE			(0x00),
    BRAKING			(0x01),
    ACCELERATION	(0x02),
    LATERAL_RIGHT	(0x03),
    LATERAL_LEFT	(0x04),
    STOP			(0x05),
    START			(0x06);
	
	private int code;
    
    private EventType(int code) {
		this.code = code;
	}
    
    public static EventType fromCode(int code) {
    	for (EventType eventType : EventType.values())
        	if (eventType.code == code)
        		return eventType;
        throw new InvalidDataException("Given event type doesn't exist. Event type: " + code);
    }

	public int getCode() {
		return this.code;
	}
}
