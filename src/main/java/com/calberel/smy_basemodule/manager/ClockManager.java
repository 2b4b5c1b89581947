/*
 * Handles the punch-clock entry point. A user who is not logged in is sent to login, a passport
 * holder opens the badge-list web page for the given id and name, and anyone else sees the
 * punch-clock guide. isPassport reads the cached user-center data first and falls back to the
 * stored account info whenever that does not give 1.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;
import android.net.Uri;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.common.dto.UserCenterDto;
import com.calberel.smy_basemodule.mmkv.H5URLMMKV;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.mmkv.UserMMKV;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

public class ClockManager {
    private int jump_type = 0;//跳转类型 1=登录
    private Activity activity;

    public ClockManager(Activity activity){
        this.activity = activity;
    }

    /**
     * Returns 1 only when either source says 1. Example: cached member data giving 0 and account
     * info giving 1 returns 1; with no cached data and null account info it returns 0.
     */
    public int isPassport() {
        int isPassport = 0;
        UserCenterDto userCenterDto = (UserCenterDto) UserMMKV.get().getObject("UserCenterDto");
        if (userCenterDto != null) {
            isPassport = userCenterDto.getMember_data().getIs_passport();
        }
        if (isPassport != 1) {
            AccountInfoBean accountInfoBean = SharedPreference.getUserInfo();
            if (accountInfoBean != null){
                isPassport = accountInfoBean.getIs_passport();
            }
        }
        return isPassport;
    }

    public void punchClock(String id,String name) {
        if (!SmuserManager.isLogin()) {
            jump_type = 1;
            ToastUtil.showLongToast(activity, R.string.please_login_first);
            AppRouter.getInstance()
                    .build("/User/path/LoginNewActivity")
                    .navigation(activity);
            return;
        }
        if (isPassport() == 1) {
            String url = H5URLMMKV.get().getBadge_list();
            // The id is URI-encoded, while the name has only %, & and # escaped. % is replaced
            // first so the later escapes are not encoded twice. String.valueOf turns a null name
            // into the text "null".
            WebActivity.open(activity, "", url + "?id=" + Uri.encode(id) + "&name=" + String.valueOf(name).replace("%", "%25").replace("&", "%26").replace("#", "%23"), 0);

        } else {
            AppRouter.getInstance().build("/narration/path/PunchClockGuideActivity").navigation();
        }
    }
}
