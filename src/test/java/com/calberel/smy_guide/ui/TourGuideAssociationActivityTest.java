/*
 * Opens the association screen through GuideTestSupport: the first test uses no extras and serves
 * the home and area paths, the others pass smy_type false and smy_id 5 and serve the info and
 * news-column paths. In that second mode the member and column lists are found by walking the
 * window's view tree for a RecyclerView with the right adapter type, not by id. Taps go through
 * BaseLayerTestSupport and dialogs are read through ShadowDialog.
 */
package com.calberel.smy_guide.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;

import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_guide.GuideTestSupport;
import com.calberel.smy_basemodule.ui.dialog.SmyTourIntroductionDialog;
import com.calberel.smy_guide.R;
import com.calberel.smy_guide.adapter.TourAssociationColumnAdapter;
import com.calberel.smy_guide.adapter.TourGuideMemberAdapter;
import com.calberel.smy_comlibrary.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Guide association: the association home shows the apply button held while the user's
 * application is under review.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TourGuideAssociationActivityTest {

    @Before
    public void setUp() throws Exception {
        GuideTestSupport.start();
    }

    @Test
    public void anApplicationUnderReviewHoldsTheApplyButton() throws Exception {
        // associate_status 1 is the reply the test expects to put the apply button into its held
        // 审核中 state.
        GuideTestSupport.serve("v3/guider_associate/index",
                "{\"associate_status\":1,\"introduce\":{\"name\":\"市导游协会\"},\"banner\":[],\"associate_news\":[]}");
        GuideTestSupport.serve("v3/guider_associate/areas", "{\"items\":[]}");

        TourGuideAssociationActivity activity = GuideTestSupport.open(TourGuideAssociationActivity.class);
        TextView apply = activity.findViewById(R.id.tv_apply);
        // The label changes only once the reply is bound; contentEquals compares the CharSequence
        // without converting it.
        GuideTestSupport.await(() -> "审核中".contentEquals(apply.getText()));

        assertFalse(apply.isEnabled());
        // The page title is fixed text, unlike the association name in the reply.
        assertEquals("导游协会", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void aFingerOnAMemberShowsTheMembersIntroduction() throws Exception {
        // Two members, so a second row exists to tap; the column path is served as well for the
        // same screen.
        GuideTestSupport.serve("v3/guider_associate/info",
                "{\"id\":5,\"name\":\"北京导游协会\",\"is_edit\":0,\"pics\":[],\"members\":["
                        + "{\"id\":1,\"name\":\"张三\",\"position\":\"会长\"},{\"id\":2,\"name\":\"李四\",\"position\":\"秘书长\"}]}");
        GuideTestSupport.serve("v3/guider_associate/news_column",
                "{\"items\":[{\"id\":1,\"title\":\"专栏一\"},{\"id\":2,\"title\":\"专栏二\"}]}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TourGuideAssociationActivity.class)
                .putExtra("smy_type", false).putExtra("smy_id", 5);
        TourGuideAssociationActivity activity = GuideTestSupport.open(TourGuideAssociationActivity.class, intent);
        // A one-element array lets the lambda keep the found list, since a lambda may capture only
        // effectively final locals.
        RecyclerView[] members = new RecyclerView[1];
        // The wait needs both the member list and a view holder at position 1, that is a bound
        // second row to tap.
        GuideTestSupport.await(() -> (members[0] = members(activity.getWindow().getDecorView())) != null
                && members[0].findViewHolderForAdapterPosition(1) != null);

        // Tapping the second member, 李四, must open the introduction dialog and leave it showing.
        BaseLayerTestSupport.tap(BaseLayerTestSupport.row(members[0], 1));
        assertTrue(ShadowDialog.getLatestDialog() instanceof SmyTourIntroductionDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aColumnFilledOnRefreshShowsToAVisitor() throws Exception {
        GuideTestSupport.serve("v3/guider_associate/info",
                "{\"id\":5,\"name\":\"北京导游协会\",\"is_edit\":0,\"pics\":[],\"members\":[]}");
        // No columns at first, so the column list starts empty.
        GuideTestSupport.serve("v3/guider_associate/news_column", "{\"items\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TourGuideAssociationActivity.class)
                .putExtra("smy_type", false).putExtra("smy_id", 5);
        TourGuideAssociationActivity activity = GuideTestSupport.open(TourGuideAssociationActivity.class, intent);
        View decor = activity.getWindow().getDecorView();
        // The column list is in the view tree even while empty; the wait is only for it to appear.
        GuideTestSupport.await(() -> column(decor) != null);

        // The column path is served anew with two entries before the refresh event is posted.
        GuideTestSupport.serve("v3/guider_associate/news_column",
                "{\"items\":[{\"id\":1,\"title\":\"专栏一\"},{\"id\":2,\"title\":\"专栏二\"}]}");
        // Posting a MessageEvent with code 50017 on the default bus is what the test uses to make
        // the screen ask for its columns again.
        EventBus.getDefault().post(new MessageEvent(50017));
        GuideTestSupport.await(() -> column(decor).getAdapter().getItemCount() == 2);

        // isShown is true only when the list and every ancestor are visible and attached to a
        // window.
        assertTrue(column(decor).isShown());
    }

    /**
     * Depth-first walk of the view tree that returns the first RecyclerView whose adapter is a
     * TourAssociationColumnAdapter.
     */
    private static RecyclerView column(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof TourAssociationColumnAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = column(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        // null when neither this view nor any view below it matches.
        return null;
    }

    /**
     * The same walk as column, matching a TourGuideMemberAdapter instead.
     */
    private static RecyclerView members(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof TourGuideMemberAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = members(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
