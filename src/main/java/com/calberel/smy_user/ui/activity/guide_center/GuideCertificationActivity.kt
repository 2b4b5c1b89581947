/*
 * Parses a JSON list of PicBean from the intent and shows it in a two-column grid, with an empty
 * hint when the list is empty. Tapping a cell opens PhotoDetailActivity at that position with the
 * whole list.
 */
package com.calberel.smy_user.ui.activity.guide_center

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bratetra.basecomponet.common.view.activity.BaseActivity
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.showBigPhoto.PhotoDetailActivity
import com.bratetra.basecomponet.showBigPhoto.PicBean
import com.calberel.smy_user.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 导游的资质证书：extra "pics" 为证书列表的 JSON（导游主页的 certifications），两列展示，点开看大图。
 */
@Route(path = "/User/path/GuideCertificationActivity")
class GuideCertificationActivity : BaseActivity() {

    /**
     * Each cell loads pic_url into the image view and shows name, or an empty string when name is
     * null.
     */
    private val mAdapter = object : BaseQuickAdapter<PicBean, BaseViewHolder>(R.layout.item_guide_certification) {
        override fun convert(helper: BaseViewHolder, item: PicBean) {
            GlideWrapper.loadImage(item.pic_url, helper.getView<ImageView>(R.id.iv_cert))
            helper.setText(R.id.tv_name, item.name ?: "")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide_certification)
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        val pics: List<PicBean> = try {
            // A missing extra becomes "", which Gson parses to null, and the ?: turns that into an
            // empty list. Malformed JSON throws, and the catch also gives an empty list, so bad
            // input shows the empty state.
            Gson().fromJson(intent.getStringExtra("pics") ?: "", object : TypeToken<List<PicBean>>() {}.type) ?: listOf()
        } catch (e: Exception) {
            listOf()
        }
        // Visibility is decided once here, because the list is not changed later on this screen.
        findViewById<View>(R.id.tv_empty).visibility = if (pics.isEmpty()) View.VISIBLE else View.GONE
        val rv = findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = GridLayoutManager(this, 2)
        rv.adapter = mAdapter
        // toMutableList makes a copy, so the adapter's list is separate from pics.
        mAdapter.setNewData(pics.toMutableList())
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, PhotoDetailActivity::class.java)
            // The list is passed through the Serializable overload of putExtra, so PicBean must be
            // serializable for the viewer to receive it.
            intent.putExtra("photos", ArrayList(mAdapter.data))
            // position is the grid index, so the viewer opens at the tapped certificate.
            intent.putExtra("position", position)
            startActivity(intent)
        }
    }
}
