/*
 * Groups the view references of one row, including a custom AudioManagerRelativeLayout, so callers
 * locate them once and then rebind. There are no methods, and every field starts null until the
 * code using the holder sets it.
 */
package com.jalvino.thailandtong.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvino.thailandtong.widget.AudioManagerRelativeLayout;

public class RecommendBaseHolder {
    public LinearLayout ll_scenic_youwant_togo;
    public LinearLayout llwrap;
    public ImageView scenicIv;
    public TextView scenicNameTv;
    public TextView scenicMarkTv;
    public TextView scenicAddTv;
    public ImageView collectNumIv;
    public TextView collectNumTv;
    public TextView enNameTv;
    public ImageView addCartIv;
    public View divider;
    public TextView playNumTv;//播放次数
    public TextView statusTv;//开放状态
    public LinearLayout tagLl;//标签列表
    public AudioManagerRelativeLayout mAudioManagerRelativeLayout;
}
