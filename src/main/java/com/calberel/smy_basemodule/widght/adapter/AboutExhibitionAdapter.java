/*
 * Fills each exhibition row with a cover image, a name line, a location line, a time line and up
 * to two tags. The cover image is center-cropped and has rounded corners. The type passed to the
 * constructor stays fixed for the adapter's lifetime. Type 1 forces every row's root layout to a
 * 325dp width. Rows are bound entirely in convert, and each call rebuilds the image options and
 * resets tag visibility, so recycled holders show nothing left over from an earlier item.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.entity.HomeExhibitionDto;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;

/**
 * 关于主题展览
 */
public class AboutExhibitionAdapter extends BaseQuickAdapter<HomeExhibitionDto.Exhibition, BaseViewHolder> {
    /**
     * Value 1 gives every row a fixed 325dp width. Any other value keeps the width set in the item
     * layout.
     */
    int type;
    Context context;

    private MainImageLoader imageLoader;
    public AboutExhibitionAdapter(Context context, int type) {
        super(R.layout.item_about_exhibition);
        this.type = type;
        this.context = context;
        imageLoader = new MainImageLoader(context, context.getClass().getName());
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeExhibitionDto.Exhibition item) {
        if (type == 1)
        {
            ConstraintLayout layout_main = helper.getView(R.id.layout_main);
            // The row's existing params are replaced on each bind. The new params use 325dp
            // converted to pixels for the width and wrap the content for the height.
            ViewGroup.LayoutParams layout = new ViewGroup.LayoutParams(DisplayUtil.dip2px(mContext,325),ViewGroup.LayoutParams.WRAP_CONTENT);
            layout_main.setLayoutParams(layout);
        }

        // CenterCrop runs first, then RoundedCorners with a 10dp radius. The image fills the view
        // before its corners are cut. The options are rebuilt on every bind.
        RequestOptions options = new RequestOptions()
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DisplayUtil.dip2px(context,10.0f))));
        Glide.with(context).load(item.getMain_pic()).apply(options).into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.tv_name,item.getName());
        // With no scenic name, only the place is shown. With both values, the line is "place
        // scenic" joined by two spaces, so place "A" and scenic "B" give "A  B". With a scenic
        // name but a null or empty place, only the scenic name is shown.
        if (item.getScenic_name()== null)
        {
            helper.setText(R.id.tv_city,item.getPlace());
        }else
        {
            if (item.getPlace() != null && !item.getPlace().isEmpty())
            {
                helper.setText(R.id.tv_city,item.getPlace()+"  "+item.getScenic_name());
            }else {
                helper.setText(R.id.tv_city,item.getScenic_name());
            }
        }
        // The tag "已结束" is shown unchanged, and "常设" is shown as "常设展". A null tag or any other
        // tag falls back to start and end joined by "-", so start "X" and end "Y" give "X-Y".
        if (item.getTime_tag() != null &&(
                item.getTime_tag().equals("常设")
                        || item.getTime_tag().equals("已结束"))) {
            if (item.getTime_tag().equals("已结束"))
            {
                helper.setText(R.id.tvTime,item.getTime_tag());
            }else {
                helper.setText(R.id.tvTime,"常设展");
            }
        }else {
            helper.setText(R.id.tvTime,item.getStart_time()+"-"+item.getEnd_time());
        }
        TextView tv_tag1 = helper.getView(R.id.tv_tag1);
        TextView tv_tag2 = helper.getView(R.id.tv_tag2);
        // Both tag views are hidden first, so a recycled holder never keeps tags from an earlier
        // item. Only array entries 0 and 1 are shown. Any further entries are skipped by the index
        // checks.
        tv_tag1.setVisibility(View.GONE);
        tv_tag2.setVisibility(View.GONE);
        if (item.getTag() != null) {
            for (int i = 0 ;i < item.getTag().length; i++)
            {
                if (i == 0)
                {
                    tv_tag1.setVisibility(View.VISIBLE);
                    tv_tag1.setText(item.getTag()[i]);
                }else if ( i == 1)
                {
                    tv_tag2.setVisibility(View.VISIBLE);
                    tv_tag2.setText(item.getTag()[i]);
                }
            }

        }

    }
}
