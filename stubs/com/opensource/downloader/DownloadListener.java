// Stand-in for the local downloader module (com.opensource.downloader): told the progress of a download.
package com.opensource.downloader;

public interface DownloadListener {
    /** downloadSize bytes of allSize are on disk (allSize is -1 when the server does not say). */
    void onDownloadSize(int downloadSize, int allSize);
}
