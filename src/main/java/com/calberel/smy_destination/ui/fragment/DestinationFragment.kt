/*
 * Hosts four child screens in one container and shows exactly one of them at a time, choosing
 * which from a cached location, a stored default destination, a saved recent pick or incoming
 * EventBus events. initView adds the children once through initFragment, then either opens the
 * spot list for a positive newCityId or runs checkFragment to decide. Each check* method records a
 * currentLevel and swaps visibility through the child fragment manager. The three that take an id
 * also pass it to the shown child, write Constants.CUR_DESTINATION_ID and save the choice as the
 * recent pick. onStart and onStop report a click count and the time on screen to analytics.
 */
package com.calberel.smy_destination.ui.fragment

import android.Manifest
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.NetworkUtils
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.common.dto.APPH5Dto
import com.calberel.smy_basemodule.common.dto.MapCityData
import com.calberel.smy_basemodule.ext.showError
import com.calberel.smy_basemodule.ext.showSuccess
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.utils.Constants
import com.calberel.smy_basemodule.utils.XPermission
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_destination.R
import com.calberel.smy_destination.databinding.DestFragmentDestinationBinding
import com.calberel.smy_destination.viewmodel.DestFactory
import com.calberel.smy_destination.viewmodel.DestViewModel
import com.bratetra.basecomponet.common.bean.DestSelectBean
import com.bratetra.basecomponet.common.bean.Reverse_GeoResponse
import com.bratetra.basecomponet.common.eventbean.RefreshDestinationNameEvent
import com.bratetra.basecomponet.common.eventbean.RefreshMainFloatEvent
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.umeng.analytics.MobclickAgent
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState
import me.jessyan.autosize.AutoSize
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A newCityId above zero makes both the first load and the reload callback open the spot list for
 * that id instead of resolving a destination from stored data.
 */
class DestinationFragment(val newCityId: Int = 0) : BaseFragmentEx<DestFragmentDestinationBinding, DestViewModel>() {
    /**
     * Only used inside initFragment to batch the four adds into one commit.
     */
    private var fragmentTransaction: FragmentTransaction? = null
    private var mScenicCityDestinationFragment: ScenicCityDestinationFragment? = null
    private var mDestinationDetailsFragment: DestinationDetailsFragment? = null
    private var mDestinationListFragment: DestinationListFragment? = null
    private var mScenicSpotFragment: ScenicSpotFragment? = null
    /**
     * Holds childFragmentManager and stays null until initFragment runs, so every show/hide below
     * depends on initFragment having run first.
     */
    private var supportFragmentManager: FragmentManager? = null
    var mMultiStateContainer: MultiStateContainer? = null
    /**
     * Values written here: 1 province details, 2 city page, 3 details via showToDetails, 4 opened
     * the selection activity, 5 spot list; nothing in this class reads it.
     */
    var currentLevel = 1
    /**
     * Set to true when the user picks an address, either through the list callback or through a
     * 50003 MessageEvent.
     */
    var isSelect=false
    override fun lazy() = true

    override fun isEventBusOn() = true

    override fun initView() {
        // Scales density so that the screen width counts as 375 design units for this screen's
        // layout.
        AutoSize.autoConvertDensityBaseOnWidth(lifecycleActivity, 375f)

        // Must run before any routing below, because the check* methods force-unwrap the child
        // fragments it creates.
        initFragment()
        // The lambda runs when the state view asks to reload: it restores the content view and
        // repeats the same routing as the first load.
        mMultiStateContainer = binding.framenlayout.bindMultiState { v ->
            mMultiStateContainer?.showSuccess()
            if (newCityId > 0) {
                checkToSpotScenic(newCityId.toString())
            } else {
                checkFragment()
            }
        }


        if (newCityId > 0) {
            checkToSpotScenic(newCityId.toString())
        } else {
            checkFragment()
        }
    }

    /**
     * Lets other code switch this screen to the error state; the reload lambda above then
     * reroutes.
     */
    fun showErrorView() {
        mMultiStateContainer?.showError()
    }


    /**
     * Start time in milliseconds; onStop subtracts it to get the time spent on screen.
     */
    var onStartTime: Long = 0

    override fun onStart() {
        super.onStart()
        onStartTime = System.currentTimeMillis()
        var map = HashMap<String, String>()
        map["mdd_click"] = "目的地点击次数"
        MobclickAgent.onEvent(lifecycleActivity, "home_mdd", map);

        // Tells listeners that the destination tab is now on screen.
        EventBus.getDefault().post(RefreshMainFloatEvent("home_destination"))
        XLog.i("ShowTackView", "DestinationFragment ShowTackView false")
    }


    override fun onStop() {
        super.onStop()
        var map = HashMap<String, String>()
        // Integer division truncates: started at 1000 ms and stopped at 62500 ms gives 61500 /
        // 1000 = 61s.
        map["mdd_time"] = "目的地停留时间 ${((System.currentTimeMillis() - onStartTime) / 1000)}s"
        MobclickAgent.onEvent(lifecycleActivity, "home_mdd", map);
        XLog.i("ShowTackView", "DestinationFragment ShowTackView true")
    }

    // 初始化Fragment
    fun initFragment() {

        // The four children are added to this fragment's child fragment manager, inside this
        // fragment's R.id.framenlayout container. Every later show/hide transaction goes through
        // this same manager.
        supportFragmentManager = childFragmentManager
        // One transaction collects all pending adds so they are committed together.
        fragmentTransaction = supportFragmentManager?.beginTransaction()

        //目的地详情  由省列表跳转到目的地内页
        if (mDestinationDetailsFragment == null) {
            mDestinationDetailsFragment = DestinationDetailsFragment.newInstance()
        }
        //景点列表  当景点为目的地时  跳转到景点列表
        if (mScenicSpotFragment == null) {
            mScenicSpotFragment = ScenicSpotFragment.newInstance()
        }
        //省列表
        if (mDestinationListFragment == null) {
            mDestinationListFragment = DestinationListFragment.newInstance()
                    .apply {
                        // Picking an address in the list marks the details header's map as new and
                        // sets isSelect, the same effect as a 50003 event.
                        selectAddressAction = {
                            this@DestinationFragment.mDestinationDetailsFragment?.mMapHeader?.isNewAddress = true
                            this@DestinationFragment.isSelect=true
                        }
                    }
        }
        //城市列表  当景点为目的地时  跳转到景点列表
        if (mScenicCityDestinationFragment == null) {
            mScenicCityDestinationFragment = ScenicCityDestinationFragment.newInstance()
        }


        // The isAdded checks stop a second call from adding the same child twice. All four
        // children are added visible, and the first check* call hides every one but its own.
        if (mScenicCityDestinationFragment?.isAdded == false) {
            fragmentTransaction?.add(R.id.framenlayout, mScenicCityDestinationFragment!!)
        }

        if (mDestinationDetailsFragment?.isAdded!!.not()) {
            fragmentTransaction?.add(R.id.framenlayout, mDestinationDetailsFragment!!)
        }

        if (mScenicSpotFragment?.isAdded!!.not()) {
            fragmentTransaction?.add(R.id.framenlayout, mScenicSpotFragment!!)
        }

        if (mDestinationListFragment?.isAdded!!.not()) {
            fragmentTransaction?.add(R.id.framenlayout, mDestinationListFragment!!)
        }
        // Unlike commit, this commit does not throw after the host state is saved; in that case
        // the adds can be lost on restore.
        fragmentTransaction?.commitAllowingStateLoss()
    }

    //走到目的地详情 进行初始化
    fun showToDetails() {
        // Shows the details child without setting city_id or refreshing it, so it keeps showing
        // whatever it last loaded.
        currentLevel = 3
        Log.i(
            "DestinationFragment",
            "444444444444 "
        )
        supportFragmentManager?.beginTransaction()
            ?.show(mDestinationDetailsFragment!!)
            ?.hide(mDestinationListFragment!!)
            ?.hide(mScenicCityDestinationFragment!!)
            ?.hide(mScenicSpotFragment!!)
            ?.commitAllowingStateLoss()
    }

    //走目的地内页
    fun checkToDetailsProvince(city_id: String) {
        currentLevel = 1
        Log.i(
            "DestinationFragment",
            "checkToDetails省级 "
        )
        // The id is set before refData so the refresh uses it; the show transaction is only
        // scheduled and runs after refData is called.
        mDestinationDetailsFragment?.city_id = city_id
        supportFragmentManager?.beginTransaction()
            ?.show(mDestinationDetailsFragment!!)
            ?.hide(mDestinationListFragment!!)
            ?.hide(mScenicCityDestinationFragment!!)
            ?.hide(mScenicSpotFragment!!)
            ?.commitAllowingStateLoss()
        mDestinationDetailsFragment?.refData()

        // Global current destination id, overwritten by each routing call that carries an id.
        Constants.CUR_DESTINATION_ID = city_id
        try {
            var bean = DestSelectBean()
            bean.city_id = city_id
            // checkFragment's fallback reads this flag back: a saved 1 reopens with
            // checkToDestinationtCity, and a 0 reopens with checkToSpotScenic.
            bean.is_destination = 1
            // saveRecord catches its own failures; this outer catch covers building the bean.
            saveRecord(bean)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //走目的地国内页
    fun checkToList() {
        currentLevel = 4

        Log.i(
            "DestinationFragment",
            "33333333 "
        )
        // Does not swap children: it leaves the visible child as is and opens another activity
        // with smy_type false.
        AppRouter.getInstance().build("/dest/path/ElderScenicSelectActivity").withBoolean("smy_type", false).navigation(requireActivity())
    }

    //走到城市级
    fun checkToDestinationtCity(city_id: String?, from: Int = 0) {
        currentLevel = 2
        Log.i(
            "DestinationFragment",
            "checkToSpotList 市级 "
        )
        Log.i(
            "DestinationFragment",
            "checkToSpotList city_id=$city_id--from=$from"
        )
        // A null or empty id returns after currentLevel has already changed to 2, so the level no
        // longer matches the visible child.
        if (city_id.isNullOrEmpty()) return
        Log.i(
                "DestinationFragment",
                "checkToSpotList city_id=$city_id"
        )
        supportFragmentManager!!.beginTransaction()
                .show(mScenicCityDestinationFragment!!)
                ?.hide(mDestinationListFragment!!)
                ?.hide(mScenicSpotFragment!!)
                ?.hide(mDestinationDetailsFragment!!)
                ?.commitAllowingStateLoss()
        mScenicCityDestinationFragment?.city_id = city_id
        // initData runs after city_id is set so the city screen loads the new id.
        mScenicCityDestinationFragment?.initData()

        Constants.CUR_DESTINATION_ID = city_id ?: ""

        try {
            var bean = DestSelectBean()
            bean.city_id = city_id
            bean.is_destination = 0
            saveRecord(bean)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    //走景点列表 景点
    fun checkToSpotScenic(city_id: String?) {
        currentLevel = 5

        Log.i(
            "DestinationFragment",
            "checkToSpotScenic 景点 "
        )
        // Same early return as the city path; currentLevel is already 5 at this point.
        if (city_id.isNullOrEmpty()) return
        supportFragmentManager!!.beginTransaction()
                .show(mScenicSpotFragment!!)
                ?.hide(mDestinationListFragment!!)
                ?.hide(mScenicCityDestinationFragment!!)
                ?.hide(mDestinationDetailsFragment!!)
                ?.commitAllowingStateLoss()
        // city_id must be numeric: toInt throws NumberFormatException otherwise, nothing here
        // catches it, and the transaction above is already scheduled.
        mScenicSpotFragment?.city_id = city_id.toInt()
        mScenicSpotFragment?.initData()

        Constants.CUR_DESTINATION_ID = city_id ?: ""

        try {
            var bean = DestSelectBean()
            bean.city_id = city_id
            bean.is_destination = 0
            saveRecord(bean)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the pick under "recent_click_dest", the key checkFragment reads when the located city
     * is empty.
     */
    private fun saveRecord(bean: DestSelectBean) {
        try {
            SharedPreference.saveObject(lifecycleActivity, bean, "recent_click_dest")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun checkFragment() {
        // Each field below falls back to SharedPreference when the cached location, or that one
        // field, is null.
        val location = MainMMKV.get().getObject("mainmmkv_location") as Reverse_GeoResponse.Data?
        val mDestId = location?.id ?: SharedPreference.getDestId()
        val cityId = location?.city_id ?: SharedPreference.getLocationCityId()
        val destFlag = location?.is_destination ?: SharedPreference.getis_destination()
        Log.i(
            "checkFragment",
            "city_id=$cityId---idDest=$destFlag"
        )
        val level = location?.level ?: SharedPreference.getLocationlevel()
        Log.i(
            "checkFragment",
            "level=$level"
        )

        // The permission result is only logged and does not affect routing.
        Log.i(
            "checkFragment", "hasL=" + XPermission.checkPermission(
                requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )

        // Any id other than "0" routes by level. Example: level 2, cityId "12", destFlag 1 opens
        // the city page for 12, and destFlag 0 opens the spot list for 12. A level outside 0 to 2
        // changes nothing.
        if (mDestId != "0") {
            //定位到国内
            when (level) {
                2 -> {// 市级
                    if (!cityId.isNullOrEmpty()) {
                        if (destFlag == 1) {//是目的地  是城市
                            checkToDestinationtCity(cityId)
                        } else
                        //展示景点
                            checkToSpotScenic(cityId)
                    } else {
                        try {
                            // A missing or mistyped saved record fails the cast; the catch then
                            // opens the selection activity instead.
                            var bean = SharedPreference.getObject(lifecycleActivity, "recent_click_dest") as DestSelectBean
                            if (bean.is_destination == 1) {
                                checkToDestinationtCity(bean.city_id)
                            } else {
                                checkToSpotScenic(bean.city_id)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            checkToList()
                        }

                    }
                }
                // Province levels route with mDestId, not cityId.
                0, 1 -> {//省级去目的地详情

                    if (destFlag == 1) {//是目的地
                        checkToDetailsProvince(mDestId)
                    } else
                    //展示景点
                        checkToSpotScenic(mDestId)
                }
            }
        } else {
            //默认的城市信息
            val bean = H5URLMMKV.get().getObject("KEYAPPH5Dto") as APPH5Dto?
            Log.i(
                "checkFragment",
                "bean=$bean"
            )
            // Destinations at level 0 or 1 open details, level 2 opens the city page, and any
            // other level does nothing. Non-destinations use default_destination.id, not
            // destination_city_id.
            if (bean != null && bean.default_destination != null) {
                Log.i(
                    "checkFragment",
                    "bean.default_destination.is_destination=" + bean.default_destination.is_destination
                )
                if (bean.default_destination.is_destination == 1) {//进入目的地
                    when (bean.default_destination.level) {
                        1, 0 -> {
                            checkToDetailsProvince("${bean.default_destination.destination_city_id}")
                        }
                        2 -> {
                            checkToDestinationtCity("${bean.default_destination.destination_city_id}")
                        }
                    }
                } else {
                    checkToSpotScenic("${bean.default_destination.id}")
                }
            } else {
                // With no default and no network, the error view is shown; its reload action runs
                // this routing again.
                if (!NetworkUtils.isConnected()) {
                    mMultiStateContainer?.showError()
                    return
                }
                // "0" passes the empty check, so the spot list opens with city_id 0.
                checkToSpotScenic("0")
            }
        }
    }


    /**
     * Inflates with the fragment's own layoutInflater and does not attach to container.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = DestFragmentDestinationBinding.inflate(layoutInflater)


    /**
     * The ViewModel is scoped to this fragment and built through DestFactory with mContext.
     */
    override fun getViewModel() = ViewModelProvider(this, DestFactory.get(mContext)).get(DestViewModel::class.java)

    //选中景点后 如果是目的地，按级别跳到城市或省级的目的地详情页
    //如果不是目的地，跳到对应的景点列表页
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {

        when (event.eventId) {
            // Only eventId 50003 is handled. Destinations at level 2 open the city page and any
            // other level opens province details. Otherwise event_type is used as the spot-list id
            // and the title is broadcast with from = 4.
            50003 -> {
                mDestinationDetailsFragment?.mMapHeader?.isNewAddress = true
                isSelect=true
                if (event.is_destination == 1) {
                    when (event.level) {
                        2 -> {
                            checkToDestinationtCity("${event.destination_city_id}")
                        }
                        else -> {
                            checkToDetailsProvince("${event.destination_city_id}")
                        }
                    }
                } else {
                    checkToSpotScenic("${event.event_type}")
                    val refreshEvent = RefreshDestinationNameEvent()
                    refreshEvent.from = 4
                    refreshEvent.title = event.title
                    EventBus.getDefault().post(refreshEvent)
                }
            }

        }
    }

    /**
     * The posted response is not read; checkFragment reroutes from MainMMKV and SharedPreference.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(response: Reverse_GeoResponse?) {
        checkFragment()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(response: MapCityData?) {
        // A null post is ignored. Otherwise the city page opens and the city name is broadcast
        // with from = 7.
        response?.let {
            checkToDestinationtCity("${it.city_id}")
            val event=RefreshDestinationNameEvent()
            event.from=7
            event.title=it.name
            EventBus.getDefault().post(event)
        }
    }
}
