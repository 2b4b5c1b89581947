/*
 * Shows one category of items, chosen by the "main_type_id" extra. It fills a header with the
 * intro text, title and image, then lists the items as a two-column grid that loads more as the
 * user scrolls. BaoManager does the fetching and reports back through three callbacks that
 * initListener registers: a paged list by type, a list by month, and the category detail. Every
 * page is merged into baoListDataBeans, the list the adapter holds, under the SYrefresh and
 * loadingMore flags. Item taps arrive as EventBus events; a locked item leads through view-model
 * LiveData observers to unlock, VIP or share dialogs.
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

import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.calberel.smy_homepage.databinding.ActivityBaoListByTypeBinding;
import com.calberel.smy_homepage.manager.BaoManager;
import com.calberel.smy_homepage.request.BaoDetailBean;
import com.calberel.smy_homepage.request.BaoGridItemClickEvent;
import com.calberel.smy_homepage.request.BaoListDataBean;
import com.calberel.smy_homepage.request.BaoListResponse;
import com.calberel.smy_homepage.request.PaintingListResponse;
import com.calberel.smy_homepage.viewmodel.HomeFactory;
import com.calberel.smy_homepage.viewmodel.HomeVIewModel;
import com.calberel.uiframework.widget.FixAppBarLayoutBehavior;
import com.bratetra.basecomponet.bgabanner.BGABanner;
import com.bratetra.basecomponet.bgabanner.BGABannerUtil;
import com.bratetra.basecomponet.bgabanner.BannerModel;
import com.bratetra.basecomponet.common.bean.BaoBean;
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
 * 宝分类列表
 */
@Route(path = "/home/path/BaoListByTypeActivity")
public class BaoListByTypeActivity extends BaseActivityEx<ActivityBaoListByTypeBinding, HomeVIewModel>
        implements BGABanner.Adapter<ImageView, String>, BGABanner.Delegate<ImageView, String> {

    /**
     * Created in initListener, so initData and the load-more listener depend on initListener
     * having run first.
     */
    BaoManager manager;
    /**
     * The adapter is built on this exact list instance, so it is only changed in place
     * (clear/addAll) and each change is followed by notifyDataSetChanged.
     */
    private List<BaoListDataBean> baoListDataBeans = new ArrayList<>();
    private List<BaoBean> mBaoBeanList;
    XRecyclerView rv_bao_list;
    PaintingListAdapter paintingListAdapter;
    StaggeredGridLayoutManager layoutManager;
    private TextView intro_text;
    LinearLayout ll_intro_more;
    FrameLayout layout_intro;
    View view_gredient_white;
    TextView tv_check_all;
    private TextView nameTv;
    private ImageView banner_main;
    private String[] bannerBeens;
    String cur_month, cur_main_type_id;
    /**
     * After each non-empty page this holds the flattened item count from generateBaoList, for
     * example 5 after groups of 3 and 2.
     */
    int startLoadMorePos = 1;
    /**
     * Date returned with each by-type page; when it is non-empty, onLoadMore also requests the
     * month list for it.
     */
    String loadmoreDate;
    /**
     * Starts true so that onLoadMore does nothing until the first response has arrived and cleared
     * it.
     */
    boolean loadingMore = true;
    /**
     * Set on the first detail response so refreshTopView fills the header only once.
     */
    boolean topViewSet = false;
    boolean showAllInfo = false;
    private int requestType = 2;
    String title;
    private BaoBean curBean;

    /**
     * Requests the first by-type page with the loading indicator shown, then the category detail
     * for the header; both use cur_main_type_id, which initView has already read from the intent.
     */
    @Override
    protected void initData() {
        getBaoListByType(true);
        manager.getBaoDetail_byType(cur_main_type_id);
    }

    /**
     * Wires the back button, the fade as the app bar collapses, and the three BaoManager callbacks
     * that feed the list and the header.
     */
    private void initListener() {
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
                // verticalOffset runs from 0 when expanded down to negative values as the bar
                // collapses; 480 is the span over which the back button fades. For example, an
                // offset of -240 gives alpha 0.5, and -480 gives 0.
                float shiftedOffset = verticalOffset + 480.0f;
                float alpha = shiftedOffset / 480.0f;
                // Below zero the bar has collapsed past the fade span, so the button is also made
                // unclickable and a hidden button cannot be tapped.
                if (alpha < 0f) {
                    backIv.setClickable(false);
                    alpha = 0f;
                } else {
                    backIv.setClickable(true);
                }
                //随折叠程度淡出返回按钮
                backIv.setAlpha(alpha);
            }
        });

        manager = new BaoManager(this);
        // Handles one by-type page: it clears the loading guard, replaces or appends the groups,
        // and decides whether more pages remain.
        manager.setiBaoList(new BaoManager.IBaoList() {
            @Override
            public void onSuccess(BaoListResponse response) {
                // Cleared first so the next scroll can request again, even if parsing below fails.
                loadingMore = false;
                List<BaoListDataBean> date_list = null;
                // If the result is missing, the exception is swallowed: date_list stays null,
                // loadmoreDate keeps its old value, and the list is left as it was.
                try {
                    loadmoreDate = response.getResult().getDate();
                    date_list = response.getResult().getData();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                if (baoListDataBeans != null) {
                    // SYrefresh starts true, so the first response replaces any existing contents;
                    // it is then false and later responses append.
                    if (SYrefresh) {
                        SYrefresh = false;
                        baoListDataBeans.clear();
                        paintingListAdapter.notifyDataSetChanged();
                    }
                    if (date_list != null && date_list.size() > 0) {
                        // When the first incoming group has the same date as the last stored
                        // group, it is flagged with setGONE(true) before being appended.
                        if (baoListDataBeans.size() > 0 && baoListDataBeans.get(baoListDataBeans.size() - 1).getDate().equals(date_list.get(0).getDate())) {
                            date_list.get(0).setGONE(true);
                        }
                        baoListDataBeans.addAll(date_list);
                        paintingListAdapter.notifyDataSetChanged();
                        try {
                            startLoadMorePos = generateBaoList().size();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                try {
                    // A null data list ends paging, while an empty but non-null list leaves
                    // load-more open.
                    if (response.getResult().getData() != null)
                        rv_bao_list.setNoMore(false);
                    else
                        rv_bao_list.setNoMore(true);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        });
        // Handles the month list: its items are wrapped in a single group flagged GONE, and that
        // group is merged with the same replace/append rules as the by-type callback.
        manager.setiPaintingList(new BaoManager.IPaintingList() {
            @Override
            public void onSuccess(PaintingListResponse response) {
                int total_pages = 0;
                mBaoBeanList = response.getResult().getItems();
                BaoListResponse baoListResponse = new BaoListResponse();
                try {
                    BaoListDataBean bean = new BaoListDataBean();
                    bean.setGONE(true);
                    bean.setDate_list(response.getResult().getItems());
                    // The wrapper response gets its data list only from the BaoListResponse
                    // constructor; any exception here is swallowed and leaves the wrapper without
                    // the group.
                    baoListResponse.getResult().getData().add(bean);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                loadingMore = false;
                List<BaoListDataBean> date_list = null;
                try {
                    date_list = baoListResponse.getResult().getData();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                if (baoListDataBeans != null) {
                    if (SYrefresh) {
                        SYrefresh = false;
                        baoListDataBeans.clear();
                        paintingListAdapter.notifyDataSetChanged();
                    }
                    if (date_list != null && date_list.size() > 0) {
                        try {
                            if (baoListDataBeans.size() > 0 && baoListDataBeans.get(baoListDataBeans.size() - 1).getDate().equals(date_list.get(0).getDate())) {
                                date_list.get(0).setGONE(true);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        baoListDataBeans.addAll(date_list);
                        paintingListAdapter.notifyDataSetChanged();
                        try {
                            startLoadMorePos = generateBaoList().size();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                // This noMore decision is overridden below by the pagination check.
                try {
                    if (baoListResponse.getResult().getData() != null)
                        rv_bao_list.setNoMore(false);
                    else
                        rv_bao_list.setNoMore(true);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                try {
                    // total_pages stays 0 when pagination is absent, which makes the next check
                    // mark the list as having no more data.
                    total_pages = response.getResult().getPagination().getTotal_pages();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (total_pages > 1)
                    rv_bao_list.setNoMore(false);
                else
                    rv_bao_list.setNoMore(true);

                // The last page has been passed once the manager's page counter reaches
                // total_pages + 1; for example, page 4 with 3 total pages ends paging and resets
                // the counter to -1.
                if (response == null || manager.getPage_fromme() >= total_pages + 1) {
                    rv_bao_list.setNoMore(true);
                    manager.setPage_fromme(-1);
                }

            }
        });
        // The detail response drives only the header; refreshTopView's exceptions are caught here
        // as well as inside it.
        manager.setiDetailBean(new BaoManager.IPaintingList() {
            @Override
            public void onSuccess(PaintingListResponse response) {
                try {
                    refreshTopView(response);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Fills the header from the first detail response and ignores later ones because of
     * topViewSet.
     */
    private void refreshTopView(PaintingListResponse response) {
        try {
            if (topViewSet) {
                return;
            }

            topViewSet = true;
            final BaoDetailBean detailBean = response.getResult().getDetail();
            // With an empty intro, the introduction label, the intro block and its "more" row are
            // all hidden, so the expand toggle cannot be reached.
            if (!StringUtils.isEmpty(detailBean.getContent())) {
                layout_intro.setVisibility(View.VISIBLE);
                ll_intro_more.setVisibility(View.VISIBLE);
                intro_text.setText(detailBean.getContent());
            } else {
                TextView introductionTv = findViewById(R.id.introductionTv);
                introductionTv.setVisibility(View.GONE);
                layout_intro.setVisibility(View.GONE);
                ll_intro_more.setVisibility(View.GONE);
            }

            // A title passed in the intent takes precedence; the detail title is used only when
            // none was given.
            if (title == null || title.isEmpty()) {
                nameTv.setText(detailBean.getTitle());
            }

            GlideWrapper.loadRounddedCornersImage(detailBean.getImg_url(), banner_main, 5);


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reads the extras first, because initListener and the later loads use cur_main_type_id and
     * title; initListener also runs before the list is set up, since it creates the manager.
     */
    @Override
    protected void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            cur_main_type_id = intent.getStringExtra("main_type_id");
            title = intent.getStringExtra("title");
        }

        initListener();

        // Swaps in FixAppBarLayoutBehavior as the app bar's CoordinatorLayout behavior, in place
        // of the layout's own.
        AppBarLayout appBarLayout = findViewById(R.id.appBarLayout);
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        FixAppBarLayoutBehavior behavior = new FixAppBarLayoutBehavior();
        layoutParams.setBehavior(behavior);

        nameTv = findViewById(R.id.nameTv);
        if (title != null) {
            nameTv.setText(title);
        }

        initRecyclerView();
        intro_text = findViewById(R.id.intro_text);
        // Tapping either the intro text or the "more" row toggles between the collapsed and the
        // expanded intro.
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
     * Registers four LiveData observers tied to this activity's lifecycle; several of them act on
     * curBean, the item last tapped.
     */
    private void initOberser() {
        // When the owned-id list changes, a refresh event is posted for the last tapped item;
        // nothing is posted if no item has been tapped yet.
        getViewModel().myIds.observe(this, new Observer<List<Integer>>() {
            @Override
            public void onChanged(List<Integer> integers) {
                if (curBean != null)
                    EventBus.getDefault().post(new SmyIdRefershEvent(curBean.getId()));

            }
        });
        getViewModel().unLockBean.observe(this, new Observer<Resource<Object>>() {
            @Override
            public void onChanged(Resource<Object> objectResource) {
                // Code 1 means the unlock succeeded, and the unlock data is then fetched again;
                // code 0 shows the server message; any other code is ignored.
                if (objectResource.code == 1) {
                    SmyContextKt.showToast(BaoListByTypeActivity.this, "解锁成功");
                    getViewModel().getMyData(MyDataType.everyday_treasure_unlock);
                } else if (objectResource.code == 0) {
                    SmyContextKt.showToast(BaoListByTypeActivity.this, objectResource.message);
                }
            }
        });
        // Picks one of three dialogs from the lock info: a free-unlock offer while free unlocks
        // remain, a VIP-only prompt when is_shared is 1, or a share-to-unlock offer otherwise.
        getViewModel().mMemberLockBean.observe(this, new Observer<Resource<MemberLockBean>>() {
            @Override
            public void onChanged(Resource<MemberLockBean> memberLockBeanResource) {
                if (memberLockBeanResource.status == Resource.Status.SUCCESS) {
                    if (memberLockBeanResource.data.getUnlock_count() > 0) {
                        SmyOpenVipDialog openVipDialog = new SmyOpenVipDialog(BaoListByTypeActivity.this, "非会员可免费解锁" + memberLockBeanResource.data.getUnlock_count() + "个内容，是否解锁？", "开通会员", "免费解锁",
                                false, true);
                        openVipDialog.show();
                        openVipDialog.setOnConfirmFreeUnlock(new Function1<SmyOpenVipDialog, Unit>() {
                            @Override
                            public Unit invoke(SmyOpenVipDialog smyOpenVipDialog) {
                                if (curBean != null)
                                    getViewModel().getMemberUnlock(requestType, Integer.parseInt(curBean.getId()));
                                return null;
                            }
                        });
                    } else {
                        if (memberLockBeanResource.data.getIs_shared() == 1) {
                            // Unlike the other two branches, this dialog gets no confirm callback,
                            // so its free-unlock button triggers nothing here.
                            SmyOpenVipDialog openVipDialog = new SmyOpenVipDialog(BaoListByTypeActivity.this, "本功能为会员尊享功能，\n开通会员即可使用，是否开通会员？", "开通会员", "免费解锁",
                                    true, true);
                            openVipDialog.show();
                        } else {
                            SmyOpenVipDialog openVipDialog = new SmyOpenVipDialog(BaoListByTypeActivity.this, "免费次数已用完，分享可多解锁5个内容，是否分享解锁？", "开通会员", "免费解锁",
                                    false, true);
                            openVipDialog.show();
                            openVipDialog.setOnConfirmFreeUnlock(new Function1<SmyOpenVipDialog, Unit>() {
                                @Override
                                public Unit invoke(SmyOpenVipDialog smyOpenVipDialog) {
                                    if (curBean != null) {
                                        SmyShareDialog shareDialog = new SmyShareDialog(BaoListByTypeActivity.this, curBean, requestType);
                                        shareDialog.show();
                                    }
                                    return null;
                                }
                            });
                        }
                    }
                } else if (memberLockBeanResource.status == Resource.Status.ERROR) {
                    SmyContextKt.showToast(BaoListByTypeActivity.this, memberLockBeanResource.message);
                }
            }
        });
        // Closes the screen as soon as a VIP data result arrives and the user is a VIP.
        getViewModel().vipResults.observe(this, new Observer<MyDataEntity.BaseFavorite>() {
            @Override
            public void onChanged(MyDataEntity.BaseFavorite baseFavorite) {
                if (SmyContextKt.isVrVip()) {
                    finish();
                }
            }
        });
    }

    @Override
    protected ActivityBaoListByTypeBinding getBinding() {
        return ActivityBaoListByTypeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int initVariableId() {
        return 0;
    }

    /**
     * Each call goes through ViewModelProvider, which gives back the same HomeVIewModel for this
     * activity, so the observers and the callers share one instance.
     */
    @Override
    protected HomeVIewModel getViewModel() {
        return new ViewModelProvider(this, HomeFactory.get(this)).get(HomeVIewModel.class);
    }

    /**
     * Opens the full-screen photo viewer on every banner image, starting at the tapped position;
     * if no banner images are stored, an empty list is passed.
     */
    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
        ArrayList list = new ArrayList();
        if (bannerBeens != null) {
            for (int i = 0; i < bannerBeens.length; i++) {
                PicBean picBean = new PicBean();
                picBean.setPic_url(bannerBeens[i]);
                list.add(picBean);
            }
        }
        Intent intent = new Intent(BaoListByTypeActivity.this, PhotoDetailActivity.class);
        intent.putExtra("photos", list);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        // Banner pages are loaded with a corner radius of 0, while the main header image uses 5.
        GlideWrapper.loadRounddedCornersImage(model, itemView, 0);
    }

    /**
     * Switches between the expanded and the collapsed intro, keeping showAllInfo in step with what
     * is shown.
     */
    private void onMoreClick() {
        if (!showAllInfo) {
            showAllInfo = true;
            showAllIntro();
        } else {
            showAllInfo = false;
            showLimitIntro();
        }
    }

    private void showAllIntro() {
        tv_check_all.setText("收起");
        Drawable nav_up = getResources().getDrawable(R.mipmap.icon_yellow_sq);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        tv_check_all.setCompoundDrawables(null, null, nav_up, null);
        showAllIntroView();
    }

    /**
     * Expanding lets the intro block wrap its content at full display width and removes the white
     * gradient overlay.
     */
    private void showAllIntroView() {
        int width = this.getWindowManager().getDefaultDisplay().getWidth();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout_intro.setLayoutParams(params);
        view_gredient_white.setVisibility(View.GONE);
    }

    private void showLimitIntro() {
        tv_check_all.setText("查看全部");
        Drawable nav_up = getResources().getDrawable(R.mipmap.icon_yellow_zk);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        tv_check_all.setCompoundDrawables(null, null, nav_up, null);
        showLimitView();
    }


    /**
     * Collapsing fixes the intro block at 80dp tall, converted to pixels, and shows the gradient
     * over the cut-off text.
     */
    private void showLimitView() {
        int width = this.getWindowManager().getDefaultDisplay().getWidth();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, DisplayUtil.dip2px(this, 80));
        layout_intro.setLayoutParams(params);
        view_gredient_white.setVisibility(View.VISIBLE);
    }


    @Override
    protected boolean isEventBusOn() {
        return true;
    }

    /**
     * Back is handled specially only when both global flags match: the whole app is then closed
     * and the key is consumed; otherwise the default handling runs.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (BaseApplication.APP_TYPE == 401 && BaseApplication.activity_status.equals("0")) {
                exit();
            } else {
                return super.dispatchKeyEvent(event);
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Finishes every activity in the global list, then ends the process.
     */
    public void exit() {
        for (Activity activity : BaseApplicationOld.activityList)
            activity.finish();

        System.exit(0);
    }

    /**
     * True until the first list response has replaced the list contents; both list callbacks read
     * it and then clear it.
     */
    boolean SYrefresh = true;
    /**
     * Builds the grid with the stored unlocked ids and the VIP state as they are at this moment;
     * later VIP changes reach the adapter only through RefreshVIPEvent.
     */
    private void initRecyclerView() {
        rv_bao_list = findViewById(R.id.rv_bao_list);


        List<Integer> image = (List<Integer>) MyDataMMKV.get().getObject(MyDataMMKV.everyday_treasure_unlock);

        final boolean isvip = SmyContextKt.isVrVip();

        paintingListAdapter = new PaintingListAdapter(BaoListByTypeActivity.this, baoListDataBeans, PaintingStaggerItem.FROM_PAINTINGLIST_TYPE, image,isvip);
        // Each item gets 5dp on every side, so neighbouring items are 10dp apart and items at the
        // edges 5dp from the border.
        rv_bao_list.addItemDecoration(new SpacesItemDecoration(BGABannerUtil.dp2px(BaoListByTypeActivity.this, 5)));
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        rv_bao_list.setLayoutManager(layoutManager);
        rv_bao_list.setAdapter(paintingListAdapter);
        rv_bao_list.setPullRefreshEnabled(false);//不启用下拉刷新
        rv_bao_list.setLoadingMoreEnabled(true);//启用加载更多
        rv_bao_list.setLoadingMoreProgressStyle(25);
        rv_bao_list.getDefaultFootView().setNoMoreHint("没有更多数据");
        rv_bao_list.getDefaultFootView().setPadding(0, 30, 0, 0);
        rv_bao_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                XLog.e("onloadmore", "onloadmore");
                // Loads more only when no request is in flight and at least one group is shown.
                if (!loadingMore && baoListDataBeans != null && baoListDataBeans.size() > 0) {
                    int cur_bao_list_size = baoListDataBeans.size();
                    // Both requests can start from one scroll when a type id and a load-more date
                    // are both present.
                    if (cur_main_type_id != null) {
                        loadingMore = true;
                        getBaoListByType(false);
                    }
                    if (loadmoreDate != null && !loadmoreDate.equals("")) {
                        loadingMore = true;
                        getBaoList(loadmoreDate, false);
                    }
                }
            }
        });

        rv_bao_list.setStateLoading();
        // Load-more is triggered when the end of the list is within 4 items.
        rv_bao_list.setLimitNumberToCallLoadMore(4);

    }

    /**
     * Returns the largest of the positions; the array must hold at least one element, or reading
     * index 0 throws.
     */
    private int findMax(int[] lastPositions) {
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    private void getBaoList(String date, boolean isShowLoading) {
        manager.getPaintingList_byMonth(date, isShowLoading);
    }

    /**
     * Default EventBus mode, so it runs on the thread that posted the event. An unlocked item
     * opens the gallery; a locked one sends the user to login, or asks for unlock info, which the
     * mMemberLockBean observer then handles.
     */
    @Subscribe
    public void onEventMainThread(BaoGridItemClickEvent event) {
        curBean = event.getBaoBean();
        if (curBean == null) {
            return;
        }
        if (curBean.isUn_lock()) {
            AppRouter.getInstance().build("/home/path/BaoGalleryActivity").withSerializable("bean", curBean).navigation();
        } else {
            if(!SmuserManager.isLogin()){
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation();
            }else {
                getViewModel().getMemberUnlockInfo(requestType);
            }
        }
    }

    /**
     * After a VIP change, the VIP data is fetched again, the change is broadcast, and every grid
     * item is redrawn as VIP.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshVIPEvent event) {
        getViewModel().getMyData(MyDataType.vip_info);
        EventBus.getDefault().post(new SmyIdRefershEvent(true));
        paintingListAdapter.setVip(true);
        paintingListAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonLoginStatusChange event) {
        // The VIP data is refreshed only when the change leaves the user logged in.
        if(SmuserManager.isLogin()) getViewModel().getMyData(MyDataType.vip_info);
    }


    private void getBaoListByType(boolean isShowLoading) {
        manager.getBaoList_byType(cur_main_type_id, isShowLoading);
    }

    /**
     * Flattens the date groups into one item list and skips groups without items; for example,
     * groups of 3, none and 2 give 5.
     */
    private List<BaoBean> generateBaoList() {
        List<BaoBean> mBaoBeanList = new ArrayList<>();
        if (baoListDataBeans != null) {
            for (int i = 0; i < baoListDataBeans.size(); i++) {
                BaoListDataBean bean = baoListDataBeans.get(i);
                if (bean.getDate_list() != null) {
                    mBaoBeanList.addAll(bean.getDate_list());
                }
            }
        }
        return mBaoBeanList;
    }


    /**
     * Starts this screen with the main_type_id and title extras that initView reads.
     */
    public static void open(Activity context, String main_type_id, String list_slot_id, String title) {
        Intent intent = new Intent(context, BaoListByTypeActivity.class);
        intent.putExtra("main_type_id", main_type_id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Adds the same spacing on all four sides of every grid item.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.top = space;
            outRect.bottom = space;
        }
    }

    /**
     * Keeps the exhibition images for onBannerItemClick and shows only the first one in
     * banner_main; with no images the banner view is hidden, and a null response changes nothing.
     */
    private void refreshBanner(PaintingListResponse response) {
        if (response != null) {
            try {
                String[] imgs = response.getResult().getExhibition_tag_data().getImg_list();
                if (imgs != null && imgs.length > 0) {
                    bannerBeens = imgs;
                } else {
                    banner_main.setVisibility(View.GONE);
                    return;
                }
                BannerModel bannerModel = new BannerModel();
                bannerModel.imgs = new ArrayList<>();
                for (int i = 0; i < bannerBeens.length; i++) {
                    bannerModel.imgs.add(bannerBeens[i]);
                }
                Glide.with(this).load(bannerModel.imgs.get(0)).into(banner_main);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
