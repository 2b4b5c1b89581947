package com.bratetra.ex

import android.app.Activity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.R
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.calberel.smy_basemodule.widght.SmyGlideEngine

/**
 * 选择头像 剪切
 */
fun selectAvatarFromPictureSelector(activity: Activity,requestCode:Int=PictureConfig.CHOOSE_REQUEST,enableCrop:Boolean = true) {
        // Single-image picker with a 1:1 crop. The result comes back to the activity's
        // onActivityResult under requestCode, 188 by default. Activities that open several pickers
        // need distinct codes to tell the results apart.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())//相册 媒体类型 PictureMimeType.ofAll()、ofImage()、ofVideo()、ofAudio()
            .loadImageEngine(SmyGlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
            .theme(R.style.picture_default_style)// 主题样式设置
            .setLanguage(0)// 设置语言
            .maxSelectNum(1)// 最大图片选择数量 int
            .minSelectNum(1)// 最小选择数量 int
            .imageSpanCount(3)// 每行显示个数 int
            .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
            .previewImage(true)// 是否可预览图片 true or false
            .isCamera(true)// 是否显示拍照按钮 true or false
            .isZoomAnim(true)// 图片列表点击 缩放效果
            .enableCrop(enableCrop)// 是否裁剪 true or false
            .isGif(true)// 是否显示gif图片 true or false
            .compress(true)
            .withAspectRatio(1, 1)
            .selectionMedia(null)// 是否传入已选图片 List<LocalMedia> list
            .cropCompressQuality(90)// 裁剪压缩质量 int
            .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
            .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
            .forResult(requestCode)//设置作为标记的请求码
    }

/**
 * 选择封面 剪切
 */
fun selectCoverFromPictureSelector(activity: Activity,requestCode: Int = PictureConfig.CHOOSE_REQUEST){
      // Cover picker. Cropping is always on, and the aspect ratio is fixed at 375:215, about 1.74
      // wide for every 1 high.
      PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())//相册 媒体类型 PictureMimeType.ofAll()、ofImage()、ofVideo()、ofAudio()
            .loadImageEngine(SmyGlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
            .theme(R.style.picture_default_style)// 主题样式设置
            .setLanguage(0)// 设置语言
            .maxSelectNum(1)// 最大图片选择数量 int
            .minSelectNum(1)// 最小选择数量 int
            .imageSpanCount(3)// 每行显示个数 int
            .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
            .previewImage(true)// 是否可预览图片 true or false
            .isCamera(true)// 是否显示拍照按钮 true or false
            .isZoomAnim(true)// 图片列表点击 缩放效果
            .enableCrop(true)// 是否裁剪 true or false
            .isGif(true)// 是否显示gif图片 true or false
            .compress(true)
            .withAspectRatio(375, 215)
            .selectionMedia(null)// 是否传入已选图片 List<LocalMedia> list
            .cropCompressQuality(90)// 裁剪压缩质量 int
            .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
            .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
            .forResult(requestCode)//设置作为标记的请求码
}

/**
 * 选择头像 剪切
 */
 fun showAlbumAvatar(activity: Activity) {
        // Unlike the other helpers, this one takes no request code and always returns under 188.
        // It also sets no image engine or theme, and it caps grid thumbnails at 160x160.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())//相册 媒体类型 PictureMimeType.ofAll()、ofImage()、ofVideo()、ofAudio()
            .maxSelectNum(1)// 最大图片选择数量 int
            .minSelectNum(1)// 最小选择数量 int
            .imageSpanCount(3)// 每行显示个数 int
            .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
            .previewImage(true)// 是否可预览图片 true or false
            .isCamera(true)// 是否显示拍照按钮 true or false
            .isZoomAnim(true)// 图片列表点击 缩放效果
            .enableCrop(true)// 是否裁剪 true or false
            .compress(true)// 是否压缩 true or false
            .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
            .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
            .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
            .forResult(PictureConfig.CHOOSE_REQUEST)//设置作为标记的请求码
    }

//编辑器 更新图片
fun selectPictuteFromAvatarPictureSelector(
    activity: Activity,
    selectList: List<LocalMedia>,
    maxSelectNum: Int = 9,
    minSelectNum: Int = 1,
    requestCode: Int = PictureConfig.CHOOSE_REQUEST
) {
    // Editor picker. Selection mode is fixed to SINGLE whatever maxSelectNum is, so the default of
    // 9 does not widen the selection. selectList is passed in as the already-selected media.
    PictureSelector.create(activity)
        .openGallery(PictureMimeType.ofImage())//相册 媒体类型 PictureMimeType.ofAll()、ofImage()、ofVideo()、ofAudio()
        .loadImageEngine(SmyGlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
        .theme(R.style.picture_default_style)// 主题样式设置
        .setLanguage(0)// 设置语言
        .setPictureStyle(null)// 动态自定义相册主题
        .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
        .minSelectNum(minSelectNum)// 最小选择数量 int
        .isAndroidQTransform(false)// 是否需要处理Android Q 拷贝至应用沙盒的操作，只针对compress(false) && enableCrop(false)有效,默认处理
        .imageSpanCount(3)// 每行显示个数 int
        .cameraFileName("")// 重命名拍照文件名
        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
        .isSingleDirectReturn(false)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
        .previewImage(true)// 是否可预览图片 true or false
        .enablePreviewAudio(false) // 是否可播放音频 true or false
        .isCamera(true)// 是否显示拍照按钮 true or false
        .isZoomAnim(true)// 图片列表点击 缩放效果
        .enableCrop(false)// 是否裁剪 true or false
        .compress(true)// 是否压缩 true or false
        .compressQuality(80)// 图片压缩后输出质量 0~ 100
        .synOrAsy(true)//同步true或异步false 压缩 默认同步
        .isGif(false)// 是否显示gif图片 true or false
        .selectionMedia(selectList)// 是否传入已选图片 List<LocalMedia> list
        .cutOutQuality(80)// 裁剪输出质量 int
        .minimumCompressSize(100)// 小于多少kb的图片不压缩
        .cropWH(100, 100)// 裁剪宽高比，设置如果大于图片本身宽高则无效
        .forResult(requestCode)//设置作为标记的请求码
}

/**
 * 选择文章配图 不剪切
 */
fun selectPictuteFromPictureSelector(
    activity: Activity,
    list: List<LocalMedia>?,
    maxSelectNum: Int = 9,
    minSelectNum: Int = 1,
    requestCode: Int = PictureConfig.CHOOSE_REQUEST
) {
    // Multi-select picker for article images with no cropping. A null list is passed straight
    // through, the same value the other helpers use when nothing is preselected.
    PictureSelector.create(activity)
        .openGallery(PictureMimeType.ofImage())//相册 媒体类型 PictureMimeType.ofAll()、ofImage()、ofVideo()、ofAudio()
        .loadImageEngine(SmyGlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
        .theme(R.style.picture_default_style)// 主题样式设置
        .setLanguage(0)// 设置语言
        .setPictureStyle(null)// 动态自定义相册主题
        .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
        .minSelectNum(minSelectNum)// 最小选择数量 int
        .isAndroidQTransform(false)// 是否需要处理Android Q 拷贝至应用沙盒的操作，只针对compress(false) && enableCrop(false)有效,默认处理
        .imageSpanCount(3)// 每行显示个数 int
        .cameraFileName("")// 重命名拍照文件名
        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
        .isSingleDirectReturn(false)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
        .previewImage(true)// 是否可预览图片 true or false
        .enablePreviewAudio(true) // 是否可播放音频 true or false
        .isCamera(true)// 是否显示拍照按钮 true or false
        .isZoomAnim(true)// 图片列表点击 缩放效果
        .enableCrop(false)// 是否裁剪 true or false
        .compress(true)// 是否压缩 true or false
        .compressQuality(80)// 图片压缩后输出质量 0~ 100
        .synOrAsy(true)//同步true或异步false 压缩 默认同步
        .isGif(false)// 是否显示gif图片 true or false
        .selectionMedia(list)// 是否传入已选图片 List<LocalMedia> list
        .cutOutQuality(90)// 裁剪输出质量
        .minimumCompressSize(100)// 小于100kb的图片不压缩
        .forResult(requestCode)//设置作为标记的请求码
}

/**
 * 选择所有 不剪切
 */
fun selectAllFromPictureSelector(
    activity: Activity, maxSelectNum: Int = 1,
    requestCode: Int = PictureConfig.CHOOSE_REQUEST, mediaType: Int = PictureMimeType.ofAll(),
    isCamera: Boolean = true
) {
    // General picker. maxSelectNum decides the mode: 3 gives MULTIPLE, while 1, 0 or a negative
    // value gives SINGLE. Videos longer than 1800 s (30 min) and files over 100 MB are left out of
    // the listing.
    PictureSelector.create(activity)
        .openGallery(mediaType)//相册 媒体类型 PictureMimeType.ofAll()、ofImage()、ofVideo()、ofAudio()
        .loadImageEngine(SmyGlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
        .theme(R.style.picture_default_style)// 主题样式设置
        .setLanguage(0)// 设置语言
        .setPictureStyle(null)// 动态自定义相册主题
        .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
        .minSelectNum(1)// 最小选择数量 int
        .videoMaxSecond(1800)//查询多少秒内的视频 int
        .isAndroidQTransform(false)// 是否需要处理Android Q 拷贝至应用沙盒的操作，只针对compress(false) && enableCrop(false)有效,默认处理
        .imageSpanCount(3)// 每行显示个数 int
        .cameraFileName("")// 重命名拍照文件名
        .selectionMode(if (maxSelectNum > 1) PictureConfig.MULTIPLE else PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
        .isSingleDirectReturn(true)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
        .previewImage(true)// 是否可预览图片 true or false
        .enablePreviewAudio(true) // 是否可播放音频 true or false
        .isCamera(isCamera)// 是否显示拍照按钮 true or false
        .isZoomAnim(true)// 图片列表点击 缩放效果
        .enableCrop(false)// 是否剪切 true or false
        .compress(true)// 是否压缩 true or false
        .compressQuality(80)// 图片压缩后输出质量 0~ 100
        .synOrAsy(true)//同步true或异步false 压缩 默认同步
        .queryMaxFileSize(100f)// 只查多少M 以内的图片、视频、音频
        .isGif(true)// 是否显示gif图片 true or false
        .selectionMedia(null)// 是否传入已选图片 List<LocalMedia> list
        .cutOutQuality(90)// 裁剪输出质量
        .minimumCompressSize(100)// 小于100kb的图片不压缩
        .forResult(requestCode)
}

/**
 * 选择所有 单选 不剪切
 */
fun selectAllFromPictureSelector(
    activity: Activity,
    requestCode: Int = PictureConfig.CHOOSE_REQUEST,
    mediaType: Int = PictureMimeType.ofAll(),
    isCamera: Boolean = true
) {
    // Behaves like the overload above with maxSelectNum fixed at 1, so it always uses single
    // selection with direct return. The remaining settings are copied line for line, so a change
    // to one overload has to be repeated in the others.
    PictureSelector.create(activity)
        .openGallery(mediaType)//相册 媒体类型 PictureMimeType.ofAll()、ofImage()、ofVideo()、ofAudio()
        .loadImageEngine(SmyGlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
        .theme(R.style.picture_default_style)// 主题样式设置
        .setLanguage(0)// 设置语言
        .setPictureStyle(null)// 动态自定义相册主题
        .maxSelectNum(1)// 最大图片选择数量 int
        .minSelectNum(1)// 最小选择数量 int
        .videoMaxSecond(1800)//查询多少秒内的视频 int
        .isAndroidQTransform(false)// 是否需要处理Android Q 拷贝至应用沙盒的操作，只针对compress(false) && enableCrop(false)有效,默认处理
        .imageSpanCount(3)// 每行显示个数 int
        .cameraFileName("")// 重命名拍照文件名
        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
        .isSingleDirectReturn(true)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
        .previewImage(true)// 是否可预览图片 true or false
        .enablePreviewAudio(true) // 是否可播放音频 true or false
        .isCamera(isCamera)// 是否显示拍照按钮 true or false
        .isZoomAnim(true)// 图片列表点击 缩放效果
        .enableCrop(false)// 是否剪切 true or false
        .compress(true)// 是否压缩 true or false
        .compressQuality(80)// 图片压缩后输出质量 0~ 100
        .synOrAsy(true)//同步true或异步false 压缩 默认同步
        .queryMaxFileSize(100f)// 只查多少M 以内的图片、视频、音频
        .isGif(true)// 是否显示gif图片 true or false
        .selectionMedia(null)// 是否传入已选图片 List<LocalMedia> list
        .cutOutQuality(90)// 裁剪输出质量
        .minimumCompressSize(100)// 小于100kb的图片不压缩
        .forResult(requestCode)
}

/**
 * 选择所有 指定后缀 单选 不剪切
 */
fun selectAllFromPictureSelector(
    activity: Activity,
    requestCode: Int = PictureConfig.CHOOSE_REQUEST,
    mediaType: Int = PictureMimeType.ofAll(),
    mime: String,
    isCamera: Boolean = true
) {
    // mime has no default and comes after parameters that do, so callers must pass it by name
    // unless they give every earlier argument in order. Passing mime always selects this overload.
    PictureSelector.create(activity)
        .openGallery(mediaType)//相册 媒体类型 PictureMimeType.ofAll()、ofImage()、ofVideo()、ofAudio()
        .loadImageEngine(SmyGlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
        .theme(R.style.picture_default_style)// 主题样式设置
        .setLanguage(0)// 设置语言
        .setPictureStyle(null)// 动态自定义相册主题
        .maxSelectNum(1)// 最大图片选择数量 int
        .minSelectNum(1)// 最小选择数量 int
        .videoMaxSecond(1800)//查询多少秒内的视频 int
        .isAndroidQTransform(false)// 是否需要处理Android Q 拷贝至应用沙盒的操作，只针对compress(false) && enableCrop(false)有效,默认处理
        .imageSpanCount(3)// 每行显示个数 int
        .cameraFileName("")// 重命名拍照文件名
        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
        .isSingleDirectReturn(true)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
        .previewImage(true)// 是否可预览图片 true or false
        .querySpecifiedFormatSuffix(mime)// 查询指定后缀格式资源
        .enablePreviewAudio(true) // 是否可播放音频 true or false
        .isCamera(isCamera)// 是否显示拍照按钮 true or false
        .isZoomAnim(true)// 图片列表点击 缩放效果
        .enableCrop(false)// 是否剪切 true or false
        .compress(true)// 是否压缩 true or false
        .compressQuality(80)// 图片压缩后输出质量 0~ 100
        .synOrAsy(true)//同步true或异步false 压缩 默认同步
        .queryMaxFileSize(100f)// 只查多少M 以内的图片、视频、音频
        .isGif(true)// 是否显示gif图片 true or false
        .selectionMedia(null)// 是否传入已选图片 List<LocalMedia> list
        .cutOutQuality(90)// 裁剪输出质量
        .minimumCompressSize(100)// 小于100kb的图片不压缩
        .forResult(requestCode)
}

@JvmName("selectAvatarOf")
fun Activity.selectAvatarFromPictureSelector(requestCode: Int = PictureConfig.CHOOSE_REQUEST, enableCrop: Boolean = true) =
    selectAvatarFromPictureSelector(this, requestCode, enableCrop)

@JvmName("selectCoverOf")
fun Activity.selectCoverFromPictureSelector(requestCode: Int = PictureConfig.CHOOSE_REQUEST) = selectCoverFromPictureSelector(this, requestCode)
