/*
 * Builds an AttrBaseConfig and inspects its form. It checks the label texts and their rows from
 * the GridBagLayout constraints, the font-name combo spanning three cells, the button texts from
 * the Pub bundle, the contents of the font size and style combos, and the digit-only filter on the
 * x field.
 */
package com.solrinix.swing;

import static org.junit.Assert.*;

import com.solrinix.util.ZCToolKits;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.Test;

public class AttrBaseConfigTest {

    @Test
    public void showsLabelledFieldsInRows() throws Exception {
        AttrBaseConfig dialog = new AttrBaseConfig("Attributes");
        assertTrue(dialog.isModal());
        JPanel form = dialog.attrPanel.getSubPane();
        GridBagLayout layout = (GridBagLayout) form.getLayout();
        List labels = new ArrayList();
        List rows = new ArrayList();
        Component[] components = form.getComponents();
        for (int i = 0; i < components.length; i++) {
            if (components[i] instanceof JLabel) {
                labels.add(((JLabel) components[i]).getText());
                rows.add(Integer.valueOf(layout.getConstraints(components[i]).gridy));
            }
        }
        assertEquals(Arrays.asList(new String[]{"X:", "Y:", "Width:", "Height:", "Font:", "Size:", "Style:"}), labels);
        // X and Y share row 0 and Width and Height share row 1. Font sits alone on row 2 because
        // its combo spans three cells, and Size and Style share row 3.
        assertEquals(Arrays.asList(new Integer[]{0, 0, 1, 1, 2, 3, 3}), rows);
        assertEquals(3, layout.getConstraints(dialog.jfontformat).gridwidth);
        assertEquals("OK", dialog.okButton.getText());
        assertEquals("Cancel", dialog.cancelButton.getText());

        // Eighteen sizes are listed, from 4 up to 72.
        assertEquals(18, dialog.jfontsize.getItemCount());
        assertEquals("4", dialog.jfontsize.getItemAt(0));
        assertEquals("72", dialog.jfontsize.getItemAt(17));
        // The style names come from Pub's fontStyles, where index 3 is Bold Italic.
        assertEquals("Bold Italic", dialog.jfonttype.getItemAt(3));
        assertEquals(ZCToolKits.getAllAvaliableFontNames().length, dialog.jfontformat.getItemCount());

        dialog.xField.setText("12");
        // A letter inserted at the end is rejected, so the text stays "12".
        dialog.xField.getDocument().insertString(2, "a", null);
        assertEquals("12", dialog.xField.getText());
        dialog.dispose();
    }
}
