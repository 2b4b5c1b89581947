package com.calberel.smy_user.ui.activity.mine;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.calberel.project.AppShellTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_user.R;
import com.calberel.smy_user.UserTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Withdrawing from the guide's balance: an amount above the withdrawable balance is refused on the
 * screen; the whole balance goes to the withdrawal confirm and the balance is read again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WithdrawalScreenTest {

    @Test
    public void onlyAnAmountWithinTheBalanceIsSent() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        UserTestSupport.serve("v3/tour_group/withdrawal_index", "{\"balance\":\"100\",\"tips\":\"\",\"isAuth\":1}");
        int before = UserTestSupport.requests("v3/tour_group/withdrawal_confirm").size();
        WithdrawalActivity activity = Robolectric.buildActivity(WithdrawalActivity.class).setup().visible().get();
        TextView balance = activity.findViewById(R.id.tv_balance);
        UserTestSupport.await(() -> "已认证".contentEquals(((TextView) activity.findViewById(R.id.tv_authentication)).getText()));

        ((EditText) activity.findViewById(R.id.et_balance)).setText("500");
        activity.findViewById(R.id.tv_confirm).performClick();
        UserTestSupport.await(() -> "提现金额不在可用余额范围内".equals(AppShellTestSupport.latestToast()));
        assertEquals(before, UserTestSupport.requests("v3/tour_group/withdrawal_confirm").size());

        UserTestSupport.serve("v3/tour_group/withdrawal_confirm", "{}");
        UserTestSupport.serve("v3/tour_group/withdrawal_index", "{\"balance\":\"0\",\"tips\":\"\",\"isAuth\":1}");
        ((EditText) activity.findViewById(R.id.et_balance)).setText("100");
        activity.findViewById(R.id.tv_confirm).performClick();
        UserTestSupport.await(() -> UserTestSupport.requests("v3/tour_group/withdrawal_confirm").size() > before);
        assertEquals("100", UserTestSupport.requests("v3/tour_group/withdrawal_confirm").get(before).queryParams.get("amount"));
        UserTestSupport.await(() -> "0".contentEquals(balance.getText()));
    }
}
