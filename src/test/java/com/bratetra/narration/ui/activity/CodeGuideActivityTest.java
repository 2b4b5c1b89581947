/*
 * Checks both ways a visitor submits an exhibit number: tapping the search text and pressing the
 * keyboard's search action. Each test signs a user in, serves one canned exhibit for the
 * recognise-by-code path and builds the screen with the museum's id and name as extras. It then
 * waits for the exhibit's name to show and checks which number and museum id reached the backend.
 * Signing out after each test keeps the user from carrying into later tests.
 */
package com.bratetra.narration.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.bratetra.narration.R;
import com.calberel.project.AppShellTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_user.UserTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The museum's exhibit-number guide, opened as the museum guide opens it: a signed-in visitor
 * enters an exhibit's number, the app asks the backend for that number in this museum and shows
 * the exhibit it answers, without the "not found" notice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CodeGuideActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
        // The screen is for signed-in visitors, so the user must exist before the activity is
        // built in each test.
        UserTestSupport.signIn("7001");
    }

    @After
    public void signOut() {
        // Sign-in state sits in a static manager, so clearing it here keeps it out of later tests
        // in the same process.
        com.bratetra.basecomponet.user.presenter.SmuserManager.logOut();
    }

    @Test
    public void anExhibitNumberShowsItsExhibit() throws Exception {
        // One match in scenic_list; its name and content are the two texts the test looks for.
        NarrationScreenTestSupport.serve("api/ocr/recognize_by_code.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"scenic_list\":[{\"name\":\"四羊方尊\",\"content\":\"商代青铜礼器\","
                        + "\"scenic_spot_id\":\"31\",\"scenic_bspot_id\":\"41\"}]}}");
        // The scenic_id "9" must come back as the scenic_id query parameter of the lookup.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CodeGuideActivity.class)
                .putExtra("scenic_id", "9").putExtra("scenic_name", "国家博物馆");
        CodeGuideActivity activity = Robolectric.buildActivity(CodeGuideActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_code)).setText("108");
        // The tap sends the number typed just above.
        activity.findViewById(R.id.tv_ocr).performClick();

        // The answer arrives asynchronously, so the test polls the visible texts under the
        // window's decor view until the name appears.
        BaseLayerTestSupport.await(() -> AppShellTestSupport.visibleTexts(activity.getWindow().getDecorView()).contains("四羊方尊"));
        assertTrue(AppShellTestSupport.visibleTexts(activity.getWindow().getDecorView()).contains("商代青铜礼器"));
        // the "not found" notice stays hidden beside a found exhibit
        assertFalse(AppShellTestSupport.visibleTexts(activity.getWindow().getDecorView()).contains(
                "该编号或展品暂未收录，您可以帮示例导览完善资料赚取金币，或问问AI示例老师了解哦~"));
        // last gives the most recent request to that path; "108" shows that the typed number was
        // sent, not a default.
        assertEquals("108", NarrationScreenTestSupport.last("/api/ocr/recognize_by_code").queryParams.get("code"));
        assertEquals("9", NarrationScreenTestSupport.last("/api/ocr/recognize_by_code").queryParams.get("scenic_id"));
    }

    @Test
    public void theKeyboardsSearchKeyShowsTheExhibit() throws Exception {
        NarrationScreenTestSupport.serve("api/ocr/recognize_by_code.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"scenic_list\":[{\"name\":\"四羊方尊\",\"content\":\"商代青铜礼器\","
                        + "\"scenic_spot_id\":\"31\",\"scenic_bspot_id\":\"41\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CodeGuideActivity.class)
                .putExtra("scenic_id", "9").putExtra("scenic_name", "国家博物馆");
        CodeGuideActivity activity = Robolectric.buildActivity(CodeGuideActivity.class, intent).setup().get();
        EditText code = activity.findViewById(R.id.et_code);
        // This is a different number from the first test, so the assertion below shows that this
        // path reads the field itself.
        code.setText("215");
        // the on-screen keyboard's search key comes without a key event
        code.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        BaseLayerTestSupport.await(() -> AppShellTestSupport.visibleTexts(activity.getWindow().getDecorView()).contains("四羊方尊"));
        assertTrue(AppShellTestSupport.visibleTexts(activity.getWindow().getDecorView()).contains("商代青铜礼器"));
        assertEquals("215", NarrationScreenTestSupport.last("/api/ocr/recognize_by_code").queryParams.get("code"));
        assertEquals("9", NarrationScreenTestSupport.last("/api/ocr/recognize_by_code").queryParams.get("scenic_id"));
    }
}
