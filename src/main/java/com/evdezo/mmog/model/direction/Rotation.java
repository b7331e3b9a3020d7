package com.evdezo.mmog.model.direction;

/**
 * The ways an entity can turn.
 */
public enum Rotation {

    CLOCKWISE,
    COUNTERCLOCKWISE

}
