/*
 * Binds the replies under a comment into note_reply_list_item_child rows and handles their like
 * and reply taps. A like tap changes the CommentBean and the row's own views at once, then tells
 * the view model. A reply tap builds a new EditTextPopupWindowTow, whose send callback posts
 * through the same view model. getItemCount applies the collapse chosen by showAll.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratetra.basecomponet.common.bean.CommentBean;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.widght.EditTextPopupWindowTow;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The replies under a comment (评论详情 lists of scenic, exhibition and comment-detail screens).
 * showAll(-1) keeps the list at its first two replies, showAll(0) shows them all. A reply's like
 * flips locally and goes to the server (setCommentLike); tapping "回复" opens the reply box, whose
 * text is posted as a reply to that reply under relation_id, with the adapter's comment type.
 * Both need a logged-in user, else the login screen opens.
 */
public class PLXQReplyListAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    /**
     * Any Context works for the popup, but the loading dialog and the forced keyboard close happen
     * only when it is an Activity.
     */
    private final Context context;
    private final int type;
    /**
     * May be null: taps then still change the rows locally, but nothing is sent.
     */
    private final BaseViewModel viewModel;
    private final String relation_id;
    /** -1: two rows only; anything else: every reply. */
    private int showtype;
    private EditTextPopupWindowTow editTextPopupWindow;
    /**
     * Reassigned on every bind, so it holds the lltparent of the row bound last. reply() anchors
     * its popup to it and refocuses it on dismiss.
     */
    private LinearLayout lltparent;

    public PLXQReplyListAdapter(Context context, int type, BaseViewModel viewModel, String relation_id) {
        super(R.layout.note_reply_list_item_child);
        this.context = context;
        this.type = type;
        this.viewModel = viewModel;
        this.relation_id = relation_id;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CommentBean item) {
        // The shared row layout also carries an empty-state panel; a reply row always shows its
        // content block and hides lltNothing.
        helper.getView(R.id.clt_parent).setVisibility(View.VISIBLE);
        helper.getView(R.id.lltNothing).setVisibility(View.GONE);
        helper.setText(R.id.tvTime, item.getCdate());
        helper.setText(R.id.tvContext, item.getContent());
        helper.setText(R.id.tvName, item.getNickname() == null ? "" : item.getNickname());
        helper.setVisible(R.id.is_author, item.getIs_author() == 1);
        lltparent = helper.getView(R.id.lltparent);
        GlideWrapper.loadRoundImage(item.getHead_img(), (ImageView) helper.getView(R.id.imgHead));

        ImageView imgLike = helper.getView(R.id.iv_dianzan);
        TextView tvNumber = helper.getView(R.id.tv_number);
        tvNumber.setText("" + item.getLike_count());
        imgLike.setImageResource(item.getIs_like() == 1 ? R.mipmap.icon_note_common_like_action : R.mipmap.icon_note_common_like);
        // The listener keeps this bind's views and bean. For example, is_like 1 with 12 likes
        // becomes 0 with 11 and is redrawn from the bean at once. Because the bean itself changes,
        // later rebinds show the same state. The flip happens whatever the server answers.
        imgLike.setOnClickListener(v -> {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext);
                return;
            }
            if (item.getIs_like() == 1) {
                item.setIs_like(0);
                item.setLike_count(item.getLike_count() - 1);
            } else {
                item.setIs_like(1);
                item.setLike_count(item.getLike_count() + 1);
            }
            imgLike.setImageResource(item.getIs_like() == 1 ? R.mipmap.icon_note_common_like_action : R.mipmap.icon_note_common_like);
            tvNumber.setText("" + item.getLike_count());
            if (viewModel != null) {
                viewModel.setCommentLike(item.getId());
            }
        });
        // Passes the tapped reply's id, which reply() sends as the parent of the new reply.
        helper.setOnClickListener(R.id.tv_reply, v -> reply(item.getNickname(), item.getId()));
    }

    private void reply(String nickName, String commentId) {
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext);
            return;
        }
        // A new popup is built on each tap and kept in editTextPopupWindow; its hint names the
        // author of the reply being answered.
        editTextPopupWindow = new EditTextPopupWindowTow(context, lltparent, new EditTextPopupWindowTow.IListener() {
            @Override
            public void onClick(String publishContent) {
                if (context instanceof Activity) {
                    LoadingDialog.DShow((Activity) context, "发送中...");
                }
                if (viewModel != null) {
                    // relation_id and the adapter's type, as a string, name the object the reply
                    // belongs to; commentId is the reply being answered.
                    viewModel.addCourseComment(relation_id, String.valueOf(type), publishContent, commentId, "", null);
                }
            }

            @Override
            public void onDismiss() {
                if (lltparent != null) {
                    lltparent.requestFocus();
                    if (context instanceof Activity) {
                        // Focus moves back to the row container first, and the keyboard is forced
                        // shut 100 ms later.
                        lltparent.postDelayed(() -> KeyBoardUtil.closeKeyboardForcely((Activity) context), 100L);
                    }
                }
            }
        }, "回复  " + nickName + "：", false);
        editTextPopupWindow.setIsneedback(true);
        editTextPopupWindow.show();
    }

    /** -1 shows only the first two replies, any other value all of them; redraws. */
    public void showAll(int type) {
        this.showtype = type;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // showtype is 0 until showAll is called, so every reply shows by default. Collapsed, 4
        // replies give 2 rows.
        if (showtype == -1) {
            return Math.min(2, super.getItemCount());
        }
        return super.getItemCount();
    }
}
