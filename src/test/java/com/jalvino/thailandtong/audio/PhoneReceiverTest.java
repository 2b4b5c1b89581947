/*
 * Plays a short generated WAV through a real ExoAudioPlayer installed as
 * AudioService.mMediaPlayer. It then drives call states through Robolectric's telephony shadow and
 * checks the player and the AudioEvent codes posted on EventBus. setUp delivers a phone-state
 * broadcast to PhoneReceiver before any test changes the call state. tearDown resets
 * AudioService's static fields and releases the player.
 */
package com.jalvino.thailandtong.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.audioPlayer.audio.ExoAudioPlayer;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * A phone call during a narration: the ringing pauses the player AudioService plays on, and hanging
 * up resumes it, but only a narration the call paused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationOld.class)
public class PhoneReceiverTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * AudioEvent codes in the order onEvent received them. The tests read the last one or expect
     * none.
     */
    private final List<Integer> codes = new ArrayList<>();
    private ShadowTelephonyManager phone;
    private ExoAudioPlayer player;

    /**
     * Registered on the default EventBus in setUp, so each AudioEvent posted during a test is
     * recorded here.
     */
    @Subscribe
    public void onEvent(AudioEvent event) {
        codes.add(event.getCode());
    }

    @Before
    public void setUp() throws Exception {
        BaseApplicationOld app = BaseLayerTestSupport.start();
        // READ_PHONE_STATE is granted before the receiver runs, because the platform requires it
        // for listening to call state.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // stopBySystem is static, so it is reset here and in tearDown to keep one test's value
        // from reaching the next.
        AudioService.stopBySystem = false;
        player = new ExoAudioPlayer(app);
        player.setUrl(Uri.fromFile(silence()).toString());
        player.prepare();
        player.start();
        // The receiver reaches the player through this static field, so the test's player is
        // placed there instead of in a running service.
        AudioService.mMediaPlayer = player;
        // The test waits until the player reports playing, so the ringing always meets a playing
        // narration.
        BaseLayerTestSupport.await(player::isPlaying);
        EventBus.getDefault().register(this);
        // The system's phone-state broadcast reaches the registered receiver, which listens to the calls.
        new PhoneReceiver().onReceive(app, new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        // setCallState on this shadow notifies the call listener that onReceive registered.
        phone = shadowOf(app.getSystemService(TelephonyManager.class));
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        AudioService.mMediaPlayer = null;
        AudioService.stopBySystem = false;
        player.release();
    }

    /** One second of 8 kHz 16-bit mono silence. */
    private File silence() throws Exception {
        // 16000 data bytes are 8000 two-byte samples, one second at 8000 Hz. The buffer adds the
        // 44-byte header in front, and allocate leaves the samples zeroed.
        int data = 16000;
        ByteBuffer b = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size counts everything after its first 8 bytes: 36 header bytes plus the data.
        // The byte rate of 16000 is 8000 samples of 2 bytes each.
        b.put("RIFF".getBytes()).putInt(36 + data).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(data);
        File file = folder.newFile("spot.wav");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(b.array());
        }
        return file;
    }

    @Test
    public void aCallPausesTheNarrationAndHangingUpResumesIt() throws Exception {
        // Ringing must pause the player and leave PLAY_PAUSE as the latest posted event.
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING, "10086");
        assertFalse(player.isPlaying());
        assertEquals(AudioEvent.PLAY_PAUSE, (int) codes.get(codes.size() - 1));

        // Back at idle, the player must be playing again and stopBySystem must be false.
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE, null);
        assertTrue(player.isPlaying());
        assertFalse(AudioService.stopBySystem);
    }

    @Test
    public void aNarrationTheUserPausedStaysPausedAfterTheCall() throws Exception {
        // Pausing before the call means the ringing finds nothing playing. No event is posted, and
        // idle does not restart the player.
        player.pause();
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING, "10086");
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE, null);
        assertFalse(player.isPlaying());
        assertTrue(codes.isEmpty());
    }
}
