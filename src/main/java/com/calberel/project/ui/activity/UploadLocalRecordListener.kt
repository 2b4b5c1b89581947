/*
 * Handles the result of uploading one locally saved recording. A response with errorCode 1 logs
 * status 4 for the upload id, deletes the local file, drops the first entry of records and
 * re-saves the list as JSON under record_path, then saves the returned URL against the room id.
 * onError logs status 5 with the message.
 */
package com.calberel.project.ui.activity

import android.util.Log
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.calberel.project.viewmodel.MainVIewModel
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_basemodule.entity.LocalRecordBean
import com.bratetra.ex.toJson
import com.bratetra.narration.bean.VideoUploadBean
import java.io.File

class UploadLocalRecordListener(
    private val uploadLocalRecordBean: LocalRecordBean,
    private val activity: MainElderActivity,
    private val file: File,
    private val records: ArrayList<LocalRecordBean>
) : BaseViewModel.OnUploadBigFileListener {
    override fun onProgress(l: Long, l1: Long) {

    }

    override fun onResult(json: String) {
        val bean = Gson().fromJson(json, VideoUploadBean::class.java)
        // A null bean, such as from empty JSON, or any code other than 1 is only logged, leaving
        // the file and the list untouched.
        if (bean != null && bean.errorCode == 1) {
            try {
                Log.i("MainActivity", "uploadLocalRecord 上传成功")
                if (uploadLocalRecordBean.uploadid != null) {
                    activity.mViewModel!!.setGoldSayLog(
                        4,
                        uploadLocalRecordBean.uploadid,
                        "本地录音文件上传成功"
                    )
                }
                if (file.exists()) {
                    file.delete()
                }
                // removeAt(0) treats the head of records as the record just uploaded; on an empty
                // list it throws into the catch below.
                records.removeAt(0)
                SPUtils.getInstance().put("record_path", records.toJson())
                // Only the first file entry's URL is used. A null or empty result throws into the
                // catch after the file and list have already been updated, so saveAudio is
                // skipped.
                val fileInfo: VideoUploadBean.FileInfo = bean.result!![0]
                val url: String = fileInfo.url
                (activity.mViewModel as MainVIewModel?)?.saveAudio(
                    "" + uploadLocalRecordBean.roomid,
                    url
                )
            } catch (e: Exception) {

            }
        } else {
            Log.i("MainActivity", "uploadLocalRecord 上传失败=")

        }
    }

    override fun onError(errorMsg: String) {
        Log.i("MainActivity", "uploadLocalRecord  errorMsg 上传失败=$errorMsg")
        if (uploadLocalRecordBean.uploadid != null) {
            (activity.mViewModel as MainVIewModel?)?.setGoldSayLog(
                5,
                uploadLocalRecordBean.uploadid,
                "本地录音文件上传失败：$errorMsg"
            )
        }
    }
}
