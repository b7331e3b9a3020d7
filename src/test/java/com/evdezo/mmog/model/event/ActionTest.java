/*
 * Checks that an Action runs its input through a Service's parameter checks: good input reaches
 * serve, bad input comes back as an unsuccessful Response listing one error per failing parameter,
 * and a repeated parameter name is rejected when the service is built.
 */
package com.evdezo.mmog.model.event;

import com.evdezo.mmog.model.session.WorldSession;
import com.solrelio.responz.Response;
import com.solrelio.servexpresso.InputParams;
import com.solrelio.servexpresso.Service;
import com.solrelio.servexpresso.ServiceParam;
import com.solrelio.servexpresso.error.ServiceParamError;
import com.solrelio.servexpresso.error.ServiceParamErrorType;
import com.solrelio.servexpresso.exception.ServiceParamNameException;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ActionTest {

    /**
     * serve answers with "served " plus the name, so a test can see both that serve ran and which
     * input it got.
     */
    static class NameService extends Service {
        NameService(ServiceParam... params) {
            super(params);
        }

        @Override
        protected Response serve(InputParams inputParams) {
            return new Response(true, "served " + inputParams.get("name"));
        }
    }

    /**
     * "name" must be a String and is required; "level" must be an Integer but may be left out.
     */
    private final Action action = new Action("p", new WorldSession("p", "localhost", "w") { },
            new NameService(new ServiceParam("name", String.class, true), new ServiceParam("level", Integer.class, false))) { };

    private static List<?> errors(Response response) {
        assertFalse(response.isSuccess());
        return (List<?>) response.getData();
    }

    private static void assertError(ServiceParamErrorType type, String name, Object error) {
        assertEquals(type, ((ServiceParamError) error).getErrorType());
        assertEquals(name, ((ServiceParamError) error).getServiceParam().getName());
        assertTrue(((ServiceParamError) error).getMessage().contains(name));
    }

    @Test
    public void performServesGoodInput() {
        InputParams input = new InputParams();
        input.put("name", "Ada");
        Response response = action.perform(input);
        assertTrue(response.isSuccess());
        assertEquals("served Ada", response.getData());
    }

    @Test
    public void performReturnsParameterErrors() {
        // Only "name" is reported: the absent "level" is optional and adds no error.
        List<?> missing = errors(action.perform(new InputParams()));
        assertEquals(1, missing.size());
        assertError(ServiceParamErrorType.MISSING_PARAM, "name", missing.get(0));

        InputParams mistyped = new InputParams();
        mistyped.put("name", 5);
        mistyped.put("level", "high");
        // Both values have the wrong class, and processRequest walks the parameters in declared
        // order, so the errors come as "name" then "level".
        List<?> mismatches = errors(action.perform(mistyped));
        assertEquals(2, mismatches.size());
        assertError(ServiceParamErrorType.TYPE_MISMATCH, "name", mismatches.get(0));
        assertError(ServiceParamErrorType.TYPE_MISMATCH, "level", mismatches.get(1));
    }

    @Test(expected = ServiceParamNameException.class)
    public void repeatedParameterNameThrows() {
        // The name repeats even though the types differ, and the Service constructor throws before
        // it keeps any parameters.
        new NameService(new ServiceParam("name", String.class, true), new ServiceParam("name", Integer.class, false));
    }

}
