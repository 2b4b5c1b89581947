/*
 * Builds one gold tag label and appends it to a container.
 */
package com.bratetra.basecomponet.common.utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;

public class TagUtil {

	public static void setTextViewGold(Context activity, String tags, ViewGroup viewGroup){
		int space = DisplayUtil.dip2px(activity,5);
		int navSpace = DisplayUtil.dip2px(activity,2);
		LinearLayout.LayoutParams linearParams =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT); //控件大小
		linearParams.setMargins(0,0, space*2,0);
		TextView tv = new TextView(activity);
		tv.setLayoutParams(linearParams);
		tv.setText(tags);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,10);
		tv.setSingleLine(true);
		tv.setTextColor(activity.getResources().getColor(R.color.color_yellow_tag));
		tv.setBackgroundResource(R.drawable.bg_text_gold_rectangle);
		tv.setPadding(space,navSpace,space,navSpace);
		viewGroup.addView(tv);

	}
}
