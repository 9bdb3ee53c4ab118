package com.solrinix.util;

import java.awt.GraphicsEnvironment;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 常用工具方法
 */
public class ZCToolKits {

    /**
     * 本机所有可用字体的名称.
     */
    public static String[] getAllAvaliableFontNames() {
        return GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
    }

    /**
     * Rounds half-up to scale fraction digits, as plain text: 28.3464 with 2 gives "28.35". With
     * keepZeros false trailing zeros are dropped, so 2.00 gives "2".
     */
    public static String getScaledValue(double value, int scale, boolean keepZeros) {
        BigDecimal scaled = BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP);
        if (!keepZeros) {
            scaled = scaled.stripTrailingZeros();
        }
        return scaled.toPlainString();
    }
}
