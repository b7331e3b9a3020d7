package com.evdezo.mmog.cache;

import java.util.ArrayList;
import java.util.Map;

/**
 * Abstraction of a cache manager. Classes that extend it specify a specific way to store, read, remove cached data,
 * connect or disconnect from a resource / database, etc.
 */
public abstract class CacheManager {

    public static final long DEFAULT_TIME_TO_LIVE = 1000 * 60 * 60 * 24 * 7; //7 days by default.

    private long timeToLive;

    public CacheManager(long timeToLive) {
        this.timeToLive = timeToLive;
    }

    /**
     * Creates a CacheManager instance using the DEFAULT TIME_TO_LIVE value of 7 days.
     */
    public CacheManager() {
        this.timeToLive = DEFAULT_TIME_TO_LIVE;
    }

    public long getTimeToLive() {
        return timeToLive;
    }

    public abstract void put(String key, Object value);
    public abstract Object get(String key);
    public abstract void remove(String key);
    public abstract boolean exists(String key);
    public abstract void flush();

    //Optimizable methods. Can be overridden to decrease the number of queries to the cache:
    public abstract void getAll(ArrayList<String> keys);
    public abstract void putMany(Map<String, Object> values);
    public abstract void removeAll(ArrayList<String> keys);

}
