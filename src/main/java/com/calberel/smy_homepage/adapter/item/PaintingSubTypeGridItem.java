/*
 * Grid cell for one painting subcategory: setData makes the picture square at a third of the
 * screen width, decides whether the bean counts as unlocked, and shows the lock icon, name, count
 * and rounded picture. The unlock decision uses constructor inputs: the VIP flag unlocks outright,
 * otherwise a logged-in user needs the bean's id in mIds. After binding, two EventBus
 * subscriptions delivered on the main thread can flip the bean to unlocked and hide the lock
 * without another setData. Each constructor registers the cell with EventBus, attach registers it
 * again only if needed, and detach unregisters it.
 */
package com.calberel.smy_homepage.adapter.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.request.PaintingSubTypeBean;
import com.bratetra.basecomponet.common.base.MyUtils;
import com.bratetra.basecomponet.common.eventbean.RefreshVIPEvent;
import com.bratetra.basecomponet.common.eventbean.SmyIdRefershEvent;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 画作子分类
 */
public class PaintingSubTypeGridItem extends LinearLayout {

    Activity activity;
    PaintingSubTypeBean bean;
    LinearLayout layout_main;

    TextView tv_name;
    TextView tv_num;
    ImageView lockIv;
    ImageView iv_pic;
    String type_id;
    /**
     * When true, setData unlocks every bound bean whatever mIds or the login state say.
     */
    private boolean isVip;
    /**
     * Ids of owned subcategories, compared as decimal strings against the bean's id; null or empty
     * means nothing counts as owned.
     */
    private List<Integer> mIds;

    private MainImageLoader imageLoader;

    public PaintingSubTypeGridItem(Activity activity, String type_id) {
        super(activity);
        this.activity = activity;
        imageLoader = new MainImageLoader(this.activity, this.activity.getClass().getName());
        this.type_id = type_id;
        // Registering here lets events reach the cell before it is attached; onAttachedToWindow
        // checks isRegistered first, because EventBus rejects a second registration of the same
        // subscriber.
        EventBus.getDefault().register(this);
        initView();
    }

    public PaintingSubTypeGridItem(Activity activity, String type_id, boolean isVip) {
        super(activity);
        this.activity = activity;
        imageLoader = new MainImageLoader(this.activity, this.activity.getClass().getName());
        this.type_id = type_id;
        this.isVip = isVip;
        EventBus.getDefault().register(this);
        initView();
    }

    public PaintingSubTypeGridItem(Activity activity, String type_id, boolean isVip, List<Integer> mIds) {
        super(activity);
        this.activity = activity;
        imageLoader = new MainImageLoader(this.activity, this.activity.getClass().getName());
        this.type_id = type_id;
        this.isVip = isVip;
        this.mIds = mIds;
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        LayoutInflater.from(activity).inflate(R.layout.grid_item_painting_subtype, this, true);
        layout_main = findViewById(R.id.layout_main);
        lockIv = findViewById(R.id.iv_lock);
        tv_num = findViewById(R.id.tv_num);
        tv_name = findViewById(R.id.tv_name);
        iv_pic = findViewById(R.id.iv_pic);
    }

    public void setData(PaintingSubTypeBean bean) {
        ViewGroup.LayoutParams layoutParams = iv_pic.getLayoutParams();
        // Screen width minus four 10dp gaps, split into three columns. The int cast applies before
        // the division, so on a 1080px screen where 10dp is 30px the side is (1080 - 120) / 3 =
        // 320.
        layoutParams.width = layoutParams.height = (int) (BaseApplicationOld.width - MyUtils.dp2px(activity, 10.0F) * 4.0F) / 3;
        iv_pic.setLayoutParams(layoutParams);

        this.bean = bean;

        if (this.bean != null) {
            if(isVip) {
                this.bean.setUn_lock(true);
            }else{
                // Without VIP, unlocking needs a non-empty list of owned ids; logged-out users
                // stay locked even when the list is filled.
                if(mIds != null && mIds.size() > 0){
                    // 没有登录时 处于未解锁状态
                    if(SmuserManager.isLogin() == false){
                        this.bean.setUn_lock(false);
                    // 登录后 是否包含在所拥有的数据之中
                    }else {
                        // A match needs exactly the same text: Integer 42 becomes "42" and matches
                        // a bean id of "42". When no id matches, un_lock keeps whatever value the
                        // bean already carried.
                        for (Integer id : mIds) {
                            if (id.toString().equals(this.bean.getId())) {
                                this.bean.setUn_lock(true);
                                break;
                            }
                        }
                    }
                }else{
                    this.bean.setUn_lock(false);
                }
            }

            if(bean.isUn_lock()) {
                lockIv.setVisibility(GONE);
            }else{
                lockIv.setVisibility(VISIBLE);
            }
            tv_name.setText(this.bean.getName());
            // A null count leaves the text view's earlier contents in place.
            if (this.bean.getNum() != null) {
                tv_num.setText(this.bean.getNum());
            }

            iv_pic.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // A null picture skips loading, so the earlier image stays.
            if (this.bean.getPic() != null) {
                GlideWrapper.loadRounddedCornersImage(this.bean.getPic(), iv_pic, 3);
            }

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SmyIdRefershEvent event) {
        // Ignored until setData has bound a bean. A VIP event unlocks any bound cell; otherwise
        // only the cell whose bean id equals the event id is unlocked. Neither handler ever locks
        // a cell again.
        if(bean != null) {
            if (event.isVip()) {
                bean.setUn_lock(true);
                lockIv.setVisibility(GONE);
            } else {
                if (bean.getId().equals(event.getId())) {
                    bean.setUn_lock(true);
                    lockIv.setVisibility(GONE);
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshVIPEvent event) {
        // Any VIP refresh unlocks the bound bean and hides the lock, with no id check.
        if(bean != null) {
            bean.setUn_lock(true);
            lockIv.setVisibility(GONE);

        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering on detach stops events reaching a cell that is off screen; reattaching
        // registers it again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }


}
