/*
 * Supplies tag views for a TagFlowLayout, one item_task_detail_tag per string, with the string as
 * its label.
 */
package com.calberel.smy_guide.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.calberel.smy_guide.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class TaskTagAdapter(
    var context: Context,
    dataList:List<String>) : TagAdapter<String>(dataList) {

    override fun getView(parent: FlowLayout?, position: Int, t: String?): View {

        // Inflated with no parent, so the root's layout_ attributes from the XML are not turned
        // into layout params here.
        return LayoutInflater.from(context).inflate(R.layout.item_task_detail_tag,null,false).apply {
            findViewById<TextView>(R.id.tv_name).apply {
                text = t
            }

        }
    }

}
