/*
 * Builds a window with a unit selector above a design canvas that paints a grid and holds three
 * elements: a text label, a horizontal line and a default barcode. Each element is an Element, a
 * VOContainer that wraps one child inside a border and adds an Attributes item to the popup menu
 * it inherits. Choosing that item opens an AttrBaseConfig dialog filled with the element's bounds.
 * OK parses the four fields back into the element's location and size, and Cancel only closes the
 * dialog. All window setup runs on the event dispatch thread through invokeLater.
 */
import com.solrinix.barcode.BarCodeConfig;
import com.solrinix.design.data.VOData;
import com.solrinix.design.gui.BaseBorder;
import com.solrinix.design.gui.HandleBorder;
import com.solrinix.design.gui.LineBorder;
import com.solrinix.design.gui.VOContainer;
import com.solrinix.design.gui.ZCCanvas;
import com.solrinix.design.gui.ZCGUITool;
import com.solrinix.swing.AttrBaseConfig;
import com.solrinix.swing.UnitChangePane;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;

/**
 * A design canvas with a text box, a line and a barcode; right-click an element to edit it.
 */
public class DesignerExample {

    /** The element type this program supplies: one child inside a border. */
    static class Element extends VOContainer {
        private String name;

        Element(ZCCanvas canvas, String name, JComponent child, BaseBorder border, int x, int y, int w, int h) {
            super(canvas);
            this.name = name;
            // border is inherited from VOContainer and is set before the child is added.
            this.border = border;
            add(child);
            // The child is inset by the border's getPSize on both axes so the border has room
            // around it. Only the child's position is set here.
            child.setLocation(border.getPSize(), border.getPSize());
            setLocation(x, y);
            setSize(w, h);
            // popupMenu is inherited from VOContainer. The tests show that releasing the right
            // mouse button over an element displays it.
            JMenuItem attr = new JMenuItem("Attributes...");
            attr.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    editAttributes();
                }
            });
            popupMenu.add(attr);
        }

        public VOData getVOData() {
            // Only the bounds and the name are reported. The first argument and the font size and
            // style are 0, the info text is empty and the font name is null.
            return new VOData(0, getX(), getY(), getWidth(), getHeight(), "", name, null, 0, 0);
        }

        void editAttributes() {
            // Captured in a final local so the dialog's anonymous initializer and listeners can
            // reach the element.
            final Element element = this;
            // The window ancestor is cast to Frame, so the element must sit inside a Frame, such
            // as the JFrame built in main.
            AttrBaseConfig dialog = new AttrBaseConfig((Frame) SwingUtilities.getWindowAncestor(this), name) {
                {
                    // This instance initializer runs after AttrBaseConfig's constructor, so xField
                    // and the other inherited fields already exist when they are filled.
                    xField.setText(String.valueOf(element.getX()));
                    yField.setText(String.valueOf(element.getY()));
                    wField.setText(String.valueOf(element.getWidth()));
                    hField.setText(String.valueOf(element.getHeight()));
                    okButton.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            // An empty or non-numeric field makes parseInt throw before dispose,
                            // so the dialog stays open.
                            element.setLocation(Integer.parseInt(xField.getText()), Integer.parseInt(yField.getText()));
                            element.setSize(Integer.parseInt(wField.getText()), Integer.parseInt(hField.getText()));
                            dispose();
                        }
                    });
                    cancelButton.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            dispose();
                        }
                    });
                }
            };
            dialog.setLocationRelativeTo(this);
            dialog.setVisible(true);
        }
    }

    public static void main(String[] args) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                JFrame frame = new JFrame("Label designer example");
                frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                ZCCanvas canvas = new ZCCanvas();
                canvas.setPaintGrid(true);
                // addVOC puts the element on the canvas and marks the canvas changed. Coordinates
                // are canvas pixels.
                canvas.addVOC(new Element(canvas, "text", new JLabel("Label text"), new HandleBorder(), 40, 40, 120, 30));
                canvas.addVOC(new Element(canvas, "line", new JSeparator(), new LineBorder(LineBorder.HLINE), 40, 100, 200, 12));
                // This child builds a fresh default config on every paint and draws it from its
                // own origin.
                JComponent barcode = new JComponent() {
                    protected void paintComponent(Graphics g) {
                        // BarCodeTest shows the default config encodes 0123456780 and prints the
                        // text below the bars.
                        BarCodeConfig.createDefaultBarCodeConfig().print(g);
                    }
                };
                canvas.addVOC(new Element(canvas, "barcode", barcode, new HandleBorder(), 40, 140, 110, 70));
                frame.getContentPane().add(new UnitChangePane(), BorderLayout.NORTH);
                frame.getContentPane().add(canvas, BorderLayout.CENTER);
                // The frame is half the screen in each direction. setLocation with 0.5, 0.5 then
                // centres it, for example x = (screen width - frame width) / 2.
                frame.setSize(ZCGUITool.getSizeWithScreen(0.5, 0.5));
                ZCGUITool.setLocation(frame, 0.5, 0.5);
                frame.setVisible(true);
            }
        });
    }
}
