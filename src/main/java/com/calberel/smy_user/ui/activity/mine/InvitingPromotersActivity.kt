/*
 * Hosts a two-page pager of promoter fragments under a custom left/right tab header, and offers
 * two invite buttons that request a share image. A button shows a loading dialog and asks the
 * shared view model for a picture by type. The view model's mGuideRankDatas LiveData then closes
 * the dialog. When a pic URL arrives, it opens a share dialog whose save action downloads the
 * image and registers it with the media scanner.
 */
package com.calberel.smy_user.ui.activity.mine

import android.graphics.Color
import android.util.TypedValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SpanUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_basemodule.ui.dialog.SmySharePicDialog
import com.calberel.smy_basemodule.utils.DownloadUtils
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.calberel.smy_user.databinding.ActivityInvitingPromotersBinding
import com.calberel.smy_user.ui.fragment.InvitingListsFragment
import com.calberel.smy_user.ui.fragment.InvitingPromotersFragment
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.ex.createListener1
import com.bratetra.ex.showToast
import com.bratetra.ex.visiable

@Route(path = "/User/path/InvitingPromotersActivity")
class InvitingPromotersActivity : BaseActivityEx<ActivityInvitingPromotersBinding, TourGuideViewModel>() {


    override fun initVariableId() = 0

    /**
     * Each call builds a new provider, but ViewModelProvider returns the same instance stored for
     * this activity, so the request made in obtainSharePic reaches the LiveData observed in
     * initParam.
     */
    override fun getViewModel(): TourGuideViewModel {
        val factory = TourGuideFactory.get(mContext)
        return ViewModelProvider(
            this,
            factory
        ).get(TourGuideViewModel::class.java)
    }

    override fun getBinding(): ActivityInvitingPromotersBinding {
        return ActivityInvitingPromotersBinding.inflate(layoutInflater)
    }

    override fun initData() {
        super.initData()
    }

    override fun initParam() {
        super.initParam()
        binding.tvInviteDr.setOnClickListener {
            obtainSharePic(1)
        }

        binding.tvInviteWlr.setOnClickListener {
            obtainSharePic(2)
        }

        // The observer is bound to this activity's lifecycle and dismisses the loading dialog on
        // every emission, even a null one, before it checks for data.
        getViewModel().mGuideRankDatas.observe(this) {
            LoadingDialog.DDismiss()
            it ?: return@observe
            // Without a pic URL nothing is shown; otherwise the dialog gets a one-element list
            // holding that URL.
            it.pic?.let { url_img ->
                val dialog = SmySharePicDialog(this, mutableListOf(url_img))
                // Saving downloads the chosen URL into the share-image location. Only the last
                // listener callback acts, and only when the task produced a file; it then shows a
                // toast and passes the file to the system scanner so it appears in the gallery.
                dialog.onSaveAlumb = { url ->
                    DownloadUtils.downloadUnlockShareFiles(
                        DownloadUtils.SHARE_IMG,
                        mutableListOf(url),
                        true, createListener1(
                            { _, _ -> },
                            { _, _ -> },
                            { _, _, _, _ -> }, { _, _, _ -> }) { task, _, _, _ ->
                            task.file?.let {
                                showToast("已保存到相册")
                                FileUtils.notifySystemToScan(it)
                            }
                        }
                    )
                }
                dialog.show()
            }

        }
    }

    /**
     * Type 1 comes from the first invite button and 2 from the second; the mGuideRankDatas
     * observer closes the loading dialog shown here.
     */
    private fun obtainSharePic(type: Int) {
        LoadingDialog.DShow(this)
        getViewModel().obtain_invite_pic(type)
    }


    /**
     * A null or empty contact leaves the details text untouched; otherwise a plain lead-in is
     * followed by a blue clickable span that opens contact in a web page.
     */
    fun refreshDetail(contact: String?) {
        if (contact.isNullOrEmpty()) return
        SpanUtils.with(binding.tvDetails)
            .append("详情请查看")
            .append("《合作细则》")
            .setClickSpan(Color.parseColor("#1E59C4"), false) {
                openWebActivity(contact)
            }
            .create()
    }

    protected val fragmentLists = ArrayList<Fragment>()

    /**
     * act is the page index, 0 or 1. The selected title grows to 16sp, turns bold and dark, and
     * shows its indicator, and the pager moves to that page; the bottom bar is shown only for page
     * 0.
     */
    private fun updateTab(act: Int) {
        binding.run {
            ivPos.visiable(act == 0)
            ivPosRight.visiable(act == 1)
            tvTitleLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (act == 0) 16F else 14F)
            tvTitleRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (act == 1) 16F else 14F)
            tvTitleLeft.paint.isFakeBoldText = act == 0
            tvTitleRight.paint.isFakeBoldText = act == 1
            tvTitleLeft.setTextColor(if (act == 0) Color.parseColor("#333333") else Color.parseColor("#666666"))
            tvTitleRight.setTextColor(if (act == 1) Color.parseColor("#333333") else Color.parseColor("#666666"))
            vp.currentItem = act
            llBottom.visiable(act == 0)
        }
    }

    override fun initView() {
        super.initView()
        mToolBarTitle.text = "邀请推广人"
        // The header starts on the left tab.
        updateTab(0)
        binding.clLeft.setOnClickListener {
            updateTab(0)
        }
        binding.clRight.setOnClickListener {
            updateTab(1)
        }
        fragmentLists.add(InvitingPromotersFragment())
        fragmentLists.add(InvitingListsFragment())
        val adapter = BaseFragmentPagerAdapter(
            fragmentLists,
            supportFragmentManager
        )
        // A limit equal to the page count keeps both fragments alive while switching.
        binding.vp.offscreenPageLimit = fragmentLists.size
        binding.vp.adapter = adapter
        binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Swipes also go through updateTab, so the header follows the pager whether the user
            // taps or swipes.
            override fun onPageSelected(position: Int) {
                updateTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }
}
