/*
 * Drives the album list and photo detail screens under Robolectric against a stub backend that is
 * started and signed in through UserTestSupport. Each test queues canned answers with serve or
 * serveRaw before it builds the activity. It then clicks views and polls with await until the
 * screen or the recorded requests reach the expected state. The requests the backend received are
 * read back per path to check their query parameters and JSON bodies. The delete helper at the end
 * taps the delete row and then the confirm dialog's yes button, so each delete answer is queued
 * before the helper is called.
 */
package com.calberel.smy_user.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.calberel.project.AppShellTestSupport;
import com.bratetra.basecomponet.showBigPhoto.PicBean;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_user.R;
import com.calberel.smy_user.UserTestSupport;
import com.calberel.smy_user.viewmodel.UserFactory;
import com.calberel.smy_user.viewmodel.UserViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import server.BackendServer;

/**
 * My photo album, opened from the "My" page: the backend's first page of photos is shown grouped by
 * the day they were taken.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AlbumScreenTest {

    @Test
    public void thePhotosAreGroupedByDay() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        // Two day groups arrive with the later day first, holding one photo and two photos, and
        // pagination reports page 1.
        UserTestSupport.serve("user_photo/items", "{\"list\":[{\"date\":\"2026-12-01\",\"list\":[{\"photo_id\":1,\"url\":\"a.jpg\"}]},"
                + "{\"date\":\"2026-11-20\",\"list\":[{\"photo_id\":2,\"url\":\"b.jpg\"},{\"photo_id\":3,\"url\":\"c.jpg\"}]}],"
                + "\"pagination\":{\"page\":1,\"size\":10}}");
        MyAlbumActivity activity = Robolectric.buildActivity(MyAlbumActivity.class).setup().visible().get();
        View root = activity.getWindow().getDecorView();

        // Waits for the second group's header, which comes last in the answer, before checking the
        // first; asserting at once would race the asynchronous load.
        UserTestSupport.await(() -> AppShellTestSupport.visibleTexts(root).contains("2026-11-20"));
        assertTrue(AppShellTestSupport.visibleTexts(root).contains("2026-12-01"));
        // The first photo request must ask for page 1 as a query parameter, not in a body.
        assertEquals("1", UserTestSupport.requests("user_photo/items").get(0).queryParams.get("page"));
    }

    /** A photo opened from the album is deleted: a refused answer leaves it open, a delivered one closes it. */
    @Test
    public void aDeletedPhotoClosesOnlyOnTheServersYes() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        ArrayList<PicBean> photos = new ArrayList<>();
        photos.add(new PicBean());
        // One empty PicBean is enough to give the pager a page; photo_id 2 is the id the delete
        // body is later expected to carry.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AlbumPhotoDetailActivity.class)
                .putExtra("photos", photos).putExtra("fromAlbum", true).putExtra("photo_id", 2);
        AlbumPhotoDetailActivity activity = Robolectric.buildActivity(AlbumPhotoDetailActivity.class, intent).setup().get();
        // Reads the view model held in the activity's ViewModelStore through the same factory, so
        // the test can watch user_photo_delete.
        UserViewModel model = new ViewModelProvider(activity, UserFactory.get(activity)).get(UserViewModel.class);

        // serveRaw sends the whole envelope: errorCode "0" with a message and a null result is the
        // refused case, which the await below expects to surface as an ERROR resource.
        UserTestSupport.serveRaw("user_photo/delete", "{\"errorCode\":\"0\",\"errorMsg\":\"照片不存在\",\"result\":null}");
        delete(activity);
        UserTestSupport.await(() -> model.user_photo_delete.getValue() != null && model.user_photo_delete.getValue().status == Resource.Status.ERROR);
        // After the refusal the photo screen must stay open.
        assertFalse(activity.isFinishing());

        // serve wraps {} as a delivered answer, so the second delete finishes the activity and
        // shows the success toast.
        UserTestSupport.serve("user_photo/delete", "{}");
        delete(activity);
        UserTestSupport.await(activity::isFinishing);
        assertEquals("删除成功", AppShellTestSupport.latestToast());
        List<BackendServer.RecordedRequest> deletes = UserTestSupport.requests("user_photo/delete");
        // Only the newest delete is checked, since the refused attempt recorded a request too; its
        // body must list photo 2 in photo_ids.
        assertTrue(deletes.get(deletes.size() - 1).body.contains("\"photo_ids\":[2]"));
    }

    /** An original whose download fails is not reported as saved to the album. */
    @Test
    public void aFailedDownloadIsNotReportedAsSaved() throws Exception {
        BackendServer backend = UserTestSupport.start();
        UserTestSupport.signIn("7001");
        // Sets the context that the download library reads from OkDownloadProvider before any
        // download is created.
        OkDownloadProvider.context = RuntimeEnvironment.getApplication();
        // Grants storage write permission up front so no permission prompt stands between the
        // click and the download.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ArrayList<PicBean> photos = new ArrayList<>();
        photos.add(new PicBean());
        // download_url points at a path on the stub backend that the test never serves.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumPhotoDetailActivity.class)
                .putExtra("photos", photos).putExtra("fromAlbum", true).putExtra("download_url", backend.getBaseUrl() + "missing.jpg");
        AlbumPhotoDetailActivity activity = Robolectric.buildActivity(AlbumPhotoDetailActivity.class, intent).setup().get();

        activity.findViewById(R.id.downloadLl).performClick();
        // Waits until the toast is no longer the in-progress text; the final toast must then be
        // the failure message.
        UserTestSupport.await(() -> !"下载中".equals(AppShellTestSupport.latestToast()));
        assertEquals("下载失败", AppShellTestSupport.latestToast());
    }

    /** Rebuilt in the same process (a rotation), the photo screen still shows its pictures. */
    @Test
    public void aRecreatedPhotoScreenKeepsItsPictures() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        ArrayList<PicBean> photos = new ArrayList<>();
        photos.add(new PicBean());
        photos.add(new PicBean());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumPhotoDetailActivity.class).putExtra("photos", photos);

        // recreate() destroys and rebuilds the activity with the same intent, as a rotation does.
        AlbumPhotoDetailActivity activity = Robolectric.buildActivity(AlbumPhotoDetailActivity.class, intent).setup().recreate().get();
        // Two photos in the intent give the counter 1/2 and two pager pages after the rebuild.
        assertEquals("1/2", ((TextView) activity.findViewById(R.id.current_pic_tv)).getText().toString());
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.vp_photoFragment)).getAdapter().getCount());
    }

    /**
     * Taps delete, then the yes button of the confirm dialog, which is looked up through the
     * activity's decor view.
     */
    private static void delete(AlbumPhotoDetailActivity activity) {
        activity.findViewById(R.id.deleteLl).performClick();
        activity.getWindow().getDecorView().findViewById(R.id.tv_simple_yes).performClick();
    }
}
