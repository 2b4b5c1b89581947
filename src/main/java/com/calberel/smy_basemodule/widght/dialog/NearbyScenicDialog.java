/*
 * Tells the user they are near a scenic area and offers to open its home page. The caller sets the
 * area through setScenicBean or setSimpleScenicBean; each writes the tip text, so either must be
 * called after the dialog is shown, once onCreate has found tv_tips. Confirm navigates from the
 * simple bean only, choosing between the elder-mode scenic or museum page and the routed home
 * activity, then dismisses.
 */
package com.calberel.smy_basemodule.widght.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.common.bean.ScenicBean;
import com.bratetra.basecomponet.common.bean.SimpleScenicBean;
import com.bratetra.ex.SmyContextKt;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：推荐景区
 */

public class NearbyScenicDialog extends Dialog implements View.OnClickListener {
    private Activity activity;
    private TextView tv_tips;
    private TextView btn_close;
    private Button btn_confirm;
    public static int SHOW_SCENICID = 0;

    private ScenicBean scenicBean;
    public List<String> list = new ArrayList<String>();
    SimpleScenicBean simpleScenicBean;

    public NearbyScenicDialog(Activity activity) {
        super(activity, R.style.shareDialog);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_nearby_scenic);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        btn_confirm = (Button) findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(this);

        btn_close = (TextView) findViewById(R.id.btn_close);
        btn_close.setOnClickListener(this);

        tv_tips = (TextView) findViewById(R.id.tv_nearby_tips);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Confirm needs setSimpleScenicBean to have been called; setScenicBean alone leaves
        // simpleScenicBean null.
        if (id == R.id.btn_confirm) {
            if (SmyContextKt.isElderMode(activity)) {
                com.bratetra.basecomponet.common.bean.ScenicBean scenicBean = new com.bratetra.basecomponet.common.bean.ScenicBean();
                // Integer.parseInt throws NumberFormatException if the id is not a decimal
                // integer, e.g. "12a"; the router branch passes the id string through as is.
                scenicBean.setId(Integer.parseInt(simpleScenicBean.getId()));
                scenicBean.setIs_museum_online(simpleScenicBean.getIs_museum_online());
                scenicBean.setMap_type(simpleScenicBean.getMap_type());
                scenicBean.setIs_simple_scenic(simpleScenicBean.getIs_simple_scenic());
                SmyContextKt.gotoScenicOrMuseum(activity, scenicBean);
            } else {
                AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                        .withString("id", simpleScenicBean.getId() + "")
                        .navigation(activity);
            }

            dismiss();
        } else if (id == R.id.btn_close) {
            dismiss();
        }
    }

    public ScenicBean getScenicBean() {
        return scenicBean;
    }

    public void setScenicBean(ScenicBean scenicBean) {
        this.scenicBean = scenicBean;
        String tipStart = activity.getResources().getString(R.string.nearby_scenic_tip1);
        String tipEnd = activity.getResources().getString(R.string.nearby_scenic_tip2);
        // Html.fromHtml turns the font tag into a green span around the name, placed between the
        // two resource strings; the name is inserted as is, so any markup in it is parsed too.
        tv_tips.setText(Html.fromHtml(tipStart+"<font color=\"#34CE7B\">"+scenicBean.getName()+"</font>"+tipEnd));
    }

    public void setSimpleScenicBean(SimpleScenicBean simpleScenicBean) {
        this.simpleScenicBean = simpleScenicBean;
        // Replaces any text set by setScenicBean with a fixed Chinese prompt built from the simple
        // bean's name.
        tv_tips.setText(" 您已到达『" + this.simpleScenicBean.getName()+"』附近，是否进入景区首页查看？");
    }

    @Override
    public void dismiss() {
        super.dismiss();

    }
}
