/*
 * Shows sales packages as a horizontal strip of tiers above a vertical list of the selected tier's
 * rights. setData stores the list, picks the starting tier and sends it through selectProduct,
 * which is the same path a tier tap takes through the tier adapter's click callback. selectProduct
 * recolors the strip from VipTheme, sets the title and rights, then fires onThemeChanged before
 * onProductSelected. Callbacks assigned after setData therefore miss the starting selection.
 */
package com.calberel.smy_user.ui.wight.settle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_user.R
import com.bratetra.basecomponet.common.bean.SalesPackage

class ScenicVipRightsContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var onProductSelected: ((SalesPackage) -> Unit)? = null
    var onThemeChanged: ((SalesPackage) -> Unit)? = null

    private val tvTitle: TextView
    private val tvSlideTip: TextView
    private val tierAdapter = VipTierAdapter()
    private val rightsAdapter = VipRightsAdapter()
    
    private var products: List<SalesPackage> = emptyList()
    private var selectedProduct: SalesPackage? = null

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_scenic_vip_rights, this, true)

        tvTitle = findViewById(R.id.tvTitle)
        tvSlideTip = findViewById(R.id.tvSlideTip)

        val tierRv = findViewById<RecyclerView>(R.id.rvVipTier)
        tierRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        tierRv.adapter = tierAdapter

        val rightsRv = findViewById<RecyclerView>(R.id.rvRights)
        rightsRv.layoutManager = LinearLayoutManager(context)
        rightsRv.isNestedScrollingEnabled = false
        rightsRv.adapter = rightsAdapter

        tierAdapter.onItemClick = { product -> selectProduct(product) }
    }

    fun setData(items: List<SalesPackage>, selectedId: Int) {
        products = items
        // Falls back to the first item when no id matches, e.g. ids 3 and 7 with selectedId 9
        // select id 3; an empty list leaves nothing selected and fires no callback.
        selectedProduct = items.find { it.id == selectedId } ?: items.firstOrNull()
        tvSlideTip.text = "左右滑动查看全部 ${items.size} 档，点击查看该档权益"
        tierAdapter.setNewData(items.toMutableList())
        selectedProduct?.let(::selectProduct)
    }

    private fun selectProduct(product: SalesPackage) {
        selectedProduct = product
        val theme = VipTheme.from(product)
        tierAdapter.selectedColor = theme.selectedColor
        tierAdapter.selectedContentColor = theme.selectedContentColor
        tierAdapter.selectedProduct = product
        // A full refresh is needed because every tier row reads the shared selection and colors at
        // bind time; without it the old highlight would stay.
        tierAdapter.notifyDataSetChanged()
        tvTitle.text = selectedTitle(product)
        rightsAdapter.setNewData((product.rights ?: emptyList()).toMutableList())
        onThemeChanged?.invoke(product)
        onProductSelected?.invoke(product)
    }

    private fun selectedTitle(product: SalesPackage): String {
        // The suffix depends only on vip_type, and a null name becomes an empty prefix.
        return when (product.vip_type) {
            1 -> "${product.name ?: ""} · 全月畅听"
            2 -> "${product.name ?: ""} · 全季畅听"
            4 -> "${product.name ?: ""} · 全年畅听"
            5 -> "${product.name ?: ""} · 专属权益"
            else -> "${product.name ?: ""} · 专属权益"
        }
    }
}
