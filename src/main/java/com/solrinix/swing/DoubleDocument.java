package com.solrinix.swing;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A document that holds only a plain decimal number between min and max, with at most scale
 * fraction digits. An empty field is allowed.
 */
public class DoubleDocument extends PlainDocument {
    private double min;
    private double max;
    private int scale;

    public DoubleDocument(double min, double max, int scale) {
        this.min = min;
        this.max = max;
        this.scale = scale;
    }

    public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
        if (str == null) {
            return;
        }
        String old = getText(0, getLength());
        String text = old.substring(0, offs) + str + old.substring(offs);
        // Fraction digits past scale are dropped from the inserted text.
        int dot = text.indexOf('.');
        if (dot >= 0 && text.length() - dot - 1 > scale) {
            int extra = text.length() - dot - 1 - scale;
            if (extra >= str.length()) {
                return;
            }
            str = str.substring(0, str.length() - extra);
            text = old.substring(0, offs) + str + old.substring(offs);
        }
        if (!text.matches("\\d+(\\.\\d*)?")) {
            return;
        }
        double value = Double.parseDouble(text);
        if (value < min || value > max) {
            return;
        }
        super.insertString(offs, str, a);
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }

    public void setMin(double min) {
        this.min = min;
    }

    public void setMax(double max) {
        this.max = max;
    }
}
