// Stand-in for the local crop module's CropImageView (com.open.cropb), named only as a view type by
// the take-photo layout's binding: an image view; no cropping member is called.
package com.open.cropb;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
