/*
 * Holds the channel payload returned by GoldSayWebService.getGoldTourBean: a banner string, a foot
 * string and a list of Product entries. Product is a static nested class, so it can be created and
 * serialized without an outer GoldTourBean. Every field is a nullable String or list with plain
 * accessors, and no value is validated or defaulted.
 */
package com.calberel.smy_goldsay.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 金牌说频道：顶部横幅、推荐产品和底图
 */
public class GoldTourBean implements Serializable {
    private String banner;
    private String foot;
    /**
     * Null until set. Callers iterating it must check for null, while an empty list simply means
     * no products.
     */
    private List<Product> product_list;

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getFoot() {
        return foot;
    }

    public void setFoot(String foot) {
        this.foot = foot;
    }

    public List<Product> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(List<Product> product_list) {
        this.product_list = product_list;
    }

    /**
     * 推荐的金牌说产品，购买时跳转小程序（appId、userName、url）
     */
    public static class Product implements Serializable {
        /**
         * The getters keep the snake_case field spelling, e.g. getProduct_name and getMin_price.
         */
        private String product_name;
        private String product_subtitle;
        private String vertical_pic;
        /**
         * Kept as a String, so it is shown exactly as received; any numeric comparison or sorting
         * needs parsing first.
         */
        private String min_price;
        /**
         * appId, userName and url are not checked here, and each may be null independently of the
         * others.
         */
        private String appId;
        private String userName;
        private String url;

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getProduct_subtitle() {
            return product_subtitle;
        }

        public void setProduct_subtitle(String product_subtitle) {
            this.product_subtitle = product_subtitle;
        }

        public String getVertical_pic() {
            return vertical_pic;
        }

        public void setVertical_pic(String vertical_pic) {
            this.vertical_pic = vertical_pic;
        }

        public String getMin_price() {
            return min_price;
        }

        public void setMin_price(String min_price) {
            this.min_price = min_price;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
