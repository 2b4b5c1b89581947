/*
 * Wraps the system clipboard from the application context. paste returns the first clip item's
 * text or null, and clear replaces the clip with an empty plain-text one. msg and lastmsg are
 * public static slots that these methods do not touch.
 */
package com.bratetra.basecomponet.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.bratetra.basecomponet.BaseComponetContext;

/**
 * 剪贴板：msg 为最近读到、待处理的口令，lastmsg 为上一次读到的文本
 */
public class ClipboardUtil {

    public static String msg;
    public static String lastmsg;

    private static ClipboardManager manager() {
        return (ClipboardManager) BaseComponetContext.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * 剪贴板上的文本，没有时为 null
     */
    public static String paste() {
        ClipboardManager cm = manager();
        // The checks short-circuit, so getPrimaryClip is only read once a non-empty clip exists.
        if (cm == null || !cm.hasPrimaryClip() || cm.getPrimaryClip().getItemCount() == 0) {
            return null;
        }
        // getText is null for non-text items such as a bare URI, which gives null here.
        CharSequence text = cm.getPrimaryClip().getItemAt(0).getText();
        return text == null ? null : text.toString();
    }

    public static void clear() {
        ClipboardManager cm = manager();
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("", ""));
        }
    }
}
