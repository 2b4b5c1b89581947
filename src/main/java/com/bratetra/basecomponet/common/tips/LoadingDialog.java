/*
 * Shows and hides one shared loading dialog with an animated image and a text label. The static pd
 * is the only instance the static methods act on: DShow creates it when null and shows it, and
 * DDismiss dismisses it and clears it. The static contentText is shared by every instance and
 * applied in onCreate. setContentText and updateContentText do nothing until a DShow has created
 * pd.
 */
package com.bratetra.basecomponet.common.tips;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;

public class LoadingDialog extends Dialog {
	public static LoadingDialog pd;
	/**
	 * Runs when the class loads, so BaseComponetContext must already hold the application by then.
	 */
	private static String contentText = BaseComponetContext.getApplication().getResources().getString(R.string.loading);
	private AnimationDrawable animation;
	private TextView tvContent;


	public static void DShow(Activity mContext) {
		if (pd == null) {
			pd = new LoadingDialog(mContext,BaseComponetContext.getApplication().getResources().getString(R.string.loading));
		}
		// tvContent is non-null only after onCreate has run once, so this path relabels an already
		// shown dialog, and only when the text differs from the default label.
		if (pd.tvContent != null && !contentText.equals(BaseComponetContext.getApplication().getResources().getString(R.string.loading))){
			pd.tvContent.setWidth(DisplayUtil.dip2px(mContext,180));
			pd.tvContent.setText(contentText);
		}
		try {
			pd.show();
		}catch (Exception e){
		}
	}

	public static void setDialogCancelable(boolean cancelable) {
		if (pd == null) {
			return;
		}
		pd.setCancelable(cancelable);
	}

	/**
	 * The text is used only when pd is null; if a dialog already exists, it is shown with its
	 * current label.
	 */
	public static void DShow(Activity mContext, String contentText) {
		if (pd == null) {
			pd = new LoadingDialog(mContext, contentText);
		}
		try {
			pd.show();
		}catch (Exception e){
		}
	}

	public static void DDismiss() {
		if (pd == null) {
			return;
		}
		try {
			pd.dismiss();
		}catch (Exception e){
		}
		// Clearing pd and restoring the default text lets the next DShow build a fresh dialog
		// with the default label, also when dismiss threw because its activity is gone.
		pd = null;
		contentText = BaseComponetContext.getApplication().getResources().getString(R.string.loading);
	}

	public LoadingDialog(Activity context, String text) {
		super(context, R.style.MyDialogStyle);
		contentText = text;
	}

	public LoadingDialog(Activity context) {
		super(context, R.style.MyDialogStyle);
		contentText = contentText;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView((R.layout.dialog_loading));
		ImageView imageView = findViewById(R.id.iv_anima);
		tvContent = findViewById(R.id.tv_content);
		// The cast needs the background of iv_anima in dialog_loading to be an AnimationDrawable.
		animation = (AnimationDrawable) imageView.getBackground();
		animation.start();
		if(!TextUtils.isEmpty(contentText)){
			tvContent.setText(contentText);
		}
	}

	public static void setContentText(String text) {
		if (pd == null) {
			return;
		}
		contentText = text;
	}

	/**
	 * Call this only after the dialog has been shown, because tvContent is assigned in onCreate.
	 */
	public static void updateContentText(String text) {
		if (pd == null) {
			return;
		}
		contentText = text;
		pd.tvContent.setText(text);
	}

}
