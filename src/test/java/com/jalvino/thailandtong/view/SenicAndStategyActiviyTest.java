/*
 * Opens SenicAndStategyActiviy for country 7 against a BackendServer serving two scenics in two
 * cities, plus a strategy list. setUp serves every answer before any activity is built and binds a
 * DownloadService for the list's task manager. open() supplies the extras, and list() waits until
 * both scenics are in the adapter. Tests that need a different answer rewrite the served file
 * before the tap that causes the next request. The tests that post on the greenrobot EventBus
 * assert right after post returns, so they rely on the list reacting during the post.
 */
package com.jalvino.thailandtong.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.audioPlayer.audio.ExoAudioPlayer;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.download.DownloadEvent;
import com.bratetra.basecomponet.download.DownloadService;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;
import com.bratetra.basecomponet.download.database.ScenicZipDao;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.jalvino.thailandtong.LegacyHostsSupport;
import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.bean.ActivateScenicBean;
import com.jalvino.thailandtong.widget.AudioManagerRelativeLayout;
import com.jalvino.thailandtong.widget.ScenicItemLinearLayout;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.greenrobot.eventbus.EventBus;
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
 * A country's scenic list with its strategies: the scenics the server answers, the city strip, the
 * strategy tab; downloaded scenics first, also when a download finishes while browsing; a row's player plays on the current AudioService and follows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SenicAndStategyActiviyTest {

    /**
     * Scenic 3 is in city 21 and lists areas; scenic 4 is in city 22 and has none. With two
     * all_citys entries, the city strip shows three rows: a whole-country row followed by the two
     * cities.
     */
    private static final String SCENICS = "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"has_tips\":true,"
            + "\"all_citys\":[{\"id\":21,\"name\":\"曼谷\"},{\"id\":22,\"name\":\"清迈\"}],\"scenics\":["
            + "{\"id\":3,\"name\":\"大皇宫\",\"en_name\":\"Grand Palace\",\"city_id\":21,\"price\":\"12\",\"spots_count\":9,"
            + "\"areas\":[{\"name\":\"泰国\"},{\"name\":\"曼谷\"}],\"audios\":[{\"audio_id\":31,\"audio_url\":\"http://127.0.0.1/a3.mp3\"}]},"
            + "{\"id\":4,\"name\":\"双龙寺\",\"en_name\":\"Doi Suthep\",\"city_id\":22,\"price\":\"0\",\"spots_count\":5,"
            + "\"audios\":[{\"audio_id\":41,\"audio_url\":\"http://127.0.0.1/a4.mp3\"}]}]}}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * A fresh server for each test, closed in tearDown.
     */
    private BackendServer backend;
    /**
     * Kept to build intents and to read, through its shadow, the services that were started.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = BaseLayerTestSupport.start();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(app));
        backend = BaseLayerTestSupport.backend(folder.getRoot());
        LegacyHostsSupport.routeTo(backend);
        // Served before open(), because the activity asks for its scenics while it is being set
        // up.
        BaseLayerTestSupport.serve(folder.getRoot(), "api/scenic/list.json", SCENICS);
        // This first strategy answer has no all_citys; tests on the strategy strip use
        // serveStrategies instead.
        BaseLayerTestSupport.serve(folder.getRoot(), "api/tips/list/v2.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"tips\":[{\"id\":1,\"name\":\"曼谷三日\"}]}}");
        // ScenicListFragment binds the download service for its task manager
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class), service.onBind(null));
    }

    @After
    public void tearDown() {
        // Hosts are restored before the server closes, as in setUp's reverse order.
        LegacyHostsSupport.restore();
        backend.close();
    }

    /**
     * countryId 7 is sent as the country_id query parameter. With strategy true the pager has two
     * pages, as the first test asserts.
     */
    private SenicAndStategyActiviy open() {
        Intent intent = new Intent(app, SenicAndStategyActiviy.class)
                .putExtra("countryId", 7).putExtra("countryName", "泰国").putExtra("strategy", true);
        return Robolectric.buildActivity(SenicAndStategyActiviy.class, intent).setup().get();
    }

    /**
     * Waits for a count of exactly two, so callers get both scenics from SCENICS and any ordering
     * is already applied.
     */
    private ListView list(SenicAndStategyActiviy activity) throws Exception {
        ListView list = activity.findViewById(R.id.list_view);
        BaseLayerTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        return list;
    }

    @Test
    public void theCountrysScenicsCitiesAndStrategiesAreShown() throws Exception {
        SenicAndStategyActiviy activity = open();
        ListView list = list(activity);

        // Two pager pages: the scenic list and the strategy page.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.vp)).getAdapter().getCount());
        // With a null convertView, getView builds a new row for scenic 3, the first in the served
        // order.
        ScenicItemLinearLayout row = (ScenicItemLinearLayout) list.getAdapter().getView(0, null, list);
        // The row joins name and en_name with a space, and the area names with "·".
        assertEquals("大皇宫 Grand Palace", ((TextView) row.findViewById(R.id.tv_scenic_name)).getText().toString());
        assertEquals("泰国·曼谷", ((TextView) row.findViewById(R.id.tv_scenic_address)).getText().toString());
        RecyclerView cities = activity.findViewById(R.id.rv_country_list);
        // Three rows: the whole-country row plus the two cities in all_citys.
        assertEquals(3, cities.getAdapter().getItemCount());
        BackendServer.RecordedRequest request = backend.getRequests().stream()
                .filter(r -> r.path.equals("/api/scenic/list")).findFirst().get();
        // The countryId extra is forwarded as the country_id query parameter.
        assertEquals("7", request.queryParams.get("country_id"));
    }

    /**
     * Rewrites the tips answer with the given tips and two cities, so the strategy strip also has
     * three rows.
     */
    private void serveStrategies(String tips) throws Exception {
        BaseLayerTestSupport.serve(folder.getRoot(), "api/tips/list/v2.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{"
                + "\"tips\":[" + tips + "],\"all_citys\":[{\"id\":21,\"name\":\"曼谷\"},{\"id\":22,\"name\":\"清迈\"}]}}");
    }

    /**
     * Counts the tips requests sent for one city_id; the whole-country row sends "0".
     */
    private long strategyRequests(String cityId) {
        return backend.getRequests().stream()
                .filter(r -> r.path.equals("/api/tips/list/v2") && cityId.equals(r.queryParams.get("city_id"))).count();
    }

    @Test
    public void allCitiesInTheStrategyStripAsksForTheWholeCountryAgain() throws Exception {
        serveStrategies("{\"id\":1,\"name\":\"曼谷三日\"},{\"id\":2,\"name\":\"清迈两日\"}");
        SenicAndStategyActiviy activity = open();
        ((ViewPager) activity.findViewById(R.id.vp)).setCurrentItem(1, false);
        StategyFragment strategies = (StategyFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StategyFragment).findFirst().get();
        RecyclerView cities = strategies.getView().findViewById(R.id.rv_country_list);
        ListView list = strategies.getView().findViewById(R.id.list_view);
        // The strategy page has its own strip and list, separate from the scenic page's views with
        // the same ids.
        BaseLayerTestSupport.await(() -> cities.getAdapter().getItemCount() == 3 && list.getAdapter().getCount() == 2);

        // The file is replaced before the tap, so the request the tap causes gets the one-tip
        // answer.
        serveStrategies("{\"id\":1,\"name\":\"曼谷三日\"}");
        // Row 1 is the first city, id 21.
        BaseLayerTestSupport.tap(BaseLayerTestSupport.row(cities, 1));
        BaseLayerTestSupport.await(() -> strategyRequests("21") == 1 && list.getAdapter().getCount() == 1);

        serveStrategies("{\"id\":1,\"name\":\"曼谷三日\"},{\"id\":2,\"name\":\"清迈两日\"},{\"id\":3,\"name\":\"普吉五日\"}");
        // The count for city 0 is taken before the tap, because the first load may already have
        // asked for the whole country. Only the request from the tap should add one.
        long wholeCountry = strategyRequests("0");
        // Row 0 is the whole-country row; going back to it must ask again, not reuse the earlier
        // list.
        BaseLayerTestSupport.tap(BaseLayerTestSupport.row(cities, 0));
        BaseLayerTestSupport.await(() -> strategyRequests("0") == wholeCountry + 1 && list.getAdapter().getCount() == 3);
    }

    @Test
    public void aDownloadedScenicComesFirst() throws Exception {
        // A scenic zip record for scenic 4 with status 6 is stored before open(), so the list
        // finds it while it loads.
        ScenicZipInfo done = new ScenicZipInfo();
        done.setFileType("scenic");
        done.setScenicId(4);
        done.setDownloadStatus(6);
        ScenicZipDao.getInstance().add(done);

        ListView list = list(open());

        // Scenic 4 is first, although the server listed scenic 3 first.
        assertEquals(4, ((ActivateScenicBean) list.getAdapter().getItem(0)).getId());
        // The row carries the stored download status over from the record.
        assertEquals(6, ((ActivateScenicBean) list.getAdapter().getItem(0)).getDownloadStatus());
    }

    @Test
    public void aScenicWhoseDownloadFinishesMovesFirst() throws Exception {
        ListView list = list(open());
        // An event for scenic 4 with status 6 and progress 100, posted after both scenics are
        // shown.
        DownloadEvent event = new DownloadEvent();
        event.setId(4);
        event.setStatus(6);
        event.setProgress(100);
        EventBus.getDefault().post(event);

        // The list reorders during the post, so scenic 4 is first with no further waiting.
        assertEquals(4, ((ActivateScenicBean) list.getAdapter().getItem(0)).getId());
    }

    @Test
    public void aRowsPlayerPlaysItsIntroOnTheAudioService() throws Exception {
        ListView list = list(open());
        // Row 0 is scenic 3, whose only audio is a3.mp3.
        ScenicItemLinearLayout row = (ScenicItemLinearLayout) list.getAdapter().getView(0, null, list);

        // A click on the row's player starts AudioService instead of playing in the row itself.
        row.findViewById(R.id.player_item).performClick();

        // getAllStartedServices lists every intent passed to startService; only the one for
        // AudioService is kept.
        Intent started = shadowOf(app).getAllStartedServices().stream()
                .filter(i -> i.getComponent().getClassName().equals(AudioService.class.getName())).findFirst().get();
        // The audio goes to the service as a parcelable under the service's key.
        ExplainAudioBean audio = started.getParcelableExtra(AudioService.KEY_AUDIO_TO_BE_PLAYED);
        assertEquals("http://127.0.0.1/a3.mp3", audio.getAudioUrl());
        assertEquals(3, audio.getScenic_id());
        // Only the start of the name is checked, as the service's name may carry more after the
        // scenic name.
        assertTrue(audio.getName().startsWith("大皇宫"));
    }

    @Test
    public void onlyTheRowOfTheLoadedAudioFollowsThePlayer() throws Exception {
        ListView list = list(open());
        // Both rows are built before the player exists, so they pick up the playing state only
        // from the event.
        ScenicItemLinearLayout playing = (ScenicItemLinearLayout) list.getAdapter().getView(0, null, list);
        ScenicItemLinearLayout other = (ScenicItemLinearLayout) list.getAdapter().getView(1, null, list);
        // mMediaPlayer is static and shared by everything in the process. The finally block
        // releases it and sets it back to null so no later test sees it.
        AudioService.mMediaPlayer = new ExoAudioPlayer(app);
        // The URL matches scenic 3's audio, so only row 0 belongs to the loaded audio.
        AudioService.mMediaPlayer.setUrl("http://127.0.0.1/a3.mp3");
        try {
            AudioEvent event = new AudioEvent();
            event.setCode(AudioEvent.PLAY_PAUSE);
            // After this PLAY_PAUSE event, the row whose audio matches takes on the event's status
            // and the other row reports PLAY_END.
            EventBus.getDefault().post(event);

            assertEquals(AudioEvent.PLAY_PAUSE, ((AudioManagerRelativeLayout) playing.findViewById(R.id.player_item)).getPlayStatus());
            assertEquals(AudioEvent.PLAY_END, ((AudioManagerRelativeLayout) other.findViewById(R.id.player_item)).getPlayStatus());
        } finally {
            AudioService.mMediaPlayer.release();
            AudioService.mMediaPlayer = null;
        }
    }

    @Test
    public void theCityPickedOnTheStripIsTheOneMarkedInTheCityGrid() throws Exception {
        SenicAndStategyActiviy activity = open();
        ListView list = list(activity);
        RecyclerView cities = activity.findViewById(R.id.rv_country_list);
        // Row 2 is the second city, id 22; only scenic 4 is in that city, so the list drops to one
        // item.
        BaseLayerTestSupport.row(cities, 2).performClick();
        assertEquals(1, list.getAdapter().getCount());

        // The check box opens the city popup window.
        activity.findViewById(R.id.icb_check_box).performClick();

        // The shadow application keeps the last PopupWindow that was shown, which is the city
        // popup opened above.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        GridView grid = popup.getContentView().findViewById(R.id.gv_select_city);
        // The colour that marks the picked city in the grid.
        int marked = activity.getResources().getColor(R.color.colorPrimary);
        // Grid position 2 is the same city as strip row 2, so both lists share one order.
        assertEquals("清迈", ((TextView) grid.getAdapter().getView(2, null, grid)).getText().toString());
        assertEquals(marked, ((TextView) grid.getAdapter().getView(2, null, grid)).getCurrentTextColor());
        // Position 0 is not marked, so the pick is shown on one cell only.
        assertTrue(marked != ((TextView) grid.getAdapter().getView(0, null, grid)).getCurrentTextColor());
    }
}
