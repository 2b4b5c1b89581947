/*
 * Pays for an unpaid gift order. It reads the gift product from the intent, shows its name, price,
 * picture and receiver, and starts a gift payment with the chosen method when pay is tapped. The
 * activity registers on EventBus in onCreate and unregisters in onDestroy, and it closes itself
 * once an OrderEvent with pay set arrives. startActiviyWithGift puts the product under the same
 * key that onCreate reads.
 */
package com.calberel.smy_user.ui.fragment.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import com.bratetra.basecomponet.common.bean.GoldSayProductBean
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.basecomponet.common.view.activity.BaseActivity
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.calberel.smy_basemodule.manager.PayManager
import com.calberel.smy_user.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 未支付的送礼订单去支付：核对礼品与受礼人，选择微信或支付宝后按送礼订单支付。
 */
class InputCardMsgActivity : BaseActivity() {

    private var product: GoldSayProductBean.Product? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_input_card_msg)
        // Registration happens before the null check, so even when a missing product triggers
        // finish, the unregister in onDestroy still matches it.
        EventBus.getDefault().register(this)
        product = intent.getParcelableExtra(EXTRA_PRODUCT)
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        val item = product
        if (item == null) {
            finish()
            return
        }
        findViewById<TextView>(R.id.tv_name).text = item.product_name ?: ""
        // A null pay price is shown as ¥0.
        findViewById<TextView>(R.id.tv_price).text = "¥" + (item.pay_price ?: "0")
        GlideWrapper.loadImage(item.img_url, findViewById<ImageView>(R.id.iv_pic))
        // Null or empty name and phone are dropped. The receiver text is therefore both joined by
        // two spaces, one of them alone, or empty.
        val receiver = listOfNotNull(item.gift_user_name?.takeIf { it.isNotEmpty() }, item.gift_phone?.takeIf { it.isNotEmpty() })
        findViewById<TextView>(R.id.tv_receiver).text = receiver.joinToString("  ")
        findViewById<View>(R.id.tv_pay).setOnClickListener {
            // Alipay is used only when its radio button is checked; otherwise WeChat is used,
            // including when neither button is checked. The choice is written to the shared static
            // PAYTYPE and then passed to payGift.
            PayManager.PAYTYPE = if (findViewById<RadioButton>(R.id.rb_alipay).isChecked) {
                PayManager.PAYTYPE_ALIPAY
            } else {
                PayManager.PAYTYPE_WECHAT
            }
            PayManager(this).payGift(item.id, PayManager.PAYTYPE)
        }
    }

    /** 支付成功后关闭 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: OrderEvent) {
        // Events with pay false leave the screen open.
        if (event.pay) {
            finish()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_PRODUCT = "smy_data"

        @JvmStatic
        fun startActiviyWithGift(context: Context, item: GoldSayProductBean.Product) {
            val intent = Intent(context, InputCardMsgActivity::class.java)
            // The cast selects the Parcelable overload of putExtra, matching getParcelableExtra in
            // onCreate.
            intent.putExtra(EXTRA_PRODUCT, item as android.os.Parcelable)
            context.startActivity(intent)
        }
    }
}
