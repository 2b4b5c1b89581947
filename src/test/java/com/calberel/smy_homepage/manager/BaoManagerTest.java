/*
 * Calls BaoManager directly against a local BackendServer whose replies are JSON files written
 * into a temporary folder. It checks both the recorded requests and what reaches the listeners. A
 * path with no file gets a 404, which the tests use as their failing case. Each test sets its
 * listener and then waits until the listener has filled an AtomicReference, since replies arrive
 * off the test thread. The tests check that the page counter advances only after a good reply,
 * that the painting list sends the date it was given, and that the favourite calls report both
 * error and success.
 */
package com.calberel.smy_homepage.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.collect.BaseListener;
import com.calberel.smy_homepage.request.BaoAllListResponse;
import com.calberel.smy_homepage.request.BaoListResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import server.BackendServer;

/**
 * Treasures and painting talks: BaoManager's paged and dated lists and the favourite toggle, served
 * by the local backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationOld.class)
public class BaoManagerTest {

    /**
     * TemporaryFolder gives each test a fresh folder for the backend to serve from, so files
     * written by one test never reach another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer backend;
    private BaoManager manager;

    @Before
    public void setUp() throws Exception {
        BaseLayerTestSupport.start();
        // The backend is built over the folder, and files written there later are served too,
        // which the retry test relies on.
        backend = BaseLayerTestSupport.backend(folder.getRoot());
        // A new manager for each test, so no page counter or listener carries over.
        manager = new BaoManager(BaseApplicationOld.app);
    }

    @After
    public void tearDown() {
        // Closes the backend so the next test can start its own.
        backend.close();
    }

    /**
     * The most recently recorded request; callers wait for a reply before reading it, so the list
     * is not empty.
     */
    private BackendServer.RecordedRequest last() {
        List<BackendServer.RecordedRequest> requests = backend.getRequests();
        return requests.get(requests.size() - 1);
    }

    @Test
    public void allTreasuresArePagedFromTheFirstPageOn() throws Exception {
        // The served file's path is the request path plus .json: api/treasure/all_index.json
        // answers /api/treasure/all_index.
        BaseLayerTestSupport.serve(folder.getRoot(), "api/treasure/all_index.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"data\":{\"year\":\"2024\",\"data_list\":["
                        + "{\"mon\":\"3月\",\"list\":[{\"id\":\"7\",\"zh_name\":\"青铜鼎\"}]}]},"
                        + "\"pagination\":{\"total\":12}}}");
        AtomicReference<BaoAllListResponse> got = new AtomicReference<>();
        manager.setiBaoAllList(got::set);

        // Paging starts at 1; after the good reply the counter reads 2, the page load-more asks
        // for next.
        manager.setPage_fromme(1);
        manager.getAllBaoList("鼎");
        BaseLayerTestSupport.await(() -> got.get() != null);

        assertEquals("/api/treasure/all_index", last().path);
        assertEquals("1", last().queryParams.get("page"));
        assertEquals("鼎", last().queryParams.get("keyword"));
        // Page 1 was asked for and came back, so the counter moved on to 2.
        assertEquals(2, manager.getPage_fromme());
        assertEquals("青铜鼎", got.get().getResult().getData().getData_list().get(0).getList().get(0).getZh_name());
        assertEquals(12, got.get().getResult().getPagination().getTotal());

        // load-more asks for the page after the one already shown
        got.set(null);
        // Same keyword and no reset, so this request carries page 2.
        manager.getAllBaoList("鼎");
        BaseLayerTestSupport.await(() -> got.get() != null);
        assertEquals("2", last().queryParams.get("page"));
    }

    @Test
    public void aFailedPageIsAskedForAgain() throws Exception {
        // no data file yet: the backend answers 404
        manager.setPage_fromme(1);
        // No file is written yet, so this request gets a 404.
        manager.getAllBaoList("鼎");
        // Waits only until the server has recorded the request; no listener is set yet.
        BaseLayerTestSupport.await(() -> !backend.getRequests().isEmpty());

        BaseLayerTestSupport.serve(folder.getRoot(), "api/treasure/all_index.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"data\":{\"year\":\"2024\",\"data_list\":[]},"
                        + "\"pagination\":{\"total\":0}}}");
        AtomicReference<BaoAllListResponse> got = new AtomicReference<>();
        manager.setiBaoAllList(got::set);
        // The retry after the failure must ask for page 1 again, because a failed page leaves the
        // counter where it was.
        manager.getAllBaoList("鼎");
        BaseLayerTestSupport.await(() -> got.get() != null);
        List<BackendServer.RecordedRequest> asked = new java.util.ArrayList<>();
        // Only all_index requests are kept, so the last one kept is the retry.
        for (BackendServer.RecordedRequest r : backend.getRequests()) {
            if (r.path.equals("/api/treasure/all_index")) asked.add(r);
        }
        assertEquals("1", asked.get(asked.size() - 1).queryParams.get("page"));
    }

    @Test
    public void paintingsByDateCarryTheNextStartDate() throws Exception {
        BaseLayerTestSupport.serve(folder.getRoot(), "api/draw_talk/index.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"date\":\"2024-02-28\",\"data\":["
                        + "{\"date\":\"2024-03-01\",\"date_list\":[{\"id\":\"11\"},{\"id\":\"12\"}]}]}}");
        AtomicReference<BaoListResponse> got = new AtomicReference<>();
        manager.setiBaoList(got::set);

        // The date passed in, 2024-03-02, is sent as given; the reply's own date, 2024-02-28, is
        // handed back through the result.
        manager.getPaintingList_byMonth("2024-03-02", false);
        BaseLayerTestSupport.await(() -> got.get() != null);

        assertEquals("2024-03-02", last().queryParams.get("date"));
        assertEquals("2024-02-28", got.get().getResult().getDate());
        assertEquals(2, got.get().getResult().getData().get(0).getDate_list().size());
    }

    @Test
    public void favouriteToggleSendsTheStateAndReportsFailure() throws Exception {
        AtomicReference<BaseResponseBean> ok = new AtomicReference<>();
        AtomicReference<String> error = new AtomicReference<>();
        // One listener serves both favourite calls below; the treasure toggle reports through it
        // too.
        manager.setiDrawTalkComment_upvote_cnt(new BaseListener<BaseResponseBean, String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(BaseResponseBean result) {
                ok.set(result);
            }

            @Override
            public void onError(String msg) {
                // A null message is stored as an empty string, so the wait below still ends on a
                // failure that has no message.
                error.set(msg == null ? "" : msg);
            }

            @Override
            public void onCancel(String msg) {
            }
        });

        // no data file: the backend answers 404, and the screen hears of the failure
        manager.Treasure_upvote_cnt("7", 1);
        BaseLayerTestSupport.await(() -> error.get() != null);
        // The 404 must not be reported as a success.
        assertNull(ok.get());

        BaseLayerTestSupport.serve(folder.getRoot(), "api/favorite/add_cancel_favorite.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":null}");
        // Painting talk 11 with status 2 goes out as id=11 and status=2 on add_cancel_favorite.
        manager.DrawTalkComment_upvote_cnt("11", 2);
        BaseLayerTestSupport.await(() -> ok.get() != null);
        assertEquals("/api/favorite/add_cancel_favorite", last().path);
        assertEquals("11", last().queryParams.get("id"));
        assertEquals("2", last().queryParams.get("status"));
        // errorCode "1" from the served file is what the listener receives.
        assertTrue("1".equals(ok.get().getErrorCode()));
    }
}
