package com.solrelio.servexpresso;

import java.util.HashMap;

/**
 * The parameter values of one request, by name.
 */
public class InputParams {

    private final HashMap<String, Object> values = new HashMap<>();

    /**
     * Sets the value of a parameter.
     * @param name  The name of the parameter.
     * @param value The value.
     */
    public void put(String name, Object value) {
        values.put(name, value);
    }

    /**
     * Gets the value of a parameter.
     * @param name  The name of the parameter.
     * @return The value, or null if the request does not hold it.
     */
    public Object get(String name) {
        return values.get(name);
    }

}
