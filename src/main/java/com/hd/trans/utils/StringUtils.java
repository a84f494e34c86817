/*
 * Null-tolerant string helpers: an emptiness test, parsing with a fallback, and cutting into
 * fixed-length pieces.
 */
package com.hd.trans.utils;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Any parse failure, null or out-of-range text included, gives defValue.
     */
    public static int toInt(String str, int defValue) {
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
            return defValue;
        }
    }

    /**
     * 按长度切分字符串，最后一段可能较短
     */
    public static String[] splitStringByLength(String str, int length) {
        if (isEmpty(str)) {
            return new String[0];
        }
        // Ceiling division: 10 chars by 4 give (10 + 3) / 4 = 3 pieces of 4, 4 and 2 chars.
        int count = (str.length() + length - 1) / length;
        String[] result = new String[count];
        for (int i = 0; i < count; i++) {
            result[i] = str.substring(i * length, Math.min(str.length(), (i + 1) * length));
        }
        return result;
    }
}
