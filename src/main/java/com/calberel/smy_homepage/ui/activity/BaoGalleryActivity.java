/*
 * Shows one dated treasure entry (a BaoBean) full screen: a zoomable large image, title, dynasty
 * and museum text, an HTML description in a WebView, optional narration audio, a collect toggle
 * and a comment sheet. The first entry comes from the launching intent or from BaoManager by date.
 * Previous and next navigation first looks the day up in initBeanList and otherwise asks the
 * manager, whose success callback prepends the fetched list and shows its first element.
 * refreshCurrentUI repaints everything from curBean and, for a locked past entry, asks the view
 * model for unlock info, whose LiveData observers open SmyOpenVipDialog variants. Playback state
 * lives in isPlaying and is kept in step by AudioEvent posts on EventBus, and a runnable posted 3
 * seconds after setup starts the opening zoom animation.
 */
package com.calberel.smy_homepage.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.TouchDelegate;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.calberel.smy_basemodule.base.BaseActivityEx;
import com.calberel.smy_basemodule.entity.MemberLockBean;
import com.calberel.smy_basemodule.mmkv.MyDataMMKV;
import com.calberel.smy_basemodule.mydata.MyDataType;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_basemodule.ui.dialog.SmyOpenVipDialog;
import com.calberel.smy_basemodule.ui.dialog.SmyShareDialog;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.databinding.ActivityBaoGalleryBinding;
import com.calberel.smy_homepage.manager.BaoManager;
import com.calberel.smy_homepage.request.BaoBeanListResponse;
import com.calberel.smy_homepage.ui.fragment.ListBottomSheetDialogFragment;
import com.calberel.smy_homepage.viewmodel.HomeFactory;
import com.calberel.smy_homepage.viewmodel.HomeVIewModel;
import com.calberel.uiframework.widget.BaoAnimation;
import com.calberel.uiframework.widget.BaoLoadingDialog;
import com.calberel.uiframework.widget.BaoUpAnimation;
import com.shizhefei.view.largeimage.LargeImageView_LU;
import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.audioPlayer.audio.MyAudioManager;
import com.calberel.uiframework.broccoli.util.LogUtil;
import com.bratetra.basecomponet.collect.BaseListener;
import com.bratetra.basecomponet.common.base.DateUtil;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.DateBean;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.common.eventbean.RefreshVIPEvent;
import com.bratetra.basecomponet.common.utils.AppUtils;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.basecomponet.imageload.BlurTransformation_lu;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.imageload.ProgressTarget;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.bratetra.ex.SmyContextKt;

import java.io.File;
import java.io.Serializable;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path. All clickable views share the one onClick below, which
 * dispatches on the view id.
 */
@Route(path = "/home/path/BaoGalleryActivity")
public class BaoGalleryActivity extends BaseActivityEx<ActivityBaoGalleryBinding, HomeVIewModel> implements View.OnClickListener {


    /**
     * Large-image view for the downloaded middling image. initView fixes its zoom range through a
     * scale hook.
     */
    LargeImageView_LU gi_photo;
    ImageView iv_prev_bao;
    ImageView iv_next_bao;
    ImageView iv_intro;

    /**
     * The three download animation views are handed to BaoAnimation, and the first two also to
     * BaoUpAnimation, so they must be found before initBaoAnim runs.
     */
    private ImageView downloadAnimationIV1;
    private ImageView downloadAnimationIV2;
    private ImageView downloadAnimationIV3;
    private ImageView img3d;
    WebView webView;
    ImageView iv_share_bao;
    ImageView imgPlay;
    ImageView imgPlay2;
    ImageView iv_exit;
    TextView tv_where;
    TextView tv_name;

    /**
     * Entry currently on screen. Refreshes, audio, collect, share, comments and unlock requests
     * all read it. It is replaced by navigation, by a manager success, or from the intent.
     */
    BaoBean curBean;
    /**
     * Used only to post mRun 3000 ms after setup. onDestroy removes that callback so the zoom
     * animation cannot start on a destroyed screen.
     */
    Handler handler = new Handler();

    TextView tv_lunar;
    TextView tv_day;
    TextView tv_date;
    AlphaAnimation alphaAnimation;
    AlphaAnimation alphaAnimation2;
    ImageView iv_audio;
    ImageView iv_bg_intro;

    /**
     * Local cache of entries, searched by current_day in getFromSaveList. Fetched lists are
     * inserted at index 0. initView replaces a null list with an empty one, so later code can add
     * to it directly.
     */
    List<BaoBean> initBeanList;

    ImageView iv_unfold;
    TextView tv_day_thumb;
    LinearLayout ll_date;
    TextView tv_title_bao;
    TextView tv_dynasty;
    TextView tv_museum;
    ImageView iv_thumb;
    FrameLayout ll_intro;
    BaoManager manager;
    LinearLayout layout_audio2;
    ImageView iv_center_ph;
    LinearLayout ll_date_small;
    TextView tv_lunar_small;
    TextView tv_day_small;
    TextView tv_date_small;
    LinearLayout ll_bottom;

    FrameLayout layout_thumb;

    View bg_gray;
    NestedScrollView nsv_intro_content;
    RelativeLayout rl_header;

    TextView tv_title;
    TextView tv_back_today;
    /**
     * Set only by loadToday. refreshCurrentUI and onNextClick each format their own local today
     * string instead of reading this field.
     */
    String today;
    TextView tv_caodai;
    TextView tvHfs;
    /**
     * When true, tv_back_today is hidden at start and refreshCurrentUI never shows it again.
     */
    boolean fromFav;
    //收藏
    ImageView imgSc;
    ImageView imgPl;
    TextView tvLikeCount;
    private SeekBar mSeekBar;
    TextView durationTv;

    private LinearLayout cltDzpl;

    private ListBottomSheetDialogFragment fullSheetDialogFragment;//底部DialogFragment


    TextView durationAllTv;


    /**
     * Mirrors whether curBean has a non-empty audio URL. The header toggle and the show and hide
     * animations use it to decide whether the audio controls may appear.
     */
    boolean hasAudioCurrent = false;

    /**
     * Maps a middling image URL to the path of its downloaded file. Entries are added in loadImage
     * once a download finishes.
     */
    HashMap<String,String> blurBitmaps = new HashMap<>();
    /**
     * Read from the "smy_data" extra. When true, the 3D button finishes this activity instead of
     * opening the 3D web page.
     */
    private boolean isFromH5=false;
    /**
     * Starts from SmyContextKt.isVrVip() and becomes true on RefreshVIPEvent. While true,
     * refreshCurrentUI skips the unlock check.
     */
    private boolean isVip=false;

    /**
     * Formats today and the day before as yyyy-MM-dd, then requests the "pre" page between them
     * with an empty treasure id. Calendar.add rolls across month and year boundaries, so on the
     * first of a month the earlier day is the last day of the previous month. The result arrives
     * asynchronously in the manager's onSuccess.
     */
    private void loadToday() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        today = format.format(cal.getTime());
        cal.add(Calendar.DAY_OF_MONTH, -1);
        String yesterday = format.format(cal.getTime());
        getFromNet(yesterday, "pre", today, "");
    }



    @Override
    protected ActivityBaoGalleryBinding getBinding() {
        return ActivityBaoGalleryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected HomeVIewModel getViewModel() {
        // ViewModelProvider keeps the model in this activity's ViewModelStore, so the many
        // getViewModel() calls in this class all reach the same HomeVIewModel instance and its
        // LiveData.
        return new ViewModelProvider(this, HomeFactory.get(this)).get(HomeVIewModel.class);
    }


    /**
     * Creates the manager and registers its two callbacks. It must run before any getFromNet call,
     * because getFromNet dereferences manager; initView calls it before its first fetch.
     */
    private void initListener() {
        manager = new BaoManager(this);
        manager.setiBaoBeanList(new BaoManager.IBaoBeanList() {
            @Override
            public void onSuccess(BaoBeanListResponse result, String msg) {
                BaoLoadingDialog.dissmissDialog();

                BaoBeanListResponse responseBean = result;
                List<BaoBean> beanList = null;
                try {
                    beanList = responseBean.getResult().getTreasure_detail();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (beanList != null && beanList.size() > 0) {
                    // initView has already replaced a null list with an empty one, so for any
                    // non-empty response this branch runs.
                    if (initBeanList != null) {
                        initBeanList.addAll(0, beanList);
                        BaoBean bean = initBeanList.get(0);
                        if (bean != null) {
                            curBean = bean;
                            refreshCurrentUI();

                        } else {
                            ToastUtil.showLongToast(BaoGalleryActivity.this, "已经没有了...");
                        }
                    }
                } else {
                    // A null or empty detail list shows the "nothing more" toast and leaves the
                    // current entry on screen.
                    ToastUtil.showLongToast(BaoGalleryActivity.this, "已经没有了...");
                }


            }

            @Override
            public void onStart() {
                BaoLoadingDialog.showDialog(BaoGalleryActivity.this);
            }
        });



        // Result of a collect request. imgScClick has already changed the icon and count
        // optimistically, so success only shows a toast, while an error restores the earlier state
        // through rollbackCollect.
        manager.setiDrawTalkComment_upvote_cnt(new BaseListener<BaseResponseBean, String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(BaseResponseBean result) {
                onCollectSuccess(result);
            }

            @Override
            public void onError(String msg) {
                rollbackCollect();
                ToastUtil.showLongToast(BaoGalleryActivity.this, StringUtils.getString(R.string.collect_failed));
            }

            @Override
            public void onCancel(String msg) {

            }
        });
    }


    /**
     * Toasts only when errorCode equals "1". The message follows the state imgScClick already
     * flipped: is_collect 0 means the entry was just removed, and 1 means it was just added.
     */
    private void onCollectSuccess(BaseResponseBean bean) {
        if (bean.getErrorCode().equals("1")) {
            if (null != curBean) {
                if (curBean.getIs_collect() == 0) {
                    Toast.makeText(this, "取消成功", Toast.LENGTH_SHORT).show();
                } else if (curBean.getIs_collect() == 1) {
                    Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    @Override
    public void initView() {
        isVip = SmyContextKt.isVrVip();

        mSeekBar = findViewById(R.id.seekbar);
        //底部评论图标
        cltDzpl = findViewById(R.id.cltDzpl);
        durationTv = findViewById(R.id.tv_duration);
        durationAllTv = findViewById(R.id.tv_duration_all);

        tv_where = findViewById(R.id.tv_where);
        tv_name = findViewById(R.id.tv_name);
        tv_caodai = findViewById(R.id.tv_caodai);
        imgSc = findViewById(R.id.imgSc);
        img3d = findViewById(R.id.img3d);
        //收藏
        imgSc.setOnClickListener(this);
        img3d.setOnClickListener(this);

        layout_audio2 = findViewById(R.id.layout_audio2);
        imgPlay = findViewById(R.id.iv_play);
        imgPlay2 = findViewById(R.id.iv_play2);
        imgPlay.setOnClickListener(this);
        imgPlay2.setOnClickListener(this);

        imgPl = findViewById(R.id.imgPl);
        tvHfs = findViewById(R.id.tvHfs);
        imgPl.setOnClickListener(this);

        tvLikeCount = findViewById(R.id.tvLikeCount);


        tv_title = findViewById(R.id.tv_title);
        tv_back_today = findViewById(R.id.tv_back_today);
        tv_back_today.setOnClickListener(this);

        iv_bg_intro = findViewById(R.id.iv_bg_intro);
        layout_thumb = findViewById(R.id.layout_thumb);
        layout_thumb.setOnClickListener(this);
        iv_center_ph = findViewById(R.id.iv_center_ph);

        tv_lunar_small = findViewById(R.id.tv_lunar_small);
        tv_day_small = findViewById(R.id.tv_day_small);
        tv_date_small = findViewById(R.id.tv_date_small);

        iv_unfold = findViewById(R.id.iv_unfold);
        iv_unfold.setOnClickListener(this);

        gi_photo = findViewById(R.id.gi_photo);
        gi_photo.setTvScale((TextView) findViewById(R.id.tvScale));
        // Fixes the zoom range at 0.1 to 100 for every image, whatever minimum and maximum the
        // view computed from the image size.
        gi_photo.setCriticalScaleValueHook(new LargeImageView_LU.CriticalScaleValueHook() {
            @Override
            public float getMaxScale(LargeImageView_LU view, int imageWidth, int imageHeight, float currentMaxScale) {
                return 100;
            }

            @Override
            public float getMinScale(LargeImageView_LU view, int imageWidth, int imageHeight, float currentMinScale) {
                return 0.1f;
            }
        });
        // Tapping the photo toggles all overlay chrome. The lambda reads rl_header and the arrow
        // views, which are assigned further down in initView; this works because it only runs on a
        // later tap.
        gi_photo.setOnClickListener((v) -> {

            if (rl_header.getVisibility() == View.GONE) {
                rl_header.setVisibility(View.VISIBLE);
                // The arrows navigate by date, so an entry without a DateBean keeps them hidden.
                // When there is no entry yet, they are shown.
                if (curBean == null || curBean.getDate() != null) {
                    iv_prev_bao.setVisibility(View.VISIBLE);
                    iv_next_bao.setVisibility(View.VISIBLE);
                } else {
                    iv_prev_bao.setVisibility(View.GONE);
                    iv_next_bao.setVisibility(View.GONE);
                }

                ll_bottom.setVisibility(View.VISIBLE);
                // Audio controls come back only when the current entry has audio. Hiding them in
                // the else branch is unconditional.
                if (hasAudioCurrent) {
                    layout_audio2.setVisibility(View.VISIBLE);
                    imgPlay2.setVisibility(View.VISIBLE);
                }

                //全屏底部评论
                cltDzpl.setVisibility(View.VISIBLE);

            } else {
                rl_header.setVisibility(View.GONE);
                iv_prev_bao.setVisibility(View.GONE);
                iv_next_bao.setVisibility(View.GONE);
                ll_bottom.setVisibility(View.GONE);
                layout_audio2.setVisibility(View.GONE);
                imgPlay2.setVisibility(View.GONE);

                //全屏底部评论
                cltDzpl.setVisibility(View.GONE);
            }
        });

        iv_prev_bao = findViewById(R.id.iv_prev_bao);
        iv_next_bao = findViewById(R.id.iv_next_bao);

        iv_intro_bao = findViewById(R.id.iv_intro_bao);
        iv_intro_bao.setOnClickListener(this);

        iv_share_bao = findViewById(R.id.iv_share_bao);
        iv_share_bao.setOnClickListener(this);

        tv_title_bao = findViewById(R.id.tv_title_bao);
        tv_dynasty = findViewById(R.id.tv_dynasty);
        tv_museum = findViewById(R.id.tv_museum);
        iv_thumb = findViewById(R.id.iv_thumb);
        ll_date = findViewById(R.id.ll_date);

        bg_gray = findViewById(R.id.bg_gray);
        bg_gray.setOnClickListener(this);

        ll_bottom = findViewById(R.id.ll_bottom);
        ll_date_small = findViewById(R.id.ll_date_small);

        rl_header = findViewById(R.id.rl_header);
        iv_audio = findViewById(R.id.iv_audio);
        ll_intro = findViewById(R.id.ll_intro);
        ll_intro.setOnClickListener(this);
        iv_intro = findViewById(R.id.iv_intro);
        nsv_intro_content = findViewById(R.id.nsv_intro_content);
        webView = findViewById(R.id.webView);
        webView.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
        // Returning true consumes the long press, which suppresses the WebView's default
        // long-press handling such as text selection.
        webView.setOnLongClickListener(new View.OnLongClickListener() {

            public boolean onLongClick(View v) {
                return true;
            }
        });

        tv_lunar = findViewById(R.id.tv_lunar);
        tv_day = findViewById(R.id.tv_day);
        tv_date = findViewById(R.id.tv_date);
        tv_day_thumb = findViewById(R.id.tv_day_thumb);
        // Used by onAudioClick to read the current volume before playback starts.
        myAudioManager = new MyAudioManager(this);


        iv_prev_bao.setOnClickListener(this);
        iv_next_bao.setOnClickListener(this);
        downloadAnimationIV1 = findViewById(R.id.downloadAnimationIV1);
        downloadAnimationIV2 = findViewById(R.id.downloadAnimationIV2);
        downloadAnimationIV3 = findViewById(R.id.downloadAnimationIV3);


        iv_exit = findViewById(R.id.iv_exit);
        // Exit button visibility depends on these two global values only for this APP_VEST value.
        // For any other value, the layout's own visibility is kept.
        if (BaseApplicationOld.APP_VEST == 16) {
            if (BaseApplicationOld.activity_status.equals("1")) {
                iv_exit.setVisibility(View.VISIBLE);
            } else {
                iv_exit.setVisibility(View.INVISIBLE);
            }
        }
        iv_exit.setOnClickListener(this);
        // Must follow the findViewById calls for the animation views, iv_center_ph, ll_date and
        // ll_date_small, because the animation constructors receive those views.
        initBaoAnim();
        initAlphaAnim();
        initWebview();

        options = new DisplayImageOptions.Builder().cacheInMemory(false).cacheOnDisk(true)
                .showImageOnFail(R.mipmap.square_loading_failed) // 在加载图片失败后显示
                .showImageForEmptyUri(R.mipmap.square_loading_failed)// 图片地址为空时显示
                .imageScaleType(ImageScaleType.NONE)
                .build();


        // open() writes the "bean", "beanList" and "fromFav" extras; "smy_data" is set by other
        // callers.
        Intent intent = getIntent();
        fromFav = intent.getBooleanExtra("fromFav", false);
        if (fromFav) {
            tv_back_today.setVisibility(View.GONE);
        }
        curBean = (BaoBean) intent.getSerializableExtra("bean");
        initBeanList = (ArrayList<BaoBean>) intent.getSerializableExtra("beanList");
        //处理3D地址
        isFromH5 = intent.getBooleanExtra("smy_data",false);
        if (initBeanList == null) {
            initBeanList = new ArrayList<BaoBean>();
        }
        initListener();
        // mRun calls startZoomOutAnimation once, 3 seconds after setup.
        handler.postDelayed(mRun, 3000);

        // There are three start paths. With no bean, today's page is loaded. A dated bean triggers
        // a fetch around its day using its id. An undated bean is shown directly without any
        // network call.
        if (curBean == null) {
            loadToday();
        } else {
            DateBean date = curBean.getDate();
            if (date != null) {
                String preDay = date.getPre_day();
                // When the server sent no pre_day, it is derived by subtracting one day from
                // current_day. If parsing fails, the exception is printed and preDay keeps its
                // empty value, and the request below is still sent.
                if (StringUtils.isEmpty(preDay)) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    Date currentDate = null;
                    try {
                        currentDate = sdf.parse(date.getCurrent_day());
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(currentDate);
                        cal.add(Calendar.DAY_OF_MONTH, -1);
                        // DateFormat.format(Object) accepts a Number as epoch milliseconds, so the
                        // long from getTime() formats the same as the Date would.
                        preDay = sdf.format(cal.getTime().getTime());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                getFromNet(preDay, "pre", date.getCurrent_day(), curBean.getId());
            } else {
                refreshCurrentUI();
            }
        }

        initOnclick();

        initOberser();
    }

    /**
     * The museum label routes to ScenicHomeActivity2 with the scenic id. Any exception, for
     * example from a missing scenic, is caught and printed. tv_where forwards its tap through
     * performClick, so both labels share this one handler.
     */
    private void initOnclick() {
        tv_museum.setOnClickListener(v -> {
            try {
                AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                        .withString("id", curBean.getScenic().getId())
                        .navigation(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        tv_where.setOnClickListener(v -> {
            tv_museum.performClick();
        });

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Only user drags seek. The setProgress calls in updateProcessUI arrive with fromUser
            // false and do not feed back into the player. Both places treat progress as a
            // percentage: progress 25 on a 200000 ms track gives 0.25 * 200000 = 50000 ms. Without
            // a player, the bar snaps back to 0.
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    if (AudioService.mMediaPlayer == null) {
                        mSeekBar.setProgress(0);
                        return;
                    }
                    long playTime = (long) ((float) progress / 100 * AudioService.mMediaPlayer.getDuration());
                    AudioService.mMediaPlayer.seekTo(playTime);

                    String currentTime = DateUtil.getHHMMSS((int) playTime);
                    durationTv.setText(currentTime);
                }
            }
        });


    }

    private Runnable mRun = new Runnable() {
        public void run() {
            startZoomOutAnimation();
        }
    };
    /**
     * Passed as it stands to getMemberUnlockInfo, getMemberUnlock and the share dialog opened from
     * the unlock flow.
     */
    private int requestType = 2;


    /**
     * After a VIP change, the view model reloads vip_info and later refreshes skip the unlock
     * check. An open unlock dialog is closed because it no longer applies.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshVIPEvent event) {
        getViewModel().getMyData(MyDataType.vip_info);
        isVip = true;
        if (vipDialog != null) {
            vipDialog.dismiss();
        }
    }

    /**
     * At most one unlock dialog is kept. Each branch that creates a new one dismisses the previous
     * one first.
     */
    SmyOpenVipDialog vipDialog;

    private void initOberser() {
        getViewModel().myIds.observe(this, new Observer<List<Integer>>() {
            @Override
            public void onChanged(List<Integer> integers) {

            }
        });


        // Code 1 means the unlock succeeded: the dialog closes and the everyday_treasure_unlock
        // data is requested again. Code 0 shows the server message. Any other code is ignored.
        getViewModel().unLockBean.observe(this, new Observer<Resource<Object>>() {
            @Override
            public void onChanged(Resource<Object> resource) {
               int code =  resource.code;
               if (code ==1){
                   if (vipDialog != null){
                       vipDialog.dismiss();
                   }
                   SmyContextKt.showToast(BaoGalleryActivity.this, "解锁成功");
                   getViewModel().getMyData(MyDataType.everyday_treasure_unlock);

               }else if (code ==0){
                   SmyContextKt.showToast(BaoGalleryActivity.this,resource.message);
               }
            }
        });


        // On SUCCESS the dialog is chosen by priority. With free unlocks left, the user is offered
        // a free unlock of curBean's id. Otherwise, when is_shared is 1, only a members-only
        // message with no free-unlock handler is shown. Otherwise, sharing is offered to earn more
        // unlocks. All three dialogs are non-cancelable and their close action finishes the
        // activity. ERROR shows the message, and other statuses are ignored.
        getViewModel().mMemberLockBean.observe(this, new Observer<Resource<MemberLockBean>>() {
            @Override
            public void onChanged(Resource<MemberLockBean> resource) {


                switch (resource.status){
                    case SUCCESS:
                    {
                        // Reads resource.data without a null check, so a SUCCESS result must carry
                        // a MemberLockBean.
                        if (resource.data.getUnlock_count()>0){
                            if (vipDialog != null){
                                vipDialog.dismiss();
                            }
                            vipDialog = new SmyOpenVipDialog(BaoGalleryActivity.this,
                                    "非会员可免费解锁"+resource.data.getUnlock_count()+"个内容，是否解锁？",
                                    "开通会员", "免费解锁", false, false);
                            vipDialog.show();
                            vipDialog.setAutoClose(false);
                            vipDialog.setCancelable(false);
                            vipDialog.setCanceledOnTouchOutside(false);
                            vipDialog.setOnConfirmFreeUnlock(new Function1<SmyOpenVipDialog, Unit>() {
                                @Override
                                public Unit invoke(SmyOpenVipDialog smyOpenVipDialog) {
                                    if (curBean!=null) {
                                        // The unlock request needs a numeric id, so
                                        // curBean.getId() is parsed with Integer.parseInt.
                                        getViewModel().getMemberUnlock(requestType, Integer.parseInt(curBean.getId()));
                                    }
                                    return null;
                                }
                            });
                            vipDialog.setOnCloseAction(new Function1<SmyOpenVipDialog, Unit>() {
                                @Override
                                public Unit invoke(SmyOpenVipDialog smyOpenVipDialog) {
                                    finish();
                                    return null;
                                }
                            });

                        }else if (resource.data.getIs_shared()==1){
                            if (vipDialog != null){
                                vipDialog.dismiss();
                            }
                            vipDialog = new SmyOpenVipDialog(BaoGalleryActivity.this,
                                    "本功能为会员尊享功能，\n开通会员即可使用，是否开通会员？",
                                    "开通会员", "免费解锁",true, false);
                            vipDialog.setCancelable(false);
                            vipDialog.setAutoClose(false);
                            vipDialog.setCanceledOnTouchOutside(false);
                            vipDialog.show();
                            vipDialog.setOnCloseAction(new Function1<SmyOpenVipDialog, Unit>() {
                                @Override
                                public Unit invoke(SmyOpenVipDialog smyOpenVipDialog) {
                                    finish();
                                    return null;
                                }
                            });

                        }else {
                            if (vipDialog != null){
                                vipDialog.dismiss();
                            }

                            vipDialog = new SmyOpenVipDialog(BaoGalleryActivity.this,
                                    "免费次数已用完，分享可多解锁5个内容，是否分享解锁？",
                                    "开通会员", "免费解锁", false, false);
                            vipDialog.show();
                            vipDialog.setCancelable(false);
                            vipDialog.setAutoClose(false);
                            vipDialog.setCanceledOnTouchOutside(false);
                            vipDialog.setOnConfirmFreeUnlock(new Function1<SmyOpenVipDialog, Unit>() {
                                @Override
                                public Unit invoke(SmyOpenVipDialog smyOpenVipDialog) {
                                    if (curBean!=null) {
                                        // Opens the share dialog for the current entry with
                                        // requestType.
                                        SmyShareDialog shareDialog= new SmyShareDialog(BaoGalleryActivity.this,curBean, requestType);
                                        shareDialog.show();
                                    }
                                    return null;
                                }
                            });

                            vipDialog.setOnCloseAction(new Function1<SmyOpenVipDialog, Unit>() {
                                @Override
                                public Unit invoke(SmyOpenVipDialog smyOpenVipDialog) {
                                    finish();
                                    return null;
                                }
                            });
                        }

                    }
                        break;
                    case ERROR:

                        SmyContextKt.showToast(BaoGalleryActivity.this,resource.message);
                        break;

                }
            }
        });
    }


    @Override
    protected int initVariableId() {
        return 0;
    }


    @Override
    protected boolean isEventBusOn() {
        // Returns true; the @Subscribe handlers for RefreshVIPEvent and AudioEvent depend on
        // EventBus delivery.
        return true;
    }

    /**
     * Posts to the parent so the hit rect is read after layout, then grows it by size pixels on
     * every side. A 40x40 view at (100,100) with size 20 gets the rect (80,80)-(160,160). A parent
     * holds a single TouchDelegate, so a second call for a sibling replaces the first.
     */
    public static void expandTouchArea(final View view, final int size) {
        final View parentView = (View) view.getParent();
        parentView.post(new Runnable() {
            @Override
            public void run() {
                Rect rect = new Rect();
                view.getHitRect(rect);
                rect.top -= size;
                rect.bottom += size;
                rect.left -= size;
                rect.right += size;
                parentView.setTouchDelegate(new TouchDelegate(rect, view));
            }
        });
    }

    /**
     * The zoom-out animation. When it ends, startShowingAnimation reveals the controls.
     */
    private BaoAnimation baoAnimation;


    /**
     * The zoom-back animation, started from the thumbnail. When it ends, the gray overlay fades
     * in.
     */
    private BaoUpAnimation baoUpAnimation;

    private void initBaoAnim() {
        baoAnimation = new BaoAnimation(this, downloadAnimationIV1, downloadAnimationIV2, downloadAnimationIV3, ll_date, ll_date_small);
        baoAnimation.setInterfaceFunc(new BaoAnimation.InterfaceFunc() {

            @Override
            public void afterAnimation(String filePath) {
                startShowingAnimation();
            }
        });


        baoUpAnimation = new BaoUpAnimation(this, downloadAnimationIV1, downloadAnimationIV2, iv_center_ph, ll_date, ll_date_small);
        baoUpAnimation.setInterfaceFunc(new BaoUpAnimation.InterfaceFunc() {

            @Override
            public void afterAnimation(String filePath) {
                bg_gray.setVisibility(View.VISIBLE);
                bg_gray.startAnimation(alphaAnimation);
            }
        });


    }

    /**
     * A 500 ms fade from 0 to 1, used on ll_bottom and bg_gray. Because fillAfter is false, the
     * view returns to its own alpha when the fade ends.
     */
    private void initAlphaAnim() {
        alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setDuration(500L);
        alphaAnimation.setFillAfter(false);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        alphaAnimation2 = new AlphaAnimation(1f, 1f);
        alphaAnimation2.setDuration(500L);
        alphaAnimation2.setFillAfter(false);
        alphaAnimation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    /**
     * Runs from mRun. It shows the first download image, hides the gray overlay and starts
     * BaoAnimation, whose end callback shows the controls.
     */
    private void startZoomOutAnimation() {
        downloadAnimationIV1.setVisibility(View.VISIBLE);
        bg_gray.setVisibility(View.GONE);
        baoAnimation.startAnimation();
    }

    /**
     * Runs when layout_thumb is tapped. The controls are hidden at once, the small date block is
     * shown, and BaoUpAnimation runs; it ends by fading in bg_gray.
     */
    private void startZoomBackAnimation() {
        startHideAnimation();

        ll_date_small.setVisibility(View.VISIBLE);
        baoUpAnimation.startAnimation();
    }

    /**
     * Comment-count badge. A count of 0 hides it, 1 to 99 is shown exactly, and anything above 99
     * shows "99+" (150 becomes "99+").
     */
    private void tvHfs(){
        if (curBean.getComment_total()==0){
            tvHfs.setVisibility(View.GONE);
        }else {
            tvHfs.setVisibility(View.VISIBLE);
            if (curBean.getComment_total()>99){
                tvHfs.setText("99+");
            }else {
                tvHfs.setText(curBean.getComment_total()+"");
            }
        }
    }
    /**
     * Repaints every view from curBean, and does nothing when it is null. It resets the play
     * icons, seek bar and elapsed text, but does not change isPlaying; the navigation paths clear
     * that flag through stopAnimation before calling here.
     */
    private void refreshCurrentUI() {
        if (null != curBean) {

            imgPlay.setImageResource(R.mipmap.icon_play);
            imgPlay2.setImageResource(R.mipmap.icon_play);
            mSeekBar.setProgress(0);
            durationTv.setText("0");
            if (StringUtils.isEmpty(curBean.getU3d_h5())){
                img3d.setVisibility(View.GONE);
            }else {
                img3d.setVisibility(View.VISIBLE);
            }
            // Only is_collect values 0 and 1 change the icon; any other value leaves the previous
            // icon in place.
            if (curBean.getIs_collect() == 0) {
                imgSc.setImageResource(R.mipmap.icon_shoucang);
            } else if (curBean.getIs_collect() == 1) {
                imgSc.setImageResource(R.mipmap.icon_shoucangle);
            }
            tvHfs();

            tvLikeCount.setText(curBean.getFavorite_cnt()+"");
            // Starts the download asynchronously. loadImage applies the file only if curBean still
            // points at this URL when the download finishes.
            loadImage(curBean.getMiddling_img());
            tv_title_bao.setText(curBean.getTitle());
            // A null dynasty gives an empty line. Otherwise the line is the dynasty, a space, and
            // the name, or an empty string when the name is null.
            tv_dynasty.setText(curBean.getDynasty() == null ? "" : (curBean.getDynasty() + " " + (curBean.getName() == null ? "" : curBean.getName())));
            if (StringUtils.isEmpty(curBean.getMuseum())) {
                tv_museum.setVisibility(View.GONE);
            }else {
                tv_museum.setText("藏于: " + (curBean.getMuseum() == null ? "" : (curBean.getMuseum() + " >")));
                tv_museum.setVisibility(View.VISIBLE);
            }

            String audioUrl = curBean.getAudio_url();
            if (audioUrl != null && !audioUrl.equals("")) {
                hasAudioCurrent = true;
                imgPlay2.setVisibility(View.VISIBLE);
                layout_audio2.setVisibility(View.VISIBLE);
            } else {
                hasAudioCurrent = false;
                imgPlay2.setVisibility(View.GONE);
                layout_audio2.setVisibility(View.GONE);
            }
            String smallImgString = curBean.getSmall_img();
            if (null != smallImgString) {
                GlideWrapper.loadImage(smallImgString,  iv_intro);
            }
            String content = curBean.getContent();
            loadWebString(content);

            // tv_where is always filled, while tv_museum above is hidden when the museum is empty.
            tv_where.setText("藏于: " + (curBean.getMuseum() == null ? "" : (curBean.getMuseum() + " >")));
            tv_name.setText(curBean.getTitle());
            // Made visible only when dynasty2 has at least one element; the first element's name
            // is shown.
            if (curBean.getDynasty2()!=null && curBean.getDynasty2().size()>0){
                tv_caodai.setVisibility(View.VISIBLE);
                tv_caodai.setText(curBean.getDynasty2().get(0).getName());
            }

            // Only dated entries fill the date blocks and reach the back-to-today and unlock
            // logic, so an undated entry is never checked for unlocks.
            DateBean date = curBean.getDate();
            if (null != date) {
                tv_lunar.setText(date.getLunar());
                tv_day.setText(date.getDay());
                tv_date.setText(date.getSolar() + date.getWeek());
                tv_lunar_small.setText(date.getLunar());
                tv_day_small.setText(date.getDay());
                tv_date_small.setText(date.getSolar() + date.getWeek());
                tv_day_thumb.setText(date.getDay());

                //判断当前是不是当天的宝，如果是就不显示回到今天
                String current_day = date.getCurrent_day();
                String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                if (current_day != null && current_day.equals(today)) {
                    tv_back_today.setVisibility(View.GONE);
                    tv_title.setVisibility(View.VISIBLE);
                }else {
                    if (!fromFav) {
                        tv_back_today.setVisibility(View.VISIBLE);
                    }
                    tv_title.setVisibility(View.GONE);

                    // Unlocked means VIP, or the id is in the everyday_treasure_unlock list stored
                    // in MMKV. The Integer from the list is unboxed against the parsed int, so
                    // this is a value comparison. A locked entry triggers a request only for
                    // logged-in users; the mMemberLockBean observer then shows the dialog.
                    boolean unLock = isVip;
                    if (!unLock) {
                        List<Integer> treasureUnlockIds =(List<Integer>)  MyDataMMKV.get().getObject(MyDataMMKV.everyday_treasure_unlock);
                        if (treasureUnlockIds != null) {
                            for (Integer id : treasureUnlockIds) {
                                if (id == Integer.parseInt(curBean.getId())) {
                                    unLock = true;
                                    break;
                                }
                            }
                        }
                    }

                    if (!unLock&&SmuserManager.isLogin()) {
                        getViewModel().getMemberUnlockInfo(requestType);
                    }

                }
            }

            String thumbString = curBean.getCover_img();
            if (null != thumbString) {
                // Circular cover thumbnail loaded through Universal Image Loader with the shared
                // circle options.
                ImageLoader.getInstance().displayImage(thumbString, iv_thumb, DisplayImageOption.getCircleImageOptions());
            }

        }

    }

    /**
     * Downloads the original file through Glide into a ProgressTarget instead of decoding a
     * bitmap, so the large-image view can decode regions from the file itself.
     */
    @SuppressLint("CheckResult")
    private void loadImage(String imageUrl) {
        gi_photo.setVisibility(View.VISIBLE);
        ProgressTarget<String, File> target = new ProgressTarget<String, File>(imageUrl, null) {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                super.onLoadStarted(placeholder);
            }

            @Override
            public void onProgress(long bytesRead, long expectedLength) {
                if (expectedLength >= 0) {
                    long percent = bytesRead * 100 / expectedLength;
                }
            }

            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                super.onResourceReady(resource, transition);
                LogUtil.logI("onResourceReady");
                // Rapid navigation can leave earlier downloads in flight. This check keeps a late
                // file from replacing the picture of the entry now on screen.
                if (curBean != null && TextUtils.equals(imageUrl, curBean.getMiddling_img())) {
                    gi_photo.setImage(new FileBitmapDecoderFactory(resource));
                }

                try {
                    if (blurBitmaps !=null){
                        // Records the downloaded file path under the middling image URL this
                        // load started with.
                        blurBitmaps.put(imageUrl,resource.getPath());
                    }
                }catch (Exception  e){
                    e.printStackTrace();
                }

            }

            @Override
            public void getSize(SizeReadyCallback cb) {
                // Reporting SIZE_ORIGINAL makes Glide fetch the file at full size instead of
                // waiting for a view measurement.
                cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            }
        };


        GlideWrapper.getGlide().load(imageUrl)
                .downloadOnly(target);
    }


    /**
     * The description arrives URL-encoded and is decoded as UTF-8 before loading; for example
     * "%3Cp%3E" becomes "<p>", and a plus sign becomes a space. Cache, form data and history are
     * cleared before each load. Null or empty content leaves the previous page in place. A
     * decoding or loading exception is swallowed, which also keeps the old page.
     */
    private void loadWebString(String str) {
        if (str != null && !str.equals("")) {

            try {
                //解码
                str = URLDecoder.decode(str, "UTF-8");
                webView.clearCache(true);
                webView.clearFormData();
                webView.clearHistory();
                webView.loadDataWithBaseURL(null, str, "text/html; charset=UTF-8", "utf-8", null);
            } catch (Exception exception) {
            }

        }
    }

    /**
     * Later calls override earlier ones, so the app cache ends up enabled even though it is first
     * disabled. JavaScript and DOM storage are on. Wide viewport with overview mode fits the page
     * to the view width. The vertical fading edge is 80 px.
     */
    private void initWebview() {
        WebSettings settings = webView.getSettings();
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAppCacheEnabled(false);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportZoom(true);  //支持缩放


        settings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);//设置支持缓存
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局

        // 增加 Fading Edge 效果
        webView.setVerticalFadingEdgeEnabled(true);
        webView.setFadingEdgeLength(80);
    }


    /**
     * CLEAR_TOP removes activities above an existing instance in the task. The cast to
     * Serializable throws ClassCastException for a list type that does not implement it. The catch
     * then relaunches with only the bean, so the list and fromFav are dropped.
     */
    public static void open(Activity activity, BaoBean bean, List<BaoBean> initBeanList, boolean fromFav) {
        try {
            Intent intent = new Intent(activity, BaoGalleryActivity.class);
            intent.putExtra("bean", bean);
            intent.putExtra("beanList", (Serializable) initBeanList);
            intent.putExtra("fromFav", fromFav);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        } catch (Exception exception) {
            exception.printStackTrace();
            Intent intent = new Intent(activity, BaoGalleryActivity.class);
            intent.putExtra("bean", bean);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        }
    }

    /**
     * A cache hit is returned at once. A miss starts a network fetch and returns null, so callers
     * act only on a non-null result, and the fetched entry is shown later by the manager's
     * onSuccess.
     */
    private BaoBean getBean(String day, String type,String currentDay) {
        //先找本地
        BaoBean bean = getFromSaveList(day);
        //无，从服务器拿
        if (null == bean) {
            getFromNet(day, type,currentDay,"");
        }

        return bean;
    }

    /**
     * Linear scan that returns the first entry whose current_day equals day and skips undated
     * entries. Because fetches are prepended, the most recently fetched copy wins when a day
     * appears twice.
     */
    private BaoBean getFromSaveList(String day) {
        if (initBeanList != null) {
            for (int i = 0; i < initBeanList.size(); i++) {
                BaoBean bean = initBeanList.get(i);
                DateBean date = bean.getDate();
                if (date != null) {
                    if (date.getCurrent_day() != null && date.getCurrent_day().equals(day)) {
                        return bean;
                    }
                }
            }
        }
        return null;
    }

    private void getFromNet(String day, String type,String currentDay,String tId) {
        manager.getBaoList_byDate(day, type,currentDay,tId);
    }

    private void getBaoList(String month) {
        manager.getBaoList_byMonth(month, "");
    }





    @Override
    public void onClick(View v) {

        int id = v.getId();
        // The exit button first closes the intro overlay when it is open, and only otherwise
        // finishes the activity.
        if (id == R.id.iv_exit) {
            if (ll_intro.getVisibility() == View.VISIBLE) {
                ll_intro.setVisibility(View.GONE);
            } else {
                back();
            }

        } else if (id == R.id.iv_prev_bao) {
            onPrevClick();
        } else if (id == R.id.iv_next_bao) {
            onNextClick();
        } else if (id == R.id.iv_play || id == R.id.iv_play2) {
            onAudioClick();
        } else if (id == R.id.iv_intro_bao) {
            try {

                String savedSmallPath = curBean.getMiddling_img();
                String path = blurBitmaps.get(savedSmallPath);

                if (savedSmallPath != null) {
                    // The background is the middling image blurred with BlurTransformation_lu(10,
                    // 10), then scaled to 30% before it is shown; a 1080x1920 result becomes
                    // 324x576. The overlay opens and its scroll resets even if this load throws.
                    Glide.with(this).load(savedSmallPath).apply(RequestOptions.bitmapTransform(new BlurTransformation_lu(this, 10, 10))).into(new ViewTarget<ImageView, Drawable>(iv_bg_intro) {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            Bitmap srcBitmap = ImageUtils.drawable2Bitmap(resource.getCurrent());
                            Bitmap newBitmap = ImageUtils.compressByScale(srcBitmap, 0.3f, 0.3f);
                            iv_bg_intro.setImageBitmap(newBitmap);
                        }
                    });
                } else {
                    iv_bg_intro.setImageBitmap(null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            ll_intro.setVisibility(View.VISIBLE);
            resetIntroScrollPosition();
        } else if (id == R.id.iv_share_bao) {
            if (null != curBean) {
                SmyShareDialog smyShareDialog = new SmyShareDialog(this, curBean, 2);
                smyShareDialog.show();
            }
        } else if (id == R.id.ll_intro) {
            // 拦截点击
        } else if (id == R.id.iv_unfold) {
            AppRouter.getInstance().build("/home/path/BaoListNewActivity").navigation(this);
        } else if (id == R.id.layout_thumb) {
            startZoomBackAnimation();
        } else if (id == R.id.bg_gray) {
            // 拦截点击
        } else if (id == R.id.tv_back_today) {
            loadToday();
        } else if (id == R.id.imgSc) {
            //收藏
            imgScClick();
        } else if (id == R.id.imgPl) {
            try {
                // A null curBean throws here; the exception is caught, so the sheet simply does
                // not open.
                fullSheetDialogFragment = new ListBottomSheetDialogFragment(this, curBean.getId(), curBean.getZh_name());
                fullSheetDialogFragment.show(getSupportFragmentManager(), "ListBottomSheetDialogFragment");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.img3d) {

            // Both 3D paths require login. When the screen was opened with "smy_data", it
            // finishes; otherwise it opens curBean's U3d_h5 address in WebActivity.
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(this);
                return;
            }

            if (isFromH5){
                finish();
            }else {
                if (curBean != null) {
                    WebActivity.open(this, "", curBean.getU3d_h5(), 0);
                }
            }
        }
    }

    /**
     * Scrolls to the top at once and again after a post, so the reset still holds after the
     * pending layout pass.
     */
    private void resetIntroScrollPosition() {
        nsv_intro_content.scrollTo(0, 0);
        webView.scrollTo(0, 0);

        nsv_intro_content.post(() -> nsv_intro_content.scrollTo(0, 0));
        webView.post(() -> webView.scrollTo(0, 0));
    }

    /**
     * Snapshot taken by imgScClick for rollbackCollect. The bean object itself is kept, so a
     * failure after navigating away still restores that entry's state.
     */
    private BaoBean collectBean;
    private int collectPrevState;
    private String collectPrevCount;

    /**
     * Always restores is_collect on the saved bean. The icon and count text change only if that
     * bean is still on screen; the count is the text from before the click.
     */
    private void rollbackCollect() {
        BaoBean bean = collectBean;
        if (bean == null) {
            return;
        }
        bean.setIs_collect(collectPrevState);
        if (bean == curBean) {
            imgSc.setImageResource(collectPrevState == 1 ? R.mipmap.icon_shoucangle : R.mipmap.icon_shoucang);
            tvLikeCount.setText(collectPrevCount);
        }
    }

    /**
     * 收藏点击
     */
    private void imgScClick() {
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(this);
            return;
        }
        if (curBean == null) {
            return;
        }
        if (!AppUtils.isFastClick()) {
            return;
        }
        int funOneOrZero = 0;
        String likeCountStr = tvLikeCount.getText().toString();
        Log.i("imgScClick", "likeCountStr=" + likeCountStr);
        int likeCount = 0;
        if (!TextUtils.isEmpty(likeCountStr)) {
            try {
                likeCount = Integer.parseInt(likeCountStr);
            } catch (Exception e) {
                likeCount = 0;
            }
        }
        if (curBean.getIs_collect() == 0) {
            imgSc.setImageResource(R.mipmap.icon_shoucangle);
            ++likeCount;
            tvLikeCount.setText("" + likeCount);
            funOneOrZero = 1;
            curBean.setIs_collect(1);
        } else if (curBean.getIs_collect() == 1) {
            imgSc.setImageResource(R.mipmap.icon_shoucang);
            --likeCount;
            likeCount = likeCount < 0 ? 0 : likeCount;
            tvLikeCount.setText("" + likeCount);
            funOneOrZero = 2;
            curBean.setIs_collect(0);
        }
        collectBean = curBean;
        // Recovers the state from before the flip: action 1 means it was 0, and action 2 means it
        // was 1. An is_collect outside 0 and 1 was not flipped, so the current value is kept and
        // the request is sent with 0.
        collectPrevState = funOneOrZero == 1 ? 0 : (funOneOrZero == 2 ? 1 : curBean.getIs_collect());
        collectPrevCount = likeCountStr;
        manager.Treasure_upvote_cnt(curBean.getId(), funOneOrZero);
    }


    /**
     * Requires login and a dated entry. An empty pre_day shows the "nothing before" toast.
     * Otherwise stopAnimation clears only the isPlaying flag and does not touch the player. The
     * day is then resolved through getBean, and the entry is shown now on a cache hit or later via
     * onSuccess.
     */
    private void onPrevClick() {
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(this);
            return;
        }
        try {
            if (null != curBean) {
                DateBean date = curBean.getDate();
                if (date != null) {
                    String day = date.getPre_day();
                    if (day == null || day.equals("")) {

                        ToastUtil.showLongToast(this, "前面已经没有了...");
                    } else {
                        stopAnimation();

                        BaoBean bean = getBean(day, "pre",date.getCurrent_day());
                        if (bean != null) {
                            curBean = bean;
                            refreshCurrentUI();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void back() {
        finish();
    }

    /**
     * Mirrors onPrevClick with next_day. Today's entry has no successor, so it shows the "come
     * back tomorrow" toast instead of requesting one.
     */
    private void onNextClick() {

        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(this);
            return;
        }
        try {
            if (null != curBean) {
                DateBean date = curBean.getDate();
                if (date != null) {
                    //当前已是当天的宝，没有下一天
                    String current_day = date.getCurrent_day();
                    // Uses the device's default time zone and must match the server's yyyy-MM-dd
                    // current_day exactly for the comparison to succeed.
                    String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                    if (current_day != null && current_day.equals(today)) {
                        ToastUtil.showLongToast(this, "明天再来吧...");

                    } else {
                        String day = date.getNext_day();
                        if (day == null || day.equals("")) {
                            ToastUtil.showLongToast(this, "后面已经没有了...");
                        } else {
                            stopAnimation();
                            BaoBean bean = getBean(day, "next",date.getCurrent_day());
                            if (bean != null) {
                                curBean = bean;
                                refreshCurrentUI();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private MyAudioManager myAudioManager;
    private DisplayImageOptions options;

    /**
     * Both methods only set isPlaying.
     */
    public void startAnimation() {
        isPlaying = true;
    }

    public void stopAnimation() {
        isPlaying = false;
    }

    /**
     * Local view of playback. playAudio and pauseAudio set it immediately, and updatePlayUI
     * corrects it from AudioEvent codes.
     */
    private boolean isPlaying = false;

    /**
     * Does nothing without an audio URL. When not playing, a volume below 0.35 from MyAudioManager
     * shows the low-voice toast before playback starts; when playing, it pauses. The icons then
     * follow isPlaying. pauseAudio leaves the flag unchanged when the player is not actually
     * playing.
     */
    private void onAudioClick() {
        String audioUrl = null;
        if (null != curBean) {
            audioUrl = curBean.getAudio_url();
        }
        if (audioUrl == null || audioUrl.equals("")) {

        } else {

            if (!isPlaying) {
                double currentVolume = myAudioManager.getCurrentVolume();
                if (currentVolume < 0.35) {
                    ToastUtil.showLongToast(BaoGalleryActivity.this, R.string.voice_low);
                }
                playAudio();
            } else {

                pauseAudio();
            }
            if (isPlaying) {
                imgPlay.setImageResource(R.mipmap.icon_stop);
                imgPlay2.setImageResource(R.mipmap.icon_stop);
            } else {
                imgPlay.setImageResource(R.mipmap.icon_play);
                imgPlay2.setImageResource(R.mipmap.icon_play);
            }
        }
    }


    /**
     * Sends a "play" command for the current entry with its parsed id, small image, audio URL and
     * the bean as JSON. The numeric arguments are passed as they stand. The
     * TYPE_COURSE_FREE_LISTEN type is what onEventMainThread later matches on.
     */
    public void playAudio() {
        if (null != curBean) {

            Log.i("BaoGallery", "playAudio curBean.getAudio_url()="+curBean.getAudio_url());
            isPlaying = true;
            AudioPlayManager.play(this,
                    "play",
                    5,
                    5,
                    5,
                    -100,
                    Integer.parseInt(curBean.getId()),
                    "", "",
                    "",
                    curBean.getSmall_img(),
                    curBean.getAudio_url(),
                    AudioPlayManager.TYPE_COURSE_FREE_LISTEN, GsonUtils.toJson(curBean));


        }
    }


    /**
     * Acts only while the shared media player exists and is playing. The "stop" command is sent
     * only when the last played voice in SharedPreference has the same URL as curBean, so a
     * different track is left alone.
     */
    public void pauseAudio() {
        if (AudioService.getmMediaPlayer()!=null && AudioService.getmMediaPlayer().isPlaying()){


            Log.i("BaoGallery", "pauseAudio curBean.getAudio_url()="+curBean.getAudio_url());
            isPlaying = false;
            if (null != curBean) {
                String audioUrl = curBean.getAudio_url();
                if (audioUrl != null && !audioUrl.equals("")) {
                    ExplainAudioBean lastPlayBean = SharedPreference.getLastPlayedVoice();
                    if (lastPlayBean != null && lastPlayBean.getAudioUrl().equals(curBean.getAudio_url())) {
                        AudioPlayManager.play(this,
                                "stop",
                                5,
                                5,
                                5,
                                -100,
                                Integer.parseInt(curBean.getId()),
                                "", "",
                                "",
                                curBean.getSmall_img(),
                                curBean.getAudio_url(),
                                AudioPlayManager.TYPE_COURSE_FREE_LISTEN, GsonUtils.toJson(curBean));
                    }
                }

            }
        }

    }


    /**
     * Shows the bottom bar, the arrows and, when there is audio, the audio controls, then fades
     * the bottom bar in. The arrows are hidden again afterwards for undated entries, so they end
     * up visible only when navigation by date is possible.
     */
    private void startShowingAnimation() {
        ll_bottom.setVisibility(View.VISIBLE);
        iv_prev_bao.setVisibility(View.VISIBLE);
        iv_next_bao.setVisibility(View.VISIBLE);
        if (hasAudioCurrent) {
            imgPlay2.setVisibility(View.VISIBLE);
            layout_audio2.setVisibility(View.VISIBLE);
        }

        ll_bottom.startAnimation(alphaAnimation);
        if (curBean != null && curBean.getDate() == null) {
            iv_prev_bao.setVisibility(View.GONE);
            iv_next_bao.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the controls at once, without a fade.
     */
    private void startHideAnimation() {
        ll_bottom.setVisibility(View.GONE);
        iv_prev_bao.setVisibility(View.GONE);
        iv_next_bao.setVisibility(View.GONE);


        if (hasAudioCurrent) {
            imgPlay2.setVisibility(View.GONE);
            layout_audio2.setVisibility(View.GONE);
        }

    }


    /**
     * Only replaces the stored intent so later getIntent() calls see it; nothing here re-reads the
     * extras or changes curBean.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void onDestroy() {
        // Removes the pending zoom callback, then inside a try swaps the large-image source for a
        // new FileBitmapDecoderFactory and recycles the view, empties the cached entry list and
        // clears the remaining animation. An exception at any step skips the rest and is printed.
        super.onDestroy();


        handler.removeCallbacks(mRun);
        try {
            String savedSmallPath = curBean.getMiddling_img();

            gi_photo.setImage(new FileBitmapDecoderFactory(""));
            gi_photo.recycle();
            gi_photo.destroyDrawingCache();

            initBeanList.clear();


            downloadAnimationIV3.clearAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        // The super call handles the back press, and back() then calls finish.
        super.onBackPressed();
        back();
    }


    ImageView iv_intro_bao;

    /**
     * Handles only events whose URL matches curBean's audio and whose type is
     * TYPE_COURSE_FREE_LISTEN. PLAY_END clears the flag and the bar. Other codes read position and
     * duration from the shared player; progress is updated only for a non-zero duration, which
     * keeps updateProcessUI from dividing by zero. Any exception, such as a missing player, is
     * caught.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AudioEvent audioEvent) {
        try {
            if (audioEvent.getExplainAudioBean().getAudioUrl().equals(curBean.getAudio_url())
                    &&
                    audioEvent.getExplainAudioBean().getType() == AudioPlayManager.TYPE_COURSE_FREE_LISTEN) {

                if (audioEvent.getCode()==AudioEvent.PLAY_END){
                    stopAnimation();
                    mSeekBar.setProgress(0);
                    updatePlayUI(audioEvent.getCode());
                    return;
                }

                int currentPosition = AudioService.getmMediaPlayer().getCurrentPosition();
                int mDuration = AudioService.getmMediaPlayer().getDuration();
                if (mDuration != 0) {
                    updateProcessUI(currentPosition, mDuration);
                }

                updatePlayUI(audioEvent.getCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats both times through DateUtil.getHHMMSS and sets the bar as a truncated percentage:
     * 45000 of 180000 ms gives 0.25, shown as 25.
     */
    private void updateProcessUI(int currentPosition, int mDuration) {
        String currentTime = DateUtil.getHHMMSS(currentPosition);
        String zongTime = DateUtil.getHHMMSS(mDuration);

        durationTv.setText(currentTime);
        durationAllTv.setText(zongTime);
        float progress = (float) currentPosition / mDuration;
        int seekBarPosition = (int) (progress * 100);
        mSeekBar.setProgress(seekBarPosition);

    }

    /**
     * PLAY_PAUSE and PLAY_END clear the flag, PLAY_PLAYING sets it, and PLAY_LOADING or any other
     * code keeps it. Both play buttons then show stop while playing and play otherwise.
     */
    private void updatePlayUI(int action) {
        if (action == AudioEvent.PLAY_PAUSE) {
            isPlaying = false;
        } else if (action == AudioEvent.PLAY_PLAYING) {
            isPlaying = true;
        } else if (action == AudioEvent.PLAY_LOADING) {

        } else if (action == AudioEvent.PLAY_END) {
            isPlaying = false;
        }

        if (isPlaying) {
            imgPlay.setImageResource(R.mipmap.icon_stop);
            imgPlay2.setImageResource(R.mipmap.icon_stop);
        } else {
            imgPlay.setImageResource(R.mipmap.icon_play);
            imgPlay2.setImageResource(R.mipmap.icon_play);
        }


    }
}
