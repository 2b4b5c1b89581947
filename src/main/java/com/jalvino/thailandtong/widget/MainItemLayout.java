/*
 * Builds a home-feed view that inflates one layout holding an auto-scrolling banner pager, a
 * horizontal row of hot countries, two randomly shuffled scenic sections and a talent list, and
 * fills each section from an ACache entry before falling back to, or also running, a LiteHttp
 * request. The constructor inflates the views, wires the banner, restores the last-played audio
 * record and loads every section from cache; refresh() repeats those loads and also triggers
 * NearbyScenicManager, whose callback feeds the hot section and then notifies the host's IRefresh.
 * Scenic cards carry their ScenicBean as the view tag, so clicks can start navigation, add to cart
 * or play audio through PlayManager. The static mAmrl names the one audio control that mirrors
 * AudioService's player, and events from two EventBus libraries keep it and the page in step with
 * playback, login and payment.
 */
package com.jalvino.thailandtong.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bratetra.basecomponet.common.view.widget.NoScrollGridView;
import com.bratetra.basecomponet.common.view.widget.NoScrollListview;
import com.calberel.uiframework.widget.MyViewPager;
import com.google.gson.Gson;
import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.adapter.BannerAdapter;
import com.jalvino.thailandtong.adapter.GoodPeopleAdapter;
import com.jalvino.thailandtong.adapter.MyItemClickListener;
import com.jalvino.thailandtong.adapter.RecommendBaseAdapter;
import com.jalvino.thailandtong.adapter.ScrollAdapter;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.audioPlayer.audio.AudioUtil;
import com.jalvino.thailandtong.bean.ActivateScenicBean;
import com.jalvino.thailandtong.bean.ExplainAudioBean;
import com.jalvino.thailandtong.bean.IsWeixinPay;
import com.jalvino.thailandtong.bean.request.SenicListRequestBean;
import com.jalvino.thailandtong.bean.response.AddCartResponse;
import com.bratetra.basecomponet.common.bean.AreaBean;
import com.bratetra.basecomponet.common.bean.AudioBean;
import com.jalvino.thailandtong.bean.response.BannerBean;
import com.jalvino.thailandtong.bean.response.CartCountResponse;
import com.jalvino.thailandtong.bean.response.GoodPeople;
import com.jalvino.thailandtong.bean.response.GoodPeopleResponse;
import com.jalvino.thailandtong.bean.response.HotCountryBean;
import com.jalvino.thailandtong.bean.response.LoginAccountInfo;
import com.bratetra.basecomponet.common.bean.ScenicBean;
import com.jalvino.thailandtong.bean.response.SenicListBean;
import com.jalvino.thailandtong.bean.response.ViableCountryBean;
import com.jalvino.thailandtong.manager.CartListener;
import com.jalvino.thailandtong.manager.CartManager;
import com.jalvino.thailandtong.manager.EncryptionManager;
import com.jalvino.thailandtong.manager.NearbyScenicManager;
import com.jalvino.thailandtong.manager.PlayManager;
import com.jalvino.thailandtong.manager.ScenicListManager;
import com.jalvino.thailandtong.manager.TransformScenicbean;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.jalvino.thailandtong.utils.ACache;
import com.jalvino.thailandtong.utils.AMapUtil;
import com.jalvino.thailandtong.utils.DisplayUtil;
import com.jalvino.thailandtong.utils.FileUtil;
import com.jalvino.thailandtong.utils.ImageLoader.core.MainImageLoader;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.jalvino.thailandtong.utils.LogUtil;
import com.jalvino.thailandtong.utils.NetUtils;
import com.jalvino.thailandtong.utils.SPUtil;
import com.jalvino.thailandtong.utils.ToastUtil;
import com.jalvino.thailandtong.view.SenicAndStategyActiviy;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.jalvino.thailandtong.view.mine.LoginActivity;
import com.jalvino.thailandtong.view.scenicdetails.MapNavigateActivity;
import com.jalvino.thailandtong.view.scenicdetails.PlaneNavigateActivity;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;

import de.greenrobot.event.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Acts as its own listener for banner page changes, banner touches and card clicks: onPageScrolled
 * wraps the looping banner, onTouch pauses auto-scroll while a finger is down, and onClick
 * dispatches on view id.
 */
public class MainItemLayout extends LinearLayout implements ViewPager.OnPageChangeListener, View.OnTouchListener, View.OnClickListener {
    /**
     * Static, so it is shared by every instance and outlives this view. It holds the single audio
     * control that playback events update; startAudio and initAudioManager assign it,
     * onEventMainThread drives it, and detach and attach hand it over through mDetachedAmrl.
     */
    public static AudioManagerRelativeLayout mAmrl = null;
    /**
     * Parks this view's bound control while the view is off the window so playback events cannot
     * reach it; on reattach it is restored only if nothing else claimed mAmrl meanwhile.
     */
    private AudioManagerRelativeLayout mDetachedAmrl;
    private final String scenicCacheUrlHot = "NewRecommendFragmentScenicCacheUrlHot";//首页景点缓存地址
    private final String scenicCacheUrlNew = "NewRecommendFragmentScenicCacheUrlNew";//新鲜货景点缓存地址
    private MainImageLoader mainImageLoader;

    private LinearLayout mHotExchengeLl;
    private LinearLayout mNewExchengeLl;
    private NoScrollGridView hotScenicGridView;
    private NoScrollGridView newScenicGridView;

    private RelativeLayout mJoinRl;
    private NoScrollListview mListView;
    private GoodPeopleAdapter mGoodAdapter;
    /**
     * Shared with GoodPeopleAdapter and only cleared and refilled in place, so the adapter sees
     * new data after notifyDataSetChanged without being rebuilt.
     */
    private List<GoodPeople> mGoodPeopleList = new ArrayList<>();

    private ACache aCache;
    private Activity activity;
    private BannerControlHandler mHandler;

    /**
     * Full scenic list from the latest hot result; mHotPosition1 and mHotPosition2 index into it
     * for the two visible cards and their clicks.
     */
    private List<ScenicBean> mHotScenics = new ArrayList<>();

    private MyViewPager mViewPager;
    private BannerAdapter mBannerAdapter;
    /**
     * Backs BannerAdapter directly and is cleared and refilled in place, so the adapter keeps the
     * same list object across updates.
     */
    private List<BannerBean> banners = new ArrayList<BannerBean>();
    /**
     * Used both as the talent request URL and as the ACache key for the stored response.
     */
    private String mGoodCacheUrl;
    /**
     * Lets the first hot result, even one read from cache, fill the banners; after that only
     * network data replaces them.
     */
    private Boolean isFirst = true;
    private FixedSpeedScroller mScroller;
    public static int TYPE = 0;
    private ScrollAdapter scrollAdapter;
    private RecyclerView mRecyclerView;

    private CartManager mCartManager;
    private ImageView mNewAddCartIv2;
    private ImageView mNewAddCartIv3;
    private ImageView mNewScenicIv2;
    private ImageView mNewScenicIv3;
    private TextView mNewNameTv2;
    private TextView mNewNameTv3;
    private TextView mNewEnNameTv2;
    private TextView mNewEnNameTv3;
    private TextView mNewAddressTv2;
    private TextView mNewAddressTv3;
    private LinearLayout mNewTagLl1;
    private ScenicBean mPlayScenicBean;
    private TextView mNewStatusTv2;
    private TextView mNewStatusTv3;
    private TextView mNewMarkerTv;
    private TransformScenicbean transformScenicbean = new TransformScenicbean();
    private NearbyScenicManager nearbyScenicManager;
    /**
     * Type and scenic id of the last played audio, read by initAudioType from saved preferences;
     * both stay 0 until such a record exists, and initAudioManager compares them with each card.
     */
    private int audioType;
    private int lastScenicBeanId;

    protected RecommendBaseAdapter hotScenicAdapter = null;
    /**
     * Holds only the two hot beans picked by the shuffle; the grid adapter is rebuilt from it on
     * each refreshHotUI call.
     */
    private List<ScenicBean> hotScenicList = new ArrayList<ScenicBean>();
    protected RecommendBaseAdapter newScenicAdapter = null;
    private List<ScenicBean> newScenicList = new ArrayList<ScenicBean>();
    private ScenicListManager scenicListManager;
    private ViableCountryBean.Result allCountryResult;
    /**
     * Set in the constructor and used both as the country request URL and as the ACache key for
     * its result.
     */
    private String hotCountryUrl;
    private List<HotCountryBean> hotCountryList = new ArrayList<>();

    /**
     * Host callback run after nearby-scenic data reaches the hot section; it is called without a
     * null check, so setiRefresh must come before refresh().
     */
    private IRefresh iRefresh;

    /**
     * Order matters here: init() must inflate the layout before initBannner and the loaders touch
     * views, and both URLs must be assigned before loadGoodfromCache and loadHotfromCache read
     * them. The first hot load reads only the cache; network hot data arrives only through
     * nearbyScenicManager, which refresh() triggers.
     */
    public MainItemLayout(Activity context) {
        super(context);
        activity = context;
        // The older de.greenrobot bus finds handlers by the onEventMainThread method name, which
        // is how the payment and login handlers are reached; the isRegistered check avoids
        // registering twice, which that library rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // AudioService posts AudioEvent on the current bus
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            // The newer bus finds handlers by the @Subscribe annotation, so of the handlers here
            // only the AudioEvent one is reachable from it.
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        init();
        mainImageLoader = new MainImageLoader(activity, this.getClass().getName());
        hotCountryUrl = "http://smapi.travelguide.example/api/area/countrys/v2?test=2";
        mGoodCacheUrl = "http://smapi.travelguide.example/api/talent/talents";
        mCartManager = new CartManager(activity, new CartListener() {
            @Override
            public void onAddSuccess(AddCartResponse addCartResponse) {
                ToastUtil.showShortToast(activity, R.string.add_cart_success);
                mCartManager.getCartCount(EncryptionManager.getAccessToken(activity));
            }

            @Override
            public void onGetTrolleyCountSuccess(CartCountResponse cartCountResponse) {
                // The new cart count is broadcast on the older bus so other screens can update
                // their badge.
                EventBus.getDefault().post(cartCountResponse);
            }
        });
        // From here on the views and handler exist; banner setup must precede any refreshHotUI
        // call because that method resets the pager and schedules auto-scroll.
        initBannner();
        initAudioType();
        loadGoodfromCache();
        loadHotfromCache();
        loadHotScenicFromCache(null);
        // request_type 2 selects the "new" cache key; useCache true also sends a network request
        // when a cached result was already shown.
        loadScenicFromCache(2, 0, true);
        nearbyScenicManager = new NearbyScenicManager(activity);
        nearbyScenicManager.setManagerInterface(new NearbyScenicManager.ManagerInterface() {
            @Override
            public void loadScenicDataSuccess(SenicListBean senicList) {
                // Passing the network list makes refreshHotUI treat it as fresh, so banners are
                // replaced and the result is cached.
                loadHotScenicFromCache(senicList);
                iRefresh.onSuccess();
            }
        });
    }

    public void setiRefresh(IRefresh iRefresh) {
        this.iRefresh = iRefresh;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        if (mAmrl == null && mDetachedAmrl != null) {
            mAmrl = mDetachedAmrl;
        }
        mDetachedAmrl = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        if (mAmrl != null && mAmrl.getContext() == activity) {
            mDetachedAmrl = mAmrl;
            mAmrl = null;
        }
        super.onDetachedFromWindow();
    }


    private void init() {
        // Inflates item_main straight into this LinearLayout; every findViewById below depends on
        // it.
        LayoutInflater.from(activity).inflate(R.layout.item_main, this, true);
        // Created here so switchBanner and onTouch have a handler before initBannner runs.
        mHandler = new BannerControlHandler();

        mHotExchengeLl = findViewById(R.id.ll_refresh);
        mHotExchengeLl.setOnClickListener(this);
        //新鲜货
        mNewExchengeLl = findViewById(R.id.ll_new_refresh);
        mNewScenicIv2 = findViewById(R.id.iv_new_scenic2);
        mNewScenicIv3 = findViewById(R.id.iv_new_scenic3);
        mNewNameTv2 = findViewById(R.id.tv_new_scenic_name2);
        mNewNameTv3 = findViewById(R.id.tv_new_scenic_name3);
        mNewEnNameTv2 = findViewById(R.id.tv_new_en_name2);
        mNewEnNameTv3 = findViewById(R.id.tv_new_en_name3);
        mNewAddressTv2 = findViewById(R.id.tv_new_scenic_address2);
        mNewAddressTv3 = findViewById(R.id.tv_new_scenic_address3);
        mNewTagLl1 = findViewById(R.id.ll_tag);

        mNewAudioRl2 = findViewById(R.id.player_new_item2);
        mNewAudioRl3 = findViewById(R.id.player_new_item3);

        mNewStatusTv2 = findViewById(R.id.tv_new_status2);
        mNewStatusTv3 = findViewById(R.id.tv_new_status3);
        mNewAddCartIv2 = findViewById(R.id.iv_new_add_cart2);
        mNewAddCartIv3 = findViewById(R.id.iv_new_add_cart3);//加入购物车按钮
        mNewMarkerTv = findViewById(R.id.tv_scenic_mark);//标注

        mNewAudioRl2.setOnClickListener(this);
        mNewAudioRl3.setOnClickListener(this);
        mNewExchengeLl.setOnClickListener(this);
        mNewAddCartIv2.setOnClickListener(this);
        mNewAddCartIv3.setOnClickListener(this);
        mRecyclerView = findViewById(R.id.rv_month_hot);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // 9 dp converted to pixels; SpaceItemDecoration decides which sides of each country item
        // receive it.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dip2px(activity, 9)));
        mRecyclerView.setSelected(true);
        // The click position indexes hotCountryList, the same list the adapter displays, and opens
        // the country screen with its id and name.
        scrollAdapter = new ScrollAdapter(activity, hotCountryList, new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                HotCountryBean bean = hotCountryList.get(position);
                Intent intent = new Intent(activity, SenicAndStategyActiviy.class);
                intent.putExtra("countryId", bean.getId());
                intent.putExtra("countryName", bean.getName());
                activity.startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(scrollAdapter);

        mListView = findViewById(R.id.lv_good_people);
        mListView.setFocusable(false);
        mJoinRl = findViewById(R.id.rv_join);
        mJoinRl.setOnClickListener(this);

        mGoodAdapter = new GoodPeopleAdapter(activity, mGoodPeopleList);
        mListView.setAdapter(mGoodAdapter);
        hotScenicGridView = findViewById(R.id.gv_hotlist);
        newScenicGridView = findViewById(R.id.gv_newlist1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AudioEvent audioEvent) {
        if (null != mAmrl) {
            if (AudioService.mMediaPlayer != null && AudioService.mMediaPlayer.getUrl() != null && mAmrl.getPlayUrl() != null && mAmrl.getPlayUrl().equals(AudioService.mMediaPlayer.getUrl())) {
                int code = audioEvent.getCode();
                if (code == AudioEvent.READY_PLAY) {
                    mAmrl.readyToPlay(AudioService.mMediaPlayer.getImage_url());
                } else if (code == AudioEvent.NEW_PLAY) {
                    mAmrl.newPlay(AudioService.mMediaPlayer.getDuration(), AudioService.mMediaPlayer.getCurrentPosition());
                } else if (code == AudioEvent.REPLAY) {
                    mAmrl.rePlay(AudioService.mMediaPlayer.getDuration(), AudioService.mMediaPlayer.getCurrentPosition());
                } else if (code == AudioEvent.PAUSE_PLAY) {
                    mAmrl.pausePlay(AudioService.mMediaPlayer.getDuration(), AudioService.mMediaPlayer.getCurrentPosition());
                } else if (code == AudioEvent.END_PLAY) {
                    mAmrl.endPlay();
                } else if (code == AudioEvent.PLAYING) {
                    mAmrl.playing(AudioService.mMediaPlayer.getDuration(), AudioService.mMediaPlayer.getCurrentPosition());
                }
            } else {
                mAmrl.endPlay();
            }
        }
    }


    /**
     * 微信支付成功回调
     *
     * @param bean
     */
    public void onEventMainThread(IsWeixinPay bean) {
        // Only a successful payment reloads the page, so purchased state is fetched again.
        if (bean.getPay()) {
            refresh();
            LogUtil.i("fxp", "接收到微信支付刷新消息");
        }
    }

    /**
     * 登录信息回调
     *
     * @param info
     */
    public void onEventMainThread(LoginAccountInfo info) {
        // Request beans include the access token only while logged in, so a login change reloads
        // every section with the new state.
        refresh();
    }

    /**
     * Hot countries and talents go to the network only when their cache entries are gone, new
     * scenics always show cache and then fetch, and the hot section is updated only through the
     * nearby loader's callback, which then calls iRefresh.
     */
    public void refresh() {
        LogUtil.i("ycc","fasdfadfarerrrrah====");
        initAudioType();
        loadHotfromCache();
        loadGoodfromCache();
        loadScenicFromCache(2, 0, true);
        nearbyScenicManager.loadScenicData(1, 1);
    }

    /**
     * Treats adapter positions as a loop: position 0 shows the last banner, positions 1 to size
     * show the real banners, and size + 1 shows the first again.
     */
    private void initBannner() {
        mViewPager = findViewById(R.id.viewPager);
        mBannerAdapter = new BannerAdapter(activity, banners);
        mViewPager.setAdapter(mBannerAdapter);
        LogUtil.i("设置Banner", "标记");
        mViewPager.setOnTouchListener(this);
        mViewPager.setOnPageChangeListener(this);

        mViewPager.setOnSingleTouchListener(new MyViewPager.OnSingleTouchListener() {

            @Override
            public void onSingleTouch(int position) {
                // Example with 3 banners: page 0 maps to banners[2], page 2 to banners[1] and page
                // 4 to banners[0].
                BannerBean bannerBean;
                if (position == 0) {
                    bannerBean = banners.get(banners.size() - 1);
                } else if (position > banners.size()) {
                    bannerBean = banners.get(0);
                } else {
                    bannerBean = banners.get(position - 1);
                }
                // A logged-in user gets the URL-encoded access token appended as a query parameter
                // so the web page can identify them; otherwise the plain banner URL is opened.
                String accessToken = EncryptionManager.getAccessToken(activity);
                if (accessToken != null && !accessToken.equals("")) {
                    try {
                        accessToken = URLEncoder.encode(accessToken, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    actionStart(activity, bannerBean.getTitle(), bannerBean.getUrl() + "?access_token=" + accessToken, bannerBean.getPic(), bannerBean.getAbout(), "");
                } else {
                    actionStart(activity, bannerBean.getTitle(), bannerBean.getUrl(), bannerBean.getPic(), bannerBean.getAbout(), "");
                }

            }
        });

        // Swaps ViewPager's private mScroller by reflection for a FixedSpeedScroller so every page
        // change takes 600 ms with acceleration; if the lookup or set fails the exception is
        // printed and the default scroller stays.
        try {
            Field mField;
            mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);

            mScroller = new FixedSpeedScroller(activity, new AccelerateInterpolator());
            mScroller.setmDuration(600);
            mField.set(mViewPager, mScroller);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // At construction banners is still empty, so whether this runs depends on BannerAdapter's
        // count; refreshHotUI repeats both steps once banners load.
        if (mBannerAdapter.getCount() > 1) {
            mViewPager.setCurrentItem(1);
            switchBanner();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        if (positionOffset == 0 && banners.size() > 1) {
            if (position < 1) { // We are at the fake 0, but we need to be at
                // totalcount .
                int count = banners.size();
                mViewPager.setCurrentItem(count, false);
                LogUtil.i("onPageSelected position == ", "" + mViewPager.getCurrentItem());
            } else if (position > banners.size()) { // We are at the fake count,
                // but we need to be at 1.
                mViewPager.setCurrentItem(1, false);
                LogUtil.i("onPageSelected position == ", "" + mViewPager.getCurrentItem());
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.ll_refresh:
                // Null makes loadHotScenicFromCache read the cached hot result and reshuffle it
                // without saving.
                loadHotScenicFromCache(null);
                break;
            case R.id.ll_new_refresh:
                // With useCache false a cached result is only reshuffled; a request is sent only
                // when the cache entry is missing.
                loadScenicFromCache(2, 0, false);
                break;

            //加入游达人
            case R.id.rv_join:
                // Opens the talent sign-up web page with a share title and note; the last argument
                // becomes the web page's title.
                actionStart(activity, "我成功加入了漫游家旅游达人", "https://www.travelguide.example/index.php/Home/Talent/add_talent2", "",
                        "当漫游家旅游达人很好玩，你也一起吧！", "加入达人");
                break;
            case R.id.iv_scenic1:
                // These image cases only check that the list is non-empty before using the stored
                // index.
                if (mHotScenics.size() > 0) {
                    ScenicBean scenicBean = mHotScenics.get(mHotPosition1);
                    startMap(scenicBean);
                }
                break;
            case R.id.iv_scenic2:
                if (mHotScenics.size() > 0) {
                    ScenicBean scenicBean = mHotScenics.get(mHotPosition2);
                    startMap(scenicBean);
                }
                break;
            case R.id.iv_new_scenic2:
                if (mNewScenics.size() > 0) {
                    ScenicBean scenicBean = mNewScenics.get(mNewPosition2);
                    startMap(scenicBean);
                }
                break;
            case R.id.iv_new_scenic3:
                if (mNewScenics.size() > 0) {
                    ScenicBean scenicBean = mNewScenics.get(mNewPosition3);
                    startMap(scenicBean);
                }
                break;
            case R.id.iv_scenic:
                if (mNewScenics.size() > 0) {
                    ScenicBean scenicBean = mNewScenics.get(mNewPosition1);
                    startMap(scenicBean);
                }
                break;

            case R.id.player_item:
            case R.id.player_item1:
            case R.id.player_item2:
                // startAudio expects the clicked view to be an AudioManagerRelativeLayout whose
                // tag holds a ScenicBean.
                startAudio(v);
                break;
            case R.id.player_new_item2:
            case R.id.player_new_item3:
                startAudio(v);
                break;
            case R.id.iv_add_cart1:
                // Adding to cart needs a login; otherwise the user is told to log in first and
                // LoginActivity opens. The scenic id is sent as a string.
                if (EncryptionManager.isLogin()) {
                    mCartManager.addCart(EncryptionManager.getAccessToken(activity), mHotScenics.get(mHotPosition1).getId() + "");
                } else {
                    ToastUtil.showShortToast(activity, R.string.please_login_first);
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                }
                break;

            case R.id.iv_add_cart2:
                if (EncryptionManager.isLogin()) {
                    mCartManager.addCart(EncryptionManager.getAccessToken(activity), mHotScenics.get(mHotPosition2).getId() + "");
                } else {
                    ToastUtil.showShortToast(activity, R.string.please_login_first);
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                }
                break;
            case R.id.iv_new_add_cart2:
                // Skips the click when the new list is shorter than the shown index; before any
                // data loads the list is empty while mNewPosition2 is already 1.
                if (mNewScenics.size() <= mNewPosition2) {
                    break;
                }
                if (EncryptionManager.isLogin()) {
                    mCartManager.addCart(EncryptionManager.getAccessToken(activity), mNewScenics.get(mNewPosition2).getId() + "");
                } else {
                    ToastUtil.showShortToast(activity, R.string.please_login_first);
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                }
                break;
            case R.id.iv_new_add_cart3:
                if (mNewScenics.size() <= mNewPosition3) {
                    break;
                }
                if (EncryptionManager.isLogin()) {
                    mCartManager.addCart(EncryptionManager.getAccessToken(activity), mNewScenics.get(mNewPosition3).getId() + "");
                } else {
                    ToastUtil.showShortToast(activity, R.string.please_login_first);
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                }
                break;
            case R.id.iv_add_cart:
                if (EncryptionManager.isLogin()) {
                    mCartManager.addCart(EncryptionManager.getAccessToken(activity), mNewScenics.get(mNewPosition1).getId() + "");
                } else {
                    ToastUtil.showShortToast(activity, R.string.please_login_first);
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Refuses to open when there is neither a network connection nor downloaded data for the
     * scenic. map_type 1 opens the map screen with the centre coordinates decoded by AMapUtil from
     * city and scenic ids; any other value opens the plane-navigation screen, which receives only
     * the id.
     */
    private void startMap(ScenicBean scenicBean) {
        if (!NetUtils.isConnected(activity) && !existsOffLineData(scenicBean.getId())) {
            Toast.makeText(activity, getResources().getString(R.string.not_network_and_offlinedata), Toast.LENGTH_SHORT).show();
        } else {
            Intent intent;
            if (scenicBean.getMap_type() == 1) {
                intent = new Intent(activity, MapNavigateActivity.class);
                intent.putExtra("center_lat", AMapUtil.decodeCoordinate(scenicBean.getLat(), scenicBean.getCity_id(), scenicBean.getId()));
                intent.putExtra("center_lng", AMapUtil.decodeCoordinate(scenicBean.getLng(), scenicBean.getCity_id(), scenicBean.getId()));
            } else {
                intent = new Intent(activity, PlaneNavigateActivity.class);
            }
            intent.putExtra("scenic_id", scenicBean.getId());
            activity.startActivity(intent);

        }

    }

    /**
     * Returns true when the directory <external files>/scenics/scenic/<id>/ exists; it checks only
     * that the directory is there, not what it holds, and returns false when the scenics directory
     * is unavailable or missing.
     */
    protected boolean existsOffLineData(int scenicId) {
        boolean exists = false;
        File file = activity.getExternalFilesDir("scenics");
        if (file == null || !file.exists()) {
            return exists;
        }
        String offlineDir = activity.getExternalFilesDir("scenics").getAbsolutePath();
        String offlineDataPath = offlineDir + "/" + "scenic" + "/" + scenicId + "/";

        File offlineDataDir = new File(offlineDataPath);
        if (offlineDataDir.exists()) {
            exists = true;
        }
        return exists;
    }


    /**
     * Single callback the host implements to learn that refresh() delivered nearby data to the hot
     * section.
     */
    public interface IRefresh {
        void onSuccess();
    }


    /**
     * Created without a Looper argument, so it runs on the looper of the thread that builds this
     * view; message 1001 is the only one it handles and means advance the banner.
     */
    private class BannerControlHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1001:
                    // Clears pending messages first so repeated switchBanner calls cannot stack up
                    // and make auto-scroll run faster.
                    mHandler.removeCallbacksAndMessages(null);
                    final int count = mBannerAdapter.getCount();
                    // Auto-scroll needs more than two adapter pages. The next index wraps with
                    // modulo; with a count of 5 and current page 2 it moves to 3, and
                    // onPageScrolled handles the jump back from the end.
                    if (count > 2) {
                        final int index = (mViewPager.getCurrentItem() + 1) % count;
                        mViewPager.setCurrentItem(index, true);
                        LogUtil.i("Handler position == ", "" + mViewPager.getCurrentItem());
                        // Reschedules itself, so the banner keeps advancing every 5 seconds until
                        // a touch or new data clears the queue.
                        switchBanner();
                    }
                    break;
            }
        }
    }

    /**
     * 页面滚动
     */
    private void switchBanner() {
        // Posts message 1001 five seconds ahead; several pending posts collapse into one because
        // handleMessage clears the queue on the first delivery.
        mHandler.sendEmptyMessageDelayed(1001, 5 * 1000);
    }

    public void actionStart(Context context, String title, String url, String image_url, String short_note, String webTitle) {
        // Opens WebActivity on the passed context with the five strings as extras, which the web
        // screen reads by these keys.
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("image_url", image_url);
        intent.putExtra("short_note", short_note);
        intent.putExtra("webTitle", webTitle);
        context.startActivity(intent);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mHandler.removeCallbacksAndMessages(null);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                switchBanner();
                break;

        }
        return false;
    }

    /**
     * Indexes of the two hot cards in mHotScenics; they start at 0 and 1 and double as the
     * previous picks that the next shuffle avoids.
     */
    private int mHotPosition1 = 0;
    private int mHotPosition2 = 1;

    /**
     * Full list from the latest "new" result; the three positions start at 0, 1 and 2, index the
     * three new cards and are avoided by the next shuffle.
     */
    private List<ScenicBean> mNewScenics = new ArrayList<>();
    private int mNewPosition1 = 0;
    private int mNewPosition2 = 1;
    private int mNewPosition3 = 2;

    private boolean refreshing = false;
    /**
     * Fixed audio controls of new cards 2 and 3, bound to their beans by initAudioManager.
     */
    private AudioManagerRelativeLayout mNewAudioRl2;
    private AudioManagerRelativeLayout mNewAudioRl3;


    /**
     * A non-null network list is shown and saved; otherwise the cached hot result, which may be
     * null, is reshuffled without saving.
     */
    private void loadHotScenicFromCache(SenicListBean senicList) {
        if (senicList != null && senicList.getResult() != null) {
            LogUtil.i("ycc","BDDinterfaceOCA=bb=222");
            refreshHotUI(senicList.getResult(),true);
        } else {
            if (aCache == null) {
                aCache = ACache.get(activity);
            }
            SenicListBean.Result result = (SenicListBean.Result) aCache.getAsObject(scenicCacheUrlHot);
            refreshHotUI(result,false);
        }
    }

    /**
     * Ignores a null or empty result and keeps the current cards. Banners are replaced, the pager
     * reset to page 1 and the result cached for 86400 seconds (one day) only for network data or
     * on the very first call, so reshuffling cached data leaves the banner alone.
     */
    public void refreshHotUI(SenicListBean.Result result,Boolean isSave) {
        if (result != null) {
            if (result.getScenics().size() > 0) {
                mHotScenics.clear();
                if (isSave || isFirst) {//接口数据或首次进入时更新banner并缓存
                    banners.clear();
                    banners.addAll(result.getBanners());
                    mBannerAdapter.notifyDataSetChanged();
                    mViewPager.setCurrentItem(1);
                    switchBanner();
                    isFirst = false;
                    //推荐景点缓存
                    ACache cache = ACache.get(activity);
                    cache.put(scenicCacheUrlHot, result, 60 * 60 * 24);
                }
                mHotScenics.addAll(result.getScenics());

                int length = mHotScenics.size();

                // Picks two distinct indexes and, when more than three scenics exist, avoids both
                // indexes shown last time. Example: length 5 with previous 0 and 1 gives position1
                // from 2 to 4 and position2 from the other two of those. With length 1 both are 0
                // and the same scenic fills both cards; with 2 or 3 the picks differ but may
                // repeat the last ones.
                Random random = new Random();
                int position1;
                do {
                    position1 = random.nextInt(length);
                } while (length > 3 && (position1 == mHotPosition1 || position1 == mHotPosition2));

                int position2;
                do {
                    position2 = random.nextInt(length);
                } while ((length > 1 && position1 == position2) || (length > 3 && (position2 == mHotPosition1 || position2 == mHotPosition2)));


                mHotPosition1 = position1;
                mHotPosition2 = position2;

                // Only the two picked beans go to the grid; TransformScenicbean converts them and
                // a fresh adapter is built whose play callback routes to startAudio.
                hotScenicList.clear();
                hotScenicList.add(mHotScenics.get(mHotPosition1));
                hotScenicList.add(mHotScenics.get(mHotPosition2));
                TransformScenicbean transformScenicbean = new TransformScenicbean();
                List<ActivateScenicBean> activateScenicBeen = transformScenicbean.ScenicToActivateList(hotScenicList);
                hotScenicAdapter = new RecommendBaseAdapter(activity, activateScenicBeen);
                hotScenicAdapter.setAdapterInterface(new RecommendBaseAdapter.AdapterInterface() {
                    @Override
                    public void startPlay(View view) {
                        startAudio(view);
                    }
                });

                hotScenicGridView.setAdapter(hotScenicAdapter);
                hotScenicAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Reads the ScenicBean from the view tag, asks AudioUtil for that scenic's AudioBean and plays
     * only when it has a non-empty URL. The previous control is reset first so only one card shows
     * playback; the new one is synced to the player's current state before PlayManager.play
     * switches tracks, and later AudioEvents update it.
     */
    private void startAudio(View v) {
        mPlayScenicBean = (ScenicBean) v.getTag();
        if (mPlayScenicBean.getAudios() != null && mPlayScenicBean.getAudios().size() > 0) {
            AudioBean audioBean = AudioUtil.getAudioBean(activity, mPlayScenicBean.getAudios(), mPlayScenicBean.getId());
            if (audioBean != null && !TextUtils.isEmpty(audioBean.getAudio_url())) {
                if (mAmrl != null) {
                    mAmrl.endPlay();
                }
                mAmrl = (AudioManagerRelativeLayout) v;
                if (AudioService.mMediaPlayer != null) {
                    if (AudioService.mMediaPlayer.isPlaying()) {
                        mAmrl.initPlaying(AudioService.mMediaPlayer.getImage_url());
                    } else {
                        mAmrl.initPause(AudioService.mMediaPlayer.getImage_url(), AudioService.mMediaPlayer.getDuration(), AudioService.mMediaPlayer.getCurrentPosition());
                    }
                }
                // The title is the scenic name followed by the fixed suffix, with its intro text
                // and picture id; the remaining numeric arguments are passed as they stand.
                PlayManager.play(activity, audioBean.getAudio_id(), mPlayScenicBean.getName()+"简介",mPlayScenicBean.getIntro(),mPlayScenicBean.getIntro_pic_id(), audioBean.getAudio_url(), -1, -1,mPlayScenicBean.getId(), 1);
                audioBean.setIs_playing(true);
            }
        } else {
            // Shown when the scenic has no audio list at all.
            Toast.makeText(activity,"无语音文件可播放",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows cached talents when an entry exists; the network is asked only when the cache returns
     * nothing.
     */
    private void loadGoodfromCache() {
        //好鬼贴
        if (aCache == null) {
            aCache = ACache.get(activity);
        }
        GoodPeopleResponse bean = (GoodPeopleResponse) aCache.getAsObject(mGoodCacheUrl);
        if (bean != null) {
            mGoodPeopleList.clear();
            mGoodPeopleList.addAll(bean.getResult());
            mGoodAdapter.notifyDataSetChanged();
        } else
            loadGoodData();
    }

    //好鬼贴 数据
    private void loadGoodData() {
        // The empty body makes an anonymous subclass, which keeps GoodPeopleResponse in the
        // generic superclass so the response type can be read by reflection; the same form is used
        // for the other requests.
        JsonAbsRequest<GoodPeopleResponse> request = new JsonAbsRequest<GoodPeopleResponse>(mGoodCacheUrl) {
        };

        request.setHttpListener(new HttpListener<GoodPeopleResponse>() {

            @Override
            public void onSuccess(GoodPeopleResponse data, Response<GoodPeopleResponse> response) {
                super.onSuccess(data, response);
                // Only a non-null result replaces the list and is cached for 10800 seconds (three
                // hours); a failure leaves the current list shown.
                if (data.getResult() != null) {
                    mGoodPeopleList.clear();

                    mGoodPeopleList.addAll(data.getResult());


                    //设置缓存，更新时间为3个小时
                    aCache.put(mGoodCacheUrl, data, 60 * 60 * 3);
                    mGoodAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<GoodPeopleResponse> response) {
                super.onFailure(e, response);
            }
        });

        LiteHttpUtils.getInstance().executeAsync(request);
    }


    /**
     * request_type 1 reads the hot key and any other value the new key. A cached result is shown
     * first and a request follows only when useCache is true; without a cached result a request is
     * always sent.
     */
    private void loadScenicFromCache(int request_type, int bannerFlag, boolean useCache) {
        if (aCache == null) {
            aCache = ACache.get(activity);
        }
        String cacheUrl = scenicCacheUrlNew;
        if (request_type == 1) {
            cacheUrl = scenicCacheUrlHot;
        }
        SenicListBean.Result result = (SenicListBean.Result) aCache.getAsObject(cacheUrl);

        if (result != null) {
            refreshNewUI(result, false);
            if (useCache) {
                loadScenicData(request_type, bannerFlag);
            }
        } else {
            loadScenicData(request_type, bannerFlag);
        }
    }

    /**
     * Requests one page of scenics built by getHotRequestBean; a successful result is shown and
     * saved through refreshNewUI, and a failure leaves the current cards.
     */
    private void loadScenicData(int request_type, int bannerFlag) {
        LogUtil.i("henry", "发起网络请求");
        SenicListRequestBean requestBean = getHotRequestBean(request_type, bannerFlag);
        JsonAbsRequest<SenicListBean> request = new JsonAbsRequest<SenicListBean>("https://smapi.travelguide.example/api/scenic/list?", requestBean) {
        };

        request.setHttpListener(new HttpListener<SenicListBean>() {
            @Override
            public void onSuccess(SenicListBean senicList, Response<SenicListBean> response) {
                super.onSuccess(senicList, response);
                if (senicList != null && senicList.getResult() != null) {
                    refreshNewUI(senicList.getResult(), true);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<SenicListBean> response) {
                super.onFailure(e, response);
            }
        });

        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * Paging is fixed at page 1 with 20 items and cate 1; the access token is added only while
     * logged in, and the URL-encoded package name only for request_type 1.
     */
    private SenicListRequestBean getHotRequestBean(int request_type, int bannerFlag) {
        SenicListRequestBean requestBean = new SenicListRequestBean();
        requestBean.setRequest_type(request_type);
        requestBean.setBanner(bannerFlag);
        requestBean.setPage(1);
        requestBean.setPage_size(20);
        requestBean.setCate(1);
        if (EncryptionManager.isLogin()) {
            String acceccToken = EncryptionManager.getAccessToken(activity);
            requestBean.setAccess_token(acceccToken);
        }

        if (request_type == 1) {
            String package_name = activity.getPackageName();
            try {
                package_name = URLEncoder.encode(package_name, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            requestBean.setPackage_name(package_name);
        }
        return requestBean;
    }

    /**
     * Works like refreshHotUI with three picks: the first goes through the grid adapter, the
     * second and third fill fixed views. The result is cached for a day only when isSave is true,
     * after the views are filled.
     */
    private void refreshNewUI(SenicListBean.Result result, Boolean isSave) {
        if (result.getScenics().size() > 0) {
            mNewScenics.clear();
            mNewScenics.addAll(result.getScenics());

            int length = mNewScenics.size();

            Random random = new Random();
            // All three picks differ when more than two scenics exist, and with more than five
            // none repeats last time's three. Example: length 6 with previous 0, 1 and 2 leaves 3,
            // 4 and 5, so the picks are those three in some order; with length 2, position3 may
            // equal one of the others.
            int position1;
            do {
                position1 = random.nextInt(length);
            } while (length > 5 && (position1 == mNewPosition1 || position1 == mNewPosition2 || position1 == mNewPosition3));

            int position2;
            do {
                position2 = random.nextInt(length);
            } while ((length > 1 && position1 == position2) || (length > 5 && (position2 == mNewPosition1 || position2 == mNewPosition2 || position2 == mNewPosition3)));

            int position3;
            do {
                position3 = random.nextInt(length);
            } while ((length > 2 && (position3 == position2 || position3 == position1)) || (length > 5 && (position3 == mNewPosition1 || position3 == mNewPosition2 || position3 == mNewPosition3)));

            mNewPosition1 = position1;
            mNewPosition2 = position2;
            mNewPosition3 = position3;

            newScenicList.clear();
            newScenicList.add(mNewScenics.get(mNewPosition1));
            TransformScenicbean transformScenicbean = new TransformScenicbean();
            List<ActivateScenicBean> activateScenicBeen = transformScenicbean.ScenicToActivateList(newScenicList);
            newScenicAdapter = new RecommendBaseAdapter(activity, activateScenicBeen);
            newScenicAdapter.setAdapterInterface(new RecommendBaseAdapter.AdapterInterface() {
                @Override
                public void startPlay(View view) {
                    LogUtil.i("ycc","ssstartttt===");
                    startAudio(view);
                }
            });
            newScenicGridView.setAdapter(newScenicAdapter);
            newScenicAdapter.notifyDataSetChanged();
            ScenicBean bean = mNewScenics.get(mNewPosition1);
            bean.getAreas();
            ////////////////////////////////////////////////////////////
            ScenicBean bean1 = mNewScenics.get(mNewPosition2);
            mainImageLoader.displayImage(bean1.getPicUrl(), mNewScenicIv2);
            mNewScenicIv2.setOnClickListener(this);
            mNewNameTv2.setText(bean1.getName());
            mNewEnNameTv2.setText(bean1.getEn_name());
            List<AreaBean> areas1 = bean1.getAreas();
            // Example: areas [A, B, C] shows "A·B"; when the list is null or empty the previous
            // text stays on the view.
            if (areas1 != null && areas1.size() != 0) {
                // 只有一级地区时不拼接第二级
                mNewAddressTv2.setText(areas1.size() > 1 ? areas1.get(0).getName() + "·" + areas1.get(1).getName() : areas1.get(0).getName());
            }
            // Binds the card's audio control to this bean and may make it mAmrl if it matches what
            // is playing.
            initAudioManager(mNewAudioRl2, bean1);

            // has_pay 1 hides the cart button and shows a status: download complete when FileUtil
            // finds files for the id, otherwise the R.string.buy text; other values show the cart
            // button instead.
            if (bean1.getHas_pay() == 1) {
                mNewAddCartIv2.setVisibility(View.GONE);
                mNewStatusTv2.setVisibility(View.VISIBLE);
                if (FileUtil.checkFile(activity, bean1.getId())) {
                    mNewStatusTv2.setText(R.string.download_complete);
                } else {
                    mNewStatusTv2.setText(R.string.buy);
                }
            } else {
                mNewAddCartIv2.setVisibility(View.VISIBLE);
                mNewStatusTv2.setVisibility(View.GONE);
            }
            //////////////////////////////////////////////////////////
            ScenicBean bean2 = mNewScenics.get(mNewPosition3);
            mainImageLoader.displayImage(bean2.getPicUrl(),mNewScenicIv3);
            mNewScenicIv3.setOnClickListener(this);
            mNewNameTv3.setText(bean2.getName());
            mNewEnNameTv3.setText(bean2.getEn_name());
            areas1 = bean2.getAreas();
            if (areas1 != null && areas1.size() != 0) {
                mNewAddressTv3.setText(areas1.size() > 1 ? areas1.get(0).getName() + "·" + areas1.get(1).getName() : areas1.get(0).getName());
            }
            initAudioManager(mNewAudioRl3, bean2);

            if (bean2.getHas_pay() == 1) {
                mNewAddCartIv3.setVisibility(View.GONE);
                mNewStatusTv3.setVisibility(View.VISIBLE);
                if (FileUtil.checkFile(activity, bean2.getId())) {
                    mNewStatusTv3.setText(R.string.download_complete);
                } else {
                    mNewStatusTv3.setText(R.string.buy);
                }
            } else {
                mNewAddCartIv3.setVisibility(View.VISIBLE);
                mNewStatusTv3.setVisibility(View.GONE);
            }

            // Only network data is written back, so reshuffling cached data does not renew its
            // one-day lifetime.
            if (activity != null && isSave) {
                ACache cache = ACache.get(activity);
                cache.put(scenicCacheUrlNew, result, 60 * 60 * 24);
            }
        }
    }

    /**
     * Resets the control, then shows it only when the scenic has audio, tagging it with the bean
     * and storing the URL that onEventMainThread compares. It becomes mAmrl when it matches the
     * saved last-played record (type 1 and the same scenic id) or the URL the player currently
     * holds, and is then synced to playing or paused state. Without audio it is hidden and its tag
     * and URL are cleared.
     */
    private void initAudioManager(AudioManagerRelativeLayout audioManager,ScenicBean scenicBean) {
        audioManager.endPlay();

        if (scenicBean.getAudios() != null && scenicBean.getAudios().size() > 0) {
            audioManager.setVisibility(VISIBLE);
            audioManager.setTag(scenicBean);
            audioManager.setOnClickListener(this);
            String audio_url = AudioUtil.getAudioBean(activity, scenicBean.getAudios(), scenicBean.getId()).getAudio_url();
            audioManager.setPlayUrl(audio_url);
            if (audioType == 1 && lastScenicBeanId == scenicBean.getId()) {
                mAmrl = audioManager;
                if (AudioService.mMediaPlayer != null) {
                    if (AudioService.mMediaPlayer.isPlaying()) {
                        mAmrl.initPlaying(AudioService.mMediaPlayer.getImage_url());
                    } else {
                        mAmrl.initPause(AudioService.mMediaPlayer.getImage_url(), AudioService.mMediaPlayer.getDuration(), AudioService.mMediaPlayer.getCurrentPosition());
                    }
                }
            }

            // Runs after the record check and repeats the same sync, so either match alone is
            // enough to bind the control.
            if (AudioService.mMediaPlayer != null&&AudioService.mMediaPlayer.getUrl().equals(audio_url)){
                mAmrl = audioManager;
                if (AudioService.mMediaPlayer != null) {
                    if (AudioService.mMediaPlayer.isPlaying()) {
                        mAmrl.initPlaying(AudioService.mMediaPlayer.getImage_url());
                    } else {
                        mAmrl.initPause(AudioService.mMediaPlayer.getImage_url(), AudioService.mMediaPlayer.getDuration(), AudioService.mMediaPlayer.getCurrentPosition());
                    }
                }
            }
        } else {
            audioManager.setVisibility(GONE);
            audioManager.setTag(null);
            audioManager.setPlayUrl(null);
        }
    }
    /**
     * Cached country data is shown without a network call; only a missing entry triggers
     * loadHotCountryData.
     */
    private void loadHotfromCache() {
        if (aCache == null) {
            aCache = ACache.get(activity);
        }
        ViableCountryBean.Result result = (ViableCountryBean.Result) aCache.getAsObject(hotCountryUrl);
        if (result != null) {
            hotCountryList.clear();
            hotCountryList.addAll(result.getHot_countrys());
            if (hotCountryList.size() > 0) {
                LogUtil.i("henry", "数据来自缓存");
                scrollAdapter.notifyDataSetChanged();
            }
        } else {
            loadHotCountryData();
        }
    }

    private void loadHotCountryData() {
        LogUtil.i("henry", "数据来自网络");
        JsonAbsRequest<ViableCountryBean> request = new JsonAbsRequest<ViableCountryBean>(hotCountryUrl) {
        };
        request.setHttpListener(new HttpListener<ViableCountryBean>() {
            @Override
            public void onStart(AbstractRequest<ViableCountryBean> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(ViableCountryBean data, Response<ViableCountryBean> response) {
                super.onSuccess(data, response);
                // Empty responses are ignored so the current row stays.
                if (data == null || data.getResult() == null) {
                    return;
                }
                allCountryResult = data.getResult();
                // Cached for 10800 seconds (three hours) under the request URL, the same key
                // loadHotfromCache reads.
                aCache.put(hotCountryUrl, allCountryResult, 60 * 60 * 3);

                hotCountryList.clear();
                hotCountryList.addAll(allCountryResult.getHot_countrys());
                scrollAdapter.notifyDataSetChanged();

                LogUtil.i("henry", "网络请求成功");
            }

            @Override
            public void onFailure(HttpException e, Response<ViableCountryBean> response) {
                super.onFailure(e, response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }
    /**
     * Restores type and scenic id of the last played audio from the JSON kept by SPUtil, so
     * initAudioManager can re-link the matching card; with no record both keep their earlier
     * values, initially 0.
     */
    private void initAudioType() {
        String audioData = SPUtil.getAppInformationLastPlayed(activity);
        if (!TextUtils.isEmpty(audioData)) {
            ExplainAudioBean explainAudioBean = new Gson().fromJson(audioData, ExplainAudioBean.class);
            audioType = explainAudioBean.getType();
            lastScenicBeanId = explainAudioBean.getScenicId();
        }
    }
    /**
     * Adds space left of and below every country item and also right of the last one, so the row
     * ends with the same gap it starts with; the last position is read from hotCountryList, which
     * the adapter shares.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.bottom = space;
            if (parent.getChildPosition(view) == hotCountryList.size() - 1) {
                outRect.right = space;
            }
        }
    }


}
