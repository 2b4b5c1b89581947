// Stand-in for MPAndroidChart (com.github.mikephil.charting.interfaces.datasets): a line of a line chart.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public interface ILineDataSet {
    List<Entry> getEntries();
    YAxis.AxisDependency getAxisDependency();
    int getColor();
    /**
     * The library's getCircleColor takes a circle index; this one takes none.
     */
    int getCircleColor();
    boolean isDrawFilledEnabled();
    Drawable getFillDrawable();
    boolean isDrawValuesEnabled();
    LineDataSet.Mode getMode();
    int getHighLightColor();
    float getHighlightLineWidth();
    boolean isHorizontalHighlightIndicatorEnabled();
}
