/*
 * Passes the given list straight to TagAdapter; the class stays abstract, so each use subclasses
 * it.
 */
package com.calberel.smy_basemodule.widght;

import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * MyTagFlowLayout 的适配器：直接持有调用方的列表，列表改动后调 notifyDataChanged
 */
public abstract class MyTagAdapter<T> extends TagAdapter<T> {

    public MyTagAdapter(List<T> datas) {
        super(datas);
    }
}
