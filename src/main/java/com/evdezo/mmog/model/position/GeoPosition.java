package com.evdezo.mmog.model.position;

import java.io.Serializable;

public abstract class GeoPosition implements Serializable {

    /**
     * Calculates the distance to a given GeoPosition.
     * @param otherGeoPosition The geo-positon to consider.
     * @return Returns the euclidean distance between the two positions, as a double.
     */
    public abstract double distanceTo(GeoPosition otherGeoPosition);

    /**
     * Checks if the given geo-position falls within a specific range of the current geo-position.
     * i.e. checks if a given position can be "seen" from the current location, based on a given minimum range value.
     * @param otherGeoPosition The geo-position to check.
     * @param range The range.
     * @return Returns true if the given geo-position falls within the range.
     */
    public final boolean isInRange(GeoPosition otherGeoPosition, double range) {
        range = Math.abs(range);
        return distanceTo(otherGeoPosition) <= range;
    }

    /**
     * Checks if the given geo-position is equal to another location.
     * @param otherGeoPosition The geo-position to check.
     * @return Returns true if the given geo-position has the same location as another location.
     */
    public final boolean equals(GeoPosition otherGeoPosition) {
        return distanceTo(otherGeoPosition) == 0;
    }

}
