/*
 * Groups the text and line lists that describe an appointment product into one Serializable
 * holder, with a getter and a setter per field. Two of the fields are strings and two are lists of
 * TripDetailData.LineInfo.
 */
package com.calberel.smy_homepage.dto;

import com.bratetra.basecomponet.common.bean.TripDetailData;
import java.io.Serializable;
import java.util.List;

/**
 * 预约讲解产品的说明：详情、交通指引、游玩须知、其他须知
 */
public class AppointmentProductData implements Serializable {
    private String info_text;
    /**
     * Fields start as null until set, so traffic_line and extend_tips must be null-checked before
     * iterating.
     */
    private List<TripDetailData.LineInfo> traffic_line;
    private String travel_tips;
    private List<TripDetailData.LineInfo> extend_tips;

    public String getInfo_text() {
        return info_text;
    }

    public void setInfo_text(String info_text) {
        this.info_text = info_text;
    }

    public List<TripDetailData.LineInfo> getTraffic_line() {
        return traffic_line;
    }

    public void setTraffic_line(List<TripDetailData.LineInfo> traffic_line) {
        this.traffic_line = traffic_line;
    }

    public String getTravel_tips() {
        return travel_tips;
    }

    public void setTravel_tips(String travel_tips) {
        this.travel_tips = travel_tips;
    }

    public List<TripDetailData.LineInfo> getExtend_tips() {
        return extend_tips;
    }

    public void setExtend_tips(List<TripDetailData.LineInfo> extend_tips) {
        this.extend_tips = extend_tips;
    }
}
