/*
 * Groups three separate lists of map points: scenic spots, museums and exhibitions. Each is
 * wrapped in a Data holding ScenicMuseumExhibitionDto items. Any of the three Data objects, or its
 * items, is null when absent, so each must be checked on its own.
 */
package com.calberel.smy_destination.dto;

import java.io.Serializable;
import java.util.List;

/**
 * 文旅地图分布：景点、博物馆、展览各一页
 */
public class DistributionMapDto implements Serializable {
    private Data scenic;
    private Data museum;
    private Data exhibition;

    public Data getScenic() {
        return scenic;
    }

    public void setScenic(Data scenic) {
        this.scenic = scenic;
    }

    public Data getMuseum() {
        return museum;
    }

    public void setMuseum(Data museum) {
        this.museum = museum;
    }

    public Data getExhibition() {
        return exhibition;
    }

    public void setExhibition(Data exhibition) {
        this.exhibition = exhibition;
    }

    /**
     * One wrapper shared by all three categories, so they use the same item type.
     */
    public static class Data implements Serializable {
        private List<ScenicMuseumExhibitionDto> items;

        public List<ScenicMuseumExhibitionDto> getItems() {
            return items;
        }

        public void setItems(List<ScenicMuseumExhibitionDto> items) {
            this.items = items;
        }
    }
}
