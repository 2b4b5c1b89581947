/*
 * Shows one destination comment and its reply thread: the comment passed in the launching intent
 * fills a square image pager and header, and a reply list follows below. initView wires the
 * ImpressionManager callback, which handles every reply page, then setrecyclerview builds the
 * adapter and calls initData for page 1. The page-1 response stores the server detail in data, and
 * later actions (liking, replying) read their ids from it. A successful reply observed from the
 * view model, or an account-info event, calls initData again to reload from page 1.
 */
package com.calberel.smy_destination.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calberel.smy_basemodule.base.BaseActivityEx;
import com.calberel.smy_basemodule.manager.ImpressionManager;
import com.calberel.smy_basemodule.utils.ToastUtil;
import com.calberel.smy_basemodule.widght.EditTextPopupWindowTow;
import com.calberel.smy_basemodule.widght.adapter.PLXQReplyListAdapter;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.calberel.smy_destination.R;
import com.calberel.smy_destination.adapter.ImgViewPagerAdapter;
import com.calberel.smy_destination.databinding.CommentDetailsBinding;
import com.calberel.smy_destination.viewmodel.DestFactory;
import com.calberel.smy_destination.viewmodel.DestViewModel;
import com.bratetra.basecomponet.common.base.MyUtils;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.bean.CommentBean;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path, so other modules can open it by path instead of by
 * class.
 */
@Route(path = "/Comment/path/CommentDetailsActivity")
public class CommentDetailsActivity extends BaseActivityEx<CommentDetailsBinding, DestViewModel> {
    CommentBean data;
    EditTextPopupWindowTow editTextPopupWindow;
    private PLXQReplyListAdapter mAdapter;
    private ImpressionManager mImpressionManager;
    private View emptyCommentView;
    /**
     * The comment passed in the launching intent; it drives the header before any server response
     * arrives.
     */
    private CommentBean item;
    private String cityid;
    /**
     * Set to true once a response shows that no further reply page is expected.
     */
    boolean loadmore = false;
    /**
     * Reply count kept as a decimal string; onEvent parses it, adds one and writes it back.
     */
    String plcount = "0";

    @Override
    protected int initVariableId() {
        return 0;
    }


    @Override
    protected void initView() {
        emptyCommentView = findViewById(R.id.empty_comment_layout);
        mImpressionManager = new ImpressionManager(this);
        // addHeadView, setrecyclerview and initData read item without a null check, so the intent
        // must carry an "item" extra.
        item = getIntent().getParcelableExtra("item");
        cityid = getIntent().getStringExtra("cityid");
        if (item != null){
            type = item.getType();
        }
        addHeadView();
        binding.lltqpl.setVisibility(View.GONE);
        binding.ivBack.setOnClickListener(v -> finish());
        mImpressionManager.setManagerInterface_destination_comment(bean -> {
            // Only page 1 carries the header detail, so count, likes, source and time are
            // refreshed only then.
            if (page == 1) {
                data = bean.getResult().getDetail();
                plcount = data.getReply_count() + "";
                binding.tvFrom.setText(data.getFrom());
                binding.tvPlcount.setText("(" + plcount + ")");
                binding.tvDzcount.setText(data.getLike_count() + "");
                // The empty-state view is chosen by the reply count string, not by the size of the
                // returned list.
                if (plcount.equals("0")) {
                    emptyCommentView.setVisibility(View.VISIBLE);
                } else {
                    emptyCommentView.setVisibility(View.GONE);
                }
                binding.tvTime.setText(bean.getResult().getDetail().getCdate());
            }
            loadmore = false;
            // A null or empty reply list marks the end of the thread and hides the load-more
            // footer.
            if (bean.getResult().getReply_list() == null || bean.getResult().getReply_list().size() == 0) {
                loadmore = true;
                binding.lltLoadMore.setVisibility(View.GONE);
                binding.loadingStateText.setText("正在加载…");
            } else {
                List<CommentBean> list = bean.getResult().getReply_list();
                if (page == 1) {
                    mAdapter.setNewData(list);
                } else {
                    mAdapter.addData(list);
                    mAdapter.notifyDataSetChanged();
                }
                // A full page of 20 replies suggests more may follow, so the footer stays hidden;
                // a shorter page shows the end-of-list footer, e.g. 7 replies on page 1 sets
                // loadmore and shows it.
                if (list.size() == 20) {
                    binding.lltLoadMore.setVisibility(View.GONE);
                    binding.loadingStateText.setText("正在加载…");
                } else {
                    loadmore = true;
                    binding.lltLoadMore.setVisibility(View.VISIBLE);
                    binding.progressBar.setVisibility(View.GONE);
                    binding.loadingStateText.setText("我也是有底线的");
                }
            }

        });
        // SUCCESS closes the popup and reloads from page 1 so the new reply and count come back
        // with the header. ERROR only closes the sending dialog.
        mViewModel.addCourseComment.observe(this, auditBeanResource -> {
            // requireNonNull throws if a null resource is emitted; statuses other than SUCCESS and
            // ERROR are ignored.
            switch (Objects.requireNonNull(auditBeanResource).status) {
                case SUCCESS:
                    if (editTextPopupWindow != null) {
                        editTextPopupWindow.dismiss2();
                    }
                    ToastUtil.showLongToast("评论成功");
                    LoadingDialog.DDismiss();
                    initData();
                    break;
                case ERROR:
                    LoadingDialog.DDismiss();
                    break;
            }
        });
        setrecyclerview();
        binding.tvhf.setOnClickListener(view -> imgScClick());
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The 200dp threshold is converted to pixels, e.g. 600px at density 3; past it the
                // top bar turns white with dark title text.
                if (scrollY >= MyUtils.dp2px(CommentDetailsActivity.this, 200)) {
                    binding.clTop.setBackgroundColor(Color.WHITE);
                    binding.ivBack.setBackgroundResource(0);
                    binding.tvTitle.setTextColor(Color.parseColor("#333333"));
                } else {
                    binding.clTop.setBackgroundColor(Color.TRANSPARENT);
                    binding.ivBack.setBackgroundResource(R.drawable.common_shape_corner17_b3ffffff);
                    binding.tvTitle.setTextColor(Color.WHITE);
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK and non-null data is forwarded, to the popup created
        // in imgScClick.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            editTextPopupWindow.onActivityResult(data);
        }
    }

    @Override
    protected CommentDetailsBinding getBinding() {
        return CommentDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected DestViewModel getViewModel() {
        return new ViewModelProvider(this, DestFactory.get(mContext)).get(DestViewModel.class);
    }

    private void addHeadView() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.cltPage.getLayoutParams();
        // Width and height are both set to the app-wide width, making the image pager square.
        params.height = params.width = BaseApplicationOld.width;
        binding.cltPage.setLayoutParams(params);
        ImgViewPagerAdapter adapter = new ImgViewPagerAdapter(CommentDetailsActivity.this, item.getFile_list());
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so position 2 of 5 files shows "3/5".
                binding.tvPage.setText((position + 1) + "/" + item.getFile_list().size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.tvFrom.setText(item.getFrom());
        binding.tvPage.setText("1/" + item.getFile_list().size());
        binding.tvName.setText(item.getNickname());
        binding.tvTime.setText(item.getCdate());
        binding.tvContext.setText(item.getContent());
        binding.tvName.setText(item.getNickname());
        binding.tvDzcount.setText(item.getLike_count() + "");
        binding.lltDz.setOnClickListener(view -> {
            if (SmuserManager.isLogin()) {
                // Liking needs the server detail loaded by the first page, because the like
                // request uses its id.
                if (data == null) {
                    return;
                }
                if (item.getIs_like() == 1) {
                    binding.imgDz.setBackgroundResource(R.drawable.animation_canceldianzan);
                    AnimationDrawable animj = (AnimationDrawable) binding.imgDz.getBackground();
                    animj.start();
                    item.setIs_like(0);
                    // The new count comes from the number currently shown, e.g. "5" becomes 4 on
                    // unlike; the text must hold a plain integer or parseInt throws.
                    item.setLike_count(Integer.parseInt(binding.tvDzcount.getText().toString()) - 1);
                    binding.tvDzcount.setTextColor(getResources().getColor(R.color.text_tip_color));
                } else {
                    binding.imgDz.setBackgroundResource(R.drawable.animation_dianzan);
                    AnimationDrawable animj = (AnimationDrawable) binding.imgDz.getBackground();
                    animj.start();
                    item.setIs_like(1);
                    item.setLike_count(Integer.parseInt(binding.tvDzcount.getText().toString()) + 1);
                    binding.tvDzcount.setTextColor(getResources().getColor(R.color.text_wheel_checked));
                }
                binding.tvDzcount.setText(item.getLike_count() + "");
                // The server id from data is copied onto item before item is posted as event
                // 10009, so subscribers receive the id the like was sent for.
                mViewModel.setCommentLike(data.getId());
                item.setId(data.getId());
                EventBus.getDefault().post(new MessageEvent(10009, item));
            } else {
                ARouter.getInstance().build("/User/path/LoginNewActivity").navigation();
            }
        });
        // The initial static icon and colour follow the like flag carried in the intent's item.
        if (item.getIs_like() == 1) {
            binding.imgDz.setBackground(getResources().getDrawable(R.mipmap.dianzan22));
            binding.tvDzcount.setTextColor(getResources().getColor(R.color.text_wheel_checked));
        } else {
            binding.imgDz.setBackground(getResources().getDrawable(R.mipmap.dianzan01));
            binding.tvDzcount.setTextColor(getResources().getColor(R.color.text_tip_color));

        }
        // Any exception from the avatar load is printed and the rest of the page still shows.
        try {
            GlideWrapper.loadRoundImage(item.getHead_img(), binding.imgHead);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Passed to the reply adapter; taken from item's type in initView.
     */
    int type = 0;
    int page = 1;

    /**
     * Resets to page 1, so the callback replaces the adapter's list and refreshes the header.
     */
    @Override
    protected void initData() {
        page = 1;
        mImpressionManager.destination_comment(cityid, item.getId(), page);
    }

    private void imgScClick() {
        // Logged-out users are sent to login and no popup is created.
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext);
            return;
        }
        editTextPopupWindow = new EditTextPopupWindowTow(CommentDetailsActivity.this, binding.ctlParent, new EditTextPopupWindowTow.IListener() {
            @Override
            public void onDismiss() {
                hideSoftInputFromWindow((Activity) mContext);
            }

            @Override
            public void onClick(String text) {
                LoadingDialog.DShow((Activity) mContext, "发送中...");
                // Without attached pictures the reply is posted directly; otherwise the pictures
                // go to uploadImage together with the reply text. Both paths reply to the loaded
                // detail's relation id, type and id.
                if (editTextPopupWindow.getListPic().size() == 0) {
                    mViewModel.addCourseComment(data.getRelation_id(), data.getType() + "", text, data.getId(), "", null);
                } else {
                    mViewModel.uploadImage(editTextPopupWindow.getListPic(),0,data.getRelation_id(),data.getType() + "",text,data.getId(),"");
                }
            }
        }, StringUtils.getString(R.string.txt_hint_comment), false);
        editTextPopupWindow.setIsneedback(true);
        editTextPopupWindow.show();
    }

    private void setrecyclerview() {
        // This listener is installed only on API 23 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                if (!loadmore) {
                    int offset = v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight();
                }
            });
        }

        mAdapter = new PLXQReplyListAdapter(CommentDetailsActivity.this, type, mViewModel, item.getRelation_id());
        LinearLayoutManager manager = new LinearLayoutManager(CommentDetailsActivity.this);
        manager.setSmoothScrollbarEnabled(true);
        binding.recyclerview.setLayoutManager(manager);
        // Nested scrolling is disabled so the list scrolls with the surrounding NestedScrollView.
        binding.recyclerview.setNestedScrollingEnabled(false);
        binding.recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.color_ee))
                .sizeResId(R.dimen.dp_05)
                .build());
        binding.recyclerview.setAdapter(mAdapter);

        // The first load starts only after mAdapter exists, because the response callback writes
        // into it.
        initData();
    }

    /**
     * An account-info event reloads the thread from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AccountInfoBean accountInfo) {
        this.initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        // Event 10010 raises the shown reply count by one without reloading.
        if (messageEvent.getEventId() == 10010) {
            plcount = (Integer.parseInt(plcount) + 1) + "";
            binding.tvPlcount.setText("(" + plcount + ")");
        }

    }

    @Override
    protected boolean isDarkFont() {
        return true;
    }

}
