/*
 * Shows one BaoBean full screen in one of two modes: a single zoomable image that Glide downloads
 * to a file for a LargeImageView, or the bean's first tile set laid out as a grid of tile images
 * in a zoomable RecyclerView. open() passes the bean and a mode flag through the Intent, onCreate
 * reads them back, and initView picks the starting mode. The iv_load_gq button switches from the
 * single image to the tiles. loadTilesImage and loadImage each show their own view and hide the
 * other, so whichever ran last decides what is visible.
 */
package com.jalvino.thailandtong.view.activity.bao;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;
import com.jalvino.thailandtong.R;
import com.bratetra.basecomponet.imageload.ProgressTarget;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.common.bean.TilesBean;
import com.jalvino.thailandtong.view.adapter.TilesAdapter;
import com.jalvino.thailandtong.view.widget.lfrecyclerview.ZoomRecyclerView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.shizhefei.view.largeimage.LargeImageView;
import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 宝贝的横屏展示界面
 */

public class BaoHorizontalActivity extends BaseActivity {
    private Activity activity;
    BaoBean curBean;
    private ZoomRecyclerView mRecyclerView;
    private TilesAdapter mAdapter;

    private List<String> tiles_pic;
    String url;
    private LargeImageView gi_photo;
    private DisplayImageOptions options;
    ImageView iv_go_landscape;
    private boolean iv_load_gq_sta = false;  //true:只加载清图
    ImageView iv_load_gq;

    /**
     * The bean is read back in onCreate with getSerializableExtra under the same key, so the keys
     * here and there must stay in step; passing true for iv_load_gq_sta opens straight into tile
     * mode.
     */
    public static void open(Activity activity, BaoBean curBean, boolean iv_load_gq_sta) {
        Intent intent = new Intent(activity, BaoHorizontalActivity.class);
        intent.putExtra("curBean", curBean);
        intent.putExtra("iv_load_gq_sta", iv_load_gq_sta);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before calling super.onCreate, so the value is already in place while the base
        // class's onCreate runs.
        need_bar_green = false;
        super.onCreate(savedInstanceState);
        activity = this;
        // Universal Image Loader options: no memory cache, disk cache on, the same failure image
        // for failed and empty URIs, and no scaling.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .showImageOnFail(R.mipmap.square_loading_failed)//设置下载失败图片
                .showImageForEmptyUri(R.mipmap.square_loading_failed)//设置地址为空图片
                .imageScaleType(ImageScaleType.NONE)
                .build();
        setContentView(R.layout.activity_horizontal_bao);
        Intent intent = getIntent();
        // If no bean arrives, curBean stays null and initView wires the buttons but loads no
        // image.
        if (intent != null) {
            curBean = (BaoBean) intent.getSerializableExtra("curBean");
            iv_load_gq_sta = intent.getBooleanExtra("iv_load_gq_sta", false);
        }
        initView();
    }

    private void initView() {
        iv_load_gq = findViewById(R.id.iv_load_gq);
        mRecyclerView = findViewById(R.id.zoomRv);
        mRecyclerView.setEnableScale(true);
        iv_go_landscape = findViewById(R.id.iv_go_landscape);
        iv_go_landscape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_load_gq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_load_gq.setVisibility(View.INVISIBLE);
                if (curBean != null) {
                    // Only the first TilesBean is used; when the tile list is empty initView sets
                    // this button to GONE, so get(0) is reached only when a tile set exists.
                    loadTilesImage(curBean.getTiles().get(0));
                }
            }
        });

        gi_photo = findViewById(R.id.gi_photo);
        // The hook replaces whatever limits the library computes, so zoom is held between 1x and
        // 100x whatever the image size.
        gi_photo.setCriticalScaleValueHook(new LargeImageView.CriticalScaleValueHook() {
            @Override
            public float getMaxScale(LargeImageView largeImageView, int imageWidth, int imageHeight, float maxScale) {
                // 限制最大的缩放值
                return 100;
            }

            @Override
            public float getMinScale(LargeImageView largeImageView, int imageWidth, int imageHeight, float minScale) {
                // 限制最小缩放值
                return 1;
            }
        });
        if (curBean != null) {
            // With no tiles the button is hidden and the middling image is shown.
            if (curBean.getTiles().size() == 0) {
                iv_load_gq.setVisibility(View.GONE);
                loadImage(curBean.getMiddling_img());
            } else {
                // Flag true: go straight to the tiles and hide the button, since there is nothing
                // higher to switch to.
                if (iv_load_gq_sta) {
                    iv_load_gq.setVisibility(View.GONE);
                    gi_photo.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    loadTilesImage(curBean.getTiles().get(0));
                } else {
                    // Flag false: start on the middling image and show the button that offers the
                    // tiles.
                    iv_load_gq.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                    gi_photo.setVisibility(View.VISIBLE);
                    loadImage(curBean.getMiddling_img());
                }
            }
        }

    }

    private void loadTilesImage(TilesBean mData) {
        tiles_pic = new ArrayList<>();
        mRecyclerView.setVisibility(View.VISIBLE);
        gi_photo.setVisibility(View.GONE);

        int tiles_col = mData.getTiles_col();
        int tiles_row = mData.getTiles_row();
        // Paths are built row by row, 1-based, so row 2, column 3 becomes getSave_dir() +
        // "tile_2_3.jpg". The save dir is joined with no separator, so it must already end in one.
        // This row-major order matches how GridLayoutManager fills tiles_col spans per row, which
        // puts each tile in its own cell.
        for (int i = 1; i <= tiles_row; i++) {
            for (int j = 1; j <= tiles_col; j++) {
                String tilePath = mData.getSave_dir() + "tile" + "_" + i + "_" + j + ".jpg";
                tiles_pic.add(tilePath);
            }
        }

        // Each tile side is heightPixels / tiles_col, and the remainder is split to centre the
        // grid. With heightPixels 1920, widthPixels 1080, 7 columns and 3 rows, the side is 274,
        // the left padding is (1920 - 1918) / 2 = 1 and the top padding is (1080 - 822) / 2 = 129.
        // tiles_col must be non-zero, and if the rows are taller than widthPixels the top padding
        // goes negative.
        int paddingLeft = (heightPixels - (heightPixels / tiles_col) * tiles_col) / 2;
        int paddingTop = (widthPixels - (heightPixels / tiles_col) * tiles_row) / 2;
        mRecyclerView.setPadding(paddingLeft, paddingTop, 0, 0);

        mAdapter = new TilesAdapter(this, tiles_pic, tiles_col);
        // The adapter gets heightPixels as its width value, the same extent used above to work out
        // the tile side.
        mAdapter.setWidthPixels(heightPixels);

        GridLayoutManager newGridLayoutManager = new GridLayoutManager(this, tiles_col);
        mRecyclerView.setLayoutManager(newGridLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void loadImage(String saveDir) {
        mRecyclerView.setVisibility(View.GONE);
        gi_photo.setVisibility(View.VISIBLE);
        // downloadOnly fetches the image into a File instead of a decoded bitmap, so
        // LargeImageView can decode only the regions it shows.
        GlideWrapper.getGlide().load(saveDir).downloadOnly(new ProgressTarget<String, File>(saveDir, null) {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                super.onLoadStarted(placeholder);
            }

            @Override
            public void getSize(SizeReadyCallback sizeReadyCallback) {
                // Reporting SIZE_ORIGINAL makes Glide keep the full-resolution source instead of
                // sizing it to a view.
                sizeReadyCallback.onSizeReady(SIZE_ORIGINAL, SIZE_ORIGINAL);
            }

            @Override
            public void onResourceReady(File resource, Transition<? super File> glideAnimation) {
                super.onResourceReady(resource, glideAnimation);
                gi_photo.setImage(new FileBitmapDecoderFactory(resource));
            }

            @Override
            public void onProgress(long current, long total) {
                if (total > 0) {
                    long progress = current * 100 / total;
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // On failure a bundled placeholder is shown in the same view, so the screen is
                // never left blank.
                super.onLoadFailed(errorDrawable);
                Log.e("lu", "onLoadFailed===" + errorDrawable);
                gi_photo.setImage(R.mipmap.bg_load_square);
            }
        });
    }


}
