/*
 * A bottom-anchored dialog that shares a piece of content, toggles it as a favorite and can open
 * an error report. Each of the four constructors fills the title, picture, link and intro from a
 * different source. showType decides which rows onCreate hides. show() starts a server check that
 * sets is_fav and the favorite icon. A favorite tap then adds or cancels through CollectManager
 * and reports the new state to the host activity. The share buttons pass the stored content to
 * ShareUtil.directShare with a code for each target.
 */
package com.jalvino.thailandtong.widget.customdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.bean.ExplainAudioBean;
import com.jalvino.thailandtong.bean.ShareAppBean;
import com.bratetra.basecomponet.common.bean.CheckFavorRequest;
import com.jalvino.thailandtong.bean.response.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.jalvino.thailandtong.bean.response.CheckFavorResponse;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;
import com.jalvino.thailandtong.manager.EncryptionManager;
import com.jalvino.thailandtong.utils.CollectManager;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.jalvino.thailandtong.utils.LogUtil;
import com.jalvino.thailandtong.utils.ScreenUtil;
import com.jalvino.thailandtong.utils.ShareUtil;
import com.jalvino.thailandtong.utils.ToastUtil;
import com.bratetra.narration.ui.activity.SpotPlayActivity;
import com.jalvino.thailandtong.view.scenicdetails.BaseScenicDetailsActivity;
import com.jalvino.thailandtong.view.scenicdetails.ReportWrongActivity;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends Dialog implements View.OnClickListener {
    private View shareToWeiXin;
    private View shareToCircleFriend;
    private View shareToSina;
    private View shareToQQ;
    private View collect;
    private LinearLayout commentMistakeLl;
    private View reportError;
    private View copyLink;
    private View cancel;
    private LinearLayout mShareLl;
    /**
     * Selects which rows onCreate hides: JUST_SHARE, JUST_COLLECT or SHARE_COLLECT. ALL, or any
     * other value including the default 0, leaves every row visible.
     */
    private int showType = 0;
    private ImageView collectIv;

    public static final int JUST_SHARE = 301;
    public static final int SHARE_COLLECT = 302;
    public static final int JUST_COLLECT = 303;
    public static final int ALL = 300;

    private int shareType = 0;


    private Activity mContext;
    private String title;
    private String picUrl;
    private String linkUrl;
    private String shortIntro;
    /**
     * The id sent with the favorite check and with add or cancel requests; the ShareAppBean
     * constructor never sets it, so it stays 0 there.
     */
    private int mId;
    /**
     * The favorite category sent with every favorite request; only the last constructor sets it,
     * and the others keep 1.
     */
    private int collectType = 1;
    /**
     * The current favorite state. checkFavor fills it from the server, and collect() flips it
     * after a successful add or cancel. It picks both the icon and whether the next tap adds or
     * cancels.
     */
    private boolean is_fav;
    private OnCollectClick clickCollectListener;
    private ScenicDetailBean scenicDetailBean;
    private CollectManager collectManager;

    private TextView shareTv;

    public ShareDialog(Activity context, ShareAppBean.Result result, int show_type) {
        super(context, R.style.shareDialog);
        mContext = context;
        this.title = result.getShare_title();
        this.picUrl = result.getLogo();
        this.linkUrl = result.getShare_url();
        this.shortIntro = result.getShare_content();
        showType = show_type;
        collectManager = new CollectManager(mContext);
    }

    public ShareDialog(Activity context, ExplainAudioBean explainAudioBean, int show_type) {
        super(context, R.style.shareDialog);
        mContext = context;
        this.mId = explainAudioBean.getScenicId();
        this.title = explainAudioBean.getName();
        this.picUrl = explainAudioBean.getIconUrl();
        // The share link appends the scenic id to a fixed map-navigation path, so id 42 gives a
        // link ending in /scenic_id/42.
        this.linkUrl = "http://www.travelguide.example/index.php/Mobile/Navigation/map_navigation/scenic_id/"
                + explainAudioBean.getScenicId();
        this.shortIntro = explainAudioBean.getIntro();
        showType = show_type;
        collectManager = new CollectManager(mContext);
    }

    public ShareDialog(Activity context, ScenicDetailBean scenicDetailBean, int show_type) {
        super(context, R.style.shareDialog);
        mContext = context;
        this.mId = scenicDetailBean.getId();
        this.title = scenicDetailBean.getName();
        // The thumbnail is preferred, and the intro picture is used only when the thumbnail is
        // null.
        String imageUrl = scenicDetailBean.getThumbnail_id() == null ? scenicDetailBean.getIntro_pic_id() : scenicDetailBean.getThumbnail_id();
        // Local files cannot be shared as images
        if (imageUrl == null || imageUrl.contains("file://")) {
            imageUrl = "";
        }
        this.picUrl = imageUrl;
        this.linkUrl = "http://www.travelguide.example/index.php/Mobile/Navigation/map_navigation/scenic_id/"
                + scenicDetailBean.getId();
        this.shortIntro = scenicDetailBean.getShort_intro();
        showType = show_type;
        collectManager = new CollectManager(mContext);
        // Only this constructor keeps the bean, and startReportWrong reads it, so the report entry
        // needs a dialog built this way.
        this.scenicDetailBean = scenicDetailBean;

    }

    public ShareDialog(Activity context, String title, String linkUrl, String shortIntro, String id, int show_type,int collectType) {
        super(context, R.style.shareDialog);
        mContext = context;
        // Integer.parseInt throws NumberFormatException for a null or non-numeric id, so
        // construction fails on such input; picUrl is left null by this constructor.
        this.mId = Integer.parseInt(id);
        this.title = title;
        this.linkUrl = linkUrl;
        this.shortIntro = shortIntro;
        showType = show_type;
        this.collectType = collectType;
        collectManager = new CollectManager(mContext);
    }

    public void setOnCollectClick(OnCollectClick listener) {
        clickCollectListener = listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        DisplayMetrics dm = ScreenUtil.getDisplayMetrics(mContext);
        init(dm);
        shareToWeiXin = findViewById(R.id.ll_share_to_weixin);
        shareToCircleFriend = findViewById(R.id.ll_share_to_friend_circle);
        shareToSina = findViewById(R.id.ll_share_to_sina);
        shareToQQ = findViewById(R.id.ll_share_to_qq);
        commentMistakeLl = findViewById(R.id.ll_comment_mistake);
        collect = findViewById(R.id.ll_faver);
        collectIv = findViewById(R.id.iv_collect);
        reportError = findViewById(R.id.ll_report_error);
        copyLink = findViewById(R.id.ll_copy_link);
        cancel = findViewById(R.id.tv_share_dialog_cancel);
        mShareLl = findViewById(R.id.ll_share);
        shareTv = findViewById(R.id.tv_share);
        // Dialog.show() runs onCreate on the first show, before checkFavor is called. So is_fav
        // here is false for a new dialog, or whatever the last check or toggle left.
        if (!is_fav) {
            collectIv.setImageResource(R.mipmap.icon_faver);
        } else {
            collectIv.setImageResource(R.mipmap.icon_favered);
        }
        shareToWeiXin.setOnClickListener(this);
        shareToCircleFriend.setOnClickListener(this);
        shareToSina.setOnClickListener(this);
        shareToQQ.setOnClickListener(this);
        collect.setOnClickListener(this);
        reportError.setOnClickListener(this);
        copyLink.setOnClickListener(this);
        cancel.setOnClickListener(this);

        //自定义界面样式
        switch (showType) {
            case JUST_SHARE:
                commentMistakeLl.setVisibility(View.GONE);
                break;
            case JUST_COLLECT:
                mShareLl.setVisibility(View.GONE);
                shareTv.setVisibility(View.GONE);
                break;
            case SHARE_COLLECT:
                // INVISIBLE keeps the report cell's space so the other cells in its row do not
                // shift, unlike the GONE used in the cases above.
                reportError.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Opens ReportWrongActivity with the scenic name, the whole detail bean and its id. Nothing
     * starts when the markers hold no spots list, and scenicDetailBean must have come from the
     * ScenicDetailBean constructor.
     */
    private void startReportWrong() {
        List<ScenicSpotsBean> spots = scenicDetailBean.getMarkers().getSpots();
        List<BroadCastPointBean> broadCastPoints;
        if (spots != null) {
            broadCastPoints = new ArrayList<>();
            for (ScenicSpotsBean spotsBean : spots) {
                broadCastPoints.addAll(spotsBean.getBroadcast_points());
            }
            Intent intent = new Intent(mContext, ReportWrongActivity.class);
            intent.putExtra("titleName", scenicDetailBean.getName());
            intent.putExtra("scenicDetail", scenicDetailBean);
            intent.putExtra("newScenicId", scenicDetailBean.getId());
            LogUtil.i("qrt", "spotplll==" + "aaaa3");
            mContext.startActivity(intent);
        }
    }


    @Override
    public void onClick(View v) {
        // The share buttons only set isShare and a target code (1, 2, 6 or 3), so all four reach
        // the single share call below. The other buttons act directly and leave isShare false.
        boolean isShare = false;
        int type = 0;
        switch (v.getId()) {
            case R.id.ll_share_to_weixin:
                isShare = true;
                type = 1;
                break;
            case R.id.ll_share_to_friend_circle:
                isShare = true;
                type = 2;
                break;
            case R.id.ll_share_to_sina:
                isShare = true;
                type = 6;
                break;
            case R.id.ll_share_to_qq:
                isShare = true;
                type = 3;
                break;
            case R.id.ll_faver:
                collect();
                break;
            case R.id.ll_report_error:
                startReportWrong();
                break;
            case R.id.ll_copy_link:
                break;
            case R.id.tv_share_dialog_cancel:
                dismiss();
                break;
        }
        if (isShare) {
            // The waiting toast appears first, then title, link, intro and picture go to
            // ShareUtil.directShare with the chosen code.
            ToastUtil.showLongToast(mContext, R.string.waiting);
            LogUtil.i("qrt", title + "###" + this.linkUrl + "###" + this.shortIntro + "###" + this.picUrl);
            ShareUtil.directShare(mContext, title, this.linkUrl, this.shortIntro, this.picUrl, type);
        }
    }

    /**
     * Registers the result callbacks before sending the request, then adds the favorite when
     * is_fav is false or cancels it when true. State and icon change only when the server answers
     * with error code "1"; any other code shows the server's message instead.
     */
    private void collect() {
        collectManager.setOnCollectFinish(new CollectManager.OnCollectFinish() {
            @Override
            public void addcollectSuccess(BaseResponseBean baseResponseBean) {
                if (baseResponseBean.getErrorCode().equals("1")) {
                    ToastUtil.showShortToast(mContext, R.string.collect_success);
                    is_fav = true;
                    collectIv.setImageResource(R.mipmap.icon_favered);
                    // The host learns the new state in one of two ways. A
                    // BaseScenicDetailsActivity gets 1 or 0 through onCollectedSuccess, and a
                    // SpotPlayActivity is reached by posting "true" or "false" on EventBus. Any
                    // other host gets only the toast and icon.
                    if (mContext instanceof BaseScenicDetailsActivity) {
                        ((BaseScenicDetailsActivity) mContext).onCollectedSuccess(is_fav ? 1 : 0);
                    } else if (mContext instanceof SpotPlayActivity) {
                        EventBus.getDefault().post(String.valueOf(is_fav));
                    }
                } else {
                    ToastUtil.showShortToast(mContext, baseResponseBean.getErrorMsg());
                }
            }

            @Override
            public void addcollectFailed() {
                ToastUtil.showShortToast(mContext, R.string.collect_failed);
            }

            @Override
            public void cancelcollectSuccess(BaseResponseBean baseResponseBean) {
                if (baseResponseBean.getErrorCode().equals("1")) {
                    ToastUtil.showShortToast(mContext, R.string.cancel_collect_success);
                    // This mirrors the add path, but the state becomes false, so hosts receive 0
                    // or "false".
                    is_fav = false;
                    collectIv.setImageResource(R.mipmap.icon_faver);
                    if (mContext instanceof BaseScenicDetailsActivity) {
                        ((BaseScenicDetailsActivity) mContext).onCollectedSuccess(is_fav ? 1 : 0);
                    } else if (mContext instanceof SpotPlayActivity) {
                        EventBus.getDefault().post(String.valueOf(is_fav));
                    }
                } else {
                    ToastUtil.showShortToast(mContext, baseResponseBean.getErrorMsg());
                }
            }

            @Override
            public void cancelcollectFailed() {
                ToastUtil.showShortToast(mContext, R.string.cancel_collect_failed);
            }
        });
        if (!is_fav) {
            collectManager.addCollect(mId, collectType);
        } else {
            collectManager.cancelCollect(mId, collectType);
        }
    }

    // Full-width dialog anchored to the bottom of the screen
    private void init(DisplayMetrics dm) {

        Window dialogWindow = getWindow();
        // Zero decor padding removes the window's default inset, so a width equal to the full
        // screen really reaches both edges. The transparent background leaves only the layout's
        // own background visible.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp;
        dialogWindow.setGravity(Gravity.BOTTOM);
        lp = dialogWindow.getAttributes();
        lp.width = dm.widthPixels;
        LogUtil.i("morgan", "屏幕宽度：" + String.valueOf(dm.widthPixels));
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }


    @Override
    public void show() {
        // super.show() runs first so onCreate has already created collectIv before the favorite
        // check's callback sets its image.
        super.show();
        checkFavor();
    }

    /**
     * Asks the server whether mId of type collectType is a favorite. With an empty access token no
     * request is sent, and is_fav and the icon keep their current values.
     */
    private void checkFavor() {
        String accessToken = EncryptionManager.getAccessToken(getContext());
        if (!TextUtils.isEmpty(accessToken)) {
            CheckFavorRequest requestBean = new CheckFavorRequest();
            requestBean.setType(collectType);
            requestBean.setId(mId);
            requestBean.setAccess_token(accessToken);
            // A GET request whose query carries the token, type and id built by toParams().
            JsonAbsRequest<CheckFavorResponse> request = new JsonAbsRequest<CheckFavorResponse>("https://api.travelguide.example/api/favorite/check?" +  requestBean.toParams()) {
            };
            request.setHttpListener(new HttpListener<CheckFavorResponse>() {
                @Override
                public void onSuccess(CheckFavorResponse baseResponseBean,
                                      Response<CheckFavorResponse> response) {
                    super.onSuccess(baseResponseBean, response);
                    // A null body or null result counts as not favorite and also shows the
                    // load-failure toast.
                    if (baseResponseBean == null || baseResponseBean.getResult() == null) {
                        ToastUtil.showShortToast(getContext(), R.string.load_collect_data_failed);
                        is_fav = false;
                    } else {
                        is_fav = baseResponseBean.getResult().is_fav();
                    }
                    if (!is_fav) {
                        collectIv.setImageResource(R.mipmap.icon_faver);
                    } else {
                        collectIv.setImageResource(R.mipmap.icon_favered);
                    }
                }

                @Override
                public void onFailure(HttpException e, Response<CheckFavorResponse> response) {
                    super.onFailure(e, response);
                    // A network failure also resets the state to not favorite, so the next
                    // favorite tap tries to add.
                    ToastUtil.showShortToast(getContext(), R.string.load_collect_data_failed);
                    is_fav = false;
                    if (!is_fav) {
                        collectIv.setImageResource(R.mipmap.icon_faver);
                    } else {
                        collectIv.setImageResource(R.mipmap.icon_favered);
                    }
                }
            });
            LiteHttpUtils.getInstance().executeAsync(request);
        }
    }

    /**
     * A callback type for favorite clicks, stored through setOnCollectClick.
     */
    public interface OnCollectClick {
        void clickCollect();
    }
}
