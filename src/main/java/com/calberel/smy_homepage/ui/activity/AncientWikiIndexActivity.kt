/*
 * Shows a paged, pull-to-refresh list of ancient-building wiki entries where the user can like an
 * entry or open its detail page. The adapter callbacks send a like request, route to login, or
 * remember the tapped row's views and id before navigating. EventBus messages 10023 and 10026 then
 * rewrite those remembered views in place instead of reloading the list. The isPause flag, toggled
 * in onPause and onResume, limits the like update to events that arrive while this screen is
 * paused.
 */
package com.calberel.smy_homepage.ui.activity

import android.util.Log
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseListRefreshActivity
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.base.repository.ComRepository
import com.calberel.smy_basemodule.base.webservice.ComWebservice
import com.calberel.smy_basemodule.databinding.ActivityBasePullRefreshListBinding
import com.calberel.smy_basemodule.entity.HomeAncientData
import com.calberel.smy_basemodule.entity.HomeAncientEntity
import com.calberel.smy_basemodule.entity.SingleLiveEvent
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_comlibrary.retrofit.RetrofitClient
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.HomeAncientWikiItemAdapter
import com.bratetra.basecomponet.common.config.APIURL
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.dp
import com.bratetra.ex.isWikiLike

import io.reactivex.Flowable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/home/path/AncientWikiIndexActivity")
class AncientWikiIndexActivity
    : BaseListRefreshActivity<HomeAncientEntity, HomeAncientData>() {

    private var currentLookTv: TextView? = null  //当前浏览数
    private var currentLikeTv: TextView? = null   //当前点赞数
    private var currentLikeIv: ImageView? = null  //当前点赞图片
    // Id of the last tapped row, used to look up its like state; it stays 0 until a row is tapped.
    private var currentLikeId: Int = 0  //当前点赞id
    var isPause: Boolean = false

    //repository
    private val mRepository: ComRepository by lazy {
        ComRepository(RetrofitClient.getsInstance()
                .create(ComWebservice::class.java, APIURL.get_smapi_host_api()))
    }
    //点赞结果
    val likeResults: SingleLiveEvent<Resource<Any>> = SingleLiveEvent()

    override fun getViewModel(): BaseRefreshViewModel<HomeAncientEntity> {
        return BaseRefreshViewModel(this)
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun isLoadMore(): Boolean {
        return true
    }

    override fun showToolbar() = true

    override fun initAdapter(): HomeAncientWikiItemAdapter {
        return HomeAncientWikiItemAdapter().apply {
            //点赞
            onLikeAction = {
                if (!SmuserManager.isLogin()) {
                    // A user who is not logged in is sent to login and no like request is made.
                    AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation()
                } else {  //已登录，点赞
                    // The row id from the adapter goes into the like request, and its outcome is
                    // delivered to likeResults, which initData observes.
                    viewModel.obtainData(mRepository.addAncientLike(it), likeResults)
                }
            }
            //处理item详情
            onWikiItemAction = { look, like, likeIv, id ->
                currentLikeId = id
                currentLookTv = look
                currentLikeTv = like
                currentLikeIv = likeIv
                //进入详情页面
                AppRouter.getInstance().build("/dest/path/AncientBuildWikiDetailActivity")
                        .withInt("smy_id", id)
                        .navigation(mContext)
            }
        }
    }

    override fun onClickItemView(position: Int, id: Int) {}

    //监听事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event.eventId) {
            //点赞事件
            10023 -> {
                if (isPause) {
                    // Reads the stored like state for the remembered row, which decides both the
                    // icon and whether the count goes up or down.
                    val likeStatus = isWikiLike(this, currentLikeId)
                    currentLikeIv?.apply {
                        setImageResource(if (likeStatus) R.mipmap.icon_dest_like_select else R.mipmap.icon_dest_like)
                    }
                    // A count shown as non-numeric text gives null, so the text is left unchanged.
                    val likeCount = currentLikeTv?.text?.toString()?.toIntOrNull()
                    likeCount?.let {
                        // Example: "12" becomes "13" when the entry is now liked and "11" when it
                        // is not.
                        currentLikeTv?.text = (if (likeStatus) (it + 1) else ((it - 1))).toString()
                    }
                }
            }

            //浏览数
            10026 -> {
                // Only the last tapped row's view count changes, so "7" becomes "8"; with no row
                // tapped yet the TextView is null and nothing happens.
                val currentLookCount = currentLookTv?.text?.toString()?.toIntOrNull()
                Log.i("NOTE_HOME_ANCIENT_LOOK", "currentLookCount=$currentLookCount--currentLookTv=$currentLookTv")
                currentLookCount?.let {
                    val newLookCount = it + 1
                    currentLookTv?.text = newLookCount.toString()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        isPause = false
    }

    override fun onPause() {
        super.onPause()
        isPause = true
    }


    override fun initData() {
        super.initData()
        (binding as ActivityBasePullRefreshListBinding).mRecyclerView.setPadding(10.dp(), 5.dp(), 10.dp(), 10.dp())
        // The observer is tied to this activity's lifecycle; only code 0 counts as success and
        // posts 10023, the same event the like-count update listens for.
        likeResults.observe(this) {
            Log.i("likeResults", "it.code=${it.code}--status=${it.status}")
            //成功
            if (it.code == 0) {
                EventBus.getDefault().post(MessageEvent(10023))
            }
        }

        setToolbarTitle("古建世遗知识百科")
        // Loads the first page once the toolbar and observer are set up.
        requestListData(true)
    }

    override fun getRequestApi(): Flowable<Resource<HomeAncientEntity>>? {
        // The paging fields mPage and mSize choose the page; a null repository yields null here.
        return viewModel.mComRepository?.getAncientWikiIndex(mPage, mSize)
    }

    override fun resultLoadData(it: HomeAncientEntity) {
        val newList = mutableListOf<HomeAncientData>()
        // Indexes restart at 0 for each response, so items 0, 4 and 8 get type 0 and all others
        // type 1.
        it.items?.forEachIndexed { index, homeAncientData ->
            homeAncientData.type = if ((index % 4) == 0) 0 else
                1

            newList.add(homeAncientData)
        }
        // Hands the typed list to the base class, which applies it to the adapter.
        setList(newList)
    }
}
