// Stand-in for MPAndroidChart (com.github.mikephil.charting.components): a chart's legend; the
// project only switches it off.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
