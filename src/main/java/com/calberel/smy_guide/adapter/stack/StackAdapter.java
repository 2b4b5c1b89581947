/*
 * Binds TourWordSearchItem cards as an endless loop: getItemCount reports Integer.MAX_VALUE
 * whenever data exists, and each position is mapped back into the list modulo its size. A bind
 * spreads the item name over five single-character slots and sets the category and an "n/total"
 * counter. The content text goes through ViewUtil with a click handler that opens the detail
 * screen through ARouter. setDatas swaps the list and refreshes every row.
 */
package com.calberel.smy_guide.adapter.stack;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calberel.smy_guide.R;
import com.calberel.smy_guide.bean.TourWordSearchItem;
import com.bratetra.basecomponet.common.utils.ViewUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StackAdapter extends RecyclerView.Adapter<StackAdapter.ViewHolder> {

    /**
     * Replaced through setDatas; binding reads it by position modulo its size.
     */
    private List<TourWordSearchItem> datas;
    private LayoutInflater inflater;
    private Context context;

    public StackAdapter() {
        this.datas = new ArrayList<>();
    }

    public StackAdapter(List<TourWordSearchItem> datas) {
        this.datas = datas;
    }

    public void setDatas(List<TourWordSearchItem> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater and context are created on the first call and reused for every later
        // holder.
        if (inflater == null) {
            context = parent.getContext();
            inflater = LayoutInflater.from(parent.getContext());
        }
        return new ViewHolder(inflater.inflate(R.layout.item_tour_word_card, parent, false));
    }

    @Override
    public void onBindViewHolder(final StackAdapter.ViewHolder holder, final int position) {
        TourWordSearchItem item;
        // With a single item every position shows that item.
        if (datas.size() == 1) {
            item = datas.get(0);
        } else {
            item = datas.get(position % datas.size());
        }
        // The five containers and five text views are collected in matching order, so index i
        // pairs a slot with its text.
        List<LinearLayout> ll_layouts = new ArrayList<>();
        List<TextView> tv_layouts = new ArrayList<>();

        ll_layouts.add(holder.ll_char_1);
        ll_layouts.add(holder.ll_char_2);
        ll_layouts.add(holder.ll_char_3);
        ll_layouts.add(holder.ll_char_4);
        ll_layouts.add(holder.ll_char_5);
        tv_layouts.add(holder.tvChar1);
        tv_layouts.add(holder.tvChar2);
        tv_layouts.add(holder.tvChar3);
        tv_layouts.add(holder.tvChar4);
        tv_layouts.add(holder.tvChar5);

        if (item.getName() != null) {
            // Splitting on an empty pattern gives one element per character; a three-letter name
            // fills slots 1 to 3 and hides slots 4 and 5, and characters past the fifth are not
            // shown.
            String[] txtArr = item.getName().split("");
            List<String> txtList = Arrays.asList(txtArr);
            for (int i = 0; i < ll_layouts.size(); i++) {
                if (txtList.size() > i) {
                    ll_layouts.get(i).setVisibility(View.VISIBLE);
                    tv_layouts.get(i).setText(txtList.get(i));
                } else {
                    ll_layouts.get(i).setVisibility(View.GONE);
                }
            }
        }

        holder.tvCate.setText(item.getCate_name());

        // Builds a 1-based counter: with 3 items and position 7, 7 % 3 = 1, plus 1 gives "2/3"; a
        // single item always reads "1/1".
        int pos = datas.size() == 1 ? 1 : position % (datas.size())+1;
        holder.tvIndex.setText(pos + "/" + datas.size());

        // A final copy is needed so the anonymous listener can read this card's item.
        final TourWordSearchItem clickItem =  item;
        // The content is handed to ViewUtil.setLimitLineText2 with the value 6 and a color. Its
        // onActiveClick opens the tour word detail route, passing this card's name and content as
        // extras.
        ViewUtil.setLimitLineText2(holder.tvContent, 6, item.getContent(), new ViewUtil.OnTextClickListener() {
            @Override
            public void onActiveClick() {
                ARouter.getInstance().build("/guide/path/TourWordDetailActivity").withString("tourWordName",clickItem.getName())
                        .withString("content",clickItem.getContent()).navigation();
            }

            @Override
            public void onOpenClose(boolean open, boolean refreshRecyclerView) {

            }
        },Color.parseColor("#740000"), 0);

    }

    // Reports an effectively endless count so the cards can be cycled through
    @Override
    public int getItemCount() {
        return (datas != null && datas.size() != 0) ? Integer.MAX_VALUE : 0;
    }

    /**
     * Holds the category, counter and content views plus the five character slots, looked up once
     * when the card is inflated.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvContent;
        TextView tvIndex;
        TextView tvCate;

        LinearLayout ll_char_1;
        LinearLayout ll_char_2;
        LinearLayout ll_char_3;
        LinearLayout ll_char_4;
        LinearLayout ll_char_5;

        TextView tvChar1;
        TextView tvChar2;
        TextView tvChar3;
        TextView tvChar4;
        TextView tvChar5;
        public ViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            ll_char_1 = itemView.findViewById(R.id.ll_char_1);
            ll_char_2 = itemView.findViewById(R.id.ll_char_2);
            ll_char_3 = itemView.findViewById(R.id.ll_char_3);
            ll_char_4 = itemView.findViewById(R.id.ll_char_4);
            ll_char_5 = itemView.findViewById(R.id.ll_char_5);

            tvChar1 = itemView.findViewById(R.id.tv_char_1);
            tvChar2 = itemView.findViewById(R.id.tv_char_2);
            tvChar3 = itemView.findViewById(R.id.tv_char_3);
            tvChar4 = itemView.findViewById(R.id.tv_char_4);
            tvChar5 = itemView.findViewById(R.id.tv_char_5);

            tvIndex = itemView.findViewById(R.id.tv_index);
            tvCate = itemView.findViewById(R.id.tv_cate);
        }
    }
}
