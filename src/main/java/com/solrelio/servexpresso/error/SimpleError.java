package com.solrelio.servexpresso.error;

/**
 * Represents errors returned from a parameter validation.
 */
public class SimpleError {

    private final ServiceParamErrorType type;
    private final String paramName;

    /**
     * Constructor.
     * @param type      A ServiceParamErrorType value.
     * @param paramName The name of the parameter.
     */
    public SimpleError(ServiceParamErrorType type, String paramName) {
        this.type = type;
        this.paramName = paramName;
    }

    /**
     * Gets the error type.
     * @return A ServiceParamErrorType value.
     */
    public ServiceParamErrorType getType() {
        return type;
    }

    /**
     * Gets the name of the parameter.
     * @return A String containing the name.
     */
    public String getParamName() {
        return paramName;
    }

}
