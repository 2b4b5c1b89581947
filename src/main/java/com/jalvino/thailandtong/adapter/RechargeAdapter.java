/*
 * Shows one row per recharge option from a RechargeDataBean. Each row shows the money amount as
 * coins, the same amount as a price with a currency sign, and the donated bonus. A tap on a row's
 * llwrap area runs onClick, which reads a holder from the clicked view's tag. It then sends the
 * two-decimal price text stored on that holder's tv_rmb_money to WalletManager.rechargeAdd.
 */
package com.jalvino.thailandtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.bean.response.RechargeDataBean;
import com.jalvino.thailandtong.holder.RechargeItemHolder;
import com.jalvino.thailandtong.manager.WalletManager;
import com.jalvino.thailandtong.utils.LogUtil;

import java.text.DecimalFormat;

public class RechargeAdapter extends BaseAdapter implements View.OnClickListener {
    private Context mContext;
    private LayoutInflater inflater;
    private WalletManager walletManager;

    /**
     * getCount reads this with no null check, so it must hold a result with a recharge list before
     * the list asks for rows.
     */
    private RechargeDataBean rechargeDataBean;

    public RechargeAdapter(Context context, RechargeDataBean srcReBean) {
        mContext = context;
        walletManager = new WalletManager(mContext);
        inflater = LayoutInflater.from(context);
        rechargeDataBean = srcReBean;

    }

    public RechargeDataBean getRechargeDataBean() {
        return rechargeDataBean;
    }

    /**
     * Replacing the data does not refresh the list, so notifyDataSetChanged has to be called
     * afterwards.
     */
    public void setRechargeDataBean(RechargeDataBean rechargeDataBean) {
        this.rechargeDataBean = rechargeDataBean;
    }

    @Override
    public int getCount() {
        return rechargeDataBean.getResult().getPurse_recharge().size();
    }

    @Override
    public Object getItem(int position) {
        return rechargeDataBean.getResult().getPurse_recharge().get(position);
    }

    @Override
    public long getItemId(int position) {
        return rechargeDataBean.getResult().getPurse_recharge().get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RechargeItemHolder myViewHolder = null;
        if (convertView == null) {
            myViewHolder = new RechargeItemHolder();
            convertView = inflater.inflate(R.layout.item_recharge, null);
            myViewHolder.llwrap = convertView.findViewById(R.id.llwrap);
            myViewHolder.tv_sm_money = convertView.findViewById(R.id.tv_sm_money);
            myViewHolder.tv_rmb_money = convertView.findViewById(R.id.tv_rmb_money);
            myViewHolder.tv_gift_money = convertView.findViewById(R.id.tv_gift_money);
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (RechargeItemHolder) convertView.getTag();
        }
        RechargeDataBean.PurseRechargeBean srcBean = rechargeDataBean.getResult().getPurse_recharge().get(position);
        myViewHolder.llwrap.setOnClickListener(this);
        // The coin text and the price text format the same money value with two decimals, so 50
        // gives "50.00" plus the coin label and "￥50.00". The donated amount is appended without
        // formatting.
        DecimalFormat df = new DecimalFormat("0.00");
        String sm_money_str = df.format(srcBean.getMoney()) + mContext.getResources().getString(R.string.wallet_jinbi);
        float prices = srcBean.getMoney();
        String rmb_money_str = "￥" + df.format(prices);
        String gift_money_str = mContext.getResources().getString(R.string.wallet_give) + srcBean.getDonate_money() + mContext.getResources().getString(R.string.wallet_jinbi);

        myViewHolder.tv_sm_money.setText(sm_money_str);
        // The formatted price is stored as a tag without the currency sign, so onClick can pass it
        // as the recharge amount.
        myViewHolder.tv_rmb_money.setTag(df.format(prices));
        myViewHolder.tv_rmb_money.setText(rmb_money_str);
        myViewHolder.tv_gift_money.setText(gift_money_str);
        return convertView;
    }
    @Override
    public void onClick(View v) {
        // Treats the clicked view's tag as the row holder and reads the price from that holder's
        // tv_rmb_money tag.
        RechargeItemHolder myViewHolder = (RechargeItemHolder) v.getTag();
        switch (v.getId()){
            case R.id.llwrap:
                String rrcprice = myViewHolder.tv_rmb_money.getTag().toString();
                LogUtil.i("ycc","rrrccasdfpri=="+rrcprice);
                walletManager.rechargeAdd(rrcprice);
                break;
        }
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

}
