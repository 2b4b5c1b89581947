// Stand-in for XRichEditorText (com.gingod.xricheditortextlib): loads an editor picture into its view.
package com.gingod.xricheditortextlib;

import android.widget.ImageView;

import com.gingod.xricheditortextlib.bean.RichEditData;

public interface IImageLoader {
    /** path: the uploaded URL when there is one, else the local file; width: the view's width in pixels. */
    void loadImage(RichEditData.Data data, String path, ImageView imageView, int width);
}
