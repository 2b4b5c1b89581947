/*
 * One tab of search results. The caller fills the list through passSearchArgument, and
 * onCreateView then builds a RecyclerView in code whose rows are SearchListItem views. The rows
 * are built with the from value and given one result each when bound. getItemCount reads the list
 * at layout time, so passing the results before the view exists lets the first layout show all of
 * them.
 */
package com.calberel.smy_basemodule.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.widght.item.SearchListItem;
import com.bratetra.basecomponet.common.bean.SearchResultItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果的一个分类页：每条结果一行 SearchListItem，点行由它按类型跳转
 */
public class SearchListFragment extends Fragment {

    /**
     * The fragment's own list, whose contents are replaced by passSearchArgument.
     */
    private final List<SearchResultItem> items = new ArrayList<>();
    private String from;

    /**
     * 在显示前传入本分类的结果和搜索来源（如 clock 表示打卡搜索）
     */
    public void passSearchArgument(List<SearchResultItem> items, String from) {
        // Clearing first replaces any earlier results; null leaves the tab empty.
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        this.from = from;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // There is no layout file; the list view is the whole fragment view.
        RecyclerView recyclerView = new RecyclerView(requireActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // from is read when a row is created, so it must be set before the list first lays
                // out.
                SearchListItem item = new SearchListItem(requireActivity(), from);
                item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((SearchListItem) holder.itemView).setData(items.get(position));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        return recyclerView;
    }
}
