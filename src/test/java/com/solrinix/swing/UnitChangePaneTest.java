/*
 * Checks that UnitChangePane converts both its shown value and its allowed range when the unit
 * changes. setText takes a pixel value and shows it in the current unit.
 */
package com.solrinix.swing;

import static org.junit.Assert.*;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.Test;

public class UnitChangePaneTest {

    @Test
    public void unitChangeConvertsValueAndRange() {
        UnitChangePane pane = new UnitChangePane(UnitChangePane.UNIT_MM, 100, 0);
        JTextField input = (JTextField) pane.getComponent(0);
        JComboBox units = (JComboBox) pane.getComponent(1);

        input.setText("150");
        // 150 exceeds the 100 mm limit, so the insertion is rejected and the field stays empty.
        assertEquals("", input.getText());
        pane.setText("100");
        // 100 pixels is 35.277 mm, shown with two fraction digits as 35.27.
        assertEquals("35.27", input.getText());
        input.setText("10");

        units.setSelectedIndex(UnitChangePane.UNIT_PIXEL);
        // 10 mm is 28.35 pixels, shown as the whole number 28.
        assertEquals("28", input.getText());
        assertEquals(28, pane.getPixelValue());

        units.setSelectedIndex(UnitChangePane.UNIT_INCH);
        assertEquals("0.39", input.getText());
        pane.setText("144");
        // 144 pixels at 72 per inch is 2.0 inches.
        assertEquals("2.0", input.getText());
        assertEquals(144, pane.getPixelValue());

        // 100 mm is 3.94 inches.
        input.setText("3.9");
        assertEquals("3.9", input.getText());
        input.setText("4");
        // 4 inches is past the converted limit, so it is rejected and the field is left empty.
        assertEquals("", input.getText());
    }
}
