/*
 * Gates page navigation on login state as a routing interceptor. When AppRouter.isLogin is true
 * every route continues; otherwise a fixed list of account pages is interrupted, one comment page
 * is interrupted only when no city is given, and any other path continues. The priority of 9 sets
 * where it runs among the other interceptors.
 */
package com.calberel.smy_comlibrary.arouter.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.calberel.smy_comlibrary.arouter.AppRouter;

@Interceptor(priority = 9, name = "LoginInteceptor")
public class LoginInterceptorImpl implements IInterceptor {


    @Override
    public void init(Context context) {

    }

    /**
     * Every branch below ends in exactly one callback call, onContinue or onInterrupt; the router
     * waits for one of them, so a new branch that calls neither leaves the navigation hanging
     * until it times out.
     */
    @Override
    public void process(final Postcard postcard, InterceptorCallback callback) {
        final String path = postcard.getPath();// 要跳转的页面
        if (AppRouter.isLogin) {
            callback.onContinue(postcard);
        } else {
            // A String switch compares with equals, so a path must match a case exactly, including
            // letter case.
            switch (path) {
                case "/home/path/DownloadActivity":
                case "/User/path/MessageActivity_New":
                case "/Comment/path/OwnerCommentActivity":
                case "/User/path/PersonalSettingsActivity":
                case "/User/path/OrderActivity":
                case "/User/path/OrderListActivity":
                case "/User/path/ChangePasswordActivity":
                case "/User/path/CouponNewActivity":
                case "/User/path/MineWalletActivity":
                case "/User/path/FollowGuideActivity":
                case "/User/path/FabulousActivity":
                case "/User/path/CollectionActivity":
                case "/User/path/CommentActivity":
                case "/User/path/DownloadActivity":
                case "/dest/path/My_Topic_ListActivity":
                case "/User/path/PaymentActivity":
                case "/User/path/PaymentExplainActivity":
                case "/User/path/GoldSayOrderActivity":
                case "/home/path/NotePersonalSpaceActivity":
                case "/User/path/GuiderRetailDataNewActivity":
                case "/User/path/GuiderRetailDataActivity":
                case "/User/path/InvitingPromotersActivity":
                case "/User/path/GuiderRetailOrderNewActivity":
                case "/User/path/GuiderRetailDataNewOrderActivity":
                case "/User/path/GuiderRewardRecordNewActivity":
                case "/User/path/ApplyPromoterLandingPageActivity":
                case "/guide/path/NoviceTourPersonalActivity":
                case "/User/path/FeedbackRecordActivity":
                case "/User/path/LoyaltyRewardsActivity":
                    // Interrupts with no cause attached, so the caller's interrupt handling gets a
                    // null exception for every listed page.
                    callback.onInterrupt(null);
                    break;
                // Bundle.getString also returns null when cityid was stored as a non-String value,
                // so such a route is blocked for guests just like one with no city.
                case "/Comment/path/AllMyCommentActivity":
                    // 未指定城市时查看的是自己的评论，需要登录
                    if (postcard.getExtras().getString("cityid") == null) {
                        callback.onInterrupt(null);
                    } else {
                        callback.onContinue(postcard);
                    }
                    break;
                // Any path not listed opens without a login.
                default:
                    callback.onContinue(postcard);
                    break;
            }
        }
    }
}
