package com.bosch.phyd.sdk;

/**
 * Exception is thrown when invalid data is passed into API.
 */
class InvalidDataException extends RuntimeException {
    /**
     * Unchecked, so constructors can throw it without declaring it.
     */
    InvalidDataException(String s) {
        super(s);
    }
}
