package com.solrelio.servexpresso.error;

/**
 * Types of errors relevant to service parameters.
 */
public enum ServiceParamErrorType {

    /**
     * A type mismatch between the type of the passed
     * value and the type specified in the parameter declaration.
     */
    TYPE_MISMATCH,

    /**
     * A parameter which is specified to be required is missing.
     */
    MISSING_PARAM

}
