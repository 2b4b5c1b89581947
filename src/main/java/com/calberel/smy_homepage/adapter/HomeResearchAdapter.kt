/*
 * Binds the research home page list in a staggered grid. Each item's type picks a layout
 * registered in the constructor, and convert hands the item to a binder for menus, an ad banner,
 * activities, selected categories, products, a view-all row, a video title or video cards. Every
 * type except video cards is made full span when attached, so only video cards share a row in
 * columns. Taps go out through AppRouter paths, SmyJumpManager, an EventBus ActivityEvent, or
 * onClickCate for category choices.
 */
package com.calberel.smy_homepage.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.entity.ResearchActivityEntity
import com.calberel.smy_basemodule.entity.ResearchHomeTitle
import com.calberel.smy_basemodule.entity.ResearchMenusEntity
import com.calberel.smy_basemodule.entity.ResearchProductItem
import com.calberel.smy_basemodule.entity.ResearchSelectedEntity
import com.calberel.smy_basemodule.entity.ResearchVideoItem
import com.calberel.smy_basemodule.jump.SmyJumpManager
import com.calberel.smy_basemodule.widght.SmyHomeTitleView
import com.calberel.smy_basemodule.widght.SmyRecyclerViewIndicator
import com.calberel.smy_basemodule.widght.adapter.CommentExplainCateAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.HomeResearchMenuAdapter
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.common.bean.AdvertisementBean
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.view.adapter.CommonAdvertisementAdapter
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import org.greenrobot.eventbus.EventBus

class HomeResearchAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Receives the id of the tapped category (entity.data[position].id), not its list position,
     * despite the parameter name.
     */
    var onClickCate: ((position: Int) -> Unit)? = null

    companion object {
        //研学菜单
        const val TYPE_RESEARCH_MENU = 1
        //研学banner位置
        const val TYPE_RESEARCH_POSITION_BANNER = 2
        //研学活动
        const val TYPE_RESEARCH_ACTIVITY = 3
        //研学精选
        const val TYPE_RESEARCH_SELECTED = 4
        //研学产品
        const val TYPE_RESEARCH_PRODUCT = 5
        //查看更多产品
        const val TYPE_RESEARCH_PRODUCT_MORE = 6
        //研学视频标题
        const val TYPE_RESEARCH_VIDEO_TITLE = 7
        //研学视频
        const val TYPE_RESEARCH_VIDEO = 8
    }

    /**
     * Starts with no data. Each itemType constant is paired with one layout here, and convert has
     * a matching branch for each of them.
     */
    constructor() : super(null) {
        addItemType(TYPE_RESEARCH_MENU, R.layout.adapter_home_research_menu)
        addItemType(TYPE_RESEARCH_POSITION_BANNER, R.layout.home_common_menu_banner)
        addItemType(TYPE_RESEARCH_ACTIVITY, R.layout.adapter_home_research_activity)
        addItemType(TYPE_RESEARCH_SELECTED, R.layout.adapter_home_research_selected)
        addItemType(TYPE_RESEARCH_PRODUCT, R.layout.adapter_home_research_product)
        addItemType(TYPE_RESEARCH_PRODUCT_MORE, R.layout.item_comment_other)
        addItemType(TYPE_RESEARCH_VIDEO_TITLE, R.layout.adapter_home_research_video_title)
        addItemType(TYPE_RESEARCH_VIDEO, R.layout.adapter_home_research_video)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder.itemViewType != TYPE_RESEARCH_VIDEO) {
            // This cast assumes the RecyclerView uses a StaggeredGridLayoutManager. Under any
            // other layout manager it throws ClassCastException.
            val lp = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            lp.isFullSpan = true//通过这里来是否占据一行
        }
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // Each branch casts the item to the class expected for its type. An item whose class does
        // not match its itemType throws ClassCastException.
        when (item.itemType) {
            // 研学功能
            TYPE_RESEARCH_MENU -> {
                setMenus(helper, item as ResearchMenusEntity)
            }
            // 广告位
            TYPE_RESEARCH_POSITION_BANNER -> {
                setBanner(helper, item as AdvertisementBean)
            }
            // 研学活动
            TYPE_RESEARCH_ACTIVITY -> {
                setResearchActivityData(helper, item as ResearchActivityEntity)
            }
            //  研学精选
            TYPE_RESEARCH_SELECTED -> {
                setResearchSelectData(helper, item as ResearchSelectedEntity)
            }
            //  研学产品
            TYPE_RESEARCH_PRODUCT -> {
                setResearchProductData(helper, item as ResearchProductItem)
            }
            //  查看全部产品
            TYPE_RESEARCH_PRODUCT_MORE -> {
                helper.setGone(R.id.iv_icon, false)
                helper.getView<LinearLayout>(R.id.ll_look_all).setOnClickListener {
                    // Same destination as the "all" link of the selected block.
                    AppRouter.getInstance().build("/home/path/ResearchProductActivity").navigation(mContext)
                }
            }
            TYPE_RESEARCH_VIDEO_TITLE -> {
                val researchHomeTitle = item as ResearchHomeTitle
                // Title and subtitle both come from the item.
                helper.getView<SmyHomeTitleView>(R.id.stv).setSmyTitle(researchHomeTitle.show_title)
                helper.getView<SmyHomeTitleView>(R.id.stv).setSmySubTitle(researchHomeTitle.sub_title)
            }
            TYPE_RESEARCH_VIDEO -> {
                setResearchVideo(helper, item as ResearchVideoItem)
            }
        }
    }

    //设置研学菜单
    private fun setMenus(holder: BaseViewHolder, entity: ResearchMenusEntity) {
        holder.itemView.setBackgroundColor(R.color.color_fffafafa.toSmyColor(mContext))
        val indicatorId: View = holder.getView(R.id.indicator)
        val recyclerView: RecyclerView = holder.getView(R.id.rv)
        //图标超过8个时显示指示器
        indicatorId.visiable(entity.chanel.size > 8)
        // The safe call skips binding when the view is not a SmyRecyclerViewIndicator.
        indicatorId.findViewById<SmyRecyclerViewIndicator>(R.id.indicator)?.bindRecyclerView(recyclerView)
        // A fresh inner adapter is built on every bind, so a recycled holder never keeps the
        // previous entity's channels.
        val adapter = HomeResearchMenuAdapter(entity.chanel)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            val ad = Ad_info()
            // Link types 0 and 1 both become jump type 1, and any other value passes through
            // unchanged (3 stays 3). The !! throws if the tapped channel entry is null.
            ad.jump_type = if (entity.chanel[position]!!.link_type == 0 || entity.chanel[position]!!.link_type == 1) 1 else entity.chanel[position]!!.link_type
            ad.url_type = ad.jump_type
            ad.url = entity.chanel[position]!!.path
            // original_id is passed as the mini program name for SmyJumpManager.
            ad.mini_program_name = entity.chanel[position]!!.original_id
            SmyJumpManager.jump(ad, mContext)
        }
    }

    //研学活动
    private fun setResearchActivityData(holder: BaseViewHolder, entity: ResearchActivityEntity) {
        holder.itemView.setBackgroundColor(R.color.color_fffafafa.toSmyColor(mContext))
        holder.getView<SmyHomeTitleView>(R.id.stv).setSmyTitle("研学活动")
        holder.getView<SmyHomeTitleView>(R.id.stv).showAllTextView()
        val recyclerView: RecyclerView = holder.getView(R.id.rv)
        // A new adapter is built per bind, as with the menu block.
        val adapter = HomeResearchActivityAdapter(entity.data)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            when (adapter.data[position]?.type) {
                1 -> {
                    AppRouter.getInstance().build("/home/path/ResearchActivityDetailActivity")
                        .withInt("smy_id", adapter.data[position]?.id ?: 0)
                        .navigation(mContext)
                }
                2 -> {
                    AppRouter.getInstance().build("/home/path/ResearchVideoActivity")
                        .withString("smy_name", adapter.data[position]?.title)
                        .withString("smy_data", adapter.data[position]?.video_url)
                        .navigation(mContext)
                }
                else -> {
                    val event = ActivityEvent("open", "WebActivity")
                    event.param1 = ""
                    event.param2 = adapter.data[position]?.link
                    EventBus.getDefault().post(event)
                }
            }
        }
        // The "all" link opens the full activity list.
        holder.getView<SmyHomeTitleView>(R.id.stv).onClickAllTextView {
            AppRouter.getInstance().build("/home/path/ResearchListActivity").navigation(mContext)
        }
    }

    //研学精选
    private fun setResearchSelectData(holder: BaseViewHolder, entity: ResearchSelectedEntity) {
        holder.itemView.setBackgroundColor(R.color.color_fffafafa.toSmyColor(mContext))
        holder.getView<SmyHomeTitleView>(R.id.stv).setSmyTitle("研学精选")
        holder.getView<SmyHomeTitleView>(R.id.stv).showAllTextView()
        val recyclerView: RecyclerView = holder.getView(R.id.rv)
        // The category chips use their own adapter filled from entity.data.
        val adapter = CommentExplainCateAdapter()
        recyclerView.adapter = adapter
        adapter.setNewData(entity.data)
        adapter.setOnItemChildClickListener { _, _, position ->
            entity.data.forEachIndexed { index, researchCate ->
                researchCate.isCheck = index == position
            }
            // The owner is told which category was chosen. This adapter does not reload products
            // itself.
            onClickCate?.invoke(entity.data[position].id)
            adapter.notifyDataSetChanged()
        }
        holder.getView<SmyHomeTitleView>(R.id.stv).onClickAllTextView {
            AppRouter.getInstance().build("/home/path/ResearchProductActivity").navigation(mContext)
        }
    }

    // 研学产品
    private fun setResearchProductData(holder: BaseViewHolder, item: ResearchProductItem) {
        holder.itemView.setBackgroundColor(R.color.color_fffafafa.toSmyColor(mContext))
        // Covers are loaded through the GIF-capable loader, so animated covers can play.
        GlideWrapper.loadImageGIF(item.cover_pic, holder.getView(R.id.iv_image))
        holder.setText(R.id.tv_city_name, item.city_name)
        holder.setText(R.id.tv_name, item.product_name)
        holder.setText(R.id.tv_day, item.days)
        holder.setText(R.id.tv_tag, item.tag)
        // The sign-up count is shown with a fixed suffix, e.g. 12 becomes "12人已报名".
        holder.setText(R.id.tv_virtual_buy_num, "${item.virtual_buy_num}人已报名")
        holder.setText(R.id.tv_min_price, item.min_price)
    }

    /**
     * The banner is only configured when the item list is non-empty. A null bean or an empty list
     * leaves the banner and its parent untouched.
     */
    fun setBanner(helper: BaseViewHolder, bean: AdvertisementBean?) {
        val banners = bean?.items
        val banner: Banner<AdvertisementBean.Item, CommonAdvertisementAdapter> = helper.getView(R.id.adBanner)
        if (null != banners && banners.isNotEmpty()) {
            banner.visibility = View.VISIBLE
            helper.setGone(R.id.clt_parent, true)
            banner.setAdapter(CommonAdvertisementAdapter(banners))
            // Null banner entries are ignored on click.
            banner.setOnBannerListener(OnBannerListener<AdvertisementBean.Item> { data: AdvertisementBean.Item?, p ->
                if (null != data) SmyJumpManager.jumpAdvertisement(data, mContext)
            })
        }
    }

    /**
     * Binds one column video card whose image height follows the picture's aspect ratio.
     */
    fun setResearchVideo(helper: BaseViewHolder, item: ResearchVideoItem) {
        val img = helper.getView<ImageView>(R.id.img)
        // Posting defers the work until after layout, so img.width holds the measured column
        // width.
        img.post {
            val picSize = item.pic_size
            val w = picSize?.w
            val h = picSize?.h
            // The ratio is width over height. Missing or non-positive sizes fall back to 1, giving
            // a square image.
            val ratio = if (w != null && w > 0 && h != null && h > 0) {
                w.toFloat() / h
            } else {
                1f
            }
            val layoutParams = img.layoutParams
            // Height is column width divided by ratio. For example, pic_size 300×600 gives a ratio
            // of 0.5, so a 200px wide view becomes 400px tall.
            layoutParams.height = (img.width / ratio).toInt()
            img.layoutParams = layoutParams
            // The image is loaded inside the same post, after the new height is set.
            GlideWrapper.loadImage(item.pic_url, img)
        }
        val imgHead = helper.getView<ImageView>(R.id.img_head)
        GlideWrapper.loadRoundImage(item.headerimg, imgHead)
        helper.setText(R.id.tv_title, item.title)
        // The preformatted like_count_str is preferred. The raw like_count is shown only when that
        // string is null or empty.
        if (TextUtils.isEmpty(item.like_count_str)) {
            helper.setText(R.id.tv_upvote, "" + item.like_count)
        } else {
            helper.setText(R.id.tv_upvote, "" + item.like_count_str)
        }
        // A null or empty nickname becomes an empty string, so the text view is always given a
        // non-null value.
        var nickname = if (item.nickname.isNullOrEmpty()) "" else "" + item.nickname
        // Only one trailing comma is stripped: "Tom," becomes "Tom", while "Tom,," becomes "Tom,".
        if (nickname.isNotEmpty() && nickname.endsWith(",")) {
            nickname = nickname.substring(0, nickname.length - 1)
        }
        helper.setText(R.id.tv_nick_name, nickname)
    }
}
