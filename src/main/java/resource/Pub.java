package resource;

import java.util.ListResourceBundle;

/**
 * The one bundle that every locale falls back to, loaded by ResourceLoader.getBundle().
 */
public class Pub extends ListResourceBundle {
    private static final Object[][] contents = {
        {"pixel", "pixel"},
        {"mm", "mm"},
        {"in", "inch"},
        // {0} the unit name, {1} the horizontal gap, {2} the vertical gap.
        {"gridString", "Grid ({0}): horizontal {1}, vertical {2}"},
        // In the order of Font.PLAIN, BOLD, ITALIC and BOLD|ITALIC, so an index is the style value.
        {"fontStyles", new String[]{"Plain", "Bold", "Italic", "Bold Italic"}},
        {"cmdSureText", "OK"},
        {"cmdCancelText", "Cancel"},
        {"coordinateX", "X:"},
        {"coordinateY", "Y:"},
        {"objectWidth", "Width:"},
        {"objectHeight", "Height:"},
        {"fontName", "Font:"},
        {"fontSize", "Size:"},
        {"fontStyle", "Style:"}
    };

    protected Object[][] getContents() {
        return contents;
    }
}
