/*
 * Builds a header view that shows a row of selected shop items with a label that leads to the
 * shopping home screen. getView must be called before setTitle or initView, because it assigns the
 * lateinit binding they use. initView hides the section for null or empty input. Otherwise it sets
 * the title and label texts, wires the label to the router, binds the lazily created adapter, and
 * opens a web page for a tapped item.
 */
package com.calberel.smy_guide.adapter.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.entity.SelectShop
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_guide.adapter.HomeTourGuideShopAdapter
import com.calberel.smy_guide.databinding.HeaderHomeTourGuideShopBinding

class HomeTourGuideShopHeader constructor(context: Context,recyclerView: RecyclerView) {

    lateinit var headerView: HeaderHomeTourGuideShopBinding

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

    /**
     * 适配器
     */
    private val adapter: HomeTourGuideShopAdapter by lazy {
        HomeTourGuideShopAdapter()
    }

    fun getView(): ConstraintLayout {
        layoutInflater = LayoutInflater.from(mContext)
        // Each call replaces headerView with a newly inflated binding, so a root returned earlier
        // no longer updates.
        headerView = HeaderHomeTourGuideShopBinding.inflate(activity.layoutInflater)
        return headerView.root
    }
    fun setTitle(mainTitle:String?,viceTitle:String?){
        headerView.stv.setSmyTitle(mainTitle)
        headerView.stv.setSmySubTitle(viceTitle)
    }

    fun initView(
        list: List<SelectShop>?
    ){
        if(list.isNullOrEmpty()){
            headerView.llShop.visibility = View.GONE
            // On empty input the adapter keeps whatever data it held before, but it stays hidden.
            return
        }else{
            headerView.llShop.visibility = View.VISIBLE
        }

        // This title overwrites one set earlier through setTitle.
        headerView.stv.setSmyTitle("精选商品")
        headerView.stv.getAllTextView()?.visibility = View.VISIBLE
        headerView.stv.getAllTextView()?.text = "更多"

        // The label click routes to the shopping home path and passes no extras.
        headerView.stv.onClickAllTextView {
            AppRouter.getInstance()
                .build("/home/path/ShoppingHomeActivity")
                .navigation()
                   }
        headerView.recyclerView.adapter = adapter
        adapter.setNewData(list)
        // The item at the clicked position supplies the jump_url handed to WebActivity.open,
        // together with an empty string and 0.
        adapter.setOnItemClickListener { adapter, view, position ->

            WebActivity.open(activity, "",list[position].jump_url , 0)
        }

    }


}
