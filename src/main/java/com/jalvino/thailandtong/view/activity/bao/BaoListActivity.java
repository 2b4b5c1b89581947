/*
 * Lists all Bao items month by month in a three-column sectioned grid and pages further back as
 * the user scrolls. onCreate requests the current month ("yyyy-MM"). BaoManager's callback appends
 * each page's sections, stores the next date to ask for, and moves the paging threshold. The
 * scroll listener sends the next request once the last visible position reaches that threshold.
 * loadingMore and loadmoreDate are the state shared between the callback and the listener. A grid
 * click arrives as a BaoGridItemClickEvent and opens BaoGalleryActivity with today's item and the
 * clicked one.
 */
package com.jalvino.thailandtong.view.activity.bao;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.config.event.BaoGridItemClickEvent;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.calberel.smy_homepage.request.BaoListDataBean;
import com.calberel.smy_homepage.request.BaoListResponse;
import com.bratetra.basecomponet.common.bean.DateBean;
import com.calberel.smy_homepage.manager.BaoManager;
import com.calberel.smy_homepage.ui.activity.BaoGalleryActivity;
import com.jalvino.thailandtong.view.adapter.section.BaoListAdapter;
import com.calberel.smy_basemodule.widght.adapter.section.SectionedSpanSizeLookup;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;

import org.greenrobot.eventbus.Subscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BaoListActivity extends BaseActivity {
    Activity activity;
    private ImageView mBackIv;
    private TextView mTitle;
    BaoManager manager;
    RecyclerView rv_bao_list;
    BaoListAdapter baoListAdapter;
    GridLayoutManager layoutManager;
    String cur_month;
    /**
     * Date key sent with the next page request, taken from the last response; null or empty means
     * no further page is requested.
     */
    String loadmoreDate;
    private List<BaoListDataBean> baoListDataBeans = new ArrayList<>();
    /**
     * Adapter position that triggers the next load: 10 before the first page, then the flattened
     * item count after each page.
     */
    int startLoadMorePos = 10;  //开始加载更多
    /**
     * Starts true so scrolling cannot request a page before the first response arrives.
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
        // On API 23+ this setSystemUiVisibility call replaces the flags set above, so
        // LAYOUT_STABLE and HIDE_NAVIGATION are dropped and dark (light-status-bar) icons are used
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //内容延伸到状态栏下方，状态栏使用深色图标
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            //最后一步设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_bao_list);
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
                    // loadingMore is cleared only after getDate() succeeds; if getResult() throws,
                    // the exception is swallowed and loadingMore stays true, so no further page is
                    // requested.
                    loadmoreDate = rsp.getResult().getDate();
                    loadingMore = false;
                    baoDataBeen = rsp.getResult().getData();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // An empty page changes neither the list nor the threshold, but loadingMore has
                // already been cleared and loadmoreDate updated, so the next scroll can ask again
                // with the new date.
                if (baoDataBeen != null && baoDataBeen.size() > 0) {
                    if (baoListDataBeans != null) {
                        baoListDataBeans.addAll(baoDataBeen);
                        baoListAdapter.notifyDataSetChanged();
                        try {
                            // Counts the flattened items across all sections, for example sections
                            // of 4 and 6 items give 10.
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
        mTitle.setText("全部宝贝");
        initRecyclerView();
    }

    private void initRecyclerView() {
        rv_bao_list = findViewById(R.id.rv_bao_list);
        baoListAdapter = new BaoListAdapter(activity, baoListDataBeans);
        layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new SectionedSpanSizeLookup(baoListAdapter, layoutManager));
        rv_bao_list.setLayoutManager(layoutManager);
        rv_bao_list.setAdapter(baoListAdapter);
        rv_bao_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checked only when the scroll state changes, not on every onScrolled, so a
                // request goes out at most once per gesture phase.
                int lastV = layoutManager.findLastVisibleItemPosition();
                XLog.e("lastV", "" + lastV);
                XLog.e("startLoadMorePos", "" + startLoadMorePos);
                if (lastV >= startLoadMorePos && !loadingMore) {
                    if (baoListDataBeans != null && baoListDataBeans.size() > 0) {
                        int TAllCount = baoListDataBeans.size();
                        // A null or empty date ends paging; loadingMore is set before the request
                        // so repeated state changes don't send duplicates.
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


    private void getBaoList(String month) {
        // Always asks the manager with a null second argument; results come back through the
        // IBaoList callback set in initListener.
        manager.getBaoList_byMonth(month, null);
    }


    /**
     * 响应宝贝列表项的点击事件，跳转到BaoGalleryActivity
     *
     * @param event 参数Event
     */
    @Subscribe
    public void onEventMainThread(BaoGridItemClickEvent event) {

        // @Subscribe with no threadMode makes EventBus deliver on the posting thread. The list
        // holds today's item first, if it is loaded, then the clicked item, so the same bean can
        // appear twice when today's item is the one clicked.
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
        BaoGalleryActivity.open(activity, clickBean, listToday, false);
    }

    /**
     * 在已加载的宝贝中查找指定日期的一项
     *
     * @param date 日期，格式yyyy-MM-dd
     * @return 找到的BaoBean，没有则返回null
     */
    private BaoBean getFromSaveList(String date) {
        List<BaoBean> saveList = new ArrayList<>();
        try {
            // Scans in section order and returns the first item whose current_day equals the date;
            // any exception during the scan is swallowed and gives null.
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
        // Builds a fresh flat list each call, keeping section order and skipping sections whose
        // date_list is null.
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
}
