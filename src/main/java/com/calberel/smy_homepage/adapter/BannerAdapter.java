/*
 * Feeds a banner RecyclerView from a list of Ad_info entries: each item inflates item_image, loads
 * the entry's image URL into the ImageView and passes clicks, with the list index, to an optional
 * BannerLayout listener. On every bind the card behind the image is resized from the shared screen
 * width. The item count comes from urlList, so a null or empty list shows nothing.
 */
package com.calberel.smy_homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.entity.Ad_info;
import com.calberel.smy_homepage.R;
import com.calberel.uiframework.banner.BannerLayout;
import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.MzViewHolder> {
    private List<Ad_info> urlList;
    /**
     * This listener is optional, and clicks are dropped while it is null. It can be set after
     * binding, because the click handler reads the field at click time.
     */
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;
    private Context context;
    public BannerAdapter(Context context,List<Ad_info> urlList) {
        this.context = context;
        this.urlList = urlList;
    }

    public BannerAdapter(List<String> mPicList) {
    }

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MzViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(MzViewHolder holder, int position) {
        if (urlList == null || urlList.isEmpty()) {
            return;
        }
        // Maps the adapter position onto the list, so position 5 with 3 entries gives index 2. It
        // is final so the click handler can capture it.
        final int index = position % urlList.size();
        String url = urlList.get(index).getImg_url();
        ImageView img=holder.imageView;
        GlideWrapper.loadImage(url,img);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBannerItemClickListener != null) {
                    onBannerItemClickListener.onItemClick(index);
                }
            }
        });
        final CardView cardview=holder.cardview;
        // The layout params are changed in place and then set back, so the card's size is applied
        // again on each bind.
        ViewGroup.LayoutParams linearParams = cardview.getLayoutParams();
        // 宽度为屏幕宽度减去两侧各 40dp，高度为宽度的一半
        int width_view= BaseComponetContext.mScreenWidth- DisplayUtil.dip2px(BaseApplicationOld.app,40.0F)*2;
        // For example, if 40dp comes to 120px on a 1080px screen, the width is 840 and the height
        // is 420.
        int height_view=width_view/2;
        linearParams.width=width_view;
        linearParams.height =height_view;
        cardview.setLayoutParams(linearParams);
    }

    @Override
    public int getItemCount() {
        return urlList != null ? urlList.size() : 0;
    }

    class MzViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        CardView cardview;

        MzViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            cardview = itemView.findViewById(R.id.cardview);

        }
    }
}
