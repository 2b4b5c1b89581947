/*
 * Shows one ranking list, of a kind chosen by the int extra "from": 0 courses, 1 lecturers, 2
 * albums, 3 videos, 4 scenic clock-in spots. initParam reads the kind and the list id into type
 * and id, and initData relies on them. If initParam has not run, both are still 0 and the course
 * ranking with id 0 is loaded. initData observes the view model's LiveData for that kind and then
 * fires the request. Each successful response fills the title, description and background and
 * builds the list, and it stores share_info for the share button.
 */
package com.bratetra.course.ui.activity

import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.adapter.AlbumRecAdapter
import com.calberel.smy_basemodule.common.adapter.ScenicClockRankAdapter
import com.calberel.smy_basemodule.entity.Promote_album_list
import com.calberel.smy_basemodule.manager.ClockManager
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.GuiderInfoBean
import com.bratetra.basecomponet.common.bean.HotCourseBean
import com.bratetra.basecomponet.common.bean.ScenicRankBean
import com.bratetra.basecomponet.common.bean.ShareInfoAll
import com.bratetra.basecomponet.common.bean.VideoEntity
import com.bratetra.basecomponet.common.view.widget.adapter.RankVideoListAdapter
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.course.R
import com.bratetra.course.adapter.GuiderListAdapter
import com.bratetra.course.adapter.NewCourseAdapter
import com.bratetra.course.databinding.CourseActivityRankListBinding
import com.bratetra.course.viewmodel.CourseFactory
import com.bratetra.course.viewmodel.CourseVIewModel
import com.umeng.analytics.MobclickAgent

@Route(path = "/course/path/RankListActivity")
class RankListActivity : BaseActivityEx<CourseActivityRankListBinding, CourseVIewModel>() {

    /**
     * Written by whichever ranking response succeeds, even when its share_info is null. share()
     * shows nothing while this is null.
     */
    var shareInfoAll: ShareInfoAll? = null
    /**
     * Created in initView. initClock's tap handlers call it through safe calls, so a tap does
     * nothing if it is still null.
     */
    var mClockManager: ClockManager? = null

    //定义类型
    var type: Int = 0

    //id
    var id: Int = 0
    override fun getBinding(): CourseActivityRankListBinding =
        CourseActivityRankListBinding.inflate(layoutInflater)

    /**
     * ViewModelProvider ties the view model to this activity, and CourseFactory builds it with the
     * context.
     */
    override fun getViewModel() = ViewModelProvider(this,
        CourseFactory.get(mContext)
    ).get(CourseVIewModel::class.java)

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * A missing extra falls back to 0, so a bare launch shows the course ranking (type 0) for id
     * 0.
     */
    override fun initParam() {
        if (null != intent) {
            type = intent.getIntExtra("from", 0)
            id = intent.getIntExtra("id", 0)
        }
    }

    override fun initView() {
        mClockManager = ClockManager(this)
        findViewById<ImageView>(R.id.iv_exit).setOnClickListener {
            finish()
        }
        // The analytics events below are sent for type 0 and 1 even when share() shows no dialog
        // because nothing has loaded yet. Types 2 to 4 send no event.
        findViewById<ImageView>(R.id.iv_share).setOnClickListener {
            share()
                if (type == 0){
                    val map = java.util.HashMap<String, String>()
                    map["click"] = "热门课程榜单详情分享按钮"
                    MobclickAgent.onEvent(this, "xtsy-bd-1fx", map)
                }else if (type ==1){
                    val map = java.util.HashMap<String, String>()
                    map["click"] = "讲师榜单详情分享按钮"
                    MobclickAgent.onEvent(this, "xtsy-bd-2fx", map)
                }
        }
    }

    override fun initData() {
        Log.i("RankListActivity", "type=" + type);

        // Every branch attaches its observer to this activity's lifecycle before it sends the
        // request, so updates are handled only while the screen is active. A type outside 0..4
        // loads nothing and leaves the screen empty.
        when (type) {
            0 -> {
                viewModel.getCourseRankList.observe(this) {
                    // Only SUCCESS is handled, so loading and error results leave the screen as it
                    // was. Each field is applied on its own, so a null title keeps the layout's
                    // text while the list is still shown.
                    if (it.status == Resource.Status.SUCCESS) {
                        Log.i("RankListActivity", "getCourseRankList");
                        it?.data?.items?.let { initCourse(it) }
                        it?.data?.title?.let { findViewById<TextView>(R.id.tv_title).text = it }
                        it?.data?.short_brief?.let { findViewById<TextView>(R.id.tv_desc).text = it }
                        it?.data?.img_url?.let { GlideWrapper.loadImage(it, findViewById<ImageView>(R.id.iv_bg)) }
                        it?.data?.let {
                            shareInfoAll = it.share_info
                        }
                    }
                }
                // The id is sent as a string, so id 12 is requested as "12".
                viewModel.getCourseRankList(id.toString())
            }
            1 -> {
                viewModel.getAuthorRankList.observe(this) {
                    if (it.status == Resource.Status.SUCCESS) {
                        Log.i("RankListActivity", "getAuthorRankList");
                        // Same handling as the other branches, written as one block on the
                        // non-null data.
                        it?.data?.let {
                            it.items?.let { guiders -> initGuider(guiders) }
                            it.title?.let { findViewById<TextView>(R.id.tv_title).text = it }
                            it.short_brief?.let { findViewById<TextView>(R.id.tv_desc).text = it }
                            it.img_url?.let { GlideWrapper.loadImage(it, findViewById<ImageView>(R.id.iv_bg)) }
                            shareInfoAll = it.share_info
                        }
                    }
                }
                viewModel.getAuthorRankList(id.toString())
            }
            2 -> {
                viewModel.getFmRankList.observe(this) {
                    if (it.status == Resource.Status.SUCCESS) {
                        Log.i("RankListActivity", "getFmRankList");
                        it?.data?.items?.let { initFm(it) }
                        it?.data?.title?.let { findViewById<TextView>(R.id.tv_title).text = it }
                        it?.data?.short_brief?.let { findViewById<TextView>(R.id.tv_desc).text = it }
                        it?.data?.img_url?.let { GlideWrapper.loadImage(it, findViewById<ImageView>(R.id.iv_bg)) }
                        it?.data?.let { shareInfoAll = it.share_info }
                    }
                }
                viewModel.getFmRankList(id.toString())
            }
            3 -> {
                viewModel.getVideoRankList.observe(this) {
                    if (it.status == Resource.Status.SUCCESS) {
                        Log.i("RankListActivity", "getVideoRankList");
                        it?.data?.items?.let { initVideo(it) }
                        it?.data?.title?.let { findViewById<TextView>(R.id.tv_title).text = it }
                        it?.data?.short_brief?.let { findViewById<TextView>(R.id.tv_desc).text = it }
                        it?.data?.img_url?.let { GlideWrapper.loadImage(it, findViewById<ImageView>(R.id.iv_bg)) }
                        it?.data?.let { shareInfoAll = it.share_info }
                    }
                }
                viewModel.getVideoRankList(id.toString())
            }

            4 -> {
                viewModel.getClockRankList.observe(this) {
                    if (it.status == Resource.Status.SUCCESS) {
                        Log.i("RankListActivity", "getClockRankList");
                        it?.data?.items?.let { initClock(it) }
                        it?.data?.title?.let { findViewById<TextView>(R.id.tv_title).text = it }
                        it?.data?.short_brief?.let { findViewById<TextView>(R.id.tv_desc).text = it }
                        it?.data?.img_url?.let { GlideWrapper.loadImage(it, findViewById<ImageView>(R.id.iv_bg)) }
                        it?.data?.let { shareInfoAll = it.share_info }
                    }
                }
                viewModel.getClockRankList(id.toString())
            }
        }
    }

    /**
     * Each call installs a new adapter on the shared recyclerview and replaces any earlier one.
     * The click looks the item up in guiderInfoBeans, which matches the adapter's rows because
     * that same list was given to setNewData.
     */
    fun initGuider(guiderInfoBeans: List<GuiderInfoBean>) {
        var adapter = GuiderListAdapter()
        findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        adapter.setNewData(guiderInfoBeans)
        adapter.setOnItemClickListener { adapter, view, position ->
            var guiderInfoBean = guiderInfoBeans[position]
            // Opens the lecturer homepage and passes the lecturer's uid as the string extra "id".
            AppRouter.getInstance().build("/course/path/LecturerHomepageActivity")
                .withString("id", guiderInfoBean.uid).navigation(this)
        }
    }

    /**
     * The list ranking flag is switched on before data is set, so rows are first drawn with their
     * rank shown.
     */
    fun initCourse(courseBeans: List<HotCourseBean>) {
        var adapter = NewCourseAdapter(this, 2)
        adapter.setShowRanking(true)
        findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        adapter.setNewData(courseBeans)
        adapter.setOnItemClickListener { adapter, view, position ->
            var courseBean = courseBeans[position]
            // Passes the course id as the string extra "id" to the play screen.
            AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                .withString("id", courseBean.id).navigation(this)
        }
    }

    /**
     * Same pattern as initCourse: ranking shown, position mapped back to beans to get the video
     * id.
     */
    fun initVideo(beans: List<VideoEntity>) {
        var adapter = RankVideoListAdapter(this)

        adapter.setShowRanking(true)
        findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        adapter.setNewData(beans)
        adapter.setOnItemClickListener { adapter, view, position ->
            var bean = beans[position]
            AppRouter.getInstance().build("/video/path/VideoDetailActivity")
                .withString("id", bean.id).navigation(this)
        }
    }

    /**
     * This handler reads the clicked row from adapter.data and casts it, instead of using the
     * beans parameter. It sends album_id as an int extra, while the other lists send string ids.
     */
    fun initFm(beans: List<Promote_album_list>) {
        var adapter = AlbumRecAdapter()
        adapter.setShowRanking(true)
        findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        adapter.setNewData(beans)
        adapter.setOnItemClickListener { _, view, position ->
            AppRouter.getInstance()
                .build("/fm/path/AlbumDetailsActivity")
                .withInt("id", (adapter.data[position] as Promote_album_list).album_id)
                .navigation()
        }
    }


    /**
     * Uses child-view clicks rather than whole-item clicks, so only the views the adapter reports
     * reach this handler.
     */
    fun initClock(beans: List<ScenicRankBean>) {
        val adapter = ScenicClockRankAdapter(this)
        findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        adapter.setNewData(beans)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view?.id) {
                R.id.layout_main -> {
                    mClockManager?.punchClock(
                        ((adapter.data.get(position)) as ScenicRankBean).id.toString(),
                        ((adapter.data.get(position)) as ScenicRankBean).title
                    )
                }
                R.id.tv_clock -> {
                    mClockManager?.punchClock(
                        ((adapter.data.get(position)) as ScenicRankBean).id.toString(),
                        ((adapter.data.get(position)) as ScenicRankBean).title
                    )
                }
            }
        }
    }


    /**
     * Does nothing until a ranking response has stored shareInfoAll, so a tap before loading
     * finishes is a no-op.
     */
    private fun share() {
        //分享内容
        if (shareInfoAll != null) {
            // Built with the course share title from resources and empty strings for the other
            // text arguments.
            val dialog = ShareDialog(
                this,
                301,
                getString(R.string.course_share_title),
                "",
                "",
                ""
            )
            // The stored share_info is handed to the dialog before show(), so it reflects the list
            // that loaded most recently.
            dialog.setShareInfoAll(shareInfoAll)
            dialog.show()
        }
    }
}
