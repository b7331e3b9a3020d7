/*
 * Moves and turns entities on a hexagonal grid stored as row/column matrix positions, using the
 * bounds checks from TileWorld. Each hex step is one of six fixed offsets: NORTH (-1,-1),
 * NORTH_EAST (-1,0), SOUTH_EAST (0,+1), SOUTH (+1,+1), SOUTH_WEST (+1,0) and NORTH_WEST (0,-1), so
 * opposite directions cancel. The absolute move, the facing-relative move and the turn all act
 * only when the entity's world ID equals this world's id, and both moves change the position only
 * when cellIsInBounds accepts the target. Turning changes only the facing, and the relative move
 * reads that facing, so a turn followed by FORWARDS walks the new way.
 */
package com.evdezo.mmog.model.world;

import com.evdezo.mmog.model.direction.HexDirection;
import com.evdezo.mmog.model.direction.Rotation;
import com.evdezo.mmog.model.entity.HexTileEntity;
import com.evdezo.mmog.model.movement.HexMovement;
import com.evdezo.mmog.model.position.MatrixPosition2D;

/**
 * The movement and turning methods are final, so subclasses get these hex rules unchanged and any
 * change to the geometry has to be made here.
 */
public abstract class HexTileWorld extends TileWorld {

    /**
     * Sets no fields, so chunkIDs from TileWorld stays null until setChunkIDs supplies a list.
     */
    public HexTileWorld() { }

    /**
     * Passes the id, seed and grid limits straight to TileWorld, which also starts an empty chunk
     * ID list.
     */
    public HexTileWorld(String id, long seed, int maxHorizontalCells, int maxVerticalCells) {
        super(id, seed, maxHorizontalCells, maxVerticalCells);
    }

    public HexTileWorld(long seed, int maxHorizontalCells, int maxVerticalCells) {
        super(seed, maxHorizontalCells, maxVerticalCells);
    }

    public final boolean moveEntity(HexTileEntity entity, HexDirection direction) {
        // An entity whose world ID differs skips all work and the method returns false.
        if (entity.getWorldID().equals(this.id)) {
            MatrixPosition2D oldPosition = entity.getMatrixPosition();
            MatrixPosition2D newPosition = null;
            // Only the direction argument picks the offset here; the entity's facing is neither
            // read nor changed.
            switch (direction) {
                case NORTH:
                    // NORTH changes both row and column and SOUTH is its exact negation; each of
                    // the other four changes just one coordinate.
                    newPosition = new MatrixPosition2D(oldPosition.getRow() - 1, oldPosition.getCol() - 1);
                    break;
                case NORTH_EAST:
                    newPosition = new MatrixPosition2D(oldPosition.getRow() - 1, oldPosition.getCol());
                    break;
                case SOUTH_EAST:
                    newPosition = new MatrixPosition2D(oldPosition.getRow(), oldPosition.getCol() + 1);
                    break;
                case SOUTH:
                    newPosition = new MatrixPosition2D(oldPosition.getRow() + 1, oldPosition.getCol() + 1);
                    break;
                case SOUTH_WEST:
                    newPosition = new MatrixPosition2D(oldPosition.getRow() + 1, oldPosition.getCol());
                    break;
                case NORTH_WEST:
                    newPosition = new MatrixPosition2D(oldPosition.getRow(), oldPosition.getCol() - 1);
                    break;
            }
            // The position is replaced only after the bounds check, so a rejected move leaves the
            // entity exactly as it was.
            if (cellIsInBounds(newPosition)) {
                entity.setMatrixPosition(newPosition);
                return true;
            }
        }
        return false;
    }

    /**
     * Moves the entity one hex relative to its current facing, keeping that facing. With
     * directions in clockwise order N, NE, SE, S, SW, NW, FORWARDS uses the facing's own offset,
     * FORWARDS_RIGHT the next one clockwise, BACKWARDS_RIGHT two on, BACKWARDS three on (the
     * opposite), BACKWARDS_LEFT four on and FORWARDS_LEFT five on. Example: facing SOUTH_EAST at
     * (2,3), BACKWARDS_LEFT is four steps on, which is NORTH, so the target is (1,2).
     */
    public final boolean moveEntity(HexTileEntity entity, HexMovement movement) {
        if (entity.getWorldID().equals(this.id)) {
            MatrixPosition2D oldPosition = entity.getMatrixPosition();
            MatrixPosition2D newPosition = null;

            // Each inner table must agree with the absolute offsets in the other moveEntity;
            // changing one offset means changing it in every block here too.
            switch (entity.getDirection()) {
                case NORTH:
                    switch (movement) {
                        case FORWARDS:
                            newPosition = new MatrixPosition2D(oldPosition.getRow() - 1, oldPosition.getCol() - 1);
                            break;
                        case FORWARDS_RIGHT:
                            newPosition = new MatrixPosition2D(oldPosition.getRow() - 1, oldPosition.getCol());
                            break;
                        case BACKWARDS_RIGHT:
                            newPosition = new MatrixPosition2D(oldPosition.getRow(), oldPosition.getCol() + 1);
                            break;
                        case BACKWARDS:
                            newPosition = new MatrixPosition2D(oldPosition.getRow() + 1, oldPosition.getCol() + 1);
                            break;
                        case BACKWARDS_LEFT:
                            newPosition = new MatrixPosition2D(oldPosition.getRow() + 1, oldPosition.getCol());
                            break;
                        case FORWARDS_LEFT:
                            newPosition = new MatrixPosition2D(oldPosition.getRow(), oldPosition.getCol() - 1);
                            break;
                    }
                    // Without this break the outer switch would fall into the next facing's table
                    // and overwrite newPosition.
                    break;
                case NORTH_EAST:
                    switch (movement) {
                        case FORWARDS:
                            newPosition = new MatrixPosition2D(oldPosition.getRow() - 1, oldPosition.getCol());
                            break;
                        case FORWARDS_RIGHT:
                            newPosition = new MatrixPosition2D(oldPosition.getRow(), oldPosition.getCol() + 1);
                            break;
                        case BACKWARDS_RIGHT:
                            newPosition = new MatrixPosition2D(oldPosition.getRow() + 1, oldPosition.getCol() + 1);
                            break;
                        case BACKWARDS:
                            newPosition = new MatrixPosition2D(oldPosition.getRow() + 1, oldPosition.getCol());
                            break;
                        case BACKWARDS_LEFT:
                            newPosition = new MatrixPosition2D(oldPosition.getRow(), oldPosition.getCol() - 1);
                            break;
                        case FORWARDS_LEFT:
                            newPosition = new MatrixPosition2D(oldPosition.getRow() - 1, oldPosition.getCol() - 1);
                            break;
                    }
                    break;
                case SOUTH_EAST:
                    switch (movement) {
                        case FORWARDS:
                            newPosition = new MatrixPosition2D(oldPosition.getRow(), oldPosition.getCol() + 1);
                            break;
                        case FORWARDS_RIGHT:
                            newPosition = new MatrixPosition2D(oldPosition.getRow() + 1, oldPosition.getCol() + 1);
                            break;
                        case BACKWARDS_RIGHT:
                            newPosition = new MatrixPosition2D(oldPosition.getRow() + 1, oldPosition.getCol());
                            break;
                        case BACKWARDS:
                            newPosition = new MatrixPosition2D(oldPosition.getRow(), oldPosition.getCol() - 1);
                            break;
                        case BACKWARDS_LEFT:
                            newPosition = new MatrixPosition2D(oldPosition.getRow() - 1, oldPosition.getCol() - 1);
                            break;
                        case FORWARDS_LEFT:
                            newPosition = new MatrixPosition2D(oldPosition.getRow() - 1, oldPosition.getCol());
                            break;
                    }
                    break;
                case SOUTH:
                    switch (movement) {
                        case FORWARDS:
                            newPosition = new MatrixPosition2D(oldPosition.getRow() + 1, oldPosition.getCol() + 1);
                            break;
                        case FORWARDS_RIGHT:
                            newPosition = new MatrixPosition2D(oldPosition.getRow() + 1, oldPosition.getCol());
                            break;
                        case BACKWARDS_RIGHT:
                            newPosition = new MatrixPosition2D(oldPosition.getRow(), oldPosition.getCol() - 1);
                            break;
                        case BACKWARDS:
                            newPosition = new MatrixPosition2D(oldPosition.getRow() - 1, oldPosition.getCol() - 1);
                            break;
                        case BACKWARDS_LEFT:
                            newPosition = new MatrixPosition2D(oldPosition.getRow() - 1, oldPosition.getCol());
                            break;
                        case FORWARDS_LEFT:
                            newPosition = new MatrixPosition2D(oldPosition.getRow(), oldPosition.getCol() + 1);
                            break;
                    }
                    break;
                case SOUTH_WEST:
                    switch (movement) {
                        case FORWARDS:
                            newPosition = new MatrixPosition2D(oldPosition.getRow() + 1, oldPosition.getCol());
                            break;
                        case FORWARDS_RIGHT:
                            newPosition = new MatrixPosition2D(oldPosition.getRow(), oldPosition.getCol() - 1);
                            break;
                        case BACKWARDS_RIGHT:
                            newPosition = new MatrixPosition2D(oldPosition.getRow() - 1, oldPosition.getCol() - 1);
                            break;
                        case BACKWARDS:
                            newPosition = new MatrixPosition2D(oldPosition.getRow() - 1, oldPosition.getCol());
                            break;
                        case BACKWARDS_LEFT:
                            newPosition = new MatrixPosition2D(oldPosition.getRow(), oldPosition.getCol() + 1);
                            break;
                        case FORWARDS_LEFT:
                            newPosition = new MatrixPosition2D(oldPosition.getRow() + 1, oldPosition.getCol() + 1);
                            break;
                    }
                    break;
                case NORTH_WEST:
                    switch (movement) {
                        case FORWARDS:
                            newPosition = new MatrixPosition2D(oldPosition.getRow(), oldPosition.getCol() - 1);
                            break;
                        case FORWARDS_RIGHT:
                            newPosition = new MatrixPosition2D(oldPosition.getRow() - 1, oldPosition.getCol() - 1);
                            break;
                        case BACKWARDS_RIGHT:
                            newPosition = new MatrixPosition2D(oldPosition.getRow() - 1, oldPosition.getCol());
                            break;
                        case BACKWARDS:
                            newPosition = new MatrixPosition2D(oldPosition.getRow(), oldPosition.getCol() + 1);
                            break;
                        case BACKWARDS_LEFT:
                            newPosition = new MatrixPosition2D(oldPosition.getRow() + 1, oldPosition.getCol() + 1);
                            break;
                        case FORWARDS_LEFT:
                            newPosition = new MatrixPosition2D(oldPosition.getRow() + 1, oldPosition.getCol());
                            break;
                    }
                    break;
            }
            // Same rule as the absolute move: an out-of-bounds target returns false and keeps the
            // old position.
            if (cellIsInBounds(newPosition)) {
                entity.setMatrixPosition(newPosition);
                return true;
            }
        }
        return false;
    }

    /**
     * Rotates the facing one sixth of a turn; six turns in the same rotation restore the original
     * facing, and one turn each way cancels out. The position is neither checked nor changed.
     * Nothing is returned, so a caller cannot tell a turn skipped for an entity of another world
     * from one that happened.
     */
    public final void turnEntity(HexTileEntity entity, Rotation rotation) {
        if (entity.getWorldID().equals(this.id)) {
            HexDirection direction = null;
            // Clockwise follows N, NE, SE, S, SW, NW and wraps from NORTH_WEST back to NORTH;
            // counterclockwise walks the same ring backwards, e.g. NORTH goes to NORTH_WEST.
            switch (rotation) {
                case CLOCKWISE:
                    switch (entity.getDirection()) {
                        case NORTH:
                            direction = HexDirection.NORTH_EAST;
                            break;
                        case NORTH_EAST:
                            direction = HexDirection.SOUTH_EAST;
                            break;
                        case SOUTH_EAST:
                            direction = HexDirection.SOUTH;
                            break;
                        case SOUTH:
                            direction = HexDirection.SOUTH_WEST;
                            break;
                        case SOUTH_WEST:
                            direction = HexDirection.NORTH_WEST;
                            break;
                        case NORTH_WEST:
                            direction = HexDirection.NORTH;
                            break;
                    }
                    break;
                case COUNTERCLOCKWISE:
                    switch (entity.getDirection()) {
                        case NORTH:
                            direction = HexDirection.NORTH_WEST;
                            break;
                        case NORTH_EAST:
                            direction = HexDirection.NORTH;
                            break;
                        case SOUTH_EAST:
                            direction = HexDirection.NORTH_EAST;
                            break;
                        case SOUTH:
                            direction = HexDirection.SOUTH_EAST;
                            break;
                        case SOUTH_WEST:
                            direction = HexDirection.SOUTH;
                            break;
                        case NORTH_WEST:
                            direction = HexDirection.SOUTH_WEST;
                            break;
                    }
                    break;
            }
            entity.setDirection(direction);
        }
    }
}
