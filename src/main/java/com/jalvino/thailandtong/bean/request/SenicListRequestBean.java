/*
 * Builds the query for a scenic spot list filtered by country, city, keyword and category, with a
 * request type of hot, newest or default and a banner flag. Constructors fill different subsets of
 * fields; the rest keep the Java defaults or the field initialisers, and setters change them
 * later. toParams copies a fixed set of fields into a HashMap for TextUtil.mapToString. page,
 * page_size and package_name are stored but left out of that map, and the location text goes in
 * only when present.
 */
package com.jalvino.thailandtong.bean.request;

import com.bratetra.basecomponet.common.utils.TextUtil;

import java.io.Serializable;
import java.util.HashMap;

public class SenicListRequestBean extends BaseRequestBean {


    /**
     * 请求类型
     *
     * 	    1 => '热门',
     request_type
     2 => '最新',
     3 => '默认',
     */
    public static final int REQUEST_TYPE_HOT = 1;
    public static final int REQUEST_TYPE_NEWEST = 2;
    public static final int REQUEST_TYPE_NORMAL = 3;

    /**
     * Starts at REQUEST_TYPE_NORMAL (3), which the no-argument, keyword and cate constructors
     * keep.
     */
    private int request_type = REQUEST_TYPE_NORMAL;

    /**
     * banner返回标识 int
     0 无 1首页banner 2攻略banner
     */
    public static final int NO_BANNER = 0;
    public static final int FIRST_PAGE_BANNER = 1;
    public static final int STRATEGY_BANNER = 2;

    /**
     * Takes NO_BANNER, FIRST_PAGE_BANNER or STRATEGY_BANNER; the int default 0 equals NO_BANNER.
     */
    private int banner;
    /**
     位置信息(经纬度)
     */

    private String params;

    public String getParams() {
        return params;
    }


    /**
     * Stores the location text as given; toParams adds it under "params" only when it is not null,
     * so passing null leaves the key out.
     */
    public void setParams(String params) {
        this.params = params;
    }

    /**页码 int NO 页码 page */
    private int page;
    /**  每页的个数 int NO 个数 page_size */
    private int page_size;
    /**
     访问令牌 string No 用户标识 access_token
     */
    private String access_token;

    /**
     * country_id, city_id and cate default to 0 and are sent as "0" unless a constructor or setter
     * sets them.
     */
    private int country_id;

    private  int cate;


    /**
     * With all fields at their defaults, toParams sends request_type "3", sends banner,
     * country_id, city_id and cate as "0", and puts keyword and access_token as null.
     */
    public SenicListRequestBean() {
    }


    /**
     * Hands the platform, version and token values to BaseRequestBean; the private access_token
     * that toParams sends is not set here, so call setAccess_token for it.
     */
    public SenicListRequestBean(String platformType, String platformVersion, String appVersion, String accessToken,
                                int country_id, int request_type, int banner, int page, int page_size) {
        super(platformType, platformVersion, appVersion, accessToken);
        this.country_id = country_id;
        this.request_type = request_type;
        this.banner = banner;
        this.page = page;
        this.page_size = page_size;
    }

    /**
     * Fullest form, which adds city_id, keyword and cate; the access_token field is likewise left
     * to setAccess_token.
     */
    public SenicListRequestBean(String platformType, String platformVersion, String appVersion, String accessToken, int country_id, int city_id, int request_type, int banner, int page, int page_size,String keyword,int cate) {
        super(platformType, platformVersion, appVersion, accessToken);
        this.country_id = country_id;
        this.city_id = city_id;
        this.request_type = request_type;
        this.banner = banner;
        this.page = page;
        this.page_size = page_size;
        this.keyword = keyword;
        this.cate = cate;
    }

    private int city_id;
    private String keyword;


    private String package_name;


    /**
     * Keyword search form; request_type stays 3 and banner stays 0.
     */
    public SenicListRequestBean(int page, int page_size, String keyword) {
        this.page = page;
        this.page_size = page_size;
        this.keyword = keyword;
    }

    /**
     * Category-only form; every other field keeps its default.
     */
    public SenicListRequestBean(int cate) {
        this.cate = cate;
    }

    /**
     * Paging form without a country or city, so both stay 0.
     */
    public SenicListRequestBean(int request_type, int banner, int page, int page_size) {
        this.request_type = request_type;
        this.banner = banner;
        this.page = page;
        this.page_size = page_size;
    }

    public String getAccess_token() {
        return access_token;
    }


    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    /**
     * package_name has a getter and setter, but toParams does not send it.
     */
    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    @Override
    public String toParams() {

        // This local map hides the params field, which is why the location text below is read
        // through this.params.
        HashMap<String, String> params = new HashMap<>();
        params.put("country_id", String.valueOf(country_id));
        params.put("city_id", String.valueOf(city_id));
        params.put("request_type", String.valueOf(request_type));
        params.put("banner", String.valueOf(banner));
        params.put("keyword", keyword);
        params.put("cate" , String.valueOf(cate));
        params.put("access_token", access_token);
        if(this.params != null) {
            // The stored text is sent as it is, like
            // RecommendSenicListRequestBean.
            params.put("params", this.params);
        }
        return TextUtil.mapToString(params);

    }

    public void setCountry_id(int country_id) {
        this.country_id = country_id;
    }


    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }


    public void setRequest_type(int request_type) {
        this.request_type = request_type;
    }


    public void setBanner(int banner) {
        this.banner = banner;
    }


    /**
     * page and page_size are stored but are not put into the toParams map.
     */
    public void setPage(int page) {
        this.page = page;
    }


    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }


    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }


    public void setCate(int cate) {
        this.cate = cate;
    }


    /**
     * Numeric latitude and longitude. toParams reads only the String params field, so turn a
     * Params into text before setParams for its values to be sent.
     */
    public static class Params implements Serializable {
        private double lat;
        private double lng;

        public Params(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }
    }


}
