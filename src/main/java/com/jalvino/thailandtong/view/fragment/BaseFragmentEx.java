/*
 * Gives subclasses a fixed startup order. onCreateView inflates the layout id from initContentView
 * into a data-binding object, onViewCreated calls initView, and initData runs one main-looper
 * message later. Subclasses supply only the three hooks. binding and mActivity are the shared
 * state they read.
 */
package com.jalvino.thailandtong.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calberel.uiframework.base.IBaseFragmentEx;

/**
 * 数据绑定的 Fragment 基类：按 initContentView() 的布局建 binding，视图建好后调用 initView()，随后（其中添加的子
 * Fragment 建好之后）调用 initData()。
 * binding 在 onDestroy 之后仍保留，子类在 onDestroy 里还会用到它。
 */
public abstract class BaseFragmentEx<T extends ViewDataBinding> extends IBaseFragmentEx {

    protected T binding;
    /**
     * Captured in onAttach, so it is set before any hook runs.
     */
    protected Activity mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is not attached to container here. The fragment framework adds the returned
        // view itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(), container, false, DataBindingUtil.getDefaultComponent());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // 放到下一轮消息里：initView 里提交的子 Fragment 先建好视图，initData（可能立即回放缓存）再交给它们
        new Handler(Looper.getMainLooper()).post(() -> {
            // The posted task can run after the fragment has been removed. This check skips
            // initData in that case.
            if (binding != null && isAdded()) {
                initData();
            }
        });
    }

    /**
     * 布局 id
     */
    public abstract int initContentView();

    /**
     * 初始化视图
     */
    protected abstract void initView();

    /**
     * 加载数据
     */
    protected abstract void initData();
}
