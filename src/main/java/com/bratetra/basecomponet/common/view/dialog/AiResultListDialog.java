/*
 * Lists the names of several recognition results in a dialog; tapping a row dismisses the dialog
 * and passes the matching bean to the listener. setBeans may come before or after show(): the
 * beans are kept in this class's own list, and showNames copies their names into the adapter once
 * onCreate has created it.
 */
package com.bratetra.basecomponet.common.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.RecognizeResultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 识别到多个结果：列出名称，点击一项回调 onMainClick
 */
public class AiResultListDialog extends Dialog {

    private final Activity activity;
    /**
     * This list is separate from the caller's, so later changes to the caller's list are not
     * shown.
     */
    private final List<RecognizeResultBean> beans = new ArrayList<>();
    private OnUserOperateListener listener;
    private ArrayAdapter<String> adapter;

    public AiResultListDialog(Activity activity) {
        super(activity, R.style.weixinPayDialog);
        this.activity = activity;
    }

    public void setListener(OnUserOperateListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(activity);
        listView.setBackgroundColor(Color.WHITE);
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            // The row position indexes beans directly, because showNames adds names in bean order
            // and is the only place that fills the adapter.
            if (listener != null) listener.onMainClick(beans.get(position));
        });
        setContentView(listView);
        showNames();
    }

    public void setBeans(List<RecognizeResultBean> list) {
        beans.clear();
        // Passing null leaves the list empty.
        if (list != null) beans.addAll(list);
        showNames();
    }

    private void showNames() {
        // Before onCreate there is no adapter yet; onCreate calls this method again after creating
        // it.
        if (adapter == null) return;
        adapter.clear();
        for (RecognizeResultBean bean : beans) adapter.add(bean.getName());
    }

    public interface OnUserOperateListener {
        void onMainClick(RecognizeResultBean bean);
    }
}
