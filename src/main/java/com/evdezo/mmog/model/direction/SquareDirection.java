package com.evdezo.mmog.model.direction;

/**
 * The directions an entity can face or move in on a square tile world.
 */
public enum SquareDirection {

    NORTH,
    SOUTH,
    EAST,
    WEST

}
