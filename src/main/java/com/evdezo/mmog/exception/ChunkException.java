/*
 * Unchecked chunk error with a caller-given message; InvalidChunkSizeException extends it.
 */
package com.evdezo.mmog.exception;

public class ChunkException extends RuntimeException {

    public ChunkException(String message) {
        super(message);
    }

}
