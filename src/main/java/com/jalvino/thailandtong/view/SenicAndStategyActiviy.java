/*
 * Shows a country's scenic-spot list and, when the launching intent sets the "strategy" flag, a
 * second strategy tab, in a ViewPager linked to a TabLayout. onCreate reads the country id, name
 * and flag from the intent, gives both fragments one shared argument Bundle, builds the views,
 * then sends a statistics request without handling its reply. For a logged-in user, initView loads
 * the cart and shows its item count in a badge. Later cart-count and payment events arriving
 * through EventBus update that badge or close the screen.
 */
package com.jalvino.thailandtong.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.bean.IsWeixinPay;
import com.jalvino.thailandtong.bean.response.CartBean;
import com.jalvino.thailandtong.bean.response.CartCountResponse;
import com.jalvino.thailandtong.bean.response.CartResponse;
import com.jalvino.thailandtong.manager.CartListener;
import com.jalvino.thailandtong.manager.CartManager;
import com.jalvino.thailandtong.manager.EncryptionManager;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.jalvino.thailandtong.utils.LogUtil;
import com.jalvino.thailandtong.utils.SPUtil;
import com.jalvino.thailandtong.utils.ToastUtil;
import com.jalvino.thailandtong.view.discover.SearchActivity;
import com.jalvino.thailandtong.view.mine.LoginActivity;
import com.jalvino.thailandtong.view.shoppingcart.ShoppingCartActivity;
import com.litesuits.http.request.JsonAbsRequest;

import de.greenrobot.event.EventBus;

import java.util.List;

public class SenicAndStategyActiviy extends AppCompatActivity implements View.OnClickListener {
    private Context mContext;
    private int countryId = 0;
    /**
     * Decides the tab count: true gives two pages, false gives only the scenic page.
     */
    private boolean has_strategy = false;
    private String countryName;
    /**
     * Never reassigned here, so the fragments always receive 0 under "area_mode_city".
     */
    private int cityId = 0;
    private ViewPager vp;
    private TabLayout tabLayout;
    private ImageView searchIv;
    private ImageView mbackIv;
    private FragmentManager fm;
    private ScenicListFragment scenicFragment;
    private StategyFragment stategyFragment;
    /**
     * Index i holds the title of pager page i, so the order must match getItem.
     */
    public static final int[] TITLES_RESOURCE = {R.string.tab_indicator_scenic, R.string.tab_indicator_stategy};
    //购物车数量
    private TextView mCartNumberTv;
    private RelativeLayout mCartRl;
    private CartManager cartManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Registered before the views exist; the matching unregister is in onDestroy.
        EventBus.getDefault().register(mContext);
        fm = getSupportFragmentManager();
        // Both fragments are created once and reused by the adapter, so the pager never builds new
        // instances.
        scenicFragment = new ScenicListFragment();
        stategyFragment = new StategyFragment();
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras fall back to id 0, a null name and no strategy tab.
            countryId = intent.getIntExtra("countryId", 0);
            countryName = intent.getStringExtra("countryName");
            has_strategy = intent.getBooleanExtra("strategy", false);
        }
        LogUtil.i("ycc", "sssasdfimoo==" + countryId + countryName);
        // The same Bundle instance is set on both fragments, so they get identical arguments.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 112);
        bundle.putString("countryName", countryName);
        bundle.putInt("countryId", countryId);
        bundle.putInt("area_mode_city", cityId);
        scenicFragment.setArguments(bundle);
        stategyFragment.setArguments(bundle);

        setContentView(R.layout.activity_senic_stategy);
        initView();
        // countryName may be null when the intent lacked it; an empty name is then reported.
        countCountry();
    }

    private void countCountry() {
        //上报国家访问统计
        String url = "http://api.travelguide.example/api/client/action/stats?action=3&action_name=" + Uri.encode(countryName == null ? "" : countryName);

        // The anonymous subclass is only needed to instantiate the request type; the response is
        // ignored.
        JsonAbsRequest request = new JsonAbsRequest(url) {
        };
        LiteHttpUtils.getInstance().executeAsync(request);

    }

    private void initView() {
        searchIv = findViewById(R.id.iv_search);
        searchIv.setOnClickListener(this);
        vp = findViewById(R.id.vp);
        tabLayout = findViewById(R.id.table_layout);

        mCartNumberTv= findViewById(R.id.tv_cart_number);
        mCartRl= findViewById(R.id.rl_cart);
        mCartRl.setOnClickListener(this);

        mbackIv = findViewById(R.id.iv_back);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // With a single tab, the indicator takes the primary colour so the lone tab still looks
        // selected.
        if (!has_strategy) {
            tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimary));
        }
        MyPagerAdapter adapter = new MyPagerAdapter(fm);
        vp.setAdapter(adapter);
        // Must follow setAdapter so the tabs are built from the adapter's count and page titles.
        tabLayout.setupWithViewPager(vp);
        mbackIv.setOnClickListener(this);
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Sets the floating-button preference to true if it is not already set; an existing true
        // is left alone.
        if(!SPUtil.getAppInformationFloatBtn(this)){
            SPUtil.saveAppInformationFloatBtn(this,true);
        }
        //初始化购物车
        if (EncryptionManager.isLogin()) {
            cartManager = new CartManager(mContext, new CartListener() {
                @Override
                public void onGetSuccess(CartResponse cartResponse) {
                    super.onGetSuccess(cartResponse);
                    List<CartBean> carts = cartResponse.getResult();
                    // The badge shows the number of cart entries, not item quantities; an empty or
                    // null list leaves it unchanged.
                    if (carts != null && carts.size() > 0) {
                        mCartNumberTv.setVisibility(View.VISIBLE);
                        mCartNumberTv.setText("" + carts.size());
                    }
                }

                @Override
                public void OnGetFail() {
                    super.OnGetFail();

                }

            });
            cartManager.getCart(EncryptionManager.getAccessToken(mContext));
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                LogUtil.i("ycc", "asdfccclickkk");
                intent = new Intent(this, SearchActivity.class);
                // The search screen receives the current country so it can scope its results.
                intent.putExtra("type", 1104);
                intent.putExtra("countryId", countryId);
                intent.putExtra("countryName", countryName);
                startActivity(intent);
                break;
            case R.id.rl_cart:
                // Guests get a toast and the login screen instead of the cart.
                if(!EncryptionManager.isLogin()){
                    ToastUtil.showShortToast(mContext,R.string.please_login_first);
                    startActivity(mContext,LoginActivity.class);
                }else {
                    intent = new Intent(mContext, ShoppingCartActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            // Positions other than 0 and 1 yield null; getCount keeps the pager from asking for
            // them.
            if (position == 0) {
                fragment = scenicFragment;
            } else if (position == 1) {
                fragment = stategyFragment;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Example: has_strategy true returns 2, showing both tabs; false returns 1, so the
            // strategy fragment is never requested.
            return has_strategy ? TITLES_RESOURCE.length : 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from TITLES_RESOURCE by position, so adding a tab means adding a title
            // there.
            return getResources().getString(TITLES_RESOURCE[position]);
        }
    }
    /**
     * 购物车改变后，更新购物车数量
     * @param cartCountResponse
     */
    public void onEventMainThread(CartCountResponse cartCountResponse) {
        // Example: a result of 3 shows "3", while 0 or below hides the badge entirely.
        if (cartCountResponse.getResult() > 0) {
            mCartNumberTv.setVisibility(View.VISIBLE);
            mCartNumberTv.setText("" + cartCountResponse.getResult());

        } else {
                mCartNumberTv.setVisibility(View.GONE);
        }
    }

    public void onEventMainThread(IsWeixinPay isweixinPay) {
        // Closes this screen once a payment event reports success; other values are ignored.
        if(isweixinPay.getPay()){
            finish();
        }
    }

    /**
     * Convenience overload that starts the given activity class with a plain intent and no extras.
     */
    public void startActivity(Context context, Class c) {
        Intent intentToTravel = new Intent(context, c);
        startActivity(intentToTravel);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery so the finished activity no longer receives cart or payment events.
        EventBus.getDefault().unregister(this);
    }
}
