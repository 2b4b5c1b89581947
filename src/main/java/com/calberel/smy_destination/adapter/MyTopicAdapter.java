/*
 * Shows a ranked list of topics, each row with a circular header image, a rank number, the content
 * in "#" marks, a listen count and a reply count. Data arrives in pages: setItems appends to the
 * end and notifies only the inserted range, so rows already on screen are not rebound. During
 * binding the first three ranks get their own bold colours, and the icon beside the reply count
 * depends on how many replies the topic has. setNumberSta hides the rank column.
 */
package com.calberel.smy_destination.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberel.smy_basemodule.common.dto.Topic;
import com.calberel.smy_destination.R;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.jalvino.thailandtong.adapter.MyItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MyTopicAdapter extends RecyclerView.Adapter<TopicMyHolder> {

    private List<Topic.Result.Items> items = new ArrayList<>();
    /**
     * When true, each bound row hides its rank number; it is read only in onBindViewHolder, so it
     * affects rows bound after it is set.
     */
    private boolean numberSta = false;
    private Context context;
    private MainImageLoader imageLoader;
    private MyItemClickListener mItemClickListener;

    public MyTopicAdapter(Context context) {
        this.context = context;
        imageLoader = new MainImageLoader(context, context.getClass().getName());
    }

    public void setNumberSta(boolean numberSta) {
        this.numberSta = numberSta;
    }

    public List<Topic.Result.Items> getItems() {
        return items;
    }

    /**
     * Appends rather than replaces: with 10 items already held and 5 passed in, the new ones land
     * at positions 10 to 14 and only that range is announced. A null list throws at addAll.
     */
    public void setItems(List<Topic.Result.Items> list) {
        int start = getItems().size();
        items.addAll(start, list);
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public TopicMyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_topic_item, viewGroup, false);
        return new TopicMyHolder(view, mItemClickListener);
    }

    @Override
    public void onBindViewHolder(TopicMyHolder topicMyHolder, final int position) {
        final Topic.Result.Items items = this.items.get(position);
        ImageLoader.getInstance().displayImage(items.getHeaderimg(), topicMyHolder.imgHead, DisplayImageOption.getCircleImageOptions());
        // The rank is the position plus one, so the first row shows 1.
        topicMyHolder.tvNumber.setText("" + (position + 1));
        topicMyHolder.tvName.setText("#" + items.getContent() + "#");
        topicMyHolder.tvTcount.setText("" + items.getListen_num());
        topicMyHolder.tvPls.setText("" + items.getReply_num());

        if (numberSta) {
            topicMyHolder.tvNumber.setVisibility(View.GONE);
        }

        // Starts from icon_yuyin_hui for zero or negative counts and checks the thresholds from
        // highest down: 1500 replies picks icon_yuyin_hong, 250 icon_yuyin_cheng, 40
        // icon_yuyin_huang and 0 stays on icon_yuyin_hui.
        int idtemp = R.mipmap.icon_yuyin_hui;
        if (items.getReply_num() >= 1000) {
            idtemp = R.mipmap.icon_yuyin_hong;
        } else if (items.getReply_num() >= 100) {
            idtemp = R.mipmap.icon_yuyin_cheng;
        } else if (items.getReply_num() > 0) {
            idtemp = R.mipmap.icon_yuyin_huang;
        }

        // Every branch sets both colour and typeface, so a recycled holder that once showed a
        // top-three rank is reset to grey normal text when bound at a lower position.
        if (position == 0) {
            topicMyHolder.tvNumber.setTextColor(context.getResources().getColor(R.color.color_FFFF5428));
            topicMyHolder.tvNumber.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (position == 1) {
            topicMyHolder.tvNumber.setTextColor(context.getResources().getColor(R.color.color_FFFF9400));
            topicMyHolder.tvNumber.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (position == 2) {
            topicMyHolder.tvNumber.setTextColor(context.getResources().getColor(R.color.color_FFFFCE00));
            topicMyHolder.tvNumber.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            topicMyHolder.tvNumber.setTextColor(context.getResources().getColor(R.color.color_FF8D8D8D));
            topicMyHolder.tvNumber.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        // Drawn at its intrinsic size to the left of the reply count text.
        Drawable drawable = context.getResources().getDrawable(idtemp);
        topicMyHolder.tvPls.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setOnItemClickListener(MyItemClickListener myItemClickListener) {
        this.mItemClickListener = myItemClickListener;
    }

}
