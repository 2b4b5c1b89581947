/*
 * Lets the user pick requirement tags across tabbed pages, with one NovicePersonnelAskFragment per
 * tab. The intent can replace the tab titles, the toolbar title and the starting tab.
 * updateSubmitBtn records a tab's tags in tagMaps by index and switches the apply button on or
 * off. Tapping apply posts tagMaps as JSON in a MessageEvent and closes the screen. Two listeners
 * keep the tab strip and the pager in sync.
 */
package com.calberel.smy_guide.ui.family

import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.listener.OnTabSelectListener
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_guide.R
import com.calberel.smy_guide.databinding.ActivityNovicePersonnelAskBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.ex.toJson
import org.greenrobot.eventbus.EventBus

@Route(path = "/guide/path/NovicePersonnelAskActivity")
class NovicePersonnelAskActivity : BaseActivityEx<ActivityNovicePersonnelAskBinding,TourGuideViewModel>() {
    /**
     * The key is the tab index. A later call for the same index replaces its list, and tabs that
     * never report are absent from the posted JSON.
     */
    private val tagMaps= mutableMapOf<Int,List<String>>()
    /**
     * These default titles are replaced as a whole when "smy_data_2" holds a non-empty list.
     */
    private var mTitles = arrayOf("语言要求","证书/职称","任务标签")
    override fun getBinding(): ActivityNovicePersonnelAskBinding =ActivityNovicePersonnelAskBinding.inflate(layoutInflater)

    override fun getViewModel(): TourGuideViewModel=
        ViewModelProvider(this, TourGuideFactory.get(mContext)).get(TourGuideViewModel::class.java)

    override fun initVariableId(): Int = 0

    override fun isDarkFont(): Boolean =true

    override fun initView() {
        // A missing or empty list keeps the three default titles.
        val mTitleData = intent.getStringArrayListExtra("smy_data_2")
        val mTitle = intent.getStringExtra("smy_title")?:"人才要求"
        if (!mTitleData.isNullOrEmpty()){
            mTitles = mTitleData.toTypedArray()
        }
        mToolBarTitle.text=mTitle
        binding.stl.setTabData(mTitles)
        binding.stl.setShowIndicatorStroke(false)
        binding.stl.setIndicatorGradientColor(intArrayOf(Color.parseColor("#69C06B"),Color.parseColor("#1BC76F")))
        // The starting tab index defaults to 0. It is applied to both the pager and the strip so
        // that they begin on the same page.
        val smyType = intent.getIntExtra("smy_type", 0)
        val mFragments = ArrayList<Fragment>()
        // Each fragment gets its own index, because mFragments.size is read before the add: 0, 1
        // and 2 for the three defaults.
        for (ss in mTitles) {
            mFragments.add(NovicePersonnelAskFragment(mFragments.size))
        }
        val adapter = BaseFragmentPagerAdapter(mFragments, supportFragmentManager)
        // Keeps every tab's fragment alive while switching tabs.
        binding.vp.offscreenPageLimit = mFragments.size
        binding.vp.adapter = adapter
        binding.vp.currentItem = smyType
        binding.stl.currentTab = smyType
        // A tab tap moves the pager, and the pager's page change then sets the same tab again.
        binding.stl.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.vp.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })
        binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                binding.stl.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Posts whatever tagMaps holds at tap time under event code 40016, which receivers must
        // match, and then closes the screen.
        binding.tvApply.setOnClickListener {
            EventBus.getDefault().post(MessageEvent(40016, toJson(tagMaps)))
            finish()
        }
    }

    /**
     * The tags are stored whether or not enable is true. For example, updateSubmitBtn(1, ["A"],
     * false) disables and dims the button but still sets tagMaps[1] = ["A"].
     */
    fun updateSubmitBtn(position: Int, tag: List<String>, enable: Boolean) {
        binding.tvApply.isEnabled=enable
        if (enable){
            binding.tvApply.setBackgroundResource(R.drawable.shape_corner_21_1bc76f)
        }else{
            binding.tvApply.setBackgroundResource(R.drawable.shape_corner_21_331bc76f)
        }
        tagMaps[position]=tag
    }


    override fun initData() {
        super.initData()

    }

}
