/*
 * Shows a titled list of course entries in one of two color themes picked by an integer type, and
 * sends taps to course playback, a certification web page or a full course list. newInstance
 * stores the list, type and title as plain fields, and initView reads them once to theme the
 * header, switch between the list and the empty view, and fill the adapter. Item taps compare each
 * item's certification flag with a global flag. The show-all button opens the full list screen
 * with a course_type taken from the type and logs an analytics event.
 */
package com.calberel.smy_guide.ui

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.common.Constants
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_guide.R
import com.calberel.smy_guide.adapter.CourseItemAdapter
import com.calberel.smy_guide.databinding.FragmentTourScopeCourseWordsBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.common.TourGuideBean
import com.bratetra.ex.gone
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.fragment_tour_scope_course_words.*

class TourScopeCourseWordsFragment :
    BaseFragmentEx<FragmentTourScopeCourseWordsBinding, TourGuideViewModel>() {

    // Set by newInstance; a null or empty list switches the screen to the empty-state view instead
    // of the list.
    var mCourseInfos: MutableList<TourGuideBean.CourseInfo>? = null
    private var mTitle: String? = null
    // 0 selects the blue course theme and course_type 2; any other value, e.g. 1, selects the red
    // theme and course_type 1.
    private var mType: Int = 0

    // Created with no data; initView passes it the course list after attaching it to the
    // RecyclerView.
    private val mCourseItemAdapter: CourseItemAdapter by lazy { CourseItemAdapter(R.layout.item_tour_guide_course_rv_item, null) }

    private val blueArrowIcon: Drawable? by lazy { ContextCompat.getDrawable(requireContext(), R.mipmap.smy_icon_blue_right_arrow) }

    private val redArrowIcon: Drawable? by lazy { ContextCompat.getDrawable(requireContext(), R.mipmap.smy_icon_red_right_arrow) }

    private val yellowArrowIcon: Drawable? by lazy { ContextCompat.getDrawable(requireContext(), R.mipmap.smy_icon_yellow_right_arrow) }

    companion object{
        /**
         * The values are held only in fields and read in initView, so they must be set before the
         * view is created.
         */
        fun newInstance(type: Int, title: String?, courseInfos: MutableList<TourGuideBean.CourseInfo>?): TourScopeCourseWordsFragment {
            val fragment = TourScopeCourseWordsFragment()
            fragment.mCourseInfos = courseInfos
            fragment.mType = type
            fragment.mTitle = title
            return fragment
        }
    }

    override fun initView() {

        if(mType == 0) {
            iv_top.setBackgroundResource(R.mipmap.smy_home_tour_course)
            tvContext.toSmyColor(requireActivity(),R.color.color_25607F)
            tvShowAll.toSmyColor(requireActivity(),R.color.color_25607F)
            tvShowAll.setCompoundDrawablesWithIntrinsicBounds(null, null, blueArrowIcon, null)
            tvShowAll.setBackgroundResource(R.drawable.shape_corner_11_0f25607f)
        } else {
            iv_top.setBackgroundResource(R.mipmap.smy_home_tour_scope)
            tvContext.toSmyColor(requireActivity(),R.color.color_BD4708)
            tvShowAll.toSmyColor(requireActivity(),R.color.color_BD4708)
            tvShowAll.setCompoundDrawablesWithIntrinsicBounds(null, null, redArrowIcon, null)
            tvShowAll.setBackgroundResource(R.drawable.shape_corner_11_0fc17c0b)
        }


        // When the title is null, tvContext keeps whatever text the layout gives it.
        mTitle?.also {
            tvContext.text = it
        }

        // Both views get the same emptiness flag through opposite-named calls, so the list and the
        // empty-state view switch together.
        val isEmpty = mCourseInfos.isNullOrEmpty()
        rv_tour.gone(isEmpty)
        emptyStatusView.visiable(isEmpty)

        rv_tour.layoutManager = LinearLayoutManager(requireContext())
        rv_tour.adapter = mCourseItemAdapter
        mCourseItemAdapter.setNewData(mCourseInfos)
        // position indexes the adapter's current data, which is the list passed to setNewData.
        mCourseItemAdapter.setOnItemClickListener { _, _, position ->
            if(mCourseItemAdapter.data[position].courseIsCertification){
                // Certified-only courses open only while the global certification flag is true at
                // tap time; otherwise a toast shows and the certification page opens.
                if(Constants.isCertification) {
                    AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                        .withString("id", mCourseItemAdapter.data[position].id)
                        .withBoolean("isGuide", true)
                        .navigation()
                } else {
                    ToastUtils.showShort("完成导游认证，解锁导游专属课程")
                    // mContext is cast to Activity here, so this path needs the fragment's context
                    // to be an Activity.
                    WebActivity.open(mContext as Activity, "", H5URLMMKV.get().tour_auth_url, 0)
                }
            }else{
                // Courses without the certification flag open directly, with the same id and
                // isGuide extras as the certified path.
                AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                    .withString("id", mCourseItemAdapter.data[position].id)
                    .withBoolean("isGuide", true)
                    .navigation()
            }
        }

        iv_top.setOnClickListener {

        }

        tvShowAll.setOnClickListener {
            // Type 0 opens the list with course_type 2 and logs one event ID; any other type uses
            // course_type 1 and a different event ID.
            if(mType == 0) {
                ARouter.getInstance().build("/guide/path/AllCourseActivity")
                    .withInt("course_type",2)
                    .navigation()
                val params = HashMap<String, String>()
                params["click"] = "导游课程全部按钮"
                MobclickAgent.onEvent(mContext, "dysy-dykc-qb", params)
            } else {
                ARouter.getInstance().build("/guide/path/AllCourseActivity")
                    .withInt("course_type",1)
                    .navigation()
                val params = HashMap<String, String>()
                params["click"] = "导游词全部按钮"
                MobclickAgent.onEvent(mContext, "dysy-dyc-qb", params)

            }
        }
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentTourScopeCourseWordsBinding {
        // Inflates with the fragment's own layoutInflater, and the passed inflater and container
        // are not used.
        return FragmentTourScopeCourseWordsBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): TourGuideViewModel {
        // Inside run, this is the factory from TourGuideFactory, passed to ViewModelProvider as
        // its factory with the view model scoped to this fragment.
        return TourGuideFactory.get(mContext).run {
            ViewModelProvider(
                this@TourScopeCourseWordsFragment,
                this
            ).get(TourGuideViewModel::class.java)
        }
    }

    // Left empty, since all setup happens in initView from the fields newInstance sets.
    override fun initData() {
    }
}
