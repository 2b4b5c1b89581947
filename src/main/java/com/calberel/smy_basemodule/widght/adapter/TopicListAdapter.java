/*
 * Binds topic cards: a cover image, title, like count, click count and subtitle, plus a row of
 * gold tags rebuilt for each item. Tapping the card opens the topic detail screen through the app
 * router, passing the topic id as the "id" extra. The Context given at construction is used both
 * for routing and for creating tag views.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.common.bean.TopicBean;
import com.bratetra.basecomponet.common.utils.TagUtil;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.List;

public class TopicListAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {

    Context context ;


    public TopicListAdapter(Context context) {
        super(R.layout.item_topic);
        this.context = context ;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TopicBean item) {
        // Cover, title and like-count ids come from the base component's R class and the rest from
        // this module's; item_topic must contain all of them, or getView returns null.
        ImageView iv = helper.getView(com.bratetra.basecomponet.R.id.iv_cover);
        GlideWrapper.loadRounddedCornersImage( item.getHorizontal_img(), iv, 0);

        helper.setText(com.bratetra.basecomponet.R.id.tv_title, item.getTitle());
        helper.setText(com.bratetra.basecomponet.R.id.tv_upvote, item.getLike_count());

        helper.setText(R.id.tv_clicks , item.getClicks());

        helper.setText(R.id.tv_desc, item.getSubtitle());
        // A new listener is set on every bind and replaces the previous one, so a recycled card
        // routes to the id of the item now shown.
        helper.getView(R.id.cardview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AppRouter.getInstance()
                        .build("/video/path/TopicDetailActivity")
                        .withString("id", item.getId())
                        .navigation(context);

            }
        });

        LinearLayout ll_tag = helper.getView(R.id.ll_tag);
        // Clears the tags of the previous item when the row is recycled; without this, tags would
        // pile up across binds.
        ll_tag.removeAllViews();
        List<String> list = item.getTags();
        // A null or empty tag list leaves the row empty; each tag string adds one gold view
        // through TagUtil.
        if(list != null && list.size() > 0){
            for(int i = 0 ; i < list.size() ; i ++){
               TagUtil.setTextViewGold(context , list.get(i) , ll_tag);
            }
        }
    }
}
