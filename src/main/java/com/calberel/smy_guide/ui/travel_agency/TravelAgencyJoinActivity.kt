/*
 * Lets a user apply as a travel agency by entering a name and uploading two licence images, then
 * passes the name and both uploaded image URLs to the next screen. Tapping a licence area asks for
 * permission and opens the picture selector with that licence's request code. onActivityResult
 * picks one local path and hands it to uploadImages, which stores the returned URL and shows the
 * local image. checkApplySubmit runs after every upload and every text edit, so the apply button
 * is enabled only when the name and both URLs are present. initData asks the view model for config
 * whose tips fill tvDesc.
 */
package com.calberel.smy_guide.ui.travel_agency

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_basemodule.common.dto.UploadImage
import com.calberel.smy_basemodule.common.dto.UploadResource
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_guide.R
import com.calberel.smy_guide.databinding.ActivityTravelAgencyJoinBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.hasPermissDownloadShare
import com.bratetra.ex.selectAvatarFromPictureSelector
import com.bratetra.ex.showDialogTip
import com.bratetra.ex.showToast

/**
 * 旅行社入驻
 */
@Route(path = "/guide/path/TravelAgencyJoinActivity")
class TravelAgencyJoinActivity : BaseActivityEx<ActivityTravelAgencyJoinBinding,TourGuideViewModel>() {

    /**
     * Each constant serves as the picker request code and also as the type flag passed to
     * uploadImages, where any value other than BUSINESS_LICENSE is treated as the operating
     * licence.
     */
    companion object{
        const val BUSINESS_LICENSE = 100//营业执照
        const val OPERATING_LICENSE = 101//经营许可证
    }

    override fun getBinding(): ActivityTravelAgencyJoinBinding {
        return ActivityTravelAgencyJoinBinding.inflate(layoutInflater)
    }
    /**
     * Holds the remote URL returned by a successful upload, not the local path; while it stays
     * empty, checkApplySubmit keeps the apply button disabled.
     */
    private var mBusinessLicense: String? = ""
    private var mOperatingLicense: String? = ""
    override fun initVariableId(): Int {
        return 0
    }

    /**
     * The request code alone decides which licence the result belongs to, and only the first
     * selected media item is used.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            BUSINESS_LICENSE->{
                var selects = PictureSelector.obtainMultipleResult(data) as java.util.ArrayList<LocalMedia>?
                if (selects != null && selects.isNotEmpty()){
                    val path: String
                    // Prefers the cropped file, then the compressed file, then the original; for
                    // example, an image that is both cut and compressed uploads its cutPath.
                    path = if (selects[0].isCut) selects[0].cutPath else if (selects[0].isCompressed) selects[0].compressPath else selects[0].realPath

                    uploadImages(path,BUSINESS_LICENSE)
                }
            }
            OPERATING_LICENSE->{
                var selects = PictureSelector.obtainMultipleResult(data) as java.util.ArrayList<LocalMedia>?
                if (selects != null && selects.isNotEmpty()){
                    val path: String
                    path = if (selects[0].isCut) selects[0].cutPath else if (selects[0].isCompressed) selects[0].compressPath else selects[0].realPath

                    uploadImages(path,OPERATING_LICENSE)
                }
            }
        }
    }

    /**
     * Uploads one image and routes the reply by type; callbacks post to the UI thread before they
     * touch views or the loading dialog. If the path has no dot, lastIndexOf gives -1 and fileType
     * becomes the whole path, e.g. "/a/b.jpg" gives "jpg".
     */
    private fun uploadImages(path: String,type:Int) {
        // file extension after the last dot
        val fileType = path.substring(path.lastIndexOf(".") + 1)

        LoadingDialog.DShow(this@TravelAgencyJoinActivity)
        viewModel.uploadBigFile(mutableListOf(path),0, fileType,object : BaseViewModel.OnUploadBigFileListener{
            override fun onProgress(currentSize: Long?, totalSize: Long?) {

            }

            // The reply is parsed into UploadResource and only its first item's url is kept. An
            // empty or null result list dismisses the dialog and changes nothing, with no message,
            // and a parse exception is shown as a toast.
            override fun onResult(s: String?) {
                runOnUiThread {
                    LoadingDialog.DDismiss()
                    try {
                        var resource = Gson().fromJson(s, UploadResource::class.java)
                        if (resource.result != null && resource.result.size > 0) {
                            if (type == BUSINESS_LICENSE){
                                // The preview is loaded from the local path; the returned URL is
                                // only stored for submission.
                                GlideWrapper.loadImage(path, binding.ivBusinessLicense)
                                mBusinessLicense = resource.result[0].url
                            }else{
                                GlideWrapper.loadImage(path, binding.ivBusinessLicense2)
                                mOperatingLicense = resource.result[0].url
                            }

                            // Runs after the URL field is set, so the button state reflects the
                            // new upload.
                            checkApplySubmit()

                        }
                    } catch (e: Exception) {
                        ToastUtils.showLong("图片上传失败：${e.message}")
                        LoadingDialog.DDismiss()
                    }
                }
            }

            override fun onError(s: String?) {
                runOnUiThread {
                    LoadingDialog.DDismiss()
                    ToastUtils.showLong("图片上传失败：${s}")
                }
            }

            override fun onResponseResult(resource: Resource<MutableList<UploadImage>>?) {

            }
        })
    }

    override fun getViewModel(): TourGuideViewModel {
            return ViewModelProvider(
                    this,
                    TourGuideFactory.get(this)
            ).get(TourGuideViewModel::class.java)
        }

    override fun initView() {
        super.initView()
        mToolBarTitle.text = "旅行社入驻申请"
        binding.clBussinessLicense.setOnClickListener {
            // The picker opens only from the permission callback, and its result comes back
            // through onActivityResult under BUSINESS_LICENSE.
            hasPermissDownloadShare(this,"是否允许APP获取您的以下权限？\n• 相册：用于上传营业执照等"){
                selectAvatarFromPictureSelector(this,BUSINESS_LICENSE,false)
            }
        }

        binding.clBusinessLicense2.setOnClickListener {
            hasPermissDownloadShare(this,"是否允许APP获取您的以下权限？\n• 相册：用于经营许可证等"){
                selectAvatarFromPictureSelector(this,OPERATING_LICENSE,false)
            }
        }
        binding.tvApply.setOnClickListener {
            // On confirm, the entered name and both stored URLs go to the info screen as string
            // extras, and finish removes this screen from the back stack.
            showDialogTip(binding.etTitle.text.toString(), "请确认该名称与营业执照上一致，否则无法通过审核", "确认无误", "修改", onConfirm = { tipDialog ->
                AppRouter.getInstance().build("/guide/path/TravelAgencyJoinInfoActivity")
                    .withString("smy_name",binding.etTitle.text.toString())
                    .withString("business_license",mBusinessLicense)
                    .withString("operating_license",mOperatingLicense)
                    .navigation(mContext)
                finish()
            }, type = 1)
        }
        // Only afterTextChanged matters here: each edit re-runs checkApplySubmit so clearing the
        // name disables the button again.
        binding.etTitle.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
               checkApplySubmit()
            }

        })
        initObverse()
    }

    /**
     * Enabled only when all three values are non-blank; for example, a name plus only the business
     * licence URL leaves the button disabled and shows the faded background.
     */
    private fun checkApplySubmit() {
        var enable = !binding.etTitle.text.isNullOrBlank() && !mBusinessLicense.isNullOrBlank() && !mOperatingLicense.isNullOrBlank()
        if (enable) {
            binding.tvApply.setBackgroundResource(R.drawable.shape_corner_21_1bc76f)
        } else {
            binding.tvApply.setBackgroundResource(R.drawable.shape_corner_21_331bc76f)
        }
        binding.tvApply.isEnabled = enable
    }

    /**
     * The result arrives through the travel_agency_configs observer registered in initObverse.
     */
    override fun initData() {
        super.initData()
        viewModel.get_travel_agency_config()
    }

    /**
     * Both observers are tied to this activity's lifecycle, and initView registers them before
     * initData starts the config request.
     */
    private fun initObverse() {
        viewModel.uploadImage.observe(
                this,
                {
                    when (it.status) {

                        // A successful upload through this LiveData also dismisses the loading
                        // dialog.
                        Resource.Status.SUCCESS -> { //图片上传成功
                            LoadingDialog.DDismiss()
                            if (it.data != null && it.data!!.isNotEmpty()){
                                var url = it.data!![0].url
                            }


                        }
                        else -> {}
                    }
                }
        )
        viewModel.travel_agency_configs.observe(this) {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    // The !! asserts that a SUCCESS result always carries data.
                    binding.tvDesc.text = it.data!!.tips
                }
                Resource.Status.ERROR -> {
                    showToast(
                        this,
                        it.message ?: ""
                    )
                }
                else -> {}
            }
        }

    }

    override fun enableFixAndroidBug5497(): Boolean {
        return false
    }

}
