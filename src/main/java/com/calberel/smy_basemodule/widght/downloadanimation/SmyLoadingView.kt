/*
 * A FrameLayout that inflates a layout holding a progress bar and a text label, then switches them
 * among four download states. Each setter stores its state in currentStatus, resets or sets the
 * bar's progress and drawable, rewrites the label text, colour and left icon, and toggles
 * isEnabled. updateDownloadStatus maps a state to one of the setters, while the progress setters
 * drive LOADING directly. Every constructor runs init first, because the setters dereference the
 * stored context with !!.
 */
package com.calberel.smy_basemodule.widght.downloadanimation

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.calberel.smy_basemodule.R
import com.bratetra.ex.dp

class SmyLoadingView : FrameLayout {
    /**
     * setUpdateStatusGray and setUpdateStatusUnlockGray set COMPETE, and both UPDATE setters set
     * UPDATE.
     */
    enum class SmyLoadingEnum {
        NORMAL, //未下载
        LOADING, //正在下载
        UPDATE, //升级
        COMPETE //下载完成
    }

    /**
     * Every setter writes this field. Assigning it from outside changes no view.
     */
    var currentStatus: SmyLoadingEnum = SmyLoadingEnum.NORMAL

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context)
    }

    private var progressBar: ProgressBar? = null
    private var textView: TextView? = null
    private var context: Context? = null
    /**
     * Inflating with this view as root attaches the layout's children here, so findViewById on the
     * result finds them. A max of 100 makes every progress value a percentage.
     */
    private fun init(context: Context) {
        this.context = context
        val view = inflate(context, R.layout.smy_loading_view_layout, this)

        progressBar = view.findViewById(R.id.progressbar)
        textView = view.findViewById(R.id.tv_content)

        progressBar?.max = 100
    }

    /**
     * For example, 42 fills 42 of 100 and the label reads "下载中 42%". Clearing the compound
     * drawables removes any left icon that an earlier state set. Disabling the view makes it
     * ignore clicks while the download runs.
     */
    fun setCurrentProgress(progress: Int) {
        currentStatus = SmyLoadingEnum.LOADING
        progressBar?.progress = progress
        textView?.text = "下载中 $progress%"
        textView?.setTextColor(
            ContextCompat.getColor(
                context!!,
                R.color.color_40C17F
            )
        )
        textView?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        isEnabled = false
    }

    /**
     * The bar takes the truncated value while the label shows the raw float, so 42.7 fills 42 and
     * the label reads "42.7%".
     */
    fun setCurrentProgress(progress: Float) {
        currentStatus = SmyLoadingEnum.LOADING
        progressBar?.progress = progress.toInt()
        textView?.text = "下载中 $progress%"
        textView?.setTextColor(
            ContextCompat.getColor(
                context!!,
                R.color.color_40C17F
            )
        )
        textView?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        isEnabled = false
    }

    /**
     * This swaps in the share progress drawable before applying progress. It stays in place until
     * a setter that reloads smy_loading_bg runs.
     */
    fun setShareCurrentProgress(progress: Int) {
        currentStatus = SmyLoadingEnum.LOADING
        progressBar?.progressDrawable =
            ContextCompat.getDrawable(context!!, R.drawable.smy_loading_share_unlock_bg)
        progressBar?.progress = progress
        textView?.text = "下载中 $progress%"
        textView?.setTextColor(
            ContextCompat.getColor(
                context!!,
                R.color.color_40C17F
            )
        )
        textView?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        isEnabled = false
    }

    /**
     * LOADING changes nothing here, so progress has to come through setCurrentProgress. UPDATE and
     * COMPETE map only to the green and gray non-share setters.
     */
    fun updateDownloadStatus(loadingEnum: SmyLoadingEnum) {
        when (loadingEnum) {
            SmyLoadingEnum.NORMAL -> {
                setNormal()
            }
            SmyLoadingEnum.LOADING -> {
            }
            SmyLoadingEnum.UPDATE -> {
                setUpdateStatusGreen()
            }
            SmyLoadingEnum.COMPETE -> {
                setUpdateStatusGray()
            }
        }
    }

    /**
     * This resets progress to 0 and reloads the default drawable, which undoes a share drawable.
     * It adds the green download icon with 1dp padding and enables the view.
     */
    fun setNormal() {
        currentStatus = SmyLoadingEnum.NORMAL
        progressBar?.progress = 0
        progressBar?.progressDrawable =
            ContextCompat.getDrawable(context!!, R.drawable.smy_loading_bg)
        textView?.text = "下载课件"
        textView?.setTextColor(
            ContextCompat.getColor(
                context!!,
                R.color.color_40C17F
            )
        )

        val drawable = ContextCompat.getDrawable(context!!, R.mipmap.icon_smy_download_green)
        textView?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        textView?.compoundDrawablePadding = dp(1f)
        isEnabled = true
    }

    /**
     * The label text comes from the caller. Compound drawables are left as they were, so an icon
     * from an earlier state remains.
     */
    fun setNormalUnlockShare(name: String) {
        currentStatus = SmyLoadingEnum.NORMAL
        progressBar?.progress = 0
        progressBar?.progressDrawable =
            ContextCompat.getDrawable(context!!, R.drawable.smy_loading_share_unlock_bg)
        textView?.text = name
        textView?.setTextColor(
            ContextCompat.getColor(
                context!!,
                R.color.color_40C17F
            )
        )
        isEnabled = true
    }

    /**
     * This sets UPDATE but leaves the text colour and left icon from whichever state was shown
     * before.
     */
    fun setUpdateStatusUnlockShare() {
        currentStatus = SmyLoadingEnum.UPDATE
        progressBar?.progress = 0
        progressBar?.progressDrawable =
            ContextCompat.getDrawable(context!!, R.drawable.smy_loading_bg)
        textView?.text = "重新下载"
        isEnabled = true
    }

    /**
     * This sets COMPETE with the share drawable and the same label as setUpdateStatusUnlockShare.
     * The colour and icon are left unchanged.
     */
    fun setUpdateStatusUnlockGray() {
        currentStatus = SmyLoadingEnum.COMPETE
        progressBar?.progress = 0
        progressBar?.progressDrawable =
            ContextCompat.getDrawable(context!!, R.drawable.smy_loading_share_unlock_bg)
        progressBar?.progress = 0
        textView?.text = "重新下载"
        isEnabled = true
    }

    /**
     * UPDATE state: default drawable, green label and green update icon with 1dp padding.
     */
    fun setUpdateStatusGreen() {
        currentStatus = SmyLoadingEnum.UPDATE
        progressBar?.progress = 0
        progressBar?.progressDrawable =
            ContextCompat.getDrawable(context!!, R.drawable.smy_loading_bg)
        textView?.text = "更新课件"
        textView?.setTextColor(
            ContextCompat.getColor(
                context!!,
                R.color.color_40C17F
            )
        )
        val drawable = ContextCompat.getDrawable(context!!, R.mipmap.icon_smy_update_green)
        textView?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        textView?.compoundDrawablePadding = dp(1f)
        isEnabled = true
    }

    /**
     * The view stays enabled, so a downloaded item still receives clicks. The gray drawable and
     * 999999 colour set it apart from the green states.
     */
    fun setUpdateStatusGray() {
        currentStatus = SmyLoadingEnum.COMPETE
        progressBar?.progress = 0
        progressBar?.progressDrawable =
            ContextCompat.getDrawable(context!!, R.drawable.smy_loading_bg_gray)
        textView?.text = "已下载"
        textView?.setTextColor(
            ContextCompat.getColor(
                context!!,
                R.color.color_999999
            )
        )
        // This loads the icon through resources rather than ContextCompat, unlike the other
        // setters.
        val drawable = resources.getDrawable(R.mipmap.icon_smy_download_ok)
        textView?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        textView?.compoundDrawablePadding = dp(1f)
        isEnabled = true
    }
}
