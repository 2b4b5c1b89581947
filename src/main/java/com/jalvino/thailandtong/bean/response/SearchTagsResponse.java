/*
 * A public Result with three public tag lists (scenic, city and country), each read and written
 * directly and each possibly null.
 */
package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;
import java.util.List;

public class SearchTagsResponse implements Serializable {
    public Result result;

    public static class Result implements Serializable {
        public List<ScenicTags> scenic_tags;
        public List<CityTags> city_tags;
        public List<CountryTags> country_tags;
    }
}
