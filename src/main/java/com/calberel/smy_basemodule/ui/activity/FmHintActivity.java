package com.calberel.smy_basemodule.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calberel.smy_basemodule.R;

/**
 * The one-time usage hint laid over a list screen the first time it opens ("from" names the
 * screen: 5 is the scenic spot list, which plays a spot's narration when it is tapped). Any tap
 * closes it.
 */
public class FmHintActivity extends AppCompatActivity {

    public static final int FROM_SCENIC_LIST = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fm_hint);
        int from = getIntent().getIntExtra("from", 0);
        TextView tvHint = findViewById(R.id.tv_fm_hint);
        tvHint.setText(from == FROM_SCENIC_LIST ? "点击景点，即可收听它的语音讲解" : "点击列表中的内容，即可收听语音讲解");
        findViewById(R.id.fl_fm_hint).setOnClickListener(v -> finish());
        findViewById(R.id.tv_fm_hint_ok).setOnClickListener(v -> finish());
    }
}
