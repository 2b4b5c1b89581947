/*
 * Shows one comment row: avatar, name, text, time, upvote state, up to two reply previews and a
 * reply count. It does no network work itself. Each tap (reply, upvote, open all replies, source
 * link, delete) becomes an EventBus post for some subscriber to handle. The constructor inflates
 * the layout and wires the fixed listeners through initView. setData must then bind a bean,
 * because most listeners check or read the bean field. The from code given at construction picks
 * the text format, the background and which extra views appear.
 */
package com.calberel.smy_homepage.adapter.item;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.adapter.FmCommentListAdapter;
import com.bratetra.basecomponet.common.bean.FmCommentItemBean;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.eventbean.CommentEvent;
import com.bratetra.basecomponet.common.eventbean.DeleteCommentEvent;
import com.bratetra.basecomponet.common.eventbean.PaintingClickEvent2;
import com.bratetra.basecomponet.common.eventbean.ReplyEvent;
import com.bratetra.basecomponet.common.utils.AppUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CommentListItem extends LinearLayout {

    public ImageView headView;
    public TextView nameTv;
    public TextView commentContentTv;
    public TextView timeTv;
    public TextView faverNumTv;

    public TextView tv_reply1;
    public TextView tv_reply2;
    public TextView tv_reply;
    public LinearLayout reply_layout;
    public LinearLayout digg_layout;
    public TextView tv_reply_count;

    public TextView upvote_cnt;
    public ImageView iv_digg;

    public TextView tv_from;
    TextView tv_delete;

    LinearLayout layout_allreply;
    View divider_view;
    View divider_view_comicdetail;
    FmCommentItemBean bean;
    /**
     * Taken from bean.getPosition() in setData. On screen 5, index 0 is treated as the main
     * comment: its divider shows and its text is not prefixed by setContentText's screen-5 branch.
     */
    int position;
    /**
     * Screen code from the adapter. Values 1, 2, 4, 5, 7, 8 and 13 are checked below, and it is
     * copied into the reply, upvote, delete and painting events posted here.
     */
    int from;
    FmCommentListAdapter adapter;
    /**
     * Stays -1 unless the five-argument constructor sets it; only 0 makes the delete button
     * visible.
     */
    int current_index=-1;

    private Activity activity;

    public CommentListItem(Activity activity, int position, int from ,FmCommentListAdapter adapter) {
        super(activity);
        this.activity = activity;
        this.from=from;
        this.adapter = adapter;
        initView();
    }

    public CommentListItem(Activity activity,int position,int from,int current_index ,FmCommentListAdapter adapter) {
        super(activity);
        this.activity = activity;
        this.from=from;
        this.adapter = adapter;
        this.current_index = current_index;
        initView();
    }

    private void initView() {
        // attachToRoot is true, so the layout's views become children of this item and the
        // findViewById calls below search only this row.
        LayoutInflater.from(getContext()).inflate(R.layout.list_item_comment, this, true);

        tv_delete=findViewById(R.id.tv_delete);
        divider_view=findViewById(R.id.divider_view);
        divider_view_comicdetail=findViewById(R.id.divider_view_comicdetail);
        nameTv = findViewById(R.id.tv_name);
        headView = findViewById(R.id.iv_headview);
        commentContentTv = findViewById(R.id.tv_comment);
        timeTv = findViewById(R.id.tv_time);
        tv_reply = findViewById(R.id.tv_reply);
        // Replying to the main comment also sends obj_id and main_obj_type_id, which the two
        // preview-reply events below do not set.
        tv_reply.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean != null) {
                    ReplyEvent event = new ReplyEvent();
                    event.setNickname(bean.getNickname());
                    event.setReply_comment_id(bean.getId());
                    event.setFrom(from);
                    event.setObj_id(String.valueOf(bean.getObj_id()));
                    event.setMain_obj_type_id(bean.getMain_obj_type_id());
                    EventBus.getDefault().post(event);
                }
            }
        });

        reply_layout = findViewById(R.id.reply_layout);
        tv_reply1 = findViewById(R.id.tv_reply1);
        tv_reply2 = findViewById(R.id.tv_reply2);
        // Each preview row replies to the reply it displays; the size checks stop a tap from
        // indexing past a list shorter than the row suggests.
        tv_reply1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean != null) {
                    ArrayList<FmCommentItemBean>replys=bean.getReplys();
                    if (replys != null && replys.size() > 0) {
                        ReplyEvent event = new ReplyEvent();
                        event.setNickname(replys.get(0).getNickname());
                        event.setReply_comment_id(replys.get(0).getId());
                        event.setFrom(from);
                        EventBus.getDefault().post(event);
                    }
                }

            }
        });

        tv_reply2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean != null) {
                    ArrayList<FmCommentItemBean>replys=bean.getReplys();
                    if (replys != null && replys.size() > 1) {
                        ReplyEvent event = new ReplyEvent();
                        event.setNickname(replys.get(1).getNickname());
                        event.setReply_comment_id(replys.get(1).getId());
                        event.setFrom(from);
                        EventBus.getDefault().post(event);
                    }
                }
            }
        });
        layout_allreply = findViewById(R.id.layout_allreply);
        tv_reply_count = findViewById(R.id.tv_reply_count);

        upvote_cnt = findViewById(R.id.upvote_cnt);
        digg_layout = findViewById(R.id.digg_layout);

        iv_digg = findViewById(R.id.iv_digg);
        digg_layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logged-out users get a request to open LoginActivity instead of an upvote.
                if (!SmuserManager.isLogin()) {
                    ActivityEvent activityEvent = new ActivityEvent("open", "LoginActivity");
                    EventBus.getDefault().post(activityEvent);
                } else {
                    // When AppUtils.isFastClick returns false the handler returns here, so neither
                    // the animation nor the CommentEvent happens.
                    if (!AppUtils.isFastClick()) {
                        return;
                    }
                    diggComment();
                }
            }
        });
        tv_from=findViewById(R.id.tv_from);
        layout_allreply=findViewById(R.id.layout_allreply);
        // Opens the full reply thread with the bean attached as is, which is null if setData has
        // not run yet.
        layout_allreply.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityEvent activityEvent=new ActivityEvent("open","CommentDetailActivity");
                activityEvent.setObject(bean);
                EventBus.getDefault().post(activityEvent);
            }
        });
    }

    /**
     * Plays the like animation when is_upvote is 0 and the cancel animation otherwise, then posts
     * position, bean and from in a CommentEvent. The item does not change is_upvote or the count
     * itself, so the icon and number change only when setData runs again with an updated bean.
     */
    private void diggComment() {
        if (bean != null) {
            if (bean.getIs_upvote() == 0) {
                iv_digg.setBackgroundResource(R.drawable.animation_dianzan);
                // The cast holds because the resource just installed by setBackgroundResource is
                // an animation drawable.
                AnimationDrawable digg_animation = (AnimationDrawable) iv_digg.getBackground();
                digg_animation.start();
            } else {
                iv_digg.setBackgroundResource(R.drawable.animation_canceldianzan);
                AnimationDrawable digg_animation = (AnimationDrawable) iv_digg.getBackground();
                digg_animation.start();
            }
            CommentEvent event = new CommentEvent();
            event.setPosition(position);
            event.setBean(bean);
            event.setFrom(from);

            EventBus.getDefault().post(event);
        }
    }

    /**
     * Rebinds every view from the bean and may run many times on the same item, so most branches
     * set visibility both ways instead of relying on the inflated defaults. The branches run in
     * order, so later screen checks (13, then 5) override earlier visibility and background
     * choices.
     */
    public void setData(final FmCommentItemBean bean) {
        // bean must not be null: its position is read before anything else.
        this.position=bean.getPosition();
        this.bean = bean;
        nameTv.setText(bean.getNickname());
        upvote_cnt.setText(bean.getUpvote_cnt());

        int is_upvote = bean.getIs_upvote();
        // Only 0 and 1 are handled; any other value keeps the icon and colour from the previous
        // bind.
        if (is_upvote == 0) {
            iv_digg.setBackground(activity.getResources().getDrawable(R.mipmap.dianzan01));
            upvote_cnt.setTextColor(getResources().getColor(R.color.text_color_95));
        } else if (is_upvote == 1) {
            iv_digg.setBackground(activity.getResources().getDrawable(R.mipmap.dianzan22));
            upvote_cnt.setTextColor(getResources().getColor(R.color.colorPrimary));
        }

        String headImg = bean.getHeaderimg();
        // A null URL becomes an empty string so the loader is still called for this view on every
        // bind.
        if (headImg == null) {
            headImg = "";
        }
        if (headImg != null) {
            DisplayImageOptions option = DisplayImageOption.getCircleImageOptions();
            ImageLoader.getInstance().displayImage(headImg, headView, option);
        }
        setContentText(commentContentTv, bean);
        timeTv.setText(bean.getCdate());

        ArrayList<FmCommentItemBean> reply_beans = bean.getReplys();
        // For example, 5 replies show both preview rows, the text 共5条回复 and the all-replies link,
        // while 2 replies show both rows and hide the link.
        if (reply_beans != null&&reply_beans.size() > 0) {
            reply_layout.setVisibility(VISIBLE);
            setReplyText(tv_reply1, bean.getReplys().get(0), bean);

            if (reply_beans.size() > 1) {
                tv_reply2.setVisibility(VISIBLE);
                setReplyText(tv_reply2, bean.getReplys().get(1), bean);
            } else {
                tv_reply2.setVisibility(GONE);
            }
            tv_reply_count.setText("共"+reply_beans.size() + "条回复");

            if (reply_beans.size() <= 2) {
                layout_allreply.setVisibility(GONE);
                Log.e("lu","1111====");
            } else {
                layout_allreply.setVisibility(VISIBLE);
            }

        } else {
            reply_layout.setVisibility(GONE);
        }

        // Screens 7 and 8 show a source line and hide the all-replies link, overriding the
        // reply-count branch above.
        if (from==7||from==8){
            reply_layout.setBackgroundResource(R.drawable.bg_mine_reply);
            tv_from.setVisibility(VISIBLE);
            layout_allreply.setVisibility(GONE);
            if (bean.getSubject()!=null){
                tv_from.setText("来源："+bean.getSubject().getObj_title());
            }
            tv_from.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only main_obj_type_id 3 acts, opening a web page with the subject's title
                    // and URL; 1 and every other value do nothing.
                    if (!bean.getMain_obj_type_id().equals("1")){
                        if (bean.getMain_obj_type_id().equals("3")){
                            FmCommentItemBean.Subject subject=bean.getSubject();
                            if (subject!=null){
                                ActivityEvent activityEvent=new ActivityEvent("open","Web2Activity");
                                activityEvent.setParam1(subject.getObj_title());
                                activityEvent.setParam2(subject.getUrl());
                                EventBus.getDefault().post(activityEvent);
                            }
                        }
                    }

                }
            });
        }else {
            tv_from.setVisibility(GONE);
            reply_layout.setBackgroundResource(R.color.bg_reply);
        }
        // Runs after the 7/8 else branch, so its background replaces bg_reply. The label uses the
        // bean's own obj_title and is set only when a subject exists. A tap posts the object id as
        // a PaintingClickEvent2.
        if (from==13){
            reply_layout.setBackgroundResource(R.drawable.bg_mine_reply);
            tv_from.setVisibility(VISIBLE);
            layout_allreply.setVisibility(GONE);
            if (bean.getSubject()!=null){
                tv_from.setText("来源："+bean.getObj_title());
            }
            tv_from.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                    PaintingClickEvent2 paintingClickEvent2 = new PaintingClickEvent2();
                    paintingClickEvent2.setId(String.valueOf(bean.getObj_id()));
                    paintingClickEvent2.setFrom(from);
                    EventBus.getDefault().post(paintingClickEvent2);
                }
            });
        }


        // On screen 5 reply previews are hidden, and the comic-detail divider shows only above
        // position 0.
        if(from==5){
            reply_layout.setVisibility(GONE);
            XLog.e("position===",position+":"+bean.getContent());
            if(position==0){
                divider_view_comicdetail.setVisibility(VISIBLE);
            }else{
                divider_view_comicdetail.setVisibility(GONE);
            }
        }

        //删除评论按钮
        if(current_index==0){
            tv_delete.setVisibility(VISIBLE);
        }else{
            tv_delete.setVisibility(GONE);
        }

        // The listener is set whether or not the button is visible; it posts the comment id and
        // from so a subscriber can delete it.
        tv_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                DeleteCommentEvent deleteCommentEvent=new DeleteCommentEvent();
                deleteCommentEvent.setId(bean.getId());
                deleteCommentEvent.setFrom(from);
                EventBus.getDefault().post(deleteCommentEvent);
            }
        });

    }

    /**
     * Screens 1, 2 and 4 always show plain content. On screen 5 a non-first comment gets the 回复
     * prefix only when it answers something other than the adapter's first comment. Every other
     * case, including position 0 on screen 5, uses the prefix only when obj_type_id is 5, so
     * obj_type_id must be non-null there.
     */
    private void setContentText(TextView textView, FmCommentItemBean bean) {
        if (from == 2 || from == 1 || from == 4) {
            textView.setText(bean.getContent());
        } else if (from==5 && position != 0) {
            if (adapter != null && adapter.getFmCommentItemBeans().size() > 0) {
                FmCommentItemBean fmCommentItemBean = adapter.getFmCommentItemBeans().get(0);
                if (bean.getReply_comment_id().equals(fmCommentItemBean.getId())) {
                    textView.setText(bean.getContent());
                } else {
                    String nickName = bean.getObj_nickname() == null ? "" : bean.getObj_nickname();
                    String content = "回复" + nickName + ":" + bean.getContent();
                    SpannableStringBuilder ssb = new SpannableStringBuilder(content);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.colorPrimary));
                    // The span starts at 2 because 回复 is two characters. For nickname "Ann" it
                    // colours characters 2 to 4, the name only, leaving the colon plain.
                    ssb.setSpan(foregroundColorSpan, 2, 2 + nickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(ssb);
                }
            } else {
                textView.setText(bean.getContent());
            }
        } else if (bean.getObj_type_id().equals("5")) {
            String nickName = "";
            if (bean.getObj_nickname() == null) {
                nickName = "";
            } else {
                nickName = bean.getObj_nickname();
            }
            String content = "回复" + nickName + ":" + bean.getContent();
            SpannableStringBuilder ssb = new SpannableStringBuilder(content);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.colorPrimary));
            ssb.setSpan(foregroundColorSpan, 2, 2 + nickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(ssb);
        } else {
            textView.setText(bean.getContent());
        }
    }

    /**
     * Formats a preview as "author:content" when the reply answers the main comment directly or
     * obj_type_id is 1 or 3. Otherwise it uses "author回复target:content". The author name is always
     * coloured, and the target name is also coloured in the second form.
     */
    private void setReplyText(TextView textView, FmCommentItemBean bean, FmCommentItemBean commentBean) {

        boolean is_reply2 = false;
        String nickName = bean.getObj_nickname();
        String content;
        if (bean.getReply_comment_id().equals(commentBean.getId())
                || bean.getObj_type_id().equals("1") || bean.getObj_type_id().equals("3")) {
            is_reply2 = false;
            content = bean.getNickname() + ":" + bean.getContent();
        } else {
            is_reply2 = true;
            content = bean.getNickname() + "回复" + nickName + ":" + bean.getContent();
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.colorPrimary));
        ssb.setSpan(foregroundColorSpan, 0, bean.getNickname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (is_reply2) {
            // The target name follows the author name and the two characters of "回复".
            int start = bean.getNickname().length() + 2;
            // For example, author "Bo" and target "Ann" give "Bo回复Ann:…" with start 4 and a span
            // over characters 4 to 6.
            ssb.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.colorPrimary)),
                    start, start + nickName.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        textView.setText(ssb);
    }
}
