/*
 * Shows an ancient building's album as two tabs, photos and videos, each an
 * AncientAlbumVideoFragment for the building id taken from the intent. The base tab activity takes
 * its fragments and titles from getFragmentLists and getTitleLists, and loadUICompelete then opens
 * the page given by the smy_index extra. All Jzvd players are released at view setup and on
 * destroy. With EventBus on, a paid OrderEvent closes the page.
 */
package com.bratetra.narration.ui.activity

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseTabViewPagerActivity
import com.calberel.smy_user.R
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.basecomponet.jzvd.Jzvd
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.toSmyColor
import com.bratetra.narration.ui.fragment.AncientAlbumVideoFragment

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 古建筑相册列表 页面（视频 +相片）
 */
@Route(path = "/narration/path/AncientAlbumVideoActivity")
class AncientAlbumVideoActivity : BaseTabViewPagerActivity<UserViewModel>() {

    companion object {
    }


    private var titltTv: TextView? = null
    private var titltIconIv: ImageView? = null

    /**
     * May be null if the extra is missing; it is shown as the toolbar title.
     */
    private val scenicName by lazy {
        intent.getStringExtra("smy_name")
    }
    /**
     * Defaults to 0 when "smy_id" is absent; both fragments get this value.
     */
    private val mBuildId by lazy {
        intent.getIntExtra("smy_id", 0)
    }
    /**
     * The page index is zero-based, so the default 1 selects the video tab and 0 selects the album
     * tab.
     */
    private val mIndex by lazy {
        intent.getIntExtra("smy_index", 1)
    }

    override fun isEventBusOn(): Boolean = true

    override fun showToolbar(): Boolean = true


    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext)).get(
            UserViewModel::class.java
        )
    }

    /**
     * The order must match getTitleLists: index 0 is photos (type 1) and index 1 is videos (type
     * 2).
     */
    private val mFragmentAllLists: MutableList<Fragment> by lazy {
        val fragments: MutableList<Fragment> = ArrayList()
        fragments.add(
            AncientAlbumVideoFragment.newInstance(
                1,//相片
                mBuildId
            )
        )
        fragments.add(
            AncientAlbumVideoFragment.newInstance(
                2//视频
                ,
                mBuildId
            )
        )
        fragments
    }

    override fun initView() {
        super.initView()
        try {
            // Exceptions are swallowed so a failed release does not stop toolbar setup.
            Jzvd.releaseAllVideos() //导致所有播放器都释放
        } catch (e: Exception) {
        }
        titltTv = binding.toolbar.findViewById(R.id.tv_title)
        titltIconIv = binding.toolbar.findViewById(R.id.iv_title_icon)
        titltIconIv?.gone()

        titltTv?.run {
            setTextColor(R.color.color_333333.toSmyColor(this@AncientAlbumVideoActivity))
            typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
        }
        titltTv?.text = scenicName
        binding.vp.setBackgroundColor(
            R.color.color_f9f9f9.toSmyColor(
                this@AncientAlbumVideoActivity
            )
        )
    }

    override fun loadUICompelete() {
        binding.vp.currentItem= mIndex
    }

    override fun onDestroy() {
        super.onDestroy()
        Jzvd.releaseAllVideos() //导致所有播放器都释放
    }

    //子框架的 fragment数据，需要重写
    override fun getFragmentLists(): MutableList<Fragment> {
        return mFragmentAllLists
    }

    //子类需要重写修改的字段
    override fun getTitleLists(): MutableList<String> {
        // Tab layout styling is applied here, so it runs each time titles are requested.
        binding.mTabLayout.setTabSpaceEqual(true)
        binding.mTabLayout.setPadding(30F.dp, 0, 30F.dp, 0)
        return mutableListOf("相册","视频")
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(info: OrderEvent) {
        // Only paid orders close the page; other OrderEvents are ignored.
        if (info.pay) {
            finish()
        }
    }
}
