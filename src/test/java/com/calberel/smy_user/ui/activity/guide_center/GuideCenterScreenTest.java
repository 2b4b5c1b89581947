/*
 * Checks the guide-centre screens against canned backend answers. It covers the header and label
 * chips built from the info answer, deleting a courseware from the My Courseware fragment, and
 * creating a plan in CreatePlanActivity. Each test registers its answers before building the
 * activity and then awaits visible changes. The delete test fetches the UserViewModel scoped to
 * the fragment so it can wait for a refused delete's ERROR state. deleteFirst drives a row's edit
 * menu and confirmation dialog through the window's decor view.
 */
package com.calberel.smy_user.ui.activity.guide_center;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.calberel.project.AppShellTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_user.R;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_user.UserTestSupport;
import com.calberel.smy_user.ui.fragment.guide_center.MyCoursewareFragment;
import com.calberel.smy_user.viewmodel.UserFactory;
import com.calberel.smy_user.viewmodel.UserViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.List;

import server.BackendServer;

/**
 * The guide centre, opened from a guide's "My" page: the guide's name, orders and score come from
 * the backend, with a chip for each type-2 label and each non-empty tag (type-1 labels and empty
 * tags add none).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class GuideCenterScreenTest {

    /**
     * The label list has one type-1 entry and one type-2 entry, and the tag list has 英语 and an
     * empty string. Exactly two chips are therefore expected: the type-2 label first, then the
     * tag.
     */
    @Test
    public void theGuidesInfoAndChipsAreShown() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        UserTestSupport.serve("v3/guider_center/info", "{\"name\":\"李导\",\"group_count\":12,\"un_group_count\":2,\"score\":\"4.9\","
                + "\"label\":[{\"type\":1,\"value\":[\"认证\"]},{\"type\":2,\"value\":[\"金牌导游\"]}],\"tag\":[\"英语\",\"\"]}");
        GuideCenterActivity activity = Robolectric.buildActivity(GuideCenterActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.userNameTv);
        // The name is awaited; once it shows, the rest of the same answer is expected to be bound
        // too.
        UserTestSupport.await(() -> "李导".contentEquals(name.getText()));

        // The score is served as the string 4.9 and must be shown unchanged.
        assertEquals("4.9", ((TextView) activity.findViewById(R.id.scoreTv)).getText().toString());
        ViewGroup chips = activity.findViewById(R.id.flowLayout);
        assertEquals(2, chips.getChildCount());
        assertEquals("金牌导游", ((TextView) chips.getChildAt(0)).getText().toString());
        assertEquals("英语", ((TextView) chips.getChildAt(1)).getText().toString());
    }

    /** A route courseware is deleted from its edit menu: its row goes only when the server agrees. */
    @Test
    public void aDeletedCoursewareLeavesTheListOnTheServersYes() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        UserTestSupport.serve("v3/guider_center/info", "{\"name\":\"李导\",\"coursewareList\":[{\"id\":\"31\",\"course_title\":\"故宫中轴线\"},"
                + "{\"id\":\"32\",\"course_title\":\"颐和园\"}]}");
        // visible() attaches the window, so the menu and dialog that deleteFirst opens can be
        // found through the decor view.
        GuideCenterActivity activity = Robolectric.buildActivity(GuideCenterActivity.class).setup().visible().get();
        MyCoursewareFragment page = activity.getMyCoursewareFragment();
        RecyclerView list = page.requireView().findViewById(R.id.rv);
        UserTestSupport.await(() -> list.getAdapter().getItemCount() == 2);
        // Asking the fragment's own provider scope returns the view model the page uses. The
        // refused delete can then be detected by its ERROR status rather than by waiting for a
        // list that never changes.
        UserViewModel model = new ViewModelProvider(page, UserFactory.get(activity)).get(UserViewModel.class);

        // serveRaw sends this whole envelope: errorCode "0", a message and a null result. The test
        // expects it to end as ERROR.
        UserTestSupport.serveRaw("v3/guider_center/del_course", "{\"errorCode\":\"0\",\"errorMsg\":\"课件已关联行程\",\"result\":null}");
        deleteFirst(activity, list);
        UserTestSupport.await(() -> model.del_course.getValue() != null && model.del_course.getValue().status == Resource.Status.ERROR);
        // This is checked only after ERROR is seen, so the list has had its chance to change and
        // must still hold both rows.
        assertEquals(2, list.getAdapter().getItemCount());

        // The same path is now answered through serve, unlike the raw refusal above, and the row
        // must go.
        UserTestSupport.serve("v3/guider_center/del_course", "{}");
        deleteFirst(activity, list);
        UserTestSupport.await(() -> list.getAdapter().getItemCount() == 1);
        List<BackendServer.RecordedRequest> deletes = UserTestSupport.requests("v3/guider_center/del_course");
        // The latest delete request must name id 31, the first row's id, as a query parameter.
        assertEquals("31", deletes.get(deletes.size() - 1).queryParams.get("id"));
    }

    /** A new plan, answered with success and no result (the add returns none), closes with 新建完成. */
    @Test
    public void aNewPlanAnsweredWithoutAResultCloses() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        UserTestSupport.serveRaw("v1/tour_appointment/add", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":null}");
        CreatePlanActivity activity = Robolectric.buildActivity(CreatePlanActivity.class).setup().get();
        // Opens the start-time picker; the date chosen there is the only field the test fills
        // before committing.
        activity.findViewById(R.id.startTimeLl).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Tomorrow comes from the current clock. Calendar.MONTH and DatePickerDialog both count
        // months from zero, so the values pass through unchanged.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        picker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the positive button so the chosen date is in place before
        // commit.
        ShadowLooper.idleMainLooper();

        activity.findViewById(R.id.commitTv).performClick();
        UserTestSupport.await(activity::isFinishing);
        assertEquals("新建完成", AppShellTestSupport.latestToast());
        // Exactly one add request shows the commit was sent once.
        assertEquals(1, UserTestSupport.requests("v1/tour_appointment/add").size());
    }

    /**
     * Waits for a laid-out child, not just an item count, because it taps a real row view. It then
     * opens the first row's menu through goIv, taps delete in that menu and yes in the
     * confirmation. Both of these are looked up in the decor view, so the activity must be
     * visible.
     */
    private static void deleteFirst(GuideCenterActivity activity, RecyclerView list) throws Exception {
        UserTestSupport.await(() -> list.getChildCount() > 0);
        BaseLayerTestSupport.tap(list.getChildAt(0).findViewById(R.id.goIv));
        View decor = activity.getWindow().getDecorView();
        decor.findViewById(R.id.tv_delete).performClick();
        decor.findViewById(R.id.tv_simple_yes).performClick();
    }
}
