/*
 * Drives the profile edit screen for the nickname field, with and without the guide flag, against
 * a stub backend that is started and signed in before each test. open builds the activity with
 * change_type 1, an old name and the smy_from flag, and lastBody reads the JSON body of the newest
 * request recorded for a path. Tests type into etName and tap tvSum, then wait either for the
 * activity to finish or for a toast before inspecting what the backend received. The loading
 * dialog is checked through LoadingDialog's static pd field, which holds the shown dialog and is
 * null once dismissed.
 */
package com.calberel.smy_user.ui.activity.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.calberel.project.AppShellTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_user.R;
import com.calberel.smy_user.UserTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import server.BackendServer;

/**
 * Profile editing, opened from the personal settings with the field to change: a nickname goes to
 * the user update as nick_name (a guide's as nickname, to the guide update), and a blank one is
 * never sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NicknameScreenTest {

    @Before
    public void setUp() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
    }

    /**
     * smy_from true selects the guide path; change_type 1 and the old name stay the same for every
     * test.
     */
    private ChangeNicknameActivity open(boolean guider) {
        Intent intent = new Intent(BaseApplicationOld.app, ChangeNicknameActivity.class)
                .putExtra("change_type", 1).putExtra("smy_name", "旧名").putExtra("smy_from", guider);
        return Robolectric.buildActivity(ChangeNicknameActivity.class, intent).setup().get();
    }

    private static String lastBody(String path) {
        List<BackendServer.RecordedRequest> sent = UserTestSupport.requests(path);
        // Returns null when nothing was sent to the path; otherwise it returns the newest
        // request's body.
        return sent.isEmpty() ? null : sent.get(sent.size() - 1).body;
    }

    @Test
    public void theLoadingDialogShowsOverTheScreenAndCloses() {
        ChangeNicknameActivity activity = open(false);
        LoadingDialog.DShow(activity);
        assertTrue(LoadingDialog.pd.isShowing());
        LoadingDialog.DDismiss();
        // DDismiss clears the static pd, so null here means dismissed and not just hidden.
        assertNull(LoadingDialog.pd);
    }

    @Test
    public void aNewNicknameIsSavedAndTheScreenCloses() throws Exception {
        // The answer's result is a JSON empty string, which is enough for the save to succeed and
        // the screen to close.
        UserTestSupport.serve("user/update", "\"\"");
        ChangeNicknameActivity activity = open(false);

        ((EditText) activity.findViewById(R.id.etName)).setText("小游");
        activity.findViewById(R.id.tvSum).performClick();
        UserTestSupport.await(activity::isFinishing);

        String body = lastBody("user/update");
        assertTrue(body, body.contains("\"nick_name\":\"小游\""));
        // The user update carries type 2 alongside nick_name.
        assertTrue(body, body.contains("\"type\":2"));
    }

    @Test
    public void aGuidesNicknameGoesToTheGuideUpdate() throws Exception {
        UserTestSupport.serve("v3/guider_center/update", "\"\"");
        ChangeNicknameActivity activity = open(true);

        ((EditText) activity.findViewById(R.id.etName)).setText("导游小李");
        activity.findViewById(R.id.tvSum).performClick();
        UserTestSupport.await(activity::isFinishing);

        String body = lastBody("v3/guider_center/update");
        assertTrue(body, body.contains("\"nickname\":\"导游小李\""));
        // The guide update uses only the key nickname; nick_name must not appear anywhere in the
        // body.
        assertFalse(body, body.contains("nick_name"));
    }

    /** A refused save shows the server's message, closes the loading dialog and keeps the screen. */
    @Test
    public void aRefusedSaveShowsWhyAndFreesTheScreen() throws Exception {
        // errorCode "0" with a message is the refused envelope, and that message must become the
        // toast.
        UserTestSupport.serveRaw("user/update", "{\"errorCode\":\"0\",\"errorMsg\":\"昵称含敏感词\",\"result\":null}");
        ChangeNicknameActivity activity = open(false);

        ((EditText) activity.findViewById(R.id.etName)).setText("小游");
        activity.findViewById(R.id.tvSum).performClick();
        UserTestSupport.await(() -> "昵称含敏感词".equals(AppShellTestSupport.latestToast()));

        // After a refusal the loading dialog must be gone and the screen must still be open.
        assertNull(LoadingDialog.pd);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aBlankNicknameIsNotSent() throws Exception {
        // The request count taken before opening is the baseline that a blank submit must leave
        // unchanged.
        int before = UserTestSupport.requests("user/update").size();
        ChangeNicknameActivity activity = open(false);

        ((EditText) activity.findViewById(R.id.etName)).setText("   ");
        activity.findViewById(R.id.tvSum).performClick();
        // A fixed pause replaces await because nothing is expected to happen, so there is no state
        // to poll for; any send would have to appear within these 300 ms.
        Thread.sleep(300);

        assertTrue(UserTestSupport.requests("user/update").size() == before);
        assertFalse(activity.isFinishing());
    }
}
