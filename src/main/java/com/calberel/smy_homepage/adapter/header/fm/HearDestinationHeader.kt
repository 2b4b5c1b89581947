/*
 * Builds a RecyclerView header that shows promoted items for one city, at most six at a time, and
 * sends taps to detail, category or login screens. getView must run before setData, because
 * setData reaches every view through headerView and changes nothing while it is null. setData
 * copies the items into mByGeoLists, which the refresh listener set in getView reads later to pick
 * a new random six. Item taps check is_cultrue_package, login state and the lazily read mVipInfo
 * before navigating.
 */
package com.calberel.smy_homepage.adapter.header.fm

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calberel.smy_basemodule.common.adapter.AdrRecAdapter
import com.calberel.smy_basemodule.entity.Geo_info
import com.calberel.smy_basemodule.entity.MyDataEntity
import com.calberel.smy_basemodule.entity.Promote_by_geo_list
import com.calberel.smy_basemodule.mmkv.MyDataMMKV
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.common.eventbean.TabClickEvent
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.visiable

import org.greenrobot.eventbus.EventBus

class HearDestinationHeader(context: Context, recyclerView: RecyclerView) {

    var context: Context
    var activity: Activity
    var recyclerView: RecyclerView

    init {
        this.context = context
        // The cast throws if the given context is not an Activity; the activity is later used for
        // inflation and as the navigation context for the login route.
        this.activity = this.context as Activity
        this.recyclerView = recyclerView
    }

    var layoutInflater: LayoutInflater? = null
    var headerView: View? = null

    /**
     * Read from MyDataMMKV on first access and then cached for the life of this header, so a VIP
     * change made afterwards is not seen; a null result counts as not VIP in the tap check.
     */
    val mVipInfo by lazy { MyDataMMKV.get().getObject(MyDataMMKV.vip_info) as MyDataEntity.BaseFavorite? }

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // attachToRoot is false, so the RecyclerView only supplies layout params and the caller
        // must add the returned view.
        headerView = activity.layoutInflater.inflate(R.layout.home_head_hear_destination, recyclerView, false)

        headerView?.findViewById<ImageView>(R.id.iv_refersh)?.setOnClickListener {
            // Example: with 10 items, each tap shows a random 6 of the 10; with 6 or fewer the
            // whole list is shown in its given order.
            if (mByGeoLists.size >6){
                mAdrRecAdapter.setNewData(mByGeoLists.shuffled().take(6))
            }else{
                mAdrRecAdapter.setNewData(mByGeoLists)
            }

        }

        return headerView!!
    }

    private val mAdrRecAdapter: AdrRecAdapter by lazy { AdrRecAdapter(context) }
    private val mByGeoLists = arrayListOf<Promote_by_geo_list>()

    fun setData(promoteByGeoList: List<Promote_by_geo_list>, geoInfo: Geo_info) {
        // Clearing first makes a repeated setData replace the items instead of appending to them.
        mByGeoLists.clear()
        mByGeoLists.addAll(promoteByGeoList)
        // Listeners are set again on every call, so they capture the geoInfo from the latest call.
        headerView?.findViewById<TextView>(R.id.tv_title)?.setOnClickListener {
            val event = TabClickEvent()
            event.type = 4
            event.destination_city_id = geoInfo.city_id
            EventBus.getDefault().post(event)
        }
        headerView?.findViewById<TextView>(R.id.tv_qh)?.setOnClickListener {
            AppRouter.getInstance().build("/fm/path/FmClassActivity")
                    .withInt("type", 1)
                    .withString("city_id",geoInfo.city_id)
                    .navigation()
        }
        // The refresh icon is visible only above six items, the same threshold the shuffle uses.
        headerView?.findViewById<ImageView>(R.id.iv_refersh)?.visiable(mByGeoLists.size > 6)
        headerView?.findViewById<RecyclerView>(R.id.rec_adr_rec)?.adapter = mAdrRecAdapter
        if (mByGeoLists.size > 6){
            mAdrRecAdapter.setNewData(mByGeoLists.shuffled().take(6))
        }else{
            mAdrRecAdapter.setNewData(mByGeoLists)
        }

        // Position i indexes the adapter's current data, which is the shown subset, not
        // mByGeoLists.
        mAdrRecAdapter.setOnItemClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, _: View, i: Int ->
                if ( mAdrRecAdapter.data[i].is_cultrue_package ==1){
                    if (SmuserManager.isLogin()){
                        if ( mVipInfo?.is_vr_vip == 1 || mAdrRecAdapter.data[i].is_listen ==1){
                            AppRouter.getInstance().build("/fm/path/ProgramDetailsActivity")
                                    .withInt("audio_id", mAdrRecAdapter.data[i].album_info.audio_id)
                                    .withInt("album_id", mAdrRecAdapter.data[i].album_info.album_id)
                                    .navigation()
                        }else{
                            ToastUtils.showShort("需开通会员才能收听~")
                        }
                    }else{
                        AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(activity)
                    }
                }else{
                    AppRouter.getInstance().build("/fm/path/ProgramDetailsActivity")
                            .withInt("audio_id", mAdrRecAdapter.data[i].album_info.audio_id)
                            .withInt("album_id", mAdrRecAdapter.data[i].album_info.album_id)
                            .navigation()
                }

            }

        headerView?.findViewById<TextView>(R.id.tv_title)?.text = "听${geoInfo.city_name}"

    }
}
