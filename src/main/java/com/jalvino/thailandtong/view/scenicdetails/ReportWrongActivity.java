/*
 * Flattens the broadcast points of every spot in the given scenicDetail into one multi-choice
 * list, in spot order. Next joins the ids of the checked points with commas and opens
 * ErrorMessageActivity for a result, passing the scenic id too. A RESULT_OK reply closes this page
 * as well. A missing detail, missing markers or a missing spot list simply give an empty list.
 */
package com.jalvino.thailandtong.view.scenicdetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;
import com.jalvino.thailandtong.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 景区报错第一步：在景区的讲解点里勾选有错的点，下一步到 ErrorMessageActivity 填写错误内容；
 * 提交成功后两页一起关闭
 */
public class ReportWrongActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The request code that links the result in onActivityResult to the ErrorMessageActivity
     * launch.
     */
    private static final int REQUEST_ERROR_MESSAGE = 1;

    private ListView mPointLv;
    private int scenicId;
    /**
     * Kept in the same order as the list rows, so row i is point i when the checked items are
     * read.
     */
    private final List<BroadCastPointBean> points = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_wrong);
        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent. The value is only passed on, never checked.
        scenicId = intent.getIntExtra("newScenicId", 0);
        ScenicDetailBean scenicDetail = (ScenicDetailBean) intent.getSerializableExtra("scenicDetail");
        if (scenicDetail != null && scenicDetail.getMarkers() != null && scenicDetail.getMarkers().getSpots() != null) {
            for (ScenicSpotsBean spotsBean : scenicDetail.getMarkers().getSpots()) {
                if (spotsBean.getBroadcast_points() != null) {
                    points.addAll(spotsBean.getBroadcast_points());
                }
            }
        }
        ((TextView) findViewById(R.id.tv_title)).setText(intent.getStringExtra("titleName"));
        ((ImageView) findViewById(R.id.iv_exit)).setOnClickListener(this);
        findViewById(R.id.tv_next).setOnClickListener(this);
        List<String> names = new ArrayList<>();
        for (BroadCastPointBean point : points) {
            names.add(point.getName());
        }
        mPointLv = findViewById(R.id.lv_points);
        mPointLv.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        mPointLv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_exit:
                finish();
                break;
            case R.id.tv_next:
                StringBuilder ids = new StringBuilder();
                for (int i = 0; i < points.size(); i++) {
                    if (mPointLv.isItemChecked(i)) {
                        // Commas go only between ids, so checking the points with ids 7 and 9
                        // gives "7,9". Checking none gives an empty string, and that is still
                        // sent.
                        if (ids.length() > 0) {
                            ids.append(",");
                        }
                        ids.append(points.get(i).getId());
                    }
                }
                Intent intent = new Intent(this, ErrorMessageActivity.class);
                intent.putExtra("scenicId", scenicId);
                intent.putExtra("selectedSpotIds", ids.toString());
                startActivityForResult(intent, REQUEST_ERROR_MESSAGE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful submission closes this page. Backing out of the message page returns
        // here so the selection can be changed.
        if (requestCode == REQUEST_ERROR_MESSAGE && resultCode == RESULT_OK) {
            finish();
        }
    }
}
