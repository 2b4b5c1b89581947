/*
 * Plain RecyclerView adapter listing GuiderBean entries with name, listener count and an optional
 * short intro. A row tap opens the entry's share card page in WebActivity. The list passed to the
 * constructor is kept by reference, so the caller changes it and must notify the adapter itself.
 */
package com.calberel.smy_basemodule.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.bratetra.basecomponet.common.bean.GuiderBean;
import com.bratetra.basecomponet.common.config.APIURL;

import java.util.List;

public class ShareJJAdapter extends RecyclerView.Adapter<ShareJJAdapter.VH> {
    /**
     * Held by reference from the constructor and read directly by getItemCount and
     * onBindViewHolder.
     */
    public List<GuiderBean> items;

    Activity context;

    public ShareJJAdapter(Activity context, List<GuiderBean> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(VH vh, final int position) {
        vh.tvtitle.setText(items.get(position).getName()); //title
        vh.tvcount.setText("已有" + items.get(position).getListen_cnt() + "人收听");
        // StringUtils.isEmpty treats null and "" alike, so either hides the intro line.
        if (StringUtils.isEmpty(items.get(position).getShort_intro())) {
            vh.tv_city.setVisibility(View.GONE);
        } else {
            vh.tv_city.setVisibility(View.VISIBLE);
            vh.tv_city.setText(items.get(position).getShort_intro());
        }

        vh.cltitem.setOnClickListener(view -> {
            // The position is read at click time rather than captured from onBindViewHolder, so
            // moved rows still open the right entry; NO_POSITION (during removal or a pending
            // layout) is ignored.
            int pos = vh.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // A URL containing "http" is used as is; any other value is treated as a path and
            // prefixed with APIURL.getHost(), e.g. "/card/1" becomes host plus "/card/1".
            String shareUrl = items.get(pos).getShare_card_url().contains("http") ? items.get(pos).getShare_card_url() : APIURL.getHost() + items.get(pos).getShare_card_url();
            WebActivity.open(context, "", shareUrl, WebActivity.OPENTYPE_BOWEN);
        });
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // 把Xml布局转换为View对象
        View view = inflater.inflate(R.layout.item_share_jj_item, parent, false);
        return new VH(view);
    }

    /**
     * Looks up the four views once per inflated row so binding doesn't repeat findViewById.
     */
    public static class VH extends RecyclerView.ViewHolder {


        public final ConstraintLayout cltitem;
        public final TextView tvtitle;
        public final TextView tvcount;
        public final TextView tv_city;

        public VH(View view) {
            super(view);
            cltitem = view.findViewById(R.id.cltitem);
            tvtitle = view.findViewById(R.id.tvtitle);
            tvcount = view.findViewById(R.id.tvcount);
            tv_city = view.findViewById(R.id.tv_city);

        }
    }
}
