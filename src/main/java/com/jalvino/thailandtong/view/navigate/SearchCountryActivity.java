/*
 * Shows a destination search screen: a default list of recent searches, hot countries, hot cities
 * and available countries grouped by continent, and a text field that fetches hints as the user
 * types and, on Enter or a tap, runs a scenic-spot search and a strategy search together. onCreate
 * reads the country data from the launching Intent, builds the views, attaches the listeners and
 * fills the default list, with the recent-search section only when the extra "from" is
 * "recommend". History, country and city chips and hint rows put a term in the field first,
 * because searchScenic and searchStategy take no argument and read the field's trimmed text. Both
 * searches hide the default list, clear the hint dropdown and hand results to the embedded
 * SenicAndStategyFragment, and the shared isNothing flag decides when the empty-result panel
 * appears.
 */
package com.jalvino.thailandtong.view.navigate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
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
import com.jalvino.thailandtong.bean.response.ActivityListResponse;
import com.jalvino.thailandtong.bean.response.CityTags;
import com.jalvino.thailandtong.bean.response.CountryTags;
import com.jalvino.thailandtong.bean.response.HotCityBean;
import com.jalvino.thailandtong.bean.response.HotCountryBean;
import com.jalvino.thailandtong.bean.response.ResponseHint;
import com.jalvino.thailandtong.bean.response.ScenicTags;
import com.jalvino.thailandtong.bean.response.SearchHintResponse;
import com.jalvino.thailandtong.bean.response.SearchTagsResponse;
import com.jalvino.thailandtong.bean.response.SenicListBean;
import com.jalvino.thailandtong.bean.response.SingleCountryBean;
import com.jalvino.thailandtong.bean.response.ViableCountryBean;
import com.jalvino.thailandtong.manager.ScenicListManager;
import com.jalvino.thailandtong.manager.StrategyListManager;
import com.jalvino.thailandtong.utils.ACache;
import com.jalvino.thailandtong.utils.DisplayUtil;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.jalvino.thailandtong.utils.LogUtil;
import com.jalvino.thailandtong.utils.SharedPreferencesUtil;
import com.jalvino.thailandtong.view.discover.SenicAndStategyFragment;
import com.calberel.smy_basemodule.ui.activity.WherePlayActivity;
import com.bratetra.basecomponet.common.view.widget.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchCountryActivity extends AppCompatActivity implements View.OnClickListener {

    public static final int COME_FROM_COUNTRY = 1105;
    public static final int COME_FROM_HRAE = 1104;
    public static final int COME_FROM_HOME = 1103;
    public static final int ALL = 1102;
    /**
     * Continent codes matched against SingleCountryBean.getContinent() when countries are grouped;
     * a country with any other code is kept in commonCountries but appears under no continent
     * heading.
     */
    public static final int ASIAN = 1;
    public static final int EUROPE = 2;
    public static final int AMERICA = 3;
    public static final int ARICA = 4;
    public static final int OCEANIAS = 5;
    private Context mContext;
    private FlowLayout mFlowLayout1;
    private FlowLayout mFlowLayout2;
    private FlowLayout mSearchedFL;
    private LinearLayout mLinearLayout;
    private LinearLayout mSearchHistoryLl;
    private ViableCountryBean.Result result;
    private List<SingleCountryBean> mAsians = new ArrayList<>();
    private List<SingleCountryBean> mEuropes = new ArrayList<>();
    private List<SingleCountryBean> mAmericas = new ArrayList<>();
    private List<SingleCountryBean> mAricas = new ArrayList<>();
    private List<SingleCountryBean> mOceanias = new ArrayList<>();
    /**
     * Countries whose status is "2"; they are kept out of the continent sections and listed only
     * when the field holds the fixed string checked in afterTextChanged.
     */
    private List<SingleCountryBean> hideCountries = new ArrayList<>();
    private List<CityTags> mCityTagses = new ArrayList<>();
    private List<ScenicTags> mScenicTagses = new ArrayList<>();
    private List<ResponseHint> mResponseHint = new ArrayList<>();
    private List<CountryTags> mCountryTagses = new ArrayList<>();
    /**
     * Backing list of the hint dropdown; HintAdapter is built on this same list, so clearing it
     * and calling notifyDataSetChanged empties the dropdown without a new adapter.
     */
    private List<String> mHintList = new ArrayList<>();
    private TextView mCancleTv;
    /**
     * Set by an empty search reply and cleared by a non-empty one; an empty reply shows the
     * "nothing" panel only if the flag was already set, so when the scenic and strategy searches
     * both return nothing, the second reply shows the panel.
     */
    private boolean isNothing = false;
    private SenicAndStategyFragment fragment;
    private AutoCompleteTextView mAutoText;
    /**
     * Five dp in pixels, set in initView; every chip and heading built later scales its padding
     * from it, so it must be set before any list is built.
     */
    int padding;
    private ArrayAdapter<String> hintAdapter;
    private String hintText;
    private ScenicListManager scenicListManager;
    private LinearLayout mNothingLl;
    private LinearLayout mTellUsLl;
    private RelativeLayout rl_search_result;
    private ScrollView scrollView;
    private SearchTagsResponse.Result mResult;
    private List<SingleCountryBean> viableCountries = new ArrayList<>();
    private List<SingleCountryBean> commonCountries = new ArrayList<>();
    private List<SingleCountryBean> searchCountries = new ArrayList<>();
    private List<HotCityBean> searchCitys = new ArrayList<>();
    private List<HotCityBean> allCitys = new ArrayList<>();
    private List<HotCountryBean> hotCountryBeanList = new ArrayList<>();
    private List<String> searchList = new ArrayList<>();
    private List<HotCityBean> hotCityBeanList = new ArrayList<>();
    private int mCountryId;
    private TextView mCancelTv;
    private ImageView mDeleteIv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_country);
        mContext = this;
        mAutoText = findViewById(R.id.autotext);
        // A threshold of 1 lets the dropdown open as soon as one character is typed.
        mAutoText.setThreshold(1);
        //拿到传递过来的全部国家
        result = (ViableCountryBean.Result) getIntent().getSerializableExtra("resultData");
        if (result != null) {
            // When the extra is missing, the five country and city lists keep their empty initial
            // lists and only the empty sections are skipped.
            viableCountries = result.getAll_countrys();
            //拿到热门城市
            hotCityBeanList = result.getHot_citys();
            //拿到热门国家
            hotCountryBeanList = result.getHot_countrys();
            //拿到全部城市
            allCitys = result.getAll_citys();
        }

        //拿到传递过来的国家id
        mCountryId = getIntent().getIntExtra("countryId", 0);
        // initView must run first: initListener's callbacks and both data-filling paths use the
        // views it finds.
        initView();
        initListener();

        mUrl = "http://smapi.calberel.com/api/scenic/search/tags";
        // mUrl and aCache are set before the branch below because loadDataFromCache reads the
        // cache entry keyed by mUrl.
        aCache = ACache.get(mContext);
        //拿到上一个页面穿过来的标签名,用于区分跳转
        String from = getIntent().getStringExtra("from");
        if (from != null && from.equals("recommend")) {
            loadDataFromCache();
            LogUtil.i("ycc", "adfa==recommend");
        } else {
            LogUtil.i("ycc", "adfa==recommend222");
            initData();
        }
    }

    private String mUrl;
    private ACache aCache;
    /**
     * Rebuilds the default list with a recent-search section. The stored history is one
     * comma-joined string; for "a,b,c," split returns ["a","b","c"] (String.split drops trailing
     * empty pieces), and empty middle pieces are skipped.
     */
    private void loadDataFromCache() {
        searchList.clear();
        mResult = (SearchTagsResponse.Result) aCache.getAsObject(mUrl);
        String searchHistory = SharedPreferencesUtil.getSearchHistory();
        if (!searchHistory.equals("") && searchHistory != null) {
            String[] split = searchHistory.split(",");
            int length;
            // At most the first 10 pieces are read; an empty piece still counts toward the 10 even
            // though it is not added.
            if (split.length > 10) {
                length = 10;
            } else {
                length = split.length;
            }
            for (int i = 0; i < length; i++) {
                if (split[i].length() > 0) {
                    searchList.add(split[i]);
                }
            }
        }
        refreshUI();
    }

    /**
     * Sections are added in this order: recent searches, hot countries, hot cities, then one per
     * non-empty continent. removeAllViews comes first because this runs again each time the field
     * is cleared.
     */
    private void refreshUI() {
        mLinearLayout.removeAllViews();
        if (searchList.size() > 0) {
            setHistoryView("最近搜索", searchList);
        }
        if (hotCountryBeanList.size() > 0) {
            setHotCountryView("热门国家", hotCountryBeanList);
        }
        if (hotCityBeanList.size() > 0) {
            setHotCityView("热门城市", hotCityBeanList);
        }
        // The partition lists are cleared before the loop so a second call does not add each
        // country twice.
        hideCountries.clear();
        commonCountries.clear();
        mAsians.clear();
        mEuropes.clear();
        mAmericas.clear();
        mAricas.clear();
        mOceanias.clear();
        for (SingleCountryBean single : viableCountries) {
            if (single.getStatus().equals("2")) {
                hideCountries.add(single);
                //判断是不是不可用国家,如果是的话就把它放到不可用国家集合里面,不放在现有国家里面
            } else {
                commonCountries.add(single);
                switch (single.getContinent()) {
                    case ASIAN://亚洲
                        mAsians.add(single);
                        break;
                    case EUROPE://欧洲
                        mEuropes.add(single);
                        break;
                    case AMERICA://美洲
                        mAmericas.add(single);
                        break;
                    case ARICA://非洲
                        mAricas.add(single);
                        break;
                    case OCEANIAS://大洋洲
                        mOceanias.add(single);
                        break;
                    default:
                        break;
                }
            }
        }
        if (mAsians.size() > 0) {
            setCountryView("亚洲", mAsians);
        }
        if (mEuropes.size() > 0) {
            setCountryView("欧洲", mEuropes);
        }
        if (mAmericas.size() > 0) {
            setCountryView("美洲", mAmericas);
        }
        if (mAricas.size() > 0) {
            setCountryView("非洲", mAricas);
        }
        if (mOceanias.size() > 0) {
            setCountryView("大洋洲", mOceanias);
        }
    }


    /**
     * Builds a chip that runs both searches on whatever is already in the field; the chip's own
     * label is not copied into it.
     */
    private void setTextView2(String countryName, ViewGroup viewGroup, int id) {
        TextView textview = new TextView(mContext);
        textview.setText(countryName);
        textview.setGravity(Gravity.CENTER);
        textview.setTextSize(14);
        textview.setTextColor(getResources().getColor(R.color.text_gray_8d));
        textview.setBackgroundResource(R.drawable.text_bg);
        textview.setPadding(padding, padding / 2, padding, padding / 2);
        textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchScenic();
                searchStategy();
                KeyBoardUtil.hideSystemKeyBoard(mContext);
            }


        });
        viewGroup.addView(textview);
    }

    private void initListener() {

        mAutoText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit, including each setText call made by the chip and hint
                // clicks.
                hintText = mAutoText.getText().toString().trim();
                if (hintText.equals("")) {
                    // An empty field hides the results and rebuilds the default list, taking the
                    // same branch on the "from" extra as onCreate.
                    rl_search_result.setVisibility(View.INVISIBLE);
                    scrollView.setVisibility(View.VISIBLE);
                    if ("recommend".equals(getIntent().getStringExtra("from"))) {
                        loadDataFromCache();
                        LogUtil.i("ycc", "adfa==recommend");
                    } else {
                        LogUtil.i("ycc", "adfa==recommend222");
                        initData();
                    }
                } else if (hintText.equals("38815171123")) {
                    //添加不可用国家
                    mLinearLayout.removeAllViews();
                    for (SingleCountryBean bean : hideCountries) {
                        final TextView textView = new TextView(mContext);
                        textView.setText(bean.getName());
                        textView.setPadding(0, padding * 2, 0, padding * 2);
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                searchScenic();
                                searchStategy();
                                KeyBoardUtil.hideSystemKeyBoard(mContext);
                            }


                        });
                        mLinearLayout.addView(textView);
                    }
                } else {
                    // Each edit creates a new manager and sends its own hint request for the
                    // current text.
                    ScenicListManager scenicListManager = new ScenicListManager(mContext);
                    scenicListManager.setIScenicSearchAuth(new ScenicListManager.IScenicSearchAuth() {
                        @Override
                        public void onSuccess(SearchHintResponse searchHintResponse) {
                            // Only error code "1" is treated as success; any other code is logged
                            // and the dropdown is left as it was.
                            if (searchHintResponse.getErrorCode().equals("1")) {
                                LogUtil.i("提示数据==", searchHintResponse.toString());
                                mResponseHint = searchHintResponse.result;
                                mHintList.clear();
                                if (mResponseHint == null || mResponseHint.size() == 0) {
                                } else {
                                    // History is saved when a search runs, not on hint replies.
                                    for (int i = 0; i < mResponseHint.size(); i++) {
                                        if (mResponseHint.get(i).name != null) {
                                            mHintList.add(mResponseHint.get(i).name);
                                        }
                                    }
                                    // A new adapter over mHintList is set on each successful reply
                                    // with hints; entries with a null name are skipped.
                                    hintAdapter = new HintAdapter(mContext, android.R.layout.simple_list_item_1, mHintList);
                                    mAutoText.setAdapter(hintAdapter);
                                    hintAdapter.notifyDataSetChanged();
                                }
                            } else {
                                LogUtil.i("搜索提示数据出错", searchHintResponse.getErrorMsg());
                            }
                        }
                    });
                    scenicListManager.getScenicSearchAuth(hintText);
                }
            }
        });



        mAutoText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean isClick = false;
                // Only the key-down of a non-null Enter key event starts the searches; both Enter
                // key events consume the action.
                // Editor actions that come with a null event return false and are left to the
                // default handling.
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                        searchScenic();
                        searchStategy();
                    }
                    isClick = true;
                }
                return isClick;
            }

        });

    }

    /**
     * mAutoText is looked up again here with the same id as in onCreate, so both lookups return
     * the same view.
     */
    private void initView() {
        mSearchedFL = findViewById(R.id.fl_searched);
        mFlowLayout1 = findViewById(R.id.fl_hot_city);
        mFlowLayout2 = findViewById(R.id.fl_have_city);
        padding = DisplayUtil.dip2px(mContext, 5);
        mLinearLayout = findViewById(R.id.ll_default);
        mAutoText = findViewById(R.id.autotext);
        mCancleTv = findViewById(R.id.tv_cancel);
        mNothingLl = findViewById(R.id.rl_nothing);
        mTellUsLl = findViewById(R.id.ll_tell_us);
        mTellUsLl.setOnClickListener(this);
        mCancleTv.setOnClickListener(this);
        fragment = (SenicAndStategyFragment) getSupportFragmentManager().findFragmentById(R.id.senic_and_stategy);
        rl_search_result = findViewById(R.id.rl_search_result);
        scrollView = findViewById(R.id.scrollView);

    }

    /**
     * Builds a chip whose click copies its own label into the field and searches; unlike the other
     * chips it leaves the keyboard open.
     */
    private void setTextView(String countryName, ViewGroup viewGroup) {
        TextView textview = new TextView(mContext);
        textview.setText(countryName);
        textview.setGravity(Gravity.CENTER);
        textview.setTextSize(14);
        textview.setTextColor(getResources().getColor(R.color.text_gray_8d));
        textview.setBackgroundResource(R.drawable.text_bg);
        textview.setPadding(padding, padding / 2, padding, padding / 2);
        textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String string = textview.getText().toString();
                mAutoText.setText(string);
                searchScenic();
                searchStategy();
            }


        });
        viewGroup.addView(textview);
    }


    /**
     * Searches travel strategies for the field's text; an empty field does nothing. Searching
     * hides the default list, and on reply the hint list is cleared so the dropdown closes before
     * results show.
     */
    private void searchStategy() {
        final String hintText = mAutoText.getText().toString().trim();
        if (hintText == null || hintText.equals("")) {
        } else {
            scrollView.setVisibility(View.GONE);
            StrategyListManager strategyListManager = new StrategyListManager(mContext);
            strategyListManager.setIStrategyList(new StrategyListManager.IStrategyList() {
                @Override
                public void onSuccess(ActivityListResponse activityListResponse) {
                    LogUtil.i("搜索攻略返回数据", activityListResponse.toString());

                    if (hintAdapter != null) {
                        mHintList.clear();
                        hintAdapter.notifyDataSetChanged();
                    }

                    // The tips list is read through getResult() with no null check on the result
                    // itself.
                    if (activityListResponse.getResult().getTips() == null || activityListResponse.getResult().getTips().size() == 0) {
                        if (isNothing) {
                            mNothingLl.setVisibility(View.VISIBLE);
                        }
                        isNothing = true;
                    } else {
                        mNothingLl.setVisibility(View.INVISIBLE);
                        isNothing = true;
                        // The found tips go to the fragment; the results container is made visible
                        // only by searchScenic's reply.
                        fragment.passSearchStategyArgument(activityListResponse.getResult().getTips());
                        isNothing = false;
                    }
                }
            });
            strategyListManager.getStrategyList(hintText);
        }
    }

    /**
     * Searches scenic spots for the field's text, records the term in history, then shows the
     * results container when spots come back.
     */
    private void searchScenic() {
        final String hintText = mAutoText.getText().toString().trim();
        if (hintText.equals("") || hintText == null) {
        } else {
            scrollView.setVisibility(View.GONE);
            // The term is added once to the stored history (oldest first, at most 10, each ending
            // with a comma, as SearchActivity keeps it), not written over it.
            List<String> history = new ArrayList<>();
            // Example: stored "a,b," and the term "c" give "a,b,c,"; with ten terms stored, adding
            // an eleventh removes the one at index 0, the oldest. A term already present is
            // neither moved nor saved again.
            for (String word : SharedPreferencesUtil.getSearchHistory().split(",")) {
                if (word.length() > 0) {
                    history.add(word);
                }
            }
            if (!history.contains(hintText)) {
                history.add(hintText);
                if (history.size() > 10) {
                    history.remove(0);
                }
                SharedPreferencesUtil.saveSearchHistory(TextUtils.join(",", history) + ",");
            }
            ScenicListManager scenicListManager = new ScenicListManager(mContext);
            scenicListManager.setIGetScenicListFromNet(new ScenicListManager.IGetScenicListFromNet() {
                @Override
                public void onSuccess(SingleCountryBean country, SenicListBean senicListBean) {

                    if (hintAdapter != null) {
                        mHintList.clear();
                        hintAdapter.notifyDataSetChanged();
                    }
                    // A missing result, a missing scenic list or an empty one all count as no
                    // results.
                    if (senicListBean.getResult() == null || senicListBean.getResult().getScenics() == null || senicListBean.getResult().getScenics().size() == 0) {
                        if (isNothing) {
                            mNothingLl.setVisibility(View.VISIBLE);
                        }
                        isNothing = true;
                    } else {
                        rl_search_result.setVisibility(View.VISIBLE);
                        mNothingLl.setVisibility(View.INVISIBLE);
                        fragment.passSearchSenicArgument(senicListBean.getResult());
                        isNothing = false;
                    }
                }
            });
            // The first argument is null, so the request is made by the search text alone.
            scenicListManager.getScenicListFromNet(null, hintText);
        }
    }

    /**
     * Same rebuild as refreshUI but without the recent-search section; it is used when the screen
     * was not opened with "from" equal to "recommend".
     */
    private void initData() {

        mLinearLayout.removeAllViews();
        if (hotCountryBeanList.size() > 0) {
            setHotCountryView("热门国家", hotCountryBeanList);
        }
        if (hotCityBeanList.size() > 0) {
            setHotCityView("热门城市", hotCityBeanList);
        }


        hideCountries.clear();
        commonCountries.clear();
        mAsians.clear();
        mEuropes.clear();
        mAmericas.clear();
        mAricas.clear();
        mOceanias.clear();
        for (SingleCountryBean single : viableCountries) {
            if (single.getStatus().equals("2")) {
                hideCountries.add(single);
                //判断是不是不可用国家,如果是的话就把它放到不可用国家集合里面,不放在现有国家里面
            } else {
                commonCountries.add(single);
                switch (single.getContinent()) {
                    case ASIAN://亚洲
                        mAsians.add(single);
                        break;
                    case EUROPE://欧洲
                        mEuropes.add(single);
                        break;
                    case AMERICA://美洲
                        mAmericas.add(single);
                        break;
                    case ARICA://非洲
                        mAricas.add(single);
                        break;
                    case OCEANIAS://大洋洲
                        mOceanias.add(single);
                        break;
                    default:
                        break;
                }
            }
        }
        if (mAsians.size() > 0) {
            setCountryView("亚洲", mAsians);
        }
        if (mEuropes.size() > 0) {
            setCountryView("欧洲", mEuropes);
        }
        if (mAmericas.size() > 0) {
            setCountryView("美洲", mAmericas);
        }
        if (mAricas.size() > 0) {
            setCountryView("非洲", mAricas);
        }
        if (mOceanias.size() > 0) {
            setCountryView("大洋洲", mOceanias);
        }

    }

    /**
     * Adds a bold heading and a FlowLayout of hot-city chips; each chip is given the city's pid
     * and id and the name of the city's country.
     */
    private void setHotCityView(String cityView, List<HotCityBean> cityTagses) {
        TextView textView = new TextView(mContext);
        textView.setTextColor(mContext.getResources().getColor(R.color.text_color_95));
        textView.setText(cityView);
        textView.setPadding(0, padding * 4, 0, padding * 2);
        textView.getPaint().setFakeBoldText(true);
        mLinearLayout.addView(textView);
        FlowLayout flowLayout = new FlowLayout(mContext);
        for (HotCityBean cityTags : cityTagses) {
            setHotCityTV(cityTags.getName(), flowLayout,cityTags.getPid(),cityTags.getId(),cityTags.getCountry().getName());
        }
        mLinearLayout.addView(flowLayout);
    }


    /**
     * Adds a bold heading (4x padding above, 2x below) and a FlowLayout with one chip per country
     * in the list.
     */
    private void setCountryView(String view, List<SingleCountryBean> cityTagses) {
        TextView textView = new TextView(mContext);
        textView.setTextColor(mContext.getResources().getColor(R.color.text_color_95));
        textView.setText(view);
        textView.setPadding(0, padding * 4, 0, padding * 2);
        textView.getPaint().setFakeBoldText(true);
        mLinearLayout.addView(textView);
        FlowLayout flowLayout = new FlowLayout(mContext);
        for (SingleCountryBean cityTags : cityTagses) {
            setCountryTV(cityTags.getName(), flowLayout,cityTags.getId());
        }
        mLinearLayout.addView(flowLayout);
    }


    private void setHotCountryView(String view, List<HotCountryBean> cityTagses) {
        TextView textView = new TextView(mContext);
        textView.setTextColor(mContext.getResources().getColor(R.color.text_color_95));
        textView.setText(view);
        textView.setPadding(0, padding * 4, 0, padding * 2);
        textView.getPaint().setFakeBoldText(true);
        mLinearLayout.addView(textView);
        FlowLayout flowLayout = new FlowLayout(mContext);
        for (HotCountryBean cityTags : cityTagses) {
            setCountryTV(cityTags.getName(), flowLayout,cityTags.getId());
        }
        mLinearLayout.addView(flowLayout);
    }

    /**
     * Adds the recent-search heading and one chip per stored term.
     */
    private void setHistoryView(String view, List<String> cityTagses) {
        TextView textView = new TextView(mContext);
        textView.setTextColor(mContext.getResources().getColor(R.color.text_color_95));
        textView.setText(view);
        textView.setPadding(0, padding * 4, 0, padding * 2);
        textView.getPaint().setFakeBoldText(true);
        mLinearLayout.addView(textView);
        FlowLayout flowLayout = new FlowLayout(mContext);
        for (String cityTags : cityTagses) {
            setHistoryTV(cityTags, flowLayout);
        }
        mLinearLayout.addView(flowLayout);
    }


    /**
     * Clicking fills the field with the term before searching, since both searches read the field;
     * setText also triggers the TextWatcher, which sends a hint request for the same text.
     */
    private void setHistoryTV(final String countryName, ViewGroup viewGroup) {
        TextView textview = new TextView(mContext);
        textview.setText(countryName);
        textview.setGravity(Gravity.CENTER);
        textview.setTextSize(14);
        textview.setTextColor(getResources().getColor(R.color.text_gray_8d));
        textview.setBackgroundResource(R.drawable.text_bg);
        textview.setPadding(padding, padding / 2, padding, padding / 2);
        textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    mAutoText.setText(countryName);
                searchScenic();
                searchStategy();
                KeyBoardUtil.hideSystemKeyBoard(mContext);
            }
        });
        viewGroup.addView(textview);
    }

    /**
     * Clicking fills the field with the country name, runs both searches and hides the keyboard;
     * the id argument is not used in the click.
     */
    private void setCountryTV(final String countryName, ViewGroup viewGroup, int id) {
        TextView textview = new TextView(mContext);
        textview.setText(countryName);
        textview.setGravity(Gravity.CENTER);
        textview.setTextSize(14);
        textview.setTextColor(getResources().getColor(R.color.text_gray_8d));
        textview.setBackgroundResource(R.drawable.text_bg);
        textview.setPadding(padding, padding / 2, padding, padding / 2);
        textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAutoText.setText(countryName);
                searchScenic();
                searchStategy();
                KeyBoardUtil.hideSystemKeyBoard(mContext);
            }
        });
        viewGroup.addView(textview);
    }

    /**
     * Clicking puts countryName into the field, the name of the city's country as passed by
     * setHotCityView, and searches with it; countryId and cityId are not used in the click.
     */
    private void setHotCityTV(final String cityName, ViewGroup viewGroup, int countryId, int cityId, final String countryName) {
        TextView textview = new TextView(mContext);
        textview.setText(cityName);
        textview.setGravity(Gravity.CENTER);
        textview.setTextSize(14);
        textview.setTextColor(getResources().getColor(R.color.text_gray_8d));
        textview.setBackgroundResource(R.drawable.text_bg);
        textview.setPadding(padding, padding / 2, padding, padding / 2);
        textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAutoText.setText(countryName);
                searchScenic();
                searchStategy();
                KeyBoardUtil.hideSystemKeyBoard(mContext);
            }


        });
        viewGroup.addView(textview);
    }

    /**
     * Handles the two views registered in initView: cancel closes the screen and the tell-us row
     * opens WherePlayActivity.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.ll_tell_us:
                Intent intent = new Intent(mContext, WherePlayActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Raw ArrayAdapter that keeps its own reference to the list it is given, which is mHintList,
     * so later clears of mHintList are visible here.
     */
    class HintAdapter extends ArrayAdapter {

        private List<String> textList;
        public HintAdapter(Context context, int resource, List objects) {
            super(context, resource,objects);
            this.textList = objects;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);

            // Each row gets its own click listener that fills the field with that row's text and
            // runs both searches.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is checked against the current size because a search reply may
                    // have cleared the shared list after this row was drawn.
                    if (textList.size()-1 >= position) {
                        final String string = textList.get(position);
                        mAutoText.setText(string);
                        searchScenic();
                        searchStategy();
                        KeyBoardUtil.hideSystemKeyBoard(mContext);
                    }
                }
            });
            return view;
        }
    }
}
