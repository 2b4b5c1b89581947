/*
 * Shows the details of one video album, whose id arrives as an "id" string extra. initView expands
 * the bottom sheet, stores the id (defaulting to "0") and observes the view model's album-detail
 * LiveData. initData then requests the detail for that id parsed as an Int. Each successful result
 * goes to loadData, which fills the header texts, the brief and the video list, then tints the
 * background from the cover's palette. Tapping a video opens the video detail route and closes
 * this screen.
 */
package com.bratetra.fmmodule.ui.activity

import android.graphics.Bitmap
import android.text.method.ScrollingMovementMethod

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.palette.graphics.Palette

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.utils.SizeUtils
import com.bratetra.basecomponet.common.bean.FmAlbumItemBean
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.fmmodule.adapter.AlbumDetailsAdapter
import com.bratetra.fmmodule.adapter.AlbumVideoAdapter
import com.bratetra.fmmodule.databinding.FmAlbumVideoDetailsBinding
import com.bratetra.fmmodule.viewmodel.FmFactory
import com.bratetra.fmmodule.viewmodel.FmVIewModel
import kotlinx.android.synthetic.main.fm_album_video_details.*

import java.net.URLDecoder
import java.util.Objects

@Route(path = "/fm/path/AlbumVideoDetailsActivity")
class AlbumVideoDetailsActivity : BaseActivityEx<FmAlbumVideoDetailsBinding, FmVIewModel>() {
    /**
     * Holds the most recent album passed to loadData; it is set before any view is touched.
     */
    var mFmAlbumItemBean: FmAlbumItemBean? = null

    override fun getBinding(): FmAlbumVideoDetailsBinding {
        return FmAlbumVideoDetailsBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): FmVIewModel {
        return ViewModelProvider(this, FmFactory.get(mContext)).get(FmVIewModel::class.java)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun isEventBusOn(): Boolean {
        return false
    }

    var id:String="0"


    val mAlbumDetailsAdapter = AlbumDetailsAdapter()

    override fun initView() {
        // Posted so the behavior is looked up and expanded only after the view has been attached
        // and laid out.
        bottomLayout.post {
            val behavior =
                    BottomSheetBehavior.from(bottomLayout)
            behavior.state=BottomSheetBehavior.STATE_EXPANDED
        }

        // initData reads this value, so a non-numeric extra makes id.toInt() throw
        // NumberFormatException there.
        id=intent.getStringExtra("id")?:"0"

        viewModel.getVideoAlbumDetail.observe(this, Observer {
            when {
                // Only SUCCESS results with non-null data reach loadData; other statuses are
                // ignored, and a null emission makes requireNonNull throw.
                Objects.requireNonNull(it).status == Resource.Status.SUCCESS -> {
                    it?. run {
                        if (data != null){
                            loadData(data as FmAlbumItemBean)
                        }
                    }
                }
            }
        })
    }

    override fun initData() {
        viewModel.getVideoAlbumDetail(id.toInt())
    }

    fun loadData(data: FmAlbumItemBean) {
        // Any exception while binding is printed and swallowed, so views set before the failure
        // keep their new values.
        try {
            mFmAlbumItemBean = data
            GlideWrapper.loadRounddedCornersImage(
                data.pic_url,
                img,
                SizeUtils.dp2px(3f)
            )
            GlideWrapper.loadRoundImage(data.avatar_url,
                    img_head
            )
            tv_title.text = data.title
            tv_sy.text = "声音："+data.voice_name
            tv_gj.text = "国家："+data.country_name
            tv_nick_name.text = data.nick_name
            // The brief is URL-decoded as UTF-8, so "+" turns into a space and %XX sequences turn
            // into characters; ScrollingMovementMethod lets long text scroll inside the view.
            tv_brief.text = URLDecoder.decode(data.brief, "UTF-8")
            tv_brief.setMovementMethod(ScrollingMovementMethod())


            // The first access builds the lazy adapter; each later load replaces its list and
            // reattaches it.
            videoAlbumAdapter.setNewData(data.video_list)
            recyclerView.adapter = videoAlbumAdapter
            tv_count.text=data.video_list_count.toString()

            // The cover is loaded a second time as a Bitmap, only to sample its colours.
            val target: SimpleTarget<Bitmap> = object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Palette.generate runs asynchronously and delivers its result to this
                    // callback on the main thread.
                    Palette.from(resource).generate { p: Palette? ->
                        if (p == null) {
                            return@generate
                        }
                        // The fallback order is dark muted, then dark vibrant, then muted, with 0
                        // meaning absent; if all three are missing the colour is 0, a fully
                        // transparent background.
                        val i: Int =
                                if (p.getDarkMutedColor(0) != 0) p.getDarkMutedColor(0) else if (p.getDarkVibrantColor(
                                                0
                                        ) != 0
                                ) p.getDarkVibrantColor(0) else p.getMutedColor(0)
                        cdlayout.setBackgroundColor(i)
                    }
                }
            }
             GlideWrapper.getGlide().asBitmap().load(data.pic_url).into(target);


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val videoAlbumAdapter: AlbumVideoAdapter by lazy {

        AlbumVideoAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                var video_id = (data[position].video_id)
                AppRouter.getInstance().build(
                        "/video/path/VideoDetailActivity"
                ).withString("id",video_id.toString()).navigation(this@AlbumVideoDetailsActivity)

                // Finishing after navigating means going back from the video page skips this album
                // screen.
                this@AlbumVideoDetailsActivity.finish()
            }
        }

    }



}
