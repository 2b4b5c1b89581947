/*
 * Streams a file into an OkHttp request in 8 KB reads and reports bytes written after each read.
 * onFinish fires once the file has been fully copied. The listener is optional.
 */
package com.calberel.smy_basemodule.utils;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * 上传文件的请求体，写出过程中回报已写字节数
 */
public class JFileProgressRequestBody extends RequestBody {

    /**
     * Upper limit on one read; the last read is usually shorter.
     */
    private static final int SEGMENT_SIZE = 8 * 1024;

    private final File file;
    private final String contentType;
    private final ProgressListener listener;

    public interface ProgressListener {
        /**
         * offset 为本文件已写出的字节数，total 为文件大小
         */
        void progress(Long offset, Long total);

        void onFinish();
    }

    public JFileProgressRequestBody(File file, String contentType, ProgressListener listener) {
        this.file = file;
        this.contentType = contentType;
        this.listener = listener;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(contentType);
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The total is read once from the file length, at the start of writing.
        long total = contentLength();
        long written = 0;
        try (Source source = Okio.source(file)) {
            long read;
            // Each read goes into the sink's buffer and is flushed before progress is reported. A
            // 20 KB file reports 8192, 16384 and then 20480.
            while ((read = source.read(sink.getBuffer(), SEGMENT_SIZE)) != -1) {
                written += read;
                sink.flush();
                if (listener != null) {
                    listener.progress(written, total);
                }
            }
        }
        // Not reached if reading or writing throws.
        if (listener != null) {
            listener.onFinish();
        }
    }
}
