// Stand-in for MPAndroidChart (com.github.mikephil.charting.components): a chart's description; the
// project only switches it off, and it has no text of its own to draw.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
