/*
 * A text field paired with a unit selector for pixels, inches and millimetres, which keeps the
 * value and its allowed range consistent when the unit changes. The pane listens to its own combo
 * box. On each selection it computes a factor from the previous unit to the new one, scales the
 * document's bounds and rewrites the text. Conversions use 72 pixels per inch and 25.4 mm per
 * inch. getPixelValue and setText convert between the shown unit and whole pixels, so callers can
 * work in pixels whatever unit is shown.
 */
package com.solrinix.swing;

import com.solrinix.ResourceLoader;
import com.solrinix.util.ZCToolKits;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class UnitChangePane extends JPanel implements ItemListener{
    public static final int UNIT_PIXEL = 0;
    public static final int UNIT_INCH = 1;
    public static final int UNIT_MM = 2;
    /** 72个像素等于一英寸. */
    public static final int PIXEL_INCH = 72;
    /** 1英寸等于25.4毫米. */
    public static final double INCH_MM = 25.4;

    private JTextField input;
    private JComboBox units;
    /**
     * -1 means no unit has been chosen yet, and setUnitType in the constructor replaces it.
     */
    private int unitType = -1;
    private static final String txtUnits[];
    
    // 获取唯一的ResourceBundle对象.
    static {
        // 取国际化资源文件.
        ResourceBundle rb = ResourceLoader.getBundle();
        txtUnits = new String[]{rb.getString("pixel"),rb.getString("in"),rb.getString("mm")};
    }

    public UnitChangePane() {
        // The default range runs from 0 to Double.MAX_VALUE.
        this(UNIT_PIXEL,Double.MAX_VALUE,0);
    }

    public UnitChangePane(int unitType, double maxValue, double minValue) {
        try {
            jbInit();
            setUnitType(unitType);
            input.setDocument(new DoubleDocument(minValue, maxValue, 2));
            // The listener is added last, so the selection made in setUnitType triggers no
            // conversion, and the DoubleDocument exists before any event casts it.
            units.addItemListener(this);
        }catch(Exception ex) {
            ex.printStackTrace();
        }
    }
    
    
    /**
     * Note the argument order: the maximum comes first, then the minimum.
     */
    public UnitChangePane(double maxValue, double minValue) {
        this(UNIT_PIXEL,maxValue,minValue);
    }

    void jbInit() throws Exception {
        this.setLayout(new BorderLayout());
        input = new JTextField(6);
        units = new JComboBox(txtUnits);
        this.add("West", input);
        this.add("East", units);
    }

    public void itemStateChanged(ItemEvent e) {
        if(e.getStateChange() == ItemEvent.SELECTED) {
            // The selected index doubles as the unit constant, because txtUnits is listed in the
            // same order as UNIT_PIXEL, UNIT_INCH and UNIT_MM.
            int nw = units.getSelectedIndex();
            // The factor stays 1 when the old and new units match.
            double mulitple = 1d;
            int old = unitType;
            switch(nw) {
                case UNIT_PIXEL: {
                    switch(old) {
                        case UNIT_INCH: mulitple = PIXEL_INCH; break;
                        case UNIT_MM:   mulitple = PIXEL_INCH/INCH_MM; break;
                    }
                }
                break;
                case UNIT_INCH: {
                    switch(old) {
                        case UNIT_PIXEL: mulitple = 1d/PIXEL_INCH;  break;
                        case UNIT_MM:    mulitple = 1d/INCH_MM; break;
                    }
                }
                break;
                case UNIT_MM: {
                    switch(old) {
                        case UNIT_PIXEL: mulitple = INCH_MM / PIXEL_INCH; break;
                        // For example, inches to millimetres multiplies by 25.4, so 2 in becomes
                        // 50.80 mm.
                        case UNIT_INCH:  mulitple = INCH_MM; break;
                    }
                }
                break;
            }
        
            // unitType and the bounds change before the text is parsed, so non-numeric text still
            // leaves the new unit and the rescaled range in place.
            unitType = nw;
            DoubleDocument doc = (DoubleDocument)input.getDocument();
            
            // The bounds scale by the same factor as the value, so a value inside the old range
            // stays inside the new one, apart from rounding.
            double maxValue = doc.getMax() * mulitple;
            double minValue = doc.getMin() * mulitple;
            String oldStr = input.getText();
            doc.setMin(minValue);
            doc.setMax(maxValue);
            
            // The value is scaled to 2 decimals, so 10 mm becomes 28.35. Empty or non-numeric text
            // has no value to convert and is kept as it is.
            String str;
            try {
                str = ZCToolKits.getScaledValue(Double.parseDouble(oldStr) * mulitple,2,false);
            } catch(NumberFormatException ex) {
                return;
            }
            // In pixels, the two-decimal result is rounded to a whole number, so 28.35 becomes 28.
            switch(unitType) {
                case UNIT_PIXEL:
                    str = String.valueOf((int)Math.round(Double.parseDouble(str)));
                    break;
                default:
            }
            
            input.setText(str);
        }
    }

    public int getUnitType() {
        return unitType;
    }
    
    public int getPixelValue() {
        double mulitple = 1d;
        switch(unitType) {
            case UNIT_INCH:  mulitple = PIXEL_INCH;  break;
            case UNIT_MM:    mulitple = PIXEL_INCH/INCH_MM; break;
        }
        // The shown value is converted to pixels and rounded: 2 in gives 144, and 10 mm gives 28.
        // Empty or non-numeric text throws NumberFormatException.
        return (int)Math.round(Double.parseDouble(input.getText()) * mulitple);
    }

    /**
     * 返回当前值.
     */
    public String getText() {
        return input.getText();
    }
    
    public String toString() {
        return getText();
    }

    /**
     * 设置当前值.
     */
    public void setText(String str) {
        double mulitple = 1d;
        switch(unitType) {
            case UNIT_INCH:  mulitple = 1d/PIXEL_INCH;  break;
            case UNIT_MM:    mulitple = INCH_MM/PIXEL_INCH; break;
        }
        // A whole-pixel string is shown in the current unit, so "144" becomes 2.0 in inches. The
        // result is not cut to two decimals here, and text that is not an integer throws.
        input.setText(String.valueOf(mulitple * Integer.parseInt(str)));
    }

    public void setUnitType(int ut) {
        // Any value outside the three units falls back to pixels.
        if(ut > UNIT_MM || ut < UNIT_PIXEL)
            ut = UNIT_PIXEL;
        unitType = ut;
        // unitType is set first, so if the listener is attached, the event it fires sees old equal
        // to new and only reformats the text with a factor of 1.
        units.setSelectedIndex(ut);
    }
}
