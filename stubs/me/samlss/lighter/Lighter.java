// Stand-in for Lighter (me.samlss.lighter.Lighter), written from the project's caller: a guide laid
// over the activity: the screen dimmed but for a hole around the highlighted view, with a tip view
// beside it. A tap shows the next highlight, or ends the guide after the last.
package me.samlss.lighter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import me.samlss.lighter.parameter.LighterParameter;
import me.samlss.lighter.parameter.MarginOffset;

public class Lighter {
    private final Activity activity;
    private final List<LighterParameter> highlights = new ArrayList<>();
    private int backgroundColor = 0xB3000000;
    private Overlay overlay;
    private int index;

    private Lighter(Activity activity) {
        this.activity = activity;
    }

    public static Lighter with(Activity activity) {
        return new Lighter(activity);
    }

    public Lighter setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public Lighter addHighlight(LighterParameter parameter) {
        highlights.add(parameter);
        return this;
    }

    public void show() {
        if (overlay != null || highlights.isEmpty()) return;
        ViewGroup content = activity.findViewById(android.R.id.content);
        overlay = new Overlay(activity);
        overlay.setOnClickListener(v -> next());
        content.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        index = 0;
        overlay.showHighlight(highlights.get(0));
    }

    private void next() {
        if (++index < highlights.size()) {
            overlay.showHighlight(highlights.get(index));
        } else {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
            overlay = null;
        }
    }

    private class Overlay extends FrameLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path hole = new Path();
        private final RectF bounds = new RectF();
        private LighterParameter current;

        Overlay(Context context) {
            super(context);
            setWillNotDraw(false);
        }

        void showHighlight(LighterParameter p) {
            current = p;
            removeAllViews();
            if (p.tipView != null) {
                if (p.tipView.getParent() instanceof ViewGroup) ((ViewGroup) p.tipView.getParent()).removeView(p.tipView);
                addView(p.tipView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
            requestLayout();
            invalidate();
        }

        /** The highlighted view's bounds in this overlay, or an empty rect when it is not there. */
        private RectF target() {
            View v = current == null ? null : activity.findViewById(current.highlightedViewId);
            if (v == null) return new RectF();
            int[] at = new int[2], mine = new int[2];
            v.getLocationInWindow(at);
            getLocationInWindow(mine);
            return new RectF(at[0] - mine[0], at[1] - mine[1], at[0] - mine[0] + v.getWidth(), at[1] - mine[1] + v.getHeight());
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            View tip = current == null ? null : current.tipView;
            if (tip == null) return;
            RectF v = target();
            MarginOffset o = current.tipViewRelativeOffset;
            int w = tip.getMeasuredWidth(), h = tip.getMeasuredHeight();
            float x, y;
            switch (current.tipViewRelativeDirection) {
                case 0: x = v.left - w - o.rightOffset; y = v.centerY() - h / 2f + o.topOffset; break;
                case 1: x = v.centerX() - w / 2f + o.leftOffset; y = v.top - h - o.bottomOffset; break;
                case 2: x = v.right + o.leftOffset; y = v.centerY() - h / 2f + o.topOffset; break;
                default: x = v.centerX() - w / 2f + o.leftOffset; y = v.bottom + o.topOffset; break;
            }
            x = Math.max(0, Math.min(x, getWidth() - w));
            y = Math.max(0, Math.min(y, getHeight() - h));
            tip.layout((int) x, (int) y, (int) x + w, (int) y + h);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            hole.reset();
            bounds.set(target());
            if (current != null && !bounds.isEmpty()) current.lighterShape.addTo(hole, bounds);
            hole.setFillType(Path.FillType.INVERSE_WINDING);
            paint.setColor(backgroundColor);
            canvas.drawPath(hole, paint);
        }
    }
}
