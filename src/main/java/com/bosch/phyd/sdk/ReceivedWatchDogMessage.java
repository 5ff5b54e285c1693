/*
 * Parses a three-byte watchdog frame that starts with 0xc0, 1, and turns its third byte into a set
 * of error flags when built. parseErrors reads the flags field, so flags must be assigned before
 * it runs.
 */
package com.bosch.phyd.sdk;

import java.util.EnumSet;

/**
 * A class representing an Connector-to-App message.
 */
class ReceivedWatchDogMessage implements Describable {

    private int flags;
    private EnumSet<ErrorFlag> errors;

    protected ReceivedWatchDogMessage(byte[] data) {
        if (data == null || !isValid(data)) {
            throw new InvalidDataException("ReceivedWatchDogMessage cannot handle data.");
        }
        // Read unsigned, so flags lies in 0..255.
        flags = ByteUtils.readUnsignedByte(2, data);
        errors = parseErrors();
    }

    static boolean isValid(byte[] data) {
        return data.length == 3
                && ByteUtils.startsWith(data, new byte[]{(byte) 0xc0, 1});
    }

    @Override
    public String describe() {
        return null;
    }

    EnumSet<ErrorFlag> getErrors() {
        return errors;
    }

    /**
     * Error bits are examined only when bit 0x10 is set. The low four bits are then tested against
     * each ErrorFlag code, and a flag is added only when all of its bits are present. If nothing
     * matches, the set holds NONE alone, so the result is never empty. For example, flags 0x03 has
     * 0x10 clear and gives {NONE}.
     */
    EnumSet<ErrorFlag> parseErrors() {
        EnumSet<ErrorFlag> errors = EnumSet.noneOf(ErrorFlag.class);
        if ((flags & 0x10) != 0) {
            int code = flags & 0xf;
            if ((code & ErrorFlag.ERROR_IN_BLUETOOTH.getCode()) == ErrorFlag.ERROR_IN_BLUETOOTH.getCode()) {
                errors.add(ErrorFlag.ERROR_IN_BLUETOOTH);
            }
            if ((code & ErrorFlag.ERROR_IN_G_SENSOR.getCode()) == ErrorFlag.ERROR_IN_G_SENSOR.getCode()) {
                errors.add(ErrorFlag.ERROR_IN_G_SENSOR);
            }
            if ((code & ErrorFlag.ERROR_IN_ACCELERATION_MODULE.getCode()) == ErrorFlag.ERROR_IN_ACCELERATION_MODULE.getCode()) {
                errors.add(ErrorFlag.ERROR_IN_ACCELERATION_MODULE);
            }
            if ((code & ErrorFlag.ERROR_IN_EEPROM.getCode()) == ErrorFlag.ERROR_IN_EEPROM.getCode()) {
                errors.add(ErrorFlag.ERROR_IN_EEPROM);
            }
        }
        if (errors.isEmpty()) {
            errors.add(ErrorFlag.NONE);
        }
        return errors;
    }

}
