/*
 * Builds a full-width, bottom-anchored dialog for sharing a note or other content and for running
 * note actions. A constructor stores the share fields, and an empty description falls back to the
 * title. onCreate inflates the layout, then initView sizes the window and looks up the buttons,
 * then setClickListen wires them. Each show() call then hides or reveals channels by showType and
 * by BaseApplicationOld.APP_VEST. The WeChat, moments, Weibo and QQ buttons pick their content in
 * a fixed order: an image when mShareBean's content type is "image", else that channel's section
 * of shareInfoAll when it is set, else the constructor fields. Note-action rows are forwarded to a
 * NoteHandleListener.
 */
package com.calberel.smy_destination.widget;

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

public class ShareNoteDialog extends Dialog {
    private Activity activity;
    private String title;
    private String picUrl;
    private String desc;
    private String linkUrl;                 //网页链接
    private int collectType;
    /**
     * When false, the WeChat, moments, Weibo and QQ buttons only show the under-review toast and
     * share nothing.
     */
    private boolean enable;                 //用于标识分享是否可点击

    private TextView shareTv;
    /**
     * Read at click time by the card button, so setting it after show() still affects the link.
     * show() only checks it in the ALL and SHARE_COLLECT_SPOT_DETAIL modes.
     */
    private String share_card_url;                  //可以生成卡片的H5
    /**
     * Chooses a case in show(). initView also compares it with 15, which is not one of the
     * constants below.
     */
    private int showType;

    /**
     * show() switches on these values. JUST_SHARE and SHARE_COLLECT change nothing there, so they
     * keep the layout's default visibility. Any value not listed here also leaves the defaults
     * untouched.
     */
    public static final int ALL = 300;              //分享，收藏
    public static final int JUST_SHARE = 301;       //单纯的分享
    public static final int SHARE_COLLECT = 302;    //分享，收藏 (还有生成H5的分享)
    public static final int JUST_COLLECT = 303;     //单纯的收藏
    public static final int SHARE_COURSE = 304;     //单纯的分享
    public static final int SHARE_COLLECT_SPOT_DETAIL = 305;        //景区详情，分享，收藏
    public static final int ZDY_SHARE = 306;        //自定义接口动态的分享渠道
    public static final int SHARE_INVITE_FRIEND = 310;        //邀请朋友
    public static final int TYPE_JJYJM = 311;        //截卷益旅界面
    public static final int TYPE_NOTE_VIDEO = 312;        //笔记视频界面
    public static final int SHARE_NOTE = 313;        //分享笔记
    private LinearLayout mShareLl;
    private ImageView iv_collect;
    private LinearLayout ll_other;

    private View shareToWeiXin;
    private View shareToCircleFriend;
    private View shareToSina;
    private View shareToQQ;
    private View shareToDouyin;
    /**
     * Per-channel share content. When it is non-null, the click handlers call getWechat(),
     * getWeibo(), getQq() or getWechat_moments() on it and use the result directly, so the section
     * for each visible channel must be present.
     */
    private ShareInfoAll shareInfoAll;
    private LinearLayout ll_share_dialog_cancel;
    /**
     * Only the second constructor sets this. ZDY_SHARE reads its channel list in show(), so that
     * mode needs the second constructor.
     */
    private ShareBean mShareBean;
    private int scenicId;
    private LinearLayout ll_report_error;
    private View ll_share_to_card;

    public void setShare_card_url(String share_card_url) {
        this.share_card_url = share_card_url;
    }
    public int getCollectType() {
        return collectType;
    }

    public void setCollectType(int collectType) {
        this.collectType = collectType;
    }

    public int getScenicId() {
        return scenicId;
    }

    public void setScenicId(int scenicId) {
        this.scenicId = scenicId;
    }

    public void setShareInfoAll(ShareInfoAll shareInfoAll) {
        this.shareInfoAll = shareInfoAll;
    }


    /**
     * Sets enable and isFollow, but leaves mShareBean null. The image-content branch therefore
     * never fires, and ZDY_SHARE has no channel list to read.
     */
    public ShareNoteDialog(Activity context, int showType, String title, String picUrl, String linkUrl, String desc, boolean enable, boolean isFollow) {
        super(context, R.style.shareDialog);
        this.activity = context;
        this.title = title;
        this.picUrl = picUrl;
        this.linkUrl = linkUrl;
        // Example: with desc "" and title "Lake walk", desc becomes "Lake walk", so every share
        // has a description.
        if (desc == null || desc.equals("")) this.desc = this.title;
        else this.desc = desc;
        this.showType = showType;
        this.enable =enable;
        this.isFollow = isFollow;
        XLog.i("ycc","gaoashoa=="+this.title+"###"+this.linkUrl+"##"+showType);
    }

    private NoteHandleListener noteHandleListener;
    private View ll_note_update,ll_note_open, ll_note_delete, ll_note_follow, ll_note_complaint,ll_note_copy_link;
    /**
     * Read once in initView to label the follow row. Changing it later does not relabel the
     * button.
     */
    private boolean isFollow;

    public void setNoteHandleListener(NoteHandleListener noteHandleListener) {
        this.noteHandleListener = noteHandleListener;
    }

    /**
     * enable is left false here, so the four share buttons only toast. isFollow is also false, so
     * the follow row reads "关注".
     */
    public ShareNoteDialog(Activity context, int showType, String title, String picUrl, String linkUrl, String desc, ShareBean shareBean) {
        super(context, R.style.shareDialog);
        this.activity = context;
        this.title = title;
        this.picUrl = picUrl;
        this.linkUrl = linkUrl;
        if (desc == null || desc.equals("")) this.desc = this.title;
        else this.desc = desc;
        this.showType = showType;
        this.mShareBean = shareBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up in initView. setClickListen runs after
        // initView because it attaches listeners to those looked-up views.
        setContentView(com.calberel.smy_destination.R.layout.dialog_note_share);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        DisplayMetrics displayMetrics = ScreenUtil.getDisplayMetrics(activity);
        initView(displayMetrics);
        setClickListen();
    }

    private void setClickListen() {

        // Unlike the other channels, this ignores enable and does not dismiss the dialog. show()
        // hides the button unless ZDY_SHARE lists "douyin".
        shareToDouyin.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                //跳转打卡视频分享
                ARouter.getInstance().build("/narration/path/PunchClockVideoShareActivity").withBoolean("isWeb",true).navigation();
            }
        });

        //分享到微信
        shareToWeiXin.setOnClickListener(v -> {
            // dismiss() comes before the install check, so the dialog closes even when only the
            // not-installed toast follows.
            if (enable){
                dismiss();
                if (CheckAppUtil.isWxInstall(activity)) {

                    // Image content wins over everything else. 1 is the channel value every
                    // WeChat-friend path in this class passes to ShareUtil.
                    if (mShareBean != null&&mShareBean.getContent_type()!=null&&!StringUtils.isEmpty(mShareBean.getContent_type())&&mShareBean.getContent_type().equals("image")) {
                        ShareUtil.shareImage(activity, 1, "", mShareBean.getImage_url());
                    } else if (ShareUtil.mShareBean != null || shareInfoAll == null || shareInfoAll.getMini_program() == null) {
                        // Audio content is shared with kind "audio"; any other shareInfoAll
                        // content is shared as "album".
                        if (shareInfoAll != null && shareInfoAll.getWechat().getAudio() != null) {
                            ShareUtil.shareUrl(activity, "audio", 1, shareInfoAll.getWechat().getTitle(), shareInfoAll.getWechat().getUrl(), shareInfoAll.getWechat().getDesc(), shareInfoAll.getWechat().getIcon());
                        } else if (shareInfoAll != null) {
                            ShareUtil.shareUrl(activity,"album", 1, shareInfoAll.getWechat().getTitle(), shareInfoAll.getWechat().getUrl(), shareInfoAll.getWechat().getDesc(), shareInfoAll.getWechat().getIcon());
                        } else {
                            // Fills an empty picUrl from the static ShareUtil.mShareBean icon.
                            // This overwrites the field, so later shares from this dialog reuse
                            // that icon.
                            if (picUrl == null || picUrl.isEmpty()) {
                                if (ShareUtil.mShareBean != null && ShareUtil.mShareBean.getIcon() != null) {
                                    picUrl = ShareUtil.mShareBean.getIcon();
                                }
                            }
                            ShareUtil.shareUrl(activity,"", 1, title, linkUrl, desc, picUrl);
                        }
                    } else {
                        // Copies the mini-program section into a new ShareBean whose channel list
                        // holds one entry. Storing it in the static ShareUtil.mShareBean means
                        // that, while it stays non-null, later WeChat clicks take the URL branch
                        // above instead of rebuilding it.
                        ShareBean bean = new ShareBean();
                        List<String> list = new ArrayList<>();
                        list.add(shareInfoAll.getMini_program().getChanel());
                        bean.setChannel(list);
                        bean.setIs_product_miniprogram(shareInfoAll.getMini_program().getIs_product_miniprogram());
                        bean.setAppid(shareInfoAll.getMini_program().getAppid());
                        bean.setTag_id(shareInfoAll.getMini_program().getTag_id());
                        bean.setIcon(shareInfoAll.getMini_program().getIcon());
                        bean.setMiniprogram_page_url(shareInfoAll.getMini_program().getUrl());
                        ShareUtil.mShareBean = bean;
                        ShareUtil.shareUrl(activity, "",1, shareInfoAll.getMini_program().getTitle(), shareInfoAll.getMini_program().getUrl(), shareInfoAll.getMini_program().getDesc(), shareInfoAll.getMini_program().getIcon());
                    }
                } else {
                    ToastUtil.showLongToast(activity, "尚未安装微信，请安装微信后再试");
                }
        }else {
                ToastUtil.showLongToast("笔记审核中，暂不支持此操作");
            }
        });

        //分享到朋友圈
        shareToCircleFriend.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Delegates to shareToCircleFriend(); the enable check lives only here, not in
                // that public method.
                if (enable) {
                    shareToCircleFriend();
                }else {
                    ToastUtil.showLongToast("笔记审核中，暂不支持此操作");
                }

            }
        });

        //分享到微博
        shareToSina.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (enable) {
                    dismiss();
                    if (CheckAppUtil.isWeiboInstall(activity)) {

                        // 6 is the channel value every Weibo path in this class passes to
                        // ShareUtil.
                        if (mShareBean != null&&mShareBean.getContent_type()!=null&&!StringUtils.isEmpty(mShareBean.getContent_type())&&mShareBean.getContent_type().equals("image")) {
                            ShareUtil.shareImage(activity, 6, "", mShareBean.getImage_url());
                        } else if (shareInfoAll == null || shareInfoAll.getWeibo().getAudio() == null) {
                            // Whether or not the Weibo section has audio, shareInfoAll content
                            // goes out through the same shareImage call with an empty link.
                            if (shareInfoAll != null) {
                                ShareUtil.shareImage(activity,6, shareInfoAll.getWeibo().getTitle(), "", shareInfoAll.getWeibo().getIcon(), shareInfoAll.getWeibo().getDesc());
                            } else {
                                XLog.i("ycc","Gaojwla"+picUrl);
                                // Without a picture the constructor fields go out as a URL share.
                                // With one, they go out as an image share that still carries
                                // linkUrl.
                                if(picUrl==null||picUrl.equals("")){
                                    ShareUtil.shareUrl(activity,"", 6, title, linkUrl, desc, picUrl);
                                }else {
                                    ShareUtil.shareImage(activity, 6, title, linkUrl, picUrl, desc);
                                }
                            }
                        } else {
                            ShareUtil.shareImage(activity,6, shareInfoAll.getWeibo().getTitle(), "", shareInfoAll.getWeibo().getIcon(), shareInfoAll.getWeibo().getDesc());
                        }
                    } else {
                        ToastUtil.showLongToast(activity, "尚未安装微博，请安装微博后再试");
                    }
                }else {
                    ToastUtil.showLongToast("笔记审核中，暂不支持此操作");
                }
            }
        });

        shareToQQ.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (enable) {
                    dismiss();
                    if (CheckAppUtil.isQQInstall(activity)) {

                        // Follows the same order as the WeChat handler, using channel value 3 and
                        // shareInfoAll's QQ section.
                        if (mShareBean != null&&mShareBean.getContent_type()!=null&&!StringUtils.isEmpty(mShareBean.getContent_type())&&mShareBean.getContent_type().equals("image")) {
                            ShareUtil.shareImage(activity, 3, "", mShareBean.getImage_url());
                        } else if (shareInfoAll == null || shareInfoAll.getQq().getAudio() == null) {
                            if (shareInfoAll != null) {
                                ShareUtil.shareUrl(activity,"album", 3, shareInfoAll.getQq().getTitle(), shareInfoAll.getQq().getUrl(), shareInfoAll.getQq().getDesc(), shareInfoAll.getQq().getIcon());
                            } else {
                                ShareUtil.shareUrl(activity,"", 3, title, linkUrl, desc, picUrl);
                            }
                        } else {
                            ShareUtil.shareUrl(activity,"audio", 3, shareInfoAll.getQq().getTitle(), shareInfoAll.getQq().getUrl(), shareInfoAll.getQq().getDesc(), shareInfoAll.getQq().getIcon());
                        }
                    } else {
                        ToastUtil.showLongToast(activity, "尚未安装QQ，请安装QQ后再试");
                    }
                }else {
                    ToastUtil.showLongToast("笔记审核中，暂不支持此操作");
                }
            }
        });

        // Each note-action row dismisses the dialog and then calls its callback. Without a
        // listener a tap does nothing, and the dialog stays open.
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
                if (noteHandleListener!=null){
                    dismiss();
                    noteHandleListener.onClickFollow();
                }
            }
        });
        ll_note_complaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (noteHandleListener!=null){
                    dismiss();
                    noteHandleListener.onClickComplaint();
                }
            }
        });

        ll_note_copy_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (noteHandleListener!=null){
                    dismiss();
                    noteHandleListener.onClickCopyLink();
                }
            }
        });
    }

    private void initView(DisplayMetrics displayMetrics) {
        Window window = getWindow();
        // Zero padding, bottom gravity and a width equal to the screen width together make the
        // dialog span the full bottom edge. The transparent window background lets the layout's
        // own background show.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = displayMetrics.widthPixels;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        shareToWeiXin = findViewById(com.calberel.smy_destination.R.id.ll_share_to_weixin);
        shareToCircleFriend = findViewById(com.calberel.smy_destination.R.id.ll_share_to_friend_circle);
        // This id and the later cancel, share, other, collect and report ids come from the base
        // component's R. The app layout must still define them, or findViewById returns null.
        shareToSina = findViewById(R.id.ll_share_to_sina);
        shareToQQ = findViewById(com.calberel.smy_destination.R.id.ll_share_to_qq);
        shareToDouyin = findViewById(com.calberel.smy_destination.R.id.ll_share_douyin);
        ll_share_to_card = findViewById(com.calberel.smy_destination.R.id.ll_share_to_card);

        //笔记部分
        ll_note_update = findViewById(com.calberel.smy_destination.R.id.ll_note_update);
        ll_note_open = findViewById(com.calberel.smy_destination.R.id.ll_note_open);
        ll_note_delete = findViewById(com.calberel.smy_destination.R.id.ll_note_delete);
        ll_note_follow = findViewById(com.calberel.smy_destination.R.id.ll_follow);
        ll_note_complaint = findViewById(com.calberel.smy_destination.R.id.ll_complaint);
        ll_note_copy_link = findViewById(com.calberel.smy_destination.R.id.ll_copy_link_note);


        TextView tv_follow = findViewById(com.calberel.smy_destination.R.id.tv_isFollow);
        tv_follow.setText(isFollow?"已关注":"关注");


        // TYPE_JJYJM posts a ShareJJYEvent. Every other mode posts an event asking to open
        // WebActivity with share_card_url as the second parameter. The dialog closes in both
        // cases.
        ll_share_to_card.setOnClickListener(v -> {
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
        // For vest 63, ZDY_SHARE in show() sets QQ visible again when "qq" is listed, because that
        // check only excludes vest 6.
        if(BaseApplicationOld.APP_VEST==6 ||BaseApplicationOld.APP_VEST == 63){
            shareToQQ.setVisibility(View.GONE);
        }
        ll_share_dialog_cancel = findViewById(R.id.ll_share_dialog_cancel);
        ll_share_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mShareLl = findViewById(R.id.ll_share);
        shareTv = findViewById(R.id.tv_share);

        ll_other = findViewById(R.id.ll_other);
        iv_collect = findViewById(R.id.iv_collect);
        // collectType is otherwise only changed through its setter.
        if (showType == 15) collectType = 15;

        ll_report_error = findViewById(R.id.ll_report_error);

    }

    @Override
    public void show() {
        // Dialog.show() runs onCreate on first display, so the views are looked up before the
        // visibility changes below touch them. Visibility set here persists, and later shows only
        // reapply these rules.
        super.show();
        // The Weibo button stays visible only for vests 1 and 2.
        if(BaseApplicationOld.APP_VEST!=1&&BaseApplicationOld.APP_VEST!=2){
            shareToSina.setVisibility(View.GONE);
        }
        // Douyin always starts hidden; only the ZDY_SHARE case below can reveal it.
        shareToDouyin.setVisibility(View.GONE);
        switch (showType) {
            case ALL:
                if(StringUtils.isEmpty(share_card_url)){
                    ll_share_to_card.setVisibility(View.GONE);
                }else {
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
            // Swaps the generic row for the note-action row ll_other_note.
            case SHARE_NOTE:
                ll_other.setVisibility(View.GONE);
                findViewById(com.calberel.smy_destination.R.id.ll_other_note).setVisibility(View.VISIBLE);
                break;
            case SHARE_COLLECT_SPOT_DETAIL:
                if(StringUtils.isEmpty(share_card_url)){
                    ll_share_to_card.setVisibility(View.GONE);
                }else {
                    ll_share_to_card.setVisibility(View.VISIBLE);
                }
                // INVISIBLE keeps the report row's space in the layout, unlike GONE.
                ll_report_error.setVisibility(View.INVISIBLE);
                break;
            case SHARE_COURSE:
                shareToSina.setVisibility(View.GONE);
                shareToQQ.setVisibility(View.GONE);
                if (title != null && !title.equals("")) {
                    shareTv.setText(title);
                }
                // The moments button stays only when shareInfoAll has a wechat_moments section. If
                // shareInfoAll is null, the exception is swallowed and the button stays visible.
                try {
                    if (shareInfoAll.getWechat_moments() != null) {

                    } else {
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

            case ZDY_SHARE:
                // Hides every channel, then reveals those named in mShareBean's channel list;
                // names it doesn't recognise are ignored. Example: ["wechat","qq"] reveals WeChat
                // and QQ (QQ stays hidden for vest 6). A null or empty list leaves all channels
                // hidden.
                ll_other.setVisibility(View.GONE);
                shareToWeiXin.setVisibility(View.GONE);
                shareToCircleFriend.setVisibility(View.GONE);
                shareToSina.setVisibility(View.GONE);
                shareToQQ.setVisibility(View.GONE);
                shareToDouyin.setVisibility(View.GONE);
                if (mShareBean.getChannel() != null && mShareBean.getChannel().size() > 0) {
                    String channel = mShareBean.getChannel().toString();
                    for (int i = 0; i < mShareBean.getChannel().size(); i++) {
                        // Both "miniprogram" and "wechat" map to the same WeChat button.
                        if (mShareBean.getChannel().get(i).equals("miniprogram") || mShareBean.getChannel().get(i).equals("wechat")) {
                            shareToWeiXin.setVisibility(View.VISIBLE);
                        }
                        if (mShareBean.getChannel().get(i).equals("douyin")) {
                            shareToDouyin.setVisibility(View.VISIBLE);
                        }
                        if (mShareBean.getChannel().get(i).equals("qq")) {
                            if(BaseApplicationOld.APP_VEST==6){
                                shareToQQ.setVisibility(View.GONE);
                            }else {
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
                // Always shows the card button, whatever share_card_url holds.
                ll_share_to_card.setVisibility(View.VISIBLE);
                break;
            case TYPE_NOTE_VIDEO:
                ll_note_update.setVisibility(View.GONE);
                break;
        }

        // These vest rules run after the switch, so they override whatever it revealed, including
        // ZDY_SHARE channels.
        if (BaseApplicationOld.APP_VEST == 556||BaseApplicationOld.APP_VEST == 557) {
            shareToWeiXin.setVisibility(View.GONE);
        }
        if(BaseApplicationOld.APP_VEST==2222||BaseApplicationOld.APP_VEST==2223||BaseApplicationOld.APP_VEST==2225){
            shareToDouyin.setVisibility(View.GONE);
            shareToQQ.setVisibility(View.GONE);
            shareToSina.setVisibility(View.GONE);
        }

        if(BaseApplicationOld.APP_VEST==2224){
            shareToDouyin.setVisibility(View.GONE);
            shareToSina.setVisibility(View.GONE);
        }
    }

    /**
     * 分享到朋友圈
     */
    public void shareToCircleFriend() {
        // Picks moments content in the same order as the WeChat button: image content, then
        // shareInfoAll's moments section (audio or album), then the constructor fields. 2 is the
        // channel value every moments path passes.
        dismiss();
        if (CheckAppUtil.isWxInstall(activity)) {

            if (mShareBean != null&&mShareBean.getContent_type()!=null&&!StringUtils.isEmpty(mShareBean.getContent_type())&&mShareBean.getContent_type().equals("image")) {
                ShareUtil.shareImage(activity, 2, "", mShareBean.getImage_url());
            } else if (shareInfoAll == null || shareInfoAll.getWechat_moments().getAudio() == null) {
                if (shareInfoAll != null) {
                    ShareUtil.shareUrl(activity,"album", 2, shareInfoAll.getWechat_moments().getTitle(), shareInfoAll.getWechat_moments().getUrl(), shareInfoAll.getWechat_moments().getDesc(), shareInfoAll.getWechat_moments().getIcon());
                } else {
                    ShareUtil.shareUrl(activity,"", 2, title, linkUrl, desc, picUrl);
                }

            } else {
                ShareUtil.shareUrl(activity,"audio", 2, shareInfoAll.getWechat_moments().getTitle(), shareInfoAll.getWechat_moments().getUrl(), shareInfoAll.getWechat_moments().getDesc(), shareInfoAll.getWechat_moments().getIcon());
            }
        } else {
            ToastUtil.showLongToast(activity, "尚未安装微信，请安装微信后再试");
        }
    }
    public void shareToFriend() {
        // Uses channel value 1, but takes title, URL, description and icon from shareInfoAll's
        // wechat_moments section rather than its wechat one. Unlike the button handler, it does
        // not check enable.
        dismiss();
        if (CheckAppUtil.isWxInstall(activity)) {

            if (mShareBean != null&&mShareBean.getContent_type()!=null&&!StringUtils.isEmpty(mShareBean.getContent_type())&&mShareBean.getContent_type().equals("image")) {
                ShareUtil.shareImage(activity, 1, "", mShareBean.getImage_url());
            } else if (shareInfoAll == null || shareInfoAll.getWechat_moments().getAudio() == null) {
                if (shareInfoAll != null) {
                    ShareUtil.shareUrl(activity,"album", 1, shareInfoAll.getWechat_moments().getTitle(), shareInfoAll.getWechat_moments().getUrl(), shareInfoAll.getWechat_moments().getDesc(), shareInfoAll.getWechat_moments().getIcon());
                } else {
                    ShareUtil.shareUrl(activity,"", 1, title, linkUrl, desc, picUrl);
                }

            } else {
                ShareUtil.shareUrl(activity,"audio", 1, shareInfoAll.getWechat_moments().getTitle(), shareInfoAll.getWechat_moments().getUrl(), shareInfoAll.getWechat_moments().getDesc(), shareInfoAll.getWechat_moments().getIcon());
            }
        } else {
            ToastUtil.showLongToast(activity, "尚未安装微信，请安装微信后再试");
        }
    }

    /**
     * One callback per note-action row. Each is invoked only after the dialog has been dismissed.
     */
    public interface NoteHandleListener{
        void onClickUpdateNote();
        void onClickOpenNote();
        void onClickDeleteNote();
        void onClickFollow();
        void onClickComplaint();
        void onClickCopyLink();
    }
}
