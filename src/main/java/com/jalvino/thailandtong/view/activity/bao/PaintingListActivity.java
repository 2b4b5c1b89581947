/*
 * Lists all paintings month by month in a two-column staggered grid and pages further back as the
 * user scrolls. onCreate requests the current month ("yyyy-MM"). BaoManager's callback appends
 * each page's sections, stores the next date key, clears loadingMore and moves the paging
 * threshold. The scroll listener takes the largest last-visible position across both columns and
 * sends the next request once it reaches the threshold. A click event opens
 * PaintingGalleryActivity with today's painting and the clicked one, and SpacesItemDecoration puts
 * equal spacing around every cell.
 */
package com.jalvino.thailandtong.view.activity.bao;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvino.thailandtong.R;
import com.calberel.smy_homepage.request.BaoGridItemClickEvent;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.calberel.smy_homepage.request.BaoListDataBean;
import com.calberel.smy_homepage.request.BaoListResponse;
import com.bratetra.basecomponet.common.bean.DateBean;
import com.calberel.smy_homepage.manager.BaoManager;
import com.calberel.smy_homepage.adapter.PaintingListAdapter;
import com.calberel.smy_homepage.adapter.item.PaintingStaggerItem;
import com.bratetra.basecomponet.bgabanner.BGABannerUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;

import org.greenrobot.eventbus.Subscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PaintingListActivity extends BaseActivity {
    Activity activity;
    private ImageView mBackIv;
    private TextView mTitle;
    BaoManager manager;
    RecyclerView rv_bao_list;
    PaintingListAdapter paintingListAdapter;
    StaggeredGridLayoutManager layoutManager;
    String cur_month;
    String loadmoreDate;  //加载更多的时间
    private List<BaoListDataBean> baoListDataBeans = new ArrayList<>();
    /**
     * Starts at 10, then after each page it becomes the number of flattened items loaded so far.
     */
    int startLoadMorePos = 10;  //开始加载更多
    /**
     * Starts true so no page can be requested from scrolling before the first response arrives.
     */
    boolean loadingMore = true;  //是否正在分页加载

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // API 21+: content is drawn under a transparent status bar.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            //取消状态栏和导航栏透明
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            //添加Flag把状态栏设为可绘制模式
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // On API 23+ this replaces the system UI flags set above: LAYOUT_STABLE and
        // HIDE_NAVIGATION are dropped and dark status bar icons are requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //内容延伸到状态栏下方，状态栏使用深色图标
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            //最后一步设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_painting_list);
        initView();
        initListener();
        // Formatted in the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        cur_month = sdf.format(new Date());
        XLog.e("thisMonth", cur_month);
        getBaoList(cur_month);
    }

    private void initListener() {
        manager = new BaoManager(activity);
        manager.setiBaoList(new BaoManager.IBaoList() {
            @Override
            public void onSuccess(BaoListResponse rsp) {
                List<BaoListDataBean> baoDataBeen = null;
                try {
                    // If getResult() throws, the catch skips the next line, so loadingMore stays
                    // true and scrolling requests no more pages.
                    loadmoreDate = rsp.getResult().getDate();
                    loadingMore = false;
                    baoDataBeen = rsp.getResult().getData();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // An empty page leaves the list and threshold as they were, but loadingMore is
                // already false and loadmoreDate is updated, so the next scroll can ask again.
                if (baoDataBeen != null && baoDataBeen.size() > 0) {
                    if (baoListDataBeans != null) {
                        baoListDataBeans.addAll(baoDataBeen);
                        paintingListAdapter.notifyDataSetChanged();
                        try {
                            // Counts items across all sections, for example sections of 3 and 5
                            // paintings give 8, so loading starts again once position 8 is
                            // visible.
                            startLoadMorePos = generateBaoList().size();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }

            }
        });
    }

    private void initView() {
        mTitle = findViewById(R.id.tv_title);
        mBackIv = findViewById(R.id.iv_exit);

        mTitle.setTextColor(activity.getResources().getColor(R.color.text_color_4f));  //设置文字颜色
        mBackIv.setImageResource(R.mipmap.icon_back_black);  //设置返回按钮的图标

        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitle.setText("全部画作");
        initRecyclerView();
    }

    private void initRecyclerView() {
        rv_bao_list = findViewById(R.id.rv_bao_list);
        paintingListAdapter = new PaintingListAdapter(activity, baoListDataBeans, PaintingStaggerItem.FROM_PAINTINGLIST_ALL);
        // Every cell gets 5dp on each side, so neighbouring cells end up 10dp apart and the outer
        // edges 5dp.
        rv_bao_list.addItemDecoration(new SpacesItemDecoration(BGABannerUtil.dp2px(activity, 5)));
        // Two columns laid out vertically; cells of different heights pack into whichever column
        // is shorter.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_bao_list.setLayoutManager(layoutManager);
        rv_bao_list.setAdapter(paintingListAdapter);
        rv_bao_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A staggered grid reports one last-visible position per column, so the largest
                // one decides how far the user has scrolled; for {8, 11} the value compared is 11.
                int[] lastItems = new int[layoutManager.getSpanCount()];
                layoutManager.findLastVisibleItemPositions(lastItems);
                int lastV = findMax(lastItems);

                if (lastV >= startLoadMorePos && !loadingMore) {
                    if (baoListDataBeans != null && baoListDataBeans.size() > 0) {
                        int TAllCount = baoListDataBeans.size();
                        // A null or empty date ends paging; loadingMore is set first so later
                        // state changes don't send the same request again.
                        if (loadmoreDate != null && !loadmoreDate.equals("")) {
                            loadingMore = true;
                            getBaoList(loadmoreDate);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    /**
     * Needs at least one element, since it seeds from index 0; a column with nothing visible may
     * report -1, which never beats a real position.
     */
    private int findMax(int[] lastPositions) {
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    private void getBaoList(String month) {
        // Paintings are requested with false as the second argument; the page comes back through
        // the IBaoList callback.
        manager.getPaintingList_byMonth(month, false);
    }


    /**
     * 响应画作列表项的点击事件，跳转到PaintingGalleryActivity
     *
     * @param event 参数Event
     */
    @Subscribe
    public void onEventMainThread(BaoGridItemClickEvent event) {

        // @Subscribe with no threadMode makes EventBus deliver on the posting thread. Today's
        // painting, if already loaded, goes first and the clicked one second, so the same bean can
        // appear twice.
        BaoBean clickBean = event.getBaoBean();
        //截取当天的宝贝
        List<BaoBean> listToday = new ArrayList<>();
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        String curDate = sf.format(new Date());
        BaoBean baoBean_latest = getFromSaveList(curDate);
        if (baoBean_latest != null) {
            listToday.add(baoBean_latest);
        }
        if (clickBean != null) {
            listToday.add(clickBean);
        }
        PaintingGalleryActivity.open(activity, clickBean, listToday);
    }

    /**
     * 在已加载的画作中查找指定日期的一项
     *
     * @param date 日期，格式yyyy-MM-dd
     * @return 找到的BaoBean，没有则返回null
     */
    private BaoBean getFromSaveList(String date) {
        List<BaoBean> saveList = new ArrayList<>();
        try {
            // First painting, in section order, whose current_day equals the given date; any
            // exception while scanning is swallowed and gives null.
            List<BaoBean> baoBeen = generateBaoList();
            if (baoBeen != null) {
                for (int i = 0; i < baoBeen.size(); i++) {
                    BaoBean sItem = baoBeen.get(i);
                    DateBean sdateBean = sItem.getDate();
                    if (sdateBean != null && sdateBean.getCurrent_day() != null) {
                        String sdate = sdateBean.getCurrent_day();
                        if (sdate.equals(date)) {
                            return sItem;
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 在集合baoListDataBeans中生成一个BaoBean集合的方法
     */
    private List<BaoBean> generateBaoList() {
        // Builds a new flat list on each call, in section order, skipping sections with a null
        // date_list.
        List<BaoBean> dataBeans = new ArrayList<>();
        if (baoListDataBeans != null) {
            for (int i = 0; i < baoListDataBeans.size(); i++) {
                BaoListDataBean curDay = baoListDataBeans.get(i);
                if (curDay.getDate_list() != null) {
                    dataBeans.addAll(curDay.getDate_list());
                }
            }
        }
        return dataBeans;
    }

    /**
     * Gives each cell the same inset on all four sides, as set by the constructor value in pixels.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.top = space;
            outRect.bottom = space;
        }
    }
}
