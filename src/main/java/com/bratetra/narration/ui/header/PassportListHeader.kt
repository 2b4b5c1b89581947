/*
 * Builds the header above the pass list: a title and subtitle taken from the passport_product menu
 * entry, a row of at most three passes, and a "view all" link that appears only when more than
 * three passes exist. getView must be called before setData, because setData finds its views
 * through headerView and skips them while it is null. Tapping a pass opens either its web page or
 * a mini program, depending on whether it carries a jump URL.
 */
package com.bratetra.narration.ui.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.widght.adapter.PassAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.PassBean
import com.bratetra.basecomponet.download.bean.CommonMenuTitle
import com.bratetra.ex.gone
import com.bratetra.ex.jumpMiniProgram
import com.bratetra.ex.visiable
import com.bratetra.narration.R
import com.bratetra.narration.viewmodel.NarrationVIewModel

class PassportListHeader(context: Context, recyclerView: RecyclerView, viewModel: NarrationVIewModel?) {

    var headerView: View? = null
    var context: Context
    /**
     * The context must be an Activity, or construction throws a ClassCastException.
     */
    var activity = context as Activity
    var pro_id = 0
    var recyclerView: RecyclerView
    var viewModel: NarrationVIewModel
    var layoutInflater: LayoutInflater? = null

    init {
        this.context = context
        this.recyclerView = recyclerView
        this.viewModel = viewModel!!
    }

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        val view = activity.layoutInflater.inflate(R.layout.head_pass_list, recyclerView, false)
        headerView = view
        view.findViewById<TextView>(R.id.tv_all).setOnClickListener {
            AppRouter.getInstance().build("/home/path/ShoppingMallActivity")
                .withInt("smy_id", 2).navigation(activity)
        }
        return view
    }

    fun setData(headerData : List<PassBean>?,childOrderListTitle : List<CommonMenuTitle>?) {
        childOrderListTitle?.forEach { item ->
            if (item.key == "passport_product") {
                // Only the passport_product entry is used. A blank subtitle hides the subtitle
                // view and leaves the title text unchanged.
                if (item.sub_title.isNullOrBlank()) {
                    headerView?.findViewById<TextView>(R.id.subTitleTv)
                        ?.visibility = View.GONE
                } else {
                    headerView?.findViewById<TextView>(R.id.tv_title)?.text = item.name
                    headerView?.findViewById<TextView>(R.id.subTitleTv)?.text = item.sub_title
                }
            }
        }
        // The link is hidden first so it stays hidden when headerData is null. Otherwise it shows
        // only for more than three passes: 4 shows it, 3 hides it.
        headerView?.findViewById<TextView>(R.id.tv_all)?.gone()
        if(null != headerData) {
            headerView?.findViewById<TextView>(R.id.tv_all)?.visiable(headerData.size > 3)
            if(headerData.isNotEmpty()){
                headerView?.findViewById<TextView>(R.id.tv_title)?.visibility = View.VISIBLE
                headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility = View.VISIBLE
            }else{
                headerView?.findViewById<TextView>(R.id.tv_title)?.visibility = View.GONE
                headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility = View.GONE
            }
            val adapter = PassAdapter()
            headerView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter
            // Only the first three passes are shown in the header
            val newData = mutableListOf<PassBean>()
            headerData.forEachIndexed { index, it ->
                if (index < 3) {
                    newData.add(it)
                }
            }
            adapter.setNewData(newData)
            adapter.setOnItemClickListener { adapter, view, position ->
                val item = headerData[position]
                // Without a jump_url the pass opens as a mini program from its appId, userName and
                // mini_program_url. Otherwise jump_url opens in WebActivity with an empty title.
                if (item.jump_url.isNullOrEmpty()) {
                    activity.jumpMiniProgram(item.appId, item.userName, item.mini_program_url)
                }else{
                    WebActivity.open(activity, "", item.jump_url, 0)
                }
            }
        }
    }
}
