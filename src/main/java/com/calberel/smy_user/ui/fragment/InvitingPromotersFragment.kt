/*
 * Shows a long invitation poster taken from the invite config. initView asks the view model for
 * the config and observes mGuideRankDatas. For each non-null value it loads the picture and passes
 * cooperate_url to the hosting InvitingPromotersActivity. Glide downloads the picture to a file at
 * original size, and a subsampling image view then displays it scaled to the screen width. The
 * fragment must be hosted by InvitingPromotersActivity, because the cast in the observer throws
 * otherwise.
 */
package com.calberel.smy_user.ui.fragment

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager

import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.calberel.smy_user.databinding.FragmentInvitingPromotersBinding
import com.calberel.smy_user.ui.activity.mine.InvitingPromotersActivity
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.imageload.ProgressTarget

import java.io.File

class InvitingPromotersFragment : BaseFragmentEx<FragmentInvitingPromotersBinding,TourGuideViewModel>(){
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentInvitingPromotersBinding {
        // The fragment's own layoutInflater is used, and no container is passed to inflate.
        return FragmentInvitingPromotersBinding.inflate(layoutInflater)
    }

    override fun initView() {
        viewModel.get_invite_index_config()
        // The observer is bound to this fragment's lifecycle, so values arrive only while it is
        // active.
        viewModel.mGuideRankDatas.observe(this){
            it?.let {
                loadPic(it.pic)
                (requireActivity()as InvitingPromotersActivity).refreshDetail(it.cooperate_url)
            }
        }
    }

    private fun loadPic(pic:String?) {
        pic?.let {
            // Inside let, pic is already non-null, so this check only stops an empty string.
            if (pic.isNullOrEmpty()){
                return
            }
            GlideWrapper.getGlide().load(pic).downloadOnly(object :ProgressTarget<String,File>(pic,null){
                override fun onProgress(progress: Long, max: Long) {
                }

                override fun getSize(cb: SizeReadyCallback) {
                    // SIZE_ORIGINAL makes Glide fetch the full file instead of sizing it to a
                    // view.
                    cb.onSizeReady(SIZE_ORIGINAL, SIZE_ORIGINAL)
                }
                override fun onResourceReady(ress: File, glideAnimation: Transition<in File>?) {
                    super.onResourceReady(ress, glideAnimation)
                    // The download can finish after the fragment is detached, and binding or
                    // requireActivity would then fail.
                    if (!isAdded || view == null) {
                        return
                    }
                    // Multiplying by 1F turns the Int width and height into Float, so the scale
                    // below is not integer division.
                    val picWidth = BitmapFactory.decodeFile(ress.absolutePath).width * 1F
                    val picHeight = BitmapFactory.decodeFile(ress.absolutePath).height * 1F

                    //获取系统窗口服务
                    val wm = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val phoneWidth = wm.defaultDisplay.width * 1F
                    val phoneHeight = wm.defaultDisplay.height * 1F
                    // This is the fit-to-width factor. For example, a 1080-pixel-wide screen and a
                    // 750-pixel-wide picture give 1080 / 750 = 1.44.
                    mScale = phoneWidth / picWidth
                    Log.i("OnStateChangedListener", "onResourceReady picHeight= $picHeight --phoneHeight=$phoneHeight")
                    binding.ssiv.setMinimumScaleType(3)
                    binding.ssiv.setImage(ImageSource.uri(Uri.fromFile(ress)))
                    binding.ssiv.setOnImageEventListener(object : SubsamplingScaleImageView.OnImageEventListener {
                        override fun onReady() {
                            // Once the view is ready, the fit-to-width scale becomes the minimum
                            // zoom. The view is then centred on the image's top-left source point.
                            binding.ssiv.minScale = mScale
                            binding.ssiv.setScaleAndCenter(mScale, PointF(0F, 0F))
                        }

                        override fun onPreviewLoadError(e: Exception?) {
                        }

                        override fun onPreviewReleased() {
                        }

                        override fun onImageLoaded() {

                        }
                        override fun onImageLoadError(e: Exception?) {

                        }
                        override fun onTileLoadError(e: Exception?) {

                        }
                    })
                }

            })
        }
    }

    override fun getViewModel(): TourGuideViewModel {
        val factory = TourGuideFactory.get(mContext)
        return ViewModelProvider(this, factory).get(TourGuideViewModel::class.java)
    }
    /**
     * This is the last computed fit-to-width factor, which onReady reads. It stays 1.0 until a
     * download completes.
     */
    var mScale:Float = 1.0F
    override fun initData() {
        super.initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Any exception from recycle is swallowed so that onDestroy always completes.
            binding.ssiv.recycle()
        }catch (e:Exception){

        }

    }
}
