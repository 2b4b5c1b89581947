/*
 * Callback receiving a view and its position when an item change is reported.
 */
package com.calberel.smy_guide.adapter.stack;

import android.view.View;

public interface ItemChangeListener {
    void onItemChange(View view, int position);
}
