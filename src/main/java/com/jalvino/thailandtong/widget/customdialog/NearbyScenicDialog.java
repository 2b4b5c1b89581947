/*
 * Suggests a nearby scenic spot. setScenicBean stores the spot and writes a tip that puts its
 * name, in green, between two string resources. The confirm button passes the stored bean to
 * gotoScenicOrMuseum before closing, and the close button only dismisses.
 */
package com.jalvino.thailandtong.widget.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvino.thailandtong.R;
import com.bratetra.basecomponet.common.bean.ScenicBean;
import com.calberel.smy_basemodule.manager.scenic.ScenicDetailManager;
import com.bratetra.ex.SmyContextKt;

import java.util.ArrayList;
import java.util.List;

public class NearbyScenicDialog extends Dialog implements View.OnClickListener {

    private Button btn_confirm;
    private ImageView btn_close;
    private Context mContext;
    public static int SHOW_SCENICID = 0;
    public List list = new ArrayList();
    private ScenicDetailManager scenicDetailsManager;
    private ScenicBean scenicBean;
    private TextView tv_tips;
    private int scenicIndex = -1;


    public NearbyScenicDialog(Context mContext) {
        super(mContext, R.style.shareDialog);
        this.mContext = mContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_nearby_scenic);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);    //修改弹窗背景透明
        btn_confirm = findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(this);
        btn_close = findViewById(R.id.btn_close);
        btn_close.setOnClickListener(this);
        tv_tips = findViewById(R.id.tv_nearby_tips);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // setScenicBean must have been called first; with a null bean nothing opens.
                SmyContextKt.gotoScenicOrMuseum(mContext, scenicBean);
                dismiss();
                break;
            case R.id.btn_close:
                dismiss();
                break;
        }

    }

    public ScenicBean getScenicBean() {
        return scenicBean;
    }

    /**
     * tv_tips is found in onCreate, so this must be called after the dialog is shown. The bean
     * must not be null, because its name is read.
     */
    public void setScenicBean(ScenicBean scenicBean) {
        this.scenicBean = scenicBean;
        String tipBefore = mContext.getResources().getString(R.string.nearby_scenic_tip1);
        String tipAfter = mContext.getResources().getString(R.string.nearby_scenic_tip2);
        // The text is the first tip, then the name wrapped in a font tag, then the second tip;
        // Html.fromHtml turns it into styled text.
        tv_tips.setText(Html.fromHtml(tipBefore + "<font color=\"#34CE7B\">" + scenicBean.getName() + "</font>" + tipAfter));
    }

    @Override
    public void dismiss() {
        // Only delegates to Dialog.dismiss and adds no behaviour of its own.
        super.dismiss();
    }


}
