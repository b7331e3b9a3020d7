/*
 * Stand-in for the Response class of the Solrelio responz library, which can't be had here.
 * Only the members that this project calls are held.
 */
package com.solrelio.responz;

/**
 * The outcome of a request: whether it succeeded, and the data it gives back.
 */
public class Response {

    private final boolean success;
    private final Object data;

    /**
     * Constructor.
     * @param success True if the request succeeded.
     * @param data The data given back.
     */
    public Response(boolean success, Object data) {
        this.success = success;
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public Object getData() {
        return data;
    }

}
