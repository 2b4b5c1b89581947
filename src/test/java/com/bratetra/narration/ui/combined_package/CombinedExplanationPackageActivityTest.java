/*
 * Both tests serve a product detail answer and open the page by explicit intent with a product
 * number. The first waits for the title, then checks that the number went out as product_no and
 * counts the list rows. The second serves an error code and waits until the request is recorded.
 * It lets the answer settle, then shows that the title, the list and the buy button all stay
 * inert.
 */
package com.bratetra.narration.ui.combined_package;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.bratetra.narration.R;
import com.calberel.smy_basemodule.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The combined explanation package page, opened as the destination goods list opens it: it asks
 * the backend for the package by its number and shows its name, its text and one row per city
 * followed by that city's spots.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CombinedExplanationPackageActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void showsThePackageAndItsCitiesWithTheirSpots() throws Exception {
        // Two cities with two and one spots flatten to two city rows plus three spot rows, the 5
        // counted below.
        NarrationScreenTestSupport.serve("api/product/product_detail_list.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"product_info\":{\"product_name\":\"京城联票\","
                        + "\"description\":\"三处讲解\"},\"city_list\":[{\"name\":\"北京\",\"num\":\"2\",\"scenic_list\":"
                        + "[{\"name\":\"故宫\",\"price\":\"30\"},{\"name\":\"天坛\",\"price\":\"20\"}]},"
                        + "{\"name\":\"承德\",\"num\":\"1\",\"scenic_list\":[{\"name\":\"避暑山庄\",\"price\":\"25\"}]}]}}");
        // The success case adds isDestination as the destination goods list does; the error case
        // leaves it out.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CombinedExplanationPackageActivity.class)
                .putExtra("product_number", "P100")
                .putExtra("isDestination", true);
        ActivityController<CombinedExplanationPackageActivity> controller =
                Robolectric.buildActivity(CombinedExplanationPackageActivity.class, intent).setup();
        CombinedExplanationPackageActivity activity = controller.get();
        TextView title = activity.findViewById(R.id.titleTv);
        // The title is the first visible sign that the answer was applied, so the other fields are
        // read only after it.
        BaseLayerTestSupport.await(() -> "京城联票".contentEquals(title.getText()));

        // The intent extra is named product_number, but the request parameter is product_no.
        assertEquals("P100", NarrationScreenTestSupport.last("/api/product/product_detail_list")
                .queryParams.get("product_no"));
        assertEquals("三处讲解", ((TextView) activity.findViewById(R.id.productInfoTv)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.rv);
        assertEquals(5, list.getAdapter().getItemCount());
    }

    @Test
    public void anErrorAnswerLeavesThePageEmptyAndBuyDoesNothing() throws Exception {
        // errorCode 0 comes with a product name here too, and that name must not reach the title.
        NarrationScreenTestSupport.serve("api/product/product_detail_list.json",
                "{\"errorCode\":\"0\",\"errorMsg\":\"套餐已下架\",\"result\":{\"product_info\":{\"product_name\":\"旧套餐\"}}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CombinedExplanationPackageActivity.class)
                .putExtra("product_number", "P200");
        CombinedExplanationPackageActivity activity =
                Robolectric.buildActivity(CombinedExplanationPackageActivity.class, intent).setup().get();
        // last throws until the request exists, so the throw is read as not yet.
        BaseLayerTestSupport.await(() -> {
            try {
                return "P200".equals(NarrationScreenTestSupport.last("/api/product/product_detail_list").queryParams.get("product_no"));
            } catch (AssertionError notYet) {
                return false;
            }
        });
        // A recorded request does not mean its answer was handled; the pause and the idle let the
        // callback run before the checks.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();

        // Clicked after the failed load: with no product data the buy button starts nothing, as
        // the null next started activity shows.
        activity.findViewById(R.id.buyTv).performClick();

        assertEquals("", ((TextView) activity.findViewById(R.id.titleTv)).getText().toString());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter().getItemCount());
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
