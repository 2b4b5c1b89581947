// Stand-in for the local downloader module (com.opensource.downloader.Downloader), written from its
// caller: it really downloads, through the served OkHttp, the URL into the save folder (under the
// file name given, or the URL's last path segment), resuming a part already there with an HTTP range
// when asked to. download() blocks until the file is complete and throws when it fails or is stopped.
// The one caller asks for one thread; the file is fetched as one stream.
package com.opensource.downloader;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class Downloader {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final String url;
    private final File saveDir;
    private final String fileName;
    private final boolean resume;
    private volatile boolean stopped;
    private volatile Call call;

    public Downloader(Context context, String url, File saveDir, String fileName, int threadNum, boolean resume) {
        this.url = url;
        this.saveDir = saveDir;
        String last = url == null ? null : Uri.parse(url).getLastPathSegment();
        this.fileName = fileName != null ? fileName : last != null ? last : "download";
        this.resume = resume;
    }

    public void download(DownloadListener listener) throws IOException {
        if (!saveDir.isDirectory() && !saveDir.mkdirs()) throw new IOException("cannot make " + saveDir);
        File file = new File(saveDir, fileName);
        long have = resume && file.isFile() ? file.length() : 0;
        Request.Builder request = new Request.Builder().url(url);
        if (have > 0) request.header("Range", "bytes=" + have + "-");
        call = CLIENT.newCall(request.build());
        if (stopped) call.cancel();
        try (Response response = call.execute()) {
            if (response.code() == 416 && have > 0) { // the part on disk is already the whole file
                listener.onDownloadSize((int) have, (int) have);
                return;
            }
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " for " + url);
            boolean append = response.code() == 206;
            if (!append) have = 0;
            ResponseBody body = response.body();
            long total = body.contentLength() < 0 ? -1 : have + body.contentLength();
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[16 * 1024];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    if (stopped) throw new InterruptedIOException("download stopped");
                    out.write(buffer, 0, n);
                    have += n;
                    listener.onDownloadSize((int) have, (int) total);
                }
            }
        }
    }

    /** Ends a running download; download() then throws. */
    public void stop() {
        stopped = true;
        Call c = call;
        if (c != null) c.cancel();
    }
}
