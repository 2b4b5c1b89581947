/*
 * Holds a brief record for a scenic place (id, online flag, name, city, map type and two
 * search-result extras) as a Serializable object with get/set pairs and no other logic.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class SimpleScenicBean implements Serializable {
    String id;
    /**
     * is_museum_online is a String, while is_simple_scenic and is_exit are ints, so these flags
     * are compared as different types.
     */
    String is_museum_online;//是否上架
    String name;//景点名称
    String city_name;//城市名

    // 景点地图类型 (0:高德地图 1:谷歌地图)
    private int map_type;
    private int is_simple_scenic;

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public int getMap_type() {
        return map_type;
    }

    public void setMap_type(int map_type) {
        this.map_type = map_type;
    }

    public int getIs_simple_scenic() {
        return is_simple_scenic;
    }

    public void setIs_simple_scenic(int is_simple_scenic) {
        this.is_simple_scenic = is_simple_scenic;
    }
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_museum_online() {
        return is_museum_online;
    }

    public void setIs_museum_online(String is_museum_online) {
        this.is_museum_online = is_museum_online;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    // 古建筑：分类文字、是否已存在（搜索结果的 param）
    private String cate_str;
    private int is_exit;

    public String getCate_str() {
        return cate_str;
    }

    public void setCate_str(String cate_str) {
        this.cate_str = cate_str;
    }

    public int getIs_exit() {
        return is_exit;
    }

    public void setIs_exit(int is_exit) {
        this.is_exit = is_exit;
    }
}
