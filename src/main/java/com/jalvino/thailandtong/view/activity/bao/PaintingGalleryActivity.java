/*
 * Shows one dated painting entry (a BaoBean) at a time, full screen, with its title, tags, date,
 * intro page, narration audio and a strip of the painting's other images. onCreate takes the
 * current entry and an optional list of entries from the intent, builds the views and calls
 * refreshCurrentUI to fill them. One second later it starts the zoom-out intro animation. Previous
 * and next first look up the target day in initBeanList; if the day is not there, BaoManager
 * fetches it and the IBaoBeanList callback adds the results to the front of the list and tries the
 * lookup again. curBean is the state that every refresh, click handler and event subscriber reads.
 * iv_load_gq_sta chooses between the tiled high-resolution grid and the single large image.
 */
package com.jalvino.thailandtong.view.activity.bao;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;
import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.component.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.eventbean.PaintingClickEvent;
import com.bratetra.basecomponet.imageload.ProgressTarget;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.calberel.smy_homepage.request.BaoBeanListResponse;
import com.bratetra.basecomponet.common.bean.DateBean;
import com.bratetra.basecomponet.common.bean.PaintingImgBean;
import com.bratetra.basecomponet.common.bean.PaintingTagBean;
import com.bratetra.basecomponet.common.bean.TilesBean;
import com.calberel.smy_homepage.manager.BaoManager;
import com.calberel.smy_homepage.ui.activity.ShareBaoActivity;
import com.calberel.smy_basemodule.manager.NearbyScenicManager;
import com.calberel.smy_homepage.adapter.PaintingScrollAdapter;
import com.jalvino.thailandtong.view.adapter.TilesAdapter;
import com.calberel.uiframework.widget.BaoAnimation;
import com.calberel.uiframework.widget.BaoUpAnimation;
import com.jalvino.thailandtong.view.widget.lfrecyclerview.ZoomRecyclerView;
import com.calberel.uiframework.widget.BaoLoadingDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.shizhefei.view.largeimage.LargeImageView;
import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.common.base.AppUtil;
import com.bratetra.basecomponet.common.base.DateUtil;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.common.utils.DialogUtil;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;

import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.io.Serializable;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Handles its own clicks through onClick, dispatching on view id. EventBus subscribers update the
 * audio countdown and switch between images of the same painting.
 */
public class PaintingGalleryActivity extends BaseActivity implements View.OnClickListener {

    private Activity activity;
    private DisplayImageOptions options;
    private BaoAnimation baoAnimation;
    private BaoUpAnimation baoUpAnimation;
    /**
     * Grid of high-resolution tiles. It takes turns with gi_photo: loadImage and loadTilesImage
     * each show one and hide the other.
     */
    private ZoomRecyclerView mRecyclerView;

    LinearLayout layout_painting_list;
    RelativeLayout layout_hide_painting_list;
    RecyclerView rv_painting;
    PaintingScrollAdapter paintingScrollAdapter;

    LinearLayout layout_audio2;
    ImageView iv_audio2;
    TextView tv_time2,tv_title;

    TextView tv_back_today;

    /**
     * Cache of entries that getFromSaveList searches by current_day. Fetched entries are added at
     * the front, so a fetched entry is found before an older copy of the same day.
     */
    List<BaoBean> initBeanList;
    /**
     * The entry on screen. Every UI routine reads it, and refreshCurrentUI does nothing while it
     * is null.
     */
    BaoBean curBean;

    ImageView iv_go_landscape,iv_load_gq,iv_bg_intro,iv_close,iv_center_ph;
    TextView tv_lunar_small,tv_day_small,tv_date_small;
    LinearLayout ll_tag;
    ImageView iv_unfold;

    View bg_gray;
    AlphaAnimation alphaAnimation;
    AlphaAnimation alphaAnimation2;

    ImageView iv_prev_bao,iv_next_bao,iv_intro_bao,iv_share_bao;
    TextView tv_title_bao,tv_title_bao_en;
    TextView tv_author;
    TextView tv_hashtag;
    TextView tv_museum;
    ImageView iv_thumb;
    FrameLayout layout_thumb;
    FrameLayout ll_intro;
    ImageView  iv_intro;
    WebView webView;
    LinearLayout ll_date;
    LinearLayout ll_bottom;
    LinearLayout ll_date_small;
    RelativeLayout rl_header;
    LinearLayout layout_audio;
    ImageView iv_audio;

    /**
     * Viewer for the single image. initView fixes its zoom range at 1 to 100, whatever the image
     * size.
     */
    LargeImageView gi_photo;

    ImageView iv_exit;

    private ImageView downloadAnimationIV1;
    private ImageView downloadAnimationIV2;
    private ImageView downloadAnimationIV3;
    BaoManager manager;
    TextView tv_lunar;
    TextView tv_day;
    TextView tv_date;
    TextView tv_day_thumb;

    TextView tv_time;

    /**
     * Created along with the activity, so it posts to the main thread; it carries the delayed
     * intro animation.
     */
    Handler handler = new Handler();

    DialogUtil mDialogUtil;
    /**
     * Set again on every refreshCurrentUI from whether the entry has a non-empty audio URL. The
     * show and hide routines read it to decide whether to touch layout_audio.
     */
    boolean hasAudioCurrent = false;
    /**
     * Keyed by the middling image URL and read when the intro panel opens; a missing key clears
     * the intro background.
     */
    HashMap<String,Bitmap> blurBitmaps = new HashMap<String, Bitmap>();


    /**
     * Images of the current painting. refreshPaintingListUI replaces it with the bean's own list,
     * so selection flags are set directly on the bean's image objects.
     */
    List<PaintingImgBean> painting_list =new ArrayList<>();

    private List<String> tiles_pic;
    private TilesAdapter mAdapter;
    private NearbyScenicManager nearbyScenicManager;

    /**
     * True while the tiled grid is active, or when the entry has no tiles. In both cases the load
     * button stays hidden. When it is true, loadImage at position 0 shows the grid instead of
     * gi_photo.
     */
    private boolean iv_load_gq_sta = false;
    int is_lock_painting = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        need_bar_green = false;
        super.onCreate(savedInstanceState);
        activity = this;
        // Caches images in memory and on disk, keeps the decoded size unscaled, and uses ARGB_8888
        // for full colour and alpha.
        options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisk(true).showImageOnFail(R.mipmap.square_loading_failed).showImageForEmptyUri(R.mipmap.square_loading_failed)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.NONE)
                .build();
        setContentView(R.layout.activity_painting_gallery);

        Intent intent = new Intent();
        // The keys "bean" and "beanList" match the extras written by open(). The list can be
        // missing because open's fallback path sends only the bean, so it defaults to an empty
        // list. The current bean is added so a later lookup by its own day finds it.
        curBean =(BaoBean) getIntent().getSerializableExtra("bean");
        initBeanList = (List<BaoBean>) getIntent().getSerializableExtra("beanList");
        if(initBeanList==null){
            initBeanList = new ArrayList<>();
        }
        if(curBean!=null){
            initBeanList.add(curBean);
        }

        // The views must exist before refreshCurrentUI writes into them. The manager built in
        // initListener must exist before any previous or next click can call getFromNet.
        initView();
        initListener();
        refreshCurrentUI();
        // The zoom-out intro runs 1000 ms after creation, once the layout has had time to be
        // drawn.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startZoomOutAnimation();
            }
        }, 1000);
    }

    /**
     * Creates the manager and the loading dialog helper, and registers the callback that receives
     * lists fetched by date.
     */
    private void initListener() {
        manager = new BaoManager(activity);
        mDialogUtil = new DialogUtil(activity);
        manager.setiBaoBeanList(new BaoManager.IBaoBeanList() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(BaoBeanListResponse bean, String selectDay) {
                List<BaoBean> list = null;
                try {
                    list = bean.getResult().getData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(list!=null&& list.size()>0){
                    if(initBeanList!=null){
                        // Adds the fetched entries at index 0 and then searches for the requested
                        // day. If the day is still missing, the toast is shown and curBean stays
                        // as it was.
                        initBeanList.addAll(0,list);

                        BaoBean fromSaveList = getFromSaveList(selectDay);
                        if(fromSaveList!=null){
                            curBean = fromSaveList;
                            iv_load_gq_sta = false;
                            refreshCurrentUI();
                        }else{
                            ToastUtil.showLongToast(activity,"已经没有了...");
                        }
                    }
                }else{
                    ToastUtil.showLongToast(activity,"已经没有了...");
                }
            }
        });
    }

    private void initView() {
        iv_go_landscape = findViewById(R.id.iv_go_landscape);
        iv_go_landscape.setOnClickListener(this);
        iv_load_gq = findViewById(R.id.iv_load_gq);
        iv_load_gq.setOnClickListener(this);

        ll_tag = findViewById(R.id.ll_tag);
        layout_audio2 = findViewById(R.id.layout_audio2);
        iv_audio2 = findViewById(R.id.iv_audio2);
        tv_time2 = findViewById(R.id.tv_time2);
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

        mRecyclerView = findViewById(R.id.zoomRv);
        mRecyclerView.setEnableScale(true);
        // Each touch that reaches interception, including the down event of a scroll or pinch,
        // toggles the chrome through Img_OnClickListener. The flag then blocks it for 500 ms, so
        // one gesture toggles it only once. Returning false lets the grid still scroll and zoom.
        mRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener(){

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if(onInterceptTouchEventSta){
                    Img_OnClickListener();
                    onInterceptTouchEventSta = false;
                    // Touch events arrive on the main thread, so this new Handler posts the
                    // re-enable back to that thread.
                    new Handler().postDelayed(()-> onInterceptTouchEventSta = true,500);
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });


        gi_photo = findViewById(R.id.gi_photo);
        // Ignores the computed minimum scale: the image is never shrunk below scale 1 and can be
        // zoomed up to 100 times.
        gi_photo.setCriticalScaleValueHook(new LargeImageView.CriticalScaleValueHook() {
            @Override
            public float getMaxScale(LargeImageView largeImageView, int sWidth, int sHeight, float finalMinScale) {
                return 100f;
            }

            @Override
            public float getMinScale(LargeImageView largeImageView, int sWidth, int sHeight, float finalMinScale) {
                return 1f;
            }
        });

        // A tap on the large image toggles the chrome in the same way as a touch on the tile grid.
        gi_photo.setOnClickListener(view -> {
            Img_OnClickListener();
        });

        iv_prev_bao = findViewById(R.id.iv_prev_bao);
        iv_next_bao = findViewById(R.id.iv_next_bao);
        iv_intro_bao = findViewById(R.id.iv_intro_bao);
        iv_intro_bao.setOnClickListener(this);
        iv_share_bao = findViewById(R.id.iv_share_bao);
        iv_share_bao.setOnClickListener(this);
        tv_title_bao = findViewById(R.id.tv_title_bao);
        tv_title_bao_en = findViewById(R.id.tv_title_bao_en);
        tv_author = findViewById(R.id.tv_author);
        tv_hashtag = findViewById(R.id.tv_hashtag);
        tv_museum = findViewById(R.id.tv_museum);
        iv_thumb = findViewById(R.id.iv_thumb);
        ll_date = findViewById(R.id.ll_date);
        bg_gray = findViewById(R.id.bg_gray);
        bg_gray.setOnClickListener(this);
        ll_bottom = findViewById(R.id.ll_bottom);
        ll_date_small = findViewById(R.id.ll_date_small);
        rl_header = findViewById(R.id.rl_header);
        layout_audio = findViewById(R.id.layout_audio);
        iv_audio = findViewById(R.id.iv_audio);
        ll_intro = findViewById(R.id.ll_intro);
        ll_intro.setOnClickListener(this);
        iv_intro = findViewById(R.id.iv_intro);
        iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);
        webView = findViewById(R.id.webView);
        webView.setBackgroundColor(Color.TRANSPARENT);
        // Returning true consumes the long press, so the WebView's own long-press handling, such
        // as text selection, does not run.
        webView.setOnLongClickListener(
                new View.OnLongClickListener(){
                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }
                }
        );
        tv_lunar = findViewById(R.id.tv_lunar);
        tv_day = findViewById(R.id.tv_day);
        tv_date = findViewById(R.id.tv_date);
        tv_day_thumb = findViewById(R.id.tv_day_thumb);
        // Both audio buttons share one toggle, so their icons and play state stay in step.
        layout_audio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAudioClick();
            }
        });
        layout_audio2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAudioClick();
            }
        });
        iv_prev_bao.setOnClickListener(this);
        iv_next_bao.setOnClickListener(this);

        downloadAnimationIV1 = findViewById(R.id.downloadAnimationIV1);
        downloadAnimationIV2 = findViewById(R.id.downloadAnimationIV2);
        downloadAnimationIV3 = findViewById(R.id.downloadAnimationIV3);
        tv_time = findViewById(R.id.tv_time);

        iv_exit = findViewById(R.id.iv_exit);
        iv_exit.setOnClickListener(this);

        // When APP_VEST is 3 the exit button is hidden; dispatchKeyEvent uses the same value to
        // change how the back key behaves.
        if(BaseApplicationOld.APP_VEST==3){
            iv_exit.setVisibility(View.GONE);
        }

        // The animation objects take views that were just found. initAlphaAnim has to run before
        // any animation finishes, because the callbacks use alphaAnimation.
        initBaoAnim();
        initAlphaAnim();
        initWebview();
        initPaintingList();
    }

    /**
     * Horizontal thumbnail strip with 12 dp spacing. Tapping the strip collapses it to a small
     * handle, and tapping the handle brings the strip back.
     */
    private void initPaintingList() {
        layout_painting_list = findViewById(R.id.layout_painting_list);
        layout_hide_painting_list = findViewById(R.id.layout_hide_painting_list);
        rv_painting = findViewById(R.id.rv_painting);

        int offset = DisplayUtil.dip2px(activity,12);

        rv_painting.setFocusable(false);
        LinearLayoutManager fullyLinearLayoutManager = new LinearLayoutManager(activity,
                LinearLayoutManager.HORIZONTAL, false);
        rv_painting.setLayoutManager(fullyLinearLayoutManager);
        // The decoration computes its offsets from the activity's painting_list field at layout
        // time, so it sees the list that refreshPaintingListUI puts in later.
        rv_painting.addItemDecoration(new SpaceItemDecoration2(offset,painting_list));
        rv_painting.setSelected(true);

        paintingScrollAdapter = new PaintingScrollAdapter(activity);
        rv_painting.setAdapter(paintingScrollAdapter);

        layout_painting_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_painting_list.setVisibility(View.GONE);
                layout_hide_painting_list.setVisibility(View.VISIBLE);
            }
        });

        layout_hide_painting_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_hide_painting_list.setVisibility(View.GONE);
                layout_painting_list.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Toggles on isPlaying rather than on the player's real state. It does nothing when the entry
     * has no audio URL.
     */
    private void onAudioClick() {
        if(curBean!=null){
            if(curBean.getAudio_url()!=null&&!curBean.getAudio_url().equals("")){
                if(!isPlaying){
                    startAnimation();
                    playAudio();
                }else{
                    stopAnimation();
                    pauseAudio();
                }
            }
        }
    }

    /**
     * Posted to the parent so the hit rectangle is read after layout. It grows the view's touch
     * area by size pixels on every side: a 40×40 view at (100,100) with size 10 becomes the
     * rectangle 90..150. Each call replaces the parent's single TouchDelegate.
     */
    public static void expandTouchArea(final View view,final int size){
        final View parentView =(View) view.getParent();
        parentView.post(new Runnable() {
            @Override
            public void run() {
                Rect bound = new Rect();
                view.getHitRect(bound);
                bound.top -= size;
                bound.bottom += size;
                bound.left -= size;
                bound.right += size;
                parentView.setTouchDelegate(new TouchDelegate(bound, view));
            }
        });
    }

    /**
     * The two animations form a cycle. Zoom-out ends by showing the controls. Zoom-back ends by
     * fading in the gray backdrop, and a tap on the backdrop runs zoom-out again through onClick.
     */
    private void initBaoAnim() {
        baoAnimation = new BaoAnimation(activity,downloadAnimationIV1,downloadAnimationIV2,downloadAnimationIV3,ll_date,ll_date_small);
        baoAnimation.setInterfaceFunc(new BaoAnimation.InterfaceFunc() {
            @Override
            public void afterAnimation(String filePath) {
                startShowingAnimation();
            }
        });
        baoUpAnimation = new BaoUpAnimation(activity,downloadAnimationIV1,downloadAnimationIV2,iv_center_ph,ll_date,ll_date_small);
        baoUpAnimation.setInterfaceFunc(new BaoUpAnimation.InterfaceFunc() {
            @Override
            public void afterAnimation(String filePath) {
                bg_gray.setVisibility(View.VISIBLE);
                bg_gray.startAnimation(alphaAnimation);
            }
        });
    }

    /**
     * alphaAnimation fades from 0 to 1 over 500 ms. Because fillAfter is false, the view returns
     * to its own alpha when the animation ends.
     */
    private void initAlphaAnim() {
        alphaAnimation = new AlphaAnimation(0,1);
        alphaAnimation.setDuration(500);
        alphaAnimation.setFillAfter(false);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }
        });

        alphaAnimation2 = new AlphaAnimation(1,1);
        alphaAnimation2.setDuration(500);
        alphaAnimation2.setFillAfter(false);
        alphaAnimation2.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });
    }

    /**
     * Hides the backdrop before the zoom-out starts, so it cannot catch taps while the controls
     * are coming back.
     */
    private void startZoomOutAnimation(){
        downloadAnimationIV1.setVisibility(View.VISIBLE);
        bg_gray.setVisibility(View.GONE);
        baoAnimation.startAnimation();
    }

    /**
     * Hides the controls at once, without animation, and shows the small date block that the
     * zoom-back animation moves.
     */
    private void startZoomBackAnimation(){
        startHideAnimation();
        ll_date_small.setVisibility(View.VISIBLE);
        baoUpAnimation.startAnimation();
    }

    /**
     * Redraws everything from curBean. The flag is reset first, so loadImage shows gi_photo rather
     * than the grid. After that, an entry with no tiles sets the flag to true, which keeps the
     * load button hidden here and in Img_OnClickListener.
     */
    private void refreshCurrentUI() {
        iv_load_gq_sta = false;
        if(curBean!=null){
            loadImage(curBean.getMiddling_img(),0);
            if(curBean.getTiles()==null||curBean.getTiles().size()==0){
                iv_load_gq_sta = true;
                iv_load_gq.setVisibility(View.INVISIBLE);
            }else{
                if(!iv_load_gq_sta){
                    iv_load_gq.setVisibility(View.VISIBLE);
                }
            }
            tv_title_bao.setText(curBean.getZh_name());
            // A null English name leaves this view's text and visibility as they were; only an
            // empty name hides it.
            if(curBean.getEn_name()!=null){
                if(!curBean.getEn_name().equals("")) {
                    tv_title_bao_en.setText(curBean.getEn_name());
                    tv_title_bao_en.setVisibility(View.VISIBLE);
                }else{
                    tv_title_bao_en.setVisibility(View.GONE);
                }
            }

            tv_author.setText("@"+curBean.getAuthor());


            // Joins the tags with no separator: tags "A" and "B" give "#A#B". An empty or missing
            // tag list gives an empty string.
            StringBuilder sb = new StringBuilder();
            List<PaintingTagBean> tag = curBean.getTag();
            if(tag!=null&&tag.size()>0){
                for(PaintingTagBean baoTagBean : tag){
                    sb.append("#"+baoTagBean.getName());
                }
            }
            String tagStr = sb.toString();
            if(tagStr!=null){
                tv_hashtag.setText(tagStr);
            }
            tv_museum.setText("藏于: "+curBean.getMuseum()+">");
            refreshTagUI();
            // Only a non-null, non-empty audio URL counts as audio. Both audio layouts are shown
            // or hidden together.
            if(curBean.getAudio_url()!=null&&!curBean.getAudio_url().equals("")){
                hasAudioCurrent = true;
            }else{
                hasAudioCurrent = false;
            }
            if(hasAudioCurrent){
                layout_audio.setVisibility(View.VISIBLE);
                layout_audio2.setVisibility(View.VISIBLE);
            }else{
                layout_audio.setVisibility(View.GONE);
                layout_audio2.setVisibility(View.GONE);
            }
            String img = curBean.getSmall_img();
            if(img!=null) {
                ImageLoader.getInstance().displayImage(img, iv_intro, DisplayImageOption.getRectangleImageOptions(0, 0, 0));
            }
            loadWebString(curBean.getContent());

            // Fills the large date block, the small date block and the thumbnail day from the same
            // DateBean. The solar date and the weekday are joined with no space.
            DateBean date = curBean.getDate();
            if(date!=null){
                tv_lunar.setText(date.getLunar());
                tv_day.setText(date.getDay());
                tv_date.setText(date.getSolar()+date.getWeek());

                tv_lunar_small.setText(date.getLunar());
                tv_day_small.setText(date.getDay());
                tv_date_small.setText(date.getSolar()+date.getWeek());
                tv_day_thumb.setText(date.getDay());

                String current_day = date.getCurrent_day();
                // today uses the default time zone and yyyy-MM-dd. Today's entry shows the title;
                // any other day shows the back-to-today button instead.
                String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                if(current_day!=null&&current_day.equals(today)){
                    tv_back_today.setVisibility(View.GONE);
                    tv_title.setVisibility(View.VISIBLE);
                }else{
                    tv_back_today.setVisibility(View.VISIBLE);
                    tv_title.setVisibility(View.GONE);
                }


                // The landscape button appears only when the width is at least the height: a 3000
                // wide by 2000 high image shows it, and equal sides show it too. Missing
                // dimensions hide it. With no DateBean this check is skipped and the button keeps
                // its old state.
                if(curBean.getImg_height()!=0&&curBean.getImg_width()!=0){
                    Integer ih = Integer.valueOf(curBean.getImg_height());
                    Integer iw = Integer.valueOf(curBean.getImg_width());
                    if(ih>iw){
                        iv_go_landscape.setVisibility(View.GONE);
                    }else{
                        iv_go_landscape.setVisibility(View.VISIBLE);
                    }
                }else{
                    iv_go_landscape.setVisibility(View.GONE);
                }

            }

            String thumb = curBean.getCover_img();
            if(thumb!=null){
                ImageLoader.getInstance().displayImage(thumb, iv_thumb, DisplayImageOption.getCircleImageOptions());
            }

            if(curBean.getAudio_time()!=null){
                tv_time.setText(curBean.getAudio_time());
                tv_time2.setText(curBean.getAudio_time());
            }

            // The thumbnail strip is refreshed last, after the texts and images for the new entry.
            refreshPaintingListUI();
        }

    }

    /**
     * 加载tiles图片
     * @param bean
     */
    private void loadTilesImage(TilesBean bean) {

        // Builds the tile URLs in row-major order, starting at 1. With 2 rows and 3 columns the
        // order is tile_1_1, tile_1_2, tile_1_3, tile_2_1 and so on, which matches a grid with
        // tiles_col columns. save_dir is joined directly, so it must end with its own separator.
        tiles_pic = new ArrayList<>();
        mRecyclerView.setVisibility(View.VISIBLE);
        gi_photo.setVisibility(View.GONE);
        int tiles_col = bean.getTiles_col();
        int tiles_row = bean.getTiles_row();

        int paddingTop;
        int paddingLeft;
        for (int i = 1; i <= tiles_row; i++) {
            for (int j = 1; j <= tiles_col; j++) {
                String tile_url = bean.getSave_dir() + "tile_" + i + "_" + j + ".jpg";
                tiles_pic.add(tile_url);
            }
        }

        // Each tile is widthPixels/tiles_col wide, by integer division. With a 1080×1920 screen, 3
        // columns and 4 rows, a tile is 360, the grid is 1440 high, paddingTop is 240 and
        // paddingLeft is 0. With 7 columns a tile is 154, the grid is 1078 wide and paddingLeft is
        // 1.
        paddingTop = (heightPixels- widthPixels / tiles_col * tiles_row)/2;
        paddingLeft = (widthPixels- widthPixels / tiles_col * tiles_col)/2;
        mRecyclerView.setPadding(paddingLeft, paddingTop , 0, 0);
        mAdapter = new TilesAdapter(PaintingGalleryActivity.this, tiles_pic, tiles_col);
        mAdapter.setWidthPixels(widthPixels);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, tiles_col);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        mRecyclerView.setAdapter(mAdapter);
    }

    private void loadImage(String url, int position) {
        // The grid is always hidden first. Only position 0 with the flag set brings it back; every
        // other case shows the large image.
        mRecyclerView.setVisibility(View.GONE);
        if(position == 0 && iv_load_gq_sta){
            mRecyclerView.setVisibility(View.VISIBLE);
        }else{
            gi_photo.setVisibility(View.VISIBLE);
        }

        // Glide only downloads the file. LargeImageView then decodes it from disk in regions, so
        // very large paintings are never decoded as one bitmap.
        GlideWrapper.getGlide()
                .load(url)
                .downloadOnly(new ProgressTarget<String, File>(url, null) {
                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        Log.e("PaintingGallery","onLoadFailed==="+errorDrawable);
                        // On a failed download the large view shows the square placeholder image.
                        gi_photo.setImage(R.mipmap.bg_load_square);
                    }

                    @Override
                    public void onProgress(long bytesRead, long totalBytes) {
                        if(totalBytes >= 0){
                            long progress = bytesRead * 100 / totalBytes;
                        }
                    }

                    @Override
                    public void onResourceReady(File resource, Transition<? super File> animation) {
                        super.onResourceReady(resource, animation);
                        gi_photo.setImage(new FileBitmapDecoderFactory(resource));
                    }

                    @Override
                    public void getSize(SizeReadyCallback cb) {
                        // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so the file is fetched at
                        // full size with no resizing.
                        cb.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
                    }
                });
    }

    /**
     * Marks the first image as selected. A missing or empty image list makes get(0) throw. The
     * exception is caught, so the adapter keeps its previous data.
     */
    private void refreshPaintingListUI() {
        if(curBean!=null){
            try {
                painting_list = new ArrayList<>();
                List<PaintingImgBean> imgs = curBean.getImgs();
                if(imgs!=null){
                    painting_list=imgs;
                }

                painting_list.get(0).setSelect(true);
                paintingScrollAdapter.setData(painting_list);
                paintingScrollAdapter.notifyDataSetChanged();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Puts space to the left of and below every item, and to the right of the last item only. With
     * 3 items and 12 dp, the strip starts and ends with a 12 dp gap.
     */
    public class SpaceItemDecoration2 extends RecyclerView.ItemDecoration {

        private  int space;
        List list;

        public SpaceItemDecoration2(int space, List list) {
            this.space = space;
            this.list = list;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {

            outRect.bottom = space;
            outRect.left =space;
            // extra right spacing after the last item
            if(painting_list!=null){
                // Uses the outer painting_list, not the list given to the constructor, so the
                // check follows the list currently shown.
                if(parent.getChildPosition(view) == painting_list.size()-1){
                    outRect.right = space;
                }
            }
        }
    }

    /**
     * Content arrives URL-encoded and is decoded as UTF-8 before loading. A malformed encoding,
     * or null or empty content, loads an empty page.
     */
    private void loadWebString(String content) {
        if (content!=null&&!content.equals("")){
            try { content = URLDecoder.decode(content, "UTF-8");
                // Clears the cache, form data and history before each load, so the page of the
                // previous entry does not stay in the WebView's history.
                webView.clearCache(true);
                webView.clearFormData();
                webView.clearHistory();
                // A null base URL loads the decoded HTML with no origin to resolve relative links
                // against.
                webView.loadDataWithBaseURL(null, content, "text/html; charset=UTF-8", "utf-8", null);
            }catch (Exception e){
                webView.loadDataWithBaseURL(null, "", "text/html; charset=UTF-8", "utf-8", null);
            }
        }else{
            webView.loadDataWithBaseURL(null, "", "text/html; charset=UTF-8", "utf-8", null);
        }
    }

    /**
     * The settings are applied in order, so the later setAppCacheEnabled(true) is the value that
     * takes effect. Single-column layout with overview mode fits the intro text to the screen
     * width.
     */
    private void initWebview() {

        WebSettings settings = webView.getSettings();
        int cacheMode = WebSettings.LOAD_NO_CACHE;
        settings.setCacheMode(cacheMode);
        settings.setAppCacheEnabled(false);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Fades 80 pixels of the content at the top and bottom edges while it scrolls.
        webView.setVerticalFadingEdgeEnabled(true);
        webView.setFadingEdgeLength(80);
    }
    /**
     * The list is cast to Serializable, so its implementation must be serializable. If adding the
     * extras or starting the activity throws, it tries again with only the bean, and onCreate then
     * begins with a one-entry list.
     */
    public static void open(Activity activity, BaoBean curBean, List<BaoBean> baoBeanList) {
        try {
            Intent intent = new Intent(activity, PaintingGalleryActivity.class);
            intent.putExtra("bean", curBean);
            intent.putExtra("beanList", (Serializable) baoBeanList);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent(activity, PaintingGalleryActivity.class);
            intent.putExtra("bean", curBean);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        }
    }

    /**
     * On a cache hit it returns the bean. On a miss it starts an asynchronous fetch and returns
     * null, so the caller keeps curBean and onSuccess switches entries when the data arrives.
     */
    private BaoBean getBean(String present_day, String flag, String current_day) {
        BaoBean bean = getFromSaveList(present_day);
        if(bean==null){
            getFromNet(present_day,flag,current_day);
        }
        return bean;
    }

    /**
     * Scans in order and returns the first entry whose current_day equals pre_day exactly. Entries
     * with no DateBean are skipped. It returns null when the list is null or nothing matches.
     */
    private BaoBean getFromSaveList(String pre_day) {
        if(initBeanList!=null){
            for(int i = 0;i<initBeanList.size();i++){
                BaoBean baoBean = initBeanList.get(i);
                DateBean date = baoBean.getDate();
                if(date!=null){
                    if(date.getCurrent_day()!=null&&date.getCurrent_day().equals(pre_day)){
                        return baoBean;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Passes the target day, the direction ("pre" or "next") and the day now on screen to the
     * manager.
     */
    private void getFromNet(String present_day, String flag, String current_day) {
        manager.getPaintingList_byDate(present_day,flag,current_day,null);
    }

    /**
     * Asks BaoManager for a month's list, passing false as the second argument.
     */
    private void getBaoList(String day){
        manager.getPaintingList_byMonth(day, false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_go_landscape:
                if(curBean!=null){
                    // Passes the tile flag so the horizontal screen can tell which image mode is
                    // active.
                    BaoHorizontalActivity.open(activity,curBean,iv_load_gq_sta);
                }
                break;
            case R.id.iv_unfold:
                Intent intent = new Intent(activity, PaintingListActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.iv_intro_bao:
                try {
                    // A null curBean throws here. The exception is caught and the intro panel
                    // still opens, with its background unchanged.
                    if(blurBitmaps!=null){
                        String middling_img = curBean.getMiddling_img();
                        Bitmap bitmap = blurBitmaps.get(middling_img);
                        if(bitmap!=null){
                            iv_bg_intro.setImageBitmap(bitmap);
                        }else{
                            iv_bg_intro.setImageBitmap(null);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                ll_intro.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_load_gq:
                // The flag is set before loading so the button stays hidden. Only the first
                // TilesBean is used. The button becomes visible only for entries that have tiles.
                iv_load_gq_sta = true;
                iv_load_gq.setVisibility(View.INVISIBLE);
                loadTilesImage(curBean.getTiles().get(0));
                break;
            case R.id.tv_back_today:
                try {
                    // Back-to-today works only from the cache. Audio is stopped whether or not
                    // today's entry is found, and if it is not found the screen stays as it is.
                    String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

                    BaoBean bean = getFromSaveList(today);
                    stopAnimation();
                    pauseAudio();
                    if(bean!=null){
                        curBean = bean;
                        refreshCurrentUI();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.iv_share_bao:
                if(curBean!=null){
                    ShareBaoActivity.open(activity,curBean,"painting");
                }
                break;
            case R.id.iv_prev_bao:
                onPrevClick();
                break;
            case R.id.iv_next_bao:
                onNextClick();
                break;
            case R.id.iv_close:
                ll_intro.setVisibility(View.GONE);
                break;
            case R.id.bg_gray:
                // A tap on the backdrop replays the zoom-out. A tap on the thumbnail starts
                // zoom-back, which ends by showing the backdrop again.
                startZoomOutAnimation();
                break;
            case R.id.layout_thumb:
                startZoomBackAnimation();
                break;
            case R.id.iv_exit:
                back();
                break;
        }
    }

    /**
     * The loading dialog appears before any check. An empty pre_day shows a toast and returns.
     */
    private void onPrevClick() {
        BaoLoadingDialog.showDialog(activity);
        try {
            if(curBean!=null){
                DateBean date = curBean.getDate();
                if(date!=null){
                    String pre_day = date.getPre_day();
                    if(pre_day==null||pre_day.equals("")){
                        ToastUtil.showLongToast(activity,"前面已经没有了...");
                        return;
                    }
                    // Audio is stopped while curBean is still the old entry, because pauseAudio
                    // compares against curBean's URL. Changing curBean first would leave the old
                    // narration playing.
                    stopAnimation();
                    pauseAudio();
                    BaoBean baoBean = getBean(pre_day,"pre", date.getCurrent_day());
                    if(baoBean!=null){
                        curBean = baoBean;
                        refreshCurrentUI();
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void back() {
        finish();
    }

    private boolean onInterceptTouchEventSta = true;

    /**
     * Today's entry cannot move forward, so that case only shows a toast. Otherwise it follows the
     * same sequence as onPrevClick: dialog, empty-day check, stop audio, then a cache lookup or a
     * fetch.
     */
    private void onNextClick() {
        try {
            if(curBean!=null){
                DateBean date = curBean.getDate();
                if(date!=null){
                    String current_day = date.getCurrent_day();
                    String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                    if(current_day!=null&&current_day.equals(today)){

                        ToastUtil.showLongToast(activity,"明天再来吧...");
                    }else{
                        BaoLoadingDialog.showDialog(activity);
                        String next_day = date.getNext_day();
                        if(next_day==null||next_day.equals("")){
                            ToastUtil.showLongToast(activity,"后面已经没有了...");
                            return;
                        }
                        stopAnimation();
                        pauseAudio();
                        BaoBean baoBean = getBean(next_day,"next", date.getCurrent_day());
                        if(baoBean!=null){
                            curBean = baoBean;
                            refreshCurrentUI();
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sets isPlaying and starts the frame animation on both icons. The cast assumes the drawable
     * resource is an AnimationDrawable.
     */
    public void startAnimation() {
        isPlaying = true;
        iv_audio.setImageResource(R.drawable.audio_anim_white_drawable);
        AnimationDrawable drawable = (AnimationDrawable) iv_audio.getDrawable();
        drawable.start();
        iv_audio2.setImageResource(R.drawable.audio_anim_white_drawable);
        AnimationDrawable drawable2 = (AnimationDrawable) iv_audio2.getDrawable();
        drawable2.start();
    }

    /**
     * Stops any running frame animation on each icon and then shows the static frame, so the two
     * icons never keep different states.
     */
    public void stopAnimation() {
        isPlaying = false;
        Drawable drawable = iv_audio.getDrawable();
        if(drawable!=null){
            if(drawable instanceof AnimationDrawable){
                AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                if (drawable != null) {
                    animationDrawable.stop();
                }
            }
        }
        iv_audio.setImageResource(R.mipmap.audio_gif_white_3);
        iv_audio.postInvalidate();
        Drawable drawable2 = iv_audio2.getDrawable();
        if(drawable2!=null){
            if(drawable2 instanceof AnimationDrawable){
                AnimationDrawable animationDrawable = (AnimationDrawable) drawable2;
                if (drawable2 != null) {
                    animationDrawable.stop();
                }
            }
        }
        iv_audio2.setImageResource(R.mipmap.audio_gif_white_3);
        iv_audio2.postInvalidate();
    }


    /**
     * Sends the "play" command with the current entry's audio URL; the other arguments are fixed
     * values.
     */
    public void playAudio() {
        if(curBean!=null){
            AudioPlayManager.play(activity, "play", 5, 5, 5, -100, 0, "", "", "", "", curBean.getAudio_url(), AudioPlayManager.TYPE_COURSE_FREE_LISTEN);
        }
    }

    /**
     * Sends "stop" only when the shared player exists and is playing, and the last played voice
     * has the current entry's URL. Audio started by another entry or screen keeps playing.
     */
    public void pauseAudio() {
        if(AudioService.getmMediaPlayer()!=null) {
            if (AudioService.getmMediaPlayer().isPlaying()) {
                if (curBean != null) {
                    if (curBean.getAudio_url() != null && !curBean.getAudio_url().equals("")) {
                        ExplainAudioBean bean = SharedPreference.getLastPlayedVoice();
                        if (bean != null) {
                            if (bean.getAudioUrl().equals(curBean.getAudio_url())) {
                                AudioPlayManager.play(activity, "stop", 5, 5, 5, -100, 0, "", "", "", "", curBean.getAudio_url(), AudioPlayManager.TYPE_COURSE_FREE_LISTEN);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Changed only by startAnimation and stopAnimation; onAudioClick reads it to choose between
     * playing and pausing.
     */
    private boolean isPlaying = false;

    /**
     * The landscape button is updated only when curBean is set. The bottom bar fades in over 500 ms.
     */
    private void startShowingAnimation() {
        ll_bottom.setVisibility(View.VISIBLE);
        iv_prev_bao.setVisibility(View.VISIBLE);
        iv_next_bao.setVisibility(View.VISIBLE);
        // Only layout_audio is shown here, and only when the entry has audio; layout_audio2 is
        // left as it is.
        if(hasAudioCurrent){
            layout_audio.setVisibility(View.VISIBLE);
        }
        if(curBean!=null&&curBean.getImg_height()!=0&&curBean.getImg_width()!=0){
            Integer ih = Integer.valueOf(curBean.getImg_height());
            Integer iw = Integer.valueOf(curBean.getImg_width());
            if(ih>iw){
                iv_go_landscape.setVisibility(View.GONE);
            }else{
                iv_go_landscape.setVisibility(View.VISIBLE);
            }
        }
        // The whole bottom bar fades in with alphaAnimation; the buttons above it simply become
        // visible.
        ll_bottom.startAnimation(alphaAnimation);
    }

    /**
     * Shows the controls' counterpart state: everything is hidden at once, with no fade, just
     * before zoom-back starts.
     */
    private void startHideAnimation() {
        ll_bottom.setVisibility(View.GONE);
        iv_prev_bao.setVisibility(View.GONE);
        iv_next_bao.setVisibility(View.GONE);
        iv_go_landscape.setVisibility(View.GONE);
        if(hasAudioCurrent){
            layout_audio.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only stores the new intent so that later getIntent calls return it; the entry on screen
        // is not reloaded.
        setIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Stops this entry's audio as the screen goes away. Any exception is caught so
            // destruction still completes.
            pauseAudio();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // back() calls finish(), after the framework's own back handling.
        back();
    }

    @Subscribe
    public void onEventMainThread(AudioEvent event) {
        try {

            if (event.getExplainAudioBean().getAudioUrl().equals(curBean.getAudio_url())) {
                // At the end of playback the icons stop and the time labels go back to the entry's
                // full audio_time.
                if (event.getCode() == AudioEvent.PLAY_END) {
                    stopAnimation();
                    tv_time.setText(curBean.getAudio_time());
                    tv_time2.setText(curBean.getAudio_time());
                    return;
                }
                int currentPosition = AudioService.getmMediaPlayer().getCurrentPosition();
                int totalDuration = AudioService.getmMediaPlayer().getDuration();
                // Shows the remaining time, not the elapsed time. A duration of 180000 ms with
                // position 45000 leaves 135000 ms, which is formatted by DateUtil.getHHMMSS. The
                // text changes only when the result is not "00:00" and is shorter than 6
                // characters.
                int timer = totalDuration - currentPosition;
                if (totalDuration != 0) {
                    String hhmmss = DateUtil.getHHMMSS(timer);
                    if (!hhmmss.equals("00:00") && hhmmss.length() < 6) {
                        tv_time.setText(hhmmss);
                        tv_time2.setText(hhmmss);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Clears the chips and rebuilds them in a fixed order: country, faction, then material. Null
     * or empty values add no chip.
     */
    private void refreshTagUI() {
        if(curBean!=null){
            ll_tag.removeAllViews();
            setTextView(curBean.getCountry_name(),ll_tag);
            setTextView(curBean.getFaction(),ll_tag);
            setTextView(curBean.getMaterial(),ll_tag);
        }
    }

    /**
     * Builds one 12 sp, single-line white chip on a dark background. If dp3 is 9 px, the right
     * margin is 18 and the bottom padding is 9/3 = 3. Empty or null text adds nothing.
     */
    private void setTextView(String tagStr, ViewGroup layout) {
        if(tagStr!=null&&!tagStr.equals("")){
            int dp3 = DisplayUtil.dip2px(activity, 3);
            LinearLayout.LayoutParams tvLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tvLp.setMargins(0, 0, dp3*2, 0);
            TextView tv = new TextView(activity);
            tv.setLayoutParams(tvLp);
            tv.setText(tagStr);
            tv.setTextSize(12);
            tv.setSingleLine(true);
            tv.setTextColor(activity.getResources().getColor(R.color.white));
            tv.setBackgroundResource(R.drawable.bg_tag_dark);
            tv.setPadding(dp3,0,dp3,dp3/3);
            layout.addView(tv);
        }
    }


    @Subscribe
    public void onEventMainThread(PaintingClickEvent event) {
        // The dialog is dismissed right after loadImage starts its asynchronous download, so it
        // does not wait for the image. Position 0 shows the grid instead when the tile flag is
        // set.
        if(!mDialogUtil.isShowing()){
            mDialogUtil.show();
        }
        if(event!=null){
            if(event.getBean()!=null){
                String img_url = event.getBean().getImg_url();
                if(img_url!=null&&!img_url.equals("")){
                    loadImage(img_url,event.getPosition());
                }
            }
        }
        if(event!=null){
            // Clears every selection flag and then selects the tapped image. The event position
            // must be a valid index into painting_list.
            int position = event.getPosition();
            for(int i=0;painting_list.size()>i;i++){
                painting_list.get(i).setSelect(false);
            }
            painting_list.get(position).setSelect(true);
            paintingScrollAdapter.notifyDataSetChanged();
            if(mDialogUtil.isShowing()){
                mDialogUtil.dismiss();
            }
        }
    }
    /**
     * rl_header's visibility holds the toggle state. Showing brings back the header, arrows,
     * bottom bar and the buttons each entry allows, and hides both the strip and its handle.
     * Hiding clears the chrome and shows the thumbnail strip when there are images, so the strip
     * appears only in the immersive view.
     */
    private void Img_OnClickListener(){
        if (rl_header.getVisibility() == View.GONE) {
            rl_header.setVisibility(View.VISIBLE);
            iv_prev_bao.setVisibility(View.VISIBLE);
            iv_next_bao.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.VISIBLE);
            // Unlike refreshCurrentUI, there is no zero check here: equal or missing dimensions
            // both show the landscape button.
            Integer ih = Integer.valueOf(curBean.getImg_height());
            Integer iw = Integer.valueOf(curBean.getImg_width());
            if(ih>iw){
                iv_go_landscape.setVisibility(View.GONE);
            }else{
                iv_go_landscape.setVisibility(View.VISIBLE);
            }
            if(!iv_load_gq_sta){
                iv_load_gq.setVisibility(View.VISIBLE);
            }
            if(hasAudioCurrent){
                layout_audio.setVisibility(View.VISIBLE);
            }
            layout_painting_list.setVisibility(View.GONE);
            layout_hide_painting_list.setVisibility(View.GONE);
        } else {
            rl_header.setVisibility(View.GONE);
            iv_prev_bao.setVisibility(View.GONE);
            iv_next_bao.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.GONE);
            layout_audio.setVisibility(View.GONE);
            iv_go_landscape.setVisibility(View.GONE);
            iv_load_gq.setVisibility(View.GONE);
            if(painting_list!=null&&painting_list.size()>0){
                layout_painting_list.setVisibility(View.VISIBLE);
            }
        }
    }
    public void exit() {
        // Finishes every activity in the application's list, then System.exit(0) ends the whole
        // process.
        for (Activity activity : BaseApplicationOld.activityList) {
            activity.finish();
        }
        System.exit(0);
    }

    // 捕获返回键判断
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Both the down and the up event of the back key pass through here. When APP_VEST is 3 and
        // AppUtil.canExit is false, the event is consumed and exit() ends the app. In every other
        // case the default handling runs.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if(BaseApplicationOld.APP_VEST==3){
                if (AppUtil.canExit(this)) {// 当前activity置顶的activity
                    return super.dispatchKeyEvent(event);
                }else{
                    exit();
                }
            }else {
                return super.dispatchKeyEvent(event);
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

}
