/*
 * Unchecked exception reporting a cell (row, col) outside a world, naming the world by its id.
 */
package com.evdezo.mmog.exception;

import com.evdezo.mmog.model.world.TileWorld;

public class ChunkOutOfBoundsException extends RuntimeException {
    public ChunkOutOfBoundsException(TileWorld world, int row, int col) {
        super("The cell (" + row + "," + col + ") is out of bounds of the world '" + world.getId() + "'.");
    }
}
