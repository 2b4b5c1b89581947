/*
 * Builds one combined list of search results from a SearchResultResponseNew.Result, turning it
 * into flat AllSearchBean rows whose layoutType picks the row style in SearchAllAdapter. It also
 * sends taps on those rows to other screens, web pages, EventBus events or unlock flows. The host
 * passes in the result with setResult before the view is built. onCreateView then wires the
 * adapter and two managers in initRecyclerView and fills the list through refreshData. Long
 * sections are cut to three rows plus a show-more row, and the showAll flags, flipped by taps on
 * the footer rows, make refreshData rebuild the whole list. For daily-treasure items, the tap
 * handler stores requestType, requestId and currentItem before asking SearchManager for unlock
 * info, and the listener registered in initRecyclerView reads those same fields when the answer or
 * a finished unlock comes back.
 */
package com.calberel.smy_basemodule.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.base.BaseFragment
import com.calberel.smy_basemodule.entity.MyDataEntity
import com.calberel.smy_basemodule.manager.ClockManager
import com.calberel.smy_basemodule.manager.SearchManager
import com.calberel.smy_basemodule.mmkv.MyDataMMKV
import com.calberel.smy_basemodule.ui.dialog.SmyOpenVipDialog
import com.calberel.smy_basemodule.ui.dialog.SmyShareDialog
import com.calberel.smy_basemodule.utils.ToastUtil
import com.calberel.smy_basemodule.widght.adapter.SearchAllAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.AllSearchBean
import com.bratetra.basecomponet.common.bean.BaoBean
import com.bratetra.basecomponet.common.bean.BaoResultResponse
import com.bratetra.basecomponet.common.bean.DateBean
import com.bratetra.basecomponet.common.bean.SearchResultResponseNew
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.eventbean.TabClickEvent
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.gone
import com.bratetra.ex.gotoScenicOrMuseum
import com.bratetra.ex.isElderMode
import com.bratetra.ex.isVrVip
import com.bratetra.ex.jumpMiniProgram
import com.bratetra.ex.visiable
import org.greenrobot.eventbus.EventBus

/**
 * The host must call setResult before onCreateView, because refreshData reads mResult when the
 * view is built and again when a footer row is tapped, and the lazy adapter captures mKey the
 * first time it is used. The public fields below are written by the tap handler and read by the
 * SearchManager listener, so they carry state from a tap to its later network answer.
 */
class SearchListAllFragment : BaseFragment() {
    /**
     * Search keyword passed to SearchAllAdapter's constructor. Because allAdapter is lazy, only
     * the value present when initRecyclerView first touches the adapter reaches it; later changes
     * through setResult do not.
     */
    var mKey: String? = null
    var type: String? = null
    /**
     * Source of every row. While it is null, refreshData only clears mAllSearchBeans and does
     * nothing else, so the views keep whatever visibility they had.
     */
    var mResult: SearchResultResponseNew.Result? = null
    /**
     * Found in initRecyclerView. It stays null until then, and in that case refreshData's
     * visibility switch silently does nothing for it because of the safe calls.
     */
    var ll_empty: LinearLayout? = null
    /**
     * The list view, found under the id rv rather than a matching name. It gets allAdapter in
     * initRecyclerView, and refreshData toggles its visibility against ll_empty.
     */
    var rv_search_list: RecyclerView? = null
    /**
     * Created in initRecyclerView. A tap on a clock item returns without action while this is
     * still null.
     */
    var mClockManager: ClockManager? = null
    /**
     * 1 after a tap on a type_id 6 item and 2 after a type_id 7 item. It is then passed to
     * getMemberUnlockInfo, getMemberUnlock and SmyShareDialog, so it always reflects the most
     * recent such tap, not the one a pending request was started for.
     */
    var requestType = 1
    /**
     * Id of the last type_id 6 or 7 item tapped. It is sent with getMemberUnlock when the user
     * confirms a free unlock in the dialog.
     */
    var requestId = 0
    /**
     * BaoBean built from the last type_id 6 or 7 tap. The share dialog receives it, and
     * onSuccessUnlock records its id as unlocked, so it must be assigned before
     * getMemberUnlockInfo is called.
     */
    var currentItem: BaoBean? = null
    /**
     * Created in initRecyclerView together with the listener that handles unlock info and unlock
     * results. The tap handler calls it only through safe calls, so nothing is requested while it
     * is null.
     */
    var searchManager: SearchManager? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Only stores the three values; it neither rebuilds rows nor touches views. Calling it after
     * the view exists has no visible effect until something calls refreshData, such as a footer
     * tap.
     */
    fun setResult(mResult: SearchResultResponseNew.Result?, type: String?, mKey: String?) {
        this.mResult = mResult
        this.type = type
        this.mKey = mKey
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Refreshes the cached vrVip value each time the fragment resumes, but only for a logged-in
     * user. A logged-out user keeps whatever value was cached before.
     */
    override fun onResume() {
        super.onResume()
        if (SmuserManager.isLogin()) {
            vrVip = isVrVip
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_search_list_all, null)
        // initRecyclerView must run before refreshData: it finds ll_empty and rv_search_list and
        // attaches allAdapter, and refreshData relies on those for its visibility switch and
        // setNewData.
        initRecyclerView(view)
        refreshData()
        return view
    }

    /**
     * One list is reused by every refresh. refreshData clears and refills it in place, and this
     * same instance is what setNewData receives each time.
     */
    private var mAllSearchBeans: MutableList<AllSearchBean> = ArrayList()
    /**
     * Rebuilds every row from mResult and the showAll flags, in a fixed order: gold-say products,
     * guide products, destinations, then each type_list entry in the order the server sent it.
     * Each section is a layoutType 1 header, its item rows, optional footer rows and a closing
     * layoutType 8 row. Example: two guide products and nothing else give 1, 3, 3, 8, which is
     * four rows.
     */
    private fun refreshData() {
        mAllSearchBeans.clear()
        if (mResult != null) {
            // Gold-say section. Items become layoutType 2 rows, whose tap handler uses jump_type,
            // appId, userName and jump_url copied here.
            if (mResult!!.tour_product != null && !mResult!!.tour_product.isNullOrEmpty()) {
                mAllSearchBeans.add(
                    AllSearchBean().apply {
                        layoutType = 1
                        product_name = "金牌说（人工线下精讲预约） "
                    }
                )
                // Collapsed mode needs at least four items and the flag off. Example: five
                // products with showAllGoldSay false give the header, rows for indexes 0 to 2, a
                // show-more row and a closing row; indexes 3 and 4 are skipped by the i < 3 test.
                if (mResult!!.tour_product.size >= 4 && !showAllGoldSay) {
                    for ((i, bean) in mResult!!.tour_product.withIndex()) {
                        if (i < 3) {
                            mAllSearchBeans.add(
                                AllSearchBean().apply {
                                    layoutType = 2
                                    horizontal_pic = bean.cover_pic
                                    product_subtitle = bean.product_subtitle
                                    product_name = bean.product_name
                                    min_price = bean.min_price
                                    appId = bean.appId
                                    userName = bean.userName
                                    jump_type = bean.jump_type
                                    jump_url = bean.jump_url
                                    city_name = bean.city_name
                                }
                            )
                        }
                    }
                    // Show-more footer. level carries the full item count for display, and
                    // jump_type 2 tells the tap handler to set showAllGoldSay.
                    mAllSearchBeans.add(
                        AllSearchBean().apply {
                            layoutType = 9
                            level = mResult!!.tour_product.size
                            jump_type = 2
                        }
                    )
                    // Closing row for the section. Every section built here ends with one,
                    // whichever branch was taken.
                    mAllSearchBeans.add(
                        AllSearchBean().apply {
                            layoutType = 8
                        }
                    )
                } else {
                    // Used when there are three or fewer items, or when the user has expanded the
                    // section. All items are listed.
                    for (bean in mResult!!.tour_product) {
                        mAllSearchBeans.add(
                            AllSearchBean().apply {
                                layoutType = 2
                                horizontal_pic = bean.cover_pic
                                product_subtitle = bean.product_subtitle
                                product_name = bean.product_name
                                min_price = bean.min_price
                                appId = bean.appId
                                userName = bean.userName
                                jump_type = bean.jump_type
                                jump_url = bean.jump_url
                                city_name = bean.city_name
                            }
                        )
                    }
                    // The collapse footer appears only in expanded mode with more than three
                    // items. Example: four items expanded give header, four rows, this row and the
                    // closing row; three items get no footer in either mode.
                    if (mResult!!.tour_product.size > 3) {
                        mAllSearchBeans.add(
                            AllSearchBean().apply {
                                layoutType = 11
                                jump_type = 2
                            }
                        )
                    }
                    mAllSearchBeans.add(
                        AllSearchBean().apply {
                            layoutType = 8
                        }
                    )
                }
            }

            // Guide-product section. It is never truncated and has no footer. Its layoutType 3
            // rows have no branch in the tap handler below, so taps on them do nothing there.
            if (mResult!!.product != null && !mResult!!.product.isNullOrEmpty()) {
                mAllSearchBeans.add(
                    AllSearchBean().apply {
                        layoutType = 1
                        product_name = "手机智能自助导览"
                    }
                )
                for (bean in mResult!!.product) {
                    mAllSearchBeans.add(
                        AllSearchBean().apply {
                            layoutType = 3
                            sell_price = bean.sell_price
                            original_price = bean.original_price
                            product_name = bean.product_name
                            description = bean.description
                            description1 = bean.description1
                            description2 = bean.description2
                            obj_id = bean.obj_id
                            obj_type = bean.obj_type
                            product_name = bean.product_name
                            product_no = bean.product_no
                            pic_url = bean.pic_url
                            level = bean.level
                            scenic_count = bean.scenic_count
                        }
                    )
                }
                mAllSearchBeans.add(
                    AllSearchBean().apply {
                        layoutType = 8
                    }
                )
            }
            /**
             * 目的地
             */
            if (mResult!!.destination != null && !mResult!!.destination.isNullOrEmpty()) {
                // Destination section, never truncated. Its layoutType 4 rows post a TabClickEvent
                // when tapped.
                mAllSearchBeans.add(
                    AllSearchBean().apply {
                        layoutType = 1
                        product_name = "目的地主页"
                    }
                )
                for (bean in mResult!!.destination) {
                    mAllSearchBeans.add(
                        AllSearchBean().apply {
                            layoutType = 4
                            pic_key = bean.pic_key
                            fullname = bean.fullname
                            is_destination = bean.is_destination
                            // A null or empty id becomes 0. Any other text must be numeric, or
                            // toInt throws NumberFormatException and the whole rebuild aborts. The
                            // same rule applies to level here and to id and obj_type in the
                            // sections below.
                            id = if (bean.id.isNullOrEmpty()) 0 else bean.id.toInt()
                            level = if (bean.level.isNullOrEmpty()) 0 else bean.level.toInt()
                            province_id = bean.province_id
                            description = bean.desc
                            name = bean.name
                        }
                    )
                }
                mAllSearchBeans.add(
                    AllSearchBean().apply {
                        layoutType = 8
                    }
                )
            }
            // Each type_list entry is matched by its type string. Entries with any other type, or
            // with null or empty items, add no rows.
            if (mResult!!.type_list != null && !mResult!!.type_list.isNullOrEmpty()) {
                for (bean in mResult!!.type_list) {
                    when (bean.type) {
                        "museum" -> {
                            // Museum section: layoutType 6 rows, with a show-more or collapse
                            // footer carrying jump_type 6, which maps to showAllMuseum.
                            if (bean.items != null && !bean.items.isNullOrEmpty()) {
                                mAllSearchBeans.add(
                                    AllSearchBean().apply {
                                        layoutType = 1
                                        product_name = "博物馆导览讲解"
                                    }
                                )
                                // Same collapse rule as the gold-say section: four or more items
                                // and the flag off show only the first three.
                                if (bean.items.size >= 4 && !showAllMuseum) {
                                    for ((i, itemsBean) in bean.items.withIndex()) {
                                        if (i < 3) {
                                            mAllSearchBeans.add(
                                                AllSearchBean().apply {
                                                    layoutType = 6
                                                    // obj_type arrives as text and is stored as an Int.
                                                    // Null or empty becomes 0.
                                                    id = if (itemsBean.id.isNullOrEmpty()) 0 else itemsBean.id.toInt()
                                                    title = itemsBean.title
                                                    type = itemsBean.type
                                                    type_name = itemsBean.type_name
                                                    obj_type = if (itemsBean.obj_type.isNullOrEmpty()) 0 else itemsBean.obj_type.toInt()
                                                    type_id = itemsBean.type_id
                                                    bpots_cnt = itemsBean.bpots_cnt
                                                    audio_total_time = itemsBean.audio_total_time
                                                    img_url = itemsBean.img_url
                                                    rank = itemsBean.rank
                                                    audio_time_hour = itemsBean.audio_time_hour
                                                    // param may be null. In that case map_type and
                                                    // is_simple_scenic fall back to 0, while
                                                    // is_museum_online and city_name stay null.
                                                    is_museum_online = itemsBean.param?.is_museum_online
                                                    map_type = itemsBean.param?.map_type ?: 0
                                                    is_simple_scenic = itemsBean.param?.is_simple_scenic
                                                        ?: 0
                                                    show_tag = itemsBean.show_tag
                                                    city_name = itemsBean.param?.city_name
                                                }
                                            )
                                        }
                                    }
                                    // Footer for the collapsed museum list. The tap handler maps
                                    // jump_type 6 to showAllMuseum.
                                    mAllSearchBeans.add(
                                        AllSearchBean().apply {
                                            layoutType = 9
                                            level = bean.items.size
                                            jump_type = 6
                                        }
                                    )
                                    mAllSearchBeans.add(
                                        AllSearchBean().apply {
                                            layoutType = 8
                                        }
                                    )
                                } else {
                                    for (itemsBean in bean.items) {
                                        mAllSearchBeans.add(
                                            AllSearchBean().apply {
                                                layoutType = 6
                                                id = if (itemsBean.id.isNullOrEmpty()) 0 else itemsBean.id.toInt()
                                                title = itemsBean.title
                                                type = itemsBean.type
                                                type_name = itemsBean.type_name
                                                obj_type = if (itemsBean.obj_type.isNullOrEmpty()) 0 else itemsBean.obj_type.toInt()
                                                type_id = itemsBean.type_id
                                                bpots_cnt = itemsBean.bpots_cnt
                                                audio_total_time = itemsBean.audio_total_time
                                                img_url = itemsBean.img_url
                                                rank = itemsBean.rank
                                                audio_time_hour = itemsBean.audio_time_hour
                                                is_museum_online = itemsBean.param?.is_museum_online
                                                map_type = itemsBean.param?.map_type ?: 0
                                                is_simple_scenic = itemsBean.param?.is_simple_scenic
                                                    ?: 0
                                                show_tag = itemsBean.show_tag
                                                city_name = itemsBean.param?.city_name
                                            }
                                        )
                                    }
                                    if (bean.items.size > 3) {
                                        mAllSearchBeans.add(
                                            AllSearchBean().apply {
                                                layoutType = 11
                                                jump_type = 6
                                            }
                                        )
                                    }
                                    mAllSearchBeans.add(
                                        AllSearchBean().apply {
                                            layoutType = 8
                                        }
                                    )
                                }
                            }
                        }

                        "scenic" -> {
                            // Scenic section. It is built like the museum section, but its rows
                            // are layoutType 5 and its footers use jump_type 5, which maps to
                            // showAllScenic.
                            if (bean.items != null && !bean.items.isNullOrEmpty()) {
                                mAllSearchBeans.add(
                                    AllSearchBean().apply {
                                        layoutType = 1
                                        product_name = "景区导览讲解"
                                    }
                                )
                                if (bean.items.size >= 4 && !showAllScenic) {
                                    for ((i, itemsBean) in bean.items.withIndex()) {
                                        if (i < 3) {
                                            mAllSearchBeans.add(
                                                AllSearchBean().apply {
                                                    layoutType = 5
                                                    id = if (itemsBean.id.isNullOrEmpty()) 0 else itemsBean.id.toInt()
                                                    title = itemsBean.title
                                                    type = itemsBean.type
                                                    type_name = itemsBean.type_name
                                                    obj_type = if (itemsBean.obj_type.isNullOrEmpty()) 0 else itemsBean.obj_type.toInt()
                                                    type_id = itemsBean.type_id
                                                    bpots_cnt = itemsBean.bpots_cnt
                                                    audio_total_time = itemsBean.audio_total_time
                                                    img_url = itemsBean.img_url
                                                    rank = itemsBean.rank
                                                    audio_time_hour = itemsBean.audio_time_hour
                                                    is_museum_online = itemsBean.param?.is_museum_online
                                                    map_type = itemsBean.param?.map_type ?: 0
                                                    is_simple_scenic = itemsBean.param?.is_simple_scenic
                                                        ?: 0
                                                    show_tag = itemsBean.show_tag
                                                    city_name = itemsBean.param?.city_name
                                                }
                                            )
                                        }
                                    }
                                    mAllSearchBeans.add(
                                        AllSearchBean().apply {
                                            layoutType = 9
                                            level = bean.items.size
                                            jump_type = 5
                                        }
                                    )
                                    mAllSearchBeans.add(
                                        AllSearchBean().apply {
                                            layoutType = 8
                                        }
                                    )
                                } else {
                                    for (itemsBean in bean.items) {
                                        mAllSearchBeans.add(
                                            AllSearchBean().apply {
                                                layoutType = 5
                                                id = if (itemsBean.id.isNullOrEmpty()) 0 else itemsBean.id.toInt()
                                                title = itemsBean.title
                                                type = itemsBean.type
                                                type_name = itemsBean.type_name
                                                obj_type = if (itemsBean.obj_type.isNullOrEmpty()) 0 else itemsBean.obj_type.toInt()
                                                type_id = itemsBean.type_id
                                                bpots_cnt = itemsBean.bpots_cnt
                                                audio_total_time = itemsBean.audio_total_time
                                                img_url = itemsBean.img_url
                                                rank = itemsBean.rank
                                                audio_time_hour = itemsBean.audio_time_hour
                                                is_museum_online = itemsBean.param?.is_museum_online
                                                map_type = itemsBean.param?.map_type ?: 0
                                                is_simple_scenic = itemsBean.param?.is_simple_scenic
                                                    ?: 0
                                                show_tag = itemsBean.show_tag
                                                city_name = itemsBean.param?.city_name
                                            }
                                        )
                                    }
                                    if (bean.items.size > 3) {
                                        mAllSearchBeans.add(
                                            AllSearchBean().apply {
                                                layoutType = 11
                                                jump_type = 5
                                            }
                                        )
                                    }
                                    mAllSearchBeans.add(
                                        AllSearchBean().apply {
                                            layoutType = 8
                                        }
                                    )
                                }
                            }
                        }

                        "research" -> {
                            // Research section. Its header text is the entry's own type_name
                            // rather than a fixed string. Its layoutType 13 rows open jump_url in
                            // a web page when tapped, and its footers use jump_type 13 for
                            // showAllYx.
                            if (bean.items != null && !bean.items.isNullOrEmpty()) {
                                mAllSearchBeans.add(
                                    AllSearchBean().apply {
                                        layoutType = 1
                                        product_name = bean.type_name
                                    }
                                )
                                if (bean.items.size >= 4 && !showAllYx) {
                                    for ((i, itemsBean) in bean.items.withIndex()) {
                                        if (i < 3) {
                                            mAllSearchBeans.add(
                                                AllSearchBean().apply {
                                                    layoutType = 13
                                                    id = if (itemsBean.id.isNullOrEmpty()) 0 else itemsBean.id.toInt()
                                                    province_id = itemsBean.province_id.toString()
                                                    horizontal_pic = itemsBean.img_url
                                                    country_id = itemsBean.country_id
                                                    city_id = itemsBean.city_id
                                                    // The row title comes from the item's type_name, not
                                                    // its title.
                                                    product_name = itemsBean.type_name
                                                    // When research_info is null, min_price and jump_url
                                                    // become empty strings and city_name stays null.
                                                    min_price = itemsBean.research_info?.min_price
                                                        ?: ""
                                                    jump_url = itemsBean.research_info?.jump_url
                                                        ?: ""
                                                    gold_tour_info = itemsBean.research_info
                                                    city_name = itemsBean.research_info?.city_name
                                                    type_id = itemsBean.type_id
                                                    horizontal_pic = itemsBean.img_url
                                                }
                                            )
                                        }
                                    }
                                    mAllSearchBeans.add(
                                        AllSearchBean().apply {
                                            layoutType = 9
                                            jump_type = 13
                                            level = bean.items.size
                                        }
                                    )
                                    mAllSearchBeans.add(
                                        AllSearchBean().apply {
                                            layoutType = 8
                                        }
                                    )
                                } else {
                                    for (itemsBean in bean.items) {
                                        mAllSearchBeans.add(
                                            AllSearchBean().apply {
                                                layoutType = 13
                                                id = if (itemsBean.id.isNullOrEmpty()) 0 else itemsBean.id.toInt()
                                                province_id = itemsBean.province_id.toString()
                                                horizontal_pic = itemsBean.img_url
                                                country_id = itemsBean.country_id
                                                city_id = itemsBean.city_id
                                                product_name = itemsBean.type_name
                                                min_price = itemsBean.research_info?.min_price ?: ""
                                                jump_url = itemsBean.research_info?.jump_url ?: ""
                                                gold_tour_info = itemsBean.research_info
                                                city_name = itemsBean.research_info?.city_name
                                                type_id = itemsBean.type_id
                                                horizontal_pic = itemsBean.img_url
                                            }
                                        )
                                    }
                                    if (bean.items.size > 3) {
                                        mAllSearchBeans.add(
                                            AllSearchBean().apply {
                                                layoutType = 11
                                                jump_type = 13
                                            }
                                        )
                                    }
                                    mAllSearchBeans.add(
                                        AllSearchBean().apply {
                                            layoutType = 8
                                        }
                                    )
                                }
                            }
                        }

                        "tour_product_guider" -> {
                            // Guider section. All items are listed with no footer, as layoutType 7
                            // rows, so taps go through the type_id dispatch. guider_tag is taken
                            // from the item's tag.
                            if (bean.items != null && !bean.items.isNullOrEmpty()) {
                                mAllSearchBeans.add(
                                    AllSearchBean().apply {
                                        layoutType = 1
                                        product_name = "讲者专场"
                                    }
                                )
                                for (itemsBean in bean.items) {
                                    mAllSearchBeans.add(
                                        AllSearchBean().apply {
                                            layoutType = 7
                                            id = if (itemsBean.id.isNullOrEmpty()) 0 else itemsBean.id.toInt()
                                            title = itemsBean.title
                                            type = itemsBean.type
                                            obj_type = if (itemsBean.obj_type.isNullOrEmpty()) 0 else itemsBean.obj_type.toInt()
                                            type_id = itemsBean.type_id
                                            bpots_cnt = itemsBean.bpots_cnt
                                            audio_total_time = itemsBean.audio_total_time
                                            img_url = itemsBean.img_url
                                            audio_time_hour = itemsBean.audio_time_hour
                                            album_info = itemsBean.album_info
                                            gold_tour_info = itemsBean.gold_tour_info
                                            date = itemsBean.date
                                            is_museum_online = itemsBean.param?.is_museum_online
                                            map_type = itemsBean.param?.map_type ?: 0
                                            is_simple_scenic = itemsBean.param?.is_simple_scenic
                                                ?: 0
                                            show_tag = itemsBean.show_tag
                                            guider_tag = itemsBean.tag
                                        }
                                    )
                                }
                            }
                        }

                        "other" -> {
                            // Other-content section. It is built like the guider section, except
                            // that type_name is also copied.
                            if (bean.items != null && !bean.items.isNullOrEmpty()) {
                                mAllSearchBeans.add(
                                    AllSearchBean().apply {
                                        layoutType = 1
                                        product_name = "其他内容"
                                    }
                                )
                                for (itemsBean in bean.items) {
                                    mAllSearchBeans.add(
                                        AllSearchBean().apply {
                                            layoutType = 7
                                            id = if (itemsBean.id.isNullOrEmpty()) 0 else itemsBean.id.toInt()
                                            title = itemsBean.title
                                            type = itemsBean.type
                                            type_name = itemsBean.type_name
                                            obj_type = if (itemsBean.obj_type.isNullOrEmpty()) 0 else itemsBean.obj_type.toInt()
                                            type_id = itemsBean.type_id
                                            bpots_cnt = itemsBean.bpots_cnt
                                            audio_total_time = itemsBean.audio_total_time
                                            img_url = itemsBean.img_url
                                            audio_time_hour = itemsBean.audio_time_hour
                                            album_info = itemsBean.album_info
                                            gold_tour_info = itemsBean.gold_tour_info
                                            date = itemsBean.date
                                            is_museum_online = itemsBean.param?.is_museum_online
                                            map_type = itemsBean.param?.map_type ?: 0
                                            is_simple_scenic = itemsBean.param?.is_simple_scenic
                                                ?: 0
                                            show_tag = itemsBean.show_tag
                                            guider_tag = itemsBean.tag
                                        }
                                    )
                                }
                            }
                        }

                        "old_build" -> {
                            // Old-building section. Its header comes from the entry's type_name,
                            // its rows are layoutType 12, and its footers use jump_type 12 for
                            // showAllOldBuild.
                            if (bean.items != null && !bean.items.isNullOrEmpty()) {
                                mAllSearchBeans.add(
                                    AllSearchBean().apply {
                                        layoutType = 1
                                        product_name = bean.type_name
                                    }
                                )
                                if (bean.items.size >= 4 && !showAllOldBuild) {
                                    for ((i, itemsBean) in bean.items.withIndex()) {
                                        if (i < 3) {
                                            mAllSearchBeans.add(
                                                AllSearchBean().apply {
                                                    layoutType = 12
                                                    id = if (itemsBean.id.isNullOrEmpty()) 0 else itemsBean.id.toInt()
                                                    title = itemsBean.title
                                                    type_name = itemsBean.type_name
                                                    type_id = itemsBean.type_id
                                                    img_url = itemsBean.img_url
                                                    show_tag = itemsBean.show_tag
                                                    city_name = itemsBean.param?.city_name
                                                    // rank holds the param's cate_str here, and
                                                    // is_show_tag takes is_exit, defaulting to 0 when
                                                    // param is null.
                                                    rank = itemsBean.param?.cate_str
                                                    is_show_tag = itemsBean.param?.is_exit ?: 0
                                                }
                                            )
                                        }
                                    }
                                    mAllSearchBeans.add(
                                        AllSearchBean().apply {
                                            layoutType = 9
                                            level = bean.items.size
                                            jump_type = 12
                                        }
                                    )
                                    mAllSearchBeans.add(
                                        AllSearchBean().apply {
                                            layoutType = 8
                                        }
                                    )
                                } else {
                                    for (itemsBean in bean.items) {
                                        mAllSearchBeans.add(
                                            AllSearchBean().apply {
                                                layoutType = 12
                                                id = if (itemsBean.id.isNullOrEmpty()) 0 else itemsBean.id.toInt()
                                                title = itemsBean.title
                                                type_name = itemsBean.type_name
                                                type_id = itemsBean.type_id
                                                img_url = itemsBean.img_url
                                                show_tag = itemsBean.show_tag
                                                city_name = itemsBean.param?.city_name
                                                rank = itemsBean.param?.cate_str
                                                is_show_tag = itemsBean.param?.is_exit ?: 0
                                            }
                                        )
                                    }
                                    if (bean.items.size > 3) {
                                        mAllSearchBeans.add(
                                            AllSearchBean().apply {
                                                layoutType = 11
                                                jump_type = 12
                                            }
                                        )
                                    }
                                    mAllSearchBeans.add(
                                        AllSearchBean().apply {
                                            layoutType = 8
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Runs only when mResult is non-null. With no rows the empty view is shown and the
            // adapter is not given the list, so it keeps its previous data while hidden.
            if (mAllSearchBeans.size == 0) {
                ll_empty?.visiable()
                rv_search_list?.gone()
            } else {
                ll_empty?.gone()
                rv_search_list?.visiable()
                allAdapter.setNewData(mAllSearchBeans)
            }
        }
    }

    /**
     * Created on first access, which is the adapter assignment in initRecyclerView, so mKey must
     * already be set. The click listener sends each tap by the row's layoutType. Rows with
     * layoutType 1, 3 or 8 match no branch.
     */
    val allAdapter: SearchAllAdapter by lazy {
        SearchAllAdapter(mKey).apply {
            setOnItemClickListener { _, _, position ->
                val bean = data.get(position)
                Log.i("SearchAllAdapter", "bean.layoutType=" + bean.layoutType)
                // Branches: 2 gold-say product, 4 destination, 5, 6 and 7 content items sent on by
                // type_id, 9 show more, 11 collapse, 12 old building and 13 research.
                when (bean.layoutType) {
                    2 ->                         //金牌说
                    {
                        Log.i("SearchAllAdapter", "TYPE_SEARCH_GOLD_SAY")
                        // jump_type 2 opens a mini program with appId, userName and jump_url.
                        // jump_type 1 posts an ActivityEvent asking for WebActivity with jump_url
                        // as param2. Any other value does nothing.
                        if (bean.jump_type == 2) {
                            jumpMiniProgram(
                                requireActivity(),
                                bean.appId, bean.userName, bean.jump_url
                            )
                        } else if (bean.jump_type == 1) {
                            val event =
                                ActivityEvent("open", "WebActivity")
                            event.param1 = ""
                            event.param2 = bean.jump_url
                            EventBus.getDefault().post(event)
                        }
                    }

                    4 ->                         //目的地
                    {
                        // The destination tap is not handled here. It is posted as a TabClickEvent
                        // of type 4 carrying the destination's id as a string, its level, province
                        // and name, for whoever subscribes on the default EventBus.
                        val event = TabClickEvent()
                        event.type = 4
                        event.is_destination = bean.is_destination
                        event.destination_city_id = bean.id.toString()
                        event.level = bean.level
                        event.province_id = bean.province_id
                        event.title_name = bean.name
                        EventBus.getDefault().post(event)
                    }

                    // Content rows are sent on by type_id. Values not listed below, such as 14 or
                    // 16, do nothing.
                    5, 6, 7 -> when (bean.type_id) {
                        2, 3 -> {
                            // Clock items punch the clock through ClockManager with the item id
                            // and title instead of opening the scenic page.
                            if (bean.type == "clock") {
                                if (mClockManager == null) return@setOnItemClickListener
                                mClockManager?.punchClock(bean.id.toString(), bean.title)
                            } else {
                                // Elder mode hands the whole row to gotoScenicOrMuseum. Otherwise
                                // the scenic home screen is opened with the id as a string.
                                if (isElderMode(requireActivity())) {
                                    if (bean == null) return@setOnItemClickListener
                                    gotoScenicOrMuseum(
                                        requireActivity(),
                                        bean
                                    )
                                } else {
                                    AppRouter.getInstance()
                                        .build("/narration/path/ScenicHomeActivity2")
                                        .withString("id", bean.id.toString()).navigation(
                                            requireActivity()
                                        )
                                }
                            }
                        }

                        // Audio items. Trace: album_info null opens the program with audio_id
                        // only. show_vip not 1 opens it with the album id. With show_vip 1, a
                        // logged-out user gets a toast. A logged-in user opens it directly unless
                        // is_cultrue_package is 1, in which case the stored VIP info decides.
                        4 -> {
                            if (bean.album_info != null) {
                                if (bean.album_info.show_vip == 1) {
                                    if (SmuserManager.isLogin()) {
                                        if (bean.album_info.is_cultrue_package == 1) {
                                            // Cached VIP info read from MMKV. When it is absent
                                            // the user is treated as a non-member, gets a toast
                                            // and nothing opens.
                                            val baseFavorite =
                                                MyDataMMKV.get()
                                                    .getObject(MyDataMMKV.vip_info) as MyDataEntity.BaseFavorite?
                                            if (baseFavorite == null) {
                                                //没有会员
                                                ToastUtil.showLongToast("需开通会员才能收听~.")
                                                return@setOnItemClickListener
                                            }
                                            // VR members always open the program. Others open it
                                            // only when the album allows listening (is_listen is
                                            // 1), and otherwise get a toast.
                                            if (baseFavorite.is_vr_vip == 1) {
                                                AppRouter.getInstance()
                                                    .build("/fm/path/ProgramDetailsActivity")
                                                    .withInt("audio_id", bean.id)
                                                    .withInt("album_id", bean.album_info.album_id)
                                                    .navigation()
                                            } else {
                                                if (bean.album_info.is_listen == 1) {
                                                    AppRouter.getInstance()
                                                        .build("/fm/path/ProgramDetailsActivity")
                                                        .withInt("audio_id", bean.id)
                                                        .withInt("album_id", bean.album_info.album_id)
                                                        .navigation()
                                                } else {
                                                    ToastUtil.showLongToast("需开通会员才能收听~")
                                                }
                                            }
                                        } else {
                                            AppRouter.getInstance()
                                                .build("/fm/path/ProgramDetailsActivity")
                                                .withInt("audio_id", bean.id)
                                                .withInt("album_id", bean.album_info.album_id)
                                                .navigation()
                                        }
                                    } else {
                                        ToastUtil.showLongToast("需开通会员才能收听~")
                                    }
                                } else {
                                    AppRouter.getInstance()
                                        .build("/fm/path/ProgramDetailsActivity")
                                        .withInt("audio_id", bean.id)
                                        .withInt("album_id", bean.album_info.album_id)
                                        .navigation()
                                }
                            } else {
                                AppRouter.getInstance()
                                    .build("/fm/path/ProgramDetailsActivity")
                                    .withInt("audio_id", bean.id)
                                    .navigation()
                            }
                        }

                        5 -> {
                            AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                                .withString("id", bean.id.toString()).navigation(
                                    requireActivity()
                                )
                        }

                        // Daily-treasure painting item. requestType, requestId and currentItem are
                        // set first because the unlock-info and unlock callbacks in
                        // initRecyclerView read them after the network answer arrives.
                        6 -> {
                            requestType = 1
                            requestId = bean.id
                            val baoBean = BaoBean()
                            val dateBean = DateBean()
                            // The BaoBean is built from the row: the date goes into a DateBean,
                            // the id becomes a string, and img_url serves as both the middling and
                            // the cover image. PaintingGalleryActivity receives it as a
                            // Serializable.
                            dateBean.current_day = bean.date
                            baoBean.id = bean.id.toString()
                            baoBean.date = dateBean
                            baoBean.title = bean.title
                            baoBean.middling_img = bean.img_url
                            baoBean.cover_img = bean.img_url
                            currentItem = baoBean
                            // isVrVip is the extension from com.bratetra.ex, read again on each tap.
                            // The vrVip field is not consulted here.
                            if (isVrVip) {
                                AppRouter.getInstance()
                                    .build("/home/path/PaintingGalleryActivity")
                                    .withSerializable("bean", baoBean)
                                    .navigation()
                            } else {
                                // Ids the user has already unlocked, stored under a single key
                                // shared by type_id 6 and 7 items. When nothing is stored yet, a
                                // logged-in user asks the server for unlock info and a logged-out
                                // user is sent to login.
                                val ids =
                                    MyDataMMKV.get().getObject(MyDataMMKV.everyday_treasure_unlock) as List<Int>?
                                if (ids == null) {
                                    if (SmuserManager.isLogin()) {
                                        searchManager?.getMemberUnlockInfo(requestType)
                                    } else {
                                        AppRouter.getInstance()
                                            .build("/User/path/LoginNewActivity")
                                            .navigation()
                                    }
                                } else {
                                    // Linear search for the tapped id. Example: stored [4, 9] and
                                    // bean.id 9 opens the gallery, while bean.id 5 asks for unlock
                                    // info, which shows one of the dialogs set up in
                                    // initRecyclerView.
                                    var is_unlock = false
                                    for (id in ids) {
                                        if (id == bean.id) {
                                            is_unlock = true
                                            break
                                        }
                                    }
                                    if (is_unlock) {
                                        AppRouter.getInstance()
                                            .build("/home/path/PaintingGalleryActivity")
                                            .withSerializable("bean", baoBean)
                                            .navigation()
                                    } else {
                                        searchManager?.getMemberUnlockInfo(requestType)
                                    }
                                }
                            }
                        }

                        // Same flow as type_id 6, but with requestType 2 and BaoGalleryActivity as
                        // the target.
                        7 -> {
                            requestType = 2
                            requestId = bean.id
                            val baoBean = BaoBean()
                            val dateBean = DateBean()
                            dateBean.current_day = bean.date
                            baoBean.id = bean.id.toString()
                            baoBean.date = dateBean
                            baoBean.title = bean.title
                            baoBean.middling_img = bean.img_url
                            baoBean.cover_img = bean.img_url
                            currentItem = baoBean
                            if (isVrVip) {
                                AppRouter.getInstance()
                                    .build("/home/path/BaoGalleryActivity")
                                    .withSerializable("bean", baoBean)
                                    .navigation()
                            } else {
                                val ids =
                                    MyDataMMKV.get().getObject(MyDataMMKV.everyday_treasure_unlock) as List<Int>?
                                if (ids == null) {
                                    if (SmuserManager.isLogin()) {
                                        searchManager?.getMemberUnlockInfo(requestType)
                                    } else {
                                        AppRouter.getInstance()
                                            .build("/User/path/LoginNewActivity")
                                            .navigation()
                                    }
                                } else {
                                    var is_unlock = false
                                    for (id in ids) {
                                        if (id == bean.id) {
                                            is_unlock = true
                                            break
                                        }
                                    }
                                    if (is_unlock) {
                                        AppRouter.getInstance()
                                            .build("/home/path/BaoGalleryActivity")
                                            .withSerializable("bean", baoBean)
                                            .navigation()
                                    } else {
                                        searchManager?.getMemberUnlockInfo(requestType)
                                    }
                                }
                            }
                        }

                        // Show item: opens ShowActivity with the id as a string.
                        8 -> {
                            AppRouter.getInstance().build("/narration/path/ShowActivity")
                                .withString("id", bean.id.toString()).navigation(requireActivity())
                        }

                        // Video item: opens the video detail screen with the id as a string.
                        9 -> {
                            AppRouter.getInstance().build("/video/path/VideoDetailActivity")
                                .withString("id", bean.id.toString()).navigation(
                                    requireActivity()
                                )
                        }

                        // Both type_id 10 and 11 open the lecturer homepage.
                        10, 11 -> {
                            //讲者
                            AppRouter.getInstance().build("/course/path/LecturerHomepageActivity")
                                .withString("id", bean.id.toString()).navigation(
                                    requireActivity()
                                )
                        }

                        // Opens the gold-tour web page by posting an ActivityEvent, as the
                        // gold-say rows do, using the jump_url inside gold_tour_info.
                        12 -> {
                            val event =
                                ActivityEvent("open", "WebActivity")
                            event.param1 = ""
                            event.param2 = bean.gold_tour_info.jump_url
                            EventBus.getDefault().post(event)
                        }

                        // Tour guider item: opens the guider homepage with the id as a string.
                        13 -> {
                            AppRouter.getInstance().build("/course/path/TourGuiderHomepageActivity")
                                .withString("id", bean.id.toString()).navigation(
                                    requireActivity()
                                )
                        }

                        // This route and the one for type_id 17 take the id as an Int extra named
                        // smy_id, unlike the string id extras above.
                        15 ->{
                            val smyId = bean.id
                            AppRouter.getInstance().build("/dest/path/AncientBuildWikiDetailActivity")
                                .withInt("smy_id",smyId)
                                .navigation()
                        }

                        17 -> {
                            val smyId = bean.id
                            AppRouter.getInstance().build("/guide/path/TourGuideIndustryInformationDetailNewActivity")
                                .withInt("smy_id",smyId)
                                .navigation()
                        }

                        // Speaker item: the row id is sent as from_user_id, in string form.
                        18 -> {
                            AppRouter.getInstance().build("/home/path/AppointmentSpeakerActivity")
                                .withString("from_user_id",bean.id.toString())
                                .navigation()
                        }
                    }

                    // Show-more footer: jump_type names the section whose flag to set, then the
                    // whole list is rebuilt. Example: tapping the museum footer (jump_type 6) sets
                    // showAllMuseum, and the next refreshData lists every museum item followed by
                    // a collapse row.
                    9 -> {

                        when(bean.jump_type){
                            6 -> {
                                showAllMuseum = true
                                refreshData()
                            }

                            5 -> {
                                showAllScenic = true
                                refreshData()
                            }
                            10 -> {
                                showAllOtherGoldSay = true
                                refreshData()
                            }

                            2 -> {
                                showAllGoldSay = true
                                refreshData()
                            }

                            12 -> {
                                showAllOldBuild = true
                                refreshData()
                            }

                            13 -> {
                                showAllYx = true
                                refreshData()
                            }
                        }
                    }

                    // Collapse footer: clears the matching flag and rebuilds, so the section
                    // returns to three rows plus a show-more row.
                    11 -> {
                        when(bean.jump_type){
                            6 -> {
                                showAllMuseum = false
                                refreshData()
                            }

                            5 -> {
                                showAllScenic = false
                                refreshData()
                            }
                            10 -> {
                                showAllOtherGoldSay = false
                                refreshData()
                            }

                            2 -> {
                                showAllGoldSay = false
                                refreshData()
                            }

                            12 -> {
                                showAllOldBuild = false
                                refreshData()
                            }

                            13->{
                                showAllYx = false
                                refreshData()
                            }
                        }
                    }

                    // Old-building rows open the ancient building home with the id as an Int
                    // smy_id.
                    12 -> {
                        //古建筑
                        val smyId = bean.id
                        AppRouter.getInstance().build("/narration/path/AncientBuildScenicHomeActivity")
                            .withInt("smy_id",smyId)
                            .navigation(requireActivity())
                    }

                    // Research rows open jump_url in WebActivity through an ActivityEvent. That
                    // URL is an empty string when research_info was null.
                    13 -> {
                        val event =
                            ActivityEvent("open", "WebActivity")
                        event.param1 = ""
                        event.param2 = bean.jump_url
                        EventBus.getDefault().post(event)
                    }
                }
            }
        }
    }

    /**
     * Updated in onResume for logged-in users.
     */
    private var vrVip = false

    /**
     * Creates both managers, attaches the unlock listener, finds the views and attaches the lazily
     * created adapter. onCreateView calls it once, before refreshData.
     */
    private fun initRecyclerView(view: View) {
        mClockManager = ClockManager(requireActivity())
        searchManager = SearchManager(requireActivity()).also {
            it.setInfoListener(object : SearchManager.MemberUnlockInfoListener {
                // Answer to getMemberUnlockInfo. A null result or null inner result shows nothing.
                // Otherwise one of three dialogs appears: free unlocks left, members only after
                // sharing, or share to unlock more.
                override fun onSuccess(result: BaoResultResponse?) {
                    if (result != null) {
                        if (result.result != null) {
                            // Free unlocks remain, so the dialog offers one, and confirming
                            // requests the unlock of the item stored in requestType and requestId.
                            if (result.result.unlock_count > 0) {
                                val smyOpenVipDialog = SmyOpenVipDialog(
                                    requireActivity(), "非会员可免费解锁" + result.result.unlock_count + "个内容，是否解锁？",
                                    "开通会员", "免费解锁", false, false
                                )
                                smyOpenVipDialog.setOnConfirmFreeUnlock {
                                    searchManager?.getMemberUnlock(
                                        requestType,
                                        requestId
                                    )
                                }
                                smyOpenVipDialog.show()
                            } else {
                                // With is_shared equal to 1, this dialog offers only membership
                                // and gets no free-unlock handler.
                                if (result.result.is_shared == 1) {
                                    val smyOpenVipDialog = SmyOpenVipDialog(
                                        requireActivity(), "本功能为会员尊享功能，\n开通会员即可使用，是否开通会员？",
                                        "开通会员", "免费解锁", true, false
                                    )
                                    smyOpenVipDialog.show()
                                } else {
                                    //分享解锁
                                    val openVipDialog = SmyOpenVipDialog(
                                        requireActivity(), "免费次数已用完，分享可多解锁5个内容，是否分享解锁？",
                                        "开通会员", "分享免费解锁", false, false
                                    )
                                    // Confirming opens the share dialog for currentItem and
                                    // requestType, which is why both must already hold the tapped
                                    // item.
                                    openVipDialog.setOnConfirmFreeUnlock {
                                        val smyShareDialog = SmyShareDialog(
                                            requireContext(),
                                            currentItem,
                                            requestType
                                        )
                                        smyShareDialog.show()
                                    }
                                    openVipDialog.show()
                                }
                            }
                        }
                    }
                }

                // Records currentItem's id as unlocked, so the next tap on it opens the gallery
                // without asking the server. Example: a stored list [4] plus item "9" becomes [4,
                // 9]; with nothing stored, [9] is saved. A null currentItem saves nothing.
                override fun onSuccessUnlock() {
                    val ids =
                        MyDataMMKV.get().getObject(MyDataMMKV.everyday_treasure_unlock) as ArrayList<Any>?
                    currentItem?.let { item ->
                        val list = ArrayList<Any>()
                        // The BaoBean id was built from an Int with toString, so toInt turns it
                        // back into the same number.
                        list.add(item.id.toInt())
                        if (ids == null) {
                            MyDataMMKV.get()
                                .saveObject(MyDataMMKV.everyday_treasure_unlock, list)
                        } else {
                            ids.add(item.id.toInt())
                            MyDataMMKV.get().saveObject(MyDataMMKV.everyday_treasure_unlock, ids)
                        }
                    }
                }
            })
        }
        // Both views are looked up only here, so refreshData must not touch them before this
        // point.
        ll_empty = view.findViewById<LinearLayout?>(R.id.ll_empty)
        rv_search_list = view.findViewById<RecyclerView>(R.id.rv)
        rv_search_list?.adapter = allAdapter
    }

    /**
     * Expanded state for each section, kept only for the fragment's lifetime. Footer taps flip
     * these flags, and refreshData reads them to choose between the collapsed and the full layout.
     */
    private var showAllGoldSay = false
    private var showAllScenic = false
    private var showAllMuseum = false
    private var showAllOtherGoldSay = false
    private var showAllOldBuild = false
    private var showAllYx = false

}
