/*
 * Lists explained products and sends a tapped one to a museum or scenic detail screen through
 * AppRouter, passing the item id. Whenever data is set, and again in initData, headers are
 * cleared, the list is replaced, and a shared empty-state view is added as a header if the adapter
 * ends up with no items. emptyView is inflated in initRecyclerView before the adapter is created.
 * Any header call that gets past the null-safe adapter therefore finds it initialized.
 */
package com.calberel.smy_user.ui.fragment.guide_center

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.ExplainProductAdapter
import com.calberel.smy_user.databinding.FragmentExplainProductBinding
import com.calberel.smy_user.dto.GuideCenterTabRvItemBean
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel

class ExplainProductFragment : BaseFragmentEx<FragmentExplainProductBinding, UserViewModel>() {

    var mAdapter: ExplainProductAdapter?=null
    var data:MutableList<GuideCenterTabRvItemBean>?=null
        set(value) {
            field = value
            // Headers are cleared first so repeated assignments never stack the empty view; a null
            // or empty list leaves it as the only header.
            mAdapter?.removeAllHeaderView()
            mAdapter?.setNewData(value)
            if (mAdapter?.data.isNullOrEmpty()){
                mAdapter?.addHeaderView(emptyView)
            }
        }

    /**
     * One inflated instance is reused as the empty-state header on every refresh; clearing headers
     * before each add keeps it attached at most once.
     */
    lateinit var emptyView: View

    override fun initView() {
        initRecyclerView()
        initOnClickListener()
    }

    private fun initOnClickListener() {
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            // 讲解商品
            val item=mAdapter?.data?.get(position)
            // Example: an item whose is_museum_online() returns 1 opens MuseumDetailActivity; any
            // other value, or a null item, falls to ScenicDetailActivity, where the id may then be
            // null.
            if (item?.is_museum_online()==1){
                AppRouter.getInstance().build("/narration/path/MuseumDetailActivity")
                    .withString("id", item.id).navigation()
            }else{
                AppRouter.getInstance().build("/narration/path/ScenicDetailActivity")
                    .withString("id", item?.id).navigation()
            }
        }
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentExplainProductBinding {
        return FragmentExplainProductBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }

    override fun initData() {
        super.initData()
        mAdapter?.removeAllHeaderView()
        mAdapter?.setNewData(data)
        if (mAdapter?.data.isNullOrEmpty()){
            mAdapter?.addHeaderView(emptyView)
        }
    }

    private fun initRecyclerView() {
        // Inflated with a null parent, so it gets no layout params until it is added as a header.
        emptyView=LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.status_empty_guide_center_view,null)
        mAdapter=ExplainProductAdapter()
        val rv=requireView().findViewById<RecyclerView>(R.id.rv)
        rv.adapter=mAdapter
    }

}
