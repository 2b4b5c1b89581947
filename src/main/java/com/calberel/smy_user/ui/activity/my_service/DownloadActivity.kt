/*
 * Hosts two tabs of downloaded content, 讲解 and FM, in a view pager whose custom tab views make the
 * selected title bold, dark and larger. initView reads scenicSelectType from the launching intent
 * and forces it to 1 when no network connection is detected, then initPage passes it to the first
 * tab's fragment. onStart and onStop time each visible stretch and report the seconds as an
 * analytics event. A RESULT_OK result for request code 1 makes the first fragment refresh its UI.
 */
package com.calberel.smy_user.ui.activity.my_service

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NetworkUtils
import com.google.android.material.tabs.TabLayout
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ActivityDownloadBinding
import com.calberel.smy_user.ui.fragment.my_service.MyDownloadFmFragment
import com.calberel.smy_user.ui.fragment.my_service.MyDownloadScenicFragment
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.utils.data.XLog
import com.umeng.analytics.MobclickAgent

/**
 *下载
 */
@Route(path = "/User/path/DownloadActivity")
class DownloadActivity : BaseActivityEx<ActivityDownloadBinding, UserViewModel>() {
    /**
     * The array order sets the tab order; index 0 gets the scenic fragment and every other index
     * gets the FM fragment.
     */
    private val titles = arrayOf("讲解", "FM")
    private var pagerAdapter: BaseFragmentPagerAdapter? = null
    private val fragments= ArrayList<Fragment>();
    /**
     * Zero means no visit is being timed; onStop reports only when it is set and then resets it,
     * so one visit is reported at most once.
     */
    var onStartTime = 0L
    private var scenicSelectType = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        XLog.i("imgDownload","onCreate")
    }

    override fun onStart() {
        super.onStart()
        onStartTime = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        // A start time of 10,000 ms and a stop at 75,500 ms give 65,500 / 1000 = 65 by integer
        // division, so the event carries "下载页停留时间 65s".
        if (onStartTime!=0L){
            val map = HashMap<String, String>()
            map["xz_time"] ="下载页停留时间 " + (System.currentTimeMillis() - onStartTime) / 1000 + "s"
            MobclickAgent.onEvent(this@DownloadActivity,"home_xz",map)
            onStartTime=0L
        }
    }

    override fun initView() {
        scenicSelectType = intent.getIntExtra("scenicSelectType",0)
        if (!NetworkUtils.isConnected()){
            // Without a connection, 1 is used whatever the intent carried.
            scenicSelectType=1;
        }
        initPage();
    }

    fun initPage(){
        // On the first call pagerAdapter is null, so nothing is cleared.
        pagerAdapter?.clear(binding.vp)
        for (i2 in titles.indices) {
            if (i2 == 0) {
                fragments.add(MyDownloadScenicFragment.newInstance(i2,scenicSelectType))
            } else {
                fragments.add(MyDownloadFmFragment.newInstance(i2))
            }
        }
        // The tab layout follows the pager's adapter changes, so tabs appear once the adapter is
        // set below; with autoRefresh false, later data-set changes do not rebuild them.
        binding.tableLayout.setupWithViewPager(binding.vp,false);
        pagerAdapter = BaseFragmentPagerAdapter( fragments, supportFragmentManager);
        binding.vp.setAdapter(pagerAdapter);
        for (i3 in titles.indices) {
            val title = titles[i3]
            // Expects a tab for every title; a missing tab throws through the non-null assertion.
            binding.tableLayout.getTabAt(i3)!!.setText(title)
        }
        // Only selection changes fire these callbacks, so the tab that is already selected is
        // styled by hand at the end of initPage.
        binding.tableLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabTextView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Replaces each default tab view with the tab_item layout; position 0 starts dark and the
        // others start lighter.
        for (i in 0 until binding.tableLayout.getTabCount()) {
            val tab: TabLayout.Tab? = binding.tableLayout.getTabAt(i)
            tab?.setCustomView(getTabView(i))
        }
        // The selected tab gets the selected style at once, because no selection event fires for
        // the initial tab.
        val selectLt: TabLayout.Tab? =
            binding.tableLayout.getTabAt(binding.tableLayout.getSelectedTabPosition())
        if (selectLt != null) {
            updateTabTextView(selectLt, true)
        }
    }

    private fun getTabView(position: Int): View? {
        val view: View =
            LayoutInflater.from(this@DownloadActivity).inflate(R.layout.tab_item, null)
        val textView: TextView = view.findViewById(R.id.tab_item_textview)
        textView.setText(titles[position])
        if (position == 0) {
            textView.setTextColor(getResources().getColor(R.color.color_333333))
        } else {
            textView.setTextColor(getResources().getColor(R.color.color_666666))
        }
        return view
    }

    private fun updateTabTextView(tab: TabLayout.Tab, isSelected: Boolean) {
        // The indicator view is optional and skipped when absent, but the text view must exist or
        // the non-null assertion throws.
        val indicate: View? = tab.customView?.findViewById(R.id.tab_item_indicator)
        if (isSelected) {
            val tv: TextView =
                tab.customView!!.findViewById(R.id.tab_item_textview)
            tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tv.setTextColor(getResources().getColor(R.color.color_333333))
            // The text is copied from the tab, where it was set from titles in initPage.
            tv.setText(tab.text)
            // A selected title is 20 and an unselected one is 15, paired with the bold and normal
            // typefaces.
            tv.textSize = 20f
            indicate?.visibility = View.VISIBLE
        } else {
            val tv: TextView =
                tab.customView!!.findViewById(R.id.tab_item_textview)
            tv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tv.setTextColor(getResources().getColor(R.color.color_666666))
            tv.setText(tab.text)
            tv.textSize = 15f
            indicate?.visibility = View.INVISIBLE
        }
    }
    override fun getBinding(): ActivityDownloadBinding {
       return ActivityDownloadBinding.inflate(layoutInflater);
    }

    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext))
            .get(UserViewModel::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with RESULT_OK triggers a refresh; other results are left to the
        // superclass.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    if (fragments.isNotEmpty()){
                        // Relies on initPage putting the scenic fragment at index 0; a failed cast
                        // is caught and only printed.
                        val scenicFragment = fragments[0] as MyDownloadScenicFragment
                        scenicFragment.onRefreshAllUI()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
    override fun initVariableId(): Int {
       return 0;
    }
}
