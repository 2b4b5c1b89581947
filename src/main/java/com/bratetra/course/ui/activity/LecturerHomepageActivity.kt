/*
 * Shows a lecturer's home page: it reads a lecturer id from the intent, asks the shared
 * CourseVIewModel for that lecturer's details, and rebuilds the header, tags, description, a
 * single course tab and its pager when the result arrives. A tab listener and a page listener keep
 * the TabLayout and ViewPager in step, and updateTabView restyles whichever tab is current. The
 * follow button keeps its state in imgScSta, where 1 means not following and 2 means following.
 * The view model's map_follow is what refData reads to redraw the button, and onFollow changes
 * that map locally as soon as it sends a request. initData uses id, so initParam has to set it
 * before the request is made.
 */
package com.bratetra.course.ui.activity

import android.graphics.Typeface
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_basemodule.entity.MyDataEntity
import com.calberel.smy_basemodule.ui.dialog.SmyTipDialog
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.GuiderInfoBean
import com.bratetra.basecomponet.common.eventbean.ShareJJYEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.ViewUtil
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.course.R
import com.bratetra.course.databinding.ActivityLecturerHomepageBinding
import com.bratetra.course.ui.fragment.GuiderCourseFragment
import com.bratetra.course.ui.fragment.JJYDialogFragment
import com.bratetra.course.viewmodel.CourseFactory
import com.bratetra.course.viewmodel.CourseVIewModel
import com.bratetra.ex.gone
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

/**
 * The router opens this screen through this path, and callers pass the lecturer id as the "id"
 * string extra.
 */
@Route(path = "/course/path/LecturerHomepageActivity")
class LecturerHomepageActivity : BaseActivityEx<ActivityLecturerHomepageBinding, CourseVIewModel>() {

    /**
     * This holds the last detail that loaded successfully, and share() reads its share_info, so
     * sharing does nothing until a load succeeds.
     */
    private var mGuiderInfoBean: GuiderInfoBean? = null

    private var  fullSheetDialogFragment: JJYDialogFragment?=null

    /**
     * The id is an empty string when there is no extra, and it is the key for the detail request,
     * both favorite calls and the map_follow lookup.
     */
    var id:String = ""

    override fun initParam() {
        id = intent?.getStringExtra("id")?:""
    }

    override fun initVariableId(): Int {
        return 0
    }
    override fun initView() {
        super.initView()
        initTab()
        initListener()
        initObserver()
    }

    /**
     * Both lists are rebuilt on each updateData call, and entry i of fragmentLists backs tab i and
     * pager page i.
     */
    private val fragmentLists: MutableList<Fragment> = mutableListOf()
    private val titleLists: MutableList<String> = mutableListOf()
    private fun initObserver() {
        // Both SUCCESS and ERROR dismiss the loading dialog shown in initData, and other statuses
        // are ignored; a success with null data only dismisses the dialog.
        getViewModel().getTeacherDetail.observe(this,{
            when(it.status){
                Resource.Status.SUCCESS->{
                    LoadingDialog.DDismiss()
                    it.data?.let {bean->
                        bean.let {
                            mGuiderInfoBean = it
                            updateData(it)
                        }
                    }
                }
                Resource.Status.ERROR->LoadingDialog.DDismiss()

                else -> {}
            }
        })
    }

    //更新数据
    private fun updateData(bean: GuiderInfoBean) {
        // Clearing everything first means a repeated success result replaces the tabs, tag labels
        // and fragments instead of adding to them.
        titleLists.clear()
        fragmentLists.clear()
        binding!!.flStyle.removeAllViews()
        binding!!.mTabLayout.removeAllTabs()
        // Each section starts hidden and is shown again only when its data is present.
        binding!!.tvHonor.gone()
        binding!!.llFollow.gone()
        binding!!.flStyle.gone()
        binding!!.ivCertLogo.gone()
        titleLists.add("TA的课程")
        binding!!.ivCertLogo.visiable()
                // This adds the course tab with its indicator shown, and the count label appears
                // only when total_num is above 0.
                addTabLayout(true, "TA的课程", bean.total_num)
        var courseFragment = GuiderCourseFragment(bean.role)
        fragmentLists.add(courseFragment)
        binding!!.nameTv.text = bean.nickname ?: ""
        binding!!.tvName2.text = bean.nickname ?: ""
        binding!!.tvListen.text = bean.listen_cnt ?: "0"
        binding!!.tvFans.text = bean.fans_num ?: "0"
        binding!!.llFollow.visiable()
        val guider_slogan = bean.guider_slogan
        // gone(true) hides the slogan when it is null or empty.
        binding!!.tvHonor.gone(guider_slogan == null || guider_slogan.isEmpty())
        binding!!.tvHonor.text = guider_slogan ?: ""
        val tag = bean.tag
        // The tag row is hidden for a null or empty list, and each tag string inflates one label.
        binding!!.flStyle.gone(tag == null || tag.isEmpty())
        if (tag != null) {
            for (s in tag) {
                val view = LayoutInflater.from(this)
                        .inflate(R.layout.item_label_lecturer_style_2, binding!!.flStyle, false)
                val tv = view.findViewById<TextView>(R.id.tv)
                tv.text=s
                binding!!.flStyle.addView(view)
            }
        }
        val guider_tips = bean.guider_tips
        if (guider_tips != null) {
            // The description is limited to 4 lines and its click callbacks do nothing, and when
            // guider_tips is null tvDes keeps whatever text it already had.
            ViewUtil.setLimitLineText(binding!!.tvDes, 4, "", guider_tips, object :ViewUtil.OnTextClickListener{
                override fun onActiveClick() {
                }

                override fun onOpenClose(isOpen: Boolean, active: Boolean) {
                }

            }, resources.getColor(R.color.color_333333), 62)
        }
        val adapter = BaseFragmentPagerAdapter(fragmentLists, supportFragmentManager)
        // The limit equals the page count, so all pages stay created; with the single course page
        // it is 1.
        binding!!.vp.offscreenPageLimit = fragmentLists.size
        binding!!.vp.adapter=adapter
        // This applies the selected style to the first tab.
        updateTabView(0)
        bean.avatar_url?.let {
            binding!!.ivAvatar.setImageUrl(it)
            GlideWrapper.loadImage(it, binding!!.civ)
        }
        (fragmentLists[0] as GuiderCourseFragment).passArgument(bean.course_info)
        // The follow button is brought in line with map_follow after each load.
        refData()
    }

    /**
     * This builds a custom tab view; for example, size 5 shows "（共5门课程）", while size 0 or less
     * hides the count.
     */
    private fun addTabLayout(isShow: Boolean, title: String, size: Int=0) {
        val tab = binding!!.mTabLayout.newTab()
        val inflater = LayoutInflater.from(this)
        val tabView: View? = inflater.inflate(R.layout.custom_tab_layout_order_tour, null)
        val imageView = tabView?.findViewById<ImageView>(R.id.iv_pos)
        val tv_title = tabView?.findViewById<TextView>(R.id.tv_title)
        imageView?.setImageResource(R.mipmap.sm_tab_order_new)
        imageView?.visiable(isShow)
        tv_title?.text = title
          val tv_count = tabView?.findViewById<TextView>(R.id.tv_count)
        tv_count?.visiable(size > 0)
        if (size > 0 && tv_count!=null) {
          tv_count.text = "（共"+size+"门课程）"
        }
        tab.customView = tabView
        binding!!.mTabLayout.addTab(tab)
    }

    private fun initTab() {
        // Selecting a tab moves the pager, and the page listener below selects the matching tab,
        // so a swipe or a tap both end with the same index in both views.
        binding!!.mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    updateTabView(it.position)
                    binding!!.vp.currentItem = it.position
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        binding!!.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                    updateTabView(position)
                    binding!!.mTabLayout.selectTab(binding!!.mTabLayout.getTabAt(position));
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }
    override fun initData() {
        super.initData()
        // The dialog is shown before the request and dismissed by the observer on SUCCESS or
        // ERROR.
        LoadingDialog.DShow(this)
        getViewModel().getTeacherDetail(id)
    }

    private fun initListener() {
        binding!!.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            Log.i("addOnOffsetChanged", "verticalOffset=$verticalOffset")
            // The top bar fades in as the app bar collapses: an offset of -100 gives alpha 0.5 and
            // -200 gives 1.0.
            var alp = abs(verticalOffset).toFloat() / 200
            binding!!.clTop.alpha=alp

        })
        binding!!.ivBack.setOnClickListener { finish() }
        binding!!.ivShare.setOnClickListener { share() }
        binding!!.tvFollow.setOnClickListener {
            // A user who is not logged in is sent to the login screen, and the follow state stays
            // unchanged.
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
                return@setOnClickListener
            }
            // State 2 means the user is following, so unfollowing asks for confirmation first,
            // while following happens at once.
            if (imgScSta == 2) {
                //是否取消订阅
                val dialog = SmyTipDialog(this, "温馨提示", "是否确认取消关注？", null, "确认", "取消", false, false, 17)
                dialog.setOnConfirm {
                    onFollow()
                }
                dialog.show()
            } else {
                onFollow()
            }
        }
    }

     /**
      * 1 means not following and 2 means following; onFollow flips this value, and refData sets it
      * again from map_follow.
      */
     var imgScSta = 1
    /**
     * This collect type is sent together with id in both the add and cancel favorite calls.
     */
    var COLLECT_TYPE = 23
     /**
      * The request is chosen from the current state, then the state and map_follow are flipped
      * locally without waiting for the request's result, and refData redraws from the map.
      */
     internal  fun onFollow() {
        if (imgScSta == 1) {
            getViewModel().addFavorite(id, COLLECT_TYPE)
        } else {
            getViewModel().cancelFavorite(id, COLLECT_TYPE)
        }
        if (imgScSta == 1) {
            imgScSta = 2
            getViewModel().map_follow[id] = MyDataEntity.CourseFollow(SharedPreference.getUserInfo().uid, id)
        } else {
            imgScSta = 1
            getViewModel().map_follow.remove(id)
        }
        refData()
    }


    //刷新数据
    fun refData() {
        // A non-null entry for this id means the lecturer is followed.
        if (getViewModel().getMap_follow(id) != null) {
            binding!!.tvFollow.setText("已关注")
            binding!!.tvFollow.setTextColor(toSmyColor(R.color.color_BBBBBB,this))
            binding!!.tvFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            binding!!.tvFollow.setBackgroundResource(R.drawable.shape_corner14_dedede)
            imgScSta = 2
        } else {
            binding!!.tvFollow.setText("关注")
            binding!!.tvFollow.setTextColor(toSmyColor(R.color.color_1bc76f,this))
            // followPlus is loaded on its first use here.
            binding!!.tvFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(followPlus, null, null, null)
            binding!!.tvFollow.setBackgroundResource(R.drawable.common_shape_corner18_1bc76f_order_05)
            imgScSta = 1
        }

    }


    /**
     * Nothing happens when the detail has not loaded or when it has no share_info.
     */
    private fun share() {
        mGuiderInfoBean?.let { guider ->
            guider.share_info?.let {
                val dialog = ShareDialog(this, 301, getString(R.string.course_share_title), "", "", "")
                dialog.setShareInfoAll(it)
                dialog.show()
            }
        }
    }
    val followPlus by lazy {
            ContextCompat.getDrawable(this, R.mipmap.icon_follow_plus)
    }

    override fun getViewModel(): CourseVIewModel {
        // ViewModelProvider returns the same instance for this activity on every call, so the
        // observer, the requests and map_follow all share one view model.
        return ViewModelProvider(this, CourseFactory.get(mContext)).get(CourseVIewModel::class.java)
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    /**
     * The event is received on the main thread and its handler does nothing.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ShareJJYEvent) {
    }

    /**
     * The tab at position gets its indicator and an 18dp bold title, and the other tabs get 16dp
     * normal text; getTabAt returns null past the last tab, and that case is skipped through ?.
     */
    fun updateTabView(position: Int) {
        if (binding!!.mTabLayout.tabCount < 0) {
            return;
        }
        for (i in 0..binding!!.mTabLayout.tabCount) {
            val tab = binding!!.mTabLayout.getTabAt(i)
            val view: View? = tab?.customView
            view?.let {
                val imageView = it.findViewById<ImageView>(R.id.iv_pos)
                val tv_title = it.findViewById<TextView>(R.id.tv_title)
                imageView.visiable(i == position)
                if (i == position) {
                    tv_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18F)
                    tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    tv_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
                    tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }
    }

    override fun getBinding(): ActivityLecturerHomepageBinding {
        return ActivityLecturerHomepageBinding.inflate(layoutInflater)
    }

    override fun isDarkFont(): Boolean {
        return true
    }


}
