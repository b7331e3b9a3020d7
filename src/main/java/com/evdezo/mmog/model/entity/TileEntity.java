package com.evdezo.mmog.model.entity;

import com.evdezo.mmog.model.position.GeoPosition2D;
import com.evdezo.mmog.model.position.MatrixPosition2D;
import com.evdezo.mmog.model.position.TileArea;
import com.evdezo.mmog.model.world.TileWorld;

/**
 * An entity that is located on a square, equally divided map (a 2D matrix).
 */
public abstract class TileEntity extends Entity {

    /**
     * Also the minimum area of interest: checkAreaOfInterest raises any smaller value to this.
     */
    private static final int DEFAULT_AREA_OF_INTEREST = 1;

    /**
     * The position of this TileEntity on the Cartesian plane, described as a Matrix position on a 2D Matrix.
     */
    private MatrixPosition2D matrixPosition;

    /**
     * Derived from matrixPosition by updateHash; setCellHash replaces it until the next position
     * change recomputes it.
     */
    private String cellHash;

    /**
     * Hash of the chunk containing matrixPosition; all cells in one chunk share it.
     */
    private String chunkHash;

    /**
     * Indicates the area of interest around this entity.
     */
    private int areaOfInterest;

    /**
     * Constructor.
     * @param worldID The world ID.
     * @param playerID The player ID.
     * @param row The row of the position.
     * @param col The column of the position.
     * @param areaOfInterest The size of the object's area of interest.
     */
    public TileEntity(String worldID, String playerID, int row, int col, int areaOfInterest) {
        super(worldID, playerID);
        matrixPosition = new MatrixPosition2D(row, col);
        updateHash(matrixPosition);
        // Values below 1 become 1, so 0 or -3 both end up as 1.
        this.areaOfInterest = checkAreaOfInterest(areaOfInterest);
    }

    /**
     * Constructor.
     * @param worldID The world ID.
     * @param row The row of the position.
     * @param col The column of the position.
     * @param areaOfInterest The size of the object's area of interest.
     */
    public TileEntity(String worldID, int row, int col, int areaOfInterest) {
        super(worldID, null);
        matrixPosition = new MatrixPosition2D(row, col);
        updateHash(matrixPosition);
        this.areaOfInterest = checkAreaOfInterest(areaOfInterest);
    }


    /**
     * Constructor.
     * @param worldID The world ID.
     * @param playerID The player ID.
     */
    public TileEntity(String worldID, String playerID) {
        super(worldID, playerID);
        matrixPosition = new MatrixPosition2D();
        updateHash(matrixPosition);
        areaOfInterest = DEFAULT_AREA_OF_INTEREST;
    }

    /**
     * Constructor.
     */
    public TileEntity() {
        super(null, null);
        matrixPosition = new MatrixPosition2D();
        updateHash(matrixPosition);
        areaOfInterest = DEFAULT_AREA_OF_INTEREST;
    }

    /**
     * Returns the Matrix position of this TileEntity.
     * @return A MatrixPosition2D object.
     */
    public MatrixPosition2D getMatrixPosition() {
        return matrixPosition;
    }

    /**
     * Sets the MatrixPosition of this TileEntity.
     * @param matrixPosition A MatrixPosition object.
     */
    public void setMatrixPosition(MatrixPosition2D matrixPosition) {
        // A null position throws NullPointerException in updateHash.
        this.matrixPosition = matrixPosition;
        updateHash(matrixPosition);
    }

    /**
     * Sets the 2D position of the Entity, based on a geographical coordinate system.
     * @param x The X position.
     * @param y The Y position.
     */
    public void setGeoPosition(int x, int y) {
        // Geo x becomes the column and y the row, so (x=3, y=7) lands at row 7, col 3.
        this.matrixPosition = new GeoPosition2D(x, y).toMatrixPosition();
        updateHash(matrixPosition);
    }

    /**
     * Sets the geo position of this entity.
     * @param geoPosition A geo position object.
     */
    public void setGeoPosition(GeoPosition2D geoPosition) {
        this.matrixPosition = geoPosition.toMatrixPosition();
        updateHash(matrixPosition);
    }

    /**
     * Gets the area of interest of the entity.
     * @return The area of interest indicated as a value (an integer).
     */
    public int getAreaOfInterest() {
        return areaOfInterest;
    }

    /**
     * Sets the area of interest around the entity.
     * @param areaOfInterest The area of interest (must be a positive integer).
     */
    public void setAreaOfInterest(int areaOfInterest) {
        this.areaOfInterest = checkAreaOfInterest(areaOfInterest);
    }

    /**
     * Updates the cell and chunk hashes from the current matrix position.
     * @param matrixPosition2D The matrix position.
     */
    private void updateHash(MatrixPosition2D matrixPosition2D) {
        // Both hashes are read from the field, not the parameter, so every caller assigns
        // matrixPosition before calling this.
        this.cellHash = matrixPosition.hashCoordinates();
        // Row and column are first mapped to their chunk indices, then hashed the same way as a
        // cell.
        this.chunkHash = MatrixPosition2D.hashCoordinates(TileWorld.getChunkRow(matrixPosition.getRow()), TileWorld.getChunkCol(matrixPosition.getCol()));
    }

    public String getCellHash() {
        return cellHash;
    }

    public String getChunkHash() {
        return chunkHash;
    }

    public void setCellHash(String cellHash) {
        this.cellHash = cellHash;
    }

    public void setChunkHash(String chunkHash) {
        this.chunkHash = chunkHash;
    }

    public boolean isInArea(TileArea tileArea) {
        // All four bounds are inclusive, so a cell on the area's edge counts as inside.
        return (matrixPosition.getRow() >= tileArea.getMinRow()) && (matrixPosition.getRow() <= tileArea.getMaxRow()) && (matrixPosition.getCol() >= tileArea.getMinCol()) && (matrixPosition.getCol() <= tileArea.getMaxCol());
    }

    /**
     * Checks if a given 2D position is within the entities's area of interest.
     * @param matrixPosition2D The position to check.
     * @return Returns true if the position is within the area of interest.
     */
    public boolean positionIsWithinAOI(MatrixPosition2D matrixPosition2D) {
        // The AOI is a square of side 2 * areaOfInterest + 1 centred on the entity. With AOI 1 at
        // (5,5) it covers rows 4..6 and cols 4..6, 9 cells.
        TileArea aoiLimits = getAOILimits();
        return (matrixPosition2D.getRow() >= aoiLimits.getMinRow()) && (matrixPosition2D.getRow() <= aoiLimits.getMaxRow()) && (matrixPosition2D.getCol() >= aoiLimits.getMinCol()) && (matrixPosition2D.getCol() <= aoiLimits.getMaxCol());
    }

    /**
     * Checks for correct initialization of a given AOI integer value.
     * @param areaOfInterest The AOI value to check.
     * @return Returns the same value as an input, unless it is invalid. If it is less than 1, it is corrected to be equal to the default AOI value (1).
     */
    private int checkAreaOfInterest(int areaOfInterest) {
        return Math.max(areaOfInterest, DEFAULT_AREA_OF_INTEREST);
    }

    /**
     * Gets the area of the tile world that is covered by the entity's area of interest.
     * @return A TileArea object indicating a number of limits as rows/cols, with min and max limits as indices.
     */
    public TileArea getAOILimits() {
        // Arguments go in the order min row, min col, max row, max col. Limits are not clamped to
        // the map, so near an edge they can be negative.
        return new TileArea(
                matrixPosition.getRow() - areaOfInterest,
                matrixPosition.getCol() - areaOfInterest,
                matrixPosition.getRow() + areaOfInterest,
                matrixPosition.getCol() + areaOfInterest
        );
    }

}
