package com.evdezo.mmog.model.event;

import com.solrelio.responz.Response;

public abstract class Event implements Executable<Void> {

    /**
     * The execution timestamp indicating the time the event was executed.
     * If -1, the event has not been executed yet.
     */
    private long executionTime;

    /**
     * Constructor.
     */
    public Event() {
        executionTime = -1;
    }

    /**
     * Gets the event execution time, i.e. the time (timestamp) when the event was actually executed.
     * @return The event execution time (timestamp, i.e. a long value).
     */
    public long getExecutionTime() {
        return executionTime;
    }

    /**
     * Checks whether the event has been executed or not.
     * @return Returns true if the event has been executed, false if not.
     */
    public boolean hasExecuted() {
        return executionTime != -1;
    }

    /**
     * Executes the event.
     * @return Returns a response.
     */
    @Override
    public Response execute(Void param) {
        executionTime = System.currentTimeMillis();
        onExecute();
        return perform(param);
    }

}
