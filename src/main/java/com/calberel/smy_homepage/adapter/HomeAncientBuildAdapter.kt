/*
 * Binds each section of a home-screen RecyclerView from a HomeAncientEntity, and the entity's
 * itemType picks both the layout and the binding branch. Sections that need data from outside,
 * such as likes, the wiki detail view, "all" links, position results and guide content, call the
 * nullable lambdas, which the owner must set before binding. Tab strips in the distribution,
 * position and seek sections all work the same way. Tapping a tab clears every isCheck flag,
 * checks the tapped entry, redraws the whole strip and then reloads the dependent image or list.
 * Each bind creates new child adapters and selects the first tab again.
 */
package com.calberel.smy_homepage.adapter

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.entity.HomeAncientData
import com.calberel.smy_basemodule.entity.HomeAncientEntity
import com.calberel.smy_basemodule.jump.SmyJumpManager
import com.calberel.smy_basemodule.widght.RoundedImageView
import com.calberel.smy_basemodule.widght.SmyGlideEngine
import com.calberel.smy_basemodule.widght.SmyHomeTitleView
import com.calberel.smy_basemodule.widght.adapter.BannerImageNewAdapter
import com.calberel.smy_basemodule.widght.adapter.MenuAncientTitleAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.dp
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator

/**
 * Passing null to the base constructor starts the adapter with no items, so rows appear only after
 * data is supplied through the base adapter's data methods.
 */
class HomeAncientBuildAdapter : BaseMultiItemQuickAdapter<HomeAncientEntity, BaseViewHolder>(null) {

    companion object {
        /**
         * TYPE_CONTENT has a registered layout, but convert falls through to the empty else branch
         * for it, so such rows are inflated and left unbound.
         */
        const val TYPE_CONTENT = 0
        const val TYPE_BANNER = 1
        const val TYPE_KNOWLEDGE_WIKI = 2
        const val TYPE_WEEKLY = 3
        const val TYPE_DISTRIBUTION = 4
        const val TYPE_POSITION = 5
        const val TYPE_SEEK = 6
    }

    /**
     * Each itemType must be registered here with its layout before rows of that type are created.
     */
    init {
        addItemType(TYPE_BANNER, R.layout.adapter_home_ancient_banner)
        addItemType(TYPE_KNOWLEDGE_WIKI, R.layout.adapter_home_ancient_knowleage_wiki)
        addItemType(TYPE_WEEKLY, R.layout.adapter_home_ancient_weekly)
        addItemType(TYPE_DISTRIBUTION, R.layout.adapter_home_ancient_distribution)
        addItemType(TYPE_POSITION, R.layout.adapter_home_ancient_position)
        addItemType(TYPE_SEEK, R.layout.adapter_home_ancient_seek)
        addItemType(TYPE_CONTENT, R.layout.adapter_home_ancient_content_item)
    }

    /**
     * Each bind of a wiki row replaces this with a new adapter, so it only refers to the most
     * recently bound wiki list.
     */
    var wikiAdapter:HomeAncientWikiAdapter? = null

    /**
     * This is passed on to each new wiki adapter when it is bound, so setting it later does not
     * reach an adapter that is already bound until the row is bound again.
     */
    var onLikeAction : ((Int,Boolean,ImageView,TextView,Int) -> Unit)? = null
    var onWikiLookAction : ((data:HomeAncientData, tvName:TextView, position:Int, ivHeader:ImageView, tvIntro:TextView) -> Unit)? = null
    var onAllAction:((Int)->Unit)? = null
    /**
     * Called with the tab's id, its city_id and the content list. It runs once when the row is
     * bound, for the first tab, and again on each tab click.
     */
    var onPositionAncientAction:((Int,Int,RecyclerView)-> Unit)? = null
    /**
     * Called with the content list and the selected guide's id, both when the row is bound and
     * when a tab is clicked.
     */
    var onAncientTitleAction:((SwipeRecyclerView,Int)->Unit)? = null

    override fun convert(helper: BaseViewHolder, item: HomeAncientEntity) {

        when (item.itemType) {
            TYPE_BANNER -> {
                val banner = helper.getView<Banner<Ad_info, BannerImageNewAdapter>>(R.id.banner_layout)

                banner.setIndicator(
                    RectangleIndicator(mContext)
                )
                banner.setAdapter(BannerImageNewAdapter(mContext, item.banner))

                // A banner entry with a null or empty video_url is passed to SmyJumpManager.
                // Otherwise the video player route opens with img_url as smy_type and video_url as
                // smy_data.
                banner.setOnBannerListener { _, position ->
                    if (item.banner[position].video_url.isNullOrEmpty()) {
                        SmyJumpManager.jump(item.banner[position], mContext)
                    } else {
                        AppRouter.getInstance().build("/home/path/VideoPlayActivity")
                            .withString("smy_type", item.banner[position].img_url)
                            .withString("smy_data", item.banner[position].video_url)
                            .navigation(mContext)
                    }
                }
            }
            TYPE_KNOWLEDGE_WIKI -> {

                val stv = helper.getView<SmyHomeTitleView>(R.id.stv)
                val rv = helper.getView<RecyclerView>(R.id.rv)

                stv.showAllTextView()
                stv.onClickAllTextView {
                    onAllAction?.invoke(TYPE_KNOWLEDGE_WIKI)
                }

                stv.setSmyTitle(item.title)
                stv.setSmySubTitle(item.sub_title)
                // The flag is true only when there are at least two wiki entries. For example, a
                // single entry gives false.
                wikiAdapter = HomeAncientWikiAdapter(item.wiki.size > 1)

                rv.adapter = wikiAdapter

                wikiAdapter?.setNewData(item.wiki)

                // Both callbacks are copied by value at bind time.
                wikiAdapter?.onLikeAction = onLikeAction

                wikiAdapter?.onWikiLookAction = onWikiLookAction

            }

            TYPE_WEEKLY -> {
                //古建巷周刊
                val stv = helper.getView<SmyHomeTitleView>(R.id.stv)
                val rv = helper.getView<RecyclerView>(R.id.rv)
                stv.setSmyTitle(item.title)
                stv.setSmySubTitle(item.sub_title)
                // A new weekly adapter is built on every bind, so the click listener below always
                // refers to this row's current data.
                val weeklyAdapter = HomeAncientWeeklyAdapter()
                rv.adapter = weeklyAdapter

                weeklyAdapter.setNewData(item.week_old_build)

                //weekly item点击
                weeklyAdapter.setOnItemClickListener { adapter, view, position ->
                    val data = weeklyAdapter.getItem(position)
                    // getItem can return null for an out-of-range position, and in that case the
                    // tap does nothing.
                    if (data != null) {

                        AppRouter.getInstance().build("/narration/path/AncientBuildWeeklyHomeActivity")
                            .withInt("smy_id",data.week_id)
                            .navigation(mContext)
                    }
                }
            }

            TYPE_DISTRIBUTION -> {
                //古建巷分布图
                val stv = helper.getView<SmyHomeTitleView>(R.id.stv)
                val rvTitle = helper.getView<RecyclerView>(R.id.rv_title)
                stv.setSmyTitle(item.title)
                stv.setSmySubTitle(item.sub_title)
                val riv = helper.getView<RoundedImageView>(R.id.riv)
                // The same 10dp radius is applied to all four corners.
                val radius = dp(10f)
                riv.setRadius(radius,radius,radius,radius)

                val adapter = MenuAncientTitleAdapter(mContext)
                rvTitle.setAdapter(adapter)

                val menuList = arrayListOf<Menu_list>()

                // Each tab's id is the index of its map entry, and only index 0 starts checked.
                // For example, three maps give ids 0, 1 and 2, with 0 selected.
                item.distribution_map?.forEachIndexed { index, download_mapBean -> //获取Map值

                    val menu = Menu_list()
                    menu.id = index
                    menu.isCheck = index == 0
                    menu.title = download_mapBean.name

                    menuList.add(menu)
                }

                // The first map's image is shown at first, and only when at least one map exists.
                if (item.distribution_map.isNullOrEmpty().not()) {
                    GlideWrapper.loadImage(
                        item.distribution_map!![0].pic_url,
                        riv
                    )
                }

                adapter.setNewData(menuList)

                // The click position is used directly as an index into distribution_map. This
                // works because menuList was built in the same order as that list.
                adapter.setOnItemChildClickListener { _, _, position ->

                    //局部刷新转全部刷新
                    adapter.data.forEach {
                        it.isCheck = false
                    }

                    adapter.data[position].isCheck = true
                    adapter.notifyDataSetChanged()

                    GlideWrapper.loadImage(
                        item.distribution_map!![position].pic_url,
                        riv
                    )
                }

                //进入画廊模式
                riv.setOnClickListener {
                    // The preview index stays at 0 when no tab is checked, and otherwise it is the
                    // last checked tab.
                    val localMedias = java.util.ArrayList<LocalMedia>()

                    var index = 0

                    adapter.data.forEachIndexed { mapIndex, menu_list ->
                        if (menu_list.isCheck) {
                            index = mapIndex
                        }
                    }

                    // The preview list holds only the currently selected map, so opening at index
                    // 0 shows that image.
                    val localMedia = LocalMedia()
                    localMedia.path = item.distribution_map!![index].pic_url
                    localMedias.add(localMedia)

                    // The preview requires the adapter's context to be an Activity.
                    PictureSelector.create(mContext as Activity).setPictureStyle(null)
                        .isNotPreviewDownload(false)
                        .loadImageEngine(SmyGlideEngine.createGlideEngine())
                        .openExternalPreview(0, localMedias)
                }
            }

            TYPE_POSITION -> {
                //古建巷探索地图
                val stv = helper.getView<SmyHomeTitleView>(R.id.stv)
                val rvTitle = helper.getView<RecyclerView>(R.id.rv_title)
                stv.setSmyTitle(item.title)
                stv.setSmySubTitle(item.sub_title)
                val rv = helper.getView<RecyclerView>(R.id.rv)
                stv.showAllTextView()
                stv.onClickAllTextView {
                    onAllAction?.invoke(TYPE_POSITION)
                }
                val adapter = MenuAncientTitleAdapter(mContext)
                rvTitle.setAdapter(adapter)

                val menuList = arrayListOf<Menu_list>()

                // Tabs are added in a fixed order, recommended, area, old buildings, heritage,
                // each only when its count is above zero. The ids are 1, 0, 2 and 3. For example,
                // counts of 0, 5, 2 and 0 give the tabs [area (id 0), old buildings (id 2)].
                if (item.old_build_or_heritage.recommend_count > 0) {
                    val menuFirst = Menu_list()
                    menuFirst.id = 1
                    menuFirst.title = "精选"
                    menuList.add(menuFirst)
                }

                if (item.old_build_or_heritage.area_info != null
                    && item.old_build_or_heritage.area_info.count > 0) {
                    val menuSecond = Menu_list()
                    menuSecond.id = 0
                    menuSecond.title = item.old_build_or_heritage.area_info.name ?: ""
                    // A null city_id becomes 0. A non-numeric string makes toInt throw
                    // NumberFormatException.
                    menuSecond.city_id = (item.old_build_or_heritage.area_info.city_id ?: "0").toInt()
                    menuList.add(menuSecond)
                }

                if (item.old_build_or_heritage.old_build_count > 0) {
                    val menuThree = Menu_list()
                    menuThree.id = 2
                    menuThree.title = "古建"
                    menuList.add(menuThree)
                }

                if (item.old_build_or_heritage.heritage_count > 0) {
                    val menuFour = Menu_list()
                    menuFour.id = 3
                    menuFour.title = "世界遗产"
                    menuList.add(menuFour)
                }

                adapter.setNewData(menuList)

                // With no counts above zero, the strip is empty and the callback is not called.
                if (menuList.size > 0) {
                    menuList[0].isCheck = true

                    // This fires on every bind, so each time the row scrolls back into view the
                    // content reloads for the first tab.
                    onPositionAncientAction?.invoke(menuList[0].id, menuList[0].city_id, rv)
                }

                adapter.setOnItemChildClickListener { _, _, position ->
                    adapter.data.forEach {
                        it.isCheck = false
                    }

                    adapter.data[position].isCheck = true
                    adapter.notifyDataSetChanged()

                    // The tab's own id is passed, not its position, so the receiver sees 1 for the
                    // recommended tab even when that tab sits at position 0.
                    onPositionAncientAction?.invoke(adapter.data[position].id,adapter.data[position].city_id, rv)
                }
            }

            TYPE_SEEK -> {
                //古建巷欲寻探访记
                val stv = helper.getView<SmyHomeTitleView>(R.id.stv)
                val rvTitle = helper.getView<RecyclerView>(R.id.rv_title)
                val rvContentNew = helper.getView<SwipeRecyclerView>(R.id.recyclerView_content)

                stv.setSmyTitle(item.title)
                stv.setSmySubTitle(item.sub_title)

                val adapter = MenuAncientTitleAdapter(mContext)
                rvTitle.setAdapter(adapter)

                // The guide entities themselves are changed here, so any earlier selection on them
                // is reset to the first entry before the strip shows them.
                if (item.explore_the_guide.isNullOrEmpty().not()) {
                    item.explore_the_guide.forEach { it.isCheck = false }
                    item.explore_the_guide[0].isCheck = true

                    // The first guide's content loads at once, so the content list is filled
                    // without a tap.
                    onAncientTitleAction?.invoke(rvContentNew, item.explore_the_guide[0].id)
                }

                adapter.setNewData(item.explore_the_guide)

                adapter.setOnItemChildClickListener { _, _, position ->
                    adapter.data.forEach {
                        it.isCheck = false
                    }

                    adapter.data[position].isCheck = true
                    adapter.notifyDataSetChanged()

                    // The selected guide's id is passed, and clicking the tab that is already
                    // selected reloads it again.
                    onAncientTitleAction?.invoke(rvContentNew, adapter.data[position].id)
                }
            }

            else -> {
            }

        }
    }
}
