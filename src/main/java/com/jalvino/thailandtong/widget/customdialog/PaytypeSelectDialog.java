/*
 * Lets the user pay an order with wallet coins or WeChat. onCreate creates the PayManager and
 * WalletManager and registers the purse listener. setPaydata, called afterwards, stores the order,
 * shows the price and requests the balance. When the balance arrives, the listener writes the
 * wallet texts; a balance below the price clears smyMoneyEnough and relabels the confirm button.
 * Confirm then either opens MineWalletActivity, when the wallet is chosen without enough coins, or
 * hands the chosen type and the order data to PayManager.pay.
 */
package com.jalvino.thailandtong.widget.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.bean.response.PurseBeanResponse;
import com.jalvino.thailandtong.manager.PayManager;
import com.jalvino.thailandtong.manager.WalletManager;
import com.jalvino.thailandtong.view.mine.MineWalletActivity;

import java.text.DecimalFormat;

public class PaytypeSelectDialog extends Dialog implements View.OnClickListener {

    private Button btn_confirm;
    private ImageView btn_close;
    private RadioButton paytype_wallet, paytype_wechat;
    private LinearLayout ll_wallet;
    private RelativeLayout rl_wechat;
    private Context mContext;
    /**
     * The wallet is the initial choice; the two rows switch this between PAYTYPE_SMY and
     * PAYTYPE_WECHAT.
     */
    private int paytype = PayManager.PAYTYPE_SMY;

    private float price;
    private String mId;
    private String phone;
    private String coupon_id;

    private PayManager payManager;
    private PayInterface payInterface;

    private TextView tv_smypay, tv_smypay_tips, wechat_money;
    /**
     * Starts true, so confirm pays directly until a balance shows a shortfall. In this class it is
     * only ever set to false.
     */
    private boolean smyMoneyEnough = true;

    private WalletManager walletManager;

    public PaytypeSelectDialog(Context mContext) {
        super(mContext, R.style.shareDialog);
        this.mContext = mContext;
    }


    public void setPayInterface(PayInterface payInterface) {
        this.payInterface = payInterface;
    }

    /**
     * Uses wechat_money and walletManager, which onCreate creates, so call it after the dialog is
     * shown. A price of 12.5 displays as "12.50".
     */
    public void setPaydata(float price, String id, String phone, String coupon_id) {
        this.price = price;
        this.mId = id;
        this.phone = phone;
        this.coupon_id = coupon_id;
        DecimalFormat df = new DecimalFormat("0.00");//格式化
        wechat_money.setText(df.format(price));
        // The balance comes back through the PurseListener set in onCreate.
        walletManager.getPurse();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payManager = new PayManager(mContext);
        setContentView(R.layout.dialog_select_paytype);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);    //修改弹窗背景透明
        btn_confirm = findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(this);
        btn_close = findViewById(R.id.btn_close);
        btn_close.setOnClickListener(this);

        paytype_wallet = findViewById(R.id.paytype_wallet);
        paytype_wechat = findViewById(R.id.paytype_wechat);

        ll_wallet = findViewById(R.id.ll_wallet);
        rl_wechat = findViewById(R.id.rl_wechat);
        ll_wallet.setOnClickListener(this);
        rl_wechat.setOnClickListener(this);

        tv_smypay_tips = findViewById(R.id.tv_smypay_tips);
        tv_smypay = findViewById(R.id.tv_smypay);

        wechat_money = findViewById(R.id.wechat_money);
        walletManager = new WalletManager(mContext);
        walletManager.setPurseListener(new WalletManager.PurseListener() {
            @Override
            public void onSuccess(PurseBeanResponse purseBeanResponse) {
                // getSmypayTx runs first because it is what clears smyMoneyEnough, which the check
                // below then reads.
                tv_smypay.setText(Html.fromHtml(getSmypayTx(purseBeanResponse)));
                tv_smypay_tips.setText(Html.fromHtml(getSmypayTips(purseBeanResponse)));

                if (!smyMoneyEnough)
                    btn_confirm.setText("去充值");

            }
        });
    }


    private String getSmypayTx(PurseBeanResponse purseBeanResponse) {
        String text = "";
        if (purseBeanResponse == null) {
            return text;
        } else {
            DecimalFormat df = new DecimalFormat("0.00");//格式化
            // Example: a balance of 8 and a price of 12.5 give a text with 8.00 left and 4.50
            // short, with the shortfall shown in red.
            if (purseBeanResponse.getResult().getMoney() >= price) {
                text = "支付" + df.format(price) + "金币";
            } else {
                smyMoneyEnough = false;

                float spacePrice = price - purseBeanResponse.getResult().getMoney();
                String money_have = df.format(purseBeanResponse.getResult().getMoney());
                String money_space = df.format(spacePrice);

                text = "余" + money_have + "金币，差<font color=\"#f94a48\">" + money_space + "</font>金币";

            }
        }

        return text;
    }

    private String getSmypayTips(PurseBeanResponse purseBeanResponse) {
        String text = "";
        if (purseBeanResponse == null) {
            return text;
        } else {
            if (purseBeanResponse.getResult().getMoney() >= price) {
                text = "金币支付享最高5折优惠";
            } else {
                // The promotion comes from max_purse_recharge: excharge 100 and give 20 print as
                // 100 and 120, their sum. Format "0" rounds both to whole numbers.
                float excharge = purseBeanResponse.getResult().getMax_purse_recharge().getExcharge();
                float give =  purseBeanResponse.getResult().getMax_purse_recharge().getGive();
                float sum = excharge + give;
                DecimalFormat df = new DecimalFormat("0");//格式化
                text = "促销：充"+df.format(excharge) +"得"+df.format(sum)+"金币";
            }
        }

        return text;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // Only the wallet with a shortfall leads to the recharge screen; WeChat always
                // goes to pay.
                if (paytype == PayManager.PAYTYPE_SMY && !smyMoneyEnough) {
                    Intent intent = new Intent(mContext, MineWalletActivity.class);
                    mContext.startActivity(intent);
                } else
                    payManager.pay(paytype, price, mId, phone, coupon_id);
                break;
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.ll_wallet:
                paytype_wallet.setChecked(true);
                paytype_wechat.setChecked(false);
                paytype = PayManager.PAYTYPE_SMY;

                // The label is changed only on a shortfall; with enough coins it is left as it is.
                if (!smyMoneyEnough)
                    btn_confirm.setText("去充值");

                break;
            case R.id.rl_wechat:
                paytype_wallet.setChecked(false);
                paytype_wechat.setChecked(true);
                paytype = PayManager.PAYTYPE_WECHAT;

                // Choosing WeChat after a shortfall swaps the recharge label for the pay label,
                // since that route does not use the wallet balance.
                if (!smyMoneyEnough)
                    btn_confirm.setText("去支付");

                break;
        }

    }

    @Override
    public void dismiss() {
        // Only delegates to Dialog.dismiss, so the order data and balance state stay set for the
        // next show.
        super.dismiss();
    }

    public interface PayInterface {
        void onFail();
    }


}
