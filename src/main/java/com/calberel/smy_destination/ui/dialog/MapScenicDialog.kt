/*
 * Shows a bottom-anchored, full-width card with no dimming for one place taken from cityData: its
 * image, name, tags, distance and address. Tapping the card body opens a detail page picked by
 * select_type and then closes the dialog. All content is read once in initView. Each text falls
 * back to empty text or a placeholder when cityData or that field is null.
 */
package com.calberel.smy_destination.ui.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.calberel.smy_basemodule.ui.dialog.SmyBaseDialog
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_destination.R
import com.calberel.smy_destination.dto.ScenicMuseumExhibitionDto
import com.bratetra.basecomponet.common.utils.ScreenUtil
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.inflate

/**
 * When cityData is null, the title and distance stay blank, the address shows the placeholder, no
 * tags are added, and tapping the card only dismisses it.
 */
class MapScenicDialog(mC: Context, val cityData: ScenicMuseumExhibitionDto?, val select_type: Int = 0) :
    SmyBaseDialog(mC) {


    override fun getViewId() = R.layout.dialog_map_scenic

    override fun initView() {

        window?.setGravity(Gravity.BOTTOM)
        val attr = window?.attributes
        // The context must be an Activity or null for this cast to succeed. Its screen width makes
        // the dialog span the whole display.
        val displayMetrics = ScreenUtil.getDisplayMetrics(mC as Activity?)
        attr?.width = displayMetrics.widthPixels
        window?.attributes = attr
        window?.attributes?.dimAmount = 0.0f
        window?.setBackgroundDrawableResource(android.R.color.transparent)



        setCancelable(true)
        setCanceledOnTouchOutside(true)//点击其他部分是否消失



        GlideWrapper.display(
            cityData?.img_url,
            findViewById<ImageView>(R.id.iv_city),
            6
        )

        findViewById<TextView>(R.id.tv_title).setText(cityData?.name ?: "")

        // The tag row is cleared first so it never keeps old children. Each tag string then
        // inflates one item view, so three tags give three children.
        findViewById<LinearLayout>(R.id.ll_tag).removeAllViews()
        cityData?.apply {
            tag?.forEach {
                var view = inflate(R.layout.layout_map_scenic_tag_item, mC)
                view.findViewById<TextView>(R.id.tv_sub_title).setText(it)
                findViewById<LinearLayout>(R.id.ll_tag).addView(view)
            }
        }

        // With no distance_str, only the fixed prefix text is shown.
        findViewById<TextView>(R.id.tv_content).setText("距离您${cityData?.distance_str ?: ""}")

        findViewById<TextView>(R.id.tv_address).setText(cityData?.address ?: "无")


        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }

        // dismiss runs whether or not cityData exists, so a null cityData closes the dialog
        // without navigating.
        findViewById<ConstraintLayout>(R.id.cl_map).setOnClickListener {
            cityData?.apply {
                openPage(this)
            }
            dismiss()
        }
    }

    private fun openPage(dto: ScenicMuseumExhibitionDto) {
        // select_type 0 and 1 open the same route, and 2 opens another. Any other value opens
        // nothing. The id is sent as a string, so an id of 42 is passed as "42".
        when (select_type) {
            //Step 0. 景区
            0,
            //Step 1. 博物馆
            1 -> {
                AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                    .withString("id", dto.id.toString())
                    .navigation(mC)
            }
            //Step 2. 演出
            2 -> {
                AppRouter.getInstance().build("/narration/path/ShowActivity")
                    .withString("id", dto.id.toString())
                    .navigation(mC)
            }
        }
    }
}
