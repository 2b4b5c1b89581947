/*
 * Binds the second-level message list, where each item's type from MessageNewBean's
 * MultiItemEntity contract selects its layout. Types 1, 3, 4 and 5 share one plain layout, while
 * type 2 uses a separate layout that adds an activity-status label. `convert` branches on the
 * holder's view type, fills the title, time and content in both branches, and sets the arrow from
 * jump_type.
 */
package com.calberel.smy_user.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_user.R;
import com.calberel.smy_user.dto.MessageNewBean;
import com.bratetra.basecomponet.common.utils.StringUtils;

import java.util.ArrayList;

/**
 * 消息列表二级页
 */
public class MsgListSecondAdapter extends BaseMultiItemQuickAdapter<MessageNewBean, BaseViewHolder> {


    public MsgListSecondAdapter(){
        // Starts with an empty list, so rows appear only after data is supplied later.
        super(new ArrayList<>());

        //  1系统消息 2活动优惠 3订单 4互动 5任务
        //绑定 layout 对应type
        addItemType(1, R.layout.msgxt_center_item);
        // Only type 2 uses a different layout.
        addItemType(2, R.layout.msgyhhd_center_item);
        addItemType(3, R.layout.msgxt_center_item);
        addItemType(4, R.layout.msgxt_center_item);
        addItemType(5, R.layout.msgxt_center_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageNewBean item) {

        // Any view type other than 2 takes this branch, so the types sharing the plain layout are
        // bound identically.
        if (helper.getItemViewType()!=2){
            helper.setText(R.id.tvTitle,item.getTitle());
            helper.setText(R.id.tvTime,item.getTime());
            helper.setText(R.id.tvContext,item.getContent());
            // Both branches lead to the same result: the arrow is shown unless jump_type is "0".
            // The setVisible(true) just above is immediately overridden.
            if (item.getMsg_group_id()!=0){
                helper.setVisible(R.id.ivGo,true);
                if (item.getJump_type().equals("0")){
                    helper.setVisible(R.id.ivGo,false);
                } else {
                    helper.setVisible(R.id.ivGo,true);
                }
            } else {
                if (item.getJump_type().equals("0")){
                    helper.setVisible(R.id.ivGo,false);
                } else {
                    helper.setVisible(R.id.ivGo,true);
                }
            }
        } else {
            helper.setText(R.id.tvTitle,item.getTitle());
            helper.setText(R.id.tvTime,item.getTime());
            helper.setText(R.id.tvContext,item.getContent());
            // An empty status hides the label. "0" means not started, "1" means in progress and
            // "2" means ended; any other value, such as "3", keeps the 未开始 default.
            if (StringUtils.isEmpty(item.getActivity_status())){
                helper.setVisible(R.id.tvHdType,false);
            } else {
                helper.setVisible(R.id.tvHdType,true);
                String hdType="未开始";
                if (item.getActivity_status().equals("0")){
                    hdType="未开始";
                } else if (item.getActivity_status().equals("1")){
                    hdType="活动进行中";
                } else if (item.getActivity_status().equals("2")){
                    hdType="已结束";
                }
                helper.setText(R.id.tvHdType,hdType);
            }
            if (item.getMsg_group_id()!=0){
                helper.setVisible(R.id.ivGo,true);
                if (item.getJump_type().equals("0")){
                    helper.setVisible(R.id.ivGo,false);
                } else {
                    helper.setVisible(R.id.ivGo,true);
                }
            } else {
                if (item.getJump_type().equals("0")){
                    helper.setVisible(R.id.ivGo,false);
                } else {
                    helper.setVisible(R.id.ivGo,true);
                }
            }
        }
    }
}
