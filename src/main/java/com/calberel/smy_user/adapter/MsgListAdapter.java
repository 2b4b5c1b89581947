/*
 * Binds one row per message group in the message center list. It shows an unread badge, the
 * message text, and a group-specific icon and title. If the item has an end string, the text is
 * rebuilt with a green clickable suffix that forwards to the adapter's item-click handling. A
 * trailing arrow is shown depending on the group id and jump_type.
 */
package com.calberel.smy_user.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_user.R;
import com.calberel.smy_user.dto.MessageNewBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

/**
 * 消息列表
 */
public class MsgListAdapter extends BaseQuickAdapter<MessageNewBean, BaseViewHolder> {

    public MsgListAdapter(){
        super(R.layout.msg_center_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageNewBean item) {
        // Both badge views get the same count; the block further down decides which one is
        // visible.
        helper.setText(R.id.tvCount,item.getNo_read_count());
        helper.setText(R.id.tvCount2,item.getNo_read_count());
        helper.setText(R.id.tvTime,item.getFormat_date());
        helper.setText(R.id.tvContext,item.getContent());

        TextView tvContext = helper.getView(R.id.tvContext);

        if (!StringUtils.isEmpty(item.getMsg_end_str())) {
            SpanUtils.with(tvContext)
                    .append(item.getContent())
                    .append(item.getMsg_end_str())
                    .setClickSpan(Color.parseColor("#1BC76F"),false,new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is read when the click happens, not when the row is
                            // bound, so the click reports the row's current position even after
                            // items shift.
                            setOnItemClick(v,helper.getAdapterPosition());
                        }
                    })
                    .create();
        }

        // Picks a badge by the length of the count string: "0" hides both, "7" (one character)
        // uses tvCount2, and "12" uses tvCount.
        if (item.getNo_read_count().equals("0")){
            helper.setVisible(R.id.tvCount,false);
            helper.setVisible(R.id.tvCount2,false);
        } else if (item.getNo_read_count().length()==1){
            helper.setVisible(R.id.tvCount2,true);
            helper.setVisible(R.id.tvCount,false);
        } else {
            helper.setVisible(R.id.tvCount,true);
            helper.setVisible(R.id.tvCount2,false);
        }

        // Group 0 uses the item's own title with the default icon. Groups 1 to 5 use fixed titles
        // and icons. Any other id keeps the default icon and an empty title.
        int imgUrl=R.mipmap.icon_dtmsg;
        String title="";
        if (item.getMsg_group_id()==0){
            imgUrl=R.mipmap.icon_dtmsg;
            title=item.getTitle();
        } else if (item.getMsg_group_id()==1){
            imgUrl=R.mipmap.icon_xtmsg;
            title="系统消息";
        } else if (item.getMsg_group_id()==2){
            imgUrl=R.mipmap.icon_hdyhmsg;
            title="活动优惠";
        } else if (item.getMsg_group_id()==3){
            imgUrl=R.mipmap.icon_ddmsg;
            title="订单消息";
        } else if (item.getMsg_group_id()==4){
            imgUrl=R.mipmap.icon_hdmsg;
            title="互动消息";
        } else if (item.getMsg_group_id()==5){
            imgUrl=R.mipmap.icon_rwmsg;
            title="任务消息";
        }
        helper.setText(R.id.tvTitle,title);
        GlideWrapper.loadImage(imgUrl,helper.getView(R.id.imgType));
        // Groups other than 0 always show the arrow; group 0 shows it unless jump_type is "0".
        if (item.getMsg_group_id()!=0){
            helper.setVisible(R.id.ivGo,true);
        } else {
            if (item.getJump_type().equals("0")){
                helper.setVisible(R.id.ivGo,false);
            } else {
                helper.setVisible(R.id.ivGo,true);
            }
        }

    }
}
