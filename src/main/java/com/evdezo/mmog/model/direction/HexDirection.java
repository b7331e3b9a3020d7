package com.evdezo.mmog.model.direction;

/**
 * The directions an entity can face or move in on a hex tile world.
 */
public enum HexDirection {

    NORTH,
    NORTH_EAST,
    SOUTH_EAST,
    SOUTH,
    SOUTH_WEST,
    NORTH_WEST

}
