/*
 * Checks that PageData equality depends on its fields, that its toString shows them, and that
 * VOData builds its Font from the name, style and size it was given.
 */
package com.solrinix.design.data;

import static org.junit.Assert.*;

import java.awt.Font;

import org.junit.Test;

public class DataTest {

  private PageData page(double gridvgap) {
    PageData page = new PageData();
    // The ninth argument appears in toString as gridhgap and the eighth as GridMessure. The last
    // one, gridvgap, varies per call.
    page.setAllAttr(10, 20, 595, 842, 575, 822, 1, 2, 5, gridvgap);
    return page;
  }

  @Test
  public void pageDataEqualsAndPrints() {
    assertTrue(page(7).equals(page(7)));
    assertFalse(page(7).equals(page(8)));
    // Comparing with an object of another type returns false rather than throwing.
    assertFalse(page(7).equals("page"));
    String text = page(7).toString();
    assertTrue(text, text.contains("gridhgap=5.0"));
    assertTrue(text, text.contains("gridvgap=7.0"));
    assertTrue(text, text.contains("GridMessure=2"));
  }

  @Test
  public void voDataBuildsItsFont() {
    VOData data = new VOData(1, 2, 3, 40, 50, "info", "name", "Serif", 12, Font.BOLD);
    assertEquals(new Font("Serif", Font.BOLD, 12), data.getFont());
  }
}
