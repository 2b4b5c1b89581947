/*
 * Binds a course comment row: a circular avatar, the nickname, date and content, only the first
 * reply, and a score drawn as five star images. convert looks up the row's views into shared
 * fields and then calls setData, which draws into whichever row was looked up last. The type and
 * recyclerView passed to the constructor are only stored.
 */
package com.bratetra.course.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratetra.basecomponet.common.bean.CommentBean;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.course.R;

public class CommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    /**
     * These view fields hold the row currently being bound and are replaced on every convert call.
     */
    ImageView iv_headview;
    TextView tv_name;
    TextView tv_time;
    TextView tv_comment;
    TextView tv_reply_content;
    TextView tv_from;
    LinearLayout ll_stars;
    int type;
    Context context;
    RecyclerView recyclerView;


    public CommentAdapter(int type, Context context, RecyclerView recyclerView) {
        super(R.layout.item_course_comment);
        this.type = type;
        this.context = context;
        this.recyclerView = recyclerView;

    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        // The lookups must run before setData, because setData reads these fields instead of
        // taking the holder.
        iv_headview = (ImageView) helper.getView(R.id.iv_headview);
        tv_name = (TextView) helper.getView(R.id.tv_name);
        tv_time = (TextView) helper.getView(R.id.tv_time);
        tv_comment = (TextView) helper.getView(R.id.tv_comment);
        tv_reply_content = (TextView) helper.getView(R.id.tv_reply_content);
        tv_from = (TextView) helper.getView(R.id.tv_from);
        ll_stars = (LinearLayout) helper.getView(R.id.ll_stars);
        setData(item);
    }


    public void setData(CommentBean commentBean) {
        try {
            // A null bean leaves the row untouched. Any exception while filling the row is printed
            // and not rethrown.
            if (commentBean != null) {
                String headview = commentBean.getHead_img();//用户头像
                // With a null avatar URL no image load is started.
                if (headview != null) {
                    ImageLoader.getInstance().displayImage(headview, iv_headview, DisplayImageOption.getCircleImageOptions());
                }

                tv_name.setText(commentBean.getNickname());

                tv_time.setText(commentBean.getCdate());

                tv_comment.setText(commentBean.getContent());

                // Only the first reply is shown. A null or empty reply list hides the reply view.
                if (commentBean.getReply_list() != null && commentBean.getReply_list().size() > 0) {
                    tv_reply_content.setVisibility(View.VISIBLE);
                    tv_reply_content.setText(commentBean.getReply_list().get(0).getContent());
                } else {
                    tv_reply_content.setVisibility(View.GONE);
                }


                ll_stars.setVisibility(View.VISIBLE);
                // Rows are recycled, so the old stars must be removed first; otherwise each bind
                // would add more stars to the same container.
                ll_stars.removeAllViews();

                String level = commentBean.getScore();
                if (level != null) {
                    try {
                        // The score is parsed as a double and truncated. For example, "3.7" gives
                        // 3 yellow and 2 blank stars. A score of 6 gives 6 yellow stars and the
                        // blank loop runs zero times. A non-numeric score throws, is caught, and
                        // leaves the container visible but empty.
                        int li = (int) Double.parseDouble(level);
                        for (int i = 0; i < li; i++) {
                            setStarView(true, ll_stars);
                        }

                        for (int i = 0; i < 5 - li; i++) {
                            setStarView(false, ll_stars);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds one star image sized to its content and appends it to the container, yellow when
     * tun_on is true and blank otherwise.
     */
    private void setStarView(boolean tun_on, ViewGroup ll_stars) {
        int padding = DisplayUtil.dip2px(context, 2);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A left margin of twice the 2dp padding, that is 4dp, spaces the stars apart.
        params.setMargins(padding * 2, 0, 0, 0);

        ImageView imgview = new ImageView(context);
        imgview.setLayoutParams(params);
        if (tun_on) {
            imgview.setImageResource(R.mipmap.icon_star_yellow);
        } else {
            imgview.setImageResource(R.mipmap.icon_star_blank);
        }
        ll_stars.addView(imgview);

    }
}
