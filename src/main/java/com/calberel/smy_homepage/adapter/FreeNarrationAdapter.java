/*
 * Shows free narration cards in a plain RecyclerView adapter. Each card is sized to the screen
 * width less 48dp, coloured by its position, and lists up to two scenic entries, each with its own
 * go button. A go button calls jumpToPage, where the card's type picks the destination and the
 * scenic entry supplies the id, recognition data or web address. The list and context come from
 * the constructor, and the card colours depend only on position, not on the data.
 */
package com.calberel.smy_homepage.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_homepage.R;
import com.calberel.uiframework.banner.BannerLayout;
import com.bratetra.basecomponet.common.bean.FreeNarrationBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.narration.ui.activity.AiOcrActivity;

import java.util.List;

public class FreeNarrationAdapter extends RecyclerView.Adapter<FreeNarrationAdapter.MzViewHolder> {
    /**
     * Used for colours, routing and starting activities. Type 3 cards cast it to Activity, so when
     * such cards exist the adapter must be built with an Activity context.
     */
    private Context context;
    private List<FreeNarrationBean> items;


    public FreeNarrationAdapter(Context context, List<FreeNarrationBean> data) {
        this.context = context;
        this.items  = data;
    }

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;


    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the view itself.
        MzViewHolder holder = new MzViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_free_narration, viewGroup, false));
        return holder;
    }


    @Override
    public void onBindViewHolder(MzViewHolder holder, int position) {

        ViewGroup.LayoutParams param = holder.cardview.getLayoutParams();
        // On a 1080px wide screen at density 3, 48dp is 144px, so the card is 936px wide.
        param.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(48);
        holder.cardview.setLayoutParams(param);
        FreeNarrationBean bean = items.get(position);
        GlideWrapper.loadRounddedCornersImage(bean.getUrl(),holder.iv_cover,6);
        // Positions 0 and 1 each get their own background and title colour. Every later position
        // shares a third pair.
        if (position==0){
            holder.iv_bg.setImageResource(R.drawable.common_shape_corner6_ffde88_ffffff);
            holder.tv_title.setTextColor(ContextCompat.getColor(context,R.color.color_BC7709));
        }else if (position==1){
            holder.iv_bg.setImageResource(R.drawable.common_shape_corner6_88ffc0_ffffff);
            holder.tv_title.setTextColor(ContextCompat.getColor(context,R.color.color_179B57));
        }else{
            holder.iv_bg.setImageResource(R.drawable.common_shape_corner6_88d9ff_ffffff);
            holder.tv_title.setTextColor(ContextCompat.getColor(context,R.color.color_0678AD));
        }
        holder.tv_title.setText(bean.getTitle());
        holder.tv_desc.setText(bean.getContent());
        List<FreeNarrationBean.ListItemBean> scenics = bean.getItems();
        // Only the first two scenic entries are shown and any more are ignored. Both slots are
        // cleared first, so a null or short list leaves the missing slot empty with no click action.
        holder.tv_scenic_name1.setText("");
        holder.tv_area.setText("");
        holder.tv_go1.setOnClickListener(null);
        holder.tv_scenic_name2.setText("");
        holder.tv_area2.setText("");
        holder.tv_go2.setOnClickListener(null);
        if (scenics!=null){
            if (scenics.size()>0) {
                holder.tv_scenic_name1.setText(scenics.get(0).getName());
                holder.tv_area.setText(scenics.get(0).getArea());
                holder.tv_go1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpToPage(bean, scenics.get(0));
                    }
                });
            }
            if (scenics.size()>1) {
                holder.tv_scenic_name2.setText(scenics.get(1).getName());
                holder.tv_area2.setText(scenics.get(1).getArea());
                holder.tv_go2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpToPage(bean, scenics.get(1));
                    }
                });
            }
        }

    }

    private void jumpToPage(FreeNarrationBean bean , FreeNarrationBean.ListItemBean item) {
        // Types 1 and 4 route by path with the scenic id, type 2 opens AiOcrActivity, and type 3
        // opens a web page. Any other type does nothing.
        switch (bean.getType()){
            case 1:
                AppRouter.getInstance().build("/narration/path/ScenicDetailActivity")
                        .withString("id",item.getScenic_id()).navigation(context);
                break;
            case 2:
                // Fixed extras are passed: scenic_id "0", an empty scenic_name and where 0, along
                // with the entry's kudan info under "bean".
                Intent intent = new Intent(context, AiOcrActivity.class);
                intent.putExtra("scenic_id", "0");
                intent.putExtra("scenic_name", "");
                intent.putExtra("where", 0);
                intent.putExtra("bean", item.getKudan_info());
                context.startActivity(intent);
                break;
            case 3:
                // This cast requires the adapter's context to be an Activity, or it throws
                // ClassCastException.
                WebActivity.open((Activity)context,"",item.getQj_url(),0);
                break;
            case 4:
                AppRouter.getInstance().build("/narration/path/ListGuideActivity")
                        .withString("id",item.getScenic_id()).navigation(context);
                break;
        }
    }



    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items != null ? items.size() : 0;
    }

    /**
     * Each view is looked up once when the holder is created, so binding never searches the view
     * tree again.
     */
    class MzViewHolder extends RecyclerView.ViewHolder{


        ConstraintLayout cardview;
        ImageView  iv_cover ;
        ImageView  iv_bg ;

        TextView tv_title,tv_desc,tv_area,tv_area2,tv_scenic_name1,tv_scenic_name2,tv_go1,tv_go2;

        public MzViewHolder(View itemView) {

            super(itemView);
            cardview = itemView.findViewById(R.id.cardview);
            iv_cover = itemView.findViewById(R.id.iv_cover);
            iv_bg = itemView.findViewById(R.id.iv_bg);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_desc = itemView.findViewById(R.id.tv_desc);

            tv_area = itemView.findViewById(R.id.tv_area);
            tv_area2 = itemView.findViewById(R.id.tv_area2);
            tv_scenic_name1 = itemView.findViewById(R.id.tv_scenic_name1);
            tv_scenic_name2 = itemView.findViewById(R.id.tv_scenic_name2);
            tv_go1 = itemView.findViewById(R.id.tv_go1);
            tv_go2 = itemView.findViewById(R.id.tv_go2);
        }
    }

}
