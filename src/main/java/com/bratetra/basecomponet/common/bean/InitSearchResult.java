/*
 * Serializable wrapper for the initial search data: a Result holding hot keyword tags, a list of
 * item strings and a search tag string.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class InitSearchResult implements Serializable {
    private InitSearchResult.Result result;

    public InitSearchResult.Result getResult() {
        return result;
    }

    public void setResult(InitSearchResult.Result result) {
        this.result = result;
    }

    public static class Result implements Serializable {
        /**
         * Reuses the tag type nested in NewSearchDataBean.Result, so both responses share one tag
         * shape.
         */
        private List<NewSearchDataBean.Result.HotKeywordTagsBean> hot_keyword_tags;
        /**
         * Plain strings; the list is null rather than empty when never set.
         */
        private List<String> items;
        private String search_tag;

        public List<NewSearchDataBean.Result.HotKeywordTagsBean> getHot_keyword_tags() {
            return hot_keyword_tags;
        }

        public void setHot_keyword_tags(List<NewSearchDataBean.Result.HotKeywordTagsBean> hot_keyword_tags) {
            this.hot_keyword_tags = hot_keyword_tags;
        }

        public List<String> getItems() {
            return items;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }

        public String getSearch_tag() {
            return search_tag;
        }

        public void setSearch_tag(String search_tag) {
            this.search_tag = search_tag;
        }
    }
}
