/*
 * Shows one guide image given as a drawable resource id and acts on a tap by which of three guide
 * images it is. The first posts a JumpProgressEvent on EventBus, and the second opens a
 * WebActivity at the clock share URL read from H5URLMMKV. The third also shows a play icon and
 * opens the video player screen. Any other id shows the image and ignores taps. The id comes from
 * the constructor and is carried through saved instance state.
 */
package com.bratetra.narration.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.bratetra.narration.R
import com.bratetra.narration.bean.JumpProgressEvent
import com.bratetra.narration.databinding.NarrationFragmentImageGuideBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel

import org.greenrobot.eventbus.EventBus

class GuideImageFragment(var resMipmapId: Int = 0): BaseFragmentEx<NarrationFragmentImageGuideBinding, NarrationVIewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so that a fragment recreated by the system, which goes
        // through the no-argument constructor and gets 0, takes back the saved id.
        savedInstanceState?.let { resMipmapId = it.getInt("resMipmapId", resMipmapId) }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("resMipmapId", resMipmapId)
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    )= NarrationFragmentImageGuideBinding.inflate(layoutInflater)

    @SuppressLint("CheckResult")
    override fun initView() {
        Glide.with(requireActivity())
            .load(resMipmapId)
            .into(view?.findViewById(R.id.iv)!!)

        if(resMipmapId==R.mipmap.ic_punch_clock_guide_content2){
            view?.findViewById<ImageView>(R.id.playIv)?.visibility = View.VISIBLE
        }

        view?.findViewById<ImageView>(R.id.iv)?.setOnClickListener {
            if(resMipmapId==R.mipmap.ic_punch_clock_guide_content0){
                EventBus.getDefault().post(JumpProgressEvent())
            }else if(resMipmapId==R.mipmap.ic_punch_clock_guide_content1){
                val clockShareUrl= H5URLMMKV.get().clock_share
                WebActivity.open(getLifecycleActivity(), "", clockShareUrl,0)
            }else if(resMipmapId==R.mipmap.ic_punch_clock_guide_content2){
                ARouter.getInstance().build("/narration/path/SimpleVideoPlayerActivity").navigation()
            }
        }
    }

    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(this, NarrationFactory.get(mContext))[NarrationVIewModel::class.java]
    }
}
