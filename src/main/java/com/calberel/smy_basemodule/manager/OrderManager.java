package com.calberel.smy_basemodule.manager;

import android.app.Activity;

import com.calberel.smy_comlibrary.arouter.AppRouter;

/**
 * Opens what an order bought once it is paid or activated. A scenic order opens its guide: the
 * museum guide when the scenic spot is an online museum (isMuseumOnline "1"), else the scenic
 * guide map; any other order type opens the order list, where the purchase shows.
 */
public class OrderManager {

    private OrderManager() {
    }

    /**
     * @param objType          the order's object type ("scenic", …)
     * @param orderId          the order
     * @param objId            the bought object's id
     * @param scenicId         the scenic spot the object belongs to (the object itself for a scenic order)
     * @param isMuseumOnline   "1" when the scenic spot is an online museum
     * @param isGuiderAvailable the scenic spot's guide availability, as the activation answers it
     * @param position         a position in the caller's list (-1: none)
     * @param from             where the open comes from ("1": activation)
     */
    public static void openByOrderType(Activity activity, String objType, String orderId, int objId, int scenicId,
                                       String isMuseumOnline, String isGuiderAvailable, int position, String from) {
        if (activity == null) {
            return;
        }
        if ("scenic".equals(objType)) {
            if ("1".equals(isMuseumOnline)) {
                AppRouter.getInstance()
                        .build("/narration/path/MuseumDetailActivity")
                        .withString("id", String.valueOf(scenicId))
                        .navigation(activity);
            } else {
                AppRouter.getInstance()
                        .build("/narration/path/ScenicDetailActivity")
                        .withString("id", String.valueOf(scenicId))
                        .withBoolean("isOfficial", true)
                        .navigation(activity);
            }
            return;
        }
        AppRouter.getInstance().build("/User/path/GoldSayOrderActivity")
                .withInt("smy_id", 1).withInt("smy_type", -1)
                .navigation(activity);
    }
}
