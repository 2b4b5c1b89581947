/*
 * Runs a search screen: it shows recommended keywords, saved history and a hot list, then shows
 * results for a chosen keyword as tabbed pages. On start, LoadNewData shows the cached start-up
 * data at once, if there is any, then requests fresh data from the server. Every search goes
 * through searchKeyword and SearchManager, and its listener builds one fragment per result type in
 * initPageFragment. The static fields from and cur_keyword carry the entry mode and the last
 * keyword. The "clock" mode changes the hint, the request URL and how hot items open. EventBus
 * handlers re-run the last search after login or payment, open package pages, and close the screen
 * when a tab is clicked.
 */
package com.calberel.smy_basemodule.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseViewPager2Adapter;
import com.calberel.smy_basemodule.manager.ClockManager;
import com.calberel.smy_basemodule.manager.KeyboardViewManager;
import com.calberel.smy_basemodule.manager.SearchManager;
import com.calberel.smy_basemodule.sharedpreferences.SharedPreferencesUtil;
import com.calberel.smy_basemodule.ui.fragment.SearchListAllFragment;
import com.calberel.smy_basemodule.ui.fragment.SearchListNewFragment;
import com.calberel.smy_basemodule.widght.SlidingTabLayout;
import com.calberel.smy_basemodule.widght.adapter.HotSearchAdapter;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.common.bean.DateBean;
import com.bratetra.basecomponet.common.bean.InitSearchResult;
import com.bratetra.basecomponet.common.bean.NewSearchDataBean;
import com.bratetra.basecomponet.common.bean.SalesPackage;
import com.bratetra.basecomponet.common.bean.ScenicBean;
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
import com.bratetra.basecomponet.mmkv.MainMMKV;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.bratetra.ex.SmyContextKt;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchCountryNewActivity extends BaseActivity implements View.OnClickListener {


    SearchManager searchManager;
    /**
     * Continent codes compared with SingleCountryBean.getContinent() in the switch in initData.
     * CHINA matches but adds the bean to no continent list, and ANTARCTIC has no case there.
     */
    public static final int CHINA = 0;
    public static final int ASIAN = 1;
    public static final int EUROPE = 2;
    public static final int AMERICA = 3;
    public static final int ARICA = 4;
    public static final int OCEANIAS = 5;
    public static final int ANTARCTIC = 6;
    public static final int ALL = 1102;
    /**
     * Entry mode taken from the "from" extra in onCreate. It is null when the extra is absent, and
     * "clock" switches the hint, the init URL, the search call and the hot-item click behaviour.
     */
    public static String from;
    ImageView ivDeleteHistory;
    private List<SingleCountryBean> mAsians = new ArrayList<>();
    private List<SingleCountryBean> mEuropes = new ArrayList<>();
    private List<SingleCountryBean> mAmericas = new ArrayList<>();
    private List<SingleCountryBean> mAricas = new ArrayList<>();
    private List<SingleCountryBean> mOceanias = new ArrayList<>();
    /**
     * initData splits countries by status: those with status "2" go here, and all others go to
     * commonCountries and possibly to a continent list.
     */
    private List<SingleCountryBean> hideCountries = new ArrayList<>();
    private List<SingleCountryBean> viableCountries = new ArrayList<>();
    private List<SingleCountryBean> commonCountries = new ArrayList<>();
    /**
     * History keywords shown as chips, rebuilt by initData from SharedPreferences and capped at
     * the first 10 entries.
     */
    private List<String> searchList = new ArrayList<>();
    /**
     * Hot list rows. An item click reads this list by the clicked row's position, so it must stay
     * in step with the list given to hotSearchAdapter.
     */
    private List<NewSearchDataBean.Result.HotKeywordTagsBean> hotKeyBeans = new ArrayList<>();

    private TextView moreTv;
    private LinearLayout mLinearLayout;
    private RelativeLayout layout_hot_tags;
    LinearLayout ll_history;
    ImageView iv_delete_search;
    private AutoCompleteTextView mAutoText;
    /**
     * Start time of the visible period in milliseconds. Zero means no period is open, which keeps
     * onStop from logging twice.
     */
    long onStartTime = 0;
    /**
     * Last successful search response. initPageFragment reads it to feed each fragment, so it must
     * be set before that method runs.
     */
    SearchResultResponseNew cur_recognizeResponse;
    /**
     * Static last keyword, reused by the login and payment event handlers to repeat the search.
     * onCreate also sets it to the "smy_data" hint.
     */
    public static String cur_keyword;

    String keyword = "";
    /**
     * Recommended search tag from the start-up data. It becomes the hint and is searched when the
     * user submits an empty box.
     */
    String recomm_tag = "";
    private Activity activity;
    LinearLayout layout_history;
    FrameLayout fl_back;

    LinearLayout cl_layout;
    /**
     * Pixel paddings set in initView: padding from 5dp and padding13 from 13dp.
     */
    int padding;
    int padding13;
    /**
     * Row limit for the recommended-keyword FlowLayout. It starts at 3 and is set to -1 before the
     * view is rebuilt when the user asks to see more.
     */
    int maxline = 3;

    private LinearLayout mNothingLl;
    private TextView mNothingTv;
    private ImageView mResultIv;
    LinearLayout layout_search_result;


    private LinearLayout mTellUsLl;//你去过的地方告诉我们

    List<String>titles = new ArrayList<>();
    List<Fragment>fragments = new ArrayList<>();


    SlidingTabLayout commonTabLayout;
    ViewPager2 view_pager;
    BaseViewPager2Adapter pagerAdapter;
    List<SearchTypeBean>searchTypeBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        need_bar_white = false;
        need_bar_green = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_country_new);
        ImmersionBar.with(this).statusBarColor(com.bratetra.basecomponet.R.color.white).statusBarDarkFont(true).init();
        activity = this;
        // Used only by hot items of type 2 or 3 in clock mode, to call punchClock with the item's
        // id and name.
        mClockManager = new ClockManager(this);
        cl_layout = findViewById(R.id.cl_layout);
        mAutoText = findViewById(R.id.autotext);
        // A threshold of 1 lets AutoCompleteTextView offer suggestions after the first typed
        // character.
        mAutoText.setThreshold(1);
        keyword = getIntent().getStringExtra("keyword");
        // from is reassigned on every onCreate, so a value left in the static field by an earlier
        // instance is replaced, or set to null when this launch has no "from" extra.
        if (getIntent()!=null){
            from = getIntent().getStringExtra("from");
        }

        if (from!=null&&from.equals("clock")){
            mAutoText.setHint(StringUtils.getString(R.string.search_clock_hint));
        }

        // initView must run before initListener and LoadNewData, because those methods use views
        // (the delete icon, empty-state layout and hot-tags layout) that initView looks up.
        initTabs();
        initView();
        initListener();
        initAdapter();//热门搜索
        // A "smy_data" extra overrides the hint and becomes cur_keyword. The keyboard opens after
        // 200 ms, giving the new screen time to lay out first.
        String search_hint = getIntent().getStringExtra("smy_data");
        if (!TextUtils.isEmpty(search_hint)){
            mAutoText.setHint(search_hint);
            cur_keyword = search_hint;
            mAutoText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    KeyboardUtils.showSoftInput(mAutoText);
                }
            },200);
        }
        XLog.i("ycc", "adfa==recnewsssssqo2");
        // Start-up data loads before any search. If a "keyword" extra was passed, the search
        // starts right away, and its success handler hides the hot-tags panel that initData shows.
        LoadNewData();

        if (keyword!=null&&!keyword.equals("")){
            searchKeyword(keyword);
        }
    }
    private void initTabs(){
        commonTabLayout = (SlidingTabLayout)findViewById(R.id.commonTabLayout);
        view_pager = findViewById(R.id.view_pager);
    }
    /**
     * Selects the given tab, then makes every tab title bold, not just the selected one.
     */
    private void updateTabView(int selectPosition){
        commonTabLayout.setCurrentTab(selectPosition);
        //change font style
        TextView tabTextView;
        int count = commonTabLayout.getTabCount();
        for (int i=0 ; i < count ; i++) {
            tabTextView = commonTabLayout.getTitleView(i);
            tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }
    /**
     * Back is sent through goBack, so a press while results are shown returns to the start panel
     * instead of closing the screen.
     */
    @Override
    public void onBackPressed() {
        Log.i("SearchCoutry", "onBackPressed");
        goBack();
    }

    ClockManager mClockManager;
    HotSearchAdapter hotSearchAdapter;
    /**
     * Binds the hot list. A click logs an analytics event, hides the keyboard and, 100 ms later,
     * opens a target chosen by the item's type string. Types with no case here do nothing.
     */
    private void initAdapter(){
        lv_hotsearch = findViewById(R.id.lv_hotsearch);
        hotSearchAdapter = new HotSearchAdapter(activity);
        lv_hotsearch.setAdapter(hotSearchAdapter);
        lv_hotsearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                NewSearchDataBean.Result.HotKeywordTagsBean bean = hotKeyBeans.get(i);
                HashMap<String, String> map = new HashMap<>();
                map.put("hot_key", "热门搜索: " + bean.getName());
                MobclickAgent.onEvent(activity, "home_seach1", map);
                KeyboardUtils.hideSoftInput(SearchCountryNewActivity.this);
                lv_hotsearch.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: type "4" with album_info null opens the program page with
                        // album_id 0. Types "12" and "16" post an ActivityEvent carrying the
                        // item's jump URL, with an empty first parameter.
                        switch (bean.getType()){
                            case "2":
                            case "3":
                                // In clock mode, scenic items of type 2 or 3 punch the clock
                                // instead of opening a page.
                                if (from!=null&&from.equals("clock")){
                                    mClockManager.punchClock(bean.getId()+"",bean.getName());
                                    return;
                                }
                                // In elder mode, a ScenicBean is built from the item and handed to
                                // gotoScenicOrMuseum instead of the usual scenic home route.
                                if (SmyContextKt.isElderMode(activity)){
                                    ScenicBean scenicBean = new ScenicBean();
                                    scenicBean.setId(Integer.parseInt(bean.getId()));
                                    scenicBean.setIs_simple_scenic(bean.getIs_simple_scenic());
                                    scenicBean.setMap_type(bean.getMap_type());
                                    scenicBean.setIs_museum_online(bean.getIs_museum_online());
                                    SmyContextKt.gotoScenicOrMuseum(activity,scenicBean);
                                    return;
                                }
                                AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                                        .withString("id",bean.getId()).withBoolean("isSearch",true).navigation(activity);
                                break;
                            case "4":
                                int album_id = bean.getAlbum_info() != null ? bean.getAlbum_info().getAlbum_id() : 0;
                                AppRouter.getInstance().build("/fm/path/ProgramDetailsActivity")
                                        .withInt("audio_id", Integer.parseInt(bean.getId())).withInt("album_id", album_id)
                                        .navigation();
                                break;
                            case "5":
                                AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                                        .withString("id",bean.getId()).navigation(activity);
                                break;
                            case "6":
                                BaoBean baoBean2 = new BaoBean();
                                DateBean dateBean2 = new DateBean();
                                // The painting page gets the item's date and id inside a BaoBean.
                                // The gallery page for type 7 gets only the date.
                                dateBean2.setCurrent_day(bean.getDate());
                                baoBean2.setDate(dateBean2);
                                baoBean2.setId(bean.getId());
                                //画作
                                AppRouter.getInstance().build("/home/path/PaintingGalleryActivity")
                                        .withSerializable("bean",baoBean2).navigation();
                                break;
                            case "7":
                                //画廊
                                BaoBean baoBean = new BaoBean();
                                DateBean dateBean = new DateBean();
                                dateBean.setCurrent_day(bean.getDate());
                                baoBean.setDate(dateBean);
                                AppRouter.getInstance().build("/home/path/BaoGalleryActivity")
                                        .withSerializable("bean",baoBean).navigation();
                                break;
                            case "8":
                                AppRouter.getInstance().build("/narration/path/ShowActivity")
                                        .withString("id", bean.getId()).navigation(activity);
                                break;
                            case "9":
                                //视频
                                AppRouter.getInstance().build("/video/path/VideoDetailActivity")
                                        .withString("id", bean.getId()).navigation(activity);
                                break;
                            case "10":
                            case "11":
                                AppRouter.getInstance().build("/course/path/LecturerHomepageActivity")
                                        .withString("id",bean.getId()).navigation(activity);
                                break;
                            case "12":
                            case "16":
                                ActivityEvent webEvent = new ActivityEvent("open", "WebActivity");
                                webEvent.setParam1("");
                                webEvent.setParam2(bean.getJump_url());
                                EventBus.getDefault().post(webEvent);
                                break;
                            case "13":
                                //游赏队长
                                AppRouter.getInstance().build("/course/path/TourGuiderHomepageActivity")
                                        .withString("id",bean.getId()).navigation(activity);
                                break;
                            case "14":
                                //古建筑
                                try {
                                    AppRouter.getInstance().build("/narration/path/AncientBuildScenicHomeActivity")
                                            .withInt("smy_id", Integer.parseInt(bean.getId())).navigation(activity);
                                } catch (Exception ex) {
                                }
                                break;
                            case "15":
                                try {
                                    //古建筑详情
                                    AppRouter.getInstance().build("/dest/path/AncientBuildWikiDetailActivity")
                                            .withInt("smy_id", Integer.parseInt(bean.getId())).navigation();
                                } catch (Exception ex) {
                                }
                                break;
                            case "17":
                                //行业资讯详情
                                AppRouter.getInstance()
                                        .build("/guide/path/TourGuideIndustryInformationDetailNewActivity")
                                        .withInt("smy_id", Integer.parseInt(bean.getId())).navigation();
                                break;
                        }

                    }
                },100);

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
        System.gc();
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Marks the start of a visible period, which onStop turns into a dwell-time analytics
        // event.
        onStartTime = System.currentTimeMillis();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Integer division gives whole seconds. Example: 12,500 ms between onStart and onStop logs
        // "12s". Resetting to 0 closes the period.
        if (onStartTime!=0){
            HashMap<String, String> map = new HashMap<>();
            long time = (System.currentTimeMillis() - onStartTime)/1000;
            map.put("seach1_time", "搜索页停留时间 " + time + "s");
            MobclickAgent.onEvent(this, "home_seach1", map);
            onStartTime = 0;
        }


    }

    @Override
    protected void onResume() {
        super.onResume();

    }
    private InitSearchResult.Result newResult;
    /**
     * Shows cached start-up data first, then fetches fresh data. A successful fetch always updates
     * the cache, but it only changes the screen when no cache existed, so fresh data appears on
     * the next visit. Tapping the empty/error layout calls this again.
     */
    private void LoadNewData() {
        //网络缓存
        newResult = (InitSearchResult.Result) MainMMKV.get().getObject("SEARCH_HOME");
        if (newResult != null) {
            updateInitSearch();
        }
        String url = APIURL.URL_SEARCH_INIT();
        // Clock mode asks the server for clock-specific start-up data by adding the is_clock=1
        // query parameter.
        if (from!=null&&from.equals("clock")){
            url+="?is_clock=1";
        }
        AbstractRequest<InitSearchResult> jsonRequest = new JsonAbsRequest<InitSearchResult>(url) {

        };
        jsonRequest.setHttpListener(new HttpListener<InitSearchResult>() {
            @Override
            public void onStart(AbstractRequest<InitSearchResult> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(InitSearchResult result, Response<InitSearchResult> response) {
                super.onSuccess(result, response);
                // The result is cached under the same "SEARCH_HOME" key that is read at the top of
                // this method.
                MainMMKV.get().saveObject("SEARCH_HOME", result.getResult());
                if (newResult == null) {
                    newResult = result.getResult();
                    updateInitSearch();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<InitSearchResult> response) {
                XLog.i("ycc", "vaioaoqpfailll==" + response.toString());
                super.onFailure(e, response);
                // The error state is shown only when the device reports no connection. For other
                // failures, the current panel stays as it is.
                if (!NetworkUtils.isConnected()) {
                    mNothingLl.setVisibility(View.VISIBLE);
                    mNothingLl.setVisibility(View.VISIBLE);
                    cl_layout.setVisibility(View.GONE);
                    layout_hot_tags.setVisibility(View.GONE);
                    mResultIv.setImageResource(R.mipmap.icon_error_network_state);                    mNothingTv.setText("网络错误，点击重试");
                }
            }

            @Override
            public void onCancel(InitSearchResult result, Response<InitSearchResult> response) {
                super.onCancel(result, response);
            }

            @Override
            public void onLoading(AbstractRequest<InitSearchResult> request, long total, long len) {
                super.onLoading(request, total, len);
            }


        });
        LiteHttpUtils.getInstance().executeAsync(jsonRequest);
    }
    /**
     * Copies the hot keywords and the recommended tag from newResult, then always calls initData
     * to rebuild the panels, even when newResult is null.
     */
    private void updateInitSearch() {
        if (newResult != null) {
            List<NewSearchDataBean.Result.HotKeywordTagsBean> beanList = newResult.getHot_keyword_tags();
            if (beanList != null) {
                hotKeyBeans = newResult.getHot_keyword_tags();
            } else {
                hotKeyBeans = null;
            }
            String search_tag = newResult.getSearch_tag();
            if (search_tag != null) {
                recomm_tag = search_tag;
                // The recommended tag becomes the hint only outside clock mode and only when no
                // "smy_data" hint was passed, so those two hints are not overwritten.
                if (from==null||!from.equals("clock")) {
                    String search_hint = getIntent().getStringExtra("smy_data");
                    if (TextUtils.isEmpty(search_hint)) {
                        mAutoText.setHint(recomm_tag);
                    }

                }
            }
        }
        initData();
    }
    /**
     * Submit logic. A typed keyword wins. With an empty box, the "smy_data" hint is searched next,
     * then the recommended tag, and otherwise a toast asks for input. The chosen keyword is saved
     * to history before searchKeyword runs.
     */
    private void onSearchClick(){
        String key = mAutoText.getText().toString().trim();
        if (TextUtils.isEmpty(key)){
            String search_hint = getIntent().getStringExtra("smy_data");
            if (!TextUtils.isEmpty(search_hint)){
                // When the "smy_data" hint is used, the code then goes on with key still empty,
                // and searchKeyword returns at once for an empty key, so only the hint search
                // runs.
                SharedPreferencesUtil.saveSearchHistory(search_hint);
                searchKeyword(search_hint);
            } else if (recomm_tag!=null&&!recomm_tag.equals("")){
                key = recomm_tag;
            }else{
                ToastUtil.showTextToas(activity,"请输入搜索内容");
                return;
            }

        }
        SharedPreferencesUtil.saveSearchHistory(key);
        searchKeyword(key);
    }
    private void initListener(){
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSearchClick();
            }
        });
        // Returns false, so the keyboard action is not consumed. A search starts only when an
        // Enter key event arrives. With no key event, the handler only shows the toast for empty
        // input.
        mAutoText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (TextUtils.isEmpty(mAutoText.getText().toString().trim())){
                    if (recomm_tag!=null&&!recomm_tag.equals("")){
                        String key = recomm_tag;
                    }else{
                        ToastUtil.showTextToas(activity,"请输入搜索内容");
                        return false;
                    }
                }
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    onSearchClick();
                }
                return false;
            }
        });
        mAutoText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the box has text. Any setText, including the
                // one in searchKeyword, passes through here.
                if (TextUtils.isEmpty(s.toString())) {
                    iv_delete_search.setVisibility(View.GONE);

                } else {
                    iv_delete_search.setVisibility(View.VISIBLE);
                }
            }
        });
        searchManager = new SearchManager(this);
        searchManager.setListener(new SearchManager.Listener() {
            @Override
            public void onSuccess(SearchResultResponseNew response_bean) {
                cur_recognizeResponse = response_bean;
                layout_hot_tags.setVisibility(View.GONE);
                LoadingDialog.DDismiss();
                try {
                    List<SearchTypeBean>typeBeans = response_bean.getResult().getType_list();
                    // An empty type list switches to the empty-result state. A null list is
                    // treated as empty.
                    if (typeBeans==null){
                        typeBeans = new ArrayList<>();
                    }
                    if (typeBeans!=null){
                        if (typeBeans.size()==0){
                            mNothingLl.setVisibility(View.VISIBLE);
                            cl_layout.setVisibility(View.GONE);
                            mResultIv.setImageResource(R.mipmap.icon_empty_search_state);
                            mNothingTv.setText("搜索不到结果呢，试试搜下别的吧~");
                        }else{
                            cl_layout.setVisibility(View.VISIBLE);
                            mNothingLl.setVisibility(View.GONE);
                        }
                    }

                    // Builds the tabs even when there are no types; the pager then gets an empty
                    // adapter behind the hidden results layout.
                    initPageFragment(typeBeans);
                    KeyBoardUtil.hideSystemKeyBoard(SearchCountryNewActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }
    /**
     * Common entry point for every search. An empty or null key is ignored. Otherwise it shows the
     * loading dialog, starts the request with the current mode, records the keyword, puts it in
     * the box with the cursor at the end, and hides the keyboard.
     */
    private void searchKeyword(String key){
        if (TextUtils.isEmpty(key)) return;
        LoadingDialog.DShow(activity);
        searchManager.search(key,from);
        cur_keyword = key;
        mAutoText.setText(key);
        mAutoText.setSelection(key.length());
        KeyboardUtils.hideSoftInput(SearchCountryNewActivity.this);
    }


    @Override
    public void onPause() {
        super.onPause();
        System.gc();
    }
    /**
     * Logs the clicked keyword under the "search_keyword" analytics event. It is called from chip
     * clicks, not from typed searches.
     */
    private void umengTJ(String keyword){
        HashMap<String, String> map = new HashMap<>();
        map.put("keyword",keyword);
        MobclickAgent.onEvent(activity, "search_keyword", map);
    }

    NoScrollListview lv_hotsearch;

    /**
     * Looks up the views and wires the click handlers that do not depend on loaded data. The
     * paddings computed here are used later by the chip builders.
     */
    private void initView(){
        View rootView = findViewById(R.id.activityRoot);
        new KeyboardViewManager().doShowHide(rootView);
        padding = DisplayUtil.dip2px(activity,5);
        padding13 = DisplayUtil.dip2px(activity,13);
        mLinearLayout = (LinearLayout) findViewById(R.id.ll_default);
        moreTv = findViewById(R.id.tv_more);
        ll_history = findViewById(R.id.ll_history);
        mAutoText = (AutoCompleteTextView) findViewById(R.id.autotext);
        fl_back = findViewById(R.id.fl_back);
        iv_delete_search = findViewById(R.id.iv_delete_search);
        iv_delete_search.setOnClickListener(this);
        mNothingLl = (LinearLayout) findViewById(R.id.rl_nothing);
        mNothingTv = (TextView) findViewById(R.id.tv_nothing);
        mResultIv = (ImageView) findViewById(R.id.iv_result);
        // The empty/error layout is a retry button: tapping it reloads the start-up data.
        mNothingLl.setOnClickListener(v -> LoadNewData());
        mTellUsLl = (LinearLayout) findViewById(R.id.ll_tell_us);
        mTellUsLl.setOnClickListener(this);
        fl_back.setOnClickListener(this);
        layout_hot_tags = findViewById(R.id.layout_hot_tags);
        layout_search_result = findViewById(R.id.layout_search_result);
        layout_history = findViewById(R.id.layout_history);
        ivDeleteHistory = findViewById(R.id.ivDeleteHistory);
        ivDeleteHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the saved history and hides its section at once, without rebuilding
                // searchList.
                SharedPreferencesUtil.deleteSearchHistory("1", true);
                layout_history.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Resets the start panel: it shows the hot tags, hides the empty state and rebuilds the
     * recommended and history views from scratch. It also sorts viableCountries into lists and
     * refreshes the hot list adapter.
     */
    private void initData(){
        layout_hot_tags.setVisibility(View.VISIBLE);
        mNothingLl.setVisibility(View.GONE);
        searchList.clear();

        // The old children are removed first, because this method runs again each time
        // updateInitSearch is called and would otherwise add duplicate rows.
        if (mLinearLayout.getChildCount() != 0) {
            mLinearLayout.removeAllViews();
        }
        if (ll_history.getChildCount()!=0){
            ll_history.removeAllViews();
        }
        //搜索历史获取数据
        String history = SharedPreferencesUtil.getSearchHistory();
        if (history!=null&&!history.equals("")){
            String[]historys = history.split(",");
            // Only the first 10 comma-separated entries are read, and empty ones are skipped.
            // Example: "a,,b" splits into "a", "" and "b", so searchList gets "a" and "b".
            for (int i = 0; i <(historys.length>10? 10:historys.length); i++) {
                if (historys[i].length()>0)
                    searchList.add(historys[i]);
            }
        }
        setRecommendView();
        // With no history entries, the whole history section is hidden instead of showing an empty
        // box.
        if (searchList.size()>0){
            setHistoryFlowView();
        }else {
            layout_history.setVisibility(View.GONE);
        }

        // Only hideCountries is cleared before sorting. The common and continent lists keep the
        // entries from earlier calls.
        hideCountries.clear();
        for (SingleCountryBean bean :viableCountries){
            if (bean.getStatus().equals("2")){
                hideCountries.add(bean);
            }else{
                commonCountries.add(bean);
                switch (bean.getContinent()){
                    case CHINA:
                        break;
                    case ASIAN:
                        mAsians.add(bean);
                        break;
                    case EUROPE:
                        mEuropes.add(bean);
                        break;
                    case AMERICA:
                        mAmericas.add(bean);
                        break;
                    case ARICA:
                        mAricas.add(bean);
                        break;
                    case OCEANIAS:
                        mOceanias.add(bean);
                        break;
                }
            }

        }
        try {
            hotSearchAdapter.setBeans(hotKeyBeans);
            hotSearchAdapter.notifyDataSetChanged();
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }
    /**
     * Adds a bold title and a FlowLayout of recommended keywords to mLinearLayout. Both "more"
     * triggers set maxline to -1, clear the container and call this method again to rebuild the
     * view with that limit.
     */
    private void setRecommendView(){
        moreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreTv.setVisibility(View.GONE);
                maxline = -1;
                mLinearLayout.removeAllViews();
                setRecommendView();
            }
        });
        TextView titleTextView = new TextView(activity);
        titleTextView.setTextColor(activity.getResources().getColor(R.color.color_333333));
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        titleTextView.setText("搜索");
        // The title gets 20dp top padding and 10dp bottom padding (4 and 2 times the 5dp base).
        titleTextView.setPadding(0,padding*4,0,padding*2);
        titleTextView.getPaint().setFakeBoldText(true);
        mLinearLayout.addView(titleTextView);
        final FlowLayout flowLayout = new FlowLayout(activity);
        flowLayout.setVerticalSpacing(DisplayUtil.dip2px(BaseApplicationOld.app, 7));
        flowLayout.setMaxline(maxline);
        //设置展开更多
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
        // A null newResult or a null item list throws here and is caught, so the FlowLayout is
        // still added, just empty.
        try {
            List<String> items = newResult.getItems();
            for (String item :items) {
                setHotCityTV(flowLayout,item);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        mLinearLayout.addView(flowLayout);
    }
    /**
     * Puts one chip per searchList entry into a FlowLayout. Unlike the recommended row, it sets no
     * row limit.
     */
    private void setHistoryFlowView(){
        final FlowLayout flowLayout = new FlowLayout(activity);
        flowLayout.setVerticalSpacing(DisplayUtil.dip2px(BaseApplicationOld.app, 7));
        int i = 0;
        for (String name : searchList) {
            setFlowTV(name,flowLayout,i++);
        }
        ll_history.addView(flowLayout);
    }

    /**
     * Builds one history chip. A tap logs two analytics events and searches the chip's text. The
     * position argument is not used in the body.
     */
    private void setFlowTV(String content, ViewGroup vg, int position) {
        TextView tv = new TextView(activity);
        tv.setText(content);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
        tv.setBackgroundResource(R.drawable.bg_oval_search);
        tv.setTextColor(getResources().getColor(R.color.color_666666));
        tv.setPadding(padding13,padding,padding13,padding);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> map = new HashMap<>();
                map.put("history_keyword", "搜索历史点击: " + content);
                MobclickAgent.onEvent(activity, "home_seach1", map);
                umengTJ(content);
                searchKeyword(content);

            }
        });
        vg.addView(tv);
    }

    /**
     * Builds a grey 14sp keyword chip that logs the keyword and searches it when tapped. It has
     * the same click behaviour as history chips, but without the "home_seach1" event.
     */
    private void setHistoryTV(String content, ViewGroup vg) {
        TextView tv = new TextView(activity);
        tv.setText(content);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(14);
        tv.setTextColor(getResources().getColor(R.color.text_gray_8d));
        tv.setBackgroundResource(R.drawable.text_bg);
        tv.setPadding(padding,padding/2,padding,padding/2);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                umengTJ(content);
                searchKeyword(content);
            }
        });
        vg.addView(tv);
    }
    /**
     * Builds one recommended-keyword chip that logs a "home_seach1" event and the keyword event,
     * then searches it.
     */
    private void setHotCityTV(ViewGroup vg,String name) {
        TextView tv = new TextView(activity);
        tv.setText(name);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(13);
        tv.setTextColor(getResources().getColor(R.color.color_666666));
        tv.setBackgroundResource(R.drawable.bg_oval_search);
        tv.setPadding(padding13,padding,padding13,padding);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                HashMap<String, String> map = new HashMap<>();
                map.put("recommend_keyword", "推荐搜索: " + name);
                MobclickAgent.onEvent(activity, "home_seach1", map);
                umengTJ(name);
                searchKeyword(name);

            }
        });
        vg.addView(tv);
    }

    /**
     * A hidden hot-tags panel means results are on screen. Back then clears the box, hides the
     * results and shows the start panel again. Otherwise the keyboard is hidden and the screen
     * closes 50 ms later.
     */
    private void goBack(){
        if (layout_hot_tags.getVisibility()==View.GONE){
            mAutoText.setText("");
            cl_layout.setVisibility(View.GONE);
            layout_hot_tags.setVisibility(View.VISIBLE);
        }else{
            KeyboardUtils.hideSoftInput(this);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            },50);
        }
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_tell_us) {
            //你去过的地方告诉我们
            Intent intent = new Intent(activity, WherePlayActivity.class);
            activity.startActivity(intent);
        } else if (id == R.id.fl_back) {
            goBack();
        } else if (id == R.id.iv_delete_search) {
            mAutoText.setText("");
            iv_delete_search.setVisibility(View.GONE);
            if (layout_hot_tags.getVisibility()==View.GONE){
                layout_hot_tags.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Starts the screen with no extras, so from is null and no search runs on open.
     */
    public static void open(Activity activity){
        Intent intent = new Intent(activity, SearchCountryNewActivity.class);
        activity.startActivity(intent);
    }
    /**
     * Starts the screen with a "keyword" extra, which onCreate searches at once.
     */
    public static void open(Activity activity,String keyword){
        Intent intent = new Intent(activity, SearchCountryNewActivity.class);
        intent.putExtra("keyword",keyword);
        activity.startActivity(intent);
    }
    /**
     * Rebuilds the result pager: one tab per type, titled with the type name and count (e.g.
     * "Scenic 12"). The "all" type gets SearchListAllFragment, and every other type gets
     * SearchListNewFragment filtered by its type. Each fragment receives the id and tab position
     * as arguments.
     */
    private void initPageFragment(List<SearchTypeBean> typeBeans) {
        titles.clear();
        fragments.clear();
        if (typeBeans!=null){
            searchTypeBeans.clear();
            // searchTypeBeans keeps a copy of the current types. The loop below still reads
            // typeBeans directly, so a null list must not reach it.
            searchTypeBeans.addAll(typeBeans);
        }
        for (int i = 0;i<typeBeans.size();i++){
            SearchTypeBean bean = typeBeans.get(i);
            titles.add(bean.getType_name()+" "+bean.getNum());
            if ("all".equals(bean.getType())){
                SearchListAllFragment searchListAllFragment = new SearchListAllFragment();
                Bundle bundle = new Bundle();
                bundle.putString("id",bean.getId()+"");
                bundle.putInt("position",i);
                searchListAllFragment.setResult(cur_recognizeResponse.getResult(),from,cur_keyword);
                searchListAllFragment.setArguments(bundle);
                fragments.add(searchListAllFragment);
            }else{
                SearchListNewFragment searchListNewFragment = new SearchListNewFragment();
                Bundle bundle = new Bundle();
                bundle.putString("id",bean.getId()+"");
                bundle.putInt("position",i);
                searchListNewFragment.setResult(cur_recognizeResponse.getResult(),from,cur_keyword,bean.getType());
                searchListNewFragment.setArguments(bundle);
                fragments.add(searchListNewFragment);
            }
        }
        // A new adapter is set on each search, so the fragments from the previous search are
        // replaced instead of updated.
        pagerAdapter = new BaseViewPager2Adapter(this,fragments);
        view_pager.setAdapter(pagerAdapter);
        // ViewPager2 rejects a limit of 0
        view_pager.setOffscreenPageLimit(Math.max(1, fragments.size()-1));
        // With saving off, the pager's own state is not saved and restored with the activity, and
        // pages come only from the latest search.
        view_pager.setSaveEnabled(false);
        // Tab titles must be built in the same order as fragments, because the tab layout pairs
        // them by index.
        commonTabLayout.setViewPager2(view_pager,titles.toArray(new String[titles.size()]));
        updateTabView(0);

    }
SalesPackage salesPackage;
    int jump_type = 0;
    /**
     * Package event. "Buy" opens the payment page with a one-item list, behind a login callback.
     * Otherwise a logged-out user is sent to login and jump_type is set to 2. An unpaid package
     * opens the package page, and a paid one opens its scenic or order page by obj_type.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PackageClickEvent event) {
        salesPackage = event.getSalesPackage();
        if (event.isBuy()) {
            ArrayList<SalesPackage> packageList = new ArrayList<SalesPackage>();
            packageList.add(salesPackage);
            AppRouter.getInstance().build("/User/path/PaymentExplainActivity")
                    .withSerializable("smy_data", packageList)
                    .navigation(activity,new LoginNavigationCallbackImpl());
        } else {
            //定制
            if (!checkLogin()) {
                jump_type = 2;
                return;
            }
            if (salesPackage!=null){
                if (salesPackage.getHas_pay()==0){
                    ARouter.getInstance()
                            .build("/narration/path/CombinedExplanationPackageActivity")
                            .withString("product_number",salesPackage.getProduct_no())
                            .withBoolean("isSearchBuy",true).navigation();
                }else{
                    if (salesPackage.getObj_type()==1){
                        //跳转景区
                        AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                                .withString("id",salesPackage.getObj_id()+"").withBoolean("isSearch",true).navigation(activity);
                    }else if (salesPackage.getObj_type()==2){
                    }else if (salesPackage.getObj_type()==3){
                        AppRouter.getInstance().build("/User/path/OrderCityActivity")
                                .withString("orderId",salesPackage.getOrderId()).navigation(activity);
                    }
                }

            }
        }
    }
    /**
     * 是否登录
     */
    private boolean checkLogin() {
        boolean is_login = SmuserManager.isLogin();
        if (!is_login) {
            ToastUtil.showLongToast(activity, R.string.please_login_first);
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(activity);
        }
        return is_login;
    }
    /**
     * A login result that carries an access token re-runs the last search, so results reflect the
     * logged-in account. Beans without a token are ignored.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AccountInfoBean bean) {
        if (bean != null) {
            if (bean.access_token == null) return;
            if (cur_keyword!=null){
                searchKeyword(cur_keyword);
            }

        }
    }
    /**
     * After a successful payment, the last search runs again to refresh the results.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderEvent orderEvent) {
        if (orderEvent.getPay()) {
            if (cur_keyword!=null){
                searchKeyword(cur_keyword);
            }
        }
    }
    /**
     * Any tab click event closes this screen.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TabClickEvent event) {
        try {
            finish();
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }
}
