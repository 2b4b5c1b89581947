/*
 * Presents one audio program's details as two pages in a ViewPager tied to a SlidingTabLayout,
 * reachable through the ARouter path on the class. initView sets the status bar style and the
 * share action. initData then reads audio_id and album_id from the Intent, requests the detail
 * from FmVIewModel, creates the pages and observes the result. Each non-null FmProgramDto is
 * stored for sharing and pushed into both page fragments. Switching tabs, by tap or by swipe,
 * calls updateTabView, which makes the header transparent with white icons on the first page and
 * opaque with dark icons elsewhere; activity results go to the first page.
 */
package com.bratetra.fmmodule.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.barlibrary.ImmersionBar
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_basemodule.common.dto.FmProgramDto
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.ex.toSmyColor
import com.bratetra.fmmodule.R
import com.bratetra.fmmodule.databinding.FmProgramDetailsNewBinding
import com.bratetra.fmmodule.ui.fragment.ProgramDetailsFragment
import com.bratetra.fmmodule.ui.fragment.ProgramRecommendFragment
import com.bratetra.fmmodule.viewmodel.FmFactory
import com.bratetra.fmmodule.viewmodel.FmVIewModel

@Route(path = "/fm/path/ProgramDetailsNewActivity")
class ProgramDetailsNewActivity : BaseActivityEx<FmProgramDetailsNewBinding, FmVIewModel>() {
    /**
     * Filled from Intent extras in initData, defaulting to 0 when not supplied, and passed
     * straight to getAudioDetail.
     */
    var audio_id: Int = 0
    var album_id: Int = 0
    /**
     * Indexed by page: 0 is the ProgramDetailsFragment and 1 the ProgramRecommendFragment; the
     * observer's casts and onActivityResult rely on that order.
     */
    private val fragmentLists = arrayListOf<Fragment>()
    private val titleLists = mutableListOf<String>()
    /**
     * Set by the detail observer; it is null before the first successful load, which makes a share
     * tap do nothing.
     */
    var mFmProgramDto: FmProgramDto? = null

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView() {
        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true)
            .init()
        // The listener reads mFmProgramDto at tap time, so it can be attached here before any data
        // has loaded.
        binding.imgShare.setOnClickListener {
            mFmProgramDto?.let {
                // The dialog starts with empty share fields; setShareInfoAll then fills them from
                // the program's audio_detail.
                val shareDialog = ShareDialog(this, 301, "", "", "", "")
                shareDialog.setShareInfoAll(it.audio_detail?.getShareInfo())
                shareDialog.show()
            }
        }
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initData() {
        audio_id = intent.getIntExtra("audio_id", 0)
        album_id = intent.getIntExtra("album_id", 0)
        // The load starts here; its result reaches the pages only through the observer registered
        // after initTabData.
        viewModel.getAudioDetail(audio_id, album_id)

        initTabData()
        viewModel.getAudioDetail.observe(this, Observer {
            // Only a non-null resource carrying non-null data is acted on; other emissions leave
            // the stored program and the pages as they were.
            it?.let { resource ->
                resource.data?.let { program ->
                    mFmProgramDto = program
                    // Guards the casts against an empty list; once initTabData has run, the list
                    // holds both pages.
                    if (fragmentLists.size > 0) {
                        (fragmentLists[0] as ProgramDetailsFragment).refreshData(program)
                        (fragmentLists[1] as ProgramRecommendFragment).refreshData(program)
                    }
                }
            }
        })
    }

    private fun initTabData() {
        fragmentLists.clear()
        titleLists.clear()
        // Reuses a fragment of each page type already held by supportFragmentManager, for example
        // after recreation, and creates a new one only when none is found.
        val restored = supportFragmentManager.fragments
        fragmentLists.add(restored.filterIsInstance<ProgramDetailsFragment>().firstOrNull() ?: ProgramDetailsFragment())
        fragmentLists.add(restored.filterIsInstance<ProgramRecommendFragment>().firstOrNull() ?: ProgramRecommendFragment())
        titleLists.add("节目")
        titleLists.add("精选")
        // Each findViewById call looks the view up again in the activity's content view; setting
        // the limit to the page count, 2, keeps the off-screen page in the retained range.
        findViewById<ViewPager>(R.id.vp).offscreenPageLimit = fragmentLists.size
        val adapter =
            BaseFragmentPagerAdapter(fragmentLists, supportFragmentManager)
        findViewById<ViewPager>(R.id.vp).adapter = adapter
        // The title array follows the order of fragmentLists, so title 0 labels the details page
        // and title 1 the recommend page.
        findViewById<SlidingTabLayout>(R.id.mTabLayout).setViewPager(findViewById<ViewPager>(R.id.vp), titleLists.toTypedArray())
        findViewById<SlidingTabLayout>(R.id.mTabLayout).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                updateTabView(position)
            }

            override fun onTabReselect(position: Int) {

            }

        })
        // No listener fires for the page shown first, so its style is set directly.
        updateTabView(0)
        findViewById<ViewPager>(R.id.vp).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                updateTabView(position)
            }

        })
    }

    /**
     * Applies the header style for the given page. With index 0 and two tabs: view_bg alpha 0,
     * white back and share icons, white indicator, title 0 at 18dp bold white and title 1 at 16dp
     * normal in its unselected colour. Any other index makes view_bg fully opaque and uses dark
     * icons and the primary indicator color, with the same size rule for titles. The result
     * depends only on index, so repeated calls are harmless.
     */
    private fun updateTabView(index: Int) {
        // With zero tabs, before setViewPager, the title loops are skipped and only the
        // background, indicator and icons are styled.
        val tabCount = binding.mTabLayout.tabCount
        if (index == 0) {
            findViewById<View>(R.id.view_bg).alpha = 0f
            findViewById<ImageView>(R.id.img_back).setImageResource(R.mipmap.icon_back_white)
            findViewById<ImageView>(R.id.imgShare).setImageResource(R.mipmap.icon_share_white_new)
            binding.mTabLayout.indicatorColor = Color.WHITE
            if (tabCount > 0) {
                for (k in 0 until tabCount) {
                    val titleView: TextView = binding.mTabLayout.getTitleView(k)
                    if (k == index) {
                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                        titleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        titleView.setTextColor(Color.WHITE)

                    } else {
                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                        titleView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        titleView.setTextColor(Color.parseColor("#D8D8D8"))
                    }
                }
            }
        } else {
            binding.mTabLayout.indicatorColor = R.color.colorPrimary.toSmyColor(this)
            findViewById<View>(R.id.view_bg).alpha = 1f
            findViewById<ImageView>(R.id.img_back).setImageResource(R.mipmap.icon_back)
            findViewById<ImageView>(R.id.imgShare).setImageResource(R.mipmap.icon_share_black_new)
            if (tabCount > 0) {
                for (k in 0 until tabCount) {
                    val titleView: TextView = binding.mTabLayout.getTitleView(k)
                    if (k == index) {
                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                        titleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        titleView.setTextColor(Color.parseColor("#333333"))

                    } else {
                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                        titleView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        titleView.setTextColor(Color.parseColor("#999999"))
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun isEventBusOn(): Boolean {
        return false
    }

    override fun getBinding(): FmProgramDetailsNewBinding {
        return FmProgramDetailsNewBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): FmVIewModel {
        // FmVIewModel is scoped to this activity through ViewModelProvider and FmFactory, so it
        // and its LiveData outlive configuration changes.
        return ViewModelProvider(this, FmFactory.get(mContext))[FmVIewModel::class.java]
    }


    /**
     * Only the page at position 0 gets the forwarded result; the recommend page does not.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        fragmentLists[0].onActivityResult(
            requestCode,
            resultCode,
            data
        )
    }
}
