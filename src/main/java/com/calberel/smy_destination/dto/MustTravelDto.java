/*
 * Holds a must-travel list's subtitle and its entries. Both stay null until set, and setItems
 * keeps the given list reference rather than copying it.
 */
package com.calberel.smy_destination.dto;

import java.io.Serializable;
import java.util.List;

/**
 * 必游列表：副标题和景点、博物馆或展览
 */
public class MustTravelDto implements Serializable {
    private String second_title;
    private List<ScenicMuseumExhibitionDto> items;

    public String getSecond_title() {
        return second_title;
    }

    public void setSecond_title(String second_title) {
        this.second_title = second_title;
    }

    public List<ScenicMuseumExhibitionDto> getItems() {
        return items;
    }

    public void setItems(List<ScenicMuseumExhibitionDto> items) {
        this.items = items;
    }
}
