/*
 * Shows one video's detail screen: it plays the video through Jzvd, shows an HTML description in a
 * WebView that can be collapsed and expanded, and lets a logged-in user like, favorite, comment
 * (with images) and share. It also lists recommended videos. initParam reads the video id;
 * initView wires the click and scroll listeners; initData registers the LiveData observers and
 * then fires the my-data, detail and comment requests. A successful detail response fills the
 * views through initDetailView and initRecomm. imgScSta and imgDzSta mirror the view model's
 * map_vod_favorite and map_vod_vote entries for this id, and refData re-derives both the icons and
 * these flags from those maps.
 */
package com.bratetra.video.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.nostra13.universalimageloader.core.ImageLoader
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.dto.CommentDto
import com.calberel.smy_basemodule.entity.MyDataEntity
import com.calberel.smy_basemodule.entity.VideoDetailEntity
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.utils.BitmapUtil
import com.calberel.smy_basemodule.widght.EditTextPopupWindowTow
import com.calberel.smy_basemodule.widght.adapter.AllMyReplyListAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.ShareInfoAll
import com.bratetra.basecomponet.common.bean.VideoEntity
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.NetUtils
import com.bratetra.basecomponet.common.utils.StringUtils
import com.bratetra.basecomponet.common.utils.TagUtil
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.view.DisplayUtil
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.common.view.base.DisplayImageOption
import com.bratetra.basecomponet.common.view.widget.adapter.VideoRecommAdapter
import com.bratetra.basecomponet.download.core.Constants
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.jzvd.Jzvd
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.video.R
import com.bratetra.video.databinding.VideoDetailActivityBinding
import com.bratetra.video.viewmodel.VideoFactory
import com.bratetra.video.viewmodel.VideoVIewModel
import kotlinx.android.synthetic.main.video_detail_activity.*

import java.net.URLDecoder

class VideoDetailActivity : BaseActivityEx<VideoDetailActivityBinding, VideoVIewModel>(),
    AllMyReplyListAdapter.Request {
    /**
     * Video id from the launching intent; the comment and favorite calls convert it with toInt(),
     * so it must be a numeric string.
     */
    var id: String = ""
    lateinit var detailBean: VideoEntity
    /**
     * Last measured WebView height in pixels, read at each expand/collapse toggle.
     */
    var webviewheight = 0f
    /**
     * Collapse threshold and collapsed height in pixels (200dp), set in initView.
     */
    var webviewminheight = 0f
    /**
     * Toggle state for the description: 1 after collapsing to webviewminheight, 0 after expanding
     * to wrap content.
     */
    var webSta: Int? = 0
    var mAllMyReplyListAdapter: AllMyReplyListAdapter? = null
    /**
     * Comment type code passed to every comment list and add-comment request for this screen.
     */
    val type = 9
    var editTextPopupWindow: EditTextPopupWindowTow? = null
    /**
     * Favorite state: 1 means not favorited, 2 means favorited; refData resets it from the view
     * model map.
     */
    var imgScSta = 1//收藏
    var imgDzSta = 1//点赞
    var shareInfoAll: ShareInfoAll? = null;
    var videoDetailEntity: VideoDetailEntity? = null

    override fun getBinding() = VideoDetailActivityBinding.inflate(layoutInflater)
    override fun initVariableId() = 0
    /**
     * ViewModelProvider returns the same instance for this activity on every call, so the many
     * getViewModel() calls all share one view model and its maps.
     */
    override fun getViewModel(): VideoVIewModel {
        return ViewModelProvider(this,
                VideoFactory.get(mContext)).get(
                VideoVIewModel::class.java
            )
    }

    override fun initView() {
        webviewminheight = DisplayUtil.dip2px(mContext, 200f).toFloat();
        findViewById<ImageView>(R.id.iv_share_white).setOnClickListener {
            share();
        }
        findViewById<TextView>(R.id.tvZk).setOnClickListener {
            webviewStaChange();
        }
        findViewById<TextView>(R.id.tvInput).setOnClickListener {
            Input();
        }
        findViewById<TextView>(R.id.tvPl).setOnClickListener {

            // Jumps straight to the comments header and switches the tab indicator to comments;
            // the scroll listener below keeps the indicator in sync during manual scrolling.
            scrollView.scrollY = tvPl2.top
            vPl.visibility = View.VISIBLE
            vNrjs.visibility = View.GONE
        }
        findViewById<TextView>(R.id.tvNrjs).setOnClickListener {
            scrollView.scrollY = webView.top
            vNrjs.visibility = View.VISIBLE
            vPl.visibility = View.GONE
        }

        // Both checks run on each scroll. If both hold, the description indicator wins because it
        // is set last.
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY >= tvPl2.top) {
                vPl.visibility = View.VISIBLE
                vNrjs.visibility = View.GONE
            }
            if (scrollY <= webView.top) {
                vNrjs.visibility = View.VISIBLE
                vPl.visibility = View.GONE
            }
        })
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }
        }

        // Like toggle: the server call is sent first, then the local map and the counter are
        // updated right away without waiting for a response.
        findViewById<ImageView>(R.id.imgDz).setOnClickListener {
            //用户未登录
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity")
                    .navigation(mContext)
                return@setOnClickListener
            }
            getViewModel().setVoteAdd(id)
            // State 1 means not yet liked, so this adds an entry keyed by id; refData then reads
            // that entry back to switch the icon and set imgDzSta.
            if (imgDzSta == 1) {
                imgDzSta = 2
                getViewModel().map_vod_vote.put(
                    id, MyDataEntity.VodVote(
                        SharedPreference.getUserInfo().uid,
                        id
                    )
                )
                // The count is parsed from the displayed text. If that text is not an integer, the
                // exception is printed and the counter stays unchanged.
                try {
                    tvDzcount.text = (tvDzcount.text.toString().toInt() + 1).toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                imgDzSta = 1
                getViewModel().map_vod_vote.remove(id)
                try {
                    tvDzcount.text = (tvDzcount.text.toString().toInt() - 1).toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            refData()
        }
        findViewById<ImageView>(R.id.imgSc).setOnClickListener {
            //用户未登录
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity")
                    .navigation(mContext)
                return@setOnClickListener
            }
            // The current imgScSta (before toggling) goes to the server, so 1 asks to add the
            // favorite and 2 asks to remove it.
            getViewModel().setCollection(
                id.toInt(),
                21, imgScSta
            )

            if (imgScSta == 1) {
                imgScSta = 2
                getViewModel().map_vod_favorite.put(
                    id, MyDataEntity.VodFavorite(
                        SharedPreference.getUserInfo().uid,
                        id
                    )
                )
                try {
                    tvSccount.text = (tvSccount.text.toString().toInt() + 1).toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                imgScSta = 1
                getViewModel().map_vod_favorite.remove(id)
                try {
                    tvSccount.text = (tvSccount.text.toString().toInt() - 1).toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            refData()
        }
        findViewById<TextView>(R.id.tvAllcom).setOnClickListener {

            // Passes 0 to setVisit_count and redraws the list, then hides the button; loadComment
            // shows it again only when the next list has 3 or more comments.
            mAllMyReplyListAdapter?.setVisit_count(0)
            mAllMyReplyListAdapter?.notifyDataSetChanged();
            tvAllcom.visibility = View.GONE;
        }
    }

    private fun share() {
        // shareInfoAll is set only by a successful detail response, so tapping share before that
        // does nothing.
        if (this.shareInfoAll != null) {
            val shareDialog = ShareDialog(
                this,
                301,
                getString(R.string.course_share_title),
                "",
                "",
                ""
            )
            shareDialog.setShareInfoAll(this.shareInfoAll)
            shareDialog.show()
        }
    }

    /**
     * Rebuilds both icons and both state flags from the view model maps. This keeps the flags and
     * the optimistic toggles above consistent with what the maps hold.
     */
    fun refData(){
        if (getViewModel().getMap_vod_favorite(id) != null) {
            findViewById<ImageView>(R.id.imgSc).setImageResource(R.mipmap.icon_ysc)
            imgScSta = 2
        } else {
            findViewById<ImageView>(R.id.imgSc).setImageResource(R.mipmap.icon_sc3)
            imgScSta = 1
        }
        if (getViewModel().getMap_vod_vote(id) != null) {
            findViewById<ImageView>(R.id.imgDz).setImageResource(R.mipmap.icon_ydz)
            imgDzSta = 2
        } else {
            findViewById<ImageView>(R.id.imgDz).setImageResource(R.mipmap.icon_dz3)
            imgDzSta = 1
        }
    }

    /**
     * Opens the comment popup for logged-in users; anyone else is routed to the login screen.
     */
    fun Input(){
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity")
                .navigation(mContext)
            return
        }
        editTextPopupWindow = EditTextPopupWindowTow(
            this,
            clt,
            object : EditTextPopupWindowTow.IListener {
                override fun onClick(content: String) {
                    LoadingDialog.DShow(mActivity, "发送中...")
                    // Only a non-null, empty picture list posts the text directly. A null list or
                    // any picked pictures go through uploadImage with start index 0.
                    if(editTextPopupWindow?.listPic!=null&& editTextPopupWindow?.listPic?.size==0){
                        getViewModel().addCourseComment(id, type.toString(), content, "", "", null)
                    }
                    else
                        getViewModel().uploadImage(editTextPopupWindow?.listPic,0,id, type.toString(), content, "", "")
                }

                override fun onDismiss() {
                    hideSoftInputFromWindow(mContext as Activity)
                }
            },
            StringUtils.getString(R.string.txt_hint_comment), true
        )
        editTextPopupWindow!!.setIsneedback(true);
        editTextPopupWindow!!.show()
    }
    /**
     * Runs before initData needs id; if there is no intent, id stays empty.
     */
    override fun initParam() {
        if(intent!=null) {
            id = intent.getStringExtra("id")
        }
    }


    /**
     * Observers are registered before the requests below, so the responses are delivered through
     * them.
     */
    override fun initData() {
        getViewModel().getVideoDetail.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    // refData runs here so the icons reflect the my-data maps that were requested
                    // along with the detail.
                    refData()
                    videoDetailEntity=it.data
                    //初始化视频控制器
                    it.data?.detail?.let {
                        detailBean = it;
                        initDetailView()
                        shareInfoAll=it.share_info
                    }
                    // The recommended list is set up separately, so a response without a detail
                    // still fills it.
                    it.data?.rand_video_list?.let {
                        initRecomm(it)
                    }
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                }
                else -> {}
            }
        })
        getViewModel().getCommentList.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.let { comments ->loadComment(comments)}
                }
                else -> {}
            }
        })

        // Any emission counts as a posted comment: the popup is closed, the list is reloaded and a
        // success toast is shown, with no status check.
        getViewModel().addCourseComment.observe(this, Observer {
            editTextPopupWindow?.dismiss2()
            getViewModel().getCommentList(id.toInt(), type)
            ToastUtil.showLongToast("评论成功！")
            LoadingDialog.DDismiss()
        })
        // Dismissed by the detail observer on success or error; loading leaves it showing.
        LoadingDialog.DShow(this)
        // Fetches the user's favorite and vote records that fill map_vod_favorite and
        // map_vod_vote, which refData reads.
        getViewModel().getMyData(
            MyDataType.vod_favorite,
            MyDataType.vod_vote
        )
        getViewModel().getVideoDetail(id)
        getViewModel().getCommentList(id.toInt(), type)
    }


    /**
     * Builds a new adapter on every load, so earlier expand state from the all-comments button is
     * dropped. The activity is passed as its Request, so comment likes come back through
     * request().
     */
    private fun loadComment(it: CommentDto) {
        findViewById<TextView>(R.id.tvPlcout).text="（"+it.comment.size+"）"
        findViewById<TextView>(R.id.tvPl).text="评论（"+it.comment.size+"）"
        if(it.comment.size==0){
            findViewById<View>(R.id.empty_comment_layout).visibility = View.VISIBLE
        }else{
            findViewById<View>(R.id.empty_comment_layout).visibility = View.GONE
        }
        mAllMyReplyListAdapter = AllMyReplyListAdapter(type, this, findViewById<RecyclerView>(R.id.recyclerView), this,getViewModel(),id)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAllMyReplyListAdapter
        // With fewer than 3 comments there is nothing more to expand, so the all-comments button
        // is hidden.
        if(it.comment.size<3)tvAllcom.visibility=View.GONE
        else tvAllcom.visibility=View.VISIBLE
        mAllMyReplyListAdapter?.setNewData(it.comment)
    }

    fun initDetailView() {
        if (detailBean != null) {
            setUpMedia(detailBean.img_url, detailBean.audio_url)
            tv_title.text = detailBean.title
            GlideWrapper.loadRoundImage(
                detailBean.img_url,
                iv_avatar
            )
            tv_author.text = detailBean.nick_name
            tv_address.text = detailBean.show_destination_title

            // Tags are cleared first so a repeated detail response does not add duplicate tags.
            ll_tag.removeAllViews()
            val cateList: List<String> = detailBean.cate_list
            if (cateList != null && cateList.size > 0) {
                val size = cateList.size
                for (i in 0 until size) {
                    TagUtil.setTextViewGold(this, cateList[i], ll_tag)
                }
            }
            // The brief arrives URL-encoded; it is decoded as UTF-8 and loaded as inline HTML with
            // no base URL.
            val output = URLDecoder.decode(detailBean.brief, "UTF-8")
            webView.clearCache(true)
            webView.clearFormData()
            webView.clearHistory()
            webView.loadDataWithBaseURL(null, output, "text/html;charset=utf-8", "utf-8", null)
            // Applies the collapse rule right after loading. If the WebView has not been measured
            // yet, its height is 0 and the expand button is just hidden.
            webviewStaChange();
            tvSccount.text = detailBean.favorite_num.toString()
            tvDzcount.text = detailBean.vote_num.toString()
        }
    }
    /**
     * Sets the player source and cover image, then starts playback at once only when a connection
     * exists. On a non-Wi-Fi connection the Wi-Fi dialog is shown first, unless Jzvd has recorded
     * that it was already shown.
     */
    private fun setUpMedia(coverImg: String, media_url: String) {

        if (jzvdStd != null) {
            jzvdStd.setUp(media_url, "", 0)
            Constants.coverImg = coverImg
            ImageLoader.getInstance().displayImage(
                coverImg,
                jzvdStd.thumbImageView,
                DisplayImageOption.getRectangleImageOptions()
            )
            //导航在右横版，上竖版
            Jzvd.FULLSCREEN_ORIENTATION = 0
            // These match the ActivityInfo landscape (0) and portrait (1) orientation constants.
            Jzvd.NORMAL_ORIENTATION = 1
            if (NetUtils.isConnected()) {
                if (!NetUtils.isWifi() && !Jzvd.WIFI_TIP_DIALOG_SHOWED) {
                    jzvdStd.showWifiDialog()
                } else {
                    jzvdStd.startVideo()
                    jzvdStd.onEvent(0)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            Jzvd.releaseAllVideos()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pauses and resumes the shared Jzvd playback together with the activity lifecycle.
     */
    override fun onPause() {
        super.onPause()
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }
    /**
     * Toggles the description between collapsed (fixed webviewminheight) and expanded (wrap
     * content). It measures the current height and uses webSta to tell which way to go.
     */
    fun webviewStaChange() {
        webviewheight = webView.measuredHeight.toFloat()
        if (webviewheight.toInt() == 0) {
            tvZk.visibility = View.GONE;
            return;
        }
        // A short description with no pending expand (webSta is not 1) needs no button. After a
        // collapse, the measured height equals the threshold, and webSta == 1 lets it through so
        // the next tap can expand.
        if (webviewheight <= webviewminheight && this.webSta != 1) {
            tvZk.visibility = View.GONE;
            return;
        }
        tvZk.visibility = View.VISIBLE;
        // Any content taller than the threshold is treated as expanded, which forces the collapse
        // branch below.
        if (webviewheight > webviewminheight) {
            this.webSta = 0;
        }
        findViewById<TextView>(R.id.tvZk).visibility = View.VISIBLE
        val wm: WindowManager =
            getWindowManager();
        val width: Int = wm.getDefaultDisplay().getWidth()
        val params: ConstraintLayout.LayoutParams
        var strtvZk: String
        var drawable: Drawable
        if (this.webSta != null && this.webSta == 1) {
            webSta = 0
            drawable = getResources().getDrawable(R.mipmap.icon_yellow_sq)
            strtvZk = "收起"
            params = ConstraintLayout.LayoutParams(width, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        } else {
            drawable = this.getResources().getDrawable(R.mipmap.icon_yellow_zk)
            webSta = 1
            // The remaining share works out to (height - min) / height * 100. For example, height
            // 1000 and min 400 give (2.5 - 1) * 400 / 10 = 60, so it shows "剩余60%".
            strtvZk =
                "剩余" + ((webviewheight / webviewminheight - 1) * webviewminheight / (webviewheight / 100)).toInt() + "%，继续阅读"
            params = ConstraintLayout.LayoutParams(width, webviewminheight.toInt())
        }
        // setCompoundDrawables draws nothing unless bounds are set, so the intrinsic minimum size
        // is applied first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        findViewById<TextView>(R.id.tvZk).setCompoundDrawables(null, null, drawable, null);
        tvZk.text = strtvZk;

        params.setMargins(DisplayUtil.dip2px(mContext, 5f), 0, DisplayUtil.dip2px(mContext, 5f), 0)
        findViewById<WebView>(R.id.webView).setLayoutParams(params)
    }

    /**
     * Resets the WebView to full screen width and wrap-content height without touching tvZk or
     * webSta.
     */
    fun resWebview() {
        val wm: WindowManager =
            getWindowManager();
        val width: Int = wm.getDefaultDisplay().getWidth()
        val params: ConstraintLayout.LayoutParams
            params = ConstraintLayout.LayoutParams(width, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        findViewById<WebView>(R.id.webView).setLayoutParams(params)
    }

    fun initRecomm(beans: List<VideoEntity>) {
        val adapter = VideoRecommAdapter();
        rec_recomm.adapter=adapter
        adapter.setNewData(beans)
        // Finishes this screen and opens a new instance for the tapped video, so only one detail
        // screen stays on the stack. The bean comes from the captured beans list by position.
        adapter.setOnItemClickListener { adapter, view, position ->
            finish();
            val bean=beans[position]
            AppRouter.getInstance().build("/video/path/VideoDetailActivity")
                .withString("id",bean.id)
                .navigation(this)
        }
    }

    /**
     * Callback from AllMyReplyListAdapter: forwards a comment like for the given comment id to the
     * view model.
     */
    override fun request(id: String?) {
        getViewModel().setCommentLike(id)
    }

    @SuppressLint("Range")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1
            && resultCode == Activity.RESULT_OK && data != null
        ) {
            // Handles an image picked with request code 1. It reads the file path from the
            // MediaStore DATA column, compresses that file and adds it to the open comment popup's
            // picture list.
            val selectedImage = data.data ?: throw NullPointerException()
            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
            val cursor =
                contentResolver.query(selectedImage, filePathColumn, null, null, null)
            cursor?.moveToFirst()
            val columnIndex = cursor?.getColumnIndex(filePathColumn[0])
            var picturePath: String? = null
            // picturePath stays null when the cursor is null or the column is missing, and that
            // null is still passed to compressImage.
            if (columnIndex != null && columnIndex >= 0) {
                picturePath = cursor!!.getString(columnIndex)
            }
            cursor?.close()
            editTextPopupWindow?.apply {
                addListPic(BitmapUtil.compressImage(picturePath))
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
