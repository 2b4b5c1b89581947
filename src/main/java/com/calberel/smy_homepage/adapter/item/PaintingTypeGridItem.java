/*
 * Grid cell for one top-level painting category, showing its name and icon. When setData receives
 * a non-null bean it also makes the cell clickable. A tap saves that category's sub-type list as
 * JSON in SharedPreferences and opens PaintingSubTypeActivity, passing the category's name and id
 * as extras.
 */
package com.calberel.smy_homepage.adapter.item;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.request.PaintingTypeBean;
import com.calberel.smy_homepage.ui.activity.PaintingSubTypeActivity;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;

/**
 * 画作分类
 */
public class PaintingTypeGridItem extends LinearLayout {

    Activity activity;
    LinearLayout layout_main;
    ImageView iv_icon;
    TextView tv_name;
    PaintingTypeBean bean;

    public PaintingTypeGridItem(Activity activity) {
        super(activity);
        this.activity = activity;
        initView();
    }

    private void initView() {
        LayoutInflater.from(activity).inflate(R.layout.grid_item_painting_type, this, true);
        layout_main = findViewById(R.id.layout_main);
        tv_name = findViewById(R.id.tv_name);
        iv_icon = findViewById(R.id.iv_icon);
    }

    public void setData(final PaintingTypeBean bean) {
        this.bean = bean;
        // A null bean leaves the cell's earlier name, icon and click listener in place.
        if (this.bean != null) {
            tv_name.setText(this.bean.getType_name());

            // The icon loads with the square display options only when a URL is present.
            if (this.bean.getIcon() != null) {
                ImageLoader.getInstance().displayImage(this.bean.getIcon(), iv_icon, DisplayImageOption.getSquareImageOptions());
            }

            layout_main.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Saved under the key "smy_data" before the activity starts, replacing the
                    // list stored by any earlier tap; the sub-type list goes through preferences
                    // rather than through the intent.
                    SPUtils.getInstance().put("smy_data",GsonUtils.toJson(bean.getType_list()));

                    Intent intent = new Intent(activity,PaintingSubTypeActivity.class);
                    // The extras "title" and "id" carry the category's name and type id.
                    intent.putExtra("title",bean.getType_name());
                    intent.putExtra("id",bean.getType_id());
                    activity.startActivity(intent);

                }
            });

        }
    }

}
