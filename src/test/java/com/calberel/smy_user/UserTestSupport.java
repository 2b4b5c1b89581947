package com.calberel.smy_user;

import com.blankj.utilcode.util.SPUtils;
import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.calberel.smy_basemodule.base.BaseApplication;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.BackendServer;

/**
 * Starts the app behind its start checks (BaseApplication with the values MyApplication.setting()
 * sets, then the HTTP client of the start after the accepted privacy notice) against one local backend for the run:
 * the module's view-model factory keeps the address it was first built with.
 */
public final class UserTestSupport {

    private static File data;
    private static BackendServer backend;

    private UserTestSupport() {
    }

    public static BackendServer start() throws Exception {
        BaseLayerTestSupport.start();
        BaseApplication.APP_TYPE = 20;
        if (backend == null) {
            data = Files.createTempDirectory("user-backend").toFile();
            backend = BackendServer.start(data, 0);
        }
        APIURL.hosts.set(0, backend.getBaseUrl());
        SPUtils.getInstance().put(APIURL.SP_API_HOST, 0);
        SharedPreference.savePrivateHomeHint(BaseApplicationOld.app, true);
        // The HTTP client of the start after the privacy notice (BaseApplication.init); its error
        // reporter is left off, as it would carry reports on into later tests.
        BaseApplication.initHttpClient(BaseApplicationOld.application);
        return backend;
    }

    /** Signs a user in the way a successful log-in stores it. */
    public static void signIn(String uid) {
        AccountInfoBean user = new AccountInfoBean();
        user.setUid(uid);
        SharedPreference.setUserInfo(user);
    }

    /** Answers GET/POST api/PATH with the app's envelope around the given result. */
    public static void serve(String path, String resultJson) throws Exception {
        serveRaw(path, "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":" + resultJson + "}");
    }

    public static void serveRaw(String path, String envelope) throws Exception {
        BaseLayerTestSupport.serve(data, "api/" + path + ".json", envelope);
    }

    public static List<BackendServer.RecordedRequest> requests(String path) {
        List<BackendServer.RecordedRequest> found = new ArrayList<>();
        for (BackendServer.RecordedRequest r : backend.getRequests()) {
            if (r.path.equals("/api/" + path)) {
                found.add(r);
            }
        }
        return found;
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        BaseLayerTestSupport.await(condition);
    }
}
