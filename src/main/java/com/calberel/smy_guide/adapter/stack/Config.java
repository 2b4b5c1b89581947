/*
 * Holds tunable values for a card stack layout (spacing, stack counts, alignment, parallax and
 * scale factors), with allowed ranges given by the annotations.
 */
package com.calberel.smy_guide.adapter.stack;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;

public class Config {

    @IntRange(from = 2)
    public int space = 60;
    public int maxStackCount = 3;
    public int initialStackCount = 0;
    public Align align;
    @FloatRange(from = 1.00, to = 2.00)
    public float parallex = 1;
    @FloatRange(from = 0.00, to = 1.00)
    public float secondaryScale;
    @FloatRange(from = 0.00, to = 1.00)
    public float scaleRatio;
}
