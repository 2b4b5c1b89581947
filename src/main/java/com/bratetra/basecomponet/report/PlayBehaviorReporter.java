/*
 * Turns each audio start into one behavior report. onAudioStarted checks the bean's type and sends
 * scenic-spot audio to BehaviorReporter.reportPlayAudio and FM to reportPlayFm; any other type is
 * only logged. Scenic paid state comes from the bean, or from a per-scenic boolean that
 * rememberScenicPaid saved earlier in an MMKV store, so detail loading must run first for the
 * saved value to count. FM paid state comes from the matching entry in the list given to
 * setCurrentPlayList and from the optional VipProvider. Each public entry catches Throwable, so
 * reporting can't break the caller.
 */
package com.bratetra.basecomponet.report;

import android.text.TextUtils;

import com.bratetra.basecomponet.audioPlayer.PlayingAudioList;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.common.bean.PlayingAudioBean;
import com.tencent.mmkv.MMKV;

import java.util.Locale;

/**
 * 播放行为（{@code behavior} 队列）的统一上报门面。
 *
 * <p>各播放链在播放开始时汇入本类，由本类按 {@link ExplainAudioBean#getType()} 分流到对应的
 * {@link BehaviorReporter} 上报方法：
 * <ul>
 *   <li>景点音频（{@link #TYPE_SCENIC_SPOT_AUDIO} 或 {@link ExplainAudioBean#SCENIC_TYPE}）：走 {@code reportPlayAudio}。</li>
 *   <li>FM（{@link ExplainAudioBean#FM_TYPE}）：走 {@code reportPlayFm}。</li>
 * </ul>
 */
public final class PlayBehaviorReporter {

    /** MMKV 命名空间：按景区记录"是否收费且已购"。 */
    private static final String SCENIC_PAID_MMAP_ID = "SmyReportScenicPaid";

    /** 景点音频的 audioType 取值，只在本类内用。 */
    private static final int TYPE_SCENIC_SPOT_AUDIO = 1;

    /**
     * Opened lazily by scenicPaidStore() and stays null until an open succeeds, so a failed open
     * is tried again on the next call.
     */
    private static volatile MMKV scenicPaidStore;

    /** host 注入的 VR 会员判定；null 时 isvip 恒 0。 */
    public interface VipProvider {
        boolean isVrVip();
    }

    /**
     * reportFm copies this into a local before the null check, so a concurrent
     * setVipProvider(null) can't clear it between the check and the call.
     */
    private static volatile VipProvider vipProvider;

    /** 当前播放列表，用于按 broadcastId 找回该 FM 的 is_cultrue_package / is_listen。 */
    private static volatile PlayingAudioList currentPlayList;

    private PlayBehaviorReporter() {
    }

    public static void setVipProvider(VipProvider provider) {
        vipProvider = provider;
    }

    /**
     * 景点详情加载完成后调用：把"该景区是否收费且已购"的判定记到 MMKV，
     * 供之后播放时补判。
     */
    public static void rememberScenicPaid(int scenicId, String price, int hasPay) {
        // Non-positive ids are never stored, and isScenicPaidRemembered answers false for them as
        // well.
        if (scenicId <= 0) {
            return;
        }
        try {
            MMKV mmkv = scenicPaidStore();
            if (mmkv == null) {
                return;
            }
            boolean paidBought = isScenicPaidAndBought(price, hasPay);
            // The key is the decimal scenic id and the value is overwritten on each call, so a
            // later load that is unpaid or not bought clears an earlier true.
            mmkv.encode(String.valueOf(scenicId), paidBought);
            ReportLog.queue("scenic-paid", "id=" + scenicId + " price=" + price + " hasPay=" + hasPay
                    + " -> " + paidBought);
        } catch (Throwable e) {
            ReportLog.failure("scenic-paid-remember", e);
        }
    }

    /** price 大于 0 且 hasPay == 1 即"收费且已购"；其余一律不算。 */
    public static boolean isScenicPaidAndBought(String price, int hasPay) {
        return toDouble(price) > 0D && hasPay == 1;
    }

    /** MMKV 记过该景区"收费且已购"时返回 true；未记过或读取失败返回 false。 */
    private static boolean isScenicPaidRemembered(int scenicId) {
        if (scenicId <= 0) {
            return false;
        }
        try {
            MMKV mmkv = scenicPaidStore();
            // A key that was never written reads as false through the decodeBool default.
            return mmkv != null && mmkv.decodeBool(String.valueOf(scenicId), false);
        } catch (Throwable ignored) {
            return false;
        }
    }

    private static MMKV scenicPaidStore() {
        MMKV mmkv = scenicPaidStore;
        if (mmkv != null) {
            return mmkv;
        }
        // The volatile read above skips the lock once the store is open, and this second null
        // check stops two threads from opening it twice.
        synchronized (PlayBehaviorReporter.class) {
            if (scenicPaidStore == null) {
                try {
                    scenicPaidStore = MMKV.mmkvWithID(SCENIC_PAID_MMAP_ID, 1);
                } catch (Throwable e) {
                    ReportLog.failure("scenic-paid-open", e);
                }
            }
            return scenicPaidStore;
        }
    }

    private static double toDouble(String priceFees) {
        if (TextUtils.isEmpty(priceFees)) {
            return 0D;
        }
        try {
            // The price is trimmed before parsing, so " 9.9 " parses to 9.9.
            return Double.parseDouble(priceFees.trim());
        } catch (Throwable ignored) {
            return 0D;
        }
    }

    /** host 同步当前播放列表，供 FM 取 is_cultrue_package / is_listen。 */
    public static void setCurrentPlayList(PlayingAudioList list) {
        currentPlayList = list;
    }

    /** 音频开始播放时调用。 */
    public static void onAudioStarted(ExplainAudioBean audioBean, boolean autoPlay) {
        if (audioBean == null) {
            return;
        }
        try {
            int audioType = audioBean.getType();
            // Both the class's own scenic constant and SCENIC_TYPE lead here.
            if (audioType == TYPE_SCENIC_SPOT_AUDIO || audioType == ExplainAudioBean.SCENIC_TYPE) {
                reportScenicAudio(audioBean, autoPlay);
            } else if (audioType == ExplainAudioBean.FM_TYPE) {
                reportFm(audioBean, currentPlayList, autoPlay);
            } else {
                ReportLog.queue("play-skip", "type=" + audioType);
            }
        } catch (Throwable e) {
            // 上报失败绝不影响播放
            ReportLog.failure("play-behavior", e);
        }
    }

    /** 景点音频：映射入参并下传离线/在线标记。 */
    private static void reportScenicAudio(ExplainAudioBean audioBean, boolean autoPlay) {
        int broadcastId = audioBean.getBroadcastId();
        if (broadcastId <= 0) {
            return;
        }
        // Falls back to the parent id when the bean has no positive scenic id.
        int scenicId = audioBean.getScenic_id() > 0 ? audioBean.getScenic_id() : audioBean.getParentId();
        boolean paid = audioBean.isScenic_paid() || isScenicPaidRemembered(scenicId);
        // isPay is 1 only when the audio is paid and can_listen is 0. For example, paid with
        // can_listen 1 gives 0, and unpaid gives 0 whatever can_listen is.
        int isPay = paid && audioBean.getCan_listen() == 0 ? 1 : 0;
        BehaviorReporter.reportPlayAudio(broadcastId, isPay, scenicId, audioBean.getAudioId(),
                trigger(audioBean, autoPlay), isOffline(audioBean.getAudioUrl()));
    }

    /** FM：映射入参并下传离线/在线标记。 */
    private static void reportFm(ExplainAudioBean audioBean, PlayingAudioList list, boolean autoPlay) {
        int broadcastId = audioBean.getBroadcastId();
        if (broadcastId <= 0) {
            return;
        }
        // For FM the bean's parent id is passed on as the category id.
        int categoryId = audioBean.getParentId();

        // With no list, or no entry with this id, both flags stay 0.
        PlayingAudioBean entry = findPlaying(list, broadcastId);
        int isCulture = entry == null ? 0 : entry.getIs_cultrue_package();
        int canListen = entry == null ? 0 : entry.getIs_listen();
        VipProvider provider = vipProvider;
        boolean isVip = provider != null && provider.isVrVip();

        BehaviorReporter.reportPlayFm(broadcastId, BehaviorReporter.fmIsPaid(isCulture, canListen, isVip ? 1 : 0),
                categoryId, trigger(audioBean, autoPlay), isOffline(audioBean.getAudioUrl()));
    }

    private static PlayingAudioBean findPlaying(PlayingAudioList list, int broadcastId) {
        if (list == null || list.getAudioPlayList() == null) {
            return null;
        }
        // The first non-null entry whose id equals broadcastId wins, and null entries are skipped.
        for (PlayingAudioBean bean : list.getAudioPlayList()) {
            if (bean != null && bean.getId() == broadcastId) {
                return bean;
            }
        }
        return null;
    }

    private static String trigger(ExplainAudioBean audioBean, boolean autoPlay) {
        // Auto play always reports "auto"; otherwise the bean's play_trigger is used, or "manual"
        // when it is empty.
        if (autoPlay) {
            return "auto";
        }
        String trigger = audioBean.getPlay_trigger();
        return TextUtils.isEmpty(trigger) ? "manual" : trigger;
    }

    /** 是否离线播放：audioUrl 为 http(s) 或无值视为在线；其余（本地路径）为离线。 */
    private static boolean isOffline(String audioUrl) {
        if (TextUtils.isEmpty(audioUrl)) {
            return false;
        }
        String lower = audioUrl.trim().toLowerCase(Locale.US);
        return !lower.startsWith("http://") && !lower.startsWith("https://");
    }
}
