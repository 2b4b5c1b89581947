/*
 * Carries the province-level destination home response: a Header for the top area, menu_title
 * listing the columns, and one field per column holding that column's entries. Every member is a
 * plain getter or setter with no checks, so any field the response omits stays null, or 0 for
 * ints. The nested Header, MenuTitle and Culture types describe the header, column headings and
 * culture albums.
 */
package com.calberel.smy_destination.dto;

import com.bratetra.basecomponet.common.bean.GoldSay;
import com.bratetra.basecomponet.common.bean.Menu_list;
import com.bratetra.basecomponet.common.bean.SalesPackage;
import com.calberel.smy_basemodule.entity.Ad_info;
import com.calberel.smy_basemodule.entity.DdPopupEntity;
import com.calberel.smy_basemodule.entity.Imgs;
import com.calberel.smy_basemodule.entity.Promote_by_geo_list;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 省级目的地首页：头部信息和按 menu_title 配置的各栏目
 */
public class DestHomeDto implements Serializable {
    /**
     * Top of the page: name, level, audio, video, weather and pictures.
     */
    private Header header;
    private List<MenuTitle> menu_title;
    /**
     * List fields default to null, so a column missing from the response reads as null, not as an
     * empty list.
     */
    private List<GoldSay> gold_tour;
    private List<Ad_info> myriads_vr;
    private List<Culture> culture;
    /**
     * Typed as a single Header rather than a list, so its getter and setter take and return a
     * Header.
     */
    private Header destination_list;
    private DdPopupEntity didi_guider_list;
    /**
     * Declared as ArrayList rather than List, so the setter only accepts an ArrayList, and the
     * getter's result can go where an ArrayList is required.
     */
    private ArrayList<Menu_list> must_travel_type;
    private List<SalesPackage> product;
    /**
     * Entries use Promote_by_geo_list from the base module, not a type from this package.
     */
    private List<Promote_by_geo_list> fm;
    private List<Menu_list> city_impression;

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public List<MenuTitle> getMenu_title() {
        return menu_title;
    }

    public void setMenu_title(List<MenuTitle> menu_title) {
        this.menu_title = menu_title;
    }

    public List<GoldSay> getGold_tour() {
        return gold_tour;
    }

    public void setGold_tour(List<GoldSay> gold_tour) {
        this.gold_tour = gold_tour;
    }

    public List<Ad_info> getMyriads_vr() {
        return myriads_vr;
    }

    public void setMyriads_vr(List<Ad_info> myriads_vr) {
        this.myriads_vr = myriads_vr;
    }

    public List<Culture> getCulture() {
        return culture;
    }

    public void setCulture(List<Culture> culture) {
        this.culture = culture;
    }

    public Header getDestination_list() {
        return destination_list;
    }

    public void setDestination_list(Header destination_list) {
        this.destination_list = destination_list;
    }

    public DdPopupEntity getDidi_guider_list() {
        return didi_guider_list;
    }

    public void setDidi_guider_list(DdPopupEntity didi_guider_list) {
        this.didi_guider_list = didi_guider_list;
    }

    public ArrayList<Menu_list> getMust_travel_type() {
        return must_travel_type;
    }

    public void setMust_travel_type(ArrayList<Menu_list> must_travel_type) {
        this.must_travel_type = must_travel_type;
    }

    public List<SalesPackage> getProduct() {
        return product;
    }

    public void setProduct(List<SalesPackage> product) {
        this.product = product;
    }

    public List<Promote_by_geo_list> getFm() {
        return fm;
    }

    public void setFm(List<Promote_by_geo_list> fm) {
        this.fm = fm;
    }

    public List<Menu_list> getCity_impression() {
        return city_impression;
    }

    public void setCity_impression(List<Menu_list> city_impression) {
        this.city_impression = city_impression;
    }

    /**
     * 目的地头部（destination_list 也用它：items 是下属区域，count 是区域数）
     */
    public static class Header implements Serializable {
        private String name;
        /**
         * Defaults to 0 when the response omits it. No range is enforced here.
         */
        private int level;
        private String audio_time;
        private String audio_url;
        private String intro;
        private String weather_desc;
        private String weather_degree;
        private String audio_desc;
        private String weather_pic;
        private String vod_url;
        private String pic_url;
        private String map_city_name;
        private String country_name;
        private String destination_pic;
        /**
         * Null when absent. count is kept separately and is not derived from items.size(), so the
         * two can disagree.
         */
        private List<GoldSay> items;
        /**
         * Defaults to 0. For example, a response with three items but no count still reads 0 here.
         */
        private int count;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getAudio_time() {
            return audio_time;
        }

        public void setAudio_time(String audio_time) {
            this.audio_time = audio_time;
        }

        public String getAudio_url() {
            return audio_url;
        }

        public void setAudio_url(String audio_url) {
            this.audio_url = audio_url;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getWeather_desc() {
            return weather_desc;
        }

        public void setWeather_desc(String weather_desc) {
            this.weather_desc = weather_desc;
        }

        public String getWeather_degree() {
            return weather_degree;
        }

        public void setWeather_degree(String weather_degree) {
            this.weather_degree = weather_degree;
        }

        public String getAudio_desc() {
            return audio_desc;
        }

        public void setAudio_desc(String audio_desc) {
            this.audio_desc = audio_desc;
        }

        public String getWeather_pic() {
            return weather_pic;
        }

        public void setWeather_pic(String weather_pic) {
            this.weather_pic = weather_pic;
        }

        public String getVod_url() {
            return vod_url;
        }

        public void setVod_url(String vod_url) {
            this.vod_url = vod_url;
        }

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public String getMap_city_name() {
            return map_city_name;
        }

        public void setMap_city_name(String map_city_name) {
            this.map_city_name = map_city_name;
        }

        public String getCountry_name() {
            return country_name;
        }

        public void setCountry_name(String country_name) {
            this.country_name = country_name;
        }

        public String getDestination_pic() {
            return destination_pic;
        }

        public void setDestination_pic(String destination_pic) {
            this.destination_pic = destination_pic;
        }

        public List<GoldSay> getItems() {
            return items;
        }

        public void setItems(List<GoldSay> items) {
            this.items = items;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    /**
     * 栏目标题，key 对应栏目
     */
    public static class MenuTitle implements Serializable {
        private String key;
        private String name;
        private String sub_title;
        /**
         * Extra over the city page's MenuTitle, which has only key, name and sub_title.
         */
        private String right_name;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public String getRight_name() {
            return right_name;
        }

        public void setRight_name(String right_name) {
            this.right_name = right_name;
        }
    }

    /**
     * 文化锦囊专辑
     */
    public static class Culture implements Serializable {
        private String id;
        private String title;
        /**
         * imgs and cate default to null when the album has none.
         */
        private List<Imgs> imgs;
        private List<Menu_list> cate;
        /**
         * Kept as a String, so it must be parsed before any arithmetic and may be null.
         */
        private String audio_count;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<Imgs> getImgs() {
            return imgs;
        }

        public void setImgs(List<Imgs> imgs) {
            this.imgs = imgs;
        }

        public List<Menu_list> getCate() {
            return cate;
        }

        public void setCate(List<Menu_list> cate) {
            this.cate = cate;
        }

        public String getAudio_count() {
            return audio_count;
        }

        public void setAudio_count(String audio_count) {
            this.audio_count = audio_count;
        }
    }

    /**
     * 跟我学话题
     */
    public static class FollowMeLearn implements Serializable {
        /**
         * id and content are both strings and may be null.
         */
        private String id;
        private String content;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
