/*
 * Drives the travel agency screens under Robolectric against replies staged through
 * GuideTestSupport, and checks what the screens show and which requests they send, read back from
 * the recorded calls. Each test stages its replies first and then opens or builds the screen. It
 * then waits on a condition with GuideTestSupport.await, because the replies arrive off the main
 * thread. The list tests cover page 1 and a retried page 2, the detail test rebuilds the screen
 * and reads the tasks fragment's id by reflection, and the form test feeds a picked image straight
 * into onActivityResult.
 */
package com.calberel.smy_guide.ui.travel_agency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bratetra.basecomponet.common.tips.LoadingDialog;

import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_guide.GuideTestSupport;
import com.calberel.smy_guide.R;
import com.calberel.smy_guide.adapter.TravelAgencyListAdapter;
import com.calberel.smy_guide.viewmodel.TourGuideFactory;
import com.calberel.smy_guide.viewmodel.TourGuideViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Travel agencies: after the filter header arrives the list asks for page 1 and shows the
 * agencies; a user whose agency is already registered gets no apply entry. An agency's page,
 * rebuilt by the system, keeps the agency whose tasks it lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TravelAgencyListActivityTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, ahead of every serve and refuse call, since the tests stage their
        // replies after it.
        GuideTestSupport.start();
    }

    @Test
    public void listsTheAgenciesAfterTheHeader() throws Exception {
        // The header carries a travel_agency with audit_status 1, and the last assertion expects
        // this to hide the apply entry.
        GuideTestSupport.serve("v3/travel_agency/header",
                "{\"province_list\":[],\"create_year\":[],\"business_tag\":[\"研学\"],\"banner\":[],"
                        + "\"travel_agency\":{\"travel_agency_id\":8,\"audit_status\":1}}");
        // One page of two agencies (total 2, total_pages 1), so the list should end with exactly
        // these two rows.
        GuideTestSupport.serve("v3/travel_agency/items",
                "{\"items\":[{\"id\":1,\"name\":\"京华国旅\",\"city_name\":\"北京\"},{\"id\":2,\"name\":\"申城旅行社\",\"city_name\":\"上海\"}],"
                        + "\"pagination\":{\"page\":1,\"size\":20,\"total\":2,\"total_pages\":1}}");

        TravelAgencyListActivity activity = GuideTestSupport.open(TravelAgencyListActivity.class);
        SwipeRecyclerView list = activity.findViewById(R.id.recyclerView);
        // getOriginAdapter is the screen's own adapter inside SwipeRecyclerView's wrapper; it is
        // null until the screen sets one, so the null check comes before the cast.
        GuideTestSupport.await(() -> list.getOriginAdapter() != null
                && ((TravelAgencyListAdapter) list.getOriginAdapter()).getData().size() == 2);

        assertEquals("申城旅行社", ((TravelAgencyListAdapter) list.getOriginAdapter()).getData().get(1).getName());
        // The last recorded items request must name page 1 in its body.
        assertTrue(GuideTestSupport.last("/api/v3/travel_agency/items").body.contains("\"page\":1"));
        // The check needs GONE exactly; INVISIBLE would fail it.
        assertEquals(View.GONE, activity.findViewById(R.id.fl_apply).getVisibility());
    }

    @Test
    public void aFailedLaterPageIsAskedForAgain() throws Exception {
        GuideTestSupport.serve("v3/travel_agency/header",
                "{\"province_list\":[],\"create_year\":[],\"business_tag\":[],\"banner\":[]}");
        // Page size 2 with total_pages 3 leaves later pages to load, so load-more has a page 2 to
        // ask for after page 1.
        GuideTestSupport.serve("v3/travel_agency/items",
                "{\"items\":[{\"id\":1,\"name\":\"京华国旅\",\"city_name\":\"北京\"},{\"id\":2,\"name\":\"申城旅行社\",\"city_name\":\"上海\"}],"
                        + "\"pagination\":{\"page\":1,\"size\":2,\"total\":6,\"total_pages\":3}}");
        TravelAgencyListActivity activity = GuideTestSupport.open(TravelAgencyListActivity.class);
        SwipeRecyclerView list = activity.findViewById(R.id.recyclerView);
        GuideTestSupport.await(() -> list.getOriginAdapter() != null
                && ((TravelAgencyListAdapter) list.getOriginAdapter()).getData().size() == 2);
        // The screen's load-more listener, read by reflection from the field mLoadMoreListener so
        // the test can trigger paging without scrolling.
        SwipeRecyclerView.LoadMoreListener more = ReflectionHelpers.getField(activity, "mLoadMoreListener");

        // From here the items path is refused with a message, so the next load-more, for page 2,
        // fails.
        GuideTestSupport.refuse("v3/travel_agency/items", "旅行社列表繁忙");
        // The toast count is taken before the call, so the wait below ends only on a toast raised
        // by this failure.
        int toasts = ShadowToast.shownToastCount();
        more.onLoadMore();
        GuideTestSupport.await(() -> ShadowToast.shownToastCount() > toasts);

        GuideTestSupport.serve("v3/travel_agency/items",
                "{\"items\":[{\"id\":3,\"name\":\"羊城旅行社\",\"city_name\":\"广州\"}],"
                        + "\"pagination\":{\"page\":2,\"size\":2,\"total\":6,\"total_pages\":3}}");
        // The second load-more after the failure; the checks below need it to ask for page 2 again
        // rather than page 3, and the list to grow from 2 rows to 3.
        more.onLoadMore();
        GuideTestSupport.await(() -> ((TravelAgencyListAdapter) list.getOriginAdapter()).getData().size() == 3);
        assertTrue(GuideTestSupport.last("/api/v3/travel_agency/items").body.contains("\"page\":2"));
    }

    /**
     * An agency's page rebuilt by the system (a turn of the screen): its tasks tab still keeps that
     * agency's id, the one its task requests send (the rebuilt tab's view model is the disposed one,
     * so it sends none here).
     */
    @Test
    public void theRebuiltAgencyPageKeepsItsOwnTasks() throws Exception {
        // The info call is refused; the test relies only on the task requests.
        GuideTestSupport.refuse("v3/travel_agency/info", "旅行社信息繁忙");
        GuideTestSupport.serve("v3/travel_agency_task/on_list", "{\"to_be_recruited\":[],\"in_progress\":[]}");
        GuideTestSupport.serve("v3/travel_agency_task/history_list", "{\"items\":[],\"pagination\":{\"page\":1,\"size\":20,\"total\":0,\"total_pages\":0}}");
        // smy_id 8 is the agency id the detail screen is opened with; it must reach the on_list
        // request as travel_agency_id "8".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TravelAgencyDetailActivity.class).putExtra("smy_id", 8);
        ActivityController<TravelAgencyDetailActivity> screen = Robolectric.buildActivity(TravelAgencyDetailActivity.class, intent).setup();
        // The task request goes out off the main thread, so the test waits until it has been
        // recorded before reading it.
        GuideTestSupport.await(() -> GuideTestSupport.lastOrNull("/api/v3/travel_agency_task/on_list") != null);
        assertEquals("8", GuideTestSupport.last("/api/v3/travel_agency_task/on_list").queryParams.get("travel_agency_id"));

        // recreate destroys and rebuilds the activity as a configuration change would, and the
        // fragment manager restores the tab fragments into the new one.
        screen.recreate();
        PublishTasksFragment tasks = null;
        // Keeps the last PublishTasksFragment found among the restored fragments.
        for (androidx.fragment.app.Fragment page : screen.get().getSupportFragmentManager().getFragments()) {
            if (page instanceof PublishTasksFragment) tasks = (PublishTasksFragment) page;
        }
        // getMDataId is called by reflection; after the rebuild it must still give 8, without a
        // new task request being awaited.
        assertEquals(8, (int) ReflectionHelpers.callInstanceMethod(tasks, "getMDataId"));
    }

    /** On the apply form an agency fills in, a refused logo upload closes the loading dialog, so the form can be used again. */
    @Test
    public void aRefusedLogoUploadOnTheApplyFormClosesTheLoadingDialog() throws Exception {
        // The upload path is refused with a message, so the logo upload fails.
        GuideTestSupport.refuse("upload/upload", "图片格式不支持");
        TravelAgencyJoinInfoActivity form = GuideTestSupport.open(TravelAgencyJoinInfoActivity.class);

        LocalMedia picked = new LocalMedia();
        // A real temp file gives the picked media a path that exists on disk.
        picked.setRealPath(File.createTempFile("logo", ".jpg").getPath());
        // Passes the picker's result straight into onActivityResult under the PICTURE_ICON request
        // code, as if the user had just picked the file.
        form.onActivityResult(TravelAgencyJoinInfoActivity.PICTURE_ICON, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(picked))));
        // A non-null pd means the loading dialog went up when the upload started.
        assertNotNull(LoadingDialog.pd);
        // ViewModelProvider with the same activity and class returns the instance the form already
        // holds, so the test watches the form's own upload result.
        TourGuideViewModel model = new ViewModelProvider(form, TourGuideFactory.Companion.get(form)).get(TourGuideViewModel.class);
        GuideTestSupport.await(() -> model.uploadImage.getValue() != null);
        // Runs the pending main-thread work, so the form's handling of the failed result, closing
        // the dialog included, happens before the final check.
        ShadowLooper.idleMainLooper();
        assertNull(LoadingDialog.pd);
    }
}
