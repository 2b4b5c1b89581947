// Stand-in for CameraX's PreviewView (androidx.camera.view; the served camera-view 1.5.x would pull
// the whole CameraX 1.5 set). The camera is the device: this is the plain view the live-guide layout
// holds, where a camera preview would show; it shows nothing of its own.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
