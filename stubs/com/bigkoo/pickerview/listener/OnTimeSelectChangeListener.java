// Stand-in for Android-PickerView 4.x: told the date each time a time picker's wheels settle.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
