/*
 * Attaches the gold-tour channel fragment to a bare activity and serves the channel path with two
 * products. The recommendation pages are read back from the ViewPager in the list's rows, or after
 * a rebuild from the channel fragment's child fragments. The list is measured and laid out by hand
 * before the pager is looked up, because a RecyclerView creates its row views only during layout.
 */
package com.calberel.smy_goldsay.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_destination.DestinationTestSupport;
import com.calberel.smy_goldsay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.Set;

/**
 * The gold-tour channel tab: it asks for the channel and puts one recommendation page per product
 * in its header. Rebuilt by the system, the pages keep their products.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class GoldSayScreenTest {

    @Test
    public void channelShowsOneRecommendationPagePerProduct() throws Exception {
        DestinationTestSupport.start();
        DestinationTestSupport.serve("v1/gold_tour/channel",
                "{\"banner\":\"\",\"foot\":\"\",\"product_list\":[{\"product_name\":\"故宫深度游\"},{\"product_name\":\"西湖夜游\"}]}");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GoldSayFragment fragment = new GoldSayFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        RecyclerView list = fragment.requireView().findViewById(R.id.rv);
        // The adapter has items once the channel reply is bound; that is awaited before any
        // layout.
        DestinationTestSupport.await(() -> list.getAdapter().getItemCount() > 0);
        // An exact 1080 by 1920 size lets the RecyclerView create and bind its rows, the one
        // holding the vp pager among them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // findViewById searches the list's row views, so the pager is found only after the layout
        // above.
        ViewPager pages = list.findViewById(R.id.vp);
        // Two pages, one for each of the two products in product_list.
        assertEquals(2, pages.getAdapter().getCount());
        // The channel must have been asked for exactly once while the fragment came up.
        assertEquals(1, DestinationTestSupport.requests("v1/gold_tour/channel").size());
    }

    /** The channel rebuilt by the system (a turn of the screen): its recommendation pages come back with their products. */
    @Test
    public void theRebuiltChannelKeepsItsRecommendedProducts() throws Exception {
        DestinationTestSupport.start();
        DestinationTestSupport.serve("v1/gold_tour/channel",
                "{\"banner\":\"\",\"foot\":\"\",\"product_list\":[{\"product_name\":\"故宫深度游\"},{\"product_name\":\"西湖夜游\"}]}");
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new GoldSayFragment()).commitNow();
        // The list is found through the activity, as the fragment is not kept in a variable.
        RecyclerView list = host.get().findViewById(R.id.rv);
        DestinationTestSupport.await(() -> list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // The rebuild restores the channel fragment and its child pages from saved state; nothing
        // is laid out again before the pages are read.
        host.recreate();
        Set<String> names = new HashSet<>();
        // get(0) is the restored channel fragment; each child is cast to GoldRecommendFragment, so
        // a child of any other type fails the test with a ClassCastException.
        for (Fragment page : host.get().getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            names.add(((GoldRecommendFragment) page).getProduct().getProduct_name());
        }
        // Only the set of names must match the two served products; their order does not count.
        assertEquals(Set.of("故宫深度游", "西湖夜游"), names);
    }
}
