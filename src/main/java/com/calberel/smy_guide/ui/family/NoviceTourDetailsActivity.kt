/*
 * Shows a guide's profile page, loaded by the id passed in the launching intent. initData asks the
 * view model for the data, and the guide_certification_infos observer passes each successful
 * result to updateUI. updateUI stores the bean in mTourCommunityData and fills the header, the
 * five-row about list, the expandable tips text and a two-page tabbed pager. The chat, send and
 * certification clicks all read that stored bean, so they do nothing until a load succeeds. A
 * MessageEvent with id 60003 repeats the request, which rebuilds the page through the same
 * observer path.
 */
package com.calberel.smy_guide.ui.family

import android.graphics.Color
import android.graphics.Typeface
import android.util.Log
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.calberel.smy_basemodule.utils.TUIUtils
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_guide.adapter.NoviceTourAboutAdapter
import com.calberel.smy_guide.databinding.ActivityNoviceTourDetailsBinding
import com.calberel.smy_guide.ui.dialog.SmyCertificationDialog
import com.calberel.smy_guide.ui.fragment.NoviceAboutCommentFragment
import com.calberel.smy_guide.ui.fragment.NoviceAboutPersonalFragment
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.currentIdentity
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.showToast
import com.bratetra.ex.visiable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.calberel.smy_guide.R

@Route(path = "/guide/path/NoviceTourDetailsActivity")
class NoviceTourDetailsActivity : BaseActivityEx<ActivityNoviceTourDetailsBinding, TourGuideViewModel>() {

    /**
     * Latest bean given to updateUI, possibly null; click handlers read it and do nothing while it
     * is null.
     */
    var mTourCommunityData:TourCommunityBean.TourCommunityData?=null

    companion object{
        const val type = 100
    }

    /**
     * Read from the intent on first access only; it falls back to 0 when the extra is absent.
     */
    private val tourId: Int by lazy {
        intent.getIntExtra("", 0)
    }

    private val aboutAdapter: NoviceTourAboutAdapter by lazy {
        NoviceTourAboutAdapter()
    }

    override fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        // verticalOffset is 0 when the bar is fully expanded and grows more negative in pixels as
        // it collapses.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            Log.i("addOnOffsetChanged","verticalOffset=$verticalOffset")
            // 随折叠程度渐显顶部标题栏
            val height = 200
            var dis = Math.abs(verticalOffset)
            // With height 200 and verticalOffset -50, dis is 50 and percent is 0.25, so clBar is
            // at 0.25 alpha and ivBg at 0.75; the two alphas always sum to 1.
            var percent = dis/height.toFloat()
            binding.clBar.alpha = percent
            binding.ivBg.alpha = 1-percent

            // Past 100f.dp of collapse, the small avatar and title sit at their resting place;
            // before that, they are pushed down by the distance still left.
            if (dis > (100f.dp)) {
                binding.civAvatarSmall.translationY = 0f
                binding.tvTitleSmall.translationY = 0f
            } else {
                // For example, if 100f.dp yields 300 and verticalOffset is -120, both views sit
                // 180 pixels lower; the shift reaches 0 at -300.
                binding.civAvatarSmall.translationY =
                    (100f.dp + verticalOffset).toFloat()
                binding.tvTitleSmall.translationY =
                    (100f.dp + verticalOffset).toFloat()
            }
        })
        aboutAdapter.let {
            binding.rvAbout.adapter = it
        }

        binding.retv.initWidth(ScreenUtils.getScreenWidth() - 30f.dp)
        binding.retv.setOpenSuffix("");
        binding.retv.setOpenSuffixColor(Color.parseColor(""));
        binding.retv.setCloseSuffix("");
        binding.retv.setMaxLines(4);

        // A SUCCESS result rebuilds the page from its data; an ERROR result shows its message, or
        // an empty string when it has none. Other statuses are ignored.
        viewModel.guide_certification_infos.observe(this) {
            if (null == it) {
                return@observe
            }
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    updateUI(it.data )

                }

                Resource.Status.ERROR -> {
                    showToast(this,it.message?:"")

                }
                else -> {}
            }
        }

        // Calls finish() on SUCCESS and shows a toast on ERROR; LoadingDialog.DDismiss() is called
        // in both cases.
        viewModel.applyResults.observe(this) {
            if (null == it) {
                return@observe
            }
            Log.i("applyResults", "code=${it.code}");

            when (it.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    finish()
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    showToast(this,it.message?:"")
                }
                else -> {}
            }
        }

        binding.civAvatar.setOnClickListener {
        }
        // Forwards to civAvatar's listener, so both avatars run the same click code.
        binding.civAvatarSmall.setOnClickListener{
            binding.civAvatar.performClick()
        }

        binding.tvChat.setOnClickListener{
            // Opens a one-to-one chat only when both the stored bean and its to_user_id are
            // non-null.
            mTourCommunityData?.let {
                it.to_user_id?.let { toUserId ->
                    TUIUtils.startChatC2C(toUserId, "", currentIdentity())
                }
            }
        }
        binding.tvSend.setOnClickListener{
            mTourCommunityData?.let {
                // Routes to TaskSelectSendActivity with the guide's to_user_id plus one int and
                // one boolean extra.
                ARouter.getInstance().build("/guide/path/TaskSelectSendActivity")
                    .withString("to_user_id", it.to_user_id)
                    .withInt("", 2)
                    .withBoolean("", true)
                    .navigation()
            }
        }

        binding.llCert.setOnClickListener{
            mTourCommunityData?.let {
                // The dialog gets the whole stored bean, so it shows whatever the last successful
                // load returned.
                SmyCertificationDialog(this,it).show()
            }
        }

    }

    override fun initData() {
        super.initData()
        // Starts the load; the result arrives asynchronously through the guide_certification_infos
        // observer set up in initView.
        viewModel.get_guide_certification_info(tourId)
    }

    /**
     * The bean is stored even when it is null, but only a non-null bean updates views. Everything
     * down to the pager setup runs inside the let, so each successful load builds a fresh pager
     * adapter.
     */
    private fun updateUI(bean: TourCommunityBean.TourCommunityData?) {
        mTourCommunityData = bean
        bean?.let {
            if(!it.avatar_url.isNullOrEmpty()){
                GlideWrapper.loadImage(it.avatar_url, binding.civAvatar)
                GlideWrapper.loadImage(it.avatar_url, binding.civAvatarSmall)
            }

            // tvA is shown only for show_name_type 2, which is also the case that shows nickname
            // instead of fullname.
            binding.tvA.visiable(it.show_name_type == 2)

            if (it.show_name_type==2) {
                binding.tvTitle.text = it.nickname ?: ""
                binding.tvTitleSmall.text = it.nickname ?: ""
            } else {
                binding.tvTitle.text = it.fullname?:""
                binding.tvTitleSmall.text = it.fullname?:""
            }
            binding.ivSex.setImageResource(
                if (it.sex == 1) R.mipmap.sm_novice_tour_sex_man else R.mipmap.sm_novice_tour_sex_woman)
            binding.tvScore.text = it.score?:""
            binding.tvService.text = "${it.server_count}"
            binding.tvLevel.text = it.guider_rank_name?:""

            // The about list always gets five rows in fixed order: address, language, service
            // tags, credentials and info. Each row reuses TourCommunityData, with identity_type
            // holding the row's icon resource id.
            val list = ArrayList<TourCommunityBean.TourCommunityData>()

            if (it.area_name_arr!=null&&it.area_name_arr?.isEmpty() == false) {
                val mAddress = StringBuilder()
                // Items are joined with no separator, so ["A","B"] becomes "AB". trimEnd with an
                // empty char set removes nothing.
                it.area_name_arr?.forEach { ui -> mAddress.append("$ui") }
                val bean = TourCommunityBean.TourCommunityData()
                bean.identity_type = R.mipmap.sm_novice_about_address
                bean.title = ""
                bean.content = mAddress.toString().trimEnd(*charArrayOf())
                list.add(bean)

            }else{
                // A null or empty array still adds its row, with empty content, so the row count
                // stays five.
                val bean = TourCommunityBean.TourCommunityData()
                    bean.identity_type = R.mipmap.sm_novice_about_address
                bean.title = ""
                bean.content = ""
                    list.add(bean)
            }
            if (it.language_arr!=null&&it.language_arr?.isEmpty() == false) {
                val mAddress = StringBuilder()
                it.language_arr?.forEach { ui -> mAddress.append("$ui") }
                val bean = TourCommunityBean.TourCommunityData()
                bean.identity_type = R.mipmap.sm_novice_about_language
                bean.title = ""
                bean.content = mAddress.toString().trimEnd(*charArrayOf())
                list.add(bean)

            }else{
                val bean = TourCommunityBean.TourCommunityData()
                bean.identity_type = R.mipmap.sm_novice_about_language
                bean.title = ""
                bean.content = ""
                list.add(bean)
            }

            if (it.tag_arr!=null&&it.tag_arr?.isEmpty() == false) {
                val mAddress = StringBuilder()
                it.tag_arr?.forEach { ui -> mAddress.append("$ui") }
                val bean = TourCommunityBean.TourCommunityData()
                bean.identity_type = R.mipmap.sm_novice_about_service
                bean.title = ""
                bean.content = mAddress.toString().trimEnd(*charArrayOf())
                list.add(bean)
            }else{
                val bean = TourCommunityBean.TourCommunityData()
                bean.identity_type = R.mipmap.sm_novice_about_service
                bean.title = ""
                bean.content = ""
                list.add(bean)
            }

            if (it.credential_arr!=null&&it.credential_arr?.isEmpty() == false) {
                val mAddress = StringBuilder()
                it.credential_arr?.forEach { ui -> mAddress.append("$ui") }
                val bean = TourCommunityBean.TourCommunityData()
                bean.identity_type = R.mipmap.sm_novice_about_cert
                bean.title = ""
                bean.content = mAddress.toString().trimEnd(*charArrayOf())
                list.add(bean)
            }else{
                val bean = TourCommunityBean.TourCommunityData()
                bean.identity_type = R.mipmap.sm_novice_about_cert
                bean.title = ""
                bean.content = ""
                list.add(bean)
            }


            val bean = TourCommunityBean.TourCommunityData()
            bean.identity_type = R.mipmap.sm_novice_about_info
            bean.title = ""
            var mAddress = StringBuilder()
            // Only positive values are appended. Age 25, height 170 and weight 0 give "25170"; if
            // all three are 0 or below, the content is empty.
            if(it.age>0)
            mAddress.append("${it.age}")
            if(it.guide_height>0)
            mAddress.append("${it.guide_height}")
            if(it.guide_weight>0)
            mAddress.append("${it.guide_weight}")
            if(mAddress.isNotEmpty())
            // The first trimEnd() strips trailing whitespace; the vararg trimEnd after it has no
            // characters to strip.
            bean.content = mAddress.toString().trimEnd().trimEnd(*charArrayOf())
            else
            bean.content = ""
            list.add(bean)

            aboutAdapter.setNewData(list)

            // gone receives true when guider_tips is null or empty. The text is set either way,
            // and null is replaced by an empty string.
            binding.retv.gone(it.guider_tips == null || it.guider_tips?.isEmpty()==true)
            binding.retv.setOriginalText(it.guider_tips?:"")

        val fragments: MutableList<Fragment> = ArrayList()
        // The first page gets the bean's video_arr; the second page is built with no data from
        // this bean.
        fragments.add(NoviceAboutPersonalFragment(it.video_arr))
        fragments.add(NoviceAboutCommentFragment())

        val titles: MutableList<String> = mutableListOf("", "")
        val adapter = BaseFragmentPagerAdapter(fragments, supportFragmentManager)
        binding.vp.adapter = adapter
        // A limit equal to the page count (2) keeps both fragments alive, so swiping between tabs
        // does not recreate them.
        binding.vp.offscreenPageLimit = fragments.size
        // setupWithViewPager creates one tab per adapter page, so the getTabAt calls below only
        // find tabs after this line.
        binding.mTabLayout.setupWithViewPager(binding.vp)

        //将titles的子项内容循环赋值给TabLayout的各个Tab
        titles.forEachIndexed { i, name ->
            //得到当前的Tab

            binding.mTabLayout.getTabAt(i)?.setCustomView(com.calberel.smy_basemodule.R.layout.custom_tab_layout_order)

            val ivPos = binding.mTabLayout.getTabAt(i)?.customView?.findViewById(com.calberel.smy_basemodule.R.id.iv_pos) as ImageView?
            val tvTitle = binding.mTabLayout.getTabAt(i)?.customView?.findViewById(com.calberel.smy_basemodule.R.id.tv_title) as TextView?

            ivPos?.setImageResource(com.calberel.smy_basemodule.R.mipmap.sm_tab_order_new)

            //给Tab设置内容
            tvTitle?.text = name
        }
        // Tab clicks and page swipes both call updateTabView, so the highlight follows whichever
        // one changes the page.
        binding.mTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { updateTabView(it.position) }

            }
            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }
            override fun onTabReselected(p0: TabLayout.Tab?) {
            }
        })
        binding.vp.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(position: Int) {
            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            override fun onPageSelected(position: Int) {
                updateTabView(position)
            }
        })
        // Styles the first tab as selected at once, because neither listener fires for the initial
        // page.
        updateTabView(0)

        }
    }

    /**
     * Compares every tab index with curPos. getTabAt returns null for an index with no tab, and
     * the null check skips it.
     */
    fun updateTabView(curPos: Int) {
        for (i in 0..binding.mTabLayout.tabCount) {
            //得到当前的Tab
            val view = binding.mTabLayout.getTabAt(i)?.customView
            if (view != null) {
                val ivPos = view.findViewById(com.calberel.smy_basemodule.R.id.iv_pos) as ImageView
                val tvTitle = view.findViewById(com.calberel.smy_basemodule.R.id.tv_title) as TextView

                // The selected tab shows iv_pos at 18dip bold; every other tab hides it and uses
                // 16dip normal text.
                ivPos.visiable(i == curPos)
                if(i == curPos){
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18F)
                    tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                }else{
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16F)
                    tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                }
            }

        }
    }

    override fun getBinding(): ActivityNoviceTourDetailsBinding {
        return ActivityNoviceTourDetailsBinding.inflate(layoutInflater)
    }

    override fun isDarkFont(): Boolean = true


    override fun getViewModel(): TourGuideViewModel {
        val factory = TourGuideFactory.get(mContext)
        // Scoped to this activity through ViewModelProvider, so the view model and its LiveData
        // outlive configuration changes.
        return ViewModelProvider(this, factory).get(TourGuideViewModel::class.java)
    }

    override fun isEventBusOn(): Boolean = true

    /**
     * Runs on the main thread, so the reload it starts begins on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event) {
            is MessageEvent -> {
                // Repeats the same request for tourId; the result flows through the same observer
                // and updateUI path as the first load.
                if (event.eventId == 60003) {
                    viewModel.get_guide_certification_info(tourId)
                }
            }
        }
    }

    override fun initVariableId() = 0

}
