/*
 * Formats amounts for display with BigDecimal.
 */
package com.calberel.smy_basemodule.utils;

import java.math.BigDecimal;

/**
 * 文本格式化
 */
public class TextUtil {

    /**
     * 金额转文本，去掉多余的 0：5.0 为 "5"，5.50 为 "5.5"；null 为 "0"
     */
    public static String convertDoubleToString(Double value) {
        if (value == null) {
            return "0";
        }
        // BigDecimal.valueOf goes through Double.toString, so 0.1 stays 0.1 rather than becoming
        // its binary expansion. toPlainString turns the 1E+2 that stripping 100.0 produces into
        // "100".
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }
}
