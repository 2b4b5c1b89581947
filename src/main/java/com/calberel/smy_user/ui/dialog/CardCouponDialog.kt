/*
 * Shows a bottom sheet for picking cards or coupons to apply against the price in mPrice, and
 * opens an exchange dialog from which new cards can be added. initView binds the views and fills
 * the adapter from coupons, and the confirm button hands the checked items to selectCouponAction.
 * A caller refreshes the list through updateUI once an exchange completes. mCardAdapter's click
 * handler controls which items may be checked, based on their balances and the is_new flag.
 */
package com.calberel.smy_user.ui.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.ui.dialog.SmyBaseDialog
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.CouponNewDialogAdapter
import com.calberel.smy_user.ui.wight.dialog.ExchangeCouponDialog
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.bean.Coupon
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.ex.gone
import com.bratetra.ex.visiable

class CardCouponDialog(mC: Context, var mPrice: Float, val coupons: List<Coupon>?, val viewModel: UserViewModel) : SmyBaseDialog(mC) {

    /**
     * Receives only the checked items from the adapter's current data, and is invoked just before
     * the dialog dismisses itself.
     */
    var selectCouponAction: ((List<Coupon>) -> Unit)? = null
    /**
     * Controls what the confirm button does: with data it confirms the selection, without data it
     * opens the exchange dialog. initView and updateUI keep it in step with the list.
     */
    private var hasData: Boolean = false
    override fun getViewId(): Int {
        return R.layout.dialog_card_coupon
    }

    /**
     * Left empty so the back key never closes the sheet, which leaves the close icon, an outside
     * touch or confirm as the ways out.
     */
    override fun onBackPressed() {
    }

    override fun initView() {
        // The cast throws if the dialog was built with a non-Activity context.
        val activity = mC as Activity
        window?.setGravity(Gravity.BOTTOM)
        window?.apply {
            // Removes the default decor padding so the MATCH_PARENT width reaches the screen
            // edges.
            decorView.setPadding(0, 0, 0, 0)
            val lp: WindowManager.LayoutParams? = attributes
            lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        setCancelable(false)
        // Called after setCancelable(false), and Dialog turns cancelable back on when it enables
        // outside-touch cancel, so tapping outside still dismisses.
        setCanceledOnTouchOutside(true)
        val tvOk = findViewById<TextView>(R.id.tvOk)
        tvOk.setOnClickListener {
            if (hasData) {
                selectCouponAction?.invoke(mCardAdapter.data.filter { it.isChecked })
                dismiss()
            } else {
                //兑换权益卡
                if (mExchangeCouponDialog == null) {
                    // Created on first use and then reused, so the confirm button and tvAddCoupon
                    // share one instance.
                    mExchangeCouponDialog = ExchangeCouponDialog(mC as Activity, viewModel)
                }
                mExchangeCouponDialog?.show()
            }
        }
        val rv = findViewById<RecyclerView>(R.id.rv)
        val tv_empty_text: TextView? = findViewById<TextView>(R.id.tv_empty_text)
        val llEmpty = findViewById<LinearLayout>(R.id.llEmpty)
        tv_empty_text?.text = "您暂无可使用的卡"
        // A null list is treated the same as an empty one. The confirm button is hidden and the
        // empty-state layout is shown in place of the list.
        if (coupons.isNullOrEmpty()) {
            tvOk.text = "兑换权益卡"
            tvOk.gone()
            hasData = false
            llEmpty.visiable()
            rv.gone()
        } else {
            tvOk.visiable()
            tvOk.text = "确认"
            hasData = true
            llEmpty.gone()
            rv.visiable()
        }

        val iv_close = findViewById<ImageView>(R.id.iv_close)
        iv_close.setOnClickListener {
            dismiss()
        }

        val tvAddCoupon = findViewById<TextView>(R.id.tvAddCoupon)

        tvAddCoupon.setOnClickListener {
            if (mExchangeCouponDialog == null) {
                mExchangeCouponDialog = ExchangeCouponDialog(mC as Activity, viewModel)
            }
            mExchangeCouponDialog?.show()
        }
        rv.adapter = mCardAdapter
        // Passes the constructor list as is, and the adapter's click handler later sets isChecked
        // on these same Coupon objects.
        mCardAdapter.setNewData(coupons)


    }

    //兑换权益卡
    var mExchangeCouponDialog: ExchangeCouponDialog? = null

    /**
     * Lets a caller close the exchange dialog without touching the list.
     */
    fun disExchangeCouponDialog() {
        mExchangeCouponDialog?.dismiss()
    }

    fun updateUI(list: List<Coupon>?) {
        // The exchange dialog closes even when this sheet is hidden.
        mExchangeCouponDialog?.dismiss()
        XLog.i("CardCouponDialog", "updateUI this.isShowing=" + isShowing)
        // When the sheet is not showing, the list is dropped and neither the adapter nor hasData
        // changes.
        if (isShowing) {
            mCardAdapter.setNewData(list)
            val rv = findViewById<RecyclerView>(R.id.rv)
            val llEmpty = findViewById<LinearLayout>(R.id.llEmpty)
            val tvOk = findViewById<TextView>(R.id.tvOk)
            if (list.isNullOrEmpty()) {
                tvOk.gone()
                tvOk.text = "兑换权益卡"
                hasData = false
                llEmpty.visiable()
                rv.gone()
            } else {
                tvOk.visiable()
                tvOk.text = "确认"
                hasData = true
                llEmpty.gone()
                rv.visiable()
            }
        }
    }

    /**
     * Built on first access, which happens in initView when the adapter is attached to rv.
     */
    private val mCardAdapter: CouponNewDialogAdapter by lazy {
        CouponNewDialogAdapter().apply {
            this.setOnItemChildClickListener { adapter, view, position ->
                val item: Coupon = this.data[position]
                when (view.id) {
                    R.id.cb, R.id.fl_cb -> {

                        // Checking an item runs the limits below, while unchecking is always
                        // allowed.
                        if (!item.isChecked) {
                            //选中
                            var amount = mPrice
                            var has_new = false
                            this.data.forEach {
                                if (it.isChecked) {
                                    var balance = it.balance
                                    if (balance == null) {
                                        // A missing balance counts as zero, so that card does not
                                        // reduce the remaining amount.
                                        balance = "0"
                                    }
                                    amount -= balance!!.toFloat()
                                    if (it.is_new == 1) {
                                        has_new = true
                                    }
                                }
                            }
                            // At most one item with is_new == 1 may be checked, and the amount
                            // rule applies in both branches.
                            if (has_new) {
                                if (item.is_new == 1) {
                                    ToastUtils.showShort("最多只能选择一张全新卡")
                                    return@setOnItemChildClickListener
                                }
                                // With mPrice 100 and checked balances of 60 and 50, the amount is
                                // -10, so nothing more can be checked.
                                if (amount <= 0) {
                                    ToastUtils.showShort("目前订单中已经没有可用于抵扣的金额")
                                    return@setOnItemChildClickListener
                                }
                                item.isChecked = true
                                notifyItemChanged(position)
                            } else {
                                if (amount <= 0) {
                                    ToastUtils.showShort("目前订单中已经没有可用于抵扣的金额")
                                    return@setOnItemChildClickListener
                                } else {
                                    item.isChecked = true
                                    notifyItemChanged(position)
                                }
                            }

                        } else {
                            item.isChecked = false
                            notifyItemChanged(position)
                        }
                    }
                }
            }
        }
    }


}
