/*
 * Refreshes the fragment's download list outside edit mode when the search callback fires. After
 * logging the list as JSON, it posts work on the isDownload view that puts status-5 rows first in
 * reversed order and the rest by descending status. It then gives the list to the adapter, turns
 * checking off and shows an empty-state header when no data is left.
 */
package com.calberel.smy_user.ui.fragment.my_service

import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView
import com.calberel.smy_user.R
import com.bratetra.ex.toJson

/**
 * description:搜索文件监听
 */
class DownloadListRefreshListener(private val fragment: MyDownloadScenicFragment) :
    MyDownloadScenicFragment.OnLoadDownloadFileListener {
    override fun onSearchDownloadFile() {
        Log.i(
            "onSearchDownloadFile",
            "downloadListBeanRef=${fragment.downloadListBeanRef?.toJson()}"
        )

        fragment.view?.findViewById<TextView>(R.id.isDownload)!!.post {

            val trans = fragment.downloadListBeanRef.filter { it.status == 5 }.toMutableList()
            val notTrans = fragment.downloadListBeanRef.filter { it.status != 5 }.toMutableList()
            trans.reverse()
            if (notTrans.size > 1) {
                notTrans.sortWith(
                    ScenicZipStatusDescComparator()
                )
            }

            fragment.downloadListBeanRef.clear()
            fragment.downloadListBeanRef.addAll(trans)
            fragment.downloadListBeanRef.addAll(notTrans)


            fragment.mMyDownloadAdapter?.setNewData(fragment.downloadListBeanRef)

            fragment.mMyDownloadAdapter?.setCheck(false,0)

            //清空
            fragment.mMyDownloadAdapter?.removeAllHeaderView()

            // Headers are removed first, so repeated refreshes never stack more than one
            // empty-state view.
            if (fragment.mMyDownloadAdapter?.data.isNullOrEmpty()){
                fragment.mMyDownloadAdapter?.addHeaderView(LayoutInflater.from(fragment.lifecycleActivity).inflate(R.layout.view_status_empty_order, null, false))
            }

        }

    }
}
