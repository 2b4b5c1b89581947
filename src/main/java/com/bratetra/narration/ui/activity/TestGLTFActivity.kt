/*
 * Shows an animated 3D glTF model with Filament on a SurfaceView, next to a stamp panel for the
 * scenic spot whose badge data arrives in the intent. initParam reads the badge coordinates and
 * radius, then initUI fills in the labels and compares the stored device location with that
 * radius. A tap on the stamp background either clocks in directly when inside the radius, or goes
 * through a consent dialog and a permission check to a background photo scan. The scan results are
 * grouped by day and month for a time popup, and the chosen time comes back as an EventBus event
 * that calls clock(). The view model's scenicClock LiveData sets the success state. The frame
 * callback drives animation and rendering: onResume posts it and onPause and onDestroy remove it,
 * so initGltf must set the lateinit renderer fields before onResume runs.
 */
package com.bratetra.narration.ui.activity

import android.content.pm.PackageManager
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Choreographer
import android.view.SurfaceView
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.google.android.filament.utils.KTXLoader
import com.google.android.filament.utils.Mat4
import com.google.android.filament.utils.ModelViewer
import com.google.android.filament.utils.Utils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.ScenicClockEntity
import com.calberel.smy_basemodule.utils.MyAsyncTask
import com.calberel.smy_basemodule.utils.PermissionUtil
import com.calberel.smy_basemodule.utils.PhotoUtils
import com.calberel.smy_basemodule.utils.ToastUtil
import com.calberel.smy_basemodule.widght.TimeListPopupWindow
import com.calberel.smy_basemodule.widght.dialog.HintGetPhotoDialog
import com.calberel.smy_basemodule.widght.dialog.HintNoPhotoDialog
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.base.DateUtil
import com.bratetra.basecomponet.common.bean.BadgeInfoBean
import com.bratetra.basecomponet.common.bean.PhotoInfoBean
import com.bratetra.basecomponet.common.eventbean.ScanPhotoPercentEvent
import com.bratetra.basecomponet.common.eventbean.TimeSelectConfirmEvent
import com.bratetra.basecomponet.common.tips.PhotoLoadingDialog
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.view.dialog.EditTextPopupWindow
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityTestGltfBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import kotlinx.android.synthetic.main.activity_test_gltf.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.nio.ByteBuffer
import java.text.DecimalFormat
import java.util.concurrent.Executors

@Route(path = "/narration/path/TestGLTFActivity")
class TestGLTFActivity : BaseActivityEx<ActivityTestGltfBinding, NarrationVIewModel>() {

    /**
     * Read from the "badge_data" extra and the source of the coordinates, the images and the clock
     * ids used by the click handlers.
     */
    var badgeInfo: BadgeInfoBean? = null
    /**
     * Set when is_clock is 1 on arrival or when the view model returns clock data; once true, taps
     * on the stamp background are ignored.
     */
    var isSuccess: Boolean = false
    var mScenicClockEntity: ScenicClockEntity? = null
    /**
     * Parsed in initParam in the order lat, lng, radius; a missing value stops parsing, so it and
     * any later values stay 0.0.
     */
    var scenicLat: Double = 0.0
    var scenicLng: Double = 0.0
    var scenicRadius: Double = 0.0
    /**
     * Set only in initUI, and it decides whether goScenicClock clocks in directly or scans photos.
     */
    var inScenic = false
    var photoUtil: PhotoUtils? = null
    var task: MyAsyncTask? = null
    /**
     * Raw scan result; photoResultReal keeps one photo per day run, and photoResultReal_month
     * holds one bucket bean per month whose days list holds those photos.
     */
    var photoResult: ArrayList<PhotoInfoBean>? = ArrayList()
    var photoResultReal: ArrayList<PhotoInfoBean>? = ArrayList()
    var photoResultReal_month: ArrayList<PhotoInfoBean>? = ArrayList()
    var mTimeListPopupWindow: TimeListPopupWindow? = null
    var map_photo_day: MutableMap<String, PhotoInfoBean> = HashMap()
    var selectedPhotoInfoBean: PhotoInfoBean? = null
    /**
     * Today's date from initView, replaced by the selected photo's date in the time-selection
     * handler.
     */
    var clock_time = ""
    var mHintGetPhotoDialog: HintGetPhotoDialog? = null
    var mHintNoPhotoDialog: HintNoPhotoDialog? = null

    /**
     * Reposts itself before rendering, so a frame is drawn on every vsync until the callback is
     * removed.
     */
    private val frameCallback: Choreographer.FrameCallback = object : Choreographer.FrameCallback {
        // Captured when the activity instance is built, so animation time counts from then and not
        // from the first frame.
        private val startTime = System.nanoTime()
        override fun doFrame(frameTimeNanos: Long) {
            choreographer.postFrameCallback(this)

            // Nanoseconds to seconds, e.g. 1_500_000_000 ns elapsed gives 1.5.
            val seconds = (frameTimeNanos - startTime).toDouble() / 1_000_000_000

            // Animate the models.
            modelViewer.animator?.apply {
                // Only the first animation is applied, at the total elapsed time.
                if (animationCount > 0) {
                    applyAnimation(0, seconds.toFloat())
                }
                // Runs after applyAnimation so skinned meshes follow the newly posed bones.
                updateBoneMatrices()
            }

            modelViewer.render(frameTimeNanos)
        }
    }

    companion object {
        private const val TAG = "gltf-viewer"

        /**
         * Runs once when the class is first loaded, before initGltf creates a ModelViewer.
         */
        init {
            Utils.init()
        }
    }

    override fun getBinding(): ActivityTestGltfBinding {
        return ActivityTestGltfBinding.inflate(layoutInflater);
    }

    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(
            this,
            NarrationFactory.get(mContext)
        ).get(NarrationVIewModel::class.java)
    }

    override fun initVariableId(): Int {
        // 没有和布局绑定的不用写，直接返回0
        return 0
    }

    override fun initParam() {
        super.initParam()
        // Any null field throws at its !! and the exception is caught, so the screen still opens
        // with default coordinates.
        badgeInfo = intent.getSerializableExtra("badge_data") as BadgeInfoBean?
        try {
            scenicLat = badgeInfo?.data?.lat!!.toDouble()
            scenicLng = badgeInfo?.data?.lng!!.toDouble()
            scenicRadius = badgeInfo?.data?.radius!!.toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        initUI()
    }

    fun initUI() {
        // The labels are filled only when badge data exists; the distance check below runs either
        // way.
        badgeInfo?.data?.run {
            try {
                GlideWrapper.loadImage(badgeInfo?.data?.badgeImg, iv_stamp);
                tv_stamp_name.setText(badgeInfo?.data?.badgeName)
                tv_scenic_name.setText(badgeInfo?.data?.name)
                // For "已有12人打卡" the span covers index 2 up to indexOf("人打卡") = 4, so only "12" is
                // coloured.
                val text = "已有" + badgeInfo?.data?.clockNum + "人打卡"
                val spannable = SpannableString(text)
                spannable?.setSpan(
                    ForegroundColorSpan(Color.parseColor("#efb830")),
                    2,
                    text.indexOf("人打卡", 0, false),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                tv_num?.setText(spannable)
                if (badgeInfo?.data?.is_clock == 1) {
                    //已打卡
                    isSuccess = true
                    iv_stamp.visibility = VISIBLE
                    layout_passport?.visibility = VISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        try {
            // The stored device location is compared with the scenic point; with a distance of 80
            // and a radius of 100 the user counts as inside. If parsing failed, the scenic point
            // is (0, 0) and the radius is 0.
            val distance = AMapUtils.calculateLineDistance(
                LatLng(
                    SharedPreference.getLocationLat(),
                    SharedPreference.getLocationLng()
                ),
                LatLng(scenicLat, scenicLng)
            );
            if (distance <= scenicRadius) {
                inScenic = true
                // Inside the radius, the stamp shows today's date; outside, it gets the date of a
                // chosen photo later.
                tv_stamp_state.setText("-" + DateUtil.timesToYMDPoint(System.currentTimeMillis()) + "-")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private lateinit var surfaceView: SurfaceView
    private lateinit var choreographer: Choreographer
    private lateinit var modelViewer: ModelViewer
    override fun initView() {
        // Must run first: it sets the lateinit surfaceView, choreographer and modelViewer that
        // onResume and the frame callback use.
        initGltf()
        initHintDialog()

        // 获取当前系统时间（毫秒）
        val time: Long = System.currentTimeMillis()
        // 转换为日期
        clock_time = DateUtil.timesToYMD2(time)

        // Created before any scan, because scanPhoto passes it to MyAsyncTask.
        photoUtil = PhotoUtils()

        initObserve()

        iv_stamp_bg?.setOnClickListener {
            if (isSuccess) return@setOnClickListener
            goScenicClock()
        }
        iv_close_stamp_layout?.setOnClickListener {
            layout_stamp_success?.visibility = GONE
        }

        // The clock id comes from the badge data when already clocked on arrival, otherwise from
        // the entity the view model delivered; with neither, the tap does nothing.
        iv_check_pass?.setOnClickListener {
            if (badgeInfo?.data?.is_clock == 1) {
                AppRouter.getInstance().build("/narration/path/PunchClockShareActivity")
                    .withString("id", badgeInfo?.data?.clock_id)
                    .navigation(this)
                return@setOnClickListener
            }
            mScenicClockEntity?.run {
                AppRouter.getInstance().build("/narration/path/PunchClockShareActivity")
                    .withString("id", clock_id)
                    .navigation(this@TestGLTFActivity)
            }
        }

        tv_check_other?.setOnClickListener {
            if (badgeInfo?.data?.is_clock == 1) {
                AppRouter.getInstance().build("/narration/path/PunchClockMoodActivity")
                    .withString("id", badgeInfo?.data?.clock_id)
                    .withString("mood_id", badgeInfo?.data?.mood_id)
                    .withString("badge_url", badgeInfo?.data?.badgeImg)
                    .withString("address", badgeInfo?.data?.name)
                    .navigation(this)
                return@setOnClickListener
            }
            // Unlike the branch above, this path sends no mood_id.
            mScenicClockEntity?.run {
                AppRouter.getInstance().build("/narration/path/PunchClockMoodActivity")
                    .withString("id", clock_id)
                    .withString("badge_url", badgeInfo?.data?.badgeImg)
                    .withString("address", badgeInfo?.data?.name)
                    .navigation(this@TestGLTFActivity)
            }
        }
    }

    fun initGltf() {
        surfaceView = findViewById(R.id.main_sv)
        choreographer = Choreographer.getInstance()

        modelViewer = ModelViewer(surfaceView)
        // ModelViewer handles touches itself, so gestures move the camera.
        surfaceView.setOnTouchListener(modelViewer)

        // Assets come from models/ and envs/ under these names.
        loadGltf("BusterDrone")
        loadEnvironment("venetian_crossroads_2k")
    }

    /**
     * The array is sized from available() and filled by one read; use closes the stream, and wrap
     * builds the buffer over that same array.
     */
    private fun readAsset(assetName: String): ByteBuffer {
        val input = assets.open(assetName)
        val bytes = ByteArray(input.available())
        input.use { it.read(bytes) }
        return ByteBuffer.wrap(bytes)
    }

    private fun loadGlb(name: String) {
        val buffer = readAsset("models/${name}.glb")
        modelViewer.loadModelGlb(buffer)
        modelViewer.transformToUnitCube()
    }

    private fun loadGltf(name: String) {
        val buffer = readAsset("models/${name}.gltf")
        // Loading is asynchronous; each external resource that the glTF names by uri is read from
        // models/ through this callback.
        modelViewer.loadModelGltfAsync(buffer) { uri -> readAsset("models/$uri") }
        // Rescales the model to fit a unit cube so the default camera frames it.
        modelViewer.transformToUnitCube()
    }

    private fun getTransform(i: Int): Mat4 {
        val transformManager = modelViewer.engine.transformManager
        return Mat4.of(
            *transformManager.getTransform(transformManager.getInstance(i), null)
        )
    }

    private fun setTransform(i: Int, mat: Mat4) {
        val transformManager = modelViewer.engine.transformManager
        transformManager.setTransform(transformManager.getInstance(i), mat.toFloatArray())
    }

    /**
     * Expects envs/<name>/<name>_ibl.ktx and envs/<name>/<name>_skybox.ktx.
     */
    private fun loadEnvironment(ibl: String) {
        // Create the indirect light source and add it to the scene.
        var buffer = readAsset("envs/$ibl/${ibl}_ibl.ktx")
        KTXLoader.createIndirectLight(modelViewer.engine, buffer).apply {
            intensity = 50_000f
            modelViewer.scene.indirectLight = this
        }

        // Create the sky box and add it to the scene.
        buffer = readAsset("envs/$ibl/${ibl}_skybox.ktx")
        KTXLoader.createSkybox(modelViewer.engine, buffer).apply {
            modelViewer.scene.skybox = this
        }
    }

    /**
     * Outside the radius, the consent dialog appears until consent is stored; after that a scan
     * starts only when getScanPhotoPermission returns true, and otherwise it can start from
     * onRequestPermissionsResult.
     */
    fun goScenicClock() {
        if (inScenic) {
            clock();
        } else {
            try {
                if (!SharedPreference.isDialogScanPhotoAgreed(this)) {
                    mHintGetPhotoDialog?.show()
                } else if (PermissionUtil.getScanPhotoPermission(this)) {
                    scanPhoto()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reached either directly when inside the radius or after a time is picked from the scanned
     * photos.
     */
    fun clock() {
        iv_stamp.visibility = VISIBLE
        scenicClockUrl()
    }

    fun scenicClockUrl() {
        badgeInfo?.data
    }

    fun initObserve() {
        // SUCCESS with data marks success and shows the success and passport panels; SUCCESS
        // without data and ERROR both toast the message; other statuses are ignored.
        viewModel?.scenicClock?.observe(this@TestGLTFActivity) { resource ->
            when (resource!!.status) {
                Resource.Status.SUCCESS -> {
                    mScenicClockEntity = resource.data
                    if (mScenicClockEntity != null) {
                        isSuccess = true;
                        layout_stamp_success?.visibility = VISIBLE
                        layout_passport?.visibility = VISIBLE
                    } else {
                        ToastUtil.showLongToast(resource?.message)
                    }
                }
                Resource.Status.ERROR -> {
                    ToastUtil.showLongToast(resource?.message)
                }
                else -> {}
            }
        }
    }

    fun scanPhoto() {
        PhotoLoadingDialog.DShow(
            this,
            "正在获取图片信息"
        )
        // Cleared before each scan so repeated scans do not pile onto earlier results.
        photoResult?.clear()
        photoResultReal?.clear()
        photoResultReal_month?.clear()
        // The task gets the scenic point and radius; its result list is handed to the callback
        // below.
        task = MyAsyncTask(photoUtil, this, scenicLat, scenicLng, scenicRadius)
        task?.setiDealDATA { result ->
            try {
                photoResult = result as ArrayList<PhotoInfoBean>?
                if (photoResult != null) {
                    PhotoLoadingDialog.DDismiss()
                    // Only consecutive photos are compared, so day dates D1, D1, D2, D1 keep D1,
                    // D2, D1; collapsing days fully depends on the result being ordered by date.
                    var lastTime = ""
                    for (photoInfoBean in photoResult!!) {
                        val time = DateUtil.timesToYMD2(photoInfoBean.getDate())
                        if (lastTime != time) {
                            lastTime = time
                            photoResultReal?.add(photoInfoBean)
                        }
                    }
                }

                if (photoResultReal != null) {
                    // Opens a new bucket whenever the month string changes, e.g. days 3 Mar, 10
                    // Mar, 2 Apr give buckets [3 Mar, 10 Mar] and [2 Apr].
                    var month = ""
                    var photoBean: PhotoInfoBean? = null
                    for (photoInfoBean in photoResultReal!!) {
                        val time =
                            DateUtil.timesToYM(photoInfoBean.getDate())
                        if (month != time) {
                            month = time
                            photoBean = PhotoInfoBean()
                            photoBean.days.add(photoInfoBean)
                            photoResultReal_month?.add(photoBean)
                        } else {
                            photoBean?.days?.add(photoInfoBean)
                        }
                    }
                }
                // The list is never null here, so the popup step always runs, and it picks the
                // no-photo dialog for an empty result.
                if (photoResultReal_month != null) {
                    showTimePopup()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Each scan creates its own cached thread pool to run the task.
        task?.executeOnExecutor(Executors.newCachedThreadPool())
    }

    fun showTimePopup() {
        if (photoResultReal_month != null) {
            if (photoResultReal_month!!.size != 0) {
                // Anchored to layoutMain with a listener that does nothing; selection arrives
                // through TimeSelectConfirmEvent, and setData runs after show.
                mTimeListPopupWindow = TimeListPopupWindow(
                    this,
                    binding.layoutMain,
                    object : EditTextPopupWindow.IListener {
                        override fun onClick(content: String, type: String) {}
                        override fun onDismiss() {}
                    })
                mTimeListPopupWindow?.show()
                mTimeListPopupWindow?.setData(photoResultReal_month)
            } else {
                mHintNoPhotoDialog?.show()
            }
        }
    }

    /**
     * 时间选择
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onEventMainThread(event: TimeSelectConfirmEvent?) {
        try {
            // A null event or bean leaves the stamp unchanged; otherwise the stamp text and
            // clock_time take the photo's date before clock().
            selectedPhotoInfoBean = event?.getBean()
            if (selectedPhotoInfoBean != null) {
                tv_stamp_state.setText(
                    ("-"
                            + DateUtil.timesToYMDPoint(selectedPhotoInfoBean!!.date) + "-")
                )
                clock_time =
                    DateUtil.timesToYMD2(selectedPhotoInfoBean!!.date)
                clock()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 相册扫描进度
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onEventMainThread(event: ScanPhotoPercentEvent?) {
        try {
            // Percent is current / total * 100, e.g. 30 of 120 gives 25 and shows "25%"; "0.##"
            // keeps at most two decimals, so 1 of 3 shows "33.33%".
            val df = DecimalFormat("0.##")
            var percent: Float? = null
            if (event != null) {
                percent = event.getCurrent().toFloat()
                percent = percent / event.getTotal().toFloat()
                percent *= 100
            }
            PhotoLoadingDialog.setContentText(
                ("正在获取图片信息"
                        + "\n(" + df.format(percent) + "%)")
            )
            // Called on each progress event so the loading dialog stays shown while its text
            // changes.
            PhotoLoadingDialog.DShow(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initHintDialog() {
        mHintGetPhotoDialog = HintGetPhotoDialog(this, 0)
        mHintGetPhotoDialog?.setCancelable(false)
        // Confirm stores consent and scans if permission is already held; cancel stores refusal,
        // so the next stamp tap shows this dialog again.
        mHintGetPhotoDialog?.setDialogInterface(object : HintGetPhotoDialog.DialogInterface {
            override fun confirm() {
                SharedPreference.saveDialogScanPhotoAgreed(this@TestGLTFActivity, true)
                if (PermissionUtil.getScanPhotoPermission(this@TestGLTFActivity)) {
                    scanPhoto()
                }
            }

            override fun cancel() {
                SharedPreference.saveDialogScanPhotoAgreed(this@TestGLTFActivity, false)
            }
        })

        mHintNoPhotoDialog = HintNoPhotoDialog(this)
        mHintNoPhotoDialog?.setCancelable(false)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 27 is handled; for each entry whose permission name contains STORAGE,
        // a denial clears stored consent, and a grant stores it and calls scanPhoto, once per such
        // granted entry.
        if (requestCode == 27) {
            if (grantResults != null && grantResults.size > 0) {
                for (i in grantResults.indices) {
                    when (grantResults[i]) {
                        PackageManager.PERMISSION_DENIED -> if (permissions[i].contains("STORAGE")) {
                            SharedPreference.saveDialogScanPhotoAgreed(this, false)
                        }
                        PackageManager.PERMISSION_GRANTED -> if (permissions[i].contains("STORAGE")) {
                            SharedPreference.saveDialogScanPhotoAgreed(this, true)
                            scanPhoto()
                        }
                    }
                }
            }
        }
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // Paired with removal in onPause so frames render only while the activity is in the
        // foreground.
        choreographer.postFrameCallback(frameCallback)
    }

    override fun onPause() {
        super.onPause()
        choreographer.removeFrameCallback(frameCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        photoUtil?.setStop(true)
        // Removed again here as well, so no frame callback outlives the activity.
        choreographer.removeFrameCallback(frameCallback)
    }
}
