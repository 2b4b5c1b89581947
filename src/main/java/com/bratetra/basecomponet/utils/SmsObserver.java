/*
 * Watches SMS content changes. On each change it reads the newest inbox message body, finds the
 * first run of exactly six digits, and posts it to the handler with the given what. The handler is
 * also the observer's callback handler, so onChange runs on its thread; the caller must register
 * the observer on a content URI.
 */
package com.bratetra.basecomponet.utils;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 监听短信收件箱：新短信里的 6 位数字验证码以 Message(what, obj = 验证码) 发给 handler
 */
public class SmsObserver extends ContentObserver {

    /**
     * The lookarounds reject longer digit runs, so "1234567" gives no match while "code 123456."
     * gives 123456.
     */
    private static final Pattern CODE = Pattern.compile("(?<!\\d)\\d{6}(?!\\d)");
    private final Context context;
    private final Handler handler;
    private final int what;

    public SmsObserver(Context context, Handler handler, int what) {
        super(handler);
        this.context = context;
        this.handler = handler;
        this.what = what;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        if (uri != null && uri.toString().equals("content://sms/raw")) return;
        try (Cursor cursor = context.getContentResolver().query(Uri.parse("content://sms/inbox"),
                new String[]{"body"}, null, null, "date desc")) {
            // Only the newest row by date is checked; an empty inbox or a null cursor sends
            // nothing.
            if (cursor != null && cursor.moveToFirst()) {
                Matcher matcher = CODE.matcher(cursor.getString(0));
                if (matcher.find()) {
                    handler.obtainMessage(what, matcher.group()).sendToTarget();
                }
            }
        } catch (SecurityException e) {
            // 没有读取短信权限时不自动填写
        }
    }
}
