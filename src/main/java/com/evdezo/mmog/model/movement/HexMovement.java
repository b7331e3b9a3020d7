/*
 * Six relative moves on a hexagonal grid, listed clockwise from straight ahead, each paired with a
 * readable label returned by getName.
 */
package com.evdezo.mmog.model.movement;

public enum HexMovement {

    FORWARDS            ("Forwards"),
    FORWARDS_RIGHT      ("Forwards right"),
    BACKWARDS_RIGHT     ("Backwards right"),
    BACKWARDS           ("Backwards"),
    BACKWARDS_LEFT      ("Backwards left"),
    FORWARDS_LEFT       ("Forwards left");

    private final String name;

    HexMovement(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
