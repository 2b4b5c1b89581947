/*
 * List row for one comment under a video, showing the name, avatar, text, time and like count,
 * plus a nested list of replies. Taps become EventBus posts and are not handled here: tapping the
 * text posts a ReplyEvent for this comment, and tapping the like area posts either an event to
 * open the login screen or a CommentEvent with the row position. The from value given at
 * construction goes into both events, and type is passed to the reply adapter. Until setData binds
 * a bean, a tap on the text does nothing, and neither does a like tap from a logged-in user.
 */
package com.calberel.smy_homepage.adapter.item;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberel.smy_basemodule.widght.adapter.VideoReplyListAdapter;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.adapter.VideoCommentListAdapter;
import com.bratetra.basecomponet.common.bean.CommentBean;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.eventbean.CommentEvent;
import com.bratetra.basecomponet.common.eventbean.ReplyEvent;
import com.bratetra.basecomponet.common.utils.AppUtils;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VideoCommentListItem extends LinearLayout {
    private Activity activity;

    public TextView timeTv;
    public TextView upvote_cnt;
    public TextView tv_reply;
    public TextView commentContentTv;
    public TextView nameTv;
    public ImageView headView;
    public LinearLayout reply_layout;
    RecyclerView rv_reply;
    /**
     * Row index copied from the bean in setData and sent with each CommentEvent.
     */
    int position;
    public LinearLayout digg_layout;
    public ImageView iv_digg;
    TextView tvZk;

    View divider_view;
    View divider_view_comicdetail;

    /**
     * Stays -1 unless the second constructor supplies a value.
     */
    int current_index = -1;
    public TextView faverNumTv;
    CommentBean bean;
    int from ;
    int type ;

    VideoCommentListAdapter adapter;

    public VideoCommentListItem(Activity activity, int type, int from, VideoCommentListAdapter adapter) {
        super(activity);
        this.activity = activity;
        this.from = from;
        this.adapter = adapter;
        this.type = type;
        initView();
    }

    public VideoCommentListItem(Activity activity, int type, int from, int current_index,VideoCommentListAdapter adapter) {
        super(activity);
        this.activity = activity;
        this.from = from;
        this.adapter = adapter;
        this.current_index = current_index;
        this.type = type;
        initView();
    }
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.list_item_video_comment, this, true);
        rv_reply = findViewById(R.id.rv_reply);
        tvZk = findViewById(R.id.tvZk);
        divider_view = findViewById(R.id.divider_view);
        divider_view_comicdetail = findViewById(R.id.divider_view_comicdetail);
        upvote_cnt = findViewById(R.id.upvote_cnt);
        nameTv = findViewById(R.id.tv_name);
        headView = findViewById(R.id.iv_headview);
        commentContentTv = findViewById(R.id.tv_comment);
        timeTv = findViewById(R.id.tv_time);
        tv_reply = findViewById(R.id.tv_reply);
        // Posts a ReplyEvent naming this comment by nickname, id and object id, plus from; does
        // nothing while no bean is bound.
        commentContentTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean != null) {
                    ReplyEvent event = new ReplyEvent();
                    event.setNickname(bean.getNickname());
                    event.setReply_comment_id(bean.getId());
                    event.setFrom(from);
                    event.setObj_id(bean.getObj_id());
                    EventBus.getDefault().post(event);
                }
            }
        });
        reply_layout = findViewById(R.id.reply_layout);

        digg_layout = findViewById(R.id.digg_layout);
        iv_digg = findViewById(R.id.iv_digg);
        digg_layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A logged-out user gets an event to open the login screen and no like request.
                if (!SmuserManager.isLogin()) {
                    ActivityEvent activityEvent = new ActivityEvent("open", "LoginActivity");
                    EventBus.getDefault().post(activityEvent);
                    return;
                }
                // When AppUtils.isFastClick() returns false the tap is dropped, so a like is sent
                // only on taps it accepts.
                if (!AppUtils.isFastClick()) {
                    return;
                }
                diggComment();
            }
        });

    }

    /**
     * 用于评论点赞
     */
    private void diggComment() {
        // The animation follows the current is_like: 0 plays the like animation, any other value
        // the cancel animation. The bean is not changed here; the CommentEvent carries it, with
        // position and from, to whatever listener acts on it.
        if (bean != null) {
            if (bean.getIs_like() == 0) {
                iv_digg.setBackgroundResource(R.drawable.animation_dianzan);
                // The cast relies on the resource just set being an animation drawable.
                AnimationDrawable animationDrawable = (AnimationDrawable) iv_digg.getBackground();
                animationDrawable.start();
            } else {
                iv_digg.setBackgroundResource(R.drawable.animation_canceldianzan);
                AnimationDrawable animationDrawable = (AnimationDrawable) iv_digg.getBackground();
                animationDrawable.start();
            }
            CommentEvent event= new CommentEvent();
            event.setPosition(position);
            event.setCommentBean(bean);
            event.setFrom(from);
            EventBus.getDefault().post(event);
        }
    }

    public void setData(CommentBean bean) {

        position=bean.getPosition();
        this.bean = bean;
        nameTv.setText(bean.getNickname());
        // If a lookup here throws, the error is only printed and binding goes on with the avatar,
        // text and replies. An is_like of 0 pairs the dianzan01 icon with text_color_95, and 1
        // pairs dianzan22 with colorPrimary; other values change neither.
        try {
            upvote_cnt.setText(bean.getLike_count()+"");
            switch (bean.getIs_like()){
                case 0:
                    iv_digg.setBackground(activity.getResources().getDrawable(R.mipmap.dianzan01));
                    upvote_cnt.setTextColor(getResources().getColor(R.color.text_color_95));
                    break;
                case 1:
                    iv_digg.setBackground(activity.getResources().getDrawable(R.mipmap.dianzan22));
                    upvote_cnt.setTextColor(getResources().getColor(R.color.colorPrimary));
                    break;
            }

        }catch (Exception e){
            e.printStackTrace();
        }

        // A null avatar URL becomes an empty string, so the image loader is still called for every
        // row.
        String head_img = bean.getHead_img();
        if (head_img == null) {
            head_img = "";
        }
        if (head_img != null) {
            ImageLoader.getInstance().displayImage(head_img, headView, DisplayImageOption.getCircleImageOptions());
        }

        commentContentTv.setText(bean.getContent());
        timeTv.setText(bean.getCdate());

        // A new reply adapter is built on every bind. This local hides the adapter field, and the
        // expand listener below uses this local.
        VideoReplyListAdapter adapter = new VideoReplyListAdapter(activity,type);
        List replyBeanList = bean.getReply_list();

        if (replyBeanList != null && replyBeanList.size() > 0) {
            adapter.setNewData(replyBeanList);
            reply_layout.setVisibility(View.VISIBLE);
            // With more than two replies the row starts collapsed: showAll(-1) plus a label
            // counting the rest, so 5 replies give "展开3条回复". Two or fewer replies hide the toggle.
            if (replyBeanList.size()>2){
                adapter.showAll(-1);
                tvZk.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.calberel.smy_basemodule.R.mipmap.icon_down_arrow, 0);
                tvZk.setText("展开"+(replyBeanList.size()-2)+"条回复");
                tvZk.setVisibility(VISIBLE);
            }else {
                tvZk.setVisibility(GONE);
            }
        } else {
                tvZk.setVisibility(GONE);
            reply_layout.setVisibility(GONE);
        }

        rv_reply.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        rv_reply.setAdapter(adapter);
        tvZk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle state is read from the label text. A label containing "展开" means
                // collapsed, so the tap switches to an up arrow, showAll(0) and "收起"; otherwise it
                // goes back to the down arrow, showAll(-1) and the count label.
                if (tvZk.getText().toString().contains("展开")){
                    Drawable drawable = activity.getResources().getDrawable(com.calberel.smy_basemodule.R.mipmap.icon_up_arrow);
                    // setCompoundDrawables needs explicit bounds, unlike the intrinsic-bounds call
                    // used when the row is first bound.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvZk.setCompoundDrawables(null, null, drawable, null);
                    adapter.showAll(0);
                    tvZk.setText("收起");
                }else {
                    Drawable drawable = activity.getResources().getDrawable(com.calberel.smy_basemodule.R.mipmap.icon_down_arrow);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvZk.setCompoundDrawables(null, null, drawable, null);
                    adapter.showAll(-1);
                    // The count comes again from the bean, giving the same label that was set at
                    // bind time.
                    tvZk.setText("展开"+(bean.getReply_list().size()-2)+"条回复");
                }
            }
        });
    }

}
