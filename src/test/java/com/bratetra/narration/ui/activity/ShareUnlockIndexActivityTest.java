package com.bratetra.narration.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.bratetra.narration.R;
import com.bratetra.narration.ui.fragment.ShareUnlockIndexFragment;
import com.calberel.project.AppShellTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.utils.DownloadUtils;
import com.calberel.smy_basemodule.widght.SegmentTabLayout2;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.liulishuo.okdownload.OkDownloadProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import server.BackendServer;

/**
 * Share to unlock, opened through the router as a locked guide opens it: the first tab shows the
 * share material the backend gives for the spot; once the share is told to the backend, the link of
 * the share goes back for that spot and platform: a refused link shows the server's message, an
 * accepted one closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ShareUnlockIndexActivityTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = NarrationScreenTestSupport.start();
    }

    @Test
    public void showsTheMaterialAndSubmitsTheShareLink() throws Exception {
        NarrationScreenTestSupport.serve("api/v2/share/get_share_status.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{}}");
        NarrationScreenTestSupport.serve("api/v3/share/get_share_material.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":"
                + "{\"id\":\"8\",\"title\":\"黄山游记\",\"content\":\"云海日出\",\"type\":1,\"is_occupation\":0,"
                + "\"img_url_arr\":[\"http://127.0.0.1/x.jpg\"]}}");
        ShareUnlockIndexActivity activity = open().get();
        ShareUnlockIndexFragment page = (ShareUnlockIndexFragment) activity.getFragmentLists().get(0);
        BaseLayerTestSupport.await(() -> page.getMHomeVideoBean() != null);
        RecyclerView list = page.requireView().findViewById(R.id.rv);
        BaseLayerTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("黄山游记", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        assertEquals("去小红书分享", ((TextView) activity.findViewById(R.id.tv_share)).getText().toString());

        // Material not yet saved: the share's notice to the server lets the link be submitted.
        NarrationScreenTestSupport.serve("api/v3/share/notice_download.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{}}");
        BaseLayerTestSupport.tap(activity.findViewById(R.id.tv_share));
        BaseLayerTestSupport.await(() -> page.getCanSubmit());
        // A refused link shows the server's message and the screen stays.
        NarrationScreenTestSupport.serve("api/v2/share/add_link.json", "{\"errorCode\":\"0\",\"errorMsg\":\"链接无效\",\"result\":null}");
        submit(activity, "https://xhslink.example/bad");
        BaseLayerTestSupport.await(() -> "链接无效".equals(AppShellTestSupport.latestToast()));
        assertFalse(activity.isFinishing());

        NarrationScreenTestSupport.serve("api/v2/share/add_link.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{}}");
        submit(activity, "https://xhslink.example/index");

        BaseLayerTestSupport.await(() -> backend.getRequests().stream().anyMatch(r -> r.path.equals("/api/v2/share/add_link")
                && r.body.contains("xhslink.example/index")));
        String body = NarrationScreenTestSupport.last("/api/v2/share/add_link").body;
        assertTrue(body, body.contains("\"scenic_id\":7") && body.contains("\"platform\":1")
                && body.contains("https://xhslink.example/index"));
        // The answer closes the screen a moment later.
        BaseLayerTestSupport.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return activity.isFinishing();
        });
    }

    /** The screen rebuilt by the system (a turn of the screen): each platform's page comes back for the same spot. */
    @Test
    public void theRebuiltScreenKeepsEachPlatformsPage() throws Exception {
        NarrationScreenTestSupport.serve("api/v2/share/get_share_status.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{}}");
        NarrationScreenTestSupport.serve("api/v3/share/get_share_material.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":"
                + "{\"id\":\"8\",\"title\":\"黄山游记\",\"content\":\"云海日出\",\"type\":1,\"is_occupation\":0}}");
        ActivityController<ShareUnlockIndexActivity> screen = open();
        BaseLayerTestSupport.await(() -> ((ShareUnlockIndexFragment) screen.get().getFragmentLists().get(1)).getMHomeVideoBean() != null);

        screen.recreate();
        List<ShareUnlockIndexFragment> pages = screen.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShareUnlockIndexFragment).map(f -> (ShareUnlockIndexFragment) f).collect(Collectors.toList());
        assertEquals(Set.of(1, 2), pages.stream().map(ShareUnlockIndexFragment::getPlatform).collect(Collectors.toSet()));
        for (ShareUnlockIndexFragment page : pages) {
            assertEquals(7, page.getSid());
        }
    }

    /** On the Douyin tab a picture that fails to download is left out of the share, which still starts with the rest. */
    @Test
    public void aFailedPictureIsLeftOutOfTheDouyinShare() throws Exception {
        OkDownloadProvider.context = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The share folder is fixed when DownloadUtils first loads, "/image" if no storage was
        // mounted then; it is pointed into the app's own files, so nothing is written outside.
        sun.misc.Unsafe unsafe = ReflectionHelpers.getStaticField(sun.misc.Unsafe.class, "theUnsafe");
        java.lang.reflect.Field folder = DownloadUtils.class.getDeclaredField("SHARE_IMG");
        unsafe.putObject(unsafe.staticFieldBase(folder), unsafe.staticFieldOffset(folder),
                RuntimeEnvironment.getApplication().getFilesDir() + "/image");
        ShadowStatFs.registerStats(DownloadUtils.Companion.getSHARE_IMG(), 1000, 1000, 1000);
        // The picture host answers a.jpg, ranges too, as the downloader asks for them; gone.jpg is not there.
        MockWebServer pictures = new MockWebServer();
        pictures.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().equals("/a.jpg")) return new MockResponse().setResponseCode(404);
                String range = request.getHeader("Range");
                if (range == null) return new MockResponse().setBody("picture");
                String[] bounds = range.substring("bytes=".length()).split("-", -1);
                int from = Integer.parseInt(bounds[0]), to = bounds[1].isEmpty() ? 6 : Integer.parseInt(bounds[1]);
                return new MockResponse().setResponseCode(206).setHeader("Content-Range", "bytes " + from + "-" + to + "/7")
                        .setBody("picture".substring(from, to + 1));
            }
        });
        pictures.start();
        NarrationScreenTestSupport.serve("api/v2/share/get_share_status.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{}}");
        NarrationScreenTestSupport.serve("api/v3/share/get_share_material.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":"
                + "{\"id\":\"8\",\"title\":\"黄山游记\",\"content\":\"云海日出\",\"type\":1,\"is_occupation\":0,"
                + "\"img_url_arr\":[\"" + pictures.url("/a.jpg") + "\",\"" + pictures.url("/gone.jpg") + "\"]}}");
        NarrationScreenTestSupport.serve("api/v3/share/notice_download.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{}}");
        ShareUnlockIndexActivity activity = open().get();
        BaseLayerTestSupport.tap(((SegmentTabLayout2) activity.findViewById(R.id.stl)).getTitleView(1));
        BaseLayerTestSupport.await(() -> ((ShareUnlockIndexFragment) activity.getFragmentLists().get(1)).getMHomeVideoBean() != null);
        assertEquals("去抖音分享", ((TextView) activity.findViewById(R.id.tv_share)).getText().toString());

        BaseLayerTestSupport.tap(activity.findViewById(R.id.tv_share));
        // The share starts once both downloads have ended, after the picture is given to the gallery.
        BaseLayerTestSupport.await(() -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        List<File> shared = ReflectionHelpers.getField(activity, "shareFileList");
        assertEquals(List.of("a.jpg"), shared.stream().map(File::getName).collect(Collectors.toList()));
        shared.forEach(File::delete);
        pictures.shutdown();
    }

    /** On the Douyin tab a video that fails to download is neither given to the gallery nor shared. */
    @Test
    public void aFailedVideoIsNotSharedToDouyin() throws Exception {
        OkDownloadProvider.context = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The video host does not have the video.
        MockWebServer videos = new MockWebServer();
        videos.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(404);
            }
        });
        videos.start();
        NarrationScreenTestSupport.serve("api/v2/share/get_share_status.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{}}");
        NarrationScreenTestSupport.serve("api/v3/share/get_share_material.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":"
                + "{\"id\":\"8\",\"title\":\"黄山游记\",\"content\":\"云海日出\",\"type\":2,\"is_occupation\":0,"
                + "\"video_url\":\"" + videos.url("/gone.mp4") + "\"}}");
        NarrationScreenTestSupport.serve("api/v3/share/notice_download.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{}}");
        ShareUnlockIndexActivity activity = open().get();
        BaseLayerTestSupport.tap(((SegmentTabLayout2) activity.findViewById(R.id.stl)).getTitleView(1));
        BaseLayerTestSupport.await(() -> ((ShareUnlockIndexFragment) activity.getFragmentLists().get(1)).getMHomeVideoBean() != null);

        BaseLayerTestSupport.tap(activity.findViewById(R.id.tv_share));
        // The download's end closes the loading dialog the share opened.
        BaseLayerTestSupport.await(() -> LoadingDialog.pd == null);
        assertEquals(Set.of(), ShadowMediaScannerConnection.getSavedPaths());
        videos.shutdown();
    }

    /** The screen as a locked guide opens it, through the router for spot 7. */
    private static ActivityController<ShareUnlockIndexActivity> open() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AppRouter.getInstance().build("/narration/path/ShareUnlockIndexActivity").withInt("smy_id", 7).navigation(caller);
        BaseLayerTestSupport.await(() -> Shadows.shadowOf(caller).peekNextStartedActivity() != null);
        Intent opened = Shadows.shadowOf(caller).getNextStartedActivity();
        assertEquals(ShareUnlockIndexActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(ShareUnlockIndexActivity.class, opened).setup();
    }

    private static void submit(ShareUnlockIndexActivity activity, String link) {
        BaseLayerTestSupport.tap(activity.findViewById(R.id.tv_submit));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(com.calberel.smy_basemodule.R.id.et)).setText(link);
        BaseLayerTestSupport.tap(dialog.findViewById(com.calberel.smy_basemodule.R.id.tv_submit));
    }
}
