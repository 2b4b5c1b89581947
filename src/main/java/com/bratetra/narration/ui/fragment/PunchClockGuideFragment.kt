/*
 * Runs a looping guide carousel for the punch-clock feature: a ViewPager of seven image pages that
 * cycles through three pictures, moved forward every three seconds by a Handler, with a dot
 * indicator, a title, a description and a two-part message typed out one character at a time. When
 * the pager settles, the scroll-state listener picks the dot, refreshes the title block and
 * restarts typing for that page, while per-page flags remember which pages have finished typing. A
 * view-model request supplies jump and share data that the share button and the JumpProgressEvent
 * subscriber read later. The start button leads either to login or to the edit-info screen.
 */
package com.bratetra.narration.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.uiframework.widget.UIndicator
import com.bratetra.basecomponet.common.bean.ShareBean
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.jumpMiniProgram
import com.bratetra.narration.R
import com.bratetra.narration.bean.ClockNumBean
import com.bratetra.narration.bean.JumpProgressEvent
import com.bratetra.narration.databinding.FragmentPunchClockGuideBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.bratetra.narration.widget.PunchClockGuideFragmentPagerAdapter
import com.zhy.magicviewpager.transformer.RotateDownPageTransformer
import com.zhy.magicviewpager.transformer.ScaleInTransformer

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 打卡引导页面
 */
class PunchClockGuideFragment(fragment: PunchClockFragment? = null) :
    BaseFragmentEx<FragmentPunchClockGuideBinding, NarrationVIewModel>() {
    /**
     * Count of left-message characters typed so far; reset to 0 each time the pager settles. Once
     * it passes the message length it keeps rising, and that is how a typing step knows to move on
     * to the right side.
     */
    private var leftMsgCurrentIndex = 0
    private var rightMsgCurrentIndex = 0
    /**
     * Partial strings currently on screen; every typing step that continues writes them to the two
     * text views.
     */
    private var leftMsg: String = ""
    private var rightMsg: String = ""
    /**
     * Texts for the three pages, chosen by indicator selection 0, 1 and 2 (one, two, three); the
     * line break in each right-hand message is typed as one character like any other.
     */
    private val oneSayMsgLeft = "仪式是什么？"
    private val oneSayMsgRight = "它使某一天与其他日子不同，使\n某一时刻与其他时刻不同。"
    private val oneTitle = "线上电子护照"
    private val oneDescription = "您的文博参观打卡足迹地球"
    private val twoSayMsgLeft = "记忆是什么？"
    private val twoSayMsgRight = "沿途遇上的风景与人，那一刻的\n心情与感悟。"
    private val twoTitle = "打卡视频"
    private val twoDescription = "一键生成您的酷炫打卡记录视频"
    private val threeSayMsgLeft = "旅行是什么？"
    private val threeSayMsgRight = "旅行不是你去过多少地方，而是\n你记住了多少地方。"
    private val threeTitle = "实体护照"
    private val threeDescription = "您的线下打卡通关文牒"
    /**
     * Shows the help icon in initView; only newInstance sets it, and it is saved and restored
     * across recreation.
     */
    private var showTopView = false

    /**
     * Set by the clock-num observer on success; until then both are null, so the share button and
     * the jump event do nothing.
     */
    private var mJumpInfo: ClockNumBean.JumpInfo? = null
    private var mShareInfo: ClockNumBean.ShareInfo? = null

    /**
     * Set once a page's typing finishes or the pager leaves that page; a set flag makes
     * startMsgAnimation show both full messages at once instead of typing them.
     */
    private var initOne = false
    private var initTwo = false
    private var initThree = false
    /**
     * Selection (0–2) of the page whose typing is running; every 456 message types for this page.
     */
    private var currentItemIndex = 0

    companion object {
        /**
         * The only path that sets showTopView to true; an instance the system recreates through
         * the generated no-argument constructor starts with false and gets the value back from the
         * saved state in onCreate.
         */
        fun newInstance(punchClockFragment: PunchClockFragment): PunchClockGuideFragment {
            val companionFragment = PunchClockGuideFragment(punchClockFragment)
            companionFragment.showTopView = true
            return companionFragment
        }

    }

    override fun isEventBusOn() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before the base class's onCreate runs; the current value is the fallback when the
        // key is missing.
        savedInstanceState?.let { showTopView = it.getBoolean("showTopView", showTopView) }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("showTopView", showTopView)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtils.i("fragment可见性:onHiddenChanged:$hidden")

    }

    override fun onResume() {
        super.onResume()
        LogUtils.i("fragment可见性:onResume:")
        // Drops any pending auto-scroll first so repeated resumes never queue two timers. Only the
        // scroll timer restarts here; typing cleared in onStop stays where it stopped until the
        // pager next settles.
        mHandler.removeMessages(123)
        mHandler.sendEmptyMessageDelayed(123, 3000)
    }

    override fun onStop() {
        super.onStop()
        LogUtils.i("fragment可见性:onStop")
        // Clears both the auto-scroll and the typing messages, so no step runs while the fragment
        // is stopped.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogUtils.i("fragment可见性:onDestroyView:")
        // A fragment removed before it started (a restored copy the parent replaces) gets no
        // onStop, so its queued steps are dropped here too; the next view starts them again.
        mHandler.removeCallbacksAndMessages(null)
    }

    // 123: auto-scroll the pager every 3s; 456: next step of the typing animation
    @SuppressLint("HandlerLeak")
    private val mHandler = object : Handler() {

        // Runs on the looper of the thread that built the fragment. A 123 message moves one page
        // forward with animation and queues the next 123, so the loop lasts until onStop or
        // onDestroyView empties the queue; the jump back from the padding pages is done by the
        // scroll-state listener.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 456) {
                startMsgAnimation(currentItemIndex)
            }
            if (msg.what == 123) {
                // Example: from position 4 this scrolls to 5; when the pager settles there, the
                // listener jumps it back to 2 without animation.
                requireView().findViewById<ViewPager>(R.id.vp)
                    .setCurrentItem(vp.currentItem + 1, true)
                sendEmptyMessageDelayed(123, 3000)
            }
        }
    }

    /**
     * Performs one typing step for page index (0–2) and queues the next step 50 ms later as
     * message 456. The left message is typed first; once its counter passes its length the
     * right-side views are shown and the right message is typed; one step after the right text is
     * complete the page flag is set and nothing more is queued. Example: the page-0 left message
     * has six characters, so steps one to six show prefixes of length 1 to 6 and step seven shows
     * the first right-hand character.
     */
    private fun startMsgAnimation(index: Int) {

        when (index) {
            0 -> {
                // Page already done: show both views with the full texts and return without
                // queuing, which ends the 456 chain.
                if (initOne) {
                    requireView().findViewById<LinearLayout>(R.id.rpcLeftLl)
                        .visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.leftMsgTv)
                        .visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.rpcRightLl)
                        .visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.rightMsgTv)
                        .visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.leftMsgTv)
                        .text = oneSayMsgLeft
                    requireView().findViewById<TextView>(R.id.rightMsgTv)
                        .text = oneSayMsgRight
                    return
                } else {
                    requireView().findViewById<LinearLayout>(R.id.rpcLeftLl)
                        .visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.leftMsgTv).visibility =
                        View.VISIBLE
                    // leftMsg is left alone once the counter passes the length, so the full left
                    // text stays on screen while the right side types.
                    leftMsgCurrentIndex++
                    if (leftMsgCurrentIndex <= oneSayMsgLeft.length) {
                        leftMsg = oneSayMsgLeft.substring(0, leftMsgCurrentIndex)
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.rpcRightLl)
                            .visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.rightMsgTv).visibility =
                            View.VISIBLE
                        rightMsgCurrentIndex++
                        if (rightMsgCurrentIndex <= oneSayMsgRight.length) {
                            rightMsg = oneSayMsgRight.substring(0, rightMsgCurrentIndex)
                        } else {
                            // Sets the flag and returns before the texts are rewritten or a step
                            // is queued; the frame already shown holds the full right text.
                            initOne = true
                            return
                        }
                    }
                }
            }
            // Pages 1 and 2 repeat the page-0 steps with their own texts and flags.
            1 -> {
                if (initTwo) {
                    requireView().findViewById<LinearLayout>(R.id.rpcLeftLl)
                        .visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.leftMsgTv)
                        .visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.rpcRightLl)
                        .visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.rightMsgTv)
                        .visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.leftMsgTv)
                        .text = twoSayMsgLeft
                    requireView().findViewById<TextView>(R.id.rightMsgTv)
                        .text = twoSayMsgRight
                    return
                } else {
                    requireView().findViewById<LinearLayout>(R.id.rpcLeftLl)
                        .visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.leftMsgTv).visibility =
                        View.VISIBLE
                    leftMsgCurrentIndex++
                    if (leftMsgCurrentIndex <= twoSayMsgLeft.length) {
                        leftMsg = twoSayMsgLeft.substring(0, leftMsgCurrentIndex)
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.rpcRightLl)
                            .visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.rightMsgTv).visibility =
                            View.VISIBLE
                        rightMsgCurrentIndex++
                        if (rightMsgCurrentIndex <= twoSayMsgRight.length) {
                            rightMsg = twoSayMsgRight.substring(0, rightMsgCurrentIndex)
                        } else {
                            initTwo = true
                            return
                        }
                    }
                }
            }
            2 -> {
                if (initThree) {
                    requireView().findViewById<LinearLayout>(R.id.rpcLeftLl)
                        .visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.leftMsgTv)
                        .visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.rpcRightLl)
                        .visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.rightMsgTv)
                        .visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.leftMsgTv)
                        .text = threeSayMsgLeft
                    requireView().findViewById<TextView>(R.id.rightMsgTv)
                        .text = threeSayMsgRight
                    return
                } else {
                    requireView().findViewById<LinearLayout>(R.id.rpcLeftLl)
                        .visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.leftMsgTv).visibility =
                        View.VISIBLE
                    leftMsgCurrentIndex++
                    if (leftMsgCurrentIndex <= threeSayMsgLeft.length) {
                        leftMsg = threeSayMsgLeft.substring(0, leftMsgCurrentIndex)
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.rpcRightLl)
                            .visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.rightMsgTv).visibility =
                            View.VISIBLE
                        rightMsgCurrentIndex++
                        if (rightMsgCurrentIndex <= threeSayMsgRight.length) {
                            rightMsg = threeSayMsgRight.substring(0, rightMsgCurrentIndex)
                        } else {
                            initThree = true
                            return
                        }
                    }
                }
            }
        }
        // Reached only while typing continues; every early return above ends the chain.
        requireView().findViewById<TextView>(R.id.leftMsgTv).text = leftMsg
        requireView().findViewById<TextView>(R.id.rightMsgTv).text = rightMsg
        mHandler.sendEmptyMessageDelayed(456, 50)
    }

    /**
     * Inflates with the fragment's own layoutInflater; the passed inflater and container are not
     * used, so the root is not attached here.
     */
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentPunchClockGuideBinding {
        return FragmentPunchClockGuideBinding.inflate(layoutInflater)
    }

    /**
     * questionIv keeps its layout visibility unless showTopView is set; initViewPager also starts
     * typing page 0's messages.
     */
    override fun initView() {
        if (showTopView) {
            requireView().findViewById<ImageView>(R.id.questionIv).visibility = View.VISIBLE
        }
        startAnimation()
        initViewPager()
        initListener()
        initObserver()
    }

    /**
     * Acts only after the clock-num data has set mJumpInfo: an empty or missing jump_url calls
     * jumpMiniProgram with the three mini_program fields, and any other URL is passed to
     * openWebActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onEventMainThread(event: JumpProgressEvent) {
        mJumpInfo?.let {
            if (it.jump_url.isNullOrEmpty()) {
                jumpMiniProgram(
                    requireActivity(),
                    it.mini_program_appid,
                    it.mini_program_name,
                    it.mini_program_url
                )
            } else {
                openWebActivity(it.jump_url)
            }
        }
    }

    /**
     * Looked up from the view on every access, so it throws through requireView once the view is
     * gone.
     */
    private val vp: ViewPager
        get() = requireView().findViewById(R.id.vp)

    /**
     * Assigned in initViewPager; reading it before then throws.
     */
    private lateinit var mAdapter: PunchClockGuideFragmentPagerAdapter


    private fun initViewPager() {
        val list = ArrayList<Int>()
        list.add(R.mipmap.ic_punch_clock_guide_content0)
        list.add(R.mipmap.ic_punch_clock_guide_content1)
        list.add(R.mipmap.ic_punch_clock_guide_content2)
        // pages are padded on both sides so the pager can loop
        val fragments = ArrayList<Fragment>()
        fragments.add(GuideImageFragment(R.mipmap.ic_punch_clock_guide_content1))
        fragments.add(GuideImageFragment(R.mipmap.ic_punch_clock_guide_content2))
        fragments.add(GuideImageFragment(R.mipmap.ic_punch_clock_guide_content0))
        fragments.add(GuideImageFragment(R.mipmap.ic_punch_clock_guide_content1))
        fragments.add(GuideImageFragment(R.mipmap.ic_punch_clock_guide_content2))
        fragments.add(GuideImageFragment(R.mipmap.ic_punch_clock_guide_content0))
        fragments.add(GuideImageFragment(R.mipmap.ic_punch_clock_guide_content1))
        // The seven pages repeat the three images, so the selection for a position is its index
        // modulo 3: positions 0, 3 and 6 give 0; 1 and 4 give 1; 2 and 5 give 2. Positions 2–4 are
        // the middle copy, while 0–1 and 5–6 are padding.
        mAdapter = PunchClockGuideFragmentPagerAdapter(childFragmentManager, fragments)
        vp.setPageTransformer(
            true,
            RotateDownPageTransformer(ScaleInTransformer())
        )
        vp.pageMargin = 10
        // A limit of 7 keeps all seven pages alive from any position, so the unanimated jumps in
        // the listener never land on a page that is not yet created.
        vp.offscreenPageLimit = 7
        vp.adapter = mAdapter
        // Starts on position 3, the middle-copy page with selection 0, matching the indicator set
        // below and the typing started for page 0.
        vp.setCurrentItem(3, false)
        requireView().findViewById<UIndicator>(R.id.indicator).itemCount = 3
        requireView().findViewById<UIndicator>(R.id.indicator).selection = 0
        requireView().findViewById<UIndicator>(R.id.indicator).invalidate()
        startMsgAnimation(0)
        vp.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {
                // All work happens when scrolling stops, including after a drag that settles back
                // on the same page. currentItem is read once, before any jump, and the dot is
                // chosen from that value.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    LogUtils.i("fragment可见性:onPageScrollStateChanged")
                    val currentItem = vp.currentItem
                    // Positions 5 and 6 jump back to 2, and positions 0 and 1 jump forward to 4,
                    // keeping the pager near the middle copy with room to scroll either way.
                    // Example: auto-scroll settles on 5, the dot becomes 2 and the pager jumps to
                    // 2, which shows the same image.
                    if (currentItem >= 5) {
                        vp.setCurrentItem(2, false)
                    } else if (currentItem <= 1) {
                        vp.setCurrentItem(4, false)
                    }
                    // For positions 0–6 this chain sets the selection to currentItem modulo 3.
                    if (currentItem == 0) {
                        requireView().findViewById<UIndicator>(R.id.indicator).selection = 0
                    } else if (currentItem == 1) {
                        requireView().findViewById<UIndicator>(R.id.indicator).selection = 1
                    } else if (currentItem == 3) {
                        requireView().findViewById<UIndicator>(R.id.indicator).selection = 0
                    } else if (currentItem == 4) {
                        requireView().findViewById<UIndicator>(R.id.indicator).selection = 1
                    } else if (currentItem == 6) {
                        requireView().findViewById<UIndicator>(R.id.indicator).selection = 0
                    } else {
                        requireView().findViewById<UIndicator>(R.id.indicator).selection = 2
                    }

                    // Stops the typing of the page being left and marks that page done, so
                    // returning to it shows the full messages at once. If the pager settles on the
                    // same page, the current page is marked done and its messages appear in full.
                    mHandler.removeMessages(456)
                    when (currentItemIndex) {
                        0 -> {
                            initOne = true
                        }
                        1 -> {
                            initTwo = true
                        }
                        2 -> {
                            initThree = true
                        }
                    }
                    // currentItemIndex changes only now, so the 456 steps that follow type for the
                    // new page; the counters and strings are cleared before the first step.
                    currentItemIndex =
                        requireView().findViewById<UIndicator>(R.id.indicator).selection
                    refreshItemView(requireView().findViewById<UIndicator>(R.id.indicator).selection)

                    leftMsgCurrentIndex = 0
                    rightMsgCurrentIndex = 0
                    leftMsg = ""
                    rightMsg = ""
                    startMsgAnimation(requireView().findViewById<UIndicator>(R.id.indicator).selection)
                    requireView().findViewById<UIndicator>(R.id.indicator).invalidate()

                }
            }
        })
    }

    /**
     * Sets the title, description and message background for selection 0–2; any other value leaves
     * them unchanged.
     */
    private fun refreshItemView(selection: Int) {
        when (selection) {
            0 -> {
                requireView().findViewById<TextView>(R.id.titleTv).text = oneTitle
                requireView().findViewById<TextView>(R.id.descTv).text = oneDescription
                requireView().findViewById<LinearLayout>(R.id.mContentLl)
                    .setBackgroundResource(R.mipmap.ic_punch_clock_guide_message_bg0)
            }
            1 -> {
                requireView().findViewById<TextView>(R.id.titleTv).text = twoTitle
                requireView().findViewById<TextView>(R.id.descTv).text = twoDescription
                requireView().findViewById<LinearLayout>(R.id.mContentLl)
                    .setBackgroundResource(R.mipmap.ic_punch_clock_guide_message_bg1)
            }
            2 -> {
                requireView().findViewById<TextView>(R.id.titleTv).text = threeTitle
                requireView().findViewById<TextView>(R.id.descTv).text = threeDescription
                requireView().findViewById<LinearLayout>(R.id.mContentLl)
                    .setBackgroundResource(R.mipmap.ic_punch_clock_guide_message_bg2)
            }
        }
    }

    /**
     * Requests the clock-num data; the result arrives through clockNumBean in initObserver.
     */
    override fun initData() {
        super.initData()
        viewModel.get_clock_num()
    }

    private fun initObserver() {
        // Observed with the fragment itself as lifecycle owner. On success the jump and share info
        // are replaced, and both become null when data is null; on error the message is shown as a
        // toast; other states are ignored.
        viewModel.clockNumBean.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.apply {
                        this.clock_num?.toInt()
                    }
                    mJumpInfo = it.data?.jump_info
                    mShareInfo = it.data?.share_info
                }
                Resource.Status.ERROR -> {
                    ToastUtils.showShort(it.message)
                }
                else -> {

                }
            }
        }
    }

    private fun initListener() {
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            requireActivity().finish()
        }
        requireView().findViewById<ImageView>(R.id.shareIv).setOnClickListener {
            // Nothing happens until share info is loaded and has a qq entry. The dialog's title,
            // icon, URL and description always come from the qq entry; the other entries only add
            // their channel names, with qq always listed first.
            mShareInfo?.apply {
                this.qq?.let { shareBean ->
                    val b = ShareBean()
                    b.title = shareBean.title
                    b.icon = shareBean.icon
                    b.url = shareBean.url
                    b.desc = shareBean.desc
                    val list = ArrayList<String>()
                    list.add("qq")
                    if (this.wechat != null) {
                        list.add("wechat")
                    }
                    if (this.wechat_moments != null) {
                        list.add("wechat_moments")
                    }
                    if (this.weibo != null) {
                        list.add("weibo")
                    }
                    b.channel = list
                    val shareDialog: ShareDialog = ShareDialog(
                        lifecycleActivity, 306,
                        b.title, b.icon, b.url, b.desc, b
                    )
                    shareDialog.show()
                }
            }
        }
        requireView().findViewById<ImageView>(R.id.questionIv).setOnClickListener {
            // Opens the help URL stored in H5URLMMKV in WebActivity.
            WebActivity.open(lifecycleActivity, "", H5URLMMKV.get().passport_help_url, 0)
        }
        requireView().findViewById<ImageView>(R.id.startIv).setOnClickListener {
            // A logged-out user gets a toast and the login route, then the handler returns; only a
            // logged-in user reaches the edit-info route.
            if (!SmuserManager.isLogin()) {
                ToastUtil.showLongToast(lifecycleActivity, R.string.please_login_first)
                AppRouter.getInstance()
                    .build("/User/path/LoginNewActivity")
                    .navigation(lifecycleActivity)
                return@setOnClickListener
            }
            ARouter.getInstance()
                .build("/narration/path/PunchClockEditInfoActivity")
                .navigation()
        }
    }

    private fun startAnimation() {
        val animationSet: Animation =
            AnimationUtils.loadAnimation(
                lifecycleActivity,
                R.anim.scale_punch_clock_guide_start
            )
        // -1 equals Animation.INFINITE, and REVERSE makes each repeat play backward; these values
        // and the 1000 ms duration are set on the animation after it is loaded from the resource.
        animationSet.repeatCount = -1
        animationSet.repeatMode = Animation.REVERSE
        animationSet.duration = 1000L
        requireView().findViewById<ImageView>(R.id.startIv).startAnimation(animationSet)
    }

    override fun getViewModel(): NarrationVIewModel {
        // Scoped to this fragment, so the view model lives as long as the fragment; it is created
        // through NarrationFactory with mContext.
        return ViewModelProvider(
            this,
            NarrationFactory.get(mContext)
        ).get(NarrationVIewModel::class.java)
    }

}
