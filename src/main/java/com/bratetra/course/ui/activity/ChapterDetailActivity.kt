/*
 * Loads one chapter by the audio_id and album_id intent extras and shows it: title, HTML brief in
 * a WebView, a video player for its media URL, and the course it belongs to with cover and tags.
 * initData requests the detail with the extras that initParam reads, so initParam has to run
 * first. initView observes the result and fills the views on success only. course_id comes from
 * that result and is the only input to opening the course play page. Videos are released on pause,
 * and the player gets first claim on back presses.
 */
package com.bratetra.course.ui.activity

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.jzvd.Jzvd
import com.bratetra.course.databinding.ActivityChapterDetailBinding
import com.bratetra.course.viewmodel.CourseFactory
import com.bratetra.course.viewmodel.CourseVIewModel

/**
 * 章节详情（学堂"今日限免"进入）：按 audio_id、album_id 取章节，播放章节音视频、显示简介，
 * 下方是所属课程，点击或"查看全部"进入课程播放页
 */
@Route(path = "/course/path/ChapterDetailActivity")
class ChapterDetailActivity : BaseActivityEx<ActivityChapterDetailBinding, CourseVIewModel>() {

    var audio_id: String? = null
    var album_id: String? = null
    /**
     * Stays null until a successful result carries course info, so course taps before then do
     * nothing.
     */
    var course_id: String? = null

    override fun getBinding(): ActivityChapterDetailBinding {
        return ActivityChapterDetailBinding.inflate(layoutInflater)
    }

    override fun initParam() {
        audio_id = intent.getStringExtra("audio_id")
        album_id = intent.getStringExtra("album_id")
    }

    override fun getViewModel(): CourseVIewModel {
        // CourseFactory.get returns a static singleton, so every CourseVIewModel created here
        // shares the same repositories.
        return ViewModelProvider(this, CourseFactory.get(mContext))[CourseVIewModel::class.java]
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initData() {
        viewModel.getChapterDetail(audio_id, album_id)
    }

    override fun initView() {
        binding.imgBack.setOnClickListener { finish() }
        binding.courseLayout.setOnClickListener { openCourse() }
        binding.tvCheckAll.setOnClickListener { openCourse() }
        viewModel.getChapterDetail.observe(this) {
            // Loading and error states leave the views untouched.
            if (it.status == Resource.Status.SUCCESS) {
                it.data?.chapter_info?.let { chapter ->
                    binding.tvHead.text = chapter.title
                    binding.tvNameChapter.text = chapter.title
                    // The brief is loaded as HTML text with a null base URL, so relative links in
                    // it have nothing to resolve against.
                    chapter.brief?.let { brief ->
                        binding.webView.loadDataWithBaseURL(null, brief, "text/html", "utf-8", null)
                    }
                    // An empty or missing media URL skips player setup.
                    if (!chapter.media_url.isNullOrEmpty()) {
                        binding.videoplayer.setUp(chapter.media_url, chapter.title, Jzvd.SCREEN_WINDOW_NORMAL)
                    }
                }
                it.data?.course_info?.let { course ->
                    course_id = course.id
                    binding.tvTitleCourse.text = course.title
                    GlideWrapper.loadImage(course.cover_img, binding.ivCoverCourse)
                    // Old tag views are removed first, so a repeated success replaces the tags
                    // instead of adding duplicates.
                    binding.llTag.removeAllViews()
                    course.tags?.forEach { tag ->
                        binding.llTag.addView(TextView(this).apply { text = tag })
                    }
                }
            }
        }
    }

    private fun openCourse() {
        // 课程未取到时不跳转
        course_id?.let {
            AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                .withString("id", it)
                .navigation(this)
        }
    }

    override fun onPause() {
        super.onPause()
        // Releases every Jzvd video whenever the page leaves the foreground.
        Jzvd.releaseAllVideos()
    }

    override fun onBackPressed() {
        // A true result means the player handled the back press, so the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }
}
