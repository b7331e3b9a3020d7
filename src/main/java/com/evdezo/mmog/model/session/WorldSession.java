package com.evdezo.mmog.model.session;

/**
 * A WorldSession is a GameSession that has a worldID field, connecting it to
 * a World instance.
 */
public abstract class WorldSession extends GameSession {

    private String worldID;

    public WorldSession(String id, String playerID, String ipAddress, String worldID) {
        super(id, playerID, ipAddress);
        this.worldID = worldID;
    }

    public WorldSession(String playerID, String ipAddress, String worldID) {
        super(playerID, ipAddress);
        this.worldID = worldID;
    }

    public WorldSession() {
        super();
    }

    public String getWorldID() {
        return worldID;
    }

    public void setWorldID(String worldID) {
        this.worldID = worldID;
    }
}
