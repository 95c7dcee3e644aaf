/*
 * Treats null, empty and whitespace-only strings as empty.
 */
package com.renritix.dajian.utils;

/**
 * 字符串工具
 */
public class TextUtil {
    /**
     * null、空串或只有空白时为 true
     */
    public static boolean isEmptyString(String str) {
        // trim removes characters up to U+0020, so "  \t " counts as empty.
        return str == null || str.trim().length() == 0;
    }
}
