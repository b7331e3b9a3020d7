package com.solrelio.servexpresso;

import com.solrelio.responz.Response;
import com.solrelio.servexpresso.error.MissingParamError;
import com.solrelio.servexpresso.error.ServiceParamError;
import com.solrelio.servexpresso.error.TypeMismatchError;
import com.solrelio.servexpresso.exception.ServiceParamNameException;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * A service that serves requests, once their input has been checked against the parameters it declares.
 */
public abstract class Service {

    private final ServiceParam[] params;

    /**
     * Constructor.
     * @param params    The parameters that the service takes.
     * @throws ServiceParamNameException if two parameters share a name.
     */
    public Service(ServiceParam... params) {
        HashSet<String> names = new HashSet<>();
        for (ServiceParam param : params) {
            if (!names.add(param.getName())) {
                throw new ServiceParamNameException("The parameter name '" + param.getName() + "' is declared more than once.");
            }
        }
        this.params = params;
    }

    /**
     * Checks the input against the declared parameters and, if it is valid, serves the request.
     * @param inputParams   The input of the request.
     * @return The Response of serve(), or an unsuccessful Response whose data is the list of ServiceParamErrors.
     */
    public final Response processRequest(InputParams inputParams) {
        ArrayList<ServiceParamError> errors = new ArrayList<>();
        for (ServiceParam param : params) {
            Object value = inputParams.get(param.getName());
            if (value == null) {
                if (param.isRequired()) {
                    errors.add(new MissingParamError(param));
                }
            } else if (!param.getType().isInstance(value)) {
                errors.add(new TypeMismatchError(param));
            }
        }
        if (!errors.isEmpty()) {
            return new Response(false, errors);
        }
        return serve(inputParams);
    }

    /**
     * Serves a request whose input is valid.
     * @param inputParams   The input of the request.
     * @return A Response.
     */
    protected abstract Response serve(InputParams inputParams);

}
