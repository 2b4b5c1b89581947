/*
 * Collects a free-text destination suggestion from a signed-in user and posts it through
 * SuggestManager. Tapping submit checks login, then checks for input, then shows a loading dialog
 * and posts. The manager's submit callback hides that dialog and finishes the activity, so the
 * spinner stays up until the callback arrives.
 */
package com.calberel.smy_basemodule.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.manager.SuggestManager;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

public class WherePlayActivity extends BaseActivity implements View.OnClickListener {

    private Activity activity;
    private TextView mTitle;
    private TextView mSubmitTv;
    private ImageView mBackIv;
    private EditText et_input_suggest;
    private SuggestManager suggestManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        suggestManager = new SuggestManager();
        // The listener is set before any click can post. Each submission that reaches onSub hides
        // the loading dialog shown in onClick and closes the screen.
        suggestManager.setSubListener(new SuggestManager.SubListerer() {
            @Override
            public void onSub() {
                LoadingDialog.DDismiss();
                finish();
            }
        });
        setContentView(R.layout.activity_where_play);
        initView();
    }

    private void initView() {
        mTitle = findViewById(R.id.tv_title);
        mBackIv = findViewById(R.id.iv_exit);
        mBackIv.setOnClickListener(this);

        mTitle.setText(R.string.where);

        et_input_suggest = findViewById(R.id.et_input_suggest);

        mSubmitTv = findViewById(R.id.tv_submit);
        mSubmitTv.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_exit) {
            finish();
        } else if (id == R.id.tv_submit){
            // A guest is routed to the login screen and nothing is posted.
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(activity);
                return;
            }

            final String strInput = et_input_suggest.getText().toString();
            // Whitespace-only text passes TextUtils.isEmpty, so only an empty field is rejected
            // with a toast.
            if (TextUtils.isEmpty(strInput)) {
                ToastUtils.showShort(getString(R.string.input_choose_destination));
                return;
            }

            LoadingDialog.DShow(activity);
            // The first argument is a fixed label; the remaining slots are left empty or null for
            // this kind of suggestion.
            suggestManager.ppost("想去哪玩", strInput, "", null, null, "");
        }

    }


}
