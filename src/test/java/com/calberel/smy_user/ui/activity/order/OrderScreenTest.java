/*
 * Drives the order screens against canned backend answers. These are the goods and VIP order list,
 * its rebuild, the legacy unpaid list, the review form and its picture grid, the refund form,
 * receipt confirmation, and next-page retry. Each test starts the test support, signs in where the
 * screen needs a user, serves JSON per endpoint, and builds the activity. It then waits on
 * on-screen text or on requests recorded by the backend. Query parameters and bodies of those
 * recorded requests show what the screen asked for. The orders helper builds page bodies, and
 * withText finds on-screen text while skipping copies that other tabs of the pager hold off
 * screen.
 */
package com.calberel.smy_user.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.calberel.project.AppShellTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_user.R;
import com.calberel.smy_user.UserTestSupport;
import com.calberel.smy_user.ui.activity.wallet.VipMemberCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import server.BackendServer;

/**
 * My orders, opened from the "My" page: the first page lists every order of the user (status -1,
 * type 0) as the backend answers, each with its pay state and the button that state offers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class OrderScreenTest {

    /**
     * An unpaid VIP order should show its name, its unpaid state and the pay button, and the list
     * must have been asked for every status and kind.
     */
    @Test
    public void theOrdersPageListsTheUsersOrders() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        UserTestSupport.serve("v1/tour_user_all_product/order_items", "{\"items\":[{\"id\":31,\"order_list_type\":6,"
                + "\"pmv_name\":\"年度会员\",\"price\":\"98\",\"order_num\":1,\"pay_status\":\"0\"}],"
                + "\"pagination\":{\"page\":1,\"size\":20,\"total\":\"1\"}}");
        GoldSayOrderActivity activity = Robolectric.buildActivity(GoldSayOrderActivity.class).setup().visible().get();
        View root = activity.getWindow().getDecorView();

        UserTestSupport.await(() -> AppShellTestSupport.visibleTexts(root).contains("年度会员"));
        java.util.List<String> texts = AppShellTestSupport.visibleTexts(root);
        // Both texts come from the single order with pay_status "0".
        assertEquals(true, texts.contains("待付款") && texts.contains("去支付"));
        boolean allOrders = false;
        // Any one request with status -1 and type 0 is enough, so the flag is OR-ed across every
        // recorded request.
        for (server.BackendServer.RecordedRequest r : UserTestSupport.requests("v1/tour_user_all_product/order_items")) {
            allOrders |= "-1".equals(r.queryParams.get("status")) && "0".equals(r.queryParams.get("type"));
        }
        assertEquals(true, allOrders);
    }

    /** The goods orders rebuilt by the system (a turn of the screen): each tab still asks for its own status of goods orders. */
    @Test
    public void theRebuiltOrdersPageKeepsEachTabsStatusAndKind() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        UserTestSupport.serve("v1/tour_user_all_product/order_items", "{\"items\":[],\"pagination\":{\"page\":1,\"size\":20,\"total\":\"0\"}}");
        // The smy_id extra picks the order kind; with 4, each tab's request is expected to carry
        // type 4.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), GoldSayOrderActivity.class).putExtra("smy_id", 4);
        org.robolectric.android.controller.ActivityController<GoldSayOrderActivity> screen =
                Robolectric.buildActivity(GoldSayOrderActivity.class, intent).setup().visible();
        // One request per tab gives five after the first load.
        UserTestSupport.await(() -> UserTestSupport.requests("v1/tour_user_all_product/order_items").size() == 5);

        // Destroys and rebuilds the activity from the same intent, as a configuration change does.
        screen.recreate();
        // Five more requests, ten in all, show that every rebuilt tab asked again.
        UserTestSupport.await(() -> UserTestSupport.requests("v1/tour_user_all_product/order_items").size() == 10);
        java.util.Set<String> asked = new java.util.HashSet<>();
        // subList(5, 10) keeps only the requests made after the rebuild.
        for (BackendServer.RecordedRequest r : UserTestSupport.requests("v1/tour_user_all_product/order_items").subList(5, 10)) {
            asked.add(r.queryParams.get("status") + "/" + r.queryParams.get("type"));
        }
        // A set is compared because the tabs may ask in any order; each pairs one of the five
        // statuses with type 4.
        assertEquals(java.util.Set.of("-1/4", "0/4", "1/4", "5/4", "6/4"), asked);
    }

    /** The legacy "My" page opens the orders on 待付款 with paytype "0": the list asks for the unpaid orders. */
    @Test
    public void theLegacyUnpaidRowAsksForTheUnpaidOrders() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        UserTestSupport.serve("order/get_user_order_v3", "{\"order\":[],\"not_pay_num\":\"0\"}");
        // Counting first means get(before) below is the first request this screen makes.
        int before = UserTestSupport.requests("order/get_user_order_v3").size();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), OrderActivity.class)
                .putExtra("paytype", "0");
        // Only set up, not made visible, since the check is on the request alone.
        Robolectric.buildActivity(OrderActivity.class, intent).setup().get();

        UserTestSupport.await(() -> UserTestSupport.requests("order/get_user_order_v3").size() > before);
        // The paytype extra "0" is expected back as pay_status "0" on the list request.
        assertEquals("0", UserTestSupport.requests("order/get_user_order_v3").get(before).queryParams.get("pay_status"));
    }

    /** An order's review: a refused answer shows the server's message and stays, a delivered one says so and closes. */
    @Test
    public void aReviewClosesOnlyOnTheServersYes() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), GoodsEvaluateActivity.class)
                .putExtra("smy_id", 31);
        // The smy_id 31 is expected to become relation_id in the submitted body checked at the
        // end.
        GoodsEvaluateActivity activity = Robolectric.buildActivity(GoodsEvaluateActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.mContentEdit)).setText("讲解很好");

        // The first submission is refused with a message that the screen should show as a toast.
        UserTestSupport.serveRaw("v1/goods_order/comment", "{\"errorCode\":\"0\",\"errorMsg\":\"订单已评价\",\"result\":null}");
        activity.findViewById(R.id.tv_save).performClick();
        UserTestSupport.await(() -> "订单已评价".equals(AppShellTestSupport.latestToast()));
        // A refused review keeps the form open so the user can change it.
        assertFalse(activity.isFinishing());

        // An empty object is served as the successful answer for the second submission.
        UserTestSupport.serve("v1/goods_order/comment", "{}");
        activity.findViewById(R.id.tv_save).performClick();
        UserTestSupport.await(() -> "提交成功".equals(AppShellTestSupport.latestToast()));
        // Moves main-looper time forward 500 ms, so a close posted with a delay of up to that long
        // has run before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(activity.isFinishing());
        List<BackendServer.RecordedRequest> sent = UserTestSupport.requests("v1/goods_order/comment");
        // The last recorded body belongs to the successful submission, since both taps sent a
        // request.
        String body = sent.get(sent.size() - 1).body;
        assertTrue(body, body.contains("\"relation_id\":31") && body.contains("讲解很好"));
    }

    /** A review shown read-only hides the grid's add cell; enabled again, the add cell comes back. */
    @Test
    public void theAddCellComesBackWhenThePictureGridIsEnabledAgain() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), GoodsEvaluateActivity.class)
                .putExtra("smy_id", 31).putExtra("smy_type", 1);
        GoodsEvaluateActivity activity = Robolectric.buildActivity(GoodsEvaluateActivity.class, intent).setup().visible().get();
        RecyclerView grid = activity.findViewById(R.id.mRecyclerView);
        com.calberel.smy_basemodule.widght.adapter.GoodsGridImageAdapter adapter =
                (com.calberel.smy_basemodule.widght.adapter.GoodsGridImageAdapter) grid.getAdapter();
        // Lets the grid bind its cells before the first visibility check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, grid.getChildAt(0).getVisibility());

        adapter.setEnabled(true);
        // The data is unchanged, but the rebind is needed so the add cell reads the new enabled
        // state.
        adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        // Measuring and laying out by hand at 1080 wide, up to 1920 tall, makes the grid place its
        // rebound cells before the check.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        assertEquals(View.VISIBLE, grid.getChildAt(0).getVisibility());
    }

    /** A single-pick grid shows a picture whose width is not known yet in a square cell. */
    @Test
    public void aSinglePickPictureOfUnknownWidthGetsASquareCell() throws Exception {
        UserTestSupport.start();
        // No sign-in here; the check is only on how the grid sizes a cell.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), GoodsEvaluateActivity.class).putExtra("smy_id", 31);
        GoodsEvaluateActivity activity = Robolectric.buildActivity(GoodsEvaluateActivity.class, intent).setup().visible().get();
        RecyclerView grid = activity.findViewById(R.id.mRecyclerView);
        com.calberel.smy_basemodule.widght.adapter.GoodsGridImageAdapter adapter =
                (com.calberel.smy_basemodule.widght.adapter.GoodsGridImageAdapter) grid.getAdapter();
        // A maximum of one selects the single-pick layout.
        adapter.setSelectMax(1);
        // A fresh LocalMedia has no width set, which is the unknown width this test needs.
        adapter.getList().add(new com.luck.picture.lib.entity.LocalMedia());
        adapter.notifyDataSetChanged();
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        ViewGroup.LayoutParams cell = grid.getChildAt(0).findViewById(com.calberel.smy_basemodule.R.id.social_ideal_imag_item).getLayoutParams();
        // A square cell means the width given to the cell is also used as its height.
        assertEquals(cell.width, cell.height);
    }

    @Test
    public void aPaidVipOrderShowsItsBenefitsInTheMemberCentre() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        // A paid VIP order (pay_status "1", order_list_type 6) should offer the benefits button
        // instead of paying.
        UserTestSupport.serve("v1/tour_user_all_product/order_items", "{\"items\":[{\"id\":32,\"order_list_type\":6,"
                + "\"pmv_name\":\"季度会员\",\"price\":\"30\",\"order_num\":1,\"pay_status\":\"1\"}],"
                + "\"pagination\":{\"page\":1,\"size\":20,\"total\":\"1\"}}");
        GoldSayOrderActivity activity = Robolectric.buildActivity(GoldSayOrderActivity.class).setup().visible().get();
        View root = activity.getWindow().getDecorView();
        // withText returns only on-screen views, so this waits until the current tab shows the
        // button.
        UserTestSupport.await(() -> withText(root, "查看权益") != null);

        // the button (the text's parent) takes the tap
        BaseLayerTestSupport.tap((View) withText(root, "查看权益").getParent());
        // peek waits without consuming the recorded start; get below takes it for the assertion.
        UserTestSupport.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VipMemberCenterActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aRefundApplicationShowsTheRefundTheServerOffersAndAsksForReasons() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        // The refund price served as "98" is expected on screen as "¥98".
        UserTestSupport.serve("v1/tour_order/refund_info", "{\"refund_price\":\"98\",\"refund_msg\":\"出行前7天\",\"is_all\":1}");
        UserTestSupport.serve("v1/tour_order/refund_reason", "{\"list\":[]}");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), OrderRefundApplyActivity.class)
                .putExtra("smy_data", "{\"id\":31}").putExtra("smy_type", 0);
        OrderRefundApplyActivity activity = Robolectric.buildActivity(OrderRefundApplyActivity.class, intent).setup().visible().get();
        View root = activity.getWindow().getDecorView();

        UserTestSupport.await(() -> AppShellTestSupport.visibleTexts(root).contains("¥98"));
        assertEquals("31", UserTestSupport.requests("v1/tour_order/refund_info").get(0).queryParams.get("id"));
        // The reasons list is asked for as well, even though it comes back empty here.
        UserTestSupport.await(() -> !UserTestSupport.requests("v1/tour_order/refund_reason").isEmpty());
    }

    /** A shipped goods order offers 确认收货: its card's yes sends the receipt and the delivered answer reloads the list. */
    @Test
    public void aShippedGoodsOrderConfirmsItsReceipt() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        // A paid goods order (order_list_type 4) with ship_status 20 should offer the receipt
        // button.
        UserTestSupport.serve("v1/tour_user_all_product/order_items", "{\"items\":[{\"id\":41,\"order_list_type\":4,"
                + "\"product_name\":\"西湖龙井\",\"pay_price\":\"88\",\"order_num\":1,\"pay_status\":\"1\",\"ship_status\":20,"
                + "\"express_name\":\"顺丰\",\"express_out_trade_no\":\"SF1234567\"}],"
                + "\"pagination\":{\"page\":1,\"size\":20,\"total\":\"1\"}}");
        UserTestSupport.serve("v1/goods_order/confirm_receipt", "{}");
        GoldSayOrderActivity activity = Robolectric.buildActivity(GoldSayOrderActivity.class).setup().visible().get();
        View root = activity.getWindow().getDecorView();
        UserTestSupport.await(() -> withText(root, "确认收货") != null);
        // The list request count after the first load, so the reload after confirming can be told
        // apart.
        int listed = UserTestSupport.requests("v1/tour_user_all_product/order_items").size();

        BaseLayerTestSupport.tap((View) withText(root, "确认收货").getParent());
        UserTestSupport.await(() -> ShadowDialog.getLatestDialog() != null);
        // The confirm dialog's yes view comes from the base module's resources, not this module's.
        ShadowDialog.getLatestDialog().findViewById(com.calberel.smy_basemodule.R.id.yesTv).performClick();
        UserTestSupport.await(() -> !UserTestSupport.requests("v1/goods_order/confirm_receipt").isEmpty());
        // The order's id 41 is sent as the id query parameter of the receipt request.
        assertEquals("41", UserTestSupport.requests("v1/goods_order/confirm_receipt").get(0).queryParams.get("id"));
        // A further list request shows that the delivered answer reloaded the list.
        UserTestSupport.await(() -> UserTestSupport.requests("v1/tour_user_all_product/order_items").size() > listed);
    }

    /** A next page of orders that fails is asked for again, the same page, when its failed row is tapped. */
    @Test
    public void aFailedNextPageIsAskedForAgainOnRetry() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        // A full first page of 20 orders is served so that the screen asks for a next page.
        UserTestSupport.serve("order/get_user_order_v3", "{\"order\":[" + orders(1, 20) + "],\"not_pay_num\":\"0\"}");
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class).setup().visible().get();
        View root = activity.getWindow().getDecorView();
        RecyclerView rv = activity.findViewById(R.id.rv);
        // 21 counts the 20 orders plus one more row that the adapter adds below them.
        UserTestSupport.await(() -> rv.getAdapter().getItemCount() == 21);

        // From here the endpoint refuses, so the next page fails.
        UserTestSupport.serveRaw("order/get_user_order_v3", "{\"errorCode\":\"0\",\"errorMsg\":\"网络繁忙\",\"result\":null}");
        int before = UserTestSupport.requests("order/get_user_order_v3").size();
        // Scrolling to the last position, 20, brings that extra row into view and starts the
        // next-page load.
        rv.scrollToPosition(20);
        UserTestSupport.await(() -> withText(root, "加载失败，请点我重试") != null);
        // The failed request must have asked for page 2.
        assertEquals("2", UserTestSupport.requests("order/get_user_order_v3").get(before).queryParams.get("page"));

        // The retry gets three orders, ids 21 to 23.
        UserTestSupport.serve("order/get_user_order_v3", "{\"order\":[" + orders(21, 23) + "],\"not_pay_num\":\"0\"}");
        BaseLayerTestSupport.tap((View) withText(root, "加载失败，请点我重试").getParent());
        // Index before + 1 is the retry, since index before was the failed request.
        UserTestSupport.await(() -> UserTestSupport.requests("order/get_user_order_v3").size() > before + 1);
        assertEquals("2", UserTestSupport.requests("order/get_user_order_v3").get(before + 1).queryParams.get("page"));
        // 24 is the 23 orders plus the extra row.
        UserTestSupport.await(() -> rv.getAdapter().getItemCount() == 24);
    }

    /**
     * Builds the items for ids from to to, both included, with a comma before each item except the
     * first: orders(21, 23) yields three objects with ids "21", "22" and "23".
     */
    private static String orders(int from, int to) {
        StringBuilder json = new StringBuilder();
        for (int i = from; i <= to; i++) {
            json.append(i > from ? "," : "").append("{\"id\":\"").append(i).append("\",\"obj_names\":\"订单")
                    .append(i).append("\",\"pay_status\":\"1\",\"price\":10}");
        }
        return json.toString();
    }

    /** A view with that text on screen (the pager's other order tabs hold their copies off screen). */
    private static View withText(View view, String text) {
        // A view with no visible rect is off screen, and so is its whole subtree, so the search
        // stops there.
        if (!view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return null;
        }
        // contentEquals compares the text's characters, so a styled CharSequence matches as well
        // as a plain String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
