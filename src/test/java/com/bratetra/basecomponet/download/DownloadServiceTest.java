/*
 * Drives DownloadService through its static downloadFile entry point: each call starts the service
 * by intent, and the tests take that intent from the shadow application and build the service with
 * create and start command themselves. Files come from a BackendServer over a temporary folder.
 * Progress is read from ScenicZipDao records of type "fm": status 5 when done, 3 when paused or
 * failed. The running task is the static SmdownloadService.downloadFileTask, which tearDown
 * clears. Network state is set on the shadowed ConnectivityManager and announced with a
 * CONNECTIVITY_ACTION broadcast, and a socket that accepts connections but never answers keeps a
 * download running for the pause and network tests.
 */
package com.bratetra.basecomponet.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;
import com.bratetra.basecomponet.download.core.DownloadFileTask;
import com.bratetra.basecomponet.download.core.SmdownloadService;
import com.bratetra.basecomponet.download.database.ScenicZipDao;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import server.BackendServer;

/**
 * Offline FM download: a program is queued in the download records, DownloadService fetches it
 * from the backend into the album folder and marks it done; losing the network pauses it, and a
 * switch to the mobile network drops the running task and asks the screens (status 14).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationOld.class)
public class DownloadServiceTest {

    /**
     * The backend serves this folder's root, so a file written at fm/program31.mp3 is fetched from
     * the base URL plus that path.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer backend;
    private ConnectivityManager cm;
    /**
     * Set only by runningProgram and closed in tearDown when set.
     */
    private ServerSocket silent;
    /**
     * Filled only while a test has registered with the bus; only the mobile-network test does.
     */
    private final List<DownloadEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(DownloadEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() throws Exception {
        BaseLayerTestSupport.start();
        backend = BaseLayerTestSupport.backend(folder.getRoot());
        cm = (ConnectivityManager) BaseApplicationOld.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every test starts on connected Wi-Fi, so a download proceeds unless the test changes the
        // network.
        network(ConnectivityManager.TYPE_WIFI, true);
    }

    @After
    public void tearDown() throws IOException {
        // The task field is static, so it is cleared for the next test's checks to start from
        // null.
        SmdownloadService.downloadFileTask = null;
        backend.close();
        if (silent != null) silent.close();
    }

    private void network(int type, boolean connected) {
        // The arguments are the detailed state, the type, subtype 0, available, and the plain
        // state, kept consistent with each other for connected and disconnected.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    /**
     * Program 31 of album 3; its file lands at getAudioPath(3, 31, url), as the tests below read
     * it.
     */
    private FmAudioItemBean program() {
        FmAudioItemBean bean = new FmAudioItemBean();
        bean.setId(31);
        bean.setAudio_id(3101);
        bean.setAlbum_id(3);
        bean.setAudio_url(backend.getBaseUrl() + "fm/program31.mp3");
        bean.setAudio_size(12f);
        return bean;
    }

    /** Program 31 from a server that takes the request and never answers, so it keeps downloading. */
    private FmAudioItemBean runningProgram() throws IOException {
        // Port 0 picks a free port. accept is never called, but the system still completes
        // connections into the backlog of 5, so the request connects and then waits for an answer
        // that never comes.
        silent = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        FmAudioItemBean bean = program();
        // Same path as the backend's, so only the server differs from program().
        bean.setAudio_url("http://127.0.0.1:" + silent.getLocalPort() + "/fm/program31.mp3");
        return bean;
    }

    /**
     * The start is awaited with peek, which leaves the intent queued, then taken with
     * getNextStartedService and delivered to a new service with start id 1.
     */
    private ServiceController<DownloadService> queue(Activity activity, FmAudioItemBean bean) throws Exception {
        DownloadService.downloadFile(activity, "download", "fm", bean, "", null, null);
        BaseLayerTestSupport.await(() -> shadowOf(BaseApplicationOld.app).peekNextStartedService() != null);
        Intent intent = shadowOf(BaseApplicationOld.app).getNextStartedService();
        return Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void downloadsAProgramIntoItsAlbumAndRecordsItDone() throws Exception {
        byte[] audio = "program 31 audio bytes".getBytes();
        BaseLayerTestSupport.serve(folder.getRoot(), "fm/program31.mp3", audio);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FmAudioItemBean bean = program();

        queue(activity, bean);

        // Album 3 and program 31 decide where the file is expected.
        File file = new File(FileUtil.getAudioPath(3, 31, bean.getAudio_url()));
        // The record may not exist yet, hence the null check before reading its status.
        BaseLayerTestSupport.await(() -> {
            ScenicZipInfo info = ScenicZipDao.getInstance().queryByFileIdPrivate("fm", 31);
            return info != null && info.getDownloadStatus() == 5;
        });
        assertTrue(file.exists());
        assertEquals(new String(audio), new String(Files.readAllBytes(file.toPath())));
        // The request log shows the bytes came from the backend and not from an earlier copy.
        assertTrue(backend.getRequests().stream().anyMatch(r -> r.path.equals("/fm/program31.mp3")));
    }

    @Test
    public void downloadsAProgramOnADeviceWithCommaDecimalsToo() throws Exception {
        Locale before = Locale.getDefault();
        // The German locale writes decimals with a comma; the same download must still reach
        // status 5.
        Locale.setDefault(Locale.GERMANY);
        try {
            byte[] audio = "program 31 audio bytes".getBytes();
            BaseLayerTestSupport.serve(folder.getRoot(), "fm/program31.mp3", audio);
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            FmAudioItemBean bean = program();

            queue(activity, bean);

            File file = new File(FileUtil.getAudioPath(3, 31, bean.getAudio_url()));
            BaseLayerTestSupport.await(() -> {
                ScenicZipInfo info = ScenicZipDao.getInstance().queryByFileIdPrivate("fm", 31);
                return info != null && info.getDownloadStatus() == 5;
            });
            assertTrue(file.exists());
            assertEquals(new String(audio), new String(Files.readAllBytes(file.toPath())));
        } finally {
            // The default locale is JVM-wide, so it is put back even when the test fails.
            Locale.setDefault(before);
        }
    }

    @Test
    public void fetchesTheProgramsPicturesOffTheMainThread() throws Exception {
        BaseLayerTestSupport.serve(folder.getRoot(), "fm/program31.mp3", "program 31 audio bytes".getBytes());
        BaseLayerTestSupport.serve(folder.getRoot(), "fm/cover31.jpg", "cover 31 bytes".getBytes());
        FmAudioItemBean bean = program();
        // ImgsItem is an inner class, so it is created through the bean it belongs to.
        FmAudioItemBean.ImgsItem picture = bean.new ImgsItem();
        picture.setImg_url(backend.getBaseUrl() + "fm/cover31.jpg");
        bean.getImgs().add(picture);
        // each connection asks the proxy selector on the thread that opens it
        List<Thread> fetchers = new CopyOnWriteArrayList<>();
        ProxySelector system = ProxySelector.getDefault();
        // Replaces the JVM-wide proxy selector. It records the thread of each connection to the
        // cover and returns NO_PROXY so the connection still goes straight to the backend; it is
        // restored in the finally block.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                if (uri.getPath().endsWith("cover31.jpg")) fetchers.add(Thread.currentThread());
                return Collections.singletonList(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        try {
            queue(Robolectric.buildActivity(Activity.class).setup().get(), bean);

            File cover = new File(FileUtil.getAudioFolder(3, 31), "cover31.jpg");
            // The cover lands in program 31's folder of album 3 under its URL's file name.
            BaseLayerTestSupport.await(cover::exists);
            assertFalse(fetchers.isEmpty());
            // At least one fetch was seen, and none of them ran on the main thread.
            assertFalse(fetchers.contains(Looper.getMainLooper().getThread()));
        } finally {
            ProxySelector.setDefault(system);
        }
    }

    @Test
    public void aFailedProgramIsSavedAsPausedAndTheNextQueuedOneDownloads() throws Exception {
        // Only program 32's file is served; program 31's request finds nothing.
        BaseLayerTestSupport.serve(folder.getRoot(), "fm/program32.mp3", "program 32 audio bytes".getBytes());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FmAudioItemBean second = program();
        second.setId(32);
        second.setAudio_id(3201);
        second.setAudio_url(backend.getBaseUrl() + "fm/program32.mp3");
        // program 32 waits in the queue (a start while another file runs is ignored); program
        // 31's file is not served, so its download fails
        DownloadService.downloadFile(activity, "download", "fm", second, "", null, null);
        BaseLayerTestSupport.await(() -> shadowOf(BaseApplicationOld.app).peekNextStartedService() != null);
        // Program 32's start intent is taken off and not delivered, so the service built next
        // begins with program 31.
        shadowOf(BaseApplicationOld.app).getNextStartedService();
        ServiceController<DownloadService> service = queue(activity, program());

        // Program 31's failed download leaves its record at status 3.
        BaseLayerTestSupport.await(() -> {
            ScenicZipInfo info = ScenicZipDao.getInstance().queryByFileIdPrivate("fm", 31);
            return info != null && info.getDownloadStatus() == 3;
        });
        // After the failure a further start is requested; it goes to a new service with start id
        // 2, and program 32 must then reach status 5.
        BaseLayerTestSupport.await(() -> shadowOf(BaseApplicationOld.app).peekNextStartedService() != null);
        Robolectric.buildService(DownloadService.class, shadowOf(BaseApplicationOld.app).getNextStartedService())
                .create().startCommand(0, 2);
        BaseLayerTestSupport.await(() -> {
            ScenicZipInfo info = ScenicZipDao.getInstance().queryByFileIdPrivate("fm", 32);
            return info != null && info.getDownloadStatus() == 5;
        });
        assertTrue(new File(FileUtil.getAudioPath(3, 32, second.getAudio_url())).exists());
        // Ends the first service, which is still alive.
        service.destroy();
    }

    @Test
    public void pausingAQueuedProgramLeavesTheRunningOneDownloading() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FmAudioItemBean second = program();
        second.setId(32);
        second.setAudio_id(3201);
        second.setAudio_url(backend.getBaseUrl() + "fm/program32.mp3");
        // program 32 waits in the queue while program 31 downloads
        DownloadService.downloadFile(activity, "download", "fm", second, "", null, null);
        BaseLayerTestSupport.await(() -> shadowOf(BaseApplicationOld.app).peekNextStartedService() != null);
        shadowOf(BaseApplicationOld.app).getNextStartedService();
        // Program 31 hangs on the silent socket, so its task stays the running one.
        ServiceController<DownloadService> service = queue(activity, runningProgram());
        DownloadFileTask running = SmdownloadService.downloadFileTask;
        assertNotNull(running);

        // the user taps the queued row of program 32 to pause it
        DownloadService.downloadFile(activity, "toggle", "fm", second, "", null, null);
        BaseLayerTestSupport.await(() -> shadowOf(BaseApplicationOld.app).peekNextStartedService() != null);
        // The toggle intent goes to the same service instance, with start id 2.
        service.withIntent(shadowOf(BaseApplicationOld.app).getNextStartedService()).startCommand(0, 2);
        // Pausing the queued program 32 sets its record to status 3.
        BaseLayerTestSupport.await(() -> {
            ScenicZipInfo info = ScenicZipDao.getInstance().queryByFileIdPrivate("fm", 32);
            return info != null && info.getDownloadStatus() == 3;
        });
        assertFalse(running.isCancelled());
        // The running task is neither cancelled nor replaced by the toggle.
        assertSame(running, SmdownloadService.downloadFileTask);
        service.destroy();
    }

    @Test
    public void losingTheNetworkPausesTheRunningProgram() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceController<DownloadService> service = queue(activity, runningProgram());
        assertNotNull(SmdownloadService.downloadFileTask);

        // Wi-Fi is now disconnected, and the broadcast tells the service.
        network(ConnectivityManager.TYPE_WIFI, false);
        BaseApplicationOld.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The task stays in the static field and is only cancelled.
        BaseLayerTestSupport.await(() -> SmdownloadService.downloadFileTask.isCancelled());
        service.destroy();
    }

    @Test
    public void switchingToTheMobileNetworkDropsTheRunningTaskAndAsksTheScreens() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceController<DownloadService> service = queue(activity, runningProgram());
        assertNotNull(SmdownloadService.downloadFileTask);

        EventBus.getDefault().register(this);
        try {
            // A connected mobile network replaces Wi-Fi.
            network(ConnectivityManager.TYPE_MOBILE, true);
            BaseApplicationOld.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            // Here the task is dropped from the static field instead of cancelled, and the screens
            // receive an event with status 14.
            BaseLayerTestSupport.await(() -> SmdownloadService.downloadFileTask == null);
            assertTrue(events.stream().anyMatch(e -> e.getStatus() == 14));
        } finally {
            // Unregistered in finally so a failed wait leaves no subscriber on the shared bus.
            EventBus.getDefault().unregister(this);
            service.destroy();
        }
    }
}
