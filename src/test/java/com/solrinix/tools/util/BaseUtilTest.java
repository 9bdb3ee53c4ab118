/*
 * Tests two BaseUtil helpers: a three-button question dialog and a routine that empties an Excel
 * file. The dialog test makes the blocking call on a background thread, polls the open windows for
 * the dialog's buttons, and clicks the middle one on the Swing event thread. It then checks the
 * returned index and the shared UIManager yes-button text. The Excel test writes a two-sheet
 * workbook to a temporary folder, runs the helper, rereads the file and then tries a missing file.
 */
package com.solrinix.tools.util;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BaseUtilTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Depth-first walk that adds every JButton under c in component order; a JButton's own
     * children are not searched.
     */
    private void buttons(Container c, List found) {
        Component[] children = c.getComponents();
        for (int i = 0; i < children.length; i++) {
            if (children[i] instanceof JButton) {
                found.add(children[i]);
            } else if (children[i] instanceof Container) {
                buttons((Container) children[i], found);
            }
        }
    }

    @Test
    public void selectedTypeReturnsPressedButtonAndRestoresTexts() throws Exception {
        Object oldYes = UIManager.get("OptionPane.yesButtonText");
        // Starts at -2, so a call that never returns leaves a value unlike the expected 1.
        final int[] result = {-2};
        Thread asking = new Thread() {
            public void run() {
                result[0] = BaseUtil.selectedType("Save", "Discard", "Back", "Save changes?");
            }
        };
        asking.start();
        final List found = new ArrayList();
        // Polls at most 100 times at 100 ms, about ten seconds, and stops once any button is
        // found.
        for (int tries = 0; found.isEmpty() && tries < 100; tries++) {
            Thread.sleep(100);
            Window[] windows = Window.getWindows();
            for (int i = 0; i < windows.length; i++) {
                if (windows[i] instanceof JDialog && windows[i].isShowing()) {
                    buttons((JDialog) windows[i], found);
                }
            }
        }
        assertEquals(3, found.size());
        assertEquals("Discard", ((JButton) found.get(1)).getText());
        // The click runs on the event dispatch thread, since Swing components are not thread-safe.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                ((JButton) found.get(1)).doClick();
            }
        });
        // The timeout keeps the test from hanging if the dialog never closes.
        asking.join(10000);
        assertEquals(1, result[0]);
        assertEquals(oldYes, UIManager.get("OptionPane.yesButtonText"));
    }

    @Test
    public void coverExcelFileRemovesAllSheets() throws Exception {
        File excel = folder.newFile("book.xls");
        HSSFWorkbook book = new HSSFWorkbook();
        for (int s = 0; s < 2; s++) {
            HSSFSheet sheet = book.createSheet("sheet" + s);
            for (int r = 0; r < 3; r++) {
                sheet.createRow(r).createCell(0).setCellValue("row" + r);
            }
        }
        FileOutputStream out = new FileOutputStream(excel);
        book.write(out);
        out.close();

        BaseUtil.coverExcelFile(excel);
        FileInputStream in = new FileInputStream(excel);
        assertEquals(0, new HSSFWorkbook(in).getNumberOfSheets());
        in.close();

        // The helper must not create a file that did not already exist.
        File missing = new File(folder.getRoot(), "missing.xls");
        BaseUtil.coverExcelFile(missing);
        assertFalse(missing.exists());
    }
}
