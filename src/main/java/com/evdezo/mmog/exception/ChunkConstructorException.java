/*
 * Unchecked exception naming a chunk class, by simple name, that lacks a usable (String, int, int)
 * constructor.
 */
package com.evdezo.mmog.exception;

import com.evdezo.mmog.model.Chunk;

public class ChunkConstructorException extends RuntimeException {

    public ChunkConstructorException(Class<? extends Chunk> chunkClass) {
        super("The chunk class '" + chunkClass.getSimpleName() + "' does not have a valid constructor (String, int, int).");
    }

}
