/*
 * Renders the replies under one comment, each row with avatar, name, time, text, an author badge
 * and a like toggle. Tapping reply asks for login first, then opens an XPopup editor whose send
 * callback posts the reply through the shared BaseViewModel, addressed with the constructor's
 * relation_id and the tapped comment's id. Tapping the like icon flips the like state on the item
 * and on screen, then tells the view model. showAll switches between at most two rows (type -1)
 * and the full list.
 */
package com.calberel.smy_destination.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_destination.widget.NoteEditCommonPopupTow;
import com.bratetra.basecomponet.common.base.MyUtils;
import com.bratetra.basecomponet.common.bean.CommentBean;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class NoteReplyListAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {


    Context context;
    /**
     * Holds the most recently opened reply popup so the send callback can dismiss it; each reply
     * tap replaces it.
     */
    BasePopupView editTextPopupWindow;
    int type;
    LinearLayout lltparent;
    /**
     * Passed as the first argument of addCourseComment for every reply sent from this adapter; the
     * tapped comment's own id travels separately.
     */
    String relation_id;
    BaseViewModel viewModel;
    /**
     * Chooses the layout tweak in convert: 1 gives the avatar a fixed size and margins, 0 sets
     * margins on the row container, and other values leave the layout as inflated.
     */
    int typespa;
    String firstLevelBeanId;
    /**
     * Starts at 0, so the full list is shown until showAll(-1) is called.
     */
    int showtype;

    public NoteReplyListAdapter(Context context,
                                int type,
                                BaseViewModel viewModel,
                                String relation_id,
                                String firstLevelBeanId) {
        super(R.layout.note_reply_list_item_child);
        this.context = context;
        this.type = type;
        this.viewModel = viewModel;
        this.relation_id = relation_id;
        this.firstLevelBeanId = firstLevelBeanId;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CommentBean item) {
        // Set on each bind so the row's visibility does not carry over from what a recycled view
        // showed before.
        helper.getView(R.id.clt_parent).setVisibility(View.VISIBLE);
        helper.getView(R.id.lltNothing).setVisibility(View.GONE);
        helper.setText(R.id.tvTime, item.getCdate());
        helper.setText(R.id.tvContext, item.getContent());
        ImageView imgLike = helper.getView(R.id.iv_dianzan);
        TextView tvNumber = helper.getView(R.id.tv_number);
        // Overwritten on each bind, so the field refers only to the most recently bound row.
        lltparent = helper.getView(R.id.lltparent);

        // The author badge appears only when is_author equals 1.
        helper.setVisible(R.id.is_author, item.getIs_author() == 1);
        String nickname;
        if (item.getNickname() == null) {
            nickname = "";
        } else {
            nickname = item.getNickname();
        }
        if (!StringUtils.isEmpty(item.getReply_nickname())) {
            helper.setText(R.id.tvName, nickname);
        } else {
            helper.setText(R.id.tvName, nickname);
        }

        // Gives the avatar a 32 dp square with a 15 dp left and top margin inside its
        // ConstraintLayout parent.
        if (typespa == 1) {
            ConstraintLayout.LayoutParams paramsc = new ConstraintLayout.LayoutParams(
                    MyUtils.dp2px(context, 32),
                    MyUtils.dp2px(context, 32)
            );
            paramsc.setMargins(MyUtils.dp2px(context, 15), MyUtils.dp2px(context, 15), 0, 0);
            helper.getView(R.id.imgHead).setLayoutParams(paramsc);
        }
        if (typespa == 0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            params.setMargins(0, 0, MyUtils.dp2px(context, 15), 0);
            ((LinearLayout) helper.getView(R.id.lltparent)).setLayoutParams(params);
        }
        GlideWrapper.loadRoundImage(item.getHead_img(), (ImageView) helper.getView(R.id.imgHead));
        // An empty listener makes the row container clickable, so taps on it are taken and do
        // nothing.
        helper.setOnClickListener(R.id.lltparent, v -> {
        });
        helper.setOnClickListener(R.id.tv_reply, view -> {
            imgScClick(type, item, item.getNickname(), item.getId());
        });

        // Shows the server's count first; the like handler reads this text back to work out the
        // new count.
        tvNumber.setText("" + item.getLike_count());
        if (item.getIs_like() == 1) {
            imgLike.setImageResource(R.mipmap.icon_note_common_like_action);
        } else {
            imgLike.setImageResource(R.mipmap.icon_note_common_like);
        }
        // Updates the icon, flag and count on the item before calling the view model, so the
        // screen changes without waiting for the request; a shown count of 7 becomes 8 on like and
        // 6 on unlike. A user who is not logged in is sent to the login route and nothing changes.
        imgLike.setOnClickListener(v -> {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext);
                return;
            }
            if (item.getIs_like() == 1) {
                imgLike.setImageResource(R.mipmap.icon_note_common_like);
                item.setIs_like(0);
                // Parsing the text on screen keeps the count in step with repeated taps on this
                // row.
                item.setLike_count(Integer.parseInt(tvNumber.getText().toString()) - 1);
            } else {
                imgLike.setImageResource(R.mipmap.icon_note_common_like_action);
                item.setIs_like(1);
                item.setLike_count(Integer.parseInt(tvNumber.getText().toString()) + 1);
            }
            tvNumber.setText("" + item.getLike_count());
            viewModel.setCommentLike(item.getId());
        });

    }

    /**
     * The parameter relation_id hides the field: inside the callback the plain name is the tapped
     * comment's id, while NoteReplyListAdapter.this.relation_id is the value given to the
     * constructor.
     */
    private void imgScClick(int type, CommentBean item, String nickname, String relation_id) {
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext);
            return;
        }
        // Built for each reply so the popup targets the comment that was tapped
        NoteEditCommonPopupTow commonPopup = new NoteEditCommonPopupTow(mContext, "回复  " + nickname + "：");
        commonPopup.setOnSend(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {
                // Sends the typed text s as the reply content, with the adapter-level id first and
                // the tapped comment's id fourth.
                viewModel.addCourseComment(
                        NoteReplyListAdapter.this.relation_id,
                        "13",
                        s,
                        relation_id,
                        "",
                        null
                );

                // Refers to this popup, because the field is assigned just after the callback is
                // set and before the popup is shown.
                editTextPopupWindow.dismiss();
                // Outside the collapsed mode, records on the view model which first-level comment
                // this reply belongs to.
                if (showtype != -1) {
                    viewModel.firstLevelBeanId = firstLevelBeanId;
                }
                return null;
            }
        });
        // Focuses the input when shown; tapping outside closes the popup without sending.
        editTextPopupWindow = new XPopup.Builder(mContext)
                .autoFocusEditText(true)
                .dismissOnTouchOutside(true)
                .asCustom(commonPopup);
        editTextPopupWindow.show();
    }

    /**
     * Pass -1 to collapse to two rows, any other value to show all; notifyDataSetChanged is needed
     * because the item count changes.
     */
    public void showAll(int type) {
        this.showtype = type;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // In collapsed mode the count is capped at 2: five replies show as 2 rows and a single
        // reply as 1.
        if (showtype == -1) {
            return Math.min(2, super.getItemCount());
        } else {
            return super.getItemCount();
        }
    }
}
