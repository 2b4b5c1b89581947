/*
 * Feeds an AdapterView with scenic spot rows using the convertView recycling pattern: the first
 * inflation looks up every child view once and stores them in the view's tag, and later calls
 * reuse that holder. Each bind rewrites the click listener, tags, texts and visibility, so a
 * recycled row does not show the previous spot's data. Tapping a row opens the scenic home route
 * with the spot's id.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.common.bean.ScenicBean;
import com.bratetra.basecomponet.common.utils.TagUtil;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.List;

public class DestinationCityAdapter extends ArrayAdapter<ScenicBean> {
    /**
     * Kept for the TagUtil calls; the same context is also handed to the ArrayAdapter superclass.
     */
    private Context mC;

    public DestinationCityAdapter(@NonNull Context context, @NonNull List<ScenicBean> objects) {
        super(context, R.layout.home_hot_scenic_item, objects);
        mC = context;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Fetched before the view branch so the click listener below can capture it.
        final ScenicBean item = getItem(position);

        // No view to reuse: inflate without attaching, since the AdapterView adds the row itself,
        // and store the holder as the view's tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.home_hot_scenic_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.layout_main = convertView.findViewById(R.id.layout_main);
            viewHolder.img = (ImageView) convertView.findViewById(R.id.img);
            viewHolder.ll_tag = (LinearLayout) convertView.findViewById(R.id.ll_tag);
            viewHolder.tv_city = (TextView) convertView.findViewById(R.id.tv_city);
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tv_name_en = (TextView) convertView.findViewById(R.id.tv_name_en);
            viewHolder.tv_buyer_count = (TextView) convertView.findViewById(R.id.tv_buyer_count);
            viewHolder.tv_listner_count = (TextView) convertView.findViewById(R.id.tv_listner_count);
            viewHolder.tv_buyer_count2 = (TextView) convertView.findViewById(R.id.tv_buyer_count2);
            viewHolder.tv_listner_count2 = (TextView) convertView.findViewById(R.id.tv_listner_count2);
            viewHolder.tv_count_explain = (TextView) convertView.findViewById(R.id.tv_count_explain);
            viewHolder.tv_explain = (TextView) convertView.findViewById(R.id.tv_explain);
            viewHolder.tvVR = convertView.findViewById(R.id.tvVR);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The listener is replaced on every bind so it always refers to the item now shown in this
        // row.
        viewHolder.layout_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is turned into a string with + "" because the route extra is a string.
                AppRouter.getInstance()
                        .build("/narration/path/ScenicHomeActivity2")
                        .withString("id", item.getId()+"")
                        .navigation();
            }
        });

        // Any exception from image loading is swallowed, so the text fields below are still bound.
        try {
            GlideWrapper.loadRounddedCornersImage(item.getImg_url(), viewHolder.img, 5);
        }catch (Exception e){}

        viewHolder.tv_name.setText(item.getName());
        viewHolder.tv_name_en.setText(item.getEn_name());

        // Buyer views are forced visible on every bind, so a zero count still shows as "0个".
        viewHolder.tv_buyer_count.setVisibility(View.VISIBLE);
        viewHolder.tv_buyer_count.setText(item.getBpots_cnt() + "个");

        viewHolder.tv_listner_count.setVisibility(View.VISIBLE);
        viewHolder.tv_buyer_count2.setVisibility(View.VISIBLE);
        viewHolder.tv_listner_count2.setVisibility(View.VISIBLE);

        // INVISIBLE hides the explanation text but keeps its space in the row layout.
        viewHolder.tv_explain.setVisibility(View.INVISIBLE);

        viewHolder.tv_count_explain.setText(item.getClicks());

        // Old tag views are cleared first; without this a recycled row would keep the previous
        // spot's tags and add the new ones after them.
        viewHolder.ll_tag.removeAllViews();
        List<String> tags = item.getTags();
        if (tags != null && tags.size() > 0) {
            for (int i = 0; i < tags.size(); i++) {
                TagUtil.setTextViewGold(mC, tags.get(i), viewHolder.ll_tag);
            }
        }

        // Only 0 hides the VR badge; any other value shows it.
        if(item.getIs_vr() == 0){
            viewHolder.tvVR.setVisibility(View.GONE);
        }else {
            viewHolder.tvVR.setVisibility(View.VISIBLE);
        }

        viewHolder.tv_city.setText(item.getShow_destination_title());

        return convertView;
    }

    private class ViewHolder {
        ConstraintLayout layout_main;
        TextView tv_name;
        TextView tv_city;
        TextView tv_name_en;
        TextView tv_buyer_count;
        TextView tv_listner_count;
        TextView tv_buyer_count2;
        TextView tv_listner_count2;
        TextView tv_count_explain;
        TextView tv_explain;
        LinearLayout ll_tag;
        ImageView img;
        TextView tvVR;
    }
}
