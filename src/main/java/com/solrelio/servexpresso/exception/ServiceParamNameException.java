package com.solrelio.servexpresso.exception;

/**
 * Represents an exception which may be thrown when service parameters are misconfigured.
 */
public class ServiceParamNameException extends RuntimeException {

    /**
     * Constructor.
     * @param message   An exception message.
     */
    public ServiceParamNameException(String message) {
        super(message);
    }

}
