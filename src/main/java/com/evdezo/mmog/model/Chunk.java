package com.evdezo.mmog.model;

import com.evdezo.mmog.exception.InvalidChunkSizeException;
import com.evdezo.mmog.model.position.MatrixPosition2D;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A serializable container for cells.
 *
 * @param <CellType> the type of cells held by this chunk.
 * @see Cell
 * @see com.evdezo.mmog.model.world.TileWorld
 */
public abstract class Chunk<CellType extends Cell> implements Serializable {

    private String id;
    private String worldID; //The world that this chunk belongs to.

    private int chunkRow;
    private int chunkCol;

    private HashMap<String, CellType> cells;
    private String hash;

    //Number of cell rows and columns in a chunk.
    public static final int CHUNK_SIZE = 16;

    ///////////////////////////////////////////////////

    /**
     * Used exclusively for blank chunk instances, i.e., for bool instanceof functionality with ChunkClasses.
     */
    public Chunk() {
        this.hash = "";
    }

    public Chunk(String worldID, int chunkRow, int chunkCol) {
        this.worldID = worldID;
        this.chunkRow = chunkRow;
        this.chunkCol = chunkCol;
        this.cells = new HashMap<>();
        hash = MatrixPosition2D.hashCoordinates(chunkRow, chunkCol);
    }

    public Chunk(String worldID, int chunkRow, int chunkCol, HashMap<String, CellType> cells) throws InvalidChunkSizeException {
        this.worldID = worldID;
        this.chunkRow = chunkRow;
        this.chunkCol = chunkCol;
        if (cells.size() > CHUNK_SIZE*CHUNK_SIZE) {
            throw new InvalidChunkSizeException(cells.size());
        } else {
            this.cells = cells;
        }
        this.hash = MatrixPosition2D.hashCoordinates(chunkRow, chunkCol);
    }

    //////////////////////////////////////////////////////////////////

    public final int getChunkCol() {
        return chunkCol;
    }

    public final int getChunkRow() {
        return chunkRow;
    }

    public final void setChunkRow(int chunkRow) {
        this.chunkRow = chunkRow;
        hash = MatrixPosition2D.hashCoordinates(this.chunkRow, this.chunkCol); //Must always keep hash up-to-date.
    }

    public final void setChunkCol(int chunkCol) {
        this.chunkCol = chunkCol;
        hash = MatrixPosition2D.hashCoordinates(this.chunkRow, this.chunkCol); //Must always keep hash up-to-date.
    }

    public HashMap<String, CellType> getCells() {
        return cells;
    }

    public final String getWorldID() {
        return worldID;
    }

    public final void setWorldID(String worldID) {
        this.worldID = worldID;
    }

    public final String getId() {
        return id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public String getHash() {
        return hash;
    }

    public void setCells(HashMap<String, CellType> cells) throws InvalidChunkSizeException {
        if (cells.size() <= CHUNK_SIZE*CHUNK_SIZE) {
            this.cells = cells;
        } else {
            throw new InvalidChunkSizeException(cells.size());
        }
    }

}
