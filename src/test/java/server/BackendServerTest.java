/*
 * Runs the app's real network stack against a local BackendServer over a temporary folder. Before
 * each test, setup starts the server, makes its base URL the only API host with saved index 0,
 * rebuilds the HTTP client, and creates a TourGuideRepository from a Retrofit service on the smapi
 * host. Each test writes the JSON answer as a file named after the request path, calls the
 * repository, and takes the last emitted Resource. It then looks up the matching recorded request
 * to check method, query, headers and body.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.bratetra.basecomponet.common.config.APIURL;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;
import com.calberel.smy_guide.bean.TourGuideData;
import com.calberel.smy_guide.repository.TourGuideRepository;
import com.calberel.smy_guide.webservice.TourGuideWebService;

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
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/**
 * The backend stand-in serves a data folder to the app's own client code, reached through the
 * app's host settings, and records what the app sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BackendServerTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    private BackendServer server;
    private TourGuideRepository repository;

    @Before
    public void pointTheAppAtTheServer() throws IOException {
        // Each test gets a new server over its own folder. The host list and the saved host index
        // are set before initHttpClient and before the repository is built, and the steps are
        // ordered so the client picks up this server's URL.
        server = BackendServer.start(data.getRoot(), 0);
        Application app = RuntimeEnvironment.getApplication();
        APIURL.hosts = Arrays.asList(server.getBaseUrl());
        SPUtils.getInstance().put(APIURL.SP_API_HOST, 0);
        BaseApplication.initHttpClient(app);
        repository = new TourGuideRepository(RetrofitClient.getsInstance().create(TourGuideWebService.class, APIURL.get_smapi_host_api()));
    }

    @After
    public void stop() {
        server.close();
    }

    /**
     * Writes a file under the data folder, creating its parent folders. The tests name it after
     * the request path plus .json, so /api/tour/index is answered from api/tour/index.json.
     */
    private void write(String path, String json) throws IOException {
        File file = new File(data.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Collects every Resource the repository emits until it completes, checks that the first is
     * LOADING, and returns the last. blockingGet holds the test thread until the request has
     * finished.
     */
    private Resource<TourGuideData> fetch() {
        List<Resource<TourGuideData>> emitted = repository.getTourGuideData().toList().blockingGet();
        assertEquals(Resource.Status.LOADING, emitted.get(0).status);
        return emitted.get(emitted.size() - 1);
    }

    /**
     * Searches newest first, so a path requested more than once yields its latest request. It
     * fails the test with the full request list when none matches.
     */
    private BackendServer.RecordedRequest lastRequestTo(String path) {
        List<BackendServer.RecordedRequest> requests = server.getRequests();
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(path)) {
                return requests.get(i);
            }
        }
        throw new AssertionError("no request to " + path + " in " + requests);
    }

    @Test
    public void servesAPathFromTheFolderThroughTheAppsClient() throws IOException {
        write("api/tour/index.json", "{\"errorCode\":1,\"errorMsg\":\"\",\"result\":{\"banner\":[{\"title\":\"t\",\"img_url\":\"http://127.0.0.1/b.png\"}]}}");

        Resource<TourGuideData> resource = fetch();

        assertEquals(Resource.Status.SUCCESS, resource.status);
        assertEquals("http://127.0.0.1/b.png", resource.data.getBanner().get(0).getImg_url());
        BackendServer.RecordedRequest request = lastRequestTo("/api/tour/index");
        assertEquals("GET", request.method);
        // A GET with no query string is recorded with a null query, not an empty one.
        assertNull(request.query);
        // Headers the app's client is expected to add to every request. The header name is matched
        // exactly as written.
        assertEquals("android", request.header("platfrom"));
        assertTrue(request.header("User-Agent"), request.header("User-Agent").startsWith("smyglobal/"));
    }

    @Test
    public void aSubmitSendsItsJsonBodyAndSucceedsWithNoResult() throws IOException {
        // errorCode is the string "1" here, where the tour answer uses the number 1, and the test
        // expects both forms to count as success with a null result.
        write("api/v3/common/like.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":null}");

        List<Resource<Object>> emitted = repository.addCommonLike(7, 3).toList().blockingGet();

        assertEquals(Resource.Status.SUCCESS, emitted.get(emitted.size() - 1).status);
        BackendServer.RecordedRequest request = lastRequestTo("/api/v3/common/like");
        assertEquals("POST", request.method);
        // The body must be this exact JSON text from addCommonLike(7, 3), with id before type.
        assertEquals("{\"id\":7,\"type\":3}", request.body);
        assertTrue(request.header("Content-Type"), request.header("Content-Type").startsWith("application/json"));
    }

    @Test
    public void aServerErrorAndAPathWithNoFileComeBackAsErrors() throws IOException {
        // An errorCode of "550" is expected to give an ERROR resource with code 550 and errorMsg
        // "busy" as its message.
        write("api/tour/index.json", "{\"errorCode\":\"550\",\"errorMsg\":\"busy\",\"result\":null}");
        Resource<TourGuideData> refused = fetch();
        assertEquals(Resource.Status.ERROR, refused.status);
        assertEquals(550, refused.code);
        assertEquals("busy", refused.message);

        // With the file gone, the server's 404 reaches the app as CODE_ERROR, with the status
        // number in the message.
        Files.delete(new File(data.getRoot(), "api/tour/index.json").toPath());
        Resource<TourGuideData> missing = fetch();
        assertEquals(Resource.Status.ERROR, missing.status);
        assertEquals(Resource.CODE_ERROR, missing.code);
        assertTrue(missing.message, missing.message.contains("404"));
    }
}
