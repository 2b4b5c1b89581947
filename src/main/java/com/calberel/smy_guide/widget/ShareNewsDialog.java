/*
 * Builds a bottom-anchored share sheet over a caller's Activity: the constructors store the share
 * content, onCreate inflates the layout, sizes the window and wires the rows, and show() then
 * hides or reveals rows by showType and by BaseApplicationOld.APP_VEST. Each share row click
 * closes the sheet, checks that the target app is installed, then picks a payload in a fixed
 * order: an image-type mShareBean first, then per-channel data from shareInfoAll, then the title,
 * link, description and picture passed in. Note rows only close the sheet and forward to
 * NoteHandleListener, and the card row posts an EventBus event. share_card_url and shareInfoAll
 * must be set before show() for the visibility rules that read them to see them.
 */
package com.calberel.smy_guide.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.ShareBean;
import com.bratetra.basecomponet.common.bean.ShareInfoAll;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.eventbean.ShareJJYEvent;
import com.bratetra.basecomponet.common.utils.CheckAppUtil;
import com.bratetra.basecomponet.common.utils.ScreenUtil;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.umeng.ShareUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * All state lives on the instance; the View fields stay null until onCreate runs initView, so
 * setClickListen and show() depend on that order.
 */
public class ShareNewsDialog extends Dialog {

    private View shareToWeiXin;
    private View shareToCircleFriend;
    private View shareToSina;
    private View shareToQQ;
    private View shareToDouyin;
    private View ll_share_to_card;

    private View ll_note_follow;
    private View ll_note_complaint;
    private View ll_note_copy_link;

    private ImageView iv_collect;

    /**
     * Selects the layout variant in show(); it is compared with the int constants declared here
     * and also with 15 in initView.
     */
    private int showType;

    /**
     * 编辑笔记
     */
    public final static int EDIT_NEWS = 314;

    /**
     * Read when show() decides the card row's visibility for ALL and SHARE_COLLECT_SPOT_DETAIL,
     * and when that row is clicked for any type other than TYPE_JJYJM, so set it before show().
     */
    public void setShare_card_url(String share_card_url) {
        this.share_card_url = share_card_url;
    }

    private String share_card_url;

    public int getCollectType() {
        return collectType;
    }

    /**
     * initView overwrites this with 15 when showType is 15, so a value set here before the first
     * show() can be replaced.
     */
    public void setCollectType(int collectType) {
        this.collectType = collectType;
    }

    private int collectType;

    public int getScenicId() {
        return scenicId;
    }

    public void setScenicId(int scenicId) {
        this.scenicId = scenicId;
    }

    private int scenicId;

    /**
     * Further showType codes handled by show(); a value that matches no case keeps the layout's
     * default visibility apart from the vest rules.
     */
    public final static int SHARE_NOTE = 313;
    public final static int TYPE_NOTE_VIDEO = 312;
    public final static int TYPE_JJYJM = 311;
    public final static int SHARE_INVITE_FRIEND = 310;

    public final static int ALL = 300;
    public final static int JUST_SHARE = 301;
    /**
     * 分享 + 收藏
     */
    public final static int SHARE_COLLECT = 302;

    public final static int JUST_COLLECT = 303;

    /**
     * 课程分享
     */
    public final static int SHARE_COURSE = 304;

    /**
     * 景点详情
     */
    public final static int SHARE_COLLECT_SPOT_DETAIL = 305;

    //自定义显示按钮
    public final static int ZDY_SHARE = 306;

    //分享面板的取消事件
    private LinearLayout ll_share_dialog_cancel;
    //分享到
    private LinearLayout mShareLl;
    //分享到文本
    private TextView shareTv;
    //其他
    private LinearLayout ll_other;
    //笔记操作
    private View ll_note_update;
    private View ll_note_open;
    private View ll_note_delete;
    private ShareInfoAll shareInfoAll;
    private LinearLayout ll_report_error;
    private NoteHandleListener noteHandleListener;
    /**
     * Gates the four share rows for the weixin, circle, sina and QQ buttons in setClickListen;
     * while false those clicks only show a toast and keep the dialog open.
     */
    private boolean enable = true;
    private boolean isFollow;

    /**
     * Per-channel payloads; when non-null they take precedence over the constructor's title, link
     * and picture in every share handler, and only an image-type mShareBean outranks them.
     */
    public void setShareInfoAll(ShareInfoAll shareInfoAll) {
        this.shareInfoAll = shareInfoAll;
    }

    public void setNoteHandleListener(NoteHandleListener noteHandleListener) {
        this.noteHandleListener = noteHandleListener;
    }

    public interface NoteHandleListener {
        void onClickUpdateNote();

        void onClickOpenNote();

        void onClickDeleteNote();

        void onClickFollow();

        void onClickComplaint();

        void onClickCopyLink();
    }

    private Activity activity;
    private String title;
    private String picUrl;
    private String linkUrl;
    private String desc;

    public ShareNewsDialog(Activity shareActivity, int showType, String shareTitle, String shareImageUrl,
                           String shareUrl, String shareDescription) {
        super(shareActivity, R.style.shareDialog);
        this.activity = shareActivity;
        this.title = shareTitle;
        this.picUrl = shareImageUrl;
        this.linkUrl = shareUrl;
        // A null or empty description falls back to the title, so shareDescription "" with title
        // "Spring trip" gives desc "Spring trip".
        this.desc = shareDescription == null || shareDescription.equals("") ? title : shareDescription;
        this.showType = showType;
        XLog.i("ycc", "gaoashoa==" + title + "###" + linkUrl + "##" + showType);
    }

    /**
     * Same as the first constructor but also keeps a ShareBean. ZDY_SHARE needs this form, because
     * show() reads mShareBean's channel list in that case.
     */
    public ShareNewsDialog(Activity shareActivity, int showType, String shareTitle, String shareImageUrl,
                           String shareUrl, String shareDescription, ShareBean shareBean) {
        super(shareActivity, R.style.shareDialog);
        this.activity = shareActivity;
        this.title = shareTitle;
        this.picUrl = shareImageUrl;
        this.linkUrl = shareUrl;
        this.desc = shareDescription == null || shareDescription.equals("") ? title : shareDescription;
        this.showType = showType;
        this.mShareBean = shareBean;
    }

    /**
     * Set only by the seven-argument constructor and null otherwise; a content type of "image"
     * turns every share row into an image share of its image URL.
     */
    private ShareBean mShareBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.calberel.smy_guide.R.layout.dialog_news_share);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // initView must run before setClickListen, because the listeners are attached to views
        // that initView looks up.
        DisplayMetrics dm = ScreenUtil.getDisplayMetrics(activity);
        initView(dm);

        setClickListen();
    }


    private void setClickListen() {
        // Unlike the other share rows, this one neither checks enable nor closes the sheet; it
        // only routes to the given path with isWeb set to true.
        shareToDouyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/narration/path/PunchClockVideoShareActivity").withBoolean("isWeb", true).
                        navigation();
            }
        });

        shareToWeiXin.setOnClickListener(view -> {
            if (enable) {
                // The sheet is closed before the install check, so when the app is missing only
                // the toast remains on screen.
                dismiss();

                if (!CheckAppUtil.isWxInstall(activity)) {
                    ToastUtil.showLongToast(activity, "尚未安装微信，请安装微信后再试");
                    return;
                }
                // An image-type mShareBean outranks every other source and shares only its image
                // URL.
                if (mShareBean != null && mShareBean.getContent_type() != null &&
                        !StringUtils.isEmpty(mShareBean.getContent_type()) && mShareBean.getContent_type().equals("image")) {
                    ShareUtil.shareImage(activity, 1, "", mShareBean.getImage_url());
                } else {
                    // This branch runs only while the static ShareUtil.mShareBean is null. It
                    // builds a bean from shareInfoAll's mini-program data and stores it in that
                    // static before calling shareUrl, so the static is already set when the call
                    // runs. Later clicks fall through to the wechat branches for as long as it
                    // stays non-null.
                    if (ShareUtil.mShareBean == null && shareInfoAll != null && shareInfoAll.getMini_program() != null) {
                        ShareBean shareBean = new ShareBean();
                        List<String> channel = new ArrayList<>();
                        channel.add(shareInfoAll.getMini_program().getChanel());
                        shareBean.setChannel(channel);
                        shareBean.setIs_product_miniprogram(shareInfoAll.getMini_program().getIs_product_miniprogram());
                        shareBean.setAppid(shareInfoAll.getMini_program().getAppid());
                        shareBean.setTag_id(shareInfoAll.getMini_program().getTag_id());
                        shareBean.setIcon(shareInfoAll.getMini_program().getIcon());
                        shareBean.setMiniprogram_page_url(shareInfoAll.getMini_program().getUrl());
                        ShareUtil.mShareBean = shareBean;
                        ShareUtil.shareUrl(activity, "", 1, shareInfoAll.getMini_program().getTitle(), shareInfoAll.getMini_program().getUrl(), shareInfoAll.getMini_program().getDesc(), shareInfoAll.getMini_program().getIcon());

                    } else if (shareInfoAll != null && shareInfoAll.getWechat().getAudio() != null) {
                        ShareUtil.shareUrl(activity, "audio", 1, shareInfoAll.getWechat().getTitle(), shareInfoAll.getWechat().getUrl(), shareInfoAll.getWechat().getDesc(), shareInfoAll.getWechat().getIcon());
                    } else if (shareInfoAll != null) {
                        ShareUtil.shareUrl(activity, "album", 1, shareInfoAll.getWechat().getTitle(), shareInfoAll.getWechat().getUrl(), shareInfoAll.getWechat().getDesc(), shareInfoAll.getWechat().getIcon());
                    } else {
                        // The fallback borrows the icon of the static ShareUtil.mShareBean when no
                        // picture was passed. The assignment writes the picUrl field, so later
                        // clicks on other rows also use the borrowed picture.
                        if (picUrl == null || picUrl.isEmpty()) {
                            if (ShareUtil.mShareBean != null && ShareUtil.mShareBean.getIcon() != null) {
                                picUrl = ShareUtil.mShareBean.getIcon();
                            }
                        }
                        ShareUtil.shareUrl(activity, "", 1, title, linkUrl, desc, picUrl);
                    }
                }

            } else {
                ToastUtil.showLongToast("笔记审核中，暂不支持此操作");
            }
        });
        // Delegates to the public shareToCircleFriend, which does its own dismiss and install
        // check.
        shareToCircleFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (enable) {
                    shareToCircleFriend();
                } else {
                    ToastUtil.showLongToast("笔记审核中，暂不支持此操作");
                }
            }
        });
        shareToSina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (enable) {
                    dismiss();

                    if (!CheckAppUtil.isWeiboInstall(activity)) {
                        ToastUtil.showLongToast(activity, "尚未安装微博，请安装微博后再试");
                        return;
                    }
                    if (mShareBean != null && mShareBean.getContent_type() != null &&
                            !StringUtils.isEmpty(mShareBean.getContent_type()) && mShareBean.getContent_type().equals("image")) {
                        ShareUtil.shareImage(activity, 6, "", mShareBean.getImage_url());
                    } else {
                        // With shareInfoAll present, both branches send the same weibo title, icon
                        // and description with an empty link, so the audio value makes no
                        // difference here.
                        if (shareInfoAll != null && shareInfoAll.getWeibo().getAudio() != null) {
                            ShareUtil.shareImage(activity, 6, shareInfoAll.getWeibo().getTitle(), "",
                                    shareInfoAll.getWeibo().getIcon(), shareInfoAll.getWeibo().getDesc());
                        } else if (shareInfoAll != null) {
                            ShareUtil.shareImage(activity, 6, shareInfoAll.getWeibo().getTitle(), "",
                                    shareInfoAll.getWeibo().getIcon(), shareInfoAll.getWeibo().getDesc());
                        } else {
                            XLog.i("ycc", "Gaojwla" + picUrl);
                            // Without shareInfoAll, a null or empty picture makes this a link
                            // share; a picture makes it an image share that still carries the
                            // title, link and description.
                            if (picUrl == null || picUrl.equals("")) {
                                ShareUtil.shareUrl(activity, "", 6, title, linkUrl, desc, picUrl);
                            } else {
                                ShareUtil.shareImage(activity, 6, title, linkUrl, picUrl, desc);
                            }
                        }
                    }
                } else {
                    ToastUtil.showLongToast("笔记审核中，暂不支持此操作");
                }
            }
        });
        shareToQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (enable) {
                    dismiss();
                    if (!CheckAppUtil.isQQInstall(activity)) {
                        ToastUtil.showLongToast(activity, "尚未安装QQ，请安装QQ后再试");
                        return;
                    }
                    if (mShareBean != null && mShareBean.getContent_type() != null &&
                            !StringUtils.isEmpty(mShareBean.getContent_type()) && mShareBean.getContent_type().equals("image")) {
                        ShareUtil.shareImage(activity, 3, "", mShareBean.getImage_url());
                    } else {
                        // This uses the same audio/album choice as the weixin row, applied to the
                        // qq data with channel code 3.
                        if (shareInfoAll != null && shareInfoAll.getQq().getAudio() != null) {
                            ShareUtil.shareUrl(activity, "audio", 3, shareInfoAll.getQq().getTitle(), shareInfoAll.getQq().getUrl(), shareInfoAll.getQq().getDesc(), shareInfoAll.getQq().getIcon());
                        } else if (shareInfoAll != null) {
                            ShareUtil.shareUrl(activity, "album", 3, shareInfoAll.getQq().getTitle(), shareInfoAll.getQq().getUrl(), shareInfoAll.getQq().getDesc(), shareInfoAll.getQq().getIcon());
                        } else {
                            ShareUtil.shareUrl(activity, "", 3, title, linkUrl, desc, picUrl);
                        }
                    }
                } else {
                    ToastUtil.showLongToast("笔记审核中，暂不支持此操作");
                }
            }
        });
        // Each note row closes the sheet first and then calls the listener; with no listener set,
        // a click does nothing and the sheet stays open.
        ll_note_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (noteHandleListener != null) {
                    dismiss();
                    noteHandleListener.onClickUpdateNote();
                }
            }
        });
        ll_note_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (noteHandleListener != null) {
                    dismiss();
                    noteHandleListener.onClickOpenNote();
                }
            }
        });
        ll_note_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (noteHandleListener != null) {
                    dismiss();
                    noteHandleListener.onClickDeleteNote();
                }
            }
        });
        ll_note_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (noteHandleListener != null) {
                    dismiss();
                    noteHandleListener.onClickFollow();
                }
            }
        });
        ll_note_complaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (noteHandleListener != null) {
                    dismiss();
                    noteHandleListener.onClickComplaint();
                }
            }
        });
        ll_note_copy_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (noteHandleListener != null) {
                    dismiss();
                    noteHandleListener.onClickCopyLink();
                }
            }
        });
    }

    private void initView(DisplayMetrics dm) {
        Window window = this.getWindow();
        // Zero decor padding, bottom gravity, the full screen width from dm and a transparent
        // background together make the sheet span the bottom edge with no window frame around it.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = dm.widthPixels;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Views come from two R classes, the app module's and the base component's (the sina row,
        // the cancel row, the share row and label, other, collect and report views); every id must
        // exist in dialog_news_share.
        shareToWeiXin = findViewById(com.calberel.smy_guide.R.id.ll_share_to_weixin);
        shareToCircleFriend = findViewById(com.calberel.smy_guide.R.id.ll_share_to_friend_circle);
        shareToSina = findViewById(R.id.ll_share_to_sina);
        shareToQQ = findViewById(com.calberel.smy_guide.R.id.ll_share_to_qq);
        shareToDouyin = findViewById(com.calberel.smy_guide.R.id.ll_share_douyin);
        ll_share_to_card = findViewById(com.calberel.smy_guide.R.id.ll_share_to_card);
        ll_note_update = findViewById(com.calberel.smy_guide.R.id.ll_note_update);
        ll_note_open = findViewById(com.calberel.smy_guide.R.id.ll_note_open);
        ll_note_delete = findViewById(com.calberel.smy_guide.R.id.ll_note_delete);

        ll_note_follow = findViewById(com.calberel.smy_guide.R.id.ll_follow);
        ll_note_complaint = findViewById(com.calberel.smy_guide.R.id.ll_complaint);
        ll_note_copy_link = findViewById(com.calberel.smy_guide.R.id.ll_copy_link_note);

        TextView tv_isFollow = findViewById(com.calberel.smy_guide.R.id.tv_isFollow);
        // The label reflects isFollow only as it stands when onCreate runs.
        tv_isFollow.setText(isFollow ? "已关注" : "关注");

        // For TYPE_JJYJM the card row posts a ShareJJYEvent; for any other type it posts a request
        // to open WebActivity with share_card_url as the second parameter. Either way the sheet
        // closes after posting.
        ll_share_to_card.setOnClickListener((View v) -> {
            if (showType == TYPE_JJYJM) {
                EventBus.getDefault().post(new ShareJJYEvent());
            } else {
                ActivityEvent activityEvent = new ActivityEvent("open", "WebActivity");
                activityEvent.setParam1("");
                activityEvent.setParam2(share_card_url);
                EventBus.getDefault().post(activityEvent);
            }
            dismiss();

        });

        // QQ is hidden here for vests 6 and 63. show() can make it visible again only in the
        // ZDY_SHARE branch, and there only when the vest is not 6, so vest 63 with a "qq" channel
        // ends with the row shown.
        if (BaseApplicationOld.APP_VEST == 6 || BaseApplicationOld.APP_VEST == 63) {
            shareToQQ.setVisibility(View.GONE);
        }

        ll_share_dialog_cancel = (LinearLayout) findViewById(R.id.ll_share_dialog_cancel);
        ll_share_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mShareLl = (LinearLayout) findViewById(R.id.ll_share);
        shareTv = (TextView) findViewById(R.id.tv_share);
        ll_other = (LinearLayout) findViewById(R.id.ll_other);
        iv_collect = (ImageView) findViewById(R.id.iv_collect);

        // showType 15 is copied into collectType, replacing any value set through setCollectType.
        if (showType == 15) {
            collectType = 15;
        }
        ll_report_error = (LinearLayout) findViewById(R.id.ll_report_error);

    }

    @Override
    public void show() {
        // super.show() comes first because the first call creates the dialog, running onCreate and
        // initView; the visibility changes below would otherwise reach null views.
        super.show();

        // Only vests 1 and 2 keep the sina row at this point; the ZDY_SHARE branch can make it
        // visible again later.
        switch (BaseApplicationOld.APP_VEST) {
            case 1:
            case 2:
                break;
            default:
                shareToSina.setVisibility(View.GONE);
                break;
        }
        // 目前暂不支持抖音分享
        shareToDouyin.setVisibility(View.GONE);

        // JUST_SHARE, SHARE_COLLECT and unknown values leave the inflated layout untouched apart
        // from the vest rules. Only ALL, SHARE_COLLECT_SPOT_DETAIL and TYPE_JJYJM change the card
        // row.
        switch (showType) {
            case ALL:
                if (StringUtils.isEmpty(share_card_url)) {
                    ll_share_to_card.setVisibility(View.GONE);
                } else {
                    ll_share_to_card.setVisibility(View.VISIBLE);
                }
                break;
            case JUST_SHARE:
                break;
            case SHARE_COLLECT:
                break;
            case JUST_COLLECT:
                mShareLl.setVisibility(View.GONE);
                shareTv.setVisibility(View.GONE);
                break;
            case SHARE_COURSE:
                shareToSina.setVisibility(View.GONE);
                shareToQQ.setVisibility(View.GONE);

                if (title != null && !title.equals("")) {
                    shareTv.setText(title);
                }

                // If shareInfoAll is null, the exception from this lookup is caught and the
                // moments row stays visible. The row is hidden only when shareInfoAll exists
                // without moments data.
                try {
                    if (shareInfoAll.getWechat_moments() == null) {
                        shareToCircleFriend.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                }
                break;
            case SHARE_INVITE_FRIEND:
                shareToSina.setVisibility(View.GONE);
                shareToQQ.setVisibility(View.GONE);
                if (title != null && !title.equals("")) {
                    shareTv.setText(title);
                }
                break;
            case SHARE_COLLECT_SPOT_DETAIL:
                if (StringUtils.isEmpty(share_card_url)) {
                    ll_share_to_card.setVisibility(View.GONE);
                } else {
                    ll_share_to_card.setVisibility(View.VISIBLE);

                }
                // INVISIBLE rather than GONE keeps the report row's space in the layout.
                ll_report_error.setVisibility(View.INVISIBLE);
                break;
            case ZDY_SHARE:
                // ZDY_SHARE first hides every share row and then turns on only those named in
                // mShareBean's channel list; a null or empty list leaves them all hidden.
                ll_other.setVisibility(View.GONE);
                shareToWeiXin.setVisibility(View.GONE);
                shareToCircleFriend.setVisibility(View.GONE);
                shareToSina.setVisibility(View.GONE);
                shareToQQ.setVisibility(View.GONE);
                shareToDouyin.setVisibility(View.GONE);

                if (mShareBean.getChannel() != null && mShareBean.getChannel().size() > 0) {
                    mShareBean.getChannel().toString();
                    // For example, channels ["wechat", "weibo"] show the weixin and sina rows, and
                    // sina shows even though the vest switch above hid it. Both "miniprogram" and
                    // "wechat" map to the weixin row.
                    for (int i = 0; i < mShareBean.getChannel().size(); i++) {
                        if (mShareBean.getChannel().get(i).equals("miniprogram") || mShareBean.getChannel().get(i).equals("wechat")) {
                            shareToWeiXin.setVisibility(View.VISIBLE);
                        }
                        if (mShareBean.getChannel().get(i).equals("douyin")) {
                            shareToDouyin.setVisibility(View.VISIBLE);
                        }
                        if (mShareBean.getChannel().get(i).equals("qq")) {
                            if (BaseApplicationOld.APP_VEST == 6) {
                                shareToQQ.setVisibility(View.GONE);
                            } else {
                                shareToQQ.setVisibility(View.VISIBLE);
                            }
                        }
                        if (mShareBean.getChannel().get(i).equals("weibo")) {
                            shareToSina.setVisibility(View.VISIBLE);
                        }
                        if (mShareBean.getChannel().get(i).equals("wechat_moments")) {
                            shareToCircleFriend.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            case TYPE_JJYJM:
                ll_share_to_card.setVisibility(View.VISIBLE);
                break;
            case TYPE_NOTE_VIDEO:
                ll_note_update.setVisibility(View.GONE);
                break;
            case SHARE_NOTE:
                ll_other.setVisibility(View.GONE);
                findViewById(com.calberel.smy_guide.R.id.ll_other_note).setVisibility(View.VISIBLE);
                break;
            case EDIT_NEWS:
                ll_note_update.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // This vest switch runs after the showType switch and overrides it: for vest 556, a
        // ZDY_SHARE channel of "wechat" still ends with the weixin row hidden.
        switch (BaseApplicationOld.APP_VEST) {
            case 556:
            case 557:
                shareToWeiXin.setVisibility(View.GONE);
                break;
            case 2222:
            case 2223:
            case 2225:
                shareToDouyin.setVisibility(View.GONE);
                shareToQQ.setVisibility(View.GONE);
                shareToSina.setVisibility(View.GONE);
                break;
            case 2224:
                shareToDouyin.setVisibility(View.GONE);
                shareToSina.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 朋友圈分享
     */
    public void shareToCircleFriend() {
        // Callable from outside as well as from the moments row. It closes the sheet itself and
        // does not consult enable, so outside callers skip that gate.
        dismiss();

        if (!CheckAppUtil.isWxInstall(activity)) {
            ToastUtil.showLongToast(activity, "尚未安装微信，请安装微信后再试");
            return;
        }
        if (mShareBean != null && mShareBean.getContent_type() != null &&
                !StringUtils.isEmpty(mShareBean.getContent_type()) && mShareBean.getContent_type().equals("image")) {
            ShareUtil.shareImage(activity, 2, "", mShareBean.getImage_url());
        } else {
            // With shareInfoAll set, the wechat_moments data is shared as "audio" when an audio
            // value exists and as "album" otherwise; without it, the constructor's fields are sent
            // with channel code 2.
            if (shareInfoAll != null && shareInfoAll.getWechat_moments().getAudio() != null) {
                ShareUtil.shareUrl(activity, "audio", 2, shareInfoAll.getWechat_moments().getTitle(), shareInfoAll.getWechat_moments().getUrl(), shareInfoAll.getWechat_moments().getDesc(), shareInfoAll.getWechat_moments().getIcon());
            } else if (shareInfoAll != null) {
                ShareUtil.shareUrl(activity, "album", 2, shareInfoAll.getWechat_moments().getTitle(), shareInfoAll.getWechat_moments().getUrl(), shareInfoAll.getWechat_moments().getDesc(), shareInfoAll.getWechat_moments().getIcon());
            } else {
                ShareUtil.shareUrl(activity, "", 2, title, linkUrl, desc, picUrl);
            }
        }
    }

    /**
     * 微信分享
     */
    public void shareToFriend() {
        // Mirrors the weixin row's handler without its mini-program branch, its picture fallback
        // or the enable check. The order is an image-type mShareBean first, then shareInfoAll's
        // wechat data, then the constructor's fields with channel code 1.
        dismiss();

        if (!CheckAppUtil.isWxInstall(activity)) {
            ToastUtil.showLongToast(activity, "尚未安装微信，请安装微信后再试");
            return;
        }
        if (mShareBean != null && mShareBean.getContent_type() != null &&
                !StringUtils.isEmpty(mShareBean.getContent_type()) && mShareBean.getContent_type().equals("image")) {
            ShareUtil.shareImage(activity, 1, "", mShareBean.getImage_url());
        } else {
            if (shareInfoAll != null && shareInfoAll.getWechat().getAudio() != null) {
                ShareUtil.shareUrl(activity, "audio", 1, shareInfoAll.getWechat().getTitle(), shareInfoAll.getWechat().getUrl(), shareInfoAll.getWechat().getDesc(), shareInfoAll.getWechat().getIcon());
            } else if (shareInfoAll != null) {
                ShareUtil.shareUrl(activity, "album", 1, shareInfoAll.getWechat().getTitle(), shareInfoAll.getWechat().getUrl(), shareInfoAll.getWechat().getDesc(), shareInfoAll.getWechat().getIcon());
            } else {
                ShareUtil.shareUrl(activity, "", 1, title, linkUrl, desc, picUrl);
            }
        }
    }

}
