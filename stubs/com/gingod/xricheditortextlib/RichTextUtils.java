// Stand-in for XRichEditorText (com.gingod.xricheditortextlib): holds the app's image loader for the editors.
package com.gingod.xricheditortextlib;

public class RichTextUtils {
    private static final RichTextUtils INSTANCE = new RichTextUtils();
    private IImageLoader imageLoader;

    public static RichTextUtils getInstance() {
        return INSTANCE;
    }

    public void setImageLoader(IImageLoader loader) {
        imageLoader = loader;
    }

    IImageLoader getImageLoader() {
        return imageLoader;
    }
}
