/*
 * Binds each album picture into a grid cell and runs that cell's selection and preview behaviour.
 * Glide loads the thumbnail center-cropped with 4dp rounded corners. Overlay views mark pictures
 * with status 2, and a label icon appears when product_name is set. A long press switches the
 * whole album into selection mode through MyAlbumAdapter. In that mode, taps toggle the picture's
 * selected flag, post UpdateSelectPicture on EventBus and tell onPictureSelectListener whether
 * every picture in this group is now selected. Outside that mode, a tap opens
 * AlbumPhotoDetailActivity with a one-photo list.
 */
package com.calberel.smy_user.adapter.holder

import android.content.Intent
import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.MyAlbumAdapter
import com.calberel.smy_user.dto.MyAlbumBean
import com.calberel.smy_user.dto.UpdateSelectPicture
import com.calberel.smy_user.ui.activity.mine.AlbumPhotoDetailActivity
import com.bratetra.basecomponet.showBigPhoto.PicBean
import com.bratetra.ex.visiable
import org.greenrobot.eventbus.EventBus

class AlbumPictureAdapter(list: MutableList<MyAlbumBean.Picture.Info>?, var myAlbumAdapter: MyAlbumAdapter, var time: String?) :
        BaseQuickAdapter<MyAlbumBean.Picture.Info, BaseViewHolder>(R.layout.item_my_album_rv_picture_iv, list) {

    var onPictureSelectListener: OnPictureSelectListener? = null
    /**
     * Read both at bind time and at click time, so the select icon only matches a new value after
     * the rows are rebound.
     */
    var choiceStatus = false //   是否是选择模式

    override fun convert(helper: BaseViewHolder, info: MyAlbumBean.Picture.Info?) {
        Glide.with(mContext).load(info?.thumbnail_url)
                .apply(RequestOptions().transform(MultiTransformation(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(4F)))))
                .into(helper.getView<ImageView>(R.id.iv))

        // setGone shows these overlays only when status is 2 and hides them otherwise.
        helper.setGone(R.id.notPassView, info?.status == 2)
        helper.setGone(R.id.whiteView, info?.status == 2)
        //  显示文案标识
        helper.getView<ImageView>(R.id.iv_jps).visiable(!info?.product_name.isNullOrEmpty())

        if (choiceStatus) { //  如果是选择模式
            helper.setVisible(R.id.selectStatusIv, true)
            if (info?.selected == true)
                helper.setImageResource(R.id.selectStatusIv, R.mipmap.ic_my_album_selected)
            else
                helper.setImageResource(R.id.selectStatusIv, R.mipmap.ic_my_album_unselect)
        } else {
            helper.setVisible(R.id.selectStatusIv, false)
        }

        // Returning true consumes the long press, so the click listener below does not also toggle
        // the picture that was just marked selected.
        helper.setOnLongClickListener(R.id.iv) {
            if (!choiceStatus) {
                info?.selected = true
                myAlbumAdapter.notifyChoiceStatus(true)
            }
            true
        }

        helper.setOnClickListener(R.id.iv) {
            if (choiceStatus) {
                // The icon is updated in place instead of rebinding the row, so the change shows
                // at once.
                info?.run {
                    info.selected = !info.selected
                    if (info.selected)
                        helper.setImageResource(R.id.selectStatusIv, R.mipmap.ic_my_album_selected)
                    else
                        helper.setImageResource(R.id.selectStatusIv, R.mipmap.ic_my_album_unselect)

                    //  发送刷新状态的事件
                    EventBus.getDefault().post(UpdateSelectPicture())
                    //  检查全选
                    data.iterator().forEach {
                        if (!it.selected) {
                            onPictureSelectListener?.onNotSelectedAll()
                            return@setOnClickListener
                        }
                    }
                    onPictureSelectListener?.onSelectedAll()
                }
            } else {  //  去查看大图的activity
                //  审核不通过的图片需要给用户提示
                if (info?.status == 2) {
                    ToastUtils.showShort("该图片涉嫌违规，不予展示")
                    return@setOnClickListener
                }

                // The detail screen receives a single-photo list at position 0, plus this photo's
                // id, download link, label and the group's time.
                val intent = Intent(mContext, AlbumPhotoDetailActivity::class.java)
                val list = ArrayList<PicBean>()
                val bean = PicBean()
                bean.pic_url = info?.url
                list.add(bean)
                intent.putExtra("photos", list)
                intent.putExtra("position", 0)
                intent.putExtra("fromAlbum", true) //  是从相册跳转的
                intent.putExtra("photo_id", info?.photo_id?.toInt())  //  照片的唯一id
                intent.putExtra("download_url", info?.url)  //  照片的下载链接
                intent.putExtra("warning", info?.status == 2) //  是否是警告照片 那么需要给用户显示文字自己进行下载
                intent.putExtra("name", info?.product_name) //  需要展示的图片的文案说明
                intent.putExtra("time", time)
                ActivityUtils.startActivity(intent)
            }
        }
    }

    /**
     * After every tap in selection mode, exactly one of these two callbacks fires.
     */
    interface OnPictureSelectListener {
        fun onSelectedAll()

        fun onNotSelectedAll()
    }
}
