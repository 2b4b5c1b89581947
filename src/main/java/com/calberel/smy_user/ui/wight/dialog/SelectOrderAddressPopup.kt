/*
 * Bottom sheet that lets the user pick one address from a list, capped at three quarters of the
 * screen height. onCreate looks up the views and renders the constructor list, and refreshList
 * re-renders with new data after that. render either shows an empty state whose bottom button asks
 * the host to add an address, or builds a fresh adapter with one selected row chosen by
 * pickDefaultPosition. The host learns the outcome only through the two callbacks:
 * onAddAddressClick for adding or editing, and onConfirm with the chosen item just before the
 * sheet dismisses.
 */
package com.calberel.smy_user.ui.wight.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.OrderAddressSelectAdapter
import com.calberel.smy_user.dto.MemberAddressItem

import kotlin.math.roundToInt

class SelectOrderAddressPopup(
    context: Context,
    private var addressList: List<MemberAddressItem>?,
    private var current: MemberAddressItem?,
) : BottomPopupView(context) {

    private var llEmpty: LinearLayout? = null
    private var rv: RecyclerView? = null
    private var tvAddNew: TextView? = null
    private var tvBottom: TextView? = null

    /**
     * Receives 0 to add a new address, or the id of the row whose edit action was tapped, with 0
     * also used when that id is null.
     */
    var onAddAddressClick: ((addressId: Int) -> Unit)? = null
    var onConfirm: ((MemberAddressItem?) -> Unit)? = null

    override fun getMaxHeight(): Int {
        // Example: an app screen height of 2000 px gives 2000 / 4.0 * 3 = 1500 px.
        return (ScreenUtils.getAppScreenHeight() / 4.0 * 3).roundToInt()
    }

    override fun getImplLayoutId(): Int = R.layout.popup_select_order_address

    override fun onCreate() {
        super.onCreate()
        llEmpty = findViewById(R.id.ll_empty)
        rv = findViewById(R.id.recyclerView)
        tvAddNew = findViewById(R.id.tv_add_new)
        tvBottom = findViewById(R.id.tv_bottom_action)

        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }

        render(addressList.orEmpty(), current)
    }

    fun refreshList(items: List<MemberAddressItem>, current: MemberAddressItem?) {
        // llEmpty is set only in onCreate, so a call before then returns without storing items or
        // current, and the sheet later shows the constructor list.
        if (llEmpty == null) return
        this.addressList = items
        this.current = current
        render(items, current)
    }

    private fun render(list: List<MemberAddressItem>, cur: MemberAddressItem?) {
        // Any view still null means onCreate has not run yet, so nothing is drawn.
        val empty = llEmpty ?: return
        val recycler = rv ?: return
        val add = tvAddNew ?: return
        val bottom = tvBottom ?: return

        if (list.isEmpty()) {
            empty.visibility = View.VISIBLE
            recycler.visibility = View.GONE
            add.visibility = View.GONE
            bottom.text = "+添加"
            bottom.setOnClickListener {
                onAddAddressClick?.invoke(0)
            }
            recycler.adapter = null
            return
        }

        empty.visibility = View.GONE
        recycler.visibility = View.VISIBLE
        add.visibility = View.VISIBLE
        bottom.text = "确认"

        // A new adapter is built on every render, so each refresh resets the selection to the row
        // pickDefaultPosition picks.
        val adapter = OrderAddressSelectAdapter()
        adapter.selectedPos = pickDefaultPosition(list, cur)
        adapter.setNewData(list.toMutableList())

        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.selectedPos == position) return@setOnItemClickListener
            // Only the old and new rows are redrawn; prev is -1 when nothing was selected, and
            // then no old row is refreshed.
            val prev = adapter.selectedPos
            adapter.selectedPos = position
            if (prev >= 0) adapter.notifyItemChanged(prev)
            adapter.notifyItemChanged(position)
        }
        adapter.onEditAction = {
            onAddAddressClick?.invoke(it.id ?: 0)
        }

        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = adapter
        add.setOnClickListener {
            onAddAddressClick?.invoke(0)
        }

        bottom.setOnClickListener {
            val idx = adapter.selectedPos
            // An index outside the data, such as -1, confirms with null.
            val sel = if (idx in adapter.data.indices) adapter.data[idx] else null
            onConfirm?.invoke(sel)
            dismiss()
        }
    }

    /**
     * Picks, in order, the row whose non-null id equals cur's id, then the first row with
     * is_default 1, then row 0, and -1 only for an empty list. Example: ids [5, 7, 9] with cur id
     * 9 gives 2; with cur null and only the second row default it gives 1.
     */
    private fun pickDefaultPosition(list: List<MemberAddressItem>, cur: MemberAddressItem?): Int {
        if (list.isEmpty()) return -1
        if (cur != null) {
            list.forEachIndexed { index, a ->
                if (a.id != null && a.id == cur.id) return index
            }
        }
        val df = list.indexOfFirst { (it.is_default ?: 0) == 1 }
        if (df >= 0) return df
        return 0
    }
}
