/*
 * Shows a titled home-page header with a list of recommended GoldSay items. getView must run
 * first: it inflates the layout, wires the title view and a RecommendGoldSayAdapter into the inner
 * list, and sets up the title's click handlers. Until then, the other methods do nothing or return
 * null, because they go through nullable fields. setData hides the header, the list and the
 * title's views for a null or empty list; otherwise it shows them and hands the items to the
 * adapter. The title's question icon opens a dialog with the current tips text, and its "all" text
 * posts a TabClickEvent of type 100 on the default EventBus.
 */
package com.calberel.smy_basemodule.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.ui.dialog.SmyTipNewDialog
import com.calberel.smy_basemodule.widght.SmyHomeTitleView
import com.calberel.smy_basemodule.widght.adapter.RecommendGoldSayAdapter
import com.bratetra.basecomponet.common.bean.GoldSay
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.eventbean.TabClickEvent

import org.greenrobot.eventbus.EventBus

class RecommendGoldSayHeader constructor(var context: Context,var recyclerView: RecyclerView) {
    var activity: Activity = context as Activity
    var adapter: RecommendGoldSayAdapter? = null
    var headerView: View? = null
    var list: List<Menu_list>? = null
    var pro_id: Int = 0
    var homeTitleView: SmyHomeTitleView? = null
    /**
     * This is the default dialog text. setQuestionTips can replace it at any time.
     */
    var tips: String="严选讲师与您面对面，现场为您深度讲解，更可随时提问，感受互动乐趣!"
    var layoutInflater: LayoutInflater?=null
    fun getView(): View
    {
        layoutInflater = LayoutInflater.from(context)
        // Passing false lays the view out with recyclerView's parameters without attaching it, so
        // the caller decides where it is added.
        headerView = activity.layoutInflater.inflate(R.layout.home_head_recommend_gold_say,recyclerView,false)
        homeTitleView = headerView?.findViewById(R.id.shtv)
        adapter = RecommendGoldSayAdapter()
        headerView?.findViewById<RecyclerView>(R.id.rv)?.adapter = adapter
        homeTitleView?.showQuestionImg(true)
        homeTitleView?.onClickQuestion {
            // tips is read when the icon is clicked, so a later setQuestionTips call still changes
            // what the dialog shows.
            SmyTipNewDialog(context, tips,"我知道了").show()
        }
        homeTitleView?.onClickAllTextView {
            EventBus.getDefault().post(TabClickEvent().apply { type=100 })
        }
        return headerView!!
    }

    fun setData(list: List<GoldSay>?)
    {
        if (list.isNullOrEmpty())
        {
            headerView?.visibility = View.GONE
            headerView?.findViewById<RecyclerView>(R.id.rv)?.visibility=View.GONE
            homeTitleView?.goneAllView(true)
        }
        else
        {
            headerView?.visibility = View.VISIBLE
            headerView?.findViewById<RecyclerView>(R.id.rv)?.visibility=View.VISIBLE
            homeTitleView?.goneAllView(false)
            adapter?.setNewData(list)
        }
    }

    fun setQuestionTips(tips: String?)
    {
        // A null argument keeps the earlier text.
        tips?.let {
            this.tips=it
        }
    }
    fun setTitle(title: String)
    {
        homeTitleView?.setSmyTitle(title)
    }
    fun setSubTitle(subTitle: String?)
    {
        homeTitleView?.setSmySubTitle(subTitle)
    }
    fun getAllView(): TextView?
    {
        return homeTitleView?.getAllTextView()
    }
}
