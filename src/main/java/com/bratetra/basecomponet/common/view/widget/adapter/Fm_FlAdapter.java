/*
 * Shows a list of Menu_list entries as cards, each with a shortened title, and keeps at most one
 * entry checked once a card has been tapped. The adapter builds each card in convert, where the
 * checked flag picks the text colour, background, elevation and indicator. A tap rewrites the
 * checked flag on every entry in getData(), redraws the whole list and then calls up to three
 * optional listeners. The checked state lives in the Menu_list objects themselves, so it survives
 * recycling and scrolling.
 */
package com.bratetra.basecomponet.common.view.widget.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.uiframework.R;
import com.bratetra.basecomponet.common.bean.Menu_list;

public class Fm_FlAdapter extends BaseQuickAdapter<Menu_list, BaseViewHolder> {

    Context context;
    /**
     * Optional id listener, set only through the two-argument constructor; null when the
     * one-argument constructor is used.
     */
    OnClickListener mOnClickListener;
    public void setOnItemClickNewListener( OnItemClickNewListener onItemClickNewListener) {
        this.onItemClickNewListener = onItemClickNewListener;
    }
    public void setOnItemClickMenuListListener(OnItemClickMenuListListener listener) {
        this.onItemClickMenuListListener = listener;
    }
    // 点击普通item
    OnItemClickNewListener onItemClickNewListener;
    OnItemClickMenuListListener onItemClickMenuListListener;
    /**
     * Static so it can be called inside the super(...) argument, before the instance exists.
     */
    public static int getView(){
        return R.layout.fm_fl_item;
    }
    public Fm_FlAdapter(Context context, OnClickListener onClickListener) {
        super(getView());
        this.context = context;
        this.mOnClickListener = onClickListener;
    }

    public Fm_FlAdapter(Context context) {
        super(getView());
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper , Menu_list item) {
        CardView cardView = helper.getView(R.id.carview);
        TextView textView = helper.getView(R.id.tv_name);
        String title = item.getTitle();
        // Titles longer than four characters keep their first three plus "...", so "ABCDE" becomes
        // "ABC..." while "ABCD" is shown whole.
        if (title.length()>4) {
            title = title.substring(0, 3) + "...";
        }
        helper.setText(R.id.tv_name,title);
        if (item.isCheck()) {
            textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            cardView.setBackgroundResource(R.color.white);
            cardView.setBackgroundResource(R.drawable.bg_buttom_tag_check);
            cardView.setCardElevation(5.0f);
            helper.setVisible(R.id.view,true);
        }else {
            cardView.setBackgroundResource(R.drawable.bg_buttom_tag);
            textView.setTextColor(context.getResources().getColor(R.color.color_666666));
            cardView.setCardElevation(0.0f);
            helper.setVisible(R.id.view,false);
        }
        // The tap handler sets each entry's flag from the clicked position, redraws every row,
        // then notifies the listeners in a fixed order: id, then position, then item.
        helper.setOnClickListener(R.id.carview, v -> {
            item.setCheck(true);
            // only the clicked item stays checked
            for (int i = 0 ;i < getItemCount() ;i++){
                if(i==helper.getAdapterPosition()){
                    getData().get(i).setCheck(true);
                }else {
                    getData().get(i).setCheck(false);
                }
            }
            int position = helper.getAdapterPosition();
            // A full refresh is needed because the previously checked card, wherever it is, must
            // be redrawn as unchecked.
            notifyDataSetChanged();
            if (mOnClickListener !=null){
                mOnClickListener.onClick(item.getId());
            }
            if (onItemClickNewListener != null) {
                onItemClickNewListener.onClick(position);
            }
            if (onItemClickMenuListListener != null) {
                onItemClickMenuListListener.onClick(item);
            }
        });
    }

    public interface OnItemClickNewListener {
        void onClick( int position);
    }
    public interface OnItemClickMenuListListener {
        void onClick( Menu_list menu_list);
    }
    public interface OnClickListener {
        void onClick( int id);
    }
}
