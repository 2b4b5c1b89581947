/*
 * Binds each album entry to a grid card. It sizes the cover to the entry's width-to-height ratio,
 * shows the optional city label, loads a cover image and a round head image through GlideWrapper,
 * and lists editor nick names. The left icon depends on whether an audio URL is present. convert
 * sets every view it touches on both branches, so a reused holder keeps nothing stale.
 */
package com.calberel.smy_basemodule.widght.adapter

import android.app.Activity
import android.util.Log
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.entity.Promote_album_list
import com.calberel.smy_comlibrary.utils.StringUtils
import com.bratetra.basecomponet.imageload.GlideWrapper

class ElderHomeVideoAdapter(var activity: Activity) :
    BaseQuickAdapter<Promote_album_list, BaseViewHolder>(R.layout.home_item_elder_video) {
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun convert(helper: BaseViewHolder, item: Promote_album_list?) {
        Log.i("ElderHomeVideoAdapter","item="+item)
        item?.let {
            val img = helper.getView<ImageView>(R.id.img)
            // The cast holds only if the layout puts img inside a ConstraintLayout, because
            // dimensionRatio is a ConstraintLayout parameter.
            val params = img.layoutParams as ConstraintLayout.LayoutParams

            //等比例设置图片大小
            if (it.width == 0 || it.height == 0){
                params.dimensionRatio = "1:1"
            }else{
                // Example: width 750 and height 1000 give "750:1000", a portrait cover; a zero in
                // either falls back to the square above.
                params.dimensionRatio = "${it.width}:${it.height}"
            }
            img.layoutParams = params

            //城市标题
            if (!StringUtils.isEmpty(it.show_destination_title)) {
                helper.setVisible(R.id.tv_city, true)
                helper.setText(R.id.tv_city, it.show_destination_title)
            }else{
                helper.setVisible(R.id.tv_city, false)
            }
            //加载首个图片
            img.post {
                if (it.imgs.isNullOrEmpty()){
                    GlideWrapper.loadImage(it.img_url, img)
                }else{
                    GlideWrapper.loadImage(it.imgs!![0].img_url, img)
                }
            }
            var head_img = helper.getView<ImageView>(R.id.img_head)
            helper.setText(R.id.tv_title, it.title)
            helper.setText(R.id.tv_clicks, it.clicks)



            var editors = ""
            if (it.editors.isNullOrEmpty()) {
                editors = it.nick_name
                GlideWrapper.loadRoundImage(it.avatar_url, head_img)
            } else {
                var third_img = it.editors!![0].third_img
                GlideWrapper.loadRoundImage(third_img, head_img)

                // Two editors build "Ann,Bo,", and the trailing comma is cut below. The head image
                // comes only from the first editor.
                for (i in 0..it.editors!!.size - 1) {
                    editors += it.editors!![i].nick_name + ","
                }
            }
            //用以判断条目中是播放视频还是音频
            if (!StringUtils.isEmpty(it.audio_url)){
                helper.setBackgroundRes(R.id.imgLeft, R.mipmap.icon_audio)
            }else{
                helper.setBackgroundRes(R.id.imgLeft, R.mipmap.icon_item_ej)
            }
            if (editors.length > 0 && editors.endsWith(",")) {
                editors = editors.substring(0, editors.length - 1)
            }
            helper.setText(R.id.tv_nick_name, editors)
        }
    }

}
