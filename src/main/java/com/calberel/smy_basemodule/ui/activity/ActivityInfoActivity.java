package com.calberel.smy_basemodule.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bratetra.basecomponet.common.bean.MainActivityResponse;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.calberel.smy_basemodule.R;

/**
 * The main screen's activity popup: SMYActivityManager opens it with the server's current activity
 * ("data", a MainActivityResponse.Result) once its image has loaded; it shows the image over a
 * dimmed screen until the close mark (or back) closes it. Without data it closes at once.
 */
public class ActivityInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainActivityResponse.Result result = (MainActivityResponse.Result) getIntent().getSerializableExtra("data");
        if (result == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_activity_info);
        GlideWrapper.loadImage(result.getActivity_img_url(), (ImageView) findViewById(R.id.iv_activity_image));
        findViewById(R.id.tv_activity_close).setOnClickListener(v -> finish());
    }
}
