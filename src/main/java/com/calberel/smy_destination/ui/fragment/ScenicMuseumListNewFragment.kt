/*
 * Shows a museum and scenic-spot list screen: a top bar with the city name and a search box, a
 * four-tab filter strip backed by a ViewPager of ScenicMuseumListTabFragment pages, and a main
 * list fragment added into R.id.fl. initData works out the city, builds the tabs and the list
 * fragment, then asks DestViewModel for the category data. When that data arrives, the observer
 * picks default filter ids, chooses which tab to select and gives each tab page its options.
 * EventBus messages, handled on the main thread, later rename tabs, switch the city or request the
 * categories again. Search text goes straight into contentFg.mSearchContent.
 */
package com.calberel.smy_destination.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.flyco.tablayout.listener.OnTabSelectListener
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_basemodule.common.dto.APPH5Dto
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_destination.R
import com.calberel.smy_destination.databinding.FragmentScenicMuseumListNewBinding
import com.calberel.smy_destination.viewmodel.DestFactory
import com.calberel.smy_destination.viewmodel.DestViewModel
import com.bratetra.basecomponet.common.bean.Reverse_GeoResponse
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.ex.gone

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ScenicMuseumListNewFragment : BaseFragmentEx<FragmentScenicMuseumListNewBinding, DestViewModel>() {
    private val fragmentLists = ArrayList<Fragment>()
    private val titleLists = ArrayList<String>()
    var pagerAdapter: BaseFragmentPagerAdapter? = null

    /**
     * Index of the tab to select, with the same meanings as the tab order built in initData. Only
     * the category observer changes it, and initData reads it again if it runs a second time.
     */
    var mPage = 0;//当前填几  0博物馆 1分类 2等级 3排序
    var city_id = 0//目的地id
    /**
     * Starts as 2 in initData. The observer then replaces it with the id of the matched
     * explain_type entry, and event 50005 replaces it with event.event_type.
     */
    var scenicType = 0//0全部 1景区 2博物馆
    var classifyType = 0//分类
    var levelType = 0//等级
    var sortType = 0//智能排序

    /**
     * Becomes true after the first successful category load. If initData runs again on the same
     * instance, the category request and the adding of contentFg are skipped, so no second list
     * fragment is stacked into R.id.fl.
     */
    var showData = false;

    /**
     * Tries three sources in turn: the cached location's id, then the stored destination id, then
     * the server's default destination when the id is still null, empty or "0". For example, no
     * cached location, a stored "0" and a server default of 110 give 110.
     */
    fun getCityId(): Int {
        val locationBean = MainMMKV.get().getObject("mainmmkv_location") as Reverse_GeoResponse.Data?
        var destCityId = locationBean?.id
        if (destCityId == null) {
            destCityId = SharedPreference.getDestId();
        }
        if (destCityId.isNullOrEmpty() || destCityId.equals("0")) {
            //默认值再取服务器配置
            val apph5Dto = H5URLMMKV.get().getObject("KEYAPPH5Dto") as APPH5Dto?
            if (apph5Dto != null && apph5Dto.default_destination != null) {
                destCityId = apph5Dto.default_destination.destination_city_id.toString()
            }
        }
        return destCityId.toInt()
    }

    /**
     * Uses the same lookup order as getCityId but ends with the fixed name "北京" instead of a
     * server value, so the city name and the city id can come from different sources.
     */
    fun getCityName(): String {
        val locationBean = MainMMKV.get().getObject("mainmmkv_location") as Reverse_GeoResponse.Data?
        var destCityName = locationBean?.city_name
        if (destCityName == null) {
            destCityName = SharedPreference.getLocationCityName();
        }
        if (destCityName.isNullOrEmpty()) {
            destCityName = "北京"
        }
        return destCityName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun initData() {
        super.initData()

        Log.i("onEventMainThread", "initData9999999999999999999999999 showData=" + showData)


        // Only the main list fragment receives city_id. The tab pages get the filter ids instead.
        city_id = getCityId()

        scenicType = 2 //博物馆

        var smy_title = getCityName()
        // Both lists are cleared before filling so that a second run of initData does not add
        // duplicate tabs. The title order must match the index switch in the observer and the
        // meanings of mPage.
        titleLists.clear();
        titleLists.add("博物馆")
        titleLists.add("分类")
        titleLists.add("等级")
        titleLists.add("智能排序")
        fragmentLists.clear()

        // Each page gets its tab index and the current filter id. classifyType, levelType and
        // sortType are still at their starting values here, because only the observer sets them.
        fragmentLists.add(
            ScenicMuseumListTabFragment(
                0,
                scenicType,
                null
            )
        )
        fragmentLists.add(
            ScenicMuseumListTabFragment(
                1,
                classifyType,
                null
            )
        )
        fragmentLists.add(
            ScenicMuseumListTabFragment(
                2,
                levelType,
                null
            )
        )
        fragmentLists.add(
            ScenicMuseumListTabFragment(
                3,
                sortType,
                null
            )
        )
        pagerAdapter =
            BaseFragmentPagerAdapter(
                fragmentLists,
                childFragmentManager
            )
        // A limit equal to the page count (4) keeps every tab page instantiated rather than
        // destroyed when it moves off screen.
        binding.vp.offscreenPageLimit = fragmentLists.size
        binding.vp.adapter = pagerAdapter
        binding.mTabLayout.setViewPager(
            binding.vp,
            titleLists.toTypedArray()
        )
        // The first run requests categories for scenicType 2 and adds the list fragment through
        // the child fragment manager, so it lives and dies with this fragment.
        if (!showData) {
            viewModel.explain_cate_list(scenicType)//根据城市判断数据层
            // 把列表内容 fragment 添加到主界面
            contentFg = ScenicMuseumListFragment.newInstance(
                scenicType,
                classifyType,
                levelType,
                sortType,
                city_id
            )
            contentFg?.let { FragmentUtils.add(childFragmentManager, it, R.id.fl) }
        }

        // Posted so that the page switch happens after the adapter and tab layout are attached. On
        // a second run this restores the last chosen tab.
        binding.vp.post {
            binding.vp.currentItem = mPage
        }
        binding.tvName.text = smy_title//给顶部栏 州设置名字


        // The observer uses the view lifecycle as owner, so it is removed when the view is
        // destroyed.
        viewModel.explain_cate_list.observe(
            viewLifecycleOwner
        ) { booleanResource ->
            booleanResource?.let {

                // On success, each filter first defaults to the first entry of its list.
                // scenicType is then mapped to a title, and the lists are searched in order
                // (explain_type, parent_cate, level_type, sort) for an entry with that title. The
                // first match sets mPage, that filter's id and that tab's title. For example,
                // scenicType 2 gives "博物馆"; an explain_type entry with that title and id 5 sets
                // mPage 0, scenicType 5 and titleLists[0] "博物馆".
                if (booleanResource.status === Resource.Status.SUCCESS) {
                    showData = true
                    if (!booleanResource.data!!.parent_cate.isNullOrEmpty()) {
                        classifyType = booleanResource.data!!.parent_cate!![0].id
                    }
                    if (!booleanResource.data!!.level_type.isNullOrEmpty()) {
                        levelType = booleanResource.data!!.level_type[0].id
                    }
                    if (!booleanResource.data!!.sort.isNullOrEmpty()) {
                        sortType = booleanResource.data!!.sort!![0].id
                    }
                    //选择的分类
                    var mType = when (scenicType) {
                        0 -> {
                            "全部"
                        }
                        1 -> {
                            "景区"
                        }
                        2 -> {
                            "博物馆"
                        }
                        else -> {
                            ""
                        }
                    }

                    if (mType.isNotEmpty()) {

                        val explainList =
                            booleanResource.data!!.explain_type.filter {
                                it.title == mType
                            }
                        if (explainList.isNotEmpty()) {
                            mPage = 0

                            scenicType = explainList[0].id
                            titleLists[0] = (explainList[0].title)
                        } else {
                            val classList =
                                booleanResource.data!!.parent_cate?.filter {
                                    it.title == mType
                                }
                            if (!classList.isNullOrEmpty()) {
                                mPage = 1

                                classifyType = classList[0].id
                                titleLists[1] = (classList[0].title)
                            } else {
                                val levelList =
                                    booleanResource.data!!.level_type.filter {
                                        it.title == mType
                                    }
                                if (levelList.isNotEmpty()) {
                                    mPage = 2

                                    levelType = levelList[0].id
                                    titleLists[2] = (levelList[0].title)
                                } else {
                                    val sortList =
                                        booleanResource.data!!.sort?.filter {
                                            it.title == mType
                                        }
                                    if (!sortList.isNullOrEmpty()) {
                                        mPage = 3

                                        sortType = sortList[0].id
                                        titleLists[3] = (sortList[0].title)
                                    }
                                }
                            }
                        }
                    }
                    // Guards getTitleView against a title strip that has fewer tabs than mPage.
                    if (binding.mTabLayout.tabCount > mPage) {
                        binding.mTabLayout.getTitleView(mPage)?.text = titleLists[mPage]
                    }
                    binding.vp.currentItem = mPage
                    // The cast holds because only ScenicMuseumListTabFragment instances are added
                    // above. Page 0 also receives the resolved scenicType, while the other pages
                    // get only their lists.
                    for (index in 0 until fragmentLists.size) {
                        val fragment = fragmentLists[index]
                        val mTabFragment = fragment as ScenicMuseumListTabFragment
                        when (index) {
                            0 -> {
                                mTabFragment.showData(
                                    booleanResource.data!!.explain_type,
                                    scenicType
                                )
                            }
                            1 -> {
                                mTabFragment.showData(booleanResource.data!!.parent_cate)
                            }
                            2 -> {
                                mTabFragment.showData(booleanResource.data!!.level_type)
                            }
                            3 -> {
                                mTabFragment.showData(booleanResource.data!!.sort)
                            }
                        }
                    }
                }
            }
        }


        // Must run after setViewPager, because updateTabView reads the tab count from the tab
        // layout.
        initTab()

        //点击搜索
        binding.tvSearch.setOnClickListener {
            // Posts the query as event 50009 for other subscribers; onEvent below has no case for
            // 50009.
            val sea = binding.et.text.toString()
            KeyboardUtils.hideSoftInput(requireActivity())
            EventBus.getDefault().post(MessageEvent(50009, sea))
        }

        //选择城市
        binding.tvName.setOnClickListener {
            // Opens the city picker with smy_type false. The city change itself is applied in the
            // 50003 case of onEvent.
            AppRouter.getInstance().build("/dest/path/ElderScenicSelectActivity")
                .withBoolean("smy_type", false)
                .navigation(requireActivity())
        }
        binding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Shows the clear icon only when there is text. Each edit, including clearing the box,
            // is written to the list fragment's search content, with null or empty text stored as
            // "".
            override fun afterTextChanged(s: Editable?) {
                binding.ivDeleteSearch.gone(s == null || s.isEmpty())
                if (s == null || s.isEmpty()) {
                    //列表刷新
                    contentFg?.mSearchContent = ""
                } else {
                    //列表刷新
                    contentFg?.mSearchContent = s.toString()
                }
            }
        })
        // Clearing the text also fires afterTextChanged, so the icon and the search content are
        // set twice to the same values.
        binding.ivDeleteSearch.setOnClickListener {
            binding.et.setText("")
            binding.ivDeleteSearch.gone()
            //列表刷新
            contentFg?.mSearchContent = ""
        }
    }

    /**
     * Tab clicks and page swipes both go through updateTabView, so the bold title follows the
     * selected page whichever way it changes.
     */
    private fun initTab() {

        binding.mTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                updateTabView(position)
            }

            override fun onTabReselect(position: Int) {
            }
        })

        // 初始化选中状态

        updateTabView(0) // 默认选中第一个TAB

        // 监听ViewPager页面切换
        binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                updateTabView(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * 更新Tab视图
     */
    private fun updateTabView(selectedPosition: Int) {
        // Walks every tab and makes only the selected one bold. An index outside the range makes
        // no title bold.
        val tabCount = binding.mTabLayout.tabCount
        for (i in 0 until tabCount) {
            val titleView = binding.mTabLayout.getTitleView(i)
            if (i == selectedPosition) {
                // 选中时设置加粗
                titleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                // 未选中时设置正常
                titleView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
    }

    /**
     * Null until the first initData adds it. Every use is null-safe because events or text changes
     * may arrive before that.
     */
    var contentFg: ScenicMuseumListFragment? = null //主列表

    /**
     * Handles EventBus messages by eventId. Ids 50006–50008 only rename tabs, while 50003 and
     * 50005 change data as well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        Log.i("onEventMainThread", "event.eventId0=" + event.eventId)

        when (event.eventId) {
            //目的地切换
            50003 -> {
                // A null content gives city id 0. The refresh runs 200 ms later on the city name
                // view's message queue rather than at once.
                contentFg?.mCityId = event.content?.toInt() ?: 0
                binding.tvName.text = (event.title ?: "")
                binding.tvName.postDelayed({
                    kotlin.run {
                        contentFg?.refreshData(true)
                    }
                }, 200)
            }

            // Changing the top-level type resets tabs 1–3 to their default titles. It then
            // requests the categories again, and the observer recomputes every filter and the
            // selected tab.
            50005 -> {
                //一级切换 博物馆
                if (event.title != null) {
                    if (binding.mTabLayout.tabCount > 0) {
                        val textView = binding.mTabLayout.getTitleView(0)
                        textView?.text = event.title
                    }

                }
                if (binding.mTabLayout.tabCount > 1) {
                    val textView = binding.mTabLayout.getTitleView(1)

                    textView?.text = "分类"
                }
                if (binding.mTabLayout.tabCount > 2) {
                    val textView = binding.mTabLayout.getTitleView(2)
                    textView?.text = "等级"

                }
                if (binding.mTabLayout.tabCount > 3) {
                    val textView = binding.mTabLayout.getTitleView(3)
                    textView?.text = "智能排序"
                }
                scenicType = event.event_type
                viewModel.explain_cate_list(scenicType)

            }
            // In this case and the next two, the title "全部" is shown as the tab's default name
            // instead, for example "分类" for tab 1. Events without a title are ignored.
            50006 -> {
                //二级分类
                if (event.title != null) {
                    if (binding.mTabLayout.tabCount > 1) {
                        val textView = binding.mTabLayout.getTitleView(1)
                        textView?.text =
                            if (event.title == "全部") "分类" else event.title
                    }

                }

            }
            50007 -> {
                //三级分类
                if (event.title != null) {
                    if (binding.mTabLayout.tabCount > 2) {
                        val textView = binding.mTabLayout.getTitleView(2)
                        textView?.text =
                            if (event.title == "全部") "等级" else event.title
                    }

                }
            }
            50008 -> {
                //排序
                if (event.title != null) {
                    if (binding.mTabLayout.tabCount > 3) {
                        val textView = binding.mTabLayout.getTitleView(3)
                        textView?.text = if (event.title == "全部") "智能排序" else event.title
                    }

                }
            }
        }
    }


    /**
     * Inflates with the fragment's own layoutInflater and ignores the given inflater and
     * container, so the root is not attached to a parent here.
     */
    override fun getBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentScenicMuseumListNewBinding {
        return FragmentScenicMuseumListNewBinding.inflate(layoutInflater)
    }

    /**
     * The view model is scoped to this fragment through ViewModelProvider with the module's
     * factory, so it outlives view recreation but not the fragment.
     */
    override fun getViewModel(): DestViewModel {
        return ViewModelProvider(
            this,
            DestFactory.get(mContext)
        )[DestViewModel::class.java]
    }


    /**
     * Both lazy flags return false.
     */
    override fun lazy(): Boolean {
        return false
    }

    override fun isLazyMode(): Boolean {
        return false
    }


    override fun initView() {

    }

    override fun isEventBusOn(): Boolean {
        return true
    }


}
