package com.bratetra.narration;

import com.blankj.utilcode.util.SPUtils;
import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.bratetra.course.viewmodel.CourseFactory;
import com.bratetra.fmmodule.viewmodel.FmFactory;
import com.bratetra.video.viewmodel.VideoFactory;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import server.BackendServer;

/**
 * Narration screens behind the start checks: the base layer as MyApplication.setting() leaves it,
 * the HTTP client the application builds, and the app's API host pointed at a local backend.
 * The module's view-model factory is one per process and keeps the host it first saw, so every
 * screen test of the run shares one backend; each test writes the answers it needs into its folder.
 */
public final class NarrationScreenTestSupport {

    private static BackendServer backend;
    private static File dataDir;

    private NarrationScreenTestSupport() {
    }

    public static BackendServer start() throws Exception {
        BaseLayerTestSupport.start();
        BaseApplication.APP_TYPE = 20;
        if (backend == null) {
            dataDir = Files.createTempDirectory("narration-backend").toFile();
            backend = BaseLayerTestSupport.backend(dataDir);
            // the app uploads its error reports here; accepting them keeps the report queue empty
            serve("api/error/report.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":null}");
        }
        APIURL.hosts.set(0, backend.getBaseUrl());
        SPUtils.getInstance().put(APIURL.SP_API_HOST, 0);
        BaseApplication.initHttpClient(BaseApplicationOld.app);
        // MyApplication's start sets up the image loader that the list adapters use
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(BaseApplicationOld.app));
        }
        // The FM, course and video factories are process singletons too: an earlier screen of the run may have built it
        // on another host, so it is built anew on this backend.
        ReflectionHelpers.setStaticField(FmFactory.class, "INSTANCE", null);
        ReflectionHelpers.setStaticField(CourseFactory.class, "INSTANCE", null);
        ReflectionHelpers.setStaticField(VideoFactory.class, "INSTANCE", null);
        // The screens start signed out: an earlier test of the run may leave a user signed in.
        SmuserManager.logOut();
        return backend;
    }

    public static void serve(String path, String json) throws Exception {
        BaseLayerTestSupport.serve(dataDir, path, json);
    }

    /** The last request the app sent to that path. */
    public static BackendServer.RecordedRequest last(String path) {
        List<BackendServer.RecordedRequest> requests = backend.getRequests();
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(path)) return requests.get(i);
        }
        throw new AssertionError("no request to " + path);
    }
}
