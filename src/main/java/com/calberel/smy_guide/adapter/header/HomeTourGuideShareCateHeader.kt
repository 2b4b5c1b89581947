/*
 * Builds a header view for a RecyclerView screen that shows share categories as a single-choice
 * row. getView must run first, because it assigns the lateinit binding that setTitle and initView
 * use; calling them earlier throws UninitializedPropertyAccessException. initView hides the
 * section for null or empty input. Otherwise it sets fixed title texts, binds the lazily created
 * adapter, and, on a child click, marks only the tapped item checked, reports its id through
 * onClickCate and redraws the row.
 */
package com.calberel.smy_guide.adapter.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.entity.ShareCateData
import com.calberel.smy_basemodule.widght.adapter.CommentExplainShareCateAdapter
import com.calberel.smy_guide.databinding.HeaderHomeTourGuideShareCateBinding

class HomeTourGuideShareCateHeader constructor(context: Context,recyclerView: RecyclerView) {
    /**
     * Receives the id of the tapped category. When it is null, a click still updates the
     * selection.
     */
    var onClickCate: ((Int) -> Unit)? = null

    lateinit var headerView: HeaderHomeTourGuideShareCateBinding

    var layoutInflater: LayoutInflater? = null

    var mContext: Context

    var activity: Activity

    var recyclerView: RecyclerView

    init {
        mContext = context
        // Throws ClassCastException if the given context is not an Activity.
        activity = context as Activity
        this.recyclerView = recyclerView
    }

    private val adapter: CommentExplainShareCateAdapter by lazy {
        CommentExplainShareCateAdapter()
    }

    fun getView(): ConstraintLayout {
        layoutInflater = LayoutInflater.from(mContext)
        // Each call inflates a new binding and replaces headerView, so a root returned earlier
        // stops receiving updates.
        headerView = HeaderHomeTourGuideShareCateBinding.inflate(activity.layoutInflater)

        return headerView.root
    }
    fun setTitle(mainTitle:String?,viceTitle:String?){
       headerView.stv.setSmyTitle(mainTitle)
       headerView.stv.setSmySubTitle(viceTitle)
    }
    fun initView(list: List<ShareCateData>?){
        if (list.isNullOrEmpty()){
            headerView.clShareCate.visibility = View.GONE
            return
        }else{
            headerView.clShareCate.visibility = View.VISIBLE
        }
        // These fixed texts overwrite anything set through setTitle, so setTitle only sticks if it
        // is called after initView.
        headerView.stv.setSmyTitle("导游分享")
        headerView.stv.setSmySubTitle("初心不改 旅游业“值得”")
        headerView.stv.getAllTextView()?.visibility = View.GONE
        headerView.rv.adapter = adapter
        adapter.setNewData(list)
        // For example, tapping position 2 of four items sets isCheck true at index 2 and false at
        // 0, 1 and 3, then passes list[2].id to onClickCate.
        adapter.setOnItemChildClickListener { _, _, position ->
            list.forEachIndexed{index, it ->
                if(index==position){
                    list[index].isCheck = true
                }else{
                    list[index].isCheck = false
                }
            }
            onClickCate?.invoke(list[position].id)
            // A full refresh is needed because the previously checked item, anywhere in the list,
            // must redraw as unchecked.
            adapter.notifyDataSetChanged()
        }
      }
}
