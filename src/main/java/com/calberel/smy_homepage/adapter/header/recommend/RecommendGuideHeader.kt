/*
 * Builds the guide-course header with a course list, an exam image and a title bar. getView
 * inflates the layout and wires the adapter and every click handler. It must run before setData,
 * setTitle or setSubTitle, because those act only through headerView and adapter. Course taps open
 * the course player unless the course requires certification the user lacks, in which case the
 * auth page opens. setH5Url may be called at any time, because the exam click reads mH5Url only
 * when it fires.
 */
package com.calberel.smy_homepage.adapter.header.recommend

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.common.Constants
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.widght.SmyHomeTitleView
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.bean.GuideCourseBean
import com.calberel.smy_homepage.adapter.header.GuideCourseAdapter
import com.calberel.smy_homepage.dto.GoToGuide
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.ex.gone
import com.bratetra.ex.visiable

import org.greenrobot.eventbus.EventBus

/**
 * @Description: 导游课程headView
 */
class RecommendGuideHeader(
    var context: Context,
    var recyclerView: RecyclerView,
    viewModel: HomeVIewModel?
) {
    /**
     * The non-null assertion throws NullPointerException during construction if no view model is
     * given.
     */
    var viewModel: HomeVIewModel = viewModel!!
    var pro_id: Int = 0
    var adapter: GuideCourseAdapter? = null
    var activity: Activity = context as Activity
    var list: List<Menu_list>? = null
    var layoutInflater: LayoutInflater? = null
    var headerView: View? = null

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        headerView =
            activity.layoutInflater.inflate(R.layout.home_head_recommend_guide, recyclerView, false)

        adapter = GuideCourseAdapter(R.layout.item_recommend_header_guide_rv)
        headerView?.findViewById<RecyclerView>(R.id.rv)
            ?.adapter = adapter

        // The course is looked up in the adapter's current data at click time, so it reflects the
        // latest setNewData.
        adapter?.setOnItemClickListener { _, _, position ->
            val data = adapter!!.data[position]
            // Only the exact string "1" marks a course as certification-gated. Any other value
            // goes straight to the player, the same as an already-certified user.
            if (data.is_certification() == "1") {//需导游认证的课程
                if (Constants.isCertification){

                    AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                        .withString("id",  adapter!!.data[position].id)
                        .withBoolean("isGuide",true)
                        .navigation()
                }else{
                    ToastUtils.showShort("完成导游认证，解锁导游专属课程")
                    // Uncertified users are sent to the tour auth URL stored in H5URLMMKV instead
                    // of the course.
                    WebActivity.open(activity,"", H5URLMMKV.get().tour_auth_url, 0)
                }
            } else {
                AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                    .withString("id",  adapter!!.data[position].id)
                    .withBoolean("isGuide",true)
                    .navigation()
            }

        }
        // mH5Url is read when the image is tapped, so a URL set later through setH5Url still
        // applies, and null is passed as is.
        headerView?.findViewById<ImageView>(R.id.examIv)?.setOnClickListener {
            WebActivity.open(
                activity,
                "",
                mH5Url,
                0
            )
        }
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.showAllTextView()
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.onClickAllTextView {
            // The "all" link posts a GoToGuide event on the default EventBus instead of navigating
            // here, leaving the response to subscribers.
            EventBus.getDefault().post(GoToGuide());
        }

        return headerView!!
    }

    var mH5Url : String?= null

    /**
     * An empty or null list hides the whole header and its parts. A non-empty list shows them and
     * replaces the adapter data, which is skipped silently if getView has not created the adapter
     * yet.
     */
    fun setData(list: List<GuideCourseBean>?) {
        if (list.isNullOrEmpty()) {
            headerView?.visibility = View.GONE
            headerView?.findViewById<LinearLayout>(R.id.ll)?.visibility = View.GONE
            headerView?.findViewById<ViewGroup>(R.id.rv)?.visibility = View.GONE
            headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.gone()
        } else {
            headerView?.visibility = View.VISIBLE
            headerView?.findViewById<LinearLayout>(R.id.ll)?.visibility = View.VISIBLE
            headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.visiable()
            headerView?.findViewById<ViewGroup>(R.id.rv)?.visibility = View.VISIBLE
            adapter?.setNewData(list)

        }
    }


    fun setTitle(s: String) {
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.setSmyTitle(s)
    }

    fun setSubTitle(s: String?) {
        // A null subtitle is passed straight to SmyHomeTitleView, which decides how to show it.
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.setSmySubTitle(s)
    }


    fun setH5Url(url : String?){
        this.mH5Url = url
    }
}
