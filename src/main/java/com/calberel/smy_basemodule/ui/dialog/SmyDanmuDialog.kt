/*
 * Presents a bottom sheet with a price row, a remaining-count label and a LaneView cycling through
 * the given Menu_list items. onCreate sizes the window and calls initView, which sets the labels,
 * pins the lane to its parent, configures it and hands it the list. Callers assign onPayAction and
 * onShareAction before the user taps, and dismiss pauses the lane before closing.
 */
package com.calberel.smy_basemodule.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.common.dto.APPH5Dto
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.widght.LaneView
import com.calberel.smy_basemodule.widght.parent_id
import com.calberel.smy_basemodule.widght.toLayoutId
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.imageload.GlideWrapper
import de.hdodenhof.circleimageview.CircleImageView
import me.jessyan.autosize.AutoSize

class SmyDanmuDialog constructor(
    val mC: Context,
    val cout: Int,
    val price: String,
    val danmuLists: List<Menu_list>
) : Dialog(mC, R.style.CustomDialogStyle) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // As in the intro dialog, mC must be an Activity or this cast throws.
        AutoSize.autoConvertDensityBaseOnWidth(mC as Activity, 375f)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.dialog_danmu)
        val window = this.window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            val dm = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(dm)
            // Full display width, existing attribute height, transparent so only the layout's
            // drawable shows.
            window.setLayout(dm.widthPixels, window.attributes.height)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        initView()
    }

    override fun dismiss() {
        // The lane is paused before the window goes away; the safe call skips this if the view
        // isn't found.
        findViewById<LaneView>(R.id.layout_danmu)?.pause()
        super.dismiss()

    }

    /**
     * Renaming the generated setter keeps its JVM signature from clashing with the explicit
     * setOnPayAction below, so both can exist and store the same callback.
     */
    @set:JvmName("assignOnPayAction")
    var onPayAction: (() -> Unit)? = null
    fun setOnPayAction(value: (() -> Unit)?) {
        onPayAction = value
    }

    /**
     * Same renaming, for the share callback.
     */
    @set:JvmName("assignOnShareAction")
    var onShareAction: (() -> Unit)? = null
    fun setOnShareAction(value: (() -> Unit)?) {
        onShareAction = value
    }

    private fun initView() {

        val ll_price = findViewById<LinearLayout>(R.id.ll_price)

        val layout_danmu = findViewById<LaneView>(R.id.layout_danmu)
        val tv_price = findViewById<TextView>(R.id.tv_price)
        val tv_count = findViewById<TextView>(R.id.tv_count)
        tv_price.setText("￥" + price + "  直接购买")
        // With cout of 0 or below the row is disabled and greyed, and a disabled view doesn't
        // dispatch clicks, so its listener set later never runs; e.g. cout = 3 enables it and puts
        // 3 into the count text.
        if (cout > 0) {
            tv_count.setText("今日还有" + cout + "次机会")
            ll_price.setEnabled(true)
            ll_price.setBackgroundResource(R.drawable.shape_corner_21_1bc76f)
        } else {
            tv_count.setText("今日机会已用完")
            ll_price.setEnabled(false)
            ll_price.setBackgroundResource(R.drawable.common_shape_corner22_e6e6e6)
        }
        // Each of the four blocks reuses the current ConstraintLayout params (or builds new ones
        // copying width and height, 0 if absent), links one edge to the id from
        // parent_id.toLayoutId(), clears that edge's other link and writes the params back, so
        // after the fourth the lane is pinned to all four parent edges.
        val startParams: ConstraintLayout.LayoutParams =
            layout_danmu.layoutParams as? ConstraintLayout.LayoutParams ?: ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams(layout_danmu.layoutParams?.width ?: 0, layout_danmu.layoutParams?.height ?: 0))
        startParams.startToStart = parent_id.toLayoutId()
        startParams.startToEnd = ConstraintLayout.LayoutParams.UNSET
        layout_danmu.layoutParams = startParams

        val endParams: ConstraintLayout.LayoutParams =
            layout_danmu.layoutParams as? ConstraintLayout.LayoutParams ?: ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams(layout_danmu.layoutParams?.width ?: 0, layout_danmu.layoutParams?.height ?: 0))
        endParams.endToEnd = parent_id.toLayoutId()
        endParams.endToStart = ConstraintLayout.LayoutParams.UNSET
        layout_danmu.layoutParams = endParams

        val topParams: ConstraintLayout.LayoutParams =
            layout_danmu.layoutParams as? ConstraintLayout.LayoutParams ?: ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams(layout_danmu.layoutParams?.width ?: 0, layout_danmu.layoutParams?.height ?: 0))
        topParams.topToTop = parent_id.toLayoutId()
        topParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
        layout_danmu.layoutParams = topParams

        val bottomParams: ConstraintLayout.LayoutParams =
            layout_danmu.layoutParams as? ConstraintLayout.LayoutParams ?: ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams(layout_danmu.layoutParams?.width ?: 0, layout_danmu.layoutParams?.height ?: 0))
        bottomParams.bottomToBottom = parent_id.toLayoutId()
        bottomParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET
        layout_danmu.layoutParams = bottomParams

        // The alpha byte 00 in this ARGB string makes the lane fully transparent.
        layout_danmu.setBackgroundColor(Color.parseColor("#0000ff00"))
        layout_danmu.setVerticalGap(0)
        layout_danmu.setHorizontalGap(40)
        layout_danmu.setSpeedMode(LaneView.Speed.Async)
        layout_danmu.setLoopMode(LaneView.Loop.Forever)
        layout_danmu.setDuration(8000)
        // Passing the lane as parent with attachToRoot false gives the view layout params without
        // adding it; the view is only returned.
        layout_danmu.setCreateView {
            LayoutInflater.from(mC).inflate(R.layout.layout_danmu_view, layout_danmu, false)
        }

        // Items that aren't Menu_list are left unbound, and a null content shows as empty text.
        layout_danmu.setBindView { view, data ->
            (data as? Menu_list)?.let { bean ->
                val iv_user_icon = view.findViewById<CircleImageView>(R.id.iv_user_icon)
                val tv_user_content = view.findViewById<TextView>(R.id.tv_user_content)
                GlideWrapper.loadImage(bean.avatar_url,iv_user_icon)
                tv_user_content.setText(bean.content ?: "")
            }
        }

        // Called after the create and bind callbacks are set, so both are in place when show
        // receives the list.
        layout_danmu.show(danmuLists)

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        // Each tap runs its callback if one was assigned, then closes the dialog; with no callback
        // it just dismisses.
        ll_price.setOnClickListener {
            onShareAction?.invoke()
            dismiss()
        }

        tv_price.setOnClickListener {
            onPayAction?.invoke()
            dismiss()
        }

        findViewById<ImageView>(R.id.iv_share_question).setOnClickListener {
            // Only opens the rules page when the cached object under this key is an APPH5Dto; a
            // missing or other-typed value does nothing. mC must again be an Activity.
            val appH5 = H5URLMMKV.get().getObject("KEYAPPH5Dto") as? APPH5Dto
            appH5?.let { surl ->
                WebActivity.open(mC as Activity, "评论规则", surl.is_share_button_url, 0)
            }
        }
    }
}
