package com.solrelio.servexpresso;

/**
 * Declares a parameter that a service takes.
 */
public class ServiceParam {

    private final String name;
    private final Class<?> type;
    private final boolean required;

    /**
     * Constructor.
     * @param name      The name of the parameter.
     * @param type      The type its value must have.
     * @param required  True if a request must hold it.
     */
    public ServiceParam(String name, Class<?> type, boolean required) {
        this.name = name;
        this.type = type;
        this.required = required;
    }

    /**
     * Gets the name of the parameter.
     * @return A String containing the name.
     */
    public String getName() {
        return name;
    }

    /**
     * Gets the type that the value of the parameter must have.
     * @return The class of the value.
     */
    public Class<?> getType() {
        return type;
    }

    /**
     * Checks whether the parameter is required.
     * @return True if a request must hold the parameter.
     */
    public boolean isRequired() {
        return required;
    }

}
