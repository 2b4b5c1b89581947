/*
 * Builds a horizontal row in code with a name label and a fixed trial label; setData fills in the
 * name and shows or hides the trial label.
 */
package com.calberel.smy_basemodule.widght;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;

/**
 * One trial-listening spot in the narration list's trial row: the spot's name, marked "试听" when
 * the ticket still has trial listens left (ticketTrialNumber above 0).
 */
public class TrialScrollItem extends LinearLayout {

    private final TextView tvName;
    private final TextView tvTrial;

    public TrialScrollItem(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 8dp in pixels: at density 2 this gives 16px horizontal and 8px vertical padding, with
        // half of it between the name and the label.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad, pad / 2);
        tvName = new TextView(context);
        tvName.setTextColor(Color.parseColor("#333333"));
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        addView(tvName);
        tvTrial = new TextView(context);
        tvTrial.setTextColor(Color.parseColor("#1BC76F"));
        tvTrial.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        tvTrial.setText("试听");
        tvTrial.setPadding(pad / 2, 0, 0, 0);
        addView(tvTrial);
    }

    public void setData(ScenicSpotsBean bean, int ticketTrialNumber) {
        // A null bean shows an empty name instead of failing.
        tvName.setText(bean == null ? "" : bean.getName());
        // A trial count of zero or below hides the label with GONE, so the row shrinks to the name
        // alone.
        tvTrial.setVisibility(ticketTrialNumber > 0 ? VISIBLE : GONE);
    }
}
