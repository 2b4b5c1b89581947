// Stand-in for lite-http's HttpListener (com.litesuits.http, not served): hears how a request
// goes. By default its calls come on the main thread.
package com.litesuits.http.listener;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;

public abstract class HttpListener<T> {
    private final boolean runOnUiThread;
    private final boolean readingNotify;
    /** Kept as given: no caller listens to upload progress, so none is sent. */
    private final boolean uploadingNotify;

    public HttpListener() {
        this(true, false, false);
    }

    /**
     * @param runOnUiThread calls come on the main thread
     * @param readingNotify onLoading is called while the body is read
     */
    public HttpListener(boolean runOnUiThread, boolean readingNotify, boolean uploadingNotify) {
        this.runOnUiThread = runOnUiThread;
        this.readingNotify = readingNotify;
        this.uploadingNotify = uploadingNotify;
    }

    public boolean isRunOnUiThread() {
        return runOnUiThread;
    }

    public boolean isReadingNotify() {
        return readingNotify;
    }

    public void onStart(AbstractRequest<T> request) {
    }

    public void onSuccess(T data, Response<T> response) {
    }

    public void onFailure(HttpException e, Response<T> response) {
    }

    public void onCancel(T data, Response<T> response) {
    }

    /** @param total the body's length, or -1 when the server gave none; len what is read so far */
    public void onLoading(AbstractRequest<T> request, long total, long len) {
    }

    public void onEnd(Response<T> response) {
    }
}
