package com.obromex.dravora.network;

/**
 * An error the server reported in its GraphQL response, or a response the app could not use. The
 * code is the error's extensions.code ("unauthenticated", "validation_format" ...), or null.
 */
public class ApiException extends Exception {
    private final String code;

    public ApiException(String message) {
        this(message, null);
    }

    public ApiException(String message, String code) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
