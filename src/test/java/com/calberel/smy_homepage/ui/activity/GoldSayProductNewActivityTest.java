/*
 * Checks the all-products screen, opened by route, against a header whose domestic list has two
 * regions. The test expects the items request to carry the domestic type and the first region's
 * id. It also expects the first product to be bound in the list of the product page fragment.
 */
package com.calberel.smy_homepage.ui.activity;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.common.GoldSayNewItem;
import com.calberel.smy_homepage.HomeScreenTestSupport;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.ui.fragment.GoldSayProductNewFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

import server.BackendServer;

/**
 * All gold-tour products (route /home/path/GoldSayProductNewActivity): the domestic tab's first
 * region is chosen and its products are listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class GoldSayProductNewActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void theFirstDomesticRegionsProductsAreListed() throws Exception {
        // Two domestic regions come first in in_china, and out_china is empty, so only the
        // domestic tab has a region to choose.
        NarrationScreenTestSupport.serve("api/v1/tour_user_all_product/header.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"banner\":[],\"in_china\":[{\"id\":7,\"title\":\"北京\"},"
                        + "{\"id\":8,\"title\":\"西安\"}],\"out_china\":[]}}");
        NarrationScreenTestSupport.serve("api/v1/tour_user_all_product/items.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"items\":[{\"id\":1,\"product_name\":\"故宫深度讲解\"},"
                        + "{\"id\":2,\"product_name\":\"颐和园讲解\"}]}}");

        GoldSayProductNewActivity screen = HomeScreenTestSupport.openRoute("/home/path/GoldSayProductNewActivity", GoldSayProductNewActivity.class);
        // rows() stays empty until a product page fragment has a view, so this wait covers its
        // creation too.
        BaseLayerTestSupport.await(() -> rows(screen).size() == 2);

        BackendServer.RecordedRequest request = NarrationScreenTestSupport.last("/api/v1/tour_user_all_product/items");
        // type "1" is taken here as the domestic tab, and id "7" is its first region.
        assertEquals("1", request.queryParams.get("type"));
        assertEquals("7", request.queryParams.get("id"));
        assertEquals("故宫深度讲解", rows(screen).get(0).getProduct_name());
    }

    /**
     * Scans every attached fragment and reads the list of the first GoldSayProductNewFragment that
     * has a view. It returns empty otherwise, so an await can keep polling.
     */
    private static List<GoldSayNewItem> rows(GoldSayProductNewActivity screen) {
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof GoldSayProductNewFragment && page.getView() != null) {
                return HomeScreenTestSupport.rows(page.requireView().findViewById(R.id.mRecyclerView));
            }
        }
        return Collections.emptyList();
    }
}
