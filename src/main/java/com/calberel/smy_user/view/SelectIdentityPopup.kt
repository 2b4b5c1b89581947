/*
 * A bottom popup for choosing between two identities. cId starts from currentIdentity(), and a tap
 * on either row restyles both rows and overwrites cId. Saving closes the popup and passes the
 * latest cId to onSaveAction.
 */
package com.calberel.smy_user.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.lxj.xpopup.core.BottomPopupView
import com.calberel.smy_user.R
import com.bratetra.ex.currentIdentity

/**
 * 选择身份(接单员/招募员)
 */
class SelectIdentityPopup(context: Context) : BottomPopupView(context) {


    /**
     * The click handlers below store 1 for the take-order row and 2 for the recruit row.
     */
    private var cId = 0
    var onSaveAction: ((Int) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_select_identity
    }

    override fun onCreate() {
        super.onCreate()

        cId = currentIdentity()
        val llTakeOrder = findViewById<LinearLayout>(R.id.ll_take_order)//接单员
        val llRecruit = findViewById<LinearLayout>(R.id.ll_recruit)//招募员
        val ivTakeOrder = findViewById<ImageView>(R.id.iv_take_order)
        val ivRecruit = findViewById<ImageView>(R.id.iv_recruit)
        val ivTourGuide = findViewById<ImageView>(R.id.iv_tour_guide)//向导
        val ivTravelAgency = findViewById<ImageView>(R.id.iv_travel_agency)//旅行社

        // 关闭按钮
        findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        //接单员
        llTakeOrder.setOnClickListener {
            llTakeOrder.setBackgroundResource(R.drawable.common_shape_corner10_1bc76f_solid_white)
            llRecruit.setBackgroundResource(R.drawable.shape_corner_10_f6f6f6)
            ivTakeOrder.setImageResource(R.mipmap.icon_select2)
            ivRecruit.setImageResource(R.mipmap.icon_select1)

            // The take-order choice shows the tour-guide icon at full opacity and dims the
            // travel-agency icon; the recruit choice does the reverse.
            ivTourGuide.alpha = 1f
            ivTravelAgency.alpha = 0.4f

            cId = 1
        }

        //招募员
        llRecruit.setOnClickListener {
            llTakeOrder.setBackgroundResource(R.drawable.shape_corner_10_f6f6f6)
            llRecruit.setBackgroundResource(R.drawable.common_shape_corner10_1bc76f_solid_white)
            ivTakeOrder.setImageResource(R.mipmap.icon_select1)
            ivRecruit.setImageResource(R.mipmap.icon_select2)

            ivTourGuide.alpha = 0.4f
            ivTravelAgency.alpha = 1f
            cId = 2
        }

        findViewById<View>(R.id.tv_save).setOnClickListener {
            // The popup is dismissed first, then the callback receives cId, which is unchanged by
            // the dismiss.
            dismiss()
            onSaveAction?.invoke(cId)
        }


        // Replaying a click draws the starting state through the same handlers. Any value other
        // than 1 selects the recruit row. For example, if currentIdentity() returns 0, recruit is
        // highlighted and cId becomes 2, so saving without a tap reports 2.
        if (cId == 1) {
            llTakeOrder.performClick()
        } else {
            llRecruit.performClick()
        }

    }
}
