/*
 * Lists the topics the signed-in user started for a city, loaded through ImpressionManager and
 * shown in a SwipeRecyclerView with load-more. initView wires the result callback and the list;
 * initData makes the first request, and each response, whether first page or load-more, arrives in
 * resultTopicList, which appends to topic_list and switches between the list and an empty-state
 * prompt. Event 10001 triggers another request through initData.
 */
package com.calberel.smy_destination.ui.activity;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calberel.smy_basemodule.base.BaseActivityEx;
import com.calberel.smy_basemodule.common.dto.Topic;
import com.calberel.smy_basemodule.manager.ImpressionManager;
import com.calberel.smy_basemodule.ui.dialog.DialogInitiateTopic;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.calberel.smy_destination.R;
import com.calberel.smy_destination.adapter.MyTopicAdapter;
import com.calberel.smy_destination.databinding.MyTopicListActivityBinding;
import com.calberel.smy_destination.viewmodel.DestFactory;
import com.calberel.smy_destination.viewmodel.DestViewModel;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/dest/path/My_Topic_ListActivity")
public class My_Topic_ListActivity extends BaseActivityEx<MyTopicListActivityBinding, DestViewModel> implements View.OnClickListener {
    private ImpressionManager mImpressionManager;
    private MyTopicAdapter mTopicAdapter;
    private String uid;
    private String title_name;
    /**
     * The city id from the intent, used for every topic request and for starting a new topic.
     */
    private String city_id; //城市id

    @Override
    protected int initVariableId() {
        return 0;
    }

    /**
     * Holds every batch received so far; each response is appended, not replaced.
     */
    private List<Topic.Result.Items> topic_list = new ArrayList<>();

    @Override
    protected void initView() {
        mToolBarTitle.setText("我的话题");
        // getExtras() is dereferenced directly, so the launching intent must carry extras.
        title_name = getIntent().getExtras().getString("title_name");
        city_id = getIntent().getExtras().getString("city_id");
        uid = SharedPreference.getUserInfo().getUid();

        SpannableStringBuilder builder = new SpannableStringBuilder("你还没有发起过话题哦\n快来发起你的第一条话题吧");
        ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.text_wheel_checked));
        // The span runs from index 11 to 22, starting right after the newline at index 10, so only
        // the second line is coloured.
        builder.setSpan(redSpan, 11, 22, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.tvNothing.setText(builder);

        // Tapping the empty-state text opens the new-topic dialog only for a logged-in user.
        binding.tvNothing.setOnClickListener(v -> {
            if (openLoginActivity()) {
                DialogInitiateTopic.DShow(My_Topic_ListActivity.this, mImpressionManager, city_id);
            }
        });

        //话题列表
        mImpressionManager = new ImpressionManager(this);
        mImpressionManager.setManagerInterfaceTop(this::resultTopicList);
        binding.rvList.useDefaultLoadMore();
        binding.rvList.setLoadMoreListener(mLoadMoreListener);
        mTopicAdapter = new MyTopicAdapter(this);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvList.setAdapter(mTopicAdapter);
        mTopicAdapter.setNumberSta(true);
        mTopicAdapter.setOnItemClickListener((view, position) -> {
            // Every row opens the same screen with the whole accumulated topic_list.
            Topic_ItemActivity.open(My_Topic_ListActivity.this, city_id, topic_list, title_name, false);
        });
    }

    /*话题列表的数据返回处理*/
    private void resultTopicList(Topic bean) {
        topic_list.addAll(bean.getResult().getItems());
        // A batch of fewer than 20 items tells the list there is no more to load; a full batch
        // keeps load-more enabled.
        if (bean.getResult().getItems().size() < 20) {
            binding.rvList.loadMoreFinish(false, false);
        } else {
            binding.rvList.loadMoreFinish(false, true);
        }
        // The empty state depends on the accumulated list, so it shows only when no batch has
        // returned any item.
        if (topic_list.size() == 0) {
            binding.lltNothing.setVisibility(View.VISIBLE);
            binding.rvList.setVisibility(View.GONE);
        } else {
            binding.lltNothing.setVisibility(View.GONE);
            binding.rvList.setVisibility(View.VISIBLE);
        }
        mTopicAdapter.setItems(bean.getResult().getItems());
        mTopicAdapter.notifyItemChanged(topic_list.size(), topic_list);
    }

    /*上拉加载*/
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // Uses the same request as initData; the response reaches resultTopicList.
            mImpressionManager.getMyTopicList(city_id);
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        // Only event 10001 triggers a reload.
        if (messageEvent.getEventId() == 10001) {
            this.initData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected MyTopicListActivityBinding getBinding() {
        return MyTopicListActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected DestViewModel getViewModel() {
        return new ViewModelProvider(this, DestFactory.get(mContext)).get(DestViewModel.class);
    }

    @Override
    protected void initData() {
        //话题列表
        mImpressionManager.getMyTopicList(city_id);
    }

    /**
     * 跳转登录页面
     *
     * @return 是否已经登录， 已经登录返回true否则false
     */
    private boolean openLoginActivity() {
        // When logged out, shows a toast and posts an ActivityEvent asking for the login screen,
        // then returns false so the caller stops.
        if (!SmuserManager.isLogin()) {
            ToastUtil.showLongToast(this, StringUtils.getString(R.string.please_login_first));
            EventBus.getDefault().post(new ActivityEvent("open", "LoginActivity"));
            return false;
        }
        return true;
    }


    @Override
    public void onClick(View v) {

    }
}
