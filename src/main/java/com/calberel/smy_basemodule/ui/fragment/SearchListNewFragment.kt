/*
 * Shows one category of search results in a RecyclerView and sends each tapped row to a matching
 * screen. setResult stores the response, keyword and category before the view is built.
 * onCreateView then runs initRecyclerView, which creates the clock and search managers, registers
 * the unlock callbacks and attaches the adapter. It then runs refreshData, which turns the chosen
 * category's items into AllSearchBean rows with one layoutType per category. The click listener in
 * allAdapter picks a route from layoutType and type_id: it posts EventBus events, navigates
 * through AppRouter paths or, for locked gallery items, asks SearchManager for unlock information.
 * requestType, requestId and currentItem are written by the click handler and read later by the
 * SearchManager callbacks, so they describe the last tapped type_id 6 or 7 item.
 */
package com.calberel.smy_basemodule.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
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
import com.bratetra.basecomponet.common.config.Commons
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

class SearchListNewFragment: BaseFragment() {

    /**
     * Empty-state layout and list, both looked up in initRecyclerView. refreshData switches which
     * one is visible, and the safe calls leave them alone while they are still null.
     */
    var ll_empty: LinearLayout? = null
    var rv_search_list: RecyclerView? = null
    /**
     * Rows built by refreshData. It clears the list at the start of each refresh that has a
     * result, then hands the list to the adapter only when it is non-empty.
     */
    private val mAllSearchBeans: MutableList<AllSearchBean> = ArrayList()
    /**
     * Response, keyword and category as given to setResult. They must be set before onCreateView,
     * because refreshData reads mResult and mType there and the lazy adapter reads mKey the first
     * time it is touched.
     */
    var mResult: SearchResultResponseNew.Result? = null
    var type: String? = null
    var mKey: String? = null
    var mType:String? = null
    /**
     * Created in initRecyclerView. The clock branch of the click handler returns early while it is
     * null.
     */
    var mClockManager: ClockManager? = null
    var searchManager: SearchManager? = null
    /**
     * Passed to both getMemberUnlockInfo and getMemberUnlock. It is set just before a request is
     * made, so the callbacks registered in initRecyclerView see the value of the last tapped
     * gallery item.
     */
    var requestType = 1 // 解锁请求类型：type_id 6 为1，type_id 7 为2
    /**
     * Id of the last tapped type_id 6 or 7 item. Only the free-unlock action in the reply dialog
     * reads it.
     */
    var requestId: Int = 0 // 请求解锁用的id
    /**
     * BaoBean built from the last tapped type_id 6 or 7 item. The share dialog receives it and
     * onSuccessUnlock stores its id in the local unlock list, so it is filled before any unlock
     * request is sent.
     */
    var currentItem: BaoBean? = null

    /**
     * Built on first access with the mKey present at that moment, which first happens when
     * initRecyclerView attaches it. A later setResult does not change the key the adapter was
     * constructed with.
     */
    val allAdapter: SearchAllAdapter by lazy {
        SearchAllAdapter(mKey).apply {
            setOnItemClickListener { _, view, position ->
                val bean = data[position] as AllSearchBean
                when (bean.layoutType) {
                    2 -> {
                        // gold_tour rows: jump_type 2 hands the configured app id, the original_id
                        // stored as userName and the jump URL to jumpMiniProgram. jump_type 1
                        // opens the URL through an ActivityEvent, and any other value does
                        // nothing.
                        if (bean.jump_type == 2) {
                            jumpMiniProgram(requireActivity(), bean.appId, bean.userName, bean.jump_url)
                        } else if (bean.jump_type == 1) {
                            // The web page is not started here directly. An ActivityEvent naming
                            // WebActivity goes out on the default EventBus with the URL in param2
                            // and an empty param1, and a subscriber elsewhere acts on it.
                            val eventEntity = ActivityEvent("open", "WebActivity")
                            eventEntity.param1 = ""
                            eventEntity.param2 = bean.jump_url
                            EventBus.getDefault().post(eventEntity)
                        }
                    }
                    // research rows (13) take the same EventBus route, with the jump_url that
                    // refreshData copied from research_info.
                    13 -> {
                        val eventEntity = ActivityEvent("open", "WebActivity")
                        eventEntity.param1 = ""
                        eventEntity.param2 = bean.jump_url
                        EventBus.getDefault().post(eventEntity)
                    }
                    // refreshData never produces layoutType 4. Such a row posts a TabClickEvent
                    // carrying the destination fields, with the numeric id sent as a string.
                    4 -> {
                        val tabClickEvent = TabClickEvent()
                        tabClickEvent.type = 4
                        tabClickEvent.is_destination = bean.is_destination
                        tabClickEvent.destination_city_id = bean.id.toString()
                        tabClickEvent.level = bean.level
                        tabClickEvent.province_id = bean.province_id
                        tabClickEvent.title_name = bean.name
                        EventBus.getDefault().post(tabClickEvent)
                    }
                    // scenic (5), museum (6), and other or speaker rows (7) are routed by type_id
                    // instead. A type_id with no branch below does nothing.
                    5, 6, 7 -> {
                        when(bean.type_id){
                            2, 3 ->{
                                // For type_id 2 and 3, a row whose type is exactly "clock" punches
                                // the clock with id and title. Other rows go to gotoScenicOrMuseum
                                // in elder mode, or otherwise to the scenic home route with the id
                                // as a string.
                                if (bean.type == "clock") {
                                    if(mClockManager == null){
                                        return@setOnItemClickListener
                                    }
                                    mClockManager!!.punchClock(bean.id.toString(), bean.title)
                                } else {
                                    if (requireActivity().isElderMode()) {
                                        requireActivity().gotoScenicOrMuseum(bean)
                                    } else {
                                        AppRouter.getInstance()
                                            .build("/narration/path/ScenicHomeActivity2")
                                            .withString("id", bean.id.toString())
                                            .navigation(requireActivity())
                                    }
                                }
                            }
                            4 ->{
                                // Audio item. Without album_info only audio_id is sent. Every
                                // other branch that opens the player also sends album_id.
                                if(bean.album_info == null){
                                    AppRouter.getInstance()
                                        .build("/fm/path/ProgramDetailsActivity")
                                        .withInt("audio_id", bean.id)
                                        .navigation()
                                }else{
                                    // Gate when show_vip is 1. A logged-out user gets the toast,
                                    // and a logged-in user with is_cultrue_package other than 1
                                    // opens directly. For package items the stored vip_info
                                    // decides: missing info gives the toast, is_vr_vip 1 opens,
                                    // otherwise is_listen 1 opens. Example: logged in, package 1,
                                    // is_vr_vip 0, is_listen 0 gives the toast.
                                    if(bean.album_info.show_vip == 1){
                                        //如果用户未登录，需要开通会员才能收听！
                                        if(SmuserManager.isLogin()){
                                            //如果是国学通票，VR会员或可收听的内容可以收听，其他情况需要开通会员才能收听~.
                                            if(bean.album_info.is_cultrue_package == 1){
                                            // vip_info is read from MMKV storage on every tap. The
                                            // nullable cast lets a missing entry reach the null
                                            // check below.
                                            var info = MyDataMMKV.get().getObject(MyDataMMKV.vip_info) as MyDataEntity.BaseFavorite?
                                                //没有会员信息
                                                if(info == null){
                                                    ToastUtil.showLongToast("需开通会员才能收听~.")
                                                }else{
                                                    //VR会员
                                                    if(info.is_vr_vip == 1){
                                                        AppRouter.getInstance()
                                                            .build("/fm/path/ProgramDetailsActivity")
                                                            .withInt("audio_id", bean.id)
                                                            .withInt("album_id", bean.album_info.album_id)
                                                            .navigation()
                                                    }else{
                                                        if(bean.album_info.is_listen == 1){
                                                            AppRouter.getInstance()
                                                                .build("/fm/path/ProgramDetailsActivity")
                                                                .withInt("audio_id", bean.id)
                                                                .withInt("album_id", bean.album_info.album_id)
                                                                .navigation()
                                                        }else{
                                                            ToastUtil.showLongToast("需开通会员才能收听~")
                                                        }
                                                    }
                                                }
                                            }else{
                                                AppRouter.getInstance()
                                                    .build("/fm/path/ProgramDetailsActivity")
                                                    .withInt("audio_id", bean.id)
                                                    .withInt("album_id", bean.album_info.album_id)
                                                    .navigation()
                                            }
                                        }else{
                                            ToastUtil.showLongToast("需开通会员才能收听~")
                                        }
                                    }else{
                                        // When show_vip is anything other than 1, the player opens
                                        // without a login or membership check.
                                        AppRouter.getInstance()
                                            .build("/fm/path/ProgramDetailsActivity")
                                            .withInt("audio_id", bean.id)
                                            .withInt("album_id", bean.album_info.album_id)
                                            .navigation()
                                    }
                                }
                            }
                            // Courses pass the id as a string and navigate with the activity as
                            // context.
                            5 ->{
                                AppRouter.getInstance()
                                    .build("/course/path/CoursePlayActivity")
                                    .withString("id", bean.id.toString())
                                    .navigation(requireActivity())
                            }
                            6 ->{
                                // type_id 6 records requestType 1, the id and a gallery BaoBean
                                // before any check, because the SearchManager callbacks read these
                                // fields when the reply arrives.
                                requestType = 1
                                requestId = bean.id
                                var baoBean = BaoBean()
                                var dateBean = DateBean()
                                // The BaoBean is filled from the row: date becomes current_day,
                                // and img_url serves as both the middling and the cover image.
                                dateBean.current_day = bean.date
                                baoBean.id = bean.id.toString()
                                baoBean.date = dateBean
                                baoBean.title = bean.title
                                baoBean.middling_img = bean.img_url
                                baoBean.cover_img = bean.img_url
                                currentItem = baoBean

                                //如果用户是VR会员，则可以直接查看
                                if(isVrVip()){
                                    AppRouter.getInstance()
                                        .build("/home/path/PaintingGalleryActivity")
                                        .withSerializable("bean", baoBean)
                                        .navigation()
                                }else{
                                    // Local list of unlocked ids, shared with the type_id 7 branch
                                    // and appended to by onSuccessUnlock. Values are read as
                                    // Number and compared through toInt, so any stored Number kind
                                    // can match bean.id.
                                    var unlockList = MyDataMMKV.get().getObject(MyDataMMKV.everyday_treasure_unlock) as List<Number>?
                                    //没有解锁，则请求解锁
                                    if(unlockList == null){
                                        // With no stored list, a logged-out user is sent to the
                                        // login page. When a list exists, the branch below asks
                                        // for unlock info without this login check.
                                        if(SmuserManager.isLogin()){
                                            // Leaves the click handler when searchManager is null.
                                            // The reply arrives in the MemberUnlockInfoListener
                                            // set in initRecyclerView.
                                            searchManager?:return@setOnItemClickListener
                                            searchManager?.getMemberUnlockInfo(requestType)
                                        }else{
                                            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation()
                                        }
                                    }else{
                                        // Example: stored list [3, 15] and bean.id 15 gives true,
                                        // so the gallery opens at once. With bean.id 7 it is
                                        // false, and an unlock-info request goes out.
                                        val isUnlock = unlockList.any {
                                            it.toInt() == bean.id
                                        }
                                        //已解锁
                                        if(isUnlock){
                                            AppRouter.getInstance()
                                                .build("/home/path/PaintingGalleryActivity")
                                                .withSerializable("bean", baoBean)
                                                .navigation()
                                        }else{
                                            //未解锁
                                            searchManager?:return@setOnItemClickListener
                                            searchManager?.getMemberUnlockInfo(requestType)
                                        }
                                    }
                                }
                            }
                            // type_id 7 mirrors type_id 6, with requestType 2 and the
                            // BaoGalleryActivity route. Both read the same stored unlock list and
                            // compare only the id, so an id unlocked under one type also counts as
                            // unlocked under the other.
                            7 ->{
                                requestType = 2
                                requestId = bean.id
                                var baoBean = BaoBean()
                                var dateBean = DateBean()
                                dateBean.current_day = bean.date
                                baoBean.id = bean.id.toString()
                                baoBean.date = dateBean
                                baoBean.title = bean.title
                                baoBean.middling_img = bean.img_url
                                baoBean.cover_img = bean.img_url
                                currentItem = baoBean

                                if(isVrVip()){
                                    AppRouter.getInstance()
                                        .build("/home/path/BaoGalleryActivity")
                                        .withSerializable("bean", baoBean )
                                        .navigation();
                                }else{
                                    var unlockList = MyDataMMKV.get().getObject(MyDataMMKV.everyday_treasure_unlock) as List<Number>?
                                    //没有解锁，则请求解锁
                                    if(unlockList == null){
                                        if(SmuserManager.isLogin()){
                                            searchManager?:return@setOnItemClickListener
                                            searchManager?.getMemberUnlockInfo(requestType)
                                        }else{
                                            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation()
                                        }
                                    }else{
                                        val isUnlock = unlockList.any {
                                            it.toInt() == bean.id
                                        }

                                        //已解锁
                                        if(isUnlock){
                                            AppRouter.getInstance()
                                                .build("/home/path/BaoGalleryActivity")
                                                .withSerializable("bean", baoBean)
                                                .navigation()
                                        }else{
                                            //未解锁
                                            searchManager?:return@setOnItemClickListener
                                            searchManager?.getMemberUnlockInfo(requestType)
                                        }
                                    }
                                }
                            }
                            // Types 8, 9, 10/11 and 13 pass the id as a string with the activity
                            // as context. Types 15 and 17 pass it as an Int named smy_id without a
                            // context.
                            8 ->{
                                AppRouter.getInstance()
                                    .build("/narration/path/ShowActivity")
                                    .withString("id", bean.id.toString())
                                    .navigation(requireActivity())
                            }
                            9 ->{
                                AppRouter.getInstance()
                                    .build("/video/path/VideoDetailActivity")
                                    .withString("id", bean.id.toString())
                                    .navigation(requireActivity())
                            }
                            10, 11 ->{
                                AppRouter.getInstance()
                                    .build("/course/path/LecturerHomepageActivity")
                                    .withString("id", bean.id.toString())
                                    .navigation(requireActivity())
                            }
                            // type_id 12 takes its URL from gold_tour_info, which refreshData
                            // copies for rows built from tour_product_guider and other items. It
                            // posts the URL the same way as the web branches above.
                            12 ->{
                                val eventEntity = ActivityEvent("open", "WebActivity")
                                eventEntity.param1 = ""
                                eventEntity.param2 = bean.gold_tour_info.jump_url
                                EventBus.getDefault().post(eventEntity)
                            }
                            13 ->{
                                AppRouter.getInstance()
                                    .build("/course/path/TourGuiderHomepageActivity")
                                    .withString("id", bean.id.toString())
                                    .navigation(requireActivity())
                            }
                            15 ->{
                                AppRouter.getInstance()
                                    .build("/dest/path/AncientBuildWikiDetailActivity")
                                    .withInt("smy_id", bean.id)
                                    .navigation()
                            }
                            17 ->{
                                AppRouter.getInstance()
                                    .build("/guide/path/TourGuideIndustryInformationDetailActivity")
                                    .withInt("smy_id", bean.id)
                                    .navigation()
                            }
                            // The speaker booking screen receives the row id under from_user_id,
                            // as a string.
                            18 ->{
                                AppRouter.getInstance()
                                    .build("/home/path/AppointmentSpeakerActivity")
                                    .withString("from_user_id", bean.id.toString())
                                    .navigation()
                            }
                        }
                    }
                    // old_build rows (12) use their own route and send the id as an Int named
                    // smy_id.
                    12 ->{
                        AppRouter.getInstance().build("/narration/path/AncientBuildScenicHomeActivity")
                            .withInt("smy_id", bean.id)
                            .navigation(requireActivity())
                    }
                }
            }
        }
    }


    /**
     * Only stores its arguments and redraws nothing, so it takes effect only when called before
     * onCreateView. currentType chooses which type_list entry refreshData shows.
     */
    fun setResult(result: SearchResultResponseNew.Result?,type: String?, key: String?,currentType:String?) {
        this.mResult = result
        this.type = type
        this.mKey = key
        this.mType = currentType
    }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

        /**
         * Runs initRecyclerView before refreshData, because refreshData switches ll_empty and
         * rv_search_list, which are looked up there.
         */
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            val view = inflater.inflate(R.layout.fragment_search_list_all, null)
            initRecyclerView(view)
            refreshData()
            return view
        }



    /**
     * Rebuilds mAllSearchBeans from the type_list entries whose type equals mType, using one
     * branch per category to fix the layoutType and copy the fields that row shows. With no result
     * it returns without touching the views. With a result it shows the empty view when no rows
     * came out, and the list otherwise.
     */
    private fun refreshData() {
        mResult?.let {
            mAllSearchBeans.clear()
            // Every matching entry is converted, so two entries of the same type would be appended
            // one after the other. A type with no branch adds nothing.
            if (!it.type_list.isNullOrEmpty()) {
                for (typeItem in it.type_list) {
                    if (typeItem.type == mType ){
                        when(mType){
                            "museum" -> {
                                for (item in typeItem.items) {
                                    val allBean = AllSearchBean()
                                    allBean.layoutType = 6
                                    // Ids arrive as strings. Null or empty becomes 0, and anything
                                    // else goes through Integer.parseInt, so "42" becomes 42 and a
                                    // non-numeric value throws NumberFormatException. obj_type
                                    // follows the same rule.
                                    allBean.id = if(item.id.isNullOrEmpty()) 0 else Integer.parseInt(item.id)
                                    allBean.title = item.title
                                    allBean.type = item.type
                                    allBean.type_name = item.type_name
                                    allBean.obj_type = if(item.obj_type.isNullOrEmpty()) 0 else Integer.parseInt(item.obj_type)
                                    allBean.type_id = item.type_id
                                    allBean.bpots_cnt = item.bpots_cnt
                                    allBean.audio_total_time = item.audio_total_time
                                    allBean.img_url = item.img_url
                                    allBean.rank = item.rank
                                    allBean.audio_time_hour = item.audio_time_hour
                                    // Optional param fields fall back to 0 for map_type and
                                    // is_simple_scenic. is_museum_online and city_name stay null
                                    // when param is missing.
                                    allBean.is_museum_online = item.param?.is_museum_online
                                    allBean.map_type = item.param?.map_type?:0
                                    allBean.is_simple_scenic = item.param?.is_simple_scenic?:0
                                    allBean.show_tag = item.show_tag
                                    allBean.city_name = item.param?.city_name
                                    mAllSearchBeans.add(allBean)
                                }
                                // A footer row with layoutType 8 closes the section. It is added
                                // even when items is empty, so an empty museum section shows the
                                // list with only the footer instead of the empty view.
                                val lastItem = AllSearchBean()
                                lastItem.layoutType = 8
                                mAllSearchBeans.add(lastItem)
                            }
                            "scenic" -> {
                                // Unlike museum, scenic checks for null or empty items first, so
                                // it adds no footer when there is nothing to show.
                                if(!typeItem.items.isNullOrEmpty()){
                                    for (item in typeItem.items) {
                                        val allBean = AllSearchBean()
                                        allBean.layoutType = 5
                                        allBean.id = if(item.id.isNullOrEmpty()) 0 else Integer.parseInt(item.id)
                                        allBean.title = item.title
                                        allBean.type = item.type
                                        allBean.type_name = item.type_name
                                        allBean.obj_type = if(item.obj_type.isNullOrEmpty()) 0 else Integer.parseInt(item.obj_type)
                                        allBean.type_id = item.type_id
                                        allBean.bpots_cnt = item.bpots_cnt
                                        allBean.audio_total_time = item.audio_total_time
                                        allBean.img_url = item.img_url
                                        allBean.rank = item.rank
                                        allBean.audio_time_hour = item.audio_time_hour
                                        allBean.is_museum_online = item.param?.is_museum_online
                                        allBean.map_type = item.param?.map_type?:0
                                        allBean.is_simple_scenic = item.param?.is_simple_scenic?:0
                                        allBean.show_tag = item.show_tag
                                        allBean.city_name = item.param?.city_name
                                        mAllSearchBeans.add(allBean)
                                    }
                                    val lastItem = AllSearchBean()
                                    lastItem.layoutType = 8
                                    mAllSearchBeans.add(lastItem)
                                }
                            }
                            "gold_tour" -> {
                                for (item in typeItem.items) {
                                    val allBean = AllSearchBean()
                                    // gold_tour rows use layoutType 2 and the product fields.
                                    // min_price is always blank, and a missing gold_tour_info
                                    // leaves userName and jump_url as empty strings.
                                    allBean.layoutType = 2
                                    allBean.id = if(item.id.isNullOrEmpty()) 0 else Integer.parseInt(item.id)
                                    allBean.audio_time_hour = item.audio_time_hour
                                    allBean.horizontal_pic = item.img_url
                                    allBean.product_subtitle = item.product_subtitle
                                    allBean.product_name = item.title
                                    allBean.min_price = ""
                                    allBean.appId = Commons.WEIXIN_ID
                                    allBean.userName = item.gold_tour_info?.original_id ?:""
                                    allBean.jump_type = item.jump_type
                                    allBean.jump_url = item.gold_tour_info?.jump_url ?:""
                                    allBean.gold_tour_info = item.gold_tour_info
                                    allBean.city_name = item.gold_tour_info?.city_name
                                    mAllSearchBeans.add(allBean)
                                }
                                val lastItem = AllSearchBean()
                                lastItem.layoutType = 8
                                mAllSearchBeans.add(lastItem)
                            }

                            "tour_product_guider" -> {
                                if(!typeItem.items.isNullOrEmpty()){
                                    //讲者专场标题
                                    val headTitle = AllSearchBean()
                                    // A title row with layoutType 1 comes before the speaker
                                    // items, and no footer follows them. The items use layoutType
                                    // 7, the same as the other category.
                                    headTitle.layoutType = 1
                                    headTitle.product_name = "讲者专场"
                                    mAllSearchBeans.add(headTitle)
                                    for (item in typeItem.items) {
                                        val allBean = AllSearchBean()
                                        allBean.layoutType = 7
                                        allBean.id = if(item.id.isNullOrEmpty()) 0 else Integer.parseInt(item.id)
                                        allBean.title = item.title
                                        allBean.type = item.type
                                        allBean.obj_type = if(item.obj_type.isNullOrEmpty()) 0 else Integer.parseInt(item.obj_type)
                                        allBean.type_id = item.type_id
                                        allBean.bpots_cnt = item.bpots_cnt
                                        allBean.audio_total_time = item.audio_total_time
                                        allBean.img_url = item.img_url
                                        allBean.audio_time_hour = item.audio_time_hour
                                        allBean.album_info = item.album_info
                                        allBean.gold_tour_info = item.gold_tour_info
                                        allBean.date = item.date
                                        allBean.is_museum_online = item.param?.is_museum_online
                                        allBean.map_type = item.param?.map_type?:0
                                        allBean.is_simple_scenic = item.param?.is_simple_scenic?:0
                                        allBean.show_tag = item.show_tag
                                        allBean.guider_tag = item.tag
                                        mAllSearchBeans.add(allBean)
                                    }
                                }
                            }
                            "research" -> {
                                if(!typeItem.items.isNullOrEmpty()){
                                    for (item in typeItem.items) {
                                        val allBean = AllSearchBean()
                                        allBean.layoutType = 13
                                        allBean.id = if(item.id.isNullOrEmpty()) 0 else Integer.parseInt(item.id)
                                        // province_id is turned into a string. research_info is
                                        // stored in gold_tour_info and supplies price, URL and
                                        // city name, with empty strings for price and URL when it
                                        // is missing.
                                        allBean.province_id = item.province_id.toString() + ""
                                        allBean.horizontal_pic = item.img_url
                                        allBean.country_id = item.country_id
                                        allBean.city_id = item.city_id
                                        allBean.product_name = item.title
                                        allBean.min_price = item.research_info?.min_price ?: ""
                                        allBean.jump_url = item.research_info?.jump_url ?: ""
                                        allBean.gold_tour_info = item.research_info
                                        allBean.city_name = item.research_info?.city_name
                                        allBean.type_id = item.type_id
                                        allBean.horizontal_pic = item.img_url
                                        mAllSearchBeans.add(allBean)
                                    }
                                    val lastItem = AllSearchBean()
                                    lastItem.layoutType = 8
                                    mAllSearchBeans.add(lastItem)
                                }
                            }
                            "other" -> {
                                if(!typeItem.items.isNullOrEmpty()){
                                    for (item in typeItem.items) {
                                        val allBean = AllSearchBean()
                                        // other rows use layoutType 7 with no header and no
                                        // footer, so the click handler routes them by type_id.
                                        allBean.layoutType = 7
                                        allBean.id = if(item.id.isNullOrEmpty()) 0 else Integer.parseInt(item.id)
                                        allBean.title = item.title
                                        allBean.type = item.type
                                        allBean.type_name = item.type_name
                                        allBean.obj_type = if(item.obj_type.isNullOrEmpty()) 0 else Integer.parseInt(item.obj_type)
                                        allBean.type_id = item.type_id
                                        allBean.bpots_cnt = item.bpots_cnt
                                        allBean.audio_total_time = item.audio_total_time
                                        allBean.img_url = item.img_url
                                        allBean.audio_time_hour = item.audio_time_hour
                                        allBean.album_info = item.album_info
                                        allBean.gold_tour_info = item.gold_tour_info
                                        allBean.date = item.date
                                        allBean.is_museum_online = item.param?.is_museum_online
                                        allBean.map_type = item.param?.map_type?:0
                                        allBean.is_simple_scenic = item.param?.is_simple_scenic?:0
                                        allBean.show_tag = item.show_tag
                                        allBean.guider_tag = item.tag
                                        mAllSearchBeans.add(allBean)
                                    }
                                }
                            }
                            "old_build" ->{
                                for (item in typeItem.items) {
                                    val allBean = AllSearchBean()
                                    // old_build rows put cate_str into rank and take is_show_tag
                                    // from is_exit, which defaults to 0.
                                    allBean.layoutType = 12
                                    allBean.id = if(item.id.isNullOrEmpty()) 0 else Integer.parseInt(item.id)
                                    allBean.title = item.title
                                    allBean.type_name = item.type_name
                                    allBean.type_id = item.type_id
                                    allBean.img_url = item.img_url
                                    allBean.show_tag = item.show_tag
                                    allBean.city_name = item.param?.city_name
                                    allBean.rank = item.param?.cate_str
                                    allBean.is_show_tag = item.param?.is_exit?:0
                                    mAllSearchBeans.add(allBean)
                                }
                                val lastItem = AllSearchBean()
                                lastItem.layoutType = 8
                                mAllSearchBeans.add(lastItem)
                            }
                        }
                    }
                }
            }
            // A size of 0 here means no entry matched mType, or the matching branch added no rows.
            if(mAllSearchBeans.size == 0){
                ll_empty?.visiable()
                rv_search_list?.gone()
            }else{
                ll_empty?.gone()
                rv_search_list?.visiable()
                // The adapter receives the rebuilt list only when it is non-empty. An empty result
                // leaves the adapter's previous rows in place behind the hidden list.
                allAdapter.setNewData(mAllSearchBeans)
            }
        }
    }
    /**
     * Creates both managers from the host activity, so the fragment must be attached. The listener
     * it registers handles the replies to the requests sent from the click handler.
     */
    private fun initRecyclerView(view: View){
        mClockManager = ClockManager(requireActivity())
        searchManager = SearchManager(requireActivity())
        searchManager?.let {
            it.setInfoListener(object : SearchManager.MemberUnlockInfoListener{
                // Reply to getMemberUnlockInfo. A null reply or result shows nothing. If
                // unlock_count is above 0, it offers a free unlock. Otherwise is_shared 1 shows
                // the membership dialog without a free-unlock action, and any other value offers
                // sharing. Example: unlock_count 0 and is_shared 0 lead to the share option.
                override fun onSuccess(t: BaoResultResponse?) {
                    t?:return
                    t.result?.let {
                        if(it.unlock_count > 0){
                            requireActivity().let { activity ->
                                SmyOpenVipDialog(activity, "非会员可免费解锁${it.unlock_count}个内容，是否解锁？", "开通会员", "免费解锁", false, false).apply {
                                    setOnConfirmFreeUnlock {
                                        // Confirming sends the unlock request for the stored
                                        // requestType and requestId. The result arrives in
                                        // onSuccessUnlock.
                                        searchManager?.getMemberUnlock(requestType,requestId)
                                    }
                                }.show()
                            }
                        }else if(it.is_shared == 1){
                            //直接弹框去开通会员
                            requireActivity().let { activity ->
                                SmyOpenVipDialog(
                                    activity,
                                    "本功能为会员尊享功能，\n开通会员即可使用，是否开通会员？",
                                    "开通会员", "免费解锁", true, false).show()
                            }
                        }else{
                            // The share dialog gets currentItem and requestType, the values stored
                            // by the last gallery tap.
                            requireActivity().let { activity ->
                                SmyOpenVipDialog(
                                    activity,
                                    "免费次数已用完，分享可多解锁5个内容，是否分享解锁？",
                                    "开通会员", "分享免费解锁", false, false).apply {
                                    setOnConfirmFreeUnlock {
                                        //弹出分享弹框
                                        SmyShareDialog(requireContext(),currentItem,requestType).show()
                                    }
                                }.show()
                            }
                        }
                    }
                }

                // Reply to getMemberUnlock. After the toast it adds currentItem's id to the stored
                // unlock list, so the next tap on that item opens the gallery without a request.
                // It does not open the gallery itself.
                override fun onSuccessUnlock() {
                    ToastUtils.showShort("解锁成功")
                    var unlockList = MyDataMMKV.get().getObject(MyDataMMKV.everyday_treasure_unlock) as ArrayList<Int>?
                    currentItem?.let {
                        // Example: with no stored list and currentItem id "15", [15] is saved; a
                        // stored [3] becomes [3, 15]. Ids are appended without a duplicate check,
                        // and any() in the click handler needs only one match.
                        var newUnlockList = ArrayList<Int>()
                        newUnlockList.add(Integer.parseInt(it.id))
                        if(unlockList == null){
                            MyDataMMKV.get().saveObject(MyDataMMKV.everyday_treasure_unlock,newUnlockList)
                        }else{
                            unlockList.add(Integer.parseInt(it.id))
                            MyDataMMKV.get().saveObject(MyDataMMKV.everyday_treasure_unlock,unlockList)
                        }
                    }

                }

            })
        }
        // Views are looked up after the listener is set. rv is the list's id in
        // fragment_search_list_all.
        ll_empty = view.findViewById(R.id.ll_empty)
        rv_search_list = view.findViewById(R.id.rv)
        // This first access creates allAdapter and fixes the key it was built with.
        rv_search_list?.adapter = allAdapter
    }
}
