/*
 * Base fragment that creates a ViewBinding and ViewModel and wires the common toolbar, back
 * button, immersion bar and optional EventBus in onCreateView. It runs subclass hooks in a fixed
 * order: initParam in onCreate, then initView and initData in onActivityCreated once per new
 * binding. When isLazyMode is true, initDataByLazy runs the first time the fragment is visible
 * after its activity is created. With lazy() true the binding survives view recreation, while
 * resetState in onDestroyView lets lazy loading happen again for the next view. onDestroy disposes
 * the ViewModel, drops the binding and dismisses the dialog.
 */
package com.calberel.smy_basemodule.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.gyf.barlibrary.ImmersionBar;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.uiframework.base.IBaseFragmentEx;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import io.reactivex.annotations.Nullable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragmentEx<T extends ViewBinding, M extends BaseViewModel> extends IBaseFragmentEx {
    public Context mContext;
    /**
     * Cleared rather than disposed in onDestroyView, so the same container accepts new
     * subscriptions for the next view.
     */
    protected final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    public M viewModel;
    public T binding;
    /**
     * Set true whenever a new binding is inflated and reset after initView/initData run. A reused
     * lazy() binding therefore skips those two hooks.
     */
    protected boolean isFirstInit = false;
    /**
     * Holds the last value passed to onHiddenChanged and starts as false.
     */
    protected Boolean getHidden = false;
    //以下参数用于标识Fragment是否是第一次被加载，且View已被real加载
    private boolean isFirst = true;
    private boolean isPrepared;
    //主题标题栏相关引用
    protected Toolbar mCommonToolbar;
    protected LinearLayout llyBack;
    protected TextView mToolBarTitle;
    protected TextView tvRight;
    private ProgressDialog dialog;


    /**
     * Needs both flags: isPrepared is set only in onActivityCreated, and isFirst makes
     * initDataByLazy run at most once per view.
     */
    private void lazyLoad() {
        if (isFirst && isPrepared) {
            isFirst = false;
            //调用数据加载的方法
            initDataByLazy();
        }
    }

    /**
     * 获取底部56dp的header
     */
    public View getDp56View() {
        return getLayoutInflater().inflate(R.layout.layout_header_dp56, null, false);
    }

    /**
     * 获取底部80dp的header
     */
    public View getDp80View() {
        return getLayoutInflater().inflate(R.layout.layout_header_dp80, null, false);
    }

    public void addDp110BottomFooter(SwipeRecyclerView mRecyclerView) {
        mRecyclerView.addFooterView(getLayoutInflater().inflate(R.layout.layout_header_dp56, null, false));
    }

    public void addDp80BottomFooter(SwipeRecyclerView mRecyclerView) {
        mRecyclerView.addFooterView(getLayoutInflater().inflate(R.layout.layout_header_dp80, null, false));
    }

    /**
     * Called from onDestroyView, so a recreated view waits for onActivityCreated again and then
     * lazy-loads once more.
     */
    private void resetState() {
        isFirst = true;
        isPrepared = false;
    }


    @Override
    public void onStart() {
        super.onStart();

        // If the fragment was already visible before onActivityCreated, the earlier
        // setUserVisibleHint found isPrepared false. Repeating it here, after the view is ready,
        // triggers lazyLoad.
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
    }

    /**
     * 如果是与ViewPager一起使用，调用的是setUserVisibleHint
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Becoming hidden does nothing, and lazy loading happens only when isLazyMode returns
        // true.
        if (isVisibleToUser) {
            if (isLazyMode()) {
                lazyLoad();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //参数初始化
        initParam();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ViewModel is disposed before it is dropped, so its own cleanup runs once per
        // fragment.
        if (viewModel != null) {
            viewModel.dispose();
            viewModel = null;
        }
        binding = null;
        dissDialog();

        // onCreateView registers only when isEventBusOn is true, so unregistering is limited to
        // the same case and to an actual registration.
        if (isEventBusOn() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A View can have only one parent. A cached root is therefore detached from its old parent
        // before it is returned for the new container.
        if (lazy()) {
            //懒加载的话 binding 只创建一次
            if (binding == null) {
                isFirstInit = true;
                binding = getBinding(inflater, container, savedInstanceState);
            }
            //复用缓存的View，先从原父布局移除
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.removeView(binding.getRoot());
            }
        } else {
            isFirstInit = true;
            binding = getBinding(inflater, container, savedInstanceState);
        }
        // Called on every onCreateView, even when the binding is reused.
        viewModel = getViewModel();
        mCommonToolbar = binding.getRoot().findViewById(R.id.common_toolbar);
        llyBack = binding.getRoot().findViewById(R.id.lly_back);
        tvRight = binding.getRoot().findViewById(R.id.tvRight);
        // The immersion bar, title lookup and initToolBar run only when the layout contains
        // common_toolbar and isImmersionBarEnabled returns true.
        if (mCommonToolbar != null &&
                isImmersionBarEnabled()) {
            ImmersionBar.with(this)
                    .titleBar(mCommonToolbar, false)
                    .transparentStatusBar()
                    .statusBarDarkFont(true, 1f)
                    .navigationBarColor(R.color.common_white).keyboardEnable(true).init();

            mToolBarTitle = mCommonToolbar.findViewById(R.id.tv_title);

            initToolBar();
        }
        if (llyBack != null) {
            llyBack.setOnClickListener(v -> {
                // Throws NullPointerException if the fragment is no longer attached to an activity
                // when clicked.
                Objects.requireNonNull(getLifecycleActivity()).finish();
            });
        }
        // onCreateView can run several times per instance while unregistering waits for onDestroy.
        // EventBus throws when the same subscriber registers twice, hence the check.
        if (isEventBusOn() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return binding.getRoot();
    }

    /**
     * 打开Web类视图，供公用使用
     *
     * @param url            加载的url链接
     */
    protected void openWebActivity(String url) {
        WebActivity.open(getLifecycleActivity(), "", url, 0);
    }


    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        // Marks the view as ready for lazyLoad, which onStart triggers afterward through
        // setUserVisibleHint.
        isPrepared = true;

        if (isFirstInit) {
            initView();
            initData();
            isFirstInit = false;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        getHidden = hidden;
    }

    /**
     * Subscriptions tied to the old view stop before resetState prepares the fragment for a new
     * one.
     */
    @Override
    public void onDestroyView() {
        //移除Disposable监听
        mCompositeDisposable.clear();
        //重置加载状态
        super.onDestroyView();
        resetState();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard whenever the fragment pauses.
        hideSoftInputFromWindow(getLifecycleActivity());
    }

    public void initParam() {

    }

    /**
     * 初始化Toolbar状态
     */
    protected void initToolBar() {

    }


    /**
     * The dialog is dismissed and cleared only while it is showing; a hidden dialog keeps its
     * reference.
     */
    protected void dissDialog() {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }


    /**
     * Default true; override to skip the immersion bar and initToolBar in onCreateView.
     */
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    protected void initDataByLazy() {
    }

    /**
     * 初始化布局参数
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected void initData() {
    }

    //-------------------------------------------以下为沉浸式状态栏部分，默认直接设置沉浸式状态栏----------------------------------------------------------------------

    /**
     * 使用数据绑定的 ViewModel
     */
    protected abstract M getViewModel();

    /**
     * 打开沉浸式操作
     */
    protected void openImmersionBar(View toolbar, boolean isDark) {
        if (toolbar != null) {
            ImmersionBar.with(this)
                    .titleBarMarginTop(toolbar)
                    .keyboardEnable(true)
                    .statusBarDarkFont(isDark)
                    .navigationBarColor(android.R.color.white)
                    .init();
        }
    }

    /**
     * 打开沉浸式操作
     */
    protected void openImmersionBarTitleBar(View toolbar, boolean isDark) {
        if (toolbar != null) {
            ImmersionBar.with(this)
                    .titleBar(toolbar)
                    .keyboardEnable(true)
                    .statusBarDarkFont(isDark)
                    .navigationBarColor(android.R.color.white)
                    .init();
        }
    }


    /**
     * 是否懒加载：为 true 时 binding 只创建一次，之后复用缓存的 View
     */
    protected boolean lazy() {
        // Default false: each onCreateView inflates a fresh binding.
        return false;
    }

    /**
     * 与ViewPager配合使用时，为 true 则在可见时调用 initDataByLazy
     */
    protected boolean isLazyMode() {
        // Default false: initDataByLazy is never called unless a subclass returns true.
        return false;
    }


    /**
     * 获取ViewBinding对象
     */
    protected abstract T getBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * Default false.
     */
    public boolean isBackPressed() {
        return false;
    }


    /**
     * 返回 true 时在 onCreateView 中注册 EventBus，并在 onDestroy 中注销
     */
    protected boolean isEventBusOn() {
        // Default false: the fragment never registers with EventBus unless overridden.
        return false;
    }
}
