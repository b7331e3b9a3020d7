package com.evdezo.mmog.model.position;

import com.solrelio.jsec.HashType;
import com.solrelio.jsec.Hashing;

public class MatrixPosition2D extends MatrixPosition {

    private final int row, col;

    public MatrixPosition2D(int row, int col) {
        this.row = row;
        this.col = col;
    }

    public MatrixPosition2D() {
        this.row = 0;
        this.col = 0;
    }

    public int getRow() {
        return row;
    }

    public int getCol() {
        return col;
    }

    /**
     * Calculates the distance to a given MatrixPosition2D.
     * Remember that the row corresponds to the y of a coordinate, whereas the col corresponds to the x.
     * @param otherPosition The second MatrixPosition2D to consider.
     * @return Returns the euclidean distance between the two points, as a double.
     */
    @Override
    public double distanceTo(MatrixPosition otherPosition) {
        MatrixPosition2D matrixPosition2D = (MatrixPosition2D)otherPosition;
        return Math.sqrt( Math.pow(this.row-matrixPosition2D.row, 2) + Math.pow(this.col - matrixPosition2D.col, 2) );
    }

    public GeoPosition2D toGeoPosition() {
        return new GeoPosition2D(col, row);
    }

    public final String hashCoordinates() {
        return Hashing.hash(HashType.MD5, row+","+col);
    }

    @Override
    public String toString() {
        return "MatrixPosition2D{" +
                "row=" + row +
                ", col=" + col +
                '}';
    }

    public static String hashCoordinates(MatrixPosition2D matrixPosition2D) {
        return matrixPosition2D.hashCoordinates();
    }

    public static String hashCoordinates(int row, int col) {
        return new MatrixPosition2D(row, col).hashCoordinates();
    }

}
