/*
 * Encodes conf.code into Code 128 modules with ZXing's Code128Writer, fills one rectangle for each
 * dark module, and can centre conf.codeText below the bars. initParam must run before paint, which
 * reads every setting from the stored config; a barType other than CODE128 throws. Lengths given
 * in centimetres are converted at 72/2.54 pixels per cm. With autoSize off, the module width and
 * bar height are instead derived from the config's fixed width and height in pixels.
 */
package com.solrinix.barcode;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.util.HashMap;
import java.util.Map;

import com.google.zxing.EncodeHintType;
import com.google.zxing.oned.Code128Writer;

/**
 * Paints the barcode of the config last handed to initParam, at 72 pixels to the inch.
 */
public class BarCode {
    /** 条码类型: Code 128. */
    static final int CODE128 = 13;
    /** 每厘米的像素数. */
    private static final double PIXEL_CM = 72 / 2.54;

    /**
     * Set by initParam and dereferenced by paint without a null check.
     */
    private BarCodeConfig conf;

    public void initParam(BarCodeConfig conf) {
        this.conf = conf;
    }

    /**
     * Draws the background, the bars and the text below them, turned clockwise by rotate degrees
     * and starting at the origin.
     */
    public void paint(Graphics g) {
        if (conf.barType != CODE128) {
            throw new IllegalArgumentException("unsupported barcode type " + conf.barType);
        }
        Map hints = new HashMap();
        // '0' leaves the code set to the writer; 'A', 'B' or 'C' forces it.
        if (conf.Code128Set != '0') {
            hints.put(EncodeHintType.FORCE_CODE_SET, String.valueOf(conf.Code128Set));
        }
        boolean[] modules = new Code128Writer().encode(conf.code, hints);

        // The drawing uses a copy of the graphics so the translate and rotate below do not reach
        // the caller's Graphics; the copy is disposed at the end.
        Graphics2D g2 = (Graphics2D) g.create();
        FontMetrics fm = g2.getFontMetrics(conf.textFont);
        // The text height adds to the total height only when the text is shown.
        double textHeight = conf.showText ? fm.getHeight() : 0;
        double left = conf.leftMarginCM * PIXEL_CM;
        double top = conf.topMarginCM * PIXEL_CM;
        double moduleWidth = conf.X * PIXEL_CM;
        double barHeight = conf.barHeightCM * PIXEL_CM;
        if (!conf.autoSize) {
            // In fixed mode the margins come off both sides and the rest is split evenly. For
            // example, width 300 with no margins over 100 modules gives 3 pixels per module.
            moduleWidth = (conf.width - 2 * left) / modules.length;
            barHeight = conf.height - 2 * top - textHeight;
        }
        // Computed after either branch, so in fixed mode width and height come back to conf.width
        // and conf.height.
        double width = 2 * left + modules.length * moduleWidth;
        double height = 2 * top + barHeight + textHeight;

        // Each translate moves the turned box back to positive coordinates. After a 90 degree turn
        // the box covers x from -height to 0, so it is shifted by height. Other angles get no
        // shift.
        switch (conf.rotate) {
            case 90:
                g2.translate(height, 0);
                break;
            case 180:
                g2.translate(width, height);
                break;
            case 270:
                g2.translate(0, width);
                break;
            default:
        }
        g2.rotate(Math.toRadians(conf.rotate));

        g2.setColor(conf.backColor);
        g2.fill(new Rectangle2D.Double(0, 0, width, height));
        g2.setColor(conf.barColor);
        for (int i = 0; i < modules.length; i++) {
            if (modules[i]) {
                g2.fill(new Rectangle2D.Double(left + i * moduleWidth, top, moduleWidth, barHeight));
            }
        }
        if (conf.showText) {
            g2.setFont(conf.textFont);
            g2.setColor(conf.fontColor);
            // The text is centred on the full width, margins included. x goes negative when the
            // text is wider than the box.
            float x = (float) ((width - fm.stringWidth(conf.codeText)) / 2);
            // The baseline sits at the bottom of the bars plus the ascent, so the tops of the
            // glyphs meet the bars.
            g2.drawString(conf.codeText, x, (float) (top + barHeight + fm.getAscent()));
        }
        g2.dispose();
    }
}
