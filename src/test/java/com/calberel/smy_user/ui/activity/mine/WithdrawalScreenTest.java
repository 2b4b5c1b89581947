/*
 * Tests the withdrawal screen and the identity verification screen against a stub backend. The
 * withdrawal test stubs a balance of 100 with isAuth 1, waits for the authenticated label, and
 * tries an amount of 500. It then tries 100, re-stubbing the index with a balance of 0 so that the
 * reload after a confirm shows up in tv_balance. The verification test fills in the name and ID
 * number, waits for the submit button to enable, and checks that the submission has no query
 * string.
 */
package com.calberel.smy_user.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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

import java.util.List;

import server.BackendServer;

/**
 * Withdrawing from the guide's balance: an amount above the withdrawable balance is refused on the
 * screen; the whole balance goes to the withdrawal confirm and the balance is read again. The
 * identity verification a withdrawal asks for sends the name and ID number in the request body,
 * not in the URL.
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
        // Waiting for the authenticated label shows that the index answer, including the balance
        // of 100, has been applied.
        UserTestSupport.await(() -> "已认证".contentEquals(((TextView) activity.findViewById(R.id.tv_authentication)).getText()));

        ((EditText) activity.findViewById(R.id.et_balance)).setText("500");
        activity.findViewById(R.id.tv_confirm).performClick();
        // 500 exceeds the balance of 100, so a toast refuses it and no confirm request is
        // recorded.
        UserTestSupport.await(() -> "提现金额不在可用余额范围内".equals(AppShellTestSupport.latestToast()));
        assertEquals(before, UserTestSupport.requests("v3/tour_group/withdrawal_confirm").size());

        // Both answers are queued before the valid submit: the confirm, and an index that reports
        // a balance of 0 for the reload that follows.
        UserTestSupport.serve("v3/tour_group/withdrawal_confirm", "{}");
        UserTestSupport.serve("v3/tour_group/withdrawal_index", "{\"balance\":\"0\",\"tips\":\"\",\"isAuth\":1}");
        ((EditText) activity.findViewById(R.id.et_balance)).setText("100");
        activity.findViewById(R.id.tv_confirm).performClick();
        UserTestSupport.await(() -> UserTestSupport.requests("v3/tour_group/withdrawal_confirm").size() > before);
        // The request at index before is the first confirm sent, and its amount query parameter
        // must be the whole balance, 100.
        assertEquals("100", UserTestSupport.requests("v3/tour_group/withdrawal_confirm").get(before).queryParams.get("amount"));
        // tv_balance showing 0 proves the index was requested again after the confirm.
        UserTestSupport.await(() -> "0".contentEquals(balance.getText()));
    }

    @Test
    public void theIdentityVerificationSendsTheNameAndIdNumberInTheBody() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        // Both the authentication info lookup and the submission are stubbed before the screen
        // opens.
        UserTestSupport.serve("user/authentication_info", "{\"authorization\":1}");
        UserTestSupport.serve("user/submit_authentication_info", "{}");
        CertificationActivity activity = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        TextView submit = activity.findViewById(R.id.tvCertification);
        ((EditText) activity.findViewById(R.id.et_name)).setText("张三");
        ((EditText) activity.findViewById(R.id.et_card)).setText("11010519491231002X");
        // The submit waits for the button to become enabled after the text is entered.
        UserTestSupport.await(submit::isEnabled);
        submit.performClick();
        UserTestSupport.await(activity::isFinishing);

        List<BackendServer.RecordedRequest> sent = UserTestSupport.requests("user/submit_authentication_info");
        BackendServer.RecordedRequest request = sent.get(sent.size() - 1);
        // With no query string, the name and id_card must both be in the body.
        assertNull(request.query);
        assertTrue(request.body, request.body.contains("\"id_card\":\"11010519491231002X\"") && request.body.contains("\"name\":\"张三\""));
    }
}
