/*
 * Shows the profile page of a course teacher or narrator, chosen by the intent's id. It lists
 * their courses or narrations, lets the user follow them and shares their page. initParam must run
 * before initData, because initData requests the detail with the id that initParam reads. When the
 * detail arrives, the observer fills the header, sets role and COLLECT_TYPE, builds the list
 * through initCourse, rebuilds items_share and stores shareInfoAll. It then calls refData to sync
 * the follow button. The follow click handler, refData and the share paths all branch on role and
 * do nothing useful until a detail response has set it.
 */
package com.bratetra.course.ui.activity

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.Constants
import com.calberel.smy_basemodule.entity.MyDataEntity
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_guide.widget.UnderlineDecoration
import com.bratetra.basecomponet.common.base.MyUtils
import com.bratetra.basecomponet.common.bean.GuiderBean
import com.bratetra.basecomponet.common.bean.GuiderInfoBean
import com.bratetra.basecomponet.common.bean.HotCourseBean
import com.bratetra.basecomponet.common.bean.ShareInfoAll
import com.bratetra.basecomponet.common.config.APIURL
import com.bratetra.basecomponet.common.eventbean.ShareJJYEvent
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.course.R
import com.bratetra.course.adapter.GuideCourseAdapter
import com.bratetra.course.adapter.TeacherCourseAdapter2
import com.bratetra.course.databinding.CourseActivityTeacherHomepageBinding
import com.bratetra.course.ui.fragment.JJYDialogFragment
import com.bratetra.course.viewmodel.CourseFactory
import com.bratetra.course.viewmodel.CourseVIewModel
import com.bratetra.course.widget.ExplainBookDialog
import kotlinx.android.synthetic.main.course_activity_teacher_homepage.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Objects

@Route(path = "/course/path/TeacherHomePageActivity")
class TeacherHomePageActivity : BaseActivityEx<CourseActivityTeacherHomepageBinding, CourseVIewModel>() {
    /**
     * Taken from the detail response's share_info; share() does nothing while it is still null.
     */
    var shareInfoAll: ShareInfoAll? = null

    /**
     * Created on the first share event that has two or more items and reused after that, so the
     * count string passed to its constructor stays the one from that first event.
     */
    private var fullSheetDialogFragment: JJYDialogFragment? = null

    var isGuide = false

    /**
     * Key for the detail request and for add/cancel favorite and the follow maps; it is "" when
     * the intent has no "id" extra.
     */
    var id = ""

    /**
     * Set again by refData from the view model's follow maps, and read by the follow click to
     * choose between addFavorite and cancelFavorite.
     */
    var imgScSta: Int = 1//1-收藏，2-取消收藏

    /**
     * Stays -1 until a successful detail response sets it together with role.
     */
    var COLLECT_TYPE = -1 //收藏类型 课程23 导游16

    /**
     * Stays -1 until the detail loads, then 1 (course list) or 2 (narrations); for any other value
     * the follow click returns early and refData leaves the button unchanged.
     */
    var role = -1

    private val getTotal = "0"

    /**
     * Filled only in the role-2 branch of the detail observer, one entry per list_info item; the
     * share event reads it.
     */
    var items_share: ArrayList<GuiderBean> = ArrayList()
    /**
     * Returning true opts this screen into event-bus delivery, which onEventMainThread needs in
     * order to receive ShareJJYEvent.
     */
    override fun isEventBusOn(): Boolean {
        return true
    }

    /**
     * With no items it only shows a toast. With one item it opens that item's share card in
     * WebActivity, adding APIURL.getHost() in front when the URL has no "http", so "/card/5"
     * becomes host + "/card/5". With more items it shows the picker dialog.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ShareJJYEvent?) {
        if (items_share.size == 0) {
            ToastUtil.showLongToast("该讲解员暂无讲解...")
            return
        }
        if (items_share.size == 1) {
            var url = ""
            url = if (items_share[0].share_card_url.contains("http")) {
                items_share[0].share_card_url
            } else {
                APIURL.getHost() + items_share[0].share_card_url
            }
            WebActivity.open(this@TeacherHomePageActivity, "", url, WebActivity.OPENTYPE_BOWEN)
        } else {
            if (fullSheetDialogFragment == null) {
                fullSheetDialogFragment =
                    JJYDialogFragment(this@TeacherHomePageActivity, items_share, items_share.size.toString())
            }
            fullSheetDialogFragment?.show(supportFragmentManager, "JJYDialogFragment")
        }
    }

    /**
     * The intent is checked for null before reading; a missing "id" extra falls back to "", and
     * isGuide falls back to false.
     */
    override fun initParam() {
        if (intent != null) {
            isGuide = intent!!.getBooleanExtra("isGuide", false)
            id = intent!!.getStringExtra("id") ?: ""
        }
    }

    /**
     * Only SUCCESS is handled; any other status falls through to the empty else, so the views keep
     * their previous content.
     */
    override fun initData() {
        viewModel.getTeacherDetail.observe(this) { stringResource ->
            when (Objects.requireNonNull<Resource<GuiderInfoBean>>(stringResource).status) {
                Resource.Status.SUCCESS -> {
                    if (stringResource.data != null && stringResource.data!!.nickname != null) {
                        tv_name.text = stringResource.data!!.nickname
                    }
                    if (stringResource.data != null && stringResource.data!!.tag != null && stringResource.data!!.tag.size > 0
                    ) {
                        // The tags are joined with a trailing "/" after each one and the trailing
                        // slashes are then trimmed, so ["a","b"] gives "a/b/" and then "a/b".
                        val sb = StringBuilder()
                        for (s in stringResource.data!!.tag) {
                            sb.append("$s/")
                        }
                        tv_tag.text = sb.toString().trimEnd('/')
                    }
                    if (stringResource.data != null && stringResource.data!!.listen_cnt != null) {
                        tv_listener_num.text = stringResource.data!!.listen_cnt
                    }
                    if (stringResource.data != null && stringResource.data!!.fans_num != null) {
                        tv_fan_num.text = stringResource.data!!.fans_num
                    }
                    if (stringResource.data != null && stringResource.data!!.guider_slogan != null) {
                        // The slogan view is made visible only for non-empty text and is never
                        // hidden here; its text is set even when empty.
                        if (stringResource.data!!.guider_slogan.isNotEmpty()) {
                            tv_slogan.visibility = View.VISIBLE
                        }
                        tv_slogan.text = stringResource.data!!.guider_slogan
                    }
                    if (stringResource.data != null && stringResource.data!!.avatar_url != null) {
                        GlideWrapper.loadRoundImage(stringResource.data!!.avatar_url, iv_avatar)
                        loadBg(stringResource.data!!.avatar_url)
                    }
                    if (stringResource.data != null && stringResource.data!!.guider_tips != null) {
                        tv_desc.text = stringResource.data!!.guider_tips
                    }
                    stringResource.data?.img_url

                    // Role 1 shows courses and follows with type 23; the later role-2 branch shows
                    // narrations with type 16.
                    if (stringResource.data != null && stringResource.data!!.role == 1) {
                        role = 1
                        COLLECT_TYPE = 23
                        if (stringResource.data != null && stringResource.data!!.course_info != null) {
                            initCourse(stringResource.data!!.course_info, 1)
                        }
                        // Concatenates total_num as it comes, e.g. 5 gives "（共5个课程）".
                        tv_course_num.text = "（共" + stringResource.data?.total_num + "个课程）"
                    } else if (stringResource.data != null && stringResource.data!!.role == 2) {
                        //讲解员
                        role = 2
                        COLLECT_TYPE = 16
                        //讲解
                        if (stringResource.data != null && stringResource.data!!.list_info != null) {
                            // Each list_info entry becomes a HotCourseBean, with scenic_id as a
                            // string id, so that GuideCourseAdapter and the shared click routing
                            // can work with it.
                            val urlXInfos: MutableList<HotCourseBean> = ArrayList()
                            for (urlInfo in stringResource.data!!.list_info!!) {
                                val hotCourseBean = HotCourseBean()
                                hotCourseBean.id = urlInfo.scenic_id.toString()
                                hotCourseBean.vertical_img = urlInfo.intro_pic_id
                                hotCourseBean.title = urlInfo.name
                                hotCourseBean.map_type = urlInfo.map_type
                                hotCourseBean.is_museum_online = urlInfo.is_museum_online
                                hotCourseBean.short_brief = urlInfo.scenic_name
                                urlXInfos.add(hotCourseBean)
                            }
                            initCourse(urlXInfos, 2)
                            // Cleared before refilling, so that a repeated success emission does
                            // not duplicate the share items.
                            items_share.clear()
                            for (urlXInfo in stringResource.data!!.list_info!!) {
                                val item = GuiderBean()
                                item.share_card_url = urlXInfo.share_card_url
                                item.listen_cnt = urlXInfo.listen_cnt
                                item.name = urlXInfo.name
                                item.id = urlXInfo.scenic_id
                                items_share.add(item)
                            }
                        }
                        tv_course_num.text = "（共" + stringResource.data?.total_num + "个讲解）"
                        tvText3.text = "TA的讲解"
                        bookTv.visibility = View.GONE
                        bookTv.setOnClickListener {
                            XPopup.Builder(this@TeacherHomePageActivity).asCustom(
                                ExplainBookDialog(this@TeacherHomePageActivity, stringResource.data?.certifications)
                            ).show()
                        }
                    }
                    // Stored for both roles; refData runs after role is set, because it picks
                    // which follow map to read by role.
                    shareInfoAll = stringResource.data?.share_info
                    refData()
                }
                else -> {
                }
            }
        }
        // Requests both follow lists (course and guider) before the detail; refData reads the
        // follow state from the view model's follow maps.
        viewModel.getMyData(MyDataType.course_follow, MyDataType.guider_follow)
        viewModel.getTeacherDetail(id)
    }

    fun loadBg(img_url: String) {
        GlideWrapper.getGlide().asBitmap().load(img_url).into(object : SimpleTarget<Bitmap?>() {
            override fun onResourceReady(
                bitmap: Bitmap,
                transition: Transition<in Bitmap?>?
            ) {
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
            }
        })
    }

    override fun initView() {
        openImmersionBarTitleBar(toolbar, true)
        iv_share.setOnClickListener { share() }
        // The click needs a login and a known role. It sends add or cancel according to imgScSta,
        // updates the matching follow map in the view model straight away and redraws, without
        // looking at the request's result here.
        ll_follow.setOnClickListener {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
                return@setOnClickListener
            }
            if (role != 1 && role != 2) {
                return@setOnClickListener
            }
            if (imgScSta == 1) {
                viewModel.addFavorite(id, COLLECT_TYPE)
            } else {
                viewModel.cancelFavorite(id, COLLECT_TYPE)
            }

            // In state 1 (not followed) it stores a CourseFollow for the current uid under id; in
            // any other state it removes the entry for id.
            when (imgScSta) {
                1 -> {
                    imgScSta = 2
                    if (role == 1) {
                        viewModel.map_follow[id] = MyDataEntity.CourseFollow(
                            SharedPreference.getUserInfo().uid,
                            id
                        )
                    } else if (role == 2) {
                        viewModel.map_follow_guider[id] = MyDataEntity.CourseFollow(
                            SharedPreference.getUserInfo().uid,
                            id
                        )
                    }
                }
                else -> {
                    imgScSta = 1
                    if (role == 1) {
                        viewModel.map_follow.remove(id)
                    } else if (role == 2) {
                        viewModel.map_follow_guider.remove(id)
                    }
                }
            }
            // refData reads the map that was just changed, so it shows the new state and sets
            // imgScSta to the same value as the step above.
            refData()
        }
        // The toolbar becomes colorPrimary once the scroll offset reaches 269dp, converted to
        // pixels, and goes back to transparent above that offset.
        scrollView.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            //滑动后切换toolbar背景色
            if (scrollY >= MyUtils.dp2px(this@TeacherHomePageActivity, 269f)) {
                toolbar.setBackgroundColor(resources.getColor(R.color.colorPrimary))
            } else {
                toolbar.setBackgroundColor(resources.getColor(R.color.transparent))
            }
        }
    }

    /**
     * Sets the text, color, icon and imgScSta together from whether the view model holds a follow
     * entry for id: 2 when followed, 1 otherwise. It does nothing while role is neither 1 nor 2.
     */
    fun refData() {
        if (role == 1) {
            if (viewModel.getMap_follow(id) != null) {
                tv_follow.text = "已关注"
                tv_follow.setTextColor(resources.getColor(R.color.color_99))
                iv_icon_follow.setImageResource(R.mipmap.icon_followed)
                imgScSta = 2
            } else {
                tv_follow.text = "关注"
                tv_follow.setTextColor(resources.getColor(R.color.colorPrimary))
                iv_icon_follow.setImageResource(R.mipmap.icon_follow_plus)
                imgScSta = 1
            }
        } else if (role == 2) {
            if (viewModel.getMap_follow_Guider(id) != null) {
                tv_follow.text = "已关注"
                tv_follow.setTextColor(resources.getColor(R.color.color_99))
                iv_icon_follow.setImageResource(R.mipmap.icon_followed)
                imgScSta = 2
            } else {
                tv_follow.text = "关注"
                tv_follow.setTextColor(resources.getColor(R.color.colorPrimary))
                iv_icon_follow.setImageResource(R.mipmap.icon_follow_plus)
                imgScSta = 1
            }
        }
    }

    override fun getBinding(): CourseActivityTeacherHomepageBinding {
        return CourseActivityTeacherHomepageBinding.inflate(layoutInflater)
    }

    /**
     * The view model comes from a ViewModelProvider scoped to this activity and built with
     * CourseFactory.
     */
    override fun getViewModel(): CourseVIewModel {
        return ViewModelProvider(this, CourseFactory.get(mContext)).get(
            CourseVIewModel::class.java
        )
    }

    /**
     * Type 1 uses TeacherCourseAdapter2. Any other type uses GuideCourseAdapter plus a 1dp
     * underline with 15dp insets on each side. Both click listeners index into the captured
     * courseBeans by adapter position, so the list must not change apart from the adapter.
     */
    fun initCourse(courseBeans: List<HotCourseBean>, type: Int) {
        // Each call adds another underline decoration in the type-2 branch, because decorations
        // build up on rec.
        if (type == 1) {
            val adapter = TeacherCourseAdapter2(this, 0)
            rec.adapter = adapter
            adapter.setNewData(courseBeans)
            adapter.setOnItemClickListener { adapter1: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
                if (role == 1) {
                    val bean = courseBeans[position]
                    // A course with is_certification == 1 opens only when
                    // Constants.isCertification is set. Otherwise a toast is shown and the tour
                    // auth page from H5URLMMKV opens. The isGuide extra is true only when the
                    // bean's type is 2.
                    if (bean.is_certification == 1) {
                        if (Constants.isCertification) {
                            AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                                .withString("id", bean.id)
                                .withBoolean("isGuide", if (bean.type != 2) false else true)
                                .navigation()
                        } else {
                            ToastUtils.showShort("完成导游认证，解锁导游专属课程")
                            WebActivity.open(
                                mContext as Activity,
                                "",
                                H5URLMMKV.get().tour_auth_url,
                                0
                            )
                        }
                    } else {
                        AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                            .withString("id", bean.id)
                            .withBoolean("isGuide", if (bean.type != 2) false else true)
                            .navigation()
                    }
                } else if (role == 2) {
                    val bean = courseBeans[position]
                    // Narration routing: is_museum_online == "1" opens MuseumDetailActivity;
                    // otherwise a map_type other than 1 or 2 (e.g. 3) opens ListGuideActivity;
                    // map_type 1 or 2 opens ScenicDetailActivity.
                    if (bean.is_museum_online != null && bean.is_museum_online == "1") {
                        AppRouter.getInstance().build("/narration/path/MuseumDetailActivity")
                            .withString("id", bean.id).navigation(this)
                    } else if (bean.map_type != 1 && bean.map_type != 2) {
                        AppRouter.getInstance().build("/narration/path/ListGuideActivity")
                            .withString("id", bean.id).navigation(this)
                    } else {
                        AppRouter.getInstance().build("/narration/path/ScenicDetailActivity")
                            .withString("id", bean.id)
                            .navigation(this)
                    }
                }
            }
        } else {
            val adapter = GuideCourseAdapter(this, 0)
            rec.adapter = adapter
            adapter.setNewData(courseBeans)
            rec.addItemDecoration(
                UnderlineDecoration(
                    ColorUtils.getColor(R.color.color_EEEEEE),
                    ConvertUtils.dp2px(1f),
                    ConvertUtils.dp2px(15f),
                    ConvertUtils.dp2px(15f)
                )
            )
            // Role 1 opens CoursePlayActivity without the certification check and without the
            // isGuide extra; role 2 uses the same narration routing as the type-1 listener.
            adapter.setOnItemClickListener { adapter1: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
                if (role == 1) {
                    val bean = courseBeans[position]
                    AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                        .withString("id", bean.id)
                        .navigation(this)
                } else if (role == 2) {
                    val bean = courseBeans[position]
                    if (bean.is_museum_online != null && bean.is_museum_online == "1") {
                        AppRouter.getInstance().build("/narration/path/MuseumDetailActivity")
                            .withString("id", bean.id).navigation(this)
                    } else if (bean.map_type != 1 && bean.map_type != 2) {
                        AppRouter.getInstance().build("/narration/path/ListGuideActivity")
                            .withString("id", bean.id).navigation(this)
                    } else {
                        AppRouter.getInstance().build("/narration/path/ScenicDetailActivity")
                            .withString("id", bean.id)
                            .navigation(this)
                    }
                }
            }
        }
    }

    /**
     * Nothing happens before a detail response has stored shareInfoAll. Role 2 passes 311 and an
     * empty title; any other role passes 301 and the course_share_title string. The stored
     * shareInfoAll is then set on the dialog before it is shown.
     */
    private fun share() {
        if (shareInfoAll != null) {
            if (role == 2) {
                val dialog = ShareDialog(
                    this@TeacherHomePageActivity,
                    311,
                    "", "", "", ""
                )
                dialog.shareInfoAll = shareInfoAll
                dialog.show()
            } else {
                val dialog = ShareDialog(
                    this@TeacherHomePageActivity,
                    301,
                    getString(R.string.course_share_title), "", "", ""
                )
                dialog.shareInfoAll = shareInfoAll
                dialog.show()
            }
        }
    }

    override fun initVariableId(): Int {
        return 0
    }
}
