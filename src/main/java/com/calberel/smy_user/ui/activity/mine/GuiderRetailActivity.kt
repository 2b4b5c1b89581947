/*
 * Shows the guide's retail and distribution centre: the profile header, balance and earnings
 * figures, and two grids of shortcut tiles that open other screens or mini programs. initView sets
 * the login-dependent layout, wires the click handlers and builds both grids. initData asks
 * UserViewModel for profile and distribution data, and the LiveData observers fill the views as
 * results arrive. Share, mini-program and share-picture actions open a LoadingDialog before their
 * request, and the matching observer closes it on success or error. The profile from the last
 * successful load is kept in one field and passed on when the avatar is tapped.
 */
package com.calberel.smy_user.ui.activity.mine

import android.graphics.Color
import android.util.Log

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.dto.APPH5Dto
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.ui.dialog.SmySharePicDialog
import com.calberel.smy_basemodule.utils.DownloadUtils
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.PersonalCenterAdapter
import com.calberel.smy_user.databinding.ActivityGuiderRetailBinding
import com.calberel.smy_user.dto.GuideCenterData
import com.calberel.smy_user.dto.GuideCenterTabRvItemBean
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.createListener1
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.isOnlySmyGuider
import com.bratetra.ex.jumpMiniProgram
import com.bratetra.ex.shareMiniProgram
import com.bratetra.ex.showToast
import com.bratetra.ex.visiable

import me.jessyan.autosize.internal.CancelAdapt

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import com.blankj.utilcode.util.FileUtils

/**
 * Registered with ARouter under this path so other modules can open it by string. CancelAdapt
 * tells AutoSize not to apply its screen adaptation to this activity.
 */
@Route(path = "/User/path/GuiderRetailActivity")
class GuiderRetailActivity :
    BaseActivityEx<ActivityGuiderRetailBinding, UserViewModel>(), CancelAdapt {
    /**
     * Holds the profile from the last successful get_guider_info result and stays null until then.
     * While it is null, a logged-in tap on the avatar does nothing.
     */
    private var guideCenterData: GuideCenterData? = null
    override fun initView() {
        binding.headIconIv.setBorderColor(Color.WHITE)
        binding.headIconIv.borderWidth = 2f.dp
        // Passing null applies only the login-dependent visibility, so the header is right before
        // any data arrives.
        updateTourData(null)
        initList()
        initObser()
        initRv()
    }

    private fun initObser() {
        // Profile data comes from getTourMyInfo, called by initData and by the event handler
        // below. No loading dialog is shown for it, so LOADING has nothing to undo.
        viewModel.get_guider_info.observe(this) {
            when (it.status) {
                Resource.Status.LOADING -> {

                }
                Resource.Status.SUCCESS -> {
                    val data = it.data
                    // A null payload is ignored, so the header and guideCenterData keep their
                    // earlier values.
                    if (data != null) {
                        guideCenterData = data
                        if (data != null) {
                            val tag = data.tag
                            if (tag != null) {
                                // Only logs each tag with its position; nothing on screen depends
                                // on the tags.
                                var index = 0
                                for (s in tag) {
                                    Log.i("get_guider_info", "index=$s--${index++}")
                                }
                            }
                        }

                        updateTourData(data)
                    }
                }
                Resource.Status.ERROR -> {
                    val msg = it.message
                    showToast(msg)
                }
            }
        }
        // Answers the onShareMini action of the share-picture dialog, which opened the
        // LoadingDialog, so both SUCCESS and ERROR must close it. If the response has no
        // miniprogram block, the dialog is closed and nothing is shared.
        viewModel.get_shop_share_param.observe(this) {
            when (it.status) {
                Resource.Status.LOADING -> {

                }
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    val data = it.data
                    if (data != null) {
                        val miniprogram = data.miniprogram
                        if (miniprogram != null) {
                            shareMiniProgram(
                                this,
                                miniprogram.appid,
                                miniprogram.path,
                                miniprogram.icon,
                                miniprogram.title,
                                miniprogram.desc
                            )
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    val msg = it.message
                    showToast(msg)
                }
            }
        }
        // Answers the llShare tap. Whatever the response holds, its items go to showSharePic,
        // which handles the empty case itself.
        viewModel.get_share_picture.observe(this) {
            when (it.status) {
                Resource.Status.LOADING -> {

                }
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    val data = it.data
                    if (data != null) {
                        showSharePic(data.items)
                    }
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    val msg = it.message
                    showToast(msg)
                }
            }
        }
        // Answers a tap on manager tile 1 or 2, which sent its tile code with the request. The
        // returned original_id and path open the mini program.
        viewModel.get_jump_miniapp_info.observe(this) {
            when (it.status) {
                Resource.Status.LOADING -> {

                }
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    val data = it.data
                    if (data != null) {
                        // appid keeps its default value
                        jumpMiniProgram(userName = data.original_id, path = data.path)
                    }
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    val msg = it.message
                    showToast(msg)
                }
            }
        }
        // Filled by getDistribution. Success reveals the top block, even when the profile request
        // failed.
        viewModel.get_dtistribution.observe(this) {
            when (it.status) {
                Resource.Status.LOADING -> {

                }
                Resource.Status.SUCCESS -> {
                    val data = it.data
                    if (data != null) {
                        binding.clTop.visiable()

                        // A missing balance shows as "0", while missing estimates show as empty
                        // text. day_count is converted with toString, so any number is shown as it
                        // is.
                        binding.tvMoney.text = data.balance ?: "0"
                        binding.tvTodayOrder.text = data.day_count.toString()
                        binding.tvTodayIncome.text = data.day_estimate_money ?: ""
                        binding.tvMonthIncome.text = data.month_estimate_money ?: ""
                    }
                }
                Resource.Status.ERROR -> {
                    val msg = it.message
                    showToast(msg)
                }
            }
        }
    }

    /**
     * An empty or null list only shows a toast, so the dialog never opens with nothing in it.
     */
    private fun showSharePic(items: List<String>?) {
        if (items == null || items.isEmpty()) {
            showToast("暂无分享图")
            return
        }
        val sharePicDialog = SmySharePicDialog(this, items, true)
        // Each save downloads one image through DownloadUtils. Only the end callback acts: when
        // the finished task has a file, the user gets a toast and the file is passed to the media
        // scanner so it can show up in the gallery.
        sharePicDialog.onSaveAlumb = {
            DownloadUtils.downloadUnlockShareFiles(
                DownloadUtils.SHARE_IMG,
                mutableListOf(it), true,
                createListener1(
                    { task, onErrorCod ->
                    },
                    { task, onProgress2 -> },
                    { task, currentOffset, totalLength, progress -> },
                    { task, RunningSpeed, progress -> },
                    { task, taskEnd, taskResultCode, taskError ->
                        Log.i("createListener1", "progress=task. this.progress=taskEnd")
                        val file = task.file

                        if (file != null) {
                            showToast("已保存到相册")
                            FileUtils.notifySystemToScan(file)
                        }
                    }
                ),
            )
        }
        // Opens the LoadingDialog before requesting share parameters; the get_shop_share_param
        // observer closes it.
        sharePicDialog.onShareMini = {
            LoadingDialog.DShow(this)
            viewModel.get_shop_share_param()
        }
        sharePicDialog.show()
    }

    /**
     * Logged in, the share entry is shown, and the top block, name and avatar are filled only when
     * data is non-null. Logged out, the share and top blocks are hidden and the default avatar and
     * "未登录" label are shown, whatever data holds.
     */
    private fun updateTourData(data: GuideCenterData?) {
        if (SmuserManager.isLogin()) {
            binding.tvShare.visiable()
            if (data != null) {
                binding.clTop.visiable()
                binding.userNameTv.text = data.nickname ?: ""
                // The avatar loads only when a URL is present, with a corner radius of 0.
                // Otherwise the image already in the view stays.
                data.avatar_url?.let {
                    GlideWrapper.loadRounddedCornersImage(
                        it, binding.headIconIv, 0
                    )
                }
            }
        } else {
            binding.llShare.gone()
            binding.clTop.gone()
            binding.headIconIv.setImageResource(R.mipmap.icon_avatar_default)
            binding.userNameTv.text = "未登录"
        }
    }

    /**
     * Wires the header and figure click handlers. Most navigations pass
     * LoginNavigationCallbackImpl as their navigation callback.
     */
    private fun initList() {
        binding?.apply {
            ivBack.setOnClickListener {
                finish()
            }
            tvWithdrawal.setOnClickListener {
                ARouter.getInstance()
                    .build("/User/path/WithdrawalActivity")
                    .navigation(this@GuiderRetailActivity, LoginNavigationCallbackImpl())
            }
            // The value and its label open the same order screen with SMY_START_DATE 1.
            tvTodayOrder.setOnClickListener {
                ARouter.getInstance()
                    .build("/User/path/GuiderRetailOrderNewActivity")
                    .withInt("SMY_START_DATE", 1)
                    .navigation(this@GuiderRetailActivity, LoginNavigationCallbackImpl())
            }
            tvTodayOrderTxt.setOnClickListener {
                ARouter.getInstance()
                    .build("/User/path/GuiderRetailOrderNewActivity")
                    .withInt("SMY_START_DATE", 1)
                    .navigation(this@GuiderRetailActivity, LoginNavigationCallbackImpl())
            }
            userNameTv.setOnClickListener {
                if (!SmuserManager.isLogin()) {
                    AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(this@GuiderRetailActivity)
                }
            }
            // A tap on the name is handed to the avatar handler, so login routing and the settings
            // jump are in one place.
            userNameTv.setOnClickListener {
                binding.headIconIv.performClick()
            }
            // Logged in, this opens the settings screen with the cached profile as a Parcelable.
            // Logged out, it opens login.
            headIconIv.setOnClickListener {
                if (SmuserManager.isLogin()) {
                    guideCenterData?.let {
                        AppRouter.getInstance().build("/User/path/GuiderInfoSettingsActivity")
                            .withParcelable("guide_center_data", it).navigation(this@GuiderRetailActivity, LoginNavigationCallbackImpl())
                    }
                } else {
                    AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(this@GuiderRetailActivity)
                }
            }

            // The loading dialog opened here is closed by the get_share_picture observer.
            llShare.setOnClickListener {
                LoadingDialog.DShow(this@GuiderRetailActivity)
                viewModel.get_share_picture()
            }
            // Today's income and its label pass SMY_START_DATE 1. The month pair below passes 2 to
            // the same screen.
            tvTodayIncome.setOnClickListener {
                AppRouter.getInstance()
                    .build("/User/path/GuiderRetailDataActivity")
                    .withInt("SMY_START_DATE", 1)
                    .navigation(this@GuiderRetailActivity, LoginNavigationCallbackImpl())
            }
            tvTodayIncomeTxt.setOnClickListener {
                AppRouter.getInstance()
                    .build("/User/path/GuiderRetailDataActivity")
                    .withInt("SMY_START_DATE", 1)
                    .navigation(this@GuiderRetailActivity, LoginNavigationCallbackImpl())
            }
            tvMonthIncome.setOnClickListener {
                AppRouter.getInstance()
                    .build("/User/path/GuiderRetailDataActivity")
                    .withInt("SMY_START_DATE", 2)
                    .navigation(this@GuiderRetailActivity, LoginNavigationCallbackImpl())
            }
            tvMonthIncomeTxt.setOnClickListener {
                AppRouter.getInstance()
                    .build("/User/path/GuiderRetailDataActivity")
                    .withInt("SMY_START_DATE", 2)
                    .navigation(this@GuiderRetailActivity, LoginNavigationCallbackImpl())
            }

        }

    }

    /**
     * Builds the two tile grids. is_museum_online is the tile code that the click handlers switch
     * on, and course_count holds the icon resource id. Tiles appear in the order they are added. A
     * plain guider gets manager codes [1, 2, 3, 4, 6, 5] and service codes [7, 8, 9]. Any other
     * user gets [1, 3, 4, 6, 5] and [9]: five tiles over two rows of the 4-column grid, with four
     * in the first row.
     */
    private fun initRv() {
        // is_museum_online: 1-店铺预览，2-简介预览，3-用户数据，4-分销数据，5-邀请推广人，6-分销订单
        val managerList = mutableListOf<GuideCenterTabRvItemBean>()
        GuideCenterTabRvItemBean().apply {
            is_museum_online = 1
            name = "店铺预览"
            course_count = R.mipmap.smy_guider_fx_dp
            managerList.add(this)
        }
        //权限控制
        var serviceList = mutableListOf<GuideCenterTabRvItemBean>()
        // Only in this branch are tile 2, the service grid and its title made visible, and tiles 7
        // and 8 added.
        if (isOnlySmyGuider(this)) {
            GuideCenterTabRvItemBean().apply {
                is_museum_online = 2
                name = "简介预览"
                course_count = R.mipmap.smy_guider_fx_jj
                managerList.add(this)
            }

            binding.rvServer.visiable()
            binding.tvServer.visiable()

            GuideCenterTabRvItemBean().apply {
                is_museum_online = 7
                name = "打赏记录"
                course_count = R.mipmap.smy_guider_fx_ds
                serviceList.add(this)

            }
            GuideCenterTabRvItemBean().apply {
                is_museum_online = 8
                name = "相关政策"
                course_count = R.mipmap.icon_me_protocol
                serviceList.add(this)

            }
        }
        // Added for every user, so the service list is never empty.
        GuideCenterTabRvItemBean().apply {
            is_museum_online = 9
            name = "订阅订单通知"
            course_count = R.mipmap.smy_tour_order_notice
            serviceList.add(this)

        }


        // Handles taps on the service grid. Codes other than 7, 8 and 9 do nothing.
        val adapter = PersonalCenterAdapter()
        adapter.setOnItemClickListener { _, view, position ->
            val item = adapter.getItem(position)
            if (item != null) {
                when (item.is_museum_online) {
                    7 -> {
                        ARouter.getInstance().build("/User/path/GuiderRewardRecordNewActivity").navigation(this, LoginNavigationCallbackImpl())
                    }
                    // The policy page URL is read from the H5 URL cache in MMKV. If no value is
                    // stored, the tap does nothing.
                    8 -> {
                        val relevant_policies =
                            H5URLMMKV.get().getObject("relevant_policies") as String?
                        relevant_policies?.let {
                            WebActivity.open(this, "", it, 0)
                        }
                    }
                    // Notice-subscription details are read from the same cache as a MenuInfo. If
                    // nothing is stored, no mini program is opened.
                    9 -> {
                        val initnewdto =
                            H5URLMMKV.get().getObject("INIT_NEW_NOTICE") as APPH5Dto.MenuInfo?
                        Log.i("INIT_NEW", "dto?.subscribe_notice=$initnewdto")
                        if (initnewdto != null) {
                            jumpMiniProgram(initnewdto.mini_program_appid, initnewdto.mini_program_name, initnewdto.mini_program_url)
                        }
                    }
                }
            }
        }
        // Both grids use 4 columns, so a fifth tile starts a second row.
        binding.rvServer.layoutManager = GridLayoutManager(this, 4)
        binding.rvServer.adapter = adapter
        // Fills the service adapter once serviceList is complete; tiles added after this call
        // would not appear.
        adapter.setNewData(serviceList)

        // These are added after tiles 1 and 2, so their position in the manager grid depends on
        // this order.
        GuideCenterTabRvItemBean().apply {
            is_museum_online = 3
            name = "用户数据"
            course_count = R.mipmap.smy_guider_fx_people
            managerList.add(this)
        }
        GuideCenterTabRvItemBean().apply {
            is_museum_online = 4
            name = "分销数据"
            course_count = R.mipmap.smy_guider_fx_data
            managerList.add(this)
        }

        // Code 6 is added before code 5, so the order tile comes before the invite tile.
        GuideCenterTabRvItemBean().apply {
            is_museum_online = 6
            name = "分销订单"
            course_count = R.mipmap.smy_guider_fx_order
            managerList.add(this)
        }
        GuideCenterTabRvItemBean().apply {
            is_museum_online = 5
            name = "邀请推广人"
            course_count = R.mipmap.smy_guider_fx_yqr
            managerList.add(this)
        }

        val managerAdapter = PersonalCenterAdapter()
        // Handles taps on the manager grid. Codes 1 and 2 go through a request, and the others
        // navigate straight away.
        managerAdapter.setOnItemClickListener { _, view, position ->
            val item = managerAdapter.getItem(position)
            if (item != null) {
                when (item.is_museum_online) {
                    // The tile code is sent as the request argument, so tiles 1 and 2 get their
                    // own mini-program target from one observer.
                    1, 2 -> {
                        LoadingDialog.DShow(this@GuiderRetailActivity)
                        viewModel.get_jump_miniapp_info(item.is_museum_online)
                    }
                    3 -> {
                        AppRouter.getInstance()
                            .build("/User/path/GuiderRetailDataNewActivity")
                            .navigation(this@GuiderRetailActivity, LoginNavigationCallbackImpl())
                    }
                    4 -> {
                        AppRouter.getInstance()
                            .build("/User/path/GuiderRetailDataActivity")
                            .navigation(this@GuiderRetailActivity, LoginNavigationCallbackImpl())
                    }
                    5 -> {
                        AppRouter.getInstance()
                            .build("/User/path/InvitingPromotersActivity")
                            .navigation(this@GuiderRetailActivity, LoginNavigationCallbackImpl())
                    }
                    6 -> {
                        ARouter.getInstance()
                            .build("/User/path/GuiderRetailOrderNewActivity")
                            .navigation(this, LoginNavigationCallbackImpl())
                    }
                }
            }
        }
        binding.rvManager.layoutManager = GridLayoutManager(this, 4)
        binding.rvManager.adapter = managerAdapter
        managerAdapter.setNewData(managerList)
    }

    /**
     * Inflates the view binding that the base class uses as the content of this screen.
     */
    override fun getBinding(): ActivityGuiderRetailBinding {
        return ActivityGuiderRetailBinding.inflate(layoutInflater)
    }

    /**
     * Obtains UserViewModel through ViewModelProvider with the UserFactory factory, so the
     * instance is tied to this activity's ViewModelStore.
     */
    override fun getViewModel(): UserViewModel {
        return (ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java))
    }

    /**
     * Both requests are sent only when logged in. Otherwise no observer fires, and the logged-out
     * layout from initView stays.
     */
    override fun initData() {
        if (SmuserManager.isLogin()) {
            viewModel.getTourMyInfo()
            viewModel.getDistribution()
        }
    }

    /**
     * For either of these two event ids, the profile is reloaded while logged in. Distribution
     * figures are not refreshed here.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(messageEvent: MessageEvent) {
        if (messageEvent.eventId == 40015 || messageEvent.eventId == 40001) {
            if (SmuserManager.isLogin()) {
                viewModel.getTourMyInfo()
            }
        }
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun isDarkFont(): Boolean {
        return true
    }
}
