package com.bratetra.basecomponet.report;

/**
 * 上报通道描述：每个通道拥有独立的队列命名空间与独立的配置。
 *
 * <p>两条通道：
 * <ul>
 *   <li>{@link #ERROR}：监控事件（错误/解析/支付/异常等）。</li>
 *   <li>{@link #BEHAVIOR}：行为打点事件。</li>
 * </ul>
 * 两条通道的队列与配置命名空间都按 {@link #queueId} 派生，彼此隔离。
 */
enum ReportEndpoint {

    /** 监控事件通道。 */
    ERROR("error", 491520, 0L),

    /** 行为打点事件通道。 */
    BEHAVIOR("behavior", 57344, 604800L);

    /** 队列/配置命名空间标识，拼进 MMKV id。 */
    final String queueId;

    /** 该通道单批上限（字节）：error=480KB，behavior=56KB。 */
    final int maxBodyBytes;

    /** 事件最大保留时长（秒）：error 传 0 表示不按年龄丢弃；behavior 为 7 天。 */
    final long maxAgeSeconds;

    /**
     * 491520 = 480 × 1024 and 57344 = 56 × 1024 bytes; 604800 = 7 × 86400 seconds.
     */
    ReportEndpoint(String queueId, int maxBodyBytes, long maxAgeSeconds) {
        this.queueId = queueId;
        this.maxBodyBytes = maxBodyBytes;
        this.maxAgeSeconds = maxAgeSeconds;
    }
}
