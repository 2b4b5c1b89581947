// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting.charts), written from the
// project's caller: draws its lines (straight or smoothed, filled below with the set's drawable,
// with a dot at each point) against a left (or right) axis with labels and grid lines, and the x
// axis with the formatter's labels. The y range is the axis's fixed minimum and maximum where set,
// else the data's. A touch highlights the nearest point with the set's highlight lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private LineData data;
    private boolean autoScaleMinMax;
    private float highlightX = Float.NaN;
    private float left, top, right, bottom, xMin, xMax;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(dp(10));
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public LineData getData() { return data; }

    public void setData(LineData data) {
        this.data = data;
        highlightX = Float.NaN;
        invalidate();
    }

    /** Whether the y range follows the data shown (the axes' fixed bounds still win). */
    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        autoScaleMinMax = enabled;
        invalidate();
    }

    /** The axis's range: its fixed bounds, else the data's (padded, from 0 when all data is positive unless auto-scaling). */
    private float[] range(YAxis axis, YAxis.AxisDependency side) {
        float lo = Float.MAX_VALUE, hi = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets())
            if (set.getAxisDependency() == side)
                for (Entry e : set.getEntries()) { lo = Math.min(lo, e.getY()); hi = Math.max(hi, e.getY()); }
        if (lo > hi) { lo = 0; hi = 1; }
        if (!autoScaleMinMax && lo > 0) lo = 0;
        if (hi == lo) hi = lo + 1;
        float min = Float.isNaN(axis.getAxisMinimum()) ? lo : axis.getAxisMinimum();
        float max = Float.isNaN(axis.getAxisMaximum()) ? hi + (hi - lo) * 0.1f : axis.getAxisMaximum();
        return new float[]{min, max <= min ? min + 1 : max};
    }

    private float toX(float x) {
        return xMax == xMin ? (left + right) / 2 : left + (x - xMin) / (xMax - xMin) * (right - left);
    }

    private static float toY(float y, float[] r, float top, float bottom) {
        return bottom - (y - r[0]) / (r[1] - r[0]) * (bottom - top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) return;
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets())
            for (Entry e : set.getEntries()) { xMin = Math.min(xMin, e.getX()); xMax = Math.max(xMax, e.getX()); }
        if (xMin > xMax) return;
        // Unlike MPAndroidChart, which pads the data's range by 10% at both ends and does not
        // force zero, this stub pads only the top and starts from zero when every value is
        // positive.
        float[] leftRange = range(axisLeft, YAxis.AxisDependency.LEFT), rightRange = range(axisRight, YAxis.AxisDependency.RIGHT);
        float text = paint.getTextSize();
        left = getPaddingLeft() + (axisLeft.isEnabled() && axisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART
                ? paint.measureText(axisLeft.label(leftRange[1])) + dp(8) : dp(4));
        right = getWidth() - getPaddingRight() - (axisRight.isEnabled() ? paint.measureText(axisRight.label(rightRange[1])) + dp(8) : dp(4));
        top = getPaddingTop() + text;
        bottom = getHeight() - getPaddingBottom() - (xAxis.isEnabled() ? text + dp(8) : dp(4));
        if (right <= left || bottom <= top) return;
        drawYAxis(canvas, axisLeft, leftRange, true);
        drawYAxis(canvas, axisRight, rightRange, false);
        // The description and legend are never drawn in this stub, while MPAndroidChart draws both
        // by default, including a placeholder description text.
        drawXAxis(canvas);
        for (ILineDataSet set : data.getDataSets())
            drawSet(canvas, set, set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? rightRange : leftRange);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] r, boolean onLeft) {
        if (!axis.isEnabled()) return;
        int n = axis.getLabelCount();
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < n; i++) {
            // Labels here fall at even fractions of the range, while MPAndroidChart rounds its
            // label step to a tidy interval.
            float v = r[0] + (r[1] - r[0]) * i / (n - 1), y = toY(v, r, top, bottom);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(axis.getGridColor());
                canvas.drawLine(left, y, right, y, paint);
            }
            paint.setColor(axis.getTextColor());
            String label = axis.label(v);
            boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
            float x = onLeft == outside ? (onLeft ? left : right) - paint.measureText(label) - dp(4) : (onLeft ? left : right) + dp(4);
            canvas.drawText(label, x, y + paint.getTextSize() / 3, paint);
        }
        paint.setColor(axis.getAxisLineColor());
        canvas.drawLine(onLeft ? left : right, top, onLeft ? left : right, bottom, paint);
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) return;
        float y = xAxis.getPosition() == XAxis.XAxisPosition.TOP ? top : bottom;
        paint.setColor(xAxis.getAxisLineColor());
        canvas.drawLine(left, y, right, y, paint);
        float step = Math.max(xAxis.getGranularity(), (xMax - xMin) / Math.max(1, xAxis.getLabelCount() - 1));
        if (step <= 0) step = 1;
        for (float v = xMin; v <= xMax + step / 1000; v += step) {
            float x = toX(v);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(xAxis.getGridColor());
                canvas.drawLine(x, top, x, bottom, paint);
            }
            String label = xAxis.label(v);
            paint.setColor(xAxis.getTextColor());
            float w = paint.measureText(label);
            float lx = Math.max(0, Math.min(getWidth() - w, x - w / 2));
            canvas.drawText(label, lx, xAxis.getPosition() == XAxis.XAxisPosition.TOP ? top - dp(4) : bottom + paint.getTextSize() + dp(4), paint);
        }
    }

    private void drawSet(Canvas canvas, ILineDataSet set, float[] r) {
        List<Entry> points = set.getEntries();
        if (points.isEmpty()) return;
        path.reset();
        for (int i = 0; i < points.size(); i++) {
            float x = toX(points.get(i).getX()), y = toY(points.get(i).getY(), r, top, bottom);
            if (i == 0) path.moveTo(x, y);
            else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float px = toX(points.get(i - 1).getX()), py = toY(points.get(i - 1).getY(), r, top, bottom), mid = (px + x) / 2;
                path.cubicTo(mid, py, mid, y, x, y);
            } else path.lineTo(x, y);
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(toX(points.get(points.size() - 1).getX()), bottom);
            fill.lineTo(toX(points.get(0).getX()), bottom);
            fill.close();
            Drawable d = set.getFillDrawable();
            canvas.save();
            canvas.clipPath(fill);
            if (d != null) {
                d.setBounds((int) left, (int) top, (int) right, (int) bottom);
                d.draw(canvas);
            } else {
                paint.setStyle(Paint.Style.FILL);
                // Without a drawable, this stub tints the fill with the line's colour, whereas
                // MPAndroidChart uses the set's separate fill colour, which keeps its default
                // light blue unless it is set.
                paint.setColor(set.getColor() & 0x00FFFFFF | 0x55000000);
                canvas.drawRect(left, top, right, bottom, paint);
            }
            canvas.restore();
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1.5f));
        paint.setColor(set.getColor());
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);
        for (Entry e : points) {
            float x = toX(e.getX()), y = toY(e.getY(), r, top, bottom);
            paint.setColor(set.getCircleColor());
            canvas.drawCircle(x, y, dp(3), paint);
            if (set.isDrawValuesEnabled()) {
                paint.setColor(set.getColor());
                // Point values here use the left axis's formatter and the line's colour, while
                // MPAndroidChart formats them with the set's own value formatter and draws them in
                // black by default.
                String v = axisLeft.label(e.getY());
                canvas.drawText(v, x - paint.measureText(v) / 2, y - dp(5), paint);
            }
            if (e.getX() == highlightX) {
                paint.setColor(set.getHighLightColor());
                paint.setStrokeWidth(dp(set.getHighlightLineWidth()));
                canvas.drawLine(x, top, x, bottom, paint);
                if (set.isHorizontalHighlightIndicatorEnabled()) canvas.drawLine(left, y, right, y, paint);
                paint.setStrokeWidth(0);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || right <= left) return super.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            float best = Float.NaN, distance = Float.MAX_VALUE;
            for (ILineDataSet set : data.getDataSets())
                for (Entry e : set.getEntries()) {
                    float d = Math.abs(toX(e.getX()) - event.getX());
                    if (d < distance) { distance = d; best = e.getX(); }
                }
            highlightX = best;
            getParent().requestDisallowInterceptTouchEvent(true);
            invalidate();
        }
        return true;
    }
}
