/*
 * Builds a scrolling home-page header with two tab styles that share one RecyclerView
 * (headerView.rv). The hot-route style has a product list, a single video player and two rows of
 * tags; the speaker-session style has category, city and scenic tag rows over its own product
 * list. getView must be called first because it inflates headerView, which every other method and
 * click handler reads. Data enters only through the public setters (setMenuCount, setData,
 * setMenuData, setSpeakerSessionCityData, setSpeakerSessionProductData). Taps on the tag rows
 * update check marks and the shared filter fields (locationType, speakerSessionCurrentCate,
 * cityId, scenicId), then issue requests through HomeVIewModel rather than changing the lists
 * directly; tab switches swap the RecyclerView's adapter and row visibility.
 */
package com.calberel.smy_homepage.adapter.header.recommend

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calberel.smy_basemodule.entity.GuiderProductData
import com.calberel.smy_basemodule.manager.PlayManager
import com.calberel.smy_basemodule.widght.adapter.CommentExplainMenuAdapter
import com.calberel.smy_basemodule.widght.adapter.FmTitleProLineAdapter
import com.calberel.smy_basemodule.widght.adapter.ProductGoldSayNewAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.ScenicCateAdapter
import com.calberel.smy_homepage.adapter.SpeakerSessionAdapter
import com.calberel.smy_homepage.databinding.HomeHeadProductGoldSayBinding
import com.calberel.smy_homepage.dto.GoldSayDTO
import com.calberel.smy_homepage.dto.RecommendProductVideoDTO
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.GoldSay
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.bean.Reverse_GeoResponse
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.jzvd.HomeSmyJzvdStd
import com.bratetra.basecomponet.jzvd.JZDataSource
import com.bratetra.basecomponet.jzvd.JZExoPlayer
import com.bratetra.basecomponet.jzvd.Jzvd
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.ex.gone
import com.bratetra.ex.jumpMiniProgram
import com.bratetra.ex.visiable
import org.greenrobot.eventbus.EventBus

/**
 * 首页 - 金牌讲解员
 */
class GoldSayProductHeader(
    var context: Context, var recyclerView: RecyclerView,
    viewModel: HomeVIewModel?,
    val type: Int
) {
    /**
     * Non-null copy of the constructor's viewModel; the !! assertion makes construction throw
     * NullPointerException when null is passed, so later calls use it without further checks.
     */
    var viewModel: HomeVIewModel = viewModel!!
    var pro_id = 0
    var layoutInflater: LayoutInflater? = null
    /**
     * Created only in getView, so getView must run before setData, setMenuData,
     * setSpeakerSessionCityData, getJzvdStd or any click callback that touches it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var headerView: HomeHeadProductGoldSayBinding
    /**
     * Assigned in init by casting context, so constructing the header with a context that is not
     * an Activity throws ClassCastException.
     */
    var activity: Activity

    private var currentTab = 0

    /**
     * Top-level hot-route menu stored by setMenuData; the tap handler reads items back from
     * mTitleAdapter.data rather than from this field.
     */
    var list: List<Menu_list>? = null
    /**
     * First-level hot-route tags (recTitle1); its child-click listener is attached in setMenuData
     * because it needs that call's dto and cached location.
     */
    val mTitleAdapter by lazy {
        CommentExplainMenuAdapter(context)
    }

    /**
     * Category tags of the speaker-session tab (recTitle2), seeded and wired in
     * initSpeakerSessionUI with two fixed entries, ids 1 and 2.
     */
    val mSpeakerSessionTitleAdapter by lazy {
        CommentExplainMenuAdapter(context)
    }

    /**
     * Product list of the hot-route tab, bound to headerView.rv by getView and by the hot tab;
     * setData fills it and obtainData toggles its isAbroad flag.
     */
    val adapter: ProductGoldSayNewAdapter by lazy {
        ProductGoldSayNewAdapter().apply {
            // Routes a tap by layoutType: 0 opens according to jump_type, 2 opens the full list
            // screen, and any other value, including the 1 that setData uses for the welfare
            // section marker, does nothing.
            setOnItemClickListener { adapter, view, position ->
                val say: GoldSay = data[position] as GoldSay
                when (say.layoutType) {
                    0 -> {
                        // jump_type 2 opens a mini program with original_id and jump_url;
                        // jump_type 1 posts an ActivityEvent naming WebActivity on the default
                        // EventBus with jump_url in param2; other values are ignored.
                        when (say.jump_type) {
                            2 -> {
                                jumpMiniProgram(context, null, say.original_id, say.jump_url)
                            }
                            1 -> {
                                //WebActivity
                                var event: ActivityEvent = ActivityEvent("open", "WebActivity")
                                event.param1 = ""
                                event.param2 = say.jump_url
                                EventBus.getDefault().post(event)
                            }
                        }
                    }
                    2 -> {
                        // Passes the header's constructor type, not anything from the item, so
                        // every layoutType 2 item opens the list with the same type.
                        AppRouter.getInstance().build("/home/path/GoldSayProductNewActivity")
                            .withInt("type", this@GoldSayProductHeader.type)
                            .navigation()
                    }
                }
            }

        }

    }

    /**
     * Second-level hot-route tags (subTitle1), filled by setMenuData for first-level ids 1, 2 and
     * 5; a tap makes the tag the only checked one and requests its products through obtainData
     * with the current locationType.
     */
    val mHotSubTitleAdapter by lazy {
        FmTitleProLineAdapter(context, false).apply {
            setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>?,
                    view: View?,
                    position: Int
                ) {
                    var menu_list: Menu_list =
                        getData()[position] as Menu_list
                    // Calls Jzvd.goOnPlayOnPause only when the tapped tag was not already checked
                    // and the player's currentState equals 3; re-tapping the checked tag leaves
                    // playback alone but still reloads its data.
                    if (!menu_list.isCheck && headerView.jzvdStd.currentState == 3) {
                        Jzvd.goOnPlayOnPause()
                    }
                    // Single selection: clear every tag, mark the tapped one, then redraw the
                    // whole row.
                    for (datum in data) {
                        datum.isCheck = false
                    }
                    getData()[position].isCheck = true
                    notifyDataSetChanged()
                    obtainData(menu_list)
                }
            })
        }
    }

    /**
     * Second-level city tags of the speaker-session tab (subTitle2). A tap selects the city,
     * stores its id in cityId, requests page 1 with 4 items for the current category, then
     * replaces the scenic row with that city's scenic_arr, all unchecked.
     */
    val mSpeakerSessionSubTitleAdapter by lazy {
        FmTitleProLineAdapter(context, false).apply {
            setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>?,
                    view: View?,
                    position: Int
                ) {
                    var menu_list: Menu_list =
                        getData()[position] as Menu_list
                    for (datum in data) {
                        datum.isCheck = false
                    }
                    getData()[position].isCheck = true
                    notifyDataSetChanged()
                    cityId = menu_list.id
                    // Both branches make the same request with "" as scenic argument; a non-empty
                    // scenic_arr only adds that scenicId takes its first entry's id, which the
                    // next scenic tap may overwrite.
                    if (menu_list.scenic_arr.isNullOrEmpty()) {
                        viewModel?.getSpeakerSessionProductList(speakerSessionCurrentCate,
                            menu_list.id,
                            1,
                            4,
                            "")
                    } else {
                        scenicId = menu_list.scenic_arr[0].id.toString()
                        viewModel?.getSpeakerSessionProductList(speakerSessionCurrentCate,
                            menu_list.id,
                            1,
                            4,
                            "")
                    }
                    //点击二级按钮切换数据后讲景点设置为灰色
                    menu_list.scenic_arr?.forEach {
                        // Unchecks the scenic entries in place, so the row starts with none
                        // selected even if one was selected when this city was active before.
                        it.isCheck = false
                    }
                    mSpeakerSessionScenicTitleAdapter.setNewData(menu_list.scenic_arr)
                }
            })
        }
    }
    //景点标签条数据
    val mSpeakerSessionScenicTitleAdapter =
        ScenicCateAdapter().apply {
            // Scenic tags act as a toggle: tapping the checked tag unchecks it, resets scenicId
            // and requests the city's products with "" as scenic argument; tapping another tag
            // makes it the only checked one and requests products filtered by its id. Unlike the
            // other tag adapters, this one is created during construction, not lazily.
            setOnItemClickListener { adapter, view, position ->
                if (data[position].isCheck) {
                    scenicId = ""
                    data[position].isCheck = false
                    //点击景点刷新页面取消当前条目的选中并请求全部景点数据
                    viewModel?.getSpeakerSessionProductList(speakerSessionCurrentCate,
                        cityId,
                        1,
                        4,
                        "")
                } else {
                    for (datum in data) {
                        datum.isCheck = false
                    }
                    data[position].isCheck = true
                    // getItem returns null for a position outside the data; then the check marks
                    // still change, but no request is made and scenicId keeps its old value.
                    val item = getItem(position)
                    if (item != null) {
                        scenicId = item.id.toString()
                        //点击景点接口请求当前景点下的数据
                        viewModel?.getSpeakerSessionProductList(speakerSessionCurrentCate,
                            cityId,
                            1,
                            4,
                            scenicId)
                    }
                }
                // Redraws after either branch so the on-screen check marks match the data.
                notifyDataSetChanged()
            }
        }
    /**
     * Id of the checked first-level hot-route tag, starting at 1; obtainData sends it as the first
     * argument of getRecomProductList and compares it with 3 to set isAbroad.
     */
    private var locationType = 1

    /**
     * City data for the speaker-session tab, null until setSpeakerSessionCityData runs; the
     * speaker tab requests it only while null, and category taps read its in_china or out_china
     * lists.
     */
    private var subSpeakerSessionCity: GoldSayDTO.ProductDTO? = null
    /**
     * City id of the checked speaker-session city tag; scenic tag taps send it with every request.
     */
    private var cityId: Int = 0//城市id

    /**
     * Category id sent with every getSpeakerSessionProductList call; reset to 1 by
     * initSpeakerSessionUI and replaced by the tapped category tag's id.
     */
    private var speakerSessionCurrentCate = 1//国内是1，国外是2
    /**
     * Selected scenic id as a string; only scenic-tag taps send it, while city and category taps
     * pass "" directly.
     */
    private var scenicId: String = ""//景点id

    /**
     * Product list of the speaker-session tab; it takes over headerView.rv when that tab opens or
     * when setSpeakerSessionProductData delivers products.
     */
    private var speakerSessionAdapter = SpeakerSessionAdapter()

    /**
     * Video list from the last setData call; the hot tab reads it to decide whether clGoldVideo
     * reappears.
     */
    private var videoList: List<RecommendProductVideoDTO>? = null
    /**
     * Set by setMenuCount from select_param, 0 when missing.
     */
    var foreignCount = 0 // 境外
    var publicWelfareCount = 0 // 公益教育

    init {
        activity = context as Activity
    }

    /**
     * Inflates with attachToParent false, so the returned root is not added to recyclerView here;
     * the hot-route style is shown first, with adapter bound to rv.
     */
    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        headerView =
            HomeHeadProductGoldSayBinding.inflate(activity.layoutInflater, recyclerView, false)

        headerView.shtv.showAllTextView()
        // The title view's link opens the full list with smy_type 0 while tab style 1 is visible
        // and 1 otherwise.
        headerView.shtv.onClickAllTextView {
            AppRouter.getInstance()
                .build("/home/path/GoldSayProductNewActivity")
                .withInt("smy_type", if (headerView.clTabStyle1.visibility == View.VISIBLE) 0 else 1)
                .navigation()
        }

        headerView.rv.adapter = adapter
        try {
            // Releases any videos the player library still holds and switches it to the ExoPlayer
            // backend before this header's player is set up; exceptions from either call are
            // caught and ignored, so inflation continues.
            Jzvd.releaseAllVideos()
            Jzvd.setMediaInterface(JZExoPlayer())
        } catch (e: Exception) {

        }

        // 空点击，拦截点击事件
        headerView.clTabStyle1Left.setOnClickListener { }
        headerView.clTabStyle2Right.setOnClickListener { }

        /**
         * 全部商品
         */
        headerView.tvAllProduct.setOnClickListener {
            // Same target and smy_type rule as the title view's link.
            AppRouter.getInstance()
                .build("/home/path/GoldSayProductNewActivity")
                .withInt("smy_type", if (headerView.clTabStyle1.visibility == View.VISIBLE) 0 else 1)
                .navigation()
        }
        /**
         * 讲解员
         */
        headerView.tvTabSpeaker.setOnClickListener {
            // Switches to the speaker-session style: hides the hot-route rows and the video, shows
            // the city and scenic rows, and shows the category row only when the cached city data
            // has a non-empty out_china.
            headerView.clTabStyle2.visiable()
            headerView.clTabStyle1.gone()
            headerView.recTitle1.gone()
            headerView.subTitle1.gone()
            if (!subSpeakerSessionCity?.out_china.isNullOrEmpty()) {
                headerView.recTitle2.visiable()
            }
            headerView.subTitle2.visiable()
            headerView.subTitle3.visiable()
            headerView.clGoldVideo.gone()
            // Swaps the shared RecyclerView to the speaker-session adapter; its items stay as
            // setSpeakerSessionProductData last set them.
            headerView.rv.adapter = speakerSessionAdapter
            // City data is fetched once, keyed by the stored location city id; later switches
            // reuse the cached subSpeakerSessionCity.
            if (subSpeakerSessionCity == null) {
                viewModel.getSpeakerSessionCityList(SharedPreference.getLocationCityId())
            }
        }
        /**
         * 热门路线
         */
        headerView.tvTabHot.setOnClickListener {
            // Restores the hot-route style and its adapter; clGoldVideo reappears only for a
            // non-empty cached videoList, and a null list leaves it hidden from the speaker
            // switch.
            headerView.clTabStyle1.visiable()
            headerView.clTabStyle2.gone()
            headerView.recTitle1.visiable()
            headerView.subTitle1.visiable()
            headerView.recTitle2.gone()
            headerView.subTitle2.gone()
            headerView.subTitle3.gone()
            headerView.rv.adapter = adapter
            videoList?.let {
                if (it.isNotEmpty()) headerView.clGoldVideo.visiable()
            }
        }
        return headerView.root
    }

    /**
     * Requires getView to have run, since headerView is read directly.
     */
    fun getJzvdStd(): HomeSmyJzvdStd? {
        return headerView.jzvdStd
    }

    /**
     * 路线、公益标签tab数量
     */
    fun setMenuCount(count: GoldSayDTO? = null) {
        // A null dto or missing select_param yields 0 for both counts.
        publicWelfareCount = count?.select_param?.is_public_welfare_count ?: 0 // 公益教育
        foreignCount = count?.select_param?.is_foreign_count ?: 0 // 境外
    }

    // layout_type为0时，代表正常商品 layout_type为2时，代表跳转到金牌商品列表页面（底部更多）
    fun setData(
        productList: List<GoldSay>?, publicWelfareList: List<GoldSay>?,
        videoList: List<RecommendProductVideoDTO>?
    ) {
        // Builds the rows as up to 10 products, then, if welfare items exist, one GoldSay with
        // layoutType 1 as a section marker followed by up to 10 of them; e.g. 12 products and 3
        // welfare items give 10 + 1 + 3 = 14 rows.
        var newArray = ArrayList<GoldSay>()
        // Cached first, even when null, so the hot tab uses the latest value.
        this.videoList = videoList
        // 控制全部商品底部布局显隐
        if ((productList.isNullOrEmpty() && publicWelfareList.isNullOrEmpty())) {
            // With both lists null or empty, the list, bottom bar and title view are hidden and
            // the adapter keeps its previous data.
            headerView.rv.visibility = View.GONE
            headerView.llGoldBottom.visibility = View.GONE
            headerView.shtv.goneAllView(true)
        } else {
            if (!productList.isNullOrEmpty()) {
                newArray.addAll(productList.take(10))
            }

            if (!publicWelfareList.isNullOrEmpty()) {
                newArray.add(GoldSay().apply { layoutType = 1 })
                newArray.addAll(publicWelfareList.take(10))
            }

            headerView.llGoldBottom.visibility = View.VISIBLE
            headerView.rv.visibility = View.VISIBLE
            headerView.shtv.goneAllView(false)
            adapter.setNewData(newArray)

        }

        // 控制金牌视角标题显隐
        if (videoList != null) {
            // Visibility changes only while tab style 1 is shown; on the speaker tab it is applied
            // later by the hot tab handler from the cached list.
            if (headerView.clTabStyle1.visibility == View.VISIBLE) {
                headerView.clGoldVideo.visibility =
                    if (videoList.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }
        // 初始化 视频url
        if (videoList != null && videoList.isNotEmpty()) {
            // 拿到视频的url 进行播放
            setUpMedia(videoList[0].video_url)
            // 拿到视频的标题 显示到标题
            val tv_desc = headerView.root.findViewById<TextView>(R.id.tv_video_desc)
            // Only the first video is played and titled; findViewById returns null when the layout
            // lacks tv_video_desc, and then only the player is set up.
            tv_desc?.let {
                it.text = videoList[0].title
            }
        }

    }


    /**
     * 播放 全品视频
     */
    private fun setUpMedia(videoUrl: String) {
        // 播放url 配置url 以及缩略图
        if (headerView.jzvdStd?.currentState == 3)
            // Pauses the player if its currentState is 3 before it receives the new source.
            Jzvd.goOnPlayOnPause()
        // The source does not loop, and Glide loads the thumbnail from the video URL itself.
        val jzDataSource = JZDataSource(videoUrl, "")
        jzDataSource.looping = false
        headerView.jzvdStd?.thumbImageView?.let {
            Glide.with(context)
                .load(videoUrl)
                .into(it)
        }
        headerView.jzvdStd?.setUp(jzDataSource, 2)
        // Playback starts at once after setUp; a tap on the video opens the video screen with the
        // same URL in smy_data.
        headerView.jzvdStd.startVideo()
        headerView.jzvdStd.setOnClickVideoListener {
            // 跳转到视频放大播放
            AppRouter.getInstance().build("/home/path/VideoPlayActivity")
                .withString("smy_data", videoUrl)
                .navigation(activity)
        }
        headerView.jzvdStd?.setSoundListener {
            if (it) PlayManager.onMiddleButtonStop(activity)
        }

        headerView.jzvdStd?.onEvent(0)

    }

    fun setTitle(title: String) {
        headerView.shtv.setSmyTitle(title)
    }

    fun setSubTitle(subTitle: String?) {
        headerView.shtv.setSmySubTitle(subTitle)
    }


    /**
     * 标签
     */
    fun setMenuData(list: List<Menu_list>, dto: GoldSayDTO.ProductDTO?) {
        //一级讲解员场次线路页面页面初始化
        initSpeakerSessionUI()

        // setMenuData resets the speaker-session rows just above, so calling it again also sets
        // speakerSessionCurrentCate back to 1 before the hot-route rows are rebound.
        this.list = list

        // --- 热门路线 ---
        // 一级标签
        headerView.recTitle1.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        headerView.recTitle1.adapter = mTitleAdapter
        // 热门路线-第二级
        headerView.subTitle1.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        headerView.subTitle1.adapter = mHotSubTitleAdapter

        // Requires a non-empty list: the first entry is checked and its id becomes locationType,
        // so an empty list throws IndexOutOfBoundsException.
        list[0].isCheck = true
        locationType = list[0].id
        mTitleAdapter.setNewData(list)

        // Location cached in MMKV under mainmmkv_location; when it is null no location tag is
        // added anywhere below.
        val reverseGeoResponse =
            MainMMKV.get().getObject("mainmmkv_location") as Reverse_GeoResponse.Data?

        val subList: MutableList<Menu_list> = ArrayList()
        //-----二级标签-----
        if (dto != null) {
            // The initial second row is always built from in_china, whatever id list[0] has.
            subList.addAll(dto.in_china)
            if (reverseGeoResponse != null) {
                // The location tag is titled with city_name and carries the located city_id; a
                // null id becomes 0 and a non-numeric one makes toInt throw NumberFormatException,
                // while its own id keeps Menu_list's default.
                val menu = Menu_list().apply {
                    title = reverseGeoResponse.city_name
                    city_id = (reverseGeoResponse.city_id ?: "0").toInt()
                }
                // Located in China, the tag goes second when the first in_china entry has id 0,
                // otherwise first; e.g. [id 0, id 12] becomes [id 0, location, id 12] and [id 12]
                // becomes [location, id 12].
                if (reverseGeoResponse.in_china == 1) {
                    if (!dto.in_china.isNullOrEmpty() && dto.in_china[0].id == 0) {
                        subList.add(1, menu)
                    } else {
                        subList.add(0, menu)
                    }
                }
            }
            // The first tag is checked and its products requested at once, so the list matches the
            // default tag without a tap.
            if (subList.isNotEmpty()) {
                subList.forEach {
                    it.isCheck = false
                }
                subList[0].isCheck = true
                obtainData(subList[0])
            }
            mHotSubTitleAdapter.setNewData(subList)
        }
        // The tap handler rebuilds the second row from the dto and location captured by this call;
        // a later setMenuData call replaces the listener and its captures.
        mTitleAdapter.setOnItemChildClickListener { _, _, position ->
            for (datum in mTitleAdapter.data) {
                datum.isCheck = false
            }
            mTitleAdapter.data[position].isCheck = true
            mTitleAdapter.notifyDataSetChanged()
            val item = mTitleAdapter.getItem(position)
            // Updated before the branches call obtainData, which reads it; a null item gives 1,
            // yet the when below then matches no branch.
            locationType = item?.id ?: 1
            var subList: MutableList<Menu_list> = mutableListOf()
            // Ids 1, 2 and 5 rebuild the row from in_china, out_china or special_exhibition,
            // adding the location tag when the location's in_china is 1 for id 1 and 0 for ids 2
            // and 5; ids 3 and 4 hide the row and request with a new Menu_list typed 3 or 4 whose
            // id and city_id stay at defaults. Each branch then pauses the player when
            // currentState is 3; other ids do nothing.
            when (item?.id) {
                1 -> {
                    headerView.subTitle1.visiable()
                    // 国内
                    if (dto != null) {
                        subList.addAll(dto.in_china)
                        if (reverseGeoResponse != null) {
                            val menu = Menu_list().apply {
                                title = reverseGeoResponse.city_name
                                city_id = (reverseGeoResponse.city_id ?: "0").toInt()
                            }
                            if (reverseGeoResponse.in_china == 1) {
                                if (!dto.in_china.isNullOrEmpty() && dto.in_china[0].id == 0) {
                                    subList.add(1, menu)
                                } else {
                                    subList.add(0, menu)
                                }
                            }
                        }
                        subList.forEach { menu ->
                            menu.isCheck = false
                        }
                        // With an empty list and no location tag nothing is requested and the row
                        // is cleared.
                        if (subList.size > 0) {
                            subList[0].isCheck = true
                            obtainData(subList[0])
                        }
                        mHotSubTitleAdapter.setNewData(subList)
                    }
                    if (headerView.jzvdStd.currentState == 3) {
                        Jzvd.goOnPlayOnPause()
                    }
                }
                2 -> {
                    headerView.subTitle1.visiable()
                    // 境外
                    if (dto != null) {
                        subList.addAll(dto.out_china)
                        if (reverseGeoResponse != null) {
                            val menu = Menu_list().apply {
                                title = reverseGeoResponse.city_name
                                city_id = (reverseGeoResponse.city_id ?: "0").toInt()
                            }
                            if (reverseGeoResponse.in_china == 0) {
                                if (!dto.out_china.isNullOrEmpty() && dto.out_china[0].id == 0) {
                                    subList.add(1, menu)
                                } else {
                                    subList.add(0, menu)
                                }
                            }
                        }
                        subList.forEach { menu ->
                            menu.isCheck = false
                        }
                        if (subList.size > 0) {
                            subList[0].isCheck = true
                            obtainData(subList[0])
                        }
                        mHotSubTitleAdapter.setNewData(subList)
                    }
                    if (headerView.jzvdStd.currentState == 3) {
                        Jzvd.goOnPlayOnPause()
                    }
                }
                3 -> {
                    headerView.subTitle1.gone()
                    val menu_list = Menu_list().apply {
                        type = 3
                    }
                    obtainData(menu_list)
                    if (headerView.jzvdStd.currentState == 3) {
                        Jzvd.goOnPlayOnPause()
                    }
                }
                4 -> {
                    headerView.subTitle1.gone()
                    val menu_list = Menu_list().apply {
                        type = 4
                    }
                    obtainData(menu_list)
                    if (headerView.jzvdStd.currentState == 3) {
                        Jzvd.goOnPlayOnPause()
                    }
                }
                // 特色场景
                5 -> {
                    headerView.subTitle1.visiable()
                    if (dto != null) {
                        subList.addAll(dto.special_exhibition)
                        if (reverseGeoResponse != null) {
                            val menu = Menu_list().apply {
                                title = reverseGeoResponse.city_name
                                city_id = (reverseGeoResponse.city_id ?: "0").toInt()
                            }
                            if (reverseGeoResponse.in_china == 0) {
                                if (!dto.special_exhibition.isNullOrEmpty() && dto.special_exhibition[0].id == 0) {
                                    subList.add(1, menu)
                                } else {
                                    subList.add(0, menu)
                                }
                            }
                        }
                        subList.forEach {
                            it.isCheck = false
                        }
                        if (subList.size > 0) {
                            subList[0].isCheck = true
                            obtainData(subList[0])
                        }
                        mHotSubTitleAdapter.setNewData(subList)
                    }
                    if (headerView.jzvdStd.currentState == 3) {
                        Jzvd.goOnPlayOnPause()
                    }
                }
            }
        }

    }

    //----讲解员场次路线----
    private fun initSpeakerSessionUI() {
        // Binds the three speaker-session rows, resets the category to 1 and seeds the category
        // row with id 1 checked and id 2 unchecked.
        headerView.subTitle3.adapter = mSpeakerSessionScenicTitleAdapter
        //讲解员场次路线页面一级菜单
        headerView.recTitle2.layoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        headerView.recTitle2.adapter = mSpeakerSessionTitleAdapter
        speakerSessionCurrentCate = 1
        mSpeakerSessionTitleAdapter.setNewData(
            mutableListOf(
                Menu_list().apply {
                    id = 1
                    title = "国内"
                    isCheck = true
                },
                Menu_list().apply {
                    id = 2
                    title = "海外"
                }))
        headerView.subTitle2.layoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        headerView.subTitle2.adapter = mSpeakerSessionSubTitleAdapter

        // Category tap: marks the tapped tag and takes its id as speakerSessionCurrentCate, but
        // branches on position, so position 0 loads in_china and position 1 loads out_china.
        mSpeakerSessionTitleAdapter.setOnItemChildClickListener { _, _, position ->
            for (datum in mSpeakerSessionTitleAdapter.data) {
                datum.isCheck = false
            }
            mSpeakerSessionTitleAdapter.data[position].isCheck = true
            mSpeakerSessionTitleAdapter.notifyDataSetChanged()
            val item = mSpeakerSessionTitleAdapter.getItem(position)
            speakerSessionCurrentCate = item?.id ?: 1
            when (position) {
                //国内数据设置
                0 -> {
                    var id: Int = 0
                    headerView.subTitle2.visiable()
                    headerView.subTitle3.visiable()
                    // Checks the first city of the chosen list and requests its id, page 1 of 4
                    // with "" as scenic argument; id stays 0 when the list is missing or empty,
                    // and the scenic row shows that first city's scenic_arr, all unchecked.
                    if (subSpeakerSessionCity != null && !subSpeakerSessionCity!!.in_china.isNullOrEmpty() && subSpeakerSessionCity!!.in_china.size > 0) {
                        subSpeakerSessionCity!!.in_china.forEach { it.isCheck = false }
                        subSpeakerSessionCity!!.in_china[0].isCheck = true
                        id = subSpeakerSessionCity!!.in_china[0].id
                    }
                    mSpeakerSessionSubTitleAdapter.setNewData(subSpeakerSessionCity?.in_china)
                    //景点标签条数据
                    subSpeakerSessionCity?.in_china!![0].scenic_arr?.forEach {
                        it.isCheck = false
                    }
                    mSpeakerSessionScenicTitleAdapter.setNewData(subSpeakerSessionCity?.in_china!![0].scenic_arr)
                    viewModel.getSpeakerSessionProductList(speakerSessionCurrentCate, id, 1, 4, "")
                }
                //海外数据设置
                1 -> {
                    var id: Int = 0
                    headerView.subTitle2.visiable()
                    headerView.subTitle3.visiable()
                    if (subSpeakerSessionCity != null && !subSpeakerSessionCity!!.out_china.isNullOrEmpty() && subSpeakerSessionCity!!.out_china.size > 0) {
                        subSpeakerSessionCity!!.out_china.forEach { it.isCheck = false }
                        subSpeakerSessionCity!!.out_china[0].isCheck = true
                        id = subSpeakerSessionCity!!.out_china[0].id
                    }
                    mSpeakerSessionSubTitleAdapter.setNewData(subSpeakerSessionCity?.out_china)
                    //景点标签条数据
                    subSpeakerSessionCity?.out_china!![0].scenic_arr?.forEach {
                        it.isCheck = false
                    }
                    mSpeakerSessionScenicTitleAdapter.setNewData(subSpeakerSessionCity?.out_china!![0].scenic_arr)
                    viewModel.getSpeakerSessionProductList(speakerSessionCurrentCate, id, 1, 4, "")
                }
            }
        }
    }

    /**
     * 讲解员场次路线数据
     */
    fun setSpeakerSessionCityData(subSpeakerSessionCity: GoldSayDTO.ProductDTO? = null) {
        // Stores the city data read later by the speaker tab and category taps, and rebinds
        // subTitle2 to the city adapter.
        this.subSpeakerSessionCity = subSpeakerSessionCity
        headerView.subTitle2.adapter = mSpeakerSessionSubTitleAdapter
        val reverseGeoResponse =
            MainMMKV.get().getObject("mainmmkv_location") as Reverse_GeoResponse.Data?
        var firstGroupId: Int = 0
        //首项不是“全部”时，在最前面插入“全部”
        if (!subSpeakerSessionCity?.in_china.isNullOrEmpty() && subSpeakerSessionCity!!.in_china[0].id != 0) {
            // When in_china is non-empty and its first id is not 0, an entry with id 0 carrying
            // the dto's in_china_scenic_arr is prepended; this changes the dto's own list, so a
            // second call with the same object finds id 0 first and adds nothing.
            subSpeakerSessionCity.in_china?.add(0, Menu_list().apply {
                id = 0
                title = "全部"
                scenic_arr = subSpeakerSessionCity.in_china_scenic_arr
            })
        }
        /**
         * 默认选中第一项，景点标签条使用第一项的景点数据
         */
        subSpeakerSessionCity?.in_china?.forEachIndexed { index, it ->
            it.apply {
                // The first entry is checked, its id kept for the request and its scenic_arr shown
                // in the scenic row; isCheck on other entries is left as it was.
                if (index == 0) {
                    isCheck = true
                    firstGroupId = id
                    mSpeakerSessionScenicTitleAdapter.setNewData(scenic_arr)
                }
                /**
                 * 该项id与定位城市id相同时，将id设为它的city_id
                 */
                if (!reverseGeoResponse?.city_id.isNullOrEmpty() && id.toString() == reverseGeoResponse?.city_id) {
                    // An entry whose id, as a string, equals the location's city_id gets that id
                    // as city_id; e.g. id 12 with a located city_id of "12" gives city_id 12.
                    city_id = id
                }
            }
        }
        mSpeakerSessionSubTitleAdapter.setNewData(subSpeakerSessionCity?.in_china)
        // Requests page 1 of 4 for the current category and the first entry's id, 0 when in_china
        // is null or empty.
        viewModel.getSpeakerSessionProductList(speakerSessionCurrentCate, firstGroupId, 1, 4, "")
        headerView.recTitle2.visiable(!subSpeakerSessionCity?.out_china.isNullOrEmpty())
    }


    /**
     * 讲解员场次路线产品数据
     */
    fun setSpeakerSessionProductData(products: List<GuiderProductData>?) {
        // Each delivery switches the shared RecyclerView to the speaker adapter, even while the
        // hot-route tab is showing.
        headerView.rv.adapter = speakerSessionAdapter
        speakerSessionAdapter.setNewData(products)
    }

    private fun obtainData(menu_list: Menu_list) {
        // isAbroad is true only when locationType is 3; the request sends locationType, the tag's
        // id, its city_id and 0 as the fourth argument.
        if (locationType == 3) adapter.isAbroad = true
        else adapter.isAbroad = false
        viewModel.getRecomProductList(locationType, menu_list.id, menu_list.city_id, 0)
    }


}
