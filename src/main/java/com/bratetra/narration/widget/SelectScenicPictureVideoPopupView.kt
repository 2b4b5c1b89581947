/*
 * Bottom popup listing scenic spots for a share video. The user selects at least 3 and at most 8
 * of them, and the selected ones go to a listener. Each item's selected flag holds the selection
 * state: the item click handler counts and toggles these flags, and the commit button reads them.
 * setData must run before initPopupContent, because initPopupContent is the only place that hands
 * scenicList to the adapter.
 */
package com.bratetra.narration.widget

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.bratetra.narration.R
import com.bratetra.narration.bean.ShareVideoParams

/**
 * msg: 选择图片scenic
 */
class SelectScenicPictureVideoPopupView(context: Context) : BottomPopupView(context) {

    interface SelectScenicListener {
        fun onSelectScenicList(scenicInfos: MutableList<ShareVideoParams.ScenicInfo>)
    }

    /**
     * Selection flags are written into these same ScenicInfo objects, so they keep their selected
     * state after the popup closes.
     */
    var scenicList: List<ShareVideoParams.ScenicInfo>? = null
    var mAdapter: SelectScenicAdapter? = null
    private var selectScenicListener: SelectScenicListener? = null
    fun setSelectScenicListener(value: SelectScenicListener?) {
        selectScenicListener = value
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_punch_clock_share_video_select_scenic_pic
    }


    override fun initPopupContent() {
        super.initPopupContent()

        mAdapter = SelectScenicAdapter(R.layout.item_select_scenic_dialog_rv)
        findViewById<RecyclerView>(R.id.rv).adapter = mAdapter
        mAdapter?.setNewData(scenicList)

        // Counts the selections as they stand before this click. Each branch below then moves the
        // count by one to match the toggle.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            var selectCount = 0
            val data = mAdapter?.data as List<ShareVideoParams.ScenicInfo>
            data.forEach {
                if (it.selected) {
                    selectCount += 1
                }
            }

            if (selectCount >= 3) {
                findViewById<TextView>(R.id.commitTv).background =
                    ResourceUtils.getDrawable(R.drawable.shape_corner5_40c17f)
            } else {
                findViewById<TextView>(R.id.commitTv).background =
                    ResourceUtils.getDrawable(R.drawable.shape_corner5_4040c17f)
            }


            // 最多选择8个景区
            if (selectCount == 8) {
                if ((mAdapter?.data?.get(position) as ShareVideoParams.ScenicInfo).selected) {
                    (mAdapter?.data?.get(position) as ShareVideoParams.ScenicInfo).selected =
                        !(mAdapter?.data?.get(position) as ShareVideoParams.ScenicInfo).selected
                    selectCount -= 1
                    mAdapter?.notifyItemChanged(position)

                    if (selectCount >= 3) {
                        findViewById<TextView>(R.id.commitTv).background =
                            ResourceUtils.getDrawable(R.drawable.shape_corner5_40c17f)
                    } else {
                        findViewById<TextView>(R.id.commitTv).background =
                            ResourceUtils.getDrawable(R.drawable.shape_corner5_4040c17f)
                    }
                } else {
                    ToastUtils.showShort("最多选择8个打卡点")
                    return@setOnItemClickListener
                }
            } else {
                if ((mAdapter?.data?.get(position) as ShareVideoParams.ScenicInfo).selected) {
                    selectCount -= 1
                    (mAdapter?.data?.get(position) as ShareVideoParams.ScenicInfo).selected =
                        !(mAdapter?.data?.get(position) as ShareVideoParams.ScenicInfo).selected
                } else {
                    selectCount += 1
                    (mAdapter?.data?.get(position) as ShareVideoParams.ScenicInfo).selected =
                        !(mAdapter?.data?.get(position) as ShareVideoParams.ScenicInfo).selected
                }

                mAdapter?.notifyItemChanged(position)

                // Three is the threshold for the first drawable. Toggling from 2 to 3 selections
                // swaps the button to it, and toggling from 3 to 2 swaps it back to the other
                // drawable.
                if (selectCount >= 3) {
                    findViewById<TextView>(R.id.commitTv).background =
                        ResourceUtils.getDrawable(R.drawable.shape_corner5_40c17f)
                } else {
                    findViewById<TextView>(R.id.commitTv).background =
                        ResourceUtils.getDrawable(R.drawable.shape_corner5_4040c17f)
                }
            }

            // Shows the count after the toggle over the cap of 8, for example 4/8.
            findViewById<TextView>(R.id.commitTv).text = "生成视频（$selectCount/8）"

        }


        // Commit reads the flags again instead of using the click counter. With fewer than 3
        // selected, it shows a toast and the listener is not called. This handler never dismisses
        // the popup itself.
        findViewById<TextView>(R.id.commitTv).setOnClickListener {

            val list = mutableListOf<ShareVideoParams.ScenicInfo>()
            val data = mAdapter?.data as List<ShareVideoParams.ScenicInfo>
            data.forEach {
                if (it.selected) {
                    list.add(it)
                }
            }

            if (list.size < 3) {
                ToastUtils.showShort("最少选择3个打卡点")
                return@setOnClickListener
            }
            selectScenicListener?.onSelectScenicList(list)
        }

    }


    fun setData(scenicList: List<ShareVideoParams.ScenicInfo>?) {
        this.scenicList = scenicList
    }

    /**
     * Caps the popup at 70% of the screen height, for example 1680 px on a 2400 px screen.
     */
    override fun getMaxHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 0.7f).toInt()
    }
}
