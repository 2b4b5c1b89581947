/*
 * Shows a travel agency's business licence and operating licence images from URLs passed as intent
 * extras, and opens a full-screen preview when either image is tapped. initView reads the two
 * extras into fields, loads both thumbnails, and binds the tap handlers. Each tap wraps the stored
 * URL in a one-item LocalMedia list and opens PictureSelector's external preview at index 0.
 */
package com.calberel.smy_guide.ui.travel_agency

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.widght.SmyGlideEngine
import com.calberel.smy_guide.databinding.ActivityTravelAgencyLicenceBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.imageload.GlideWrapper

@Route(path= "/guide/path/TravelAgencyLicenceActivity")
class TravelAgencyLicenceActivity : BaseActivityEx<ActivityTravelAgencyLicenceBinding,TourGuideViewModel>() {
    override fun getBinding(): ActivityTravelAgencyLicenceBinding {
        return ActivityTravelAgencyLicenceBinding.inflate(layoutInflater)
    }
    /**
     * Both fields are overwritten in initView by getStringExtra, which returns null when the extra
     * is missing; a null value then turns off that image's preview.
     */
    private var mBusinessLicense: String? = ""
    private var mOperatingLicense: String? = ""
    override fun initVariableId(): Int {
        return 0
    }

    override fun getViewModel(): TourGuideViewModel {
            return ViewModelProvider(
                    this,
                    TourGuideFactory.get(this)
            ).get(TourGuideViewModel::class.java)
        }

    override fun initView() {
        super.initView()
        mToolBarTitle.text = "相关证照"
        mBusinessLicense = intent.getStringExtra("business_license")
        mOperatingLicense = intent.getStringExtra("operating_license")
        GlideWrapper.loadImage(mBusinessLicense, binding.ivBusinessLicense)
        GlideWrapper.loadImage(mOperatingLicense, binding.ivOperatingLicense)
        // Only null is filtered, so an empty string still opens the preview.
        binding.ivBusinessLicense.setOnClickListener {
            if (mBusinessLicense != null) {
                val media = LocalMedia()
                // The URL goes into both path and realPath, so the preview gets the same location
                // whichever field it reads.
                media.path = mBusinessLicense
                media.realPath = mBusinessLicense
                val medias: MutableList<LocalMedia?> = ArrayList()
                medias.add(media)
                // Opens the preview at the single item, and SmyGlideEngine loads the image from
                // that URL.
                PictureSelector.create(this)
                        .setPictureStyle(null)
                        .isNotPreviewDownload(false)
                        .loadImageEngine(SmyGlideEngine.createGlideEngine())
                        .openExternalPreview(0, medias)
            }
        }
        binding.ivOperatingLicense.setOnClickListener {
            if (mOperatingLicense != null) {
                val media = LocalMedia()
                media.path = mOperatingLicense
                media.realPath = mOperatingLicense
                val medias: MutableList<LocalMedia?> = ArrayList()
                medias.add(media)
                PictureSelector.create(this)
                        .setPictureStyle(null)
                        .isNotPreviewDownload(false)
                        .loadImageEngine(SmyGlideEngine.createGlideEngine())
                        .openExternalPreview(0, medias)
            }
        }
    }

    override fun enableFixAndroidBug5497(): Boolean {
       return false
    }

}
