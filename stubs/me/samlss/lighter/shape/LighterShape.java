// Stand-in for Lighter (me.samlss.lighter.shape): the outline of the hole a guide overlay leaves
// around the highlighted view.
package me.samlss.lighter.shape;

import android.graphics.Path;
import android.graphics.RectF;

public interface LighterShape {
    /** Adds the outline around the view's bounds to the path. */
    void addTo(Path path, RectF viewBounds);
}
