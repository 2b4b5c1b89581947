package com.bratetra.narration.ui.activity

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.widght.adapter.BowenGridAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.NewsBean
import com.bratetra.narration.R
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel

/**
 * 景区首页“热门展览 - 全部”：该景区的全部展览（两列宫格），点开进入展览详情。
 * 参数 scenic_id；数据取景区首页接口的 zhanlan。
 */
class HotShowActivity : BaseActivityEx<ViewBinding, NarrationVIewModel>() {

    private val adapter by lazy { BowenGridAdapter(this) }

    override fun getBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_hot_show, null)
        return ViewBinding { root }
    }

    override fun getViewModel(): NarrationVIewModel =
        ViewModelProvider(this, NarrationFactory.get(mContext)).get(NarrationVIewModel::class.java)

    override fun initVariableId(): Int = 0

    override fun initView() {
        findViewById<TextView>(R.id.tv_back).setOnClickListener { finish() }
        findViewById<RecyclerView>(R.id.rv_show).apply {
            layoutManager = GridLayoutManager(this@HotShowActivity, 2)
            adapter = this@HotShowActivity.adapter
        }
        adapter.setOnItemClickListener { _, _, position ->
            AppRouter.getInstance().build("/narration/path/ShowActivity")
                .withString("id", adapter.data[position].id)
                .navigation(this)
        }
        viewModel.getScenicHome.observe(this) {
            if (it?.status == Resource.Status.SUCCESS) {
                adapter.setNewData(it.data?.zhanlan?.map { show ->
                    NewsBean().apply {
                        id = show.id.toString()
                        main_pic = show.main_pic
                        name = show.name
                    }
                })
            }
        }
    }

    override fun initData() {
        viewModel.getScenicHome(intent.getStringExtra("scenic_id") ?: "")
    }
}
