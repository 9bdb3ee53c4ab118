/*
 * A modal dialog for editing an object's attributes: four whole-number fields for x, y, width and
 * height, and three combo boxes for font name, size and style, above a centered row of confirm and
 * cancel buttons. The label and button texts come from the shared resource bundle when the class
 * loads. The constructor fills both panels before adding them to the content pane, then packs the
 * dialog to fit. Every field is protected, so subclasses read and fill the values, and the buttons
 * get no listeners here.
 */
package com.solrinix.swing;

import com.solrinix.ResourceLoader;
import com.solrinix.util.ZCToolKits;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class AttrBaseConfig extends JDialog{
    private static final ResourceBundle rb = ResourceLoader.getBundle();

    protected WholeNumberField xField = new WholeNumberField(0, 4);
    protected WholeNumberField yField = new WholeNumberField(0, 4);
    protected WholeNumberField wField = new WholeNumberField(0, 4);
    protected WholeNumberField hField = new WholeNumberField(0, 4);
    /**
     * 各属性值列表.
     */
    public static final String[] FONT_SIZES = { "4", "5", "6", "7", "8", "9", "10", "12", "14", "16", "18", "20", "24", "30", "36", "48", "60", "72" };
    /**
     * Style names are read from the bundle key "fontStyles", and font names from the toolkit's
     * list of available fonts, once at class load.
     */
    public static final String[] FONT_STYLES = rb.getStringArray("fontStyles");
    public static final String cmdSureText = rb.getString("cmdSureText");
    public static final String cmdCancelText = rb.getString("cmdCancelText");
    public static final String[] FONT_NAMES = ZCToolKits.getAllAvaliableFontNames();
    /**
     * 各属性窗口标题.
     */
    public static final String[] PROPERIES = { rb.getString("coordinateX"), rb.getString("coordinateY"),
            rb.getString("objectWidth"), rb.getString("objectHeight"),
            rb.getString("fontName"), rb.getString("fontSize"), rb.getString("fontStyle") };
    /**
     * 字体输入组件.
     */
    protected JComboBox jfonttype = new JComboBox(FONT_STYLES);
    /**
     * Despite the names, this box lists font names, while jfonttype lists the styles.
     */
    protected JComboBox jfontformat = new JComboBox(FONT_NAMES);
    protected JComboBox jfontsize = new JComboBox(FONT_SIZES);
    /**
     * 支持布局
     */
    protected ZCFixPanel attrPanel = new ZCFixPanel();
    protected JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
    protected JButton okButton = new JButton(cmdSureText);
    protected JButton cancelButton = new JButton(cmdCancelText);

    /**
     * 构造方法.
     *
     * @param title 窗口标题
     */
    public AttrBaseConfig(String title) {
        // A null owner gives a dialog with no parent frame, but it is still modal.
        this(null, title);
    }

    /**
     * 构造方法.
     *
     * @param owner 父窗口
     * @param title 窗口标题
     */
    public AttrBaseConfig(Frame owner, String title) {
        // The true flag makes the dialog modal, so it blocks input to its owner while it is
        // visible.
        super(owner, title, true);

        Container c = this.getContentPane();
        c.setLayout(new BorderLayout(5, 5));
        // initGUI fills attrPanel and buttonPanel before they are added, so pack at the end sizes
        // the dialog to the finished contents.
        this.initGUI();

        // With no constraint given, the attribute panel goes into the BorderLayout center.
        c.add(this.attrPanel.getSubPane());
        c.add(this.buttonPanel, BorderLayout.SOUTH);

        this.pack();
    }

    private void initGUI() {
        this.okButton.setMargin(new Insets(0, 5, 0, 5)); //设置文本域和边框之间的距离
        this.cancelButton.setMargin(new Insets(0, 5, 0, 5));
        this.buttonPanel.add(this.okButton);
        this.buttonPanel.add(this.cancelButton);

        // Four rows are built, each ended by newLine: x and y, then width and height, then font
        // name, then size and style. The PROPERIES indexes follow this order.
        this.attrPanel.addComToModel(new JLabel(PROPERIES[0], SwingConstants.RIGHT));
        this.attrPanel.addComToModel(this.xField, true);
        this.attrPanel.addComToModel(new JLabel(PROPERIES[1], SwingConstants.RIGHT));
        this.attrPanel.addComToModel(this.yField, true);
        this.attrPanel.newLine();
        this.attrPanel.addComToModel(new JLabel(PROPERIES[2], SwingConstants.RIGHT));
        this.attrPanel.addComToModel(this.wField, true);
        this.attrPanel.addComToModel(new JLabel(PROPERIES[3], SwingConstants.RIGHT));
        this.attrPanel.addComToModel(this.hField, true);
        this.attrPanel.newLine();
        this.attrPanel.addComToModel(new JLabel(PROPERIES[4], SwingConstants.RIGHT));
        this.attrPanel.addComToModel(this.jfontformat, 3);
        this.attrPanel.newLine();
        this.attrPanel.addComToModel(new JLabel(PROPERIES[5], SwingConstants.RIGHT));
        this.attrPanel.addComToModel(this.jfontsize);
        this.attrPanel.addComToModel(new JLabel(PROPERIES[6], SwingConstants.RIGHT));
        this.attrPanel.addComToModel(this.jfonttype);
        this.attrPanel.newLine();
    }
}
