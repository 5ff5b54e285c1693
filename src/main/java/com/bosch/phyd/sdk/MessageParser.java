/*
 * Turns received bytes into a typed message by asking each message class in turn whether the bytes
 * match its format, and keeps the last bytes it parsed.
 */
package com.bosch.phyd.sdk;

final class MessageParser {

    private Logger logger;
    private byte[] lastData;

    MessageParser(Logger logger) {
        this.logger = logger;
    }

    byte[] getLastData() {
        return lastData;
    }

    Describable parse(byte[] data) {
        // Stored before matching, so getLastData also returns bytes that ended up as an
        // UnknownMessage.
        lastData = data;
        // The checks run in this fixed order and the first match wins, so reordering them changes
        // the result for bytes that more than one format accepts.
        if (ReceivedWatchDogMessage.isValid(data)) {
            return new ReceivedWatchDogMessage(data);
        } else if (DrivingEventMessage.isValid(data)) {
            return new DrivingEventMessage(data);
        } else if (OfflineEventMessage.isValid(data)) {
            return new OfflineEventMessage(data);
        } else if (ConnectionAckMessage.isValid(data)) {
            return ConnectionAckMessage.parse(data);
        } else if (AutocalibrationMessage.isValid(data)) {
            return new AutocalibrationMessage(data);
        } else if (SecondAutocalibrationMessage.isValid(data)) {
            return new SecondAutocalibrationMessage(data);
        } else if (PublishResponseMessage.isValid(data)) {
            return new PublishResponseMessage(data);
        } else if (CrashMessage.isValid(data)) {
            return new CrashMessage(data);
        } else if (FirmwareUpdateResponse.isValid(data)) {
            return new FirmwareUpdateResponse(data);
        } else {
            // When no format matches, the hex is logged and an UnknownMessage is returned instead
            // of null.
            logger.log("Received unknown message with data:" + ByteUtils.toHex(data));
            return new UnknownMessage(data);
        }

    }

}
