// Stand-in for MultiStatePage's MultiStateContainer and View.bindMultiState (com.zy.multistatepage,
// not served): bindMultiState puts a container in the view's place with the view inside; show<T>()
// then shows state T's view (made once per state class) in place of the others, SuccessState
// showing the view itself. A tap on another state's view calls the retry listener.
package com.zy.multistatepage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zy.multistatepage.state.SuccessState

class MultiStateContainer(
    val originTargetView: View,
    private var onRetryEventListener: (MultiStateContainer) -> Unit = {}
) : FrameLayout(originTargetView.context) {

    private val states = HashMap<Class<out MultiState>, Pair<MultiState, View>>()

    inline fun <reified T : MultiState> show(noinline notify: (T) -> Unit = {}) {
        show(T::class.java, notify)
    }

    fun <T : MultiState> show(clazz: Class<T>, notify: (T) -> Unit = {}) {
        val (state, view) = states.getOrPut(clazz) {
            val state = clazz.getDeclaredConstructor().newInstance()
            val view = state.onCreateMultiStateView(context, LayoutInflater.from(context), this)
            state.onMultiStateViewCreate(view)
            if (state !is SuccessState) {
                view.setOnClickListener { onRetryEventListener(this) }
            }
            state to view
        }
        if (view.parent !== this) {
            (view.parent as? ViewGroup)?.removeView(view)
            addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = if (child === view) View.VISIBLE else View.GONE
        }
        @Suppress("UNCHECKED_CAST")
        notify(state as T)
    }

    fun setOnRetryEventListener(listener: (MultiStateContainer) -> Unit) {
        onRetryEventListener = listener
    }
}

/** Puts a MultiStateContainer in this view's place, holding this view, and shows it. */
fun View.bindMultiState(onRetryEventListener: (MultiStateContainer) -> Unit = {}): MultiStateContainer {
    val parent = parent as? ViewGroup
    val params = layoutParams
    val index = parent?.indexOfChild(this) ?: -1
    parent?.removeView(this)
    val container = MultiStateContainer(this, onRetryEventListener)
    if (parent != null) {
        if (params != null) parent.addView(container, index, params) else parent.addView(container, index)
    }
    container.show<SuccessState>()
    return container
}
