/*
 * Shows the details of one audio program on two swipeable pages under a sliding tab strip, opened
 * through the ARouter path on the class. initData reads audio_id and album_id from the launching
 * Intent, asks FmVIewModel to load the detail, builds the pages, then observes the result. Each
 * loaded FmProgramDto is handed to both page fragments and kept for the share button. Tab taps and
 * page swipes both end in updateTabView, which switches the header between a transparent style
 * with white icons on the first page and an opaque style with dark icons on any other page.
 * Activity results are passed on to the first page.
 */
package com.bratetra.fmmodule.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.util.TypedValue
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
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

@Route(path = "/fm/path/ProgramDetailsActivity")
class ProgramDetailsActivity : BaseActivityEx<FmProgramDetailsNewBinding, FmVIewModel>() {
    /**
     * Both ids come from Intent extras in initData and fall back to 0 when the extra is absent;
     * they are used only to request the detail.
     */
    var audio_id: Int = 0
    var album_id: Int = 0
    /**
     * Order matters: position 0 holds the ProgramDetailsFragment and position 1 the
     * ProgramRecommendFragment, and both the observer's casts and onActivityResult pick pages by
     * these positions.
     */
    private val fragmentLists = arrayListOf<Fragment>()
    private val titleLists = mutableListOf<String>()
    /**
     * Holds the latest loaded program; it stays null until data arrives, and while it is null a
     * tap on the share icon does nothing.
     */
    var dFmProgramDto: FmProgramDto? = null

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView() {
        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true)
            .init()
    }

    override fun initVariableId(): Int {
        return 0
    }


    override fun initData() {
        audio_id = intent.getIntExtra("audio_id", 0)
        album_id = intent.getIntExtra("album_id", 0)
        // The request is made before the pages exist; its result is delivered only through the
        // observer registered below.
        viewModel.getAudioDetail(audio_id, album_id)

        initTabData()
        viewModel.getAudioDetail.observe(this, Observer {
            // Updates with a null resource or null data are ignored, so a failed or empty load
            // leaves the previous program and the pages untouched.
            it?.let { resource ->
                resource.data?.let { program ->
                    dFmProgramDto = program
                    // Skips the page refresh while fragmentLists is empty; after initTabData it
                    // holds two pages, so both refreshData calls run.
                    if (fragmentLists.size > 0) {
                        (fragmentLists[0] as ProgramDetailsFragment).refreshData(program)
                        (fragmentLists[1] as ProgramRecommendFragment).refreshData(program)
                    }
                }
            }

        })
        binding.imgShare.setOnClickListener {
            dFmProgramDto?.let {
                // The empty strings only seed the dialog; the share content comes from
                // audio_detail on the next line.
                val shareDialog = ShareDialog(this, 301, "", "", "", "")
                shareDialog.setShareInfoAll(it.audio_detail?.getShareInfo())
                shareDialog.show()
            }
        }
    }

    private fun initTabData() {
        fragmentLists.clear()
        titleLists.clear()
        // Fragments the manager already holds, for example after the activity is recreated, are
        // reused by type, and a new one is created only when none is found, so the list points at
        // the instances the manager keeps.
        val restored = supportFragmentManager.fragments
        fragmentLists.add(restored.filterIsInstance<ProgramDetailsFragment>().firstOrNull() ?: ProgramDetailsFragment())
        fragmentLists.add(restored.filterIsInstance<ProgramRecommendFragment>().firstOrNull() ?: ProgramRecommendFragment())
        titleLists.add("节目")
        titleLists.add("精选")
        // The limit equals the page count, here 2, so the page that is not on screen stays within
        // the retained range.
        binding.vp.offscreenPageLimit = fragmentLists.size
        val adapter =
                BaseFragmentPagerAdapter(fragmentLists, supportFragmentManager)
        binding.vp.adapter = adapter
        binding.mTabLayout.setViewPager(binding.vp, titleLists.toTypedArray())
        binding.mTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                updateTabView(position)
            }

            override fun onTabReselect(position: Int) {

            }

        })
        // Neither listener fires for the page shown first, so the page-0 style is applied here
        // directly.
        updateTabView(0)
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
                updateTabView(position)
            }

        })
    }

    /**
     * Restyles the header for the selected page. Example: index 1 with two tabs makes the
     * background opaque, swaps in dark icons and the primary indicator color, and draws title 1 at
     * 18dp bold in darker text and title 0 at 16dp normal in lighter text. The result depends only
     * on index, so running it from both the tab and page listeners is harmless.
     */
    private fun updateTabView(index: Int) {
        // tabCount is 0 until setViewPager has given the strip its titles; in that case the title
        // loops are skipped and only the icons, indicator and background change.
        val tabCount = binding.mTabLayout.tabCount
        if (index == 0) {
            binding.viewBg.alpha = 0f
            binding.imgBack.setImageResource(R.mipmap.icon_back_white)
            binding.imgShare.setImageResource(R.mipmap.icon_share_white_new)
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
            binding.viewBg.alpha = 1f
            binding.imgBack.setImageResource(R.mipmap.icon_back)
            binding.imgShare.setImageResource(R.mipmap.icon_share_black_new)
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
        // ViewModelProvider scopes FmVIewModel to this activity, so the same instance and its
        // loaded LiveData survive configuration changes; FmFactory supplies how it is built.
        return ViewModelProvider(this, FmFactory.get(mContext))[FmVIewModel::class.java]
    }


    /**
     * Only the first page receives the result; the recommend page is not passed it.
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
