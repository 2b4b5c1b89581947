// Stand-in for Android-PickerView 4.x: handed the inflated custom layout of a picker, to wire its buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
