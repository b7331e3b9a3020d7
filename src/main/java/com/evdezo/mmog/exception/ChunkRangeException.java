/*
 * Unchecked exception that only passes a caller-supplied message to RuntimeException.
 */
package com.evdezo.mmog.exception;

public class ChunkRangeException extends RuntimeException {

    public ChunkRangeException(String message) {
        super(message);
    }

}
