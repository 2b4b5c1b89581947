/*
 * Null and zero-length count as empty, but " " does not. getString resolves resources through the
 * application context, with format args following String.format rules.
 */
package com.bratetra.basecomponet.common.utils;

import com.bratetra.basecomponet.BaseComponetContext;

public class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static String getString(int resId) {
        return BaseComponetContext.getApplication().getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        return BaseComponetContext.getApplication().getString(resId, formatArgs);
    }
}
