/*
 * An ImageView whose setImageUrl loads the given address through Glide, crops the bitmap to a
 * circle and sets the result on this view once loading completes.
 */
package com.calberel.smy_basemodule.widght;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 圆形头像
 */
public class MaskImage extends AppCompatImageView {

    public MaskImage(Context context) {
        super(context);
    }

    public MaskImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 加载网络图片并裁成圆形
     */
    public void setImageUrl(String url) {
        // Glide.with on the view's context ties the request to that context's lifecycle.
        Glide.with(getContext()).load(url).apply(RequestOptions.circleCropTransform()).into(this);
    }
}
