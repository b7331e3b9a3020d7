package com.evdezo.mmog.model.position;

/**
 * A rectangle of cells on a tile world, given by its min and max rows and columns (inclusive).
 */
public class TileArea {

    private final int minRow, minCol, maxRow, maxCol;

    public TileArea(int minRow, int minCol, int maxRow, int maxCol) {
        this.minRow = minRow;
        this.minCol = minCol;
        this.maxRow = maxRow;
        this.maxCol = maxCol;
    }

    public int getMinRow() {
        return minRow;
    }

    public int getMinCol() {
        return minCol;
    }

    public int getMaxRow() {
        return maxRow;
    }

    public int getMaxCol() {
        return maxCol;
    }

}
