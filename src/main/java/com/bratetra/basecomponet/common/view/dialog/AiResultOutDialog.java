/*
 * Shows a full-screen dialog with two tip lines from a RecognizeTextResponse and an action button
 * whose target depends on login state, the scenic id and whether the response carries goods.
 * onCreate runs on the first show and builds the views, so setResponse can fill the text only
 * after that, and the action button reads the response when it is tapped. The dialog is its own
 * dismiss listener and passes every dismissal to the optional OnUserOperateListener. The from
 * value picks which close control is visible and whether closing also finishes the host activity.
 */
package com.bratetra.basecomponet.common.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.RecognizeTextResponse;
import com.bratetra.basecomponet.common.utils.ScreenUtil;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

public class AiResultOutDialog extends Dialog implements DialogInterface.OnDismissListener {

    TextView  desc;
    TextView name;
    ImageView iv_nochance,btn_close,iv_back;
    TextView tv_buy;
    RecognizeTextResponse response;
    private Activity activity;
    /**
     * Zero shows the back icon, which closes the dialog and finishes the activity. Any other value
     * shows the close button instead.
     */
    int from=0;
    String scenic_id;
    public String is_museum_online;


    public AiResultOutDialog(Activity context, int from, String scenic_id, String is_museum_online) {
        super(context, R.style.weixinPayDialog);
        this.activity = context;
        this.scenic_id= scenic_id;
        this.from= from;
        this.is_museum_online = is_museum_online;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.ai_result_out_layout);
        DisplayMetrics dm = ScreenUtil.getDisplayMetrics(activity);
        initView(dm );
        Log.i("AiResultOutDialog", "111111111111111111111111" );
    }
    /**
     * The decor padding is set to zero and the window is sized to the display metrics, so the
     * dialog covers the whole screen instead of the default centred box.
     */
    private void initView( DisplayMetrics dm) {
        Window w = getWindow();
        w.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = dm.widthPixels;
        lp.height = dm.heightPixels;
        w.setAttributes(lp);
        iv_nochance = this.findViewById(R.id.iv_nochance);
        iv_back = this.findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                activity.finish();
            }
        });
        tv_buy = this.findViewById(R.id.tv_buy);
        tv_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked again at tap time. A user who is not logged in is sent to login
                // and the dialog is dismissed, which also fires onCloseClick.
                if (!SmuserManager.isLogin()){
                    AppRouter.getInstance()
                            .build("/User/path/LoginNewActivity")
                            .navigation(activity);
                    dismiss();
                    return;
                }
                // A null or empty scenic id makes the tap do nothing and leaves the dialog open.
                if(scenic_id==null || scenic_id.equals("")){
                    return;
                }else {
                    // From here on the response must already be set. If the result has no goods,
                    // the user goes to the scenic home screen with the id passed as a string.
                    if (response.getResult().getGoods()==null){
                        AppRouter.getInstance()
                                .build("/narration/path/ScenicHomeActivity2")
                                .withString("id",scenic_id)
                                .navigation(activity);
                    } else{
                        // When parseInt fails, for example on "12a", it throws, and the catch
                        // repeats the navigation without SMY_SCENIC_ID. A value of "12" is passed
                        // as the int 12.
                        try {
                            AppRouter.getInstance()
                                    .build("/User/path/PaymentExplainActivity")
                                    .withSerializable("smy_data", response.getResult().getGoods())
                                    .withInt("SMY_SCENIC_ID",Integer.parseInt(scenic_id))
                                    .navigation(activity,new LoginNavigationCallbackImpl());
                        }catch (Exception e){
                            AppRouter.getInstance()
                                    .build("/User/path/PaymentExplainActivity")
                                    .withSerializable("smy_data", response.getResult().getGoods())
                                    .navigation(activity,new LoginNavigationCallbackImpl());
                        }
                    }
                }
            }
        });
        btn_close = this.findViewById(R.id.btn_close);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (from==0) {
                    activity.finish();
                }
            }
        });
        name = this.findViewById(R.id.name);
        desc = this.findViewById(R.id.desc);
        if (from==0){
            iv_back.setVisibility(View.VISIBLE);
            btn_close.setVisibility(View.GONE);
        }else {
            iv_back.setVisibility(View.GONE);
            btn_close.setVisibility(View.VISIBLE);
        }
        // The label and image show the login state at creation only and are not refreshed while
        // the dialog stays open.
        if (!SmuserManager.isLogin()){
            tv_buy.setText("马上登录");
            iv_nochance.setImageResource(R.mipmap.img_ai_result1);
        }else {
            tv_buy.setText("前往购买该景区");
            iv_nochance.setImageResource(R.mipmap.img_ai_result2);
        }
        this.setOnDismissListener(this);
    }



    public RecognizeTextResponse getResponse() {
        return response;
    }
    /**
     * Must run after the dialog has been shown once, because name and desc are found in onCreate.
     * An earlier call, or a response without a result, still stores the response, but the text
     * update throws and is only logged.
     */
    public void setResponse(RecognizeTextResponse response) {
        this.response = response;
        try {
            String tips1 = response.getResult().getTips1();
            String tips2 = response.getResult().getTips2();
            name.setText(tips1);
            desc.setText(tips2);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public interface OnUserOperateListener {
        void onCloseClick();
    }

    OnUserOperateListener listener;

    public OnUserOperateListener getListener() {
        return listener;
    }

    public void setListener(OnUserOperateListener listener) {
        this.listener = listener;
    }


    /**
     * Runs for every dismissal: the back icon, the close button, the login redirect, or a dismiss
     * called from outside the class.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (listener != null) {
            listener.onCloseClick();
        }
    }

}
