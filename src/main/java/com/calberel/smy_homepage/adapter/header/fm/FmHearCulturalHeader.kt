/*
 * Shows a titled list of Cultural items in a RecyclerView, and tapping an item opens the album
 * detail route with that item's id. getView inflates the binding and attaches the lazily built
 * adapter, so it must be called before setTitle or setData.
 */
package com.calberel.smy_homepage.adapter.header.fm

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import com.calberel.smy_basemodule.entity.Cultural
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.adapter.CultureFmAdapter
import com.calberel.smy_homepage.databinding.HomeFmHeadHearCulturalBinding
import com.bratetra.ex.gone
import com.bratetra.ex.visiable

class FmHearCulturalHeader(context: Context) {
    var context: Context = context
    var activity: Activity = context as Activity

    /**
     * Built once, on first access. The click listener reads the adapter's current data, so it
     * follows whatever setData last supplied; a null id is sent as 0.
     */
    private val adapter: CultureFmAdapter by lazy {
        val adapter = CultureFmAdapter()
        adapter.setOnItemClickListener { baseAdapter, view, position ->
            AppRouter.getInstance().build("/fm/path/AlbumDetailsActivity").withInt(
                "id",
                adapter.data[position].id?.toInt() ?: 0
            ).navigation(context)
        }
        adapter
    }
    lateinit var headerView: HomeFmHeadHearCulturalBinding
    fun getView(): View {
        headerView = HomeFmHeadHearCulturalBinding.inflate(activity.layoutInflater)
        headerView.rec.adapter = adapter
        return headerView.root
    }

    fun setTitle(title: String?) {
        headerView.tvTitle.text = title ?: ""
    }

    fun setSubTitle(title: String) {
    }


    fun setData(items: List<Cultural>?) {
        Log.i("FmHearCulturalHeader","items=${items}")
        // Null or empty input hides both the root and the inner container; the else branch makes
        // both visible again.
        if (items.isNullOrEmpty()) {
            headerView.root.gone()
            headerView.cltParent.gone()

        } else {
            // This branch always replaces the title with this fixed literal, overriding any
            // earlier setTitle call.
            setTitle("文化锦囊")
            headerView.root.visiable()
            headerView.cltParent.visiable()
            adapter.setNewData(items)
        }

    }
}
