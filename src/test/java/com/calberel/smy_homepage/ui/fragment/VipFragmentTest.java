package com.calberel.smy_homepage.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.eventbean.RefreshVIPEvent;
import com.bratetra.basecomponet.mmkv.UserMMKV;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.project.AppRunner;
import com.calberel.project.ui.activity.MainActivity;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_homepage.HomeScreenTestSupport;
import com.calberel.smy_homepage.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The VIP page, the main screen's VIP tab: on the app's VIP refresh event it shows the first
 * product as the event offer, its included rights, and the other products below; a tap on the
 * offer sends a logged-out user to login.
 */
@RunWith(RobolectricTestRunner.class)
// the platform's own tab host (see AppRunner): the tabs stand below the page, so a touch on the page reaches it
@Config(application = BaseApplication.class, shadows = {AppRunner.DeviceTabHost.class, AppRunner.DeviceTabSpec.class})
public class VipFragmentTest {

    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
        // the app settings answer: the standard main screen is the default
        NarrationScreenTestSupport.serve("api/init_app/index.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"is_default_elder_app\":0}}");
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void theFirstProductIsTheEventOfferAndTheRestAreListed() throws Exception {
        NarrationScreenTestSupport.serve("api/app_vip/get_vip_list.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"product_vip_list\":["
                        + "{\"id\":5,\"price\":\"198\",\"sell_price\":\"98\",\"stock\":37,\"stock_count\":200,"
                        + "\"combination_product\":[{\"id\":51,\"member_name\":\"讲解\"},{\"id\":52,\"member_name\":\"FM\"}]},"
                        + "{\"id\":6,\"price\":\"30\",\"sell_price\":\"25\"},{\"id\":7,\"price\":\"60\",\"sell_price\":\"50\"}]}}");
        controller = HomeScreenTestSupport.openMain();
        MainActivity main = controller.get();
        main.binding.tabhost.setCurrentTab(3);
        ShadowLooper.idleMainLooper();
        VipFragment fragment = (VipFragment) main.getSupportFragmentManager().findFragmentByTag("3");

        // the page loads on the app's VIP refresh event (paying or activating posts it)
        EventBus.getDefault().post(new RefreshVIPEvent());
        TextView price = fragment.requireView().findViewById(R.id.tv_event_price);
        BaseLayerTestSupport.await(() -> "98".contentEquals(price.getText()));

        assertEquals("¥ 198", ((TextView) fragment.requireView().findViewById(R.id.tv_event_price_ori)).getText().toString());
        RecyclerView rights = fragment.requireView().findViewById(R.id.rec_event_product);
        assertEquals(2, rights.getAdapter().getItemCount());
        RecyclerView others = fragment.requireView().findViewById(R.id.rec_other_vip);
        assertEquals(2, others.getAdapter().getItemCount());

        // a logged-out user's tap on the offer is sent to login
        BaseLayerTestSupport.tap(fragment.requireView().findViewById(R.id.event_pay_layout));
        BaseLayerTestSupport.await(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("com.calberel.smy_user.ui.activity.login.LoginNewActivity",
                Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anAnswerWithoutProductsStillShowsTheQuestions() throws Exception {
        // the page shows the stored answer first: this run starts from the server's
        UserMMKV.get().saveObject("VIPHOMEBEAN", null);
        NarrationScreenTestSupport.serve("api/app_vip/get_vip_list.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"product_vip_list\":[],\"common_problem\":["
                        + "{\"title\":\"如何开通\",\"desc\":\"在本页购买\"},{\"title\":\"如何续费\",\"desc\":\"到期前续费\"}]}}");
        controller = HomeScreenTestSupport.openMain();
        MainActivity main = controller.get();
        main.binding.tabhost.setCurrentTab(3);
        ShadowLooper.idleMainLooper();
        VipFragment fragment = (VipFragment) main.getSupportFragmentManager().findFragmentByTag("3");

        EventBus.getDefault().post(new RefreshVIPEvent());
        RecyclerView questions = fragment.requireView().findViewById(R.id.rec_question);
        BaseLayerTestSupport.await(() -> questions.getAdapter() != null && questions.getAdapter().getItemCount() == 2);
        // the rest of the answer is laid out too: the page stays, without an offer
        ShadowLooper.idleMainLooper();
        assertEquals("", ((TextView) fragment.requireView().findViewById(R.id.tv_event_price)).getText().toString());
    }
}
