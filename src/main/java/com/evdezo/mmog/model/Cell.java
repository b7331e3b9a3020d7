/*
 * Represents one serializable grid cell placed by its matrix position. Every constructor and
 * position setter recomputes the hash from the current coordinates, and chunk generation uses that
 * hash as the key in a chunk's cell map.
 */
package com.evdezo.mmog.model;

import com.evdezo.mmog.model.position.GeoPosition2D;
import com.evdezo.mmog.model.position.MatrixPosition2D;

import java.io.Serializable;

/**
 * An abstract data types that represents a "cell" in a matrix that holds values.
 * Cells are located in specific grid coordinates.
 *
 * @see Chunk
 * @see com.evdezo.mmog.model.world.TileWorld
 */
public abstract class Cell implements Serializable {

    private MatrixPosition2D matrixPosition;
    /**
     * Cached result of hashCoordinates. Moving a cell that is already stored in a chunk map leaves
     * its entry under the old key.
     */
    private String hash;

    public Cell(int row, int col) {
        matrixPosition = new MatrixPosition2D(row, col);
        hash = this.matrixPosition.hashCoordinates();
    }

    public Cell() {
        matrixPosition = new MatrixPosition2D();
        hash = this.matrixPosition.hashCoordinates();
    }

    //////////////////////////////////////////////////////////////////////////////////////

    public MatrixPosition2D getMatrixPosition() {
        return matrixPosition;
    }

    public void setMatrixPosition(MatrixPosition2D matrixPosition) {
        this.matrixPosition = matrixPosition;
        hash = this.matrixPosition.hashCoordinates();
    }

    /**
     * Geographic x, y are converted to matrix coordinates before hashing, so the stored position
     * is always in matrix form.
     */
    public void setGeoPosition(int x, int y) {
        this.matrixPosition = new GeoPosition2D(x, y).toMatrixPosition();
        hash = this.matrixPosition.hashCoordinates();
    }

    public void setGeoPosition(GeoPosition2D geoPosition) {
        this.matrixPosition = geoPosition.toMatrixPosition();
        hash = this.matrixPosition.hashCoordinates();
    }

    public String getHash() {
        return hash;
    }
}
