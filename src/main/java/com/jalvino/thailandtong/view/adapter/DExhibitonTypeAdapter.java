/*
 * Shows a row of TypeSelect names, colouring each one by its select flag, and reports taps by
 * position to OnClickItem. The adapter never picks an item itself. setAllFalse only clears flags
 * on the objects it is given and does not notify, so colours change only after setList or another
 * notify call.
 */
package com.jalvino.thailandtong.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.model.bean.response.ImpressionResponse.TypeSelect;

import java.util.ArrayList;
import java.util.List;

/**
 * 目的地展览页的分类条（博物馆类型、展览类型），选中的一项高亮；点击交给 OnClickItem，由页面改选中项
 */
public class DExhibitonTypeAdapter extends RecyclerView.Adapter<DExhibitonTypeAdapter.ViewHolder> {
    private List<TypeSelect> lists = new ArrayList<>();
    private OnClickItem onClickItem;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.d_exhibitiontype_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        TypeSelect type = lists.get(position);
        holder.tv_type.setText(type.getName());
        // Both colours are set on every bind because holders are reused; setting only the
        // highlight would leave old highlights on recycled rows.
        holder.tv_type.setTextColor(holder.itemView.getResources().getColor(type.isSelect() ? R.color.text_wheel_checked : R.color.text_title_color));
        holder.itemView.setOnClickListener(view -> {
            if (onClickItem != null) {
                onClickItem.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list: the field starts empty, and setList stores whatever it is
        // given.
        return lists.size();
    }

    public void setList(List<TypeSelect> list) {
        this.lists = list;
        notifyDataSetChanged();
    }

    public void setAllFalse(List<TypeSelect> list) {
        // Changes the given objects in place; the list passed in need not be the one on screen.
        for (TypeSelect type : list) {
            type.setSelect(false);
        }
    }

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    public interface OnClickItem {
        void onClick(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_type;

        public ViewHolder(View view) {
            super(view);
            tv_type = view.findViewById(R.id.tv_type);
        }
    }
}
