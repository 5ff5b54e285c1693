/*
 * Describes a failed connection in one of two ways: a local error kind with status UNKNOWN, or a
 * device status code with kind TEP_ERROR. Null arguments throw.
 */
package com.bosch.phyd.sdk;

public final class ConnectionError {
  private ConnectionErrorType errorType;
  private StatusCode returnCode;

  protected ConnectionError(ConnectionErrorType connectionError) {
    if (connectionError == null) {
      throw new InvalidDataException("ConnectionError parameters are missing.");
    }
    errorType = connectionError;

    // UNKNOWN marks that no device status code applies to this error.
    returnCode = StatusCode.UNKNOWN;
  }

  protected ConnectionError(StatusCode statusCode) {
    if (statusCode == null) {
      throw new InvalidDataException("ConnectionError parameters are missing.");
    }

    errorType = ConnectionErrorType.TEP_ERROR;
    returnCode = statusCode;
  }

  public ConnectionErrorType getReturnCode() {
    return errorType;
  }

  public StatusCode getErrorType() {
    return returnCode;
  }
}
