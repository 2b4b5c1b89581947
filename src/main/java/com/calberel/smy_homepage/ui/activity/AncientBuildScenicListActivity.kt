/*
 * Shows a screen with three category tabs over a pager, and below it a separate results fragment
 * that the search box drives. initView sets up the tabs, the city label and the search controls.
 * initData requests the header data, and on success updateUI builds the three list fragments,
 * binds the tab layout to the pager and adds the results fragment with the first tag and category
 * ids. Until that success, contentFg is null, so every search or clear action skips the fragment
 * call. EventBus messages received on the main thread rename the city label and the three tab
 * titles.
 */
package com.calberel.smy_homepage.ui.activity

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.flyco.tablayout.listener.OnTabSelectListener
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_basemodule.entity.HomeAncientEntity
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.databinding.ActivityAncientBuildScenicListBinding
import com.calberel.smy_homepage.ui.fragment.AncientBuildScenicItemFragment
import com.calberel.smy_homepage.ui.fragment.AncientBuildScenicListFragment
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.ex.defaultDestId
import com.bratetra.ex.defaultDestName
import com.bratetra.ex.gone
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/home/path/AncientBuildScenicListActivity")
class AncientBuildScenicListActivity : BaseActivityEx<ActivityAncientBuildScenicListBinding, HomeVIewModel>() {
    /**
     * Fragment 数组
     */
    private val fragmentLists = ArrayList<Fragment>()
    /**
     * Tab labels in the same order as the fragments added in updateUI, so index 0, 1 and 2 here
     * match getTitleView(0..2) in onEvent.
     */
    private val titleLists: MutableList<String> = ArrayList()

    /**
     * Taken from defaultDestId in initView and handed to the results fragment when updateUI
     * creates it.
     */
    private var cityId = 0
    /**
     * Stays null until the header request succeeds; all search paths reach it through a safe call.
     */
    var contentFg:AncientBuildScenicItemFragment? = null

    private val TAG = "AncientBuildScenicListActivity"

    override fun initView() {
        super.initView()
        initTab()
        // initTab has already run by this point, but cityId is only read later in updateUI, so
        // this ordering still gives the fragment the current destination id.
        cityId = defaultDestId.toInt()
        val cityName = defaultDestName
        Log.i(TAG,"cityName=$cityName")
        binding.tvName.text = cityName
        binding.ivBack.setOnClickListener { finish() }

        // Opens the destination selector; the label text is replaced later when onEvent receives
        // id 50003.
        binding.tvName.setOnClickListener {
            AppRouter.getInstance().build("/dest/path/ElderScenicSelectActivity").withBoolean("smy_type",false).navigation(this)
        }

        binding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(sq: CharSequence?, start: Int, before: Int, count: Int) {
                // Passes whether the field is now empty to gone for the clear icon, so the icon
                // follows the text on every keystroke.
                binding.ivDeleteSearch.gone(sq==null || sq.isNullOrEmpty())
                sq?.length
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // Clearing empties both the field and the fragment's search term, then refreshes with
        // true, while a submitted search refreshes with false.
        binding.ivDeleteSearch.setOnClickListener {
            binding.et.setText("")
            binding.ivDeleteSearch.gone()
            contentFg?.apply {
                mSearchContent = ""
                refreshData(true)
            }
        }

        // Reads the text at tap time, closes the keyboard and pushes the term into the results
        // fragment before refreshing.
        binding.tvSearch.setOnClickListener {
            val searchContent = binding.et.text.toString()
            KeyboardUtils.hideSoftInput(this)
            contentFg?.apply {
                mSearchContent = searchContent
                refreshData(false)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        // 50003 sets the city label, and 50005, 50006 and 50007 retitle tabs 0, 1 and 2. A null
        // content leaves the tab title unchanged, and a null title clears the label.
        when (event.eventId) {
            50003 -> {
                binding.tvName.text = event.title ?: ""
            }
            50005 -> {
                event.content?.let { binding.mTabLayout.getTitleView(0).text = it }
            }
            50006 -> {
                event.content?.let { binding.mTabLayout.getTitleView(1).text = it }

            }
            50007 -> {
                event.content?.let { binding.mTabLayout.getTitleView(2).text = it }
            }
            else -> {

            }
        }
    }

    private fun initTab() {
        titleLists.clear()
        fragmentLists.clear()
        titleLists.add("景区")
        titleLists.add("建筑分类")
        titleLists.add("认证")
        binding.mTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                updateTabView(position)
            }

            override fun onTabReselect(position: Int) {
            }
        })
        // Runs before any ViewPager is bound; if the tab layout has no tabs yet, the tabCount
        // guard makes this call do nothing.
        updateTabView(0)

        binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                updateTabView(position)
            }
        })

        // Returns true for every action id, but only IME_ACTION_SEARCH runs the same steps as
        // tapping tvSearch.
        binding.et.setOnEditorActionListener { v,  actionId, event ->
            //搜索
            Log.i("setOnEditorAction", "actionId=$actionId")
            // This does the same as tapping tvSearch.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchContent = binding.et.text.toString()
                KeyboardUtils.hideSoftInput(this)
                contentFg?.apply {
                    mSearchContent = searchContent
                    refreshData(false)
                }
            }
            true
        }
    }

    override fun initData() {
        super.initData()
        // Starts the header request; the result arrives through ancientPositionResult below, and
        // only the SUCCESS status updates the screen.
        viewModel.getAncientBuildHeader(0)
        viewModel.ancientPositionResult.observe(this) {
            when(it.status){
                Resource.Status.SUCCESS -> {
                    updateUI(it.data)
                }
                else -> {

                }
            }
        }
    }

    private fun updateUI(entity: HomeAncientEntity?) {
        entity?.let {
            // The first argument matches the tab index, so scenic, cate and tag line up with the
            // three titles.
            fragmentLists.add(AncientBuildScenicListFragment(0,it.scenic))
            fragmentLists.add(AncientBuildScenicListFragment(1,it.cate))
            fragmentLists.add(AncientBuildScenicListFragment(2,it.tag))
            val beAdapter = BaseFragmentPagerAdapter(fragmentLists, supportFragmentManager)
            // With three fragments this is 3, so every page stays alive when the user switches
            // tabs.
            binding.vp.offscreenPageLimit = fragmentLists.size //用于缓存
            binding.vp.adapter = beAdapter
            binding.mTabLayout.setViewPager(binding.vp, titleLists.toTypedArray())

            // The first tag id and the first category id become the initial filters of the results
            // fragment, with 0 passed between them and cityId.
            val idTag = entity.tag[0].id//认证
            val idCate = entity.cate[0].id //分类
            contentFg = AncientBuildScenicItemFragment(cityId,0,idTag,idCate)
            contentFg?.let {
                // Places the results fragment in the fl container, separate from the pager.
                FragmentUtils.add(supportFragmentManager, it, R.id.fl)
            }
        }
    }

    /**
     * 选中的标签标题加粗，其余标签标题恢复常规字体
     */
    private fun updateTabView(tabPosition: Int) {
        // Example: with 3 tabs and tabPosition 1, index 1 gets a bold typeface and indexes 0 and 2
        // get a normal one.
        val tabCount = binding.mTabLayout.tabCount
        if (tabCount>0){
            for (index in 0 until tabCount) {
                val titleView = binding.mTabLayout.getTitleView(index)
                if (index == tabPosition) {
                    titleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    titleView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }
        }
    }

    /**
     * Returns 0 as this screen's variable id for the base class.
     */
    override fun initVariableId(): Int {
        return 0
    }


    override fun getBinding(): ActivityAncientBuildScenicListBinding {
        return ActivityAncientBuildScenicListBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): HomeVIewModel {
        // Builds the view model through HomeFactory with mContext, scoped to this activity.
        return ViewModelProvider(this, HomeFactory.get(mContext)).get(HomeVIewModel::class.java)
    }

    override fun initParam() {
        super.initParam()

    }

    /**
     * Returns false for the base class's 5497 option.
     */
    override fun enableFixAndroidBug5497(): Boolean {
        return false
    }

    /**
     * Returns true so the base class treats this screen as an EventBus user, which onEvent relies
     * on.
     */
    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun isDarkFont(): Boolean {
        return true
    }
}
