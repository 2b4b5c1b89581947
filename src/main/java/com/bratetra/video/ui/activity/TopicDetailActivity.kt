/*
 * Shows one topic, chosen by the "id" extra of the launching intent, as HTML in a WebView with its
 * favorite and vote counts, a comment list and a link to the next topic. initParam reads the id,
 * and initData registers observers on the view model's LiveData before firing the requests; the
 * observers fill the views as results arrive. The favorite and vote buttons keep a local 1/2 state
 * mirrored in the view model's topic_favorite and topic_vote maps, and refData reads those maps
 * back to pick icons and reset that state. Actions that need a user route to the login screen
 * instead, and EventBus events either close the screen or go to the inherited audio handler.
 */
package com.bratetra.video.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.dto.CommentDto
import com.calberel.smy_basemodule.entity.MyDataEntity
import com.calberel.smy_basemodule.entity.TopicDetailEntity
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.widght.EditTextPopupWindow
import com.calberel.smy_basemodule.widght.RoundedImageView
import com.calberel.smy_basemodule.widght.adapter.AllMyReplyListAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.common.bean.ShareInfoAll
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.eventbean.TabClickEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.StringUtils
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.dp
import com.bratetra.ex.initRichParamsTopic
import com.bratetra.video.R
import com.bratetra.video.databinding.TopicDetailActivityBinding
import com.bratetra.video.viewmodel.VideoFactory
import com.bratetra.video.viewmodel.VideoVIewModel
import java.net.URLDecoder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Other screens open this one through this route path, and initNextTopic reuses it to open the
 * following topic.
 */
@Route(path = "/video/path/TopicDetailActivity")
class TopicDetailActivity : BaseActivityEx<TopicDetailActivityBinding, VideoVIewModel>() ,
    AllMyReplyListAdapter.Request {
    /**
     * Null until the first comment list arrives, because loadComment builds a new adapter for
     * every result; calls on it use ?. for that reason.
     */
    var mAllMyReplyListAdapter : AllMyReplyListAdapter?=null
    /**
     * A new popup is built on each Input call, and the addCourseComment observer dismisses
     * whichever one is stored here last.
     */
    var editTextPopupWindow: EditTextPopupWindow? = null
    /**
     * Copied from the topic detail response; share() does nothing while it is null.
     */
    var shareInfoAll: ShareInfoAll? = null
    var topicDetailEntity: TopicDetailEntity? = null
    /**
     * Must hold a numeric string, because setCollection and both getCommentList calls convert it
     * with toInt(), which throws NumberFormatException for "" or text.
     */
    var id: String = ""
    /**
     * Sent as an Int to getCommentList, as a string to addCourseComment, and to the adapter.
     */
    val type = 6 // for topic

    override fun initVariableId(): Int {
        return 0
    }

    override fun getBinding(): TopicDetailActivityBinding {
        return TopicDetailActivityBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): VideoVIewModel {
        return ViewModelProvider(
            this,
            VideoFactory.get(mContext)
        ).get(VideoVIewModel::class.java)
    }

    /**
     * Callback from AllMyReplyListAdapter.Request: the adapter hands over a comment id and the
     * like request goes to the view model.
     */
    override fun request(id: String?) {
        viewModel.setCommentLike(id)
    }

    override fun initParam() {
        // A missing extra or intent leaves the id as an empty string.
        id = intent?.getStringExtra("id")?:""
    }

    /**
     * 1 means not favorited and 2 means favorited; refData sets it from the view model map, and
     * the click handler toggles it. imgDzSta follows the same scheme for votes.
     */
    var imgScSta = 1
    var imgDzSta = 1
    override fun initView() {

        openImmersionBarTitleBar(findViewById<Toolbar>(R.id.toolbar), true)

        findViewById<ImageView>(R.id.iv_share).setOnClickListener {
            share()
        }

        findViewById<TextView>(R.id.tvInput).setOnClickListener {
            Input()
        }

        findViewById<ImageView>(R.id.imgDz).setOnClickListener {

            if(!SmuserManager.isLogin()){
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
                return@setOnClickListener
            }
            // The vote request carries only the id and is sent on both toggles, before the local
            // state changes.
            viewModel.setVoteAdd_Topic(id)

            // The view updates before any reply: the map entry makes refData show the voted icon,
            // and the count text goes up by one, e.g. "12" to "13". If the text is not a number,
            // such as "null" from a missing vote_num, toInt() throws, the error is printed and the
            // text stays as it is.
            if(imgDzSta==1){
                imgDzSta = 2
                viewModel.map_topic_vote.put(id,MyDataEntity.TopicVote(SharedPreference.getUserInfo().uid,id))
                try {
                    findViewById<TextView>(R.id.tvDzcount).text = ((findViewById<TextView>(R.id.tvDzcount).text.toString().toInt()+1).toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }else{
                imgDzSta = 1
                viewModel.map_topic_vote.remove(id)
                try {
                    findViewById<TextView>(R.id.tvDzcount).text = ((findViewById<TextView>(R.id.tvDzcount).text.toString().toInt()-1).toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            // Reads the map just changed, so the icon and imgDzSta match the toggle made above.
            refData()
        }

        findViewById<ImageView>(R.id.imgSc).setOnClickListener {
            if(!SmuserManager.isLogin()){
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
                return@setOnClickListener
            }

            // Receives the state before this click toggles it, so the view model gets 1 when
            // adding and 2 when removing.
            viewModel.setCollection(id.toInt(),22,imgScSta)
            if(imgScSta==1){
                imgScSta = 2
                viewModel.map_topic_favorite.put(id,MyDataEntity.TopicFavorite(SharedPreference.getUserInfo().uid,id))
                try {
                    findViewById<TextView>(R.id.tvSccount).text = ((findViewById<TextView>(R.id.tvSccount).text.toString().toInt()+1).toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }else{
                imgScSta = 1
                viewModel.map_topic_favorite.remove(id)

                try {
                    findViewById<TextView>(R.id.tvSccount).text = ((findViewById<TextView>(R.id.tvSccount).text.toString().toInt()-1).toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            refData()
        }

        // Resets the adapter's visit count to 0, redraws the list and hides the button;
        // loadComment shows it again when a new list has at least 3 comments.
        findViewById<TextView>(R.id.tvAllcom).setOnClickListener {
            mAllMyReplyListAdapter?.setVisit_count(0)
            mAllMyReplyListAdapter?.notifyDataSetChanged()
            findViewById<TextView>(R.id.tvAllcom).visibility=View.GONE
        }
    }

    override fun initData() {
        // Success and error both close the loading dialog; other statuses are ignored. refData
        // runs before the entity is stored because it reads only the view model maps.
        viewModel.getTopicDetail.observe(this, {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    refData()
                    topicDetailEntity = it.data
                    topicDetailEntity?.apply {
                        initDetailView()
                        initNextTopic()
                        // Inside apply the receiver is the same entity, so this reads the share
                        // info of the detail just stored.
                        shareInfoAll = topicDetailEntity?.share_info
                    }
                }
                Resource.Status.ERROR -> LoadingDialog.DDismiss()
                else -> {}
            }
        })

        // 获取评论列表
        viewModel.getCommentList.observe(this, {
            if (it.status == Resource.Status.SUCCESS) {
                // A success with null data returns from the observer without touching the views.
                val dto: CommentDto = (it.data ?: return@observe)

                loadComment(dto)
            }
        })

        // 发表评论结果
        viewModel.addCourseComment.observe(this, {
            // Runs on every emission without reading its status: it closes the popup, reloads the
            // comments, shows the success toast and closes the "sending" dialog.
            editTextPopupWindow?.dismiss()
            viewModel.getCommentList(id.toInt(), type)

            ToastUtil.showLongToast("评论成功！")

            LoadingDialog.DDismiss()
        })

        // The dialog is shown before the requests and closed by the topic detail observer on
        // success or error.
        LoadingDialog.DShow(this)
        // Loads the user's topic favorites and votes into the maps that refData looks up by id.
        viewModel.getMyData(MyDataType.topic_favorite, MyDataType.topic_vote)
        viewModel.getTopicDetail(id)

        viewModel.getCommentList(id.toInt(), type)
    }

    fun Input() {
        if(!SmuserManager.isLogin()){
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
            return
        }

        // The popup is anchored to the clt view. Sending shows a "sending" dialog and posts the
        // comment with this topic's id and type; the result comes back through the
        // addCourseComment observer.
        editTextPopupWindow = EditTextPopupWindow(
            this,
            findViewById(R.id.clt),
            object : EditTextPopupWindow.IListener {
                override fun onClick(content: String) {
                    LoadingDialog.DShow(mActivity, "发送中...")
                    viewModel.addCourseComment(id, "$type", content, "", "", null)
                }

                override fun onDismiss() {
                    // Hides the soft keyboard whenever the popup closes, sent or not.
                    hideSoftInputFromWindow(mContext as Activity)
                }
            }, StringUtils.getString(R.string.txt_hint_comment)
        )
        editTextPopupWindow?.setIsneedback(true)
        editTextPopupWindow?.show()
    }

    /**
     * A non-null map entry for this id chooses the filled icon and state 2; otherwise the empty
     * icon and state 1, for both favorite and vote.
     */
    fun refData(){
        if(viewModel.getMap_topic_favorite(id)!=null){
            findViewById<ImageView>(R.id.imgSc).setImageResource(R.mipmap.icon_sc_ok)
            imgScSta = 2
        }else{
            findViewById<ImageView>(R.id.imgSc).setImageResource(R.mipmap.icon_sc)
            imgScSta = 1

        }

        if(viewModel.getMap_topic_vote(id)!=null){
            findViewById<ImageView>(R.id.imgDz).setImageResource(R.mipmap.icon_ydz)
            imgDzSta = 2
        }else{
            findViewById<ImageView>(R.id.imgDz).setImageResource(R.mipmap.icon_dz3)
            imgDzSta = 1

        }
    }

    fun initDetailView(){
        topicDetailEntity?.apply {
            // The content arrives URL-encoded and is decoded as UTF-8, so "%20" and "+" both
            // become spaces; a malformed % sequence makes URLDecoder throw
            // IllegalArgumentException.
            val output: String = URLDecoder.decode(topicDetailEntity?.content, "UTF-8")
            Log.i("initDetailView", "output=$output")
            // The cache, form data and history are cleared before initRichParamsTopic configures
            // the view, so nothing carries over from earlier content.
            findViewById<WebView>(R.id.webView).apply {
                clearCache(true)
                clearFormData()
                clearHistory()
                initRichParamsTopic(this,this@TopicDetailActivity)
            }
            // The WebViewClient is set before the HTML loads, so links in that content go through
            // its URL handling.
            initWebSetting()
            // The HTML is loaded from a string with no base URL, so it does not come from the
            // network.
            findViewById<WebView>(R.id.webView).loadDataWithBaseURL(
                null,
                output,
                "text/html;charset=utf-8",
                "utf-8",
                null
            )

            // String templates turn a null count into the text "null"; the click handlers' toInt()
            // then fails on it and leaves the count unchanged.
            findViewById<TextView>(R.id.tvSccount).text = "${topicDetailEntity?.favorite_num}"
            findViewById<TextView>(R.id.tvDzcount).text = "${topicDetailEntity?.vote_num}"

        }

    }

    //webview
    fun initWebSetting() {
        findViewById<WebView>(R.id.webView).apply {
            // Returning true on every URL means the WebView never navigates by itself: http and
            // https links are loaded into the same view, app links are posted as events, and any
            // other scheme is dropped.
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String
                ): Boolean {

                    Log.e("TopicDetailActivity", "url="+url)
                    // An app link that contains "destination" closes this screen first; in both
                    // cases an ActivityEvent asks for WebActivity with the URL as its second
                    // parameter.
                    if (url.contains("smy://") || url.contains("smyglobal")) {
                        if(url.contains("destination")){
                            finish()
                        }
                        val activityEvent = ActivityEvent("open", "WebActivity")
                        activityEvent.setParam1("")
                        activityEvent.setParam2(url)
                        EventBus.getDefault().post(activityEvent)


                    }else if (url.contains("http://")||url.contains("https://")) {
                        view.loadUrl(url)
                    }
                    return true
                }

            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun loadComment(dto: CommentDto) {
        // The count shown is the size of the returned list.
        binding.tvPlcout.text = "${dto.comment.size}"
        if (dto.comment.size == 0) {
            findViewById<View>(R.id.empty_comment_layout).visibility=View.VISIBLE
        }else{
            findViewById<View>(R.id.empty_comment_layout).visibility=View.GONE
        }
        // Each result builds a fresh adapter and sets it on the RecyclerView, replacing the old
        // adapter and any state it held.
        mAllMyReplyListAdapter = AllMyReplyListAdapter(type, this, findViewById(R.id.recyclerView),this,viewModel,id,true)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAllMyReplyListAdapter
        // The "all comments" button appears only from 3 comments up: 2 comments hide it, 3 show
        // it.
        if(dto.comment.size<3){
            findViewById<TextView>(R.id.tvAllcom).visibility = View.GONE
        }else{
            findViewById<TextView>(R.id.tvAllcom).visibility = View.VISIBLE
        }
        mAllMyReplyListAdapter?.setNewData(dto.comment)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun initNextTopic(){
        topicDetailEntity?.run {
            // A null next_topic leaves both views as they are, an empty list hides them, and a
            // non-empty list shows only its first entry.
            next_topic?.let {
                if(it.size > 0) {
                    findViewById<TextView>(R.id.tv1).visibility = View.VISIBLE
                    findViewById<View>(R.id.layout_next_topic).visibility=View.VISIBLE
                    var entity = it[0]
                    entity?.run {
                        findViewById<View>(R.id.layout_next_topic)
                            .findViewById<RoundedImageView>(R.id.iv_cover_topic).run{
                                setRadius(dp(9f), dp(9f), 0, dp(3f))
                                Glide.with(this@TopicDetailActivity).load(vertical_img).into(this)
                            }
                        findViewById<View>(R.id.layout_next_topic)
                            .findViewById<TextView>(R.id.tv_title).text = title
                        GlideWrapper.loadRoundImage(author_head_img,
                            findViewById<View>(R.id.layout_next_topic).findViewById(R.id.img_head))

                        findViewById<View>(R.id.layout_next_topic)
                            .findViewById<TextView>(R.id.tv_nick_name).text = author_name
                        // Copied into a local before the listener is set, so a click opens the
                        // topic read here.
                        val nextId = id
                        findViewById<View>(R.id.layout_next_topic).setOnClickListener {
                            // This screen finishes before the next topic opens, so the back stack
                            // does not keep one screen per topic.
                            finish()
                            AppRouter.getInstance().build("/video/path/TopicDetailActivity")
                                .withString("id", nextId)
                                .navigation(this@TopicDetailActivity)
                        }
                    }
                } else {
                    findViewById<TextView>(R.id.tv1).visibility = View.GONE
                    findViewById<View>(R.id.layout_next_topic).visibility=View.GONE
                }
            }

        }

    }

    private fun share() {
        // isLogin() also shows a toast and opens the login screen when no user is signed in.
        if (!isLogin()) return

        // Before the topic detail arrives, or when it has no share info, the share button does
        // nothing.
        if (shareInfoAll != null) {
            val dialog =
                ShareDialog(
                    this,
                    301,
                    resources.getString(R.string.course_share_title),
                    "",
                    "",
                    ""
                )
            dialog.setShareInfoAll(shareInfoAll)
            dialog.show()
        }
    }

    /**
     * Unlike the direct login checks in initView, this one also shows a "please login first" toast
     * before routing to login.
     */
    private fun isLogin(): Boolean {
        var isLogin: Boolean = SmuserManager.isLogin()
        if (!isLogin) {
            ToastUtil.showLongToast(this, R.string.please_login_first)
            AppRouter.getInstance().build("/User/path/LoginNewActivity")
                .navigation(this)


        }
        return isLogin
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Any tab click posted on EventBus closes this screen; an exception from finish is only
     * printed.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(tabClickEvent: TabClickEvent) {
        try {
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(audioEvent: AudioEvent) {
        dealAudioEvent(audioEvent)
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

}
