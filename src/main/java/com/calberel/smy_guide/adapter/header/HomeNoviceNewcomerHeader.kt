/*
 * Builds a home-page header section that lists newcomer entries, where each entry opens the
 * village index screen for its id. getView must run before setTitle or initView, because both use
 * the lateinit binding it creates. initView hides the section when the list is null or empty;
 * otherwise it binds the lazily built adapter and gives it the list.
 */
package com.calberel.smy_guide.adapter.header

import android.app.Activity
import android.content.Context
import android.view.View
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_guide.adapter.NoviceNewcomerAdapter
import com.calberel.smy_guide.databinding.HeaderHomeNoviceNewcomerBinding

class HomeNoviceNewcomerHeader(context: Context) {
    var mContext: Context = context
    /**
     * The cast throws at construction if the context is not an Activity; the activity provides the
     * inflater and is the context used for navigation when an item is tapped.
     */
    var activity: Activity = context as Activity
    lateinit var headerView: HeaderHomeNoviceNewcomerBinding


    fun getView(): View {
        headerView = HeaderHomeNoviceNewcomerBinding.inflate(activity.layoutInflater)
        return headerView.root
    }

    fun setTitle(title: String?, subTitle: String?) {
        headerView.stv.setSmyTitle(title)
        headerView.stv.setSmySubTitle(subTitle)
    }

    private val adapter: NoviceNewcomerAdapter by lazy {
        NoviceNewcomerAdapter().apply {
            //添加点击事件
            setOnItemClickListener { adapter, view, position ->
                getItem(position)?.let {
                    // The tapped item's id is passed as the smy_id extra.
                    AppRouter.getInstance().build("/guide/path/NoviceVillageIndexActivity")
                        .withInt("smy_id", it.id).navigation(activity)
                }
            }
        }
    }

    fun initView(list: List<TourCommunityBean.TourCommunityData>?) {
        if (list.isNullOrEmpty()) {
            headerView.llShop.visibility = View.GONE
            return
        } else {
            headerView.llShop.visibility = View.VISIBLE
        }


        // A null or empty list never reaches this line, so the adapter is created only once there
        // are rows to show.
        headerView.recyclerView.adapter = adapter
        adapter.setNewData(list)
    }
}
