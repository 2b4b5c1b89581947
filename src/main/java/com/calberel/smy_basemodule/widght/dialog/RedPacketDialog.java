/*
 * Shows an image-only popup whose content comes from public static fields set before the dialog is
 * created, so every instance shows the same packet. onCreate loads imgUrl into the main image and
 * sends the image, close and no-show clicks to one onClick. Each of those three clicks ends in
 * dismiss(). The main click prefers open_url, falls back to sharing share_url, and does nothing
 * when both are empty.
 */
package com.calberel.smy_basemodule.widght.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.entity.RedPacketBean;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.umeng.ShareUtil;

/**
 * 红包弹窗：显示 imgUrl 的图片；点图片打开 open_url 的活动页（没有时把 share_url 分享到微信），
 * 关闭按钮关掉弹窗，"不再显示"通知 Listener。静态值由主页取到红包广告后设置。
 */
public class RedPacketDialog extends BaseDialog implements View.OnClickListener {
    /**
     * These values are static, so they outlive any dialog. They are read at onCreate and at click
     * time, not at construction.
     */
    public static String imgUrl = "";
    public static String share_url = "";
    public static String open_url = "";
    public static String share_menu = "";
    public static RedPacketBean.Result bean;
    /**
     * 1 显示弹窗，其他直接执行点击
     */
    public static int isNeedWindow = 0;

    private Activity activity;
    private Listener listener;

    public interface Listener {
        void onNoshow();
    }

    public RedPacketDialog(Activity context) {
        super(context, R.style.CustomDialogStyle);
        activity = context;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_red_packet);
        // The transparent window background leaves only the image and its buttons visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(false);

        ImageView iv_main = findViewById(R.id.iv_main);
        iv_main.setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        TextView no_show = findViewById(R.id.no_show);
        no_show.setOnClickListener(this);
        GlideWrapper.loadImage(imgUrl, iv_main);
    }

    /**
     * 红包的主点击：打开活动页，没有活动页时分享
     */
    public void onMainClick() {
        // Checked in this order, so when both URLs are set only the web page opens and nothing is
        // shared.
        if (!TextUtils.isEmpty(open_url)) {
            WebActivity.open(activity, "", open_url, WebActivity.DETIAL_STYLE);
        } else if (!TextUtils.isEmpty(share_url)) {
            ShareUtil.shareUrl(activity, "", ShareUtil.WECHAT, "", share_url, "", "");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.iv_main) {
            onMainClick();
            dismiss();
        } else if (id == R.id.no_show) {
            // The no-show choice is reported only if a Listener was set; the dialog closes either
            // way.
            if (listener != null) {
                listener.onNoshow();
            }
            dismiss();
        }
    }
}
