/*
 * Tracks one complaint from the button tap, through the reason dialog, to the point where a report
 * can be made. It works as a small state machine driven by showDialog and the dialog callbacks
 * onReasonSelected and onAbandoned. It holds the host activity and the ad view only through weak
 * references and starts an asynchronous snapshot of the ad view each time the dialog opens. A
 * generation counter ensures that a snapshot arriving after the round was reset or released is
 * recycled instead of kept. The manager reads the state, chosen reason, snapshot and report
 * context to report, and calls refresh, markDetached or destroy to reuse, park or release the
 * session.
 */
package xyz.calretra.amps.tool.complaint;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import java.lang.ref.WeakReference;

import xyz.calretra.amps.tool.hook.AMPSHookActivity;
import xyz.calretra.amps.tool.material.inner.OnBitmapCapturedListener;
import xyz.calretra.amps.tool.util.AMPSStringUtil;
import xyz.calretra.amps.tool.util.AMPSViewToBitmapUtil;

/**
 * 投诉会话，负责一次投诉的完整生命周期：
 * IDLE → DIALOG_SHOWING（弹出选择窗）→ 开屏选原因后为 SELECTED，等待广告结束时上报；
 * 信息流选原因后经 REPORTED 回到 IDLE；弃权经 ABANDONED 回到 IDLE。
 */
public class AMPSComplaintSession implements AMPSComplaintDialog.OnComplaintDialogListener {

    public enum State {
        IDLE,
        DIALOG_SHOWING,
        /** 开屏已选原因，上报延迟到广告结束时 */
        SELECTED,
        REPORTED,
        ABANDONED
    }

    /**
     * Weak references let the activity and the ad view be collected while the session stays
     * registered, so either may read null later.
     */
    private WeakReference<Activity> activityRef;
    private WeakReference<View> adViewRef;
    private String adType;
    private boolean splashScene;
    /**
     * Milliseconds since the epoch of the last showDialog call that got as far as opening the
     * dialog; zero until then.
     */
    private long occurredAt;
    /** 所属广告引擎标识，用于广告销毁时归属查询与清理 */
    private Object owner;
    /** 由容器注册所有，清理路径不再误销毁 */
    private boolean containerOwned;
    /** 容器失活：不再弹出投诉窗口 */
    private boolean detached;
    /** 会话是否已结束（已上报或已弃权），由 cleanFinishedSessions 清理 */
    private boolean finished;
    /**
     * Starts at IDLE; every transition happens in showDialog, onReasonSelected or onAbandoned.
     */
    private State state = State.IDLE;

    /** 投诉上报上下文 */
    private AMPSComplaintReportContext reportContext;
    /** 本次选定的投诉原因码 */
    private String selectedReason;
    /** 广告视图截屏 */
    private Bitmap snapshotBitmap;
    /** 截屏代数：截取、取走或释放时自增，用于作废在途截屏 */
    private int snapshotGeneration;

    /** 当前展示中的投诉弹窗（仅 DIALOG_SHOWING 时持有） */
    private AMPSComplaintDialog dialog;
    /** 事件监听（当前由 AMPSComplaintManager 注册） */
    private OnSessionEventListener eventListener;

    public interface OnSessionEventListener {
        /**
         * 用户选定原因。
         * 信息流：立即上报；开屏：仅记录，等广告结束后统一上报。
         */
        void onReasonConfirmed(AMPSComplaintSession session, String selectedReason);

        void onAbandoned();
    }

    public AMPSComplaintSession(Activity activity,
                                View adView,
                                String adType,
                                boolean splashScene,
                                OnSessionEventListener eventListener) {
        this.activityRef = new WeakReference<>(activity);
        this.adViewRef = new WeakReference<>(adView);
        this.adType = adType;
        this.splashScene = splashScene;
        this.eventListener = eventListener;
    }

    public void markContainerOwned() {
        containerOwned = true;
    }

    public boolean isContainerOwned() {
        return containerOwned;
    }

    public void markDetached() {
        detached = true;
    }

    public boolean isDetached() {
        return detached;
    }

    public State getState() {
        return state;
    }

    /** 本次选定的原因码（可能为 null，未选时） */
    public String getSelectedReason() {
        return selectedReason;
    }

    /** 广告视图截屏（可能为 null，截屏未就绪或已取走） */
    public Bitmap getSnapshotBitmap() {
        return snapshotBitmap;
    }

    /** 投诉上报上下文 */
    public AMPSComplaintReportContext getReportContext() {
        return reportContext;
    }

    public void setReportContext(AMPSComplaintReportContext reportContext) {
        this.reportContext = reportContext;
    }

    public void setSnapshotBitmap(Bitmap bitmap) {
        this.snapshotBitmap = bitmap;
    }

    /** 取走截屏，会话不再持有 */
    public Bitmap detachSnapshotBitmap() {
        Bitmap bitmap = this.snapshotBitmap;
        this.snapshotBitmap = null;
        // Bumping the generation here also discards any capture still in flight, so it cannot
        // refill the field after the caller has taken the bitmap.
        snapshotGeneration++;
        return bitmap;
    }

    public long getOccurredAt() {
        return occurredAt;
    }

    public String getAdType() {
        return adType;
    }

    public boolean isSplashScene() {
        return splashScene;
    }

    public Object getOwner() {
        return owner;
    }

    public void setOwner(Object owner) {
        this.owner = owner;
    }

    public boolean isFinished() {
        return finished;
    }

    /** 投诉窗口当前是否可见 */
    public boolean isDialogShowing() {
        // The state is checked first, so a dialog reference left over after a close is never
        // consulted.
        if (state != State.DIALOG_SHOWING || dialog == null) {
            return false;
        }
        return dialog.isShowing();
    }

    /**
     * 弹出投诉窗口。状态非 IDLE/REPORTED/ABANDONED（即投诉窗口开着、或选原因后待上报）时直接忽略，防重复。
     * REPORTED / ABANDONED 时先释放截屏并清空选中原因，再弹出。
     */
    public synchronized void showDialog() {
        if (detached) {
            return;
        }
        // Only DIALOG_SHOWING and SELECTED reach this return: an open dialog is not stacked, and a
        // splash reason waiting for the ad to end is not overwritten.
        if (state != State.IDLE && state != State.REPORTED && state != State.ABANDONED) {
            return;
        }

        // 复用：清掉上一轮的截屏与原因
        if (state != State.IDLE) {
            // releaseSnapshot recycles the previous round's bitmap and invalidates its pending
            // capture before a new capture starts.
            releaseSnapshot();
            selectedReason = null;
            state = State.IDLE;
        }

        // 解析 DialogContext：Activity 已不可用时改取 topActivity；仍拿不到则静默返回
        Activity activity = activityRef != null ? activityRef.get() : null;
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            try {
                activity = AMPSHookActivity.getTopActivity();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (activity != null) {
                // The replacement activity is remembered, so captureSnapshot and later openings
                // use it.
                activityRef = new WeakReference<>(activity);
            }
        }
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // 弹出时刻作为投诉发生时间
        occurredAt = System.currentTimeMillis();

        // 异步截屏取证
        captureSnapshot();

        dialog = new AMPSComplaintDialog(activity, this);
        // The state is set before show() because a failing show calls onAbandoned synchronously on
        // this thread; the reentrant lock lets that call in, its DIALOG_SHOWING check passes, and
        // the session returns to IDLE.
        state = State.DIALOG_SHOWING;
        dialog.show();
    }

    /**
     * 异步截取广告视图，作为投诉证据；失败仅忽略，不影响流程
     */
    private void captureSnapshot() {
        try {
            View adView = adViewRef == null ? null : adViewRef.get();
            Activity activity = activityRef == null ? null : activityRef.get();
            if (adView == null || activity == null) {
                return;
            }
            // 代数比对：回包时代数已变（会话已复用或释放），则该截屏作废并立即回收
            final int generation = ++snapshotGeneration;
            AMPSViewToBitmapUtil.getBitmapFromView(activity, adView, new OnBitmapCapturedListener() {
                @Override
                public void onBitmapCaptured(Bitmap bitmap) {
                    try {
                        // Example: this capture got generation 1, the user abandons and
                        // releaseSnapshot raises the counter to 2, so the late bitmap fails this
                        // check and is recycled.
                        if (generation != snapshotGeneration) {
                            if (bitmap != null && !bitmap.isRecycled()) {
                                try {
                                    bitmap.recycle();
                                } catch (Exception recycleError) {
                                    recycleError.printStackTrace();
                                }
                            }
                            return;
                        }
                        if (bitmap != null && !bitmap.isRecycled()) {
                            // Only a live bitmap is stored; a null result leaves the field
                            // unchanged.
                            snapshotBitmap = bitmap;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 信息流（非开屏）选定原因时立即上报并结束会话；开屏仅记录原因，等广告结束后统一上报。
     */
    @Override
    public synchronized void onReasonSelected(String selectedReason) {
        // Ignores late or duplicate callbacks that arrive after the dialog was already resolved or
        // force-closed.
        if (state != State.DIALOG_SHOWING) {
            return;
        }
        this.selectedReason = selectedReason;
        // 开屏记为 SELECTED，上报延迟到广告结束时
        state = splashScene ? State.SELECTED : State.REPORTED;
        dialog = null;
        if (eventListener != null) {
            eventListener.onReasonConfirmed(this, selectedReason);
        }
        // A splash session stays SELECTED, keeps its snapshot and is not marked finished, so
        // cleanup keeps it until the manager settles it.
        if (!splashScene) {
            state = State.IDLE;
            finished = true;
            // 信息流上报后释放截屏
            releaseSnapshot();
        }
    }

    /**
     * 用户关闭窗口（关闭按钮/返回键/外点击）：视为弃权，不上报，本次投诉不计入
     */
    @Override
    public synchronized void onAbandoned() {
        if (state != State.DIALOG_SHOWING) {
            return;
        }
        // ABANDONED is visible only during the listener call below; the method always leaves the
        // session in IDLE.
        state = State.ABANDONED;
        dialog = null;
        if (eventListener != null) {
            eventListener.onAbandoned();
        }
        // 弃权后回到 IDLE，允许按钮再次弹出
        state = State.IDLE;
        finished = true;
        releaseSnapshot();
    }

    /**
     * 强制收起原因弹窗，供生命周期收尾使用，不触发回调。
     * @return 收起前弹窗是否还开着（即之前用户未作答）—— 调用方据此决定是否按“空原因”上报
     */
    public boolean forceCloseDialog() {
        // The state is not changed, so a session that was DIALOG_SHOWING keeps that state after
        // its dialog closes.
        boolean wasShowing = (state == State.DIALOG_SHOWING);
        forceDismiss();
        return wasShowing;
    }

    /**
     * 内部强制收起投诉弹窗（不触发回调、不改状态）
     */
    private void forceDismiss() {
        try {
            if (dialog != null) {
                dialog.forceDismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The reference is cleared even when the dialog's forceDismiss throws.
            dialog = null;
        }
    }

    /**
     * 信息流容器复刷：刷新会话上下文以承接新的广告数据。弹窗中/待收尾中不允许刷新，此时安静跳过。
     *
     * @return 是否实际执行了刷新
     */
    public synchronized boolean refresh(AMPSComplaintReportContext newContext, View newAdView) {
        // Refreshing now would swap the ad view or context under an open dialog or a pending
        // splash report, so the call is skipped.
        if (state == State.DIALOG_SHOWING || state == State.SELECTED) {
            return false;
        }
        try {
            if (newContext != null) {
                // 复刷分配新的 sessionId
                this.reportContext = newContext.copy();
                // Each refresh gets its own sessionId, so reports from successive ads in the same
                // container do not share one.
                this.reportContext.setSessionId(AMPSStringUtil.createRequestId());
            }
            if (newAdView != null) {
                this.adViewRef = new WeakReference<>(newAdView);
            }
            // Clearing finished keeps cleanup from treating a reused session as done.
            this.finished = false;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 释放会话资源：收起弹窗、释放截屏并断开所有引用
     */
    public void destroy() {
        // detached is set first, so a button click arriving during or after teardown finds
        // showDialog returning immediately.
        detached = true;
        forceDismiss();
        releaseSnapshot();
        reportContext = null;
        adViewRef = null;
        activityRef = null;
        eventListener = null;
        dialog = null;
    }

    /**
     * 回收本地截屏，同时作废在途截屏
     */
    private void releaseSnapshot() {
        // The counter rises even when no bitmap is held, so a capture still in flight is discarded
        // when it arrives.
        snapshotGeneration++;
        if (snapshotBitmap != null && !snapshotBitmap.isRecycled()) {
            try {
                snapshotBitmap.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        snapshotBitmap = null;
    }
}
