/*
 * Exercises the user's comment list with a stubbed comment answer, once for a type 1 list and once
 * for a type 10 list. The reply test finds the tapped comment's text view with a depth-first
 * search, takes the reply popup from the activity's adapter, and types and sends a reply. It then
 * checks that comment/add carries that comment's relation_id and id. The second test only waits
 * for the listed texts, including a date label built from cdate.
 */
package com.calberel.smy_user.ui.activity.my_service;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.project.AppShellTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.widght.EditTextPopupWindowTow;
import com.calberel.smy_user.R;
import com.calberel.smy_user.UserTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The user's own comments, opened from the "My" page: a reply is posted under the topic of the
 * comment it answers, and lecturer comments without scores are listed with their date.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CommentScreenTest {

    @Test
    public void aReplyIsPostedUnderTheTopicOfTheTappedComment() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        // Two comments carry distinct id and relation_id values, so a reply that carried the wrong
        // comment's pair would be caught.
        UserTestSupport.serve("user/comment", "{\"type_list\":[{\"type\":\"1\",\"name\":\"景区\"}],\"comment\":["
                + "{\"id\":\"c1\",\"relation_id\":\"r1\",\"nickname\":\"甲\",\"content\":\"第一条\"},"
                + "{\"id\":\"c2\",\"relation_id\":\"r2\",\"nickname\":\"乙\",\"content\":\"第二条\"}],\"pagination\":{\"page\":1,\"size\":20}}");
        // The add answer's result is JSON null.
        UserTestSupport.serve("comment/add", "null");
        CommentActivity activity = Robolectric.buildActivity(CommentActivity.class).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Both comment texts must be on screen before the tap, or findText could return null.
        UserTestSupport.await(() -> AppShellTestSupport.visibleTexts(list).containsAll(List.of("第一条", "第二条")));

        ((TextView) findText(list, "第二条")).performClick();
        // The tap on the second comment comes first; the popup is then taken from the activity's
        // adapter instead of being searched for in the window.
        EditTextPopupWindowTow popup = activity.getMAllMyReplyListAdapter().getEditTextPopupWindow();
        popup.getEt_comment().setText("谢谢");
        popup.getContentView().findViewById(R.id.tv_send_new).performClick();

        UserTestSupport.await(() -> !UserTestSupport.requests("comment/add").isEmpty());
        String body = UserTestSupport.requests("comment/add").get(0).body;
        // The reply must pair r2 with c2, the second comment's values, not the first comment's.
        assertTrue(body, body.contains("\"relation_id\":\"r2\"") && body.contains("\"comment_id\":\"c2\""));
    }

    @Test
    public void lecturerCommentsWithoutScoresAreListedWithTheirDate() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        // These comments have no relation_id and no score fields, and each has a cdate.
        UserTestSupport.serve("user/comment", "{\"type_list\":[{\"type\":\"10\",\"name\":\"讲者\"}],\"comment\":["
                + "{\"id\":\"c1\",\"nickname\":\"甲\",\"content\":\"讲得好\",\"cdate\":\"2026-01-02\"},"
                + "{\"id\":\"c2\",\"nickname\":\"乙\",\"content\":\"很清楚\",\"cdate\":\"2026-01-03\"}],\"pagination\":{\"page\":1,\"size\":20}}");
        CommentActivity activity = Robolectric.buildActivity(CommentActivity.class).setup().visible().get();

        // The date is shown behind a label prefix, so the combined text is matched as a whole.
        UserTestSupport.await(() -> AppShellTestSupport.visibleTexts(activity.findViewById(R.id.recyclerView))
                .containsAll(List.of("讲得好", "评价日期：2026-01-02", "很清楚")));
    }

    /**
     * Searches depth-first in child order and returns the first TextView whose text equals the
     * given text exactly; it returns null when there is none, including for non-text leaves and
     * empty groups.
     */
    private static View findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
