/*
 * Builds and fills the header view of an exhibition detail screen. The caller first calls getView
 * to inflate head_show_detail and wire the picture and video entries. It then calls setData with a
 * ShowDetailEntity, which stores the exhibition and museum parts and runs refreshDetailUI to write
 * text, tags, image and visibility into that view. The header view and the stored beans are shared
 * state, and click handlers read them only when tapped, so they follow the latest setData. If
 * setData runs before getView, each safe call on the missing header view is skipped and nothing is
 * shown.
 */
package com.bratetra.narration.ui.header

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View

import com.calberel.smy_basemodule.entity.HomeNarrationEntity
import com.calberel.smy_basemodule.entity.ShowDetailEntity
import com.calberel.smy_basemodule.manager.ImagesManager
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.bean.ShowDetailBean
import com.bratetra.basecomponet.common.utils.TagUtil
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.gone
import com.bratetra.ex.inflate
import com.bratetra.ex.toJson
import com.bratetra.ex.visiable
import com.bratetra.narration.R
import com.bratetra.narration.ui.activity.MapGuideActivity
import com.bratetra.narration.viewmodel.NarrationVIewModel
import kotlinx.android.synthetic.main.head_show_detail.view.*

class ShowHeader(context: Context, viewModel: NarrationVIewModel?) {

    var context: Context
    var activity: Activity
    var viewModel: NarrationVIewModel

    init {
        this.context = context
        // The cast throws ClassCastException when the given context is not an Activity, so callers
        // must pass an Activity.
        this.activity = context as Activity
        // Although the parameter is nullable, a null view model makes construction throw here.
        this.viewModel = viewModel!!
    }

    private var headerView: View? = null
    private var list: List<Menu_list>? = null
    private var scenics: HomeNarrationEntity.ScenicType? = null
    private var mShowDetailBean: ShowDetailBean? = null
    private var mShowDetailEntity: ShowDetailEntity? = null
    private var mScenicDetailBean: ScenicDetailBean? = null


    fun getHeaderView(): View? {
        return headerView
    }

    fun setHeaderView(headerView: View?) {
        this.headerView = headerView
    }

    fun getList(): List<Menu_list>? {
        return list
    }

    fun setList(list: List<Menu_list>?) {
        this.list = list
    }

    fun getScenics(): HomeNarrationEntity.ScenicType? {
        return scenics
    }

    fun setScenics(scenics: HomeNarrationEntity.ScenicType?) {
        this.scenics = scenics
    }

    fun getMShowDetailBean(): ShowDetailBean? {
        return mShowDetailBean
    }

    fun setMShowDetailBean(mShowDetailBean: ShowDetailBean?) {
        this.mShowDetailBean = mShowDetailBean
    }

    fun getMShowDetailEntity(): ShowDetailEntity? {
        return mShowDetailEntity
    }

    fun setMShowDetailEntity(mShowDetailEntity: ShowDetailEntity?) {
        this.mShowDetailEntity = mShowDetailEntity
    }

    fun getMScenicDetailBean(): ScenicDetailBean? {
        return mScenicDetailBean
    }

    fun setMScenicDetailBean(mScenicDetailBean: ScenicDetailBean?) {
        this.mScenicDetailBean = mScenicDetailBean
    }


    fun getView(): View {
        // Each call inflates a fresh view and replaces headerView. Earlier data is not reapplied,
        // so setData or refreshDetailUI must run after it.
        headerView = R.layout.head_show_detail.inflate(activity)
        // The id is read from mShowDetailBean at tap time, so it reflects the latest setData, and
        // it is null if none was given.
        headerView?.ll_pic?.setOnClickListener {
            AppRouter.getInstance().build("/narration/path/PictureGridActivity")
                .withString("id", mShowDetailBean?.id)
                .withInt("from", ImagesManager.IMG_FROM_SHOW).navigation(context)
        }

        headerView?.layoutVideos?.setOnClickListener {
            // Opens the same grid route as the picture entry, but passes IMG_FROM_DESTINATION and
            // isPic false.
            AppRouter.getInstance().build("/narration/path/PictureGridActivity")
                .withString("id", mShowDetailBean?.id)
                .withInt("from", ImagesManager.IMG_FROM_DESTINATION)
                .withBoolean("isPic", false)
                .navigation(context)
        }


        return headerView!!
    }

    fun setData(data: ShowDetailEntity) {
        mShowDetailEntity = data
        if (data != null) {
            // These beans feed the refresh below and the later tap handlers, including navigate.
            setMShowDetailBean(data.exhibition_detail)
            setMScenicDetailBean(data.museum_detail)
            refreshDetailUI()
        }

    }


    fun refreshDetailUI() {

        mShowDetailEntity?.let {
            if (it.museum_detail != null) {
                if (getHeaderView()?.iv_vr != null) {
                    // Passes whether qj_url is null or empty to gone, so the VR icon's visibility
                    // follows the panorama link.
                    getHeaderView()?.iv_vr?.gone(it.museum_detail?.qj_url.isNullOrEmpty())
                }
                // The URL is read again at tap time from the stored entity, not captured from this
                // refresh.
                getHeaderView()?.iv_vr?.setOnClickListener {
                    WebActivity.open(
                        activity, "VR360°全景",
                        mShowDetailEntity?.museum_detail?.qj_url, 0
                    )
                }
            }
            if (it.exhibition_detail != null) {
                Log.i("ShowHeader", "exhibition_detail=" + toJson(it.exhibition_detail))
                // Clears chips from an earlier refresh so that repeated refreshes do not add
                // duplicate tags.
                getHeaderView()?.ll_tag?.removeAllViews()
                // For example, a distance of "1.2km" shows "距您1.2km", while null, empty or "0"
                // clears and hides the label.
                if (it.exhibition_detail?.distance.isNullOrEmpty() or (it.exhibition_detail?.distance=="0")) {
                    getHeaderView()?.tv_km?.text = ""
                    getHeaderView()?.tv_km?.gone()
                } else {
                    getHeaderView()?.tv_km?.text =
                        "距您" + (it.exhibition_detail?.distance ?: "0km")
                    getHeaderView()?.tv_km?.visiable()
                }

                if (!it.exhibition_detail?.tag.isNullOrEmpty()) {
                    // The range runs from index 0 to size minus 1. Each element is cast to String,
                    // so a non-String tag throws.
                    for (tag in 0..it.exhibition_detail?.tag!!.size.minus(1)) {
                        TagUtil.setTextViewGold(
                            activity,
                            it.exhibition_detail?.tag!![tag] as String,
                            getHeaderView()?.ll_tag
                        )
                    }
                    getHeaderView()?.ll_tag?.visiable()
                } else {
                    getHeaderView()?.ll_tag?.gone()
                }


                GlideWrapper.loadImageGIF(
                    it.exhibition_detail?.main_pic,
                    getHeaderView()?.iv_header_pic2
                )
                getHeaderView()?.tv_name?.text = it.exhibition_detail?.name
                getHeaderView()?.tv_time?.text = it.exhibition_detail?.exhibition_time

                getHeaderView()?.tv_hall_name?.text = it.exhibition_detail?.exhibition_address

                // The address row is shown only when scenic_address has text, and the row stays
                // tappable for navigate.
                if (it.exhibition_detail?.scenic_address.isNullOrEmpty()) {
                    getHeaderView()?.layout_address?.visibility = View.GONE
                } else {
                    getHeaderView()?.layout_address?.visibility = View.VISIBLE
                    getHeaderView()?.tv_address?.text = it.exhibition_detail?.scenic_address
                }

                getHeaderView()?.ticket_price?.text = it.exhibition_detail?.ticket_price

                // Only an exact "0" hides the entry, and nothing here makes it visible again, so
                // it stays hidden on later refreshes of this view.
                if (it.exhibition_detail?.pics_num == "0") {
                    getHeaderView()?.ll_pic?.visibility = View.INVISIBLE
                }

                if (it.exhibition_detail?.vods_num == "0") {
                    getHeaderView()?.layoutVideos?.visibility = View.INVISIBLE
                }

                // The counts are shown as the raw strings received, and null clears the text.
                getHeaderView()?.tv_pic_count?.text = it.exhibition_detail?.pics_num
                getHeaderView()?.tv_video_count?.text = it.exhibition_detail?.vods_num


            }

            // This handler is attached whenever an entity is stored, even without
            // exhibition_detail, because navigate does its own check.
            getHeaderView()?.layout_address?.setOnClickListener {
                navigate()
            }
            getHeaderView()?.tv_hall_name?.setOnClickListener {
                // Does nothing on tap when no museum detail was stored. Otherwise it passes that
                // detail's id as a string.
                mScenicDetailBean?.let {
                    AppRouter.getInstance()
                        .build("/narration/path/ScenicHomeActivity2")
                        .withString("id", it.id.toString())
                        .navigation(activity)
                }
            }
        }
    }


    // Opens MapGuideActivity with OPENTYPE 1 and the stored museum detail as an extra. It does
    // nothing when no museum detail is set.
    private fun navigate() {
        if (mScenicDetailBean != null) {
            val intent = Intent(context, MapGuideActivity::class.java)
            intent.putExtra("OPENTYPE", 1)
            intent.putExtra("scenicDetailBean", mScenicDetailBean)
            context.startActivity(intent)
        }
    }

}
