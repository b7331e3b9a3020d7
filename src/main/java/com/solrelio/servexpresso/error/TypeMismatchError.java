package com.solrelio.servexpresso.error;

import com.solrelio.servexpresso.ServiceParam;

/**
 * The value of a parameter is not of its declared type.
 */
public class TypeMismatchError extends ServiceParamError {

    /**
     * Constructor.
     * @param serviceParam  The parameter whose value has the wrong type.
     */
    public TypeMismatchError(ServiceParam serviceParam) {
        super(serviceParam, ServiceParamErrorType.TYPE_MISMATCH);
    }

    @Override
    public String getMessage() {
        return "The parameter '" + serviceParam.getName() + "' must be of type " + serviceParam.getType().getSimpleName() + ".";
    }

}
