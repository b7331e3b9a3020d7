/*
 * Holds an immutable integer x/y point with value equality, Euclidean distance and conversion to a
 * matrix position.
 */
package com.evdezo.mmog.model.position;

import java.util.Objects;

public class GeoPosition2D extends GeoPosition {

    private final int x, y;

    public GeoPosition2D(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public GeoPosition2D() {
        this.x = 0;
        this.y = 0;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GeoPosition2D that = (GeoPosition2D) o;
        return x == that.x && y == that.y;
    }

    @Override
    public int hashCode() {
        return Objects.hash(x, y);
    }

    @Override
    public double distanceTo(GeoPosition otherGeoPosition) {
        // Throws ClassCastException unless the other position is a GeoPosition2D; from (0,0) to
        // (3,4) this gives 5.0.
        GeoPosition2D geoPosition2D = (GeoPosition2D)otherGeoPosition;
        return Math.sqrt( Math.pow(this.x-geoPosition2D.x, 2) + Math.pow(this.y - geoPosition2D.y, 2) );
    }

    public MatrixPosition2D toMatrixPosition() {
        // Y becomes the row and x the column, so (x=2, y=5) maps to row 5, col 2;
        // MatrixPosition2D.toGeoPosition swaps them back.
        return new MatrixPosition2D(y, x);
    }

    @Override
    public String toString() {
        return "Position2D{" +
                "x=" + x +
                ", y=" + y +
                '}';
    }

}
