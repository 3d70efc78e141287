/*
 * Measures how many bytes a file or a whole directory tree holds, and turns a byte count into
 * short text with a unit, such as a cache size shown before clearing.
 */
package com.pritetix.oneball.utils;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class CacheClear {
    /**
     * 目录（含子目录）下文件的总字节数
     */
    public static long getDirSize(File dir) {
        // A null or missing path counts as 0 bytes; a directory whose listFiles returns null, for
        // example an unreadable one, also adds nothing.
        if (dir == null || !dir.exists()) {
            return 0;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += getDirSize(file);
            }
        }
        return size;
    }

    /**
     * 字节数格式化，如 1536 -> 1.50KB
     */
    public static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int i = 0;
        // Divides by 1024 until the value is below 1024 or the unit is TB: 5242880 becomes 5 and
        // prints "5.00MB", and very large values stay in TB.
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        return new BigDecimal(size).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[i];
    }
}
