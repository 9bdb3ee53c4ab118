/*
 * Replaces the field's document with a PlainDocument whose insertString drops any insertion that
 * is not made up entirely of digits, so pasting "12a" adds nothing and null or empty text is
 * ignored. A negative initial value is rejected by that filter and leaves the field empty.
 */
package com.solrinix.swing;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * A text field that takes digits only.
 */
public class WholeNumberField extends JTextField {

    public WholeNumberField(int value, int columns) {
        super(columns);
        setText(String.valueOf(value));
    }

    protected Document createDefaultModel() {
        return new PlainDocument() {
            public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
                if (str != null && str.matches("\\d+")) {
                    super.insertString(offs, str, a);
                }
            }
        };
    }
}
