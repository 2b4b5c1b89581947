/*
 * Edits the user's nickname and gender. onCreate fills the form from the stored user info. The
 * radio group keeps the gender field and the two buttons' styles in step with the choice. Confirm
 * posts the trimmed nickname and the gender, with the access token, as a JSON body. On success it
 * shows the server message, dismisses, writes both values into the stored user info and notifies
 * the optional callback.
 */
package com.jalvino.thailandtong.widget.customdialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.bean.request.ModifyNickSexRequestBean;
import com.jalvino.thailandtong.bean.response.BaseResponseBean;
import com.jalvino.thailandtong.manager.EncryptionManager;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.jalvino.thailandtong.utils.LogUtil;
import com.jalvino.thailandtong.utils.SharedPreferencesUtil;
import com.jalvino.thailandtong.utils.ToastUtil;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;

public class NicknameSexDialog extends Dialog implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    private Activity mContext;
    private RadioGroup radioGroup;
    private RadioButton radioFemale, radioMale;
    private TextView tv_confirm, et_input;
    /**
     * Gender codes are 2 for female and 1 for male. The initial 2 is replaced in onCreate by the
     * stored value.
     */
    private int gender = 2;
    private DialogInterface dialogInterface;

    public NicknameSexDialog(Activity mContext) {
        super(mContext, R.style.CustomDialogStyle);
        this.mContext = mContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_nickname_sex);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        radioGroup = findViewById(R.id.radioGroup);
        // The listener is set before the buttons are checked below, so the initial setChecked call
        // also runs onCheckedChanged and applies the matching styles.
        radioGroup.setOnCheckedChangeListener(this);
        radioFemale = findViewById(R.id.radioFemale);
        radioMale = findViewById(R.id.radioMale);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(this);

        // The stored gender is a string parsed to an int; "2" selects female, and any other
        // number, such as "1" or "0", selects male.
        gender = Integer.parseInt(SharedPreferencesUtil.getUserInfo().getGender());
        if (gender == 2){
            radioFemale.setChecked(true);
        }else{
            radioMale.setChecked(true);
        }

        // Found as an EditText but kept in a TextView field; only getText and setText are used on
        // it.
        et_input = (EditText) findViewById(R.id.et_input);
        if (SharedPreferencesUtil.getUserInfo().nickName != null) et_input.setText(SharedPreferencesUtil.getUserInfo().nickName);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                netRequest();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radioFemale:
                // Each case sets both buttons, so the selected one gets the primary colour and the
                // first border drawable, and the other gets the grey colour and the second border.
                radioFemale.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                radioMale.setTextColor(mContext.getResources().getColor(R.color.text_color_97));
                radioFemale.setBackgroundResource(R.drawable.textview_border);
                radioMale.setBackgroundResource(R.drawable.textview_border2);
                gender = 2;
                break;
            case R.id.radioMale:
                radioFemale.setTextColor(mContext.getResources().getColor(R.color.text_color_97));
                radioMale.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                radioFemale.setBackgroundResource(R.drawable.textview_border2);
                radioMale.setBackgroundResource(R.drawable.textview_border);
                gender = 1;
                break;
        }
    }


    public void setDialogInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    public interface DialogInterface {
        public void confirmSuccess();
    }


    private void netRequest() {
        // Trimmed, so " Tom " is sent as "Tom"; an empty nickname is not rejected.
        final String nick = et_input.getText().toString().trim();
        String mHttpUrl = "https://api.guideapp.example/member/modify_info";
        JsonAbsRequest<BaseResponseBean> httpRequest = new JsonAbsRequest<BaseResponseBean>(mHttpUrl) {
        };
        // Sent as POST, with the body attached further down.
        httpRequest.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<BaseResponseBean>() {
            @Override
            public void onStart(AbstractRequest<BaseResponseBean> request) {
            }

            @Override
            public void onSuccess(BaseResponseBean authCodeResponseBean, Response<BaseResponseBean> response) {
                LogUtil.i("ycc", "RSSBMM==" + new Gson().toJson(authCodeResponseBean));
                LogUtil.i("ycc", "RSSBMM==" + response);
                ToastUtil.showShortToast(mContext, authCodeResponseBean.getErrorMsg());
                dismiss();

                // gender is read from the field when the response arrives, while nick was captured
                // when the request was built.
                SharedPreferencesUtil.getUserInfo().setGender("" + gender);
                SharedPreferencesUtil.getUserInfo().setNickName(nick);

                // The callback is optional and is skipped when not set.
                if (dialogInterface != null) dialogInterface.confirmSuccess();

            }

            // Failures show a toast, and the dialog stays open so the user can tap confirm again.
            @Override
            public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                ToastUtil.showShortToast(mContext, R.string.submit_failed);
            }

            @Override
            public void onEnd(Response<BaseResponseBean> response) {
            }
        });

        // The body is attached after the listener and just before the asynchronous send; the reply
        // comes back through the listener above.
        ModifyNickSexRequestBean.Param param = new ModifyNickSexRequestBean.Param(nick,gender);
        String accessToken = EncryptionManager.getAccessToken(mContext);
        ModifyNickSexRequestBean mModifyNickSexRequestBean = new ModifyNickSexRequestBean(accessToken,param);
        httpRequest.setHttpBody(new JsonBody(mModifyNickSexRequestBean));
        LiteHttpUtils.getInstance().executeAsync(httpRequest);
    }


}
