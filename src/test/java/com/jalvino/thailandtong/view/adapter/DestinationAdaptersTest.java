/*
 * Tests three destination adapters on plain Activities, with no backend. CitySelectItemAdapter's
 * row click, DExhibitonListAdapter's row click in both of its modes, and CountryAdapter's grid
 * clicks are covered. Results are read through the activity's shadow (result code, result intent,
 * next started activity) and through a subscriber on the de.greenrobot EventBus.
 */
package com.jalvino.thailandtong.view.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.CityInfoBean;
import com.bratetra.basecomponet.common.bean.ScenicBean;
import com.bratetra.narration.ui.activity.ScenicHomeActivity2;
import com.bratetra.narration.ui.activity.ShowActivity;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_destination.ui.activity.ScenicSpotsActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.SMaoApplication;
import com.jalvino.thailandtong.bean.response.SingleCountryBean;
import com.jalvino.thailandtong.config.event.TabClickEvent;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * The destination pages' list rules: a picked city row hands back whether it is a city, an
 * exhibition row opens the show page where a scenic row opens the scenic home, and in the country
 * grid a destination goes to its page while a country or province opens its scenic spots.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DestinationAdaptersTest {

    @Before
    public void setUp() {
        // The adapters load images while they build rows, so the image loader is initialised
        // first.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(BaseLayerTestSupport.start()));
    }

    /**
     * Builds a CityBean; the flag tells a city row from a country row.
     */
    private CityInfoBean.CityBean place(String id, String name, boolean city) {
        CityInfoBean.CityBean bean = new CityInfoBean.CityBean();
        bean.setId(id);
        bean.setName(name);
        bean.setCity(city);
        return bean;
    }

    /**
     * Uses a new activity on each call, so the result and the finishing state come only from this
     * click. Row 0 is a country and row 1 a city. The result comes back as JSON under "cityBean"
     * and is parsed back into a bean.
     */
    private CityInfoBean.CityBean pick(int row) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CitySelectItemAdapter adapter = new CitySelectItemAdapter(activity,
                Arrays.asList(place("5695", "中国", false), place("110", "北京", true)));
        // A click on the row view sets result 1 and finishes the activity, which the next two
        // asserts check.
        adapter.getView(row, null, new FrameLayout(activity)).performClick();
        assertEquals(1, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        return new Gson().fromJson(shadowOf(activity).getResultIntent().getStringExtra("cityBean"), CityInfoBean.CityBean.class);
    }

    @Test
    public void aPickedRowReturnsWhetherItIsACity() {
        CityInfoBean.CityBean country = pick(0);
        assertEquals("中国", country.getName());
        assertEquals(false, country.isCity());
        CityInfoBean.CityBean city = pick(1);
        assertEquals("110", city.getId());
        assertEquals(true, city.isCity());
    }

    /**
     * One scenic, id 42, is shown; the flag passed to setIszZL decides which activity the row
     * opens. The list is set as content and laid out at an exact 1080 × 1920, so getChildAt(0)
     * exists when it is clicked.
     */
    private Intent tap(boolean exhibition) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DExhibitonListAdapter adapter = new DExhibitonListAdapter(activity, "0");
        ScenicBean bean = new ScenicBean();
        bean.setId(42);
        bean.setName("故宫");
        adapter.setIszZL(exhibition);
        adapter.setList(Collections.singletonList(bean));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // With exact measure specs, the list has a size even though no window has laid it out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        // getNextStartedActivity takes the intent, so each call to tap() sees only its own start.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void anExhibitionRowOpensTheShowAndAScenicRowTheScenicHome() {
        Intent show = tap(true);
        assertEquals(ShowActivity.class.getName(), show.getComponent().getClassName());
        // The int id 42 is passed on as the string extra "42".
        assertEquals("42", show.getStringExtra("id"));
        Intent scenic = tap(false);
        assertEquals(ScenicHomeActivity2.class.getName(), scenic.getComponent().getClassName());
        assertEquals("42", scenic.getStringExtra("id"));
    }

    /**
     * EventBus 2 finds a subscriber's onEvent methods by reflection, so the class and the method
     * are public. got keeps the last event delivered, and stays null if none came.
     */
    public static class TabCatcher {
        TabClickEvent got;

        public void onEvent(TabClickEvent event) {
            got = event;
        }
    }

    @Test
    public void aDestinationGoesToItsPageAndAProvinceOpensItsScenicSpots() {
        // isShowList is a static list shared across tests; it is cleared and given a single true
        // so this test starts from known contents.
        SMaoApplication.isShowList.clear();
        SMaoApplication.isShowList.add(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A level 1 row (id 12) and a level 2 destination row (id 110) in the same continent 0
        // section.
        List<SingleCountryBean> row = new Gson().fromJson("[{\"id\":12,\"name\":\"云南\",\"continent\":0,\"level\":\"1\"},"
                + "{\"id\":110,\"name\":\"北京\",\"continent\":0,\"level\":\"2\",\"is_destination\":1}]",
                new TypeToken<List<SingleCountryBean>>() { }.getType());
        CountryAdapter adapter = new CountryAdapter(activity);
        adapter.setAllLists(Collections.singletonList(row));
        View view = adapter.getView(0, null, new FrameLayout(activity));
        // The header of the continent 0 section reads 中国.
        assertEquals("中国", ((TextView) view.findViewById(R.id.tv_name)).getText().toString());
        GridView grid = view.findViewById(R.id.gv_country);

        // Position 0, the level 1 row, starts ScenicSpotsActivity with its id as the int extra
        // city_id.
        grid.getOnItemClickListener().onItemClick(grid, null, 0, 0);
        Intent spots = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScenicSpotsActivity.class.getName(), spots.getComponent().getClassName());
        assertEquals(12, spots.getIntExtra("city_id", 0));

        TabCatcher catcher = new TabCatcher();
        // The catcher is registered only around the click; the finally block unregisters it, so it
        // never stays on the default bus.
        EventBus.getDefault().register(catcher);
        try {
            grid.getOnItemClickListener().onItemClick(grid, null, 1, 1);
        } finally {
            EventBus.getDefault().unregister(catcher);
        }
        // The destination row posts event type 4, with its id as a string.
        assertEquals(4, catcher.got.getType());
        assertEquals("110", catcher.got.getDestination_city_id());
        // No activity is started for a destination row; the only way out is the posted event.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
