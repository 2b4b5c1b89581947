/*
 * Extension functions on MultiStateContainer that switch the container to one state page, chosen
 * by widget type. The variants taking a lambda pass the shown state object to it so callers can
 * adjust it; the lambda defaults to doing nothing. Only the parameterless showError picks its page
 * at runtime, from NetworkUtils.isConnected().
 */
package com.calberel.smy_basemodule.ext

import com.blankj.utilcode.util.NetworkUtils
import com.calberel.smy_basemodule.widght.state.DownloadEmptyStateWidget
import com.calberel.smy_basemodule.widght.state.EmptyStateWidget
import com.calberel.smy_basemodule.widght.state.ErrorStateWidget
import com.calberel.smy_basemodule.widght.state.HomeNetworkErrorStateWidget
import com.calberel.smy_basemodule.widght.state.ListenEmptyStateWidget
import com.calberel.smy_basemodule.widght.state.NetworkErrorStateWidget
import com.calberel.smy_basemodule.widght.state.SearchEmptyStateWidget
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.state.SuccessState

// 成功页
fun MultiStateContainer.showSuccess(callBack: (SuccessState) -> Unit = {}) {
    this.show<SuccessState> {
        callBack(it)
    }
}

// 失败页
fun MultiStateContainer.showError() {
    // Without a connection the network error page is shown; otherwise the generic error page is
    // shown.
    if (!NetworkUtils.isConnected()){
        this.show<NetworkErrorStateWidget>()
    }
    else{
        this.show<ErrorStateWidget>()
    }
}
// 失败页
fun MultiStateContainer.showError(callBack: (ErrorStateWidget) -> Unit = {}) {
    // A bare showError() call resolves to the overload above, since Kotlin prefers the function
    // that needs no default arguments; only a call passing a lambda reaches here, and it skips the
    // connectivity check.
    this.show<ErrorStateWidget> {
        callBack(it)
    }
}

// 无数据
fun MultiStateContainer.showEmpty(callBack: (EmptyStateWidget) -> Unit = {}) {
    this.show<EmptyStateWidget> {
        callBack(it)
    }
}

// 无网络
fun MultiStateContainer.showErrorByNetwork(callBack: (NetworkErrorStateWidget) -> Unit = {}) {
    this.show<NetworkErrorStateWidget> {
        callBack(it)
    }
}

// 首页无网络
fun MultiStateContainer.showHomeErrorByNetwork(callBack: (HomeNetworkErrorStateWidget) -> Unit = {}) {
    this.show<HomeNetworkErrorStateWidget> {
        callBack(it)
    }
}

// 无搜索结果页
fun MultiStateContainer.showEmptyBySearch(callBack: (SearchEmptyStateWidget) -> Unit = {}) {
    this.show<SearchEmptyStateWidget> {
        callBack(it)
    }
}
// 无下载内容页
fun MultiStateContainer.showEmptyByDownload(callBack: (DownloadEmptyStateWidget) -> Unit = {}) {
    this.show<DownloadEmptyStateWidget> {
        callBack(it)
    }
}
// 我的收听界面
fun MultiStateContainer.showEmptyByListen(callBack: (ListenEmptyStateWidget) -> Unit = {}) {
    this.show<ListenEmptyStateWidget> {
        callBack(it)
    }
}
