/*
 * Bottom popup shown when the AI narration count has run out. It fills two tip lines from the
 * recognition result. Its confirm button then either opens login or, for a logged-in user, opens
 * the scenic home page or a payment page, depending on whether the result carries goods. Login
 * state is read when the popup is created, to pick the button text and image, and read again at
 * click time to pick the route.
 */
package com.bratetra.narration.widget

import android.content.Context
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl
import com.bratetra.basecomponet.common.bean.RecognizeTextResponse
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.narration.R

/**
 * msg: 剩余AI讲解次数耗尽了!
 */
class PopupRecognizeCodeTip(mContext: Context, var scenicId: String, data: RecognizeTextResponse.RecognizeResult) : BottomPopupView(mContext) {

    var data: RecognizeTextResponse.RecognizeResult;
    var mContext: Context = mContext;
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_recognize_code_count
    }

    init {
        this.data = data;
    }

    override fun onCreate() {
        super.onCreate()
        Log.i("AiResultOutDialog", "2222222222222222")
        val tvTip1 = findViewById<TextView>(R.id.tv_tip1)
        val tvTip2 = findViewById<TextView>(R.id.tv_tip2)
        val tvSure = findViewById<TextView>(R.id.tv_sure)
        val ivImage = findViewById<ImageView>(R.id.iv_image)

        tvTip1.text = data.tips1
        tvTip2.text = data.tips2

        // 关闭
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }

        // The label and image set here reflect login state at creation. The click handler below
        // checks it again, so a login in between changes the route but not these views.
        if (!SmuserManager.isLogin()) {
            tvSure.text = "马上登录"
            ivImage.setImageResource(R.mipmap.image_experience_count)
        } else {
            tvSure.text = "前往购买该景区"
            ivImage.setImageResource(R.mipmap.image_recognize_lock)
        }

        // 确定 前往购买/登录
        tvSure.setOnClickListener {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation()
                dismiss()
            } else if (scenicId.isNotBlank()) {
                // Without goods the user is sent to the scenic home page by id. With goods, the
                // goods are passed to the payment page, and the navigation goes through the
                // login-checking callback.
                if (data.goods == null) {
                    AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2").withString("id", scenicId).navigation()
                } else {
                    val navigation = AppRouter.getInstance().build("/User/path/PaymentExplainActivity")
                        .withSerializable("smy_data", data.goods)
                    navigation.navigation(mContext, LoginNavigationCallbackImpl())
                }
            }
            dismiss()
        }
    }
}
