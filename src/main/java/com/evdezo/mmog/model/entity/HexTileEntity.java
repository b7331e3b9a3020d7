/*
 * Adds a hexagonal facing to a tile entity: every constructor passes its arguments to the matching
 * TileEntity constructor and then faces the entity NORTH, so a new instance always starts with a
 * direction that setDirection can later replace.
 */
package com.evdezo.mmog.model.entity;

import com.evdezo.mmog.model.direction.HexDirection;

public abstract class HexTileEntity extends TileEntity {

    /**
     * setDirection stores whatever it is given, including null.
     */
    private HexDirection direction;

    public HexTileEntity(String worldID, String playerID, int row, int col, int areaOfInterest) {
        super(worldID, playerID, row, col, areaOfInterest);
        direction = HexDirection.NORTH;
    }

    public HexTileEntity(String worldID, int row, int col, int areaOfInterest) {
        super(worldID, row, col, areaOfInterest);
        direction = HexDirection.NORTH;
    }

    public HexTileEntity(String worldID, String playerID) {
        super(worldID, playerID);
        direction = HexDirection.NORTH;
    }

    public HexTileEntity() {
        direction = HexDirection.NORTH;
    }

    public HexDirection getDirection() {
        return direction;
    }

    public void setDirection(HexDirection direction) {
        this.direction = direction;
    }

}
