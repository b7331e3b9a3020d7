package com.evdezo.mmog.model;

import com.evdezo.mmog.exception.InvalidChunkSizeException;
import com.evdezo.mmog.model.entity.TileEntity;
import com.evdezo.mmog.model.position.MatrixPosition2D;
import com.evdezo.mmog.model.world.TileWorld;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * The ChunkManager is a class responsible for three things:
 *  1) Manage the "partial state" of a world, i.e. a data structure that holds chunks (and has global methods
 *  on top of those such as "create new chunk", "update chunk", "request chunk a, b, c, d" etc.).
 *  2) Generate new world content according to a world's properties/specified generator.
 *  3) Integrate with a database/cache mechanism to store and retrieve the "partial state" form of that world to hard drive / memory.
 *
 *  @see Chunk
 *  @see com.evdezo.mmog.model.world.TileWorld
 *
 * @param <TChunk> the class that extends Chunk (and holds cells of the specified class).
 * @param <TCell> the class that extends Cell.
 */
public abstract class ChunkManager<TChunk extends Chunk<TCell>, TCell extends Cell> implements Serializable {

    protected final TileWorldGenerator<TChunk, TCell> generator; //The chunk generator for this world.
    private boolean aoiCellsOnly = true; //True if only cells in the camera AOI should be loaded.

    public ChunkManager(TileWorldGenerator<TChunk, TCell> generator, boolean aoiCellsOnly) {
        this.generator = generator;
        this.aoiCellsOnly = aoiCellsOnly;
    }

    public ChunkManager(TileWorldGenerator<TChunk, TCell> generator) {
        this.generator = generator;
    }

    public boolean isAoiCellsOnly() {
        return aoiCellsOnly;
    }

    public void setAoiCellsOnly(boolean aoiCellsOnly) {
        this.aoiCellsOnly = aoiCellsOnly;
    }

    public TileWorldGenerator<TChunk, TCell> getGenerator() {
        return generator;
    }

    //////////////////////////////////////////////////////////////////

    protected abstract void addChunk(TChunk chunk);
    protected abstract void removeChunk(String id);
    protected abstract void updateChunk(TChunk chunk);
    protected abstract TChunk getChunk(int row, int col);

    protected abstract void onPostChunkGeneration(TChunk chunk);

    /**
     * Attempt to get a chunk, placed on the given position. If the chunk is not found, a new one is
     * automatically generated, inserted into the world and returned.
     * @param chunkPosition --the chunk coordinates of the requested chunk.
     * @return the existing or newly generated chunk.
     */
    public final TChunk requestChunk(MatrixPosition2D chunkPosition) throws InvalidChunkSizeException {
        int chunkRow = chunkPosition.getRow();
        int chunkCol = chunkPosition.getCol();
        TChunk chunk = getChunk(chunkRow, chunkCol);
        if (chunk != null) {
            return chunk;
        } else {
            chunk = generator.generateChunk(chunkRow, chunkCol);
            onPostChunkGeneration(chunk);
            addChunk(chunk);
            return chunk;
        }
    }

    /**
     * Attempt to retrieve all chunks that are within a player entity's AOI. If not already created, chunks are
     * automatically generated.
     * @param playerEntity --the player entity whose AOI is to be explored.
     * @param areaOfInterest --the AOI square radius to be used.
     * @return the chunks within the AOI.
     */
    public final ArrayList<TChunk> requestChunksInAOI(TileEntity playerEntity, int areaOfInterest) {
        ArrayList<TChunk> chunks = new ArrayList<>();

        final int minRow, maxRow, minCol, maxCol;

        minRow = playerEntity.getMatrixPosition().getRow() - areaOfInterest;
        maxRow = playerEntity.getMatrixPosition().getRow() + areaOfInterest;
        minCol = playerEntity.getMatrixPosition().getCol() - areaOfInterest;
        maxCol = playerEntity.getMatrixPosition().getCol() + areaOfInterest;

        //Gather each chunk that the area of interest touches, once.
        for (int chunkRow = TileWorld.getChunkRow(minRow); chunkRow <= TileWorld.getChunkRow(maxRow); chunkRow++) {
            for (int chunkCol = TileWorld.getChunkCol(minCol); chunkCol <= TileWorld.getChunkCol(maxCol); chunkCol++) {
                if (generator.getTileWorld().chunkIsInBounds(chunkRow, chunkCol)) {
                    final MatrixPosition2D chunkPosition = new MatrixPosition2D(chunkRow, chunkCol);
                    TChunk chunk = requestChunk(chunkPosition);
                    if (aoiCellsOnly) {
                        //Remove the cells that lie outside the AOI.
                        ArrayList<String> cellsToRemove = new ArrayList<>();
                        for (Map.Entry<String, TCell> entry : chunk.getCells().entrySet()) {
                            int valueRow = entry.getValue().getMatrixPosition().getRow();
                            int valueCol = entry.getValue().getMatrixPosition().getCol();
                            if (!(valueRow >= minRow && valueRow <= maxRow && valueCol >= minCol && valueCol <= maxCol)) {
                                cellsToRemove.add(entry.getKey());
                            }
                        }
                        for (String hash : cellsToRemove) {
                            chunk.getCells().remove(hash);
                        }
                    }
                    chunks.add(chunk);
                }
            }
        }

        return chunks;
    }

}
