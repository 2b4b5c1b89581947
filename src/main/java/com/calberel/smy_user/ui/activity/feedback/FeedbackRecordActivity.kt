/*
 * Lists the user's past feedback entries in a refreshable list built on BaseListRefreshActivity.
 * Pages are fetched through the repository's getFeedBackRecord using the current mPage and mSize.
 * Each response's items replace the list, and load-more is turned off. The FeedbackRecordAdapter
 * holds audio adapters, and the activity asks it to release them on pause and again on destroy.
 */
package com.calberel.smy_user.ui.activity.feedback

import android.graphics.Color
import android.util.Log
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseListRefreshActivity
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.entity.FeedBackRecordData
import com.calberel.smy_basemodule.entity.PageEntity
import com.calberel.smy_basemodule.widght.DividerDecoration
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_user.adapter.FeedbackRecordAdapter
import com.bratetra.ex.dp
import io.reactivex.Flowable

@Route(path = "/User/path/FeedbackRecordActivity")
class FeedbackRecordActivity :
    BaseListRefreshActivity<PageEntity<FeedBackRecordData>, FeedBackRecordData>() {

    override fun getViewModel(): BaseRefreshViewModel<PageEntity<FeedBackRecordData>> {
        return BaseRefreshViewModel(this)
    }

    override fun initAdapter(): FeedbackRecordAdapter {
        return FeedbackRecordAdapter()
    }

    override fun initData() {
        super.initData()
        // Adds 5 dp of padding on each side and a 1 dp light-gray divider between rows.
        binding.mRecyclerView.setPadding(dp(5), 0, dp(5), 0)
        binding.mRecyclerView.addItemDecoration(
            DividerDecoration(
                Color.parseColor("#eeeeee"),
                dp(1f)
            )
        )
        setToolbarTitle("反馈记录")
        // Starts the first load right after the list is configured.
        requestListData(true)
    }

    override fun getRequestApi(): Flowable<Resource<PageEntity<FeedBackRecordData>>>? {
        // mPage and mSize are read when the request is built, so the page values held by the base
        // class at that moment decide what is fetched.
        return getViewModel()?.mComRepository?.getFeedBackRecord(mPage, mSize)
    }

    override fun onClickItemView(position: Int, subPosition: Int) {

    }

    override fun resultLoadData(data: PageEntity<FeedBackRecordData>) {
        // Replaces the shown rows with this response's items instead of appending them, which
        // matches load-more being disabled below.
        setList(data.items)
    }

    override fun isLoadMore(): Boolean {
        return false
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun onPause() {
        super.onPause()
        // 停止所有音频播放
        releaseAudioResources()
    }

    /**
     * The release runs before super.onDestroy, so it happens before the base activity's own
     * teardown begins.
     */
    override fun onDestroy() {
        // 确保音频资源被释放
        releaseAudioResources()
        super.onDestroy()
    }

    /**
     * 释放音频资源
     */
    private fun releaseAudioResources() {
        // Any exception raised while reaching or releasing the adapter is logged and swallowed, so
        // pause and destroy still carry on.
        try {
            // 获取适配器并请求释放音频资源
            val adapter = binding.mRecyclerView.adapter
            // The type check skips the release when no adapter is attached or when the adapter is
            // of another type.
            if (adapter is FeedbackRecordAdapter) {
                Log.d(
                    "FeedbackRecordActivity",
                    "释放音频资源，当前音频适配器数量: ${adapter.getAudioAdapterCount()}"
                )
                // 调用适配器的方法释放所有音频适配器
                adapter.releaseAllAudioAdapters()
            }
        } catch (e: Exception) {
            Log.e("FeedbackRecordActivity", "释放音频资源失败", e)
        }
    }
}
