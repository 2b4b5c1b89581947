package com.bratetra.basecomponet.jzvd;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 通用视频播放器：底部进度条常显，自定义加载中与流量提示（见 MyVideoJzvdStd）
 */
public class MyJzvdStd extends MyVideoJzvdStd {

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
