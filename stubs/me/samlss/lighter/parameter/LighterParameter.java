// Stand-in for Lighter (me.samlss.lighter.parameter): one highlight of a guide overlay: the view it
// lights up, the hole's shape, and the tip shown beside it (direction 0 left, 1 above, 2 right, 3 below).
package me.samlss.lighter.parameter;

import android.view.View;

import me.samlss.lighter.shape.CircleShape;
import me.samlss.lighter.shape.LighterShape;

public class LighterParameter {
    public int highlightedViewId;
    public View tipView;
    public LighterShape lighterShape = new CircleShape();
    public int tipViewRelativeDirection = 3;
    public MarginOffset tipViewRelativeOffset = new MarginOffset(0, 0, 0, 0);

    public static class Builder {
        private final LighterParameter p = new LighterParameter();

        public Builder setHighlightedViewId(int id) { p.highlightedViewId = id; return this; }
        public Builder setTipView(View view) { p.tipView = view; return this; }
        public Builder setLighterShape(LighterShape shape) { p.lighterShape = shape; return this; }
        public Builder setTipViewRelativeDirection(int direction) { p.tipViewRelativeDirection = direction; return this; }
        public Builder setTipViewRelativeOffset(MarginOffset offset) { p.tipViewRelativeOffset = offset; return this; }
        public LighterParameter build() { return p; }
    }
}
