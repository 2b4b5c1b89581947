/*
 * Bottom sheet that lets the user pick a share target and hands the choice to ShareUtil. The
 * content given at construction is the default. setShareInfoAll may later supply per-platform
 * ShareBean objects that replace it: platformBean picks the matching bean, and share chooses
 * between the two sources. The mini-program bean is written into the static ShareUtil.mShareBean
 * just before each share, so only the WeChat friend path sees it. Each of the six wired buttons,
 * including cancel, ends by dismissing the dialog.
 */
package com.bratetra.basecomponet.umeng;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.ShareBean;
import com.bratetra.basecomponet.common.bean.ShareInfoAll;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

/**
 * 底部分享框：微信好友、朋友圈、QQ、微博、复制链接。设置了 shareInfoAll 时各平台用其中对应的标题、链接、描述和图片，
 * 否则用构造时给的内容；带 ShareBean 时分享给微信好友的是其中的小程序
 */
public class ShareDialog extends Dialog implements View.OnClickListener {

    private final Activity activity;
    private final int showType;
    private final String title;
    private final String picUrl;
    private final String linkUrl;
    private final String shortIntro;
    private final ShareBean miniProgram;
    /**
     * Not final, so it can be set after construction and before a tap; null means the constructor
     * content is used for every platform.
     */
    private ShareInfoAll shareInfoAll;

    public ShareDialog(Activity activity, int showType, String title, String picUrl, String linkUrl, String shortIntro) {
        this(activity, showType, title, picUrl, linkUrl, shortIntro, null);
    }

    public ShareDialog(Activity activity, int showType, String title, String picUrl, String linkUrl, String shortIntro, ShareBean miniProgram) {
        super(activity);
        this.activity = activity;
        this.showType = showType;
        this.title = title;
        this.picUrl = picUrl;
        this.linkUrl = linkUrl;
        this.shortIntro = shortIntro;
        this.miniProgram = miniProgram;
    }

    public ShareInfoAll getShareInfoAll() {
        return shareInfoAll;
    }

    public void setShareInfoAll(ShareInfoAll shareInfoAll) {
        this.shareInfoAll = shareInfoAll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_umeng_share);
        Window window = getWindow();
        if (window != null) {
            // Bottom gravity with full width and wrapped height makes the dialog sit as a sheet
            // along the bottom edge.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        findViewById(R.id.tv_share_weixin).setOnClickListener(this);
        findViewById(R.id.tv_share_circle).setOnClickListener(this);
        findViewById(R.id.tv_share_qq).setOnClickListener(this);
        findViewById(R.id.tv_share_sina).setOnClickListener(this);
        findViewById(R.id.tv_share_copy_link).setOnClickListener(this);
        // Cancel has no branch in onClick; it only reaches the dismiss at the end.
        findViewById(R.id.tv_share_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_share_weixin) {
            shareToFriend();
        } else if (id == R.id.tv_share_circle) {
            shareToCircleFriend();
        } else if (id == R.id.tv_share_qq) {
            share(ShareUtil.QQ);
        } else if (id == R.id.tv_share_sina) {
            share(ShareUtil.WEIBO);
        } else if (id == R.id.tv_share_copy_link) {
            ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // The copied link prefers the WeChat bean's URL when shareInfoAll provides one. If
            // shareInfoAll is set but its wechat entry is null, platformBean returns null and
            // linkUrl is copied instead.
            cm.setPrimaryClip(ClipData.newPlainText("link", platformBean(ShareUtil.WECHAT) != null ? platformBean(ShareUtil.WECHAT).getUrl() : linkUrl));
            ToastUtil.showLongToast(activity, "链接已复制");
        }
        dismiss();
    }

    public void shareToFriend() {
        share(ShareUtil.WECHAT);
    }

    public void shareToCircleFriend() {
        share(ShareUtil.WECHAT_MOMENTS);
    }

    /**
     * Returns null when shareInfoAll is absent or the chosen entry is null; any code other than
     * WECHAT, WECHAT_MOMENTS and QQ maps to the Weibo entry.
     */
    private ShareBean platformBean(int platform) {
        if (shareInfoAll == null) {
            return null;
        }
        switch (platform) {
            case ShareUtil.WECHAT:
                return shareInfoAll.getWechat();
            case ShareUtil.WECHAT_MOMENTS:
                return shareInfoAll.getWechat_moments();
            case ShareUtil.QQ:
                return shareInfoAll.getQq();
            default:
                return shareInfoAll.getWeibo();
        }
    }

    private void share(int platform) {
        // This runs before every share, even for other platforms, so a mini program set for an
        // earlier WeChat share cannot carry over into a later one through the static field.
        ShareUtil.mShareBean = platform == ShareUtil.WECHAT ? miniProgram : null;
        ShareBean bean = platformBean(platform);
        if (bean != null) {
            // A bean with non-null audio tags the WeChat transaction "audio"; otherwise the empty
            // type makes ShareUtil fall back to "webpage".
            ShareUtil.shareUrl(activity, bean.getAudio() != null ? "audio" : "", platform, bean.getTitle(), bean.getUrl(), bean.getDesc(), bean.getIcon());
        } else {
            ShareUtil.shareUrl(activity, "", platform, title, linkUrl, shortIntro, picUrl);
        }
    }
}
