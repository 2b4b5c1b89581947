/*
 * Shows a list of comments. Each row has either the author or the commented target as its header,
 * plus an optional star rating, a like toggle, a grid of pictures and video, and a nested reply
 * list that can be expanded and collapsed. visit_count controls how many comments the list
 * reports. A like updates the row locally and then passes the comment id to the Request callback.
 * Tapping the content text opens the video page for type 11. For any other type it opens a reply
 * popup whose text is posted through the view model. lltparent and replyRelationId are shared
 * fields. The content-tap handler sets both before it calls imgScClick, and imgScClick reads them.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.widght.EditTextPopupWindowTow;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.common.bean.CommentBean;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.jzvd.MyJzvdStd;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

/**
 * 对我评价适配
 */
public class AllMyReplyListAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
    /**
     * Type 7 shows stars instead of the appreciate block. Type 11 sends content and row taps to
     * the video page. The value is also given to each reply adapter and sent as a string with
     * reply posts.
     */
    int type;
    /**
     * Called with the comment id after every like toggle by a logged-in user. It is not called in
     * my-comment mode.
     */
    Request request;
    /**
     * When empty, each row uses its own comment's relation id instead.
     */
    String relation_id;
    Context context;
    /**
     * Every convert call overwrites this field, so outside a click it points at the row bound most
     * recently. The content-tap handler sets it back to the tapped row before the popup is
     * anchored to it.
     */
    LinearLayout lltparent;
    public interface Request {
        void request(String relation_id);
    }
    /**
     * The outer list. It is scrolled after a row's replies are collapsed.
     */
    RecyclerView recyclerView;
    /**
     * Passed to the picture adapter of every row bound after it is set.
     */
    MyJzvdStd jzvdStd;
    //是我的评论or对我评价
    private boolean isMYComment = false;
    /**
     * When true, the row background becomes transparent. When false, the background is left
     * untouched.
     */
    private boolean hideBg = false;
    /**
     * Holds the tapped row's relation id between the click handler and imgScClick.
     */
    private String replyRelationId;
    public MyJzvdStd getJzvdStd() {
        return jzvdStd;
    }

    public void setJzvdStd(MyJzvdStd jzvdStd) {
        this.jzvdStd = jzvdStd;
    }

    /**
     * The most recent reply popup, replaced each time imgScClick passes the login check. It is
     * null before the first reply.
     */
    EditTextPopupWindowTow editTextPopupWindow;
    BaseViewModel viewModel;

    public AllMyReplyListAdapter(int type , Context context , RecyclerView recyclerView,Request request,BaseViewModel viewModel,String relation_id) {
        super(R.layout.allmyreply_list_item);
        this.type = type;
        this.context = context;
        this.recyclerView = recyclerView;
        this.request = request;
        this.viewModel = viewModel;
        this.relation_id = relation_id;
    }
    public AllMyReplyListAdapter(int type , Context context , RecyclerView recyclerView, Request request, BaseViewModel viewModel, String relation_id, boolean isHideBg) {
        super(R.layout.allmyreply_list_item);
        this.type = type;
        this.context = context;
        this.recyclerView = recyclerView;
        this.request = request;
        this.viewModel = viewModel;
        this.relation_id = relation_id;
        this.hideBg = isHideBg;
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

    private int visit_count = 1; //是否显示全部评论,1------显示两个,0------显示全部
    public void setVisit_count(int visit_count) {
        this.visit_count = visit_count;
    }

    /**
     * With 0, every comment is counted. With 1 and fewer than three comments, the real size is
     * used. With 1 and three or more comments, the count is capped at 2, so 5 comments give 2 rows
     * and 2 comments also give 2 rows.
     */
    @Override
    public int getItemCount() {
        if (visit_count == 0)
        {
            return getData().size();
        }else if (visit_count ==1 && getData().size() <3)
        {
            return getData().size();
        }else {
            return 2;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        // Reassigned on every bind. Click handlers that need a specific row read the view again
        // from their own holder.
        lltparent = helper.getView(R.id.lltparent);
        if (hideBg) {
            lltparent.setBackgroundColor(Color.TRANSPARENT);
        }
        LinearLayout llStars = helper.getView(R.id.ll_stars);
        LinearLayout ll_appreciate = helper.getView(R.id.ll_appreciate);
        if (type == 7)
        {
            llStars.setVisibility(View.VISIBLE);
            ll_appreciate.setVisibility(View.GONE);
            // Clears the stars from an earlier bind of this holder before new ones are added.
            llStars.removeAllViews();
            String score = item.getScore();
            if (score != null) {
                try {
                    // The score is truncated, not rounded. "3.7" gives 3 yellow stars and 5 − 3 =
                    // 2 blank stars. A score that does not parse leaves the star row empty,
                    // because the exception is only printed.
                    int num = (int) Double.parseDouble(score);
                    for (int i = 0; i < num; i++)
            {
                setStarView(true, llStars);
            }
            for (int i = 0; i < 5 - num; i++)
            {
                setStarView(false, llStars);
            }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            llStars.setVisibility(View.GONE);

            ll_appreciate.setVisibility(View.VISIBLE);
        }
        final RecyclerView rvImgs = helper.getView(R.id.rv_imgs);
        final RecyclerView rv_reply = helper.getView(R.id.rv_reply);
        ImageView imgHead = helper.getView(R.id.imgHead);
        ImageView imgIsgood = helper.getView(R.id.imgIsgood);

        if (item.getIs_good() == 1)
        {
            imgIsgood.setVisibility(View.VISIBLE);
        }else {
            imgIsgood.setVisibility(View.GONE);
        }

        // In my-comment mode, the header shows the commented target's image and title instead of
        // the author. The row also gets elevation, 10dp side padding, 20dp bottom padding and a
        // 40dp head image.
        if (isMYComment)
        {
            // View elevation exists only from API 21, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                lltparent.setElevation(1);
            }
            lltparent.setPadding(DisplayUtil.dip2px(context,10),0,DisplayUtil.dip2px(context,10),DisplayUtil.dip2px(context,20));
            ConstraintLayout.LayoutParams layout = (ConstraintLayout.LayoutParams) imgHead.getLayoutParams();
            layout.width = DisplayUtil.dip2px(context,40);
            layout.height = DisplayUtil.dip2px(context,40);
            imgHead.setLayoutParams(layout);
            GlideWrapper.loadRoundImage(item.getTarget_img_url(), imgHead);
            helper.setText(R.id.tvName, item.getTarget_title());//对我评论主题名称
        } else//展示发表点评的用户头像
        {


            helper.setText(R.id.tvName, item.getNickname());
            GlideWrapper.loadRoundImage(item.getHead_img(), helper.getView(R.id.imgHead));
        }
        // The source label is hidden when the value is empty. Its text is still set either way.
        if (StringUtils.isEmpty(item.getFrom()))
        {
            helper.getView(R.id.tvLy).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.tvLy).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tvLy, item.getFrom());
        helper.setText(R.id.tvContext, item.getContent());

        helper.setVisible(R.id.lltqbpl, true);
        helper.setText(R.id.tvTime, item.getCdate());


        final TextView tv_number = helper.getView(R.id.tv_number);
        ImageView iv_dianzan = helper.getView(R.id.iv_dianzan);
        tv_number.setText(item.getLike_count() + "");
        // Liked rows get the dianzan22 icon and the checked colour. Others get dianzan01 and the
        // tip colour.
        if (item.getIs_like() == 1)//关于赞的区别化
        {
            iv_dianzan.setBackground(mContext.getResources().getDrawable(R.mipmap.dianzan22));
            tv_number.setTextColor(mContext.getResources().getColor(R.color.text_wheel_checked));
        } else {
            iv_dianzan.setBackground(mContext.getResources().getDrawable(R.mipmap.dianzan01));
            tv_number.setTextColor(mContext.getResources().getColor(R.color.text_tip_color));
        }
        // The new count comes from the number currently shown, not from the bean. A shown "12"
        // becomes 11 on unlike and 13 on like. The bean, the label and the icon animation all
        // change before request is called.
        iv_dianzan.setOnClickListener(v -> {
            if (isMYComment) {//我的评论--不做任何操作
            } else {//点赞api
                if (!SmuserManager.isLogin()) { //未登陆
                    AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext);
                    return; //结束点击事件
                }
                if (item.getIs_like() == 1)//关于赞的区别化
                {
                    iv_dianzan.setBackgroundResource(R.drawable.animation_canceldianzan);
                    // The background resource set just above is an animation drawable, which is
                    // why the cast and start work.
                    AnimationDrawable mAnimation = (AnimationDrawable) iv_dianzan.getBackground();
                    mAnimation.start();
                    item.setIs_like(0);
                    item.setLike_count(Integer.parseInt(tv_number.getText().toString()) - 1);
                    tv_number.setTextColor(context.getResources().getColor(R.color.text_tip_color));
                } else {
                    iv_dianzan.setBackgroundResource(R.drawable.animation_dianzan);
                    AnimationDrawable mAnimation = (AnimationDrawable) iv_dianzan.getBackground();
                    mAnimation.start();
                    item.setIs_like(1);
                    item.setLike_count(Integer.parseInt(tv_number.getText().toString()) + 1);
                    tv_number.setTextColor(context.getResources().getColor(R.color.text_wheel_checked));
                }
                tv_number.setText(item.getLike_count() + "");
                request.request(item.getId());
            }

        });

        int spanCount = 3;
        // Holders are reused, so the 1dp spacing is added only when no decoration is present at
        // index 0. Without this check, each rebind would stack another spacer.
        if (rvImgs.getItemDecorationCount() > 0) {
            if (rvImgs.getItemDecorationAt(0) == null) {
                rvImgs.addItemDecoration(new SpacesItemDecoration2(DisplayUtil.dip2px(context, 1)));
            } else {
                //如果有不处理

            }
        } else {
            rvImgs.addItemDecoration(new SpacesItemDecoration2(DisplayUtil.dip2px(context, 1)));
        }

        // A new grid manager with 3 columns and a new picture adapter are built on every bind.
        // Each holds this row's files and video url.
        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
        CommentPicListAdapter adapter = new CommentPicListAdapter(context, layoutManager, item.getFile_list(), isMYComment);
        adapter.setJzvdStd(jzvdStd);
        adapter.setComment_video_url(item.getComment_video_url());
        // The grid is hidden only for a non-null empty file list. A null list leaves the grid
        // visible.
        if (item.getFile_list() != null && item.getFile_list().size() == 0) {
            rvImgs.setVisibility(View.GONE);
        } else {
            rvImgs.setVisibility(View.VISIBLE);
        }

        rvImgs.setLayoutManager(layoutManager);
        rvImgs.setAdapter(adapter);
        rvImgs.setNestedScrollingEnabled(false);
        // An empty relation_id is taken from each bound comment, so every row uses its own.
        final String rowRelationId = StringUtils.isEmpty(relation_id) ? item.getRelation_id() : relation_id;
        // The reply adapter is rebuilt on every bind with the row's resolved relation id and the
        // current type.
        PLXQReplyListAdapter replyAdapter = new PLXQReplyListAdapter(context,type,viewModel,rowRelationId);
        //回复的 点击item事件
        helper.setOnClickListener(R.id.tvContext,v -> {
            if (type ==11)//视频跳转
            {
                AppRouter.getInstance().build("/home/path/VideoNewActivity").withString("id",item.getRelation_id()).navigation(context);
            }else {
                // The fields are refreshed from this holder at tap time. Later binds may have
                // pointed them at another row, and imgScClick reads them.
                lltparent = helper.getView(R.id.lltparent);
                replyRelationId = rowRelationId;
                imgScClick(type, item.getNickname(), item.getId());
            }
        });
        TextView tvZk = helper.getView(R.id.tvZk);
        // With more than two replies, the adapter gets showAll(-1) and a label that counts the
        // hidden replies (size − 2). For example, 5 replies give "展开3条回复". With one or two
        // replies, the toggle is hidden.
        if (item.getReply_list() != null && item.getReply_list().size() > 0) {
            replyAdapter.setNewData(item.getReply_list());
            rv_reply.setVisibility(View.VISIBLE);
            if (item.getReply_list().size() > 2) {
                replyAdapter.showAll(-1);
                tvZk.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_down_arrow, 0);
                helper.setText(R.id.tvZk, "展开" + (item.getReply_list().size() - 2) + "条回复");
                tvZk.setVisibility(View.VISIBLE);
            } else {
                tvZk.setVisibility(View.GONE);
            }
        } else {
            tvZk.setVisibility(View.GONE);
            rv_reply.setVisibility(View.GONE);
        }
        helper.setOnClickListener(R.id.tvZk, v -> {
            // The collapsed or expanded state is read from the label itself. A label containing
            // "展开" means the row is collapsed and the tap expands it. Any other label means the
            // tap collapses it.
            if (tvZk.getText().toString().contains("展开"))
            {//展开全部--显示为收起,箭头向上
                Drawable arrow = context.getResources().getDrawable(R.mipmap.icon_up_arrow);
                // setCompoundDrawables draws nothing unless bounds are set, so the arrow is given
                // its minimum size first.
                arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
                tvZk.setCompoundDrawables(null, null, arrow, null);
                replyAdapter.showAll(0);
                helper.setText(R.id.tvZk, "收起");

            }else {
                Drawable arrow = context.getResources().getDrawable(R.mipmap.icon_down_arrow);
                arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
                tvZk.setCompoundDrawables(null, null, arrow, null);
                replyAdapter.showAll(-1);
                helper.setText(R.id.tvZk, "展开" + (item.getReply_list().size() - 2) + "条回复");
                // After collapsing, the outer list scrolls to the position right after this row.
                recyclerView.scrollToPosition(helper.getLayoutPosition() + 1);
            }

        });
        rv_reply.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rv_reply.setAdapter(replyAdapter);
        // For type 11, a tap anywhere on the row also opens the video page for the comment's
        // relation id.
        if (type == 11)//视频跳转
        {
            lltparent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (type ==11)//视频跳转
                    {
                        AppRouter.getInstance().build("/home/path/VideoNewActivity").withString("id",item.getRelation_id()).navigation(context);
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

    public EditTextPopupWindowTow getEditTextPopupWindow() {
        return editTextPopupWindow;
    }

    /**
     * Not-logged-in users go to the login page instead. The reply is sent with the tapped row's
     * relation_id, the type as a string and the id of the replied comment.
     */
    private void imgScClick(int type, String nickName, String comment_id) {
        // Users who are not logged in are sent to the login page, and no popup is created.
        if (!SmuserManager.isLogin()) { //未登陆
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext);
            return; //结束点击事件
        }
        // The anchor and relation id are copied into finals now. The popup callbacks then use the
        // tapped row's values even if later binds change the fields.
        final LinearLayout anchor = lltparent;
        final String postRelationId = replyRelationId;
        editTextPopupWindow = new EditTextPopupWindowTow(context, anchor, new EditTextPopupWindowTow.IListener() {
            @Override
            public void onClick(String publishContent) {
                // mContext is cast to Activity, so this adapter must be created with an Activity
                // for the send step.
                LoadingDialog.DShow((Activity) mContext, "发送中...");
                viewModel.addCourseComment(postRelationId, String.valueOf(type), publishContent, comment_id, "", null);
            }

            @Override
            public void onDismiss() {
                // Focus returns to the anchor row. The keyboard is closed 100ms later, after the
                // popup has gone.
                anchor.requestFocus();
                anchor.postDelayed(() -> KeyBoardUtil.closeKeyboardForcely((Activity) context), 100L);
            }
        }, "回复  " + nickName + "：", false);

        editTextPopupWindow.setIsneedback(true);
        editTextPopupWindow.show();
    }

    private void setStarView(boolean isYellow, ViewGroup ll) {
        // Each star gets a left margin of 2dp doubled, which is 4dp. Stars are appended in call
        // order, yellow ones first.
        int margin = DisplayUtil.dip2px(context, 2);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(margin * 2, 0, 0, 0);
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(layoutParams);
        if (isYellow) {
            imageView.setImageResource(R.mipmap.icon_star_yellow);
        } else {
            imageView.setImageResource(R.mipmap.icon_star_blank);
        }
        ll.addView(imageView);
    }

    /**
     * Adds the same space on all four sides. Neighbouring items are therefore separated by twice
     * the value, so the 1dp used above gives 2dp between pictures.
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
            outRect.top = space;
            outRect.bottom = space;
        }
    }
}
