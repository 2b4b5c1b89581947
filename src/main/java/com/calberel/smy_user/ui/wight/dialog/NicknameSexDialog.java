/*
 * Dialog that collects a nickname and a gender, posts them as JSON, and on a success code saves
 * them into the locally stored account info and notifies the caller. onCreate prefills the form
 * from the stored account. The radio buttons update the gender field through selectGender, and the
 * confirm button starts netRequest. The gender field is shared state: whatever value it holds when
 * the response arrives is the one written locally.
 */
package com.calberel.smy_user.ui.wight.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioButton;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 首次登录后填写昵称与性别（1 男，2 女），提交成功后写回本地用户信息。
 */
public class NicknameSexDialog extends Dialog {

    private Activity mContext;
    private RadioButton radioFemale, radioMale;
    private EditText et_input;
    /**
     * Gender code sent to the server, 1 for male and 2 for female; it stays 2 until onCreate reads
     * the stored value.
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
        radioFemale = findViewById(R.id.radioFemale);
        radioMale = findViewById(R.id.radioMale);
        et_input = findViewById(R.id.et_input);
        // Both clicks go through selectGender, which sets both buttons explicitly so they stay in
        // step with the field.
        radioFemale.setOnClickListener(v -> selectGender(2));
        radioMale.setOnClickListener(v -> selectGender(1));
        findViewById(R.id.tv_confirm).setOnClickListener(v -> netRequest());

        AccountInfoBean info = SharedPreference.getUserInfo();
        // Only a stored "1" selects male; any other value, including null, selects female.
        selectGender("1".equals(info.gender) ? 1 : 2);
        // A null nickname leaves the field as laid out.
        if (info.nickName != null) et_input.setText(info.nickName);
    }

    private void selectGender(int gender) {
        this.gender = gender;
        radioFemale.setChecked(gender == 2);
        radioMale.setChecked(gender == 1);
    }

    public void setDialogInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    public interface DialogInterface {
        void confirmSuccess();
    }

    private void netRequest() {
        // Read once per tap; the success callback writes this same trimmed value locally.
        final String nick = et_input.getText().toString().trim();
        JsonAbsRequest<BaseResponseBean> httpRequest = new JsonAbsRequest<BaseResponseBean>(APIURL.URL_CHANGE_UINFO()) {
        };
        httpRequest.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<BaseResponseBean>() {
            @Override
            public void onSuccess(BaseResponseBean responseBean, Response<BaseResponseBean> response) {
                // The server's message is shown for every response, success or not.
                ToastUtil.showLongToast(mContext, responseBean.getErrorMsg());
                // Only error code "1" counts as success; any other code leaves the dialog open and
                // the local data untouched.
                if (!"1".equals(responseBean.getErrorCode())) return;
                dismiss();
                // The stored info is re-read and written back, so only gender and nickname change
                // in it.
                AccountInfoBean info = SharedPreference.getUserInfo();
                info.gender = String.valueOf(gender);
                info.setNickName(nick);
                SharedPreference.setUserInfo(info);
                if (dialogInterface != null) dialogInterface.confirmSuccess();
            }

            @Override
            public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                // A failed request shows a generic message and keeps the dialog open.
                ToastUtil.showLongToast(mContext, R.string.submit_failed);
            }
        });
        // Body shape: {"param": {"nick": nick, "gender": 1 or 2, "type": 1}}.
        Map<String, Object> param = new HashMap<>();
        param.put("nick", nick);
        param.put("gender", gender);
        param.put("type", 1);
        Map<String, Object> body = new HashMap<>();
        body.put("param", param);
        httpRequest.setHttpBody(new JsonBody(body));
        // Runs asynchronously; the listener set above handles the result.
        LiteHttpUtils.getInstance().executeAsync(httpRequest);
    }
}
