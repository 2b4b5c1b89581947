/*
 * Each constant stores its RecyclerView orientation value, and DiscreteRecyclerView.setOrientation
 * passes it straight to its layout manager.
 */
package com.calberel.uiframework.widget.viewpage;

import androidx.recyclerview.widget.RecyclerView;

/**
 * DiscreteRecyclerView 的滚动方向
 */
public enum DSVOrientation {
    HORIZONTAL(RecyclerView.HORIZONTAL),
    VERTICAL(RecyclerView.VERTICAL);

    final int recyclerOrientation;

    DSVOrientation(int recyclerOrientation) {
        this.recyclerOrientation = recyclerOrientation;
    }
}
