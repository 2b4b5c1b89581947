/*
 * Wires one channel together. The constructor builds the queue and the config from the endpoint's
 * queueId, with the queue also taking maxAgeSeconds, and then hands both and the endpoint to the
 * uploader so all three share the same state. enqueue, flush and isEmpty simply delegate to the
 * queue or the uploader.
 */
package com.bratetra.basecomponet.report;

/**
 * 单通道上报流水线：绑定一个 {@link ReportEndpoint}，以及对应的队列、配置与上传器。
 */
final class ReportPipeline {

    private final ReportEndpoint endpoint;
    private final ReportQueue queue;
    private final ReportConfigStore config;
    private final ReportUploader uploader;

    ReportPipeline(ReportEndpoint endpoint) {
        this.endpoint = endpoint;
        this.queue = new ReportQueue(endpoint.queueId, endpoint.maxAgeSeconds);
        this.config = new ReportConfigStore(endpoint.queueId);
        this.uploader = new ReportUploader(queue, config, endpoint);
    }

    ReportEndpoint endpoint() {
        return endpoint;
    }

    ReportConfigStore config() {
        return config;
    }

    ReportQueue queue() {
        return queue;
    }

    void enqueue(QueuedEvent event) {
        queue.enqueue(event);
    }

    void flush(boolean force) {
        uploader.flush(force);
    }

    boolean isEmpty() {
        return queue.isEmpty();
    }
}
