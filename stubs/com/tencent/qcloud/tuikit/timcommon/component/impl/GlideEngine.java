// Stand-in for TUIKit's TIMCommon (GlideEngine): hands the image loads on to Glide.
package com.tencent.qcloud.tuikit.timcommon.component.impl;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideEngine {

    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void loadUserIcon(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
