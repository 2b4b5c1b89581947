/*
 * Checks ActivationCodeActivity against canned v2/activation answers. It covers the instruction
 * text and the button's enabled state, the instruction tabs surviving a recreate, and the request
 * and toast after a confirmed code. Each test starts the backend and signs in before building the
 * activity. contents gathers the text of every ActivationContentFragment the fragment manager
 * holds, which is how the tab test compares the page before and after recreate.
 */
package com.calberel.smy_user.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_user.R;
import com.calberel.smy_user.UserTestSupport;
import com.calberel.smy_user.ui.fragment.ActivationContentFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

/**
 * The activation-code page, opened from the "My" page: it shows the backend's instructions, and its
 * button is enabled only while a code (not just spaces) is typed. The activation's key is not in
 * this build, so a confirmed code goes out with no cipher text and the backend's refusal is shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ActivationCodeScreenTest {

    @Test
    public void thePageShowsTheInstructionsAndWaitsForACode() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        UserTestSupport.serve("v2/activation/text", "{\"text\":\"激活码可在订单中查看\",\"text_list\":[]}");
        ActivationCodeActivity activity = Robolectric.buildActivity(ActivationCodeActivity.class).setup().get();
        TextView tip = activity.findViewById(R.id.tv_code_tip_content);
        UserTestSupport.await(() -> "激活码可在订单中查看".contentEquals(tip.getText()));

        // The enabled state is checked with no wait after each edit. It is off before typing and
        // with three spaces, and on with AB12CD.
        TextView ok = activity.findViewById(R.id.tv_ok);
        assertFalse(ok.isEnabled());
        ((EditText) activity.findViewById(R.id.et)).setText("   ");
        assertFalse(ok.isEnabled());
        ((EditText) activity.findViewById(R.id.et)).setText("AB12CD");
        assertTrue(ok.isEnabled());
        // Typing sends no further instruction requests; only the one load exists.
        assertEquals(1, UserTestSupport.requests("v2/activation/text").size());
    }

    /** The page rebuilt by the system (a turn of the screen): each instruction tab comes back with its text. */
    @Test
    public void eachTabKeepsItsTextWhenThePageIsRebuilt() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        UserTestSupport.serve("v2/activation/text", "{\"text\":\"激活码可在订单中查看\",\"text_list\":"
                + "[{\"title\":\"景区\",\"content\":\"景区说明\"},{\"title\":\"课程\",\"content\":\"课程说明\"}]}");
        ActivityController<ActivationCodeActivity> page = Robolectric.buildActivity(ActivationCodeActivity.class).setup();
        // Waits until both tab fragments exist before rebuilding.
        UserTestSupport.await(() -> contents(page.get()).size() == 2);

        // recreate destroys and rebuilds the activity; the fragments found afterwards must still
        // carry 景区说明 and 课程说明.
        page.recreate();
        // Comparing sets ignores the order in which the fragment manager lists the tabs.
        assertEquals(Set.of("景区说明", "课程说明"), contents(page.get()));
    }

    /**
     * Returns the content of each ActivationContentFragment currently in the activity's fragment
     * manager; other fragment types are skipped, and a duplicate text counts once.
     */
    private static Set<String> contents(ActivationCodeActivity activity) {
        Set<String> found = new HashSet<>();
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            if (tab instanceof ActivationContentFragment) found.add(((ActivationContentFragment) tab).getContent());
        }
        return found;
    }

    @Test
    public void aConfirmedCodeEndsInTheBackendsRefusal() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        UserTestSupport.serve("v2/activation/text", "{\"text\":\"激活码可在订单中查看\",\"text_list\":[]}");
        UserTestSupport.serveRaw("v2/activation/activation", "{\"errorCode\":\"40001\",\"errorMsg\":\"激活码无效\",\"result\":null}");
        // the device's id, which every device has
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        ActivationCodeActivity activity = Robolectric.buildActivity(ActivationCodeActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et)).setText("AB12CD");
        // Clears earlier toasts so the wait below sees only this page's toast.
        ShadowToast.reset();
        activity.findViewById(R.id.tv_ok).performClick();

        UserTestSupport.await(() -> "激活码无效".equals(ShadowToast.getTextOfLatestToast()));
        // The whole first body is compared as a string, so the typed AB12CD must not appear in it.
        assertEquals("{\"code\":\"\"}", UserTestSupport.requests("v2/activation/activation").get(0).body);
    }
}
