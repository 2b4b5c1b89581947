/*
 * Submits the same suggestion twice to a local server and compares the param.backContent each
 * request carried. The account stored in setUp, uid 8848, is what the second submission falls back
 * to when its phone field is left empty. The first submission uses the typed number instead. setUp
 * routes the legacy hosts to the server and serves the feedback answer, and tearDown undoes both.
 */
package com.jalvino.thailandtong.view.mine;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.google.gson.Gson;
import com.jalvino.thailandtong.LegacyHostsSupport;
import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.bean.response.LoginAccountInfo;
import com.jalvino.thailandtong.utils.SharedPreferencesUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.BackendServer;

/**
 * The older generation's feedback screen: the suggestion goes to the server with a contact, the
 * typed number or else the stored account's uid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SuggestActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        BaseLayerTestSupport.start();
        backend = BaseLayerTestSupport.backend(folder.getRoot());
        LegacyHostsSupport.routeTo(backend);
        BaseLayerTestSupport.serve(folder.getRoot(), "me/feedback/v2.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{}}");
        // Only uid and account are set, and the fallback appends the uid, 8848, not the account
        // name.
        SharedPreferencesUtil.setUserInfo(new Gson().fromJson("{\"uid\":\"8848\",\"account\":\"alice\"}", LoginAccountInfo.class));
    }

    @After
    public void tearDown() {
        LegacyHostsSupport.restore();
        backend.close();
    }

    @Test
    public void theFeedbackCarriesTheTypedNumberOrElseTheStoredUid() throws Exception {
        SuggestActivity typed = Robolectric.buildActivity(SuggestActivity.class).setup().get();
        ((EditText) typed.findViewById(R.id.et_input_suggest)).setText("讲解太短");
        ((EditText) typed.findViewById(R.id.et_input_phone)).setText("13800138000");
        typed.findViewById(R.id.tv_submit).performClick();
        // Waiting for the first screen to finish before building the second keeps request 0 the
        // typed submission and request 1 the fallback.
        BaseLayerTestSupport.await(typed::isFinishing);

        SuggestActivity empty = Robolectric.buildActivity(SuggestActivity.class).setup().get();
        ((EditText) empty.findViewById(R.id.et_input_suggest)).setText("讲解太短");
        empty.findViewById(R.id.tv_submit).performClick();
        BaseLayerTestSupport.await(empty::isFinishing);

        // The contact is appended after a comma, so the suggestion followed by 13800138000 gives
        // this value.
        assertEquals("讲解太短,13800138000",
                new JSONObject(backend.getRequests().get(0).body).getJSONObject("param").getString("backContent"));
        // With no phone typed, uid 8848 takes the number's place after the comma.
        assertEquals("讲解太短,8848",
                new JSONObject(backend.getRequests().get(1).body).getJSONObject("param").getString("backContent"));
    }
}
