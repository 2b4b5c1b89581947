/*
 * Provides a hidden developer screen whose tools appear only after one of three fixed codes is
 * entered. Once unlocked, it stays unlocked for the rest of the process through the static isAllow
 * flag. The tools store flags in SPUtils: location simulation, network capture, a mini test switch
 * and the selected API host index. Choosing a host also logs the user out, closes the screen and
 * posts an ExitEvent. The order button opens, in WebActivity, a URL read from H5URLMMKV.
 */
package com.calberel.smy_user.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.mmkv.H5URLMMKV;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.eventbean.ExitEvent;
import com.bratetra.basecomponet.common.eventbean.SimulateLocationEvent;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 高级功能
 */
public class HighActivity extends BaseActivity {
    /**
     * Static, so it survives leaving and reopening this screen within one process but resets when
     * the process restarts. initView reads it to skip code entry.
     */
    public static boolean isAllow;
    TextView mTitle;
    Activity activity;
    EditText et_password;
    TextView tv_comfirm_pass;
    TextView tv_simulate_city;
    TextView tv_switch_server;
    TextView tv_order;
    LinearLayout main_layout;
    private ImageView mBackIv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_high);

        initView();
    }

    private void initView() {
        mBackIv = findViewById(R.id.iv_exit);
        mBackIv.setOnClickListener(view -> finish());

        mTitle = findViewById(R.id.tv_title);
        mTitle.setText("隐藏关");
        et_password = findViewById(R.id.et_password);
        main_layout = findViewById(R.id.main_layout);
        // When already unlocked, the capture button reappears only if clash_able was stored by an
        // earlier tap on tv_clash.
        if(isAllow){
            main_layout.setVisibility(View.VISIBLE);
            boolean able = SPUtils.getInstance().getBoolean("clash_able", false);
            if(able){
                findViewById(R.id.tv_clash).setVisibility(View.VISIBLE);
            }
        }
        tv_comfirm_pass = findViewById(R.id.tv_comfirm_pass);
        tv_comfirm_pass.setOnClickListener(view -> {
            // Any of the three codes unlocks the tools; only the second also reveals the capture
            // button. A wrong code changes nothing and shows no message.
            if (et_password.getText().toString().equals("PLACEHOLDER_PASSWORD_1") || et_password.getText().toString().equals("PLACEHOLDER_PASSWORD_2") || et_password.getText().toString().equals("PLACEHOLDER_PASSWORD_3")){
                isAllow = true;
                main_layout.setVisibility(View.VISIBLE);
                if (et_password.getText().toString().equals("PLACEHOLDER_PASSWORD_2")){
                    findViewById(R.id.tv_clash).setVisibility(View.VISIBLE);
                }
            }
        });

        tv_simulate_city = findViewById(R.id.tv_simulate_city);
        tv_simulate_city.setOnClickListener(view -> {

            // Toggles the stored flag. getBoolean without a default reads false for a missing key,
            // so the first tap turns simulation on.
            if(SPUtils.getInstance().getBoolean("smy_simulation")){
                SPUtils.getInstance().put("smy_simulation",false);
                ToastUtils.showShort("关闭模拟");
            }else{
                SPUtils.getInstance().put("smy_simulation",true);
                ToastUtils.showShort("开启模拟");
            }
        });

        tv_switch_server = findViewById(R.id.tv_switch_server);
        tv_switch_server.setOnClickListener(view -> {
            // The stored host index defaults to 1 in debug builds and 0 otherwise, and it
            // preselects that row in the list.
            int select = SPUtils.getInstance().getInt(APIURL.SP_API_HOST, AppUtils.isAppDebug() ? 1 : 0);

            List<String> hosts = APIURL.hosts;
            new XPopup.Builder(HighActivity.this)
                    .isDestroyOnDismiss(true)
                    .asBottomList("切换服务器", hosts.toArray(new String[hosts.size()]), null, select,
                            new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    // Every host except index 0 is marked as the test server.
                                    // After the index is saved, the user is logged out and the
                                    // activity finishes before ExitEvent is posted.
                                    SharedPreference.setTestServer(activity, position != 0);

                                    SPUtils.getInstance().put(APIURL.SP_API_HOST, position);
                                    SmuserManager.logOut();
                                    finish();
                                    ExitEvent event = new ExitEvent();
                                    EventBus.getDefault().post(event);
                                }
                            })
                    .show();
        });

        tv_order = findViewById(R.id.tv_order);
        tv_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String manualOrder = H5URLMMKV.get().getManualOrder();
                WebActivity.open(activity,"", manualOrder, 0);
            }
        });

        findViewById(R.id.tv_clash).setOnClickListener(view -> {
            SPUtils.getInstance().put("clash_able",true);
            // Stores clash_able so the button shows again on later visits, and calls
            // BaseApplication.initHttpClient right away.
            BaseApplication.initHttpClient(getApplication());
            ToastUtils.showShort("抓起来");
        });

        findViewById(R.id.tv_clash_get).setOnClickListener(view -> {
            // Unlike tv_clash, this only flips smy_http, and its toast tells the user to restart
            // the app.
            if(SPUtils.getInstance().getBoolean("smy_http",false)){
                SPUtils.getInstance().put("smy_http",false);
                ToastUtils.showShort("关闭抓包，请重启应用");
            }else{
                SPUtils.getInstance().put("smy_http",true);
                ToastUtils.showShort("开启抓包，请重启应用");
            }
        });

        Switch sh = findViewById(R.id.sh);
        // The switch starts from the stored mini_test flag, default false, and writes every change
        // straight back.
        sh.setChecked(SPUtils.getInstance().getBoolean("mini_test",false));
        sh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                SPUtils.getInstance().put("mini_test",b);
            }
        });
    }

    /**
     * Closes the screen when a SimulateLocationEvent is delivered to it. Nothing in this class
     * calls it directly.
     */
    public void onEventMainThread(SimulateLocationEvent even) {
        finish();
    }
}
