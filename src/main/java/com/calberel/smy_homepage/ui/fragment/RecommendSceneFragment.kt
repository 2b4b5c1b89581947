/*
 * Lists recommended scenic spots for one key. initData asks the shared view model to load scenic
 * items for the key. initView attaches the adapter and observes the result, replacing the
 * adapter's list on each successful response that carries items. Tapping an item opens the scenic
 * home screen with that item's id and logs an analytics event with its name.
 */
package com.calberel.smy_homepage.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.adapter.RecommendWeekScenicAdapter
import com.calberel.smy_homepage.databinding.FragmentHomeRecommendSceneBinding
import com.calberel.smy_homepage.dto.HomeRecommendScenicDto
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.umeng.analytics.MobclickAgent
import java.util.HashMap

class RecommendSceneFragment(key: String = "") :
        BaseFragmentEx<FragmentHomeRecommendSceneBinding, HomeVIewModel>() {
    // Kept in the arguments, which the system gives back to a fragment it recreates through the
    // no-argument constructor.
    init { arguments = Bundle().apply { putString("key", key) } }
    /**
     * The key is read from the arguments on every access and falls back to an empty string when it
     * is absent.
     */
    val key: String get() = requireArguments().getString("key", "")

    /**
     * The adapter is created on first use in initView. The click listener reads adapter.data at
     * click time, so the id and name always match the list currently shown.
     */
    val mAdapter: RecommendWeekScenicAdapter by lazy {
        RecommendWeekScenicAdapter().also { adapter ->
            adapter.setOnItemClickListener { _, _, position ->
                AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                        .withString("id", adapter.data[position].id.toString())
                        .navigation(context)

                val eventMap = HashMap<String, String>()
                eventMap["home_tjjj_1_name"] = "名字:${adapter.data[position].name}"
                MobclickAgent.onEvent(lifecycleActivity, "home_tjjj_1", eventMap)
            }
        }
    }

    override fun initView() {
        binding.recScenic.adapter = mAdapter
        viewModel?.getHomeRecommendScenic?.observe(this, Observer {
            // The non-null assertion throws if a null value is posted. Only SUCCESS is acted on;
            // any other status leaves the current list untouched.
            if (it!!.status == Resource.Status.SUCCESS) {
                val list = it?.data?.items
                if (list != null) {
                    it?.data?.items?.let { items -> loadListData(items) }
                }
            }
        })
    }

    private fun loadListData(list: List<HomeRecommendScenicDto.Items>) {
        // setNewData replaces the whole list, so each successful result replaces the old items
        // instead of appending to them.
        mAdapter.setNewData(list)
    }

    override fun initData() {
        super.initData()
        // The result comes back through the getHomeRecommendScenic LiveData observed in initView,
        // not as a return value.
        viewModel?.getHomeRecommendScenic(key)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentHomeRecommendSceneBinding {
        return FragmentHomeRecommendSceneBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): HomeVIewModel {
        return ViewModelProvider(this, HomeFactory.get(mContext)).get(
            HomeVIewModel::class.java
        )
    }

    override fun lazy(): Boolean {
        return true
    }
}
