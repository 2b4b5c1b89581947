/*
 * Works in BigDecimal internally and hands back doubles.
 */
package com.calberel.smy_basemodule.utils;

import java.math.BigDecimal;

/**
 * 金额计算，避免 double 直接运算的误差
 */
public class BigDecimalUtils {

    /**
     * 文本转成数值，不是数字时为 0
     */
    public static double strToDouble(String value) {
        try {
            // A null or non-numeric text throws inside the try and gives 0. Exponent forms parse,
            // for example "1e3" gives 1000.0.
            return new BigDecimal(value.trim()).doubleValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 两数相乘
     */
    public static double multiply(double v1, double v2) {
        // valueOf goes through the double's shortest text form, so 0.1 × 3 gives 0.3 instead of
        // 0.30000000000000004.
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }
}
