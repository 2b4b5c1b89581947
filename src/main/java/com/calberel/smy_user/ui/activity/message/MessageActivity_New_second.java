/*
 * Shows a paged list of the messages in one message group, whose id arrives as the "msg_group_id"
 * intent extra. The swipe-refresh component's pull-down and load-more callbacks ask
 * MsgManager2.message_list for a page, using the shared page counter. The manager's list callback
 * reads that same counter to either replace the list and set the title (page 1) or append to it. A
 * page size of 20 decides whether more can load. Tapping an item opens a web page or posts an
 * ActivityEvent, depending on its jump type, and onResume decides whether the
 * notification-permission banner shows.
 */
package com.calberel.smy_user.ui.activity.message;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calberel.smy_basemodule.base.BaseActivityEx;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_user.adapter.MsgListSecondAdapter;
import com.calberel.smy_user.databinding.ActivityMessageNewBinding;
import com.calberel.smy_user.dto.MessageNewBean;
import com.calberel.smy_user.presenter.manager.MsgManager2;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.view.RefreshLoadMoreView;
import com.bratetra.basecomponet.common.view.SwipeRefreshRecyclerViewComponent;
import com.bratetra.ex.SmyContextKt;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/User/path/MessageActivity_New_second")
public class MessageActivity_New_second extends BaseActivityEx<ActivityMessageNewBinding, BaseViewModel> {

    private MsgManager2 mMsgManager;
    private int msg_group_id;
    private MsgListSecondAdapter mAdapter;
    private SwipeRefreshRecyclerViewComponent mSwipeRefresh;
    private int page = 1;

    @Override
    protected ActivityMessageNewBinding getBinding() {
        return ActivityMessageNewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected BaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected int initVariableId() {
        return 0;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Defaults to 0 when the extra is absent, and that 0 is then sent with every list request.
        msg_group_id = getIntent().getIntExtra("msg_group_id", 0);
        mMsgManager = new MsgManager2(MessageActivity_New_second.this);

        binding.icdTitle.tvRight.setVisibility(View.GONE);
        binding.icdTtts.tvQkq.setOnClickListener(v -> {
            openAppSet();
        });
        binding.icdTitle.ivExit.setOnClickListener(v -> {
            finish();
        });
        binding.icdTitle.tvRight.setOnClickListener(v -> {
            // Marks messages read through the manager, although the button was hidden just above.
            mMsgManager.update_is_read("1", "", 0);
        });

        binding.icdTtts.imgGb.setOnClickListener(v -> {
            binding.icdTtts.cltTz.setVisibility(View.GONE);
            // Clears the shared flag that onResume checks, so the closed banner stays hidden on
            // later resumes.
            BaseApplication.isGBXF = false;
        });

        binding.cltLxkf.setVisibility(View.GONE);
        binding.cltLxkf.setOnClickListener(v -> {
            SmyContextKt.jumpKefu(MessageActivity_New_second.this);
        });

        // Registered before setrecyclerview starts the auto refresh, so the response to the first
        // request has a handler; it uses mSwipeRefresh and mAdapter, which setrecyclerview
        // assigns.
        mMsgManager.setManagerInterfaceList(bean -> {
            // A missing result ends loading and disables load-more, leaving the current list
            // untouched.
            if (bean.getResult() == null) {
                mSwipeRefresh.onRefreshCompleteAll();
                return;
            }
            List<MessageNewBean> messageNewBeans = bean.getResult().getItems();
            //数据刷新
            if (page == 1) {
                binding.icdTitle.tvTitle.setText(bean.getResult().getMsg_group_name());
                mAdapter.setNewData(messageNewBeans);
            } else {
                mAdapter.addData(messageNewBeans);
            }
            // A full page of 20 means more may exist, so load-more stays enabled; for example, 7
            // items on page 3 marks everything loaded.
            if (messageNewBeans.size() == 20) {
                mSwipeRefresh.onRefreshComplete();
            } else {
                mSwipeRefresh.onRefreshCompleteAll();
            }
        });
        setrecyclerview();
    }


    /**
     * 设置RecyclerView
     */
    private void setrecyclerview() {
        mSwipeRefresh = binding.include.srrvComponent;
        mAdapter = new MsgListSecondAdapter();
        //初始化RecyclerView
        mSwipeRefresh.initComponentConfig(new LinearLayoutManager(MessageActivity_New_second.this), mAdapter, new RefreshLoadMoreView());
        //初始化错误提示空布局
        mSwipeRefresh.updateEmptyRes("暂时还没有消息哦～", null);
        mSwipeRefresh.removeFooterView(mSwipeRefresh.getRecyclerView());
        //设置刷新加载更多监听
        mSwipeRefresh.setDataLoadListener(new SwipeRefreshRecyclerViewComponent.IDataLoadListener() {
            @Override
            public void onDownRefresh() {
                // Resets to the first page so the list callback replaces the data instead of
                // appending to it.
                page = 1;
                mMsgManager.message_list(msg_group_id, page);
            }

            @Override
            public void onLoadMore() {
                // Pre-increments, so after page 1 the request asks for page 2, and the callback
                // sees page != 1 and appends.
                mMsgManager.message_list(msg_group_id, ++page);
            }
        });
        //点击item
        mSwipeRefresh.setOnItemClickListener((adapter, view, position) -> {
            MessageNewBean messageNewBean = (MessageNewBean) adapter.getItem(position);
            if (messageNewBean.getMsg_group_id() == 0) {

            } else if (messageNewBean.getMsg_group_id() == 1) {

            } else if (messageNewBean.getMsg_group_id() == 2) {

            } else if (messageNewBean.getMsg_group_id() == 3) {

            } else if (messageNewBean.getMsg_group_id() == 4) {

            } else {
                int msg_group_id = messageNewBean.getMsg_group_id();
            }

            // Jump type "0" means no navigation, "1" opens jump_str in WebActivity, and "2" posts
            // an "open" event carrying title and jump_str for a subscriber to handle; other values
            // do nothing.
            if (!messageNewBean.getJump_type().equals("0")) {
                //跳转页面
                if (messageNewBean.getJump_type().equals("1")) {
                    //跳转网页
                    WebActivity.open(MessageActivity_New_second.this, "", messageNewBean.getJump_str(), 0);
                } else if (messageNewBean.getJump_type().equals("2")) {
                    //跳转活动
                    ActivityEvent activityEvent = new ActivityEvent("open", "WebActivity");
                    activityEvent.setParam1(messageNewBean.getTitle());
                    activityEvent.setParam2(messageNewBean.getJump_str());
                    EventBus.getDefault().post(activityEvent);
                }
            }
        });
        mSwipeRefresh.startAutoPullDownRefreshing();
    }


    @Override
    protected void onResume() {
        super.onResume();

        // The banner shows only when notifications are off and the shared isGBXF flag is still
        // set.
        if (areNotificationsEnabled) {
            binding.icdTtts.cltTz.setVisibility(View.GONE);
        } else {
            if (BaseApplication.isGBXF) {
                binding.icdTtts.cltTz.setVisibility(View.VISIBLE);
            } else {
                binding.icdTtts.cltTz.setVisibility(View.GONE);
            }
        }


    }
}
