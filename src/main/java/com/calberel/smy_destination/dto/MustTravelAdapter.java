/*
 * Fills multi-type list rows from ScenicMuseumExhibitionDto items in the same way as
 * DistributeAdapter, but with its own layouts: dest_must_travel_jq for types 5 and 6, and
 * home_head_exhibition_item2 for type 7. Types 5 and 6 always show the point count followed by "个"
 * and the raw click count, and show up to three tags. Type 7 shows the main picture, name, city
 * title, the time tag text and up to two tags. Both branches read tags from getTag.
 */
package com.calberel.smy_destination.dto;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_destination.R;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class MustTravelAdapter extends BaseMultiItemQuickAdapter<ScenicMuseumExhibitionDto
        , BaseViewHolder> {
    Pattern p = Pattern.compile("[a-zA-z]");
    Activity activity;

    public MustTravelAdapter(Activity activity) {
        super(new ArrayList<>());
        this.activity = activity;
        // Types 5 and 6 share one layout, so one branch of convert serves both.
        addItemType(5, R.layout.dest_must_travel_jq);
        addItemType(6, R.layout.dest_must_travel_jq);
        addItemType(7, R.layout.home_head_exhibition_item2);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScenicMuseumExhibitionDto item) {
        TextView tv_tag1 = helper.getView(R.id.tv_tag1);
        TextView tv_tag2 = helper.getView(R.id.tv_tag2);
        switch (helper.getItemViewType()) {
            case 6: //景点和博物馆
            case 5:

                GlideWrapper.loadRounddedCornersImage(item.getImg_url(), helper.getView(R.id.img),3);
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_city, item.getShow_destination_title());
                helper.setText(R.id.tvTime, item.getEn_name());
                // The counts here are never hidden, so a point count of "0" shows as "0个".
                helper.setText(R.id.tvJjCount, item.getBpots_cnt() + "个");
                helper.setText(R.id.tv_listner_count, item.getClicks());

                TextView tv_tag3 = helper.getView(R.id.tv_tag3);
                // Recycled holders may still show tags from an earlier item, so all tags are
                // hidden before the loop reveals one per entry. Entries past the third are
                // ignored.
                tv_tag1.setVisibility(View.GONE);
                tv_tag2.setVisibility(View.GONE);
                tv_tag3.setVisibility(View.GONE);
                if (item.getTag() != null) {
                    for (int i = 0; i < item.getTag().length; i++) {
                        if (i == 0) {
                            tv_tag1.setVisibility(View.VISIBLE);
                            tv_tag1.setText(item.getTag()[i]);
                        } else if (i == 1) {
                            tv_tag2.setVisibility(View.VISIBLE);
                            tv_tag2.setText(item.getTag()[i]);
                        } else if (i == 2) {
                            tv_tag3.setVisibility(View.VISIBLE);
                            tv_tag3.setText(item.getTag()[i]);

                        }
                    }
                }
                break;
            case 7:
                GlideWrapper.loadRounddedCornersImage(item.getMain_pic(), helper.getView(R.id.img),3);
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_city, item.getShow_destination_title());
                // Shows the time tag string as it is, without building a start-to-end range.
                helper.setText(R.id.tvTime, item.getTime_tag());
                // Looks up the same views that were fetched before the switch.
                tv_tag1 = helper.getView(R.id.tv_tag1);
                tv_tag2 = helper.getView(R.id.tv_tag2);
                tv_tag1.setVisibility(View.GONE);
                tv_tag2.setVisibility(View.GONE);
                if (item.getTag() != null) {
                    for (int i = 0; i < item.getTag().length; i++) {
                        if (i == 0) {
                            tv_tag1.setVisibility(View.VISIBLE);
                            tv_tag1.setText(item.getTag()[i]);
                        } else if (i == 1) {
                            tv_tag2.setVisibility(View.VISIBLE);
                            tv_tag2.setText(item.getTag()[i]);

                        }
                    }
                }
                break;
        }
    }


}
