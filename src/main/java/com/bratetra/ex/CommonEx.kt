/*
 * Top-level Kotlin helpers: dp-to-pixel conversion in function, extension and property forms, Gson
 * serialization, a null-or-empty check, layout inflation, and builders that turn lambdas into
 * OkDownload listeners. The JvmName annotations give overloads distinct Java names where their
 * signatures would clash. Every dp form ends in dp(Float), which uses the system display density
 * rather than any context's.
 */
package com.bratetra.ex

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.liulishuo.okdownload.DownloadContext
import com.liulishuo.okdownload.DownloadContextListener
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist

/** dp 转 px */
fun dp(value: Float): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * Rounds the same way as dp(Float), which adds 0.5 and truncates: 10 at density 2.75 gives 27.5 +
 * 0.5 = 28 px.
 */
fun dp(value: Int): Int = dp(value.toFloat())

/**
 * Without its own JVM name this extension would share a static dp(float) signature with dp(Float).
 */
@JvmName("floatDp")
fun Float.dp(): Int = dp(this)

@JvmName("intDp")
fun Int.dp(): Int = dp(this.toFloat())

/**
 * Builds a new Gson with default settings on each call.
 */
fun Any.toJson(): String = Gson().toJson(this)

@JvmName("toJsonOf")
fun toJson(obj: Any?): String = Gson().toJson(obj)

/**
 * The property forms call the same conversion, so 16.dp and 16.dp() give the same pixels.
 */
val Float.dp: Int get() = dp(this)

val Int.dp: Int get() = dp(this.toFloat())

/**
 * Only null or zero length counts; whitespace does not, e.g. " " gives false.
 */
fun isEmpty(str: CharSequence?): Boolean = str == null || str.isEmpty()

/**
 * By default inflates without a parent and without attaching; passing a parent with attachToRoot
 * false still lets the root get layout params from that parent.
 */
fun inflate(layoutId: Int, context: Context, parent: ViewGroup? = null, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutId, parent, attachToRoot)

@JvmName("inflateLayout")
fun Int.inflate(context: Context, parent: ViewGroup? = null, attachToRoot: Boolean = false): View =
    inflate(this, context, parent, attachToRoot)

/** OkDownload 单任务监听 */
fun createListener1(
    taskStart: (task: DownloadTask, model: Listener1Assist.Listener1Model) -> Unit = { _, _ -> },
    retry: (task: DownloadTask, cause: ResumeFailedCause) -> Unit = { _, _ -> },
    connected: (task: DownloadTask, blockCount: Int, currentOffset: Long, totalLength: Long) -> Unit = { _, _, _, _ -> },
    progress: (task: DownloadTask, currentOffset: Long, totalLength: Long) -> Unit = { _, _, _ -> },
    taskEnd: (task: DownloadTask, cause: EndCause, realCause: Exception?, model: Listener1Assist.Listener1Model) -> Unit
): DownloadListener1 = object : DownloadListener1() {
    // Each override forwards to the lambda with the same name. Only taskEnd has no default, so
    // callers must supply it, while the other four default to doing nothing.
    override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) = taskStart(task, model)
    override fun retry(task: DownloadTask, cause: ResumeFailedCause) = retry(task, cause)
    override fun connected(task: DownloadTask, blockCount: Int, currentOffset: Long, totalLength: Long) =
        connected(task, blockCount, currentOffset, totalLength)
    override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) = progress(task, currentOffset, totalLength)
    override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?, model: Listener1Assist.Listener1Model) =
        taskEnd(task, cause, realCause, model)
}

/** OkDownload 任务组监听 */
fun createDownloadContextListener(
    onTaskEnd: (context: DownloadContext, task: DownloadTask, cause: EndCause, realCause: Exception?, remainCount: Int) -> Unit = { _, _, _, _, _ -> },
    onQueueEnd: (context: DownloadContext) -> Unit
): DownloadContextListener = object : DownloadContextListener {
    // onTaskEnd defaults to doing nothing for each finished task; onQueueEnd has no default and
    // runs when the whole queue ends.
    override fun taskEnd(context: DownloadContext, task: DownloadTask, cause: EndCause, realCause: Exception?, remainCount: Int) =
        onTaskEnd(context, task, cause, realCause, remainCount)
    override fun queueEnd(context: DownloadContext) = onQueueEnd(context)
}
