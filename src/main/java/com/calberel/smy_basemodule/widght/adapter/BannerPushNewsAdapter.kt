/*
 * Feeds a banner carousel in which each page holds its own nested RecyclerView listing the items
 * of one TourCommunityBean. onCreateHolder inflates the page layout and caches its RecyclerView,
 * then onBindView attaches a new BannerPushNewsItemAdapter to it and loads that page's items.
 * Tapping a row routes to the industry-news detail screen.
 */
package com.calberel.smy_basemodule.widght.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.youth.banner.adapter.BannerAdapter

class BannerPushNewsAdapter(
    val mc: Context,
    list: MutableList<TourCommunityBean>?
) : BannerAdapter<TourCommunityBean, BannerPushNewsAdapter.ImageHolder>(list) {


    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        return ImageHolder(LayoutInflater.from(mc).inflate(R.layout.item_adapter_banner_push_news, parent, false))
    }

    override fun onBindView(holder: ImageHolder, data: TourCommunityBean, position: Int, size: Int) {
        // A new item adapter is built on every bind, so a reused page holder never shows the
        // previous page's rows or runs its click listener.
        val adapter = BannerPushNewsItemAdapter()
        holder.rv.adapter = adapter
        adapter.setNewData(data.items)
        // The lambda's position shadows the page position. It indexes the inner adapter's data, so
        // a tap on the third row reads adapter.data[2].
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data[position]?.let {
                // Both the row's id and its associate_id travel as int extras under the smy_id and
                // smy_ass_id keys.
                AppRouter.getInstance().build("/guide/path/TourGuideIndustryNewsDetailActivity")
                    .withInt("smy_id", it.id)
                    .withInt("smy_ass_id", it.associate_id)
                    .navigation()
            }

        }
    }

    class ImageHolder : RecyclerView.ViewHolder {
        val rv: RecyclerView

        /**
         * The nested list is looked up once per holder, not on every bind.
         */
        constructor(view: View) : super(view) {
            rv = view.findViewById<RecyclerView>(R.id.rv)
        }
    }
}
