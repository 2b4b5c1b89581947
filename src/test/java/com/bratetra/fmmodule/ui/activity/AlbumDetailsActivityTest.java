/*
 * Checks the album detail screen and the download list. Two tests serve the same album reply and
 * differ only in the brief: one is percent-encoded, one holds a bare percent sign. Both wait until
 * the album title is among the visible texts before reading the header views and episode rows. The
 * third test uses no network: it hands an album to the download screen through a stored object,
 * then checks the mark on the first row.
 */
package com.bratetra.fmmodule.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.fmmodule.R;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.project.AppShellTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * An FM album, opened with the extras the culture header opens it: it asks for the album by id and
 * shows its title, voice and country, and its episodes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AlbumDetailsActivityTest {

    @Before
    public void setUp() throws Exception {
        // Starts the backend that serve and last use.
        NarrationScreenTestSupport.start();
    }

    @Test
    public void showsTheAlbumAskedFor() throws Exception {
        // Here the brief is percent-encoded text, unlike the bare percent sign in the next test.
        NarrationScreenTestSupport.serve("api/fm/album_detail.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"id\":12,\"title\":\"长安十二时辰\",\"country_name\":\"中国\",\"brief\":\"%E9%95%BF%E5%AE%89\","
                        + "\"editors_voice\":[{\"nick_name\":\"小安\"}],\"editors\":[{\"nick_name\":\"编辑甲\"}],\"audios\":["
                        + "{\"audio_id\":1,\"album_id\":12,\"title\":\"子时\",\"duration\":\"05:00\",\"clicks\":\"30\",\"imgs\":[{\"img_url\":\"http://127.0.0.1/1.jpg\"}]},"
                        + "{\"audio_id\":2,\"album_id\":12,\"title\":\"丑时\",\"duration\":\"06:00\",\"clicks\":\"20\",\"imgs\":[{\"img_url\":\"http://127.0.0.1/2.jpg\"}]}]}}");
        // The id is put as an int, and the request is expected to carry it as the string "12".
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), AlbumDetailsActivity.class).putExtra("id", 12);

        AlbumDetailsActivity activity = Robolectric.buildActivity(AlbumDetailsActivity.class, opened).setup().get();
        // While loading, the skeleton stands in the page with views of the same ids: look them up anew
        // (the episodes' rows have a title too, so the album's is looked for among the shown texts).
        BaseLayerTestSupport.await(() -> AppShellTestSupport.visibleTexts(activity.getWindow().getDecorView()).contains("长安十二时辰"));
        // The voice and country labels show the editors_voice nick name and country_name, each
        // after its fixed prefix.
        assertEquals("声音：小安", ((TextView) activity.findViewById(R.id.tv_sy)).getText().toString());
        assertEquals("国家：中国", ((TextView) activity.findViewById(R.id.tv_gj)).getText().toString());
        // its episodes are listed
        assertTrue(AppShellTestSupport.visibleTexts(activity.getWindow().getDecorView()).containsAll(List.of("子时", "丑时")));
        assertEquals("12", NarrationScreenTestSupport.last("/api/fm/album_detail").queryParams.get("id"));
    }

    @Test
    public void listsTheEpisodesAndTheirCountWhenTheBriefHasAPercentSign() throws Exception {
        // The brief ends in a lone "%" that is not a valid percent-escape; the screen must still
        // count and list the episodes.
        NarrationScreenTestSupport.serve("api/fm/album_detail.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"id\":12,\"title\":\"长安十二时辰\",\"country_name\":\"中国\",\"brief\":\"好评率100%\","
                        + "\"editors_voice\":[{\"nick_name\":\"小安\"}],\"editors\":[{\"nick_name\":\"编辑甲\"}],\"audios\":["
                        + "{\"audio_id\":1,\"album_id\":12,\"title\":\"子时\",\"duration\":\"05:00\",\"clicks\":\"30\",\"imgs\":[{\"img_url\":\"http://127.0.0.1/1.jpg\"}]},"
                        + "{\"audio_id\":2,\"album_id\":12,\"title\":\"丑时\",\"duration\":\"06:00\",\"clicks\":\"20\",\"imgs\":[{\"img_url\":\"http://127.0.0.1/2.jpg\"}]}]}}");
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), AlbumDetailsActivity.class).putExtra("id", 12);

        AlbumDetailsActivity activity = Robolectric.buildActivity(AlbumDetailsActivity.class, opened).setup().get();
        BaseLayerTestSupport.await(() -> AppShellTestSupport.visibleTexts(activity.getWindow().getDecorView()).contains("长安十二时辰"));
        // the episodes are counted and listed all the same
        assertEquals("(2)", ((TextView) activity.findViewById(R.id.tv_count)).getText().toString());
        assertTrue(AppShellTestSupport.visibleTexts(activity.getWindow().getDecorView()).containsAll(List.of("子时", "丑时")));
    }

    /** The download list of a culture album marks an episode a non-member may not download as not allowed. */
    @Test
    public void theDownloadListMarksAnEpisodeANonMemberMayNotDownload() throws Exception {
        // is_cultrue_package 1 together with is_listen 0 describes a culture-package episode that
        // a non-member may not download.
        com.bratetra.basecomponet.common.bean.FmAlbumItemBean album = new com.google.gson.Gson().fromJson("{\"is_cultrue_package\":1,"
                + "\"audios\":[{\"audio_id\":1,\"title\":\"子时\",\"is_listen\":0}]}", com.bratetra.basecomponet.common.bean.FmAlbumItemBean.class);
        // The download screen is built with no intent extras, so its album has to be saved under
        // this key before the activity is built.
        com.calberel.smy_basemodule.mmkv.MyDataMMKV.get().saveObject("fm_album_activity_transfer_activity", album);
        // visible() attaches the window so the list lays out and row can return the first row's
        // view.
        ProgramDownloadActivity activity = Robolectric.buildActivity(ProgramDownloadActivity.class).setup().visible().get();
        android.view.View mark = BaseLayerTestSupport.row(activity.findViewById(R.id.recyclerView), 0).findViewById(R.id.cb_qx);
        // Compares the resource the row's background drawable was created from; icon_select_x is
        // the not-allowed mark.
        assertEquals(com.bratetra.basecomponet.R.mipmap.icon_select_x, org.robolectric.Shadows.shadowOf(mark.getBackground()).getCreatedFromResId());
    }
}
