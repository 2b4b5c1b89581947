/*
 * Shows all topics of one city and reloads them when topics change. initView reads city_id and
 * language and wires ImpressionManager's topic callback to resultTopicList; initData then asks the
 * manager for the city's topics. Each reply refills topic_list and the adapter together. A click
 * rotates the list so the tapped topic comes first, then hands it to Topic_ItemActivity.
 */
package com.calberel.smy_destination.ui.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calberel.smy_basemodule.base.BaseActivityEx;
import com.calberel.smy_basemodule.common.dto.Topic;
import com.calberel.smy_basemodule.manager.ImpressionManager;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.calberel.smy_destination.adapter.MyTopicAdapter;
import com.calberel.smy_destination.databinding.MyTopicListActivityBinding;
import com.calberel.smy_destination.viewmodel.DestFactory;
import com.calberel.smy_destination.viewmodel.DestViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 城市的全部话题（话题榜，带排名）。点一个话题进入话题详情，从被点的话题开始轮播；
 * language 作为话题详情的标题名传下去
 */
@Route(path = "/dest/path/Topic_ListActivity")
public class Topic_ListActivity extends BaseActivityEx<MyTopicListActivityBinding, DestViewModel> {
    private ImpressionManager mImpressionManager;
    private MyTopicAdapter mTopicAdapter;
    private String city_id;
    private String language;
    /**
     * The activity's own copy of the topics, read by the click handler; positions from the adapter
     * index into it, so the two must hold the same order.
     */
    private final List<Topic.Result.Items> topic_list = new ArrayList<>();

    @Override
    protected int initVariableId() {
        return 0;
    }

    @Override
    protected void initView() {
        mToolBarTitle.setText("全部话题");
        city_id = getIntent().getStringExtra("city_id");
        language = getIntent().getStringExtra("language");

        mImpressionManager = new ImpressionManager(this);
        mImpressionManager.setManagerInterfaceTop(this::resultTopicList);
        mTopicAdapter = new MyTopicAdapter(this);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvList.setAdapter(mTopicAdapter);
        // Rotates the list: for topics [A, B, C, D], a tap on position 2 gives [C, D, A, B]. The
        // new ArrayList is needed because subList is only a view of topic_list, which a reload
        // clears.
        mTopicAdapter.setOnItemClickListener((view, position) -> {
            // 从被点的话题开始，其余按原顺序接在后面
            List<Topic.Result.Items> list = new ArrayList<>(topic_list.subList(position, topic_list.size()));
            list.addAll(topic_list.subList(0, position));
            Topic_ItemActivity.open(Topic_ListActivity.this, city_id, list, language, false);
        });
    }

    private void resultTopicList(Topic bean) {
        List<Topic.Result.Items> items = bean.getResult().getItems();
        topic_list.clear();
        // A null items list is treated as empty, which shows the empty view.
        if (items != null) {
            topic_list.addAll(items);
        }
        // The empty view and the list are mutually exclusive.
        binding.lltNothing.setVisibility(topic_list.isEmpty() ? View.VISIBLE : View.GONE);
        binding.rvList.setVisibility(topic_list.isEmpty() ? View.GONE : View.VISIBLE);
        // The adapter gets its own copy, so topic_list and the adapter items are separate lists
        // holding the same order.
        mTopicAdapter.getItems().clear();
        mTopicAdapter.setItems(new ArrayList<>(topic_list));
        mTopicAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        mImpressionManager.getTopicList(city_id);
    }

    /**
     * 发起或回复话题后（10001）重新加载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        // All other event ids are ignored.
        if (messageEvent.getEventId() == 10001) {
            initData();
        }
    }

    @Override
    protected boolean isEventBusOn() {
        // Returning true is what registers this activity so that onEvent is called.
        return true;
    }

    @Override
    protected MyTopicListActivityBinding getBinding() {
        return MyTopicListActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected DestViewModel getViewModel() {
        return new ViewModelProvider(this, DestFactory.get(mContext)).get(DestViewModel.class);
    }
}
