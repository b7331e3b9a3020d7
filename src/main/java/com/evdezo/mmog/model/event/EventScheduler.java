/*
 * Runs due events in two steps: a subclass supplies the list through getEventsToExecute, and
 * executeScheduledEvents runs each event in list order.
 */
package com.evdezo.mmog.model.event;

import java.util.ArrayList;

public abstract class EventScheduler {

    public EventScheduler() {

    }

    protected abstract ArrayList<ScheduledEvent> getEventsToExecute();

    protected abstract void scheduleEvent(ScheduledEvent event);

    public void executeScheduledEvents() {
        ArrayList<ScheduledEvent> eventsToExecute = getEventsToExecute();
        for (ScheduledEvent event : eventsToExecute) {
            // No context object is passed, so each event's execute must accept a null argument.
            event.execute(null);
        }
    }

}
