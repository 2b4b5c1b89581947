/*
 * Shows a centered loyalty-rewards offer with a looping countdown, and keeps its timing in the
 * "loyalty_rewards" SharedPreferences file. The companion functions read and write three keys
 * there: the stored deadline, a flag that the popup has been shown, and a flag set by the
 * no-reminder button. Callers can ask canShow before showing the popup. initPopupContent then
 * records the first deadline, marks the popup as shown and builds the countdown from the time left
 * until that deadline. When the countdown completes, the deadline is pushed forward by the full
 * countdown and the view restarts.
 */
package com.calberel.smy_basemodule.widght.popup

import android.content.Context
import android.graphics.Paint
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.core.CenterPopupView
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.entity.LoyaltyRewardsData
import com.calberel.smy_basemodule.widght.CountDownView
import com.bratetra.ex.dp
import com.bratetra.ex.toPriceLeftBigRightSmall

class LoyaltyRewardsPopup(context: Context,val mRewardsData : LoyaltyRewardsData) :
    CenterPopupView(context) {
    companion object {
        const val SP_NAME = "loyalty_rewards"
        const val KEY_END_TIME = "loyalty_end_time"
        /**
         * 本次提醒不在提示
         */
        const val KEY_END_TIME_TIP = "loyalty_end_time_tip"
        const val KEY_END_SHOW = "loyalty_end_show"
        /**
         * 每多少毫秒一次提醒，最少 1000 毫秒
         */
        var oneDayMillis = 1 * 24 * 60 * 60 * 1000L
        set(value){
            // Clamps the value, so a countdown of 0 seconds assigned in initPopupContent becomes
            // 1000 ms here.
            field = value.coerceAtLeast(1000L)
        }

        //更新本地的倒计时结束的时间
        @JvmStatic
        fun updateNowSp(millis: Long) {
         // Overwrites any earlier deadline. The completion listener uses this so the next span
         // starts from now.
         val endTime = System.currentTimeMillis() + millis
            SPUtils.getInstance(SP_NAME).put(KEY_END_TIME, endTime)
        }


        /**
         * 获取剩余毫秒，没有未到期的结束时间时返回 defMillis
         */
        @JvmStatic
        fun getRemainingMillis(defMillis:Long): Long {
            val endTime = SPUtils.getInstance(SP_NAME).getLong(KEY_END_TIME, 0L)
            val now = System.currentTimeMillis()
            Log.i("LoyaltyRewardsPopup", "endTime=$endTime--now=$now")
            // Zero means nothing was stored yet, and -1 is also treated as no deadline. For
            // example, a deadline 5000 ms ahead returns 5000, while a deadline already passed
            // returns defMillis.
            return if (endTime == -1L || endTime == 0L || endTime <= now) {
                defMillis
            } else {
                (endTime - now).coerceAtLeast(0L)
            }
        }
        /**
         * 是否可以显示弹窗
         * @param defMillis 默认剩余毫秒
         * 如果没显示过，可以显示
         *
         * 如果显示过：
         * 1.点击过不再提示，不显示弹窗
         * 2.否则到期时显示
         */
        @JvmStatic
        fun canShow(defMillis: Long): Boolean {
            val instance = SPUtils.getInstance(SP_NAME)
            val endTime = instance.getLong(KEY_END_TIME, 0L)
            val show = instance.getBoolean(KEY_END_SHOW, false)

            //没显示过可以显示
            if(!show){
                return true
            }

            //如果显示过
            val now = System.currentTimeMillis()
            Log.i("LoyaltyRewardsPopup", "endTime=$endTime--now=$now")
            // The remaining time is computed only for this log line and does not affect the
            // result.
            Log.i("LoyaltyRewardsPopup", "getRemainingMillis=${getRemainingMillis(defMillis)}")
            val info = SPUtils.getInstance(SP_NAME).getBoolean(KEY_END_TIME_TIP)

            // Once the no-reminder button has been tapped the popup stays hidden. Otherwise it may
            // show again only after the stored deadline has passed; for example, a deadline one
            // second in the past returns true.
            if(info){
                return false
            }else {
                return endTime == 0L || endTime <= now
            }
        }
    }
    override fun getImplLayoutId(): Int {
        return R.layout.popup_loyalty_rewards
    }

    private lateinit var tv_hour: TextView
    private lateinit var tv_minute: TextView
    private lateinit var tv_second: TextView

    override fun initPopupContent() {
        super.initPopupContent()
        // The countdown is in seconds, and the companion setter raises anything below one second
        // to 1000 ms.
        oneDayMillis = mRewardsData.countdown*1000L
        val endTime = SPUtils.getInstance(SP_NAME).getLong(KEY_END_TIME, 0L)

        // This is read before the deadline is written below, so on the very first showing it is
        // false: the no-reminder button is hidden and the go button is widened to 140dp. Later
        // showings display both buttons, with the go button at 110dp.
        val show = endTime!=0L
        //保存到期时间
        if (!SPUtils.getInstance(SP_NAME).getBoolean(KEY_END_SHOW)) {
            val millis = System.currentTimeMillis() + oneDayMillis
            SPUtils.getInstance(SP_NAME).put(KEY_END_TIME, millis)
        }
        SPUtils.getInstance(SP_NAME).put(KEY_END_SHOW,true)


        findViewById<TextView>(R.id.tv_no_tip).visibility = if(show) View.VISIBLE else View.GONE
        var params = (findViewById<TextView>(R.id.tv_go).layoutParams as LinearLayout.LayoutParams)
        if(show){
            params.width = 110f.dp()
        }else{
            params.width = 140f.dp() }
        findViewById<TextView>(R.id.tv_go).layoutParams = params

        findViewById<ImageView>(R.id.noTv).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_no_tip).setOnClickListener {
            SPUtils.getInstance(SP_NAME).put(KEY_END_TIME_TIP,true)
            dismiss()
        }
        findViewById<TextView>(R.id.tv_go).setOnClickListener {
            ARouter.getInstance().build("/User/path/LoyaltyRewardsActivity").navigation()
            dismiss()
        }

        //设置价格 现价
        findViewById<TextView>(R.id.tv_price).toPriceLeftBigRightSmall(mRewardsData.now_price?:"",0.47058823529f)
        //原价
        findViewById<TextView>(R.id.tv_original_price).text = "原价：¥" + (mRewardsData.source_price?:"")
        // Assigning flags replaces all paint flags, so anti-aliasing must be re-enabled on the
        // next line, after this one.
        findViewById<TextView>(R.id.tv_original_price).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG//中划线
        findViewById<TextView>(R.id.tv_original_price).paint.isAntiAlias = true//抗锯齿

        tv_hour = findViewById(R.id.tv_hour)
        tv_minute = findViewById(R.id.tv_minute)
        tv_second = findViewById(R.id.tv_second)

        initTime()
    }

    /**
     * 初始化时间
     */
    private fun initTime() {
        // Uses the seconds left until the stored deadline, or the full countdown when no live
        // deadline exists.
        val totalSeconds = getRemainingMillis(mRewardsData.countdown*1000L) / 1000L
        Log.i("", "totalSeconds=${totalSeconds}--oneDayMillis/1000L=${oneDayMillis/1000L}")
        // The view is paused and the labels are reset to 00 first, so a repeated call does not
        // keep ticking from an earlier run.
        findViewById<CountDownView>(R.id.cdv).onPause()
        findViewById<CountDownView>(R.id.cdv).setLoop(true)

        tv_hour.text = "00"
        tv_minute.text = "00"
        tv_second.text = "00"

        //不要倒计时数据了
        if(totalSeconds<=0L){
            return
        }
        // The day value is ignored; only hours, minutes and seconds are displayed.
        findViewById<CountDownView>( R.id.cdv).setOnTimeProcessListener { dd, hh, mm, ss ->

            tv_hour.text = hh ?: "00"
            tv_minute.text = mm ?: "00"
            tv_second.text = ss ?: "00"
        }

        findViewById<CountDownView>( R.id.cdv).setOnTimeCompleteListener {
            if(totalSeconds<=0L){
                return@setOnTimeCompleteListener
            }
            // Moves the stored deadline to now plus the full countdown.
            // The view is then restarted from the full countdown.
            updateNowSp(mRewardsData.countdown*1000L)
            findViewById<CountDownView>( R.id.cdv).initTime(mRewardsData.countdown)
            findViewById<CountDownView>( R.id.cdv).reStart()

        }
        findViewById<CountDownView>( R.id.cdv).initTime(totalSeconds)
        findViewById<CountDownView>( R.id.cdv).reStart()
    }

    /**
     * Stops the countdown before the popup detaches, so no further ticks or completion callbacks
     * reach the labels.
     */
    override fun onDismiss() {
        findViewById<CountDownView>( R.id.cdv).onPause()
        findViewById<CountDownView>( R.id.cdv).stop()
        super.onDismiss()
    }
}
