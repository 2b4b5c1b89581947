package com.calberel.smy_user.ui.activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.calberel.project.AppShellTestSupport;

import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_user.R;
import com.calberel.smy_user.UserTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The wallet, opened through the app's router as the "My" page opens it: the balance and the recharge tiers come from the backend,
 * and the first tier is chosen at once so the recharge button names its price and bonus; a tap on
 * another tier names that one, and a tap on the button asks to confirm the recharge.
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
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AppRouter.getInstance().build("/User/path/MineWalletActivity").navigation(caller);
        // The router runs its interceptors (the login check) off the main thread before it starts the page.
        UserTestSupport.await(() -> Shadows.shadowOf(caller).peekNextStartedActivity() != null);
        Intent opened = Shadows.shadowOf(caller).getNextStartedActivity();
        assertEquals(MineWalletActivity.class.getName(), opened.getComponent().getClassName());
        MineWalletActivity activity = Robolectric.buildActivity(MineWalletActivity.class, opened).setup().visible().get();

        TextView balance = activity.findViewById(R.id.tvBalance);
        UserTestSupport.await(() -> "128.50".contentEquals(balance.getText()));
        assertEquals("¥30元（赠金币5）去充值", ((TextView) activity.findViewById(R.id.tvSub)).getText().toString());

        RecyclerView tiers = activity.findViewById(R.id.recyclerView);
        BaseLayerTestSupport.tap(BaseLayerTestSupport.row(tiers, 1));
        assertEquals("¥100元（赠金币20）去充值", ((TextView) activity.findViewById(R.id.tvSub)).getText().toString());
        BaseLayerTestSupport.tap(activity.findViewById(R.id.tvSub));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A first load the server refuses leaves the loading state for the error view, and a tap on it loads again. */
    @Test
    public void aRefusedFirstLoadOffersARetry() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        UserTestSupport.serveRaw("recharge/home", "{\"errorCode\":\"0\",\"errorMsg\":\"服务繁忙\",\"result\":null}");
        MineWalletActivity activity = Robolectric.buildActivity(MineWalletActivity.class).setup().visible().get();
        View root = activity.getWindow().getDecorView();
        UserTestSupport.await(() -> withText(root, "加载失败，点击重试") != null);

        UserTestSupport.serve("recharge/home", "{\"money\":\"128.50\",\"recharge_text\":\"\","
                + "\"config_list\":[{\"charge_money\":30,\"donate_money\":5},{\"charge_money\":100,\"donate_money\":20}]}");
        BaseLayerTestSupport.tap((View) withText(root, "加载失败，点击重试").getParent());
        TextView balance = activity.findViewById(R.id.tvBalance);
        UserTestSupport.await(() -> "128.50".contentEquals(balance.getText()) && balance.isShown());
        assertFalse(AppShellTestSupport.visibleTexts(root).contains("加载失败，点击重试"));
    }

    private static TextView withText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
