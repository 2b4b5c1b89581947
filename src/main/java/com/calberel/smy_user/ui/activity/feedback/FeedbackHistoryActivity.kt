/*
 * Shows the user's past feedback entries in a list, with a back button that closes the screen.
 * initView sets up the status bar, the list adapter, the back listener and an observer on the view
 * model's feedbackHistory. initData asks the view model to load that history. Each successful
 * result either fills the adapter or swaps the list for the empty view.
 */
package com.calberel.smy_user.ui.activity.feedback

import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.utils.StatusBarUtil
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.FeedbackHistoryAdapter
import com.calberel.smy_user.databinding.ActivityFeedbackHistoryBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.ex.gone
import com.bratetra.ex.visiable

import java.util.Objects

@Route(path = "/User/path/FeedbackHistoryActivity")
class FeedbackHistoryActivity : BaseActivityEx<ActivityFeedbackHistoryBinding, UserViewModel>() {

    override fun getBinding(): ActivityFeedbackHistoryBinding = ActivityFeedbackHistoryBinding.inflate(layoutInflater)
    override fun initVariableId(): Int  = 0

    /**
     * Created in initRecyclerView and null before that, so the safe call in the observer skips
     * setNewData until then.
     */
    var mAdapter: FeedbackHistoryAdapter? = null

    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }

    override fun initView() {
        super.initView()

        StatusBarUtil.setRootViewFitsSystemWindows(this, true)
        StatusBarUtil.setGreenStatus(this, false)
        initRecyclerView()
        initOnClickListener()
        observeFeedbackHistory()

        // The empty view starts hidden, so it appears only after a successful load returns no
        // items.
        findViewById<View>(R.id.empty_view)?.gone()
    }

    private fun observeFeedbackHistory(){
        viewModel.feedbackHistory.observe(this, Observer {
            // Only SUCCESS changes the views; any other status falls to the empty branch and
            // leaves them as they are.
            when(Objects.requireNonNull(it)?.status){
                Resource.Status.SUCCESS -> {
                    val emptyView: View? = findViewById(R.id.empty_view)
                    // Null data, null items and an empty list all count as empty, so zero items
                    // shows the empty view and hides the list.
                    if(it.data?.items.isNullOrEmpty()){
                        emptyView?.visiable()
                        binding.rv.gone()

                    }else{
                        // New data goes to the adapter only when items exist, so an empty result
                        // leaves the old rows in the hidden list.
                        mAdapter?.setNewData(it.data?.items)
                        emptyView?.gone()
                        binding.rv.visiable()

                    }
                }
                else -> {}
            }
        })
    }

    override fun initData() {
        super.initData()
        // This only starts the load; the result arrives through feedbackHistory, which the
        // observer handles.
        viewModel.getFeedbackHistory()
    }

    private fun initOnClickListener() {
        binding.backIv.setOnClickListener {
            finish()
        }
    }

    private fun initRecyclerView() {
        mAdapter = FeedbackHistoryAdapter(R.layout.item_feedback_history)
        binding.rv.adapter = mAdapter

    }
}
