/*
 * Two standalone static helpers: a yes/no/cancel confirmation dialog with button labels from the
 * caller, and a routine that empties an .xls workbook file in place. The dialog briefly overrides
 * the global UIManager button texts and puts the old ones back after the dialog returns. The Excel
 * routine reads the workbook, deletes every row and sheet it finds, and writes the result back
 * over the same file.
 */
package com.solrinix.tools.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import javax.swing.JOptionPane;
import javax.swing.UIManager;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * 基本操作类
 */
public class BaseUtil {

    /**
     * 普通对话框，提供软件操作确认等.
     * 
     * @param choice0 是
     * @param choice1 否
     * @param choice2 取消
     * @param title 内容
     * @return int 0:是 1:否 2:取消
     */
    public static int selectedType(String choice0, String choice1, String choice2, String title) {
        Object[] key = {"OptionPane.yesButtonText", "OptionPane.noButtonText", "OptionPane.cancelButtonText"};
        // The current labels are saved, so the override lasts only while this dialog is shown.
        Object[] old = {UIManager.get(key[0]), UIManager.get(key[1]), UIManager.get(key[2])};
        UIManager.put(key[0], choice0);
        UIManager.put(key[1], choice1);
        UIManager.put(key[2], choice2);
        // The title argument becomes the message text, while the window title is fixed. The result
        // is a JOptionPane constant: 0, 1 or 2, or -1 if the dialog is closed without a choice.
        int choice =
                JOptionPane.showConfirmDialog(JOptionPane.getRootFrame(), title, "操作选择", JOptionPane.YES_NO_CANCEL_OPTION,
                        JOptionPane.QUESTION_MESSAGE);
        UIManager.put(key[0], old[0]);
        UIManager.put(key[1], old[1]);
        UIManager.put(key[2], old[2]);
        return choice;
    }
    
    /**
     * 覆盖Excel文件内容.
     * 
     * @param excel 要覆盖的Excel文件
     */
    @SuppressWarnings("unused")
    public static void coverExcelFile(File excel) {
        // 覆盖原有内容
        if (excel != null && excel.isFile() && excel.exists()) {
            // A failure is printed. If it happens after the output stream opens, the file may
            // already be truncated. Both streams are closed either way.
            try (FileInputStream excelInput = new FileInputStream(excel)) {

                HSSFWorkbook workbook = new HSSFWorkbook(excelInput);

                /**
                 * 将excel表格所有内容均全部删除
                 */
                HSSFRow row = null;

                /** 从文档中读取表格,注意和记事本文本覆盖的区别 */
                for (int i = workbook.getNumberOfSheets() - 1; i >= 0; i--) {
                    // Sheets are visited from last to first, so removeSheetAt(i) never shifts the
                    // index of a sheet still to be visited.
                    HSSFSheet sheet = workbook.getSheetAt(i);
                    for (int j = 0; sheet != null && j < sheet.getPhysicalNumberOfRows(); j++) {
                        // A null row is a gap in the sheet and is skipped.
                        if ((row = sheet.getRow(j)) != null) {
                            sheet.removeRow(row);
                        }
                    }

                    /** 清除各表 */
                    if (sheet != null) {
                        workbook.removeSheetAt(i);
                    }
                }

                // Passing false overwrites instead of appending. This stream opens only after the
                // workbook has been fully read and changed in memory.
                try (FileOutputStream excelOutput = new FileOutputStream(excel.getAbsolutePath(), false)) {
                    /** 重新写入各表 */
                    workbook.write(excelOutput);
                    excelOutput.flush();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
