/*
 * A bottom dialog for entering a coupon exchange code. A clear icon appears whenever the field has
 * text, and the close button or an outside tap dismisses the dialog. Submitting a non-empty code
 * hides the keyboard, shows LoadingDialog and passes the code to UserViewModel.exchange_coupon
 * while the dialog stays open. Every dismissal empties the field so the next showing starts blank.
 */
package com.calberel.smy_user.ui.wight.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calberel.smy_basemodule.widght.dialog.BaseDialog;
import com.calberel.smy_user.R;
import com.calberel.smy_user.viewmodel.UserViewModel;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

public class ExchangeCouponDialog extends BaseDialog implements View.OnClickListener {
    UserViewModel viewModel;
    private Activity activity;
    private ConstraintLayout clSubmit;
    private ImageView iv_clear;
    private EditText mEditText;

    public ExchangeCouponDialog(Activity activity, UserViewModel viewModel) {
        super(activity, R.style.shareDialog);
        this.activity = activity;
        this.viewModel=viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exchange_coupon);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // 设置window背景，默认的背景会有Padding值，不能全屏。当然不一定要是透明，你可以设置其他背景，替换默认的背景即可
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // 一定要设置Padding都为0，否则在底部时左右有空隙
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams params = window.getAttributes();
        // The width is set to fill the screen so that, with the padding zeroed above, the sheet
        // spans edge to edge.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        mEditText = findViewById(R.id.et_exchange_code);
        clSubmit = findViewById(R.id.clSubmit);
        iv_clear=findViewById(R.id.iv_clear);
        clSubmit.setOnClickListener(this);
        findViewById(R.id.rl_close).setOnClickListener(this);
        // The icon hides itself before the text is cleared; the watcher below would hide it too
        // once the field is empty.
        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_clear.setVisibility(View.GONE);
                mEditText.setText("");
            }
        });
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The icon is shown only when the field has text and is hidden when it is empty.
                if (TextUtils.isEmpty(s)){
                    iv_clear.setVisibility(View.GONE);
                }else {
                    iv_clear.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.clSubmit) {
            String content = mEditText.getText().toString();
            // Only an exactly empty string is rejected, so a code of spaces is still sent.
            if (content.equals("")) {
                ToastUtil.showLongToast(activity, "兑换码不能为空");
                return;
            }
            //关闭软键盘
            KeyBoardUtil.closeKeyboardForcely(activity);
            // The loading dialog is shown before the request and is not hidden anywhere in this
            // class.
            LoadingDialog.DShow(activity);
            viewModel.exchange_coupon(content);
        } else if (id == R.id.rl_close) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        // Cancelling by back or by an outside tap also goes through dismiss, so the field is
        // always emptied and the watcher hides the clear icon.
        mEditText.setText("");
        super.dismiss();
    }
}
