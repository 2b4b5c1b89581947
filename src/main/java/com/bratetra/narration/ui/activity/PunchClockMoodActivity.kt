/*
 * Lets the user write or edit a punch-clock mood entry: text, a colleagues name, a date, up to
 * nine pictures, and a read-only badge strip. Launch extras fill the ids, location and date; an
 * existing mood_id triggers get_clock_mood, whose observer overwrites the form. Pictures live in
 * originPictureList, and sortPictureList mirrors that list into the photo adapter with a trailing
 * null "add" cell. On save, commit splits pictures into remote URLs and local files, uploads the
 * local ones, and the uploadImage observer then calls add_clock_mood. Edits raise isContentChange,
 * which makes back and the back icon ask before leaving.
 */
package com.bratetra.narration.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.utils.MyAsyncTask
import com.calberel.smy_basemodule.utils.PhotoUtils
import com.calberel.smy_basemodule.utils.XPermission
import com.calberel.smy_basemodule.widght.SmyGlideEngine
import com.calberel.smy_basemodule.widght.dialog.SaveMoodTipsDialog
import com.calberel.smy_comlibrary.arch.Resource
import com.bratetra.basecomponet.common.bean.PhotoInfoBean
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.tips.PhotoLoadingDialog
import com.bratetra.basecomponet.showBigPhoto.PhotoDetailActivity
import com.bratetra.basecomponet.showBigPhoto.PicBean
import com.bratetra.ex.hasPermissAvatar2
import com.bratetra.ex.selectPictuteFromPictureSelector
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityPunchClockMoodBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.bratetra.narration.widget.ImageSelectPopupView
import com.bratetra.narration.widget.MoodMyBadgeAdapter
import com.bratetra.narration.widget.MoodMyPictureAdapter
import java.util.Calendar
import java.util.Date
import java.util.concurrent.Executors
import kotlinx.android.synthetic.main.activity_punch_clock_mood.*
import me.nereo.multi_image_selector.MultiImageSelectorActivity

@Route(path = "/narration/path/PunchClockMoodActivity")
class PunchClockMoodActivity : BaseActivityEx<ActivityPunchClockMoodBinding, NarrationVIewModel>() {
    /**
     * Holds the picture entries the user has chosen, remote URLs or local paths; null appears only
     * as a placeholder that sortPictureList strips from index 0.
     */
    private val originPictureList: MutableList<String?> = ArrayList()
    var imgageSelectDialog: BasePopupView? = null
    var mDatePickerDialog: DatePickerDialog? = null
    var mPhotoAdapter: MoodMyPictureAdapter? = null
    var mBadgeAdapter: MoodMyBadgeAdapter? = null
    /**
     * Rebuilt on every save: remote URLs first, then URLs returned by the upload, and sent as the
     * mood's image list.
     */
    private val resultPictures: MutableList<String> =
        ArrayList() //已上传成功的图片地址
    /**
     * Set by the text watchers and by the gallery result; checked by onBackPressed and the back
     * icon to decide whether to ask before closing.
     */
    var isContentChange: Boolean = false

    /**
     * Stays null or "0" for a new entry; any other value makes initData load the existing mood.
     */
    var mood_id: String? = null
    var clock_id: String? = null
    var colleagues: String? = null
    var clock_cday: String? = null
    var lat: Double = 0.0
    var lng: Double = 0.0
    var radius: Double = 0.0
    var badgeList: ArrayList<String>? = null
    var address: String? = null
    var date: String? = null

    /**
     * Reads the launch extras; the coordinates and radius default to 0.0 when absent, and the mood
     * observer keeps these values when the server returns 0.0.
     */
    override fun initParam() {
        super.initParam()
        clock_id = intent.getStringExtra("id")
        mood_id = intent.getStringExtra("mood_id")
        badgeList = intent.getStringArrayListExtra("badge_url")
        address = intent.getStringExtra("address")
        date = intent.getStringExtra("date")
        lat = intent.getDoubleExtra("lat", 0.0)
        lng = intent.getDoubleExtra("lng", 0.0)
        radius = intent.getDoubleExtra("radius", 0.0)
    }

    companion object {
        const val MY_PICTURE_REQUEST_CODE = 1
        const val MOOD_WORD_REQUEST_CODE = 2
        const val IMAGE_SELECT_REQUEST_CODE = 3
    }

    var mSaveMoodTipsDialog: SaveMoodTipsDialog? = null
    /**
     * With unsaved edits the save-tips dialog is shown in place of the normal back action.
     */
    override fun onBackPressed() {
        if (isContentChange) {
            mSaveMoodTipsDialog?.show()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside, so the user must pick a button; cancel()
     * closes the screen and drops the edits.
     */
    private fun initExitSaveDialog() {
        mSaveMoodTipsDialog = SaveMoodTipsDialog(this@PunchClockMoodActivity)
        mSaveMoodTipsDialog?.setCancelable(false)
        mSaveMoodTipsDialog?.setDialogInterface(object : SaveMoodTipsDialog.DialogInterface {
            override fun cancel() {
                finish()
            }

            override fun confirm() {
            }
        })
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * The base class uses this binding, but the code below reaches views through Kotlin synthetic
     * properties.
     */
    override fun getBinding(): ActivityPunchClockMoodBinding {
        return ActivityPunchClockMoodBinding.inflate(layoutInflater)
    }

    /**
     * ViewModelProvider keeps one instance per activity, so each repeated getViewModel() call
     * returns the same view model and the same LiveData.
     */
    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(
            this,
            NarrationFactory.get(mContext)
        )[NarrationVIewModel::class.java]
    }

    override fun isDarkFont(): Boolean {
        return true
    }

    /**
     * Order matters: the dialogs and both adapters must exist before initListener and initObserver
     * attach to them, since their null-safe calls would silently skip a null adapter.
     */
    override fun initView() {
        super.initView()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        initExitSaveDialog()
        initPopupView()

        initRecyclerView()

        initListener()
        initObserver()


        initViewByDefaultData()
    }

    @SuppressLint("SetTextI18n")
    private fun initViewByDefaultData() {
        mBadgeAdapter?.setNewData(badgeList)
        locationTv.text = address
        dateTv.text=date

        clock_cday=date
    }

    /**
     * Builds the image source popup and the date picker once, so later taps only show them.
     */
    private fun initPopupView() {
        val imageSeletorDialog = ImageSelectPopupView(this)
        imageSeletorDialog.setOnImageSelectClickListener(object :
            ImageSelectPopupView.OnImageSelectClickListener {
            // Local option: scan the device's photos near lat/lng within radius, then open the
            // multi-image selector.
            override fun onLocationImageSelector() {
                scanPhoto()
            }

            override fun onSystemImageSelector() {
                // Both callbacks open PictureSelector with up to 9 images and the current
                // selectList; the first also checks read storage permission and stops if it is
                // missing.
                hasPermissAvatar2(
                    this@PunchClockMoodActivity,
                    "是否允许APP获取您的以下权限？\n• 相机、读写媒体内容和文件：用于内容反馈等",
                    {
                        if (!XPermission.checkPermission(
                                this@PunchClockMoodActivity,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                        ) {
                            return@hasPermissAvatar2
                        }
                        // The request code must match the branch in onActivityResult that reads
                        // the PictureSelector result.
                        selectPictuteFromPictureSelector(
                           this@PunchClockMoodActivity,
                           selectList,
                           9,
                           1,
                           PictureConfig.CHOOSE_REQUEST
                       )
                    },{
                        selectPictuteFromPictureSelector(
                            this@PunchClockMoodActivity,
                            selectList,
                            9,
                            1,
                            PictureConfig.CHOOSE_REQUEST
                        )
                    }
                )


            }
        })
        imgageSelectDialog = XPopup.Builder(this)
            .enableDrag(true)
            .asCustom(imageSeletorDialog)

        //打卡日期选择Dialog
        val cal: Calendar = Calendar.getInstance()
        val year: Int = cal.get(Calendar.YEAR)
        val month: Int = cal.get(Calendar.MONTH)
        val day: Int = cal.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(
            this,
            { view, year, month, dayOfMonth ->
                LogUtils.i("year:$year  month:$month  day:$dayOfMonth")
                dateTv.text="${year}-${month+1}-${dayOfMonth}"
                clock_cday = "${year}-${month + 1}-${dayOfMonth}"
            },
            year,
            month,
            day
        )
        mDatePickerDialog = datePickerDialog
        // Spinner mode only, and maxDate set to the current time keeps future days from being
        // chosen.
        mDatePickerDialog?.datePicker?.calendarViewShown = false
        mDatePickerDialog?.datePicker?.setSpinnersShown(true)
        mDatePickerDialog?.datePicker?.maxDate = Date().time
    }


    /**
     * Passed to PictureSelector as the current selection and replaced by each CHOOSE_REQUEST
     * result.
     */
    var selectList: ArrayList<LocalMedia>? = null

    /**
     * Both flags stay false while loaded text is put into the fields, so the watchers do not count
     * that fill as a user edit.
     */
    var etInited: Boolean = false
    var nameEtInited: Boolean = false
    private fun initObserver() {
        // Loaded mood: fills the form, sets the flags only after setText so the fill is not an
        // edit, and seeds the picture list.
        getViewModel().get_clock_mood.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val moodInfo = it.data?.mood_info
                    if (moodInfo != null) {
                        et.setText(moodInfo.content)
                        nameTv.setText(moodInfo.colleagues)
                        etInited = true
                        nameEtInited = true
                        locationTv.text = moodInfo.scenic_name
                        dateTv.text = moodInfo.clock_cday
                        val img_url = moodInfo.img_url
                        // With no stored images a null is added and then stripped by
                        // sortPictureList, leaving only the add cell.
                        if (!img_url.isNullOrEmpty()) {
                            originPictureList.addAll(img_url)
                            sortPictureList(originPictureList)
                        } else {
                            originPictureList.add(0, null)
                            sortPictureList(originPictureList)
                        }

                        colleagues = moodInfo.colleagues
                        clock_cday = moodInfo.clock_cday
                        if (moodInfo.lat != 0.0) {
                            lat = moodInfo.lat
                        }
                        if (moodInfo.lng != 0.0) {
                            lng = moodInfo.lng
                        }
                        if (moodInfo.radius != 0.0) {
                            radius = moodInfo.radius
                        }
                    }

                    // The first badge supplies clock_id; every badge URL feeds the badge strip.
                    val badges = it.data!!.badge_list
                    if (!badges.isNullOrEmpty()) {
                        clock_id = badges[0]?.clock_id
                        val tempList = mutableListOf<String>()
                        badges.forEach { badge ->
                            tempList.add(badge?.badge_url!!)
                        }
                        mBadgeAdapter?.setNewData(tempList)
                    }


                }
                Resource.Status.ERROR -> {
                    ToastUtils.showShort(it.message)
                }
                else -> {

                }
            }
        })

        // Runs after uploadImages: the returned URLs are appended after the remote ones already in
        // resultPictures, then the mood is saved with the combined list.
        getViewModel().uploadImage.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val data = it.data
                    // An empty upload result only closes the loading dialog and nothing is saved.
                    if (data == null || data.isEmpty()) {
                        LoadingDialog.DDismiss()
                    } else {
                        val tempList = mutableListOf<String>()
                        data.forEach { image ->
                            tempList.add(image.url!!)
                        }

                        resultPictures.addAll(tempList)
                        // A missing mood_id is sent as "0", the value initData also treats as a
                        // new entry.
                        if (mood_id == null) {
                            mood_id = "0"
                        }
                        // Without clock_id there is nothing to attach the mood to, so the save
                        // stops with a toast.
                        if (clock_id == null) {
                            LoadingDialog.DDismiss()
                            ToastUtils.showShort("打卡id不能为空")
                            return@Observer
                        }

                        //全部上传完成  传图片URL
                        getViewModel().add_clock_mood(
                            mood_id,
                            clock_id,
                            clock_cday,
                            colleagues,
                            et.text.toString(),
                            resultPictures
                        )
                    }
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    ToastUtils.showShort(it.message)
                }
                else -> {

                }
            }
        })

        // Save finished: RESULT_OK is set before finish so the launching screen gets it in
        // onActivityResult.
        getViewModel().add_clock_mood.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    ToastUtils.showShort("保存成功")
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    ToastUtils.showShort(it.message)
                }
                else -> {

                }
            }

        })
    }

    /**
     * A new entry gets just the add cell and enables change tracking at once; an existing one
     * waits for the get_clock_mood observer.
     */
    override fun initData() {
        super.initData()
        if (mood_id == null || mood_id == "0") {
            initRecyclerData()
            etInited = true
            nameEtInited = true
        } else {
            getViewModel().get_clock_mood(mood_id)
        }
    }

    private fun initListener() {
        // A null or empty cell is the add cell and opens the source popup; any other tap previews
        // every non-empty picture starting at the tapped position.
        mPhotoAdapter?.setOnItemClickListener { adapter, _, position ->
            if (mPhotoAdapter?.data?.get(position) == null || mPhotoAdapter!!.data[position]!!.isEmpty()) {
                openPictureChooser()
            } else {
                val previewList = ArrayList<LocalMedia>()
                mPhotoAdapter!!.data.forEach { url ->
                    if (!url.isNullOrEmpty()) {
                        previewList.add(LocalMedia().apply { path = url })
                    }
                }
                PictureSelector.create(this)
                    .setPictureStyle(null)
                    .isNotPreviewDownload(false)
                    .loadImageEngine(SmyGlideEngine.createGlideEngine())
                    .openExternalPreview(position, previewList) // 预览图片
            }
        }

        // Child click removes the first entry equal to the tapped one from originPictureList, then
        // rebuilds the adapter list so the add cell reappears below nine.
        mPhotoAdapter?.setOnItemChildClickListener { adapter, view, position ->
            originPictureList.remove(mPhotoAdapter?.data?.get(position))
            sortPictureList(originPictureList)
        }

        backIv?.setOnClickListener {
            if (isContentChange) {
                mSaveMoodTipsDialog?.show()
            } else {
                finish()
            }
        }

        // The chosen template text comes back through onActivityResult under
        // MOOD_WORD_REQUEST_CODE.
        artWordTv?.setOnClickListener {
            ARouter.getInstance()
                .build("/narration/path/PunchClockWordTemplateActivity")
                .navigation(this, MOOD_WORD_REQUEST_CODE)

        }

        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (etInited) {
                    isContentChange = true
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Updates the counter shown as current length out of 200 after every change,
                // including loaded or template text.
                wordSizeTv.text = "${et.length()}/200"
            }
        })

        nameTv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (nameEtInited) {
                    isContentChange = true
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Reads the colleagues field only at save time; typing into it just raises
        // isContentChange.
        saveTv?.setOnClickListener {
            colleagues = nameTv.text.toString()
            commit(originPictureList)
        }

        dateLl?.setOnClickListener {
        }

        // Opens the full-screen viewer over all non-null badge URLs, starting at the tapped one.
        mBadgeAdapter?.setOnItemClickListener{adapter, view, position ->
            val photos = ArrayList<PicBean>()
            (mBadgeAdapter!!.data).forEach {
                if (it != null) {
                    val bean = PicBean()
                    bean.pic_url = it
                    photos.add(bean)
                }
            }

            val intent = Intent(mContext, PhotoDetailActivity::class.java)
            intent.putExtra("photos", photos)
            intent.putExtra("position", position)
            intent.putExtra("isWhiteBg", true)
            mContext.startActivity(intent)
        }

    }

    /**
     * Splits the pictures by whether the text contains "http": a list of a remote URL and a local
     * storage path puts the URL in resultPictures and the path in needUploadPicList, then uploads;
     * with nothing local it saves directly, and with no pictures at all it asks for at least one.
     */
    private fun commit(originPictureList: List<String?>) {
        resultPictures.clear()
        val ossUrl = "http"
        val needUploadPicList = mutableListOf<String>() //需要上传的本地图片list
        originPictureList.forEach {
            if (it != null) {
                if (it.contains(ossUrl)) {
                    resultPictures.add(it)
                } else {
                    needUploadPicList.add(it)
                }
            }
        }

        // The non-cancelable loading dialog stays up through both the upload and the save, and
        // each observer closes it on its own result or error.
        if (needUploadPicList.isNotEmpty()) {
            LoadingDialog.DShow(this, "提交中...")
            LoadingDialog.setDialogCancelable(false)

            // 上传图片，之后返回图片地址再提交数据
            uploadPictures(needUploadPicList)


        } else {
            if (resultPictures.isNotEmpty()) {
                if (mood_id == null) {
                    mood_id = "0"
                }
                if (clock_id == null) {
                    ToastUtils.showShort("打卡id不能为空")
                    return
                }
                getViewModel().add_clock_mood(
                    mood_id,
                    clock_id,
                    clock_cday,
                    colleagues,
                    et.text.toString(),
                    resultPictures
                )
            } else {
                ToastUtils.showShort("请上传至少一张图片")
            }
        }
    }

    private fun uploadPictures(needUploadPicList: List<String>) {
        getViewModel().uploadImages(needUploadPicList, 7)
    }

    /**
     * Adds the leading null and hands the adapter originPictureList itself; the next
     * sortPictureList strips that null and moves the adapter to a copy.
     */
    private fun initRecyclerData() {
        originPictureList.add(0, null)
        mPhotoAdapter?.setNewData(originPictureList)
    }


    private fun initRecyclerView() {
        mPhotoAdapter = MoodMyPictureAdapter(this, R.layout.item_mood_my_picture_rv_img)
        photoRv.adapter = mPhotoAdapter

        mBadgeAdapter = MoodMyBadgeAdapter(this, R.layout.item_punch_clock_mood_badge_view)
        badgeRv.adapter = mBadgeAdapter
    }


    private fun openPictureChooser() {
        imgageSelectDialog?.show()
    }

    /**
     * Builds the selector intent from the scan results; name, path and date arrays are filled in
     * the same index order so entry i of each describes the same photo, and are left out when the
     * scan found nothing.
     */
    private fun createIntent(context: Context, photos: List<PhotoInfoBean>): Intent {
        val intent = Intent(
            context,
            MultiImageSelectorActivity::class.java
        )
        intent.putExtra(
            "show_camera",
            false
        )
        intent.putExtra(
            "max_select_count",
            9
        )
        intent.putExtra(
            "select_count_mode",
            1
        )
        if (photos.isNotEmpty()) {
            val names = Array(photos.size) {
                photos[it].name
            }
            intent.putExtra(
                "name",
                names
            )

            val paths = Array(photos.size) {
                photos[it].path
            }
            intent.putExtra(
                "path",
                paths
            )

            val dates = Array(photos.size) {
                photos[it].dateAdded.toString()
            }
            intent.putExtra(
                "date_added", dates
            )

        }
        return intent
    }

    /**
     * The loading dialog stays up until the scan callback returns its photo list, which is then
     * passed to the selector; each call runs the task on a new cached thread pool.
     */
    fun scanPhoto() {
        PhotoLoadingDialog.DShow(this, "正在扫描您的相片库信息")
        val myAsyncTask = MyAsyncTask(PhotoUtils(), this, lat, lng, radius)
        myAsyncTask.setiDealDATA { o: List<PhotoInfoBean> ->
            LogUtils.i("扫描的结果:" + Gson().toJson(o))
            PhotoLoadingDialog.DDismiss()
            startActivityForResult(
                createIntent(this, o),
                IMAGE_SELECT_REQUEST_CODE
            )
        }
        myAsyncTask.executeOnExecutor(Executors.newCachedThreadPool())
    }

    /**
     * Cancelled or empty results are ignored before any request code is checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (intent == null) {
            return
        }
        if (requestCode == IMAGE_SELECT_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                val select =
                    intent.getStringArrayListExtra("select_result")
                LogUtils.i("选择的图片:" + Gson().toJson(select))
                if (select == null) {
                    return
                }
                // The limit counts existing entries plus the new ones, so 7 held and 3 picked
                // makes 10 and the whole pick is rejected.
                if ((originPictureList.size + select.size) > 9) {
                    ToastUtils.showShort("最多上传9张图片")
                    return
                }
                select.forEach {
                    originPictureList.add(it)
                }
                sortPictureList(originPictureList)
                isContentChange = true
            }
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Prefers compressPath unless it is null or a content URI, and falls back to realPath,
            // so the list keeps a usable path.
            selectList = com.luck.picture.lib.PictureSelector.obtainMultipleResult(intent) as ArrayList<LocalMedia>?

            val result = mutableListOf<String?>()
            selectList?.forEach {
                if (it.compressPath != null && !it.compressPath.startsWith("content")) {
                    result.add(it.compressPath)
                } else {
                    result.add(it.realPath)
                }
            }


            if ((originPictureList.size + result.size) > 9) {
                ToastUtils.showShort("最多上传9张图片")
                return
            }
            originPictureList.addAll(result)
            sortPictureList(originPictureList)
        } else if (requestCode == MOOD_WORD_REQUEST_CODE) {
            // Replacing the text fires the watcher, which raises isContentChange once etInited is
            // true.
            et.setText(intent.getStringExtra("mood_word"))
        }
    }

    /**
     * Drops a leading null, copies the remaining entries, and appends a null add cell when fewer
     * than nine remain: 3 pictures give 4 adapter items, 9 give 9; the view then scrolls to the
     * last item.
     */
    private fun sortPictureList(originPictureList: MutableList<String?>) {
        if (originPictureList.size > 0 && originPictureList[0] == null) {
            originPictureList.removeAt(0)
        }
        val resultList = mutableListOf<String?>()
        originPictureList.forEach {
            resultList.add(it)
        }
        if (originPictureList.size < 9) {
            resultList.add(null)
        }
        mPhotoAdapter?.setNewData(resultList)
        photoRv.scrollToPosition(mPhotoAdapter?.data!!.size - 1)
    }
}
