/*
 * Opens another user's note space with that user's id in the smy_id extra and checks that the
 * profile, its counts and the user's notes are shown. The profile and the note list come from two
 * separate endpoints, and each has its own await. The second test recreates the activity and
 * counts only the note-list requests recorded after a snapshot of the request log. It then checks
 * that both list types are asked for again with the same user id. The backend handle kept from
 * setUp is what makes that counting possible.
 */
package com.calberel.smy_homepage.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.project.AppShellTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_homepage.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import server.BackendServer;

/**
 * Another user's note space (smy_id the user): the profile and its counts are shown, and the
 * user's notes below them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NotePersonalSpaceActivityTest {

    /**
     * Set in setUp so the rebuild test can take the request count before recreate and filter out
     * everything recorded earlier.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = NarrationScreenTestSupport.start();
    }

    @Test
    public void theUsersProfileAndCountsAreShown() throws Exception {
        // The profile reply gives follow, fans and like counts as JSON numbers, and is_follow 0.
        NarrationScreenTestSupport.serve("api/v2/user_note/personal.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"nick_name\":\"行者阿明\",\"autograph\":\"走遍名山\","
                        + "\"follow_count\":12,\"fans_count\":34,\"like_count\":56,\"is_follow\":0}}");
        // Two notes of different itemType: type 1 carries a file_list with a sized image, and type
        // 3 carries none. Both are expected to render.
        NarrationScreenTestSupport.serve("api/v2/user_note/list.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"items\":[{\"id\":\"1\",\"title\":\"山中笔记\",\"itemType\":1,"
                        + "\"file_list\":[{\"file_url\":\"http://127.0.0.1/1.jpg\",\"width\":300,\"height\":400}]},{\"id\":\"2\",\"title\":\"湖边短片\",\"itemType\":3}]}}");

        // The smy_id extra is the user whose space is shown; the assertion below expects it to
        // reach the profile endpoint as user_id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotePersonalSpaceActivity.class).putExtra("smy_id", "4242");
        NotePersonalSpaceActivity screen = Robolectric.buildActivity(NotePersonalSpaceActivity.class, intent).setup().get();
        TextView name = screen.findViewById(R.id.tv_name);
        // The nickname is bound only after the profile reply, so the test waits on it before
        // reading any other field.
        BaseLayerTestSupport.await(() -> "行者阿明".contentEquals(name.getText()));

        assertEquals("4242", NarrationScreenTestSupport.last("/api/v2/user_note/personal").queryParams.get("user_id"));
        // fans_count 34 in the JSON is expected as the text "34".
        assertEquals("34", ((TextView) screen.findViewById(R.id.tv_fans)).getText().toString());
        assertEquals("走遍名山", ((TextView) screen.findViewById(R.id.tv_content)).getText().toString());
        // The notes come from the second endpoint and may land after the profile, so they get
        // their own wait. Both titles must be visible somewhere in the decor view.
        BaseLayerTestSupport.await(() -> AppShellTestSupport.visibleTexts(screen.getWindow().getDecorView()).containsAll(List.of("山中笔记", "湖边短片")));
    }

    /** The space rebuilt by the system (a turn of the screen): the user's notes are asked for and shown again. */
    @Test
    public void theRebuiltSpaceShowsTheUsersNotes() throws Exception {
        // A profile with only a nickname is enough here, because this test looks only at the
        // notes.
        NarrationScreenTestSupport.serve("api/v2/user_note/personal.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"nick_name\":\"行者阿明\"}}");
        NarrationScreenTestSupport.serve("api/v2/user_note/list.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"items\":[{\"id\":\"1\",\"title\":\"山中笔记\",\"itemType\":3}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotePersonalSpaceActivity.class).putExtra("smy_id", "4242");
        ActivityController<NotePersonalSpaceActivity> controller = Robolectric.buildActivity(NotePersonalSpaceActivity.class, intent).setup();
        BaseLayerTestSupport.await(() -> AppShellTestSupport.visibleTexts(controller.get().getWindow().getDecorView()).contains("山中笔记"));

        // A different note is served for after the rebuild, so seeing its title proves the list
        // was fetched again and not kept from before.
        NarrationScreenTestSupport.serve("api/v2/user_note/list.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"items\":[{\"id\":\"2\",\"title\":\"湖边短片\",\"itemType\":3}]}}");
        // The request count just before recreate; notesAsked(from) then looks only at requests
        // recorded after this point.
        int from = backend.getRequests().size();
        controller.recreate();
        // Two list requests are expected after the rebuild, and the new title must be on screen
        // before the type and uid checks run.
        BaseLayerTestSupport.await(() -> notesAsked(from).size() == 2
                && AppShellTestSupport.visibleTexts(controller.get().getWindow().getDecorView()).contains("湖边短片"));
        // the notes and the favourites of that user
        assertEquals(Set.of("1", "2"), notesAsked(from).stream().map(r -> r.queryParams.get("type")).collect(Collectors.toSet()));
        // Each list request after the rebuild must carry the same user id as uid, taken from the
        // original intent extra.
        for (BackendServer.RecordedRequest request : notesAsked(from)) {
            assertEquals("4242", request.queryParams.get("uid"));
        }
    }

    /** The note lists asked for since request number from. */
    private List<BackendServer.RecordedRequest> notesAsked(int from) {
        List<BackendServer.RecordedRequest> all = backend.getRequests();
        // subList is a view from index from to the end. For example, with 3 requests before
        // recreate and 5 after, subList(3, 5) keeps the last two, and only those with the list
        // path remain.
        return all.subList(from, all.size()).stream().filter(r -> r.path.equals("/api/v2/user_note/list")).collect(Collectors.toList());
    }
}
