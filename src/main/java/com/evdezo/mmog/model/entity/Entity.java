package com.evdezo.mmog.model.entity;

/**
 * Something that lives in a world, and may belong to a player.
 */
public abstract class Entity {

    private final String worldID;
    private final String playerID;

    /**
     * Constructor.
     * @param worldID The world ID.
     * @param playerID The player ID.
     */
    public Entity(String worldID, String playerID) {
        this.worldID = worldID;
        this.playerID = playerID;
    }

    public String getWorldID() {
        return worldID;
    }

    public String getPlayerID() {
        return playerID;
    }

}
