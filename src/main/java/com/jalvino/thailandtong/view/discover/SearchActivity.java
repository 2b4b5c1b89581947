/*
 * Runs a search screen: typing in the auto-complete field requests name hints, and pressing Enter
 * or tapping a hint or tag chip runs a scenic search and a strategy search that both fill one
 * embedded results fragment. On start, the hot-city and country tags are read from a per-country
 * disk cache, or fetched over HTTP and cached, then rendered as clickable chips in two flow
 * layouts. Search history is kept in shared preferences as one comma-terminated string of at most
 * ten terms and is redrawn as chips whenever it changes. The flag isNothing is shared by both
 * search callbacks to decide when the empty-result layout appears.
 */
package com.jalvino.thailandtong.view.discover;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.bean.request.SearchCountryIdRequest;
import com.jalvino.thailandtong.bean.response.ActivityListResponse;
import com.jalvino.thailandtong.bean.response.CityTags;
import com.jalvino.thailandtong.bean.response.CountryTags;
import com.jalvino.thailandtong.bean.response.ResponseHint;
import com.jalvino.thailandtong.bean.response.ScenicTags;
import com.jalvino.thailandtong.bean.response.SearchHintResponse;
import com.jalvino.thailandtong.bean.response.SearchTagsResponse;
import com.jalvino.thailandtong.bean.response.SenicListBean;
import com.jalvino.thailandtong.bean.response.SingleCountryBean;
import com.jalvino.thailandtong.manager.ScenicListManager;
import com.jalvino.thailandtong.manager.StrategyListManager;
import com.jalvino.thailandtong.utils.ACache;
import com.jalvino.thailandtong.utils.DisplayUtil;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.jalvino.thailandtong.utils.LogUtil;
import com.jalvino.thailandtong.utils.SharedPreferencesUtil;
import com.jalvino.thailandtong.view.SenicAndStategyActiviy;
import com.bratetra.basecomponet.common.view.widget.FlowLayout;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页面
 */

public class SearchActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int ALL = 1102;
    public static final int COME_FROM_COUNTRY = 1105;
    public static final int COME_FROM_HOME = 1103;
    public static final int COME_FROM_HRAE = 1104;
    private TextView mCancelTv;
    private FlowLayout mSearchedFL;
    private FlowLayout mFlowLayout1;
    private FlowLayout mFlowLayout2;
    private ImageView mDeleteIv;
    private AutoCompleteTextView mAutoText;
    private List<CityTags> mCityTagses = new ArrayList<>();
    private List<ScenicTags> mScenicTagses = new ArrayList<>();
    /**
     * Five dp converted to pixels in initView; chips use it horizontally and half of it
     * vertically.
     */
    int padding;// 文字内边距
    private String mUrl;
    /**
     * The activity itself, assigned first in onCreate because initView and every listener read it.
     */
    private Context mContext;
    // 热门标题
    private TextView mTitleTv2;
    // 分类标题
    private TextView mTitleTv3;
    /**
     * Last hint list from the server; it is replaced, not appended to, on each hint reply.
     */
    private List<ResponseHint> mResponseHint = new ArrayList<>();
    private ArrayAdapter<String> hintAdapter;
    private List<CountryTags> mCountryTagses = new ArrayList<>();
    private RelativeLayout mAllRelativeLayout;
    private LinearLayout mLinearLayout;
    private SenicAndStategyFragment fragment;
    private ACache aCache;
    private SearchTagsResponse.Result mResult;
    /**
     * Hint names shown by the drop-down; both search callbacks clear it so the drop-down empties
     * once results arrive.
     */
    private List<String> mHintList = new ArrayList<>();
    private ScrollView scrollView;
    private LinearLayout mNothingLl;
    /**
     * Read and written by both search callbacks, which may return in either order.
     */
    private boolean isNothing = false; // 标志是否还是空展示
    private LinearLayout mSearchHistoryLl;
    /**
     * Country from the launching intent, 0 when absent; it selects both the cache key and the
     * request body in loadData.
     */
    private int mCountryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below.
        setContentView(R.layout.activity_search);
        mContext = this;
        mAutoText = findViewById(R.id.autotext);
        mAutoText.setThreshold(1);//输入1个字符的时候出现联想
        Intent intent = getIntent();
        mCountryId = intent.getIntExtra("countryId", 0);
        // Order matters: initView binds the flow layouts and history container that
        // loadDataFromCache fills, so it must run first.
        initView();
        initListener();
        loadDataFromCache();
    }

    /**
     * 从缓存读取数据
     */
    private void loadDataFromCache() {
        // mUrl is set here and read by loadData, so loadData is only valid after this assignment.
        mUrl = "http://api.guide.example/api/scenic/search/tags";
        aCache = ACache.get(mContext);
        // The tags depend on the country, so each country is kept under its own key.
        mResult = (SearchTagsResponse.Result) aCache.getAsObject(mUrl + mCountryId);
        // A cache hit renders immediately with no network call; a miss, including an entry past
        // its lifetime, falls through to the HTTP request.
        if (mResult != null) {
            refreshUI(mResult);
        } else {
            loadData();
        }

        // 从SharedPreference中读取 显示搜索历史
        String string = SharedPreferencesUtil.getSearchHistory();
        if (!string.equals("") && string != null) {
            // String.split drops trailing empty strings, so a stored value like "a,b," yields the
            // two terms "a" and "b".
            String[] split = string.split(",");
            for (int i = 0; i < split.length ; i++) {
                setTextView(split[i], mSearchedFL);
            }
            mSearchHistoryLl.setVisibility(View.VISIBLE);
        } else {
            mSearchHistoryLl.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化控件事件监听
     */
    private void initListener() {
        mAutoText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so text made only of spaces counts as empty and returns to the default
                // tag view.
                String charSequence = mAutoText.getText().toString().trim();
                if (charSequence.equals("")) {
                    mAllRelativeLayout.setVisibility(View.INVISIBLE);
                    scrollView.setVisibility(View.VISIBLE);
                } else {
                    // Every non-empty edit builds a new manager and sends its own request, so
                    // replies for earlier keystrokes may still arrive and replace the hints.
                    ScenicListManager scenicListManager = new ScenicListManager(mContext);
                    scenicListManager.setIScenicSearchAuth(new ScenicListManager.IScenicSearchAuth() {
                        @Override
                        public void onSuccess(SearchHintResponse hintResponse) {
                            if (hintResponse.getErrorCode().equals("1")) {
                                LogUtil.i("提示数据==", hintResponse.toString());
                                mResponseHint = hintResponse.result;
                                // Cleared before the empty check, so an empty reply leaves the
                                // current adapter's list emptied.
                                mHintList.clear();
                                if (mResponseHint == null || mResponseHint.size() == 0) {
                                    return;
                                }
                                for (int i = 0; i < mResponseHint.size(); i++) {
                                    if (mResponseHint.get(i).name != null) {
                                        mHintList.add(mResponseHint.get(i).name);
                                    }
                                }
                                // A fresh adapter is attached for each reply, so its filter works
                                // on the newly received names.
                                hintAdapter = new HintAdapter(mContext, android.R.layout.simple_list_item_1, mHintList);
                                mAutoText.setAdapter(hintAdapter);
                                hintAdapter.notifyDataSetChanged();
                            } else {
                                LogUtil.i("搜索提示数据出错", hintResponse.getErrorMsg());
                            }

                        }
                    });
                    scenicListManager.getScenicSearchAuth(charSequence);
                }

            }
        });


        mAutoText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isSearched = false; //回车时执行搜索并消费事件

                // Only the key-down of an Enter key event starts a search; both Enter key events
                // consume the action. Editor actions that arrive with a null event return false.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    isSearched = true;
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        searchScenic();
                        searchStategy();
                    }
                }
                return isSearched;
            }
        });
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Computed before any chip is created, because setTextView and setCountryTextView read
        // padding.
        padding = DisplayUtil.dip2px(mContext, 5);
        mCancelTv = findViewById(R.id.tv_cancel);
        mDeleteIv = findViewById(R.id.iv_delete);
        mSearchedFL = findViewById(R.id.fl_searched);
        mFlowLayout1 = findViewById(R.id.fl_hot_city);
        mFlowLayout2 = findViewById(R.id.fl_have_city);
        mLinearLayout = findViewById(R.id.ll_default);
        mAllRelativeLayout = findViewById(R.id.rl_search_result);
        scrollView = findViewById(R.id.scrollView);
        mNothingLl = findViewById(R.id.rl_nothing);
        mSearchHistoryLl = findViewById(R.id.ll_search_history);

        mTitleTv3 = findViewById(R.id.tv_title3);
        mTitleTv2 = findViewById(R.id.tv_title2);
        mTitleTv2.setText("热门城市");
        mTitleTv3.setText("已开通国家及地区");
        // The results fragment is declared in the layout; both searches pass their data to it.
        fragment = (SenicAndStategyFragment) getSupportFragmentManager().findFragmentById(R.id.senic_and_stategy);

        // 设置搜索图标大小
        int drawablewidth = DisplayUtil.dip2px(mContext, 10);
        Drawable drawableEdit = getResources().getDrawable(R.mipmap.search_green);
        // Setting explicit bounds is required for setCompoundDrawables, which unlike the
        // intrinsic-bounds variant draws nothing without them.
        drawableEdit.setBounds(0, 0, drawablewidth, drawablewidth);
        mAutoText.setCompoundDrawables(drawableEdit, null, null, null);

        mDeleteIv.setOnClickListener(this);
        mCancelTv.setOnClickListener(this);
    }

    /**
     * 获取网络数据
     */
    private void loadData() {
        JsonAbsRequest<SearchTagsResponse> jsonAbsRequest;
        // With no country (0) the request has no body; otherwise the id is wrapped as the request
        // object.
        if (mCountryId == 0) {
            jsonAbsRequest = new JsonAbsRequest<SearchTagsResponse>(mUrl) {
            };
        } else {
            SearchCountryIdRequest request = new SearchCountryIdRequest(mCountryId); //封装请求对象
            jsonAbsRequest = new JsonAbsRequest<SearchTagsResponse>(mUrl, request) {
            };
        }

        jsonAbsRequest.setHttpListener(new HttpListener<SearchTagsResponse>() {
            @Override
            public void onSuccess(SearchTagsResponse data, Response<SearchTagsResponse> response) {
                super.onSuccess(data, response);
                LogUtil.i("搜索返回数据", data.toString());
                // A reply without result is neither cached nor rendered, so the tag areas stay
                // empty.
                if (data.result != null) {
                    // 将返回数据插入缓存，保存一天
                    aCache.put(mUrl + mCountryId, data.result, 86400);
                    refreshUI(data.result);
                }
            }
        });
        LiteHttpUtils.getInstance().executeAsync(jsonAbsRequest);
    }

    /**
     * 更新UI
     *
     * @param result
     */
    private void refreshUI(SearchTagsResponse.Result result) {
        // The lists are refilled, not appended to, because the country chips look up their entry
        // by index in mCountryTagses.
        mScenicTagses.clear();
        mCityTagses.clear();
        mCountryTagses.clear();
        mScenicTagses.addAll(result.scenic_tags);
        mCityTagses.addAll(result.city_tags);
        mCountryTagses.addAll(result.country_tags);

        // 添加热门城市
        for (int i = 0; i < mCityTagses.size(); i++) {
            // Chips are added to the layouts without removing existing views, so each call appends
            // a full set.
            setTextView(mCityTagses.get(i).name, mFlowLayout1);
        }
        // 添加已开通国家及地区
        for (int i = 0; i < mCountryTagses.size(); i++) {
            // The index i is passed so the click handler can read the id and name of the same
            // country entry.
            setCountryTextView(mCountryTagses.get(i).getName(), mFlowLayout2, i);
        }
    }


    /**
     * Builds one chip that, when tapped, copies its text into the search field and runs both
     * searches; used for history and hot cities.
     */
    private void setTextView(String string, ViewGroup viewGroup) {
        final TextView textview = new TextView(mContext);
        textview.setText(string);
        textview.setGravity(Gravity.CENTER);
        textview.setTextSize(14);
        textview.setTextColor(getResources().getColor(R.color.text_gray_8d));
        textview.setBackgroundResource(R.drawable.text_bg);
        textview.setPadding(padding, padding / 2, padding, padding / 2);

        textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String string = textview.getText().toString();
                // setText also fires the TextWatcher, so a hint request is sent alongside the two
                // searches.
                mAutoText.setText(string);
                searchScenic();
                searchStategy();
            }
        });
        viewGroup.addView(textview);
    }

    //已开通国家及地区标签
    private void setCountryTextView(String string, ViewGroup viewGroup, final int position) {
        TextView textview = new TextView(mContext);
        textview.setText(string);
        textview.setGravity(Gravity.CENTER);
        textview.setTextSize(14);
        textview.setTextColor(getResources().getColor(R.color.text_gray_8d));
        textview.setBackgroundResource(R.drawable.text_bg);
        textview.setPadding(padding, padding / 2, padding, padding / 2);

        textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SenicAndStategyActiviy.class);
                // The tag id is a string and must parse as an int, otherwise parseInt throws when
                // the chip is tapped.
                intent.putExtra("countryId", Integer.parseInt(mCountryTagses.get(position).getId()));
                intent.putExtra("countryName", mCountryTagses.get(position).getName());
                startActivity(intent);
            }
        });
        viewGroup.addView(textview);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_delete:
                // Clears both the chips on screen and the stored string, so history stays empty
                // after a restart.
                mSearchedFL.removeAllViews();
                SharedPreferencesUtil.saveSearchHistory("");
                mSearchHistoryLl.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // getRepeatCount() == 0 reacts only to the first down event of a held Back key, not to
        // auto-repeats.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // When results are visible, Back returns to the default tag view instead of closing
            // the screen; true consumes the key either way.
            if (mAllRelativeLayout.getVisibility() == View.VISIBLE) {
                mAllRelativeLayout.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 搜索攻略 *
     */
    private void searchStategy() {
        // Reads the field at call time, so callers must set the text before calling, as the chip
        // and hint handlers do.
        String string = mAutoText.getText().toString().trim();
        if (string == null || string.equals("")) {
            return;
        }
        // Saved before the network call, so the term enters history even if the request fails or
        // returns nothing.
        saveSearchHistory(string);

        // The default tags are hidden now, but the result layout appears only when the reply has
        // data.
        scrollView.setVisibility(View.INVISIBLE);
        StrategyListManager strategyListManager = new StrategyListManager(mContext);
        strategyListManager.setIStrategyList(new StrategyListManager.IStrategyList() {
            @Override
            public void onSuccess(ActivityListResponse response) {
                LogUtil.i("搜索攻略返回数据", response.toString());
                if (hintAdapter != null) {
                    mHintList.clear();
                    hintAdapter.notifyDataSetChanged();
                }
                if (response.getResult().getTips() == null || response.getResult().getTips().size() == 0) {
                    // The empty layout appears only if the flag was already set, for example by
                    // the scenic search's empty reply; a single empty reply alone only sets the
                    // flag.
                    if (isNothing) {
                        mNothingLl.setVisibility(View.VISIBLE);
                    }
                    isNothing = true;
                    return;
                }
                mNothingLl.setVisibility(View.INVISIBLE);
                isNothing = true;
                // The tips are passed to the fragment before the result container is made visible.
                fragment.passSearchStategyArgument(response.getResult().getTips());
                mAllRelativeLayout.setVisibility(View.VISIBLE);
                isNothing = false;
            }
        });
        strategyListManager.getStrategyList(string);
    }

    /**
     * 根据景点名字搜索
     */
    private void searchScenic() {
        String string = mAutoText.getText().toString().trim();
        // Same guard as searchStategy: a blank trimmed term sends no request and saves no history.
        if (string.equals("") || string == null) {
            return;
        }
        saveSearchHistory(string);

        scrollView.setVisibility(View.INVISIBLE);
        ScenicListManager manager = new ScenicListManager(mContext);
        manager.setIGetScenicListFromNet(new ScenicListManager.IGetScenicListFromNet() {
            @Override
            public void onSuccess(SingleCountryBean countryBean, SenicListBean response) {
                if (hintAdapter != null) {
                    mHintList.clear();
                    hintAdapter.notifyDataSetChanged();
                }
                // Each level is checked because result or its scenic list may be null; any missing
                // level is handled like an empty list.
                if (response.getResult() == null || response.getResult().getScenics() == null || response.getResult().getScenics().size() == 0) {
                    if (isNothing) {
                        mNothingLl.setVisibility(View.VISIBLE);
                    }
                    isNothing = true;
                    return;
                }
                mAllRelativeLayout.setVisibility(View.VISIBLE);
                mNothingLl.setVisibility(View.INVISIBLE);
                // Unlike the strategy callback, the container is shown before the data is passed
                // to the fragment.
                fragment.passSearchSenicArgument(response.getResult());
                isNothing = false;
            }
        });
        // A null first argument searches by the name string alone.
        manager.getScenicListFromNet(null, string);
    }

    /**
     * 保存搜索历史
     *
     * @param term
     */
    private void saveSearchHistory(String term) {
        // Stored format: each term followed by a comma, oldest first, for example "a,b,c,".
        String history = SharedPreferencesUtil.getSearchHistory();
        if (!history.equals("") && history != null) {
            String[] split;
            String newHistory;
            String[] entries = history.split(",");
            // At ten or more entries the oldest entry (index 0) is skipped while copying, so
            // adding one keeps the count at ten.
            if (entries.length >= 10) {
                // 已满10个时去掉最早的一条再添加
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 1; i < entries.length; i++) {
                    // A term already in the kept entries stops the update without saving or
                    // redrawing, so duplicates never move to the end.
                    if (entries[i].equals(term)) {
                        return;
                    }
                    stringBuilder.append(entries[i] + ",");
                }
                // Example: ten entries "t0,…,t9," plus "x" gives "t1,…,t9,x,", still ten terms.
                stringBuilder.append(term + ",");
                newHistory = stringBuilder.toString();
                SharedPreferencesUtil.saveSearchHistory(newHistory);
            } else {
                for (int i = 0; i < entries.length; i++) {
                    if (entries[i].equals(term)) {
                        return;
                    }
                }
                // Below ten entries the term is appended to the existing string, for example
                // "a,b," with "c" gives "a,b,c,".
                StringBuilder stringBuilder = new StringBuilder(history);
                stringBuilder.append(term + ",");
                newHistory = stringBuilder.toString();
                SharedPreferencesUtil.saveSearchHistory(newHistory);
            }

            // 显示更新后的搜索历史
            split = newHistory.split(",");
            mSearchedFL.removeAllViews();
            // Caps the number of chips drawn at ten.
            int length = split.length >= 10 ? 10 : split.length;
            for (int i = 0; i < length; i++) {
                setTextView(split[i], mSearchedFL);
            }
            mSearchHistoryLl.setVisibility(View.VISIBLE);
        } else {
            // With empty history the stored string becomes the single term plus a trailing comma.
            SharedPreferencesUtil.saveSearchHistory(term + ",");
            // 显示搜索历史
            String[] split = term.split(",");
            mSearchedFL.removeAllViews();
            for (int i = 0; i < split.length; i++) {
                setTextView(split[i], mSearchedFL);
            }
            mSearchHistoryLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Array adapter for the hint drop-down whose rows start a search when tapped instead of only
     * filling the field.
     */
    class HintAdapter extends ArrayAdapter {

        private List<String> textList;

        public HintAdapter(Context context, int textViewResourceId, List objects) {
            super(context, textViewResourceId, objects);
            // Keeps the list it was given; mHintList is that same list, so clearing it in the
            // search callbacks empties this adapter's backing list.
            textList = objects;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            // The listener is set on each view returned, including recycled convert views, so the
            // position captured here is always the current one.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {  //条目点击事件
                    // getItem reads the rows the adapter shows now (filtered for the typed
                    // text), so the position is that of the tapped row.
                    String hint = (String) getItem(position);
                    mAutoText.setText(hint);
                    searchScenic();
                    searchStategy();
                    // The keyboard is hidden after both searches are started, so the results are
                    // not covered.
                    KeyBoardUtil.hideSystemKeyBoard(mContext);
                }
            });
            return view;
        }
    }

    /**
     * Starts this screen for a country; the extra key matches the one read in onCreate, and 0
     * means no country.
     */
    public static void startAction(Context context, int countryId) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("countryId", countryId);
        context.startActivity(intent);
    }
}
