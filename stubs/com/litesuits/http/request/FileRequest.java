// Stand-in for lite-http's FileRequest (com.litesuits.http, not served): downloads the body to a
// file, telling the listener how far it is when the listener asks for it.
package com.litesuits.http.request;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.exception.ClientException;
import com.litesuits.http.exception.HttpClientException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileRequest extends AbstractRequest<File> {
    private final File saveTo;

    public FileRequest(String url, String savePath) {
        super(url);
        this.saveTo = new File(savePath);
    }

    @Override
    public File readBody(InputStream in, long contentLength, Response<File> response) throws IOException, HttpClientException {
        File dir = saveTo.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new HttpClientException(ClientException.SomeOtherException, new IOException("can't make " + dir));
        }
        final HttpListener<File> listener = getHttpListener();
        boolean notify = listener != null && listener.isReadingNotify();
        long len = 0;
        try (OutputStream out = new FileOutputStream(saveTo)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
                len += n;
                if (notify) {
                    final long read = len;
                    LiteHttp.deliver(listener, () -> listener.onLoading(this, contentLength, read));
                }
            }
        }
        return saveTo;
    }
}
