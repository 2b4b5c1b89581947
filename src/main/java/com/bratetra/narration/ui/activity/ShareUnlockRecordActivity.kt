/*
 * Shows the share-unlock records as a single list of Coupon items, loaded through
 * getShareUnlockRecord and shown by ShareUnlockRecordAdapter. Each row's child buttons can open a
 * dialog to submit a link, open the ShareUnlockIndexActivity route for that row's scenic_id, or
 * open the dialer with a cached contact number. A submitted link's result arrives in
 * unlockResults, whose observer refreshes the list on success. An EventBus event with id 40005
 * also reloads the list.
 */
package com.bratetra.narration.ui.activity

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseListRefreshActivity
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.common.dto.APPH5Dto
import com.calberel.smy_basemodule.common.dto.CouponListDto
import com.calberel.smy_basemodule.entity.SingleLiveEvent
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.dialog.SmySubmitShareDialog
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_comlibrary.retrofit.RetrofitClient
import com.bratetra.basecomponet.common.bean.Coupon
import com.bratetra.basecomponet.common.config.APIURL
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.ex.dp
import com.bratetra.ex.showToast
import com.bratetra.ex.toSmyColor
import com.bratetra.narration.R
import com.bratetra.narration.adapter.ShareUnlockRecordAdapter
import com.bratetra.narration.reponsitory.NarrationRepository
import com.bratetra.narration.webservice.NarrationWebService
import io.reactivex.Flowable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/narration/path/ShareUnlockRecordActivity")
class ShareUnlockRecordActivity : BaseListRefreshActivity<CouponListDto, Coupon>() {

    private val mRepository: NarrationRepository by lazy { NarrationRepository(RetrofitClient.getsInstance().create(NarrationWebService::class.java, APIURL.get_smapi_host_api())) }

    /**
     * Receives the result of the link submission made in initAdapter and is observed in initView;
     * the same instance is reused for every submission.
     */
    val unlockResults = SingleLiveEvent<Resource<Any>>()

    override fun getViewModel(): BaseRefreshViewModel<CouponListDto> {
        return BaseRefreshViewModel(this)
    }

    override fun initView() {
        super.initView()

        setToolbarTitle("分享解锁记录");
        binding.mBaseView.setBackgroundColor(R.color.color_f9f9f9.toSmyColor(this))
        binding.mRecyclerView.setPadding(10f.dp, 5f.dp, 10f.dp, 5f.dp)
        // Code 1 and code -2 both close the loading dialog shown before the request, but only code
        // 1 reloads the list. Any other code is ignored.
        unlockResults.observe(this, Observer {
            when (it.code) {
                1 -> {
                    LoadingDialog.DDismiss()
                    // The reload is posted to the RecyclerView and runs 200 ms later, not at once.
                    binding.mRecyclerView.postDelayed({
                        refreshData(false)
                    }, 200)
                }
                -2 -> {
                    LoadingDialog.DDismiss()
                }
                else -> {}
            }
        })
        requestListData(false)
    }

    override fun initAdapter(): ShareUnlockRecordAdapter {
        val adapter = ShareUnlockRecordAdapter()
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            when (view.id) {
                R.id.tv_submit -> {
                    val dialog = SmySubmitShareDialog(this)
                    // An empty url only shows a toast and sends nothing. The dialog's type is sent
                    // plus one, so type 0 goes out as 1. A null item or scenic_id is sent as 0.
                    dialog.onSubmitAction = { type: Int, url: String ->
                        if (url.isEmpty()) {
                            showToast("填写链接后提交")
                        } else {
                            LoadingDialog.DShow(this)
                            // The loading dialog opened just above is closed in the unlockResults
                            // observer in initView.
                            viewModel.obtainData(
                                viewModel.mComRepository.submitShareUnlockLink(item?.scenic_id ?: 0, type + 1, url), unlockResults
                            )
                        }
                    }
                    dialog.show()
                }
                R.id.tv_look -> {
                    AppRouter.getInstance().build("/narration/path/ShareUnlockIndexActivity")
                        .withInt("smy_id", item?.scenic_id ?: 0)
                        .navigation(this)
                }
                R.id.tv_kefu -> {
                    // Reads the cached APPH5Dto under this key. If there is no entry or
                    // contact_number is null, the tap does nothing.
                    val appH5Dto = H5URLMMKV.get().getObject("KEYAPPH5Dto") as APPH5Dto?
                    appH5Dto?.contact_number?.let {
                        call(it)
                    }
                }
            }
        }
        return adapter
    }

    /**
     * 拨打电话（跳转到拨号界面，用户手动点击拨打）
     *
     * @param phoneNum 电话号码
     */
    private fun call(phoneNum: String) {
        // ACTION_DIAL only opens the dialer with the number filled in, and the user must still
        // press call. Any exception, such as no app handling the intent, is printed and otherwise
        // ignored.
        try {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNum"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            this.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * mPage and mSize are supplied by the base class. The response is passed to resultLoadData.
     */
    override fun getRequestApi(): Flowable<Resource<CouponListDto>>? {
        return viewModel.mComRepository.getShareUnlockRecord(mPage, mSize)
    }

    override fun resultLoadData(data: CouponListDto) {
        // Replaces the whole list with this response's items instead of appending them.
        setList(data.items);
    }

    override fun isLoadMore(): Boolean {
        return false
    }

    override fun onClickItemView(id: Int, position: Int) {
        // Looks the row up by position in the adapter's data. If there is no adapter or data,
        // nothing happens.
        val bean = mAdapter?.getData()?.get(position)
        bean?.let {
            AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                .withString("id", it.scenic_id.toString())
                .navigation(this)
        }
    }

    override fun isEventBusOn() = true

    /**
     * Runs on the main thread because of ThreadMode.MAIN. A null event or any id other than 40005
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MessageEvent?) {
        when (event?.eventId) {
            40005 -> {
                refreshData(false)
            }
        }
    }

    override fun showToolbar(): Boolean {
        return true
    }
}
