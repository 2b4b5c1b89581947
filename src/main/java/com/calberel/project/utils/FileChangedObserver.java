/*
 * Wraps FileObserver to watch one directory for the events in mask. Each event's file name is
 * resolved against that directory and handed to the listener as a file Uri.
 */
package com.calberel.project.utils;

import android.net.Uri;
import android.os.FileObserver;

import java.io.File;

/**
 * 监听一个目录，目录里的文件有 mask 里的事件时回调该文件的 Uri
 */
public class FileChangedObserver extends FileObserver {
    /**
     * Kept because onEvent receives names relative to the watched path, not full paths.
     */
    private final String path;
    private IOnFileChangedListener listener;

    public FileChangedObserver(String path, int mask) {
        super(path, mask);
        this.path = path;
    }

    public void setFileChangedListener(IOnFileChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onEvent(int event, String file) {
        // Events without a file name are dropped, and so are events that arrive before a listener
        // is set.
        if (file == null || listener == null) return;
        listener.onFileChanged(Uri.fromFile(new File(path, file)));
    }

    public interface IOnFileChangedListener {
        void onFileChanged(Uri uri);
    }
}
