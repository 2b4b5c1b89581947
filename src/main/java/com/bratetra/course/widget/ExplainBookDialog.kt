/*
 * Shows image URL strings in a bottom popup. Tapping an image wraps every URL held by the adapter
 * in a PicBean and opens PhotoDetailActivity on the tapped image.
 */
package com.bratetra.course.widget

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.bratetra.basecomponet.showBigPhoto.PhotoDetailActivity
import com.bratetra.basecomponet.showBigPhoto.PicBean
import com.bratetra.course.R
import com.bratetra.course.adapter.ExplainBookImageAdapter

class ExplainBookDialog(
    var mActivity: Activity,
    var data: MutableList<String>?
) : BottomPopupView(mActivity) {

    /**
     * Assigned in initPopupContent, so reading it before then throws.
     */
    lateinit var mAdapter: ExplainBookImageAdapter

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_explain_book
    }

    override fun initPopupContent() {
        super.initPopupContent()

        mAdapter = ExplainBookImageAdapter()
        findViewById<RecyclerView>(R.id.rv).adapter = mAdapter
        mAdapter.setNewData(data)

        // 点击图片打开大图浏览，从点击位置开始
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(activity, PhotoDetailActivity::class.java)
            val list = ArrayList<PicBean>()
            // The list is built from the adapter's current data, not the constructor list, so the
            // viewer gets what the adapter now holds.
            mAdapter.data.forEach {
                val bean = PicBean()
                bean.pic_url = it
                list.add(bean)
            }
            intent.putExtra("photos", list)
            // The tapped position indexes the same list, so the viewer opens on that image.
            intent.putExtra("position", position)
            activity.startActivity(intent)

        }
    }
}
