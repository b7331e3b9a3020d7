package com.evdezo.mmog.model.event;

import com.solrelio.responz.Response;

public interface Executable<TParams> {

    /**
     * Performs the Executable-specific actions.
     * @return Returns a Response.
     */
    Response perform(TParams params);

    /**
     * Is executed whenever the event gets executed.
     */
    void onExecute();

    /**
     * Executes the Executable.
     * @return Returns a Response.
     */
    Response execute(TParams executableParam);

}
