/*
 * Fills multi-type list rows from ScenicMuseumExhibitionDto items. View types 5 and 6 share the
 * dest_distribute_jq layout, and type 7 uses home_distribute_exhibition. Types 5 and 6 show an
 * image, name, city title, en_name, a point count and a play count, hiding both counts when the
 * point count is "0", and show up to three tags. Type 7 shows the main picture, name, city title,
 * a start-to-end time range and up to two tags. The layout is chosen by the view type that
 * helper.getItemViewType reports.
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

public class  DistributeAdapter extends BaseMultiItemQuickAdapter<ScenicMuseumExhibitionDto
        , BaseViewHolder> {
    Pattern p = Pattern.compile("[a-zA-z]");
    Activity activity;

    public DistributeAdapter(Activity activity) {
        // Starts with an empty list; the addItemType calls below register which layout each view
        // type inflates before any row is bound.
        super(new ArrayList<>());
        this.activity = activity;
        addItemType(5, R.layout.dest_distribute_jq);
        addItemType(6, R.layout.dest_distribute_jq);
        addItemType(7, R.layout.home_distribute_exhibition);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScenicMuseumExhibitionDto item) {
        // tv_tag1 and tv_tag2 are looked up before the switch because both branches use them;
        // tv_tag3 is looked up only in the type 5 and 6 branch.
        TextView tv_tag1 = helper.getView(R.id.tv_tag1);
        TextView tv_tag2 = helper.getView(R.id.tv_tag2);
        switch (helper.getItemViewType()) {
            case 6: //景点和博物馆
            case 5:
            GlideWrapper.loadRounddedCornersImage(item.getImg_url(), helper.getView(R.id.img),3);
            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.tv_city, item.getShow_destination_title());
            helper.setText(R.id.tvTime, item.getEn_name());
                // setGone(id, true) shows a view and false hides it. The check is a string
                // comparison, so "0" hides both counts while "00" shows them.
                if (item.getBpots_cnt().equals("0")){
                    helper.setGone(R.id.tvJjCount,false);
                    helper.setGone(R.id.tv_listner_count,false);
                } else {
                    helper.setGone(R.id.tvJjCount,true);
                    helper.setGone(R.id.tv_listner_count,true);
                }
            helper.setText(R.id.tvJjCount, item.getBpots_cnt() + "个讲解点");
            helper.setText(R.id.tv_listner_count, item.getClicks() + "播放量");
            TextView tv_tag3 = helper.getView(R.id.tv_tag3);
            // Recycled holders may still show tags from an earlier item, so all three are hidden
            // first. The loop then reveals one per tag: two tags show tv_tag1 and tv_tag2, and any
            // tags past the third are ignored.
            tv_tag1.setVisibility(View.GONE);
            tv_tag2.setVisibility(View.GONE);
            tv_tag3.setVisibility(View.GONE);
            // This branch reads getTags, while the type 7 branch below reads getTag.
            if (item.getTags() != null) {
                for (int i = 0; i < item.getTags().length; i++) {
                    if (i == 0) {
                        tv_tag1.setVisibility(View.VISIBLE);
                        tv_tag1.setText(item.getTags()[i]);
                    } else if (i == 1) {
                        tv_tag2.setVisibility(View.VISIBLE);
                        tv_tag2.setText(item.getTags()[i]);
                    } else if (i == 2) {
                        tv_tag3.setVisibility(View.VISIBLE);
                        tv_tag3.setText(item.getTags()[i]);

                    }
                }
            }
            break;
            case 7:
                GlideWrapper.loadRounddedCornersImage(item.getMain_pic(), helper.getView(R.id.img),3);
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_city, item.getShow_destination_title());
                // Builds the time text by joining the start and end times with "-", for example a
                // start of "10:00" and an end of "18:00" give "10:00-18:00".
                helper.setText(R.id.tvTime, item.getStart_time() + "-" + item.getEnd_time());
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
