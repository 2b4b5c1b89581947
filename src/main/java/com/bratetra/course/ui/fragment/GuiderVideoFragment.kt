/*
 * Lists HomeVideoBean items and, on a tap, opens a video details screen with the whole list.
 * initView attaches the lazily built adapter, adds a divider decoration, and then calls
 * passArgument with the list from the arguments. passArgument switches between the list and an
 * empty layout before setting the data.
 */
package com.bratetra.course.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.widght.DividerDecoration
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_guide.databinding.CourseFragmentGuiderVideoBinding
import com.bratetra.basecomponet.common.bean.HomeVideoBean
import com.bratetra.course.adapter.GuiderVideoAdapter
import com.bratetra.course.viewmodel.CourseFactory
import com.bratetra.course.viewmodel.CourseVIewModel
import com.bratetra.ex.dp
import com.bratetra.ex.toJson
import java.util.ArrayList

class GuiderVideoFragment(videos: ArrayList<HomeVideoBean>? = null) :
    BaseFragmentEx<CourseFragmentGuiderVideoBinding, CourseVIewModel>() {
    // Kept in the arguments, which the system gives back to a fragment it recreates through the
    // no-argument constructor.
    init { arguments = Bundle().apply { putSerializable("smy_data", videos) } }
    /**
     * Read from the arguments on each access; null when the constructor got none.
     */
    val videos: ArrayList<HomeVideoBean>? get() = requireArguments().getSerializable("smy_data") as ArrayList<HomeVideoBean>?

    private val mAdapter: GuiderVideoAdapter by lazy {
        // Built on first access in initView, so the click listener is attached once.
        GuiderVideoAdapter().also {
            it.setOnItemClickListener { adapter, view, position ->

                try {
                    // Sends the tapped position together with the adapter's whole current list as
                    // JSON, so the position indexes into that list. Any exception while routing is
                    // printed and the tap is ignored.
                    AppRouter.getInstance()
                        .build("/home/path/VideoDetailsNewActivity")
                        .withInt("smy_pos", position)
                        .withString("smy_data", it.data.toJson())
                        .navigation(getLifecycleActivity())

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

            }
        }

    }

    override fun initView() {
        binding.rec.adapter = mAdapter
        // The colour passed is fully transparent, because its alpha byte is 00 in parseColor's
        // #AARRGGBB form.
        binding.rec.addItemDecoration(
            DividerDecoration(
                Color.parseColor("#00C4C4C4"),
                3f.dp()
            )
        )
        passArgument(videos)
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CourseFragmentGuiderVideoBinding {
        return CourseFragmentGuiderVideoBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): CourseVIewModel {
        return ViewModelProvider(
            this,
            CourseFactory.get(mContext)
        ).get(CourseVIewModel::class.java)
    }

    fun passArgument(list: ArrayList<HomeVideoBean>?) {

        // A null or empty list shows the empty layout and hides rec; any other list does the
        // reverse.
        if (list.isNullOrEmpty()) {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.rec.visibility = View.GONE
        } else {
            binding.emptyLayout.visibility = View.GONE
            binding.rec.visibility = View.VISIBLE
        }

        mAdapter.setNewData(list)

    }
}
