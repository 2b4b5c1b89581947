// Stand-in for the project's modified LargeImageView library: a picture read from a file.
package com.shizhefei.view.largeimage.factory;

import android.graphics.BitmapRegionDecoder;

import java.io.File;
import java.io.IOException;

public class FileBitmapDecoderFactory implements BitmapDecoderFactory {
    private final String path;

    public FileBitmapDecoderFactory(String path) {
        this.path = path;
    }

    public FileBitmapDecoderFactory(File file) {
        this(file == null ? null : file.getAbsolutePath());
    }

    @Override
    public BitmapRegionDecoder made() throws IOException {
        if (path == null || path.isEmpty()) throw new IOException("no image file");
        return BitmapRegionDecoder.newInstance(path, false);
    }
}
