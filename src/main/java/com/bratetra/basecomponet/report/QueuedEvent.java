package com.bratetra.basecomponet.report;

/**
 * 队列里单条待上报事件的统一契约（组件包级可见）。
 *
 * <p>队列与上传只面向本接口，不与具体事件强绑定；各类事件各自实现本接口，分别进各自的队列。
 */
interface QueuedEvent {

    /** 入库 key：{@code 当秒时间戳_编号}，保证时间顺序与唯一。 */
    String storageKey();

    /** 事件唯一编号（UUID）。 */
    String eventId();

    /** 去重指纹。 */
    String fingerprint();

    /** 生成单条完整 JSON 字符串。 */
    String toJsonString();

    /** 生成单条更紧凑的 JSON 字符串（实现可省略部分字段，如栈）。 */
    String toCompactJsonString();
}
