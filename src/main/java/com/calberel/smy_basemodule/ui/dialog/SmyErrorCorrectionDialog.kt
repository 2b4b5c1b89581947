/*
 * Shows a full-width bottom sheet that lists broadcast points with a search box, and reports a
 * tapped point through onErrorAction before dismissing. The adapter starts with all of datas and
 * the item at index highlighted. Each text change either restores the full list or fills searchs
 * with the points whose name contains the typed text and swaps that in, clearing the highlight.
 * When nothing matches, the list is hidden and llEmpty is shown instead. The Context must be an
 * Activity, because onCreate casts it.
 */
package com.calberel.smy_basemodule.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.widght.adapter.SpotSelectAdapter
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.ex.gone
import com.bratetra.ex.visiable

import me.jessyan.autosize.AutoSize

class SmyErrorCorrectionDialog(val mC: Context, val datas: List<BroadCastPointBean>, val index : Int) :
    Dialog(mC, R.style.CustomDialogStyle) {
    var onErrorAction: ((spot: BroadCastPointBean, position : Int) -> Unit)? = null

    val spotSelectAdapter: SpotSelectAdapter by lazy {
        SpotSelectAdapter(mC).apply {
            // position and getItem refer to the list currently in the adapter, so after a search
            // they point into searchs, not datas.
            setOnItemClickListener { adapter, view, position ->
                onErrorAction?.invoke(getItem(position),position)
                dismiss()
            }
        }
    }

    /**
     * Reused on every keystroke: it is cleared and refilled rather than replaced.
     */
    val searchs: MutableList<BroadCastPointBean> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Casting throws ClassCastException for a non-Activity context; AutoSize scales density
        // against a 375-wide design.
        AutoSize.autoConvertDensityBaseOnWidth(mC as Activity, 375f)
        setContentView(R.layout.dialog_error_correction)
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            val dm = DisplayMetrics()
            it.windowManager.defaultDisplay.getMetrics(dm)
            // Stretches the window to the full display width while keeping the height from the
            // layout attributes.
            it.setLayout(dm.widthPixels, it.attributes.height)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        initView()
    }

    private fun initView() {
        val rvSpots = findViewById<RecyclerView>(R.id.rvSpots)
        rvSpots.adapter = spotSelectAdapter
        // The highlight index refers to a position in datas, the list loaded on the next line.
        spotSelectAdapter.setSelect(index)
        spotSelectAdapter.setNewData(datas)

        // Tapping this layout closes the dialog, like a tap outside.
        findViewById<ConstraintLayout>(R.id.cl).setOnClickListener {
            dismiss()
        }
        val etSearch = findViewById<EditText>(R.id.et_search)

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()){
                    // Clearing the search restores the full list with no highlight, so the row at
                    // index is no longer marked.
                    spotSelectAdapter.setSelect(-1)
                    spotSelectAdapter.setNewData(datas)
                    findViewById<RecyclerView>(R.id.rvSpots).visiable()
                    findViewById<LinearLayout>(R.id.llEmpty).gone()
                }else{
                    searchs.clear()
                    // Case-sensitive substring match; for example, typing "Park" keeps "Central
                    // Park" but not "park gate".
                    searchs.addAll(datas.filter { it.name.contains(s.toString()) })
                    // With no match the adapter keeps its previous data and is only hidden.
                    if (searchs.size==0){
                        findViewById<LinearLayout>(R.id.llEmpty).visiable()
                        findViewById<RecyclerView>(R.id.rvSpots).gone()
                    }else{
                        spotSelectAdapter.setSelect(-1)
                        spotSelectAdapter.setNewData(searchs)
                        findViewById<RecyclerView>(R.id.rvSpots).visiable()
                        findViewById<LinearLayout>(R.id.llEmpty).gone()
                    }

                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }
}
