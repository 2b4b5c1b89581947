/*
 * Shows plant recognition results in a RecyclerView, one item_recognize_result row per
 * RecognizePlantResultBean, with its name in tv_title and its description in tv_scenic_name.
 * setResultItemBeen replaces the list and redraws. The ViewHolder looks the two text views up
 * once, so binding only sets text.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.RecognizePlantResultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 识图结果（植物）横向列表：每项显示名称与简介
 */
public class PlantAdapter extends RecyclerView.Adapter<PlantAdapter.ViewHolder> {
    private Activity mContext;
    private List<RecognizePlantResultBean> resultItemBeen = new ArrayList<>();

    public PlantAdapter(Activity context) {
        this.mContext = context;
    }

    public void setResultItemBeen(List<RecognizePlantResultBean> resultItemBeen) {
        // Null becomes an empty list, which keeps getItemCount at 0 instead of failing.
        this.resultItemBeen = resultItemBeen == null ? new ArrayList<RecognizePlantResultBean>() : resultItemBeen;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against parent without attaching, so the view gets the parent's layout params
        // and RecyclerView adds it itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_recognize_result, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RecognizePlantResultBean bean = resultItemBeen.get(position);
        holder.tv_title.setText(bean.getName());
        holder.tv_scenic_name.setText(bean.getDesc());
    }

    @Override
    public int getItemCount() {
        return resultItemBeen.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_scenic_name;

        ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_scenic_name = itemView.findViewById(R.id.tv_scenic_name);
        }
    }
}
