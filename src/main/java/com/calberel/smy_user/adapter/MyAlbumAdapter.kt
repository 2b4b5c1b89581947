/*
 * Shows photos grouped by date: each outer row holds a title and a four-column grid run by a fresh
 * AlbumPictureAdapter. The choiceStatus flag is shared by all rows. notifyChoiceStatus and
 * closeChoiceStatus set it and redraw every row, and only notifyChoiceStatus tells
 * onChoiceStatusListener. Each row's select-all button flips the selected flag on all of that
 * date's pictures and posts UpdateSelectPicture on the default EventBus.
 */
package com.calberel.smy_user.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.holder.AlbumPictureAdapter
import com.calberel.smy_user.dto.MyAlbumBean
import com.calberel.smy_user.dto.UpdateSelectPicture
import org.greenrobot.eventbus.EventBus

class MyAlbumAdapter(
    list: MutableList<MyAlbumBean.Picture>?
) :
    BaseQuickAdapter<MyAlbumBean.Picture, BaseViewHolder>(R.layout.item_my_album_rv_picture_rv, list) {

    /**
     * Read during convert, so any change only reaches the screen through a full redraw such as the
     * two methods below.
     */
    var choiceStatus = false

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(helper: BaseViewHolder, picture: MyAlbumBean.Picture?) {
        if (picture == null) {
            return
        }
        helper.setText(R.id.titleTv, picture.date)
        val recyclerView = helper.getView<RecyclerView>(R.id.picRv)
        recyclerView.layoutManager =
            GridLayoutManager(mContext, 4)
        // A new grid adapter is built on every bind and receives the current choiceStatus. Flag
        // changes therefore show up only after the outer list redraws.
        val pictureAdapter = AlbumPictureAdapter(picture.list, this, picture.date)
        pictureAdapter.choiceStatus = choiceStatus
        recyclerView.adapter = pictureAdapter
        // Callbacks from the grid update this row's button text as individual pictures are
        // selected or cleared.
        pictureAdapter.onPictureSelectListener = object : AlbumPictureAdapter.OnPictureSelectListener {
            //根据是否全部选中切换按钮文字
            override fun onSelectedAll() {
                helper.setText(R.id.oneKeySelectTv, "全不选")
            }

            override fun onNotSelectedAll() {
                helper.setText(R.id.oneKeySelectTv, "全选")
            }
        }

        // The select-all button is visible only while choosing is active.
        helper.setVisible(R.id.oneKeySelectTv, choiceStatus)
        // Starts with the "deselect all" text and switches to "select all" at the first unselected
        // picture. A list where every picture is selected, or an empty list, keeps the "deselect
        // all" text.
        picture.list?.also { infoLs ->
            //填充
            helper.setText(R.id.oneKeySelectTv, "全不选")
            for (it in infoLs) {
                if (!it.selected) {
                    //列表中有 未选中项 显示全选
                    helper.setText(R.id.oneKeySelectTv, "全选")
                    break
                }
            }

            helper.setOnClickListener(R.id.oneKeySelectTv) {
                val textView = it as TextView
                // The button's current text serves as its state. A text matching neither string
                // changes nothing, but the event below is still posted.
                when (textView.text) {
                    "全不选" -> {
                        for (info in infoLs) {

                            info.selected = false
                            pictureAdapter.notifyDataSetChanged()
                        }
                        textView.text = "全选"
                    }
                    "全选" -> {
                        for (info in infoLs) {

                            info.selected = true
                            pictureAdapter.notifyDataSetChanged()
                        }
                        textView.text = "全不选"
                    }
                }

                // Posted after every click so subscribers can recount the selection.
                EventBus.getDefault().post(UpdateSelectPicture())
            }

        }

    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyChoiceStatus(choiceStatus: Boolean) {
        this.choiceStatus = choiceStatus
        notifyDataSetChanged()
        onChoiceStatusListener?.onChoiceStatus(choiceStatus)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun closeChoiceStatus() {
        this.choiceStatus = false
        notifyDataSetChanged()
    }

    var onChoiceStatusListener: OnChoiceStatusListener? = null

    interface OnChoiceStatusListener {
        fun onChoiceStatus(isChoice: Boolean)
    }
}
