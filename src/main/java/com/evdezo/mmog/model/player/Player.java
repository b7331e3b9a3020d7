/*
 * Holds a player's ID and name; the name-only constructor leaves the ID null, and the empty
 * constructor leaves both null.
 */
package com.evdezo.mmog.model.player;

/**
 * A player of the game.
 */
public abstract class Player {

    private String id;
    private String name;

    public Player(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public Player(String name) {
        this.name = name;
    }

    public Player() { }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
