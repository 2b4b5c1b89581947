/*
 * Shows the wallet balance, a description and a grid of recharge options, all from one
 * WalletManager.getPurseRechargeData response delivered through PurseRechargeDataInterface. The
 * data is requested at creation and again whenever an IsWeixinPay event with pay true arrives on
 * EventBus, so the screen refreshes after a payment. Events with false, such as the one posted on
 * login, are ignored. The title bar's right button opens a web page about charges.
 */
package com.jalvino.thailandtong.view.mine;

import com.calberel.smy_basemodule.ui.activity.WebActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.adapter.RechargeAdapter;
import com.jalvino.thailandtong.bean.IsWeixinPay;
import com.jalvino.thailandtong.bean.response.LoginAccountInfo;
import com.jalvino.thailandtong.bean.response.RechargeDataBean;
import com.jalvino.thailandtong.manager.WalletManager;
import com.jalvino.thailandtong.utils.LogUtil;
import com.bratetra.basecomponet.common.view.widget.NoScrollGridView;

import de.greenrobot.event.EventBus;

public class MineWalletActivity extends AppCompatActivity implements View.OnClickListener{
    private Context mContext;
    private TextView mTitle;
    private ImageView mBackIv;
    private TextView mSaveTv;
    public static final int CHANGE_NICK = 1004;
    /**
     * Taken from the launching intent's "info" extra; null when the intent carries none.
     */
    private LoginAccountInfo mInfo;
    public TextView tv_left_money;
    public TextView tv_mine_wallet_spec;
    private NoScrollGridView gridview;
    private WalletManager walletManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_mine_wallet);
        walletManager = new WalletManager(mContext);
        walletManager.setPurseRechargeDataInterface(new WalletManager.PurseRechargeDataInterface() {
            @Override
            public void onSuccess(RechargeDataBean rechargeDataBean) {
                // Each response builds a new adapter, so a refresh after payment rebuilds the
                // whole grid.
                RechargeAdapter rechargeAdapter = new RechargeAdapter(mContext,rechargeDataBean);
                gridview.setAdapter(rechargeAdapter);
                tv_mine_wallet_spec.setText(rechargeDataBean.getResult().getDis().getDescription());
                // Concatenating with "" turns the balance into a String before it reaches setText.
                tv_left_money.setText(""+rechargeDataBean.getResult().getPurse().getMoney());

            }
        });
        // 上一个页面传来的数据
        mInfo = (LoginAccountInfo) getIntent().getSerializableExtra("info");

        initView();
        // Requested after initView, because the callback uses gridview and the text views that
        // initView assigns.
        walletManager.getPurseRechargeData();
        // Registration lets payment events trigger a reload; it is undone in onDestroy.
        EventBus.getDefault().register(this);
    }
    private void initView() {
        // 上下文
        mContext = this;
        // 标题绑定
        mTitle = this.findViewById(R.id.tv_title);
        // 返回绑定
        mBackIv = this.findViewById(R.id.iv_exit);
        gridview = this.findViewById(R.id.gridview);
        mBackIv.setOnClickListener(this);
        // 设置标题
        mTitle.setText(R.string.mine_wallet);
        // 保存绑定
        mSaveTv = this.findViewById(R.id.tv_right);
        // The shared title bar's right button is made visible here and turned into a link to the
        // charges page.
        mSaveTv.setOnClickListener(this);
        mSaveTv.setText(R.string.consume_list);
        mSaveTv.setVisibility(View.VISIBLE);
        tv_left_money = this.findViewById(R.id.tv_left_money);
        tv_mine_wallet_spec = this.findViewById(R.id.tv_mine_wallet_spec);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 返回
            case R.id.iv_exit:
                finish();
                break;
            case R.id.tv_right:
                Intent webIntent = new Intent(mContext,WebActivity.class);
                webIntent.putExtra("url","http://www.guide.example/App/Index/payReason.html");
                // WebActivity shows the "webTitle" extra as the page title.
                webIntent.putExtra("webTitle","收费说明");
                startActivity(webIntent);
                break;
        }
    }


    /**
     * 接收EventBus事件，支付成功后刷新钱包数据
     *
     * @param wxPayBean 支付结果
     */
    public void onEventMainThread(IsWeixinPay wxPayBean) {
        // Only a payment event with pay true reloads the wallet; a false event, such as the one
        // posted after login, is ignored.
        if (wxPayBean.getPay()) {//微信支付
            LogUtil.i("ycc", "asdfaczcsuccessasd11--==");
            walletManager.getPurseRechargeData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus stops delivering payment events to a destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
