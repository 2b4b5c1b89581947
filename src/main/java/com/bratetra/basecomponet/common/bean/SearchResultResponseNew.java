/*
 * Models a search response as a Result that bundles several parallel lists: category tabs,
 * destinations, products, tour products and grouped result items. Results reach SearchResultItem
 * by two routes: through Result.items into each ItemResult's own list, and through type_list into
 * each SearchTypeBean's list. Every list starts null and is set only by its setter, so readers
 * must null-check each level.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchResultResponseNew implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * 搜索结果：分类页签、目的地、讲解产品、金牌讲解（tour_product），以及按分类的结果 items（ItemResult）
     */
    public static class Result implements Serializable {
        private List<SearchTypeBean> type_list;
        private List<SearchDestinationBean> destination;
        /**
         * product and tour_product are declared as ArrayList rather than List, so their setters
         * accept only ArrayList instances.
         */
        private ArrayList<SalesPackage> product;
        private ArrayList<GoldSay> tour_product;
        private List<ItemResult> items;

        public List<SearchTypeBean> getType_list() {
            return type_list;
        }

        public void setType_list(List<SearchTypeBean> type_list) {
            this.type_list = type_list;
        }

        public List<SearchDestinationBean> getDestination() {
            return destination;
        }

        public void setDestination(List<SearchDestinationBean> destination) {
            this.destination = destination;
        }

        public ArrayList<SalesPackage> getProduct() {
            return product;
        }

        public void setProduct(ArrayList<SalesPackage> product) {
            this.product = product;
        }

        public ArrayList<GoldSay> getTour_product() {
            return tour_product;
        }

        public void setTour_product(ArrayList<GoldSay> tour_product) {
            this.tour_product = tour_product;
        }

        public List<ItemResult> getItems() {
            return items;
        }

        public void setItems(List<ItemResult> items) {
            this.items = items;
        }
    }

    /**
     * ItemResult adds one level of nesting. Each one wraps its own list of SearchResultItem, so a
     * full walk loops over Result.items and then over each inner list.
     */
    public static class ItemResult implements Serializable {
        private List<SearchResultItem> items;

        public List<SearchResultItem> getItems() {
            return items;
        }

        public void setItems(List<SearchResultItem> items) {
            this.items = items;
        }
    }
}
