/*
 * Shows a full-width dialog pinned to the bottom of the screen with a guide's real name, an extra
 * line only when guide_identity is 4, and a three-column grid of proof images from prove_img.
 * onCreate sets the density scale, the content and the window size, and then calls initView, which
 * binds the data. Tapping an image opens a full-screen preview of that single image.
 */
package com.calberel.smy_guide.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.calberel.smy_basemodule.widght.SmyGlideEngine
import com.calberel.smy_guide.R
import com.calberel.smy_guide.adapter.TourCertificationAdapter
import com.bratetra.ex.visiable
import me.jessyan.autosize.AutoSize

class SmyCertificationDialog(
    val mC: Context,
    val item: TourCommunityBean.TourCommunityData
) : Dialog(mC, R.style.CustomDialogStyle) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The density is scaled so the screen width counts as 375 design units, and this is done
        // before setContentView so the inflated layout uses that scale.
        AutoSize.autoConvertDensityBaseOnWidth(mC as Activity?, 375f)
        // Back presses and taps outside are both ignored, so the close icon wired in initView is
        // how the user leaves.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_tour_certification)
        val window = window
        window?.let {
            val lp = window.attributes
            window.setGravity(Gravity.BOTTOM)
            // 获取手机屏幕的宽度
            val dm = DisplayMetrics()
            // 获取手机屏幕的生宽度和高度
            window.windowManager.defaultDisplay.getMetrics(dm)
            // The width is set to the full display width in pixels and the height is kept from the
            // current attributes, so the dialog spans edge to edge.
            window.setLayout(dm.widthPixels, lp.height)
            val drawable = ColorDrawable(Color.TRANSPARENT)
            // A transparent window background replaces the style's default, so only the layout's
            // own drawing shows.
            window.setBackgroundDrawable(drawable)
        }
        initView()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        val tv = findViewById<TextView>(R.id.tv_sub_title1_3)
        val text = findViewById<TextView>(R.id.tv_sub_title3_3)
        // A null fullname leaves the label with nothing after it instead of the text "null".
        tv.text = "·导游真实姓名：" + (item.fullname ?: "")
        // The third line shows only when guide_identity equals 4 and is hidden for any other
        // value.
        text.visiable(item.guide_identity == 4)
        val rv = findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = GridLayoutManager(mC, 3)
        val adapter = TourCertificationAdapter().apply {
            // The tapped path is wrapped in a one-element list and previewed from index 0, so the
            // preview holds only that image and not the whole grid.
            setOnItemClickListener { _, _, position ->
                getItem(position)?.let {
                    PictureSelector
                        .create(mC as Activity?)
                        .setPictureStyle(null)
                        .isNotPreviewDownload(false)// 预览图片长按是否可以下载
                        .loadImageEngine(SmyGlideEngine.createGlideEngine())// 外部传入图片加载引擎
                        .openExternalPreview(0, arrayListOf(LocalMedia().also { localMedia: LocalMedia ->
                            localMedia.setPath(it)
                        }))
                }
            }
        }
        rv.adapter = adapter
        adapter.setNewData(item.prove_img)
    }

}
