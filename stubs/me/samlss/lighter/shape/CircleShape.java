// Stand-in for Lighter (me.samlss.lighter.shape): a round hole that takes in the whole view.
package me.samlss.lighter.shape;

import android.graphics.Path;
import android.graphics.RectF;

public class CircleShape implements LighterShape {
    @Override
    public void addTo(Path path, RectF b) {
        float radius = (float) Math.hypot(b.width(), b.height()) / 2;
        path.addCircle(b.centerX(), b.centerY(), radius, Path.Direction.CW);
    }
}
