/*
 * Holds every setting needed to draw one barcode and hands itself to a single BarCode renderer
 * shared by all configs. print copies this config into the renderer with initParam and then paints
 * onto the given Graphics, so the renderer draws with whatever config was passed to it last. The
 * only constructor is private, so instances come from createDefaultBarCodeConfig or from
 * deserialization. They are then adjusted through the public fields or the setters, which store
 * values without checks.
 */
package com.solrinix.barcode;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.io.Serializable;

public final class BarCodeConfig implements Serializable {
    /**
     * Static, so every instance shares it and it is not written when a config is serialized;
     * getBarCode creates it on first use.
     */
    private static BarCode barCode = null;

    public int barType;
    public String code;
    public String codeText;
    public boolean autoSize;
    public int width, height;
    public boolean showText;
    public Font textFont;
    public Color fontColor, barColor, backColor;
    public int rotate;
    public double barHeightCM, X, N, leftMarginCM, topMarginCM;
    public boolean checkCharacter, checkCharacterInText;
    public char Code128Set, UPCESytem;

    public static BarCode getBarCode() {
        if (barCode == null) {
            barCode = new BarCode();
        }

        return barCode;
    }

    /**
     * initParam must run before paint, because the shared renderer may still hold the parameters
     * of another config.
     */
    public void print(Graphics g) {
        getBarCode().initParam(this);
        getBarCode().paint(g);
    }

    /**
     * Fills every field with a working default so callers change only what differs: CODE128, an
     * Arial plain 11 font, black bars and text on a white background, and no rotation.
     */
    public static BarCodeConfig createDefaultBarCodeConfig() {
        BarCodeConfig conf = new BarCodeConfig();
        conf.setBarType(BarCode.CODE128);
        // code and codeText are set separately, and neither setter derives one from the other.
        conf.setCode("0123456780");
        conf.setCodeText("12345678");
        conf.setAutoSize(true);
        conf.setWidth(1);
        conf.setHeight(1);
        conf.setShowText(true);
        conf.setTextFont(new Font("Arial", Font.PLAIN, 11));
        conf.setFontColor(Color.black);
        conf.setBarColor(Color.black);
        conf.setBackColor(Color.white);
        conf.setRotate(0);
        conf.setBarHeightCM(1.0);
        conf.setX(0.03);
        conf.setN(2);
        conf.setLeftMarginCM(0.15);
        conf.setTopMarginCM(0.1);
        conf.setCheckCharacter(true);
        conf.setCheckCharacterInText(true);
        // Stored as a char, so the factory's '0' is the character, not the number zero.
        conf.setCode128Set('0');
        conf.setUPCESytem('0');
        return conf;
    }


    /**
     * With this private, code outside the class gets new instances only from the factory, which
     * sets every field.
     */
    private BarCodeConfig() {
    }


    // getter / setter

    public int getBarType() {
        return barType;
    }

    /**
     * Any int is stored; this class does not compare it against the BarCode type constants.
     */
    public void setBarType(int barType) {
        this.barType = barType;
    }

    public String getCode() {
        return code;
    }


    /**
     * Null is stored as given; nothing here checks the text before print hands it to the renderer.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getCodeText() {
        return codeText;
    }


    public void setCodeText(String codeText) {
        this.codeText = codeText;
    }

    public boolean isAutoSize() {
        return autoSize;
    }

    public void setAutoSize(boolean autoSize) {
        this.autoSize = autoSize;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isShowText() {
        return showText;
    }

    public void setShowText(boolean showText) {
        this.showText = showText;
    }

    public Font getTextFont() {
        return textFont;
    }

    public void setTextFont(Font textFont) {
        this.textFont = textFont;
    }

    public Color getFontColor() {
        return fontColor;
    }

    public void setFontColor(Color fontColor) {
        this.fontColor = fontColor;
    }

    public Color getBarColor() {
        return barColor;
    }

    public void setBarColor(Color barColor) {
        this.barColor = barColor;
    }

    public Color getBackColor() {
        return backColor;
    }

    public void setBackColor(Color backColor) {
        this.backColor = backColor;
    }


    public int getRotate() {
        return rotate;
    }

    public void setRotate(int rotate) {
        this.rotate = rotate;
    }

    public double getBarHeightCM() {
        return barHeightCM;
    }

    public void setBarHeightCM(double barHeightCM) {
        this.barHeightCM = barHeightCM;
    }

    public double getX() {
        return X;
    }

    /**
     * Writes the public field X directly, the same field the renderer receives through this object
     * in print.
     */
    public void setX(double x) {
        X = x;
    }

    public double getN() {
        return N;
    }

    /**
     * Accepts any double; the factory sets 2.
     */
    public void setN(double n) {
        N = n;
    }

    public double getLeftMarginCM() {
        return leftMarginCM;
    }

    public void setLeftMarginCM(double leftMarginCM) {
        this.leftMarginCM = leftMarginCM;
    }

    public double getTopMarginCM() {
        return topMarginCM;
    }

    public void setTopMarginCM(double topMarginCM) {
        this.topMarginCM = topMarginCM;
    }

    public boolean isCheckCharacter() {
        return checkCharacter;
    }

    public void setCheckCharacter(boolean checkCharacter) {
        this.checkCharacter = checkCharacter;
    }

    public boolean isCheckCharacterInText() {
        return checkCharacterInText;
    }

    public void setCheckCharacterInText(boolean checkCharacterInText) {
        this.checkCharacterInText = checkCharacterInText;
    }


    public char getCode128Set() {
        return Code128Set;
    }

    public void setCode128Set(char code128Set) {
        Code128Set = code128Set;
    }


    public char getUPCESytem() {
        return UPCESytem;
    }

    /**
     * Any char is accepted and stored unchanged in the public field.
     */
    public void setUPCESytem(char sytem) {
        UPCESytem = sytem;
    }

}
