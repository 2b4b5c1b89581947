/*
 * Builds the destination recommendation header. setData copies the PromoteByGeo list into a held
 * list, feeds it to a PromoteAdapter, and sets up clicks that open the FM class screen and the
 * program detail screen. getView must run first so the lateinit binding exists. When a GeoInfo is
 * given, its city_id goes with the class-screen route and its city_name fills the title.
 */
package com.calberel.smy_homepage.adapter.header.fm

import android.app.Activity
import android.content.Context
import android.view.View
import com.calberel.smy_basemodule.entity.GeoInfo
import com.calberel.smy_basemodule.entity.MyDataEntity
import com.calberel.smy_basemodule.entity.PromoteByGeo
import com.calberel.smy_basemodule.mmkv.MyDataMMKV
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.adapter.PromoteAdapter
import com.calberel.smy_homepage.databinding.HomeFmHeadHearDestinationBinding

class FmHearDestinationHeader(context: Context) {
    var activity: Activity
    var context: Context

    init {
        this.context = context
        activity = context as Activity
    }

    /**
     * Read from MMKV and cast only on first access, then cached for the life of this header.
     */
    val mVipInfo: MyDataEntity.BaseFavorite? by lazy {
        MyDataMMKV.get().getObject(MyDataMMKV.vip_info) as MyDataEntity.BaseFavorite?
    }

    private val mAdrRecAdapter: PromoteAdapter by lazy {
        PromoteAdapter()
    }
    /**
     * The adapter is given this same list instance, so setData clears and refills it instead of
     * replacing it.
     */
    private val mByGeoLists = mutableListOf<PromoteByGeo>()
    lateinit var headerView: HomeFmHeadHearDestinationBinding
    fun getView(): View {
        headerView = HomeFmHeadHearDestinationBinding.inflate(activity.layoutInflater)
        return headerView.root
    }


    fun setData(promoteByGeoList: List<PromoteByGeo>,info: GeoInfo?) {
        mByGeoLists.clear()
        mByGeoLists.addAll(promoteByGeoList)
        // The listener captures the info from this call, and each setData replaces it. With a null
        // info, the class screen opens with only type 1 and no city_id.
        headerView.tvQh.setOnClickListener {
            if (info != null){
                AppRouter.getInstance().build("/fm/path/FmClassActivity").withInt("type",1).withString("city_id",info.city_id).navigation()
            }else{
                AppRouter.getInstance().build("/fm/path/FmClassActivity").withInt("type",1).navigation()
            }

        }
        headerView.recAdrRec.adapter = mAdrRecAdapter
        mAdrRecAdapter.setNewData(mByGeoLists)
        // A missing album_info, or a null audio_id or album_id, is sent as -1; for example, a null
        // album_info sends both ids as -1.
        mAdrRecAdapter.setOnItemClickListener { adapter, view, position ->
            AppRouter.getInstance().build("/fm/path/ProgramDetailsActivity").withInt("audio_id",  mAdrRecAdapter.data[position].let { promoteByGeo -> promoteByGeo.album_info?.audio_id?: -1 }
            )
                .withInt("album_id",  mAdrRecAdapter.data[position].let { promoteByGeo -> promoteByGeo.album_info?.album_id?: -1 })
                .navigation()
        }
        // With a null info the title is left as it was, from the layout or an earlier call.
        if (info != null){
            headerView.tvTitle.text =  "听"  + info.city_name
        }

    }


}
