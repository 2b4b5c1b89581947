// Stand-in for AndroidAutoSize's CancelAdapt (me.jessyan.autosize, not served): marks a screen that
// keeps the system density; autoConvertDensityOfGlobal leaves it as it is.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
