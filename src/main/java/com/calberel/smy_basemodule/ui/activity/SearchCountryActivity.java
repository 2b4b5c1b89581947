/*
 * Runs a search screen that first fetches initial search data (hot keyword tags, recommended items
 * and a hint tag), then builds recommendation chips, saved-history chips and the hot-search list
 * from that data. Queries go through SearchManager, whose success listener fills the results area:
 * one SearchListFragment per result type in a ViewPager driven by a sliding tab bar, destination
 * chips and list, product lists, or an empty-result panel. Two static fields are shared across
 * instances. `from` set to "clock" changes the hint, adds is_clock=1 to the init request and turns
 * some hot-tag taps into punch-clock calls. `cur_keyword` holds the last query, which the event
 * subscribers rerun after a login or payment. initListener must run before any searchKeyword call,
 * because it creates searchManager.
 */
package com.calberel.smy_basemodule.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.manager.ClockManager;
import com.calberel.smy_basemodule.manager.KeyboardViewManager;
import com.calberel.smy_basemodule.manager.SearchManager;
import com.calberel.smy_basemodule.sharedpreferences.SharedPreferencesUtil;
import com.calberel.smy_basemodule.ui.fragment.SearchListFragment;
import com.calberel.smy_basemodule.widght.adapter.DestScenicSpotGoodsAdapter;
import com.calberel.smy_basemodule.widght.adapter.GoldsaySearchAdapter;
import com.calberel.smy_basemodule.widght.adapter.HistoryListAdapter;
import com.calberel.smy_basemodule.widght.adapter.HotSearchAdapter;
import com.calberel.smy_basemodule.widght.adapter.SearchDestinationAdapter;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.common.bean.DateBean;
import com.bratetra.basecomponet.common.bean.GoldSay;
import com.bratetra.basecomponet.common.bean.InitSearchResult;
import com.bratetra.basecomponet.common.bean.NewSearchDataBean;
import com.bratetra.basecomponet.common.bean.SalesPackage;
import com.bratetra.basecomponet.common.bean.SearchDestinationBean;
import com.bratetra.basecomponet.common.bean.SearchResultResponseNew;
import com.bratetra.basecomponet.common.bean.SearchTypeBean;
import com.bratetra.basecomponet.common.bean.SingleCountryBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.eventbean.OrderEvent;
import com.bratetra.basecomponet.common.eventbean.PackageClickEvent;
import com.bratetra.basecomponet.common.eventbean.TabClickEvent;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.common.view.widget.FlowLayout;
import com.bratetra.basecomponet.common.view.widget.NoScrollListview;
import com.bratetra.basecomponet.common.view.widget.adapter.PagerAdapter;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the click listener for the back, clear-input and tell-us views; onClick tells them
 * apart by view id.
 */
public class SearchCountryActivity extends BaseActivity implements View.OnClickListener {

    DestScenicSpotGoodsAdapter adapter_pkg;
    GoldsaySearchAdapter adapter_goldsay;
    /**
     * recyclerView shows product packages, recyclerView_destination shows destinations whose
     * is_destination is 1, and recyclerView_goldsay scrolls horizontally.
     */
    RecyclerView recyclerView, recyclerView_destination, recyclerView_goldsay;
    /**
     * Last successful search response; initPageFragment reads each tab's items from it by index,
     * and initData uses its null state to decide whether hot tags should reappear.
     */
    SearchResultResponseNew cur_recognizeResponse;
    SearchManager searchManager;
    HotSearchAdapter hotSearchAdapter;
    HistoryListAdapter historyListAdapter;
    private LinearLayout mNothingLl, mTellUsLl;
    private ImageView mResultIv;
    private TextView mNothingTv;
    private AutoCompleteTextView mAutoText;
    NoScrollListview lv_hotsearch;
    /**
     * Pixel values for 5dp and 13dp computed in initView; every chip builder uses them, so
     * initView has to run before any chip is created.
     */
    int padding, padding13;
    LinearLayout layout_history, layout_country, layout_destination, layout_search_result;
    private RelativeLayout layout_hot_tags;
    private LinearLayout mLinearLayout;
    LinearLayout ll_history;
    LinearLayout ll_destination;
    LinearLayout ll_clearall;
    ImageView ivDeleteHistory;
    TextView tv_back;
    ImageView iv_delete_search;
    CoordinatorLayout cl_layout;
    TextView tv_title_narration, tv_title_goldsay;
    private TextView moreTv;
    private Activity activity;

    SlidingTabLayout commonTabLayout;
    /**
     * Matched against SingleCountryBean.getContinent() in initData's switch; CHINA and ANTARCTIC
     * have no case there, so such countries land only in commonCountries.
     */
    public static final int CHINA = 0;
    public static final int ASIAN = 1;
    public static final int EUROPE = 2;
    public static final int AMERICA = 3;
    public static final int ARICA = 4;
    public static final int OCEANIAS = 5;
    public static final int ANTARCTIC = 6;
    public static final int ALL = 1102;
    private List<SingleCountryBean> mAsians = new ArrayList<>();
    private List<SingleCountryBean> mEuropes = new ArrayList<>();
    private List<SingleCountryBean> mAmericas = new ArrayList<>();
    private List<SingleCountryBean> mAricas = new ArrayList<>();
    private List<SingleCountryBean> mOceanias = new ArrayList<>();
    /**
     * Filled in initData from viableCountries: status "2" goes here, every other country goes to
     * commonCountries plus its continent list.
     */
    private List<SingleCountryBean> hideCountries = new ArrayList<>();
    private List<SingleCountryBean> viableCountries = new ArrayList<>();
    private List<SingleCountryBean> commonCountries = new ArrayList<>();
    /**
     * History entries shown as chips, at most 10, rebuilt from shared preferences on every
     * initData call.
     */
    private List<String> searchList = new ArrayList<>();
    /**
     * Replaced by the init response and possibly set to null; the hot-search item click indexes
     * into it by position, so it must match what the adapter displays.
     */
    private List<NewSearchDataBean.Result.HotKeywordTagsBean> hotKeyBeans = new ArrayList<>();
    PagerAdapter pagerAdapter;
    ViewPager view_pager;
    /**
     * Set in onStart and reset to 0 in onStop after reporting, so each visible period is reported
     * once.
     */
    long onStartTime = 0;

    /**
     * keyword comes from the launching intent; recomm_tag is the server's search tag, used as the
     * query whenever the input box is empty.
     */
    String keyword = "", recomm_tag = "";

    ClockManager mClockManager;
    /**
     * Init response result; stays null until the init request succeeds, and setRecommendView reads
     * its item list.
     */
    private InitSearchResult.Result newResult;
    /**
     * Split of the last search's destinations: is_destination 1 feeds the list, all others become
     * chips.
     */
    List<SearchDestinationBean> isDestinations = new ArrayList<>();
    List<SearchDestinationBean> isNotDestinations = new ArrayList<>();
    private TextView error_retry_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so anything reading them during that call sees false.
        need_bar_white = false;
        need_bar_green = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_country);
        ImmersionBar.with(this)
                .statusBarColor(com.bratetra.basecomponet.R.color.defee8)
                .statusBarDarkFont(true)
                .init();
        activity = this;
        mClockManager = new ClockManager(this);
        tv_title_goldsay = findViewById(R.id.tv_title_goldsay);
        tv_title_narration = findViewById(R.id.tv_title_narration);
        cl_layout = findViewById(R.id.cl_layout);

        mAutoText = findViewById(R.id.autotext);
        // A threshold of 1 lets suggestions appear after a single typed character.
        mAutoText.setThreshold(1);

        // getStringExtra returns null when the extra is absent, which the keyword check below
        // handles.
        keyword = getIntent().getStringExtra("keyword");
        if (getIntent() != null) {
            // `from` is static, so each new instance overwrites what a previous launch stored; an
            // intent without the extra resets it to null.
            from = getIntent().getStringExtra("from");
        }
        if (from != null && from.equals("clock")) {
            mAutoText.setHint(StringUtils.getString(R.string.search_clock_hint));
        }

        // Order matters: initView sets paddings and binds the views the listeners and adapters
        // use, and initListener creates searchManager, which searchKeyword needs.
        initTabs();
        initView();
        initListener();
        initAdapter();

        XLog.i("ycc", "adfa==recnewsssssqo2");
        LoadNewData();
        // The keyword search runs alongside the async init request. If the search answers first,
        // cur_recognizeResponse is set and initData will not bring the hot tags back over the
        // results.
        if (keyword != null && !keyword.equals("")) {
            searchKeyword(keyword);
        }
    }

    private void initTabs() {
        commonTabLayout = findViewById(R.id.commonTabLayout);
        view_pager = findViewById(R.id.view_pager);

        // Both tab taps and page swipes restyle the titles, so the two ways of switching look the
        // same.
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                updateTabView(position);
            }

            @Override
            public void onTabReselect(int position) {

            }

        });
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabView(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });



    }


    /**
     * Resets every title to 15dp normal grey, then enlarges the selected one to 18dp bold dark. A
     * position outside the tab range leaves all titles in the plain style.
     */
    private void updateTabView(int position) {
        int count = commonTabLayout.getTabCount();
        for (int i = 0; i < count; i++) {
            TextView textView = commonTabLayout.getTitleView(i);
            textView.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0F);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            if (i == position) {
                XLog.i("updateTabView", "updateTabView position=" + position);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0F);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            }

        }
    }

    private void initAdapter() {
        lv_hotsearch = findViewById(R.id.lv_hotsearch);
        hotSearchAdapter = new HotSearchAdapter(activity);
        lv_hotsearch.setAdapter(hotSearchAdapter);
        // Routes a hot-search tap by its string type code. A null type does nothing, and a code
        // not listed below is ignored. In clock mode, codes "2" and "3" punch the clock instead of
        // opening a page.
        lv_hotsearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is used directly as an index into hotKeyBeans, assuming the adapter
                // was given this same list in initData.
                NewSearchDataBean.Result.HotKeywordTagsBean data = hotKeyBeans.get(position);
                Map<String, String> map = new HashMap<String, String>();
                map.put("hot_key", "热门搜索: " + data.getName());
                MobclickAgent.onEvent(activity, "home_seach1", map);

                if (data.getType() != null) {
                    // Codes "2" and "3" take identical paths.
                    if (data.getType().equals("2")) {
                        if (from != null && from.equals("clock")) {
                            mClockManager.punchClock(data.getId() + "", data.getName());
                        } else {
                            AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                                    .withString("id", data.getId()).withBoolean("isSearch", true)
                                    .navigation(activity);
                        }
                    } else if (data.getType().equals("3")) {
                        if (from != null && from.equals("clock")) {
                            mClockManager.punchClock(data.getId() + "", data.getName());
                        } else {
                            AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                                    .withString("id", data.getId()).withBoolean("isSearch", true)
                                    .navigation(activity);
                        }
                    } else if (data.getType().equals("4")) {
                        // Album id defaults to 0 when the tag has no album info; the audio id is
                        // parsed with Integer.parseInt, which throws NumberFormatException on a
                        // non-numeric id.
                        int album_id = 0;
                        if (data.getAlbum_info() != null)
                            album_id = data.getAlbum_info().getAlbum_id();
                        AppRouter.getInstance().build("/fm/path/ProgramDetailsActivity")
                                .withInt("audio_id", Integer.parseInt(data.getId())).withInt("album_id", album_id).navigation();
                    } else if (data.getType().equals("5")) {
                        AppRouter.getInstance().build("/course/path/CoursePlayActivity").
                                withString("id", data.getId()).navigation(activity);
                    } else if (data.getType().equals("6")) {

                        // Code "6" passes both the date and the id in a BaoBean; code "7" below
                        // passes only the date.
                        BaoBean baoBean = new BaoBean();
                        DateBean dateBean = new DateBean();
                        dateBean.setCurrent_day(data.getDate());
                        baoBean.setDate(dateBean);
                        baoBean.setId(data.getId());
                        AppRouter.getInstance().build("/home/path/PaintingGalleryActivity").withSerializable(
                                "bean", baoBean).navigation();
                    } else if (data.getType().equals("7")) {
                        BaoBean baoBean = new BaoBean();
                        DateBean dateBean = new DateBean();
                        dateBean.setCurrent_day(data.getDate());
                        baoBean.setDate(dateBean);
                        AppRouter.getInstance().build("/home/path/BaoGalleryActivity").withSerializable("bean", baoBean).navigation();
                    } else if (data.getType().equals("8")) {
                        AppRouter.getInstance().build("/narration/path/ShowActivity")
                                .withString("id", data.getId()).navigation(activity);
                    } else if (data.getType().equals("9")) {
                        AppRouter.getInstance().build("/video/path/VideoDetailActivity")
                                .withString("id", data.getId()).navigation(activity);
                    } else if (data.getType().equals("10") || data.getType().equals("11")) {
                        AppRouter.getInstance().build("/course/path/LecturerHomepageActivity")
                                .withString("id", data.getId()).navigation(activity);
                    } else if (data.getType().equals("12")) {
                        // Code "12" does not navigate here; it posts an ActivityEvent carrying the
                        // jump URL as its second parameter for an EventBus subscriber to act on.
                        ActivityEvent event = new ActivityEvent("open", "WebActivity");
                        event.setParam1("");
                        event.setParam2(data.getJump_url());
                        EventBus.getDefault().post(event);
                    } else if (data.getType().equals("13")) {
                        AppRouter.getInstance().build("/course/path/TourGuiderHomepageActivity")
                                .withString("id", data.getId()).navigation(activity);
                    }
                }
            }
        });
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView_destination = findViewById(R.id.rv_destination);

        adapter_pkg = new DestScenicSpotGoodsAdapter(activity);
        recyclerView.setAdapter(adapter_pkg);



        recyclerView_goldsay = findViewById(R.id.recyclerView_goldsay);
        // Nested scrolling is disabled and a horizontal LinearLayoutManager is set, so this list
        // scrolls sideways on its own.
        recyclerView_goldsay.setNestedScrollingEnabled(false);
        recyclerView_goldsay.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        adapter_goldsay = new GoldsaySearchAdapter(activity);
        recyclerView_goldsay.setAdapter(adapter_goldsay);


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The ImmersionBar instance created in onCreate is destroyed after the base class
        // teardown.
        ImmersionBar.with(this).destroy();
        System.gc();
    }

    @Override
    protected void onStart() {
        super.onStart();
        onStartTime = System.currentTimeMillis();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Reports the stay in whole seconds via integer division; for example, 65432 ms gives
        // "65s". The reset to 0 keeps a second onStop from reporting again.
        if (onStartTime != 0) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("seach1_time", "搜索页停留时间 " + (System.currentTimeMillis() - onStartTime) / 1000 + "s");
            MobclickAgent.onEvent(this, "home_seach1", map);
            onStartTime = 0;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Fetches the init data asynchronously; it is also the retry view's click action. Success
     * stores tags and the hint, then calls initData. Failure changes the UI only when the device
     * has no network.
     */
    private void LoadNewData() {
        String url = APIURL.URL_SEARCH_INIT();
        if (from != null && from.equals("clock")) {
            // In clock mode the request carries is_clock=1 as its only query parameter.
            url = url + "?is_clock=1";
        }
        JsonAbsRequest<InitSearchResult> request = new JsonAbsRequest<InitSearchResult>(url) {

        };
        request.setHttpListener(new HttpListener<InitSearchResult>() {
            @Override
            public void onStart(AbstractRequest<InitSearchResult> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(InitSearchResult data, Response<InitSearchResult> response) {
                super.onSuccess(data, response);
                newResult = data.getResult();
                XLog.i("ycc", "vaioaoqp==" + new Gson().toJson(data));
                if (newResult != null) {
                    if (newResult.getHot_keyword_tags() != null) {
                        // A response without hot keyword tags sets the list to null; initData's
                        // try block absorbs any failure from handing that to the adapter.
                        hotKeyBeans = newResult.getHot_keyword_tags();
                    } else {
                        hotKeyBeans = null;
                    }
                    String placeholdTxt = newResult.getSearch_tag();

                    // The hint is replaced only outside clock mode, so the clock hint set in
                    // onCreate stays.
                    if (placeholdTxt != null) {
                        recomm_tag = placeholdTxt;
                        if(from == null || !from.equals("clock")){
                            mAutoText.setHint(recomm_tag);
                        }
                    }
                }
                // initData runs even when the result is null, so history chips and the hot-tag
                // area still render.
                initData();
            }

            @Override
            public void onFailure(HttpException e, Response<InitSearchResult> response) {
                XLog.i("ycc", "vaioaoqpfailll==" + response.toString());
                super.onFailure(e, response);
                // With a connection but a failed request nothing visible changes. Without one, the
                // results and hot tags are hidden and the error image and retry view are shown.
                if (!NetworkUtils.isConnected()) {
                    mNothingLl.setVisibility(View.VISIBLE);
                    mNothingLl.setVisibility(View.VISIBLE);
                    cl_layout.setVisibility(View.GONE);
                    layout_hot_tags.setVisibility(View.GONE);
                    mNothingTv.setVisibility(View.GONE);
                    mResultIv.setImageResource(R.mipmap.icon_error_network_state);
                    error_retry_view.setVisibility(View.VISIBLE);
                    mNothingTv.setText("网络错误，重新加载");
                }
            }

            @Override
            public void onCancel(InitSearchResult data, Response<InitSearchResult> response) {
                super.onCancel(data, response);
            }

            @Override
            public void onLoading(AbstractRequest<InitSearchResult> request, long total, long len) {
                super.onLoading(request, total, len);
            }

        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }


    /**
     * Uses the trimmed input, falls back to recomm_tag when it is empty, and otherwise shows a
     * toast and stops. For example, blank input with tag "X" searches "X". Only this path saves
     * the keyword to history before searching.
     */
    private void onSearchClick() {
        String keyword = mAutoText.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            if (recomm_tag != null && !recomm_tag.equals("")) {
                keyword = recomm_tag;
            } else {
                ToastUtil.showTextToas(activity, "请输入搜索内容");
                return;
            }
        }
        SharedPreferencesUtil.saveSearchHistory(keyword);
        searchKeyword(keyword);
    }

    private void initListener() {

        // Runs the same empty check, but only a key event with KEYCODE_ENTER triggers
        // onSearchClick; an IME action delivered with a null event goes no further. Returning
        // false leaves the default editor handling in place.
        mAutoText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                String keyword = mAutoText.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    if (recomm_tag != null && !recomm_tag.equals("")) {
                        keyword = recomm_tag;
                    } else {
                        ToastUtil.showTextToas(activity, "请输入搜索内容");
                        return false;
                    }
                }

                if (event != null)
                    if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                        onSearchClick();
                    }
                return false;
            }
        });

        // searchKeyword calls this manager, so no search may start before this line has run.
        searchManager = new SearchManager(this);
        searchManager.setListener(new SearchManager.Listener() {
            @Override
            public void onSuccess(SearchResultResponseNew response) {
                cur_recognizeResponse = response;
                layout_hot_tags.setVisibility(View.GONE);
                LoadingDialog.DDismiss();

                try {
                    List<SearchTypeBean> search_type_list = response.getResult().getType_list();
                    // A null type list is treated as empty before the pager is rebuilt.
                    if (search_type_list == null) {
                        search_type_list = new ArrayList<>();
                    }
                    if (search_type_list != null) {
                        // No result types means the empty-result panel with its message replaces
                        // the results layout, and the retry view is hidden.
                        if (search_type_list.size() == 0) {
                            mNothingLl.setVisibility(View.VISIBLE);
                            mNothingTv.setVisibility(View.VISIBLE);
                            cl_layout.setVisibility(View.GONE);
                            error_retry_view.setVisibility(View.GONE);
                            mResultIv.setImageResource(R.mipmap.icon_nothing_search);
                            mNothingTv.setText("没有搜索结果，三毛会继续加油满足您的需求！！");
                        } else {
                            cl_layout.setVisibility(View.VISIBLE);
                            mNothingLl.setVisibility(View.GONE);
                        }
                    }
                    // Runs even for an empty list, which leaves the pager with no tabs.
                    initPageFragment(search_type_list);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // Destinations are split by is_destination, both lists are cleared first, and
                    // the destination section stays hidden when the server sends none.
                    List<SearchDestinationBean> list_destinaion = response.getResult().getDestination();
                    if (list_destinaion != null && list_destinaion.size() > 0) {
                        layout_destination.setVisibility(View.VISIBLE);
                        recyclerView_destination.setVisibility(View.VISIBLE);
                        isDestinations.clear();
                        isNotDestinations.clear();
                        for (SearchDestinationBean bean : list_destinaion) {
                            if (bean.getIs_destination() == 1) {
                                isDestinations.add(bean);
                            } else {
                                isNotDestinations.add(bean);
                            }
                        }
                        // Non-destination entries become chips; when there are none, chips from a
                        // previous search are removed.
                        if (isNotDestinations.size() > 0) {
                            setDestinationFlowView(isNotDestinations);
                        } else {
                            ll_destination.removeAllViews();
                        }
                        if (isDestinations.size() == 0) {
                            recyclerView_destination.setVisibility(View.GONE);
                        } else {
                            // A new adapter is built for each search, so its click listener always
                            // sees the current list.
                            SearchDestinationAdapter destinationAdapter = new SearchDestinationAdapter(SearchCountryActivity.this);
                            recyclerView_destination.setAdapter(destinationAdapter);
                            destinationAdapter.setNewData(isDestinations);
                            destinationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // The screen finishes first, and the TabClickEvent is posted
                                    // 200 ms later from the list view's queue. The level string
                                    // goes through Integer.parseInt, which throws on a non-numeric
                                    // value.
                                    finish();
                                    recyclerView_destination.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            SearchDestinationBean bean = destinationAdapter.getItem(position);
                                            TabClickEvent tabClickEvent = new TabClickEvent();
                                            tabClickEvent.setType(4);
                                            tabClickEvent.setIs_destination(bean.getIs_destination());
                                            tabClickEvent.setDestination_city_id(bean.getId());
                                            tabClickEvent.setLevel(Integer.parseInt(bean.getLevel()));
                                            tabClickEvent.setProvince_id(bean.getProvince_id());
                                            tabClickEvent.setTitle_name(bean.getName());
                                            EventBus.getDefault().post(tabClickEvent);
                                        }
                                    }, 200);

                                }
                            });
                        }

                    } else {
                        layout_destination.setVisibility(View.GONE);
                        recyclerView_destination.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    ArrayList<SalesPackage> list_result_narration = response.getResult().getProduct();
                    if (list_result_narration != null && list_result_narration.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        tv_title_narration.setVisibility(View.VISIBLE);
                        // Only the first product gets index 1 before the list goes to the adapter.
                        list_result_narration.get(0).setIndex(1);
                        adapter_pkg.setNewData(list_result_narration);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        tv_title_narration.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                ArrayList<GoldSay> list_result_goldsay = response.getResult().getTour_product();
                if (list_result_goldsay != null && list_result_goldsay.size() > 0) {
                    recyclerView_goldsay.setVisibility(View.VISIBLE);
                    tv_title_goldsay.setVisibility(View.VISIBLE);
                    adapter_goldsay.setNewData(list_result_goldsay);
                } else {
                    recyclerView_goldsay.setVisibility(View.GONE);
                    tv_title_goldsay.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            }

        });

    }

    /**
     * Static: the last query sent, read by the login and payment subscribers to repeat the search.
     */
    public static String cur_keyword;

    /**
     * Clears old destination chips, shows the loading dialog that onSuccess dismisses, sends the
     * query with the current `from`, and echoes the keyword into the input box. It does not save
     * history; only onSearchClick does.
     */
    private void searchKeyword(String keyword) {
        ll_destination.removeAllViews();
        LoadingDialog.DShow(activity);
        searchManager.search(keyword, from);
        cur_keyword = keyword;
        mAutoText.setText(keyword);
    }

    @Override
    public void onPause() {
        super.onPause();
        System.gc();
    }

    /**
     * Reports the searched text to the analytics agent under the keyword event.
     */
    private void umengTJ(String search_text) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("keyword", search_text);
        MobclickAgent.onEvent(activity, "search_keyword", map);
    }

    /**
     * Binds views, installs the keyboard show/hide handling on the root view, and converts the 5dp
     * and 13dp paddings to pixels before any chip is built.
     */
    private void initView() {
        View final_activityRootView = findViewById(R.id.activityRoot);
        KeyboardViewManager keyboardViewManager = new KeyboardViewManager();
        keyboardViewManager.doShowHide(final_activityRootView);

        padding = DisplayUtil.dip2px(activity, 5);
        padding13 = DisplayUtil.dip2px(activity, 13);
        mLinearLayout = findViewById(R.id.ll_default);
        moreTv = findViewById(R.id.tv_more);
        ll_destination = findViewById(R.id.ll_destination);
        layout_destination = findViewById(R.id.layout_destination);

        ll_history = findViewById(R.id.ll_history);
        mAutoText = findViewById(R.id.autotext);
        tv_back = findViewById(R.id.tv_back);
        iv_delete_search = findViewById(R.id.iv_delete_search);
        iv_delete_search.setOnClickListener(this);

        mNothingLl = findViewById(R.id.rl_nothing);
        mNothingTv = findViewById(R.id.tv_nothing);
        mResultIv = findViewById(R.id.iv_result);
        error_retry_view = findViewById(R.id.error_retry_view);
        // A retry reruns the whole init request.
        error_retry_view.setOnClickListener(v -> LoadNewData());


        mNothingLl.setBackgroundColor(getResources().getColor(R.color.white));
        mTellUsLl = findViewById(R.id.ll_tell_us);
        mTellUsLl.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        layout_hot_tags = findViewById(R.id.layout_hot_tags);
        layout_search_result = findViewById(R.id.layout_search_result);
        layout_country = findViewById(R.id.layout_country);
        ll_clearall = findViewById(R.id.ll_clearall);
        ll_clearall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing all history also removes the first list row when a list adapter is set,
                // and hides the clear-all button.
                SharedPreferencesUtil.deleteSearchHistory("1", true);
                if (historyListAdapter != null) historyListAdapter.deleteItem(0);
                ll_clearall.setVisibility(View.GONE);
            }
        });
        layout_history = findViewById(R.id.layout_history);
        ivDeleteHistory = findViewById(R.id.ivDeleteHistory);
        // Deletes saved history and hides the whole history section; the chips stay in ll_history
        // until initData rebuilds it.
        ivDeleteHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferencesUtil.deleteSearchHistory("1", true);
                layout_history.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Rebuilds everything on the default panel: hot-tag visibility, recommendation chips, history
     * chips, country grouping and the hot-search list. Hot tags are forced visible only when no
     * search result exists yet or the error retry view is showing.
     */
    private void initData() {
        if (cur_recognizeResponse == null || error_retry_view.getVisibility() == View.VISIBLE) {
            layout_hot_tags.setVisibility(View.VISIBLE);
            mNothingLl.setVisibility(View.GONE);
        }
        searchList.clear();
        // Both containers are emptied first, so repeated calls do not stack duplicate chips.
        mLinearLayout.removeAllViews();
        ll_history.removeAllViews();

        String searches = SharedPreferencesUtil.getSearchHistory();
        if (searches != null && !searches.equals("")) {

            // History is one comma-joined string. Empty segments are skipped after the cap is
            // applied, so "a,,b" yields two chips, and ten slots holding blanks show fewer than
            // ten.
            String[] searchedList = searches.split(",");

            // Only the first 10 history entries are shown
            int searchSize = searchedList.length > 10 ? 10 : searchedList.length;
            for (int i = 0; i < searchSize; i++) {
                if (searchedList[i].length() > 0) {
                    searchList.add(searchedList[i]);
                }
            }
        }

        setRecommendView();
        // With no usable history, both the clear-all button and the history section are hidden.
        if (searchList.size() > 0) {
            setHistoryFlowView();
        } else {
            ll_clearall.setVisibility(View.GONE);
            layout_history.setVisibility(View.GONE);
        }


        // Only hideCountries is cleared here; each country with status "2" goes there, and every
        // other country goes to commonCountries and, if its continent code has a case, to that
        // continent's list.
        hideCountries.clear();
        for (SingleCountryBean countryBean : viableCountries) {
            if (countryBean.getStatus().equals("2")) {
                hideCountries.add(countryBean);
            } else {
                commonCountries.add(countryBean);
                switch (countryBean.getContinent()) {
                    case SearchCountryActivity.ASIAN:
                        mAsians.add(countryBean);
                        break;
                    case SearchCountryActivity.EUROPE:
                        mEuropes.add(countryBean);
                        break;
                    case SearchCountryActivity.AMERICA:
                        mAmericas.add(countryBean);
                        break;
                    case SearchCountryActivity.ARICA:
                        mAricas.add(countryBean);
                        break;
                    case SearchCountryActivity.OCEANIAS:
                        mOceanias.add(countryBean);
                        break;
                }
            }
        }

try {
    // hotKeyBeans may be null here; the try block keeps an adapter failure from ending initData.
    hotSearchAdapter.setBeans(hotKeyBeans);
    hotSearchAdapter.notifyDataSetChanged();
}catch (Exception e){
    e.printStackTrace();
}
    }

    /**
     * Adds a bold header and a FlowLayout limited to maxline rows. If the layout reports hidden
     * rows, the More view is shown on the next frame. Tapping More, or the layout's own more
     * callback, sets maxline to -1, empties the container and calls this method again to rebuild
     * everything unrestricted.
     */
    private void setRecommendView() {
        moreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreTv.setVisibility(View.GONE);
                maxline = -1;
                mLinearLayout.removeAllViews();
                setRecommendView();
            }
        });
        TextView textView = new TextView(activity);
        textView.setTextColor(activity.getResources().getColor(R.color.color_333333));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        textView.setText("搜索");
        textView.setPadding(0, padding * 4, 0, padding * 2);
        TextPaint tp = textView.getPaint();
        tp.setFakeBoldText(true);
        mLinearLayout.addView(textView);
        final FlowLayout flowLayout = new FlowLayout(activity);
        flowLayout.setVerticalSpacing(DisplayUtil.dip2px(BaseApplicationOld.app, 7));
        flowLayout.setMaxline(maxline);
        flowLayout.setMoreListener(new FlowLayout.MoreListener() {
            @Override
            public void onMoreClick() {
                maxline = -1;
                mLinearLayout.removeAllViews();
                setRecommendView();
            }

            @Override
            public void onShowMore() {
                Log.i("FlowLayout", "onShowMore");
                flowLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        moreTv.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
        try {
            // Before init succeeds newResult is null; the exception is caught, and the header and
            // an empty flow layout are still added.
            for (String name : newResult.getItems()) {
                setHotCityTV(flowLayout, name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mLinearLayout.addView(flowLayout);
    }

    /**
     * Starts at 3 rows; once set to -1 by a More click it stays unlimited for the life of this
     * activity, including later rebuilds from initData.
     */
    int maxline = 3;




    /**
     * One chip per history entry in a fresh FlowLayout; ll_history is cleared by initData before
     * this is called.
     */
    private void setHistoryFlowView() {
        FlowLayout flowLayout = new FlowLayout(activity);
        flowLayout.setVerticalSpacing(DisplayUtil.dip2px(BaseApplicationOld.app, 7));
        int i = 0;
        for (String countryName : searchList) {
            setFlowTV(countryName, flowLayout, i);
            i++;
        }
        ll_history.addView(flowLayout);
    }

    /**
     * Clears the container first so repeated searches replace, not append, the chips.
     */
    private void setDestinationFlowView(List<SearchDestinationBean> list) {
        ll_destination.removeAllViews();
        FlowLayout flowLayout = new FlowLayout(activity);
        flowLayout.setVerticalSpacing(DisplayUtil.dip2px(BaseApplicationOld.app, 7));
        int i = 0;
        for (SearchDestinationBean destinationBean : list) {
            setDestinationFlowTV(destinationBean.getName(), flowLayout, i, destinationBean);
            i++;
        }
        ll_destination.addView(flowLayout);
    }


    /**
     * Builds a destination chip with a trailing icon. A tap on an is_destination 1 bean finishes
     * the screen and posts a TabClickEvent after 300 ms. Otherwise a bean with a non-null level
     * opens the scenic spot page with its id parsed as an int.
     */
    private void setDestinationFlowTV(final String destination, ViewGroup mFlowLayout, final int position, SearchDestinationBean bean) {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.smy_search_destination_icon);
        final TextView textView = new TextView(activity);
        textView.setText(destination);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(14);
        textView.setBackgroundResource(R.drawable.bg_oval_search);
        textView.setTextColor(getResources().getColor(R.color.color_666666));
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        textView.setCompoundDrawablePadding(padding);
        textView.setPadding(padding13, 0, 0, 0);
        final SearchDestinationBean finalBean = bean;
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean != null && bean.getIs_destination() == 1) {
                    finish();
                    textView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            TabClickEvent tabClickEvent = new TabClickEvent();
                            tabClickEvent.setType(4);
                            tabClickEvent.setDestination_city_id(finalBean.getId());
                            tabClickEvent.setLevel(Integer.parseInt(finalBean.getLevel()));
                            tabClickEvent.setProvince_id(finalBean.getProvince_id());
                            tabClickEvent.setTitle_name(finalBean.getName());
                            EventBus.getDefault().post(tabClickEvent);
                        }
                    }, 300);

                } else {
                    if (bean != null && bean.getLevel() != null) {
                        AppRouter.getInstance().build("/dest/path/ScenicSpotActivity").withInt("city_id", Integer.parseInt(finalBean.getId())).navigation(activity);
                    }
                }

            }
        });
        mFlowLayout.addView(textView);
    }

    /**
     * History chip: a tap reports a history-click event and a keyword event, then searches the
     * name without re-saving it.
     */
    private void setFlowTV(final String name, ViewGroup mFlowLayout, final int position) {
        final TextView textView = new TextView(activity);
        textView.setText(name);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        textView.setBackgroundResource(R.drawable.bg_oval_search);
        textView.setTextColor(getResources().getColor(R.color.color_666666));
        textView.setPadding(padding13, padding, padding13, padding);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<String, String>();
                map.put("history_keyword", "搜索历史点击: " + name);
                MobclickAgent.onEvent(activity, "home_seach1", map);

                umengTJ(name);
                searchKeyword(name);

            }
        });
        mFlowLayout.addView(textView);
    }

    /**
     * Static and shared by every instance; onCreate overwrites it from each launching intent.
     */
    public static String from;

    /**
     * Passes only the keyword extra, so the launched screen's onCreate sets `from` to null and the
     * screen runs outside clock mode.
     */
    public static void open(Activity activity, String serachKeyword) {
        Intent intent = new Intent(activity, SearchCountryActivity.class);
        intent.putExtra("keyword", serachKeyword);
        activity.startActivity(intent);
    }

    /**
     * Grey chip whose vertical padding is half the horizontal, in whole pixels; for example, 15 px
     * horizontal gives 7 px vertical. A tap reports the keyword and searches it.
     */
    private void setHistoryTV(final String countryName, ViewGroup mFlowLayout) {
        TextView textView = new TextView(activity);
        textView.setText(countryName);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(14);
        textView.setTextColor(getResources().getColor(R.color.text_gray_8d));
        textView.setBackgroundResource(R.drawable.text_bg);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                umengTJ(countryName);
                searchKeyword(countryName);
            }
        });
        mFlowLayout.addView(textView);

    }
    /**
     * Recommendation chip: a tap reports a recommend event and a keyword event, then searches the
     * name.
     */
    private void setHotCityTV(ViewGroup mFlowLayout, final String name) {
        TextView textView = new TextView(activity);
        textView.setText(name);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(13);
        textView.setTextColor(getResources().getColor(R.color.color_666666));
        textView.setBackgroundResource(R.drawable.bg_oval_search);
        textView.setPadding(padding13, padding, padding13, padding);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<String, String>();
                map.put("recommend_keyword", "推荐搜索: "+ name);
                MobclickAgent.onEvent(activity, "home_seach1",map);

                umengTJ(name);
                searchKeyword(name);
            }
        });
        mFlowLayout.addView(textView);
    }


    /**
     * Back with hot tags hidden (results showing) clears the input and shows the hot tags again;
     * only a second back hides the keyboard and closes. The clear icon empties the input, hides
     * itself and restores the hot tags.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_tell_us) {
            Intent intent = new Intent(activity, WherePlayActivity.class);
            activity.startActivity(intent);
        } else if (id == R.id.tv_back) {
            if (layout_hot_tags.getVisibility() == View.GONE) {
                mAutoText.setText("");
                layout_hot_tags.setVisibility(View.VISIBLE);
            } else {
                KeyBoardUtil.hideSystemKeyBoard(activity);
                finish();
            }
        } else if (id == R.id.iv_delete_search) {
            mAutoText.setText("");
            iv_delete_search.setVisibility(View.GONE);
            if (layout_hot_tags.getVisibility() == View.GONE) {
                layout_hot_tags.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Pager state reused across searches; initPageFragment clears titles and fragments before
     * refilling them.
     */
    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();
    List<SearchTypeBean> searchTypeBeans = new ArrayList<>();

    /**
     * Set to 2 when a package tap was stopped because the user was not logged in.
     */
    int jump_type = 0;

    /**
     * Builds one tab per result type, titled with the type name, a space and its count; for
     * example, name "A" with num 3 gives "A 3". Items for tab i come from the response's items at
     * the same index i, so a shorter items list throws, and the caller's try absorbs it. The
     * offscreen limit equals the tab count so every tab stays alive, and the first title is
     * highlighted.
     */
    private void initPageFragment(List<SearchTypeBean> list) {


        titles.clear();
        fragments.clear();

        if (list != null) {
            searchTypeBeans.clear();
            searchTypeBeans.addAll(list);
        }

        for (int i = 0; i < list.size(); i++) {

            SearchTypeBean item = list.get(i);
            titles.add(item.getType_name() + " " + item.getNum());

            SearchListFragment searchListFragment = new SearchListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getId()+"");
            bundle.putInt("position", i);
            searchListFragment.passSearchArgument(cur_recognizeResponse.getResult().getItems().get(i).getItems(), from);
            searchListFragment.setArguments(bundle);

            fragments.add(searchListFragment);

        }


        pagerAdapter = new PagerAdapter(getSupportFragmentManager(), this, fragments, titles);

        view_pager.setAdapter(pagerAdapter);
        view_pager.setOffscreenPageLimit(fragments.size());

        commonTabLayout.setViewPager(view_pager, titles.toArray(new String[titles.size()]));
        updateTabView(0);


    }

    /**
     * Shows a toast and opens the login page when no user is logged in; returns the login state
     * either way.
     */
    private boolean checkLogin() {
        boolean isLogin = SmuserManager.isLogin();
        if (!isLogin) {
            ToastUtil.showLongToast(activity, R.string.please_login_first);
            AppRouter.getInstance().build("/User/path/LoginNewActivity")
                    .navigation(activity);
        }
        return isLogin;
    }


    SalesPackage salesPackage;

    /**
     * A buy tap opens the payment page with a single-package list and skips the login check here.
     * Other taps need a login; then an unpaid package opens its package page by product number. A
     * paid package opens the scenic page for obj_type 1 and the order page for obj_type 3, and
     * does nothing for obj_type 2.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PackageClickEvent event) {

        salesPackage = event.getSalesPackage();

        if (event.isBuy()) {
            ArrayList<SalesPackage> list = new ArrayList<>();
            list.add(salesPackage);
            AppRouter.getInstance().build("/User/path/PaymentExplainActivity").withSerializable("smy_data", list).
                    navigation(activity, new LoginNavigationCallbackImpl());
            return;
        }
        if (!checkLogin()) {
            jump_type = 2;
            return;
        }

        if (salesPackage != null) {
            if (salesPackage.getHas_pay() == 0) {
                ARouter.getInstance().build("/narration/path/CombinedExplanationPackageActivity").
                        withString("product_number", salesPackage.getProduct_no()).
                        withBoolean("isSearchBuy", true).
                        navigation();
            } else {
                if (salesPackage.getObj_type() == 1) {
                    AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                            .withString("id", "" + salesPackage.getObj_id())
                            .withBoolean("isSearch", true)
                            .navigation(activity);
                } else if (salesPackage.getObj_type() == 2) {
                } else if (salesPackage.getObj_type() == 3) {
                    AppRouter.getInstance().build("/User/path/OrderCityActivity").
                            withString("orderId", salesPackage.getOrderId()).
                            navigation(activity);

                }
            }

        }
    }


    /**
     * An account update carrying an access token reruns the last query so results are fetched
     * again under the new login; a null token is ignored.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AccountInfoBean accountInfoBean) {
        if (accountInfoBean != null) {
            if (accountInfoBean.access_token == null) return;
            if (cur_keyword != null) searchKeyword(cur_keyword);
        }
    }

    /**
     * A successful payment reruns the last query so the result list is reloaded.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderEvent event) {
        if (event.getPay()) {
            if (cur_keyword != null) searchKeyword(cur_keyword);
        }
    }

    /**
     * Any TabClickEvent closes this screen, including those posted by this screen's own
     * destination taps after it has already called finish.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TabClickEvent event) {
        try{
            finish();
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
