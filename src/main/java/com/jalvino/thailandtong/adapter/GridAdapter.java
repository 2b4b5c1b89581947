/*
 * Feeds one continent's countries into a grid of tiles, each showing a picture, a Chinese name and
 * an English name. Its size depends on SMaoApplication.isShowList at the row index it was given.
 * While that flag is true, a list longer than six is cut to its first six; once the flag turns
 * false, the full list is shown.
 */
package com.jalvino.thailandtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.SMaoApplication;
import com.jalvino.thailandtong.bean.response.SingleCountryBean;
import com.jalvino.thailandtong.manager.DisplayImageOptionManager;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class GridAdapter extends BaseAdapter {

    private Context mContext;
    private List<SingleCountryBean> countryList;
    /**
     * Row index in the parent list, used only to look up this row's isShowList flag.
     */
    private int position;

    public GridAdapter(Context context,List<SingleCountryBean> countryList, int position) {
        mContext = context;
        this.countryList = countryList;
        this.position = position;
    }

    @Override
    public int getCount() {
        // With 9 countries and the flag true this returns 6; with the flag false it returns 9.
        // With 5 countries it returns 5, and the flag is never read because the size test
        // short-circuits.
        return countryList.size() > 6&&SMaoApplication.isShowList.get(position) ? 6 : countryList.size();
    }

    @Override
    public Object getItem(int position) {
        // Items and ids are not exposed here; the caller resolves a click from its own list by
        // position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridHolder viewHolder;
        if (convertView == null) {
            viewHolder = new GridHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.viable_country_item, null);
            viewHolder.iv = convertView.findViewById(R.id.iv_country_bg);
            viewHolder.tv = convertView.findViewById(R.id.tv_country_name_zh);
            viewHolder.enName = convertView.findViewById(R.id.tv_country_name_en);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GridHolder) convertView.getTag();
        }
        SingleCountryBean singleCountryBean = countryList.get(position);
        // A fixed image-processing query is appended to the picture URL, which is then loaded with
        // the shared rectangle display options.
        ImageLoader.getInstance().displayImage(singleCountryBean.getPic_url()+"?imageView2/0/w//interlace/1", viewHolder.iv, DisplayImageOptionManager.getRectangleImageOptions());
        viewHolder.tv.setText(singleCountryBean.getName());
        viewHolder.enName.setText(singleCountryBean.getEn_name());
        return convertView;
    }

    class GridHolder {
        public ImageView iv;
        public TextView tv;
        public TextView enName;
    }
}
