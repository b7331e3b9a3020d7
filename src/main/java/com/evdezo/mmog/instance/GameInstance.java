package com.evdezo.mmog.instance;

/**
 * A game instance is an implementation of the MMOG game for the client. It is responsible for rendering the
 * elements of the world onto the screen and catching user input.
 */
public abstract class GameInstance {

    private String worldID;

    public GameInstance(String worldID) {
        this.worldID = worldID;
    }

    public String getWorldID() {
        return worldID;
    }

    public void setWorldID(String worldID) {
        this.worldID = worldID;
    }
}
