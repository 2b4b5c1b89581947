/*
 * Binds one comment card per CommentBean in one of three layouts chosen by flags: the user's own
 * comments, product comments, or guide comments with tour scores. convert fills each row's author,
 * content, score lines, optional linked product, like state, picture/video grid and nested reply
 * list. It builds a fresh picture adapter and reply adapter on every bind. The like button updates
 * the bean and the row in place and then asks the view model to record the like. The reply button
 * opens a text popup whose send makes the view model post the reply.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lihang.ShadowLayout;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.widght.EditTextPopupWindowTow;
import com.calberel.smy_basemodule.widght.GuideCommentScoreView;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.common.bean.CommentBean;
import com.bratetra.basecomponet.common.config.Commons;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.jzvd.MyJzvdStd;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.bratetra.ex.SmyContextKt;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GuideCommentAllListAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    private OnLikeInterface mOnLike;
    /**
     * Gives every item the same space on all four sides, so two neighbouring items end up 2 ×
     * space apart.
     */
    public static class SpacesItemDecoration2 extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration2(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                   RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.top = space;
            outRect.bottom = space;
        }
    }
    /**
     * isMYComment is checked before isProductComment in convert, so when both are true the
     * own-comment layout wins; a change shows only when rows are next bound.
     */
    private boolean isMYComment=false;
    private boolean isProductComment=false;
    Context context;
    RecyclerView recyclerView;
    BaseViewModel viewModel;
    /**
     * Handed to imgScClick by every reply button; it is set only through setType and stays 0 until
     * then.
     */
    int type;

    public MyJzvdStd getJzvdStd() {
        return jzvdStd;
    }

    public void setJzvdStd(MyJzvdStd jzvdStd) {
        this.jzvdStd = jzvdStd;
    }

    /**
     * Player passed to each CommentPicListAdapter built in convert; rows bound before setJzvdStd
     * is called keep the earlier value.
     */
    MyJzvdStd jzvdStd;

    public void setType(int type) {
        this.type = type;
    }

    public void setMYComment(boolean MYComment) {
        isMYComment = MYComment;
    }

    /**
     * Counts only the data rows, so any header, footer or load-more rows the base adapter would
     * otherwise count are left out.
     */
    @Override
    public int getItemCount() {
        return getData().size();
    }

    public GuideCommentAllListAdapter(Context context, RecyclerView rcv, BaseViewModel viewModel) {
        super(R.layout.guide_allmyreply_list_item);
        this.context=context;
        this.recyclerView=rcv;
        this.viewModel=viewModel;
    }


    /**
     * Same as the three-argument constructor, plus the flag that selects the product-comment
     * layout and makes replies come from getReply instead of getReply_list.
     */
    public GuideCommentAllListAdapter(Context context, RecyclerView rcv, BaseViewModel viewModel,boolean isProductComment) {
        super(R.layout.guide_allmyreply_list_item);
        this.context=context;
        this.recyclerView=rcv;
        this.viewModel=viewModel;
        this.isProductComment=isProductComment;
    }

    /**
     * Holds the root view of the row bound most recently; imgScClick anchors the reply popup to it
     * and gives focus back to it on dismiss.
     */
    LinearLayout lltparent ;
    @Override
    protected void convert(BaseViewHolder holder, CommentBean item) {
        lltparent=holder.getView(R.id.lltparent);

        ImageView iv_product_icon = holder.getView(R.id.iv_product_icon);
        RecyclerView rv_imgs = holder.getView(R.id.rv_imgs);
        ShadowLayout cl_product = holder.getView(R.id.cv_product);
        RecyclerView rv_reply = holder.getView(R.id.rv_reply);
        ImageView imgIsgood = holder.getView(R.id.imgIsgood);
        TextView tvReply = holder.getView(R.id.tv_reply);
        TextView tv_from_thrid = holder.getView(R.id.tv_from_thrid);
        // The third-party label shows only when is_third is exactly 1.
        if (item.getIs_third()==1) {
            tv_from_thrid.setVisibility(View.VISIBLE);
        }else {
            tv_from_thrid.setVisibility(View.GONE);
        }

        GuideCommentScoreView scoreView = holder.getView(R.id.gcsv);
        imgIsgood.setVisibility(item.getIs_good()==1?View.VISIBLE:View.GONE);
        // The product card and its click handler are set up only when product_info is present.
        // jump_type 2 opens a mini program through the app id constant, 1 posts an ActivityEvent
        // asking for WebActivity with the jump URL, and any other value does nothing.
        if (item.getProduct_info()!=null) {
            cl_product.setVisibility(View.VISIBLE);
            GlideWrapper.loadRounddedCornersImage(item.getProduct_info().getPic_url(), iv_product_icon, 10);
            holder.setText(R.id.tv_product_title, item.getProduct_info().getProduct_name());
            holder.setText(R.id.tv_product_score, "" + item.getProduct_info().getTotality());
            holder.setOnClickListener(R.id.cv_product, v -> {
                if (item.getProduct_info().getJump_type() == 2) {
                    SmyContextKt.jumpMiniProgram(mContext, Commons.WEIXIN_ID, item.getProduct_info().getUserName(), item.getProduct_info().getJump_url());
                }else if (item.getProduct_info().getJump_type() ==1){
                    ActivityEvent event = new ActivityEvent("open", "WebActivity");
                    event.setParam1("");
                    event.setParam2(item.getProduct_info().getJump_url());
                    EventBus.getDefault().post(event);
                }
            });
        } else {
            cl_product.setVisibility(View.GONE);
        }
        // Own-comment layout always hides the reply button. With a tour score, the headline shows
        // getScore and there are three score lines; without one it falls back to "0" and no score
        // lines.
        if (isMYComment){
            tvReply.setVisibility(View.GONE);
            if (item.getTour_score() != null) {
                holder.setText(R.id.tv_score, "" + item.getTour_score().getScore());
                holder.setText(R.id.tvTime,"出行日期："+item.getTour_score().getTrip_date()+"  |  评价日期："+item.getCdate());

                List<String> scoreList = new ArrayList<>();

                scoreList.add("讲者评价："+item.getTour_score().getTotality());
                scoreList.add("行程安排："+item.getTour_score().getTrip());

                scoreList.add("性价比："+item.getTour_score().getCost_performance());

                scoreView.setCommentData(scoreList);
            } else {
                holder.setText(R.id.tvTime,"评价日期："+item.getCdate());
                holder.setText(R.id.tv_score, "0");
                scoreView.setCommentData(new ArrayList<>());
            }
        }else if (isProductComment) {    //商品评论样式
            // When score_list is null, the score lines are cleared.
            tvReply.setVisibility(item.getIs_can_reply() == 1 ? View.VISIBLE : View.GONE);
            // Product layout reads totality and trip date from the bean itself rather than from
            // tour_score. Each score_list entry becomes "name:score", so a name 服务 with score 5
            // gives "服务:5".
            holder.setText(R.id.tv_score, "" + item.getTotality());
            holder.setText(R.id.tvTime, "出行日期：" + item.getTrip_date() + "  |  评价日期：" + item.getCdate());
            if (item.getScore_list() != null) {
                List<String> scoreList = new ArrayList<>();
                for (int i = 0; i < item.getScore_list().size(); i++) {
                    scoreList.add(item.getScore_list().get(i).getName() + ":" + item.getScore_list().get(i).getScore());
                }
                scoreView.setCommentData(scoreList);
            } else {
                scoreView.setCommentData(new ArrayList<>());
            }
        }else {
            // Guide layout: with a tour score, the reply button follows is_can_reply and six score
            // lines are shown. Without a tour score, the reply button is hidden and the score
            // shows "0".
            if (item.getTour_score()!=null){
                tvReply.setVisibility(item.getIs_can_reply()==1 ? View.VISIBLE : View.GONE);
                holder.setText(R.id.tv_score, "" + item.getTour_score().getTotality());
                holder.setText(R.id.tvTime,"出行日期："+item.getTour_score().getTrip_date()+"  |  评价日期："+item.getCdate());
                //底部数据展示
                List<String> scoreList = new ArrayList<>();
                scoreList.add("知识专业度："+item.getTour_score().getKnowledge());
                scoreList.add("讲解趣味性："+item.getTour_score().getInterest());
                scoreList.add("个人才能："+item.getTour_score().getSkill());

                scoreList.add("服务态度："+item.getTour_score().getService());
                scoreList.add("衣着规范："+item.getTour_score().getClothing());
                scoreList.add("讲解时长："+item.getTour_score().getExplain());
                scoreView.setCommentData(scoreList);
            }else {
                holder.setText(R.id.tvTime,"评价日期："+item.getCdate());
                holder.setText(R.id.tv_score, "0");
                scoreView.setCommentData(new ArrayList<>());
                tvReply.setVisibility(View.GONE);
            }
        }



        holder.setText(R.id.tvName, item.getNickname());
        GlideWrapper.loadRoundImage(item.getHead_img(), holder.getView(R.id.imgHead));
        // The source label is hidden when from is empty, but its text is still set on the next
        // line.
        if (StringUtils.isEmpty(item.getFrom())){
            holder.getView(R.id.tvLy).setVisibility(View.GONE);
        }else{
            holder.getView(R.id.tvLy).setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.tvLy, item.getFrom());
        holder.setText(R.id.tvContext, item.getContent());

        holder.setVisible(R.id.lltqbpl,true);

        TextView tvNumber = holder.getView(R.id.tv_number);
        ImageView iv_dianzan = holder.getView(R.id.iv_dianzan);
        // A like count of 0 hides the number instead of showing "0"; is_like 1 picks the liked
        // icon and highlight colour, and any other value picks the unliked ones.
        if (item.getLike_count() == 0) {
            tvNumber.setVisibility(View.GONE);
        } else {
            tvNumber.setVisibility(View.VISIBLE);
            tvNumber.setText("" + item.getLike_count());
        }
        if (item.getIs_like() == 1) {    //点赞了
            iv_dianzan.setImageResource(R.mipmap.canceldianan01);
            tvNumber.setTextColor(mContext.getResources().getColor(R.color.text_wheel_checked));
        } else {                         //取消了点赞
            iv_dianzan.setImageResource(R.mipmap.canceldianan11);
            tvNumber.setTextColor(mContext.getResources().getColor(R.color.text_tip_color));
        }
        // Like toggle, ignored for own comments; signed-out users are sent to login instead. The
        // bean is updated first so a later rebind shows the new state: liked with count 1 becomes
        // unliked with count 0 and the number hidden, and Math.max keeps the count from going
        // below 0. setCommentLike is called with the comment id for both like and unlike.
        iv_dianzan.setOnClickListener(v -> {
            if (isMYComment){    //自用评论不能点赞
                return;
            }
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext);
                return;
            }
            int like = item.getLike_count();
            if (item.getIs_like() == 1) {    //点赞了
                iv_dianzan.setImageResource(R.mipmap.canceldianan11);
                item.setIs_like(0);
                --like;
                item.setLike_count(Math.max(like, 0));
                tvNumber.setVisibility(item.getLike_count() == 0 ? View.GONE : View.VISIBLE);
                tvNumber.setTextColor(context.getResources().getColor(R.color.text_tip_color));
            } else {
                tvNumber.setVisibility(View.VISIBLE);
                iv_dianzan.setImageResource(R.mipmap.canceldianan01);
                item.setIs_like(1);
                item.setLike_count(++like);
                tvNumber.setTextColor(context.getResources().getColor(R.color.text_wheel_checked));
            }
            tvNumber.setText("" + item.getLike_count());
            //点赞
            viewModel.setCommentLike(item.getId());
        });

        // Adds the 3dp spacing decoration only when the grid has none, so binding a recycled row
        // does not stack extra spacing.
        if (rv_imgs.getItemDecorationCount() > 0) {
            if (rv_imgs.getItemDecorationAt(0) == null) {
                rv_imgs.addItemDecoration(new AllMyReplyListAdapter.SpacesItemDecoration2(DisplayUtil.dip2px(context, 3)));
            }
        } else {
            rv_imgs.addItemDecoration(new AllMyReplyListAdapter.SpacesItemDecoration2(DisplayUtil.dip2px(context, 3)));
        }
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        // A new three-column picture adapter is built on every bind, carrying the current player
        // and this comment's video URL.
        CommentPicListAdapter adapter = new CommentPicListAdapter(context, manager, item.getFile_list(),isMYComment,true,3);
        adapter.setJzvdStd(jzvdStd);
        adapter.setComment_video_url(item.getComment_video_url());

        // Only a non-null empty file list hides the grid; a null list leaves it visible.
        if (item.getFile_list() != null && item.getFile_list().size() == 0) {
            rv_imgs.setVisibility(View.GONE);
        } else {
            rv_imgs.setVisibility(View.VISIBLE);
        }
        rv_imgs.setLayoutManager(manager);
        rv_imgs.setAdapter(adapter);
        rv_imgs.setNestedScrollingEnabled(false);


        BaseQuickAdapter<CommentBean, BaseViewHolder> replyAdapter = new GuideCommentReplyAdapter(context);
        rv_reply.setLayoutManager(new LinearLayoutManager(context));
        rv_reply.setAdapter(replyAdapter);

        // The empty list is always replaced: product comments take replies from getReply, others
        // from getReply_list, and a null or empty result hides the reply list.
        List<CommentBean> commentBeans=new ArrayList<>();
        if (isProductComment) {
            commentBeans = item.getReply();
        }else {
            commentBeans = item.getReply_list();
        }
        replyAdapter.setNewData(commentBeans);
        if (commentBeans != null && commentBeans.size() > 0) {
            rv_reply.setVisibility(View.VISIBLE);
        } else {
            rv_reply.setVisibility(View.GONE);
        }



        // The handler is attached even when tv_reply is hidden; it passes the adapter's type and
        // this comment's author name and id.
        holder.setOnClickListener(R.id.tv_reply, v -> {
            imgScClick(type,item.getNickname(),item.getId());
        });
    }


    /**
     * Latest reply popup; replaced on each reply tap and null until the first one.
     */
    EditTextPopupWindowTow editTextPopupWindow;

    public EditTextPopupWindowTow getEditTextPopupWindow() {
        return editTextPopupWindow;
    }

    /**
     * Signed-out users go to login. Otherwise a new popup prompting "回复  name：" is anchored to
     * lltparent. Sending shows a loading dialog and calls addGuideComment with the text and the
     * comment id, so mContext must be an Activity. On dismiss, focus moves back to lltparent and
     * the keyboard is closed 100 ms later.
     */
    private void imgScClick(int type,String name,String id) {
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext);
            return;
        }
         editTextPopupWindow = new EditTextPopupWindowTow(context, lltparent, new EditTextPopupWindowTow.IListener() {

            @Override
            public void onClick(final String message) {
                LoadingDialog.DShow((Activity) mContext, "发送中...");
                viewModel.addGuideComment(message, id);
            }
            @Override
            public void onDismiss() {
                lltparent.requestFocus();
                lltparent.postDelayed(() -> KeyBoardUtil.closeKeyboardForcely((Activity) context),100);
            }
        }, "回复  " + name + "：", false);

        editTextPopupWindow.setIsneedback(true);
        editTextPopupWindow.show();

    }
    public void setOnLikeListener(OnLikeInterface mOnLikeInterface) {
        this.mOnLike = mOnLikeInterface;
    }

    public interface OnLikeInterface {
        void onLike(String type);
    }
}
