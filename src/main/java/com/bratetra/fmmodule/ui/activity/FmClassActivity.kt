/*
 * Shows a two-tab pager of FmClassFragment pages beside a drawer of filter lists, filled from the
 * FmFlDto that FmVIewModel loads. initData asks the view model for the data; the observer in
 * initView stores it, and loadData builds six Fm_FlAdapter lists from it and sets which entries
 * are checked. Long lists start collapsed to nine items through the matching list in
 * mFmFlDtoLimit9, with an arrow icon that toggles the full list. Both pages get the data and the
 * optional city_id, and the confirm button reloads the page that matches the chosen type. The
 * checked flags live on the shared item objects, so each adapter and both lists of a pair see the
 * same selection.
 */
package com.bratetra.fmmodule.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_basemodule.ui.activity.SearchCountryNewActivity
import com.calberel.smy_comlibrary.arch.Resource
import com.bratetra.basecomponet.common.base.AppUtil
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.utils.view.DisplayUtil
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld
import com.bratetra.basecomponet.common.view.widget.adapter.Fm_FlAdapter
import com.bratetra.fmmodule.R
import com.bratetra.fmmodule.databinding.FmFlBinding
import com.bratetra.fmmodule.dto.FmFlDto
import com.bratetra.fmmodule.ui.fragment.FmClassFragment
import com.bratetra.fmmodule.viewmodel.FmFactory
import com.bratetra.fmmodule.viewmodel.FmVIewModel

/**
 * Registered under this route path for ARouter navigation; the extras read in initView are type,
 * cateId and city_id.
 */
@Route(path = "/fm/path/FmClassActivity")
class FmClassActivity : BaseActivityEx<FmFlBinding, FmVIewModel>(),
    View.OnClickListener {

    /**
     * Tab index taken from the intent; the same index picks the entry of type_list that starts out
     * checked.
     */
    var type = 0
    /**
     * Pager pages in the same order as titles, filled by initPage.
     */
    private val fragments =
        ArrayList<Fragment>()
    private val titles = arrayOf("专辑", "节目")

    private var mFragmentPagerAdapter: BaseFragmentPagerAdapter? = null

    var drawerLayout: DrawerLayout? = null

    /**
     * Filter data from the last successful load; it stays null until the observer in initView
     * receives SUCCESS.
     */
    var mFmFlDto: FmFlDto? = null

    var type_list_adapter: Fm_FlAdapter? = null
    var sort_list_adapter: Fm_FlAdapter? = null
    var country_list_adapter: Fm_FlAdapter? = null
    var city_list_adapter: Fm_FlAdapter? = null
    var tags_list_adapter: Fm_FlAdapter? = null
    var cate_list_adapter: Fm_FlAdapter? = null

    /**
     * getStringExtra gives null when the extra is absent, so every use checks for both null and
     * empty.
     */
    var city_id: String? = ""
    /**
     * -1 means no category was asked for, and the cate_list handling in the observer is skipped.
     */
    var cateId = -1

    /**
     * Holds the first nine items of each long list for collapsed display. The items are the same
     * objects as in mFmFlDto, so checking one in the short list also checks it in the full list.
     */
    var mFmFlDtoLimit9: FmFlDto? = FmFlDto()
    var slideBarOffDrawable: Drawable? = null
    var slideBarOnDrawable: Drawable? = null


    override fun initView() {
        try {
            // The back arrow is shown or hidden only when APP_VEST equals this value; with any
            // other value the layout default stays.
            if (BaseApplicationOld.APP_VEST == 2223) {
                if (BaseApplicationOld.activity_status.equals("1")) {
                    binding.imgBack.visibility = View.VISIBLE
                } else {
                    binding.imgBack.visibility = View.INVISIBLE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // setCompoundDrawables draws a drawable within its existing bounds, so both arrow icons
        // get a fixed 12 by 8 dp box here; without it they would have no size.
        slideBarOffDrawable = ContextCompat.getDrawable(this, R.drawable.ic_slidebar_off)
        slideBarOnDrawable = ContextCompat.getDrawable(this, R.drawable.ic_slidebar_on)
        slideBarOffDrawable!!.setBounds(
            0,
            0,
            DisplayUtil.dip2px(this, 12f),
            DisplayUtil.dip2px(this, 8f)
        )
        slideBarOnDrawable!!.setBounds(
            0,
            0,
            DisplayUtil.dip2px(this, 12f),
            DisplayUtil.dip2px(this, 8f)
        )

        openImmersionBarTitleBar(findViewById<Toolbar>(R.id.toolbar), true)

        type = intent.getIntExtra("type", 0)
        city_id = intent.getStringExtra("city_id")
        cateId = intent.getIntExtra("cateId", -1)
        findViewById<TextView>(R.id.tv_cz).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_qr).setOnClickListener(this)
        findViewById<ImageView>(R.id.imgSearch).setOnClickListener {
            val intent = Intent(this@FmClassActivity, SearchCountryNewActivity::class.java)
            intent.putExtra("from", "fm_audio")
            startActivity(intent)
        }
        initPage()
        // A type outside 0..1 gives a null tab, so no tab is selected here.
        findViewById<TabLayout>(R.id.table_layout).getTabAt(type)?.select()
        drawerLayout = findViewById(R.id.fm_drawer) as DrawerLayout

        // Only SUCCESS is handled; loading and error results leave the drawer and both pages
        // untouched.
        viewModel.getFmFl.observe(this, { t ->
            when (t.status) {
                Resource.Status.SUCCESS -> {
                    mFmFlDto = t?.data
                    // The check keeps get(type) inside the list. For example, type 1 with two
                    // entries marks the second entry checked.
                    if (type < mFmFlDto?.type_list?.size!!) {
                        mFmFlDto?.type_list?.get(type)?.apply {
                            this.isCheck = true
                        }
                    }

                    // loadData puts the first cate_list entry back as checked, so the cateId
                    // choice below must run after it or the first entry would win.
                    loadData()

                    mFmFlDto?.let {
                        // This page takes its titles before the cateId handling below, so it sees
                        // the default first category, not the one chosen by cateId.
                        mFmClassJMFragment?.loadTitle(it)
                        if (city_id != null && city_id != "") {
                            mFmClassJMFragment?.maps?.put("city_id", city_id!!)
                            mFmClassJMFragment?.initData()
                        }
                    }

                    mFmFlDto?.let {
                        //cateId不为-1的情况下，具体处理cate_list下标对应的checked值
                        if (cateId != -1) {
                            var isFindCheck = false
                            // For cateId 4 and cate_list ids [1, 4], the second entry is checked
                            // and its subcates become tags_list; every other entry is unchecked.
                            for (catList in it.cate_list) {
                                if (catList.id == cateId) {
                                    catList.isCheck = true
                                    isFindCheck = true
                                    it.tags_list = catList.subcates
                                } else {
                                    catList.isCheck = false
                                }
                            }
                            // When no id matches, the first category is checked again, and
                            // tags_list keeps the first category's subcates set by loadData.
                            if (!isFindCheck && it.cate_list.size > 0) {
                                it.cate_list[0].isCheck = true
                            }
                            // Rebuilds the tag list for the subcates chosen above, with its first
                            // tag checked.
                            updateTags()
                        }

                        mFmClassZJFragment?.loadTitle(it)
                        if (city_id != null && city_id != "") {
                            mFmClassZJFragment?.maps?.put("city_id", city_id!!)
                            mFmClassZJFragment?.initData()
                        }
                    }

                }
                else -> {}
            }
        })
    }

    /**
     * Starts the load; the result arrives at the observer set in initView.
     */
    override fun initData() {
        viewModel.getFmFl()
    }


    /**
     * Builds a new adapter for each filter list and resets its selection: the first entry for
     * sort, category, tag and country lists, and the city given by city_id when there is one. Both
     * the observer and the reset button call it.
     */
    fun loadData() {
        type_list_adapter = Fm_FlAdapter(this)
        findViewById<RecyclerView>(R.id.rv_yplx).setAdapter(type_list_adapter)
        type_list_adapter?.setNewData(mFmFlDto?.type_list)
        sort_list_adapter = Fm_FlAdapter(this)
        findViewById<RecyclerView>(R.id.rv_tjpx).setAdapter(sort_list_adapter)
        for (i in 0 until mFmFlDto?.sort_list?.size!!) {
            if (i == 0) {
                mFmFlDto?.sort_list?.get(i)?.isCheck = true
            } else {
                mFmFlDto?.sort_list?.get(i)?.isCheck = false
            }
        }
        sort_list_adapter?.setNewData(mFmFlDto?.sort_list)
        // Choosing a category replaces tags_list with that category's subcates and rebuilds the
        // tag list.
        cate_list_adapter = Fm_FlAdapter(this).apply {
            setOnItemClickMenuListListener { menu_list ->
                //标签会随着分类更改
                mFmFlDto?.tags_list = menu_list.subcates
                updateTags()
            }
        }
        findViewById<RecyclerView>(R.id.rv_syfl).setAdapter(cate_list_adapter)
        for (i in 0 until mFmFlDto?.cate_list?.size!!) {
            if (i == 0) {
                mFmFlDto?.cate_list?.get(i)?.isCheck = true
            } else {
                mFmFlDto?.cate_list?.get(i)?.isCheck = false
            }
        }
        // Tags start as the first category's subcates, matching the first category checked above.
        if (!mFmFlDto?.cate_list.isNullOrEmpty()) {
            mFmFlDto?.tags_list = mFmFlDto?.cate_list!![0].subcates
            if (!mFmFlDto?.tags_list.isNullOrEmpty()) {//设置tag默认选中第一个
                mFmFlDto?.tags_list?.get(0)?.isCheck = true
            }
        }

        cate_list_adapter?.setNewData(mFmFlDto?.cate_list)

        // With 12 categories the list first shows items 0 to 8 with the closed arrow. A tap sees 9
        // items in the adapter and shows all 12 with the open arrow; the next tap sees 12 and goes
        // back to nine.
        if (mFmFlDto?.cate_list?.size!! > 9) {
            findViewById<TextView>(R.id.allClassifyTv).setCompoundDrawables(null, null, slideBarOffDrawable, null)
            // Cleared before refilling, so a second loadData does not add nine more items to the
            // short list.
            mFmFlDtoLimit9?.cate_list?.clear()
            for (i in 0 until 9) {
                mFmFlDtoLimit9?.cate_list?.add(mFmFlDto?.cate_list!![i])
            }
            cate_list_adapter?.setNewData(mFmFlDtoLimit9?.cate_list)
            findViewById<TextView>(R.id.allClassifyTv).setOnClickListener {
                if (cate_list_adapter?.getData()!!.size > 9) {
                    findViewById<TextView>(R.id.allClassifyTv).setCompoundDrawables(null, null, slideBarOffDrawable, null)
                    for (i in mFmFlDto?.cate_list?.indices!!) {
                        if (i <= 8) {
                            // Collapsing writes the first nine full-list items back into their
                            // slots, so the short list matches the full list again.
                            mFmFlDtoLimit9?.cate_list?.set(i, mFmFlDto?.cate_list!![i])
                        }
                    }
                    cate_list_adapter?.setNewData(mFmFlDtoLimit9?.cate_list)
                } else {
                    findViewById<TextView>(R.id.allClassifyTv).setCompoundDrawables(null, null, slideBarOnDrawable, null)
                    cate_list_adapter?.setNewData(mFmFlDto?.cate_list)
                }
            }
        }


        tags_list_adapter = Fm_FlAdapter(this)
        findViewById<RecyclerView>(R.id.rv_bq).setAdapter(tags_list_adapter)
        updateTags()

        // 国内目的地
        city_list_adapter = Fm_FlAdapter(this)
        findViewById<RecyclerView>(R.id.rv_gnmdd).setAdapter(city_list_adapter)
        // For city_id "5" and city ids [3, 5, 7], entry 0 is checked first and then unchecked, and
        // only entry 1 ends up checked, with selectPos 1. If no id matches, no city is checked.
        for (i in 0 until mFmFlDto?.city_list?.size!!) {
            if (i == 0) {
                mFmFlDto?.city_list?.get(i)?.isCheck = true
            } else {
                mFmFlDto?.city_list?.get(i)?.isCheck = false
            }
            // 有city_id时只选中与之对应的目的地
            if (city_id != null && city_id != "") {
                val menu_list = mFmFlDto?.city_list?.get(i)
                if (menu_list?.id.toString() == city_id) {
                    menu_list?.isCheck = true
                    selectPos = i
                } else {
                    menu_list?.isCheck = false
                }
            }
        }
        city_list_adapter?.setNewData(mFmFlDto?.city_list)

        // Choosing a domestic city sets the foreign list back to its first entry, so only one
        // destination group holds a real choice.
        city_list_adapter?.setOnItemClickNewListener { _ ->
            for (i in 0 until mFmFlDto?.country_list!!.size) {
                if (i == 0) {
                    mFmFlDto?.country_list?.get(i)?.isCheck = true
                } else {
                    mFmFlDto?.country_list?.get(i)?.isCheck = false
                }
            }
            country_list_adapter?.notifyDataSetChanged()
        }
        // 国内目的地
        if (mFmFlDto?.city_list?.size!! > 9) {
            mFmFlDtoLimit9?.city_list?.clear()
            findViewById<TextView>(R.id.insideTv).setCompoundDrawables(null, null, slideBarOffDrawable, null)
            for (i in 0 until 9) {
                mFmFlDtoLimit9?.city_list?.add(mFmFlDto?.city_list!![i])
            }
            city_list_adapter?.setNewData(mFmFlDtoLimit9?.city_list)
            findViewById<TextView>(R.id.insideTv).setOnClickListener {
                if (city_list_adapter?.getData()!!.size > 9) {
                    findViewById<TextView>(R.id.insideTv).setCompoundDrawables(null, null, slideBarOffDrawable, null)
                    for (i in mFmFlDto?.city_list?.indices!!) {
                        if (i <= 8) {
                            mFmFlDtoLimit9?.city_list?.set(i, mFmFlDto?.city_list!![i])
                        }
                    }
                    city_list_adapter?.setNewData(mFmFlDtoLimit9?.city_list)
                } else {
                    findViewById<TextView>(R.id.insideTv).setCompoundDrawables(null, null, slideBarOnDrawable, null)
                    city_list_adapter?.setNewData(mFmFlDto?.city_list)
                }
            }
        }

        // 国外目的地
        country_list_adapter = Fm_FlAdapter(this)
        findViewById<RecyclerView>(R.id.rv_gwmdd).setAdapter(country_list_adapter)
        for (i in 0 until mFmFlDto?.country_list?.size!!) {
            if (i == 0) {
                mFmFlDto?.country_list?.get(i)?.isCheck = true
            } else {
                mFmFlDto?.country_list?.get(i)?.isCheck = false
            }
        }
        country_list_adapter?.setNewData(mFmFlDto?.country_list)

        // The reverse of the city listener: choosing a foreign country sets the domestic list back
        // to its first entry.
        country_list_adapter?.setOnItemClickNewListener { _ ->
            for (i in 0 until mFmFlDto?.city_list!!.size) {
                if (i == 0) {
                    mFmFlDto?.city_list?.get(i)?.isCheck = true
                } else {
                    mFmFlDto?.city_list?.get(i)?.isCheck = false
                }
            }
            city_list_adapter?.notifyDataSetChanged()
        }
        // 国外目的地
        if (mFmFlDto?.country_list?.size!! > 9) {
            mFmFlDtoLimit9?.country_list?.clear()
            findViewById<TextView>(R.id.outsideTv).setCompoundDrawables(null, null, slideBarOffDrawable, null)
            for (i in 0 until 9) {
                mFmFlDtoLimit9?.country_list?.add(mFmFlDto?.country_list!![i])
            }
            country_list_adapter?.setNewData(mFmFlDtoLimit9?.country_list)
            findViewById<TextView>(R.id.outsideTv).setOnClickListener {
                if (country_list_adapter?.getData()!!.size > 9) {
                    findViewById<TextView>(R.id.outsideTv).setCompoundDrawables(null, null, slideBarOffDrawable, null)
                    for (i in mFmFlDto?.country_list?.indices!!) {
                        if (i <= 8) {
                            mFmFlDtoLimit9?.country_list?.set(i, mFmFlDto?.country_list!![i])
                        }
                    }
                    country_list_adapter?.setNewData(mFmFlDtoLimit9?.country_list)
                } else {
                    findViewById<TextView>(R.id.outsideTv).setCompoundDrawables(null, null, slideBarOnDrawable, null)
                    country_list_adapter?.setNewData(mFmFlDto?.country_list)
                }
            }
        }

    }

    /**
     * Called on each category change, so the tag list follows the current category.
     */
    private fun updateTags() {
        // 每次更新标签选中的都是第一个
        if (!mFmFlDto?.tags_list.isNullOrEmpty()) {
            // After this only index 0 is checked, whatever tags were chosen before.
            mFmFlDto?.tags_list?.forEachIndexed { index, dto ->
                dto.isCheck = index == 0
            }
        }

        if (mFmFlDto?.tags_list?.size!! > 9) {
            findViewById<TextView>(R.id.labelTv).setCompoundDrawables(null, null, slideBarOffDrawable, null)
            // The short tag list is cleared and refilled from the new tags_list each time the
            // category changes.
            mFmFlDtoLimit9?.tags_list?.clear()
            for (i in 0 until 9) {
                mFmFlDtoLimit9?.tags_list?.add(mFmFlDto?.tags_list!![i])
            }
            tags_list_adapter?.setNewData(mFmFlDtoLimit9?.tags_list)
            // A new listener replaces the previous one on each call, so the toggle always works on
            // the current tags_list.
            findViewById<TextView>(R.id.labelTv).setOnClickListener {
                if (tags_list_adapter?.getData()!!.size > 9) {
                    findViewById<TextView>(R.id.labelTv).setCompoundDrawables(null, null, slideBarOffDrawable, null)
                    for (i in mFmFlDto?.tags_list?.indices!!) {
                        if (i <= 8) {
                            mFmFlDtoLimit9?.tags_list?.set(i, mFmFlDto?.tags_list!![i])
                        }
                    }
                    tags_list_adapter?.setNewData(mFmFlDtoLimit9?.tags_list)
                } else {
                    findViewById<TextView>(R.id.labelTv).setCompoundDrawables(null, null, slideBarOnDrawable, null)
                    tags_list_adapter?.setNewData(mFmFlDto?.tags_list)
                }
            }
        } else {
            // With nine or fewer tags the full list is shown and the label's click listener from a
            // longer list stays attached.
            tags_list_adapter?.setNewData(mFmFlDto?.tags_list)
        }
    }

    /**
     * Album and program pages, kept so the observer and the confirm button can pass data to them
     * and reload them.
     */
    private var mFmClassZJFragment: FmClassFragment? = null
    private var mFmClassJMFragment: FmClassFragment? = null
    fun initPage() {
        // A page the system recreated with this screen is the one the ViewPager shows, so it is
        // taken again instead of a new one.
        val restored = supportFragmentManager.fragments.filterIsInstance<FmClassFragment>()
        for (i in titles.indices) {
            if (i == 0) {
                // Pages are matched by type_name, so the restored album page is reused for index 0
                // and the program page for index 1.
                mFmClassZJFragment = restored.firstOrNull { it.type_name == titles[i] } ?: FmClassFragment()
                mFmClassZJFragment!!.type_name = titles[i]
                mFmClassZJFragment!!.cityId = city_id
                fragments.add(mFmClassZJFragment!!)
            } else {
                mFmClassJMFragment = restored.firstOrNull { it.type_name == titles[i] } ?: FmClassFragment()
                mFmClassJMFragment!!.type_name = titles[i]
                mFmClassJMFragment!!.cityId = city_id
                fragments.add(mFmClassJMFragment!!)
            }
            findViewById<TabLayout>(R.id.table_layout).addTab(findViewById<TabLayout>(R.id.table_layout).newTab())
        }
        // The adapter is attached after the link, and the TabLayout then rebuilds its tabs from
        // the pager; that is why tab text is set again from titles just below.
        findViewById<TabLayout>(R.id.table_layout).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager), false)
        mFragmentPagerAdapter =
            BaseFragmentPagerAdapter(fragments, supportFragmentManager)
        findViewById<ViewPager>(R.id.viewPager).setAdapter(mFragmentPagerAdapter)
        for (i in titles.indices) {
            val tabAt: TabLayout.Tab? = findViewById<TabLayout>(R.id.table_layout).getTabAt(i)
            tabAt?.setText(titles[i])
        }

        findViewById<TabLayout>(R.id.table_layout).setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabTextView(tab!!, true)

                mFmFlDto?.let {
                    // Keeps type_list in step with the tab: selecting tab 1 checks only the second
                    // entry. Before the data arrives nothing is changed.
                    for (i in 0 until mFmFlDto?.type_list!!.size) {
                        mFmFlDto?.type_list?.get(i)?.isCheck = i == tab.position
                    }
                    type_list_adapter?.notifyDataSetChanged()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabTextView(tab!!, false)
            }

        })

        // Custom views are set after the tabs exist; the already selected tab is then styled as
        // selected, because the listener only fires on later changes.
        for (i in 0 until findViewById<TabLayout>(R.id.table_layout).tabCount) {
            val tabAt = findViewById<TabLayout>(R.id.table_layout).getTabAt(i)
            tabAt?.setCustomView(getTabView(i))
        }
        val tab = findViewById<TabLayout>(R.id.table_layout)
            .getTabAt(findViewById<TabLayout>(R.id.table_layout).getSelectedTabPosition())
        if (tab != null) {
            updateTabTextView(tab, true)
        }
    }

    private fun getTabView(position: Int): View {
        // Inflated with no parent, so the tab view gets its layout from the TabLayout that adopts
        // it.
        val v = LayoutInflater.from(this).inflate(R.layout.tab_item, null)
        val tv = v.findViewById<TextView>(R.id.tab_item_textview)
        tv.text = titles[position]
        if (position == 0) {
            tv.setTextColor(this@FmClassActivity.resources.getColor(R.color.color_333333))
        } else {
            tv.setTextColor(this@FmClassActivity.resources.getColor(R.color.color_666666))
        }
        return v
    }


    /**
     * Selected tabs get bold 18sp dark text and a visible indicator; others get normal 15sp
     * lighter text and a hidden indicator that still takes space.
     */
    private fun updateTabTextView(tab: TabLayout.Tab, selected: Boolean) {
        val view = tab.customView?.findViewById<View>(R.id.tab_item_indicator)
        if (selected) {
            val textView = tab.customView?.findViewById<TextView>(R.id.tab_item_textview)
            textView!!.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            textView.setTextColor(resources.getColor(R.color.color_333333))
            textView.setText(tab.getText())
            textView.setTextSize(18f)
            view?.visibility = View.VISIBLE
        } else {
            val textView = tab.customView?.findViewById<TextView>(R.id.tab_item_textview)
            textView!!.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            textView.setTextColor(resources.getColor(R.color.color_666666))
            textView.setText(tab.getText())
            textView.setTextSize(15f)
            view?.visibility = View.INVISIBLE
        }
    }


    override fun getBinding(): FmFlBinding {
        return FmFlBinding.inflate(layoutInflater)
    }

    /**
     * The factory from FmFactory builds the view model, and the provider scopes it to this
     * activity.
     */
    override fun getViewModel(): FmVIewModel {
        return ViewModelProvider(
            this,
            FmFactory.get(mContext)
        ).get(FmVIewModel::class.java)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cz -> {
                // Reset rebuilds every filter adapter from mFmFlDto, which drops any selections
                // the user made.
                loadData()
            }
            R.id.tv_qr -> {
                // Confirm picks the page from the first type entry: checked selects the album tab
                // and reloads it, otherwise the program tab is reloaded. A missing first entry
                // also goes to the program tab.
                if (mFmFlDto?.type_list?.get(0)?.isCheck == true) {
                    findViewById<TabLayout>(R.id.table_layout).getTabAt(0)?.select()
                    mFmClassZJFragment?.initData()
                } else {
                    findViewById<TabLayout>(R.id.table_layout).getTabAt(1)?.select()
                    mFmClassJMFragment?.initData()
                }
                findViewById<DrawerLayout>(R.id.fm_drawer).closeDrawers()
            }
        }
    }

    /**
     * Redraws all six filter lists after their checked flags have changed.
     */
    fun notifyDataSetChange() {
        type_list_adapter?.notifyDataSetChanged()
        sort_list_adapter?.notifyDataSetChanged()
        cate_list_adapter?.notifyDataSetChanged()
        tags_list_adapter?.notifyDataSetChanged()
        city_list_adapter?.notifyDataSetChanged()
        country_list_adapter?.notifyDataSetChanged()
    }

    /**
     * Index of the city that matched city_id, set by loadData.
     */
    var selectPos = 0;


    /**
     * The back key exits the app only when APP_VEST is 2223, activity_status is not "1" and
     * AppUtil.canExit returns true; every other key and case uses the default handling.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (BaseApplicationOld.APP_VEST == 2223) {
                if (!BaseApplicationOld.activity_status.equals("1")) {
                    val canExit = AppUtil.canExit(this)
                    if (canExit) {
                        exit()
                        return true
                    } else {
                        return super.dispatchKeyEvent(event)
                    }
                } else {
                    return super.dispatchKeyEvent(event)
                }
            } else {
            return super.dispatchKeyEvent(event)
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Finishes each activity in activityList, then System.exit(0) ends the process, so nothing
     * after this call runs.
     */
    open fun exit() {
        val it: Iterator<Activity> = BaseApplicationOld.activityList.iterator();
        while (it.hasNext()) {
            it.next().finish();
        }
        System.exit(0);
    }
}
