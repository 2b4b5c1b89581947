/*
 * Lists the scenic items of one order detail, one row each, with a shortened name, country, city,
 * price and picture. Tapping a row reads the position stored in the row item's tag. It then opens
 * map navigation with decoded centre coordinates when the item's map type is "1", and plane
 * navigation otherwise.
 */
package com.jalvino.thailandtong.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.bean.response.OrderDetailBean;
import com.jalvino.thailandtong.bean.response.OrderDetailObjInfosBean;
import com.jalvino.thailandtong.holder.OrderDetailObjInfosHolder;
import com.jalvino.thailandtong.utils.AMapUtil;
import com.jalvino.thailandtong.utils.ImageLoader.core.MainImageLoader;
import com.jalvino.thailandtong.utils.LogUtil;
import com.jalvino.thailandtong.view.scenicdetails.MapNavigateActivity;
import com.jalvino.thailandtong.view.scenicdetails.PlaneNavigateActivity;

public class OrderDetailObjInfosAdapter extends BaseAdapter implements View.OnClickListener {
    private Context mContext;
    private LayoutInflater inflater;
    private MainImageLoader imageLoader;
    /**
     * When this is null there are zero rows. The other methods read the result, the order and its
     * obj_infos list without a null check.
     */
    private OrderDetailBean detailBean;

    public OrderDetailObjInfosAdapter(Context context, OrderDetailBean srcDBean) {
        mContext = context;
        detailBean = srcDBean;
        inflater = LayoutInflater.from(context);
        imageLoader = new MainImageLoader(context, getClass().getName());

    }

    @Override
    public int getCount() {
        return detailBean == null? 0:detailBean.getResult().getOrder().getObj_infos().size();
    }

    @Override
    public Object getItem(int position) {
        return detailBean.getResult().getOrder().getObj_infos().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the item bean's hashCode.
        return detailBean.getResult().getOrder().getObj_infos().get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderDetailObjInfosHolder myViewHolder = null;
        // View-holder pattern: child views are looked up once per inflated row and reused through
        // the row view's tag.
        if (convertView == null) {
            myViewHolder = new OrderDetailObjInfosHolder();
            convertView = inflater.inflate(R.layout.item_orderdetail, null);
            myViewHolder.detailItem = convertView.findViewById(R.id.detailitem);
            myViewHolder.scenicIv = convertView.findViewById(R.id.iv_scenic_pic);
            myViewHolder.tv_scenic_name = convertView.findViewById(R.id.tv_scenic_name2);
            myViewHolder.tv_scenic_country = convertView.findViewById(R.id.tv_scenic_country);
            myViewHolder.tv_scenic_city = convertView.findViewById(R.id.tv_scenic_city);
            myViewHolder.tv_scenic_price = convertView.findViewById(R.id.tv_scenic_price);
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (OrderDetailObjInfosHolder) convertView.getTag();
        }
        OrderDetailObjInfosBean scenic = detailBean.getResult().getOrder().getObj_infos().get(position);
        String name = scenic.getName();

        // Names longer than 8 characters keep their first 8 and get "..." added, so a 12-character
        // name shows 8 characters plus the ellipsis.
        if (name.length() > 8){
            name = name.substring(0,8) + "...";
        }
        myViewHolder.tv_scenic_name.setText(name);
        // The whole row item is the click target. Its tag is the position that onClick parses back
        // into an index.
        myViewHolder.detailItem.setOnClickListener(this);
        myViewHolder.detailItem.setTag(position);
        myViewHolder.tv_scenic_country.setText(scenic.getCountry_name());
        myViewHolder.tv_scenic_city.setText(scenic.getCity_name());
        // The price is shown exactly as the bean returns it, with no formatting.
        myViewHolder.tv_scenic_price.setText(scenic.getPrice());

        String picurl = scenic.getIntro_pic_id();
        LogUtil.i("ycc","RBase###"+picurl);
        imageLoader.displayImage(picurl,myViewHolder.scenicIv);
        // The picture also gets the position tag but no listener, and onClick handles only
        // detailitem.
        myViewHolder.scenicIv.setTag(position);

        return convertView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.detailitem:
                OrderDetailObjInfosBean scenicBean = detailBean.getResult().getOrder().getObj_infos().get(Integer.parseInt(v.getTag().toString()));
                Intent intent = null;
                // Map type is compared as the string "1" here. The item's obj_id is used both to
                // decode the coordinates and as the scenic_id extra.
                if (scenicBean.getMap_type().equals("1")) {
                    intent = new Intent(mContext, MapNavigateActivity.class);

                    intent.putExtra("center_lat",AMapUtil.decodeCoordinate(scenicBean.getLat(), scenicBean.getCity_id(), scenicBean.getObj_id()));
                    intent.putExtra("center_lng",AMapUtil.decodeCoordinate(scenicBean.getLng(), scenicBean.getCity_id(), scenicBean.getObj_id()));
                } else {
                    intent = new Intent(mContext,PlaneNavigateActivity.class);
                }
                intent.putExtra("scenic_id", scenicBean.getObj_id());
                mContext.startActivity(intent);
                break;
        }
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

}
