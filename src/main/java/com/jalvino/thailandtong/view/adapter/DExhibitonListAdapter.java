/*
 * Binds ScenicBean rows into a RecyclerView. Each picture is loaded through MainImageLoader, and
 * each row shows a description with its HTML stripped. The adapter owns its list: setList copies
 * the given items into that list and refreshes, and getList returns the same list. iszZL is read
 * at bind time and again at tap time, so a change of mode needs a refresh before rows already on
 * screen show it.
 */
package com.jalvino.thailandtong.view.adapter;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvino.thailandtong.R;
import com.bratetra.basecomponet.common.bean.ScenicBean;
import com.bratetra.narration.ui.activity.ScenicHomeActivity2;
import com.bratetra.narration.ui.activity.ShowActivity;
import com.bratetra.basecomponet.common.utils.HtmlRegexpUtil;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * List of scenic items with two modes. When iszZL is true, each row shows a start–end time range,
 * the writer and a picture that falls back to the main picture, and a tap opens ShowActivity.
 * Otherwise a row shows up to two category tags and a tap opens ScenicHomeActivity2.
 */
public class DExhibitonListAdapter extends RecyclerView.Adapter<DExhibitonListAdapter.ViewHolder> {
    private List<ScenicBean> list = new ArrayList<>();
    private MainImageLoader imageLoader;
    private Activity activity;
    private boolean iszZL = false;

    public DExhibitonListAdapter(Activity activity, String title) {
        this.activity = activity;
        imageLoader = new MainImageLoader(activity, this.getClass().getName());

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.d_exhibitionlist_item, parent, false);
        return new ViewHolder(view);
    }

    public void setIszZL(boolean iszZL) {
        this.iszZL = iszZL;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ScenicBean bean = list.get(position);
        holder.tv_title.setText(bean.getName());
        if (iszZL) {
            // The time range is split across two views, "start-" and "end"; for example, 10:00 and
            // 18:00 show as "10:00-" and "18:00". A null or empty start clears both views, even
            // when an end time exists.
            if (bean.getStart_time() != null && bean.getStart_time().length() > 0) {
                holder.tv_timestar.setText(bean.getStart_time() + "-");
                holder.tv_timeend.setText(bean.getEnd_time());
            } else {
                holder.tv_timestar.setText("");
                holder.tv_timeend.setText("");
            }
        } else {
            holder.tv_timestar.setText("");
            holder.tv_timeend.setText("");
        }

        holder.tv_title.setText(bean.getName());

        // In iszZL mode only a null intro picture falls back to the main picture; an empty string
        // does not. In the other mode the intro picture is used even when it is null.
        String img = "";
        if (iszZL)
            if (bean.getIntro_pic_id() == null)
                img = bean.getMain_pic();
            else
                img = bean.getIntro_pic_id();
        else {
            img = bean.getIntro_pic_id();
        }

        imageLoader.setCustomradiusImage(activity, img, holder.iv_img, 3, 3, 3, 3);

        // The short intro is used first, then the full intro, each with HTML filtered out. An
        // empty short intro falls through to the full intro, and a null full intro clears the
        // text.
        if (bean.getShort_intro() != null && bean.getShort_intro().length() > 0) {
            holder.tv_position.setText(HtmlRegexpUtil.filterHtml(bean.getShort_intro()));
        } else {
            if (bean.getIntro() != null)
                holder.tv_position.setText(HtmlRegexpUtil.filterHtml(bean.getIntro()));
            else
                holder.tv_position.setText("");
        }

        // Both tags are hidden before binding, so a recycled row never keeps tags from an earlier
        // item.
        holder.tv_tag1.setVisibility(View.GONE);
        holder.tv_tag2.setVisibility(View.GONE);
        // In iszZL mode the description just set is overwritten with the writer, so the intro text
        // is visible only in the other mode.
        if (iszZL) {
            holder.tv_position.setText(bean.getWriter());
        } else {
            // Only the first two categories are shown and the rest are ignored. getCate must not
            // return null, or size() throws.
            for (int i = 0; i < bean.getCate().size(); i++) {
                if (i == 0) {
                    holder.tv_tag1.setVisibility(View.VISIBLE);
                    holder.tv_tag1.setText(bean.getCate().get(i).getName());
                }

                if (i == 1) {
                    holder.tv_tag2.setVisibility(View.VISIBLE);
                    holder.tv_tag2.setText(bean.getCate().get(i).getName());
                }
            }
        }


        // Both modes send the id as a string extra named "id"; only the target activity differs.
        holder.itemView.setOnClickListener(view -> {
            if (iszZL) {
                activity.startActivity(new Intent(activity, ShowActivity.class).putExtra("id", bean.getId() + ""));
            } else {
                activity.startActivity(new Intent(activity, ScenicHomeActivity2.class).putExtra("id", bean.getId() + ""));
            }
        });
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public void setList(List<ScenicBean> list) {
        // The items are copied into the adapter's own list instead of keeping the caller's
        // reference, so later changes to the caller's list are not seen. A null argument throws in
        // addAll.
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public List<ScenicBean> getList() {
        return list;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        ImageView iv_img;
        TextView tv_position;
        TextView tv_timestar;
        TextView tv_timeend;
        TextView tv_tag1;
        TextView tv_tag2;
        /**
         * This field hides the inherited itemView and holds the same view.
         */
        View itemView;

        public ViewHolder(View view) {
            super(view);
            itemView = view;
            tv_title = view.findViewById(R.id.tv_title);
            iv_img = view.findViewById(R.id.iv_img);
            tv_position = view.findViewById(R.id.tv_position);
            tv_timestar = view.findViewById(R.id.tv_timestar);
            tv_timeend = view.findViewById(R.id.tv_timeend);
            tv_tag1 = view.findViewById(R.id.tv_tag1);
            tv_tag2 = view.findViewById(R.id.tv_tag2);
        }
    }

}
