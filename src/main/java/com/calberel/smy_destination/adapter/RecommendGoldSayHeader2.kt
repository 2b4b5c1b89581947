/*
 * Same header pattern on a different layout: inflate with getView or getView2, then setData shows
 * up to three GoldSay items with an expand and collapse toggle for longer lists. The adapter is
 * built with different arguments when there is exactly one item, and getView2 inflates against a
 * LinearLayout once and then reuses the view.
 */
package com.calberel.smy_destination.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.widght.SmyHomeTitleView
import com.calberel.smy_destination.R
import com.bratetra.basecomponet.common.bean.GoldSay
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.ex.gone
import com.bratetra.ex.visiable

/**
 * init casts context to Activity, so a non-Activity context throws; the RecyclerView argument is
 * kept in the recyclerView field.
 */
class RecommendGoldSayHeader2(var context: Context, recyclerView: RecyclerView?) {

    var headerView:View? = null
    var layoutInflater:LayoutInflater? = null
    var adapter:RecommendGoldSayAdapter? = null
    var activity:Activity
    var list: List<Menu_list>? =null
    /**
     * True while all items are shown; reset to false by every non-empty setData.
     */
    private var isExplain = false

    var recyclerView:RecyclerView? = null

    init {
        activity= context as Activity
        this.recyclerView = recyclerView
    }

    fun getView():View{
        layoutInflater = LayoutInflater.from(context)
        // Unlike getView2, this always inflates a new parentless view and replaces headerView.
        headerView = activity.layoutInflater.inflate(R.layout.home_head_recommend_gold_say2,null,false)
        return headerView!!
    }

    fun getView2(ll: LinearLayout):View{
        layoutInflater = LayoutInflater.from(context)
        // Inflates only when no view exists yet, so repeated calls, or a call after getView,
        // return the same view; ll supplies layout params without attaching, since attachToRoot is
        // false.
        if(headerView == null){
            headerView = activity.layoutInflater.inflate(R.layout.home_head_recommend_gold_say2,ll,false)
        }
        return headerView!!
    }


    fun setData(list: List<GoldSay>?){
        // Null or empty input hides the header but leaves the previous adapter and click listener
        // in place.
        if (list.isNullOrEmpty()){
            headerView?.visibility = View.GONE
            headerView?.findViewById<RecyclerView>(R.id.rv)?.visibility = View.GONE
            headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.gone()
        }else{
            headerView?.visibility = View.VISIBLE
            headerView?.findViewById<RecyclerView>(R.id.rv)?.visibility = View.VISIBLE
            headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.visiable()
            // A single item gets the two-argument adapter; two or more items use the one-argument
            // form.
            if(list.size==1){
                adapter = RecommendGoldSayAdapter(true,true)
            }else{
                adapter = RecommendGoldSayAdapter(true)
            }
            // Shown only above three items, so four items show three rows plus the expand text.
            headerView?.findViewById<TextView>(R.id.tv_explain_all)?.visiable(list.size>3)
            isExplain = false
            headerView?.findViewById<TextView>(R.id.tv_explain_all)?.text = "展开全部"
            headerView?.findViewById<TextView>(R.id.tv_explain_all)?.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity,R.mipmap.smy_arrow_down_green), null)
            headerView?.findViewById<RecyclerView>(R.id.rv)?.adapter = adapter
            // Starts collapsed with indices 0 to 2; the click listener swaps between this slice
            // and the full list.
            adapter?.setNewData(
                list.filterIndexed { i, any -> i<3 }
            )

            //展开讲解
            headerView?.findViewById<TextView>(R.id.tv_explain_all)?.setOnClickListener {
                // isExplain is reset to collapsed by each setData call. The listener keeps
                // the list from the call that set it.
                var clickTag = !isExplain
                isExplain = clickTag

                // clickTag true means the list was just expanded to every item and the text now
                // reads "收起"; false restores the three-item slice.
                if (clickTag){
                    //展开全部
                    val icon_up = ContextCompat.getDrawable(activity,R.mipmap.smy_arrow_up_green)

                    //设置列表
                    adapter?.setNewData(list)
                    headerView?.findViewById<TextView>(R.id.tv_explain_all)?.text = "收起"
                    headerView?.findViewById<TextView>(R.id.tv_explain_all)?.setCompoundDrawablesWithIntrinsicBounds(null, null, icon_up, null);

                }else{
                    //收起
                    val icon_down = ContextCompat.getDrawable(activity,R.mipmap.smy_arrow_down_green)

                    //设置列表
                    adapter?.setNewData(
                        list.filterIndexed { i, any -> i<3  }
                    )
                    //设置文字
                    headerView?.findViewById<TextView>(R.id.tv_explain_all)?.text = "展开全部"
                    //设置图标
                    headerView?.findViewById<TextView>(R.id.tv_explain_all)?.setCompoundDrawablesWithIntrinsicBounds(null, null, icon_down, null);

                }
            }
        }
    }
    fun setTitle(title:String){
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.setSmyTitle(title)
    }
    fun setSubTitle(subTitle:String?){
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.setSmySubTitle(subTitle)
    }
}
