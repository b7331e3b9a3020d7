/*
 * Checks a square tile entity's area of interest and area membership, and how its geo position
 * maps to its matrix position, cell hash and chunk hash.
 */
package com.evdezo.mmog.model.entity;

import com.evdezo.mmog.model.Cell;
import com.evdezo.mmog.model.position.GeoPosition2D;
import com.evdezo.mmog.model.position.MatrixPosition2D;
import com.evdezo.mmog.model.position.TileArea;
import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class TileEntityTest {

    @Test
    public void areaOfInterestAndPositions() {
        TileEntity entity = new SquareTileEntity("w", "p", 2, -3, 0) { }; //An AOI below 1 becomes 1.
        // With AOI 1 around (2, -3), the limits are rows 1..3 and columns -4..-2, so (3, -2) is a
        // corner inside and (4, -3) lies one row past.
        TileArea aoi = entity.getAOILimits();
        assertEquals(1, aoi.getMinRow());
        assertEquals(-4, aoi.getMinCol());
        assertEquals(3, aoi.getMaxRow());
        assertEquals(-2, aoi.getMaxCol());
        assertTrue(entity.positionIsWithinAOI(new MatrixPosition2D(3, -2)));
        assertFalse(entity.positionIsWithinAOI(new MatrixPosition2D(4, -3)));
        // A one-cell area at the entity's own position contains it; the 0..5 area does not, since
        // column -3 is below 0.
        assertTrue(entity.isInArea(new TileArea(2, -3, 2, -3)));
        assertFalse(entity.isInArea(new TileArea(0, 0, 5, 5)));

        entity.setGeoPosition(new GeoPosition2D(7, -20)); //x is the column, y the row.
        assertEquals(-20, entity.getMatrixPosition().getRow());
        assertEquals(7, entity.getMatrixPosition().getCol());
        assertEquals(new GeoPosition2D(7, -20), entity.getMatrixPosition().toGeoPosition());
        Set<GeoPosition2D> positions = new HashSet<>(Arrays.asList(new GeoPosition2D(7, -20), entity.getMatrixPosition().toGeoPosition()));
        assertEquals(1, positions.size());
        assertTrue(positions.contains(new GeoPosition2D(7, -20)));
        assertEquals(new Cell(-20, 7) { }.getHash(), entity.getCellHash());
        // Row -20 lies in chunk row -2, which covers -32..-17, and column 7 lies in chunk column
        // 0.
        assertEquals(MatrixPosition2D.hashCoordinates(-2, 0), entity.getChunkHash());
        // Passing 7 and -20 in row and column order gives a different hash, so the cell hash
        // follows the swap of x and y.
        assertNotEquals(MatrixPosition2D.hashCoordinates(7, -20), entity.getCellHash());
    }

}
