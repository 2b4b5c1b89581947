/*
 * Builds a header view that lists exhibitions related to a show and opens the chosen one on tap.
 * getView must run before setData, since every view lookup is null-safe on headerView and is
 * skipped while it is null. setData stores the entity and refreshDetailUI hands related_exhibition
 * to initList. initList then hides the whole block when the list is empty, or fills and shows it.
 */
package com.bratetra.narration.ui.header

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.entity.HomeExhibitionDto
import com.calberel.smy_basemodule.entity.HomeNarrationEntity
import com.calberel.smy_basemodule.entity.ShowDetailEntity
import com.calberel.smy_basemodule.widght.adapter.AboutExhibitionAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.ex.gone
import com.bratetra.ex.inflate
import com.bratetra.ex.visiable
import com.bratetra.narration.R

class RelatedShowHeader(var context: Context, val parent: LinearLayout) {
    var headerView: View? = null
    var mShowDetailEntity: ShowDetailEntity? = null
    var activity: Activity = context as Activity
    var list: List<Menu_list>? = null  //   列表
    var scenics: HomeNarrationEntity.ScenicType? = null

    fun getView(): View {
        headerView =
            R.layout.head_related_show.inflate(activity, parent, false)
        // The view is inflated unattached, so the caller adds it to parent.
        return headerView!!
    }

    fun setData(data: ShowDetailEntity) {
        mShowDetailEntity = data
        data?.apply {
            refreshDetailUI()
        }
    }

    fun refreshDetailUI() {
        // When related_exhibition is null, initList is not called and the views keep whatever
        // visibility they had.
        mShowDetailEntity?.related_exhibition?.let {
            initList(it)
        }
    }

    /**
     * 初始化 列表
     */
    fun initList(list: ArrayList<HomeExhibitionDto.Exhibition>?) {

        if (list.isNullOrEmpty()) {
            headerView?.findViewById<TextView>(R.id.tv_title)?.gone()
            headerView?.findViewById<RecyclerView>(R.id.recyclerview)?.gone()
            headerView?.findViewById<TextView>(R.id.tvAll)?.gone()
            headerView?.findViewById<ConstraintLayout>(R.id.clt_parent)?.gone()
        } else {

            headerView?.findViewById<ConstraintLayout>(R.id.clt_parent)?.visiable()
            headerView?.findViewById<TextView>(R.id.tv_title)?.visiable()
            headerView?.findViewById<RecyclerView>(R.id.recyclerview)?.visiable()
            // tvAll stays hidden in both branches.
            headerView?.findViewById<TextView>(R.id.tvAll)?.gone()

            var adapter = AboutExhibitionAdapter(context, 0)

            headerView?.findViewById<RecyclerView>(R.id.recyclerview)?.adapter = adapter
            adapter.setNewData(list)
            adapter.setOnItemClickListener { _, _, position ->
                val exhibition: HomeExhibitionDto.Exhibition = list[position]
                // The exhibition id is sent as a string under "id".
                AppRouter.getInstance().build("/narration/path/ShowActivity")
                    .withString("id", exhibition.id.toString()).navigation(context)
            }
        }
    }


}
