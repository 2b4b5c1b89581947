// Stand-in for MPAndroidChart (com.github.mikephil.charting.data): a line's points and how it is drawn.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    public enum Mode { LINEAR, HORIZONTAL_BEZIER }

    private final List<Entry> entries;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private int color = 0xFF8CEAFF;
    private int circleColor = 0xFF8CEAFF;
    private boolean drawFilled;
    private Drawable fillDrawable;
    private boolean drawValues = true;
    private Mode mode = Mode.LINEAR;
    private int highLightColor = 0xFFBB7350;
    private float highlightLineWidth = 0.5f;
    private boolean drawHorizontalHighlight = true;

    /** label: the line's name in a legend (the project's charts switch their legend off). */
    public LineDataSet(List<Entry> entries, String label) {
        // The label is dropped in this stub, while MPAndroidChart stores it and returns it from
        // getLabel.
        this.entries = entries == null ? new ArrayList<>() : entries;
    }

    @Override public List<Entry> getEntries() { return entries; }
    @Override public YAxis.AxisDependency getAxisDependency() { return axisDependency; }
    public void setAxisDependency(YAxis.AxisDependency dependency) { axisDependency = dependency; }
    @Override public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    @Override public int getCircleColor() { return circleColor; }
    public void setCircleColor(int color) { circleColor = color; }
    @Override public boolean isDrawFilledEnabled() { return drawFilled; }
    public void setDrawFilled(boolean filled) { drawFilled = filled; }
    @Override public Drawable getFillDrawable() { return fillDrawable; }
    public void setFillDrawable(Drawable drawable) { fillDrawable = drawable; }
    @Override public boolean isDrawValuesEnabled() { return drawValues; }
    public void setDrawValues(boolean enabled) { drawValues = enabled; }
    @Override public Mode getMode() { return mode; }
    public void setMode(Mode mode) { this.mode = mode; }
    @Override public int getHighLightColor() { return highLightColor; }
    public void setHighLightColor(int color) { highLightColor = color; }
    @Override public float getHighlightLineWidth() { return highlightLineWidth; }
    /** In dp. */
    public void setHighlightLineWidth(float width) { highlightLineWidth = width; }
    @Override public boolean isHorizontalHighlightIndicatorEnabled() { return drawHorizontalHighlight; }
    public void setDrawHorizontalHighlightIndicator(boolean enabled) { drawHorizontalHighlight = enabled; }
}
