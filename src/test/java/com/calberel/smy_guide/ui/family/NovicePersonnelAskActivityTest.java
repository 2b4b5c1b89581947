/*
 * Robolectric tests of the talent-requirement page, which has tabs for three tag types, each shown
 * by a NovicePersonnelAskFragment. The first test stores a task configuration with two languages
 * in MMKV and opens the guide profile. It starts the ask page through its router path from a plain
 * caller activity and toggles a language until the apply button enables. It then applies and
 * checks that the profile's save request sends only that language. The other tests add custom tags
 * through the add dialog, reopen the page to check which tags remain and on which tab, and
 * recreate the page to check that all three tabs come back. The helpers find a tab's tag rows by
 * fragment type, returning null until its view exists.
 */
package com.calberel.smy_guide.ui.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.bratetra.basecomponet.mmkv.MainMMKV;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_guide.GuideTestSupport;
import com.calberel.smy_guide.R;
import com.calberel.smy_guide.adapter.NoviceTourPersonalAdapter;
import com.calberel.smy_guide.bean.NoviceTaskBean;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The talent requirements a guide asks for: the page opened through its route offers the languages of the
 * task configuration, the apply button waits for a choice, and the chosen tags go back to the guide profile,
 * which saves them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NovicePersonnelAskActivityTest {

    @Test
    public void chosenLanguageGoesBackToTheProfileAndIsSaved() throws Exception {
        // The server starts inside each test, since this class has no @Before.
        GuideTestSupport.start();
        AccountInfoBean user = new AccountInfoBean();
        user.setUid("7002");
        SharedPreference.setUserInfo(user);
        GuideTestSupport.serve("v3/guider_certification/info", "{\"name\":\"李导\",\"phone\":\"13800000001\",\"avatar_url\":\"\"}");
        // The edit config returns empty arrays, so the languages offered come from the stored task
        // configuration.
        GuideTestSupport.serve("v3/guider_certification/edit_config", "{\"area\":[],\"language\":[]}");
        GuideTestSupport.serve("v3/guider_certification/save", "{}");
        NoviceTaskBean config = new NoviceTaskBean();
        config.setLanguage(Arrays.asList("英语", "日语"));
        // Saved under the key the ask page's languages are read from, which is why its language
        // row later holds two chips.
        MainMMKV.get().saveObject("mainmmkv_novice_task", config);
        NoviceTourPersonalActivity profile = GuideTestSupport.open(NoviceTourPersonalActivity.class);
        NoviceTourPersonalAdapter rows = (NoviceTourPersonalAdapter) ((RecyclerView) profile.findViewById(R.id.rv)).getAdapter();
        // The profile's ten rows mark that its data has loaded before the ask page is opened.
        GuideTestSupport.await(() -> rows.getData().size() == 10);

        // A bare activity stands in as the caller, so the routed intent can be read from its
        // shadow.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AppRouter.getInstance().build("/guide/path/NovicePersonnelAskActivity").navigation(caller);
        // peek leaves the intent in place. getNextStartedActivity below takes it.
        GuideTestSupport.await(() -> Shadows.shadowOf(caller).peekNextStartedActivity() != null);
        Intent opened = Shadows.shadowOf(caller).getNextStartedActivity();
        // Opened with the routed intent, so whatever the route adds to it is present.
        NovicePersonnelAskActivity ask = GuideTestSupport.open(NovicePersonnelAskActivity.class, opened);
        GuideTestSupport.await(() -> languages(ask) != null && languages(ask).getChildCount() == 2);
        View apply = ask.findViewById(R.id.tv_apply);

        // Child 1 is 日语, the second language of the stored configuration.
        View japanese = languages(ask).getChildAt(1);
        // The first click chooses it and enables apply. The second unchooses it and disables
        // apply. The third chooses it again before applying.
        japanese.performClick();
        assertTrue(apply.isEnabled());
        japanese.performClick();
        assertFalse(apply.isEnabled());
        japanese.performClick();
        apply.performClick();
        // Applying finishes the ask page, handing the choice back to the profile.
        assertTrue(ask.isFinishing());

        // May be null. The wait below compares by identity, so it ends only when a newer save
        // request has been recorded.
        server.BackendServer.RecordedRequest before = GuideTestSupport.lastOrNull("/api/v3/guider_certification/save");
        profile.findViewById(R.id.tv_apply).performClick();
        GuideTestSupport.await(() -> GuideTestSupport.lastOrNull("/api/v3/guider_certification/save") != before);
        Map<?, ?> saved = new Gson().fromJson(GuideTestSupport.last("/api/v3/guider_certification/save").body, Map.class);
        // Gson reads the array as a List, so it can be compared with List.of directly.
        assertEquals(List.of("日语"), saved.get("language_arr"));
    }

    @Test
    public void aCustomTagIsKeptForItsOwnPageOnly() throws Exception {
        GuideTestSupport.start();
        // Opened without the routed intent. Only the custom-tag rows are used.
        NovicePersonnelAskActivity ask = GuideTestSupport.open(NovicePersonnelAskActivity.class);
        GuideTestSupport.await(() -> own(ask, 0) != null && own(ask, 1) != null);
        int before = own(ask, 0).getChildCount();
        // The first child of the own-tag row opens the dialog for entering a new tag.
        own(ask, 0).getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et)).setText("讲解细致");
        dialog.findViewById(R.id.tv_confirm).performClick();
        // Confirming adds exactly one chip to the type 0 row.
        assertEquals(before + 1, own(ask, 0).getChildCount());

        NovicePersonnelAskActivity again = GuideTestSupport.open(NovicePersonnelAskActivity.class);
        GuideTestSupport.await(() -> own(again, 0) != null && own(again, 1) != null);
        ViewGroup kept = own(again, 0);
        // The new tag is still there when the page is opened again, at index `before`, after the
        // chips that were there first.
        assertEquals(before + 1, kept.getChildCount());
        assertEquals("讲解细致", ((TextView) kept.getChildAt(before).findViewById(R.id.tv_name)).getText().toString());
        // The type 1 row holds a single child, so the tag added under type 0 does not appear
        // there.
        assertEquals(1, own(again, 1).getChildCount());
    }

    @Test
    public void aNewCustomTagKeepsTheOnesSavedOnAnEarlierVisit() throws Exception {
        GuideTestSupport.start();
        NovicePersonnelAskActivity first = GuideTestSupport.open(NovicePersonnelAskActivity.class);
        GuideTestSupport.await(() -> own(first, 0) != null);
        // Each visit adds a different tag, so the third visit shows whether the second save kept
        // the first tag.
        addOwnTag(first, "带团耐心");

        NovicePersonnelAskActivity second = GuideTestSupport.open(NovicePersonnelAskActivity.class);
        GuideTestSupport.await(() -> own(second, 0) != null);
        addOwnTag(second, "准时集合");

        NovicePersonnelAskActivity third = GuideTestSupport.open(NovicePersonnelAskActivity.class);
        GuideTestSupport.await(() -> own(third, 0) != null);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < own(third, 0).getChildCount(); i++) {
            names.add(((TextView) own(third, 0).getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        // The list of names is the failure message, so a failure shows what was actually kept.
        assertTrue(names.toString(), names.contains("带团耐心") && names.contains("准时集合"));
    }

    /** The page rebuilt by the system (a turn of the screen) keeps its three tabs, each of its own type. */
    @Test
    public void theRebuiltPageKeepsEachTypesTab() throws Exception {
        GuideTestSupport.start();
        // setup runs the page through create, start and resume before the rebuild.
        ActivityController<NovicePersonnelAskActivity> ask = Robolectric.buildActivity(NovicePersonnelAskActivity.class).setup();

        ask.recreate();
        NovicePersonnelAskActivity rebuilt = ask.get();
        // Each of the three types must again have a fragment with a view.
        GuideTestSupport.await(() -> own(rebuilt, 0) != null && own(rebuilt, 1) != null && own(rebuilt, 2) != null);
    }

    /**
     * Relies on the first own-tag child opening the input dialog and on the dialog being the
     * latest shown, then confirms with the given name.
     */
    private static void addOwnTag(NovicePersonnelAskActivity ask, String name) {
        own(ask, 0).getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et)).setText(name);
        dialog.findViewById(R.id.tv_confirm).performClick();
    }

    /**
     * The type 0 tab's language chips, from its flowLayout row.
     */
    private static ViewGroup languages(NovicePersonnelAskActivity ask) {
        return tags(ask, 0, R.id.flowLayout);
    }

    /** The row of the guide's own tags on the page of that type. */
    private static ViewGroup own(NovicePersonnelAskActivity ask, int type) {
        return tags(ask, type, R.id.flowLayout_self);
    }

    /**
     * Scans the activity's fragments for a NovicePersonnelAskFragment of the given type whose view
     * exists, and returns the requested row from it. It returns null otherwise, which lets callers
     * keep polling.
     */
    private static ViewGroup tags(NovicePersonnelAskActivity ask, int type, int row) {
        for (Fragment page : ask.getSupportFragmentManager().getFragments()) {
            if (page instanceof NovicePersonnelAskFragment && ((NovicePersonnelAskFragment) page).getType() == type
                    && page.getView() != null) {
                return page.getView().findViewById(row);
            }
        }
        return null;
    }

    @After
    public void signOut() {
        // Signs out after each test, clearing any user a test stored.
        SmuserManager.logOut();
    }
}
