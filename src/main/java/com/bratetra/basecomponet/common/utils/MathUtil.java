/*
 * Divides two ints through BigDecimal with half-up rounding: div(2, 3, 2) gives 0.67 and div(1, 3,
 * 2) gives 0.33.
 */
package com.bratetra.basecomponet.common.utils;

import java.math.BigDecimal;

/**
 * 精确除法
 */
public class MathUtil {

    /**
     * v1 / v2，保留 scale 位小数（四舍五入）；v2 为 0 时为 0
     */
    public static double div(int v1, int v2, int scale) {
        if (v2 == 0) {
            return 0;
        }
        return new BigDecimal(v1).divide(new BigDecimal(v2), scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
