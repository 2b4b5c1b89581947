// Stand-in for the modified EasyBarrage library (com.kd.easybarrage): the barrage view of the legacy
// destination page, with the members the page calls. It shows each barrage's text as one line (no
// flying animation); a tap on a line is a tap on the view. The topic, city and screen the page hands
// it are kept.
package com.kd.easybarrage;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class BarrageView extends LinearLayout {

    private String title_name;
    private String city_id;
    private Activity activity;
    private List<?> topic_list;

    public BarrageView(Context context) {
        this(context, null);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setTitle_name(String title_name) {
        this.title_name = title_name;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setTopic_list(List<?> topic_list) {
        this.topic_list = topic_list;
    }

    public void setBarrages(List<Barrage_Lu> barrages) {
        for (Barrage_Lu barrage : barrages) {
            TextView textView = new TextView(getContext());
            textView.setText(barrage.content);
            textView.setOnClickListener(v -> performClick());
            addView(textView);
        }
    }

    /**
     * Clears the barrages shown.
     */
    public void destroy() {
        removeAllViews();
    }
}
