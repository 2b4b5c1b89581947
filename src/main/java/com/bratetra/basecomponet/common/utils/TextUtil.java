/*
 * mapToString joins entries in the map's iteration order without URL-encoding, so {a=1, b=x}
 * becomes "a=1&b=x" and an empty map gives "".
 */
package com.bratetra.basecomponet.common.utils;

import java.util.Map;

public class TextUtil {

    /** 参数表拼成 key=value&key=value */
    public static String mapToString(Map<String, ?> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append(entry.getKey()).append("=").append(entry.getValue());
        }
        return sb.toString();
    }

    public static boolean isNumeric(String str) {
        // An optional minus then digits: "-12" passes, while "1.5", "+3" and "" fail. Length is
        // unchecked, so "99999999999" passes but overflows Integer.parseInt.
        return str != null && str.matches("-?\\d+");
    }
}
