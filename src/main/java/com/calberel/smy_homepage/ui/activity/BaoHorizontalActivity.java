/*
 * Shows one BaoBean picture in a zoomable large-image view, either as a medium-size download or as
 * a high-definition image built from tiles. The HD path is gated on VIP status: it loads tile
 * JPEGs one at a time with Glide, scales each one, and draws each tile into a growing composite
 * bitmap. When the last tile arrives, the composite is saved to a file and recorded by bean id in
 * a SharedPreference list of LocalHDBean. Later openings reuse that file instead of downloading
 * again. open() passes the bean and HD flag as extras, onCreate reads them, and initView chooses
 * the path.
 */
package com.calberel.smy_homepage.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.calberel.smy_basemodule.ui.dialog.SmyOpenVipDialog;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.dto.LocalHDBean;
import com.calberel.uiframework.widget.BaoLoadingDialog;
import com.shizhefei.view.largeimage.BitMapTOFIle;
import com.shizhefei.view.largeimage.LargeImageView_LU;
import com.shizhefei.view.largeimage.Tile;
import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.common.bean.TilesBean;
import com.bratetra.basecomponet.common.eventbean.RefreshVIPEvent;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.imageload.ProgressTarget;
import com.bratetra.ex.SmyContextKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaoHorizontalActivity extends BaseActivity {

    /**
     * Receives every image this screen shows: the medium file, the progressive composite, the
     * saved HD file or the failure placeholder.
     */
    private LargeImageView_LU gi_photo;
    ImageView iv_go_landscape;
    ImageView iv_load_gq;

    private DisplayImageOptions options;
    BaoBean curBean;
    /**
     * When true, the activity opens straight into HD mode and the HD button is hidden.
     */
    private boolean iv_load_gq_sta = false;
    private Activity activity;
    /**
     * Queue of tiles still to fetch, in row-major order; the head is the tile currently being
     * loaded.
     */
    List<Tile> listimgurl;

    /**
     * Tile counts plus one, so loops run from 1 to value-1 and the last row or column index equals
     * value-1.
     */
    int tiles_row;
    int tiles_col;
    /**
     * Scale applied to every tile: 0.5 for images over 5000 px on either side, otherwise 1.
     */
    float mfloat = 0.5f;
    /**
     * The composite built so far; null means no tile has been received yet for the current run.
     */
    Bitmap oldbitmap;
    private boolean isVip ;

    Bitmap afterBitmap = null;
    private Paint paint;

    /**
     * The bean travels as a Serializable extra, so BaoBean must be serializable for the intent to
     * carry it.
     */
    public static void open(Activity activity, BaoBean bean,boolean iv_load_gq_sta) {
        Intent intent = new Intent(activity,BaoHorizontalActivity.class);
        intent.putExtra("curBean",bean);
        intent.putExtra("iv_load_gq_sta",iv_load_gq_sta);
        activity.startActivity(intent);
    }

    SmyOpenVipDialog vipDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate, so anything the base class reads during its own onCreate
        // already sees false.
        need_bar_green = false;
        super.onCreate(savedInstanceState);
        activity = this;

        options = new DisplayImageOptions.Builder()
                .cacheInMemory(false)// 设置下载的图片是否缓存在内存中
                .cacheOnDisk(true)// 设置下载的图片是否缓存在SD卡中
                .showImageOnFail(R.mipmap.square_loading_failed)// 设置图片加载或解码过程中发生错误显示的图片
                .showImageForEmptyUri(R.mipmap.square_loading_failed)
                .imageScaleType(ImageScaleType.NONE)
                .build();
        setContentView(R.layout.activity_horizontal_bao);
        openImmersionBarTitleBar((FrameLayout)findViewById(R.id.clt_parent), true);
        Intent intent = getIntent();
        if (intent != null){
            // Without an intent, curBean stays null and initView loads nothing.
            curBean = (BaoBean) intent.getSerializableExtra("curBean");
            iv_load_gq_sta = intent.getBooleanExtra("iv_load_gq_sta",false);
        }
        initView();
    }

    /**
     * Delivered on the main thread, so touching the dialog here is allowed; it only enables HD for
     * later clicks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshVIPEvent event) {
        this.isVip = true;
        if (vipDialog != null){
            vipDialog.dismiss();
        }
    }

    private void initView(){
        // Read once here; afterwards only RefreshVIPEvent changes it.
        isVip = SmyContextKt.isVrVip();
        iv_load_gq = findViewById(R.id.iv_load_gq);

        iv_go_landscape = findViewById(R.id.iv_go_landscape);
        iv_go_landscape.setOnClickListener(v -> finish());

        iv_load_gq.setOnClickListener(v -> {
            if (isVip){
                iv_load_gq.setVisibility(View.INVISIBLE);
                if (curBean != null) {
                    // A cached HD file for this bean id is shown directly. The tiles are
                    // downloaded only when no entry matches or the recorded file no longer exists.
                    List<LocalHDBean> listlocalhd = (List<LocalHDBean>) SharedPreference.getObject(activity, SharedPreference.LocalHDBean);
                    if (listlocalhd != null) {
                        for (LocalHDBean bean : listlocalhd) {
                            if (curBean.getId().equals(bean.getId())) {
                                if (bean.getLocalImg() != null && BitMapTOFIle.existsFIle(bean.getLocalImg())) {
                                    gi_photo.setImage(new FileBitmapDecoderFactory(bean.getLocalImg()));
                                    BaoLoadingDialog.dissmissDialog();
                                    return;
                                }
                            }
                        }
                    }
                    // Only the first TilesBean in the list is ever used for stitching.
                    if (curBean.getTiles() != null && curBean.getTiles().size() > 0)
                        loadTilesImage(curBean.getTiles().get(0));
                }
            }else {
                if (vipDialog != null){
                    vipDialog.dismiss();
                }
                // Any previous dialog is dismissed first, so at most one is held in vipDialog;
                // back presses and outside touches cannot close it.
                vipDialog= new SmyOpenVipDialog(this,"本功能为会员尊享功能，\n开通会员即可使用，是否开通会员？","开通会员","免费解锁",true,false);
                vipDialog.show();
                vipDialog.setAutoClose(true);
                vipDialog.setCancelable(false);
                vipDialog.setCanceledOnTouchOutside(false);
            }
        });
        gi_photo = findViewById(R.id.gi_photo);
        gi_photo.setTvScale(findViewById(R.id.tvScale));
        // Fixed zoom limits from 0.1x to 100x, whatever the image size.
        gi_photo.setCriticalScaleValueHook(new LargeImageView_LU.CriticalScaleValueHook() {
            @Override
            public float getMaxScale(LargeImageView_LU largeImageView, int imageWidth, int imageHeight,
                                     float scale) {
                return 100f;
            }

            @Override
            public float getMinScale(LargeImageView_LU largeImageView, int imageWidth, int imageHeight,
                                     float scale) {
                return 0.1f;
            }
        });
        if (curBean != null){
            if (!iv_load_gq_sta){
                loadImage(curBean.getMiddling_img());
            } else {
                iv_load_gq.setVisibility(View.GONE);
                // The lookup always returns once an entry with this id is found, whether it shows
                // the file or starts tile loading.
                List<LocalHDBean> listlocalhd = (List<LocalHDBean>) SharedPreference.getObject(activity, SharedPreference.LocalHDBean);
                if (listlocalhd != null){
                    for (LocalHDBean bean : listlocalhd) {
                        if (curBean.getId().equals(bean.getId())) {
                            if (bean.getLocalImg() != null && BitMapTOFIle.existsFIle(bean.getLocalImg())) {
                                BaoLoadingDialog.dissmissDialog();
                                gi_photo.setImage(new FileBitmapDecoderFactory(bean.getLocalImg()));
                            } else if (curBean.getTiles() != null && curBean.getTiles().size() > 0) {
                                loadTilesImage(curBean.getTiles().get(0));
                            }
                            return;
                        }
                    }
                }else {
                    // With no saved list at all, the medium image is shown first, and the try
                    // block below then starts tile loading as well.
                    loadImage(curBean.getMiddling_img());
                }
                // Reached when the list is null, or when it exists but has no entry for this bean.
                try {
                    if (curBean.getTiles() != null && curBean.getTiles().size() > 0)
                        loadTilesImage(curBean.getTiles().get(0));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            // This runs only on paths that did not return. It makes the button visible whenever
            // tiles exist and HD tile loading was not already started above.
            if (!iv_load_gq_sta && curBean.getTiles() != null){
                iv_load_gq.setVisibility(View.VISIBLE);
            }else {
                iv_load_gq.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Edge length of one scaled tile in pixels; 0 until the first addBitmap call measures it.
     */
    private int tile_sizi = 0;
    /**
     * Resets the stitching state, so a new run always starts from an empty composite.
     */
    private void loadTilesImage(TilesBean bean){
        oldbitmap = null;
        tile_sizi = 0;
        listimgurl = new ArrayList<>();
        // Example: 3 rows and 4 columns become tiles_row 4 and tiles_col 5, giving 12 tiles from
        // tile_1_1.jpg to tile_3_4.jpg.
        tiles_col = bean.getTiles_col()+1;
        tiles_row = bean.getTiles_row()+1;
        for (int i = 1 ; i< tiles_row; i++){
            for (int j = 1 ; j< tiles_col; j++){
                Tile tile = new Tile();
                tile.setCol(j);
                tile.setRow(i);
                tile.setImgurl(bean.getSave_dir()+"tile_"+i+"_"+j+".jpg");
                listimgurl.add(tile);
            }
        }
        if (listimgurl.size() >0){
            // Above 5000 px, tiles are halved, so the composite is about a quarter of the full
            // pixel count.
            if (bean.getImg_height() > 5000 ||bean.getImg_width() > 5000){
                mfloat = 0.5f;
            }else {
                mfloat = 1f;
            }
            loadTileImage();
        }
    }

    /**
     * Tiles are requested sequentially: each callback removes the head and calls this again, so
     * only one Glide request is pending at a time.
     */
    private void loadTileImage(){
        Glide.with(this).load(listimgurl.get(0).getImgurl()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                BaoLoadingDialog.dissmissDialog();
                Bitmap bitmap =  drawableToBitmap(resource);
                // The first tile becomes the composite as is; because it sits at the top-left,
                // later addBitmap calls keep it by drawing the old composite at 0,0.
                if (oldbitmap == null){
                    oldbitmap = bitmapScale(mfloat,mfloat,bitmap);
                }else {
                    bitmap = bitmapScale(mfloat,mfloat,bitmap);
                    // Each later tile produces a new full-size composite that replaces oldbitmap,
                    // and the view is refreshed to show progress.
                    oldbitmap = addBitmap(listimgurl.get(0),oldbitmap,bitmap);
                    gi_photo.setImage(oldbitmap);
                    int row = listimgurl.get(0).getRow();
                    // The last tile has row tiles_row-1 and column tiles_col-1; only then is the
                    // result saved and recorded.
                    if (row == tiles_row-1){
                        int col = listimgurl.get(0).getCol();
                        if (col == tiles_col-1){
                            // From here on the view decodes from the saved file, so the in-memory
                            // composite is recycled and cleared.
                            String localimg = BitMapTOFIle.saveBitmap(getApplicationContext(), oldbitmap);
                            gi_photo.setImage(new FileBitmapDecoderFactory(localimg));
                            oldbitmap.recycle();
                            oldbitmap = null;
                            List<LocalHDBean> listlocalhd = (List<LocalHDBean>) SharedPreference.getObject(activity, SharedPreference.LocalHDBean);
                            if (listlocalhd ==null){
                                listlocalhd = new ArrayList<>();
                            }else {
                                // Updates the existing entry for this bean and returns, so no
                                // duplicate entry is added.
                                for (LocalHDBean bean : listlocalhd) {
                                    if (curBean.getId().equals(bean.getId())) {
                                        bean.setHD(true);
                                        bean.setLocalImg(localimg);
                                        SharedPreference.saveObject(activity, listlocalhd, SharedPreference.LocalHDBean);
                                        return;
                                    }
                                }
                            }
                            LocalHDBean bean = new LocalHDBean();
                            bean.setId(curBean.getId());
                            bean.setHD(true);
                            bean.setLocalImg(localimg);
                            listlocalhd.add(bean);
                            SharedPreference.saveObject(activity, listlocalhd, SharedPreference.LocalHDBean);
                        }
                    }
                }
                // Pops the finished tile; the chain ends when the queue is empty.
                listimgurl.remove(0);
                if (listimgurl.size() > 0){
                    loadTileImage();
                }
            }
        });
    }

    /**
     * The check uses the field mfloat, not the arguments: at scale 1 the same bitmap is returned
     * untouched. Otherwise the size is truncated, e.g. 513 px at 0.5 gives 256.
     */
    protected Bitmap bitmapScale(float scaleX,float scaleY,Bitmap bitmap) {
        if (mfloat == 1){
            return bitmap;
        }else {
            afterBitmap = Bitmap.createBitmap((int) (bitmap.getWidth()*scaleX), (int) (bitmap.getHeight()*scaleY), bitmap.getConfig());
            Canvas canvas = new Canvas(afterBitmap);
            Matrix matrix = new Matrix();
            matrix.setScale(scaleX, scaleY);
            canvas.drawBitmap(bitmap, matrix, paint);
            return afterBitmap;
        }
    }

    // Draws the stitched image so far plus the next tile into a new bitmap, cropping tiles on the right and bottom edges.
    private Bitmap addBitmap(Tile tile,Bitmap big,Bitmap small){
        int left = 0;
        int top = 0;
        if (tile_sizi == 0){
            // Measured from the second tile, the first one passed here; the larger side is used so
            // a cropped edge tile would not shrink it.
            tile_sizi = Math.max(small.getWidth(),small.getHeight());
        }
        // beilv converts scaled tile units back to full-resolution pixels: 2 at scale 0.5,
        // otherwise 1.
        int beilv = 1;
        if (mfloat == 0.5f){
            beilv = 2;
        }
        TilesBean tilesBean = curBean.getTiles().get(0);
        // Overshoot of the tile grid past the image edge at this column, in full pixels, and the
        // width to keep. Example: width 6000, scaled tile 256, column 12: 2*256*12-6000 = 144, and
        // 256-72 = 184 px kept, which matches 3000-11*256. Rows use the same arithmetic.
        int shengyu_wi_le = beilv*tile_sizi*tile.getCol() - tilesBean.getImg_width();
        int shengyu_wi_pi = tile_sizi - (int)(shengyu_wi_le*mfloat);

        int shengyu_h_le  = beilv*tile_sizi*tile.getRow() - tilesBean.getImg_height();
        int shengyu_h_kuai =  tile_sizi - (int)(shengyu_h_le*mfloat);

        // Canvas sized to the whole scaled image, in RGB_565, so it has no alpha channel.
        Bitmap bmOverlay = Bitmap.createBitmap(tilesBean.getImg_width()/beilv, tilesBean.getImg_height()/beilv, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bmOverlay);
        canvas.drawBitmap(big, 0, 0, null);
        // Tiles are placed on a grid of tile_sizi, counted from 1, so tile 1,1 lands at 0,0.
        left = tile_sizi * (tile.getCol()-1);
        top = tile_sizi * (tile.getRow()-1);
        // Only tiles in the last column or row are cropped. createBitmap throws if the kept width
        // or height is not positive or is larger than the tile.
        if (tile.getCol() == tiles_col-1 && tile.getRow() != tiles_row-1) {
            small = Bitmap.createBitmap(small, 0, 0, shengyu_wi_pi, tile_sizi, null, false);
        } else if (tile.getRow() == tiles_row-1 && tile.getCol() != tiles_col-1){
            small = Bitmap.createBitmap(small, 0, 0, tile_sizi, shengyu_h_kuai, null, false);
        }else if (tile.getRow() == tiles_row-1 && tile.getCol() == tiles_col-1){
            small = Bitmap.createBitmap(small, 0, 0, shengyu_wi_pi, shengyu_h_kuai, null, false);
        }

        canvas.drawBitmap(small, left, top, null);

        return bmOverlay;
    }

    /**
     * Downloads the file itself rather than a decoded bitmap, so the large-image view can decode
     * regions from disk.
     */
    private void loadImage(String img){
        Log.i("BaoHorizontal","loadImage imgUrl="+img);
        gi_photo.setVisibility(View.VISIBLE);
        GlideWrapper.getGlide().load(img).downloadOnly(new ProgressTarget<String, File>(img, null) {

            @Override
            public void onLoadStarted(Drawable placeholder) {
                super.onLoadStarted(placeholder);
                Log.i("BaoHorizontal","loadImage onLoadStarted");
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                gi_photo.setImage(R.mipmap.bg_load_square);
                Log.i("BaoHorizontal","loadImage onLoadFailed");
            }

            @Override
            public void onProgress(long bytesRead, long totalBytes) {
                // Percentage of bytes read, e.g. 512 of 2048 gives 25. It falls back to 0 when the
                // total length is unknown (0 or less), which also avoids dividing by zero.
                int p = totalBytes > 0 ? (int) (bytesRead * 100 / totalBytes) : 0;
                Log.i("BaoHorizontal","loadImage p="+p);
            }

            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                super.onResourceReady(resource, transition);
                // Replaces the placeholder or any earlier image with the downloaded file.
                gi_photo.setImage(new FileBitmapDecoderFactory(resource));
                Log.i("BaoHorizontal","onResourceReady");
            }

            @Override
            public void getSize(SizeReadyCallback cb) {
                // Reports SIZE_ORIGINAL so Glide requests the image at full size instead of
                // fitting it to a view.
                cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                Log.i("BaoHorizontal","getSize");
            }

        });
    }
}
