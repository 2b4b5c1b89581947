package com.calberel.smy_homepage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.request.BaoListDataBean;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Outer list of year groups. Each row shows an optional year header over a nested grid of BaoBean
 * entries built by BaoListNewItemAdapter.
 */
public class BaoListNewAdapter extends BaseQuickAdapter<BaoListDataBean, BaseViewHolder> {
    boolean needMon = true;
    String year = "";
    // Position of the row whose year is held in year, or -1 when it came from setYear.
    int yearPosition = -1;

    boolean fromALL = false ;

    List<Integer> mIds;

    public BaoListNewAdapter() {
        super(R.layout.home_bao_list_new);

    }

    boolean isVip = false ;

    public BaoListNewAdapter(boolean isVip, List<Integer> mIds) {
        super(R.layout.home_bao_list_new);
        this.isVip  = isVip ;

        this.mIds = mIds;
    }

    public void setYear(String year) {
        this.year = year;
        this.yearPosition = -1;
    }

    public void setNeedMon(boolean needMon) {
        this.needMon = needMon;
    }

    @Override
    public void setNewData(@Nullable List<BaoListDataBean> data) {
        super.setNewData(data);
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public List<Integer> getmIds() {
        return mIds;
    }

    public void setmIds(List<Integer> mIds) {
        this.mIds = mIds;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaoListDataBean item) {
        TextView tvYears = helper.getView(R.id.tvYears);
        // year holds either the value given to setYear or the year of the last row bound. A row
        // whose year matches it hides its header, so the same year is not shown twice. A null year
        // always shows the header, and so does the row that stored the year.
        if (year != null && year.equals(item.getYear()) && helper.getAdapterPosition() != yearPosition) {
            tvYears.setVisibility(View.GONE);
        } else {
            tvYears.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tvYears, item.getYear());

        // A fresh inner adapter is made on every bind. It captures isVip, mIds, the login state
        // and this row's position as they are now, so later changes only show after a rebind.
        BaoListNewItemAdapter adapter = new BaoListNewItemAdapter(isVip,mIds,SmuserManager.isLogin(),helper.getAdapterPosition());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setAdapter(adapter);
        // In this mode the header is always hidden and getData_lists() is used as is. A null list
        // leaves the inner grid empty.
        if (fromALL){
            tvYears.setVisibility(View.GONE);
            if (item.getData_lists() != null){
                adapter.setNewData(item.getData_lists());
            }
        }else{
            // Flattens the month groups into one list. With needMon set, each month gets a header
            // entry built from its mon before its items. For example, months with 3 and 2 items
            // give 7 entries with headers and 5 without. getData_list() and each getList() must be
            // non-null here.
            List<BaoBean> listAll = new ArrayList<>();
            for (int i = 0; i < item.getData_list().size(); i++) {
                if (needMon) {
                    listAll.add(new BaoBean(item.getData_list().get(i).getMon()));
                }
                listAll.addAll(item.getData_list().get(i).getList());
            }
            adapter.setNewData(listAll);
            }



        // Only the last row records its year, so the next batch can compare against it.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            year = item.getYear();
            yearPosition = helper.getAdapterPosition();
        }
    }

    public boolean isFromALL() {
        return fromALL;
    }

    public void setFromALL(boolean fromALL) {
        this.fromALL = fromALL;
    }
}
