/*
 * Holds the shared RecordManager together with a per-room folder for recording files under the
 * app's external "record" files directory. It also keeps a start flag that callers set.
 */
package com.calberel.smy_basemodule.widght.sound;

import android.content.Context;

import com.zlw.main.recorderlib.RecordManager;

import java.io.File;

/**
 * 讲解员带团的本地录音：录音器 RecordManager，本场（按房间号）录音文件的目录，以及是否正在讲解
 */
public class RecordControlManager {

    private final RecordManager recordManager = RecordManager.getInstance();
    private final String recordDir;
    private boolean start;

    public RecordControlManager(Context context, int roomId) {
        // For example, room 42 gives a folder named 42 inside the record directory; mkdirs creates
        // any missing parents and leaves an existing folder as it is.
        File dir = new File(context.getExternalFilesDir("record"), String.valueOf(roomId));
        dir.mkdirs();
        // The trailing slash lets callers append a file name directly.
        recordDir = dir.getAbsolutePath() + "/";
    }

    public RecordManager getRecordManager() {
        return recordManager;
    }

    /** 本场录音的目录，以 / 结尾 */
    public String getRecordDir() {
        return recordDir;
    }

    public void setStart(boolean start) {
        this.start = start;
    }
}
