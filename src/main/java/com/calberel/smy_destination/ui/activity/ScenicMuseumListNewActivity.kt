/*
 * Shows a searchable list of scenic spots and museums under a header: four filter tabs ("景区",
 * "分类", "等级", "智能排序") sit in a ViewPager, and a separate ScenicMuseumListFragment in R.id.fl shows
 * the results. initView builds the pages, attaches the content fragment, and asks DestViewModel
 * for the category lists. When that result arrives, the observer fills every tab and picks the
 * starting filter ids. The search field keeps the content fragment's mSearchContent current.
 * EventBus messages 50003 and 50005 to 50008 change the city, the scenic type or the tab titles
 * after startup.
 */
package com.calberel.smy_destination.ui.activity

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.flyco.tablayout.listener.OnTabSelectListener
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_destination.R
import com.calberel.smy_destination.databinding.ActivityScenicMuseumListNewBinding
import com.calberel.smy_destination.dto.ScenicCateDto
import com.calberel.smy_destination.ui.fragment.ScenicMuseumListFragment
import com.calberel.smy_destination.ui.fragment.ScenicMuseumListTabFragment
import com.calberel.smy_destination.viewmodel.DestFactory
import com.calberel.smy_destination.viewmodel.DestViewModel
import com.bratetra.ex.gone

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/dest/path/ScenicMuseumListNewActivity")
class ScenicMuseumListNewActivity: BaseActivityEx<ActivityScenicMuseumListNewBinding, DestViewModel>() {

    /**
     * Parallel to titleLists: the fragment at index i is the page whose tab title is
     * titleLists[i]. The loop in the observer relies on every entry being a
     * ScenicMuseumListTabFragment.
     */
    private val fragmentLists = arrayListOf<Fragment>()
    private val titleLists: MutableList<String> = mutableListOf()

    /**
     * Filled from the "smy_city" extra and given to the content fragment once. Event 50003 later
     * changes the fragment's mCityId but not this field.
     */
    var city_id: Int = 0
    var scenicType = 0
    var classifyType = 0
    var levelType = 0
    var sortType = 0

    override fun initView() {
        city_id = intent.getIntExtra("smy_city", 0)
        scenicType = intent.getIntExtra("smy_type", 0)
        val smy_name = intent.getStringExtra("smy_name")

        titleLists.clear()
        titleLists.add("景区")
        titleLists.add("分类")
        titleLists.add("等级")
        titleLists.add("智能排序")
        // The tab fragments are built before any category data exists. At this point classifyType,
        // levelType and sortType still hold 0, and only scenicType comes from the intent.
        fragmentLists.add(ScenicMuseumListTabFragment(0, scenicType, null))
        fragmentLists.add(ScenicMuseumListTabFragment(1, classifyType, null))
        fragmentLists.add(ScenicMuseumListTabFragment(2, levelType, null))
        fragmentLists.add(ScenicMuseumListTabFragment(3, sortType, null))

        val adapter = BaseFragmentPagerAdapter(fragmentLists, supportFragmentManager)
        // A limit equal to the page count keeps all four pages alive instead of only the
        // neighbours of the current one.
        binding.vp.offscreenPageLimit = fragmentLists.size
        binding.vp.adapter = adapter
        binding.mTabLayout.setViewPager(binding.vp, titleLists.toTypedArray())
        // Posting defers the jump until the pager has laid out its pages, so it uses whatever
        // mPage holds when the queued runnable runs.
        binding.vp.post {
            //无论如何都要跳转到mPage这一页
            binding.vp.currentItem = mPage
        }

        // newInstance may return null, so contentFg is nullable and every later use goes through
        // ?.
        val fragment = ScenicMuseumListFragment.newInstance(scenicType, classifyType, levelType, sortType, city_id)
        contentFg = fragment
        if (fragment != null) {
            FragmentUtils.add(supportFragmentManager, fragment, R.id.fl)
        }

        binding.tvName.text = (if (smy_name.isNullOrEmpty()) "" else smy_name)

        // Starts the request; its result is delivered to the observer below, both now and again
        // each time event 50005 requests the list.
        viewModel.explain_cate_list(scenicType)
        viewModel.explain_cate_list.observe(this, {
            if(it != null) when (it.status){
                Resource.Status.SUCCESS->{
                    val data: ScenicCateDto = it.data

                    // Each filter defaults to the first entry of its list. If a list is null or
                    // empty, the id it already had is kept.
                    if (!data.parent_cate.isNullOrEmpty()) classifyType = data.parent_cate[0].id
                    if (!data.level_type.isNullOrEmpty()) levelType = data.level_type[0].id
                    if (!data.sort.isNullOrEmpty()) sortType = data.sort[0].id

                    //按类型名称依次在各菜单中查找匹配项,
                    // 记录所在页并更新对应的标题
                    val typeName = when(scenicType){
                            0-> "全部"
                            1-> "景区"
                            2-> "博物馆"
                            else-> ""
                        }
                    if (typeName.isNotEmpty()){
                        //然后定位到具体的某个item
                        val explain_type = data.explain_type.filter { item->
                            item.title == typeName
                        }
                        // The four lists are searched in tab order and the first match wins. For
                        // example, scenicType 2 gives "博物馆": if explain_type has no item with that
                        // title but parent_cate does, then mPage becomes 1, classifyType takes
                        // that item's id and titleLists[1] takes its title.
                        if (explain_type.isNotEmpty()){
                            mPage = 0
                            scenicType = explain_type[0].id
                            titleLists[0] = explain_type[0].title
                        }
                        else{
                            val parent_cate = data.parent_cate.filter { item->
                                item.title == typeName
                            }
                            if (parent_cate.isNotEmpty()){
                                mPage = 1
                                classifyType = parent_cate[0].id
                                titleLists[1] = parent_cate[0].title
                            }
                            else{
                                val level_type = data.level_type.filter { item->
                                    item.title == typeName
                                }
                                if (level_type.isNotEmpty()){
                                    mPage = 2
                                    levelType = level_type[0].id
                                    titleLists[2] = level_type[0].title
                                }
                                else{
                                    val sort = data.sort.filter { item->
                                        item.title == typeName
                                    }
                                    if (sort.isNotEmpty()){
                                        mPage = 3
                                        sortType = sort[0].id
                                        titleLists[3] = sort[0].title
                                    }
                                }
                            }
                        }
                    }

                    // Each tab gets the list for its own position. Only tab 0 also gets a selected
                    // id (scenicType), so the other tabs receive no preselection here.
                    for ((index, element) in fragmentLists.withIndex()) {
                        val fragment = element as ScenicMuseumListTabFragment
                        when(index){
                            0-> fragment.showData(data.explain_type, scenicType)
                            1-> fragment.showData(data.parent_cate)
                            2-> fragment.showData(data.level_type)
                            3-> fragment.showData(data.sort)
                        }

                    }
                }
                else -> {}
            }
        })

        initTab()

        // Posts the typed text under event id 50009; this activity's own onEvent has no branch for
        // that id.
        binding.tvSearch.setOnClickListener {
            val et = binding.et.text.toString()
            KeyboardUtils.hideSoftInput(this)
            EventBus.getDefault().post(MessageEvent(50009, et))
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        // Opens the selection screen with smy_type false; a choice made there comes back through
        // event 50003 in onEvent.
        binding.tvName.setOnClickListener {
            AppRouter
                    .getInstance()
                    .build("/dest/path/ElderScenicSelectActivity")
                    .withBoolean("smy_type", false)
                    .navigation(this)
        }

        binding.et.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The flag is true exactly when the text is null or empty, the same test that
                // picks between "" and the text just below.
                gone(binding.ivDeleteSearch, if (s == null || s.isEmpty()) true else false)

                if (s == null || s.isEmpty()) {
                    contentFg?.mSearchContent = ""
                } else {
                    contentFg?.mSearchContent = s.toString()
                }
            }

        })

        // Clearing the field also fires afterTextChanged above, which applies the same hide and
        // empty mSearchContent.
        binding.ivDeleteSearch.setOnClickListener {
            binding.et.setText("")
            gone(binding.ivDeleteSearch)
            contentFg?.mSearchContent = ""
        }

    }

    override fun initData() {
    }


    /**
     * Index of the tab page to show first. It stays 0 unless the observer matches the type name in
     * one of the later lists.
     */
    var mPage = 0
    var contentFg: ScenicMuseumListFragment? = null

    /**
     * Tab taps and swipes both go through updateTabView, so the bold title follows the current
     * page however it was changed. Tab 0 is bolded before any selection happens.
     */
    private fun initTab() {
        binding.mTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                updateTabView(position)
            }

            override fun onTabReselect(position: Int) {

            }
        })
        updateTabView(0)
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
     * Only the title at position is bold and all others are normal. A position outside 0 until
     * count leaves every title normal, and with no tabs nothing changes.
     */
    private fun updateTabView(position: Int) {
        val count: Int = binding.mTabLayout.getTabCount()
        if (count > 0) {
            for (i in 0 until count) {
                val tv = binding.mTabLayout.getTitleView(i)
                if (i == position) {
                    tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    tv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }
        }
    }


    override fun getBinding() = ActivityScenicMuseumListNewBinding.inflate(layoutInflater)

    /**
     * DestFactory.get(mContext) supplies the factory that ViewModelProvider uses to build the
     * DestViewModel for this activity.
     */
    override fun getViewModel() = ViewModelProvider(this, DestFactory.get(mContext)).get(DestViewModel::class.java)

    override fun isEventBusOn() = true
    override fun isDarkFont() = true
    override fun initVariableId() = 0


    //region --- EventBus ---
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent){
        // The MessageEvent fields are read differently per id: content carries a city id, title
        // carries a label and event_type carries a scenic type.
        when(event.eventId){
            50003 -> {
                // A null content counts as city 0. Non-numeric text makes parseInt throw
                // NumberFormatException.
                contentFg?.mCityId = Integer.parseInt(event.content?: "0")

                val scenicName = event.title
                binding.tvName.text = (if (scenicName.isNullOrEmpty()) "" else scenicName)
                // The refresh runs 200 ms after the new name is shown, and only if a content
                // fragment exists.
                binding.tvName.postDelayed({
                    contentFg?.refreshData(true)
                }, 200)
            }
            // Renames tab 0, restores the default labels of tabs 1 to 3 on screen, then fetches
            // the category list again for the new type. That rerun of the observer refills all
            // tabs. titleLists itself is not touched here.
            50005 -> {
                val title = event.title
                if (title != null && binding.mTabLayout.tabCount > 0){
                    binding.mTabLayout.getTitleView(0)?.text = "$title"
                }
                //同时重置另外3个标签的标题
                if (binding.mTabLayout.tabCount > 1) binding.mTabLayout.getTitleView(1)?.text = "分类"
                if (binding.mTabLayout.tabCount > 2) binding.mTabLayout.getTitleView(2)?.text = "等级"
                if (binding.mTabLayout.tabCount > 3) binding.mTabLayout.getTitleView(3)?.text = "智能排序"
                scenicType = event.event_type
                viewModel.explain_cate_list(scenicType)
            }
            // Events 50006, 50007 and 50008 each rename one tab, guarded by tabCount. A title of
            // "全部" restores that tab's default label: for example, "全部" on tab 1 shows "分类".
            50006 -> {
                val title = event.title
                if (title != null && binding.mTabLayout.tabCount > 1){
                    binding.mTabLayout.getTitleView(1)?.text = (if (title != "全部") title else "分类")
                }
            }
            50007 -> {
                val title = event.title
                if (title != null && binding.mTabLayout.tabCount > 2){
                    binding.mTabLayout.getTitleView(2)?.text = (if (title != "全部") title else "等级")
                }
            }
            50008 -> {
                val title = event.title
                if (title != null && binding.mTabLayout.tabCount > 3){
                    binding.mTabLayout.getTitleView(3)?.text = (if (title != "全部") title else "智能排序")
                }
            }
        }
    }
    //endregion
}
