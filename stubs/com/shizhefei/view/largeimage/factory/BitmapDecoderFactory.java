// Stand-in for the project's modified LargeImageView library (com.shizhefei.view.largeimage):
// where a large image view reads its picture from, a region at a time.
package com.shizhefei.view.largeimage.factory;

import android.graphics.BitmapRegionDecoder;

import java.io.IOException;

public interface BitmapDecoderFactory {
    BitmapRegionDecoder made() throws IOException;
}
