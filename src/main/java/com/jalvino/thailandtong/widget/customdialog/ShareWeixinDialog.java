/*
 * A bottom-anchored dialog with two share targets whose share content comes from the server.
 * onCreate starts the request, and a success with error code "1" stores the result in mResult. A
 * tap on either target records statistics events, then shares mResult through
 * ShareUtil.directShare together with the UMShareListener given at construction. If no content has
 * arrived yet, the tap only shows a network toast.
 */
package com.jalvino.thailandtong.widget.customdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.bean.ShareAppBean;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.jalvino.thailandtong.utils.LogUtil;
import com.jalvino.thailandtong.utils.ScreenUtil;
import com.jalvino.thailandtong.utils.ShareUtil;
import com.jalvino.thailandtong.utils.StatisticsUtils;
import com.jalvino.thailandtong.utils.ToastUtil;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.umeng.socialize.UMShareListener;

public class ShareWeixinDialog extends Dialog implements View.OnClickListener {
    private View shareToWeiXin;
    private View shareToCircleFriend;
    private View cancel;

    private Activity mContext;
    private UMShareListener listener;
    private ShareAppBean.Result mResult;

    /**
     * Records two statistics events as soon as the dialog is constructed, before it is shown, and
     * keeps the listener later handed to directShare.
     */
    public ShareWeixinDialog(Activity context, UMShareListener listener) {
        super(context, R.style.shareDialog);
        mContext = context;
        this.listener = listener;
        StatisticsUtils.statistics(mContext, "open_share_thiland");
        StatisticsUtils.statistics(mContext, "share_thiland", "泰国分享弹窗触发");
    }


    public ShareWeixinDialog(Context context) {
        super(context);
    }

    public ShareWeixinDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ShareWeixinDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_weixin);
        DisplayMetrics dm = ScreenUtil.getDisplayMetrics(mContext);
        init(dm);
        shareToWeiXin = findViewById(R.id.ll_share_to_weixin);
        shareToCircleFriend = findViewById(R.id.ll_share_to_friend_circle);
        cancel = findViewById(R.id.tv_share_dialog_cancel);
        shareToWeiXin.setOnClickListener(this);
        shareToCircleFriend.setOnClickListener(this);
        cancel.setOnClickListener(this);
        // The content is requested each time onCreate runs, and taps before the response arrives
        // find mResult null.
        loadShareApp();
    }

    /**
     * Fills mResult only when the error code is "1"; any other code keeps the previous value, and
     * a network failure just shows the network toast.
     */
    public void loadShareApp() {
        JsonAbsRequest<ShareAppBean> request = new JsonAbsRequest<ShareAppBean>("http://api.travelguide.example/api/app/share?from=share_activity") {
        };
        request.setHttpListener(new HttpListener<ShareAppBean>() {
            @Override
            public void onSuccess(ShareAppBean shareAppBean, Response<ShareAppBean> response) {
                super.onSuccess(shareAppBean, response);
                if (shareAppBean.getErrorCode().equals("1")) {
                    ShareAppBean.Result result = shareAppBean.getResult();
                    mResult = result;
                }
            }

            @Override
            public void onFailure(HttpException e, Response<ShareAppBean> response) {
                super.onFailure(e, response);
                ToastUtil.showShortToast(mContext, R.string.network_unusable);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);

    }

    // Full-width dialog anchored to the bottom of the screen
    private void init(DisplayMetrics dm) {

        Window dialogWindow = getWindow();
        // Zero decor padding lets the screen-wide lp.width reach both edges, and the transparent
        // window background leaves only the layout's own background.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp;
        dialogWindow.setGravity(Gravity.BOTTOM);
        lp = dialogWindow.getAttributes();
        lp.width = dm.widthPixels;
        LogUtil.i("morgan", "屏幕宽度：" + String.valueOf(dm.widthPixels));
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void onClick(View view) {
        // Each share button records its own pair of statistics events and picks target code 1 or
        // 2; cancel only dismisses.
        boolean isShare = false;
        int type = 0;
        switch (view.getId()) {
            case R.id.ll_share_to_weixin:
                isShare = true;
                type = 1;
                StatisticsUtils.statistics(mContext, "share_thiland_friends");
                StatisticsUtils.statistics(mContext, "share_thiland", "泰国分享给好友");
                break;
            case R.id.ll_share_to_friend_circle:
                isShare = true;
                type = 2;
                StatisticsUtils.statistics(mContext, "share_thiland_circle");
                StatisticsUtils.statistics(mContext, "share_thiland", "泰国分享到朋友圈");
                break;
            case R.id.tv_share_dialog_cancel:
                dismiss();
                break;
        }
        if (isShare) {
            // Without loaded content the tap shows the network toast instead of sharing.
            if (mResult != null) {
                ShareUtil.directShare(mContext, mResult.getShare_title(), mResult.getShare_url(), mResult.getShare_content(), mResult.getLogo(), type, listener);
            } else {
                ToastUtil.showShortToast(mContext, R.string.network_unusable);
            }
        }
    }
}
