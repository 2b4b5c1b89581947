/*
 * Shows one painting per day in a full-screen viewer, with its title, tags, HTML description,
 * narration audio, comments, favorite toggle and membership-gated unlocking. onCreate reads the
 * starting bean and an optional list from the intent, binds views, callbacks and observers, then
 * either renders that bean or asks BaoManager for a date range; the list callback prepends results
 * to initBeanList and makes one of them current. curBean is the shared state read by
 * refreshCurrentUI, prev/next navigation, the favorite toggle and the audio handlers, so each
 * change to it is followed by refreshCurrentUI. The picture starts as a downloaded middling image
 * and can be replaced by a mosaic stitched from server tiles, saved to a file and recorded in
 * SharedPreference under LocalHDBean. EventBus events drive audio progress, comment counts,
 * thumbnail selection and VIP refresh.
 */
package com.calberel.smy_homepage.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.calberel.smy_basemodule.base.BaseActivityEx;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.entity.MemberLockBean;
import com.calberel.smy_basemodule.entity.MyDataEntity;
import com.calberel.smy_basemodule.mmkv.MyDataMMKV;
import com.calberel.smy_basemodule.mydata.MyDataType;
import com.calberel.smy_basemodule.ui.dialog.SmyOpenVipDialog;
import com.calberel.smy_basemodule.ui.dialog.SmyShareDialog;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.adapter.PaintingScrollAdapter;
import com.bratetra.basecomponet.common.view.widget.FlowLayout;
import com.calberel.smy_homepage.databinding.ActivityPaintingGalleryBinding;
import com.calberel.smy_homepage.dto.LocalHDBean;
import com.calberel.smy_homepage.manager.BaoManager;
import com.calberel.smy_homepage.request.BaoBeanListResponse;
import com.calberel.smy_homepage.ui.fragment.ListBottomSheetDialogFragment;
import com.calberel.smy_homepage.viewmodel.HomeFactory;
import com.calberel.smy_homepage.viewmodel.HomeVIewModel;
import com.calberel.uiframework.widget.BaoAnimation;
import com.calberel.uiframework.widget.BaoLoadingDialog;
import com.calberel.uiframework.widget.BaoUpAnimation;
import com.shizhefei.view.largeimage.BitMapTOFIle;
import com.shizhefei.view.largeimage.LargeImageView_LU;
import com.shizhefei.view.largeimage.Tile;
import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.audioPlayer.audio.ExoAudioPlayer;
import com.bratetra.basecomponet.collect.BaseListener;
import com.bratetra.basecomponet.common.base.AppUtil;
import com.bratetra.basecomponet.common.base.DateUtil;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.DateBean;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.common.bean.PaintingImgBean;
import com.bratetra.basecomponet.common.bean.PaintingTagBean;
import com.bratetra.basecomponet.common.bean.TilesBean;
import com.bratetra.basecomponet.common.eventbean.PaintingClickEvent;
import com.bratetra.basecomponet.common.eventbean.RefreshVIPEvent;
import com.bratetra.basecomponet.common.utils.AppUtils;
import com.bratetra.basecomponet.common.utils.DialogUtil;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.basecomponet.imageload.BlurTransformation_lu;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.imageload.ProgressTarget;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.bratetra.basecomponet.utils.BlurUtil;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reachable through ARouter on this path and through the static open overloads below. The activity
 * is its own click listener: onClick dispatches by view id for every view given
 * setOnClickListener(this) in initView.
 */
@Route(path = "/home/path/PaintingGalleryActivity")
public class PaintingGalleryActivity extends BaseActivityEx<ActivityPaintingGalleryBinding, HomeVIewModel> implements View.OnClickListener {

    /**
     * Same object as this, kept in a field so anonymous callbacks can pass an Activity without
     * writing PaintingGalleryActivity.this.
     */
    private Activity activity;

    @Override
    protected HomeVIewModel getViewModel() {
        // ViewModelProvider returns the instance already stored for this activity, so the repeated
        // getViewModel() calls in initOberser and its observers share one HomeVIewModel that
        // HomeFactory builds only the first time.
        return new ViewModelProvider(this, HomeFactory.get(mContext)).get(HomeVIewModel.class);
    }

    @Override
    protected ActivityPaintingGalleryBinding getBinding() {
        return ActivityPaintingGalleryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int initVariableId() {
        return 0;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate so the field is already non-null for any code reached
        // from the base class setup.
        activity = this;
        super.onCreate(savedInstanceState);

        // VIP state is read once here and afterwards only raised to true by RefreshVIPEvent; it
        // gates the tile button and the unlock check in refreshCurrentUI.
        isVip = SmyContextKt.isVrVip();
        // On Lollipop and later the content is laid out under the status and navigation bars and
        // the status bar is made transparent, so the painting fills the screen behind the system
        // bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // Universal Image Loader options used only by loadImage(String): memory and disk caching,
        // full ARGB_8888 colour, EXIF orientation honoured, and ImageScaleType.NONE so the bitmap
        // keeps its decoded size.
        options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageOnFail(R.mipmap.square_loading_failed)
                .showImageForEmptyUri(R.mipmap.square_loading_failed)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.NONE)
                .build();
        setContentView(R.layout.activity_painting_gallery);

        Intent intent = new Intent();
        // fromFav hides the back-to-today link, bean is the painting to open and may be absent,
        // beanList seeds the local lookup used by prev/next, and isSingleType switches navigation
        // from dates to positions in that list. A missing list becomes empty so later size() and
        // addAll calls need no null check.
        fromFav = getIntent().getBooleanExtra("fromFav", false);
        curBean = (BaoBean) getIntent().getSerializableExtra("bean");
        initBeanList = (ArrayList<BaoBean>) getIntent().getSerializableExtra("beanList");
        isSingleType = getIntent().getBooleanExtra("isSingleType", false);
        if (initBeanList == null) {
            initBeanList = new ArrayList<>();
        }
        // Filtered, anti-aliased paint shared by bitmapScale when it draws a tile through a
        // scaling matrix.
        paint = new Paint();
        paint.setColor(Color.GRAY);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        paint.setSubpixelText(true);

        // Order matters: initView binds every view and observer, initListener creates manager and
        // mDialogUtil, and only then can refreshCurrentUI and getFromNet run, since getFromNet
        // calls manager directly.
        initView();
        initListener();
        mViewModel.getMyData(MyDataType.draw_talk_favorite);
        refreshCurrentUI();
        // After three seconds mRun starts the zoom-out animation, whose end callback reveals the
        // bottom controls; onDestroy removes the callback so it cannot fire on a finished
        // activity.
        handler.postDelayed(mRun, 3000);

        // With no starting bean the screen requests the range from yesterday to today and waits
        // for the list callback to pick the bean to show.
        if (curBean == null) {
            loadToday();
            return;
        }
        // A dated bean is requested again with its id so the server list can supply its
        // neighbours; an undated bean is simply rendered a second time.
        DateBean date = curBean.getDate();
        if (date != null) {
            String pre_day = date.getPre_day();
            // When pre_day is missing it is derived from current_day minus one day; Calendar rolls
            // over months and years, so the first day of a month yields the last day of the
            // previous month. A parse failure is only logged and the request goes out with pre_day
            // left empty.
            if (StringUtils.isEmpty(pre_day)) {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date currentDate = formatter.parse(date.getCurrent_day());
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(currentDate);
                    calendar.add(Calendar.DAY_OF_MONTH, -1);
                    pre_day = formatter.format(calendar.getTimeInMillis());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Log.i("PaintingGalleryActivity", "curBean.getId()=" + curBean.getId());
            getFromNet(pre_day, "pre", date.getCurrent_day(), curBean.getId());
        } else {
            refreshCurrentUI();
        }
    }


    /////////////////////////////////////////
    // 逻辑
    /////////////////////////////////////////
    Handler handler = new Handler();
    BaoManager manager;
    DialogUtil mDialogUtil;

    //幻灯片
    View bg_gray;
    ImageView iv_center_ph;
    TextView tv_date, tv_day, tv_lunar, tv_day_thumb;
    TextView durationTv;
    TextView durationAllTv;
    boolean hasAudioCurrent = false;
    HashMap<String, Bitmap> blurBitmaps = new HashMap<String, Bitmap>();
    List<PaintingImgBean> painting_list = new ArrayList<>();
    private ImageView downloadAnimationIV1, downloadAnimationIV2, downloadAnimationIV3;
    private boolean iv_load_gq_sta = false;
    float mfloat = 0.5f;
    Bitmap afterBitmap = null;
    private DisplayImageOptions options;
    boolean fromFav;

    /**
     * Registers LiveData observers tied to this activity's lifecycle. myIds has an empty handler,
     * unLockBean reports the outcome of a free unlock, and mMemberLockBean, filled after
     * refreshCurrentUI asks for member unlock info, chooses which of three membership dialogs to
     * show.
     */
    private void initOberser() {

        getViewModel().myIds.observe(this, new Observer<List<Integer>>() {
            @Override
            public void onChanged(List<Integer> integers) {

            }
        });
        getViewModel().unLockBean.observe(this, new Observer<Resource<Object>>() {
            @Override
            public void onChanged(Resource<Object> objectResource) {
                // Code 1 is success: the dialog closes and the unlocked id list is fetched again
                // so later refreshCurrentUI passes find this painting unlocked. Code 0 shows the
                // server message; any other code is ignored.
                if (objectResource.code == 1) {
                    if (vipDialog != null) {
                        vipDialog.dismiss();
                    }
                    SmyContextKt.showToast(PaintingGalleryActivity.this, "解锁成功");
                    getViewModel().getMyData(MyDataType.draw_talk_unlock);
                } else if (objectResource.code == 0) {
                    SmyContextKt.showToast(PaintingGalleryActivity.this, objectResource.message);
                }

            }
        });
        getViewModel().mMemberLockBean.observe(this, new Observer<Resource<MemberLockBean>>() {
            @Override
            public void onChanged(Resource<MemberLockBean> memberLockBeanResource) {
                if (memberLockBeanResource.status == Resource.Status.SUCCESS) {
                    // Three cases in priority order: free unlocks remain, sharing has already been
                    // used, or neither. Each replaces any open dialog, makes it non-cancellable,
                    // and finishes the activity when closed, so a non-member who declines leaves
                    // the locked painting.
                    if (memberLockBeanResource.data.getUnlock_count() > 0) {

                        if (vipDialog != null) {
                            vipDialog.dismiss();
                        }
                        vipDialog = new SmyOpenVipDialog(PaintingGalleryActivity.this, "非会员可免费解锁" + memberLockBeanResource.data.getUnlock_count() + "个内容，是否解锁？"
                                , "开通会员",
                                "免费解锁", false,false);

                        vipDialog.show();
                        vipDialog.setAutoClose(false);
                        vipDialog.setCancelable(false);
                        vipDialog.setCanceledOnTouchOutside(false);
                        vipDialog.setOnConfirmFreeUnlock(new Function1<SmyOpenVipDialog, Unit>() {
                            @Override
                            public Unit invoke(SmyOpenVipDialog smyGuessLikeDialog) {
                                if (curBean != null) {
                                    // curBean is read when the button is pressed, not when the
                                    // dialog was built; its id must be a numeric string or
                                    // parseInt throws.
                                    getViewModel().getMemberUnlock(requestType, Integer.parseInt(curBean.getId()));
                                }
                                return null;
                            }
                        });
                        vipDialog.setOnCloseAction(new Function1<SmyOpenVipDialog, Unit>() {
                            @Override
                            public Unit invoke(SmyOpenVipDialog smyGuessLikeDialog) {
                                finish();
                                return null;
                            }
                        });
                        return;
                    }else if(memberLockBeanResource.data.getIs_shared() == 1){
                        if (vipDialog != null) {
                            vipDialog.dismiss();
                        }
                        vipDialog = new SmyOpenVipDialog(PaintingGalleryActivity.this, "本功能为会员尊享功能，\n开通会员即可使用，是否开通会员？", "开通会员",
                                "免费解锁",true,false);

                        vipDialog.setCancelable(false);
                        vipDialog.setAutoClose(false);
                        vipDialog.setCanceledOnTouchOutside(false);
                        vipDialog.show();
                        vipDialog.setOnCloseAction(new Function1<SmyOpenVipDialog, Unit>() {
                            @Override
                            public Unit invoke(SmyOpenVipDialog smyGuessLikeDialog) {
                                finish();
                                return null;
                            }
                        });

                    }else {
                        if (vipDialog != null) {
                            vipDialog.dismiss();
                        }
                        // In the last case the confirm button opens the share dialog for curBean
                        // with requestType instead of unlocking directly.
                        vipDialog = new SmyOpenVipDialog(PaintingGalleryActivity.this, "免费次数已用完，分享可多解锁5个内容，是否分享解锁？",
                                "开通会员",
                                "免费解锁",false,false);

                        vipDialog.show();
                        vipDialog.setCancelable(false);
                        vipDialog.setAutoClose(false);
                        vipDialog.setCanceledOnTouchOutside(false);
                        vipDialog.setOnConfirmFreeUnlock(new Function1<SmyOpenVipDialog, Unit>() {
                            @Override
                            public Unit invoke(SmyOpenVipDialog smyGuessLikeDialog) {
                                if (curBean != null) {
                                    SmyShareDialog smyShareDialog = new SmyShareDialog(PaintingGalleryActivity.this, curBean,requestType);
                                    smyShareDialog.show();
                                }
                                return null;
                            }
                        });
                        vipDialog.setOnCloseAction(new Function1<SmyOpenVipDialog, Unit>() {
                            @Override
                            public Unit invoke(SmyOpenVipDialog smyGuessLikeDialog) {
                                finish();
                                return null;
                            }
                        });

                    }
                } else if (memberLockBeanResource.status == Resource.Status.ERROR) {
                    SmyContextKt.showToast(PaintingGalleryActivity.this, memberLockBeanResource.message);

                }
            }
        });
    }

    /**
     * Mosaic under construction; null before the first tile, after the mosaic is saved, and after
     * onDestroy.
     */
    Bitmap oldbitmap;
    /**
     * Draws one tile onto a new canvas the size of the whole (possibly halved) image, on top of
     * the mosaic built so far, and returns that canvas bitmap. Both oldbitmap and the placed tile
     * are recycled, so callers must keep only the returned bitmap.
     */
    private Bitmap addBitmap(Tile tile, Bitmap oldbitmap, Bitmap newbit) {
        // tile_sizi comes from the first tile handed in, which bitmapScale has already scaled by
        // mfloat; loadTilesImage resets it to 0 for each new mosaic.
        if (tile_sizi == 0){
            tile_sizi=Math.max(newbit.getWidth(),newbit.getHeight());
        }

        int scale = 1;

        // scale undoes mfloat, so scale * tile_sizi is the tile edge in original pixels; with
        // mfloat 1.0 scale stays 1.
        if (mfloat == 0.5f) {
            scale = 2;
        }

        // w and h are how many scaled pixels of a last-column or last-row tile still fall inside
        // the image. Example with mfloat 0.5: width 6000, 512 px tiles scaled to 256, column 12
        // gives w = 256 - (2*256*12 - 6000)*0.5 = 256 - 72 = 184.
        int w = tile_sizi-((int) ((scale * tile_sizi * tile.getCol() - curBean.getTiles().get(0).getImg_width() )*mfloat));
        int h = tile_sizi - ((int) ((scale * tile_sizi * tile.getRow() - curBean.getTiles().get(0).getImg_height())* mfloat));
        // The canvas is the whole image divided by scale, so a 6000 px width becomes 3000; RGB_565
        // uses half the memory of ARGB_8888 and has no alpha.
        Bitmap bitmap = Bitmap.createBitmap(curBean.getTiles().get(0).getImg_width() / scale,
                curBean.getTiles().get(0).getImg_height() / scale, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(oldbitmap, 0, 0, null);
        // Rows and columns are 1-based, so tile (1,1) lands at 0,0. Continuing the example, column
        // 12 starts at 256*11 = 2816, and 2816 + 184 = 3000 meets the right edge exactly.
        int rc = tile_sizi * (tile.getCol() - 1);
        int rr = tile_sizi * (tile.getRow() - 1) ;
        Bitmap nb = newbit;
        //最后一行，列算单独计算宽高
        if (tile.getCol() == tiles_col - 1 && tile.getRow() != tiles_row - 1) {
            nb = Bitmap.createBitmap(newbit, 0, 0, w, tile_sizi, null, false);
        } else if (tile.getRow() == tiles_row - 1 && tile.getCol() != tiles_col - 1) {
            nb = Bitmap.createBitmap(newbit, 0, 0, tile_sizi, h, null, false);
        } else if (tile.getRow() == tiles_row - 1 && tile.getCol() == tiles_col - 1) {
            nb = Bitmap.createBitmap(newbit, 0, 0, w, h, null, false);
        }
        canvas.drawBitmap(nb, rc, rr, null);

        oldbitmap.recycle();
        nb.recycle();
        return bitmap;
    }

    private Paint paint;

    /**
     * Returns a copy of srcBitmap scaled through a matrix and recycles the source; while mfloat is
     * 1.0 it returns srcBitmap itself, whatever factors are passed. The copy is also kept in
     * afterBitmap, which onDestroy recycles. Example: a 512 px square at 0.5 becomes 256 px.
     */
    protected Bitmap bitmapScale(float scaleSizeX, float scaleSizeY, Bitmap srcBitmap) {
        if (mfloat == 1.0f ){
            return srcBitmap;
        }
        afterBitmap = Bitmap.createBitmap((int) (srcBitmap.getWidth() * scaleSizeX), (int) (srcBitmap.getHeight() * scaleSizeY), srcBitmap.getConfig());
        Canvas canvas = new Canvas(afterBitmap);
        Matrix matrix = new Matrix();
        matrix.setScale(scaleSizeX, scaleSizeY);
        canvas.drawBitmap(srcBitmap, matrix, paint);
        srcBitmap.recycle();
        return afterBitmap;
    }

    /**
     * Edge length of one scaled tile, taken from the first tile of the current mosaic; 0 means not
     * yet known.
     */
    private int tile_sizi = 0;
    /**
     * Queues every tile of the grid described by tilesBean and starts the one-at-a-time download
     * chain. Tiles are named by row then column under save_dir, in row-major order: a 2-row by
     * 3-column grid gives tile_1_1, tile_1_2, tile_1_3, tile_2_1, tile_2_2, tile_2_3, so the last
     * queued tile is the bottom-right one that triggers saving.
     */
    private void loadTilesImage(TilesBean tilesBean) {
        // Clearing the mosaic, the tile size and the queue makes each call build a new image from
        // scratch.
        oldbitmap = null;
        tile_sizi=0;
        listimgurl = new ArrayList<>();
        // Stored one above the counts so the loops run from 1 through the count with <, and so the
        // last tile sits at tiles_col - 1, tiles_row - 1.
        tiles_col = tilesBean.getTiles_col()+1;
        tiles_row = tilesBean.getTiles_row()+1;

        for (int i = 1; i <tiles_row; i++) {
            for (int j = 1; j <tiles_col; j++) {
                Tile tile = new Tile();
                tile.setCol(j);
                tile.setRow(i);
                tile.setImgurl(tilesBean.getSave_dir() + "tile_" + i + "_" + j + ".jpg");
                listimgurl.add(tile);
            }
        }

        if (listimgurl.size() > 0 ){
            // Images over 5000 px on either side are assembled at half size, which quarters the
            // memory of the final mosaic; smaller images keep full resolution.
            if(tilesBean.getImg_height() > 5000 || tilesBean.getImg_width() > 5000 ){
                mfloat = 0.5f;
            }else {
                mfloat = 1.0f;
            }
            loadTileImage();
        }
    }

    /**
     * Downloads the head of listimgurl with Glide, merges it into oldbitmap, removes it and calls
     * itself for the next tile, so tiles arrive strictly in queue order. A callback that runs
     * while iv_load_gq_sta is false does nothing and the chain ends there; refreshCurrentUI clears
     * that flag whenever the painting is redrawn.
     */
    private void loadTileImage() {
        Glide.with(this).load(listimgurl.get(0).getImgurl()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                if (!iv_load_gq_sta){
                    return;
                }
                Bitmap bm2 = BaseActivity.drawableToBitmap(resource);
                BaoLoadingDialog.dissmissDialog();
                // The first tile only becomes the seed bitmap; from the second tile on, each one
                // is placed through addBitmap and the partial mosaic is shown, so the picture
                // fills in progressively.
                if (oldbitmap == null) {
                    //第一张图的处理，
                    oldbitmap = bitmapScale(mfloat,mfloat,bm2);
                }else
                {
                    //这里按 mfloat 缩放图片
                    Bitmap newbit= bitmapScale(mfloat,mfloat,bm2);
                    oldbitmap = addBitmap(listimgurl.get(0), oldbitmap, newbit);
                    newbit.recycle();
                    gi_photo.setImage(oldbitmap);

                    // The bottom-right tile is last in the queue, so reaching it means the mosaic
                    // is complete: it is written to a file, shown through a file decoder instead
                    // of the in-memory bitmap, and the bitmap is released.
                    if (listimgurl.get(0).getRow() == tiles_row-1 && listimgurl.get(0).getCol() == tiles_col-1) {
                        //这里图片拼接完成
                        String imgGq = BitMapTOFIle.saveBitmap(getApplicationContext(), oldbitmap);
                        gi_photo.setImage(new FileBitmapDecoderFactory(imgGq));
                        oldbitmap.recycle();
                        oldbitmap = null;
                        // The file path is recorded per painting id so refreshCurrentUI and the
                        // tile button can reuse it. An existing entry is updated in place and the
                        // method returns, skipping the queue removal below; the next
                        // loadTilesImage call replaces the queue anyway.
                        List<LocalHDBean> localHDBeans = (List<LocalHDBean>) SharedPreference.getObject(activity, SharedPreference.LocalHDBean);
                        if (localHDBeans != null) {//判断是否已经存在
                            for (LocalHDBean localHDBean : localHDBeans) {
                                if (curBean.getId().equals(localHDBean.getId())) {
                                    localHDBean.setHD(true);
                                    localHDBean.setLocalImg(imgGq);
                                    SharedPreference.saveObject(activity, localHDBeans, SharedPreference.LocalHDBean);//更新
                                    return;
                                }
                            }
                        } else {
                            localHDBeans = new ArrayList<LocalHDBean>();
                        }
                        LocalHDBean localHDBean = new LocalHDBean();
                        localHDBean.setId(curBean.getId());
                        localHDBean.setHD(true);
                        localHDBean.setLocalImg(imgGq);
                        localHDBeans.add(localHDBean);
                        SharedPreference.saveObject(activity, localHDBeans, SharedPreference.LocalHDBean);
                    }

                }

                // Removing the tile only after it is processed keeps get(0) pointing at the tile
                // being merged for the whole callback.
                listimgurl.remove(0);
                if (listimgurl.size() > 0 ) {
                    if (iv_load_gq_sta) {
                        loadTileImage();
                    }
                }

            }
        });
    }
    /**
     * One more than the tile row and column counts; see loadTilesImage.
     */
    int tiles_col,tiles_row;
    @SuppressLint("CheckResult")
    private void loadImage(String url, int position) {
        if (StringUtils.isEmpty(url)) {
            return;
        }
        gi_photo.setVisibility(View.VISIBLE);

        GlideWrapper.getGlide().load(url)
                .downloadOnly(new ProgressTarget<String, File>(url, null) {
                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // A failed download shows a placeholder resource in place of the painting.
                        gi_photo.setImage(R.mipmap.bg_load_square);
                    }

                    @Override
                    public void onProgress(long progress, long total) {
                        if (total >= 0) {
                            long val = progress * 100 / total;
                        }
                    }

                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        super.onResourceReady(resource, transition);
                        gi_photo.setImage(new FileBitmapDecoderFactory(resource));
                        // Closes the loading dialog that the manager's onStart callback opened.
                        BaoLoadingDialog.dissmissDialog();
                    }

                    @Override
                    public void getSize(SizeReadyCallback cb) {
                        // Requesting SIZE_ORIGINAL keeps Glide from waiting for a view size and
                        // from resizing the download.
                        cb.onSizeReady(SIZE_ORIGINAL, SIZE_ORIGINAL);
                    }

                });
    }

    RecyclerView rv_painting;
    LinearLayout layout_painting_list;
    RelativeLayout layout_hide_painting_list;
    PaintingScrollAdapter paintingScrollAdapter;
    RelativeLayout rl_header;
    LinearLayout ll_date, ll_tag, ll_date_small, ll_bottom;
    TextView tv_day_small, tv_lunar_small, tv_date_small;
    ImageView iv_unfold;
    TextView tv_where, tv_name, tv_caodai, tvHfs, tvLikeCount;
    FrameLayout ll_intro;
    ImageView iv_bg_intro, iv_intro, iv_prev_bao, iv_next_bao, iv_share_bao, iv_intro_bao;
    ImageView iv_go_landscape, iv_exit, iv_load_gq, imgSc,imgPl;
    FrameLayout layout_thumb;
    LinearLayout cltDZPL;
    TextView tv_title_bao, tv_title_bao_en, tv_author, tv_hashtag, tv_museum, tv_title,tv_back_today;
    ImageView iv_thumb;
    LinearLayout layout_audio2;

    /**
     * Binds every view by id and attaches listeners, then builds the animations, web view,
     * thumbnail strip, remaining click handlers and LiveData observers; onCreate relies on all of
     * these fields being set before refreshCurrentUI runs.
     */
    @Override
    public void initView() {


        iv_go_landscape = findViewById(R.id.iv_go_landscape);
        iv_go_landscape.setOnClickListener(this);

        iv_load_gq = findViewById(R.id.iv_load_gq);
        iv_load_gq.setOnClickListener(this);

        imgPl = findViewById(R.id.imgPl);
        imgPl.setOnClickListener(this);

        mSeekBar = findViewById(R.id.seekbar);
        durationTv = findViewById(R.id.tv_duration);
        durationAllTv = findViewById(R.id.tv_duration_all);

        tv_where = findViewById(R.id.tv_where);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_caodai = (TextView) findViewById(R.id.tv_caodai);
        tvHfs = (TextView) findViewById(R.id.tvHfs);
        ll_tag = (LinearLayout) findViewById(R.id.ll_tag);
        layout_audio2 = findViewById(R.id.layout_audio2);

        imgPlay = findViewById(R.id.iv_play);
        imgPlay2 = findViewById(R.id.iv_play2);
        imgPlay.setOnClickListener(this);
        imgPlay2.setOnClickListener(this);

        tv_title = findViewById(R.id.tv_title);
        tvLikeCount = (TextView) findViewById(R.id.tvLikeCount);
        tvLikeCount.setOnClickListener(this);

        tv_back_today = (TextView) findViewById(R.id.tv_back_today);
        tv_back_today.setOnClickListener(this);

        iv_bg_intro = findViewById(R.id.iv_bg_intro);

        layout_thumb = findViewById(R.id.layout_thumb);
        layout_thumb.setOnClickListener(this);

        iv_center_ph = findViewById(R.id.iv_center_ph);

        tv_lunar_small = (TextView) findViewById(R.id.tv_lunar_small);
        tv_day_small = findViewById(R.id.tv_day_small);
        tv_date_small = (TextView) findViewById(R.id.tv_date_small);
        iv_unfold = findViewById(R.id.iv_unfold);
        iv_unfold.setOnClickListener(this);

        // Vest values 14 and 88 replace the header title text; other vests keep the layout's text.
        if (BaseApplication.APP_VEST == 14 || BaseApplication.APP_VEST == 88) {
            tv_title.setText("每日艺术");
        }
        gi_photo = findViewById(R.id.gi_photo);
        gi_photo.setTvScale((TextView) findViewById(R.id.tvScale));
        // Zoom limits are fixed at 100x in and 0.1x out, whatever the image size or orientation.
        gi_photo.setCriticalScaleValueHook(new LargeImageView_LU.CriticalScaleValueHook() {
            @Override
            public float getMaxScale(LargeImageView_LU image, int imageWidth, int imageHeight,float orien) {
                return 100f;
            }

            @Override
            public float getMinScale(LargeImageView_LU image, int imageWidth, int imageHeight,float orien) {
                return 0.1f;
            }
        });
        // A tap on the picture toggles the surrounding controls; see Img_OnClickListener.
        gi_photo.setOnClickListener((view) -> Img_OnClickListener());
        imgSc = (ImageView) findViewById(R.id.imgSc);
        imgSc.setOnClickListener(this);

        iv_prev_bao = (ImageView) findViewById(R.id.iv_prev_bao);
        iv_next_bao = (ImageView) findViewById(R.id.iv_next_bao);
        iv_intro_bao = (ImageView) findViewById(R.id.iv_intro_bao);
        iv_intro_bao.setOnClickListener(this);
        iv_share_bao = (ImageView) findViewById(R.id.iv_share_bao);
        iv_share_bao.setOnClickListener(this);
        tv_title_bao = findViewById(R.id.tv_title_bao);
        tv_title_bao_en = (TextView) findViewById(R.id.tv_title_bao_en);
        tv_author = (TextView) findViewById(R.id.tv_author);
        tv_hashtag = (TextView) findViewById(R.id.tv_hashtag);
        tv_museum = (TextView) findViewById(R.id.tv_museum);
        iv_thumb = findViewById(R.id.iv_thumb);
        ll_date = findViewById(R.id.ll_date);

        bg_gray = findViewById(R.id.bg_gray);
        bg_gray.setOnClickListener(this);
        ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);
        cltDZPL = findViewById(R.id.cltDzpl);
        ll_date_small = (LinearLayout) findViewById(R.id.ll_date_small);
        rl_header = findViewById(R.id.rl_header);
        ll_intro = findViewById(R.id.ll_intro);
        ll_intro.setOnClickListener(this);
        iv_intro = (ImageView) findViewById(R.id.iv_intro);
        webView = findViewById(R.id.webView);
        webView.setBackgroundColor(Color.TRANSPARENT);
        // Consuming long presses stops the selection and copy menu inside the description page.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                //禁止长按复制等
                return true;
            }
        });

        tv_lunar = (TextView) findViewById(R.id.tv_lunar);
        tv_day = (TextView) findViewById(R.id.tv_day);
        tv_date = findViewById(R.id.tv_date);
        tv_day_thumb = (TextView) findViewById(R.id.tv_day_thumb);

        iv_prev_bao.setOnClickListener(this);
        iv_next_bao.setOnClickListener(this);

        downloadAnimationIV1 = findViewById(R.id.downloadAnimationIV1);
        downloadAnimationIV2 = (ImageView) findViewById(R.id.downloadAnimationIV2);
        downloadAnimationIV3 = (ImageView) findViewById(R.id.downloadAnimationIV3);

        iv_exit = (ImageView) findViewById(R.id.iv_exit);
        iv_exit.setOnClickListener(this);
        // For vests 3 and 4 the exit button is visible only while activity_status is "1"; other
        // vests keep the layout default.
        if (BaseApplication.APP_VEST == 3 ||  BaseApplication.APP_VEST == 4) {
            if (BaseApplication.activity_status.equals("1")) {
                iv_exit.setVisibility(View.VISIBLE);
            }
            else {
                iv_exit.setVisibility(View.GONE);
            }
        }
        initBaoAnim();
        initAlphaAnim();
        initWebview();
        initPaintingList();
        // When opened from favorites the back-to-today link starts hidden, and refreshCurrentUI
        // only shows it when fromFav is false.
        if (fromFav) {
            tv_back_today.setVisibility(View.GONE);
        }
        initOnclick();

        initOberser();
    }

    /**
     * Wires the seek bar to the shared audio player and the museum, location and author text to
     * their destination screens.
     */
    private void initOnclick() {
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // Only drags by the user seek, because the setProgress calls in updateProcessUI
                // also trigger this callback. Progress is treated as a percent: 50 with a duration
                // of 200000 seeks to 100000.
                if (fromUser) {
                    ExoAudioPlayer mediaPlayer = AudioService.mMediaPlayer;
                    // With no player yet the bar snaps back to 0.
                    if (mediaPlayer == null) {
                        mSeekBar.setProgress(0);
                        return;
                    }
                    final long position = (long) ((progress / 100.0f)
                            * mediaPlayer.getDuration());
                    AudioService.mMediaPlayer.seekTo(position);
                    final String time = DateUtil.getHHMMSS((int) position);
                    durationTv.setText(time);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Opens the scenic page for curBean's scenic id; a missing scenic throws inside the try
        // and the tap has no effect.
        tv_museum.setOnClickListener(v -> {
            try {
                AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                        .withString("id", curBean.getScenic().getId())
                        .navigation(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // The location text reuses the museum link.
        tv_where.setOnClickListener(v -> {
            tv_museum.performClick();

        });
        tv_author.setOnClickListener(v -> {

            // Lists paintings that share curBean's type, type id and author.
            PaintingListByTypeActivity.open(activity, curBean.getType(), curBean.getType_id(), curBean.getAuthor());
        });
    }

    /**
     * Sets up the horizontal thumbnail strip for curBean's extra images, whose adapter is fed by
     * refreshPaintingListUI. The two layouts act as a collapse/expand pair: tapping the visible
     * one hides it and shows the other.
     */
    private void initPaintingList() {
        layout_painting_list = findViewById(R.id.layout_painting_list);
        layout_hide_painting_list = findViewById(R.id.layout_hide_painting_list);
        rv_painting = findViewById(R.id.rv_painting);
        rv_painting.setFocusable(false);
        rv_painting.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // 12 dp gaps; the decoration reads the activity's current painting_list rather than the
        // list passed here, since refreshPaintingListUI replaces that field.
        rv_painting.addItemDecoration(new SpaceItemDecoration2(DisplayUtil.dip2px(activity, 12), painting_list));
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

    ImageView imgPlay;
    List<BaoBean> initBeanList;

    WebView webView;

    /**
     * Toggles narration for curBean and does nothing when it has no audio url. isPlaying is
     * flipped first by startAnimation or stopAnimation, so the icon check below sees the new
     * state: stop icon while playing, play icon when paused.
     */
    private void onAudioClick() {

        if (curBean != null && curBean.getAudio_url() != null && !curBean.getAudio_url().equals("")) {
            if (!isPlaying) {
                startAnimation();
                playAudio();
            } else {
                stopAnimation();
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

    SmyOpenVipDialog vipDialog;
    AlphaAnimation alphaAnimation;
    private LargeImageView_LU gi_photo;
    private LargeImageView_LU gi_tile_photo;

    /**
     * alphaAnimation fades from transparent to opaque over duration ms; duration is a field
     * initialised to 500 when the object is constructed, so it is set here although declared
     * further down. alphaAnimation2 runs from 1 to 1 and keeps full opacity for the same time.
     */
    private void initAlphaAnim() {
        alphaAnimation = new AlphaAnimation(0.0f, 1f);
        alphaAnimation.setDuration(duration);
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

        alphaAnimation2 = new AlphaAnimation(1f, 1f);
        alphaAnimation2.setDuration(duration);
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

    ImageView imgPlay2;
    private SeekBar mSeekBar;
    /**
     * Enlarges the tappable area of view by expandSize pixels on each side through its parent's
     * TouchDelegate. The work is posted to the parent so getHitRect runs after layout; a parent
     * holds one TouchDelegate, so two children of the same parent cannot both be expanded this
     * way.
     */
    public static void expandTouchArea(final View view, final int expandSize) {


        final View parentView = (View) view.getParent();
        parentView.post(new Runnable() {
            @Override
            public void run() {
                Rect rect = new Rect();
                view.getHitRect(rect);
                // 想要扩大的触角尺寸
                rect.top -= expandSize;// 扩大上侧触角尺寸
                rect.bottom += expandSize;// ...下侧
                rect.left -= expandSize;// ...左侧
                rect.right += expandSize;// ...右侧
                parentView.setTouchDelegate(new TouchDelegate(rect, view));
            }
        });
    }

    private BaoAnimation baoAnimation;
    private BaoUpAnimation baoUpAnimation;
    /**
     * Both animations share the same image views and date blocks. The zoom-out one ends by
     * revealing the controls through startShowingAnimation; the zoom-back one ends by showing the
     * gray backdrop and fading it in.
     */
    private void initBaoAnim() {
        baoAnimation = new BaoAnimation(activity, downloadAnimationIV1, downloadAnimationIV2, downloadAnimationIV3, ll_date, ll_date_small);
        baoAnimation.setInterfaceFunc(new BaoAnimation.InterfaceFunc() {
            @Override
            public void afterAnimation(String fileName) {
                startShowingAnimation();
            }
        });
        baoUpAnimation = new BaoUpAnimation(activity, downloadAnimationIV1, downloadAnimationIV2, iv_center_ph, ll_date, ll_date_small);
        baoUpAnimation.setInterfaceFunc(new BaoUpAnimation.InterfaceFunc() {
            @Override
            public void afterAnimation(String fileName) {
                bg_gray.setVisibility(View.VISIBLE);
                bg_gray.startAnimation(alphaAnimation);
            }
        });
    }

    AlphaAnimation alphaAnimation2;
    /**
     * Mirrors the favorite state set by refData: 2 when favorited, 1 when not.
     */
    int imgScSta = 1;


    /**
     * Posted once from onCreate with a three-second delay and removed in onDestroy.
     */
    private Runnable mRun = new Runnable() {
        @Override
        public void run() {
            startZoomOutAnimation();
        }
    };


    /**
     * Queue of tiles still to download, head first; loadTileImage consumes it and loadTilesImage
     * replaces it.
     */
    List<Tile> listimgurl;


    /////////////////////////////////////////
    // 功能
    /////////////////////////////////////////

    private boolean isfirst = true;

    /**
     * Starts the zoom-out sequence: the gray backdrop is hidden, the first animation view shown,
     * then baoAnimation runs and calls startShowingAnimation when it ends.
     */
    private void startZoomOutAnimation() {
        downloadAnimationIV1.setVisibility(View.VISIBLE);
        bg_gray.setVisibility(View.GONE);
        baoAnimation.startAnimation();
    }

    /**
     * Reverse of startZoomOutAnimation, triggered by tapping the thumbnail: controls are hidden
     * first, the small date block is shown, then baoUpAnimation runs.
     */
    private void startZoomBackAnimation() {
        startHideAnimation();
        ll_date_small.setVisibility(View.VISIBLE);
        baoUpAnimation.startAnimation();
    }

    /**
     * Renders everything for curBean: favorite and comment counts, picture source, titles, tags,
     * narration controls, description, dates, unlock check, cover and thumbnails. It returns early
     * once the activity is destroyed, so late network callbacks do not touch released views.
     */
    private void refreshCurrentUI() {

        if (isDestroyed()) {
            return;
        }
        // Clearing the flag first makes the tile chain of the previous painting stop at its next
        // callback, and lets this pass decide again whether a tiled picture applies.
        iv_load_gq_sta = false;

        if (curBean != null) {
            if (0 == curBean.getIs_collect()) {
                imgSc.setImageResource(R.mipmap.icon_shoucang);
            } else if (1 == curBean.getIs_collect()) {
                imgSc.setImageResource(R.mipmap.icon_shoucangle);
            }
            tvHfs();
            tvLikeCount.setText(curBean.getFavorite_cnt() + "");
            // A saved mosaic for this id takes priority: an existing file is shown at once, while
            // an entry whose file is gone starts a new tile download, which requires getTiles() to
            // be non-empty.
            List<LocalHDBean> localHDBeans = (List<LocalHDBean>) SharedPreference.getObject(activity, SharedPreference.LocalHDBean);
            if (localHDBeans != null) {
                for (LocalHDBean localHDBean : localHDBeans) {
                    if (localHDBean.getId() != null && curBean.getId() != null && curBean.getId().equals(localHDBean.getId())) {
                        iv_load_gq_sta = true;
                        if (localHDBean.getLocalImg() == null || !BitMapTOFIle.existsFIle(localHDBean.getLocalImg())) {
                            loadTilesImage(curBean.getTiles().get(0));
                        } else {
                            BaoLoadingDialog.dissmissDialog();
                            gi_photo.setImage(new FileBitmapDecoderFactory(localHDBean.getLocalImg()));
                        }
                        break;
                    }
                }

            }
            // Without a saved mosaic the middling image is downloaded instead.
            if (!iv_load_gq_sta) {
                loadImage(curBean.getMiddling_img(),0);
            }

            // The tile button is hidden while a mosaic is in use or when there are no tiles; in
            // the second case the flag is set true so Img_OnClickListener will not show the button
            // again.
            if (iv_load_gq_sta) {
                iv_load_gq.setVisibility(View.GONE);
            } else if (curBean.getTiles() == null || curBean.getTiles().size() == 0) {
                iv_load_gq_sta = true;
                iv_load_gq.setVisibility(View.GONE);
            } else if (!iv_load_gq_sta) {
                iv_load_gq.setVisibility(View.VISIBLE);
            }

            tv_title_bao.setText(curBean.getZh_name());
            if (curBean.getEn_name() != null && !curBean.getEn_name().equals("")) {
                tv_title_bao_en.setText(curBean.getEn_name());
                tv_title_bao_en.setVisibility(View.VISIBLE);
            } else {
                tv_title_bao_en.setVisibility(View.GONE);
            }

            tv_author.setText("@" + curBean.getAuthor());
            // Tag names are joined with only '#' between them, so tags A and B give "#A#B"; no
            // tags hides the view.
            StringBuilder sbHashTage = new StringBuilder();
            List<PaintingTagBean> tagBeanList = curBean.getTag();
            if (tagBeanList != null && tagBeanList.size() > 0) {
                for (PaintingTagBean paintingTagBean : tagBeanList) {
                    sbHashTage.append("#" + paintingTagBean.getName());
                }
            }
            String hashTage = sbHashTage.toString();
            if (hashTage != null && hashTage.length() > 0) {
                tv_hashtag.setText(hashTage);
                tv_hashtag.setVisibility(View.VISIBLE);
            } else {
                tv_hashtag.setVisibility(View.GONE);
            }
            if (StringUtils.isEmpty(curBean.getMuseum())) {
                tv_museum.setVisibility(View.GONE);
            } else {
                tv_museum.setText("藏于: " + curBean.getMuseum() + " >");
                tv_museum.setVisibility(View.VISIBLE);
            }
            refreshTagUI();

            if (curBean.getAudio_url() != null && !curBean.getAudio_url().equals("")) {
                hasAudioCurrent = true;
                imgPlay2.setVisibility(View.VISIBLE);
                layout_audio2.setVisibility(View.VISIBLE);
            } else {
                hasAudioCurrent = false;
                imgPlay2.setVisibility(View.GONE);
                layout_audio2.setVisibility(View.GONE);
            }


            String imgMiddlingUrl = curBean.getSmall_img();
            if (imgMiddlingUrl != null && !imgMiddlingUrl.equals("")) {

                GlideWrapper.loadImage(imgMiddlingUrl, iv_intro);
            }

            String content = curBean.getContent();
            loadWebString(content);
            tv_where.setText("藏于:" + curBean.getMuseum());
            tv_name.setText(curBean.getTitle());
            if (curBean.getDynasty2() != null && curBean.getDynasty2().size() > 0) {
                //只显示第一个朝代
                tv_caodai.setVisibility(View.VISIBLE);
                tv_caodai.setText(curBean.getDynasty2().get(0).getName());
            }
            DateBean dateBean = curBean.getDate();
            if (dateBean != null) {
                tv_lunar.setText(dateBean.getLunar());
                tv_day.setText(dateBean.getDay());
                if (dateBean.getSolar() != null && dateBean.getWeek() != null) {
                    tv_date.setText(dateBean.getSolar() + dateBean.getWeek());
                }
                tv_lunar_small.setText(dateBean.getLunar());
                tv_day_small.setText(dateBean.getDay());
                if (dateBean.getSolar() != null && dateBean.getWeek() != null) {
                    tv_date_small.setText(dateBean.getSolar() + dateBean.getWeek());
                }
                tv_day_thumb.setText(dateBean.getDay());

                String dateString = dateBean.getCurrent_day();
                String todayStr = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                // Today's painting hides the back-to-today link and shows the title; any other
                // date shows the link, unless opened from favorites, and hides the title.
                if (dateString != null && dateString.equals(todayStr)) {
                    tv_back_today.setVisibility(View.GONE);
                    tv_title.setVisibility(View.VISIBLE);
                } else {
                    if (!fromFav) {
                        tv_back_today.setVisibility(View.VISIBLE);
                    }

                    tv_title.setVisibility(View.GONE);
                    // Past paintings are checked for unlock unless the user is a VIP or the
                    // painting id is in the unlocked id list cached in MMKV. For logged-in users
                    // the check requests member unlock info, whose result drives the dialogs in
                    // initOberser; logged-out users get no check here.
                    boolean checkUnlock = true;
                    if (!isVip) {

                        List<Integer> ids = (List<Integer>) MyDataMMKV.get().getObject(MyDataMMKV.draw_talk_unlock);
                        if (ids != null) {
                            for (Integer id : ids) {
                                if (id.equals(Integer.parseInt(curBean.getId()))) {
                                    checkUnlock = false;
                                    break;
                                }
                            }
                        }
                    } else {
                        checkUnlock = false;
                    }
                    if (checkUnlock) {
                        if (SmuserManager.isLogin()) {
                            mViewModel.getMemberUnlockInfo(requestType);
                        }
                    }

                }

                // The landscape button appears only for known sizes that are not taller than wide:
                // 4000 by 3000 shows it, 3000 by 4000 hides it, and 0 in either dimension hides
                // it.
                if (curBean.getImg_height() != 0 && curBean.getImg_width() != 0) {
                    if (curBean.getImg_height() > curBean.getImg_width()) {
                        iv_go_landscape.setVisibility(View.GONE);
                    } else {
                        iv_go_landscape.setVisibility(View.VISIBLE);
                    }
                } else {
                    iv_go_landscape.setVisibility(View.GONE);
                }

            }
            String cover_img = curBean.getCover_img();//封面
            if (!StringUtils.isEmpty(cover_img)) {
                ImageLoader.getInstance().displayImage(cover_img, iv_thumb, DisplayImageOption.getCircleImageOptions());
            }

            refreshPaintingListUI();
        }
    }


    /**
     * Alternative loader through Universal Image Loader into gi_photo as an ImageAware, using the
     * options from onCreate. On completion it stores a radius-14 blurred copy keyed by URI in
     * blurBitmaps, recycles both bitmaps and closes mDialogUtil if it is showing; an error in the
     * blur step is only logged.
     */
    private void loadImage(String url) {

        ImageLoader.getInstance().displayImage(url, (ImageAware) gi_photo, options, new ImageLoadingListener() {

            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                XLog.e("onLoadingComplete", imageUri);
                try {
                    if (blurBitmaps != null) {
                        Bitmap blur = BlurUtil.fastblur(activity, bitmap, 14);
                        blurBitmaps.put(imageUri, blur);

                        bitmap.recycle();
                        blur.recycle();
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }
                if (mDialogUtil.isShowing()) {
                    mDialogUtil.dismiss();
                }

            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        });

    }

    /**
     * Points the thumbnail strip at curBean's image list and marks the first entry selected. With
     * a null or empty list get(0) throws, and the catch skips setData, so the adapter keeps its
     * previous items.
     */
    private void refreshPaintingListUI() {
        if (curBean != null) {
            try {
                painting_list = new ArrayList<>();
                List<PaintingImgBean> imgList = curBean.getImgs();
            if (imgList != null) {
                painting_list = imgList;
            }
            painting_list.get(0).setSelect(true);
            paintingScrollAdapter.setData(painting_list);
                paintingScrollAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Content arrives URL-encoded; it is decoded as UTF-8, so '+' becomes a space, and loaded as
     * HTML with no base URL after clearing cache, form data and history. Null or empty content, or
     * a decoding error, leaves the previous page showing.
     */
    private void loadWebString(String content) {

        if (content != null && !content.equals("")) {
            try {
                String htmlcontent = content;
                htmlcontent = URLDecoder.decode(htmlcontent, "UTF-8");
                webView.clearCache(true);
                webView.clearFormData();
                webView.clearHistory();
                webView.loadDataWithBaseURL(null, htmlcontent, "text/html; charset=UTF-8", "utf-8", null);
            } catch (Exception ex) {

            }
        }

    }

    /**
     * JavaScript and DOM storage are enabled for the description HTML and LOAD_NO_CACHE forces
     * fresh loads. Single-column layout, wide viewport and overview mode fit the text to the
     * screen width, and an 80 px vertical fading edge softens the scroll ends.
     */
    private void initWebview() {
        WebSettings webSettings = webView.getSettings();

        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheEnabled(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //设置absListview式渐变
        webView.setVerticalFadingEdgeEnabled(true);
        //设置渐变大小
        webView.setFadingEdgeLength(80);


    }

    /**
     * Starts the gallery on baoBean with beanList for navigation, using FLAG_ACTIVITY_CLEAR_TOP.
     * If anything throws, for example the cast of the list to Serializable, it retries with the
     * bean alone.
     */
    public static void open(Activity activity, BaoBean baoBean, List<BaoBean> beanList) {
        try {
            Intent intent = new Intent(activity, PaintingGalleryActivity.class);
            intent.putExtra("bean", baoBean);
            intent.putExtra("beanList", (Serializable) beanList);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent(activity, PaintingGalleryActivity.class);
            intent.putExtra("bean", baoBean);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        }

    }
    /**
     * Same as the form above plus fromFav; the fallback drops both the list and the flag.
     */
    public static void open(Activity activity, BaoBean baoBean, List<BaoBean> beanList,boolean fromFav) {
        try {
            Intent intent = new Intent(activity, PaintingGalleryActivity.class);
            intent.putExtra("bean", baoBean);
            intent.putExtra("beanList", (Serializable) beanList);
            intent.putExtra("fromFav", fromFav);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent(activity, PaintingGalleryActivity.class);
            intent.putExtra("bean", baoBean);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        }

    }

    /**
     * Adds isSingleType, which makes prev/next walk beanList by position; the fallback starts
     * without the list or either flag.
     */
    public static void open(Activity activity, BaoBean baoBean, List<BaoBean> beanList,boolean fromFav,boolean isSingleType) {
        try {
            Intent intent = new Intent(activity, PaintingGalleryActivity.class);
            intent.putExtra("bean", baoBean);
            intent.putExtra("beanList", (Serializable) beanList);
            intent.putExtra("fromFav", fromFav);
            intent.putExtra("isSingleType", isSingleType);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent(activity, PaintingGalleryActivity.class);
            intent.putExtra("bean", baoBean);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        }

    }


    /**
     * Forwards a range request to manager; callers pass "pre" or "next" as dir and an empty id for
     * plain date lookups. manager is created in initListener, so this must not run before it.
     */
    private void getFromNet(String startDay, String dir, String endDay, String id) {
        manager.getPaintingList_byDate(startDay, dir, endDay, id);
    }

    private ListBottomSheetDialogFragment fullSheetDialogFragment;
    /**
     * Single dispatcher for the views that registered this activity as their click listener.
     */
    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_exit) {
            // The exit button first closes an open description panel and only leaves the screen
            // when none is showing.
            if (ll_intro.getVisibility() == View.VISIBLE) {
                ll_intro.setVisibility(View.GONE);
            } else {
                back();
            }

        } else if (i == R.id.iv_prev_bao) {
            onPrevClick();

        } else if (i == R.id.iv_next_bao) {
            onNextClick();

        } else if (i == R.id.iv_load_gq) {
            // VIPs get the tiled picture: a saved mosaic file is shown directly, otherwise the
            // first tiles entry is downloaded. iv_load_gq_sta is set before loading because
            // loadTileImage ignores callbacks while it is false. Non-VIPs get the membership
            // dialog, here with auto-close enabled, unlike the unlock dialogs.
            if (isVip) {
                iv_load_gq_sta = true;
                iv_load_gq.setVisibility(View.GONE);
                List<LocalHDBean> localHDBeans = (List<LocalHDBean>) SharedPreference.getObject(activity, SharedPreference.LocalHDBean);
                if (localHDBeans != null) {
                    for (LocalHDBean localHDBean : localHDBeans) {
                        if (curBean.getId().equals(localHDBean.getId())) {
                            if (localHDBean.getLocalImg() != null && BitMapTOFIle.existsFIle(localHDBean.getLocalImg())) {
                                gi_photo.setImage(new FileBitmapDecoderFactory(localHDBean.getLocalImg()));
                                BaoLoadingDialog.dissmissDialog();
                                return;
                            }
                        }
                    }
                }
                try {
                    loadTilesImage(curBean.getTiles().get(0));
                } catch (Exception es) {
                    es.printStackTrace();
                }

            } else {
                if (vipDialog != null) {
                    vipDialog.dismiss();
                }
                vipDialog = new SmyOpenVipDialog(this, "本功能为会员尊享功能，\n开通会员即可使用，是否开通会员？", "开通会员",
                        "免费解锁",true,false);
                vipDialog.show();
                vipDialog.setAutoClose(true);
                vipDialog.setCancelable(false);
                vipDialog.setCanceledOnTouchOutside(false);
            }


        } else if (i == R.id.iv_intro_bao) {
            // The description opens only if the decoded HTML contains at least one character in
            // the range U+4E00 to U+9FA5 (CJK ideographs); otherwise a toast reports that there
            // are no details. Its background is the middling image, blurred and compressed to 30
            // percent.
            try {
                String content = curBean.getContent();
                String htmlcontent = URLDecoder.decode(content, "UTF-8");
                Pattern pattern = Pattern.compile("[\u4e00-\u9fa5]");
                Matcher matcher = pattern.matcher(htmlcontent);
                boolean retult = matcher.find();
                if (!retult) {
                    ToastUtil.showLongToast("暂无详情");
                    return;
                }
                try {
                    if (!StringUtils.isEmpty(curBean.getMiddling_img())) {
                        Glide.with(this).load(curBean.getMiddling_img()).apply(RequestOptions.bitmapTransform(new BlurTransformation_lu(PaintingGalleryActivity.this, 10, 10))).
                                into(new ViewTarget<ImageView, Drawable>(iv_bg_intro) {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        Bitmap bitmap2g = ImageUtils.compressByScale(ImageUtils.drawable2Bitmap(resource.getCurrent()), 0.3f, 0.3f);
                                        iv_bg_intro.setImageBitmap(bitmap2g);

                                    }
                                });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ll_intro.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (i == R.id.iv_share_bao) {

            Log.i("SmyShareDialog", "curBean=" + curBean);
            if (curBean != null) {
                if (StringUtils.isEmpty(curBean.getMiddling_img())) {
                    ToastUtil.showLongToast(activity, "图片为空");
                    return;
                }
                // Shared with type 1, whereas the share-to-unlock dialog passes requestType.
                SmyShareDialog smyShareDialog = new SmyShareDialog(this, curBean,1);
                smyShareDialog.show();
            }

        } else if (i == R.id.ll_intro) {
        } else if (i == R.id.iv_unfold) {
            // Opened for result with request code 100, which onActivityResult handles.
            Intent intent = new Intent(activity, AllPaintingActivity.class);
            activity.startActivityForResult(intent, 100);
        } else if (i == R.id.layout_thumb) {
            startZoomBackAnimation();
        } else if (i == R.id.bg_gray) {
            //背景灰
        } else if (i == R.id.iv_play || i == R.id.iv_play2) {
            onAudioClick();
        } else if (i == R.id.tv_back_today) {
            loadToday();
        } else if (i == R.id.tvLikeCount) {
        } else if (i == R.id.iv_go_landscape) {
            if (curBean != null) {
                BaoHorizontalActivity.open(activity, curBean, iv_load_gq_sta);
            }
        }
        else if (i == R.id.imgSc) {
            imgScClick();
        }
        else if (i == R.id.imgPl) {
            try {
                fullSheetDialogFragment = new ListBottomSheetDialogFragment(this, curBean.getId(), curBean.getZh_name());
                fullSheetDialogFragment.show(getSupportFragmentManager(),
                        "ListBottomSheetDialogFragment");
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 1 from that list reopens it as a plain activity.
        if (requestCode == 100 && resultCode == 1) {
            Intent intent = new Intent(activity, AllPaintingActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Optimistic favorite toggle: icon, count, view-model map and curBean change first, then
     * manager posts is_collect, 1 for add and 2 for remove. Example: a count of "12" becomes "13"
     * on adding; removing from "0" stays "0". Login is required and the call proceeds only when
     * AppUtils.isFastClick returns true.
     */
    private void imgScClick() {
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(this);
            return;
        }
        if (!AppUtils.isFastClick()) {
            return;
        }
        int is_collect = 0;

        String likestr = tvLikeCount.getText().toString();
        int like = 0;
        if (!TextUtils.isEmpty(likestr)) {
            try {
                like = Integer.parseInt(likestr);
            } catch (Exception ex) {

            }
        }
        if (curBean.getIs_collect() == 0) {
            is_collect = 1;
            imgSc.setImageResource(R.mipmap.icon_shoucangle);
            tvLikeCount.setText(like + 1 + "");
            mViewModel.map_draw_talk_favorite.put(curBean.getId(), new MyDataEntity.BaseFavorite(SharedPreference.getUserInfo().getUid(), curBean.getId()));
            curBean.setIs_collect(1);
        } else if (curBean.getIs_collect() == 1) {
            mViewModel.map_draw_talk_favorite.remove(curBean.getId());
            is_collect = 2;
            imgSc.setImageResource(R.mipmap.icon_shoucang);
            like--;
            if (like < 0) {
                like = 0;
            }
            tvLikeCount.setText(like + "");
            curBean.setIs_collect(0);
        }

        // The bean and previous count text are kept for rollbackCollect. If is_collect was neither
        // 0 nor 1 nothing changed locally, so collectBean is null and a rollback does nothing.
        collectBean = is_collect == 0 ? null : curBean;
        collectPrevCount = likestr;
        manager.DrawTalkComment_upvote_cnt(curBean.getId(), is_collect);
    }

    private BaoBean collectBean;
    private String collectPrevCount;

    /**
     * Reverses the last optimistic toggle on the saved bean and in the favorite map. The icon and
     * count are restored only when that bean is still curBean, since the user may have moved to
     * another painting before the error arrived.
     */
    private void rollbackCollect() {
        BaoBean bean = collectBean;
        if (bean == null) {
            return;
        }
        bean.setIs_collect(bean.getIs_collect() == 1 ? 0 : 1);
        if (bean.getIs_collect() == 1) {
            mViewModel.map_draw_talk_favorite.put(bean.getId(), new MyDataEntity.BaseFavorite(SharedPreference.getUserInfo().getUid(), bean.getId()));
        } else {
            mViewModel.map_draw_talk_favorite.remove(bean.getId());
        }
        if (bean == curBean) {
            imgSc.setImageResource(bean.getIs_collect() == 1 ? R.mipmap.icon_shoucangle : R.mipmap.icon_shoucang);
            tvLikeCount.setText(collectPrevCount);
        }
    }
    /**
     * Painting on screen; code that replaces it calls refreshCurrentUI afterwards.
     */
    BaoBean curBean;
    private boolean isSingleType = false;
    /**
     * Linear search of initBeanList for the first bean whose current_day equals date; null when
     * nothing matches or the list is null.
     */
    private BaoBean getFromSaveList(String date) {
        if (initBeanList != null) {
            for (int i = 0; i < initBeanList.size(); i++) {
                BaoBean bean = initBeanList.get(i);
                DateBean dateBean = bean.getDate();
                if (dateBean != null && dateBean.getCurrent_day() != null && dateBean.getCurrent_day().equals(date)) {
                    return bean;
                }
            }
        }
        return null;
    }

    String today;

    /**
     * Returns a cached bean for date, or starts a network request and returns null; callers then
     * leave curBean unchanged and the list callback switches to the fetched bean later.
     */
    private BaoBean getBean(String date, String direction, String curr) {
        BaoBean bean = getFromSaveList(date);
        if (bean == null) {
            getFromNet(date, direction, curr,"");
        }
        return bean;
    }
    /**
     * Login is required. In single-type mode it steps to the previous list entry, matching curBean
     * by id; in date mode it stops narration and moves to pre_day, from the cache or the network.
     */
    private void onPrevClick() {
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(this);
            return;
        }
        try {
            if (isSingleType) {
                // Example: list [A, B, C] with curBean B gives index 1, so A becomes current. An
                // id not found leaves the index at 0, which reports that nothing comes before.
                int clickedIndex = 0;
                int bo = initBeanList.size();
                for (int i = 0; i < bo; i++) {
                    if (initBeanList.get(i).getId().equals(curBean.getId())) {
                        clickedIndex = i;
                        break;
                    }
                }
                if (clickedIndex > 0) {
                    stopAnimation();
                    pauseAudio();
                    curBean = initBeanList.get(clickedIndex - 1);
                    refreshCurrentUI();
                } else {
                    ToastUtil.showLongToast(activity, "前面已经没有了...");
                }
                return;
            }

            if (curBean != null) {
                DateBean dateBean = curBean.getDate();
                if (dateBean != null) {
                    String date = dateBean.getPre_day();
                    if (date != null && !date.equals("")) {
                        stopAnimation();
                        pauseAudio();
                        BaoBean bean = getBean(date, "pre", dateBean.getCurrent_day());
                        if (bean != null) {
                            curBean = bean;
                            refreshCurrentUI();
                        }
                    } else {
                        ToastUtil.showLongToast(activity, "前面已经没有了...");
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Requests yesterday through today with direction "pre" and no id; the formatted date of today
     * is also kept in the today field.
     */
    private void loadToday() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        today = formatter.format(calendar.getTime());
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        String yesterday = formatter.format(calendar.getTime());
        getFromNet(yesterday, "pre", today,"");
    }

    private void back() {
        finish();
    }


    int duration = 500;
    /**
     * Mirror of onPrevClick. In single-type mode an id not found counts as index 0, so the second
     * entry is shown next, and the last index reports the end. In date mode today's painting
     * cannot advance; otherwise next_day is loaded from the cache or the network.
     */
    private void onNextClick() {
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(this);
            return;
        }
        try {
            if (isSingleType) {
                int clickedIndex = 0;
                int bo = initBeanList.size();
                for (int i = 0; i < bo; i++) {
                    if (initBeanList.get(i).getId().equals(curBean.getId())) {
                        clickedIndex = i;
                        break;
                    }
                }
                if (clickedIndex < bo - 1) {
                    stopAnimation();
                    pauseAudio();
                    curBean = initBeanList.get(clickedIndex + 1);
                    refreshCurrentUI();
                } else {
                    ToastUtil.showLongToast(activity, "后面已经没有了...");
                }
                return;
            }
            if (curBean != null) {
                DateBean dateBean = curBean.getDate();
                if (dateBean != null) {
                    String currentDay = dateBean.getCurrent_day();
                    String todayStr = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                    if (currentDay != null && currentDay.equals(todayStr)) {
                        ToastUtil.showLongToast(activity, "明天再来吧...");
                    } else {
                        String date = dateBean.getNext_day();
                        if (date != null && !date.equals("")) {
                            stopAnimation();
                            pauseAudio();
                            BaoBean bean = getBean(date, "next", dateBean.getCurrent_day());
                            if (bean != null) {
                                curBean = bean;
                                refreshCurrentUI();
                            }
                        } else {
                            ToastUtil.showLongToast(activity, "后面已经没有了...");
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    ///////////////////////////////////////////
    //            音频
    //////////////////////////////////////////

    private boolean isPlaying = false;
    private boolean isVip = false;
    /**
     * Unlock category sent with member-unlock requests and share-to-unlock; fixed at 1 on this
     * screen.
     */
    private int requestType = 1;

    //开启音频动画
    public void startAnimation() {
        isPlaying = true;
    }

    //停止音频动画
    public void stopAnimation() {
        isPlaying = false;
    }

    /**
     * Sends a "play" command for curBean's audio url to AudioPlayManager; playback progress comes
     * back through AudioEvent.
     */
    public void playAudio() {
        if (curBean != null) {
            AudioPlayManager.play(activity, "play", 5, 5, 5,
                    -100, 0, "", "", "", "",
                    curBean.getAudio_url(), AudioPlayManager.TYPE_COURSE_FREE_LISTEN);
        }
    }

    /**
     * Sends "stop" only when a player exists and is playing, curBean has audio, and the last
     * played voice saved in SharedPreference has the same url, so narration started elsewhere is
     * left running.
     */
    public void pauseAudio() {
        if (AudioService.getmMediaPlayer() != null && AudioService.getmMediaPlayer().isPlaying()) {
            if (curBean != null && curBean.getAudio_url() != null && !curBean.getAudio_url().equals("")) {
                ExplainAudioBean lastExplainAudioBean = SharedPreference.getLastPlayedVoice();
                if (lastExplainAudioBean != null && lastExplainAudioBean.getAudioUrl().equals(curBean.getAudio_url())) {
                    AudioPlayManager.play(activity, "stop", 5, 5, 5,
                            -100, 0, "", "", "", "",
                            curBean.getAudio_url(), AudioPlayManager.TYPE_COURSE_FREE_LISTEN);
                }
            }
        }
    }


    ///////////////////////////////////////////////////
    //                 AnimationListener
    //////////////////////////////////////////////////
    private void startShowingAnimation() {
        // Runs when the zoom-out animation ends: reveals the controls and fades in the bottom bar,
        // then hides prev/next for undated beans, which cannot move by date.
        cltDZPL.setVisibility(View.VISIBLE);
        ll_bottom.setVisibility(View.VISIBLE);
        iv_prev_bao.setVisibility(View.VISIBLE);
        iv_next_bao.setVisibility(View.VISIBLE);
        if (hasAudioCurrent) {
            imgPlay2.setVisibility(View.VISIBLE);
        }
        if (curBean != null && curBean.getImg_height() != 0 && curBean.getImg_width() != 0) {
            if (curBean.getImg_height() > curBean.getImg_width()) {
                iv_go_landscape.setVisibility(View.GONE);
            } else {
                iv_go_landscape.setVisibility(View.VISIBLE);
            }
        }
        ll_bottom.startAnimation(alphaAnimation);

        if (curBean!=null&& curBean.getDate() == null) {
            iv_prev_bao.setVisibility(View.GONE);
            iv_next_bao.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the controls before the zoom-back animation; imgPlay2 is touched only when the current
     * painting has audio.
     */
    private void startHideAnimation() {
        cltDZPL.setVisibility(View.GONE);
        ll_bottom.setVisibility(View.GONE);
        iv_prev_bao.setVisibility(View.GONE);
        iv_next_bao.setVisibility(View.GONE);
        iv_go_landscape.setVisibility(View.GONE);
        if (hasAudioCurrent) {
            imgPlay2.setVisibility(View.GONE);
        }

    }
    ///////////////////////////////////////////////////
    //                 Override
    //////////////////////////////////////////////////

    @Override
    protected void onNewIntent(Intent intent) {
        // Replaces the intent returned by getIntent(); the fields parsed in onCreate are not read
        // again here.
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void onDestroy() {
        // Removes the pending zoom-out, clears the picture view and recycles the bitmaps of the
        // animation view, intro images, mosaic and last scaled tile, then stops this painting's
        // narration. Everything runs in one try block, so a failure such as a drawable that is not
        // a BitmapDrawable skips the remaining steps.
        super.onDestroy();
        try {
            handler.removeCallbacks(mRun);
            gi_photo.setImage(0);

            Bitmap bitmap2 = ((BitmapDrawable) downloadAnimationIV3.getDrawable()).getBitmap();
            bitmap2.recycle();
            if (iv_bg_intro.getDrawable()!=null&&((BitmapDrawable) iv_bg_intro.getDrawable()).getBitmap() != null) {
                ((BitmapDrawable)iv_bg_intro.getDrawable()).getBitmap().recycle();
            }
            if (((BitmapDrawable)iv_intro.getDrawable()).getBitmap() != null) {
                ((BitmapDrawable)iv_intro.getDrawable()).getBitmap().recycle();
            }

            if (oldbitmap != null) {
                oldbitmap.recycle();
                oldbitmap = null;
                gi_photo.setImage(0);
            }
            if (afterBitmap!=null){
                afterBitmap.recycle();
                afterBitmap = null;
            }

            iv_bg_intro.setImageBitmap(null);
            iv_bg_intro.setImageResource(0);
            gi_photo.recycle();
            gi_photo.destroyDrawingCache();
            initBeanList.clear();
            painting_list.clear();
            System.gc();
            try {
                pauseAudio();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        back();
    }

    //////////////////////////////////////////////////
    //              EventBus
    /////////////////////////////////////////////////

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AudioEvent type) {
        // Handles player events only for curBean's audio url. PLAY_END resets the play state and
        // the bar; other events update the time labels and bar from the player's position and
        // duration, skipped when duration is 0 so the percent division never runs on zero.
        try {
            ExplainAudioBean bean = type.getExplainAudioBean();
            String audioUrl = bean.getAudioUrl();
            if (audioUrl.equals(curBean.getAudio_url())) {
                if (type.getCode() == AudioEvent.PLAY_END) {
                    stopAnimation();
                    mSeekBar.setProgress(0);
                } else {
                    int position = AudioService.getmMediaPlayer().getCurrentPosition();
                    int duration = AudioService.getmMediaPlayer().getDuration();

                    int playingTime = duration - position;
                    if (duration != 0) {
                        DateUtil.getHHMMSS(playingTime);
                        updateProcessUI(position, duration);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bar progress is position as a percent of duration: 30000 of 120000 gives 25.
     */
    private void updateProcessUI(int position, int duration) {
        String positionStr = DateUtil.getHHMMSS(position);
        String durationStr = DateUtil.getHHMMSS(duration);
        durationTv.setText(positionStr);
        durationAllTv.setText(durationStr);
        int seekBarProgress = (int) ((((float) position) / ((float) duration)) * 100);
        mSeekBar.setProgress(seekBarProgress);
    }

    /**
     * Rebuilds the tag chips in a new FlowLayout on each call: country, dynasty, faction, theme
     * and material names in that order, 6 dp apart horizontally and 7 dp vertically. Empty names
     * are skipped by setTextView, and the row is hidden when no chip was added.
     */
    private void refreshTagUI() {
        if (curBean != null) {
            ll_tag.removeAllViews();
            FlowLayout flowLayout = new FlowLayout(activity);
            flowLayout.setHorizontalSpacing(DisplayUtil.dip2px(activity, 6));
            flowLayout.setVerticalSpacing(DisplayUtil.dip2px(this, 7));
            List<PaintingTagBean> siteTagBeanList = curBean.getCountry_name2();
            if (siteTagBeanList != null && siteTagBeanList.size() > 0) {
                for (PaintingTagBean tagBean : siteTagBeanList) {
                    setTextView(tagBean.getName(), flowLayout);
                }
            }

            List<PaintingTagBean> dynastyTagBeanList = curBean.getDynasty2();
            if (dynastyTagBeanList != null && dynastyTagBeanList.size() > 0) {
                for (PaintingTagBean tagBean : dynastyTagBeanList) {
                    setTextView(tagBean.getName(), flowLayout);
                }
            }

            List<PaintingTagBean> doctrineTagBeanList = curBean.getFaction2();
            if (doctrineTagBeanList != null && doctrineTagBeanList.size() > 0) {
                for (PaintingTagBean tagBean : doctrineTagBeanList) {
                    setTextView(tagBean.getName(), flowLayout);
                }
            }

            List<PaintingTagBean> themTagBeanList = curBean.getTheme2();
            if (themTagBeanList != null && themTagBeanList.size() > 0) {
                for (PaintingTagBean tagBean : themTagBeanList) {
                    setTextView(tagBean.getName(), flowLayout);
                }
            }

            List<PaintingTagBean> materialTagBeanList = curBean.getMaterial2();
            if (materialTagBeanList != null && materialTagBeanList.size() > 0) {
                for (PaintingTagBean tagBean : materialTagBeanList) {
                    setTextView(tagBean.getName(), flowLayout);
                }
            }

            ll_tag.addView(flowLayout);
            if (flowLayout.getChildCount() == 0) {
                ll_tag.setVisibility(View.GONE);
            } else {
                ll_tag.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Adds one white 12 sp single-line chip. With m as 3 dp in pixels it gets a 2m right margin, m
     * side padding and m/3 bottom padding, integer-divided so a small m rounds it down.
     */
    private void setTextView(String name, ViewGroup flowLayout) {
        if (name != null && !name.equals("")) {
            int margin = DisplayUtil.dip2px(activity, 3);
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearLayoutParams.setMargins(0, 0, 2 * margin, 0);
            TextView tv = new TextView(activity);
            tv.setLayoutParams(linearLayoutParams);
            tv.setText(name);
            tv.setTextSize(12);
            tv.setSingleLine(true);
            tv.setTextColor(activity.getResources().getColor(R.color.white));
            tv.setBackgroundResource(R.drawable.bg_tag_dark);
            tv.setPadding(margin, 0, margin, margin / 3);
            flowLayout.addView(tv);
        }
    }

    @Subscribe
    public void onEventMainThread(PaintingClickEvent event) {
        if (!mDialogUtil.isShowing()) {
            mDialogUtil.show();
        }
        if (event != null && event.getBean() != null) {
            String imgUrl = event.getBean().getImg_url();
            if (imgUrl != null && !imgUrl.equals("")) {
                loadImage(imgUrl,event.getPosition());
            }
        }
        if (event != null) {
            int position = event.getPosition();
            for (int i = 0; painting_list.size() > i; i++) {
                painting_list.get(i).setSelect(false);
            }
            painting_list.get(position).setSelect(true);
            paintingScrollAdapter.notifyDataSetChanged();
            if (mDialogUtil.isShowing()) {
                mDialogUtil.dismiss();
            }
        }
    }

    /**
     * Toggles between full controls and a bare picture. Showing restores header, navigation
     * (hidden for undated beans), bottom bars, the landscape button unless the painting is taller
     * than wide, and the tile button while no mosaic is active, and hides both thumbnail layouts.
     * Hiding removes those controls and shows the expanded strip when the painting has extra
     * images.
     */
    private void Img_OnClickListener() {
        if (rl_header.getVisibility() == View.GONE) {
            rl_header.setVisibility(View.VISIBLE);
            if (curBean!=null && curBean.getDate()==null) {
                iv_prev_bao.setVisibility(View.GONE);
                iv_next_bao.setVisibility(View.GONE);
            } else {
                iv_prev_bao.setVisibility(View.VISIBLE);
                iv_next_bao.setVisibility(View.VISIBLE);
            }

            ll_bottom.setVisibility(View.VISIBLE);
            cltDZPL.setVisibility(View.VISIBLE);
            if (curBean != null && curBean.getImg_height() != 0 && Integer.valueOf(curBean.getImg_height()) > Integer.valueOf(curBean.getImg_width())) {
                iv_go_landscape.setVisibility(View.GONE);
            } else {
                iv_go_landscape.setVisibility(View.VISIBLE);
            }
            if (!iv_load_gq_sta) {
                iv_load_gq.setVisibility(View.VISIBLE);
            }

            layout_painting_list.setVisibility(View.GONE);
            layout_hide_painting_list.setVisibility(View.GONE);
        } else {
            rl_header.setVisibility(View.GONE);
            iv_prev_bao.setVisibility(View.GONE);
            iv_next_bao.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.GONE);
            cltDZPL.setVisibility(View.GONE);
            imgPlay2.setVisibility(View.GONE);
            iv_go_landscape.setVisibility(View.GONE);
            iv_load_gq.setVisibility(View.GONE);

            //根据作品数组判断
            if (painting_list != null && painting_list.size() > 0) {
                layout_painting_list.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Finishes each activity in BaseApplicationOld.activityList and then ends the process.
     */
    public void exit() {
        for (Activity activity : BaseApplicationOld.activityList) {
            activity.finish();
        }
        System.exit(0);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // For vest 3 while activity_status is not "1", the back key goes through AppUtil.canExit:
        // true continues normal handling, false exits the whole app. Both key down and key up
        // events pass through here.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (BaseApplication.APP_VEST == 3  ) {
                if (!BaseApplication.activity_status.equals("1")) {
                    if (AppUtil.canExit(PaintingGalleryActivity.this))
                        return super.dispatchKeyEvent(event);
                    else {
                        exit();
                        return true;
                    }
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }


    /**
     * EventBus 回调，在主线程中被调用
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent eventMessage) {
        // 10005：刷新评论数
        if (eventMessage.getEventId() == 10005) {
            // Event 10005 carries the new comment total as a decimal string; parseInt throws on
            // anything else.
            curBean.setComment_total(Integer.parseInt(eventMessage.getContent()));
            tvHfs();
            KeyboardUtils.hideSoftInput(activity);
        }
    }

    /**
     * Always shows the comment count, capped at "99+": 150 shows "99+" and 42 shows "42".
     */
    private void tvHfs() {

        if (curBean.getComment_total() == 0) {
            tvHfs.setVisibility(View.VISIBLE);
            tvHfs.setText("0");
        } else {
            tvHfs.setVisibility(View.VISIBLE);
            if (curBean.getComment_total() > 99) {
                tvHfs.setText("99+");
            } else {
                tvHfs.setText(curBean.getComment_total() + "");
            }

        }
    }

    /**
     * Creates manager and mDialogUtil and installs two callbacks. The list callback shows the
     * loading dialog on start; on success it prepends fetched beans to initBeanList, except in
     * single-type mode, makes the first entry current and redraws, then syncs the favorite icon
     * through refData. The favorite callback confirms or rolls back the optimistic toggle.
     */
    private void initListener() {
        manager = new BaoManager(activity);
        mDialogUtil = new DialogUtil(activity);
        manager.setiBaoBeanList(new BaoManager.IBaoBeanList() {
            @Override
            public void onSuccess(BaoBeanListResponse responce, String type) {

                BaoLoadingDialog.dissmissDialog();
                try {
                    List<BaoBean> beansnew = responce.getResult().getData();
                    if (beansnew != null && beansnew.size() > 0) {
                        if (initBeanList != null) {
                            if (!isSingleType) {
                                // Prepending puts the latest response first, so
                                // initBeanList.get(0) is a bean just fetched; a day can then
                                // appear more than once, and getFromSaveList returns its first
                                // match.
                                initBeanList.addAll(0, beansnew);
                            }
                            BaoBean bean = null;
                            if (isSingleType) {
                                // In single-type mode the list stays as passed in and the current
                                // bean is simply redrawn.
                                bean = curBean;
                            }else {
                                bean = initBeanList.get(0);
                            }


                            if (bean != null) {
                                curBean = bean;
                                iv_load_gq_sta = false;

                                refreshCurrentUI();
                            } else {
                                ToastUtil.showLongToast(activity, "已经没有了...");
                            }
                        }

                    } else {
                        ToastUtil.showLongToast(activity, "已经没有了...");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                refData();
            }

            @Override
            public void onStart() {
                BaoLoadingDialog.showDialog(activity);
            }
        });
        manager.setiDrawTalkComment_upvote_cnt(new BaseListener<BaseResponseBean, String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(BaseResponseBean response) {
                PaintingGalleryActivity.this.onCollectSuccess(response);
            }

            @Override
            public void onError(String type) {
                rollbackCollect();
                ToastUtil.showLongToast(activity, StringUtils.getString(R.string.collect_failed));
            }

            @Override
            public void onCancel(String type) {

            }
        });
    }

    /**
     * On errorCode "1" the toast follows curBean's state after the toggle: 0 reports removal, 1
     * reports adding.
     */
    private void onCollectSuccess(BaseResponseBean responseBean) {
        if (responseBean.getErrorCode().equals("1")) {
            if (curBean != null) {
                if (curBean.getIs_collect() == 0) {
                    Toast.makeText(activity, "取消成功", Toast.LENGTH_SHORT).show();
                } else if (curBean.getIs_collect() == 1) {
                    Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show();
                }
            }
        }

    }

    /**
     * Lets the view-model favorite map override curBean's is_collect and the icon, on the UI
     * thread through runOnUiThread.
     */
    public void refData() {
        runOnUiThread(() -> {
            if (curBean != null) {
                if (mViewModel.getMap_draw_talk_favorite(curBean.getId()) != null) {
                    imgSc.setImageResource(R.mipmap.icon_shoucangle);
                    curBean.setIs_collect(1);
                    imgScSta = 2;
                }else {
                    imgSc.setImageResource(R.mipmap.icon_shoucang);
                    curBean.setIs_collect(0);
                    imgScSta = 1;
                }

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshVIPEvent event) {
        // After a VIP change this reloads VIP data, marks this screen VIP at once and closes any
        // open membership dialog.
        getViewModel().getMyData(MyDataType.vip_info);
        isVip = true;
        if (vipDialog != null) {
            vipDialog.dismiss();
        }
    }

    /**
     * Gives every thumbnail space on its left and bottom, and the last one space on its right as
     * well. The last item is found through the activity's painting_list, so the list stored in
     * this object does not affect the offsets.
     */
    public class SpaceItemDecoration2 extends RecyclerView.ItemDecoration {
        private int space;
        List list;

        public SpaceItemDecoration2(int space, List list) {
            this.space = space;
            this.list = list;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.bottom = outRect.left = space;
            if (painting_list != null && parent.getChildPosition(view) == painting_list.size() - 1) {
                outRect.right = space;
            }
        }
    }

    @Override
    public boolean isEventBusOn() {
        return true;
    }
}
