/*
 * Bottom sheet listing a guided group's members. bind copies the current bean into the leader
 * line, the signed-in count and the list adapter. onCreate wires the RecyclerView and binds once,
 * while refreshMember swaps in a new bean and rebinds only while the sheet is showing.
 */
package com.bratetra.narration.widget

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.bratetra.basecomponet.common.bean.GuideMemberBean
import com.bratetra.narration.R

/**
 * 团队导览的成员列表：导游、签到人数/总人数、每位团员的签到状态和电话
 */
class MemberListDialog(context: Context, private var bean: GuideMemberBean) : BottomPopupView(context) {

    private val adapter = GuideStudentAdapter(null)

    override fun getImplLayoutId(): Int = R.layout.dialog_guide_member_list

    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.rv_member).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MemberListDialog.adapter
        }
        bind()
    }

    /**
     * 签到变化后刷新
     */
    fun refreshMember(bean: GuideMemberBean) {
        this.bean = bean
        // When the sheet is not showing, only the field changes and the views keep their old
        // content.
        if (isShow) bind()
    }

    private fun bind() {
        val data = bean.list
        findViewById<TextView>(R.id.tv_teacher).text =
            data?.teacher.orEmpty().joinToString("、") { it.name ?: "" }.let { if (it.isEmpty()) "" else "导游：$it" }
        val member = data?.member
        // Missing counts fall back to 0, giving "已签到 0/0".
        findViewById<TextView>(R.id.tv_count).text = "已签到 ${member?.is_sign_count ?: 0}/${member?.member_count ?: 0}"
        adapter.setNewData(member?.list?.toMutableList())
    }
}
