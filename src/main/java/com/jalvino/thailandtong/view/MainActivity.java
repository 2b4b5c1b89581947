/*
 * Hosts the tab pages in one container and switches them with hide and show rather than replace,
 * so each page keeps its state. Tab clicks go through onClick to show, which tracks the visible
 * page in mShown. The destination tab shows whichever page mDestinationTabPage holds; EventBus
 * events change that page and then simulate a tab click. The broadcast receiver and the EventBus
 * subscription are both set up in onCreate and removed in onDestroy.
 */
package com.jalvino.thailandtong.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.bean.response.CartCountResponse;
import com.jalvino.thailandtong.config.event.TabClickEvent;
import com.jalvino.thailandtong.manager.ClickableLinearLayoutGroup;
import com.jalvino.thailandtong.service.LongRunningService;
import com.jalvino.thailandtong.view.fragment.Navigate_NewFragment;
import com.jalvino.thailandtong.view.mine.MineFragment;
import com.jalvino.thailandtong.view.navigate.NavigateFragment;
import com.jalvino.thailandtong.view.recommend.RecommendFragment;
import com.jalvino.thailandtong.widget.ClickableLinearLayout;

import de.greenrobot.event.EventBus;

/**
 * 旧版首页：记下当前位置（lat / lng），请求里的位置参数都从这里取；位置由定位服务的广播更新。
 * 底部三个标签：推荐、目的地、我的。目的地标签显示城市页，点城市名（TabClickEvent type 3）换成国家列表，
 * 列表里选中目的地（type 4）再回到这个城市的城市页。
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static so other classes can read the last fix without a reference to this activity; both
     * stay 0.0 until the first broadcast.
     */
    public static double lat;
    public static double lng;

    private final BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Passing the current value as the default keeps the old coordinate when an extra is
            // missing.
            lat = intent.getDoubleExtra("bdLat", lat);
            lng = intent.getDoubleExtra("bdLng", lng);
        }
    };

    private final ClickableLinearLayoutGroup mTabGroup = new ClickableLinearLayoutGroup();
    private final RecommendFragment mRecommendFragment = new RecommendFragment();
    private final Navigate_NewFragment mDestinationFragment = new Navigate_NewFragment();
    private final MineFragment mMineFragment = new MineFragment();
    /**
     * Created only on the first type 3 event and reused after that.
     */
    private NavigateFragment mNavigateFragment;
    // 目的地标签当前显示的页：城市页或国家列表
    private Fragment mDestinationTabPage = mDestinationFragment;
    /**
     * Must match what the first transaction leaves visible, since show hides this page first.
     */
    private Fragment mShown = mRecommendFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pages are made anew below, so saved pages are not restored beside them.
        super.onCreate(null);
        setContentView(R.layout.activity_main_legacy);
        for (int id : new int[]{R.id.tab_recommend, R.id.tab_navigate, R.id.tab_mine}) {
            ClickableLinearLayout tab = findViewById(id);
            mTabGroup.addClickableLinearLayout(tab);
            tab.setOnClickListener(this);
        }
        findViewById(R.id.tab_recommend).setSelected(true);
        // 三页一起建好：“我的”页在后台取活动信息，有新活动时在“我的”标签上亮红点
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, mRecommendFragment)
                .add(R.id.fl_content, mDestinationFragment).hide(mDestinationFragment)
                .add(R.id.fl_content, mMineFragment).hide(mMineFragment)
                .commitNow();
        // Runs after commitNow, so the fragment is already attached when it starts its request.
        mMineFragment.getActivityInfo();
        EventBus.getDefault().register(this);
        IntentFilter filter = new IntentFilter(LongRunningService.ACTION);
        // RECEIVER_NOT_EXPORTED exists from API 33 on; it keeps other apps from delivering this
        // action to the receiver.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(locationReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(locationReceiver, filter);
        }
        // Started after the receiver is registered, so the service's first broadcast has a
        // listener.
        startService(new Intent(this, LongRunningService.class));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tab_recommend) {
            show(mRecommendFragment);
        } else if (id == R.id.tab_navigate) {
            show(mDestinationTabPage);
        } else if (id == R.id.tab_mine) {
            show(mMineFragment);
        }
    }

    private void show(Fragment page) {
        // Showing the page that is already visible does nothing, which avoids an empty
        // transaction.
        if (page == mShown) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().hide(mShown);
        // Only NavigateFragment can be unadded here, since the other three pages are added in
        // onCreate; it is added on its first display.
        if (!page.isAdded()) {
            transaction.add(R.id.fl_content, page);
        }
        // commitNow applies the change before mShown is updated, so the next call hides the right
        // page.
        transaction.show(page).commitNow();
        mShown = page;
    }

    /**
     * EventBus finds this handler by its onEventMainThread name and calls it on the main thread.
     */
    public void onEventMainThread(TabClickEvent event) {
        if (event.getType() == 3) {
            if (mNavigateFragment == null) {
                mNavigateFragment = new NavigateFragment();
            }
            mDestinationTabPage = mNavigateFragment;
        } else if (event.getType() == 4) {
            // 城市先换好，城市页再显示时按它重新加载
            mDestinationFragment.setDestination_city_id(event.getDestination_city_id());
            mDestinationTabPage = mDestinationFragment;
        } else {
            return;
        }
        // Goes through onClick like a real tap. For example, a type 3 event while the city page is
        // shown sets NavigateFragment, and the click then hides the city page and adds the list;
        // if the chosen page is already shown, show returns at once.
        findViewById(R.id.tab_navigate).performClick();
    }

    /**
     * Passes the response's result to the mine tab through setBuycarnum.
     */
    public void onEventMainThread(CartCountResponse response) {
        ((ClickableLinearLayout) findViewById(R.id.tab_mine)).setBuycarnum(response.getResult());
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Pairs with the registration in onCreate; an activity destroyed with the receiver still
        // registered leaks it and the system logs an error.
        unregisterReceiver(locationReceiver);
        super.onDestroy();
    }
}
