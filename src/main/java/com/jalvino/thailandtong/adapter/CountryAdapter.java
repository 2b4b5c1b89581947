/*
 * Shows one row per continent group, and each row holds a grid of country tiles backed by a
 * GridAdapter. Tapping a tile asks ScenicListManager to fetch that country's scenic list. The
 * success callback registered in the constructor caches the scenics as activated records under the
 * country id, then opens SenicAndStategyActiviy with the country's name and id. Rows with more
 * than six countries show a look-more bar while SMaoApplication.isShowList is true for that row
 * index. GridAdapter reads the same list to cap its grid at six. The last row also carries a link
 * that opens WherePlayActivity.
 */
package com.jalvino.thailandtong.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.SMaoApplication;
import com.jalvino.thailandtong.bean.ActivateScenicBean;
import com.jalvino.thailandtong.bean.response.SenicListBean;
import com.jalvino.thailandtong.bean.response.SingleCountryBean;
import com.jalvino.thailandtong.manager.AcacheManager;
import com.jalvino.thailandtong.manager.ScenicListManager;
import com.jalvino.thailandtong.manager.TransformScenicbean;
import com.jalvino.thailandtong.utils.LogUtil;
import com.jalvino.thailandtong.view.SenicAndStategyActiviy;
import com.calberel.smy_basemodule.ui.activity.WherePlayActivity;
import com.bratetra.basecomponet.common.view.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

public class CountryAdapter extends BaseAdapter
        implements android.view.View.OnClickListener {

    private Context mContext;
    /**
     * Each inner list holds one continent's countries. getView reads element 0 for the heading, so
     * every inner list must be non-empty.
     */
    private List<List<SingleCountryBean>> allLists = new ArrayList<List<SingleCountryBean>>();
    private TransformScenicbean transformScenicbean = new TransformScenicbean();
    private AcacheManager acacheManager;
    private ScenicListManager scenicListManager;


    public CountryAdapter(Context context) {
        mContext = context;
        acacheManager = new AcacheManager(mContext);
        scenicListManager = new ScenicListManager(mContext);
        // Registered once here, so a fetch started from any row's grid reports back through this
        // single callback.
        scenicListManager.setIGetScenicListFromNet(new ScenicListManager.IGetScenicListFromNet() {
            @Override
            public void onSuccess(SingleCountryBean singleCountryBean, SenicListBean senicListBean) {
                Intent intent = new Intent(mContext, SenicAndStategyActiviy.class);
                // The strategy extra is added only when the result reports tips; otherwise it is
                // absent.
                if (senicListBean.getResult().getHas_tips()) {
                    intent.putExtra("strategy", true);
                }
                List<ActivateScenicBean> activateScenicBeans = transformScenicbean
                        .ScenicToActivateList(senicListBean.getResult().getScenics());
                // The records are stored before the activity starts, so the opened screen can read
                // them by the country id.
                acacheManager.setActivatedScenicRecords(singleCountryBean.getId(), activateScenicBeans);
                LogUtil.i("ycc","sssdfasfaccnnn=="+singleCountryBean.getName()+singleCountryBean.getId());
                intent.putExtra("countryName", singleCountryBean.getName());
                intent.putExtra("countryId", singleCountryBean.getId());
                mContext.startActivity(intent);
            }
        });
    }

    public List<List<SingleCountryBean>> getAllLists() {
        return allLists;
    }

    public void setAllLists(List<List<SingleCountryBean>> allLists) {
        this.allLists = allLists;
    }

    @Override
    public int getCount() {
        return allLists.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId both return the row index, not a country list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.table_country_item, null);
            holder.nameTv = convertView.findViewById(R.id.tv_name);
            holder.gridView = convertView.findViewById(R.id.gv_country);
            holder.ll_country_youwant_togo = convertView.findViewById(R.id.ll_country_youwant_togo);
            holder.lookMoreLl = convertView.findViewById(R.id.ll_look_more);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Codes 1 to 5 each set a continent heading. Any other code sets nothing, so a recycled
        // row keeps its previous heading.
        switch (allLists.get(position).get(0).getContinent()) {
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
        }
        // A new GridAdapter is built on every bind. It receives the row index so its getCount can
        // read the same isShowList flag checked below.
        final GridAdapter gridAdapter = new GridAdapter(mContext, allLists.get(position), position);
        holder.gridView.setAdapter(gridAdapter);
        holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                // position is the outer row and position1 is the tile. The grid shows the row's
                // list in order from its start, so position1 indexes that list directly.
                SingleCountryBean singleCountryBean = allLists.get(position).get(position1);
                LogUtil.i("ycc","cccounffttt=="+singleCountryBean.getName()+singleCountryBean.getId());
                scenicListManager.getScenicListFromNet(singleCountryBean,"");
            }
        });
        // isShowList must hold a flag for every row index, or get throws an
        // IndexOutOfBoundsException.
        if (allLists.get(position).size() > 6 && SMaoApplication.isShowList.get(position)) {
            holder.lookMoreLl.setVisibility(View.VISIBLE);
            holder.lookMoreLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setVisibility(View.GONE);
                    // Removing and re-adding at the same index replaces this row's flag with
                    // false. After the refresh, the grid adapter reads false and shows every
                    // country, so a row of 9 countries goes from 6 tiles to 9.
                    SMaoApplication.isShowList.remove(position);
                    SMaoApplication.isShowList.add(position, false);
                    gridAdapter.notifyDataSetChanged();
                }
            });
        } else {
            holder.lookMoreLl.setVisibility(View.GONE);
        }
        // Only the final row shows the WherePlayActivity link. The other rows hide it because a
        // recycled row may have shown it.
        if (position == allLists.size() - 1) {
            holder.ll_country_youwant_togo.setVisibility(View.VISIBLE);
            holder.ll_country_youwant_togo.setOnClickListener(this);
        } else {
            holder.ll_country_youwant_togo.setVisibility(View.GONE);
        }
        return convertView;
    }

    class Holder {

        public NoScrollGridView gridView;
        public TextView nameTv;
        public LinearLayout lookMoreLl;
        public LinearLayout ll_country_youwant_togo;
    }

    @Override
    public void onClick(View v) {
        // Only the last row's link is given this listener, so this id is the only case that can
        // arrive.
        switch (v.getId()) {
            case R.id.ll_country_youwant_togo:
                Intent intent = new Intent(mContext, WherePlayActivity.class);
                mContext.startActivity(intent);
                break;
        }

    }
}
