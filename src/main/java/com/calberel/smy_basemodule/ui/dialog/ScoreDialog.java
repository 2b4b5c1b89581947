/*
 * Shows a rating prompt with three choices and records the user's decision in SharedPreference.
 * Declining stores the current time. Opening feedback or rating marks the prompt as scored. Rating
 * also requires login, stamps Commons.market_timestamp, asks CouponManager for a coupon and opens
 * this app's store page. The static helpers build store intents keyed on the device brand and
 * catch launch failures, so a missing store app does not throw to the caller.
 */
package com.calberel.smy_basemodule.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.manager.CouponManager;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.config.Commons;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import java.util.Locale;

public class ScoreDialog extends Dialog implements View.OnClickListener {

    Activity activity;
    TextView tv_exit, tv_comment, tv_score;
    CouponManager couponManager;

    /**
     * The Activity is kept for preference writes, the coupon manager, the feedback page and store
     * launches.
     */
    public ScoreDialog(Activity activity) {
        super(activity, R.style.CustomDialogStyle);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The coupon manager is created here rather than in the constructor, so it exists only
        // once the dialog has been shown; onClick checks it for null before use.
        couponManager = new CouponManager(activity);
        initView();
    }

    private void initView() {
        this.tv_exit = (TextView) findViewById(com.bratetra.basecomponet.R.id.tv_exit);
        this.tv_exit.setOnClickListener(this);
        this.tv_comment = (TextView) findViewById(com.bratetra.basecomponet.R.id.tv_comment);
        this.tv_comment.setOnClickListener(this);
        this.tv_score = (TextView) findViewById(com.bratetra.basecomponet.R.id.tv_score);
        this.tv_score.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_exit) {
            try{
                // A storage error here is only logged, and the dialog still closes.
                SharedPreference.saveUnScoreTime(activity, System.currentTimeMillis());
            }catch (Exception e){
                e.printStackTrace();
            }
            this.dismiss();
            return;
        }

        if (id == R.id.tv_comment) {
            // Choosing feedback counts as having scored, so the flag is set even though no store
            // page opens.
            WebActivity.open(this.activity, "", APIURL.URL_YJFK(), 0);
            SharedPreference.saveScored(activity, true);
            this.dismiss();
            return;
        }
        if (id == R.id.tv_score) {
            // A guest is sent to login while the dialog stays open, and no timestamp, flag or
            // coupon is recorded until a later tap gets past this check.
            if (!SmuserManager.isLogin()) {
                ARouter.getInstance().build("/User/path/LoginNewActivity").navigation();
                return;
            }

            try{
                // The timestamp goes into a static field shared across the app and is logged right
                // after, before the store opens.
                Commons.market_timestamp = System.currentTimeMillis();
            }catch (Exception e){
                e.printStackTrace();
            }

            try {
                XLog.e("market_timestampS", Commons.market_timestamp+"");
                SharedPreference.saveScored(activity, true);
            }catch (Exception e){
                e.printStackTrace();
            }

            // The coupon is requested before the store launches, so it is requested whether or not
            // a store app can open the page.
            if(couponManager !=null)
                couponManager.addCoupon();

            openAppMarket(activity, AppUtils.getAppPackageName() );
            this.dismiss();
            return;
        }

    }

    /**
     *跳转至各厂商应用商店
     */
    public static void openAppMarket(Context context, String packageName) {
        // Both start empty: an empty marketPackage later means no package restriction, and an
        // empty marketUrl falls back to the generic market scheme.
        String marketPackage = "";//应用商店包名
        String marketUrl = "";//market协议/上架页面Url
        Intent intent;
        try {
            // Brands are lower-cased with Locale.ROOT so matching does not depend on the device
            // language; for example "Redmi" becomes "redmi" and selects the first branch.
            String brand = Build.BRAND.toLowerCase(Locale.ROOT);
            if (brand.equals("xiaomi") || brand.equals("redmi")) {
                marketPackage = "com.xiaomi.market";
                marketUrl = "market://details?id=";
            }
            if (brand.equals("huawei") || brand.equals("honor")) {
                marketPackage = "com.huawei.appmarket";
                marketUrl = "appmarket://details?id=";
            }
            if (brand.equals("vivo")) {
                marketPackage = "com.bbk.appstore";
                marketUrl = "vivoMarket://details?id=";
            }
            if (brand.equals("oppo") || brand.equals("oneplus") || brand.equals("realme")) {
                // For this brand group, API level 29 and later target a different store package
                // than older releases, while the URL scheme stays the same.
                if (Build.VERSION.SDK_INT >= 29) {
                    marketPackage = "com.heytap.market";
                } else {
                    marketPackage = "com.oppo.market";
                }
                marketUrl = "oppomarket://details?packagename=";
            }
            if(TextUtils.isEmpty(marketUrl)){
                marketUrl = "market://details?id=";
            }
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl + packageName));
            // NEW_TASK is needed because the context passed in may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (!TextUtils.isEmpty(marketPackage)) {
                intent.setPackage(marketPackage);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            Log.e("LuckyDogUtils", "手机无应用商店");
            return;
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // 没有可处理该跳转的应用商店时忽略
        }
    }

    /**
     * 手机中存在华为应用商店时，点击跳转到华为应用商店内应用详情页
     *
     * @param context     context
     * @param packageName 需要关注的应用包名
     */
    public static boolean toHuaWeiMarketDetails(Context context, String packageName) {
        try {
            // Opens the store through its own detail action, with the package name as an extra;
            // the result tells the caller only whether startActivity threw.
            Intent intent = new Intent("com.huawei.appmarket.intent.action.AppDetail");
            intent.setPackage("com.huawei.appmarket");
            intent.putExtra("APP_PACKAGENAME", packageName);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            //华为应用商店不存在
            return false;
        }
    }

    /**
     * 手机中存在小米应用商店时，点击跳转到小米应用商店内应用详情页
     *
     * @param context     context
     * @param packageName 需要关注的应用包名
     */
    public static boolean toXiaomiMarketDetails(Context context, String packageName) {
        try {
            // Opens the store's comments page through its own URI scheme, limited by the BROWSABLE
            // category and the package restriction; false is returned when no app can take it.
            Intent localIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("mimarket://comments?id=" + packageName));
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            localIntent.addCategory(Intent.CATEGORY_BROWSABLE);
            localIntent.setPackage("com.xiaomi.market");
            context.startActivity(localIntent);
            return true;
        } catch (Exception e) {
            //本机不存在小米应用商店
            return false;
        }
    }

}
