/*
 * Moves and turns entities on a square grid whose rows grow southwards and whose columns grow
 * eastwards, so NORTH is row minus one and EAST is column plus one. The first moveEntity steps one
 * cell in a fixed compass direction, and the second steps relative to the way the entity faces.
 * turnEntity changes that facing by a quarter turn. Each operation first requires that the
 * entity's world ID equals this world's id, and both moves store the new position only when
 * cellIsInBounds accepts it. The constructors just forward their arguments to TileWorld.
 */
package com.evdezo.mmog.model.world;

import com.evdezo.mmog.model.direction.Rotation;
import com.evdezo.mmog.model.direction.SquareDirection;
import com.evdezo.mmog.model.entity.SquareTileEntity;
import com.evdezo.mmog.model.movement.SquareMovement;
import com.evdezo.mmog.model.position.MatrixPosition2D;

public abstract class SquareTileWorld extends TileWorld {

    public SquareTileWorld() { }

    public SquareTileWorld(String id, long seed, int maxHorizontalCells, int maxVerticalCells) {
        super(id, seed, maxHorizontalCells, maxVerticalCells);
    }

    public SquareTileWorld(long seed, int maxHorizontalCells, int maxVerticalCells) {
        super(seed, maxHorizontalCells, maxVerticalCells);
    }

    /**
     * Returns true only when the entity belongs to this world and the one-cell step stays in
     * bounds; otherwise the entity's position is left unchanged. Example: from row 4, col 2, WEST
     * gives row 4, col 1.
     */
    public final boolean moveEntity(SquareTileEntity entity, SquareDirection direction) {
        if (entity.getWorldID().equals(this.id)) {
            MatrixPosition2D oldPosition = entity.getMatrixPosition();
            MatrixPosition2D newPosition = null;

            // A null direction makes this switch throw NullPointerException, so callers must
            // always pass a value.
            switch (direction) {
                case NORTH:
                    newPosition = new MatrixPosition2D(oldPosition.getRow() - 1, oldPosition.getCol());
                    break;
                case SOUTH:
                    newPosition = new MatrixPosition2D(oldPosition.getRow() + 1, oldPosition.getCol());
                    break;
                case EAST:
                    newPosition = new MatrixPosition2D(oldPosition.getRow(), oldPosition.getCol() + 1);
                    break;
                case WEST:
                    newPosition = new MatrixPosition2D(oldPosition.getRow(), oldPosition.getCol() - 1);
                    break;
            }
            // The candidate cell is checked before anything is written, so a rejected move leaves
            // the entity exactly where it was.
            if (cellIsInBounds(newPosition)) {
                entity.setMatrixPosition(newPosition);
                return true;
            }
        }
        return false;
    }

    /**
     * Resolves the movement against the entity's current facing. FORWARDS steps toward the facing
     * and BACKWARDS away from it. LEFTWARDS and RIGHTWARDS step a quarter turn counterclockwise or
     * clockwise of it. Example: at row 3, col 5 facing EAST, LEFTWARDS gives row 2, col 5, one
     * step north.
     */
    public final boolean moveEntity(SquareTileEntity entity, SquareMovement movement) {
        if (entity.getWorldID().equals(this.id)) {
            MatrixPosition2D oldPosition = entity.getMatrixPosition();
            MatrixPosition2D newPosition = null;

            // The facing is only read here and never changed; only turnEntity alters it, so
            // strafing or backing up keeps the entity's orientation.
            switch (entity.getDirection()) {
                case NORTH:
                    switch (movement) {
                        case FORWARDS:
                            newPosition = new MatrixPosition2D(oldPosition.getRow() - 1, oldPosition.getCol());
                            break;
                        case BACKWARDS:
                            newPosition = new MatrixPosition2D(oldPosition.getRow() + 1, oldPosition.getCol());
                            break;
                        case LEFTWARDS:
                            newPosition = new MatrixPosition2D(oldPosition.getRow(), oldPosition.getCol() - 1);
                            break;
                        case RIGHTWARDS:
                            newPosition = new MatrixPosition2D(oldPosition.getRow(), oldPosition.getCol() + 1);
                            break;
                    }
                    break;
                case SOUTH:
                    switch (movement) {
                        case FORWARDS:
                            newPosition = new MatrixPosition2D(oldPosition.getRow() + 1, oldPosition.getCol());
                            break;
                        case BACKWARDS:
                            newPosition = new MatrixPosition2D(oldPosition.getRow() - 1, oldPosition.getCol());
                            break;
                        case LEFTWARDS:
                            newPosition = new MatrixPosition2D(oldPosition.getRow(), oldPosition.getCol() + 1);
                            break;
                        case RIGHTWARDS:
                            newPosition = new MatrixPosition2D(oldPosition.getRow(), oldPosition.getCol() - 1);
                            break;
                    }
                    break;
                case WEST:
                    switch (movement) {
                        case FORWARDS:
                            newPosition = new MatrixPosition2D(oldPosition.getRow(), oldPosition.getCol() - 1);
                            break;
                        case BACKWARDS:
                            newPosition = new MatrixPosition2D(oldPosition.getRow(), oldPosition.getCol() + 1);
                            break;
                        case LEFTWARDS:
                            newPosition = new MatrixPosition2D(oldPosition.getRow() + 1, oldPosition.getCol());
                            break;
                        case RIGHTWARDS:
                            newPosition = new MatrixPosition2D(oldPosition.getRow() - 1, oldPosition.getCol());
                            break;
                    }
                    break;
                case EAST:
                    switch (movement) {
                        case FORWARDS:
                            newPosition = new MatrixPosition2D(oldPosition.getRow(), oldPosition.getCol() + 1);
                            break;
                        case BACKWARDS:
                            newPosition = new MatrixPosition2D(oldPosition.getRow(), oldPosition.getCol() - 1);
                            break;
                        case LEFTWARDS:
                            newPosition = new MatrixPosition2D(oldPosition.getRow() - 1, oldPosition.getCol());
                            break;
                        case RIGHTWARDS:
                            newPosition = new MatrixPosition2D(oldPosition.getRow() + 1, oldPosition.getCol());
                            break;
                    }
                    break;
            }
            // The same gate as in the direction-based move applies: if the cell is rejected, the
            // method returns false and keeps the old position.
            if (cellIsInBounds(newPosition)) {
                entity.setMatrixPosition(newPosition);
                return true;
            }
        }
        return false;
    }

    /**
     * Rotates the facing a quarter turn, going NORTH, EAST, SOUTH, WEST for CLOCKWISE and the
     * reverse for COUNTERCLOCKWISE. For example, WEST turned clockwise becomes NORTH. The position
     * is untouched, so no bounds check is needed. An entity from another world is left as it is,
     * and nothing reports this to the caller.
     */
    public final void turnEntity(SquareTileEntity entity, Rotation rotation) {
        if (entity.getWorldID().equals(this.id)) {
            SquareDirection direction = null;
            switch (rotation) {
                case CLOCKWISE:
                    switch (entity.getDirection()) {
                        case NORTH:
                            direction = SquareDirection.EAST;
                            break;
                        case SOUTH:
                            direction = SquareDirection.WEST;
                            break;
                        case EAST:
                            direction = SquareDirection.SOUTH;
                            break;
                        case WEST:
                            direction = SquareDirection.NORTH;
                            break;
                    }
                    break;
                case COUNTERCLOCKWISE:
                    switch (entity.getDirection()) {
                        case NORTH:
                            direction = SquareDirection.WEST;
                            break;
                        case SOUTH:
                            direction = SquareDirection.EAST;
                            break;
                        case EAST:
                            direction = SquareDirection.NORTH;
                            break;
                        case WEST:
                            direction = SquareDirection.SOUTH;
                            break;
                    }
                    break;
            }
            // If neither switch matched a case, direction is still null and null is stored as the
            // facing.
            entity.setDirection(direction);
        }
    }
}
