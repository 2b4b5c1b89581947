package com.calberel.smy_destination;

import com.blankj.utilcode.util.SPUtils;
import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_destination.viewmodel.DestFactory;
import com.calberel.smy_goldsay.viewmodel.GoldSayFactory;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.BackendServer;

/**
 * Starts the app behind its start checks: BaseApplication with the values MyApplication.setting()
 * sets, then the start that follows the accepted privacy notice (BaseApplication.init). One backend
 * serves the whole run from one folder, so that requests still on their way from an earlier test
 * find it; the modules' view-model factories are process singletons that keep the address and the
 * application they were first built with, so each test has them built anew on this backend.
 */
public final class DestinationTestSupport {

    private static File data;
    private static BackendServer backend;
    /** Requests of earlier tests in this run, which requests() leaves out. */
    private static int earlier;

    private DestinationTestSupport() {
    }

    public static BackendServer start() throws Exception {
        BaseLayerTestSupport.start();
        BaseApplication.APP_TYPE = 20;
        if (backend == null) {
            data = Files.createTempDirectory("destination-backend").toFile();
            backend = BackendServer.start(data, 0);
        }
        ReflectionHelpers.setStaticField(DestFactory.class, "INSTANCE", null);
        ReflectionHelpers.setStaticField(GoldSayFactory.class, "instance", null);
        earlier = backend.getRequests().size();
        // the app uploads its error reports here; accepting them keeps the report queue empty
        serve("error/report", "null");
        APIURL.hosts.set(0, backend.getBaseUrl());
        SPUtils.getInstance().put(APIURL.SP_API_HOST, 0);
        SharedPreference.savePrivateHomeHint(BaseApplicationOld.app, true);
        BaseApplication.init();
        // MyApplication's start sets up the image loader that the list adapters use
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(BaseApplicationOld.app));
        }
        return backend;
    }

    /**
     * Answers GET/POST api/PATH with the app's envelope around the given result.
     */
    public static void serve(String path, String resultJson) throws Exception {
        BaseLayerTestSupport.serve(data, "api/" + path + ".json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":" + resultJson + "}");
    }

    /**
     * Refuses GET/POST api/PATH: the app's envelope with errorCode 0 and this message.
     */
    public static void refuse(String path, String message) throws Exception {
        BaseLayerTestSupport.serve(data, "api/" + path + ".json",
                "{\"errorCode\":\"0\",\"errorMsg\":\"" + message + "\",\"result\":null}");
    }

    /**
     * Takes the answer of api/PATH away again, so the next request fails.
     */
    public static void unserve(String path) {
        new File(data, "api/" + path + ".json").delete();
    }

    public static List<BackendServer.RecordedRequest> requests(String path) {
        List<BackendServer.RecordedRequest> found = new ArrayList<>();
        List<BackendServer.RecordedRequest> all = backend.getRequests();
        for (BackendServer.RecordedRequest r : all.subList(earlier, all.size())) {
            if (r.path.equals("/api/" + path)) {
                found.add(r);
            }
        }
        return found;
    }

    /**
     * Whether a TextView under root shows exactly this text.
     */
    public static boolean shows(android.view.View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        BaseLayerTestSupport.await(condition);
    }
}
