/*
 * Lists NarrationBean items and opens one of three detail screens for a tapped item, or shows an
 * empty layout in place of sl when there is nothing to show. The adapter and its click listener
 * are built on first use, which is in initView. initView attaches the adapter to the RecyclerView
 * and then passes the stored list to passArgument.
 */
package com.bratetra.course.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_guide.databinding.CourseFragmentGuiderScenicBinding
import com.bratetra.basecomponet.common.bean.NarrationBean
import com.bratetra.course.adapter.GuiderScenicAdapter
import com.bratetra.course.viewmodel.CourseFactory
import com.bratetra.course.viewmodel.CourseVIewModel
import com.bratetra.ex.gone
import com.bratetra.ex.visiable
import java.util.ArrayList

class GuiderScenicFragment(guides: ArrayList<NarrationBean>? = null) :
    BaseFragmentEx<CourseFragmentGuiderScenicBinding, CourseVIewModel>() {
    // Kept in the arguments, which the system gives back to a fragment it recreates through the
    // no-argument constructor.
    init { arguments = Bundle().apply { putSerializable("smy_data", guides) } }
    /**
     * Read from the arguments on each access; null when the constructor got none.
     */
    val guides: ArrayList<NarrationBean>? get() = requireArguments().getSerializable("smy_data") as ArrayList<NarrationBean>?

    val mAdapter: GuiderScenicAdapter by lazy {
        // Built on first access, so the listener is attached once however often passArgument runs.
        GuiderScenicAdapter().also {
            it.setOnItemClickListener { adapter, view, position ->
                try {
                    // Reads the adapter's own current data, so the position matches whichever list
                    // passArgument set last. Any exception in this block, such as a bad index, is
                    // printed and the tap is ignored.
                    val narrationBean = it.data[position]

                    // is_museum_online of "1" wins over map_type. Otherwise a map_type other than
                    // 1 or 2 opens ListGuideActivity, and 1 or 2 opens ScenicDetailActivity; for
                    // example map_type 3 with is_museum_online "0" goes to ListGuideActivity. Each
                    // route passes scenic_id as id.
                    if (narrationBean.is_museum_online != null && narrationBean.is_museum_online == "1") {
                        AppRouter.getInstance()
                            .build("/narration/path/MuseumDetailActivity")
                            .withString("id", narrationBean.scenic_id)
                            .navigation(getLifecycleActivity())
                    } else if (narrationBean.map_type != 1 && narrationBean.map_type != 2) {
                        AppRouter.getInstance()
                            .build("/narration/path/ListGuideActivity")
                            .withString("id", narrationBean.scenic_id)
                            .navigation(getLifecycleActivity())
                    } else {
                        AppRouter.getInstance()
                            .build("/narration/path/ScenicDetailActivity")
                            .withString("id", narrationBean.scenic_id)
                            .navigation(getLifecycleActivity())
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun initView() {
        // requireView throws if the fragment has no view yet, so this must run after the view is
        // created.
        requireView().findViewById<RecyclerView>(com.bratetra.course.R.id.rec).adapter = mAdapter
        passArgument(guides)
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CourseFragmentGuiderScenicBinding {
        return CourseFragmentGuiderScenicBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): CourseVIewModel {
        return ViewModelProvider(
            this,
            CourseFactory.get(mContext)
        ).get(CourseVIewModel::class.java)
    }

    fun passArgument(list: ArrayList<NarrationBean>?) {
        mAdapter.setNewData(list)

        (list.isNullOrEmpty()).apply {
            if (!this) {
                binding.emptyLayout.visibility = View.GONE
                binding.sl.visiable()
            } else {
                binding.emptyLayout.visibility = View.VISIBLE
                binding.sl.gone()
            }
        }
    }
}
