/*
 * Order-summary screen for the cart items passed in the intent extra "data". It sums their prices,
 * lists them, asks the server for usable coupons and auto-picks the best one, shows wallet
 * recharge limits, and hands the payable amount, comma-joined item ids, phone and coupon id to a
 * pay-type dialog. Coupon changes arrive over EventBus: a Coupon selected elsewhere, a CheckCoupon
 * that triggers a re-query, and an IsWeixinPay payment result. The static BindPhone flag, set by a
 * successful coupon query, controls whether the discount screen can open. The telephone field
 * decides whether paying skips the bind-phone dialog.
 */
package com.jalvino.thailandtong.view.shoppingcart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.bean.CheckCoupon;
import com.jalvino.thailandtong.bean.IsWeixinPay;
import com.jalvino.thailandtong.bean.request.CheckDiscountRequest;
import com.jalvino.thailandtong.bean.response.CartBean;
import com.jalvino.thailandtong.bean.response.Coupon;
import com.jalvino.thailandtong.bean.response.CouponListBean;
import com.jalvino.thailandtong.bean.response.PurseBeanResponse;
import com.jalvino.thailandtong.manager.EncryptionManager;
import com.jalvino.thailandtong.manager.WalletManager;
import com.jalvino.thailandtong.utils.FileUtil;
import com.jalvino.thailandtong.utils.ImageLoader.core.MainImageLoader;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.jalvino.thailandtong.utils.LogUtil;
import com.jalvino.thailandtong.utils.SPUtil;
import com.jalvino.thailandtong.utils.SharedPreferencesUtil;
import com.jalvino.thailandtong.utils.ToastUtil;
import com.jalvino.thailandtong.view.mine.AppBaseActivity;
import com.calberel.smy_user.ui.activity.login.BindPhoneActivity;
import com.jalvino.thailandtong.view.mine.MineWalletActivity;
import com.calberel.smy_user.ui.activity.order.OrderActivity;
import com.jalvino.thailandtong.widget.customdialog.BindPhoneDialog;
import com.jalvino.thailandtong.widget.customdialog.PaytypeSelectDialog;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.io.File;

public class CountOrderActivity extends AppBaseActivity {

    private Context mContext;
    /**
     * Undiscounted sum of all cart item prices, filled once in initView and never reduced by a
     * coupon.
     */
    private float mPrice = 0;
    private TextView mPriceTv;
    private TextView mDiscountTv;
    private TextView mGotoPay;

    private EditText mPhoneEt;
    private String mPhone;

    private ListView mListView;
    private CountAdapter mAdapter;
    private MainImageLoader mImageloader;

    private ArrayList<CartBean> mCartList;
    private List<Coupon> mCouponList = new ArrayList<>();

    /**
     * Currently applied coupon; null means no discount is applied.
     */
    private Coupon mCoupon;
    /**
     * Number of usable coupons reported by the server; used to rebuild the "available" label when
     * the coupon is cleared.
     */
    private int mNumber = 0;

    private boolean isDiscount = false;

    private LinearLayout ll_goto_recharge;
    private PaytypeSelectDialog paytypeSelectDialog;
    private TextView max_excharge;
    private TextView max_give;

    /**
     * Locale.US forces a dot decimal separator. This matters because pay() parses mPriceTv's text
     * back with Float.parseFloat.
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
    private boolean isShowBg = true;
    private WalletManager walletManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_count_order);
        setTitle(R.string.count_order);
        // Registered before any request starts so coupon and payment events are delivered; paired
        // with unregister in onDestroy.
        EventBus.getDefault().register(this);
        mContext = this;
        walletManager = new WalletManager(mContext);
       // The listener is set before getPurse is called at the end of onCreate, so the result is
       // never missed.
       walletManager.setPurseListener(new WalletManager.PurseListener() {
           @Override
           public void onSuccess(PurseBeanResponse bean) {
               // Fills the labels only when the response carries max_purse_recharge data.
               if (bean!=null&&(bean).getResult().getMax_purse_recharge()!=null){
                   float excharge = bean.getResult().getMax_purse_recharge().getExcharge();
                   float give = bean.getResult().getMax_purse_recharge().getGive();
                   // The second label shows recharge plus bonus. For example, excharge 100 and
                   // give 20 display "100" and "120", with no decimals.
                   float total = excharge +give;
                   DecimalFormat decimalFormat = new DecimalFormat("0");
                   max_excharge.setText(decimalFormat.format(excharge));
                   max_give.setText(decimalFormat.format(total));
               }
           }
       });

        mImageloader = new MainImageLoader(mContext, mContext.getClass().getName());
        // initView iterates this list, so the extra must be present.
        mCartList = (ArrayList<CartBean>) getIntent().getSerializableExtra("data");
        paytypeSelectDialog = new PaytypeSelectDialog(mContext);
        // initView must run before checkDiscount, because the coupon request sends mPrice, which
        // initView computes.
        initView();
        checkDiscount();
        walletManager.getPurse();
    }

    private void initView() {

        mListView = findViewById(R.id.lv_content);
        mPhoneEt = findViewById(R.id.et_input_phone);
        mDiscountTv = findViewById(R.id.tv_discount);
        mPriceTv = findViewById(R.id.tv_all_price);
        mGotoPay = findViewById(R.id.tv_count);
        ll_goto_recharge = findViewById(R.id.ll_goto_recharge);
        ll_goto_recharge.setOnClickListener(this);
        mDiscountTv.setOnClickListener(this);
        mGotoPay.setOnClickListener(this);

        mAdapter = new CountAdapter();
        mListView.setAdapter(mAdapter);
        // For example, prices 120.5 and 80 give mPrice 200.5, displayed as "200.50".
        for (CartBean bean : mCartList) {
            mPrice += bean.getFloatPrice();
        }
        mPriceTv.setText(decimalFormat.format(mPrice));

        mPhone = SPUtil.getWXPayPhone(mContext);
        // Only an 11-character saved phone is prefilled; anything else leaves the field empty.
        if (mPhone != null && mPhone.trim().length() == 11) {
            mPhoneEt.setText(mPhone);
        }
        max_excharge = findViewById(R.id.max_excharge);
        max_give = findViewById(R.id.max_give);
    }

    public class CountAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // An absent list shows an empty list instead of failing.
            return mCartList == null ? 0 : mCartList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position rather than the CartBean; getView reads mCartList directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            DHolder holder;
            // Inflates and caches child views only for new rows; recycled rows reuse the holder
            // stored in the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_discount_scenic, null);
                holder = new DHolder();
                holder.nameTv = convertView.findViewById(R.id.tv_scenic_name);
                holder.addressTv = convertView.findViewById(R.id.tv_address);
                holder.priceTv = convertView.findViewById(R.id.tv_price);
                holder.scenicIv = convertView.findViewById(R.id.iv_scenic);
                convertView.setTag(holder);
            } else {
                holder = (DHolder) convertView.getTag();
            }

            CartBean bean = mCartList.get(position);
            mImageloader.displayImage(bean.getIntro_pic_id(), holder.scenicIv);
            // Shows the raw price string with a ¥ prefix, without the two-decimal formatting used
            // for the total.
            holder.priceTv.setText("¥" + bean.getPrice());
            holder.addressTv.setText(bean.getCountry_name() + "·" + bean.getCity_name());
            holder.nameTv.setText(bean.getName());
            return convertView;
        }

            class DHolder {
            public ImageView scenicIv;
            public TextView nameTv;
            public TextView priceTv;
            public TextView addressTv;
        }
    }

    /**
     * Phone bound to the account, refreshed in onResume and by the coupon response.
     */
    private String telephone;
    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.tv_discount:
                // The static flag becomes true only after a coupon query returns errorCode "1";
                // until then the tap does nothing.
                if (BindPhone){
                    Intent intent = new Intent(mContext, DiscountActivity.class);
                    // Sends the undiscounted total, plus the current coupon so the discount screen
                    // can show it.
                    intent.putExtra("price", "" + mPrice);
                    if (mCoupon != null) {
                        intent.putExtra("coupon", mCoupon);
                    }
                    startActivity(intent);
                }
                break;
            case R.id.ll_goto_recharge:
                //跳转到充值界面
                Intent intent = new Intent(mContext, MineWalletActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_count:
                //支付界面 一定要判断手机号是否绑定过
                if (telephone != null && telephone.length() == 11||mDiscountTv.getText().toString().trim().equals("0张可用")) {
                    //如果绑定过手机号直接支付
                    pay();
                } else {
                    //跳转到未绑定手机提醒的对话框
                    final BindPhoneDialog bindPhoneDialog = new BindPhoneDialog(mContext);
                    bindPhoneDialog.setDialogInterface(new BindPhoneDialog.DialogInterface() {
                        @Override
                        public void onConfirm() {
                            //跳转到绑定手机界面
                            Intent intent = new Intent(mContext, BindPhoneActivity.class);
                            mContext.startActivity(intent);
                        }

                        @Override
                        public void onCancel() {
                            //不绑定直接弹出对话框  优惠券为空
                            mCoupon = null;
                            mDiscountTv.setText(mNumber + "张可用");
                            mPriceTv.setText(decimalFormat.format(mPrice));
                            pay();
                        }
                    });
                    bindPhoneDialog.show();
                }

                break;
        }
    }

    private void pay() {
        // The phone is taken from the field, not from telephone, and must be exactly 11 characters
        // after trimming.
        mPhone = mPhoneEt.getText().toString().trim();
        if (mPhone.length() != 11) {
            ToastUtil.showShortToast(mContext, R.string.phone_is_error);
        } else {
            isShowBg = false;
            // Saved so initView can prefill it next time.
            SPUtil.saveWXPayPhone(mContext, mPhone);
            String ids = "";
            // Builds "id,id,..." and then cuts off the trailing comma. For example, ids 5 and 9
            // produce "5,9," and then "5,9".
            for (CartBean bean : mCartList) {
                ids += bean.getObj_id() + ",";
            }
            ids = ids.substring(0, ids.lastIndexOf(","));
            String coupon_id = "";
            if (mCoupon != null) {
                // An empty string stands for "no coupon" in the pay data.
                coupon_id = mCoupon.getId() + "";
            }
            paytypeSelectDialog.show();
            // The amount is parsed from the displayed total, so it already includes any coupon
            // discount. This relies on the Locale.US "0.00" format.
            paytypeSelectDialog.setPaydata(Float.parseFloat(mPriceTv.getText().toString()),ids,mPhone,coupon_id);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fills an empty phone field with BindPhoneDialog.bindPhone, but only when the stored user
        // telephone has 11 characters.
        if (mPhoneEt.getText().toString().trim().equals("") && SharedPreferencesUtil.getUserInfo().getTelephone().toString().trim().length() == 11) {
            String bindPhone = BindPhoneDialog.bindPhone;
            mPhoneEt.setText(bindPhone);
        }
        LogUtil.i("dev","resmeee==111=="+SharedPreferencesUtil.getUserInfo().getTelephone().toString().trim());
        // Refreshed on every resume so the pay check sees a phone bound while this screen was in
        // the background.
        telephone = SharedPreferencesUtil.getUserInfo().getTelephone().toString().trim();
    }

    private void checkDiscount() { //useCoupon
        String checkUrl = "https://api.tour.example/Api/Order/useCoupon";
        // The request carries the access token and the undiscounted total as a string.
        CheckDiscountRequest bean = new CheckDiscountRequest(EncryptionManager.getAccessToken(mContext), "" + mPrice);
        JsonAbsRequest<CouponListBean> request = new JsonAbsRequest<CouponListBean>(checkUrl, bean) {
        };
        request.setHttpListener(new HttpListener<CouponListBean>() {
            @Override
            public void onSuccess(CouponListBean couponListBean, Response<CouponListBean> response) {
                super.onSuccess(couponListBean, response);
                LogUtil.i("dev","CountOrder=="+response);

                //缓存数据
                File scenicsDir = mContext.getExternalFilesDir("scenics");
                if (scenicsDir != null) {
                    FileUtil.writeFile(scenicsDir.getAbsolutePath() + "/json/", "couponls_.json", new Gson().toJson(couponListBean));
                }
                // "1" means success; any other code only shows the server's message.
                if (couponListBean.getErrorCode().equals("1")) {
                    //在这里拿到手机号码
                    if (couponListBean.getResult().getTelephone()!=null){
                        telephone = couponListBean.getResult().getTelephone();
                        // The server phone fills the field only if the user has not typed one.
                        if (telephone.length()==11&&mPhoneEt.getText().toString().trim().equals("")){
                            mPhoneEt.setText(telephone);
                        }
                    }

                    BindPhone = true;
                    // Clears the list first so a repeated query (from a CheckCoupon event) does
                    // not duplicate coupons.
                    mCouponList.clear();
                    mCouponList.addAll(couponListBean.getResult().getCoupon());
                    mNumber = couponListBean.getResult().getCan_use_num();

                    // With no usable coupons, only the label changes and the total stays
                    // undiscounted.
                    if (mNumber==0) {
                        mDiscountTv.setText(mNumber + "张可用");
                    }else {
                        // Among coupons with status 1, keeps the largest discount and breaks ties
                        // with the higher limit price. An earlier pick wins a full tie. Example:
                        // (10, limit 100), (20, limit 200), (20, limit 300) selects the third. A
                        // coupon already in mCoupon also competes.
                        for (Coupon coupon : mCouponList) {
                            if (mCoupon == null) {
                                if (coupon.getStatus() == 1) {
                                    mCoupon = coupon;
                                }
                            } else {
                                if (coupon.getStatus() == 1) {
                                    if(coupon.getFloatDiscount()>mCoupon.getFloatDiscount()){
                                        mCoupon = coupon;
                                    }else if(coupon.getFloatDiscount().floatValue()==mCoupon.getFloatDiscount().floatValue()){
                                        if(coupon.getFloatLimit_price()>mCoupon.getFloatLimit_price()){
                                            mCoupon = coupon;
                                        }
                                    }
                                }
                            }
                        }
                        // For example, mPrice 200.5 with a 20 discount shows "180.50".
                        mDiscountTv.setText("已优惠 ¥" + mCoupon.getDiscount() + "元");
                        mPriceTv.setText(decimalFormat.format(mPrice - mCoupon.getFloatDiscount()));

                    }
                } else {
                    ToastUtil.showShortToast(mContext, couponListBean.getErrorMsg());
                }
            }

            @Override
            public void onFailure(HttpException e, Response<CouponListBean> response) {
                super.onFailure(e, response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * Runs on the main thread through EventBus's onEventMainThread naming convention. A coupon
     * with id 0 means "use none" and restores the undiscounted total; any other coupon is applied.
     */
    public void onEventMainThread(Coupon bean) {
        if (bean.getId() == 0) {
            mCoupon = null;
            mDiscountTv.setText(mNumber + "张可用");
            mPriceTv.setText(decimalFormat.format(mPrice));
        } else {
            mCoupon = bean;
            mDiscountTv.setText("已优惠" + mCoupon.getDiscount() + "元");
            mPriceTv.setText(decimalFormat.format(mPrice - mCoupon.getFloatDiscount()));
        }
    }

    /**
     * Static, so the flag survives into later instances of this screen once any coupon query has
     * succeeded.
     */
    public static boolean BindPhone = false;

    /**
     * On a successful payment, opens the order list with paytype "1". The screen finishes in both
     * cases.
     */
    public void onEventMainThread(IsWeixinPay payBean) {
        if (payBean.getPay()) {
            Intent intent = new Intent(mContext, OrderActivity.class);
            intent.putExtra("paytype","1");
            startActivity(intent);
        }
        finish();
    }

    /**
     * Re-queries coupons when another screen asks for it, reusing the current mPrice and mCoupon.
     */
    public void onEventMainThread(CheckCoupon checkBean) {
        if (checkBean.isCheck()) {
            checkDiscount();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Unregisters so EventBus does not keep delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
