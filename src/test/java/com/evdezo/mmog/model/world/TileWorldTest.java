/*
 * Checks tile world bounds and chunk coordinate arithmetic, and how square and hex worlds move and
 * turn entities. assertAt compares positions by their text form. The movement tests also check
 * that a move off the world is refused and leaves the entity where it was, and that an entity
 * whose world ID differs can be neither moved nor turned.
 */
package com.evdezo.mmog.model.world;

import com.evdezo.mmog.model.direction.HexDirection;
import com.evdezo.mmog.model.direction.Rotation;
import com.evdezo.mmog.model.direction.SquareDirection;
import com.evdezo.mmog.model.entity.HexTileEntity;
import com.evdezo.mmog.model.entity.SquareTileEntity;
import com.evdezo.mmog.model.entity.TileEntity;
import com.evdezo.mmog.model.movement.HexMovement;
import com.evdezo.mmog.model.movement.SquareMovement;
import com.evdezo.mmog.model.position.MatrixPosition2D;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TileWorldTest {

    private static void assertAt(int row, int col, TileEntity entity) {
        assertEquals(new MatrixPosition2D(row, col).toString(), entity.getMatrixPosition().toString());
    }

    @Test
    public void boundsAndChunkCoordinates() {
        TileWorld even = new SquareTileWorld("w", 1L, 10, 10) { }; //Cells -4..5 on each axis.
        assertTrue(even.cellIsInBounds(-4, 5));
        assertFalse(even.cellIsInBounds(-5, 0));
        assertFalse(even.cellIsInBounds(0, 6));
        TileWorld odd = new SquareTileWorld("w", 1L, 11, 11) { }; //Cells -5..5.
        assertTrue(odd.cellIsInBounds(-5, -5));
        assertFalse(odd.cellIsInBounds(6, 0));
        // A size of 0 leaves both axes unbounded, so far-off cells still count as in bounds.
        assertTrue(new SquareTileWorld("w", 1L, 0, 0) { }.cellIsInBounds(100000, -100000));

        // Chunk row -1 covers cells -16..-1 and meets the world's -4..-1; chunk row 1 starts at
        // 16, past 5.
        assertTrue(even.chunkIsInBounds(-1, 0));
        assertFalse(even.chunkIsInBounds(1, 0));
        // Chunk coordinates round down, not toward zero: cell -1 is in chunk -1 and -17 in chunk
        // -2, while 15 is still chunk 0, so a chunk spans 16 cells.
        assertEquals(-1, TileWorld.getChunkRow(-1));
        assertEquals(-1, TileWorld.getChunkRow(-16));
        assertEquals(-2, TileWorld.getChunkCol(-17));
        assertEquals(0, TileWorld.getChunkCol(15));
        // These match 16-cell chunks: -1 starts at -16, and 16 ends at 31, the last column of the
        // chunk spanning 16..31.
        assertEquals(-16, TileWorld.getChunkStartRow(-1));
        assertEquals(31, TileWorld.getChunkLastCol(16));

        // Adding the same ID twice keeps one entry.
        even.addChunk("a");
        even.addChunk("a");
        assertEquals(1, even.getChunkIDs().size());
        assertTrue(even.hasChunk("a"));
        assertFalse(even.hasChunk("b"));
    }

    @Test
    public void eachAxisIsCheckedAgainstItsOwnLimit() {
        TileWorld world = new SquareTileWorld("w", 1L, 10, 0) { }; //Columns -4..5, rows unbounded.
        assertFalse(world.cellIsInBounds(0, 100));
        assertTrue(world.cellIsInBounds(5000, 0));
        // Chunk column 1 starts at cell 16, past the column limit 5, though row 0 is fine.
        assertFalse(world.chunkIsInBounds(0, 1));
    }

    @Test
    public void squareWorldMovesAndTurnsEntities() {
        SquareTileWorld world = new SquareTileWorld("w", 1L, 10, 10) { };
        SquareTileEntity entity = new SquareTileEntity("w", "p", 0, 0, 1) { };
        // A move by absolute direction changes the position, not the facing: the entity still
        // faces NORTH, so one clockwise turn makes it EAST.
        assertTrue(world.moveEntity(entity, SquareDirection.EAST));
        assertAt(0, 1, entity);
        world.turnEntity(entity, Rotation.CLOCKWISE);
        assertEquals(SquareDirection.EAST, entity.getDirection());
        // LEFTWARDS while facing EAST steps north, to row -1.
        assertTrue(world.moveEntity(entity, SquareMovement.LEFTWARDS));
        assertAt(-1, 1, entity);
        world.turnEntity(entity, Rotation.COUNTERCLOCKWISE);
        world.turnEntity(entity, Rotation.COUNTERCLOCKWISE);
        // Two counterclockwise turns from EAST pass NORTH and reach WEST, so FORWARDS steps back
        // to column 0.
        assertEquals(SquareDirection.WEST, entity.getDirection());
        assertTrue(world.moveEntity(entity, SquareMovement.FORWARDS));
        assertAt(-1, 0, entity);

        entity.setMatrixPosition(new MatrixPosition2D(-4, 0));
        // Row -5 is past the top row -4, so the move is refused.
        assertFalse(world.moveEntity(entity, SquareDirection.NORTH));
        assertAt(-4, 0, entity);
        SquareTileEntity stranger = new SquareTileEntity("other", "p", 0, 0, 1) { };
        // The stranger's world ID differs, so the move fails and the turn leaves it facing NORTH.
        assertFalse(world.moveEntity(stranger, SquareMovement.FORWARDS));
        world.turnEntity(stranger, Rotation.CLOCKWISE);
        assertEquals(SquareDirection.NORTH, stranger.getDirection());
    }

    @Test
    public void hexWorldMovesAndTurnsEntities() {
        HexTileWorld world = new HexTileWorld("w", 1L, 10, 10) { };
        HexTileEntity entity = new HexTileEntity("w", "p", 0, 0, 1) { };
        // SOUTH_EAST lands on (0, 1) and the facing stays NORTH, so a clockwise turn gives
        // NORTH_EAST, the next direction in enum order.
        assertTrue(world.moveEntity(entity, HexDirection.SOUTH_EAST));
        assertAt(0, 1, entity);
        world.turnEntity(entity, Rotation.CLOCKWISE);
        assertEquals(HexDirection.NORTH_EAST, entity.getDirection());
        // BACKWARDS while facing NORTH_EAST moves from (0, 1) to (1, 1).
        assertTrue(world.moveEntity(entity, HexMovement.BACKWARDS));
        assertAt(1, 1, entity);
        world.turnEntity(entity, Rotation.COUNTERCLOCKWISE);
        world.turnEntity(entity, Rotation.COUNTERCLOCKWISE);
        assertEquals(HexDirection.NORTH_WEST, entity.getDirection());
        // Facing NORTH_WEST, FORWARDS_RIGHT takes the entity from (1, 1) back to (0, 0).
        assertTrue(world.moveEntity(entity, HexMovement.FORWARDS_RIGHT));
        assertAt(0, 0, entity);

        entity.setMatrixPosition(new MatrixPosition2D(5, 0));
        assertFalse(world.moveEntity(entity, HexDirection.SOUTH));
        assertAt(5, 0, entity);
        HexTileEntity stranger = new HexTileEntity("other", "p", 0, 0, 1) { };
        assertFalse(world.moveEntity(stranger, HexDirection.NORTH));
        world.turnEntity(stranger, Rotation.CLOCKWISE);
        assertEquals(HexDirection.NORTH, stranger.getDirection());
    }

    @Test
    public void hexStepsAndTheirOppositesReturnToTheOrigin() {
        HexTileWorld world = new HexTileWorld("w", 1L, 10, 10) { };
        HexTileEntity entity = new HexTileEntity("w", "p", 0, 0, 1) { };
        HexDirection[] directions = HexDirection.values();
        for (int i = 0; i < directions.length; i++) {
            assertTrue(world.moveEntity(entity, directions[i]));
            // Index (i + 3) % 6 is the opposite direction in enum order: NORTH and SOUTH,
            // NORTH_EAST and SOUTH_WEST, SOUTH_EAST and NORTH_WEST.
            assertTrue(world.moveEntity(entity, directions[(i + 3) % directions.length]));
            assertAt(0, 0, entity);
            // Each relative move is paired with its opposite under one fixed facing, so the six
            // moves return to the origin for every facing.
            entity.setDirection(directions[i]);
            assertTrue(world.moveEntity(entity, HexMovement.FORWARDS));
            assertTrue(world.moveEntity(entity, HexMovement.BACKWARDS));
            assertTrue(world.moveEntity(entity, HexMovement.FORWARDS_RIGHT));
            assertTrue(world.moveEntity(entity, HexMovement.BACKWARDS_LEFT));
            assertTrue(world.moveEntity(entity, HexMovement.BACKWARDS_RIGHT));
            assertTrue(world.moveEntity(entity, HexMovement.FORWARDS_LEFT));
            assertAt(0, 0, entity);
        }
    }

}
