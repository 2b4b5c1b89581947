/*
 * Lets the user attach up to 9 photos and an optional text to a scenic spot or exhibit, upload the
 * photos, and then submit their URLs with the text. Photos arrive through onActivityResult from
 * the picker, TakeCameraPhotoActivity or other pickers. They are kept as paths in
 * originPictureList, mirrored as LocalMedia in selectList, and shown through sortPictureList,
 * which adds a trailing null "add" tile while fewer than 9 are present. Intent extras read in
 * initParam choose the tip images, the title and uploadType, so initParam has to run before
 * initView. Submitting uploads the files first and commits only after that succeeds; a failed
 * upload is saved to MMKV instead.
 */
package com.bratetra.narration.ui.add_explain_picture

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.FeedbackCacheBean
import com.calberel.smy_basemodule.manager.ErrorCorrectionManager
import com.calberel.smy_basemodule.ui.activity.TakeCameraPhotoActivity
import com.calberel.smy_basemodule.utils.XPermission
import com.calberel.smy_basemodule.widght.SmyGlideEngine
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.uiframework.broccoli.util.LogUtil
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.basecomponet.showBigPhoto.PhotoDetailActivity
import com.bratetra.basecomponet.showBigPhoto.PicBean
import com.bratetra.ex.hasPermissAvatar2
import com.bratetra.ex.selectPictuteFromPictureSelector
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityAddPictureBinding
import com.bratetra.narration.ui.add_explain_picture.widget.AddPictureAdapter
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import java.io.File
import java.io.Serializable

/**
 * 景点补图
 */
@Route(path = "/narration/path/AddPictureActivity")
class AddPictureActivity : BaseActivityEx<ActivityAddPictureBinding, NarrationVIewModel>() {

    /**
     * Adapter over nullable paths, in which a null entry is the "add picture" tile. It is created
     * in initRecyclerView, and the ?. calls on it do nothing until then.
     */
    private var mAdapter: AddPictureAdapter? = null

    //补图标题
    private var title: String? = null

    //景点ID
    private var scenicId: String? = null

    //景点攻略ID
    private var bpoiId: String? = null

    //是否是博物馆 补充展品
    private var isMuseum = false

    //是否是AICode识别出来的景点点位
    private var isAiCode = false

    /**
     * Set from the "is_code" extra. In initView it switches the title and tip texts and forces
     * uploadType to 2.
     */
    private var isCode = false

    /**
     * Sent as the type to commitScenicPicture and cached as feedbackType on upload failure. It
     * stays 1 unless is_aiCode (initParam) or is_code (initView) sets it to 2.
     */
    private var uploadType: Int = 1

    //补充图片后的图片地址
    private var resultPictures = ArrayList<String>()

    //已选图片路径列表
    private val originPictureList: MutableList<String?> = ArrayList()

    //图片list
    var selectList: ArrayList<LocalMedia> = arrayListOf()

    //纠错管理
    private var errorCorrectionManager: ErrorCorrectionManager? = null

    //选择的景点名称
    private var scenicName: String = ""

    //拍照图片的Uri
    var uriV: Uri? = null

    override fun getBinding() = ActivityAddPictureBinding.inflate(layoutInflater)

    override fun initVariableId() = 0

    /**
     * The ViewModel comes from NarrationFactory and is scoped to this activity, so the calls to
     * getViewModel() below resolve to one instance through the provider.
     */
    override fun getViewModel() =
        ViewModelProvider(this, NarrationFactory.get(mContext)).get(NarrationVIewModel::class.java)

    /**
     * String extras may be null and boolean extras default to false. scenicId must be supplied,
     * because both submit paths dereference it with !!.
     */
    override fun initParam() {
        super.initParam()
        errorCorrectionManager = ErrorCorrectionManager(this)
        title = intent.getStringExtra("add_picture_title")
        scenicId = intent.getStringExtra("scenic_id")
        bpoiId = intent.getStringExtra("bpoi_id")
        isMuseum = intent.getBooleanExtra("is_museum", false)
        isAiCode = intent.getBooleanExtra("is_aiCode", false)
        isAiCode = intent.getBooleanExtra("is_aiCode", false)
        isCode = intent.getBooleanExtra("is_code", false)
        XLog.i("AddPictureActivity", "isAiCode=$isAiCode")
        XLog.i("AddPictureActivity", "isMuseum=$isMuseum")
        XLog.i("AddPictureActivity", "title=$title")
        // In AI-code mode the scenic_name extra replaces add_picture_title as the title, and an
        // absent name gives an empty title.
        if (isAiCode) {
            //景点ID
            scenicId = intent.getStringExtra("scenic_id")
            //景点名称
            scenicName = intent.getStringExtra("scenic_name") ?: ""
            title = scenicName
            uploadType = 2
        }
    }

    /**
     * Only RESULT_OK is handled, so a cancelled picker or camera leaves both lists untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK -> when (requestCode) {
                // CHOOSE_REQUEST is the picker result and replaces the selection. 3 is
                // TakeCameraPhotoActivity, started by openCameraActivity, and appends its "photos"
                // list.
                PictureConfig.CHOOSE_REQUEST -> {
                    refreshSelectedPictures(PictureSelector.obtainMultipleResult(data))
                }
                // The camera screen returns local file paths in the "photos" string list, which
                // are appended rather than replacing the current selection.
                3 -> {
                    val list = data?.getStringArrayListExtra("photos")
                    LogUtils.i("LuBan onActivityResult:" + Gson().toJson(list))
                    if (list?.isNotEmpty() == true) {
                        // The leading null is the placeholder inserted by initRecyclerData.
                        // Dropping it first means the size check below counts only real paths.
                        if (originPictureList.size > 0 && originPictureList[0] == null) {
                            originPictureList.removeAt(0)
                        }
                        // The cap covers existing plus new photos. For example, 7 kept and 3
                        // returned gives 10, which is over 9, so a toast is shown and none of the
                        // 3 is added.
                        if (originPictureList.size + list.size > 9) {
                            ToastUtils.showLong("最多上传9张图片")
                            return
                        }
                        val cnt = list.size
                        for (i in 0 until cnt) {
                            originPictureList.add(list[i])
                        }
                        // selectList is rebuilt from the paths before the adapter is refreshed, so
                        // the picker and the preview see the same set.
                        syncSelectListFromOriginPictures()
                        sortPictureList(originPictureList)
                    }
                }
                else -> {
                    // Any other request code is treated as a generic picker result: a single Uri
                    // in data, several Uris in clipData, or else the capture Uri held in uriV.
                    if (data?.data != null) {
                        val selectedImage = data.data!! //获取系统返回的照片的Uri路径
                        LogUtil.logI("用户选择的图片 选择的图片:" + UriUtils.uri2File(selectedImage).absolutePath)
                        originPictureList.add(UriUtils.uri2File(selectedImage).absolutePath)
                        syncSelectListFromOriginPictures()
                        sortPictureList(originPictureList)
                    } else if (data?.clipData != null && data.clipData != null) {
                        // Every clip item is counted before anything is added, so an over-limit
                        // batch is rejected as a whole. For example, 6 entries plus 4 items gives
                        // 10, which is rejected.
                        var count = data.clipData!!.itemCount
                        if (originPictureList.size + count > 9) {
                            ToastUtils.showShort("最多上传9张图片")
                            return
                        }
                        for (i in 0 until count) {
                            val uri = data.clipData!!.getItemAt(i).uri
                            // UriUtils.uri2File turns each content Uri into a file, and its
                            // absolute path is what gets stored and later uploaded.
                            originPictureList.add(UriUtils.uri2File(uri).absolutePath)
                        }
                        syncSelectListFromOriginPictures()
                        sortPictureList(originPictureList)
                    } else {
                        // When the result carries neither data nor clipData, the photo is read
                        // from uriV, and nothing happens while uriV is null.
                        val photoUri = uriV
                        if (photoUri != null) {
                            var photoPath = UriUtils.uri2File(photoUri).absolutePath
                            // This is a substring test on the whole path. "/a/b/IMG_1" becomes
                            // "/a/b/IMG_1.jpg" through renameFile, while a path with "jpg"
                            // anywhere in it is kept as it is.
                            if (!photoPath.contains("jpg")) {
                                photoPath = renameFile(photoPath, "$photoPath.jpg").absolutePath
                            }
                            LogUtil.logI("用户拍照图片 拍照的图片: ${UriUtils.uri2File(photoUri).absolutePath}      photoPath:$photoPath")
                            originPictureList.add(photoPath)
                            syncSelectListFromOriginPictures()
                            sortPictureList(originPictureList)
                        }
                    }
                }
            }
        }
    }

    /**
     * Moves the file with File.renameTo and returns a File built from newPath. The Boolean result
     * of renameTo is not looked at.
     */
    private fun renameFile(oldPath: String, newPath: String): File {
        val oldFile = File(oldPath)
        val newFile = File(newPath)
        oldFile.renameTo(newFile)
        return File(newPath)
    }

    /**
     * Despite its name, this does not reorder anything. It drops a leading null, copies the paths
     * in their current order, appends a null add tile while fewer than 9 remain, and hands that
     * copy to the adapter. For example, [a, b, c] is shown as [a, b, c, null], and 9 paths are
     * shown with no add tile. It then scrolls to the last item, and it needs mAdapter to be set
     * because of the !!.
     */
    private fun sortPictureList(originPictureListNew: MutableList<String?>) {
        if (originPictureListNew.size > 0 && originPictureListNew[0] == null) {
            originPictureListNew.removeAt(0)
        }
        val list: MutableList<String?> = ArrayList()
        originPictureListNew.forEach {
            list.add(it)
        }
        // The test is strictly less than 9, so the add tile disappears exactly when the limit is
        // reached.
        if (originPictureListNew.size < 9) {
            list.add(null)
        }
        mAdapter?.setNewData(list)
        findViewById<RecyclerView>(R.id.rv).scrollToPosition(mAdapter!!.itemCount - 1)
    }

    /**
     * Replaces the whole selection with the picker's result. Null media, empty paths and repeated
     * paths are skipped, and LinkedHashSet keeps the order in which paths first appear. For
     * example, [a, a, b] gives two LocalMedia and the paths [a, b]. A null or empty result clears
     * everything and leaves only the add tile.
     */
    private fun refreshSelectedPictures(results: List<LocalMedia>?) {
        selectList.clear()
        originPictureList.clear()
        val distinctPaths = LinkedHashSet<String>()
        (results ?: emptyList()).forEach { media ->
            val path = getPicturePath(media)
            if (!path.isNullOrEmpty() && distinctPaths.add(path)) {
                selectList.add(media)
                originPictureList.add(path)
            }
        }
        sortPictureList(originPictureList)
    }

    /**
     * Rebuilds selectList from originPictureList, skipping nulls and duplicates. Each new
     * LocalMedia has path, realPath and compressPath all set to the same string, so getPicturePath
     * returns that string again, which the delete handler relies on when matching.
     */
    private fun syncSelectListFromOriginPictures() {
        val distinctPaths = LinkedHashSet<String>()
        selectList.clear()
        originPictureList.forEach { path ->
            if (!path.isNullOrEmpty() && distinctPaths.add(path)) {
                val media = LocalMedia()
                media.path = path
                media.realPath = path
                media.compressPath = path
                selectList.add(media)
            }
        }
    }

    internal fun getPicturePath(media: LocalMedia?): String? {
        if (media == null) {
            return null
        }
        val compressPath = media.compressPath
        if (!compressPath.isNullOrEmpty() && !compressPath.startsWith("content")) {
            return media.compressPath
        }
        val path = media.path
        if (!path.isNullOrEmpty() && !path.startsWith("content")) {
            return media.path
        }
        val realPath = media.realPath
        return if (realPath.isNullOrEmpty()) media.path else media.realPath
    }

    /**
     * Reads isCode and title, so it depends on initParam having already run.
     */
    override fun initView() {
        super.initView()
        findViewById<View>(R.id.titleLayout).findViewById<View>(R.id.titlebar_line).visibility = View.GONE
        if (isCode) {
            uploadType = 2
            mToolBarTitle.text = "完善展品收录"
            findViewById<TextView>(R.id.tv_top_tip).text = "提供清晰的照片（多角度）、导览牌、编号的照片，更容易得到奖励哦！"
            findViewById<TextView>(R.id.tv_smy_tip).text =
                "亲，金无足赤，三毛小编面对的是海量文旅信息，难免会有遗漏之可能，敬请谅解。同时馆方也可能因为展品的调整更新，也会造成部分展品相关信息的缺失。众人拾柴火焰高，特烦请您一起来帮助我们完善这些缺失的展品信息，会有奖励哦。"
        } else
            mToolBarTitle.text = "补充图片"

        // The title comes from add_picture_title, or from scenic_name in AI-code mode, and may be
        // null.
        findViewById<TextView>(R.id.scenicNameTv).text = title
        // initRecyclerView must run before initOnClickListener. Otherwise mAdapter is still null,
        // and the ?. calls there would quietly attach no item listeners.
        initPictureTips()
        initRecyclerView()
        initOnClickListener()
    }

    /**
     * Fills the example tiles in one of three modes, checked in the order AI code, then museum,
     * then default. Each mode loads drawables center-cropped with 5 dp rounded corners and builds
     * a PicBean list in the same order as the tiles, so the index a tile passes opens that same
     * image in the viewer.
     */
    private fun initPictureTips(){
        if (isAiCode) {//铭牌
            Glide.with(this)
                .load(R.mipmap.img_eg1)
                .apply(
                    RequestOptions()
                        .transform(
                            MultiTransformation(
                            CenterCrop(),
                            RoundedCorners(ConvertUtils.dp2px(5f)))
                        )
                )
                .into(findViewById<ImageView>(R.id.iv1))

            Glide.with(this)
                .load(R.mipmap.img_eg2)
                .apply(
                    RequestOptions()
                        .transform(
                            MultiTransformation(
                            CenterCrop(),
                            RoundedCorners(ConvertUtils.dp2px(5f)))
                        )
                )
                .into(findViewById<ImageView>(R.id.iv2))

            Glide.with(this)
                .load(R.mipmap.img_eg3)
                .apply(
                    RequestOptions()
                        .transform(
                            MultiTransformation(
                            CenterCrop(),
                            RoundedCorners(ConvertUtils.dp2px(5f)))
                        )
                )
                .into(findViewById<ImageView>(R.id.iv3))

            Glide.with(this)
                .load(R.mipmap.img_eg4)
                .apply(
                    RequestOptions()
                        .transform(
                            MultiTransformation(
                            CenterCrop(),
                            RoundedCorners(ConvertUtils.dp2px(5f)))
                        )
                )
                .into(findViewById<ImageView>(R.id.iv4))

            findViewById<TextView>(R.id.tv1).text = "铭牌"
            findViewById<TextView>(R.id.tv2).text = "近距离"
            findViewById<TextView>(R.id.tv3).text = "远距离"
            findViewById<TextView>(R.id.tv4).text = "远距离"

            // The order of this list must match cl1 to cl4, because each click handler passes a
            // fixed index into it.
            val list = mutableListOf<PicBean>().apply {
                val pic1 = PicBean().also {
                    it.setPic_res(R.mipmap.img_eg1)
                }
                val pic2 = PicBean().also {
                    it.setPic_res(R.mipmap.img_eg2)
                }
                val pic3 = PicBean().also {
                    it.setPic_res(R.mipmap.img_eg3)
                }
                val pic4 = PicBean().also {
                    it.setPic_res(R.mipmap.img_eg4)
                }

                add(pic1)
                add(pic2)
                add(pic3)
                add(pic4)
            }

            findViewById<ConstraintLayout>(R.id.cl1).setOnClickListener {
                onPictureTipsClick(list, 0)
            }
            findViewById<ConstraintLayout>(R.id.cl2).setOnClickListener {
                onPictureTipsClick(list, 1)
            }
            findViewById<ConstraintLayout>(R.id.cl3).setOnClickListener {
                onPictureTipsClick(list, 2)
            }
            findViewById<ConstraintLayout>(R.id.cl4).setOnClickListener {
                onPictureTipsClick(list,3)
            }


        } else if (isMuseum) {
            Glide.with(this)
                .load(R.mipmap.ic_add_picture_iv4)
                .apply(
                    RequestOptions()
                        .transform(
                            MultiTransformation(
                            CenterCrop(),
                            RoundedCorners(ConvertUtils.dp2px(5f)))
                        )
                )
                .into(findViewById<ImageView>(R.id.iv1))

            Glide.with(this)
                .load(R.mipmap.ic_add_picture_iv5)
                .apply(
                    RequestOptions()
                        .transform(
                            MultiTransformation(
                            CenterCrop(),
                            RoundedCorners(ConvertUtils.dp2px(5f)))
                        )
                )
                .into(findViewById<ImageView>(R.id.iv2))

            Glide.with(this)
                .load(R.mipmap.ic_add_picture_iv6)
                .apply(
                    RequestOptions()
                        .transform(
                            MultiTransformation(
                            CenterCrop(),
                            RoundedCorners(ConvertUtils.dp2px(5f)))
                        )
                )
                .into(findViewById<ImageView>(R.id.iv3))

            Glide.with(this)
                .load(R.mipmap.ic_add_picture_iv7)
                .apply(
                    RequestOptions()
                        .transform(
                            MultiTransformation(
                            CenterCrop(),
                            RoundedCorners(ConvertUtils.dp2px(5f)))
                        )
                )
                .into(findViewById<ImageView>(R.id.iv4))

            findViewById<TextView>(R.id.tv1).text = "展柜全图"
            findViewById<TextView>(R.id.tv2).text = "展品正面"
            findViewById<TextView>(R.id.tv3).text = "展品局部"
            findViewById<TextView>(R.id.tv4).text = "展品铭牌"

            val list = mutableListOf<PicBean>().apply {
                val pic1 = PicBean().also {
                    it.setPic_res(R.mipmap.ic_add_picture_iv4)
                }
                val pic2 = PicBean().also {
                    it.setPic_res(R.mipmap.ic_add_picture_iv5)
                }
                val pic3 = PicBean().also {
                    it.setPic_res(R.mipmap.ic_add_picture_iv6)
                }
                val pic4 = PicBean().also {
                    it.setPic_res(R.mipmap.ic_add_picture_iv7)
                }

                add(pic1)
                add(pic2)
                add(pic3)
                add(pic4)
            }

            findViewById<ConstraintLayout>(R.id.cl1).setOnClickListener {
                onPictureTipsClick(list, 0)
            }
            findViewById<ConstraintLayout>(R.id.cl2).setOnClickListener {
                onPictureTipsClick(list, 1)
            }
            findViewById<ConstraintLayout>(R.id.cl3).setOnClickListener {
                onPictureTipsClick(list, 2)
            }
            findViewById<ConstraintLayout>(R.id.cl4).setOnClickListener {
                onPictureTipsClick(list, 3)
            }


        } else {
            Glide.with(this)
                .load(R.mipmap.ic_add_picture_iv1)
                .apply(
                    RequestOptions()
                        .transform(MultiTransformation(
                            CenterCrop(),
                            RoundedCorners(ConvertUtils.dp2px(5f)))
                        )
                )
                .into(findViewById<ImageView>(R.id.iv1))

            Glide.with(this)
                .load(R.mipmap.ic_add_picture_iv2)
                .apply(
                    RequestOptions()
                        .transform(
                            MultiTransformation(
                            CenterCrop(),
                            RoundedCorners(ConvertUtils.dp2px(5f)))
                        )
                )
                .into(findViewById<ImageView>(R.id.iv2))

            Glide.with(this)
                .load(R.mipmap.ic_add_picture_iv3)
                .apply(
                    RequestOptions()
                        .transform(MultiTransformation(
                            CenterCrop(),
                            RoundedCorners(ConvertUtils.dp2px(5f)))
                        )
                )
                .into(findViewById<ImageView>(R.id.iv3))

            // INVISIBLE rather than GONE keeps cl4's space, so the other three tiles stay in place
            // within the constraint layout.
            findViewById<ConstraintLayout>(R.id.cl4).visibility = View.INVISIBLE

            findViewById<TextView>(R.id.tv1).text = "局部"
            findViewById<TextView>(R.id.tv2).text = "近距离"
            findViewById<TextView>(R.id.tv3).text = "远距离"


            // This list has three entries, matching indices 0 to 2 of the handlers below.
            val list = mutableListOf<PicBean>().apply {
                val pic1 = PicBean().also {
                    it.setPic_res(R.mipmap.ic_add_picture_iv1)
                }
                val pic2 = PicBean().also {
                    it.setPic_res(R.mipmap.ic_add_picture_iv2)
                }
                val pic3 = PicBean().also {
                    it.setPic_res(R.mipmap.ic_add_picture_iv3)
                }

                add(pic1)
                add(pic2)
                add(pic3)
            }

            findViewById<ConstraintLayout>(R.id.cl1).setOnClickListener {
                onPictureTipsClick(list, 0)
            }
            findViewById<ConstraintLayout>(R.id.cl2).setOnClickListener {
                onPictureTipsClick(list, 1)
            }
            findViewById<ConstraintLayout>(R.id.cl3).setOnClickListener {
                onPictureTipsClick(list, 2)
            }
        }
    }

    /**
     * The list is passed as a Serializable extra. mutableListOf yields an ArrayList, which
     * satisfies the cast, and position picks the first image shown.
     */
    private fun onPictureTipsClick(list: MutableList<PicBean>, position: Int) {
        val intent = Intent(this, PhotoDetailActivity::class.java)
        intent.putExtra("photos", list as Serializable);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    private fun initObserve() {
        getViewModel().run {
            uploadImage.observe(this@AddPictureActivity, Observer { res ->
                val paths = ArrayList<String>()
                when (res.status) {
                    Resource.Status.SUCCESS -> {
                        res.data?.let {
                            if (it.isNotEmpty()) {
                                it.forEach { uploadImage ->
                                    paths.add(uploadImage.url)
                                }

                                resultPictures.clear()
                                resultPictures.addAll(paths)

                                // 等待图片上传成功后再上传文字
                                getViewModel().commitScenicPicture(
                                    uploadType,
                                    scenicId!!,
                                    bpoiId,
                                    paths,
                                    findViewById<EditText>(R.id.et).text.toString()
                                )

                            }

                        }
                    }
                    Resource.Status.ERROR -> {
                        ToastUtils.showShort(res?.message)
                    }
                    else -> {}
                }
            })
            //补充景点资源
            // commitScenicPicture posts its result to addPictures.
            addPictures.observe(this@AddPictureActivity, Observer {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        ToastUtils.showLong("提交成功")
                    }
                    Resource.Status.ERROR -> {
                        ToastUtils.showShort(it?.message)
                    }
                    else -> {}
                }
            })

        }
    }


    /**
     * Adds the initial add tile once the views have been set up.
     */
    override fun initData() {
        super.initData()
        initRecyclerData()
    }

    /**
     * Puts a single null at the head and gives the adapter originPictureList itself, so the screen
     * starts with just the add tile. Later updates go through sortPictureList, which drops this
     * null.
     */
    private fun initRecyclerData() {
        originPictureList.add(0, null)
        mAdapter?.setNewData(originPictureList)
    }

    /**
     * Request code 3 is the one onActivityResult reads as a camera result with a "photos" list.
     */
    private fun openCameraActivity(){
        startActivityForResult(
            Intent(this, TakeCameraPhotoActivity::class.java),
            3
        )
    }

    /**
     * A tap on a null or empty entry (the add tile) opens the picker, pre-selected with selectList
     * and capped at 9. A tap on a photo opens a preview. The tapped position indexes selectList
     * directly, so that list must hold the same paths in the same order as the adapter data.
     */
    private fun initOnClickListener() {
        mAdapter?.setOnItemClickListener { _, _, position ->
            val key = mAdapter!!.data[position] as String?
            if (key.isNullOrEmpty()) {
                // The first callback opens the picker only when READ_EXTERNAL_STORAGE is granted,
                // and the second opens it without checking.
                hasPermissAvatar2(
                    this,
                    "是否允许APP获取您的以下权限？\n• 读写媒体内容和文件：用于补充图片反馈等", {
                        val isHas = XPermission.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        Log.i("hasPermissAvatar", "isHas=$isHas")
                        if(isHas){
                            selectPictuteFromPictureSelector(this, selectList,
                                9)
                        }
                    }) {

                    selectPictuteFromPictureSelector(this, selectList,
                        9)

                }
            } else {
                // Opens a full-screen preview of selectList, starting at the tapped position and
                // loading images through SmyGlideEngine.
                PictureSelector.create(this)
                    .setPictureStyle(null)
                    .isNotPreviewDownload(false)
                    .loadImageEngine(SmyGlideEngine.createGlideEngine())
                    .openExternalPreview(position, selectList)
            }
        }
        // Child clicks delete a photo. The first matching path is removed from originPictureList,
        // every LocalMedia that resolves to that path is removed from selectList, and the adapter
        // is rebuilt. For example, deleting b from [a, b, c] shows [a, c, null].
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val key = mAdapter!!.data[position] as String?
            originPictureList.remove(key)
            selectList.removeAll { getPicturePath(it) == key }
            sortPictureList(originPictureList)
        }

        val et = findViewById<EditText>(R.id.et)
        et.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the live character count against 200. For example, 37 characters show
                // "37/200". This counter does not itself limit what is typed.
                findViewById<TextView>(R.id.etLengthTv).text = "${et.text.toString().length}/200"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        findViewById<TextView>(R.id.commitTv).setOnClickListener {
            // originPictureList may still hold the leading null placeholder, and commit filters it
            // out.
            commit(originPictureList)
        }


    }

    /**
     * Copies only the non-null paths. For example, [null] gives an empty result and the "at least
     * one picture" toast, while [a, null] uploads just a.
     */
    private fun commit(list: List<String?>) {
        val result = arrayListOf<String>().apply {
            list.forEach { it?.let { it1 -> add(it1) } }
        }
        if (result.isNotEmpty()) {
            uploadPictures(result)
        } else {
            ToastUtils.showShort("请上传至少一张图片")
        }
    }

    /**
     * Runs the submit chain. It shows the loading dialog, uploads the local files with
     * uploadImages (type 4), collects the returned URLs, and then sends them with the text and ids
     * through commitScenicPicture. The dialog is dismissed on commit success, commit error, an
     * empty upload result and upload error.
     */
    private fun uploadPictures(list: List<String>) {
        LoadingDialog.DShow(this)
        //上传图片和文字投稿
        getViewModel().uploadImages(list, 4) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // A null or empty upload result leaves nothing to commit, so only the dialog
                    // is closed.
                    it?.data.let { it2 ->
                        if (!it2.isNullOrEmpty()) {
                            val images = arrayListOf<String>().apply {
                                it2.forEach { uploadImage ->
                                    add(uploadImage.url)
                                }
                            }
                            getViewModel().commitScenicPicture(
                                uploadType,
                                scenicId!!,
                                bpoiId,
                                images,
                                findViewById<EditText>(R.id.et).text.toString()
                            ) { result ->
                                when (result.status) {
                                    Resource.Status.SUCCESS -> {
                                        ToastUtils.showLong("提交成功")
                                        LoadingDialog.DDismiss()
                                        // The activity finishes 500 ms later through the commit
                                        // button's handler, after the success toast has been
                                        // shown.
                                        binding.commitTv.postDelayed({ finish() }, 500)
                                    }
                                    Resource.Status.ERROR -> {
                                        LoadingDialog.DDismiss()
                                        ToastUtils.showShort(result?.message)

                                    }
                                    else -> {}
                                }
                            }
                        } else {
                            LoadingDialog.DDismiss()
                        }
                    }

                }
                // When the upload fails, the local paths, type, ids and text are stored as a
                // FeedbackCacheBean under the "scenic_img" key, and nothing is sent to
                // commitScenicPicture.
                Resource.Status.ERROR -> {
                    val feedbackCacheBean = FeedbackCacheBean()
                    feedbackCacheBean.pics = list
                    feedbackCacheBean.feedbackType = uploadType.toString()
                    feedbackCacheBean.id = scenicId
                    feedbackCacheBean.comment_id = bpoiId
                    feedbackCacheBean.feedbackContent = findViewById<EditText>(R.id.et).text.toString()
                    LoadingDialog.DDismiss()
                    MainMMKV.get().saveObject("scenic_img", feedbackCacheBean)
                    ToastUtils.showShort("已保存到本地")
                }
                else -> {}
            }
        }
    }


    /**
     * Creates the adapter with the per-photo item layout and attaches it. initView calls this
     * before initOnClickListener and before anything else uses mAdapter.
     */
    private fun initRecyclerView() {
        mAdapter = AddPictureAdapter(this, R.layout.item_add_picture_rv_img)
        findViewById<RecyclerView>(R.id.rv).adapter = mAdapter
    }
}
