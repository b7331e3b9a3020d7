/*
 * Four relative moves on a square grid, each carrying a readable label returned by getName.
 */
package com.evdezo.mmog.model.movement;

public enum SquareMovement {

    FORWARDS    ("Forwards"),
    BACKWARDS   ("Backwards"),
    LEFTWARDS   ("Leftwards"),
    RIGHTWARDS  ("Rightwards");

    private final String name;

    SquareMovement(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
