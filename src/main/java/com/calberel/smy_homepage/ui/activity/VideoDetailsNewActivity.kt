/*
 * Shows a vertically swiped pager of video detail fragments, one for each item in a JSON list
 * passed in the intent extra "smy_data". initParam installs a JZMediaSystem backend for Jzvd. It
 * then parses the list and builds one VideoDetailsNewFragment per item, flagging the item at
 * "smy_pos", and gives the pager its adapter and starting page. The page-change listener set in
 * initData starts playback in whichever fragment becomes selected. Back presses go to Jzvd first,
 * and every video is released on destroy.
 */
package com.calberel.smy_homepage.ui.activity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseFragmentAdapter
import com.calberel.smy_basemodule.entity.VideoInfoDTO
import com.calberel.smy_basemodule.widght.VerticalViewPager2
import com.calberel.smy_comlibrary.json.GsonUtil
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.databinding.ActivityVideoDetailsMynewBinding
import com.calberel.smy_homepage.ui.fragment.VideoDetailsNewFragment
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.jzvd.JZMediaSystem
import com.bratetra.basecomponet.jzvd.Jzvd

/**
 * description 视频详情页面
 */
@Route(path = "/home/path/VideoDetailsNewActivity")
open class VideoDetailsNewActivity :
    BaseActivityEx<ActivityVideoDetailsMynewBinding, HomeVIewModel>() {

    /**
     * Index from "smy_pos", defaulting to 0. It is used both to flag the matching fragment and as
     * the pager's starting page.
     */
    private var mPosition = 0
    private var mVideoDatas: String? = null
    /**
     * Set from the "obj_type" extra in initView, defaulting to 0.
     */
    private var type: Int = 0

    override fun getBinding(): ActivityVideoDetailsMynewBinding {
        return ActivityVideoDetailsMynewBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): HomeVIewModel {
        return ViewModelProvider(this, HomeFactory.get(mContext)).get(HomeVIewModel::class.java)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initView() {
        super.initView()

        type = intent.getIntExtra("obj_type", 0)
    }

    override fun initData() {
        findViewById<VerticalViewPager2>(R.id.vp_video).setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // This bound check keeps the index inside the fragment list. With three fragments,
                // only positions 0 to 2 reach the cast and startPlay.
                if (position < mVideoFragmentLists.size) {
                    var fragment: VideoDetailsNewFragment =
                        mVideoFragmentLists[position] as VideoDetailsNewFragment
                    fragment.startPlay()
                }
            }
        })
    }

    override fun initParam() {
        Jzvd.setMediaInterface(JZMediaSystem())
        // Clearing first keeps the list from collecting duplicate fragments if initParam runs more
        // than once.
        mVideoFragmentLists.clear()
        intent?.let {
            mPosition = it.getIntExtra("smy_pos", 0)
            val videoDatas = it.getStringExtra("smy_data")
            mVideoDatas = videoDatas
            if (videoDatas != null) {
                // If parsing yields null, no fragments are added, but the pager still gets an
                // adapter over the empty list.
                var videoLists: List<VideoInfoDTO>? = GsonUtil.fromJson(
                    videoDatas,
                    object : TypeToken<List<VideoInfoDTO>?>() {}.type
                )

                videoLists?.let {
                    // For example, with "smy_pos" 1 and three items, only the second fragment is
                    // created with true and the other two with false.
                    it.forEachIndexed { index, videoInfoDTO ->
                        mVideoFragmentLists.add(
                            VideoDetailsNewFragment.newInstance(
                                videoInfoDTO,
                                mPosition == index
                            )
                        )
                    }
                }

                var mFragmentAdapter = BaseFragmentAdapter(supportFragmentManager, mVideoFragmentLists)

                findViewById<VerticalViewPager2>(R.id.vp_video).setAdapter(mFragmentAdapter)
                // Jumps to the video the caller chose, and the page-change listener then starts
                // its playback.
                findViewById<VerticalViewPager2>(R.id.vp_video).setCurrentItem(mPosition, false)
            }
        }
    }


    override fun onBackPressed() {
        // If Jzvd.backPress() returns true, the activity skips the default back handling and stays
        // open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    // 滑动的列表
    val mVideoFragmentLists: MutableList<Fragment> = mutableListOf()

    override fun onDestroy() {
        super.onDestroy()
        // Releasing here stops any video still held by the fragments once the activity is gone.
        Jzvd.releaseAllVideos();
    }


}
