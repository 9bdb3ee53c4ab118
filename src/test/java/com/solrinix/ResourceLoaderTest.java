/*
 * Checks that ResourceLoader reads strings from the Pub bundle, hands back the same cached bundle
 * for repeated and default requests, and throws RuntimeException for an unknown bundle. It also
 * checks that Grid's toString fills Pub's gridString pattern.
 */
package com.solrinix;

import static org.junit.Assert.*;

import com.solrinix.design.gui.Grid;

import java.awt.Color;

import org.junit.Test;

public class ResourceLoaderTest {

    @Test
    public void loadsCachesAndReadsTheBundle() {
        assertEquals("mm", ResourceLoader.getString("mm"));
        assertSame(ResourceLoader.getBundle("Pub"), ResourceLoader.getBundle("Pub"));
        assertSame(ResourceLoader.getBundle(), ResourceLoader.getBundle("Pub"));
        assertEquals("Grid (mm): horizontal 20, vertical 10", new Grid(Grid.MM, 20, 10, Color.red, 5).toString());
    }

    @Test(expected = RuntimeException.class)
    public void missingBundleThrows() {
        ResourceLoader.getBundle("NoSuchBundle");
    }
}
