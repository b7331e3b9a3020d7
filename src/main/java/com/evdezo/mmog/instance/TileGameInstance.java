package com.evdezo.mmog.instance;

import com.evdezo.mmog.model.Cell;
import com.evdezo.mmog.model.Chunk;
import com.evdezo.mmog.model.entity.TileEntity;
import com.evdezo.mmog.model.position.GeoPosition2D;
import com.evdezo.mmog.model.session.WorldSession;
import com.evdezo.mmog.model.world.TileWorld;
import com.evdezo.mmog.state.PartialTileWorldState;

/**
 * A TileGameInstance is an implementation of a GameInstance for a tile-based world.
 *
 * @param <TPartialState> The partial state view associated with the local client.
 */
public abstract class TileGameInstance<TPartialState extends PartialTileWorldState<? extends Chunk<? extends Cell>, ? extends WorldSession, ? extends TileEntity>> extends GameInstance {

    public static final int DEFAULT_CELL_SIZE_PX = 5;
    public static final int DEFAULT_BORDERING_CHUNK_LOAD_WIDTH = 5;

    protected int cellSize = DEFAULT_CELL_SIZE_PX;
    protected int borderingChunkLoadWidth = DEFAULT_BORDERING_CHUNK_LOAD_WIDTH;

    protected TPartialState partialState;
    protected GeoPosition2D cameraPosition;
    protected GeoPosition2D playerPosition;
    protected TileWorld world;

    public TileGameInstance(String tileWorldID) {
        super(tileWorldID);

        this.cameraPosition = new GeoPosition2D();
        this.playerPosition = new GeoPosition2D();
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    public int getCellSize() {
        return cellSize;
    }

    public void setCellSize(int cellSize) {
        this.cellSize = cellSize;
    }

    public int getBorderingChunkLoadWidth() {
        return borderingChunkLoadWidth;
    }

    public void setBorderingChunkLoadWidth(int borderingChunkLoadWidth) {
        this.borderingChunkLoadWidth = borderingChunkLoadWidth;
    }

    public TPartialState getPartialState() {
        return partialState;
    }

    public void setPartialState(TPartialState partialState) {
        this.partialState = partialState;
    }

    public GeoPosition2D getCameraPosition() {
        return cameraPosition;
    }

    public void setCameraPosition(GeoPosition2D cameraPosition) {
        this.cameraPosition = cameraPosition;
    }

    public GeoPosition2D getPlayerPosition() {
        return playerPosition;
    }

    public void setPlayerPosition(GeoPosition2D playerPosition) {
        this.playerPosition = playerPosition;
    }

    public TileWorld getWorld() {
        return world;
    }

    public void setWorld(TileWorld world) {
        this.world = world;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    public abstract void start();
    public abstract void stop();

    /**
     * Given the player's position, chunk-size and AOI, calculate which chunks to request partial state
     * from the server, and then asynchronously request it. Once successfully received, update the partial
     * state and initialize elements as necessary.
     */
    protected abstract void requestPartialState();

}
