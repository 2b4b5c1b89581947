package com.bratetra.narration.ui.activity

import android.net.Uri
import android.os.Bundle
import android.widget.MediaController
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.bratetra.narration.R

/**
 * 护照引导页的示例视频：全屏播放打卡分享的示例视频（H5URLMMKV 的 default_clock_share_mp4）
 */
@Route(path = "/narration/path/SimpleVideoPlayerActivity")
class SimpleVideoPlayerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_video_player)
        findViewById<TextView>(R.id.tv_close).setOnClickListener { finish() }
        val url = H5URLMMKV.get().default_clock_share_mp4()
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        findViewById<VideoView>(R.id.video_view).apply {
            setMediaController(MediaController(this@SimpleVideoPlayerActivity))
            setVideoURI(Uri.parse(url))
            setOnPreparedListener { it.start() }
        }
    }
}
