/*
 * Checks that FileUtil's download helpers and its offline checks agree on paths: a file downloaded
 * into getAudioFolder is what checkAudio and getAudioPath find, and a scenic JSON written under
 * the external "scenics" files directory makes checkFile true. Downloads come from a BackendServer
 * over the temporary folder, started on port 0 and closed by try-with-resources.
 */
package com.bratetra.basecomponet.common.utils.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bratetra.basecomponet.BaseComponetContext;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import server.BackendServer;

/** Offline files: downloads land where the offline checks look for them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileUtilTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void downloadedAudioIsFoundOffline() throws Exception {
        // Each test sets the base component's application before its first FileUtil call.
        BaseComponetContext.setApplication(RuntimeEnvironment.getApplication());
        // The backend serves the folder root, so this file is reachable at the base URL plus
        // fm/7.mp3.
        File audio = new File(folder.newFolder("fm"), "7.mp3");
        Files.write(audio.toPath(), "ID3-audio".getBytes(StandardCharsets.UTF_8));
        try (BackendServer backend = BackendServer.start(folder.getRoot(), 0)) {
            String url = backend.getBaseUrl() + "fm/7.mp3";
            // Album 3, audio 7 is not offline before the download.
            assertFalse(FileUtil.checkAudio(3, 7, url));

            assertTrue(FileUtil.download(url, FileUtil.getAudioFolder(3, 7), "7.mp3"));
            assertTrue(FileUtil.checkAudio(3, 7, url));
            // getAudioPath for album 3, audio 7 points at the downloaded file, and its content is
            // the served bytes unchanged.
            assertEquals("ID3-audio", FileUtil.readString(new File(FileUtil.getAudioPath(3, 7, url))));

            // A missing file on the server leaves nothing behind.
            String missing = backend.getBaseUrl() + "fm/8.mp3";
            assertFalse(FileUtil.download(missing, FileUtil.getAudioFolder(3, 8), "8.mp3"));
            assertFalse(FileUtil.checkAudio(3, 8, missing));
            // list() is non-null, so the folder for album 3, audio 8 exists, but the failed
            // download left no file in it.
            assertEquals(0, new File(FileUtil.getAudioFolder(3, 8)).list().length);
        }
        FileUtil.delete(new File(FileUtil.getAlbumPath(3)));
        assertFalse(new File(FileUtil.getAlbumPath(3)).exists());
    }

    @Test
    public void scenicPackageIsOfflineOnceItsJsonIsUnpacked() {
        BaseComponetContext.setApplication(RuntimeEnvironment.getApplication());
        assertFalse(FileUtil.checkFile(12));
        // The path is built by hand as the external files directory "scenics" plus /scenic/12, and
        // the file is named after the id, 12.json.
        String dir = RuntimeEnvironment.getApplication().getExternalFilesDir("scenics") + "/scenic/12";
        FileUtil.writeFile(dir, "12.json", "{\"id\":12}");
        assertTrue(FileUtil.checkFile(12));
    }
}
