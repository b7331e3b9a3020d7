package com.evdezo.mmog.model;

/**
 * A Game is a popular, multiplayer online game. We assume server-client model for simplicity.
 */
public abstract class Game {

}
