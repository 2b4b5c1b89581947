package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class SearchResultResponseNew implements Serializable {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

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
