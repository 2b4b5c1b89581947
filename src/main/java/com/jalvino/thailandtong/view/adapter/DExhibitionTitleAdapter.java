/*
 * Shows a list of TitleSelect titles. Selected items get larger bold text, a visible indicator
 * view and the checked colour; the others get the normal style. Tapping a row clears every select
 * flag, sets the tapped one, passes its title to the OnClickItem listener and rebinds all rows.
 * The selection is stored in the TitleSelect objects themselves, so a list given to setList keeps
 * whatever flags it already has. setOnclickItem must be called before the first tap.
 */
package com.jalvino.thailandtong.view.adapter;

import android.graphics.Typeface;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.model.bean.response.ImpressionResponse.TitleSelect;

import java.util.List;

public class DExhibitionTitleAdapter extends RecyclerView.Adapter<DExhibitionTitleAdapter.ViewHolder> {
    public OnClickItem onClickItem;
    List<TitleSelect> lists;


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.d_exhibitiontitle_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.tv_scenic.setText(lists.get(position).getTitle());

        if (lists.get(position).isSelect()) {
            holder.tv_scenic.setTextSize(18);
            holder.tv_scenic.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.v_scenic.setVisibility(View.VISIBLE);

            holder.tv_scenic.setTextColor(holder.itemView.getResources().getColor(R.color.text_wheel_checked));
        } else {
            holder.tv_scenic.setTextSize(15);
            holder.tv_scenic.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.v_scenic.setVisibility(View.GONE);
            holder.tv_scenic.setTextColor(holder.itemView.getResources().getColor(R.color.text_title_color));
        }

        holder.ll_scenic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All flags are cleared first, so after any tap exactly one item is selected,
                // whatever the state was before.
                for (int i = 0; i < lists.size(); i++) {
                    lists.get(i).setSelect(false);
                }
                lists.get(position).setSelect(true);

                // The listener runs before notifyDataSetChanged. It sees the new flags while the
                // rows still show the old styling.
                onClickItem.itemOnclick(lists.get(position).getTitle());
                notifyDataSetChanged();

            }
        });

    }

    @Override
    public int getItemCount() {
        // lists stays null until setList is called, so the count is 0 until then.
        if (lists != null) {
            return lists.size();
        }
        return 0;
    }


    public List<TitleSelect> getList() {
        return lists;
    }

    public void setList(List<TitleSelect> list) {
        // When a different list is passed, the old list object is emptied in place before the
        // reference is replaced, so anyone still holding it sees it empty. Nothing is refreshed
        // here; the caller must notify the adapter.
        if (this.lists != null && this.lists != list) {
            this.lists.removeAll(lists);
        }
        this.lists = list;

    }

    public void setOnclickItem(OnClickItem onclickItem) {
        this.onClickItem = onclickItem;

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_scenic;
        TextView tv_scenic;
        View v_scenic;

        public ViewHolder(View view) {
            super(view);
            ll_scenic = view.findViewById(R.id.ll_scenic);

            tv_scenic = view.findViewById(R.id.tv_scenic);
            v_scenic = view.findViewById(R.id.v_scenic);

        }
    }

    public interface OnClickItem {
        void itemOnclick(String title);
    }
}
