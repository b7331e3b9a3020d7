package com.solrelio.servexpresso.error;

import com.solrelio.servexpresso.ServiceParam;

/**
 * Represents a service parameter error.
 */
public abstract class ServiceParamError {

    protected final ServiceParam serviceParam;
    protected final ServiceParamErrorType errorType;

    /**
     * Constructor.
     * @param serviceParam  The service parameter that has the error.
     * @param errorType     The error type.
     */
    ServiceParamError(final ServiceParam serviceParam, final ServiceParamErrorType errorType) {
        this.serviceParam = serviceParam;
        this.errorType = errorType;
    }

    /**
     * Gets the service parameter describing the erroneous parameter.
     * @return A ServiceParam object with information about the parameter.
     */
    public final ServiceParam getServiceParam() {
        return serviceParam;
    }

    /**
     * Gets the error type.
     * @return A ServiceParamErrorType value.
     */
    public ServiceParamErrorType getErrorType() {
        return errorType;
    }

    /**
     * Gets the string describing the error.
     * @return A String describing the error.
     */
    public abstract String getMessage();

}
