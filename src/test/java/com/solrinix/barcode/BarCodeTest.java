/*
 * Paints BarCodeConfig output into transparent 600 by 600 images and inspects the pixels. A scaled
 * default barcode must decode again through ZXing's Code128Reader and show text under the bars. A
 * 90 degree turn must swap the painted box's width and height, a fixed size must fill exactly the
 * given box, and any other bar type must throw.
 */
package com.solrinix.barcode;

import static org.junit.Assert.*;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import com.google.zxing.common.BitArray;
import com.google.zxing.oned.Code128Reader;

import org.junit.Test;

public class BarCodeTest {

    private BufferedImage print(BarCodeConfig conf, double scale) {
        BufferedImage image = new BufferedImage(600, 600, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.scale(scale, scale);
        conf.print(g);
        g.dispose();
        return image;
    }

    /** The box of painted pixels. */
    private Rectangle painted(BufferedImage image) {
        // Every pixel that is not all-zero counts as painted, since a new ARGB image starts with
        // all pixels zero.
        Rectangle box = null;
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                if (image.getRGB(x, y) != 0) {
                    if (box == null) {
                        box = new Rectangle(x, y, 1, 1);
                    } else {
                        box.add(new Rectangle(x, y, 1, 1));
                    }
                }
            }
        }
        return box;
    }

    private boolean dark(BufferedImage image, int x, int y) {
        // Only the low, blue byte is tested, so a white background reads light and black bars read
        // dark.
        return (image.getRGB(x, y) & 0xff) < 128;
    }

    @Test
    public void defaultConfigPaintsReadableCode128WithText() throws Exception {
        // Scale 4 makes each module several pixels wide so the decoder sees distinct bars.
        BufferedImage image = print(BarCodeConfig.createDefaultBarCodeConfig(), 4);
        Rectangle box = painted(image);
        BitArray row = new BitArray(box.width);
        // A third of the way down the painted box lies inside the bars.
        int y = box.y + box.height / 3;
        for (int x = 0; x < box.width; x++) {
            if (dark(image, box.x + x, y)) {
                row.set(x);
            }
        }
        assertEquals("0123456780", new Code128Reader().decodeRow(y, row, null).getText());

        // The bars end 1.1 cm down; the text lies below them.
        int barsEnd = (int) Math.ceil(1.1 * 72 / 2.54 * 4);
        boolean text = false;
        for (int x = 0; x < box.width; x++) {
            for (int ty = barsEnd + 1; ty < box.y + box.height; ty++) {
                text |= dark(image, box.x + x, ty);
            }
        }
        assertTrue(text);
    }

    @Test
    public void rotateTurnsAndFixedSizeFills() {
        BarCodeConfig conf = BarCodeConfig.createDefaultBarCodeConfig();
        Rectangle upright = painted(print(conf, 1));
        conf.setRotate(90);
        Rectangle turned = painted(print(conf, 1));
        // The turned box still starts at the origin because BarCode translates by the height
        // before rotating.
        assertEquals(new Rectangle(0, 0, upright.height, upright.width), turned);

        conf.setRotate(0);
        conf.setAutoSize(false);
        conf.setWidth(300);
        conf.setHeight(80);
        // In fixed mode the painted box is exactly the configured width and height.
        assertEquals(new Rectangle(0, 0, 300, 80), painted(print(conf, 1)));
    }

    @Test(expected = IllegalArgumentException.class)
    public void otherBarTypeThrows() {
        BarCodeConfig conf = BarCodeConfig.createDefaultBarCodeConfig();
        conf.setBarType(3);
        print(conf, 1);
    }
}
