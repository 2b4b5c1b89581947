/*
 * Shows a bottom sheet with a QR code that can be saved to the DCIM folder by long-pressing it. A
 * long press first requests storage permission through hasPermissDownloadShare. Once permission is
 * granted, viewSaveToImageDownload writes the drawable's bitmap to savePath, shows a toast with
 * the result and asks the system to scan the file.
 */
package com.calberel.smy_basemodule.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Environment
import android.util.DisplayMetrics
import android.view.Gravity
import android.widget.ImageView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.R
import com.bratetra.ex.hasPermissDownloadShare
import me.jessyan.autosize.AutoSize
import java.io.File
import java.io.FileOutputStream

class SmyWechatTeamDialog(val mC: Activity) : Dialog(mC, R.style.CustomDialogStyle) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Density follows a 375-wide design and is applied before the layout is inflated.
        AutoSize.autoConvertDensityBaseOnWidth(mC, 375f)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.dialog_wechat_team)
        val window = this.window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            val dm = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(dm)
            window.setLayout(dm.widthPixels, window.attributes.height)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        initView()
    }


    private fun initView() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        val ivCode = findViewById<ImageView>(R.id.iv_code)
        ivCode.setOnLongClickListener {
            mC.hasPermissDownloadShare("是否允许APP获取您的以下权限？\n• 读写媒体内容和文件：用于保存图片等") {
                viewSaveToImageDownload(ivCode)
            }
            // Returning true consumes the long press, so no click event follows it.
            true
        }
    }
    /**
     * Lazy, so the timestamp is taken at the first save, and later saves from this dialog instance
     * reuse the same path.
     */
    val savePath by lazy {
        PathUtils.getExternalDcimPath() + System.currentTimeMillis() + ".jpg"
    }
    internal fun viewSaveToImageDownload(mQrcode: ImageView) {

        // Takes the bitmap behind the displayed drawable, which must be a BitmapDrawable.
        val bitmap = (mQrcode.drawable as BitmapDrawable).bitmap

        try {
            val appDir = File(PathUtils.getExternalDcimPath())
            if (!appDir.exists()) {
                appDir.mkdirs()
            }
            // Writes only when external storage is mounted. Otherwise the thrown exception leads
            // to the failure toast.
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                val file = File(savePath)
                // use closes the stream even if compress or flush throws.
                FileOutputStream(file).use { fos ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)
                    fos.flush()
                }
                ToastUtils.showShort("已保存到相册！")
                // Scanning the new file lets gallery apps list it.
                FileUtils.notifySystemToScan(savePath)
            } else
                throw Exception("创建文件失败!")
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showShort( "保存失败！")
        }
        mQrcode.destroyDrawingCache()
    }

}
