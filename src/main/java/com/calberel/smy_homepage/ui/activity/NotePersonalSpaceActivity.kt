/*
 * Shows a user's note profile page: a header with avatar, name, bio and follow, fan and like
 * counts, above a ViewPager of NotePersonalSpaceFragment tabs. initParam reads the target user id,
 * initView builds the tabs and attaches click, scroll and LiveData observers, and initData asks
 * HomeVIewModel for the profile. The notePersonalResult observer then passes the data to
 * updateData, which fills the header and derives a blurred background and a Palette colour from
 * the avatar. Whether the viewer owns the profile (isSelf) decides which tabs exist and which
 * actions respond. Follow toggling goes through noteFollow and the user_photo_add2 observer, and
 * EventBus messages trigger fresh profile loads.
 */
package com.calberel.smy_homepage.ui.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.palette.graphics.Palette
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.appbar.AppBarLayout
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_basemodule.common.NotePersonalData
import com.calberel.smy_basemodule.widght.SmyGlideEngine
import com.calberel.smy_basemodule.widght.popup.SelectDestinationPopup
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.databinding.ActivityNotePersonalSpaceBinding
import com.calberel.smy_homepage.ui.fragment.NotePersonalSpaceFragment
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.view.widget.xrecyclerview.AppBarStateChangeListener
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.imageload.ProgressTarget
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.basecomponet.utils.BlurUtil
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.publishNote
import com.bratetra.ex.showDialogTip
import com.bratetra.ex.showToast
import com.bratetra.ex.visiable
import com.bratetra.narration.widget.TabEntity
import java.io.File
import java.io.IOException
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ARouter registers the activity under this path; callers pass the profile id as "smy_id" and may
 * pass "smy_type".
 */
@Route(path = "/home/path/NotePersonalSpaceActivity")
class NotePersonalSpaceActivity : BaseActivityEx<ActivityNotePersonalSpaceBinding, HomeVIewModel>() {

    /**
     * Id of the profile being shown. A missing "smy_id" extra becomes an empty string, which makes
     * initData skip the request.
     */
    var userId: String? = null
    /**
     * onEvent sets this before each reload: true for event 10022 and false for the other reload
     * events. initParam resets it to false.
     */
    var isPull = false
    /**
     * Created on the first updateView call and reused by any later call.
     */
    var pagerAdapter: BaseFragmentPagerAdapter? = null
    /**
     * Latest profile from updateData; the tvContent click handler reads its autograph to prefill
     * the edit screen.
     */
    var mNotePersonalData: NotePersonalData? = null
    /**
     * Read lazily from the "smy_type" extra, defaulting to 0; only the value 1 makes tvContent
     * visible in updateView.
     */
    private val passport by lazy { intent.getIntExtra("smy_type", 0) }
    val tabs: ArrayList<CustomTabEntity> = arrayListOf()
    val tabStatus: ArrayList<CustomTabEntity> = arrayListOf()
    val titles: MutableList<String> = arrayListOf()
    /**
     * Kept in the same order as titles and tabs, so tab i and page i always refer to the same
     * list.
     */
    private val fragments: MutableList<Fragment> = arrayListOf()
    /**
     * Set from data.is_follow on each profile load and flipped locally after each successful
     * follow request; updateFollow renders it on tvFollowBtn.
     */
    private var isFollow: Boolean = false
    /**
     * True when the uid stored in SharedPreference equals userId; updateView sets it.
     */
    var isSelf = false
    override fun initParam() {
        super.initParam()
        isPull = false
        userId = intent?.getStringExtra("smy_id") ?: ""
    }

    override fun getBinding(): ActivityNotePersonalSpaceBinding {
        return ActivityNotePersonalSpaceBinding.inflate(layoutInflater)
    }

    /**
     * ViewModelProvider caches the instance in this activity's ViewModelStore, so each
     * getViewModel() call in the listeners and observers returns the HomeVIewModel that
     * initObserver subscribed to.
     */
    override fun getViewModel(): HomeVIewModel =
        ViewModelProvider(this, HomeFactory.get(mContext)).get(HomeVIewModel::class.java)

    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initView() {
        super.initView()
        // updateView computes isSelf and builds the pages before the listeners and observers are
        // attached.
        updateView()

        initClickListener()
        initObserver()
    }

    private fun updateView() {
        // Must be computed before the tabs are built, because it decides both the tab count and
        // the flag each fragment receives.
        isSelf=SharedPreference.getUserInfo().uid==userId
        binding.imgXpl.visiable(isSelf)
        binding.tvFollowBtn.gone(isSelf)
        // Only the value 1 for "smy_type" shows the bio text; any other value hides it.
        binding.tvContent.visiable(passport == 1)
        // Clearing every list first lets a repeated call rebuild the tabs and pages without
        // duplicating them.
        fragments.clear()
        tabs.clear()
        tabStatus.clear()
        titles.clear()

        titles.add("笔记")
        titles.add("收藏")
        // Only the owner gets the third tab, so the page count is 3 for the owner and 2 for anyone
        // else.
        if (isSelf) titles.add("赞过")
        titles.forEachIndexed() { index, s ->
            tabs.add(TabEntity(s))
            Log.i("NotePersonalSpace","isSelf="+isSelf+"--"+"userId="+userId)
            // Each fragment receives a 1-based position: titles at indices 0, 1 and 2 become 1, 2
            // and 3. A null userId is passed as "0".
            fragments.add(NotePersonalSpaceFragment(index + 1, isSelf, userId ?: "0", 0))
        }
        binding.tabLayout.setTabData(tabs)
        if (pagerAdapter == null) {
            pagerAdapter = BaseFragmentPagerAdapter(fragments, supportFragmentManager)
        }
        binding.vp.adapter = pagerAdapter
        // A limit equal to the page count keeps every fragment alive. With 3 pages the limit is 3,
        // so no tab's fragment is torn down while swiping.
        binding.vp.offscreenPageLimit = fragments.size
    }

    /**
     * Delivered on the main thread because the handlers show LoadingDialog and later update views
     * through initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event.eventId) {
            // All four ids reload the profile through initData; the only difference between the
            // two branches is the value of isPull.
            10021, 40001, 50014 -> {
                isPull = false
                initData()
            }
            10022 -> {
                isPull = true
                initData()
            }
            else -> {}
        }
    }

    private fun initClickListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivEdit.setOnClickListener {
            // Forwarding the click makes the edit icon and the bio text share one edit path,
            // including the isSelf check.
            binding.tvContent.performClick()
        }
        binding.tvContent.setOnClickListener {
            // Only the owner can edit the bio; for other viewers the click does nothing.
            if (isSelf) {
                AppRouter.getInstance()
                    .build(
                        "/User/path/ChangeNicknameActivity"
                    )
                    .withInt("change_type", 2)
                    .withString("smy_data", mNotePersonalData?.autograph ?: "")
                    .navigation(this)
            }
        }
        binding.tvFollowBtn.setOnClickListener {
            // Visitors who are not logged in go to the login screen, and no follow request is
            // sent.
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance()
                    .build(
                        "/User/path/LoginNewActivity"
                    ).navigation(this)
                return@setOnClickListener
            }
            // Unfollowing needs a confirmation first. The request sits in the second lambda passed
            // to showDialogTip; the first lambda is empty.
            if (isFollow) {//取消关注
                showDialogTip(
                    "温馨提示",
                    "确认不再关注吗？",
                    "确定",
                    "取消",
                    true,
                    true,
                    {},
                    {
                        LoadingDialog.DShow(this)
                        getViewModel().noteFollow(userId)
                    },
                    17
                )
            } else {//关注
                // Following sends the request at once. Both branches call the same noteFollow, and
                // the user_photo_add2 observer flips isFollow when it succeeds.
                LoadingDialog.DShow(this)
                getViewModel().noteFollow(userId)
            }
        }
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                // The pinned tab strip (viewTab) is shown only while the app bar is fully
                // collapsed.
                binding.viewTab.visiable(state == State.COLLAPSED)
            }

        })
        binding.appBarLayout.addOnOffsetChangedListener { _, verticalOffset ->
            Log.i("addOnOffsetChanged", "verticalOffset=" + verticalOffset)
            // verticalOffset is 0 when the bar is expanded and grows negative while scrolling up.
            // An offset of -100 gives alpha 0.5, and -200 gives 1.0, for both the top bar and
            // ivBg2.
            val v = abs(verticalOffset).toFloat() / 200
            binding.clBar.alpha = v
            binding.ivBg2.alpha = v
            val num = 100f.dp()
            // The small avatar slides up with the scroll until the threshold. For example, if dp()
            // turns 100 into 300 px, an offset of -120 gives translationY 180. At -300 it reaches
            // 0 and stays there for larger offsets.
            if (abs(verticalOffset) > num) {
                binding.civAvatarSmall.translationY = 0f
            } else {
                binding.civAvatarSmall.translationY = (num.toFloat() + verticalOffset).toFloat()
            }

        }
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // This listener and the page listener below keep the tabs and pages in sync both
                // ways: a tab tap moves the pager, and a swipe moves the tab indicator.
                binding.vp.currentItem = position
            }

            override fun onTabReselect(position: Int) {

            }
        })
        binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                //选中的page
                binding.tabLayout.setCurrentTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // Follow and fan lists open the same screen; "smy_id" 0 selects follows and 1 selects
        // fans. Other viewers only get a toast.
        binding.llFollow.setOnClickListener {
            if (isSelf)
                AppRouter.getInstance().build("/home/path/NoteFollowFansActivity").withInt("smy_id",0)
                    .navigation(this)
            else {
                showToast("此功能仅作者本人可见")
            }
        }
        binding.llFans.setOnClickListener {
            if (isSelf)
                AppRouter.getInstance().build("/home/path/NoteFollowFansActivity").withInt("smy_id",1)
                    .navigation(this)
            else {
                showToast("此功能仅作者本人可见")
            }
        }
        binding.llLike.setOnClickListener {
            if (isSelf){
            }
        }
        binding.imgXpl.setOnClickListener {
            this.publishNote(null, null)
        }
    }

    /**
     * Opens a popup with three publish choices. The image-text and long-text choices route
     * directly to their publish screens, and the video choice first opens a gallery picker.
     */
    private fun showPublish() {
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .asCustom(
                SelectDestinationPopup(this).apply {
                    onImageTextAction = {
                        //跳图文 发布页
                        AppRouter.getInstance()
                            .build("/dest/path/PublishImageTextNotesActivity")
                            .navigation(context)
                    }
                    onVideoAction = {
                        //跳视频 发布页
                        PictureSelector.create(this@NotePersonalSpaceActivity)
                            .openGallery(PictureMimeType.ofVideo())
                            .setPictureStyle(null)
                            .isNotPreviewDownload(false)
                            .maxSelectNum(1)
                            .videoMaxSecond(60)
                            .loadImageEngine(SmyGlideEngine.createGlideEngine())
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: MutableList<LocalMedia>?) {
                                    // Only the first selected item is forwarded; maxSelectNum(1)
                                    // caps the selection at one item.
                                    result?.let {
                                        AppRouter.getInstance()
                                            .build("/dest/path/PublishVideoNotesActivity")
                                            .withString("path", it[0].path)
                                            .withString("realPath", it[0].realPath)
                                            .navigation(context)
                                    }
                                }

                                override fun onCancel() {

                                }
                            })
                    }
                    onLongTextAction = {
                        //跳文字 发布页
                        AppRouter.getInstance()
                            .build("/dest/path/PublishLongNotesActivity")
                            .navigation(context)
                    }
                }
            )
            .show()
    }

    private fun initObserver() {
        // Receives the response to getNotePersonal. The loading dialog shown in initData is
        // dismissed on success and on error; other statuses leave it showing.
        getViewModel().notePersonalResult.observe(this) {
            it?.let { result ->
                when (result.status) {
                    Resource.Status.SUCCESS -> {
                        LoadingDialog.DDismiss()
                        updateData(result.data)
                    }
                    Resource.Status.ERROR -> {
                        LoadingDialog.DDismiss()
                        showToast(result.message ?: "")
                    }
                    else -> {
                    }
                }
            }
        }
        getViewModel().user_photo_add2.observe(this) {
            it?.let { result ->
                when (result.status) {
                    Resource.Status.SUCCESS -> {
                        LoadingDialog.DDismiss()
                        // On success the local flag is flipped instead of reloading the profile,
                        // and MessageEvent(10020) is posted for other subscribers.
                        isFollow = !isFollow
                        updateFollow()
                        EventBus.getDefault().post(MessageEvent(10020))
                    }
                    Resource.Status.ERROR -> {
                        LoadingDialog.DDismiss()
                        showToast(result.message ?: "")
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Renders isFollow on the follow button. The unfollowed state gets the red background and a
     * leading add icon; the followed state clears the icon.
     */
    private fun updateFollow() {
        if (isFollow) {
            binding.tvFollowBtn.setBackgroundResource(R.drawable.shape_corner14_white_border_05_666666)
            binding.tvFollowBtn.text = "已关注"
            binding.tvFollowBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        } else {
            binding.tvFollowBtn.setBackgroundResource(R.drawable.shape_corner14_fd3748)
            binding.tvFollowBtn.text = "关注"
            binding.tvFollowBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.mipmap.sm_publish_add_white),
                null, null, null
            )
        }
    }

    /**
     * Fills the header from a loaded profile; a null profile leaves every view unchanged.
     */
    private fun updateData(notePersonalData: NotePersonalData?) {
        //更新个人信息
        notePersonalData?.let { data ->
            mNotePersonalData = data
            if (!isPull) {
            }
            val head_img = data.head_img
            // Both avatar views fall back to the bundled default image when head_img is null or
            // empty.
            if (head_img.isNullOrEmpty()) {
                binding.civAvatar.setImageResource(R.mipmap.smy_default_avatar)
                binding.civAvatarSmall.setImageResource(R.mipmap.smy_default_avatar)
            } else {
                GlideWrapper.loadImage(
                    data.head_img,
                    binding.civAvatar,
                )
                GlideWrapper.loadImage(
                    data.head_img,
                    binding.civAvatarSmall,
                )
            }
            binding.tvName.text = data.nick_name ?: ""
            // An empty or null autograph shows the placeholder text "暂时还没有简介哦~" instead.
            if (!data.autograph.isNullOrEmpty()) {
                binding.tvContent.text = data.autograph ?: ""
            } else {
                binding.tvContent.text = "暂时还没有简介哦~"
            }
            binding.ivEdit.visiable(isSelf)
            if (isSelf) {
            } else {
            }
            binding.tvFollow.text = data.follow_count.toString()
            binding.tvFans.text = data.fans_count.toString()
            binding.tvLike.text = data.like_count.toString()
            // Any is_follow value other than 1 counts as not following.
            isFollow = (data.is_follow == 1)
            updateFollow()
            //高斯模糊头像  背景色
            try {
                if (!head_img.isNullOrEmpty()) {
                    // downloadOnly stores the image as a file at its original size, as requested
                    // in getSize. The file is decoded, blurred with BlurUtil.doBlur and set on
                    // ivBg.
                    GlideWrapper.getGlide().load(data.head_img)
                        .downloadOnly(
                            object : ProgressTarget<String, File>(data.head_img, null) {
                                override fun onResourceReady(
                                    resource: File,
                                    glideAnimation: Transition<in File>?
                                ) {
                                    super.onResourceReady(resource, glideAnimation)
                                    try {
                                        var doBlur: Bitmap? =null
                                        //doBlur
                                        val decodeFile =
                                            BitmapFactory.decodeFile(resource.path)
                                        doBlur =
                                            BlurUtil.doBlur(decodeFile, 20, 1)
                                        // The decoded source bitmap is recycled after doBlur
                                        // returns.
                                        decodeFile.recycle()
                                        binding.ivBg.setImageBitmap(doBlur)
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                    }
                                }

                                // Load at the original size
                                override fun getSize(cb: SizeReadyCallback) {
                                    cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                }

                                override fun onProgress(bytesRead: Long, expectedLength: Long) {}
                            })
                    //variate Color
                    GlideWrapper.getGlide().asBitmap().load(data.head_img)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                // Palette generation runs asynchronously; the chosen colour is
                                // applied in onGenerated.
                                Palette.from(resource)
                                    .generate(object : Palette.PaletteAsyncListener {
                                        override fun onGenerated(palette: Palette?) {
                                            if (palette == null) return
                                            var very = Color.WHITE
                                            // Each Palette getter returns the default WHITE when
                                            // its swatch is missing, so comparing against WHITE
                                            // detects absence. The order tried is dark muted, then
                                            // dark vibrant, then muted, which itself may be WHITE.
                                            // A swatch that is exactly white counts as missing.
                                            if (palette.getDarkMutedColor(Color.WHITE) != Color.WHITE) {
                                                very =
                                                    palette.getDarkMutedColor(Color.WHITE);
                                            } else if (palette.getDarkVibrantColor(Color.WHITE) != Color.WHITE) {
                                                very =
                                                    palette.getDarkVibrantColor(Color.WHITE);
                                            } else {
                                                very =
                                                    palette.getMutedColor(Color.WHITE);
                                            }

                                            // One colour goes to ivBg2, the top bar and the tab
                                            // strip so that they match when the header fades in.
                                            binding.ivBg2.setBackgroundColor(very)
                                            binding.clBar.setBackgroundColor(very)
                                            binding.viewTab.setBackgroundColor(very)
                                        }
                                    })
                            }
                        })

                } else {
                    // With no avatar URL, the default avatar resource is decoded, blurred and set
                    // on ivBg, following the same steps as the remote branch.
                    val decodeFile = BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.smy_default_avatar
                    )
                    try {
                        var doBlur: Bitmap? =null
                        //doBlur
                        doBlur =
                            BlurUtil.doBlur(decodeFile, 20, 1)
                        decodeFile.recycle()
                        binding.ivBg.setImageBitmap(doBlur)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    //variate Color
                    GlideWrapper.getGlide().asBitmap()
                        .load(R.mipmap.smy_default_avatar).into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            Palette.from(resource)
                                .generate(object : Palette.PaletteAsyncListener {
                                    override fun onGenerated(palette: Palette?) {
                                        if (palette == null) return
                                        var very = Color.WHITE
                                        // For the default avatar, the dominant colour is tried
                                        // first, before the same dark muted, dark vibrant and
                                        // muted order used for remote avatars.
                                        if (palette.getDominantColor(Color.WHITE) != Color.WHITE
                                        ) {
                                            very = palette.getDominantColor(Color.WHITE)
                                        } else if (palette.getDarkMutedColor(Color.WHITE) != Color.WHITE
                                        ) {
                                            very = palette.getDarkMutedColor(Color.WHITE)
                                        } else if (palette.getDarkVibrantColor(Color.WHITE) != Color.WHITE
                                        ) {
                                            very = palette.getDarkVibrantColor(Color.WHITE)
                                        } else {
                                            very = palette.getMutedColor(Color.WHITE)
                                        }

                                        binding.ivBg2.setBackgroundColor(very)
                                        binding.clBar.setBackgroundColor(very)
                                        binding.viewTab.setBackgroundColor(very)
                                    }
                                })
                        }
                    })
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

    }
    override fun isDarkFont(): Boolean {
        return true
    }
    /**
     * Requests the profile only for a non-empty userId; onEvent also calls this to reload. The
     * result arrives through the notePersonalResult observer.
     */
    override fun initData() {
        super.initData()
        userId?.let {
            if (it.isNotEmpty()) {
                LoadingDialog.DShow(this)
                getViewModel().getNotePersonal(it)
            }
        }
    }
}
