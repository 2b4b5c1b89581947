package com.calberel.smy_basemodule.widght.adapter.section;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.R;

/**
 * A section's header row (hall_title_item): the hall name, its narration-point count and the
 * empty panel shown when the hall has none.
 */
public class HeaderHolder extends RecyclerView.ViewHolder {
    public TextView tv_hall_name;
    public TextView tv_spot_count;
    public LinearLayout ll_empty_search;

    public HeaderHolder(View itemView) {
        super(itemView);
        tv_hall_name = itemView.findViewById(R.id.tv_hall_name);
        tv_spot_count = itemView.findViewById(R.id.tv_spot_count);
        ll_empty_search = itemView.findViewById(R.id.ll_empty_search);
    }
}
