/*
 * Shows a travel agency's detail screen. It reads an id from the launching intent, builds a
 * two-page pager (company details and published tasks), and asks the view model for the agency
 * detail each time the screen resumes. The observer registered in initView shows or dismisses a
 * loading dialog, and on success passes the data to setData. setData fills the header views, the
 * tag flow, the address link to a map screen, the task-count badge and the first fragment. setData
 * reads fragmentLists, which initView fills before it registers the observer.
 */
package com.calberel.smy_guide.ui.travel_agency

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_guide.R
import com.calberel.smy_guide.bean.TravelAgencyJDetailData
import com.calberel.smy_guide.databinding.ActivityTravelAgencyDetailBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.dp
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

@Route(path = "/guide/path/TravelAgencyDetailActivity")
class TravelAgencyDetailActivity : BaseActivityEx<ActivityTravelAgencyDetailBinding, TourGuideViewModel>() {

    /**
     * Stays -1 when the intent has no "smy_id" extra; the value is still passed as-is to
     * PublishTasksFragment and to the detail request.
     */
    private var dataId = -1
    /**
     * Order matters: setData casts index 0 to CompanyDetailsFragment, and the tab titles are
     * matched to pages by position.
     */
    private val fragmentLists = arrayListOf<Fragment>()

    override fun getBinding(): ActivityTravelAgencyDetailBinding = ActivityTravelAgencyDetailBinding.inflate(layoutInflater)

    override fun getViewModel(): TourGuideViewModel =
        ViewModelProvider(this, TourGuideFactory.get(this)).get(TourGuideViewModel::class.java)

    override fun initVariableId(): Int {
        return 0
    }

    override fun enableFixAndroidBug5497(): Boolean = false


    override fun initView() {
        super.initView()
        dataId = intent.getIntExtra("smy_id",-1)
        val colors = intArrayOf(Color.parseColor("#67D752"), Color.parseColor("#1DB476"))
        binding.tabLayout.setIndicatorColors(*colors)

        fragmentLists.add(CompanyDetailsFragment.newInstance())
        fragmentLists.add(PublishTasksFragment.newInstance(dataId))


        val adapter = BaseFragmentPagerAdapter(
            fragmentLists,
            supportFragmentManager
        )
        // A limit equal to the page count (2) keeps the hidden page alive instead of recreating it
        // when switching tabs.
        binding.vp.offscreenPageLimit = fragmentLists.size
        binding.vp.adapter = adapter
        // Titles are positional: the first labels the company details page and the second the
        // tasks page, which is the tab that showCount(1, …) in setData targets.
        binding.tabLayout.setViewPager(binding.vp, mutableListOf("公司详情","发布任务").toTypedArray())

        binding.tabLayout.onPageSelected(0)
        binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
            }
        })

        binding.slPublish.setOnClickListener {
            AppRouter.getInstance().build("/guide/path/NoviceTaskInformationActivity").navigation(this)
        }

        initObverse()
    }

    override fun initData() {
        super.initData()
    }

    override fun onResume() {
        super.onResume()

        // Requesting in onResume refreshes the details on every return to this screen, for example
        // after the edit screen. Each refresh emits LOADING again, so the dialog reappears.
        getViewModel().getTravelAgencyDetail(dataId)
    }

    private fun initObverse() {
        getViewModel().travelAgencyDetailResults.observe(this, Observer {
            // A null resource or status falls through to the empty else branch and is ignored.
            when (it?.status) {
                Resource.Status.LOADING -> {
                    LoadingDialog.DShow(this@TravelAgencyDetailActivity)
                }
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    // Assumes every SUCCESS resource carries a TravelAgencyJDetailData; the cast
                    // throws otherwise.
                    val bean = it?.data as TravelAgencyJDetailData
                    setData(bean)
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    ToastUtils.showLong(it.message)

                }
                else -> {

                }
            }

        })
    }

    fun setData(data: TravelAgencyJDetailData) {

        GlideWrapper.loadRoundImage(this, data.logo, binding.ivIcon,10)


        binding.tvName.text = data.name

        // A null or empty tag list hides the flow layout. Otherwise a fresh adapter replaces the
        // previous one on each refresh.
        if(data.business_tag_arr.isNullOrEmpty()){
            binding.flowLayoutTag.visibility = View.GONE
        }else{
            binding.flowLayoutTag.visibility = View.VISIBLE
            binding.flowLayoutTag.adapter = object : TagAdapter<String>(data.business_tag_arr) {
                override fun getView(
                    layout: FlowLayout?,
                    position: Int,
                    tag: String?
                ): View {
                    val view: View = LayoutInflater.from(this@TravelAgencyDetailActivity)
                        .inflate(R.layout.item_common_tag, binding.flowLayoutTag, false)
                    val tv = view.findViewById<TextView>(R.id.tv_name)
                    tv.text = tag
                    // The cast requires the tag TextView's parent in item_common_tag to be a
                    // FrameLayout. Margins are reset so tags are separated only by 5dp on the
                    // right.
                    val params = tv.layoutParams as FrameLayout.LayoutParams
                    params.leftMargin = 0
                    params.rightMargin = 5.dp()
                    params.topMargin = 0
                    params.bottomMargin = 0
                    tv.layoutParams = params
                    return view
                }
            }

        }

        binding.tvDesc.text = data.one_sentence
        binding.tvAddress.text = data.address
        // Builds a ScenicDetailBean from the agency fields, reusing the logo as intro_pic_id and
        // setting in_china to "1", then opens the map screen with OPENTYPE 1.
        binding.tvAddress.setOnClickListener {
            var bean = ScenicDetailBean()
            bean.address = data.address
            bean.name = data.name
            bean.city_name = data.city_name

            bean.intro_pic_id = data.logo
            bean.in_china = "1"
            AppRouter.getInstance().build("/narration/path/MapGuideActivity")
                .withInt("OPENTYPE", 1)
                .withSerializable("scenicDetailBean", bean)
                .navigation(this@TravelAgencyDetailActivity)
        }


        // The badge is set only for counts above zero; a task_count converting to 3 shows 3 on the
        // tasks tab. A zero or null count leaves the tab untouched.
        if (data.task_count != null && data.task_count?.toInt()!! > 0) {
            binding.tabLayout.showCount(1, data.task_count?.toInt()!!)
        }


        (fragmentLists[0] as CompanyDetailsFragment).setData(data)

        // Compares as strings: data.uid is interpolated, so a uid of 42 matches a stored "42". The
        // !! throws if no user info is stored.
        if(SharedPreference.getUserInfo()!!.uid == "${data.uid}"){
            // 自己发起的商家
            binding.tvEdit.visibility = View.VISIBLE
            binding.slPublish.visibility = View.VISIBLE
            binding.tvEdit.setOnClickListener {
                AppRouter.getInstance().build("/guide/path/TravelAgencyJoinInfoActivity")
                    .withParcelable("smy_data", data)
                    .navigation(mContext)
            }
        }

    }

}
