/*
 * Abstract, serializable record of one player connection: session ID, player ID, remote IP and
 * creation time. Every constructor stamps the creation time from the current clock, and all fields
 * stay mutable through plain setters.
 */
package com.evdezo.mmog.model.session;

import java.io.Serializable;

/**
 * Holds session information (session ID, player ID, remote IP address, connection time, etc)
 */
public abstract class GameSession implements Serializable {

    private String id;
    private String playerID;
    private String ipAddress;
    /**
     * Milliseconds since the epoch, taken from System.currentTimeMillis at construction unless
     * setCreatedOn overwrites it.
     */
    private long createdOn;

    public GameSession(String id, String playerID, String ipAddress) {
        this.createdOn = System.currentTimeMillis();
        this.id = id;
        this.playerID = playerID;
        this.ipAddress = ipAddress;
    }

    /**
     * Leaves id null, so setId must supply it later.
     */
    public GameSession(String playerID, String ipAddress) {
        this.createdOn = System.currentTimeMillis();
        this.playerID = playerID;
        this.ipAddress = ipAddress;
    }

    /**
     * Only createdOn is set here; the other three fields stay null until their setters run.
     */
    public GameSession() {
        this.createdOn = System.currentTimeMillis();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlayerID() {
        return playerID;
    }

    public void setPlayerID(String playerID) {
        this.playerID = playerID;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public long getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(long createdOn) {
        this.createdOn = createdOn;
    }
}
