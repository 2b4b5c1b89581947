/*
 * Renders three product sections (VIP tiers, unlock options and study tour packages) and keeps one
 * selected product shared across them. setData replaces every list and the selection, and it
 * collapses the study section. A row tap in any section goes through selectProduct, which pushes
 * the selection into all three adapters and reports it through onProductSelected. The study list
 * is rebuilt by updateStudyList, which shows either every package or a single one depending on the
 * expand toggle.
 */
package com.calberel.smy_user.ui.wight.settle

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_user.R
import com.bratetra.basecomponet.common.bean.SalesPackage

class ScenicSettleProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val vipAdapter = VipTierAdapter()
    private val unlockAdapter = UnlockAdapter()
    private val studyAdapter = StudyTourAdapter()

    /**
     * These hold the full input lists, because the study adapter may hold only one item while the
     * section is collapsed.
     */
    private var allVipProducts: List<SalesPackage> = emptyList()
    private var allUnlockProducts: List<SalesPackage> = emptyList()
    private var allStudyProducts: List<SalesPackage> = emptyList()

    /**
     * This is the single selection shared by all three adapters, and it may be a product from any
     * section.
     */
    private var currentSelectedProduct: SalesPackage? = null
    private var isStudyExpanded: Boolean = false

    private val llVipSection: View
    private val llUnlockSection: View
    private val llStudySection: View
    private val tvUnlockTitle: TextView
    private val tvStudyBadge: TextView
    private val tvStudyDetail: TextView
    private val llStudyExpand: View
    private val tvStudyExpand: TextView
    private val tvStudyLowest: TextView
    private val ivStudyExpand: ImageView
    private val tvStudyUsageTip: TextView

    var onProductSelected: ((SalesPackage) -> Unit)? = null
    var onVipRightsClick: (() -> Unit)? = null
    var onStudyDetailClick: ((String) -> Unit)? = null

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_scenic_settle_products, this, true)

        llVipSection = findViewById(R.id.llVipSection)
        llUnlockSection = findViewById(R.id.llUnlockSection)
        llStudySection = findViewById(R.id.llStudySection)
        tvUnlockTitle = findViewById(R.id.tvUnlockTitle)
        tvStudyBadge = findViewById(R.id.tvStudyBadge)
        tvStudyDetail = findViewById(R.id.tvStudyDetail)
        llStudyExpand = findViewById(R.id.llStudyExpand)
        tvStudyExpand = findViewById(R.id.tvStudyExpand)
        tvStudyLowest = findViewById(R.id.tvStudyLowest)
        ivStudyExpand = findViewById(R.id.ivStudyExpand)
        tvStudyUsageTip = findViewById(R.id.tvStudyUsageTip)

        findViewById<RecyclerView>(R.id.rvVip).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = vipAdapter
        }
        findViewById<RecyclerView>(R.id.rvUnlock).apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            adapter = unlockAdapter
        }
        findViewById<RecyclerView>(R.id.rvStudy).apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            adapter = studyAdapter
        }

        // All three adapters route taps into one method, so a single selection spans every
        // section.
        vipAdapter.onItemClick = { product -> selectProduct(product) }
        unlockAdapter.onItemClick = { product -> selectProduct(product) }
        studyAdapter.onItemClick = { product -> selectProduct(product) }

        findViewById<View>(R.id.tvVipRights).setOnClickListener {
            onVipRightsClick?.invoke()
        }

        tvStudyDetail.setOnClickListener {
            // This uses the info text of the first study package that has one, not that of the
            // selected package, and it does nothing when no package has text.
            allStudyProducts.firstOrNull { !it.product_info_text.isNullOrEmpty() }?.product_info_text?.let {
                onStudyDetailClick?.invoke(it)
            }
        }

        llStudyExpand.setOnClickListener {
            // Flipping the flag needs a rebuild, because the collapsed and expanded modes show
            // different lists.
            isStudyExpanded = !isStudyExpanded
            updateStudyList()
        }
    }

    fun setData(
        vip: List<SalesPackage>,
        unlock: List<SalesPackage>,
        study: List<SalesPackage>,
        selected: SalesPackage?,
        studyExposure8Folds: Boolean,
        localUnlock: Boolean
    ) {
        allVipProducts = vip
        allUnlockProducts = unlock
        allStudyProducts = study
        currentSelectedProduct = selected
        // Every setData call resets the study section to collapsed.
        isStudyExpanded = false

        // An empty list hides its whole section.
        llVipSection.visibility = if (vip.isNotEmpty()) View.VISIBLE else View.GONE
        llUnlockSection.visibility = if (unlock.isNotEmpty()) View.VISIBLE else View.GONE
        llStudySection.visibility = if (study.isNotEmpty()) View.VISIBLE else View.GONE

        // 同区解锁标题根据 localUnlock 开关切换
        tvUnlockTitle.text = if (localUnlock) "仅解锁当前景区/地区" else "仅解锁该地区"

        tvStudyBadge.text = if (studyExposure8Folds) "已享8折" else "永久会员8折"
        // The detail link is shown under the same condition the click handler needs in order to
        // find text.
        tvStudyDetail.visibility = if (study.any { !it.product_info_text.isNullOrEmpty() }) View.VISIBLE else View.GONE

        // The selection is set before the new data so that rows bind with it; updateStudyList does
        // the same for the study adapter.
        vipAdapter.selectedProduct = currentSelectedProduct
        vipAdapter.setNewData(vip.toMutableList())
        unlockAdapter.selectedProduct = currentSelectedProduct
        unlockAdapter.setNewData(unlock.toMutableList())
        updateStudyList()
    }

    /**
     * Passing notify = false updates the highlight without firing onProductSelected, for example
     * when the selection is restored from code.
     */
    fun selectProduct(product: SalesPackage, notify: Boolean = true) {
        currentSelectedProduct = product
        vipAdapter.selectedProduct = product
        unlockAdapter.selectedProduct = product
        studyAdapter.selectedProduct = product
        // The VIP and unlock lists keep their items and only rebind; the study list is rebuilt
        // because its collapsed content depends on the selection.
        vipAdapter.notifyDataSetChanged()
        unlockAdapter.notifyDataSetChanged()
        updateStudyList()
        if (notify) onProductSelected?.invoke(product)
    }

    private fun updateStudyList() {
        // Example: with three packages and the second one selected, the collapsed list shows only
        // the second; if a VIP product is selected instead, it shows the first; with no packages,
        // it shows nothing.
        val displayList = if (isStudyExpanded) {
            allStudyProducts
        } else {
            // 收起时只展示“选中套餐”；没有选中则展示套餐列表第一条
            listOfNotNull(allStudyProducts.firstOrNull { it.sameProduct(currentSelectedProduct) }
                ?: allStudyProducts.firstOrNull())
        }
        studyAdapter.selectedProduct = currentSelectedProduct
        studyAdapter.setNewData(displayList.toMutableList())

        // 套餐 >1 才展示“查看全部”
        val showExpand = allStudyProducts.size > 1
        llStudyExpand.visibility = if (showExpand) View.VISIBLE else View.GONE
        findViewById<View>(R.id.vStudyDivider).visibility = if (showExpand) View.VISIBLE else View.GONE
        // The usage tip appears only when expanded, and the lowest price appears only when
        // collapsed.
        tvStudyUsageTip.visibility = if (isStudyExpanded) View.VISIBLE else View.GONE
        tvStudyExpand.text = if (isStudyExpanded) "收起套餐"
            else "查看全部 ${allStudyProducts.size} 个套餐"
        tvStudyLowest.visibility = if (isStudyExpanded) View.GONE else View.VISIBLE
        tvStudyLowest.text = "低至 ¥${lowestStudyPrice()}"
        ivStudyExpand.rotation = if (isStudyExpanded) 180f else 0f
        ivStudyExpand.imageTintList = ColorStateList.valueOf(
            Color.parseColor(if (isStudyExpanded) "#999999" else "#FF8A00")
        )
    }

    /**
     * Example: prices "99.00", "60.00", null and "abc" give a minimum of 60.00, which
     * stripTrailingZeros turns into 6E+1 and toPlainString turns into "60". If no price parses,
     * the result is "0".
     */
    private fun lowestStudyPrice(): String {
        return allStudyProducts.mapNotNull { it.price?.toBigDecimalOrNull() }
            .minOrNull()?.stripTrailingZeros()?.toPlainString() ?: "0"
    }
}
