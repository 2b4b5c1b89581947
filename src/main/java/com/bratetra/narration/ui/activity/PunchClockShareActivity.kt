package com.bratetra.narration.ui.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.narration.R
import com.bratetra.narration.bean.ClockShareBean
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.calberel.smy_comlibrary.arch.Resource

/**
 * 打卡分享：一次打卡（extra "id" 为 clock_id）的徽章、景区、时间和护照号，可分享出去。
 * 打卡盖章页的“查看护照”进入。
 */
@Route(path = "/narration/path/PunchClockShareActivity")
class PunchClockShareActivity : AppCompatActivity() {

    private val viewModel by lazy {
        ViewModelProvider(this, NarrationFactory.get(this)).get(NarrationVIewModel::class.java)
    }
    private var shareBean: ClockShareBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_punch_clock_share)
        findViewById<ImageView>(R.id.iv_clock_share_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_clock_share).setOnClickListener { share() }
        val clockId = intent.getStringExtra("id")
        if (clockId.isNullOrEmpty()) {
            finish()
            return
        }
        viewModel.clockShare.observe(this) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> bind(resource.data)
                Resource.Status.ERROR -> ToastUtils.showShort(resource.message ?: "获取打卡信息失败")
                else -> {}
            }
        }
        viewModel.getClockShare(clockId)
    }

    private fun bind(bean: ClockShareBean?) {
        shareBean = bean
        val clock = bean?.clock_info
        GlideWrapper.loadImage(clock?.badge?.img, findViewById(R.id.iv_clock_share_badge))
        findViewById<TextView>(R.id.tv_clock_share_name).text = clock?.name ?: clock?.badge?.name.orEmpty()
        findViewById<TextView>(R.id.tv_clock_share_time).text = clock?.clock_time.orEmpty()
        val passportNo = bean?.passport_info?.passport_no
        findViewById<TextView>(R.id.tv_clock_share_passport).text =
            if (passportNo.isNullOrEmpty()) "" else "护照号：$passportNo"
    }

    // Nothing to share until the share info has arrived.
    private fun share() {
        val shareInfo = shareBean?.share_info ?: return
        val dialog = ShareDialog(this, 301, shareBean?.clock_info?.name.orEmpty(), "", "", "")
        dialog.setShareInfoAll(shareInfo)
        dialog.show()
    }
}
