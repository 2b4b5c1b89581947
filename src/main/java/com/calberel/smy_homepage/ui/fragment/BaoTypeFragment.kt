/*
 * Shows a list of categories fetched by BaoManager and opens a per-category list screen when one
 * is tapped. initView builds the adapter first and then the manager, whose callback fills that
 * adapter. The request in initManager is sent only after that callback is set. Each response
 * replaces the adapter's data and binds the click listener again; the listener routes using the
 * tapped item's tag_id and title.
 */
package com.calberel.smy_homepage.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.widght.adapter.BaoTypeAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.databinding.FragmentBaoTypeBinding
import com.calberel.smy_homepage.manager.BaoManager
import com.calberel.smy_homepage.request.BaoTypeListResponse
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.BaoTypeBean
import com.bratetra.basecomponet.common.eventbean.RefreshVIPEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Date

class BaoTypeFragment(val isVip: Boolean = false,val ids : MutableList<Int>? = null) : BaseFragmentEx<FragmentBaoTypeBinding, HomeVIewModel>() {
    companion object {
        fun newInstance(isVip: Boolean, ids : MutableList<Int>?) = BaoTypeFragment(isVip, ids)
    }
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentBaoTypeBinding {
        return FragmentBaoTypeBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): HomeVIewModel {
        return ViewModelProvider(this, HomeFactory.get(mContext)).get(HomeVIewModel::class.java)
    }

    override fun initView() {
        initRecyclerView()
        initManager()
    }


    fun initRecyclerView(){
        // The RecyclerView is found through the fragment's view, so the view must already be
        // inflated when initView runs.
        mBaoTypeAdapter = BaoTypeAdapter(lifecycleActivity)
        (view?.findViewById<View>(R.id.recyclerview) as RecyclerView).adapter = mBaoTypeAdapter
    }

    fun initManager(){
        manager = BaoManager(lifecycleActivity)
        // The callback is registered before getBaoType so that the first response has a handler; a
        // null response or null items leaves the list unchanged.
        manager?.setiBaoTypeList { response: BaoTypeListResponse? ->
            try {
                response?.result?.items?.let { items ->
                    mBaoTypeAdapter?.setNewData(items)
                    mBaoTypeAdapter?.setOnItemClickListener { adapter, view, position ->
                        val item: BaoTypeBean? = mBaoTypeAdapter?.data?.get(position)
                        AppRouter.getInstance().build("/home/path/BaoListByTypeActivity")
                            .withString("main_type_id",item?.tag_id)
                            .withString("title",item?.title)
                            .navigation(lifecycleActivity)
                    }
                }

            }catch (e : Exception){
                // Any exception while filling the adapter or binding the listener is only printed;
                // nothing is shown to the user.
                e.printStackTrace()
            }
        }
        // cur_month holds the current month as a four-digit year, a dash and a two-digit month.
        cur_month = SimpleDateFormat("yyyy-MM").format(Date())
        getBaoType()
    }
    var cur_month : String? = null
    var mBaoTypeAdapter : BaoTypeAdapter? = null
    var manager : BaoManager? = null
    var loadMoreData = ""
    var search = ""
    private fun getBaoType() {
        // The request always passes 0, and its result arrives through the callback set in
        // initManager rather than as a return value.
        manager?.getBaoType(0)
    }

    /**
     * EventBus delivers RefreshVIPEvent here on the main thread; the handler takes no action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event : RefreshVIPEvent?){

    }

}
