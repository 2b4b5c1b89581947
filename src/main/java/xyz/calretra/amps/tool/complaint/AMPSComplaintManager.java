/*
 * Keeps a process-wide registry of complaint sessions and wires each one to a complaint button.
 * tryCreateComplaintButton builds a session and a button whose click opens the session's dialog. A
 * chosen reason is reported at once for non-splash ads, while splash sessions wait for
 * onSplashAdDismissed or onAdDestroyed to report. Sessions leave the registry by owner through
 * onAdDestroyed and parkSessionsOf, or by finished state in the cleanup that runs on each
 * creation. Every loop over the shared synchronized list holds its lock, and each new session is
 * seeded from the caller's report context or else the latest one given to updateReportContext.
 */
package xyz.calretra.amps.tool.complaint;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import xyz.calretra.amps.tool.hook.AMPSHookActivity;

/**
 * 投诉功能总入口与会话注册中心（单例）
 *
 */
public class AMPSComplaintManager {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile AMPSComplaintManager instance;

    /**
     * 新建投诉入口未传上下文时的兜底纬度来源
     */
    private volatile AMPSComplaintReportContext fallbackReportContext;

    /**
     * 记录最近一次的公共纬度环境，创建投诉入口未传上下文时作为兜底。
     */
    public void updateReportContext(AMPSComplaintReportContext context) {
        // A null argument keeps the previous fallback instead of clearing it.
        if (context != null) {
            fallbackReportContext = context;
        }
    }

    /**
     * 取最近一次注册的公共纬度环境作为兜底（可能为空）
     */
    public AMPSComplaintReportContext getFallbackReportContext() {
        return fallbackReportContext;
    }

    /**
     * 原因选定投递器
     */
    public interface ComplaintDeliver {
        void onComplaintConfirmed(String selectedReason);
    }

    /**
     * 全部活动会话，用于销毁时批量清理。
     * 遍历与批量增删时对 List 加锁。
     */
    private final List<AMPSComplaintSession> activeSessions =
            Collections.synchronizedList(new ArrayList<>());

    private AMPSComplaintManager() {
    }

    public static AMPSComplaintManager getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (AMPSComplaintManager.class) {
                if (instance == null) {
                    instance = new AMPSComplaintManager();
                }
            }
        }
        return instance;
    }

    /**
     * 尝试创建投诉入口按钮并自动注册会话。
     * 配置关闭或 context 不可用时返回 null，调用方不得因此阻断广告展示。
     *
     * @param owner           所属广告标识，用于销毁时归属清理
     * @param container       广告展示容器（Activity 来源），可空
     * @param adView          广告视图，用于截屏取证
     * @param adType          广告形式（splash/banner/interstitial/...）
     * @param splashScene     是否开屏广告，决定上报时机
     * @param reportContext   投诉上报上下文，为空时取兜底上下文
     * @param deliver         原因选定投递器，会话上报实际由 {@link AMPSComplaintReportManager} 内部完成
     * @return 可自行放置到视图树的投诉入口按钮，失败时返回 null
     */
    public android.view.View tryCreateComplaintButton(Object owner,
                                                      Context container,
                                                      View adView,
                                                      String adType,
                                                      boolean splashScene,
                                                      AMPSComplaintReportContext reportContext,
                                                      ComplaintDeliver deliver) {
        try {
            // 1. 配置关闭时彻底静默
            if (!AMPSComplaintConfigUtil.isComplaintEnabled()) {
                return null;
            }
            if (container == null) {
                return null;
            }

            // 2. 顺手清理已结束的旧会话，避免不断注册新会话导致泄漏
            cleanFinishedSessions();

            // 3. 解析 DialogContext（非 Activity 时取 topActivity），可能为空
            Activity activity = resolveActivity(container);

            // 4. 构建会话，原因选定仅触发投诉上报（不改变任何广告行为）。
            AMPSComplaintSession session = new AMPSComplaintSession(activity, adView, adType, splashScene,
                    new AMPSComplaintSession.OnSessionEventListener() {
                        @Override
                        public void onReasonConfirmed(AMPSComplaintSession s, String selectedReason) {
                            // 信息流（非开屏）选定原因时即时上报；开屏仅记录原因，等广告结束后统一上报
                            if (!s.isSplashScene()) {
                                // The report runs before the deliver callback and while the
                                // session state is still REPORTED, since the session switches to
                                // IDLE only after this listener returns.
                                AMPSComplaintReportManager.getInstance().report(s, selectedReason);
                            }
                            try {
                                // An exception from the caller's deliver is only logged, so it
                                // cannot break the session's state update that follows.
                                deliver.onComplaintConfirmed(selectedReason);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onAbandoned() {
                            // 用户弃权：不上报，本次投诉不计入。资源已由会话内部自行清理
                        }
                    });
            session.setOwner(owner);
            // The caller's context wins; with neither present, the session starts with no report
            // context.
            AMPSComplaintReportContext seed = reportContext != null ? reportContext : fallbackReportContext;
            if (seed != null) {
                session.setReportContext(seed.copy());
            }

            // 5. 生成投诉按钮
            TextView complaintBtn = new AMPSComplaintButton(container);
            // The click handler captures this session, so the button keeps it reachable even after
            // it leaves the registry.
            complaintBtn.setOnClickListener(v -> {
                try {
                    session.showDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // 6. 注册会话
            activeSessions.add(session);

            // The session is registered only when every earlier step succeeded; an exception
            // anywhere returns null with nothing registered.
            return complaintBtn;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 开屏广告结束时的投诉收尾。
     * 已选原因则上报；弹窗仍开着则收起并按空原因上报。
     *
     * @return 简要结果，便于埋点/核对（不影响调用方逻辑）
     */
    public String onSplashAdDismissed() {
        try {
            // Only the first splash session in registration order is settled; any other splash
            // session stays registered.
            AMPSComplaintSession session = findSplashSession();
            if (session == null) {
                return "no-session";
            }
            String result = settleSplashSession(session);
            // 状态为 REPORTED 时不移除会话，其余情况移除并销毁
            if (!"state-REPORTED".equals(result)) {
                // For example, a session where the user picked a reason returns
                // "reported-with-reason" and is removed and destroyed; an abandoned one in IDLE
                // gives "state-IDLE" and is removed as well.
                removeSession(session);
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return "error";
        }
    }

    /**
     * 将一个开屏会话收尾：已选原因则正式投诉上报，弹窗仍开着则收起并按空原因上报
     */
    private String settleSplashSession(AMPSComplaintSession session) {
        // SELECTED means onReasonSelected ran for a splash session and deferred its report to this
        // point.
        if (session.getState() == AMPSComplaintSession.State.SELECTED) {
            // 已选原因：正式投诉上报
            AMPSComplaintReportManager.getInstance().report(session, session.getSelectedReason());
            return "reported-with-reason";
        }
        // 未选原因（弹窗仍开着）：收起并按空原因上报
        if (session.forceCloseDialog()) {
            AMPSComplaintReportManager.getInstance().report(session, "");
            return "reported-empty-reason";
        }
        // 弹窗已关闭：不上报
        return "state-" + session.getState();
    }

    /**
     * 广告销毁时清理该广告持有的投诉会话，避免内存泄漏。
     * 开屏会话先收尾上报，再销毁
     */
    public void onAdDestroyed(Object owner) {
        if (owner == null) {
            return;
        }
        // Matches are collected and removed under the list lock, then settled and destroyed after
        // releasing it, so dialog dismissal and reporting run without holding the registry lock.
        List<AMPSComplaintSession> toRemove = new ArrayList<>();
        synchronized (activeSessions) {
            for (AMPSComplaintSession s : activeSessions) {
                if (owner.equals(s.getOwner())) {
                    toRemove.add(s);
                }
            }
            activeSessions.removeAll(toRemove);
        }
        for (AMPSComplaintSession s : toRemove) {
            try {
                // Splash sessions get the same settle step as onSplashAdDismissed before
                // destruction, so a chosen or pending reason is still reported.
                if (s.isSplashScene()) {
                    settleSplashSession(s);
                }
                s.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 信息流容器复刷专用：复用同 owner 的会话（仅刷新上下文，按钮视图维持 attach），否则新建并托管为容器所有
     *
     * @return 调用方需补 attach 的按钮视图；复用时返回 null（无需再 attach），创建失败返回 null
     */
    public android.view.View tryCreateOrRefreshCarouselButton(Object owner,
                                                              Context container,
                                                              View adView,
                                                              String adType,
                                                              boolean splashScene,
                                                              AMPSComplaintReportContext reportContext,
                                                              ComplaintDeliver deliver) {
        if (owner == null) {
            // 无 owner 无法做身份复用，退化为普通创建（非容器所有）
            return tryCreateComplaintButton(null, container, adView, adType, splashScene, reportContext, deliver);
        }
        try {
            // Lookup and creation happen under one lock, so two refreshes for the same owner
            // cannot both create a session; tryCreateComplaintButton and cleanFinishedSessions
            // lock the same list again, which Java's reentrant monitors allow.
            synchronized (activeSessions) {
                // 查找同 owner 的会话
                for (AMPSComplaintSession s : activeSessions) {
                    if (owner.equals(s.getOwner())) {
                        // 复用：仅刷新上下文，按钮视图维持 attach
                        s.refresh(reportContext, adView);
                        return null;
                    }
                }
                android.view.View created = tryCreateComplaintButton(owner, container, adView, adType, splashScene, reportContext, deliver);
                if (created != null) {
                    // No session for this owner existed before the creation, so the only match is
                    // the one just registered; marking it container-owned keeps
                    // cleanFinishedSessions from dropping it.
                    for (AMPSComplaintSession s : activeSessions) {
                        if (owner.equals(s.getOwner())) {
                            s.markContainerOwned();
                        }
                    }
                }
                return created;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 停放该 owner 的投诉会话：移出注册表并标记失活，不销毁不上报
     */
    public void parkSessionsOf(Object owner) {
        if (owner == null) {
            return;
        }
        List<AMPSComplaintSession> members = new ArrayList<>();
        synchronized (activeSessions) {
            for (AMPSComplaintSession s : activeSessions) {
                if (owner.equals(s.getOwner())) {
                    members.add(s);
                }
            }
            // Parked sessions leave the registry, so later onAdDestroyed calls or carousel lookups
            // for this owner no longer find them.
            activeSessions.removeAll(members);
        }
        for (AMPSComplaintSession s : members) {
            try {
                // markDetached makes showDialog return at once, so the button goes inert without
                // the session being destroyed.
                s.markDetached();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 找到第一个开屏会话
     */
    private AMPSComplaintSession findSplashSession() {
        synchronized (activeSessions) {
            for (AMPSComplaintSession s : activeSessions) {
                if (s.isSplashScene()) {
                    return s;
                }
            }
            return null;
        }
    }

    /**
     * 从注册表移除会话并销毁
     */
    private void removeSession(AMPSComplaintSession session) {
        if (session == null) {
            return;
        }
        try {
            // A synchronizedList locks internally on a single remove, so no explicit block is
            // needed here.
            activeSessions.remove(session);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            session.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 从注册表移除已结束、弹窗未展示且非容器所有的会话
     */
    private void cleanFinishedSessions() {
        List<AMPSComplaintSession> finished = new ArrayList<>();
        synchronized (activeSessions) {
            for (AMPSComplaintSession s : activeSessions) {
                // A finished session whose dialog was opened again stays registered, and
                // container-owned sessions stay so carousel refreshes can reuse them; the sessions
                // removed here are only unregistered, not destroyed.
                if (s.isFinished() && !s.isDialogShowing() && !s.isContainerOwned()) {
                    finished.add(s);
                }
            }
            activeSessions.removeAll(finished);
        }
    }

    /**
     * 解析 DialogContext。容器本身是 Activity 时直接取用，否则兜底取 topActivity。
     */
    private Activity resolveActivity(Context container) {
        // A non-Activity context, such as the application context, cannot host a dialog, hence the
        // fallback.
        if (container instanceof Activity) {
            return (Activity) container;
        }
        try {
            // This may return null; the session then looks for a usable activity again when its
            // dialog is first requested.
            return AMPSHookActivity.getTopActivity();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
