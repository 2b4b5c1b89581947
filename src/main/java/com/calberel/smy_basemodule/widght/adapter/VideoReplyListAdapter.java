/*
 * Binds the replies under a video comment into note_reply_list_item_child rows: time, text,
 * nickname, author badge and round avatar. The row count is trimmed when showAll collapses the
 * list.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.bratetra.basecomponet.common.bean.CommentBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.calberel.smy_basemodule.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 视频评论下的回复列表：showAll(-1) 只显示前两条，showAll(0) 显示全部。
 * type 是所属评论的对象类型（视频评论列表传入）。
 */
public class VideoReplyListAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    private final Activity activity;
    private final int type;
    /** -1：只显示两条；其他：全部 */
    private int showtype;

    public VideoReplyListAdapter(Activity activity, int type) {
        super(R.layout.note_reply_list_item_child);
        this.activity = activity;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        // The shared row layout has an empty-state panel; a reply row always shows the content
        // block and hides lltNothing.
        helper.getView(R.id.clt_parent).setVisibility(View.VISIBLE);
        helper.getView(R.id.lltNothing).setVisibility(View.GONE);
        helper.setText(R.id.tvTime, item.getCdate());
        helper.setText(R.id.tvContext, item.getContent());
        helper.setText(R.id.tvName, item.getNickname() == null ? "" : item.getNickname());
        helper.setVisible(R.id.is_author, item.getIs_author() == 1);
        GlideWrapper.loadRoundImage(item.getHead_img(), (ImageView) helper.getView(R.id.imgHead));
    }

    /** -1 只显示前两条回复，其他值显示全部，并刷新 */
    public void showAll(int type) {
        this.showtype = type;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (showtype == -1) {
            // Collapsed, 5 replies give 2 rows and 1 reply gives 1. showtype starts at 0, so every
            // reply shows until showAll(-1) is called.
            return Math.min(2, super.getItemCount());
        }
        return super.getItemCount();
    }
}
