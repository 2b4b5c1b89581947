/*
 * Request parameters keyed by city. Each constructor fills a different subset of the fields and
 * leaves the rest null.
 */
package com.jalvino.thailandtong.model.bean.request;

import com.jalvino.thailandtong.bean.request.BaseRequestBean;

public class ImpressionRequest extends BaseRequestBean {
    private String city_id;
    private String destination_city_id;
    private String topic_title;

    public ImpressionRequest() {
    }

    public ImpressionRequest(String city_id) {
        this.city_id = city_id;
    }

    /**
     * Sets destination_city_id, not city_id. topic_title has no setter, so this constructor is the
     * only way to set it.
     */
    public ImpressionRequest(String destination_city_id, String topic_title) {
        this.destination_city_id = destination_city_id;
        this.topic_title = topic_title;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setDestination_city_id(String destination_city_id) {
        this.destination_city_id = destination_city_id;
    }
}
