/*
 * Raised by Chunk when a cell map holds more than CHUNK_SIZE squared, 16 × 16 = 256, cells.
 */
package com.evdezo.mmog.exception;

import com.evdezo.mmog.model.Chunk;

public class InvalidChunkSizeException extends ChunkException {
    public InvalidChunkSizeException(int givenSize) {
        super("The given chunk size of " + givenSize + " is not valid. The maximum chunk size is " + Chunk.CHUNK_SIZE * Chunk.CHUNK_SIZE);
    }
}
