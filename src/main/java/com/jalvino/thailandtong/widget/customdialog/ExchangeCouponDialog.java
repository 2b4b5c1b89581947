/*
 * Lets the user redeem an exchange code. The submit button reads the typed code and, if it is not
 * empty, sends an asynchronous request. The request URL ends in the URI-encoded code, and its body
 * carries the user's access token. A response whose result is SUCCESS shows the server message,
 * runs the UpdataData callback and closes the dialog; any other result only shows the message and
 * leaves the dialog open. Closing by the close area and closing after success both go through
 * dismiss, which clears the input.
 */
package com.jalvino.thailandtong.widget.customdialog;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.bean.request.ExchangeCouponRequest;
import com.jalvino.thailandtong.bean.response.ExchangeCouponBean;
import com.jalvino.thailandtong.manager.EncryptionManager;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.jalvino.thailandtong.utils.LogUtil;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;

public class ExchangeCouponDialog extends Dialog implements View.OnClickListener {

    private Button mEnterBtn;
    private EditText mEditText;
    private Activity mContext;
    private RelativeLayout closeRl;
    private ImageView mClose;

    /**
     * Run on a successful exchange without a null check, so setUpdataData must be called before
     * the user can submit.
     */
    private UpdataData updataData;

    public ExchangeCouponDialog(Activity context) {
        super(context, R.style.shareDialog);
        mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exchange_coupon);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);    //修改弹窗背景透明
        mEditText = findViewById(R.id.et_exchange_code);
        mEnterBtn = findViewById(R.id.btn_submit);
        mEnterBtn.setOnClickListener(this);

        closeRl = findViewById(R.id.rl_close);
        closeRl.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_close:
                dismiss();
                break;
            case R.id.btn_submit:
                exchangeCoupon();
                break;
            default:
                break;
        }
    }

    @Override
    public void dismiss() {
        // Clearing here means both close paths leave an empty field for the next show.
        mEditText.setText("");
        super.dismiss();
    }

    private void exchangeCoupon() {
        String access_token = EncryptionManager.getAccessToken(mContext);
        LogUtil.i("ycc", "order-token loaded");
        String mUrl = "https://api2.guideapp.example/api/coupon/";
        String code = mEditText.getText().toString();

        // Only an exactly empty string is rejected; a code made only of spaces is still sent.
        if (code.equals("")) {
            Toast.makeText(mContext, "兑换码不能为空", Toast.LENGTH_LONG).show();
        } else {
            ExchangeCouponRequest requestBean = new ExchangeCouponRequest(access_token);
            // Uri.encode escapes the code before it is appended, so a code of "AB 12" ends the URL
            // as "AB%2012".
            JsonAbsRequest<ExchangeCouponBean> request = new JsonAbsRequest<ExchangeCouponBean>(mUrl + Uri.encode(code), requestBean) {
            };
            request.setHttpListener(new HttpListener<ExchangeCouponBean>() {
                @Override
                public void onSuccess(ExchangeCouponBean exchangeCouponBean, Response<ExchangeCouponBean> response) {
                    super.onSuccess(exchangeCouponBean, response);
                    // A null result falls into the else branch, as does any value other than
                    // SUCCESS.
                    if (exchangeCouponBean.getResult() != null && exchangeCouponBean.getResult().equals("SUCCESS")) {
                        Toast.makeText(mContext, exchangeCouponBean.getErrorMsg(), Toast.LENGTH_LONG).show();
                        // The callback runs before dismiss, so the caller refreshes its data while
                        // the dialog is still showing.
                        updataData.loadDataDialog();
                        ExchangeCouponDialog.this.dismiss();
                    } else {
                        Toast.makeText(mContext, exchangeCouponBean.getErrorMsg(), Toast.LENGTH_LONG).show();
                    }
                }

                // A transport failure reaches super and shows a toast. The dialog stays open.
                @Override
                public void onFailure(HttpException e, Response<ExchangeCouponBean> response) {
                    super.onFailure(e, response);
                    Toast.makeText(mContext, "兑换失败，请稍后重试", Toast.LENGTH_LONG).show();
                }
            });
            // The call returns at once; the listener above runs when the response arrives.
            LiteHttpUtils.getInstance().executeAsync(request);
        }
    }

    public interface UpdataData {
        void loadDataDialog();
    }


    public void setUpdataData(UpdataData updataData) {
        this.updataData = updataData;
    }
}
