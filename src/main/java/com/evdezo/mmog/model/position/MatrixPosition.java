package com.evdezo.mmog.model.position;

import java.io.Serializable;

public abstract class MatrixPosition implements Serializable {

    /**
     * Calculates the distance to a given MatrixPosition.
     * The value can be positive, or zero (if positions are the same).
     * @param otherPosition The position to consider.
     * @return Returns the euclidean distance between the two points, as a double.
     */
    public abstract double distanceTo(MatrixPosition otherPosition);

    /**
     * Checks if the given positions falls within a specific range of the current position.
     * i.e. checks if a given position can be "seen" from the current location, based on a given minimum range value.
     * @param otherMatrixPosition The position to check.
     * @param range The range.
     * @return Returns true if the given position falls within the range.
     */
    public final boolean isInRange(MatrixPosition otherMatrixPosition, double range) {
        range = Math.abs(range);
        return distanceTo(otherMatrixPosition) <= range;
    }

    /**
     * Checks if the given position is equal to another location.
     * @param otherMatrixPosition The position to check.
     * @return Returns true if the given position has the same location as another location.
     */
    public final boolean equals(MatrixPosition otherMatrixPosition) {
        return distanceTo(otherMatrixPosition) == 0;
    }

}
