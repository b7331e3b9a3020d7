/*
 * Tests chunk generation and lookup over an in-memory store. MemoryChunkManager keeps chunks in a
 * map keyed by hash and counts generations, and the world and manager helpers build square worlds
 * where a size of 0 leaves an axis unbounded. The tests check that requestChunk generates a chunk
 * once and then returns the stored one, that construction and size errors name their cause, and
 * which chunks requestChunksInAOI returns, holding how many cells, with and without trimming.
 */
package com.evdezo.mmog.model;

import com.evdezo.mmog.exception.ChunkConstructorException;
import com.evdezo.mmog.exception.InvalidChunkSizeException;
import com.evdezo.mmog.model.entity.SquareTileEntity;
import com.evdezo.mmog.model.entity.TileEntity;
import com.evdezo.mmog.model.position.MatrixPosition2D;
import com.evdezo.mmog.model.world.SquareTileWorld;
import com.evdezo.mmog.model.world.TileWorld;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class ChunkManagerTest {

    public static class TestCell extends Cell {
        public TestCell(int row, int col) {
            super(row, col);
        }
    }

    public static class TestChunk extends Chunk<TestCell> {
        public TestChunk(String worldID, int chunkRow, int chunkCol) {
            super(worldID, chunkRow, chunkCol);
        }
    }

    /**
     * Has only a no-argument constructor, so generation finds no (String, int, int) constructor to
     * call; chunkErrors expects a ChunkConstructorException naming this class.
     */
    public static class NoConstructorChunk extends TestChunk {
        public NoConstructorChunk() {
            super("w", 0, 0);
        }
    }

    /**
     * getChunk finds a stored chunk only if its getHash equals MatrixPosition2D.hashCoordinates of
     * its chunk row and column; the assertSame in the first test relies on this.
     */
    static class MemoryChunkManager extends ChunkManager<TestChunk, TestCell> {
        final HashMap<String, TestChunk> chunks = new HashMap<>();
        int generated = 0;

        /**
         * aoiCellsOnly true keeps only the cells inside the area of interest in each chunk, and
         * false keeps whole chunks, as the two halves of requestChunksInAOI compare.
         */
        MemoryChunkManager(TileWorld world, Class<? extends TestChunk> chunkClass, boolean aoiCellsOnly) {
            super(new TileWorldGenerator<TestChunk, TestCell>(world, chunkClass) {
                @Override
                public TestCell generateCell(int row, int col) {
                    return new TestCell(row, col);
                }
            }, aoiCellsOnly);
        }

        @Override
        protected void addChunk(TestChunk chunk) {
            chunks.put(chunk.getHash(), chunk);
        }

        @Override
        protected void removeChunk(String id) {
            chunks.remove(id);
        }

        @Override
        protected void updateChunk(TestChunk chunk) {
            chunks.put(chunk.getHash(), chunk);
        }

        @Override
        protected TestChunk getChunk(int row, int col) {
            return chunks.get(MatrixPosition2D.hashCoordinates(row, col));
        }

        @Override
        protected void onPostChunkGeneration(TestChunk chunk) {
            generated++;
        }
    }

    private static TileWorld world(int maxHorizontalCells, int maxVerticalCells) {
        return new SquareTileWorld("w", 1L, maxHorizontalCells, maxVerticalCells) { };
    }

    private static MemoryChunkManager manager(TileWorld world, boolean aoiCellsOnly) {
        return new MemoryChunkManager(world, TestChunk.class, aoiCellsOnly);
    }

    /**
     * Keys are "row,col", so two chunks with the same coordinates share one key and the map comes
     * out smaller than the list.
     */
    private static HashMap<String, Integer> cellCounts(ArrayList<TestChunk> chunks) {
        HashMap<String, Integer> counts = new HashMap<>();
        for (TestChunk chunk : chunks) {
            counts.put(chunk.getChunkRow() + "," + chunk.getChunkCol(), chunk.getCells().size());
        }
        return counts;
    }

    @Test
    public void requestChunkGeneratesOnceThenReturnsTheStoredChunk() {
        MemoryChunkManager manager = manager(world(10, 10), false);
        TestChunk chunk = manager.requestChunk(new MatrixPosition2D(0, 0));
        assertEquals(36, chunk.getCells().size()); //Cells 0..5 of a world that runs -4..5.
        assertEquals("w", chunk.getWorldID());
        assertTrue(chunk.getCells().containsKey(new TestCell(5, 5).getHash()));
        // The second request finds the stored chunk by its coordinates, so the generation count
        // stays at 1.
        assertSame(chunk, manager.requestChunk(new MatrixPosition2D(0, 0)));
        assertEquals(1, manager.generated);
    }

    @Test
    public void chunkErrors() {
        try {
            new MemoryChunkManager(world(0, 0), NoConstructorChunk.class, false).requestChunk(new MatrixPosition2D(0, 0));
            fail();
        } catch (ChunkConstructorException e) {
            assertTrue(e.getMessage().contains("NoConstructorChunk"));
            assertTrue(e.getMessage().endsWith("constructor (String, int, int)."));
        }
        // The loop runs from 0 to CHUNK_SIZE squared inclusive, 257 cells, one more than the 256 a
        // whole chunk holds, so setCells rejects the map and reports the count.
        HashMap<String, TestCell> cells = new HashMap<>();
        for (int i = 0; i <= Chunk.CHUNK_SIZE * Chunk.CHUNK_SIZE; i++) {
            cells.put("cell" + i, new TestCell(0, i));
        }
        try {
            new TestChunk("w", 0, 0).setCells(cells);
            fail();
        } catch (InvalidChunkSizeException e) {
            assertTrue(e.getMessage().contains("257"));
        }
    }

    @Test
    public void requestChunksInAOI() {
        TileEntity entity = new SquareTileEntity("w", "p", 0, 0, 1) { };
        // An AOI of 1 around (0, 0) spans rows and columns -1..1 and touches four chunks; trimmed,
        // chunk (-1,-1) keeps cell (-1,-1), chunks (-1,0) and (0,-1) keep two cells, and chunk
        // (0,0) keeps rows and columns 0..1.
        HashMap<String, Integer> trimmed = cellCounts(manager(world(0, 0), true).requestChunksInAOI(entity, 1));
        assertEquals(4, trimmed.size());
        assertEquals(1, (int) trimmed.get("-1,-1"));
        assertEquals(2, (int) trimmed.get("-1,0"));
        assertEquals(2, (int) trimmed.get("0,-1"));
        assertEquals(4, (int) trimmed.get("0,0"));

        // Without trimming, the same four chunks come back, each with all 256 cells.
        HashMap<String, Integer> whole = cellCounts(manager(world(0, 0), false).requestChunksInAOI(entity, 1));
        assertEquals(new HashSet<>(trimmed.keySet()), new HashSet<>(whole.keySet()));
        assertEquals(Collections.singleton(256), new HashSet<>(whole.values()));

        //Chunks off a world of cells -4..5 are left out.
        HashMap<String, Integer> bounded = cellCounts(manager(world(10, 10), false).requestChunksInAOI(entity, 20));
        // Only chunk rows and columns -1 and 0 hold world cells, and chunk (-1,-1) keeps just its
        // cells -4..-1 on each axis: 4 × 4 = 16.
        assertEquals(4, bounded.size());
        assertEquals(16, (int) bounded.get("-1,-1"));
    }

    @Test
    public void eachChunkTouchedByTheAOIComesOnce() {
        TileEntity entity = new SquareTileEntity("w", "p", 0, 0, 1) { };
        assertEquals(4, manager(world(0, 0), false).requestChunksInAOI(entity, 1).size());
        // An AOI of 20 spans -20..20; -20 falls in chunk -2 and 20 in chunk 1, giving four chunks
        // per axis, 16 in all, each listed once.
        ArrayList<TestChunk> chunks = manager(world(0, 0), false).requestChunksInAOI(entity, 20);
        HashMap<String, Integer> counts = cellCounts(chunks);
        assertEquals(16, chunks.size());
        assertEquals(16, counts.size());
        assertTrue(counts.containsKey("-2,-2") && counts.containsKey("1,1"));
    }

}
