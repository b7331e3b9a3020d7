/*
 * Checks that a scheduled event's execute marks it executed, stamps the time, calls onExecute once
 * and returns what perform gave, and that a scheduler executes every event in the list it reads.
 */
package com.evdezo.mmog.model.event;

import com.solrelio.responz.Response;
import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class EventTest {

    /**
     * Returns one fixed Response from perform, so assertSame can tell it was passed back, and
     * counts onExecute calls.
     */
    static class TestEvent extends ScheduledEvent {
        final Response response = new Response(true, "done");
        int onExecuteCalls = 0;

        @Override
        public Response perform(Void params) {
            return response;
        }

        @Override
        public void onExecute() {
            onExecuteCalls++;
        }
    }

    @Test
    public void executeStampsTheTimeCallsOnExecuteAndReturnsWhatPerformGave() {
        TestEvent event = new TestEvent();
        assertFalse(event.hasExecuted());
        long before = System.currentTimeMillis();
        assertSame(event.response, event.execute(null));
        assertTrue(event.hasExecuted());
        // The time is read before execute, so a stamp taken during the call can't be earlier.
        assertTrue(event.getExecutionTime() >= before);
        assertEquals(1, event.onExecuteCalls);
    }

    @Test
    public void schedulerExecutesEachEventItIsGiven() {
        final ArrayList<ScheduledEvent> events = new ArrayList<>();
        // Both overrides share one list, so what scheduleEvent adds is exactly what
        // getEventsToExecute hands to executeScheduledEvents.
        EventScheduler scheduler = new EventScheduler() {
            @Override
            protected ArrayList<ScheduledEvent> getEventsToExecute() {
                return events;
            }

            @Override
            protected void scheduleEvent(ScheduledEvent event) {
                events.add(event);
            }
        };
        TestEvent first = new TestEvent();
        TestEvent second = new TestEvent();
        scheduler.scheduleEvent(first);
        scheduler.scheduleEvent(second);
        scheduler.executeScheduledEvents();
        assertTrue(first.hasExecuted() && second.hasExecuted());
    }

}
