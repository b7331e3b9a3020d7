/*
 * Gives a tile entity a square-grid facing with SquareDirection: each of the four constructors
 * delegates to the matching TileEntity constructor and then faces the entity NORTH.
 */
package com.evdezo.mmog.model.entity;

import com.evdezo.mmog.model.direction.SquareDirection;

public abstract class SquareTileEntity extends TileEntity {

    private SquareDirection direction;

    public SquareTileEntity(String worldID, String playerID, int row, int col, int areaOfInterest) {
        super(worldID, playerID, row, col, areaOfInterest);
        this.direction = SquareDirection.NORTH;
    }

    public SquareTileEntity(String worldID, int row, int col, int areaOfInterest) {
        super(worldID, row, col, areaOfInterest);
        this.direction = SquareDirection.NORTH;
    }

    public SquareTileEntity(String worldID, String playerID) {
        super(worldID, playerID);
        this.direction = SquareDirection.NORTH;
    }

    /**
     * Java implicitly calls TileEntity's no-argument constructor here, so position and owner come
     * from that constructor and only the facing is set in this class.
     */
    public SquareTileEntity() {
        this.direction = SquareDirection.NORTH;
    }

    public void setDirection(SquareDirection direction) {
        this.direction = direction;
    }

    public SquareDirection getDirection() {
        return direction;
    }
}
