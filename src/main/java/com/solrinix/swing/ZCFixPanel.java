package com.solrinix.swing;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

/**
 * Lays a form out in rows: each component goes into the next cell of the current row, and newLine
 * starts the next row.
 */
public class ZCFixPanel {
    private JPanel subPane = new JPanel(new GridBagLayout());
    private int row = 0;
    private int column = 0;

    public void addComToModel(Component com) {
        addComToModel(com, 1, false);
    }

    /**
     * With fill true the component stretches across its cell.
     */
    public void addComToModel(Component com, boolean fill) {
        addComToModel(com, 1, fill);
    }

    /**
     * The component spans the given number of cells and stretches across them.
     */
    public void addComToModel(Component com, int span) {
        addComToModel(com, span, true);
    }

    private void addComToModel(Component com, int span, boolean fill) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = column;
        c.gridy = row;
        c.gridwidth = span;
        c.insets = new Insets(2, 2, 2, 2);
        c.anchor = GridBagConstraints.WEST;
        if (fill) {
            c.fill = GridBagConstraints.HORIZONTAL;
            c.weightx = 1;
        }
        subPane.add(com, c);
        column += span;
    }

    public void newLine() {
        row++;
        column = 0;
    }

    public JPanel getSubPane() {
        return subPane;
    }
}
