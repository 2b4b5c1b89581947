/*
 * Shows the feedback landing screen: a looping Lottie animation and a pulsing start button that
 * leads into feedback. The pulse is an ObjectAnimator held in the animator field.
 * doBreatheAnimation creates it from initView, onPause pauses it, onResume resumes it and
 * onDestroy cancels it. Tapping the start button logs an analytics event and then routes to the
 * login screen or straight to the feedback screen, depending on login state. The back button only
 * closes the activity.
 */
package com.calberel.smy_user.ui.activity.feedback

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.databinding.ActivityFeedbackFirstBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.setDoubleClickListener
import com.umeng.analytics.MobclickAgent
import java.util.HashMap

/**
 * 意见反馈首页
 */
@Route(path = "/User/path/FeedbackFirstActivity")
class FeedbackFirstActivity :
    BaseActivityEx<ActivityFeedbackFirstBinding, UserViewModel>() {

    /**
     * Stays null until doBreatheAnimation runs, and the lifecycle methods use safe calls, so they
     * do nothing if it was never created.
     */
    var animator: ObjectAnimator? = null

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the endless pulse so it stops driving ivStart once the screen is gone.
        animator?.cancel()
    }


    override fun initView() {
        super.initView()
        val animationView = binding.animationView
        // INFINITE makes the Lottie clip loop until the view goes away, and setting it before
        // playAnimation means the first run already repeats.
        animationView.repeatCount = LottieDrawable.INFINITE
        animationView.setAnimation(com.calberel.smy_user.R.raw.tucao)
        animationView.playAnimation()

        doBreatheAnimation()

        // The analytics event is sent on every tap before the login check, so taps from logged-out
        // users are counted too.
        binding.ivStart.setDoubleClickListener {
            val map = HashMap<String, String>()
            map["click"] = "意见反馈"
            MobclickAgent.onEvent(this@FeedbackFirstActivity, "wode-hzfw-4", map)
            // Logged-out users go to the login route, with this activity as the navigation
            // context. Logged-in users go to the feedback form.
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity")
                    .navigation(this@FeedbackFirstActivity)
            } else {
                AppRouter.getInstance().build("/User/path/FeedbackActivity")
                    .navigation()
            }
        }
        binding.ivBack.setDoubleClickListener {
            finish()
        }
    }

    fun doBreatheAnimation() {
        // 透明度从0.8变化到1
        val alphaHolder = PropertyValuesHolder.ofFloat("alpha", 0.8f, 1f)
        // X轴缩放比例从0.8变化到1
        val scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1f)
        // Y轴缩放比例从0.8变化到1
        val scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 0.8f, 1f)

        // Alpha, scaleX and scaleY run together on ivStart, so the button fades and grows in step.
        animator =
            ObjectAnimator.ofPropertyValuesHolder(binding.ivStart, alphaHolder, scaleXHolder, scaleYHolder)
        animator?.apply {
            duration = 1000 // 动画持续时间
            repeatCount = ObjectAnimator.INFINITE // 无限循环
            // REVERSE combined with INFINITE makes one 1000 ms run go from 0.8 to 1 and the next
            // go back from 1 to 0.8. This gives a 2 s grow-and-shrink cycle that never ends on its
            // own.
            repeatMode = ObjectAnimator.REVERSE   // 反向重复
            start()
        }
    }

    override fun onPause() {
        super.onPause()
        // The animator is paused only while running, and resumed below only while paused, so a
        // cancelled or never-started animator is left alone.
        if (animator?.isRunning == true) {
            animator?.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (animator?.isPaused == true) {
            animator?.resume()
        }
    }

    override fun getBinding(): ActivityFeedbackFirstBinding {
       return  ActivityFeedbackFirstBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(
            this, UserFactory.get(
                mContext
            )
        ).get(
            UserViewModel::class.java
        )
    }

    override fun initVariableId(): Int {
        return 0
    }

}
