/*
 * Shows a filterable list of scenic spots or museums, chosen by the "type" intent extra. initView
 * sets the header text and image, attaches the adapter, starts observing the view model's list
 * result, then wires three filter tabs. Each tab logs an analytics event, recolours the tabs,
 * stores its data_type in the activity and the adapter, and refetches. The observer fills the
 * counts and the list on SUCCESS, and adds an empty-state header when the list is empty.
 */
package com.bratetra.course.ui.activity

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_comlibrary.arch.Resource
import com.bratetra.course.R
import com.bratetra.course.adapter.Rank5aListAdapter
import com.bratetra.course.databinding.CourseActivityRank5aListBinding
import com.bratetra.course.viewmodel.CourseFactory
import com.bratetra.course.viewmodel.CourseVIewModel
import com.umeng.analytics.MobclickAgent
import android.view.LayoutInflater

@Route(path = "/course/path/Rank5AListActivity")
class Rank5AListActivity : BaseActivityEx<CourseActivityRank5aListBinding, CourseVIewModel>() {
    private var type = 1 //1 5a    2 博物馆
    /**
     * Nullable so the tab listeners and the observer can use safe calls; it is created in
     * initRecyclerView before the observer and listeners are registered.
     */
    var mAdapter: Rank5aListAdapter? = null
    private var data_type = 1 //1全部 2已打卡 3未打卡

    override fun getBinding(): CourseActivityRank5aListBinding {
        return CourseActivityRank5aListBinding.inflate(layoutInflater)
    }

    override fun initParam() {
        // Any value other than 1 selects the museum branch in initView and the museum event names
        // in the tab listeners.
        type = intent.getIntExtra("type", 1)
    }

    override fun getViewModel(): CourseVIewModel {
        return ViewModelProvider(this, CourseFactory.get(mContext))[CourseVIewModel::class.java]
    }

    override fun initData() {
        // Runs on start and again from each tab listener, passing the current type and data_type;
        // results arrive through the get_5a_scenic_list observer, not as a return value.
        viewModel.get_5a_scenic_list(type, data_type)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initView() {
        // type must already hold the intent extra here; otherwise the default 1 branch is shown.
        if (type == 1) {
            findViewById<TextView>(R.id.tv_title).text = "全国5A景区大合集"
            findViewById<TextView>(R.id.tv_desc).text = "全国共有298个5A景区，看看你还有哪些没去过？"
            findViewById<ImageView>(R.id.iv_bg).setImageResource(R.mipmap.ic_rank_list_5a_bg)
        } else {
            findViewById<TextView>(R.id.tv_title).text = "全国一级博物馆大合集"
            findViewById<TextView>(R.id.tv_desc).text = "看看你是不是博物馆控？"
            findViewById<ImageView>(R.id.iv_bg).setImageResource(R.mipmap.ic_rank_list_bwg_bg)
        }
        initRecyclerView()
        initObserver()
        initListener()
    }

    private fun initRecyclerView() {
        mAdapter = Rank5aListAdapter()
        findViewById<RecyclerView>(R.id.recyclerview).adapter = mAdapter
    }

    private fun initListener() {
        // The background image doubles as a close button.
        findViewById<ImageView>(R.id.iv_bg).setOnClickListener { finish() }
        findViewById<TextView>(R.id.allTv).setOnClickListener {
            val map: MutableMap<String, String> = HashMap()
            map["click"] = "点击次数"
            if (type == 1)
                MobclickAgent.onEvent(this, "wenlv_dk_5Ajingqu_qb", map)
            else
                MobclickAgent.onEvent(this, "wenlv_dk_YJbowuguan_qb", map)
            findViewById<TextView>(R.id.allTv).setTextColor(Color.parseColor("#40C17F"))
            findViewById<TextView>(R.id.clockedTv).setTextColor(Color.parseColor("#666666"))
            findViewById<TextView>(R.id.unclockTv).setTextColor(Color.parseColor("#666666"))
            data_type = 1
            // The adapter gets the same filter value as the request, so its item display stays in
            // step with the chosen tab.
            mAdapter?.data_type = data_type
            initData()
        }

        findViewById<TextView>(R.id.clockedTv).setOnClickListener {
            val map: MutableMap<String, String> = HashMap()
            map["click"] = "点击次数"
            if (type == 1)
                MobclickAgent.onEvent(this, "wenlv_dk_5Ajingqu_ydk", map)
            else
                MobclickAgent.onEvent(this, "wenlv_dk_YJbowuguan_ydk", map)
            findViewById<TextView>(R.id.clockedTv).setTextColor(Color.parseColor("#40C17F"))
            findViewById<TextView>(R.id.allTv).setTextColor(Color.parseColor("#666666"))
            findViewById<TextView>(R.id.unclockTv).setTextColor(Color.parseColor("#666666"))
            data_type = 2
            mAdapter?.data_type = data_type
            initData()
        }

        findViewById<TextView>(R.id.unclockTv).setOnClickListener {
            val map: MutableMap<String, String> = HashMap()
            map["click"] = "点击次数"
            if (type == 1)
                MobclickAgent.onEvent(this, "wenlv_dk_5Ajingqu_wdk", map)
            else
                MobclickAgent.onEvent(this, "wenlv_dk_YJbowuguan_wdk", map)
            findViewById<TextView>(R.id.unclockTv).setTextColor(Color.parseColor("#40C17F"))
            findViewById<TextView>(R.id.clockedTv).setTextColor(Color.parseColor("#666666"))
            findViewById<TextView>(R.id.allTv).setTextColor(Color.parseColor("#666666"))
            data_type = 3
            mAdapter?.data_type = data_type
            initData()
        }
    }

    private fun initObserver() {
        // Every status except SUCCESS is ignored, so loading and errors leave the previous list
        // and counts on screen.
        viewModel.get_5a_scenic_list.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    if (type == 1)
                        // Only the type 1 description uses the server counts; for example, 120
                        // checked in plus 178 not yet gives a total of 298. The museum description
                        // stays fixed.
                        findViewById<TextView>(R.id.tv_desc).text = "全国共有" + (it.data!!.clock_count + it.data!!.no_clock_count) + "个5A景区，看看你还有哪些没去过？"
                    findViewById<TextView>(R.id.clockedTv).text = "已打卡 " + it.data!!.clock_count.toString()
                    findViewById<TextView>(R.id.unclockTv).text = "未打卡 " + it.data!!.no_clock_count.toString()
                    // Headers are cleared before new data is set; without this, each reload of an
                    // empty list would stack another empty-state view.
                    mAdapter?.removeAllHeaderView()
                    mAdapter?.setNewData(it.data!!.list)
                    // Show the empty-state header when the list has no entries
                    if (mAdapter?.data.isNullOrEmpty())
                        mAdapter?.addHeaderView(LayoutInflater.from(this).inflate(R.layout.view_status_rank_5a_list_clock_empty, null, false))
                }
                else -> {
                }
            }
        }
    }
}
