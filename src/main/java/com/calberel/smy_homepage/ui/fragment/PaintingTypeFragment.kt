/*
 * Loads painting types into a grid once the view is initialised. initView calls initManager, which
 * builds a BaoManager, registers a response handler, records the current month and then requests
 * the types through getType. The handler fills the gv_type GridView from the response's result,
 * data and type chain, building a fresh adapter for each response.
 */
package com.calberel.smy_homepage.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import androidx.lifecycle.ViewModelProvider
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.PaintingTypeGridAdapter
import com.calberel.smy_homepage.databinding.FragmentPaintingTypeBinding
import com.calberel.smy_homepage.manager.BaoManager
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import java.text.SimpleDateFormat
import java.util.Date

/**
 * isVip and ids are kept as passed to newInstance, or defaults when the system recreates the
 * fragment; nothing below reads them.
 */
class PaintingTypeFragment(var isVip:Boolean = false, val ids: MutableList<Int> = mutableListOf()) : BaseFragmentEx<FragmentPaintingTypeBinding, HomeVIewModel>() {
    var mPaintingTypeGridAdapter: PaintingTypeGridAdapter? = null
    var cur_month: String? = null // 默认 月份
    var loadMoreData: String = ""
    var search: String = ""
    var manager: BaoManager? = null

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentPaintingTypeBinding {
        return FragmentPaintingTypeBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): HomeVIewModel {
        return ViewModelProvider(this, HomeFactory.get(mContext))
            .get(HomeVIewModel::class.java)
    }

    override fun initView() {
        initManager()
    }

    fun initManager() {
        manager = BaoManager(lifecycleActivity)
        // The handler is registered before getType runs at the end of this method, so it is in
        // place before the request is issued. A null response is ignored.
        manager?.setiPaintingType { response ->
            if (response != null) {
                // Any exception from the getter chain, or from the cast when the view or grid is
                // missing, is printed, and the grid keeps its previous adapter.
                try {
                    val adapter = PaintingTypeGridAdapter(lifecycleActivity)
                    adapter.setbeans(response.getResult().getData().getType())
                    (view?.findViewById<View>(R.id.gv_type) as GridView).adapter = adapter
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // The format is a four-digit year, a hyphen and a two-digit month, using the default time
        // zone.
        cur_month = SimpleDateFormat("yyyy-MM").format(Date())
        getType()
    }

    private fun getType() {
        manager?.getPaintingType()
    }

    companion object {
        fun newInstance(isVip: Boolean, ids: MutableList<Int>) = PaintingTypeFragment(isVip, ids)
    }
}
