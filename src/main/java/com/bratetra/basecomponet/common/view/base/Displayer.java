/*
 * Rounded-corner displayer for Universal Image Loader that passes the pixel radius straight to
 * RoundedBitmapDisplayer.
 */
package com.bratetra.basecomponet.common.view.base;

import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

/**
 * 圆角显示（半径像素，0 为直角）
 */
public class Displayer extends RoundedBitmapDisplayer {

    public Displayer(int cornerRadiusPixels) {
        super(cornerRadiusPixels);
    }
}
