/*
 * Wraps every observer in a check on one shared pending flag. setValue raises the flag before
 * dispatch, the first wrapped observer to clear it receives the value, and every other observer
 * skips it.
 */
package com.calberel.smy_basemodule.entity

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 每个值只分发一次的 LiveData：页面重建后重新 observe 不会再收到旧结果
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        // Raised before super.setValue, so the flag is already set when dispatch reaches the
        // wrappers.
        pending.set(true)
        super.setValue(value)
    }
}
