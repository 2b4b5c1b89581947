/*
 * Checks that the error reporter uploads a queued API failure to a local backend and drops a
 * failure of the report endpoint itself. It also checks that an upload the backend answers without
 * a result is sent once and leaves the queue. Before each test, setUp starts the base layer, gets
 * a BackendServer over a temporary folder, writes the canned report answer into that folder,
 * starts the reporter and ends the report backoff, in that order. tearDown closes the backend.
 */
package com.bratetra.basecomponet.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import server.BackendServer;

/**
 * Error reports: an API failure is queued on the device and uploaded to the backend's report
 * endpoint; failures of the report upload itself are not reported again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationOld.class)
public class ErrorReporterTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        BaseLayerTestSupport.start();
        backend = BaseLayerTestSupport.backend(folder.getRoot());
        // The canned answer has errorCode "1" and a null result, which is the answer the second
        // test treats as accepted.
        BaseLayerTestSupport.serve(folder.getRoot(), "api/error/report.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":null}");
        ErrorReporter.start();
        BaseLayerTestSupport.endReportBackoff();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void anApiFailureIsUploadedOnce() throws Exception {
        // The 500 on api/error/report is a failure of the upload endpoint itself, and the final
        // assertion checks that no HTTP_500 report travels in the upload.
        ErrorReporter.reportApiError("api/scenic/detail", 502);
        ErrorReporter.reportApiError("api/error/report", 500);
        // flushAsync returns before the upload is done, so each poll starts another flush until a
        // request carrying HTTP_502 has been recorded.
        BaseLayerTestSupport.await(() -> {
            ReportScheduler.get().flushAsync(false);
            return backend.getRequests().stream().anyMatch(r -> r.body.contains("HTTP_502"));
        });
        BackendServer.RecordedRequest upload = backend.getRequests().stream()
                .filter(r -> r.body.contains("HTTP_502")).findFirst().get();
        assertEquals("/api/error/report", upload.path);
        assertEquals("POST", upload.method);
        assertTrue(upload.body, upload.body.contains("HTTP_502"));
        // Slashes in the JSON body may be escaped as "\/", so they are unescaped before looking
        // for the path.
        assertTrue(upload.body, upload.body.replace("\\/", "/").contains("api/scenic/detail"));
        assertTrue(upload.body, !upload.body.contains("HTTP_500"));
    }

    @Test
    public void anErrorTheBackendAcceptsWithoutAResultIsSentOnceAndLeavesTheQueue() throws Exception {
        ReportPipeline errors = ReportScheduler.get().error();
        // Clearing the queue first leaves the HTTP_504 report as the only entry, so what is
        // uploaded and what remains are both known.
        errors.queue().clear();
        ErrorReporter.reportApiError("api/hotel/list", 504);
        ReportScheduler.get().flushAsync(errors, false);
        BaseLayerTestSupport.await(() -> backend.getRequests().stream().anyMatch(r -> r.body.contains("HTTP_504")));
        // flushes run one after another, so a request after the upload comes from a flush that
        // started once the upload's answer was handled
        List<BackendServer.RecordedRequest> requests = backend.getRequests();
        int upload = requests.indexOf(requests.stream().filter(r -> r.body.contains("HTTP_504")).findFirst().get());
        // The wait below ends only once a request to the report path is recorded after the upload,
        // so the second flush has run. The count of 1 then shows that it did not resend the
        // HTTP_504 report.
        ReportScheduler.get().flushAsync(errors, true);
        BaseLayerTestSupport.await(() -> backend.getRequests().stream().skip(upload + 1)
                .anyMatch(r -> r.path.equals("/api/error/report")));

        assertEquals(1, backend.getRequests().stream().filter(r -> r.body.contains("HTTP_504")).count());
        // The queue is empty even though the backend's answer carried no result.
        assertTrue(errors.isEmpty());
    }
}
