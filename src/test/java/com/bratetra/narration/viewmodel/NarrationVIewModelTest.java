/*
 * Builds the view model by hand, with repositories on Retrofit services created for the API
 * domain, after the application's HTTP client is set up. Most tests serve a JSON file under the
 * temporary folder, observe a LiveData with observeForever, and fire the view model call. They
 * poll until the observed value arrives, then check both that value and the request the backend
 * recorded. The favourites test instead works on stored data and the signed-in account, and sends
 * no request.
 */
package com.bratetra.narration.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.bratetra.narration.bean.TimeAxisEntity;
import com.bratetra.narration.reponsitory.NarrationRepository;
import com.bratetra.narration.webservice.NarrationWebService;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.base.BaseFactory;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.base.webservice.ComWebservice;
import com.calberel.smy_basemodule.entity.MyDataEntity;
import com.calberel.smy_basemodule.entity.ai.AiSessionItem;
import com.calberel.smy_basemodule.mmkv.MyDataMMKV;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import server.BackendServer;

/**
 * The narration view model against the local backend: the punch-clock time axis arrives as one
 * list of date rows each followed by its clock rows (with the next page's start and, on the first
 * load, the oldest date), and the AI guide's sessions are created and cleared with the fields the
 * chat screen sends. The kept favourites it reads are those of the account signed in now.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationOld.class)
public class NarrationVIewModelTest {

    /**
     * A fresh folder per test; the backend serves files from it, so answers written in one test
     * are gone in the next.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer backend;
    private NarrationVIewModel viewModel;

    @Before
    public void setUp() throws Exception {
        BaseLayerTestSupport.start();
        // The backend is bound to this folder, so every serve call below must use the same root.
        backend = BaseLayerTestSupport.backend(folder.getRoot());
        // The HTTP client the application sets up at start (converters, Rx adapter, interceptors).
        BaseApplication.initHttpClient(BaseApplicationOld.app);
        String domain = BaseFactory.getSmyApiDomain();
        viewModel = new NarrationVIewModel(BaseApplicationOld.app,
                new NarrationRepository(RetrofitClient.getsInstance().create(NarrationWebService.class, domain)),
                new ComRepository(RetrofitClient.getsInstance().create(ComWebservice.class, domain)));
    }

    @After
    public void tearDown() {
        // Closed after each test, so the next setUp starts a new backend.
        backend.close();
    }

    /** The last request the app sent to that path (the client also asks the server time at start). */
    private BackendServer.RecordedRequest last(String path) {
        List<BackendServer.RecordedRequest> requests = backend.getRequests();
        // Walks from the newest request backwards, so a path hit more than once returns its latest
        // request.
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(path)) return requests.get(i);
        }
        // Thrown as an AssertionError, so a missing request fails the test as an assertion would.
        throw new AssertionError("no request to " + path);
    }

    @Test
    public void timeAxisIsFlattenedIntoDateAndClockRows() throws Exception {
        // Two dates with two and one clock entries flatten to 2 date rows plus 3 clock rows, the 5
        // checked below.
        BaseLayerTestSupport.serve(folder.getRoot(), "api/v1/scenic_clock/time_axis.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"next_date\":\"2024-04-30\",\"old_date\":\"2021-05-01\","
                        + "\"time\":[{\"date\":\"2024-05-03\",\"axis_info\":[{\"clock_id\":\"31\",\"scenic_name\":\"故宫\"},"
                        + "{\"clock_id\":\"32\",\"scenic_name\":\"天坛\"}]},"
                        + "{\"date\":\"2024-05-01\",\"axis_info\":[{\"clock_id\":\"29\",\"scenic_name\":\"颐和园\"}]}]}}");
        AtomicReference<List<TimeAxisEntity>> rows = new AtomicReference<>();
        // observeForever needs no lifecycle owner; the observer just keeps the latest list.
        viewModel.get_time_axis.observeForever(rows::set);

        viewModel.get_time_axis(true, null, null);
        // Both LiveData are awaited, since either may be set first.
        BaseLayerTestSupport.await(() -> rows.get() != null && viewModel.oldDate.getValue() != null);

                // A first load is sent with is_first set to 1.
                assertEquals("1", last("/api/v1/scenic_clock/time_axis").queryParams.get("is_first"));
        List<TimeAxisEntity> list = rows.get();
        assertEquals(5, list.size());
        // The expected order is each date followed by its own clocks: date, clock, clock, date,
        // clock.
        int[] types = {TimeAxisEntity.TYPE_DATE, TimeAxisEntity.TYPE_CLOCK, TimeAxisEntity.TYPE_CLOCK,
                TimeAxisEntity.TYPE_DATE, TimeAxisEntity.TYPE_CLOCK};
        for (int i = 0; i < types.length; i++) {
            assertEquals("row " + i, types[i], list.get(i).getItemType());
        }
        assertEquals("2024-05-03", list.get(0).getDate());
        // Date rows carry no clock info, while clock rows carry their group's date, so row 4
        // reports 2024-05-01.
        assertNull(list.get(0).getInfo());
        assertEquals("天坛", list.get(2).getInfo().getScenic_name());
        assertEquals("2024-05-01", list.get(4).getDate());
        assertEquals("29", list.get(4).getInfo().getClock_id());
        assertEquals("2024-04-30", viewModel.get_time_axis_next_date.getValue());
        assertEquals("2021-05-01", viewModel.oldDate.getValue());
    }

    @Test
    public void aLaterPageCarriesItsStartAndLeavesTheOldestDateAlone() throws Exception {
        // An empty time list that still carries an old_date shows whether a later page ignores
        // that field.
        BaseLayerTestSupport.serve(folder.getRoot(), "api/v1/scenic_clock/time_axis.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"next_date\":\"\",\"old_date\":\"2021-05-01\",\"time\":[]}}");
        AtomicReference<List<TimeAxisEntity>> rows = new AtomicReference<>();
        viewModel.get_time_axis.observeForever(rows::set);

        // A later page starts at 2024-04-30, the next_date the first page returned in the test
        // above.
        viewModel.get_time_axis(false, "2024-04-30", null);
        BaseLayerTestSupport.await(() -> rows.get() != null);

        assertEquals("0", last("/api/v1/scenic_clock/time_axis").queryParams.get("is_first"));
        assertEquals("2024-04-30", last("/api/v1/scenic_clock/time_axis").queryParams.get("start_date"));
        assertTrue(rows.get().isEmpty());
        // oldDate stays unset on a later page, even though the answer carries one.
        assertNull(viewModel.oldDate.getValue());
    }

    @Test
    public void aMissingTimeAxisReportsTheFailure() throws Exception {
        // No time_axis file is served in this test, so the request fails and the fail LiveData
        // should become true.
        AtomicReference<Boolean> failed = new AtomicReference<>();
        viewModel.get_time_axis_fail.observeForever(failed::set);

        viewModel.get_time_axis(true, null, null);
        BaseLayerTestSupport.await(() -> failed.get() != null);
        assertTrue(failed.get());
    }

    @Test
    public void aiSessionsAreCreatedAndClearedForTheScenic() throws Exception {
        BaseLayerTestSupport.serve(folder.getRoot(), "api/v4/ai/session_create.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"session_id\":88,\"is_new\":1,\"title\":\"新会话\"}}");
        BaseLayerTestSupport.serve(folder.getRoot(), "api/v4/ai/session_clear.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"session_id\":88,\"is_new\":0}}");
        AtomicReference<Resource<AiSessionItem>> created = new AtomicReference<>();
        // A LOADING state is emitted first; only the final state is kept.
        viewModel.create_ai_session_result.observeForever(r -> {
            if (r.status != Resource.Status.LOADING) created.set(r);
        });

        // 1203 and 1 must appear in the body as scenic_id and mode; the title argument is not
        // checked.
        viewModel.create_ai_session(1203, "新会话", 1);
        BaseLayerTestSupport.await(() -> created.get() != null);

        String createBody = last("/api/v4/ai/session_create").body;
        assertTrue(createBody, createBody.contains("\"scenic_id\":1203"));
        assertTrue(createBody, createBody.contains("\"mode\":1"));
        assertEquals(Resource.Status.SUCCESS, created.get().status);
        // The session id comes back as the long 88.
        assertEquals(88L, created.get().data.getSession_id());

        AtomicReference<Resource<AiSessionItem>> cleared = new AtomicReference<>();
        viewModel.clear_ai_session_result.observeForever(r -> {
            if (r.status != Resource.Status.LOADING) cleared.set(r);
        });
        viewModel.clear_ai_session(88L);
        BaseLayerTestSupport.await(() -> cleared.get() != null);
        String clearBody = last("/api/v4/ai/session_clear").body;
        assertTrue(clearBody, clearBody.contains("\"session_id\":88"));
        // Clearing answers with is_new 0, where creating answered 1.
        assertEquals(0, cleared.get().data.is_new());
    }

    @Test
    public void keptFavouritesAreThoseOfTheAccountSignedInNow() {
        AccountInfoBean first = new AccountInfoBean();
        first.setUid("7");
        // Account 7 is signed in when its favourite for scenic 1203 is stored.
        SharedPreference.setUserInfo(first);
        MyDataMMKV.get().saveObject(MyDataMMKV.scenic_favorite,
                new ArrayList<>(Collections.singletonList(new MyDataEntity.BaseFavorite("7", "1203"))));
        AccountInfoBean next = new AccountInfoBean();
        next.setUid("8");
        // The account switches to 8 while storage is left alone, so refMyData has to filter by the
        // current uid.
        SharedPreference.setUserInfo(next);
        try {
            viewModel.refMyData();
            // Under uid 8 the stored favourite belongs to another account, so no entry comes back
            // for 1203.
            assertNull(viewModel.getMap_scenic_favorite("1203"));

            SharedPreference.setUserInfo(first);
            // Signed back in as uid 7, the same stored list now yields the entry.
            viewModel.refMyData();
            assertEquals("7", viewModel.getMap_scenic_favorite("1203").getUser_id());
        } finally {
            // Stored favourites and the sign-in persist beyond this test, so both are cleared even
            // when an assertion fails.
            MyDataMMKV.get().clearAll();
            SmuserManager.logOut();
        }
    }
}
