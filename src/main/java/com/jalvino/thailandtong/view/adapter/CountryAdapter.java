/*
 * Shows one row per group of SingleCountryBean lists. Each row is headed by a continent name taken
 * from the continent code of the group's first entry, and the group's members are shown in a grid.
 * Tapping a grid item either posts a TabClickEvent or starts ScenicSpotsActivity. A row with more
 * than six items shows a "look more" control while its flag in SMaoApplication.isShowList is true.
 * Tapping that control sets the flag to false and refreshes the row's grid. The last row also
 * shows a link, handled by this adapter's own onClick, that opens WherePlayActivity. setAllLists
 * only swaps the reference, so callers must refresh the adapter themselves.
 */
package com.jalvino.thailandtong.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvino.thailandtong.SMaoApplication;
import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.config.event.TabClickEvent;
import com.jalvino.thailandtong.bean.response.SingleCountryBean;
import com.jalvino.thailandtong.manager.AcacheManager;
import com.jalvino.thailandtong.manager.ScenicListManager;
import com.jalvino.thailandtong.manager.TransformScenicbean;
import com.calberel.smy_basemodule.ui.activity.WherePlayActivity;
import com.calberel.smy_destination.ui.activity.ScenicSpotsActivity;
import com.jalvino.thailandtong.adapter.GridAdapter;
import com.bratetra.basecomponet.common.view.widget.NoScrollGridView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CountryAdapter extends BaseAdapter implements View.OnClickListener {
    private Activity activity;
    private AcacheManager acacheManager;
    /**
     * Each inner list is one row. getView reads get(0) of every inner list, so no inner list may
     * be empty.
     */
    private List<List<SingleCountryBean>> allLists = new ArrayList<>();
    private TransformScenicbean transformScenicbean = new TransformScenicbean();
    private ScenicListManager scenicListManager;

    public List<List<SingleCountryBean>> getAllLists() {
        return allLists;
    }

    public void setAllLists(List<List<SingleCountryBean>> allLists) {
        this.allLists = allLists;
    }

    public CountryAdapter(Activity activity) {
        this.activity = activity;
        acacheManager = new AcacheManager(this.activity);
    }

    private void umengTJ(String countryName) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("countryName", countryName);
    }

    @Override
    public int getCount() {
        return allLists.size();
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
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(activity).
                inflate(R.layout.table_country_item, null);
            holder.nameTv = convertView.findViewById(R.id.tv_name);
            holder.gridView = convertView.findViewById(R.id.gv_country);
            holder.ll_country_youwant_togo = convertView.findViewById(R.id.ll_country_youwant_togo);
            holder.lookMoreLl = convertView.findViewById(R.id.ll_look_more);
            convertView.setTag(holder);//将Holder存储到convertView中
        } else {
            holder = (Holder) convertView.getTag();//重新获取Holder
        }

        // Codes 0 to 6 map to China, Asia, Europe, the Americas, Africa, Oceania and Antarctica.
        // Any other code leaves whatever text the recycled view already had.
        switch (allLists.get(position).get(0).getContinent()) {
            case 0:
                holder.nameTv.setText("中国");
                break;//表示中国
            case 1:
                holder.nameTv.setText("亚洲");
                break;
            case 2:
                holder.nameTv.setText("欧洲");
                break;
            case 3:
                holder.nameTv.setText("美洲");
                break;
            case 4:
                holder.nameTv.setText("非洲");
                break;
            case 5:
                holder.nameTv.setText("大洋洲");
                break;
            case 6:
                holder.nameTv.setText("南极洲");
                break;
        }
        // A new GridAdapter is built on every bind from the row's group and position. The
        // look-more listener below refreshes this same instance.
        GridAdapter gridAdapter = new GridAdapter(activity, allLists.get(position), position);
        holder.gridView.setAdapter(gridAdapter);
        // The outer position picks the row and position1 picks the tapped cell. For example, row
        // 2, cell 3 reads allLists.get(2).get(3).
        holder.gridView.setOnItemClickListener((parent, view, position1, id) -> {
            SingleCountryBean singleCountryBean = allLists.get(position).get(position1);
            umengTJ(singleCountryBean.getName());
            int level = 0;
            // A level that is null or not numeric throws and is caught, leaving level at 0. Such
            // an item is then treated as level 0 by the branch below.
            try {
                level = Integer.parseInt(singleCountryBean.getLevel());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Destinations are opened by posting a type 4 TabClickEvent with the id as a string.
            // Other entries of level 0 (a country) or 1 (a province) open that place's scenic spots;
            // any other level does nothing.
            if (singleCountryBean.getIs_destination() == 1) {
                TabClickEvent tabClickEvent = new TabClickEvent();
                tabClickEvent.setType(4);
                tabClickEvent.setDestination_city_id(singleCountryBean.getId() + "");
                tabClickEvent.setTitle_name(singleCountryBean.getName());
                EventBus.getDefault().post(tabClickEvent);
            } else {
                Log.e("lu", "level========" + level);
                if (level == 0) {
                    activity.startActivity(new Intent(activity, ScenicSpotsActivity.class).putExtra("city_id", singleCountryBean.getId()));
                } else if (level == 1) {
                    activity.startActivity(new Intent(activity, ScenicSpotsActivity.class).putExtra("city_id", singleCountryBean.getId()));
                }
            }
        });
        // SMaoApplication.isShowList is indexed by row position. It must have an entry for every
        // row, or get(position) throws.
        if (allLists.get(position).size() > 6 && SMaoApplication.isShowList.get(position)) {
            //当是国家模块下的城市数为7个以及7个以上时，第一个城市有“查看更多”按钮
            holder.lookMoreLl.setVisibility(View.VISIBLE);
            holder.lookMoreLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    view.setVisibility(View.GONE);
                    // remove takes the int index here, and add puts false back at the same index.
                    // The list keeps its size, and later rows keep their indexes.
                    SMaoApplication.isShowList.remove(position);
                    SMaoApplication.isShowList.add(position, false);
                    // Only the grid adapter is refreshed; this adapter's rows are not rebound
                    // here.
                    gridAdapter.notifyDataSetChanged();
                }
            });
        } else {
            // Hidden explicitly so that a recycled row that had the control visible does not keep
            // it.
            holder.lookMoreLl.setVisibility(View.GONE);
        }
        // Checked on every bind because rows are recycled. The link shows only on the last row and
        // is hidden on all others.
        if (position == allLists.size() - 1) {
            //如果是最后一个，则加载想去的地方元素
            holder.ll_country_youwant_togo.setVisibility(View.VISIBLE);
            holder.ll_country_youwant_togo.setOnClickListener(this);
        } else {
            holder.ll_country_youwant_togo.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // The want-to-go link is the only view given this listener, and it is set only on the last
        // row in getView.
        switch (v.getId()) {
            case R.id.ll_country_youwant_togo:
                //您想去的地方
                Intent intent = new Intent(activity, WherePlayActivity.class);
                activity.startActivity(intent);
                break;
        }
    }

    class Holder {
        public TextView nameTv;
        public LinearLayout lookMoreLl;
        public NoScrollGridView gridView;
        public LinearLayout ll_country_youwant_togo;
    }

}
