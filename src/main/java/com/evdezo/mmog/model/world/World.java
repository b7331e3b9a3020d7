package com.evdezo.mmog.model.world;

import java.io.Serializable;

/**
 * A game world, identified by an ID and generated from a seed.
 */
public abstract class World implements Serializable {

    protected String id;
    private long seed;

    public World() { }

    public World(String id, long seed) {
        this.id = id;
        this.seed = seed;
    }

    public World(long seed) {
        this.seed = seed;
    }

    public String getId() {
        return id;
    }

    public long getSeed() {
        return seed;
    }

}
