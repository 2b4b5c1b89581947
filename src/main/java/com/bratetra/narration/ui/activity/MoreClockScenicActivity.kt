/*
 * Runs a screen that finds which scenic spots a user can check in at, using the photos on the
 * phone. The all-spots list loads at start. The check-in list either comes from the MMKV cache or
 * from a scan. A scan runs consent, then permission, then the photo scan in MyAsyncTask, then the
 * comparison in PhotoCompareAsyncTask. That comparison sets the adapter and asks for clock counts,
 * and the count observer merges those counts into the shown rows by scenic_id. Scan progress
 * arrives as EventBus events that update the loading dialog.
 */
package com.bratetra.narration.ui.activity

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.MoreClockListEntity
import com.calberel.smy_basemodule.mmkv.ScenicMMKV
import com.calberel.smy_basemodule.utils.MyAsyncTask
import com.calberel.smy_basemodule.utils.PhotoCompareAsyncTask
import com.calberel.smy_basemodule.utils.PhotoUtils
import com.calberel.smy_basemodule.utils.ToastUtil
import com.calberel.smy_basemodule.widght.adapter.MoreClockScenicAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.bratetra.basecomponet.common.bean.MoreClockRequest
import com.bratetra.basecomponet.common.bean.MoreClockScenicBean
import com.bratetra.basecomponet.common.bean.PhotoInfoBean
import com.bratetra.basecomponet.common.eventbean.ScanPhotoPercentEvent
import com.bratetra.basecomponet.common.tips.PhotoLoadingDialog
import com.bratetra.basecomponet.common.utils.DialogUtil
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.ex.hasPermissScanImageLocation
import com.bratetra.ex.showDialogTip
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityMoreClockScenicBinding
import com.bratetra.narration.ui.header.MoreClockExplainHeader
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.text.DecimalFormat
import java.util.concurrent.Executors
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/narration/path/MoreClockScenicActivity")
class MoreClockScenicActivity : BaseActivityEx<ActivityMoreClockScenicBinding, NarrationVIewModel>() {

    var mMoreClockScenicAdapter: MoreClockScenicAdapter? = null
    var photoUtil: PhotoUtils? = null

    var task: MyAsyncTask? = null

    /**
     * Photo metadata gathered by the last scan; it is cleared at the start of each scan and
     * replaced by the scan callback's list.
     */
    var photoResult: ArrayList<PhotoInfoBean>? = ArrayList()

    /**
     * Every scenic spot from the all-scenic request. comparePhotos reads whatever this holds at
     * that moment, so until that request succeeds it is the initial empty list.
     */
    var allScenicList: List<MoreClockScenicBean> = ArrayList()

    var photoCompareAsyncTask: PhotoCompareAsyncTask? = null
    /**
     * Holds the spots the last comparison matched. It is emptied when a new comparison starts and
     * replaced by the comparison callback's list.
     */
    var resultScenicList: ArrayList<MoreClockScenicBean>? = ArrayList()

    private var mMoreClockExplainHeader: MoreClockExplainHeader? = null

    private var mDialogUtil: DialogUtil? = null
    override fun getBinding(): ActivityMoreClockScenicBinding {
        return ActivityMoreClockScenicBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(this, NarrationFactory.get(mContext)).get(
            NarrationVIewModel::class.java)
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * Starts loading the full scenic list; the result lands in allScenicList through the
     * getAllScenicList observer set up in initView.
     */
    override fun initData() {
        val request = MoreClockRequest()
        getViewModel().getAllScenicList(request)
    }

    override fun initView() {
        mDialogUtil = DialogUtil(this, "正在查询，可能要花点时间...")
        // Observers and the adapter must exist before the cached data below is pushed into them;
        // otherwise the setNewData and setAll calls would hit null.
        initObserve()
        initRecyclerView()
        photoUtil = PhotoUtils()
        // A list saved under this key by the getMoreScenicList observer is shown at once without
        // scanning, and only its counts are refreshed.
        val moreClockListEntity = ScenicMMKV.get()
            .getObject("MoreClockListEntity_") as MoreClockListEntity?
        if (moreClockListEntity != null) {
            //假如数据不为空，直接显示数据
            val dataList = moreClockListEntity.items
            // When the entity exists but has no items, neither branch runs, so nothing is shown
            // and no scan starts.
            if (dataList != null) {
                mMoreClockScenicAdapter?.setNewData(dataList)
                mMoreClockExplainHeader?.setAll(dataList.size)
                getViewModel().getScenicClockCount()
            }
        } else {
            initScan()
        }
        // The scan button clears the shared localPhotoBeans list first, so the new scan does not
        // reuse earlier photo results.
        findViewById<TextView>(R.id.tv_scan_photo).setOnClickListener {
            try {
                PhotoUtils.localPhotoBeans.clear()
            } catch (e: Exception) {
                e.toString()
            }
            initScan()
        }
        try {
            val sb = StringBuilder()
            sb.append("如有新增相片，可点击右上角")
            sb.append("“扫描相册”")
            sb.append("按钮，刷新可补打卡点。")
            val spannableString = SpannableString(sb.toString())
            // Index 13 is the length of the first sentence, so the span starts at the quoted
            // button name. indexOf then gives 13 + 6 = 19, so only those six characters, quotes
            // included, are coloured.
            val onStartCaret = 13
            val caret2 = "按钮，刷新可补打卡点。"
            val onEndCaret = sb.indexOf(caret2)
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#333333")),
                onStartCaret,
                onEndCaret,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            findViewById<TextView>(R.id.tv_hint_scan_new)?.setText(spannableString)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 初始化监听
     */
    fun initObserve() {
        // On success this saves the whole entity to MMKV, which makes later launches skip the
        // scan. A num of "0" shows a toast; a null entity compares unequal and shows none.
        getViewModel().getMoreScenicList?.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    mDialogUtil?.dismiss()
                    val dataList = it.data?.items
                    if (dataList != null) {
                        //保存到mmkv
                        ScenicMMKV.get()
                            .saveObject("MoreClockListEntity_",
                                it.data)
                        mMoreClockScenicAdapter?.setNewData(dataList)
                    }
                    if (it.data?.num.equals("0")) {
                        ToastUtil.showLongToast("没找到可打卡景区")
                    }
                }
                Resource.Status.ERROR -> {
                    ToastUtil.showLongToast(it.message)
                }
                else -> {}
            }
        }
        getViewModel().getAllScenicList?.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val dataList: MutableList<MoreClockScenicBean>? = it.data?.items
                    if (dataList != null) {
                        allScenicList = dataList
                    }
                }
                Resource.Status.ERROR -> {
                    ToastUtil.showLongToast(it.message)
                }
                else -> {}
            }
        }
        // Copies each returned count onto the adapter row with the same scenic_id. It does nothing
        // unless both lists are non-empty, and when ids repeat in the response, the last match
        // wins.
        getViewModel().getMoreScenicCount.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val dataList: MutableList<MoreClockScenicBean>? =
                        it.data?.clock_scenic_list
                    if (dataList != null) {
                        if (mMoreClockScenicAdapter?.data != null && !mMoreClockScenicAdapter!!.data.isNullOrEmpty() && !dataList.isNullOrEmpty()) {
                            mMoreClockScenicAdapter?.data?.forEach { data ->
                                if (data is MoreClockScenicBean) {
                                    dataList.forEach { countItem ->
                                        if (data.scenic_id == countItem.scenic_id) {
                                            data.count = countItem.count
                                        }
                                    }
                                }
                            }
                            // The rows are changed in place, so the adapter is told to redraw all
                            // of them.
                            mMoreClockScenicAdapter?.notifyDataSetChanged()
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    ToastUtil.showLongToast(it.message)
                }
                else -> {}
            }
        }
    }

    /**
     * 图像对比
     */
    fun comparePhotos() {
        // Compares the scanned photos with allScenicList off the main thread. The callback hides
        // the query dialog, shows the matched spots and then requests their clock counts.
        photoCompareAsyncTask =
            PhotoCompareAsyncTask(photoUtil, this, photoResult, allScenicList)
        photoCompareAsyncTask?.setiDealDATA {
            try {
                mDialogUtil?.dismiss()
                resultScenicList = it
                val scenicList = resultScenicList
                if (scenicList != null) {
                    mMoreClockScenicAdapter?.setNewData(scenicList)
                    getViewModel().getScenicClockCount()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mDialogUtil?.show()
        // The old result list is emptied before the new task runs; the callback then swaps in the
        // task's list by reference.
        resultScenicList?.clear()
        // Each run gets a fresh cached thread pool.
        photoCompareAsyncTask?.executeOnExecutor(Executors.newCachedThreadPool())
    }

    /**
     * 初始化景点列表
     */
    fun initRecyclerView() {
        mMoreClockScenicAdapter = MoreClockScenicAdapter(this)
        findViewById<SwipeRecyclerView>(R.id.recyclerView).adapter = mMoreClockScenicAdapter
        // The header shares the activity's view model and is added above the list rows.
        mMoreClockExplainHeader =
            MoreClockExplainHeader(this,
                findViewById(R.id.recyclerView),
                getViewModel())
        findViewById<SwipeRecyclerView>(R.id.recyclerView).addHeaderView(mMoreClockExplainHeader?.view)
    }

    /**
     * 初始化提示窗
     */
    open fun initHintDialog() {
        // Shown only until the user agrees once; agreeing stores the flag, so initScan skips this
        // dialog on later calls and goes straight to the permission request.
        showDialogTip("温馨提示",
            "您正在进行快速打卡，是否允许获取您的相册信息",
            "同意",
            "取消",
            onSure = {
                SharedPreference.saveDialogScanPhotoAgreed(this, true)
                hasPermissScanImageLocation("是否允许APP获取您的以下权限？\n• 相册：用于景区打卡等",
                    function = {
                        scanPhoto()
                    })
            },
            gravity = Gravity.CENTER)
    }

    /**
     * Both branches end in scanPhoto only through the permission helper's callback. Exceptions
     * from the dialog or permission setup are caught and printed.
     */
    fun initScan() {
        try {
            if (!SharedPreference.isDialogScanPhotoAgreed(this)) {
                initHintDialog()
            } else {
                hasPermissScanImageLocation("是否允许APP获取您的以下权限？\n• 相册：用于景区打卡等",
                    function = {
                        scanPhoto()
                    })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the loading dialog, clears the old photos and starts the photo scan. When it finishes,
     * the callback closes the dialog and hands the photos to comparePhotos.
     */
    fun scanPhoto() {
        PhotoLoadingDialog.DShow(this, "正在扫描您的相片库信息")
        photoResult?.clear()
        task = MyAsyncTask(photoUtil, this, 0.0, 0.0, 0.0, 1)
        task?.setiDealDATA {
            try {
                PhotoLoadingDialog.DDismiss()
                // If the result is not an ArrayList, the cast throws and is caught. The loading
                // dialog is already closed, so no comparison starts.
                photoResult = it as ArrayList<PhotoInfoBean>
                if (photoResult != null) {
                    comparePhotos()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        task?.executeOnExecutor(Executors.newCachedThreadPool())
    }


    /**
     * 设置eventBus
     */
    override fun isEventBusOn(): Boolean {
        return true
    }

    /**
     * Runs on the main thread for progress events posted while this activity is registered; sticky
     * events are not replayed.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ScanPhotoPercentEvent?) {
        try {
            // The pattern keeps at most two decimals, so current 3 of total 8 gives 3 / 8.0 * 100
            // = 37.5 and the text reads "(37.5%)".
            val df = DecimalFormat("0.##")
            val current = event?.current
            val total = event?.total
            // A null event or field makes the !! throw; the catch prints it and the dialog text is
            // left unchanged.
            PhotoLoadingDialog.setContentText("正在扫描您的相片库信息\n(${
                df.format(
                    (current!! / total!!.toFloat() * 100)
                )
            }%)")
            // Calls DShow again after each update so the dialog is displayed with the new
            // percentage.
            PhotoLoadingDialog.DShow(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
