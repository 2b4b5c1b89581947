/*
 * Checks the destination page for the located city. One home request carrying that city's id fills
 * the header and four child tabs; the listen tab shows the culture package, the programmes and the
 * topic as barrage. The intro opens a popup only once the answer has arrived, and a second open
 * shows the stored answer even when the backend has none. setUp sets the located city, clears the
 * stored answer and serves one home answer; open() hosts a new page in a new activity for each
 * call.
 */
package com.jalvino.thailandtong.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.mmkv.MainMMKV;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.jalvino.thailandtong.LegacyHostsSupport;
import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.view.fragment.destination.DestinationExhibitionFragment;
import com.jalvino.thailandtong.view.fragment.destination.ImpressionDestinationFragment;
import com.jalvino.thailandtong.view.fragment.destination.ListenDestinationFragment;
import com.jalvino.thailandtong.view.fragment.destination.SeeDestinationFragment;
import com.kd.easybarrage.BarrageView;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.BackendServer;

/**
 * The destination page: one request for the located city fills the header and the four tabs; the listen tab
 * shows the city's culture packages, its newest programmes and its topics.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class Navigate_NewFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        BaseLayerTestSupport.start();
        backend = BaseLayerTestSupport.backend(folder.getRoot());
        LegacyHostsSupport.routeTo(backend);
        // The located city id 5701 is the city_id the home request must carry and the id in the
        // served area.
        SharedPreference.setLocationCityId("5701");
        // Storing null under this key clears the page's stored answer, so each test's first open
        // depends on the backend. The last test then relies on the answer stored by its own first
        // load.
        MainMMKV.get().saveObject(SharedPreference.getImpression_ImpressionResponse, null);
        // One home answer carries every part: area, weather, one culture package, two fm items and
        // one topic.
        BaseLayerTestSupport.serve(folder.getRoot(), "api/destination/home.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{"
                + "\"area\":{\"result\":{\"data\":{\"city_id\":\"5701\",\"name\":\"曼谷\",\"intro\":\"<p>天使之城</p>\",\"audio_url\":\"\",\"language\":\"萨瓦迪卡\"}}},"
                + "\"weather\":{\"result\":{\"data\":{\"today\":{\"status\":\"晴\",\"temperature\":\"33\"}}}},"
                + "\"culture_package\":{\"result\":{\"items\":[{\"id\":1,\"title\":\"泰式寺庙\"}]}},"
                + "\"fm\":{\"result\":{\"items\":[{\"id\":2,\"title\":\"湄南河\"},{\"id\":3,\"title\":\"大皇宫的故事\"}]}},"
                + "\"topic\":{\"result\":{\"items\":[{\"id\":\"9\",\"content\":\"哪家冬阴功最好\",\"reply_num\":3}]}}}}");
    }

    @After
    public void tearDown() {
        LegacyHostsSupport.restore();
        backend.close();
    }

    /**
     * The page is added to a fresh activity's content view with commitNow, so its view and its
     * child tabs exist when open() returns.
     */
    private Navigate_NewFragment open() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Navigate_NewFragment page = new Navigate_NewFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    @Test
    public void theLocatedCityFillsTheHeaderAndTheListenTab() throws Exception {
        Navigate_NewFragment page = open();

        // The four tabs live in the page's child fragment manager, one per container id.
        FragmentManager tabs = page.getChildFragmentManager();
        assertTrue(tabs.findFragmentById(R.id.flt_impression) instanceof ImpressionDestinationFragment);
        assertTrue(tabs.findFragmentById(R.id.flt_see) instanceof SeeDestinationFragment);
        assertTrue(tabs.findFragmentById(R.id.flt_exhibiton) instanceof DestinationExhibitionFragment);
        ListenDestinationFragment listen = (ListenDestinationFragment) tabs.findFragmentById(R.id.flt_listen);

        TextView title = page.getView().findViewById(R.id.tv_title);
        // The title is "听" followed by the area name. Once it reads "听曼谷", the answer has been
        // applied to the page.
        BaseLayerTestSupport.await(() -> "听曼谷".contentEquals(title.getText()));
        // The intro arrives as "<p>天使之城</p>" and is shown without its tags.
        assertEquals("天使之城", ((TextView) page.getView().findViewById(R.id.tv_intro)).getText().toString());
        // The weather text is the status, three spaces, the temperature and ℃, so "晴" and "33"
        // give "晴   33℃".
        assertEquals("晴   33℃", ((TextView) page.getView().findViewById(R.id.tv_weather)).getText().toString());
        assertEquals("5701", backend.getRequests().stream()
                .filter(r -> r.path.equals("/api/destination/home")).findFirst().get().queryParams.get("city_id"));

        // The listen tab builds its heading from the city name and shows the area's language
        // field. One culture package and two fm items give the two list counts.
        assertEquals("听Ta讲曼谷", ((TextView) listen.getView().findViewById(R.id.tvTtj)).getText().toString());
        assertEquals("萨瓦迪卡", ((TextView) listen.getView().findViewById(R.id.tvGwx)).getText().toString());
        assertEquals(1, ((RecyclerView) listen.getView().findViewById(R.id.rvWhjn)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) listen.getView().findViewById(R.id.rvListen)).getAdapter().getItemCount());
        BarrageView barrage = listen.getView().findViewById(R.id.barrageView);
        // The topic's content becomes the first barrage child.
        assertEquals("哪家冬阴功最好", ((TextView) barrage.getChildAt(0)).getText().toString());
    }

    @Test
    public void theIntroOpensWhole() throws Exception {
        Navigate_NewFragment page = open();
        TextView intro = page.getView().findViewById(R.id.tv_intro);
        BaseLayerTestSupport.await(() -> intro.getText().length() > 0);
        // Tapping the filled intro opens a popup that repeats the intro text in tv_msg.
        BaseLayerTestSupport.tap(intro);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("天使之城", ((TextView) popup.getContentView().findViewById(R.id.tv_msg)).getText().toString());
    }

    @Test
    public void theIntroTappedBeforeTheAnswerOpensNothing() throws Exception {
        Navigate_NewFragment page = open();
        // The answer is handed over on the main thread, so it has not come yet.
        page.getView().findViewById(R.id.tv_intro).performClick();

        // Waiting for the title proves the answer did arrive later, yet the early tap must still
        // have opened no popup.
        TextView title = page.getView().findViewById(R.id.tv_title);
        BaseLayerTestSupport.await(() -> "听曼谷".contentEquals(title.getText()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void anotherOpenShowsTheLastPageAtOnce() throws Exception {
        TextView first = open().getView().findViewById(R.id.tv_title);
        BaseLayerTestSupport.await(() -> first.getText().length() > 0);
        // The home answer file is removed after the first load, so the backend has nothing to give
        // the second page.
        new File(folder.getRoot(), "api/destination/home.json").delete();

        TextView title = open().getView().findViewById(R.id.tv_title);
        // Idling the main looper runs the work already posted. The title must then come from the
        // answer the first open stored.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("听曼谷", title.getText().toString());
    }
}
