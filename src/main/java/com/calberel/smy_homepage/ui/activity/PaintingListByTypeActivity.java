/*
 * Shows the paintings of one type as a two-column staggered grid, under a collapsing header that
 * holds an intro text, a banner image and a back button that fades as the header scrolls away.
 * initView reads the type ids and title from the Intent. It then calls initListener, which creates
 * the BaoManager and its two result callbacks; that must happen before the first getBaoListByType
 * call, which goes through that manager. Both callbacks append groups to baoListDataBeans, the
 * list the adapter shares. The SYrefresh flag makes the first response replace the list, and
 * loadingMore blocks further page requests until a response arrives. Grid clicks come in as
 * EventBus events, and locked items go through ViewModel unlock requests whose LiveData results
 * drive VIP and share dialogs.
 */
package com.calberel.smy_homepage.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.calberel.smy_basemodule.base.BaseActivityEx;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.common.CommonLoginStatusChange;
import com.calberel.smy_basemodule.entity.MemberLockBean;
import com.calberel.smy_basemodule.entity.MyDataEntity;
import com.calberel.smy_basemodule.mmkv.MyDataMMKV;
import com.calberel.smy_basemodule.mydata.MyDataType;
import com.calberel.smy_basemodule.ui.dialog.SmyOpenVipDialog;
import com.calberel.smy_basemodule.ui.dialog.SmyShareDialog;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.adapter.PaintingListAdapter;
import com.calberel.smy_homepage.adapter.item.PaintingStaggerItem;
import com.calberel.smy_homepage.databinding.ActivityPaintingListByTypeBinding;
import com.calberel.smy_homepage.manager.BaoManager;
import com.calberel.smy_homepage.request.BaoGridItemClickEvent;
import com.calberel.smy_homepage.request.BaoListDataBean;
import com.calberel.smy_homepage.request.BaoListResponse;
import com.calberel.smy_homepage.request.PaintingListResponse;
import com.calberel.smy_homepage.request.PaintingTypeData;
import com.calberel.smy_homepage.viewmodel.HomeFactory;
import com.calberel.smy_homepage.viewmodel.HomeVIewModel;
import com.calberel.uiframework.widget.FixAppBarLayoutBehavior;
import com.bratetra.basecomponet.bgabanner.BGABanner;
import com.bratetra.basecomponet.bgabanner.BGABannerUtil;
import com.bratetra.basecomponet.bgabanner.BannerModel;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.common.bean.DateBean;
import com.bratetra.basecomponet.common.eventbean.RefreshVIPEvent;
import com.bratetra.basecomponet.common.eventbean.SmyIdRefershEvent;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.common.view.widget.xrecyclerview.XRecyclerView;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.showBigPhoto.PhotoDetailActivity;
import com.bratetra.basecomponet.showBigPhoto.PicBean;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.bratetra.ex.SmyContextKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also serves as a banner item adapter and click delegate: fillBannerItem loads each URL into its
 * ImageView, and a click opens every banner image in the full-screen photo viewer.
 */
public class PaintingListByTypeActivity extends BaseActivityEx<ActivityPaintingListByTypeBinding,HomeVIewModel> implements BGABanner.Adapter<ImageView, String>,BGABanner.Delegate<ImageView, String>{

    /**
     * The same list instance is handed to PaintingListAdapter, so the callbacks change it in place
     * and then call notifyDataSetChanged; each entry carries a date_list of BaoBean items that
     * generateBaoList flattens.
     */
    private List<BaoListDataBean> baoListDataBeans = new ArrayList<>();

    /**
     * Comes from the month-list result; while it is non-empty, onLoadMore also requests the month
     * list for this date.
     */
    String loadmoreDate;
    private TextView nameTv,intro_text;
    XRecyclerView rv_bao_list;
    /**
     * Image URLs from exhibition_tag_data, kept so a banner click can pass the whole set to the
     * photo viewer.
     */
    private String[] bannerBeens;
    private ImageView banner_main;
    /**
     * The item last clicked in the grid; the unlock dialogs and the myIds observer read it after
     * the asynchronous requests return.
     */
    private BaoBean curBean;
    /**
     * Every BaoBean page received so far, kept flat so the gallery can swipe through all loaded
     * items; it is recreated while SYrefresh is still true.
     */
    private List<BaoBean> mBaoBeanList;//大图查看更方便

    StaggeredGridLayoutManager layoutManager;
    BaoManager manager;
    PaintingListAdapter paintingListAdapter;

    @Override
    protected ActivityPaintingListByTypeBinding getBinding() {
        return ActivityPaintingListByTypeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean isDarkFont() {
        return true;
    }

    @Override
    protected boolean isEventBusOn() {
        return true;
    }

    /**
     * Wires the back button, the header fade and both BaoManager callbacks; the manager created
     * here must exist before any list request is made.
     */
    private void initListener(){
        ImageView backIv = findViewById(R.id.backIv);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        AppBarLayout appBarLayout = findViewById(R.id.appBarLayout);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Maps the AppBarLayout offset onto an alpha over 480 px: offset 0 gives 1.0, -240
                // gives 0.5, -480 gives 0. Below -480 the value goes negative, so it is clamped to
                // 0 and the hidden button stops taking clicks.
                float shiftedOffset = verticalOffset + 480;
                float alhpha = shiftedOffset/480;
                if(alhpha < 0){
                    backIv.setClickable(false);
                    alhpha = 0;
                }else{
                    backIv.setClickable(true);
                }
                backIv.setAlpha(alhpha);
            }
        });
        manager = new BaoManager(this);
        manager.setiBaoList(new BaoManager.IBaoList() {
            @Override
            public void onSuccess(BaoListResponse response) {
                loadingMore = false;
                List<BaoListDataBean> dataBeans = null;
                try{
                    // A null result throws here and is caught, leaving dataBeans null so nothing
                    // is appended below.
                    loadmoreDate = response.getResult().getDate();
                    dataBeans = response.getResult().getData();
                }catch(Exception e){
                    e.printStackTrace();
                }
                if(baoListDataBeans != null){
                    // The first response after start-up replaces whatever is in the list instead
                    // of appending to it.
                    if(SYrefresh){
                        SYrefresh = false;
                        baoListDataBeans.clear();
                        paintingListAdapter.notifyDataSetChanged();
                    }
                    if(dataBeans != null && dataBeans.size()> 0){
                        // If the newly arrived first group has the same date as the last stored
                        // group, as when a date is split across two pages, it is flagged with
                        // setGONE(true) before being appended.
                        if(baoListDataBeans.size() > 0){
                            BaoListDataBean dataBean = baoListDataBeans.get(baoListDataBeans.size()-1);
                            if(dataBean.getDate().equals(dataBeans.get(0).getDate())){
                                dataBeans.get(0).setGONE(true);
                            }
                        }
                        baoListDataBeans.addAll(dataBeans);
                        paintingListAdapter.notifyDataSetChanged();
                        try {
                            // Records the flattened item count; for example, stored groups of 6
                            // and 4 items give 10.
                            startLoadMorePos = generateBaoList().size();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                try {
                    // More pages are offered while the response has a data list at all, and closed
                    // when it is null.
                    if(response.getResult().getData() != null){
                        rv_bao_list.setNoMore(false);
                    }else{
                        rv_bao_list.setNoMore(true);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        manager.setiPaintingList(new BaoManager.IPaintingList() {
            // Handles a type-based page, which comes as a flat list of paintings and is wrapped
            // into one group so it can follow the same append path as month pages.
            @Override
            public void onSuccess(PaintingListResponse response) {
                List<BaoBean> pageList = response.getResult().getData();
                // This check must come before the block below, which sets SYrefresh to false.
                if(SYrefresh || mBaoBeanList == null){
                    mBaoBeanList = new ArrayList<>();
                }
                if(pageList != null){
                    mBaoBeanList.addAll(pageList);
                }
                // Relies on a new BaoListResponse having a non-null result and data list; if
                // either is null, the exception is caught and no group is added.
                BaoListResponse baoListResponse = new BaoListResponse();
                List<BaoListDataBean> dataBeans = null;
                try{
                    BaoListDataBean baoListDataBean = new BaoListDataBean();
                    baoListDataBean.setGONE(true);
                    baoListDataBean.setDate_list(response.getResult().getData());
                    baoListResponse.getResult().getData().add(baoListDataBean);
                }catch(Exception e){
                    e.printStackTrace();
                }
                // Reopens onLoadMore for the next page.
                loadingMore = false;
                try{
                    dataBeans = baoListResponse.getResult().getData();
                }catch(Exception e){
                    e.printStackTrace();
                }
                if(baoListDataBeans != null){
                    if(SYrefresh){
                        SYrefresh = false;
                        baoListDataBeans.clear();
                        paintingListAdapter.notifyDataSetChanged();
                    }
                    if(dataBeans != null && dataBeans.size()> 0){
                        try{
                            if(baoListDataBeans.size() > 0){
                                // The try covers groups without a date; the wrapped groups built
                                // above never have one set, so getDate can return null here.
                                BaoListDataBean dataBean = baoListDataBeans.get(baoListDataBeans.size() - 1);
                                if(dataBean.getDate().equals(dataBeans.get(0).getDate())){
                                    dataBeans.get(0).setGONE(true);
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        baoListDataBeans.addAll(dataBeans);
                        paintingListAdapter.notifyDataSetChanged();

                        try {
                            startLoadMorePos = generateBaoList().size();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                try {
                    // This setting is only provisional: the pagination checks below always
                    // overwrite it.
                    if(baoListResponse.getResult().getData() != null){
                        rv_bao_list.setNoMore(false);
                    }else{
                        rv_bao_list.setNoMore(true);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Stays 0 when pagination is absent, which makes the next check close loading
                // more.
                int total_page = 0;
                try {
                    total_page = response.getResult().getPagination().getTotal_pages();
                }catch (Exception e){
                    e.printStackTrace();
                }
                if(total_page > 1){
                    rv_bao_list.setNoMore(false);
                }else{
                    rv_bao_list.setNoMore(true);
                }
                // When the manager's page counter reaches total_page + 1, for example 4 with 3
                // total pages, the footer shows no more and the counter is set to -1.
                if(response == null || manager.getPage_fromme() >= total_page+1){
                    rv_bao_list.setNoMore(true);
                    manager.setPage_fromme(-1);
                }
                try {
                    // Only the first response fills the header; refreshTopView ignores later
                    // calls.
                    refreshTopView(response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * topViewSet is set before any work is done, so a response that throws partway is not retried
     * by later pages.
     */
    private void refreshTopView(PaintingListResponse response) {
        try {
            if(topViewSet){
                return;
            }
            topViewSet = true;
            PaintingTypeData typeData = response.getResult().getExhibition_tag_data();
            // A non-empty intro shows the intro block and its expand control; otherwise the
            // heading, the block and the control are all hidden.
            if(!StringUtils.isEmpty(typeData.getContent())){
                layout_intro.setVisibility(View.VISIBLE);
                ll_intro_more.setVisibility(View.VISIBLE);
                intro_text.setText(typeData.getContent());
            }else{
                TextView introductionTv = findViewById(R.id.introductionTv);
                introductionTv.setVisibility(View.GONE);
                layout_intro.setVisibility(View.GONE);
                ll_intro_more.setVisibility(View.GONE);
            }
            refreshBanner(response);
            // Without a title extra, the header falls back to the author of the first painting in
            // the response.
            if(title == null || title.isEmpty()){
                nameTv.setText(response.getResult().getData().get(0).getAuthor());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Filled from the Intent extras written by open().
     */
    String cur_main_type_id;
    String cur_sub_type_id;
    String cur_month;
    String title;
    @Override
    public void initView() {
        Intent data = getIntent();
        if(data != null){
            cur_main_type_id = data.getStringExtra("main_type_id");
            cur_sub_type_id = data.getStringExtra("sub_type_id");
            title = data.getStringExtra("title");
        }
        initListener();
        getBaoListByType(true);
        // Replaces the app bar's CoordinatorLayout behavior with FixAppBarLayoutBehavior through
        // its layout params.
        AppBarLayout appBarLayout = findViewById(R.id.appBarLayout);
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        FixAppBarLayoutBehavior behavior = new FixAppBarLayoutBehavior();
        lp.setBehavior(behavior);
        nameTv = findViewById(R.id.nameTv);
        if(title != null)
            nameTv.setText(title);
        initRecyclerView();
        intro_text = (TextView)findViewById(R.id.intro_text);
        // Both the intro text and the expand row toggle the same expanded state.
        intro_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMoreClick();
            }
        });
        ll_intro_more = findViewById(R.id.ll_intro_more);
        ll_intro_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMoreClick();
            }
        });
        layout_intro = findViewById(R.id.layout_intro);
        view_gredient_white = findViewById(R.id.view_gredient_white);
        tv_check_all = findViewById(R.id.tv_check_all);
        banner_main = findViewById(R.id.banner_main);
        initOberser();
    }

    /**
     * Registers the four LiveData observers tied to this activity's lifecycle, which drive
     * unlocking and VIP handling.
     */
    private void initOberser() {
        getViewModel().myIds.observe(this, new Observer<List<Integer>>() {
            @Override
            public void onChanged(List<Integer> integers) {
                // A change to the owned ids is broadcast for the item last clicked, so other
                // screens can refresh it.
                if(curBean != null){
                    EventBus.getDefault().post(new SmyIdRefershEvent(curBean.getId()));
                }
            }
        });
        getViewModel().unLockBean.observe(this, new Observer<Resource<Object>>() {
            @Override
            public void onChanged(Resource<Object> baseResponse) {
                // Code 1 shows an unlock-succeeded toast and reloads the unlock data; code 0 shows
                // the server message; any other code is ignored.
                if (baseResponse.code == 1) {
                    SmyContextKt.showToast(PaintingListByTypeActivity.this,"解锁成功");
                    getViewModel().getMyData(MyDataType.draw_talk_unlock);
                } else if (baseResponse.code == 0) {
                    SmyContextKt.showToast(PaintingListByTypeActivity.this,baseResponse.message);
                }
            }
        });
        getViewModel().mMemberLockBean.observe(this, new Observer<Resource<MemberLockBean>>() {
            @Override
            public void onChanged(Resource<MemberLockBean> memberLockBeanResourceStatus) {
                if (memberLockBeanResourceStatus.status == Resource.Status.SUCCESS) {
                    // While free unlocks remain, the dialog states how many, and confirming asks
                    // to unlock the clicked item with requestType.
                    if (memberLockBeanResourceStatus.data.getUnlock_count() > 0) {
                        SmyOpenVipDialog smyOpenVipDialog = new SmyOpenVipDialog(
                                PaintingListByTypeActivity.this,
                                "非会员可免费解锁"+ memberLockBeanResourceStatus.data.getUnlock_count()+"个内容，是否解锁？",
                                "开通会员",
                                "免费解锁",
                                false,
                                true
                        );
                        smyOpenVipDialog.show();
                        smyOpenVipDialog.setOnConfirmFreeUnlock(new Function1<SmyOpenVipDialog, Unit>() {
                            @Override
                            public Unit invoke(SmyOpenVipDialog smyOpenVipDialog) {
                                if (curBean != null) {
                                    getViewModel().getMemberUnlock(requestType, Integer.parseInt(curBean.getId()));
                                }
                                return null;
                            }
                        });
                    } else {
                        // When is_shared is 1, only the offer to open membership is shown, with no
                        // free-unlock action. Otherwise the dialog offers five more unlocks for a
                        // share, and confirming opens the share dialog for the clicked item.
                        if (memberLockBeanResourceStatus.data.getIs_shared() == 1) {
                            SmyOpenVipDialog smyOpenVipDialogNoTab = new SmyOpenVipDialog(
                                    PaintingListByTypeActivity.this,
                                    "本功能为会员尊享功能，\n开通会员即可使用，是否开通会员？",
                                    "开通会员",
                                    "免费解锁",
                                    true,
                                    true
                            );
                            smyOpenVipDialogNoTab.show();
                        } else {
                            SmyOpenVipDialog smyOpenVipDialogNoTab = new SmyOpenVipDialog(
                                    PaintingListByTypeActivity.this,
                                    "免费次数已用完，分享可多解锁5个内容，是否分享解锁？",
                                    "开通会员",
                                    "免费解锁",
                                    false,
                                    true
                            );
                            smyOpenVipDialogNoTab.show();
                            smyOpenVipDialogNoTab.setOnConfirmFreeUnlock(new Function1<SmyOpenVipDialog, Unit>() {
                                @Override
                                public Unit invoke(SmyOpenVipDialog smyOpenVipDialog) {
                                    if (curBean != null) {
                                        new SmyShareDialog(PaintingListByTypeActivity.this, curBean, requestType).show();
                                    }
                                    return null;
                                }
                            });
                        }
                    }
                } else if (memberLockBeanResourceStatus.status == Resource.Status.ERROR) {
                    SmyContextKt.showToast(PaintingListByTypeActivity.this,memberLockBeanResourceStatus.message);
                }
            }
        });
        getViewModel().vipResults.observe(this, new Observer<MyDataEntity.BaseFavorite>() {
            @Override
            public void onChanged(MyDataEntity.BaseFavorite baseFavorite) {
                // Leaves the screen once the user has become a VIP.
                if (SmyContextKt.isVrVip()) {
                    // 开通vip了 关掉界面
                    finish();
                }
            }
        });
    }

    @Override
    protected int initVariableId() {
        return 0;
    }

    /**
     * A new provider is made on each call, but ViewModelProvider returns the same HomeVIewModel
     * instance for this activity, so the observers and requests share one ViewModel.
     */
    @Override
    protected HomeVIewModel getViewModel() {
        return new ViewModelProvider(this, HomeFactory.get(this)).get(HomeVIewModel.class);
    }


    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
        // Passes every banner URL, not just the clicked one, and the clicked position, so the
        // viewer opens on that image.
        ArrayList<PicBean> pic_list = new ArrayList<>();
        if(bannerBeens != null){
            for (int i = 0; i < bannerBeens.length; i++) {
                PicBean picBean = new PicBean();
                picBean.setPic_url(bannerBeens[i]);
                pic_list.add(picBean);
            }
        }
        Intent pic = new Intent(this,PhotoDetailActivity.class);
        pic.putExtra("photos",pic_list);
        pic.putExtra("position",position);
        startActivity(pic);
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        // A corner radius of 0 loads the image with square corners.
        GlideWrapper.loadRounddedCornersImage(model,itemView,0);
    }


    /**
     * Looked up in initView and shown or resized by refreshTopView and the intro toggles.
     */
    FrameLayout layout_intro;
    LinearLayout ll_intro_more;
    View view_gredient_white;
    TextView tv_check_all;
    /**
     * Set by the first refreshTopView call so the header is filled only once.
     */
    boolean topViewSet = false;

    /**
     * showAllInfo starts false, so the first click expands the intro and the next one collapses
     * it.
     */
    private void onMoreClick() {
        if(!showAllInfo){//所有简介 收起
            showAllInfo = true;
            showAllIntro();
        }else{//限制高度
            showAllInfo = false;
            showLimitIntro();

        }
    }

    private void showAllIntro(){
        tv_check_all.setText("收起");
        Drawable img_up = getResources().getDrawable(R.mipmap.icon_yellow_sq);
        img_up.setBounds(0, 0, img_up.getMinimumWidth(), img_up.getMinimumHeight());
        tv_check_all.setCompoundDrawables(null, null, img_up, null);
        showAllIntroView();
    }

    /**
     * The block gets the full display width and wraps its content, and the overlay is hidden
     * because no text is cut off.
     */
    private void showAllIntroView(){
        //动态修改实际占用的高度
        int width = getWindowManager().getDefaultDisplay().getWidth();
        LinearLayout.LayoutParams params  = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout_intro.setLayoutParams(params);
        view_gredient_white.setVisibility(View.GONE);
    }

    private void showLimitIntro(){
        tv_check_all.setText("查看全部");
        Drawable img_down = getResources().getDrawable(R.mipmap.icon_yellow_zk);
        img_down.setBounds(0, 0, img_down.getMinimumWidth(), img_down.getMinimumHeight());
        tv_check_all.setCompoundDrawables(null,null,img_down,null);
        showLimitView();
    }

    /**
     * The block is held to 80dp and the white gradient overlay is shown again over the cut-off
     * text.
     */
    private void showLimitView(){
        //动态修改实际占用的高度为 80dp(换算好的px)
        int width = getWindowManager().getDefaultDisplay().getWidth();
        LinearLayout.LayoutParams params  = new LinearLayout.LayoutParams(width, DisplayUtil.dip2px(this, 80));
        layout_intro.setLayoutParams(params);
        view_gredient_white.setVisibility(View.VISIBLE);
    }

    boolean showAllInfo = false;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Both the down and up events of the back key come through here. When APP_TYPE is 401 and
        // activity_status is "0", the first event ends the whole app instead of going back.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {

            if (BaseApplication.APP_TYPE == 401 && BaseApplication.activity_status.equals("0")) {
                exit();
                return true;
            }else{
                return super.dispatchKeyEvent(event);
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Finishes every Activity in BaseApplicationOld.activityList and then ends the process with
     * System.exit(0).
     */
    public void exit() {

        //遍历所有Activity并finish
        for (Activity activity : BaseApplicationOld.activityList) {
            activity.finish();
        }
        System.exit(0);
    }
    private void initRecyclerView() {
        rv_bao_list = findViewById(R.id.rv_bao_list);

        // The unlocked ids and the VIP state are read once, when the adapter is built; later VIP
        // changes reach the adapter through setVip.
        List<Integer> unLockList = (List<Integer>) MyDataMMKV.get().getObject(MyDataMMKV.draw_talk_unlock);
        boolean isVrVip = SmyContextKt.isVrVip();

        paintingListAdapter = new PaintingListAdapter(PaintingListByTypeActivity.this, baoListDataBeans, PaintingStaggerItem.FROM_PAINTINGLIST_TYPE, unLockList, isVrVip);
        // Adds 5dp on every side of each item, so two adjacent columns end up 10dp apart and the
        // outer edges keep 5dp.
        rv_bao_list.addItemDecoration(new SpacesItemDecoration(BGABannerUtil.dp2px(this,5)));

        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_bao_list.setLayoutManager(layoutManager);
        rv_bao_list.setAdapter(paintingListAdapter);

        //上拉加载更多
        rv_bao_list.setPullRefreshEnabled(false);
        rv_bao_list.setLoadingMoreEnabled(true);
        rv_bao_list.setLoadingMoreProgressStyle(25);
        rv_bao_list.getDefaultFootView().setNoMoreHint("没有更多数据");
        rv_bao_list.getDefaultFootView().setPadding(0,30,0,0);
        rv_bao_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                XLog.e("onloadmore","onloadmore");
                // Skipped while a request is pending or before the first page has arrived.
                if (loadingMore || baoListDataBeans == null)
                    return;

                int index = 0;
                if (baoListDataBeans != null && baoListDataBeans.size() > 0) {
                    index = baoListDataBeans.size();
                }else{
                    return;
                }
                // Both requests can go out from a single scroll when a type id and a month date
                // are both present; each marks loadingMore first.
                if(cur_main_type_id != null){
                    loadingMore = true;
                    getBaoListByType(false);
                }
                if(loadmoreDate != null && !loadmoreDate.equals("")){
                    loadingMore = true;
                    getBaoList(loadmoreDate,false);
                }
            }
        });
        rv_bao_list.setStateLoading();
        rv_bao_list.setLimitNumberToCallLoadMore(4);
    }

    /**
     * Requests the month-based list; the result arrives in the IBaoList callback.
     */
    private void getBaoList(String date,boolean shouldRefresh){
        manager.getPaintingList_byMonth(date,shouldRefresh);
    }
    /**
     * loadingMore starts true so that load-more stays blocked until the first response clears it.
     */
    int startLoadMorePos = 1;
    boolean loadingMore = true;
    @Subscribe
    public void onEventMainThread(BaoGridItemClickEvent event) {
        curBean = event.getBaoBean();
        if (curBean == null) {
            return;
        }
        // Unlocked items open the gallery with every loaded item so the viewer can swipe.
        // Otherwise a logged-out user is sent to login, and a logged-in one triggers the
        // unlock-info request. curBean is kept for the dialogs that follow.
        if (curBean.isUn_lock()) {
            PaintingGalleryActivity.open(PaintingListByTypeActivity.this, curBean, mBaoBeanList, true, true);
        } else {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation();
            } else {
                getViewModel().getMemberUnlockInfo(requestType);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshVIPEvent event) {
        // Tells every listener to refresh all items, then redraws the grid with VIP state.
        EventBus.getDefault().post(new SmyIdRefershEvent(true));//vip成功刷新全部
        paintingListAdapter.setVip(true);
        paintingListAdapter.notifyDataSetChanged();
    }

    /**
     * Passed as the request type to both the unlock-info and unlock requests and to the share
     * dialog.
     */
    private int requestType = 1;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonLoginStatusChange commonLoginStatusChange) {
        // After a login, the VIP info is requested once; nothing happens on logout.
        if (SmuserManager.isLogin()) {
            // 登录了 请求一次会员信息
            getViewModel().getMyData(MyDataType.vip_info);
        }
    }

    /**
     * Requests the type-based list; the result arrives in the IPaintingList callback.
     */
    private void getBaoListByType(boolean shouldRefresh){
        manager.getPaintingList_byType(cur_main_type_id,cur_sub_type_id,shouldRefresh);

    }

    /**
     * True until the first successful response of either kind clears it, which makes that response
     * replace the list.
     */
    boolean SYrefresh = true;
    /**
     * Scans the flattened items in order and returns the first one whose current_day equals
     * cur_day; it returns null when nothing matches or the scan throws.
     */
    private BaoBean getFromSaveList(String cur_day){
        BaoBean tempbean = null;
        List<BaoBean> saveList = new ArrayList<>();
        try{
            saveList = generateBaoList();
            if(saveList != null){
                for (int i = 0; i < saveList.size(); i++) {
                    BaoBean baoBean = saveList.get(i);
                    DateBean dateBean = baoBean.getDate();
                    if(dateBean!= null && dateBean.getCurrent_day() != null && dateBean.getCurrent_day().equals(cur_day) ){
                        tempbean = baoBean;
                        return tempbean;
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Concatenates the date_list of each group in order, skipping null lists; groups holding 6,
     * none and 4 items give 10.
     */
    private List<BaoBean> generateBaoList() {
        List<BaoBean> saveList = new ArrayList<>();
        if(baoListDataBeans != null){
            for (int i = 0; i < baoListDataBeans.size(); i++) {
                BaoListDataBean dataBean = baoListDataBeans.get(i);
                if(dataBean.getDate_list() != null)
                    saveList.addAll(dataBean.getDate_list());
            }
        }
        return saveList;
    }

    /**
     * Starts this screen with the extras that initView reads back.
     */
    public static void open(Activity activity,String main_type_id,String sub_type_id, String title){
        Intent intent = new Intent(activity,PaintingListByTypeActivity.class);
        intent.putExtra("main_type_id",main_type_id);
        intent.putExtra("sub_type_id",sub_type_id);
        intent.putExtra("title",title);
        activity.startActivity(intent);
    }

    /**
     * Keeps every image URL for the photo viewer but shows only the first one in banner_main; for
     * example, with three URLs the header shows the first, and a click can page through all three.
     */
    private void refreshBanner(PaintingListResponse response){
        if(response == null){
            return;
        }
        try{
            PaintingTypeData detailResultData = response.getResult().getExhibition_tag_data();
            String[] pics = detailResultData.getImg_list();
            if(pics != null && pics.length> 0){
                bannerBeens = pics;
                BannerModel bannerModel = new BannerModel();
                bannerModel.imgs = new ArrayList<>();
                for (int i = 0; i < bannerBeens.length; i++) {
                    bannerModel.imgs.add(bannerBeens[i]);
                }
                Glide.with(this).load(bannerModel.imgs.get(0)).into(banner_main);
            }else{
                banner_main.setVisibility(View.GONE);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Gives each grid cell equal padding on all four sides.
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
