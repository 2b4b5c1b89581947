/*
 * Binds ranking cards, each a colored card with a title, a background image, a horizontal list of
 * ranked entries and a styled more button. Colors come as strings on each RankBean and are parsed
 * with Color.parseColor. Tapping any inner entry opens the RankListActivity route with the card's
 * type and id, and logs an analytics event when the type is 0 or 1. When a top color is present,
 * the card also gets a top-to-bottom gradient built from its main color.
 */
package com.calberel.smy_homepage.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.utils.SizeUtils;
import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.common.bean.RankBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class RankListAdapter extends BaseQuickAdapter<RankBean, BaseViewHolder> {
    /**
     * Each inner tap overwrites this with the item's type before the navigation uses it.
     */
    private int mType = 0;

    public RankListAdapter() {
        super(R.layout.home_item_rank_list);
    }

    public RankListAdapter(int type) {
        super(R.layout.home_item_rank_list);
        mType = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, final RankBean item) {
        CardView layout_main = helper.getView(R.id.layout_main);
        // getColor must return a string that Color.parseColor accepts; otherwise this throws and
        // the bind fails.
        layout_main.setCardBackgroundColor(Color.parseColor(item.getColor()));
        helper.setText(R.id.tv_name, item.getName());
        ImageView iv_bg = helper.getView(R.id.iv_bg);
        RecyclerView horizontalRv = helper.getView(R.id.rv_rank_item);
        if (!TextUtils.isEmpty(item.getImg_url())) {
            GlideWrapper.loadImage(item.getImg_url(),iv_bg);
        } else {
            // Clearing the drawable keeps a recycled card from showing the previous item's image.
            iv_bg.setImageDrawable(null);
        }
        final List<RankBean.TitleBean> lists = item.getItems();
        // Clicks on the more button go to whatever item-child click listener the owner sets on
        // this adapter.
        helper.addOnClickListener(R.id.more_tv);
        TextView more_tv = helper.getView(R.id.more_tv);
        if (!TextUtils.isEmpty(item.getFont_color())) {
            helper.setTextColor(R.id.tv_name, Color.parseColor(item.getFont_color()));
            helper.setTextColor(R.id.more_tv, Color.parseColor(item.getFont_color()));
            try {
                GradientDrawable drawable = new GradientDrawable();
                StringBuilder buffer = new StringBuilder(item.getFont_color());
                // Inserting "0f" after the '#' turns "#FF3300" into "#0fFF3300", the same color at
                // alpha 0x0f. A color that already has eight digits becomes invalid, parseColor
                // throws, and the catch leaves the old background in place.
                buffer.insert(1, "0f");//透明度
                drawable.setColor(Color.parseColor(buffer.toString()));
                drawable.setShape(GradientDrawable.RECTANGLE);
                drawable.setCornerRadius(SizeUtils.dp2px(20));
                more_tv.setBackground(drawable);
            } catch (Exception e) {
            }

        }

        // A new inner adapter is created on every bind and filled with this card's entries.
        BaseQuickAdapter<RankBean.TitleBean, BaseViewHolder> rankListItemAdapter = new RankListItemAdapter();
        horizontalRv.setAdapter(rankListItemAdapter);
        rankListItemAdapter.setNewData(lists);
        rankListItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mType = item.getType();
                AppRouter.getInstance()
                        .build("/course/path/RankListActivity")
                        .withInt("from", mType)
                        .withInt("id", item.getId())
                        .navigation();
                if(mType == 0){
                    HashMap<String, String> map = new HashMap<>();
                    map.put("click", "热门课程榜单");
                    MobclickAgent.onEvent(mContext, "xtsy-bd-1", map);
                }else if(mType == 1){
                    HashMap<String, String> map = new HashMap<>();
                    map.put("click", "讲师榜单");
                    MobclickAgent.onEvent(mContext, "xtsy-bd-2", map);
                }
            }

        });

        // Without a top color the gradient step is skipped, and the gradient view's background is
        // cleared.
        if (item.getTop_color()==null||item.getTop_color().equals("")){
           helper.getView(R.id.view_gradient).setBackground(null);
           return;
       }
        // 上边色值需要透明度
        int startColor = Color.parseColor(item.getColor());
        String originColor = item.getColor();
        // For example, "#FF3300" becomes "#50FF3300" with alpha 0x50, while startColor keeps the
        // opaque value. An eight-digit color here makes parseColor throw, and nothing catches it.
        int endColor = Color.parseColor("#50" + originColor.substring(originColor.indexOf("#") + 1));
        ImageView iv_bg_gradient = helper.getView(R.id.view_gradient);
        // The end color is listed first and the orientation is TOP_BOTTOM, so the translucent
        // color sits at the top and the opaque one at the bottom.
        int[] colors = {endColor, startColor};
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColors(colors);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        iv_bg_gradient.setBackground(gradientDrawable);





    }

}
