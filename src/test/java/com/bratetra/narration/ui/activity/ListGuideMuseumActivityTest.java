/*
 * Tests the museum list guide's loading, its play bar and its refusal path. An EventBus subscriber
 * on the test records each AudioEvent code. The audio service is built by hand from the intent the
 * screen starts, so the test decides when commands reach it, and it moves the Robolectric clock
 * until playback starts and ends. The service and the static media player are released after each
 * test so playback state does not cross into the next one.
 */
package com.bratetra.narration.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.common.bean.InsideScenicBean;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.bratetra.narration.R;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_comlibrary.arouter.AppRouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The museum's list-mode guide, opened through the router as the museum guide's list button opens
 * it: it loads the museum and lists each hall with the exhibits that have pictures; its play bar
 * shows the exhibit played from the list, and its button pauses it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ListGuideMuseumActivityTest {

    /**
     * Holds the generated sound file, which JUnit deletes after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Set only by the playback test; tearDown destroys it when present.
     */
    private ServiceController<AudioService> service;
    /**
     * AudioEvent codes in the order they arrive; cleared before the replay so that codes.get(0) is
     * the first event the replay causes.
     */
    private final List<Integer> codes = new ArrayList<>();

    @Subscribe
    public void onEvent(AudioEvent event) {
        codes.add(event.getCode());
    }

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
        // Registering needs the @Subscribe method above, and unregistering in tearDown stops this
        // instance from receiving events from later tests.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        if (service != null) service.destroy();
        // mMediaPlayer is static, so a player left from this test would otherwise still be set
        // when the next test starts.
        if (AudioService.mMediaPlayer != null) {
            AudioService.mMediaPlayer.release();
            AudioService.mMediaPlayer = null;
        }
    }

    @Test
    public void listsTheHallsAndTheirExhibits() throws Exception {
        // One hall with two exhibits, one with pictures and one without. The list keeps only the
        // one with a picture, so the hall holds one exhibit.
        NarrationScreenTestSupport.serve("api/scenic/merge_guide/89.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"scenic\":"
                + "{\"id\":89,\"name\":\"陕西历史博物馆\",\"city_id\":0,\"price\":\"0\",\"is_museum_online\":\"1\","
                + "\"center_point\":{\"center_lat\":34.2,\"center_lng\":108.9},\"inside_scenics\":[{\"id\":1,\"name\":\"周秦厅\",\"spots\":["
                + "{\"name\":\"青铜\",\"can_listen\":1,\"broadcast_points\":["
                + "{\"id\":1,\"name\":\"杜虎符\",\"can_listen\":1,\"pics\":[{\"pic_url\":\"http://127.0.0.1/1.jpg\"}],\"audios\":[]},"
                + "{\"id\":2,\"name\":\"无图的点\",\"can_listen\":1,\"audios\":[]}]}]}]}}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AppRouter.getInstance().build("/narration/path/ListGuideMuseumActivity").withString("id", "89").navigation(caller);
        BaseLayerTestSupport.await(() -> Shadows.shadowOf(caller).peekNextStartedActivity() != null);
        Intent opened = Shadows.shadowOf(caller).getNextStartedActivity();
        ListGuideMuseumActivity activity = Robolectric.buildActivity(ListGuideMuseumActivity.class, opened).setup().get();

        BaseLayerTestSupport.await(() -> activity.getAdapter_spots() != null && !activity.getAdapter_spots().getBeens().isEmpty());
        List<InsideScenicBean> halls = activity.getAdapter_spots().getBeens();
        // The last hall in the adapter is taken, so the check does not depend on entries placed
        // before it.
        InsideScenicBean hall = halls.get(halls.size() - 1);
        assertEquals("周秦厅", hall.getName());
        assertEquals(1, hall.getBroadCastPointBeans_all().size());
        assertEquals("杜虎符", hall.getBroadCastPointBeans_all().get(0).getName());
    }

    @Test
    public void theBarShowsTheExhibitPlayedAndItsButtonPlaysItAgain() throws Exception {
        String audio = Uri.fromFile(silence()).toString();
        // The exhibit's audio URL is the local silent file, so the player can prepare and finish
        // it with no network.
        NarrationScreenTestSupport.serve("api/scenic/merge_guide/91.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"scenic\":"
                + "{\"id\":91,\"name\":\"陕西历史博物馆\",\"short_name\":\"陕历博\",\"city_id\":0,\"price\":\"0\",\"is_museum_online\":\"1\","
                + "\"center_point\":{\"center_lat\":34.2,\"center_lng\":108.9},\"inside_scenics\":[{\"id\":1,\"name\":\"周秦厅\",\"spots\":["
                + "{\"name\":\"青铜\",\"can_listen\":1,\"broadcast_points\":["
                + "{\"id\":1,\"name\":\"杜虎符\",\"can_listen\":1,\"pics\":[{\"pic_url\":\"http://127.0.0.1/1.jpg\"}],\"audios\":[{\"audio_url\":\"" + audio + "\"}]}]}]}]}}}");
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), ListGuideMuseumActivity.class).putExtra("id", "91");
        ListGuideMuseumActivity activity = Robolectric.buildActivity(ListGuideMuseumActivity.class, opened).setup().get();
        BaseLayerTestSupport.await(() -> activity.getAdapter_spots() != null && !activity.getAdapter_spots().getBeens().isEmpty());
        // Each call removes one started intent, so draining them leaves the tap's service intent
        // as the next one.
        while (Shadows.shadowOf(activity).getNextStartedService() != null) {
            // services the screen started on opening
        }

        // a finger on the exhibit's row plays it
        BaseLayerTestSupport.tap(BaseLayerTestSupport.row(activity.findViewById(R.id.recyclerView), 1).findViewById(R.id.layout_main));
        // The service is created from the intent the tap started and given that command with start
        // id 1; the later command uses start id 2.
        service = Robolectric.buildService(AudioService.class, Shadows.shadowOf(activity).getNextStartedService()).create().startCommand(0, 1);
        // the player runs on the test's clock, moved on until the exhibit plays
        BaseLayerTestSupport.await(() -> {
            ShadowSystemClock.advanceBy(Duration.ofMillis(10));
            return AudioService.mMediaPlayer.isPlaying();
        });
        // The bar shows the exhibit's name followed by the museum's short_name in parentheses: 杜虎符
        // and 陕历博 give 杜虎符(陕历博).
        assertEquals("杜虎符(陕历博)", ((TextView) activity.findViewById(R.id.tv_audio_title)).getText().toString());

        // once the exhibit has ended, the bar's button plays it again
        BaseLayerTestSupport.await(() -> {
            ShadowSystemClock.advanceBy(Duration.ofMillis(10));
            return codes.contains(AudioEvent.PLAY_END);
        });
        // Dropping the codes of the first play means the next assertion sees only what the button
        // causes.
        codes.clear();
        BaseLayerTestSupport.tap(activity.findViewById(R.id.iv_play_green));
        // The tap only starts a service intent; delivering it to the same service instance is what
        // makes it act.
        service.withIntent(Shadows.shadowOf(activity).getNextStartedService()).startCommand(0, 2);
        assertEquals(AudioEvent.PLAY_PLAYING, (int) codes.get(0));
    }

    @Test
    public void aRefusedMuseumClosesTheLoadingDialog() throws Exception {
        // errorCode "0" with a null result; the test passes only once the loading dialog's static
        // pd is cleared.
        NarrationScreenTestSupport.serve("api/scenic/merge_guide/87.json", "{\"errorCode\":\"0\",\"errorMsg\":\"\",\"result\":null}");
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), ListGuideMuseumActivity.class).putExtra("id", "87");
        Robolectric.buildActivity(ListGuideMuseumActivity.class, opened).setup();
        BaseLayerTestSupport.await(() -> LoadingDialog.pd == null);
    }

    /** One second of 8 kHz 16-bit mono silence. */
    private File silence() throws Exception {
        // One second at 8000 samples per second, 2 bytes per sample, one channel: 8000 × 2 = 16000
        // data bytes, left all zero by ByteBuffer.allocate.
        int data = 16000;
        ByteBuffer b = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN);
        // The 44-byte header holds the RIFF size 36 + 16000 (the file length minus 8) and a
        // 16-byte fmt chunk with PCM format 1 and 1 channel. It goes on with 8000 Hz, byte rate
        // 16000 (8000 × 2), block align 2 and 16 bits per sample, then the data chunk's length.
        b.put("RIFF".getBytes()).putInt(36 + data).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(data);
        File file = folder.newFile("exhibit.wav");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(b.array());
        }
        return file;
    }
}
