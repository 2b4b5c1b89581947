/*
 * Puts the fragment's download list into edit mode when the search callback fires. Inside a post
 * on the tvDel view, it reorders downloadListBeanRef so that status-5 rows come first, in reversed
 * order, followed by the rest sorted by descending status. It then hands the list to the adapter,
 * recolours the three tab texts, enables checking with mode 2 and swaps the button background.
 */
package com.calberel.smy_user.ui.fragment.my_service

import android.widget.Button
import android.widget.TextView
import com.calberel.smy_user.R
import com.bratetra.ex.toSmyColor

/**
 * description:编辑监听
 */
class DownloadEditModeListener(private val fragment: MyDownloadScenicFragment) :
    MyDownloadScenicFragment.OnLoadDownloadFileListener {
    override fun onSearchDownloadFile() {


        // Posting defers the work until the view's message queue runs it, and the !! throws if the
        // fragment has no view or no tvDel.
        fragment.view?.findViewById<TextView>(R.id.tvDel)!!.post {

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

            fragment.view?.findViewById<TextView>(R.id.tvDel)!!.toSmyColor(fragment.requireActivity(), R.color.colorPrimary)
            fragment.view?.findViewById<TextView>(R.id.tvDownload)!!.toSmyColor(fragment.requireActivity(), R.color.color_333333)
            fragment.view?.findViewById<TextView>(R.id.isDownload)!!.toSmyColor(fragment.requireActivity(), R.color.color_333333)
            fragment.mMyDownloadAdapter?.setCheck(true, 2)
            fragment.view?.findViewById<Button>(R.id.tv_ljxz)!!.background = fragment.lifecycleActivity?.resources?.getDrawable(R.drawable.bg_red3)

        }

    }
}
