/*
 * Converts each AppBarLayout offset into a collapse fraction, passed to onOffsetChanged(float) on
 * every call. It also converts the offset into one of three states, reported through
 * onStateChanged only when the state differs from the last one.
 */
package com.bratetra.basecomponet.common.view.widget.xrecyclerview;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout 展开、折叠、中间三种状态的变化（只在状态改变时回调）
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED, COLLAPSED, IDLE
    }

    /**
     * Starting at IDLE means a first offset of 0 or of the full range is reported, while a first
     * in-between offset is not.
     */
    private State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        // A range of 300 with an offset of −150 gives 0.5. A range of 0 gives 0 instead of
        // dividing by zero.
        onOffsetChanged(range == 0 ? 0f : Math.abs(verticalOffset) / (float) range);
        // A range of 0 with an offset of 0 counts as EXPANDED, because the zero test comes first.
        State state = verticalOffset == 0 ? State.EXPANDED
                : Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange() ? State.COLLAPSED : State.IDLE;
        if (state != currentState) {
            currentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    /** 折叠进度：0 展开，1 折叠 */
    public void onOffsetChanged(float range) {
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
