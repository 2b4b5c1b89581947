package com.calberel.smy_user.ui.activity.wallet;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_user.R;
import com.calberel.smy_user.UserTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The wallet, opened from the "My" page: the balance and the recharge tiers come from the backend,
 * and the first tier is chosen at once so the recharge button names its price and bonus.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WalletScreenTest {

    @Test
    public void walletShowsBalanceAndPicksTheFirstTier() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        UserTestSupport.serve("recharge/home", "{\"money\":\"128.50\",\"recharge_text\":\"<p>说明</p>\","
                + "\"gold_coin_recharge_list\":[1,2],"
                + "\"config_list\":[{\"charge_money\":30,\"donate_money\":5},{\"charge_money\":100,\"donate_money\":20}]}");
        MineWalletActivity activity = Robolectric.buildActivity(MineWalletActivity.class).setup().get();

        TextView balance = activity.findViewById(R.id.tvBalance);
        UserTestSupport.await(() -> "128.50".contentEquals(balance.getText()));
        assertEquals("¥30元（赠金币5）去充值", ((TextView) activity.findViewById(R.id.tvSub)).getText().toString());
    }
}
