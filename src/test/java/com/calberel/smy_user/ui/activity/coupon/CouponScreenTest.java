/*
 * Starts the user test support against its local backend, signs in user 7001, and drives the
 * coupon screens. These are my coupons and its tabs, the expired and unusable lists, a payment's
 * coupon choice with its exchange dialog, and the card and coupon record pages. Answers are served
 * before the screen that asks for them is built, and the waits poll until asynchronous loading has
 * landed. Three tests recreate an activity and check, by exchange text or adapter class, that each
 * restored tab keeps its own kind. The exchange helper opens the dialog, types a code and submits
 * it.
 */
package com.calberel.smy_user.ui.activity.coupon;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_user.R;
import com.calberel.smy_user.UserTestSupport;
import com.calberel.smy_user.adapter.CouponAdapter;
import com.calberel.smy_user.adapter.CouponCardInvalidAdapter;
import com.calberel.smy_user.adapter.CouponExchangeInvalidAdapter;
import com.calberel.smy_user.adapter.CouponInvalidAdapter;
import com.calberel.smy_user.adapter.CouponNewAdapter;
import com.calberel.smy_user.dto.CouponInfo;
import com.calberel.smy_user.ui.fragment.coupon.CouponNewFragment;
import com.calberel.smy_user.ui.fragment.coupon.UnCouponFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import server.BackendServer;

/**
 * My coupons, opened from the "My" page: the first tab lists the user's coupons from the backend's
 * first page and offers to exchange a coupon code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CouponScreenTest {

    @Test
    public void theCouponTabListsTheUsersCoupons() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        UserTestSupport.serve("v2/benefit_card/coupon_header", "{}");
        // the next tab's page is made too and asks for its header: answer it, and wait for it below
        UserTestSupport.serve("v2/benefit_card/card_header", "{\"all_count\":3}");
        // The universal coupon header is answered with an empty result, so its tab's request does
        // not go unanswered.
        UserTestSupport.serve("v2/universal_coupon/header", "{}");
        // The first page holds two coupons, which the first wait below expects to see in the list.
        UserTestSupport.serve("v2/benefit_card/coupon", "{\"items\":[{\"id\":1,\"title\":\"满50减10\",\"price\":\"10\"},"
                + "{\"id\":2,\"title\":\"满100减30\",\"price\":\"30\"}],\"pagination\":{\"page\":1,\"size\":20,\"total\":\"2\"}}");
        CouponNewActivity activity = Robolectric.buildActivity(CouponNewActivity.class).setup().visible().get();

        // The list is looked up inside the wait, so it is found whenever its view and adapter
        // exist.
        UserTestSupport.await(() -> {
            RecyclerView list = activity.findViewById(R.id.recyclerView);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() >= 2;
        });
        // Every fragment is scanned, because the card tab's page is a separate fragment; its
        // all_count of 3 is expected to show as "全部(3)".
        UserTestSupport.await(() -> {
            for (androidx.fragment.app.Fragment page : activity.getSupportFragmentManager().getFragments()) {
                View view = page.getView();
                TextView all = view == null ? null : view.findViewById(R.id.tv_type_1);
                if (all != null && "全部(3)".contentEquals(all.getText())) return true;
            }
            return false;
        });
        // The first coupon request asks for page 1.
        assertEquals("1", UserTestSupport.requests("v2/benefit_card/coupon").get(0).queryParams.get("page"));
        assertEquals("兑换优惠券", ((TextView) activity.findViewById(R.id.tv_exchange)).getText().toString());
    }

    /** The screen rebuilt by the system (a turn of the screen): each tab still shows its own kind of coupon. */
    @Test
    public void theRebuiltScreenKeepsEachTabsKind() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        ActivityController<CouponNewActivity> screen = Robolectric.buildActivity(CouponNewActivity.class).setup();

        // recreate destroys and rebuilds the activity the way the system does on a turn of the
        // screen, so the restored fragments have to keep their own kind.
        screen.recreate();
        // The wait passes once three pages have views, each with one exchange text.
        UserTestSupport.await(() -> exchangeTexts(screen.get()).size() == 3);
        // Each tab's exchange text names its kind, so three different texts show that no tab was
        // restored as another's kind; comparing as sets ignores fragment order.
        assertEquals(Set.of("兑换优惠券", "兑换权益卡", "兑换通兑券"), new HashSet<>(exchangeTexts(screen.get())));
    }

    /** The expired coupons, rebuilt by the system: each tab still lists its own kind (coupons, cards, universal coupons). */
    @Test
    public void theRebuiltExpiredScreenKeepsEachTabsKind() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        ActivityController<UnCouponActivity> screen = Robolectric.buildActivity(UnCouponActivity.class).setup();

        screen.recreate();
        Set<Class<?>> lists = new HashSet<>();
        for (androidx.fragment.app.Fragment page : screen.get().getSupportFragmentManager().getFragments()) {
            // The adapter class tells which kind of expired list each restored page holds.
            if (page instanceof UnCouponFragment) lists.add(((UnCouponFragment) page).getMAdapter().getClass());
        }
        assertEquals(Set.of(CouponInvalidAdapter.class, CouponCardInvalidAdapter.class, CouponExchangeInvalidAdapter.class), lists);
    }

    /** The unusable cards and coupons, rebuilt by the system: each tab still lists its own kind (cards, then coupons). */
    @Test
    public void theRebuiltUnusableCardsScreenKeepsEachTabsKind() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        ActivityController<UnCouponNewActivity> screen = Robolectric.buildActivity(UnCouponNewActivity.class).setup();

        screen.recreate();
        Set<Class<?>> lists = new HashSet<>();
        for (androidx.fragment.app.Fragment page : screen.get().getSupportFragmentManager().getFragments()) {
            // requireView throws if a CouponNewFragment page has no view yet, so every such page
            // must be built by the end of setup.
            if (page instanceof CouponNewFragment) lists.add(((RecyclerView) page.requireView().findViewById(R.id.mRecyclerView)).getAdapter().getClass());
        }
        assertEquals(Set.of(CouponNewAdapter.class, CouponAdapter.class), lists);
    }

    /**
     * Pages without a view are skipped, so the count only reaches three once all three pages have
     * been created.
     */
    private static List<String> exchangeTexts(CouponNewActivity activity) {
        List<String> texts = new ArrayList<>();
        for (androidx.fragment.app.Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page.getView() != null) texts.add(((TextView) page.requireView().findViewById(R.id.tv_exchange)).getText().toString());
        }
        return texts;
    }

    /**
     * The coupon choice of a payment: a refused exchange code shows the server's message; an
     * accepted one says so and lists the coupons the order can take again.
     */
    @Test
    public void anExchangedCodeReloadsTheCouponsToPickFrom() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        ArrayList<CouponInfo.Entity> coupons = new ArrayList<>();
        coupons.add(new CouponInfo.Entity("1", "1", "满50减10", "10", null, null, null, false));
        // order_price "100" is expected back as the price parameter of the buy_coupon reload.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AvailableCouponsActivity.class)
                .putExtra("order_price", "100").putExtra("smy_coupon_type", "all").putParcelableArrayListExtra("available_coupon", coupons);
        AvailableCouponsActivity activity = Robolectric.buildActivity(AvailableCouponsActivity.class, intent).setup().get();

        // The refused exchange uses errorCode "0", and its message "兑换码无效" is expected as the
        // toast.
        UserTestSupport.serveRaw("user/exchange_coupon", "{\"errorCode\":\"0\",\"errorMsg\":\"兑换码无效\",\"result\":null}");
        exchange(activity, "BAD1");
        UserTestSupport.await(() -> "兑换码无效".equals(ShadowToast.getTextOfLatestToast()));

        // The accepted exchange has an empty result, and the reload that follows returns two
        // coupons for the list.
        UserTestSupport.serve("user/exchange_coupon", "{}");
        UserTestSupport.serve("v2/coupon/buy_coupon", "{\"items\":[{\"id\":\"1\",\"name\":\"满50减10\"},{\"id\":\"3\",\"name\":\"满100减30\"}]}");
        exchange(activity, "GOOD2");
        RecyclerView list = activity.findViewById(R.id.rv);
        // The reload replaces the single coupon passed in with the two served ones.
        UserTestSupport.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        List<BackendServer.RecordedRequest> asked = UserTestSupport.requests("v2/coupon/buy_coupon");
        // The last buy_coupon request is the reload after the exchange, and it carries the order
        // price.
        assertEquals("100", asked.get(asked.size() - 1).queryParams.get("price"));
    }

    /** A payment that names no coupon type: after an exchange, all the order's coupons are asked for again. */
    @Test
    public void withoutACouponTypeAnExchangeReloadsAllCoupons() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AvailableCouponsActivity.class)
                .putExtra("order_price", "100").putParcelableArrayListExtra("available_coupon", new ArrayList<CouponInfo.Entity>());
        AvailableCouponsActivity activity = Robolectric.buildActivity(AvailableCouponsActivity.class, intent).setup().get();
        // Counts the buy_coupon requests made while opening, so the wait below can tell when one
        // is made after the exchange.
        int before = UserTestSupport.requests("v2/coupon/buy_coupon").size();

        UserTestSupport.serve("user/exchange_coupon", "{}");
        UserTestSupport.serve("v2/coupon/buy_coupon", "{\"items\":[]}");
        exchange(activity, "GOOD3");
        UserTestSupport.await(() -> UserTestSupport.requests("v2/coupon/buy_coupon").size() > before);
        List<BackendServer.RecordedRequest> asked = UserTestSupport.requests("v2/coupon/buy_coupon");
        // With no smy_coupon_type extra, the reload after an exchange asks with type "all".
        assertEquals("all", asked.get(asked.size() - 1).queryParams.get("type"));
    }

    /** A card's details without rows show the empty page; a refused record list stops the spinner. */
    @Test
    public void recordsWithoutRowsOrRefusedStopLoading() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        // The card detail answer has a card_no but no rows.
        UserTestSupport.serve("v2/benefit_card/card_detail", "{\"card_no\":\"C100\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponNewRecordActivity.class).putExtra("smy_id", 5);
        CouponNewRecordActivity details = Robolectric.buildActivity(CouponNewRecordActivity.class, intent).setup().get();
        SwipeRefreshLayout detailsSpinner = details.findViewById(R.id.swipeRefreshLayout);
        // The spinner must stop once the answer has been handled, even though no rows came back.
        UserTestSupport.await(() -> !detailsSpinner.isRefreshing());
        SwipeRecyclerView rows = details.findViewById(R.id.recyclerView);
        // With no rows, the adapter holds exactly one header layout.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) rows.getOriginAdapter()).getHeaderLayoutCount());

        // The record list is refused; the wait below passes only if the refusal still turns the
        // spinner off.
        UserTestSupport.serveRaw("user/coupon_list", "{\"errorCode\":\"0\",\"errorMsg\":\"稍后再试\",\"result\":null}");
        CouponRecordActivity records = Robolectric.buildActivity(CouponRecordActivity.class).setup().get();
        SwipeRefreshLayout recordsSpinner = records.findViewById(R.id.swipeRefreshLayout);
        UserTestSupport.await(() -> !recordsSpinner.isRefreshing());
    }

    private static void exchange(AvailableCouponsActivity activity, String code) {
        // The next lines read the dialog that this click opens, so the click must come first.
        activity.findViewById(R.id.exchangeTv).performClick();
        ((EditText) activity.getMExchangeCouponDialog().findViewById(R.id.et_exchange_code)).setText(code);
        activity.getMExchangeCouponDialog().findViewById(R.id.clSubmit).performClick();
    }
}
