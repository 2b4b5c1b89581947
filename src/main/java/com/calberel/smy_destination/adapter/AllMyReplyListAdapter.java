/*
 * Binds a list of comments to rows that show an avatar, name, source, text, time, a like toggle
 * and a nested reply list backed by a new NoteReplyListAdapter on each bind. A like tap updates
 * the row in place and then hands the comment id to the Request callback. A reply tap stores the
 * row's relation id and opens a popup whose send action posts through the shared BaseViewModel.
 * Because the replyRelationId and editTextPopupWindow fields carry state from the tap to the send
 * handler, imgScClick must run before a send can happen. setType, setRelation_id and setMYComment
 * take effect at the next bind.
 */
package com.calberel.smy_destination.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_destination.widget.NoteEditCommonPopupTow;
import com.bratetra.basecomponet.common.bean.CommentBean;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.jzvd.MyJzvdStd;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AllMyReplyListAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    Context context;
    String relation_id;
    /**
     * Called with the comment id after every like toggle, for a like and for an unlike alike.
     */
    Request request;
    BaseViewModel viewModel;
    RecyclerView recyclerView;
    /**
     * Holds the popup opened most recently by imgScClick; the popup's send handler dismisses
     * through this field.
     */
    BasePopupView editTextPopupWindow;
    /**
     * Relation id of the row whose reply button was tapped last; if a second row is tapped before
     * sending, its id replaces the first.
     */
    private String replyRelationId;
    MyJzvdStd jzvdStd;
    /**
     * When true, rows show the target's image and title instead of the author's, and taps on the
     * like icon do nothing.
     */
    private boolean isMYComment = false;
    /**
     * Only the second constructor can set this, so it stays fixed for the adapter's lifetime.
     */
    private boolean hideBg = false;
    /**
     * The value 11 makes the text and the row container open the video page; the value is also
     * sent as a string to addCourseComment.
     */
    int type;

    /**
     * Overwritten on every bind, so it refers to the container of the row bound most recently, not
     * to any particular item.
     */
    LinearLayout lltparent;

    /**
     * Leaves hideBg false, so rows keep the layout's background.
     */
    public AllMyReplyListAdapter
            (int type, Context context, RecyclerView recyclerView, Request request, BaseViewModel viewModel, String relation_id) {
        super(R.layout.allmyreply_list_item_note);
        this.type = type;
        this.context = context;
        this.recyclerView = recyclerView;
        this.request = request;
        this.viewModel = viewModel;
        this.relation_id = relation_id;
    }

    public AllMyReplyListAdapter
            (int type, Context context, RecyclerView recyclerView, Request request, BaseViewModel viewModel, String relation_id, boolean hideBg) {
        super(R.layout.allmyreply_list_item_note);
        this.type = type;
        this.context = context;
        this.recyclerView = recyclerView;
        this.request = request;
        this.viewModel = viewModel;
        this.relation_id = relation_id;
        this.hideBg = hideBg;
    }

    public MyJzvdStd getJzvdStd() {
        return jzvdStd;
    }

    public void setJzvdStd(MyJzvdStd jzvdStd) {
        this.jzvdStd = jzvdStd;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public void setMYComment(boolean MYComment) {
        isMYComment = MYComment;
    }

    @Override
    public int getItemCount() {
        // Reports one position more than the data list holds, so an empty list still yields a
        // count of 1.
        return getData().size() + 1;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        LinearLayout llt = helper.getView(R.id.lltparent);
        lltparent = llt;
        // hideBg cannot change after construction, so a recycled row never needs its background
        // restored.
        if (hideBg) {
            llt.setBackgroundColor(Color.TRANSPARENT);
        }
        RecyclerView rv_reply = helper.getView(R.id.rv_reply);
        ImageView imgHead = helper.getView(R.id.imgHead);
        // The author badge shows only when is_author is exactly 1.
        helper.setVisible(R.id.is_author,item.getIs_author()==1 ? true : false);

        // My-comment mode adds elevation on API 21 and above, pads 10dp left and right and 20dp at
        // the bottom, and resizes the avatar to 40dp square.
        if (isMYComment) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                llt.setElevation(1);
            }
            llt.setPadding(DisplayUtil.dip2px(context, 10), 0,
                    DisplayUtil.dip2px(context, 10),
                    DisplayUtil.dip2px(context, 20));
            // The cast requires imgHead to sit directly inside a ConstraintLayout.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imgHead.getLayoutParams();
            params.width = DisplayUtil.dip2px(context, 40);
            params.height = DisplayUtil.dip2px(context, 40);
            imgHead.setLayoutParams(params);

            GlideWrapper.loadRoundImage(item.getTarget_img_url(), imgHead);

            helper.setText(R.id.tvName, item.getTarget_title());


        } else {
            helper.setText(R.id.tvName, item.getNickname());
            GlideWrapper.loadRoundImage(item.getHead_img(), helper.getView(R.id.imgHead));
        }
        // The source view is hidden when from is empty, but its text is still set on the next
        // line.
        if (StringUtils.isEmpty(item.getFrom())) {
            helper.getView(R.id.tvLy).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tvLy).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tvLy, item.getFrom());
        helper.setText(R.id.tvContext, item.getContent());
        helper.setVisible(R.id.lltqbpl, true);
        helper.setText(R.id.tvTime, item.getCdate());

        TextView tvNumber = helper.getView(R.id.tv_number);
        ImageView ivLike = helper.getView(R.id.iv_dianzan);
        tvNumber.setText("" + item.getLike_count());
        if (item.getIs_like() == 1) {
            ivLike.setImageResource(R.mipmap.icon_note_common_like_action);
        } else {
            ivLike.setImageResource(R.mipmap.icon_note_common_like);
        }
        // The toggle is optimistic: icon, is_like and count change locally before the callback
        // runs, and the new count comes from the displayed text. Example: text "5" with is_like 0
        // becomes is_like 1, count 6, text "6".
        ivLike.setOnClickListener(v -> {
            if (isMYComment) {
                return;
            }
            // Logged-out users are sent to the login route and nothing is changed.
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext);
            } else {
                if (item.getIs_like() == 1) {
                    ivLike.setImageResource(R.mipmap.icon_note_common_like);
                    item.setIs_like(0);
                    item.setLike_count(Integer.parseInt(tvNumber.getText().toString()) - 1);
                } else {
                    ivLike.setImageResource(R.mipmap.icon_note_common_like_action);
                    item.setIs_like(1);
                    item.setLike_count(Integer.parseInt(tvNumber.getText().toString()) + 1);

                }
                tvNumber.setText("" + item.getLike_count());
                request.request(item.getId());
            }
        });


        // When no relation id was given, this item's own relation id is used for this row and its
        // replies.
        String rowRelationId = relation_id;
        if (StringUtils.isEmpty(rowRelationId)) {
            rowRelationId = item.getRelation_id();
        }


        // Each bind builds a new reply adapter, so an expanded reply list returns to its initial
        // state when the row is rebound.
        NoteReplyListAdapter noteReplyListAdapter = new NoteReplyListAdapter(context, type, viewModel, rowRelationId, item.getId());
        helper.setOnClickListener(R.id.tvContext, v -> {
            // Only type 11 navigates, and it passes the item's own relation id, not rowRelationId.
            if (type == 11) {
                AppRouter.getInstance().build("/home/path/VideoNewActivity").withString("id", item.getRelation_id()).navigation(context);

            }
        });
        // The lambda can capture only an effectively final local, so the possibly reassigned
        // rowRelationId is copied here.
        String finalRowRelationId = rowRelationId;
        helper.setOnClickListener(R.id.tv_reply, v -> {
            // Stored in a field because the popup's send handler reads it later, after this lambda
            // has returned.
            replyRelationId = finalRowRelationId;
            imgScClick(type, item.getNickname(), item.getId());
        });
        TextView tvZk = helper.getView(R.id.tvZk);
        // Example: an item with 5 replies that is not viewModel.firstLevelBeanId starts collapsed
        // through showAll(-1), and its label reads 展开3条回复, which is size minus 2. The matching
        // first-level item shows no toggle.
        if (item.getReply_list() != null && item.getReply_list().size() > 0) {
            noteReplyListAdapter.setNewData(item.getReply_list());
            rv_reply.setVisibility(View.VISIBLE);
            if (item.getReply_list().size() > 2 && !item.getId().equals(viewModel.firstLevelBeanId)) {
                noteReplyListAdapter.showAll(-1);
                helper.setText(R.id.tvZk, "展开" + (item.getReply_list().size() - 2) + "条回复");
                tvZk.setVisibility(View.VISIBLE);
            } else {
                tvZk.setVisibility(View.GONE);
            }
        } else {
            tvZk.setVisibility(View.GONE);
            rv_reply.setVisibility(View.GONE);
        }
        // The direction is read from the label: text containing 展开 means collapsed, so the next
        // tap calls showAll(0). Collapsing also scrolls the outer list to one past this row's
        // layout position.
        helper.setOnClickListener(R.id.tvZk, view -> {
            if (tvZk.getText().toString().contains("展开")) {
                noteReplyListAdapter.showAll(0);
                helper.setText(R.id.tvZk, "收起");
            } else {
                noteReplyListAdapter.showAll(-1);
                helper.setText(R.id.tvZk, "展开" + (item.getReply_list().size() - 2) + "条回复");
                recyclerView.scrollToPosition(helper.getLayoutPosition() + 1);
            }
        });
        rv_reply.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        rv_reply.setAdapter(noteReplyListAdapter);

        // The container listener is attached only for type 11; the inner check repeats the same
        // condition.
        if (type == 11) {
            llt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type == 11) {
                        AppRouter.getInstance().build("/home/path/VideoNewActivity").withString("id", item.getRelation_id()).navigation(context);
                    }
                }
            });
        }


    }

    public LinearLayout getLltparent() {
        return lltparent;
    }

    public void setLltparent(LinearLayout lltparent) {
        this.lltparent = lltparent;
    }

    public BasePopupView getEditTextPopupWindow() {
        return editTextPopupWindow;
    }

    /**
     * Sends logged-out users to login. Otherwise the popup is built anew on each call for the
     * tapped comment.
     */
    private void imgScClick(int type, String txt, String id) {
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext);
        } else {
            // The prompt is 回复, two spaces, the tapped comment's nickname and a full-width colon.
            NoteEditCommonPopupTow dataPopupWindow =
                    new NoteEditCommonPopupTow(mContext, "回复"+"  "+txt+"："
                    );
            dataPopupWindow.setOnSend(new Function1<String, Unit>() {
                @Override
                public Unit invoke(String s) {
                    // The relation id of the row whose reply button was tapped is used.
                    viewModel.addCourseComment(replyRelationId, String.valueOf(type), s, id, "", null);
                    // editTextPopupWindow is assigned below, before show(), so it is already set
                    // when send can fire.
                    editTextPopupWindow.dismiss();
                    // Returning null satisfies the Function1<String, Unit> signature.
                    return null;
                }
            });
            editTextPopupWindow = new XPopup
                    .Builder(mContext)
                    .autoFocusEditText(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(dataPopupWindow);
            editTextPopupWindow.show();

        }
    }


    /**
     * Adds the same pixel space on all four sides, so two neighbouring items end up 2 × space
     * apart; with space 8 the gap is 16 px.
     */
    public static class SpacesItemDecoration2 extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration2(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
            outRect.top = space;
        }
    }

    /**
     * The adapter has already updated the row's icon and count by the time this is called with the
     * comment id.
     */
    public interface Request {
        void request(String id);
    }
}
