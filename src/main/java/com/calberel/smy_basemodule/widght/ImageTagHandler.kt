/*
 * An Html.TagHandler that turns each handled img into a tappable image that opens a photo viewer.
 * For an img tag it takes the ImageSpan on the last character of the text built so far and appends
 * that span's source to picList. It then lays a ClickableImage over the same character, carrying
 * that source's index. A tap sends the whole list and that index to PhotoDetailActivity.
 */
package com.calberel.smy_basemodule.widght

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import com.bratetra.basecomponet.showBigPhoto.PhotoDetailActivity
import com.bratetra.basecomponet.showBigPhoto.PicBean
import org.xml.sax.XMLReader
import java.util.ArrayList
import java.util.Locale

class ImageTagHandler(var context:Context): Html.TagHandler {

    /**
     * Image sources in the order they were handled; shared by every ClickableImage from this
     * handler, so a tap always sends the full list.
     */
    private val picList:MutableList<String> = mutableListOf()

    override fun handleTag(opening: Boolean, tag: String?, editable: Editable?, reader: XMLReader?) {
        if ("img" == tag?.lowercase(Locale.getDefault())) {
            val len = editable!!.length
            val myIdx = len - 1
            val imageSpan = editable.getSpans(myIdx, len, ImageSpan::class.java)[0]
            // A null source is stored as an empty string, keeping list indexes aligned with
            // images.
            val src = imageSpan.source
            //从ImageSpan对象中获取src值，将值装入list
            picList.add(src?:"")
            val newIdx = picList.size - 1
            //传入图片在列表中的位置，为点击图片作准备
            editable.setSpan(ClickableImage(context,newIdx), myIdx, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    inner class ClickableImage(private val context: Context, private val position: Int) : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(context, PhotoDetailActivity::class.java)
            // Each source becomes a PicBean, wrapped in an ArrayList for the extra; position picks
            // the photo to show first, e.g. 1 for the second image.
            intent.putExtra("photos", ArrayList(picList.map { PicBean().apply { pic_url=it } }))
            intent.putExtra("position", position)
            context.startActivity(intent)
        }
    }
}
