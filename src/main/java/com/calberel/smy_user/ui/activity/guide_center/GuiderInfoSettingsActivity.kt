/*
 * Shows and edits a guide's profile. The profile arrives as GuideCenterData in the launching
 * intent and fills the avatar, nickname, tags, introduction and two lists of labelled rows. Edits
 * go through UserViewModel. A tag choice or an avatar upload calls userUpdateGuider; on success
 * that posts event 40015 and reloads through getTourMyInfo. The get_guider_info observer then
 * replaces guideCenterData and redraws with updateUI. Text fields open ChangeNicknameActivity with
 * change_type 1, 2 or 3, and an EventBus event 40001 also reloads the profile.
 */
package com.calberel.smy_user.ui.activity.guide_center

import android.Manifest
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.ui.dialog.SmyFlagDialog
import com.calberel.smy_basemodule.utils.CheckUtil
import com.calberel.smy_basemodule.utils.XPermission
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_user.adapter.GuiderInfoSettingAdapter
import com.calberel.smy_user.databinding.ActivityGuiderInfoSettingsBinding
import com.calberel.smy_user.dto.GuideCenterData
import com.calberel.smy_user.request.userUpdateRequest
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.bean.PicBean
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.ex.gone
import com.bratetra.ex.hasPermissAvatar2
import com.bratetra.ex.isOnlySmyGuider
import com.bratetra.ex.selectAvatarFromPictureSelector
import com.bratetra.ex.showToast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 导游设置信息页
 */
@Route(path = "/User/path/GuiderInfoSettingsActivity")
class GuiderInfoSettingsActivity :
    BaseActivityEx<ActivityGuiderInfoSettingsBinding, UserViewModel>() {
    /**
     * Current profile shown on screen. When it is null, updateUI clears the nickname and loads a
     * null avatar but leaves tags, introduction and both lists untouched.
     */
    var guideCenterData: GuideCenterData? = null
    /**
     * Avatar URL last taken from the profile or from an upload result; the upload observer shows
     * it and sends it in the update request.
     */
    private var headIconUrl: String? = null
    /**
     * First list of rows. Only rows with pic_res == 1 react to taps, and updateUI sets that flag
     * only on the emergency contact row, which opens the editor with change_type 3 and the current
     * value.
     */
    val infoAdapter: GuiderInfoSettingAdapter by lazy {
        val adapter = GuiderInfoSettingAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            if (item != null && item.pic_res == 1) {
                when (item.name) {
                    "应急联系方式" ->
                        AppRouter.getInstance()
                            .build("/User/path/ChangeNicknameActivity")
                            .withInt("change_type", 3)
                            .withBoolean("smy_from", true)
                            .withString("smy_name", item.nickname ?: "")
                            .navigation(this@GuiderInfoSettingsActivity)
                }
            }
        }
        adapter
    }
    /**
     * Second list for distributor rows; it has no click listener, so these rows are read-only.
     */
    val infoAdapter2: GuiderInfoSettingAdapter by lazy {
        GuiderInfoSettingAdapter()
    }

    /**
     * Main-thread subscriber, active because isEventBusOn returns true. Event 40001 refetches the
     * profile and every other id is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MessageEvent) {
        when (event.eventId) {
            40001 -> {
                getViewModel().getTourMyInfo()
            }
            else -> {
            }
        }
    }


    override fun getBinding(): ActivityGuiderInfoSettingsBinding {
        return ActivityGuiderInfoSettingsBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): UserViewModel {
        // ViewModelProvider keys the instance to this activity, so each call returns the same
        // UserViewModel while the activity lives and the observers below share its LiveData.
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initParam() {
        super.initParam()
        // If the extra is missing the field stays null, and the first updateUI fills almost
        // nothing.
        guideCenterData = intent.getParcelableExtra<GuideCenterData>("guide_center_data")
    }

    //跟新UI
    private fun updateUI() {
        // Refreshes headIconUrl from the profile, so a redraw after a reload replaces any URL kept
        // from an earlier upload.
        headIconUrl = guideCenterData?.avatar_url
        val requestManager = Glide.with(this)
        requestManager.load(guideCenterData?.avatar_url)
            .into(binding.headIconIv)
        binding.nicknameTv.text = guideCenterData?.nickname ?: ""
        // The tags are joined with commas and the trailing comma is dropped, so tags "A" and "B"
        // give "A,B,", which becomes "A,B". With no tags, tagTv is cleared.
        val tagStr = StringBuilder()
        guideCenterData?.let {
            it.tag?.forEach {
                tagStr.append("$it,")
            }
            if (tagStr.isNotEmpty()) {
                tagStr.deleteCharAt(tagStr.length - 1)
                binding.tagTv.text = tagStr.toString()
            } else {
                binding.tagTv.text = ""
            }
            binding.introduceTv.text = it.guider_introduce
            val listFx = mutableListOf<PicBean>()
            val listNormal = mutableListOf<PicBean>()
            // Every profile starts with the masked phone and the name rows; null fields become
            // empty strings before masking.
            listNormal.add(PicBean().apply {
                name = "手机号码"
                nickname = CheckUtil.phoneMask(it.telephone ?: "")
            })
            listNormal.add(PicBean().apply {
                name = "姓名"
                nickname = it.fullname ?: ""
            })
            // Guides passing isOnlySmyGuider also get ID card, city and emergency contact rows,
            // plus up to three distributor rows including the partner. Others get at most two
            // distributor rows and never the partner. For example, a non-guider with only fx_name
            // set gets phone and name in the first list and one distributor row in the second.
            if (isOnlySmyGuider(this)) {
                listNormal.add(PicBean().apply {
                    name = "身份证号"
                    nickname = CheckUtil.idCardMask(it.id_card ?: "")
                })
                listNormal.add(PicBean().apply {
                    name = "所在城市"
                    nickname = it.city_name ?: ""
                })
                listNormal.add(PicBean().apply {
                    name = "应急联系方式"
                    nickname = it.emergency_telephone ?: ""
                    // This flag is what makes the row clickable in infoAdapter's listener.
                    pic_res = 1
                })
                if (!it.fx_name.isNullOrEmpty()) {
                    listFx.add(PicBean().apply {
                        name = "分销商名称"
                        nickname = it.fx_name ?: ""
                    })
                }
                if (!it.invite_name.isNullOrEmpty()) {
                    listFx.add(PicBean().apply {
                        name = "上级分销商"
                        nickname = it.invite_name ?: ""
                    })
                }
                if (!it.partner_name.isNullOrEmpty()) {
                    listFx.add(PicBean().apply {
                        name = "所属合伙人"
                        nickname = it.partner_name ?: ""
                    })
                }
            } else {
                if (!it.fx_name.isNullOrEmpty()) {
                    listFx.add(PicBean().apply {
                        name = "分销商名称"
                        nickname = it.fx_name ?: ""
                    })
                }
                if (!it.invite_name.isNullOrEmpty()) {
                    listFx.add(PicBean().apply {
                        name = "上级分销商"
                        nickname = it.invite_name ?: ""
                    })
                }
            }

            infoAdapter.setNewData(listNormal)
            // The second list is hidden when no distributor field is filled, e.g. a profile with
            // empty fx_name, invite_name and partner_name.
            if (listFx.isEmpty()) {
                binding.rv2.gone()
            } else {
                binding.rv2.visibility = View.VISIBLE
            }
            infoAdapter2.setNewData(listFx)

        }
    }

    override fun initView() {
        super.initView()
        binding.rv.adapter = infoAdapter
        binding.rv2.adapter = infoAdapter2
        updateUI()
        // 跟换头像
        binding.llHeader.setOnClickListener {
            // The first callback opens the picker only when READ_EXTERNAL_STORAGE is already
            // granted. The second callback opens it without checking.
            hasPermissAvatar2(
                this,
                "是否允许APP获取您的以下权限？\n• 拍摄照片与读取相册：用于修改头像等",
                {
                    val isHas = XPermission.checkPermission(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    Log.i("hasPermissAvatar", "isHas=${isHas}")
                    if (isHas) {
                        //应用选择器
                        selectAvatarFromPictureSelector()
                    }


                },
                {
                    //答应后
                    selectAvatarFromPictureSelector()

                }
            )
        }
        initDialog()

        // 修改昵称
        binding.llNickName.setOnClickListener {
            // change_type 1 edits the nickname, passing the text currently shown as the starting
            // value.
            AppRouter.getInstance()
                .build("/User/path/ChangeNicknameActivity")
                .withInt("change_type", 1)
                .withBoolean("smy_from", true)
                .withString("smy_name", binding.nicknameTv.text.toString())
                .navigation(this)
        }
        // 修改简介
        binding.introLl.setOnClickListener {
            // change_type 2 edits the introduction; the result can come back through request code
            // 1234 in onActivityResult.
            AppRouter.getInstance()
                .build("/User/path/ChangeNicknameActivity")
                .withInt("change_type", 2)
                .withBoolean("smy_from", true)
                .withString("smy_name", binding.introduceTv.text.toString())
                .navigation(this)
        }
        binding.tagLl.setOnClickListener {
            // A tap only requests the tag list; the dialog opens later in the tour_tags observer.
            getViewModel().get_guider_tags()
        }
        getViewModel().tour_tags.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // The dialog gets all available tags and the current selection. data!! throws
                    // if a SUCCESS arrives without data.
                    val dialog = SmyFlagDialog(
                        this,
                        it.data!!.tags,
                        guideCenterData?.tag
                    )
                    dialog.show()
                    // On confirm, the chosen ids go to the server and tagTv is updated at once
                    // without waiting for the response. For example, tags 3 "X" and 7 "Y" send
                    // tag_id_arr [3, 7] and show "X,Y". An empty choice sends an empty list and
                    // leaves tagTv unchanged.
                    dialog.onConfirm = {
                        val tagIdArr = mutableListOf<Int>()
                        it.forEach {
                            tagIdArr.add(it.id)
                        }
                        val updateGuide = userUpdateRequest()
                        updateGuide.tag_id_arr = tagIdArr
                        LoadingDialog.DShow(this@GuiderInfoSettingsActivity)
                        getViewModel().userUpdateGuider(updateGuide)
                        val tagStr = StringBuilder()
                        it.forEach {
                            tagStr.append("${it.name},")
                        }
                        if (tagStr.isNotEmpty()) {
                            tagStr.deleteCharAt(tagStr.length - 1)
                            binding.tagTv.text = tagStr.toString()
                        }
                    }

                }
                else -> {}
            }
        }
        // Shared by tag and avatar updates. Success dismisses the loading dialog, posts 40015 and
        // reloads the profile. Error shows the message and dismisses the dialog. Other statuses
        // leave the dialog showing.
        getViewModel().userUpdateGuider.observe(this) {
            Log.i(
                "userUpdateGuider",
                "userUpdateGuider status: ${it.status}-=code=${it.code}"
            )
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    EventBus.getDefault().post(MessageEvent(40015))
                    getViewModel().getTourMyInfo()
                }
                Resource.Status.ERROR -> {
                    showToast(this, it.message ?: "")
                    LoadingDialog.DDismiss()
                }
                else -> {}
            }
        }
        // Only the first returned URL is used. The avatar is shown at once and then saved through
        // userUpdateGuider, which shows the loading dialog again. An empty result just dismisses
        // the dialog; other statuses leave it showing.
        getViewModel().uploadImage.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    val data = it.data
                    data?.let {
                        if (it.isNotEmpty()) {
                            headIconUrl = it[0].url
                            headIconUrl?.let {
                                val requestManager = Glide.with(this)
                                requestManager.load(headIconUrl)
                                    .into(binding.headIconIv)
                                val request = userUpdateRequest()
                                request.avatar_url = it
                                LoadingDialog.DShow(this)
                                getViewModel().userUpdateGuider(request)
                            }
                        }
                    }
                }
                else -> {
                }
            }
        }
        // Every reload ends here. Success replaces the profile and redraws the screen; a SUCCESS
        // with null data changes nothing.
        getViewModel().get_guider_info.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.let { data ->
                        guideCenterData = data
                        updateUI()
                    }
                }
                Resource.Status.ERROR -> {
                    showToast(this, it.message)
                }
                else -> {
                }
            }
        }
    }

    override fun isDarkFont() = true
    /**
     * Despite its name, this only wires the back button to close the page.
     */
    private fun initDialog() {
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    if (selectList != null && selectList.isNotEmpty()) {
                        val localMedia = selectList[0]
                        // The compressed file is preferred when the picker made one; otherwise the
                        // original path is uploaded.
                        val selectPic = if (localMedia.isCompressed) {
                            localMedia.compressPath
                        } else {
                            localMedia.realPath
                        }
                        //拿到了路径
                        LoadingDialog.DShow(this)
                        // The upload result arrives in the uploadImage observer, which dismisses
                        // this loading dialog.
                        mViewModel.uploadImage(selectPic, 1)
                    }
                }
                1234 -> {
                    // A null intent or missing "intro" extra clears the introduction text.
                    binding.introduceTv.text = data?.getStringExtra("intro")
                }
            }
        }
    }

    /**
     * Turns on EventBus so onEventMainThread receives events.
     */
    override fun isEventBusOn() = true
}
