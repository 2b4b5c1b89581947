/*
 * Shows a two-page screen of video albums and videos with a filter drawer for sort order, parent
 * category, sub-tags and domestic or overseas destinations. When getVideoMenu delivers a menu
 * entity, the observer builds one VideoCateAlbumFragment per page, picks the starting page from
 * the smy_type extra and calls updateData. updateData checks the first entry of every filter list,
 * shortens lists of more than nine entries to nine behind a tap toggle, and sends the chosen ids
 * to the current page's fragment as a VideoCateEvent. Adapter click handlers only store ids in
 * fields such as pcid, scid, sort, city_id and country_id, and nothing is sent until tv_qr is
 * tapped or updateData runs again. The type field ties the page pickers and the tab strip to the
 * fragment that receives the event.
 */
package com.bratetra.video.ui.activity

import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.listener.OnTabSelectListener
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_basemodule.entity.VideoMenuEntity
import com.calberel.smy_basemodule.eventbus.eventbean.VideoCateEvent
import com.calberel.smy_basemodule.ui.activity.SearchCountryNewActivity
import com.calberel.smy_comlibrary.arch.Resource
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.view.widget.adapter.Fm_FlAdapter
import com.bratetra.ex.dp
import com.bratetra.ex.toJson
import com.bratetra.video.R
import com.bratetra.video.databinding.VideoCateAlbumActivityBinding
import com.bratetra.video.viewmodel.VideoFactory
import com.bratetra.video.viewmodel.VideoVIewModel
import kotlinx.android.synthetic.main.video_cate_album_activity.*

@Route(path = "/video/path/VideoCateAlbumActivity")
class VideoCateAlbumActivity : BaseActivityEx<VideoCateAlbumActivityBinding, VideoVIewModel>() {

    // Read from the smy_type extra in initParam. A value of 1 or 2 selects page mVideoType - 1,
    // and 1 also enables the one-time 纪录片 preselection in updateData.
    var mVideoType = 2; //1专辑 2视频

    // Set by updateData to the checked parent category and by a category click. It is sent as the
    // parent id in VideoCateEvent.
    private var pcid = 0//父分类id
    // Comes from the first tag of the chosen category in updateTag, or from a tag click. It is 0
    // when the category has no tags.
    private var scid = 0//子分类id 标签id
    var sort_list_adapter: Fm_FlAdapter? = null//排序
    var cate_list_adapter: Fm_FlAdapter? = null//父分类
    var city_list_adapter: Fm_FlAdapter? = null//目的地 国内
    var country_list_adapter: Fm_FlAdapter? = null//目的地 国外
    var tags_list_adapter: Fm_FlAdapter? = null//标签
    // Ids of the checked overseas and domestic entries. Both stay 0 until a menu with entries
    // arrives.
    private var country_id = 0
    private var city_id = 0
    // Set to the first sort entry's id by updateData, then to the clicked id.
    private var sort = 0//默认排序
    // Page index 0 or 1, taken from the ids in videoTypes or the pager position. It is not the
    // 1/2 value held in mVideoType.
    private var type = 0//专辑视频
    // Becomes true the first time the 纪录片 category is preselected. Later updateData calls, such as
    // the one from tv_cz, therefore check the first parent category instead.
    private var isFirst = false
    // Second page picker built from videoTypes. A click unchecks all entries and checks only the
    // clicked one. Its id, 0 or 1, becomes type and vp.currentItem, which also fires
    // onPageSelected.
    private val videoTypeAdapter: Fm_FlAdapter by lazy {
        Fm_FlAdapter(this).apply {
            setOnItemClickMenuListListener { v ->
                for (mv in videoTypes) {
                    mv.isCheck = false
                }
                v.isCheck = true
                this.notifyDataSetChanged()
                type = v.id
                if (type < 2) {
                    vp.currentItem = type
                }
            }
        }
    }
    // Filled by the menu observer with the album fragment at index 0 and the video fragment at
    // index 1, matching titleLists. The type field indexes into this list.
    private val fragmentLists = ArrayList<Fragment>()
    private val titleLists = mutableListOf("专辑", "视频")

    // Arrow icons for the expand toggles: Off marks a list cut to nine, On a fully shown list.
    // initView gives them bounds, which setCompoundDrawables needs before it can draw them.
    var slideBarOnDrawable: Drawable? = null
    var slideBarOffDrawable: Drawable? = null


    // Replaced with an empty entity in initMenuListener and then with the loaded menu. Every
    // filter list and both destination click handlers read from it.
    lateinit var mCourseMenuEntity: VideoMenuEntity
    // Holds the first nine entries of the category, domestic and overseas lists. These are the
    // same objects as in mCourseMenuEntity, so a check mark set in the short view also shows in
    // the full one.
    val mCourseMenuEntityLimit9 = VideoMenuEntity()

    // currentTags holds the sub-tags of the checked parent category, and currentsmallTags holds
    // its first nine for the collapsed view.
    val currentTags = ArrayList<Menu_list>()
    val currentsmallTags = ArrayList<Menu_list>()
    // Filled by initTableMenu with two entries, ids 0 and 1, matching the page indexes.
    val videoTypes = ArrayList<Menu_list>()


    // Same 1/2 values as mVideoType. The page index for each is the value minus one.
    companion object {
        const val TYPE_DOCUMENTARY = 1
        const val TYPE_VIDEO = 2
    }

    override fun getViewModel(): VideoVIewModel {
        // The view model comes from VideoFactory's factory and is scoped to this activity by
        // ViewModelProvider.
        val viewModelFactory = VideoFactory.get(mContext)
        return ViewModelProvider(this, viewModelFactory).get(VideoVIewModel::class.java)
    }

    override fun getBinding(): VideoCateAlbumActivityBinding {
        return VideoCateAlbumActivityBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initParam() {
        if (intent != null) {
            // Without a smy_type extra, the video page is used.
            mVideoType = intent.getIntExtra("smy_type", TYPE_VIDEO)
        }
    }

    override fun initData() {
        initMenuListener()
    }

    private var isPull = false

    // Builds the adapters first, because updateData and its click handlers reach them through the
    // adapter fields. It then observes getVideoMenu and starts the load. Any status other than
    // SUCCESS, or a SUCCESS with null data, changes nothing.
    fun initMenuListener() {
        initMenus()
        mCourseMenuEntity = VideoMenuEntity()
        viewModel.getVideoMenu.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val menuEntity = it.data
                    if (menuEntity != null) {
                        // Both fragments get the same menu entity. The first is the 专辑 page and
                        // the second the 视频 page, in the order of titleLists.
                        val videoFragmentCol = VideoCateAlbumFragment(
                            TYPE_DOCUMENTARY,
                            menuEntity
                        )//专辑
                        fragmentLists.add(videoFragmentCol)
                        val videoFragmentCurriculum = VideoCateAlbumFragment(
                            TYPE_VIDEO,
                            menuEntity
                        )//视频
                        fragmentLists.add(videoFragmentCurriculum)
                        val adapter =
                            BaseFragmentPagerAdapter(fragmentLists, supportFragmentManager)

                        // The limit equals the fragment count, 2, so both pages stay loaded
                        // offscreen.
                        vp.offscreenPageLimit = fragmentLists.size
                        vp.adapter = adapter
                        mTabLayout.setViewPager(vp, titleLists.toTypedArray())
                        // Example: smy_type 1 gives page 0 (专辑) and 2 gives page 1 (视频). Any other
                        // value leaves the current item unchanged.
                        if (mVideoType in TYPE_DOCUMENTARY..TYPE_VIDEO) {
                            vp.currentItem = mVideoType - 1
                        }
                        // type must match the page before updateData runs, because updateData
                        // sends its event to fragmentLists[type].
                        type = vp.currentItem

                        // mCourseMenuEntity must hold the new menu before updateData, which reads
                        // every filter list from it.
                        mCourseMenuEntity = menuEntity
                        updateData()

                    }
                }
                else -> {
                }
            }
        }
        viewModel.getVideoMenu()
    }


    fun initMenus() {
        initTableMenu()
        initMenu()
    }


    // Resets every filter to its first entry and sends the result. For each list it clears all
    // checks, checks entry 0, copies that entry's id into the matching field and hands the list to
    // its adapter. The adapter fields are nullable, so without adapters only the fields change.
    private fun updateData() {
        if (mCourseMenuEntity.sort.isNullOrEmpty().not()) {
            for (item in mCourseMenuEntity.sort) {
                item.isCheck = false
            }
            mCourseMenuEntity.sort[0].isCheck = true
            sort = mCourseMenuEntity.sort[0].id
        }
        sort_list_adapter?.setNewData(mCourseMenuEntity.sort)
        if (mCourseMenuEntity.parent_cate.isNullOrEmpty().not()) {
            var picked = false
            for (item in mCourseMenuEntity.parent_cate) {
                item.isCheck = false
                // The entry titled 纪录片 is checked instead of the first only while isFirst is false
                // and the activity opened with TYPE_DOCUMENTARY. Its sub-tags go to updateTag and
                // its id to pcid.
                if(item.title=="纪录片"&& !isFirst&&mVideoType==TYPE_DOCUMENTARY){
                    isFirst=true
                    picked=true
                    item.isCheck=true
                    updateTag(item.sub_cate)//右
                    pcid = item.id//左
                }
            }
            // This runs when no 纪录片 preselection happened in this call.
            if(!picked){

                mCourseMenuEntity.parent_cate[0].isCheck=true
                updateTag(mCourseMenuEntity.parent_cate[0].sub_cate)//右
                pcid = mCourseMenuEntity.parent_cate[0].id//左
            }
        }

        cate_list_adapter?.setNewData(mCourseMenuEntity.parent_cate)
        // With more than nine categories, the adapter first gets the full list and then the
        // nine-entry copy, and allClassifyTv shows the Off arrow. Example: for 12 categories, i <=
        // 8 keeps entries 0–8, exactly nine.
        if (mCourseMenuEntity.parent_cate.size > 9) {
            allClassifyTv.setCompoundDrawables(null, null, slideBarOffDrawable, null)
            mCourseMenuEntityLimit9.parent_cate?.clear()
            for (i in 0..mCourseMenuEntity.parent_cate.lastIndex) {
                if (i <= 8) {
                    mCourseMenuEntityLimit9.parent_cate?.add(mCourseMenuEntity.parent_cate[i])
                }
            }
            cate_list_adapter?.setNewData(mCourseMenuEntityLimit9.parent_cate)
            // The toggle looks at the list the adapter shows at tap time. More than nine entries
            // means it is expanded, so it collapses to nine; otherwise it shows all. With 12
            // entries, taps go 9 → 12 → 9. If the adapter's data is null, the tap throws.
            allClassifyTv.setOnClickListener { v: View? ->
                val data = cate_list_adapter!!.data
                if (data != null) {
                    if (data.size > 9) {
                        allClassifyTv.setCompoundDrawables(null, null, slideBarOffDrawable, null)
                        // Collapsing writes entries 0–8 back into the existing nine slots with
                        // set, so the copy stays at nine entries.
                        for (i in 0 until mCourseMenuEntity.parent_cate.size) {
                            if (i <= 8) {
                                val parentCate = mCourseMenuEntityLimit9.parent_cate
                                parentCate?.set(i, mCourseMenuEntity.parent_cate[i])
                            }
                        }
                        cate_list_adapter?.setNewData(mCourseMenuEntityLimit9.parent_cate)
                    } else {
                        allClassifyTv.setCompoundDrawables(null, null, slideBarOnDrawable, null)
                        cate_list_adapter?.setNewData(mCourseMenuEntity.parent_cate)
                    }
                } else {
                    throw NullPointerException()
                }
            }
        }
        // The domestic list gets the same first-entry reset and nine-entry toggle as the
        // categories, with insideTv as the toggle header.
        if (mCourseMenuEntity.domestic.isNullOrEmpty().not()) {
            for (item in mCourseMenuEntity.domestic) {
                item.isCheck = false
            }
            mCourseMenuEntity.domestic[0].isCheck = true
            city_id = mCourseMenuEntity.domestic[0].id
        }
        city_list_adapter?.setNewData(mCourseMenuEntity.domestic)
        if (mCourseMenuEntity.domestic.size > 9) {
            insideTv.setCompoundDrawables(null, null, slideBarOffDrawable, null)
            mCourseMenuEntityLimit9.domestic?.clear()
            for (i in 0..mCourseMenuEntity.domestic.lastIndex) {
                if (i <= 8) {
                    mCourseMenuEntityLimit9.domestic?.add(mCourseMenuEntity.domestic[i])
                }
            }
            city_list_adapter?.setNewData(mCourseMenuEntityLimit9.domestic)
            insideTv.setOnClickListener { v: View? ->
                val data = city_list_adapter!!.data
                if (data != null) {
                    if (data.size > 9) {
                        insideTv.setCompoundDrawables(null, null, slideBarOffDrawable, null)
                        for (i in 0 until mCourseMenuEntity.domestic.size) {
                            if (i <= 8) {
                                val domestic = mCourseMenuEntityLimit9.domestic
                                domestic?.set(i, mCourseMenuEntity.domestic[i])
                            }
                        }
                        city_list_adapter?.setNewData(mCourseMenuEntityLimit9.domestic)
                    } else {
                        insideTv.setCompoundDrawables(null, null, slideBarOnDrawable, null)
                        city_list_adapter?.setNewData(mCourseMenuEntity.domestic)
                    }
                } else {
                    throw NullPointerException()
                }
            }
        }

        // The overseas list gets the same treatment, with outsideTv. Both destination lists end
        // with entry 0 checked, so city_id and country_id are both sent.
        if (mCourseMenuEntity.overseas.isNullOrEmpty().not()) {
            for (item in mCourseMenuEntity.overseas) {
                item.isCheck = false
            }
            mCourseMenuEntity.overseas[0].isCheck = true
            country_id = mCourseMenuEntity.overseas[0].id
        }
        country_list_adapter?.setNewData(mCourseMenuEntity.overseas)
        if (mCourseMenuEntity.overseas.size > 9) {
            outsideTv.setCompoundDrawables(null, null, slideBarOffDrawable, null)
            mCourseMenuEntityLimit9.overseas?.clear()
            for (i in 0..mCourseMenuEntity.overseas.lastIndex) {
                if (i <= 8) {
                    mCourseMenuEntityLimit9.overseas?.add(mCourseMenuEntity.overseas[i])
                }
            }
            country_list_adapter?.setNewData(mCourseMenuEntityLimit9.overseas)
            outsideTv.setOnClickListener { v: View? ->
                val data = country_list_adapter!!.data
                if (data != null) {
                    if (data.size > 9) {
                        outsideTv.setCompoundDrawables(null, null, slideBarOffDrawable, null)
                        for (i in 0 until mCourseMenuEntity.overseas.size) {
                            if (i <= 8) {
                                val overseas = mCourseMenuEntityLimit9.overseas
                                overseas?.set(i, mCourseMenuEntity.overseas[i])
                            }
                        }
                        country_list_adapter?.setNewData(mCourseMenuEntityLimit9.overseas)
                    } else {
                        outsideTv.setCompoundDrawables(null, null, slideBarOnDrawable, null)
                        country_list_adapter?.setNewData(mCourseMenuEntity.overseas)
                    }
                } else {
                    throw NullPointerException()
                }
            }
        }
        // The event carries the page index and every filter id. Exceptions from the cast or the
        // call are dropped.
        try {
            if (fragmentLists.size > 0) {
                (fragmentLists[type] as VideoCateAlbumFragment).refreshVideoData(
                    VideoCateEvent(
                        type, country_id, city_id, pcid, scid, sort
                    )
                )
            }
        } catch (e: Exception) {

        }
    }

    // Copies the sub-tags into currentTags, checks the first one and takes its id as scid. A null
    // or empty list clears the tags and resets scid to 0.
    private fun updateTag(list: MutableList<Menu_list>?) {
        // currentsmallTags is rebuilt from currentTags below, so both lists are cleared first.
        currentTags.clear()
        currentsmallTags.clear()
        // The tags are added by reference, so check marks written here also change the entries
        // inside the menu entity.
        if (list != null) {
            currentTags.addAll(list)
        }

        if (currentTags.isNotEmpty()) {
            for (tag in currentTags) {
                tag.isCheck = false
            }
            currentTags[0].isCheck = true
            scid = currentTags[0].id
            XLog.i("updateTag", "tags.size=${currentTags.size}")
            // Example: 14 tags show tags 0–8 (i < 9) with the Off arrow. isPull starts false to
            // match that collapsed view.
            if (currentTags.size > 9) {
                labelTv.setCompoundDrawables(null, null, slideBarOffDrawable, null)
                isPull = false
                currentsmallTags.addAll(currentTags.filterIndexed { i, entity ->
                    i < 9
                })
                tags_list_adapter?.setNewData(currentsmallTags)

                // setOnClickListener replaces the previous handler. isPull lives on the activity
                // and is reset whenever a new long tag list is shown collapsed.
                labelTv.setOnClickListener {
                    isPull = !isPull
                    // The size check reads currentTags at tap time. After a switch to a category
                    // with nine or fewer tags, a tap only flips isPull.
                    if (currentTags.size > 9) {
                        if (isPull) {
                            labelTv.setCompoundDrawables(
                                null,
                                null,
                                slideBarOnDrawable,
                                null
                            )
                            tags_list_adapter?.setNewData(currentTags)
                        } else {
                            labelTv.setCompoundDrawables(
                                null,
                                null,
                                slideBarOffDrawable,
                                null
                            )
                            tags_list_adapter?.setNewData(currentsmallTags)
                        }
                    }

                }
            } else {
                // Nine or fewer tags need no toggle, so the arrow is removed and all tags are
                // shown.
                labelTv.setCompoundDrawables(null, null, null, null)
                tags_list_adapter?.setNewData(currentTags)
            }
        } else {
            // With no tags, scid returns to 0 and the adapter gets the now empty list.
            scid = 0
            tags_list_adapter?.setNewData(currentTags)
        }


    }


    // Creates each filter adapter and attaches it to its rv_ view. The click handlers here only
    // store the chosen id in a field; updateData or a tv_qr tap sends it.
    fun initTableMenu(
    ) {
        rv_video_type.adapter = videoTypeAdapter
        var menuList = Menu_list()
        menuList.title = "专辑"
        menuList.id = 0
        menuList.isCheck = true
        videoTypes.add(menuList)
        menuList = Menu_list()
        menuList.title = "视频"
        menuList.id = 1
        menuList.isCheck = false
        videoTypes.add(menuList)
        videoTypeAdapter.setNewData(videoTypes)

        // These callbacks receive an Int that is stored as is: sort here, scid for tags, and the
        // destination ids below.
        sort_list_adapter = Fm_FlAdapter(this) { sort = it }
        rv_tjpx.adapter = sort_list_adapter
        cate_list_adapter = Fm_FlAdapter(this).apply {
            // A category click sets pcid and reloads the tags through updateTag, which checks the
            // first tag and moves scid to its id.
            setOnItemClickMenuListListener { v ->
                XLog.i("Fm_FlAdapter", "it=${v.toJson()}")
                pcid = v.id
                updateTag(v.sub_cate)
            }
        }
        rv_syfl.adapter = cate_list_adapter
        tags_list_adapter = Fm_FlAdapter(this) {
            scid = it
            XLog.i("Fm_FlAdapter", "scid=$it")
        }
        rv_bq.adapter = tags_list_adapter

        // The click lambdas below read city_list_adapter and country_list_adapter when they run,
        // so each one refreshes the adapter that is attached at the end of this method.
        city_list_adapter = Fm_FlAdapter(this)
        country_list_adapter = Fm_FlAdapter(this)

        // Choosing an overseas country moves the domestic check mark back to the first entry, and
        // city_id follows it.
        country_list_adapter = Fm_FlAdapter(this) {
            country_id = it
            val size = mCourseMenuEntity.domestic.size
            if (size > 0) {
                for (i in 0 until size) {
                    mCourseMenuEntity.domestic[i].isCheck = i == 0
                }
                city_id = mCourseMenuEntity.domestic[0].id
            }
            city_list_adapter?.notifyDataSetChanged()
        }
        // Choosing a domestic city moves the overseas check mark back to the first entry, while
        // country_id keeps its last value.
        city_list_adapter = Fm_FlAdapter(this) {
            city_id = it
            val size = mCourseMenuEntity.overseas.size
            if (size > 0) {
                for (i in 0 until size) {
                    mCourseMenuEntity.overseas[i].isCheck = i == 0
                }
            }
            country_list_adapter?.notifyDataSetChanged()
        }
        rv_gnmdd.adapter = city_list_adapter
        rv_gwmdd.adapter = country_list_adapter

    }

    fun initMenu(
    ) {
    }


    // The tab listener and the page listener both call updateTabView, so the tab styles follow
    // either a tab tap or a swipe. onPageSelected also moves type.
    override fun initView() {

        openImmersionBarTitleBar(toolbar, true)
        slideBarOffDrawable =
            ContextCompat.getDrawable(this, R.drawable.ic_slidebar_off_video)
        slideBarOnDrawable =
            ContextCompat.getDrawable(this, R.drawable.ic_slidebar_on_video)
        // setCompoundDrawables draws a drawable inside its own bounds, so both arrows get bounds
        // of dp(12f) by dp(8f) here, before any list toggle uses them.
        val dp1 = dp(12f)
        val dp2 = dp(8f)
        slideBarOffDrawable?.setBounds(0, 0, dp1, dp2)
        slideBarOnDrawable?.setBounds(0, 0, dp1, dp2)

        iv_search.setOnClickListener {
            val intent = Intent(this, SearchCountryNewActivity::class.java)
            intent.putExtra("from", "vod_audio")
            startActivity(intent)
        }
        mTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                updateTabView(position)
            }

            override fun onTabReselect(position: Int) {
            }
        })
        // If no tabs exist yet, tabCount is 0 and this call changes nothing.
        updateTabView(0)
        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Keeps type on the visible page, so tv_qr and updateData send to that page's
            // fragment.
            override fun onPageSelected(position: Int) {
                type = position
                updateTabView(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }


        })
        initList()
    }

    /** 筛选按钮打开右侧筛选栏 */
    fun openDrawlayout() {
        drawer.openDrawer(android.view.Gravity.RIGHT)
    }

    // A tv_cz tap reruns updateData, which resets every filter to its first entry and sends it at
    // once. A tv_qr tap sends the filters as currently chosen and closes the drawer.
    private fun initList() {

        tv_cz.setOnClickListener {
            if (mCourseMenuEntity != null) {
                updateData()
            }
        }
        tv_qr.setOnClickListener {
            try {
                if (fragmentLists.size > 0) {
                    (fragmentLists[type] as VideoCateAlbumFragment).refreshVideoData(
                        VideoCateEvent(type, country_id, city_id, pcid, scid, sort)
                    )
                }
            } catch (e: Exception) {

            }
            drawer.closeDrawers()
        }
    }

    // Example: with two tabs, position 1 makes tab 1 bold at 18dp and tab 0 normal at 15dp.
    private fun updateTabView(currentPosition: Int) {
        val tabCount = binding.mTabLayout.tabCount
        if (tabCount > 0) {
            var currentTab: TextView
            for (i in 0 until tabCount) {
                currentTab = binding.mTabLayout.getTitleView(i)
                if (i == currentPosition) {
                    currentTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                    currentTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                } else {
                    currentTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                    currentTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))

                }
            }
        }
    }

}
