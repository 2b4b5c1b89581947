/*
 * Drives ScreenShotMonitor through a fake media-store provider. Each added() call sets the path
 * the provider returns, fires a change notification on the external images URI, and drains the
 * main looper so the monitor handles it before the next step. The test expects the repeated
 * Screenshot_1 report and the camera picture to be dropped, and nothing sent after stop() to reach
 * the listener.
 */
package com.calberel.project.utils;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.calberel.project.AppShellTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The screenshot watch MyApplication starts: a new screenshot in the media store is reported to
 * its listener (the share popup) once, however many sources report it; other new pictures are not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ScreenShotMonitorTest {

    /** The media store: its newest picture. */
    public static class Media extends ContentProvider {
        /**
         * Path put in the single row of every query; it is static so added() can set it without a
         * provider instance.
         */
        static String newest;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The row is filled by position: the first requested column gets the path and the
            // second the current time, so a projection of another width makes addRow throw.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Dividing by 1000 turns milliseconds into whole seconds; for example, 5999 ms becomes
            // 5.
            cursor.addRow(new Object[]{newest, System.currentTimeMillis() / 1000});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private void added(String path) {
        Media.newest = path;
        BaseApplicationOld.app.getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        // Draining the main looper runs whatever the notification posted there before the next
        // call overwrites newest.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aNewScreenshotIsReportedOnce() {
        AppShellTestSupport.start();
        // Registers the fake under the media-store authority so the monitor's queries are answered
        // by Media.query.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        List<String> shots = new ArrayList<>();
        ScreenShotMonitor monitor = new ScreenShotMonitor(BaseApplicationOld.app);
        monitor.setOnResultListener(shots::add);
        monitor.start();

        added("/sdcard/DCIM/Screenshots/Screenshot_1.png");
        // The same path a second time is expected only once in shots.
        added("/sdcard/DCIM/Screenshots/Screenshot_1.png");
        // A camera picture outside any Screenshots folder is expected to be left out.
        added("/sdcard/DCIM/Camera/IMG_2.jpg");
        added("/sdcard/Pictures/Screenshots/Screenshot_3.png");
        monitor.stop();
        // Sent after stop(), so it is expected to be absent from shots.
        added("/sdcard/DCIM/Screenshots/Screenshot_4.png");

        assertEquals(List.of("/sdcard/DCIM/Screenshots/Screenshot_1.png", "/sdcard/Pictures/Screenshots/Screenshot_3.png"), shots);
    }
}
