/*
 * Shows two ListViews that the search screen fills: scenic names through a plain ArrayAdapter and
 * strategy rows through StategyAdapter. Each adapter wraps a list this fragment owns. The pass
 * methods therefore clear and refill those lists in place and then notify, instead of building new
 * adapters. Tapping a strategy opens it through StategyFragment.actionStart, marked as coming from
 * search.
 */
package com.jalvino.thailandtong.view.discover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bratetra.basecomponet.common.bean.ScenicBean;
import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.adapter.StategyAdapter;
import com.jalvino.thailandtong.bean.response.ActivityEntity;
import com.jalvino.thailandtong.bean.response.SenicListBean;
import com.jalvino.thailandtong.view.StategyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果：上面是搜到的景区，下面是搜到的攻略（由搜索页把结果交进来）
 */
public class SenicAndStategyFragment extends Fragment {

    /**
     * These lists are shared with the adapters built in onCreateView. They must be changed in
     * place and never reassigned, or the adapters would keep showing the old lists.
     */
    private final List<String> senicNames = new ArrayList<>();
    private final List<ActivityEntity> stategys = new ArrayList<>();
    private ArrayAdapter<String> senicAdapter;
    private StategyAdapter stategyAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_senic_and_stategy, container, false);
        senicAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, senicNames);
        ((ListView) view.findViewById(R.id.lv_senic)).setAdapter(senicAdapter);
        stategyAdapter = new StategyAdapter(getActivity(), stategys);
        ListView stategyList = view.findViewById(R.id.lv_stategy);
        stategyList.setAdapter(stategyAdapter);
        // 点开攻略：与攻略列表（StategyFragment.onItemClick）一样，从行的图片取出 ActivityEntity
        stategyList.setOnItemClickListener((parent, row, position, id) -> {
            ActivityEntity ae = (ActivityEntity) row.findViewById(R.id.iv_stategy_bg).getTag();
            // The id is joined to an empty string, so actionStart receives it as text.
            new StategyFragment().actionStart(getActivity(), ae.getName(), ae.getPage_url(), ae.getMain_pic(),
                    ae.getAbout(), StategyFragment.COME_FROM_SEARCH, ae.getIs_fav(), ae.getId() + "");
        });
        return view;
    }

    /**
     * 显示搜到的景区
     */
    public void passSearchSenicArgument(SenicListBean.Result result) {
        senicNames.clear();
        if (result != null && result.getScenics() != null) {
            for (ScenicBean scenic : result.getScenics()) {
                senicNames.add(scenic.getName());
            }
        }
        senicAdapter.notifyDataSetChanged();
    }

    /**
     * 显示搜到的攻略
     */
    public void passSearchStategyArgument(List<ActivityEntity> tips) {
        stategys.clear();
        if (tips != null) {
            stategys.addAll(tips);
        }
        stategyAdapter.notifyDataSetChanged();
    }
}
