/*
 * Shows a two-tab screen of pictures and videos for one item, starting from lists passed in the
 * launching Intent and growing as ImagesManager requests return. initView reads the extras and
 * builds the picture RecyclerView and video GridView on the pics and vods lists. It then installs
 * a listener whose callbacks append results to those same lists, and fires the first video and
 * picture requests. Paging state lives in the manager, where a page of -1 stops further load-more
 * requests. Tab clicks set tab_index and toggle visibility, and refreshNothingView swaps in the
 * empty view from the size of the current tab's list.
 */
package com.bratetra.narration.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calberel.smy_basemodule.manager.ImagesManager;
import com.calberel.smy_basemodule.widght.adapter.PicNewGridAdapter;
import com.calberel.smy_basemodule.widght.adapter.VideoGridAdapter;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.bgabanner.BGABannerUtil;
import com.bratetra.basecomponet.common.bean.ImageListResponse;
import com.bratetra.basecomponet.common.bean.MediaResult;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.jzvd.Jzvd;
import com.bratetra.basecomponet.jzvd.MyJzvdStd;
import com.bratetra.basecomponet.showBigPhoto.PicBean;
import com.bratetra.basecomponet.showBigPhoto.VideoBean;
import com.bratetra.narration.R;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/narration/path/PictureGridActivity")
public class PictureGridActivity extends BaseActivity implements View.OnClickListener {


    private ImageView mBackIv;

    /**
     * Both lists are reassigned in initView from the Intent extras or to fresh empty lists. After
     * that, the callbacks only add to them and call notifyDataSetChanged on the matching adapter.
     */
    private List<PicBean> pics = new ArrayList<PicBean>();
    private List<VideoBean> vods = new ArrayList<VideoBean>();
    PicNewGridAdapter adapter;
    /**
     * 0 means the picture tab and 1 the video tab. refreshNothingView reads this to decide which
     * list to check.
     */
    int tab_index = 0;
    PicNewGridAdapter paintingListAdapter;

    private Activity activity;
    VideoGridAdapter adapter_video;
    GridView gv_video;
    TextView tv_tab_pic, tv_tab_video;
    LinearLayout picLl, videoLl;

    TextView tvNumPic, tvNumVideo;

    /**
     * Item id read from the "id" extra and passed unchanged to every ImagesManager request.
     */
    String id_2 = null;
    SwipeRecyclerView rv_bao_list;
    ImagesManager manager;
    /**
     * Source selector from the "from" extra, -1 when absent. It picks both the request method and
     * the branch used to parse each response.
     */
    int from;


    private LinearLayout ll_nothing;

    View underline_pic, underline_video;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        setContentView(R.layout.activity_picture_grid);
        initView();
        // isPic is only read from the Intent inside initView, so this check must come after it.
        // performClick goes through onClick, so switching to the video tab here also sends the
        // video-tab analytics event.
        if (!isPic) {
            videoLl.performClick();
        }
    }

    StaggeredGridLayoutManager layoutManager;

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_exit) {
            finish();
        } else if (viewId == R.id.llPic) {
            // The tab is switched before the analytics event is sent, so a failing event cannot
            // leave the tab half-switched.
            onPicTabClick();
            umengPicTabClick();
        } else if (viewId == R.id.llVideo) {
            onVideoTabClick();
            umengVideoTabClick();
        }
    }

    MyJzvdStd jzvdStd;
    /**
     * Defaults to true and is overwritten in initView from the "isPic" extra.
     */
    boolean isPic = true;


    /**
     * Adds the same spacing on every side of each grid item.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private int space;


        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            // Every item gets the full space on each side, so neighbouring items end up 2 × space
            // apart while the outer edges get space once. With the 5dp passed in initView, that is
            // 10dp between items and 5dp at the border.
            outRect.left = space;
            outRect.right = space;
            outRect.top = space;
            outRect.bottom = space;
        }
    }

    private void initView() {
        openImmersionBarTitleBar((Toolbar) findViewById(R.id.common_toolbar), true);

        id_2 = getIntent().getStringExtra("id");
        // Unchecked casts of the Serializable extras written by open(). A missing extra gives
        // null, which is replaced below so size() calls and the adapters never see null.
        vods = (List<VideoBean>) getIntent().getSerializableExtra("vods");
        pics = (List<PicBean>) getIntent().getSerializableExtra("photos");

        if (vods == null) {
            vods = new ArrayList<>();
        }
        if (pics == null) {
            pics = new ArrayList<>();
        }


        tvNumPic = findViewById(R.id.tvNumPic);
        tvNumVideo = findViewById(R.id.tvNumVideo);


        // -1 when the caller supplied no "from". That value matches none of the sources in the
        // callbacks, and it goes down the getVodData and getData paths at the end of this method.
        from = getIntent().getIntExtra("from", -1);

        TextView tv_title = (TextView) findViewById(R.id.tvTitle);
        // The first open() overload never writes this extra, so it falls back to true and the
        // screen opens on pictures.
        isPic = getIntent().getBooleanExtra("isPic", true);
        String tv = getIntent().getStringExtra("title");
        if (tv != null) {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(tv);
        } else {
            tv_title.setVisibility(View.GONE);
        }
        mBackIv = findViewById(R.id.iv_exit);
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        picLl = findViewById(R.id.llPic);
        videoLl = findViewById(R.id.llVideo);

        // A count is written only for a non-empty list; otherwise the label keeps its layout text.
        // With 3 videos the label reads the prefix followed by " (3)". The callbacks later
        // overwrite it with the server total.
        if (vods.size() > 0) {
            tvNumVideo.setText("全部" + " (" + vods.size() + ")");
        }
        if (pics.size() > 0) {
            tvNumPic.setText("全部" + " (" + pics.size() + ")");
        }


        paintingListAdapter = new PicNewGridAdapter(activity, pics);

        rv_bao_list = (SwipeRecyclerView) findViewById(R.id.rv_bao_list);

        // The 5dp spacing is converted to pixels for the current display before being handed to
        // the decoration.
        rv_bao_list.addItemDecoration(new SpacesItemDecoration(BGABannerUtil.dp2px(activity, 5)));
        rv_bao_list.setAdapter(paintingListAdapter);

        rv_bao_list.useDefaultLoadMore();
        rv_bao_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // manager is only assigned further down in initView; this guard covers any
                // load-more callback that fires before that.
                if (manager == null) {
                    return;
                }
                // While a request is in flight nothing is requested, so the same page is not
                // fetched twice.
                if (!manager.isLoading()) {
                    // a page of -1 means there is nothing more to load
                    if (manager.getPage_fromme() == -1) {
                        return;
                    }
                    // Same source-based choice as the first picture request at the end of
                    // initView, so later pages come from the same endpoint.
                    if (from == ImagesManager.IMG_FROM_DESTINATION
                            || from == ImagesManager.IMG_FROM_CITY_DESTINATION) {
                        manager.getDataDestination(id_2, from);
                    } else {
                        manager.getData(id_2, from);
                    }
                }
            }
        });

        gv_video = (GridView) findViewById(R.id.gv_video);
        adapter_video = new VideoGridAdapter(this, vods);
        gv_video.setAdapter(adapter_video);
        gv_video.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // position indexes vods directly, which relies on the grid showing vods in list
                // order. The video's name and URL are passed to the player screen by route.
                VideoBean videoBean = vods.get(position);
                AppRouter.getInstance().build("/home/path/VideoPlayHActivity").withString("smy_type", videoBean.getName()).withString("smy_data", videoBean.getVod_url()).navigation();
            }
        });
        tv_tab_pic = (TextView) findViewById(R.id.tv_tab_pic);
        tv_tab_video = (TextView) findViewById(R.id.tv_tab_video);
        picLl.setOnClickListener(this);
        videoLl.setOnClickListener(this);

        ll_nothing = findViewById(R.id.ll_nothing);

        underline_pic = findViewById(R.id.underline_pic);
        underline_video = findViewById(R.id.underline_video);


        // The manager is created only after every view is found, because its callbacks update
        // rv_bao_list, gv_video, both count labels and ll_nothing.
        manager = new ImagesManager(activity);
        manager.setListener(new ImagesManager.IImageListener() {
            @Override
            public void onSuccess(ImageListResponse imgListResponse) {
                // If from matches none of the four sources, totalPage stays 0 and lists stays
                // null, so the empty-page branch below is taken.
                int totalPage = 0;
                try {
                    if (imgListResponse != null) {


                        List<PicBean> lists = null;
                        // Each source keeps its page list at a different depth of the response, so
                        // the path walked here depends on from.
                        if (from == ImagesManager.IMG_FROM_SCENIC) {
                            totalPage = imgListResponse.getResult().getImgs().getResult().getPagination().getTotal_pages();
                            lists = imgListResponse.getResult().getImgs().getResult().getItems();
                        } else if (from == ImagesManager.IMG_FROM_DESTINATION) {
                            totalPage = imgListResponse.getResult().getComment_img().getResult().getPagination().getTotal_pages();
                            lists = imgListResponse.getResult().getComment_img().getResult().getItems();
                        } else if (from == ImagesManager.IMG_FROM_CITY_DESTINATION) {
                            totalPage = imgListResponse.getResult().getPagination().getTotal_pages();
                            lists = imgListResponse.getResult().getItems();
                        } else if (from == ImagesManager.IMG_FROM_SHOW) {
                            totalPage = imgListResponse.getResult().getZhanlan_comment_imgs().getResult().getPagination().getTotal_pages();
                            lists = imgListResponse.getResult().getZhanlan_comment_imgs().getResult().getItems();
                        }

                        // Marks the end of paging for the load-more listener. For example, with
                        // totalPage 3, a page counter of 4 or more is reset to -1.
                        if (imgListResponse == null
                                || manager.getPage_fromme() >= totalPage + 1) {
                            manager.setPage_fromme(-1);
                        }

                        try {
                            if (lists != null
                                    && lists.size() > 0) {

                                // New items are appended after the existing ones, including those
                                // passed in by the Intent, and the adapter is refreshed before
                                // load-more is finished.
                                pics.addAll(lists);
                                paintingListAdapter.notifyDataSetChanged();

                                // The arguments are (dataEmpty, hasMore). A non-empty page keeps
                                // load-more on unless it was the last; an empty page turns it off.
                                rv_bao_list.loadMoreFinish(false, manager.getPage_fromme() != -1);
                            } else {
                                rv_bao_list.loadMoreFinish(false, false);
                            }
                            // The total is read from the top-level pagination whatever the source.
                            // If that path throws, this inner catch stops the error so
                            // refreshNothingView below still runs.
                            tvNumPic.setText("全部" + " (" + imgListResponse.getResult().getPagination().getTotal() + ")");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        refreshNothingView();
                    }
                } catch (Exception e) {
                    // An exception while walking the source-specific path skips everything after
                    // it, including loadMoreFinish and refreshNothingView.
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccessVod(MediaResult mediaResult) {
                try {
                    if (mediaResult != null) {

                        List<PicBean> lists = mediaResult.getResult().getItems();
                        // Each item is converted to a VideoBean by copying its nickname, image URL
                        // and video URL.
                        for (PicBean picBean : lists) {
                            VideoBean vodBean = new VideoBean();
                            vodBean.setAuthor(picBean.getNickname());
                            vodBean.setPic_url(picBean.getImg_url());
                            vodBean.setVod_url(picBean.getVideo_url());
                            vods.add(vodBean);
                            // The adapter refresh and empty-view check run once per item, not once
                            // per response.
                            adapter_video.notifyDataSetChanged();
                            refreshNothingView();
                        }
                        // Shows the server's total rather than vods.size(), so the label can
                        // differ from the number of cells shown.
                        tvNumVideo.setText("全部" + " (" + mediaResult.getResult().getPagination().getTotal() + ")");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccessDestination(MediaResult mediaResult) {
                // Same flow as onSuccess, but every source reads the top-level result. The four
                // branches therefore only require from to be one of the known sources; any other
                // value leaves lists null and totalPage 0.
                int totalPage = 0;
                try {
                    if (mediaResult != null) {

                        List<PicBean> lists = null;
                        if (from == ImagesManager.IMG_FROM_SCENIC) {
                            totalPage = mediaResult.getResult().getPagination().getTotal_pages();
                            lists = mediaResult.getResult().getItems();
                        } else if (from == ImagesManager.IMG_FROM_DESTINATION) {
                            totalPage = mediaResult.getResult().getPagination().getTotal_pages();
                            lists = mediaResult.getResult().getItems();
                        } else if (from == ImagesManager.IMG_FROM_CITY_DESTINATION) {
                            totalPage = mediaResult.getResult().getPagination().getTotal_pages();
                            lists = mediaResult.getResult().getItems();
                        } else if (from == ImagesManager.IMG_FROM_SHOW) {
                            totalPage = mediaResult.getResult().getPagination().getTotal_pages();
                            lists = mediaResult.getResult().getItems();
                        }

                        if (mediaResult == null
                                || manager.getPage_fromme() >= totalPage + 1) {
                            manager.setPage_fromme(-1);
                        }
                        try {
                            if (lists != null
                                    && lists.size() > 0) {

                                pics.addAll(lists);
                                paintingListAdapter.notifyDataSetChanged();

                                rv_bao_list.loadMoreFinish(false, manager.getPage_fromme() != -1);
                            } else {
                                rv_bao_list.loadMoreFinish(false, false);
                            }
                            // As in onSuccess, an exception in this block is caught here so
                            // refreshNothingView below still runs.
                            tvNumPic.setText("全部" + " (" + mediaResult.getResult().getPagination().getTotal() + ")");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        refreshNothingView();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Video request first. The city-destination source uses getVodDataNew, the scenic source
        // requests no videos, and every other value, including -1, uses getVodData. Pictures are
        // then requested by the same rule as in load-more.
        if (from == ImagesManager.IMG_FROM_CITY_DESTINATION) {
            manager.getVodDataNew(id_2);
        } else if (from != ImagesManager.IMG_FROM_SCENIC) {
            manager.getVodData(id_2);
        }
        if (from == ImagesManager.IMG_FROM_DESTINATION
                || from == ImagesManager.IMG_FROM_CITY_DESTINATION) {
            manager.getDataDestination(id_2, from);
        } else {
            manager.getData(id_2, from);
        }
    }

    /**
     * Switches to the picture tab.
     */
    private void onPicTabClick() {
        // tab_index must be set before refreshNothingView, which reads it. That call can hide
        // rv_bao_list again when pics is empty, overriding the VISIBLE set just below.
        tab_index = 0;
        tv_tab_pic.setTextColor(getResources().getColor(R.color.color_1bc76f));
        tv_tab_video.setTextColor(getResources().getColor(R.color.color_333333));
        tvNumPic.setVisibility(View.VISIBLE);
        tvNumVideo.setVisibility(View.GONE);
        rv_bao_list.setVisibility(View.VISIBLE);
        gv_video.setVisibility(View.GONE);
        underline_pic.setVisibility(View.VISIBLE);
        underline_video.setVisibility(View.INVISIBLE);
        refreshNothingView();
    }

    /**
     * Switches to the video tab.
     */
    private void onVideoTabClick() {
        // Same order as the picture tab: the index is set first, then refreshNothingView may hide
        // gv_video again when vods is empty.
        tab_index = 1;
        tvNumPic.setVisibility(View.GONE);
        tvNumVideo.setVisibility(View.VISIBLE);
        tv_tab_pic.setTextColor(getResources().getColor(R.color.color_333333));
        tv_tab_video.setTextColor(getResources().getColor(R.color.color_1bc76f));
        rv_bao_list.setVisibility(View.GONE);
        gv_video.setVisibility(View.VISIBLE);
        underline_pic.setVisibility(View.INVISIBLE);
        underline_video.setVisibility(View.VISIBLE);
        refreshNothingView();
    }

    @Override
    public void onBackPressed() {
        // Back is consumed only when jzvdStd is set and Jzvd.backPress() returns true; otherwise
        // the normal back handling runs.
        if (jzvdStd != null && Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Shows the empty view when the current tab has no items.
     */
    private void refreshNothingView() {
        // Index 0 checks pics; any other value checks vods. Only the list view of the current tab
        // is shown or hidden here.
        if (tab_index == 0) {
            if (pics == null
                    || pics.size() <= 0) {
                ll_nothing.setVisibility(View.VISIBLE);
                rv_bao_list.setVisibility(View.GONE);
            } else {
                ll_nothing.setVisibility(View.GONE);
                rv_bao_list.setVisibility(View.VISIBLE);
            }
        } else {
            if (vods == null
                    || vods.size() <= 0) {
                ll_nothing.setVisibility(View.VISIBLE);
                gv_video.setVisibility(View.GONE);
            } else {
                ll_nothing.setVisibility(View.GONE);
                gv_video.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Leaves out "isPic", so the screen opens on the picture tab.
     */
    public static void open(Activity context, String id,
                            Serializable photos,
                            Serializable vods, int from, String title) {
        Intent intent = new Intent(context, PictureGridActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("photos", photos);
        intent.putExtra("vods", vods);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Passing false for isPic makes onCreate switch to the video tab right after setup.
     */
    public static void open(Activity context, String id,
                            Serializable photos,
                            Serializable vods, int from, boolean isPic, String title) {
        Intent intent = new Intent(context, PictureGridActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("photos", photos);
        intent.putExtra("vods", vods);
        intent.putExtra("from", from);
        intent.putExtra("isPic", isPic);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    private void umengVideoTabClick() {
        try {
            // Exceptions from the analytics call are printed and dropped, so a failed event does
            // not break the tab switch that triggered it.
            MobclickAgent.onEvent(activity, "picVideo_videoTabClick");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Forwards resume and pause to the Jzvd player so playback follows the activity's
        // lifecycle.
        Jzvd.goOnPlayOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        Jzvd.goOnPlayOnPause();
    }

    private void umengPicTabClick() {

        try {
            // Like the video-tab event, any failure here is printed and ignored.
            MobclickAgent.onEvent(activity, "picVideo_picTabClick");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
