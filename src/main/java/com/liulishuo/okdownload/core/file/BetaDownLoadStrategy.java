/*
 * Overrides how many blocks a download is split into: the count can be forced to one, or left to
 * the default strategy.
 */
package com.liulishuo.okdownload.core.file;

import androidx.annotation.NonNull;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.download.DownloadStrategy;

public class BetaDownLoadStrategy extends DownloadStrategy {
    private int from = -1;

    /**
     * Only the value 0 changes behavior. Any other value, including the initial -1, keeps the
     * parent's block count.
     */
    public void setFrom(int from) {
        this.from = from;
    }

    @Override
    public int determineBlockCount(@NonNull DownloadTask task, long totalLength) {
        // A count of 1 means the whole totalLength is fetched as a single block.
        if (from == 0){
            return 1;
        }
        return super.determineBlockCount(task, totalLength);
    }
}
