/*
 * Checks ordering and state rules without starting any Android screen. Two comparators are run
 * through List.sort on mixed inputs, and the resulting field order is compared. Every
 * VipUserCardState value is checked against the flags it should raise. The helper builders set
 * only the one field each comparator reads.
 */
package com.calberel.smy_user.ui.activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bratetra.basecomponet.common.bean.Coupon;
import com.calberel.smy_user.dto.CouponInfo;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The rules the payment and VIP pages choose by: the order coupons are offered in, and which VIP card
 * state hides the purchase strip and bottom bar.
 */
public class PaymentChoiceRulesTest {

    /**
     * Builds a Coupon with only its price set; every other field keeps what the no-argument
     * constructor gives it.
     */
    private static Coupon coupon(String price) {
        Coupon c = new Coupon();
        c.setPrice(price);
        return c;
    }

    private static CouponInfo.Entity entity(String discount) {
        CouponInfo.Entity e = new CouponInfo.Entity();
        e.setDiscount(discount);
        return e;
    }

    /**
     * The input mixes a decimal, integers and a non-numeric price. One sort therefore shows
     * numeric order rather than text order ("10" before "5") and that the unreadable "abc" lands
     * last.
     */
    @Test
    public void couponsByPriceGoHighestFirstAndUnreadablePricesLast() {
        List<Object> list = new ArrayList<>(Arrays.asList(coupon("5"), coupon("abc"), coupon("20.5"), coupon("10")));
        list.sort(new CouponPriceComparator());
        List<String> prices = new ArrayList<>();
        for (Object o : list) prices.add(((Coupon) o).getPrice());
        assertEquals(Arrays.asList("20.5", "10", "5", "abc"), prices);
    }

    /**
     * A null discount is included to show the comparator does not throw on a missing value. The
     * sort is ascending, so 0.75 comes before 0.9.
     */
    @Test
    public void couponsByDiscountGoLowestFirstAndMissingDiscountsFirst() {
        List<Object> list = new ArrayList<>(Arrays.asList(entity("0.9"), entity(null), entity("0.75"), entity("x")));
        list.sort(new CouponDiscountComparator());
        List<String> discounts = new ArrayList<>();
        for (Object o : list) discounts.add(((CouponInfo.Entity) o).getDiscount());
        // null and "x" count as 0 and keep their order (stable sort)
        assertEquals(Arrays.asList(null, "x", "0.75", "0.9"), discounts);
    }

    /**
     * fromRaw compares case-sensitively and does not trim. Upper case, a blank string and null all
     * map to UNKNOWN without throwing.
     */
    @Test
    public void cardStateMatchesOnlyTheExactServerValue() {
        assertEquals(VipUserCardState.GLOBAL_LIFETIME, VipUserCardState.Companion.fromRaw("global_lifetime"));
        assertEquals(VipUserCardState.UNKNOWN, VipUserCardState.Companion.fromRaw("GLOBAL_LIFETIME"));
        assertEquals(VipUserCardState.UNKNOWN, VipUserCardState.Companion.fromRaw(" "));
        assertEquals(VipUserCardState.UNKNOWN, VipUserCardState.Companion.fromRaw(null));
    }

    /**
     * The loop runs over values(), so every state is checked, including ones not named here. Only
     * GLOBAL_LIFETIME and BOTH_REGION may hide the strip or flag the bottom bar.
     */
    @Test
    public void onlyLifetimeCardsHideThePurchaseStripAndBottomBar() {
        for (VipUserCardState state : VipUserCardState.values()) {
            boolean lifetime = state == VipUserCardState.GLOBAL_LIFETIME || state == VipUserCardState.BOTH_REGION;
            // Passing state.name() as the message names the failing state when an assertion
            // breaks.
            assertEquals(state.name(), lifetime, state.hidesVipProductStrip());
            assertEquals(state.name(), lifetime, state.isLifetimePremiumForBottomBar());
        }
        // Regional lifetime cards can still buy the global card.
        assertFalse(VipUserCardState.CN_LIFETIME.hidesVipProductStrip());
        // usesNeedLoginStyle is asserted for these three states only; the others are left
        // unchecked.
        assertTrue(VipUserCardState.NON_VIP.usesNeedLoginStyle());
        assertTrue(VipUserCardState.GLOBAL_PAID.usesNeedLoginStyle());
        assertFalse(VipUserCardState.GLOBAL_LIFETIME.usesNeedLoginStyle());
    }
}
