/*
 * Tests the offline download screen against a stubbed download list and the local ScenicZipDao
 * store. The first test reads names from the MyDownloadAdapter behind the SwipeRecyclerView and
 * checks that the first row is laid out on screen. The other two tests store records in the DAO,
 * wait for two rows, and tap flDownload to switch tabs. They then force a layout and idle the main
 * looper before reading rows through BaseLayerTestSupport.row. The last test clears the store
 * first and removes its own records in a finally block, because the downloaded tab lists every
 * stored record.
 */
package com.calberel.smy_user.ui.activity.my_service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.download.bean.ScenicZip;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;
import com.bratetra.basecomponet.download.database.ScenicZipDao;
import com.calberel.project.AppShellTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.common.adapter.MyDownloadAdapter;
import com.calberel.smy_user.R;
import com.calberel.smy_user.UserTestSupport;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * Offline downloads, opened from the "My" page: the guide tab lists the packages the user may
 * download, as the backend answers them, each row showing its texts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DownloadScreenTest {

    @Test
    public void theGuideTabListsTheDownloadablePackages() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        // Two entries with scenic ids, names, sizes, versions and obj_type 1; only the names are
        // checked.
        UserTestSupport.serve("download/get_download_list", "{\"items\":[{\"scenic_id\":801,\"scenic_name\":\"西湖\","
                + "\"zip_size\":1048576,\"version_id\":3,\"obj_type\":1},{\"scenic_id\":802,\"scenic_name\":\"灵隐寺\","
                + "\"zip_size\":2097152,\"version_id\":1,\"obj_type\":1}]}");
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().visible().get();
        SwipeRecyclerView list = activity.findViewById(R.id.recyclerView);
        List<String> names = new ArrayList<>();
        // The names list is cleared and rebuilt on each poll, so a partial earlier read leaves no
        // stale entries; the wait ends at two names.
        UserTestSupport.await(() -> {
            names.clear();
            // getOriginAdapter returns the adapter behind the swipe list's wrapper, which is the
            // one that holds the data.
            MyDownloadAdapter adapter = (MyDownloadAdapter) list.getOriginAdapter();
            for (ScenicZip zip : adapter.getData()) {
                names.add(zip.getScenicName());
            }
            return names.size() == 2;
        });
        assertTrue(names.containsAll(Arrays.asList("西湖", "灵隐寺")));

        // each row is the swipe row's content, on the screen: its texts have a size, and no notice stands beside them
        UserTestSupport.await(() -> list.findViewHolderForAdapterPosition(1) != null);
        // The first row is inspected only after position 1 is bound, so both rows exist.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        android.graphics.Rect seen = new android.graphics.Rect();
        // getGlobalVisibleRect returns false when no part of the row is visible, and a positive
        // height rules out a collapsed row.
        assertTrue(row.getGlobalVisibleRect(seen) && seen.height() > 0);
        List<String> texts = AppShellTestSupport.visibleTexts(row);
        // The row's visible texts must not include this notice string.
        assertFalse(texts.contains("You may not have set the ContentView."));
        // A positive width shows that the title was measured and laid out.
        assertTrue(row.findViewById(R.id.tv_title).getWidth() > 0);
    }

    @Test
    public void theDownloadedTabListsTheFinishedPackages() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        UserTestSupport.serve("download/get_download_list", "{\"items\":[{\"scenic_id\":803,\"scenic_name\":\"拙政园\","
                + "\"version_id\":1,\"obj_type\":1},{\"scenic_id\":804,\"scenic_name\":\"留园\",\"version_id\":1,\"obj_type\":1}]}");
        // Each pair is parsed into an integer scenic id and a name and added to the store with
        // file type scenic and download status 5.
        for (String[] finished : new String[][]{{"803", "拙政园"}, {"804", "留园"}}) {
            ScenicZipInfo info = new ScenicZipInfo();
            info.setFileType("scenic");
            info.setScenicId(Integer.parseInt(finished[0]));
            info.setScenicName(finished[1]);
            info.setDownloadStatus(5);
            ScenicZipDao.getInstance().add(info);
        }
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().visible().get();
        SwipeRecyclerView list = activity.findViewById(R.id.recyclerView);
        // Two bound rows on the first tab show that the list answer arrived before the tab switch.
        UserTestSupport.await(() -> list.findViewHolderForAdapterPosition(1) != null);
        BaseLayerTestSupport.tap(activity.findViewById(R.id.flDownload));
        // a layout pass right after the tap, as a device's next frame may bring
        list.requestLayout();
        // Advances the main looper's clock by one second and runs every task due in that span, so
        // the tab switch and layout settle before rows are read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View first = BaseLayerTestSupport.row(list, 0);
        View second = BaseLayerTestSupport.row(list, 1);
        // The expected titles follow the order in which the records were added.
        assertEquals(List.of("拙政园", "留园"), List.of(((android.widget.TextView) first.findViewById(R.id.tv_title)).getText().toString(),
                ((android.widget.TextView) second.findViewById(R.id.tv_title)).getText().toString()));
    }

    @Test
    public void aPackageDeletedOnTheDownloadedTabLeavesThatList() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        UserTestSupport.serve("download/get_download_list", "{\"items\":[{\"scenic_id\":805,\"scenic_name\":\"虎丘\","
                + "\"version_id\":1,\"obj_type\":1},{\"scenic_id\":806,\"scenic_name\":\"寒山寺\",\"version_id\":1,\"obj_type\":1}]}");
        // the downloaded tab lists every stored package: only this test's two are stored
        for (ScenicZipInfo stored : ScenicZipDao.getInstance().query()) {
            // deletePrivate with a file type and a single id removes one record per call.
            ScenicZipDao.getInstance().deletePrivate(stored.getFileType(), stored.getScenicId());
        }
        for (String[] finished : new String[][]{{"805", "虎丘"}, {"806", "寒山寺"}}) {
            ScenicZipInfo info = new ScenicZipInfo();
            info.setFileType("scenic");
            info.setScenicId(Integer.parseInt(finished[0]));
            info.setScenicName(finished[1]);
            info.setDownloadStatus(5);
            ScenicZipDao.getInstance().add(info);
        }
        // The try block ensures the finally removes 805 and 806 even when an assertion fails.
        try {
            DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().visible().get();
            SwipeRecyclerView list = activity.findViewById(R.id.recyclerView);
            UserTestSupport.await(() -> list.findViewHolderForAdapterPosition(1) != null);
            BaseLayerTestSupport.tap(activity.findViewById(R.id.flDownload));
            list.requestLayout();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

            // swipe the first row open and tap its delete item, then confirm
            SwipeMenuLayout first = (SwipeMenuLayout) BaseLayerTestSupport.row(list, 0);
            // Opens the right swipe menu and idles the looper so the animation ends before the
            // delete item is checked.
            first.smoothOpenRightMenu();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // The delete item is the first child of the library's swipe_right container.
            View delete = ((ViewGroup) first.findViewById(com.yanzhenjie.recyclerview.x.R.id.swipe_right)).getChildAt(0);
            // isShown holds only when the item and every ancestor are visible and attached.
            assertTrue(delete.isShown());
            delete.performClick();
            // Confirms in the latest dialog, the one the delete click showed.
            BaseLayerTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.yesTv));

            MyDownloadAdapter adapter = (MyDownloadAdapter) list.getOriginAdapter();
            // Only the second package stays in the adapter after the first is deleted.
            assertEquals(List.of("寒山寺"), adapter.getData().stream().map(ScenicZip::getScenicName).collect(Collectors.toList()));
        } finally {
            // the delete service does not run here: the records go with the test
            ScenicZipDao.getInstance().deletePrivate("scenic", Arrays.asList(805, 806));
        }
    }
}
