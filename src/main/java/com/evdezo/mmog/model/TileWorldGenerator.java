package com.evdezo.mmog.model;

import com.evdezo.mmog.exception.ChunkConstructorException;
import com.evdezo.mmog.exception.ChunkOutOfBoundsException;
import com.evdezo.mmog.model.world.TileWorld;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

/**
 * A simple abstract class to be extended for the generation of cells. When a new world is created, it owns
 * a world generator, implemented by the game developers, to decide how a new world should be initially generated.
 *
 *  @see Chunk
 *  @see com.evdezo.mmog.model.world.TileWorld
 *
 * @param <TChunk> the class that extends Chunk (and holds cells of the specified class).
 * @param <TCell> the class that extends Cell.
 */
public abstract class TileWorldGenerator<TChunk extends Chunk<TCell>, TCell extends Cell> implements Serializable {

    protected final TileWorld tileWorld;
    protected final Class<? extends TChunk> chunkClass;

    public TileWorldGenerator(TileWorld tileWorld, Class<? extends TChunk> chunkClass) {
        this.tileWorld = tileWorld;
        this.chunkClass = chunkClass;
    }

    public TileWorld getTileWorld() {
        return tileWorld;
    }

    public abstract TCell generateCell(int row, int col);

    final TCell acquireCell(int row, int col) throws ChunkOutOfBoundsException {
        // Subclasses only receive in-bounds coordinates through this path.
        if (tileWorld.cellIsInBounds(row, col)) {
            return generateCell(row, col);
        } else {
            throw new ChunkOutOfBoundsException(tileWorld, row, col);
        }
    }

    final TChunk generateChunk(int chunkRow, int chunkCol) {
        int chunkStartRow = TileWorld.getChunkStartRowFromChunkRow(chunkRow);
        int chunkLastRow = TileWorld.getChunkLastRowFromChunkRow(chunkRow);
        int chunkStartCol = TileWorld.getChunkStartColFromChunkCol(chunkCol);
        int chunkLastCol = TileWorld.getChunkLastColFromChunkCol(chunkCol);

        HashMap<String,TCell> cells = new HashMap<>();
        for (int c = chunkStartCol; c <= chunkLastCol; c++) {
            for (int r = chunkStartRow; r <= chunkLastRow; r++) {
                // Chunks at the world edge may extend past it. Skipping those cells means
                // acquireCell never throws here, and an edge chunk holds fewer cells.
                if (tileWorld.cellIsInBounds(r, c)) {
                    TCell cell = acquireCell(r, c);
                    // Cells are keyed by their coordinate hash, so a later cell with the same hash
                    // replaces an earlier one.
                    cells.put(cell.getHash(), cell);
                }
            }
        }
        TChunk chunk = createChunkInstance(chunkClass, tileWorld.getId(), chunkRow, chunkCol);
        chunk.setCells(cells);
        return chunk;
    }

    final TChunk createChunkInstance(Class<? extends TChunk> chunkClass, String worldID, int chunkRow, int chunkCol) {
        try {
            // The chunk class must declare a public (String, int, int) constructor, because
            // getConstructor finds only public ones.
            Constructor<? extends TChunk> constructor = chunkClass.getConstructor(String.class, int.class, int.class);
            return constructor.newInstance(worldID, chunkRow, chunkCol);
        } catch (NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
            // Any reflective failure is reported as a ChunkConstructorException.
            throw new ChunkConstructorException(chunkClass);
        }
    }

}
