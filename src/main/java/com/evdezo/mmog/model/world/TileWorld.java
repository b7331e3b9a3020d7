/*
 * Keeps a tile grid's size limits and the IDs of the chunks the world holds, and maps between cell
 * coordinates and the square chunks that group them. Cell bounds are centred on zero.
 * chunkIsInBounds combines the chunk-to-cell helpers with cellIsInBounds to ask whether any cell
 * of a chunk lies inside those bounds. The static helpers floor cell coordinates to chunk indices,
 * so negative cells land in negative chunks rather than in chunk 0.
 */
package com.evdezo.mmog.model.world;

import com.evdezo.mmog.model.Chunk;
import com.evdezo.mmog.model.position.MatrixPosition2D;

import java.util.ArrayList;

/**
 * The <tt>TileWorld</tt> class represents a grid world made of tiles,
 * grouped into chunks of 16 by 16 cells.
 */
public abstract class TileWorld extends World {

    private int maxHorizontalCells;
    private int maxVerticalCells;
    /**
     * Insertion-ordered chunk IDs. addChunk keeps duplicates out, but setChunkIDs stores the given
     * list itself and getChunkIDs returns that same list, so edits made through either reference
     * change this world's chunks.
     */
    private ArrayList<String> chunkIDs;

    /**
     * Sets no fields, so chunkIDs stays null until setChunkIDs supplies the list that hasChunk and
     * addChunk read.
     */
    public TileWorld() { }

    public TileWorld(String id, long seed, int maxHorizontalCells, int maxVerticalCells) {
        super(id, seed);
        this.maxHorizontalCells = maxHorizontalCells;
        this.maxVerticalCells = maxVerticalCells;
        this.chunkIDs = new ArrayList<>();
    }

    public TileWorld(long seed, int maxHorizontalCells, int maxVerticalCells) {
        super(seed);
        this.maxHorizontalCells = maxHorizontalCells;
        this.maxVerticalCells = maxVerticalCells;
        this.chunkIDs = new ArrayList<>();
    }

    public final int getMaxHorizontalCells() {
        return maxHorizontalCells;
    }

    public final void setMaxHorizontalCells(int maxHorizontalCells) {
        this.maxHorizontalCells = maxHorizontalCells;
    }

    public final int getMaxVerticalCells() {
        return maxVerticalCells;
    }

    public final void setMaxVerticalCells(int maxVerticalCells) {
        this.maxVerticalCells = maxVerticalCells;
    }

    public final void setChunkIDs(ArrayList<String> chunkIDs) {
        this.chunkIDs = chunkIDs;
    }

    public final ArrayList<String> getChunkIDs() {
        return chunkIDs;
    }

    /**
     * Linear scan with equals: a null chunkID gives false, and the cost grows with the number of
     * stored chunks.
     */
    public final boolean hasChunk(String chunkID) {
        for (String id: chunkIDs) {
            if (id.equals(chunkID)) return true;
        }
        return false;
    }

    public final void addChunk(String chunkID) {
        if (!hasChunk(chunkID)) {
            this.chunkIDs.add(chunkID);
        }
    }

    /**
     * For a positive limit N the allowed range is centred on zero: an odd N such as 5 allows
     * -2..2, and an even N such as 4 allows -1..2, one extra on the positive side.
     */
    public final boolean cellIsInBounds(int cellRow, int cellCol) {
        Integer maxCellRow = null;
        Integer minCellRow = null;
        Integer maxCellCol = null;
        Integer minCellCol = null;

        //A limit below 1 leaves that axis unbounded:
        if (maxHorizontalCells >= 1) {
            if (maxHorizontalCells % 2 == 0) {
                maxCellCol = maxHorizontalCells / 2;
                minCellCol = - maxHorizontalCells / 2 + 1;
            } else {
                maxCellCol = maxHorizontalCells / 2;
                minCellCol = - maxHorizontalCells / 2;
            }
        }
        if (maxVerticalCells >= 1) {
            if (maxVerticalCells % 2 == 0) {
                maxCellRow = maxVerticalCells / 2;
                minCellRow = - maxVerticalCells / 2 + 1;
            } else {
                maxCellRow = maxVerticalCells / 2;
                minCellRow = - maxVerticalCells / 2;
            }
        }
        // A null maximum marks an unbounded axis; the minimum is set whenever the maximum is, so
        // unboxing it here cannot fail.
        return (maxCellRow == null || (cellRow >= minCellRow && cellRow <= maxCellRow))
                && (maxCellCol == null || (cellCol >= minCellCol && cellCol <= maxCellCol));
    }

    public final boolean cellIsInBounds(MatrixPosition2D cellPosition) {
        return cellIsInBounds(cellPosition.getRow(), cellPosition.getCol());
    }

    /**
     * True when at least one cell of the chunk is in bounds, so a chunk on the world's edge counts
     * even if most of its cells lie outside; it may test up to CHUNK_SIZE squared cells.
     */
    public final boolean chunkIsInBounds(int chunkRow, int chunkCol) {

        final int startRow = getChunkStartRowFromChunkRow(chunkRow);
        final int lastRow = getChunkLastRowFromChunkRow(chunkRow);
        final int startCol = getChunkStartColFromChunkCol(chunkCol);
        final int lastCol = getChunkLastColFromChunkCol(chunkCol);
        boolean retVal = false;

        for (int row = startRow; row <= lastRow; row++) {
            for (int col = startCol; col <= lastCol; col++) {
                if (cellIsInBounds(row, col)) {
                    retVal = true;
                    break;
                }
            }
        }
        return retVal;
    }

    public static int getRowOffset(int row) {
        return (row < 0) ? -1 : 0;
    }

    public static int getColOffset(int col) {
        return (col < 0) ? -1 : 0;
    }

    //Rounds down, so negative rows that are not on a chunk border go to the chunk below:
    public static int getChunkRow(int row) {
        // Java integer division truncates toward zero, hence the -1 offset for negative
        // non-multiples; with a CHUNK_SIZE of 16, row -1 gives 0 + -1 = -1, row -17 gives -1 + -1
        // = -2, and row -16 is a multiple and gives -1 directly.
        if (row % Chunk.CHUNK_SIZE != 0) {
            return (row / Chunk.CHUNK_SIZE) + getRowOffset(row);
        } else {
            return (row / Chunk.CHUNK_SIZE);
        }
    }

    public static int getChunkCol(int col) {
        if (col % Chunk.CHUNK_SIZE != 0) {
            return (col / Chunk.CHUNK_SIZE) + getColOffset(col);
        } else {
            return (col / Chunk.CHUNK_SIZE);
        }
    }

    public static MatrixPosition2D getChunkPosition(int row, int col) {
        return new MatrixPosition2D(getChunkRow(row), getChunkCol(col));
    }

    public static MatrixPosition2D getChunkPosition(MatrixPosition2D position) {
        return new MatrixPosition2D(getChunkRow(position.getRow()), getChunkCol(position.getCol()));
    }

    /**
     * With a CHUNK_SIZE of 16, row -1 maps to chunk -1 covering rows -16..-1, and row 20 maps to
     * chunk 1 covering rows 16..31.
     */
    public static int getChunkStartRow(final int row) {
        return getChunkRow(row) * Chunk.CHUNK_SIZE;
    }

    /**
     * Takes a chunk index, not a cell row, so no flooring step is applied.
     */
    public static int getChunkStartRowFromChunkRow(final int chunkRow) {
        return chunkRow * Chunk.CHUNK_SIZE;
    }

    public static int getChunkLastRow(final int row) {
        return getChunkStartRow(row) + Chunk.CHUNK_SIZE - 1;
    }

    public static int getChunkLastRowFromChunkRow(final int chunkRow) {
        return (chunkRow * Chunk.CHUNK_SIZE) + Chunk.CHUNK_SIZE - 1;
    }

    public static int getChunkStartCol(final int col) {
        return getChunkCol(col) * Chunk.CHUNK_SIZE;
    }

    public static int getChunkStartColFromChunkCol(final int chunkCol) {
        return chunkCol * Chunk.CHUNK_SIZE;
    }

    public static int getChunkLastCol(final int col) {
        return getChunkStartCol(col) + Chunk.CHUNK_SIZE - 1;
    }

    public static int getChunkLastColFromChunkCol(final int chunkCol) {
        return (chunkCol * Chunk.CHUNK_SIZE) + Chunk.CHUNK_SIZE - 1;
    }
}
