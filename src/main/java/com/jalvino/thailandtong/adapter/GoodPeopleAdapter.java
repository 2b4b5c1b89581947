/*
 * Binds a list of GoodPeople to rows that show a head picture, name, info and intro. Pictures load
 * through a MainImageLoader made for this adapter, and each getView call builds a new row.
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
import com.jalvino.thailandtong.bean.response.GoodPeople;
import com.jalvino.thailandtong.utils.ImageLoader.core.MainImageLoader;

import java.util.List;

public class GoodPeopleAdapter extends BaseAdapter {

    private Context mContext;
    private List<GoodPeople> mGoodPeopleList;
    private MainImageLoader imageLoader;

    public GoodPeopleAdapter(Context mContext, List<GoodPeople> mGoodPeopleList) {
        this.mContext = mContext;
        this.mGoodPeopleList = mGoodPeopleList;
        // The loader is given this class's name alongside the context.
        imageLoader = new MainImageLoader(mContext,this.getClass().getName());
    }

    @Override
    public int getCount() {
        // A null list counts as empty. getView still needs a non-null list for any index it is
        // asked for.
        return mGoodPeopleList == null ? 0 : mGoodPeopleList.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        GoodPeople goodPeople = mGoodPeopleList.get(i);
        // The recycled view argument is ignored, so every call inflates and binds a fresh row.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_good_person, null);
        ImageView ivHead = inflate.findViewById(R.id.iv_head);
        TextView tvName = inflate.findViewById(R.id.tv_name);
        TextView tvAddress = inflate.findViewById(R.id.tv_address);
        TextView tvTalk = inflate.findViewById(R.id.tv_talk);
        imageLoader.displayImage(goodPeople.getHead_pic(),ivHead);
        tvName.setText(goodPeople.getName());
        tvAddress.setText(goodPeople.getInfo());
        tvTalk.setText(goodPeople.getIntro());
        return inflate;
    }
}
