/*
 * Shows a course introduction. HTML arrives URL-encoded, is decoded and loaded into a WebView, and
 * each author becomes a row in a LinearLayout that opens the lecturer homepage route when tapped.
 * Callers push data through passArgument2, which first stores the HTML and the authors in fields.
 * If the view does not exist yet it returns early, and onViewCreated replays the call with the
 * stored values once the layout is inflated. loadWebString reads the same introWeb field, so it
 * must be set before the load.
 */
package com.bratetra.course.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.utils.SizeUtils
import com.bratetra.basecomponet.common.bean.GuiderInfoBean
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.course.R
import com.bratetra.course.databinding.CourseFragmentCourseIntroBinding
import com.bratetra.course.viewmodel.CourseFactory
import com.bratetra.course.viewmodel.CourseVIewModel

import java.net.URLDecoder

//课程介绍
class CourseIntroFragment : BaseFragmentEx<CourseFragmentCourseIntroBinding, CourseVIewModel>() {

    var introWeb: String? = null
    var author_id: String = ""
    /**
     * Holds the authors passed before the view existed, so that onViewCreated can hand them back
     * to passArgument2.
     */
    private var pendingAuthors: List<GuiderInfoBean>? = null

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CourseFragmentCourseIntroBinding {
        return CourseFragmentCourseIntroBinding.inflate(layoutInflater)
    }

    override fun getViewModel() = ViewModelProvider(this, CourseFactory.get(mContext)).get(
        CourseVIewModel::class.java
    )

    override fun initView() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replays an early passArgument2 call; if passArgument2 was never called, introWeb is null
        // and nothing happens.
        introWeb?.let { passArgument2(it, pendingAuthors) }
    }


    fun initAuthorUI(author: GuiderInfoBean) {
        // The ll_authors container is given only for layout params; attachToRoot is false because
        // the row is added explicitly at the end of this method.
        var legendView = layoutInflater.inflate(
            R.layout.author_layout,
            view?.findViewById<ViewGroup>(R.id.ll_authors), false
        )
        GlideWrapper.loadRounddedCornersImage(
            author!!.avatar_url, legendView.findViewById<ImageView>(
                R.id.iv_avatar
            ), SizeUtils.dp2px(3f)
        )
        legendView.findViewById<TextView>(R.id.tv_author_name).text = author!!.nickname
        legendView.findViewById<TextView>(R.id.tv_author_desc).text = author!!.guider_slogan
        // The tap sends the author's uid as "id" to the lecturer homepage route, using the host
        // activity for navigation.
        legendView.setOnClickListener {
            AppRouter.getInstance()
                .build("/course/path/LecturerHomepageActivity")
                .withString(
                    "id",
                    author!!.uid
                )
                .navigation(lifecycleActivity)
        }
        view?.findViewById<LinearLayout>(R.id.ll_authors)!!.addView(legendView)
    }

    fun passArgument2(webString: String, list: List<GuiderInfoBean>?) {
        introWeb = webString
        pendingAuthors = list
        // Before view creation only the fields are stored; onViewCreated calls back here later.
        if (view == null) return

        view?.findViewById<View>(R.id.web_view)?.let {
            loadWebString()
        }

        // Clearing first means a repeated call replaces the author rows instead of appending
        // duplicates.
        view?.findViewById<LinearLayout>(R.id.ll_authors)!!.removeAllViews()

        // A null or empty list leaves the author area empty after the clear above.
        if (list != null && list.size > 0) {
            for (bean in list) {
                initAuthorUI(bean)
            }
        }

    }

    private fun loadWebString() {
        // A null or empty introWeb leaves whatever the WebView already shows.
        if (introWeb != null && introWeb != "") {
            // Decoding errors, such as a malformed % sequence, are swallowed here, so the WebView
            // keeps its previous content.
            try {
                // For example "%3Cp%3EHi+there%3C%2Fp%3E" decodes to "<p>Hi there</p>"; '+'
                // becomes a space.
                var result = URLDecoder.decode(introWeb, "UTF-8")
                XLog.i("ycc", "gaowlgwwal==" + result)
                view?.findViewById<WebView>(R.id.web_view)?.clearFormData()
                view?.findViewById<WebView>(R.id.web_view)?.clearHistory()
                view?.findViewById<WebView>(R.id.web_view)?.clearCache(true)
                // The HTML is passed as plain UTF-8 text rather than as URL-encoded data.
                view?.findViewById<WebView>(R.id.web_view)?.loadDataWithBaseURL(
                    null,
                    result,
                    "text/html",
                    "UTF-8",
                    null
                )
            } catch (e: Exception) {
            }
        }
    }
}
