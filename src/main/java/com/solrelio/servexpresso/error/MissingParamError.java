package com.solrelio.servexpresso.error;

import com.solrelio.servexpresso.ServiceParam;

/**
 * A required parameter is missing.
 */
public class MissingParamError extends ServiceParamError {

    /**
     * Constructor.
     * @param serviceParam  The missing parameter.
     */
    public MissingParamError(ServiceParam serviceParam) {
        super(serviceParam, ServiceParamErrorType.MISSING_PARAM);
    }

    @Override
    public String getMessage() {
        return "The required parameter '" + serviceParam.getName() + "' is missing.";
    }

}
