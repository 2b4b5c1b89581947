/*
 * Builds a guide-appointment header with view binding and fills it with a three-column grid of
 * items. getView() inflates the binding and sets up the title bar's "show all" link and question
 * icon. setJumpAll() stores the target for the "show all" link, and setTitleData() sets the title.
 * setData() fills the grid through one lazily created adapter that is reused across calls.
 * setData() uses !! on the binding, so it must follow getView().
 */
package com.calberel.smy_destination.adapter.header

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.calberel.smy_basemodule.entity.DdPopupBean
import com.calberel.smy_basemodule.entity.home.HomeIndexData
import com.calberel.smy_basemodule.ext.jumpDidi
import com.calberel.smy_destination.adapter.GuiderAppointmentAdapter
import com.calberel.smy_destination.databinding.DestHeadGuiderAppointmentBinding
import com.bratetra.ex.showDialogTip
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class GuiderAppointmentHeader(context: Context, val recyclerView: SwipeRecyclerView?) {
    var context: Context = context
    var activity: Activity = context as Activity
    var layoutInflater: LayoutInflater? = null
    var headerView: DestHeadGuiderAppointmentBinding? = null
    var mDdPopupBean: DdPopupBean? = null


    /**
     * Created once on first use. Every item click casts the clicked row to HomeIndexData and opens
     * it through jumpDidi.
     */
    val adapter by lazy {
        GuiderAppointmentAdapter().apply {
            setOnItemClickListener { _, _, i ->
                val item = getItem(i)!! as HomeIndexData
                activity.jumpDidi(item)
            }
        }
    }

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        headerView = DestHeadGuiderAppointmentBinding.inflate(layoutInflater!!, recyclerView, false)
        headerView?.shtv?.showAllTextView()
        headerView?.shtv?.onClickAllTextView {
            // The bean is read at click time, so setJumpAll() may be called after getView(). While
            // the bean is null, the click does nothing.
            mDdPopupBean?.let {
                activity.jumpDidi(it)
            }
        }
        headerView?.shtv?.showQuestionImg(true)
        headerView?.shtv?.onClickQuestion {
            // Shows a centered, informational dialog describing this section.
            context.showDialogTip("预约当地导游",
                    "本栏目由「 橄榄游-全球导游预约服务平台」提供服务，覆盖全球主流目的地的100000+导游/向导，8大类型随心选，多语种匹配，与导游1v1直接沟通出行需求。美好旅行，从选对导游开始！",
                    "我知道了", null, false, false, true, null, null, Gravity.CENTER)
        }
        return headerView!!.root
    }

    fun setJumpAll(mDdPopupBean: DdPopupBean?) {
        this.mDdPopupBean = mDdPopupBean
    }

    fun setTitleData(title: String?) {
        // Before getView() this is a no-op because of the safe call.
        headerView?.shtv?.setSmyTitle(title)
    }

    fun setData(mCityGuide: List<HomeIndexData>?) {
        Log.i("GuiderAppointmentHeader", "infos=$mCityGuide")
        // Each call sets a new three-column grid manager, but the same adapter is reattached.
        headerView!!.rv.layoutManager = GridLayoutManager(activity, 3)
        headerView!!.rv.adapter = adapter
        adapter.setNewData(mCityGuide)
    }


}
