/*
 * Event that carries a long execution time, which a scheduler can read to decide when the event is
 * due; the time can be changed after construction.
 */
package com.evdezo.mmog.model.event;

public abstract class ScheduledEvent extends Event {

    private long scheduledExecutionTime;

    public ScheduledEvent(long scheduledExecutionTime) {
        this.scheduledExecutionTime = scheduledExecutionTime;
    }

    public ScheduledEvent() {
        this.scheduledExecutionTime = 0;
    }

    public long getScheduledExecutionTime() {
        return scheduledExecutionTime;
    }

    public void setScheduledExecutionTime(long scheduledExecutionTime) {
        this.scheduledExecutionTime = scheduledExecutionTime;
    }

}
