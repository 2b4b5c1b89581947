/*
 * Checks that ServerTimeSynchronizer takes its offset from the backend's /api/server_time answer
 * and keeps it when a later answer has a null result or the file is gone. setUp hands the
 * Robolectric application to the base context, starts a BackendServer over a temporary folder and
 * makes it the selected API host. serve writes the answer file that the server returns for the
 * next request.
 */
package com.bratetra.basecomponet.security.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.config.APIURL;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import server.BackendServer;

/** Server time: the offset to the backend's clock is taken from /api/server_time. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerTimeSynchronizerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer backend;
    private File api;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BaseComponetContext.setApplication(app);
        api = folder.newFolder("api");
        backend = BackendServer.start(folder.getRoot(), 0);
        // The app reaches the backend only through its own host setting.
        APIURL.hosts.set(0, backend.getBaseUrl());
        // Index 0 under SP_API_HOST selects the hosts entry that was just replaced with the
        // backend's URL.
        SPUtils.getInstance().put(APIURL.SP_API_HOST, 0);
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /**
     * The file api/server_time.json under the served root is what answers the /api/server_time
     * path asserted below.
     */
    private void serve(String json) throws Exception {
        Files.write(new File(api, "server_time.json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void nowSecondsFollowsTheServerClock() throws Exception {
        // One hour ahead of the local clock, so a result that ignored the server and returned
        // local time would miss the 2-second tolerance by about 3600.
        long serverTime = System.currentTimeMillis() / 1000 + 3600;
        serve("{\"errorCode\":\"0\",\"errorMsg\":\"\",\"result\":{\"server_time\":" + serverTime + "}}");
        ServerTimeSynchronizer.synchronizeNow();
        // The 2-second tolerance covers the time between computing serverTime and reading
        // nowSeconds, plus whole-second truncation.
        assertTrue(Math.abs(ServerTimeSynchronizer.nowSeconds() - serverTime) <= 2);
        assertEquals("/api/server_time", backend.getRequests().get(0).path);

        // A failed or empty answer keeps the offset already taken.
        serve("{\"errorCode\":\"0\",\"errorMsg\":\"\",\"result\":null}");
        ServerTimeSynchronizer.synchronizeNow();
        // With the file deleted, the third call gets no answer. The count of 3 shows that each of
        // the three calls reached the backend while the offset stayed.
        new File(api, "server_time.json").delete();
        ServerTimeSynchronizer.synchronizeNow();
        assertTrue(Math.abs(ServerTimeSynchronizer.nowSeconds() - serverTime) <= 2);
        assertEquals(3, backend.getRequests().size());
    }
}
