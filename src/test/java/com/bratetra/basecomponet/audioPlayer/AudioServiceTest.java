/*
 * Tests AudioService through the path a screen uses: AudioPlayManager.playAudio starts the service
 * by intent, and play() takes that intent from the shadow application and drives the service's
 * create and start command by hand. Each test starts the base layer, points the API host at a
 * local BackendServer that serves the temporary folder, and registers for AudioEvents on the
 * default EventBus. The media player and the bus are static, so they outlive a test, and tearDown
 * unregisters, releases the player and closes the backend. One test checks the remote URL and then
 * the cached copy; the other flushes the report scheduler until the play event reaches the
 * backend.
 */
package com.bratetra.basecomponet.audioPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.report.ErrorReporter;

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
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import server.BackendServer;

/**
 * Audio playback: a narration chosen on a screen goes to AudioService, which plays the remote
 * file and caches it, and plays the cached copy the next time; each new audio is reported as a
 * play event.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationOld.class)
public class AudioServiceTest {

    /**
     * The folder is the backend's data root: a file written at a relative path is served at the
     * base URL plus that path.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer backend;
    /**
     * Filled by onEvent in the order the bus delivers, only while this test is registered.
     */
    private final List<AudioEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(AudioEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() throws Exception {
        BaseLayerTestSupport.start();
        backend = BaseLayerTestSupport.backend(folder.getRoot());
        // The narration file; its eight bytes are only checked for being fetched and cached, not
        // for what they hold.
        BaseLayerTestSupport.serve(folder.getRoot(), "audio/spot7.mp3", new byte[]{1, 2, 3, 4, 5, 6, 7, 8});
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // The player is static, so it is released and set to null here so the next test does not
        // find this test's player.
        if (AudioService.mMediaPlayer != null) {
            AudioService.mMediaPlayer.release();
            AudioService.mMediaPlayer = null;
        }
        backend.close();
    }

    /**
     * getNextStartedService removes the intent it returns, so each call reads the start made by
     * this playAudio; the service is then built from it and started with flags 0 and start id 1.
     */
    private ServiceController<AudioService> play(Activity activity, ExplainAudioBean bean) {
        AudioPlayManager.playAudio(activity, bean, "play");
        Intent intent = shadowOf(BaseApplicationOld.app).getNextStartedService();
        assertEquals(AudioService.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildService(AudioService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void playsTheNarrationAndThenItsCachedCopy() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String url = backend.getBaseUrl() + "audio/spot7.mp3";
        // The fifth argument, 7, is what cur_audio.getBroadcastId() reports below; scenic id 12
        // names the cache folder read by checkScenicAudioCached and
        // getScenicAudioCacheDirAndFilename.
        ExplainAudioBean bean = new ExplainAudioBean("钟楼", "", "", url, 7, 70, 12, ExplainAudioBean.SCENIC_TYPE, 701);
        bean.setScenic_id(12);

        ServiceController<AudioService> service = play(activity, bean);
        assertEquals(url, AudioService.getmMediaPlayer().getUrl());
        assertEquals(7, AudioService.cur_audio.getBroadcastId());
        // Only the latest event must be PLAY_PLAYING; events posted before it may carry any code.
        assertEquals(AudioEvent.PLAY_PLAYING, events.get(events.size() - 1).getCode());
        // The remote file is fetched once into the scenic's audio cache.
        BaseLayerTestSupport.await(() -> FileUtil.checkScenicAudioCached(url, 12));
        // The backend's request log shows the file was fetched from the server.
        assertTrue(backend.getRequests().stream().anyMatch(r -> r.path.equals("/audio/spot7.mp3")));
        // The first service is destroyed so the second play builds a new one from its own intent.
        service.destroy();

        // Played again, the same narration comes from the cached file.
        play(activity, bean);
        String[] cache = FileUtil.getScenicAudioCacheDirAndFilename(url, 12);
        assertEquals("file://" + cache[0] + cache[1], AudioService.getmMediaPlayer().getUrl());
    }

    @Test
    public void aPlayedNarrationIsUploadedAsAPlayEvent() throws Exception {
        // The answer to /api/behavior/report is the file api/behavior/report.json under the served
        // folder.
        BaseLayerTestSupport.serve(folder.getRoot(), "api/behavior/report.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":null}");
        ErrorReporter.start();
        // Must follow ErrorReporter.start(), which the scheduler lookup relies on, and come before
        // the play so its upload is not held back.
        BaseLayerTestSupport.endReportBackoff();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ExplainAudioBean bean = new ExplainAudioBean("鼓楼", "", "", backend.getBaseUrl() + "audio/spot7.mp3", 9, 90, 12, ExplainAudioBean.SCENIC_TYPE, 901);
        bean.setScenic_id(12);
        play(activity, bean);

        // the report queue uploads on its timer; the test asks for the upload at once
        Object scheduler = ReflectionHelpers.callStaticMethod(Class.forName("com.bratetra.basecomponet.report.ReportScheduler"), "get");
        // Each poll, about every 20 ms, calls flushAsync(false) again, so an upload that ran
        // before the play event was queued is retried until a report request holding resource_id 9
        // arrives; 9 is the bean's fifth argument.
        BaseLayerTestSupport.await(() -> {
            ReflectionHelpers.callInstanceMethod(scheduler, "flushAsync", ReflectionHelpers.ClassParameter.from(boolean.class, false));
            return backend.getRequests().stream().anyMatch(r -> r.path.equals("/api/behavior/report") && r.body.contains("\"resource_id\":9"));
        });
        // The body is passed as the assertion message so a failed check shows the whole report.
        String body = backend.getRequests().stream().filter(r -> r.body.contains("\"resource_id\":9")).findFirst().get().body;
        assertTrue(body, body.contains("\"action_type\":\"play_audio\""));
        // scenic_id 12 comes from setScenic_id(12) above.
        assertTrue(body, body.contains("\"scenic_id\":12"));
        assertTrue(body, body.contains("\"trigger\":\"manual\""));
    }
}
