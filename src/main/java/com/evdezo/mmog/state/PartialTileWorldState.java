package com.evdezo.mmog.state;

import com.evdezo.mmog.model.Cell;
import com.evdezo.mmog.model.Chunk;
import com.evdezo.mmog.model.entity.TileEntity;
import com.evdezo.mmog.model.session.WorldSession;

import java.io.Serializable;

/**
 * The part of a tile world's state that a client holds: its chunks, sessions and entities.
 *
 * @param <TChunk> the class that extends Chunk.
 * @param <TSession> the class that extends WorldSession.
 * @param <TEntity> the class that extends TileEntity.
 */
public abstract class PartialTileWorldState<TChunk extends Chunk<? extends Cell>, TSession extends WorldSession, TEntity extends TileEntity> implements Serializable {

}
