/*
 * Carries city destination home data both as the parsed response and as individual list rows.
 * Every member except getItemType just reads or writes one field. getItemType returns the same
 * type field as getType, which a multi-type adapter uses to choose each row's layout. explain and
 * refresh hold display state for the scenic list column. Header holds the city banner, audio and
 * weather, and MenuTitle holds one column heading.
 */
package com.calberel.smy_destination.dto;

import com.bratetra.basecomponet.common.bean.GoldSay;
import com.bratetra.basecomponet.common.bean.Menu_list;
import com.bratetra.basecomponet.common.bean.SalesPackage;
import com.bratetra.basecomponet.common.bean.ScenicBean;
import com.calberel.smy_basemodule.entity.DdPopupBean;
import com.calberel.smy_basemodule.entity.DdPopupEntity;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

/**
 * 城市目的地首页。接口返回整页数据；页面再按栏目拆成多个本类对象（type 区分栏目）交给列表
 */
public class DestHomeCityDto implements MultiItemEntity, Serializable {
    /**
     * Column kind and also the value getItemType returns, so changing it changes which row layout
     * the adapter picks.
     */
    private int type;
    private String title;
    private String sub_title;
    private int id;
    /**
     * Defaults to false, so a new row starts collapsed until setExplain(true) is called.
     */
    private boolean explain;
    /**
     * Defaults to false, and nothing in this class resets it, so whoever sets it must clear it
     * again.
     */
    private boolean refresh;
    /**
     * Object and list fields default to null, so on any row the getters for columns it does not
     * carry may return null.
     */
    private Header header;
    private DdPopupBean jump;
    /**
     * Column headings, each with a key, name and sub_title.
     */
    private List<MenuTitle> menu_title;
    private List<GoldSay> gold_tour;
    private List<SalesPackage> product;
    private List<Menu_list> guide_scenic;
    /**
     * Scenic spots for the scenic list column, the list that explain and refresh describe.
     */
    private List<ScenicBean> items;
    private DdPopupEntity didi_guider_list;
    private List<GoldSay> destination_list;
    private List<Menu_list> city_impression;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * 景点列表栏目是否已展开
     */
    public boolean getExplain() {
        return explain;
    }

    public void setExplain(boolean explain) {
        this.explain = explain;
    }

    /**
     * 景点列表栏目的数据已换，需要重绘
     */
    public boolean getRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    /**
     * Same value as getType. MultiItemEntity requires it so the adapter can map each row to a
     * layout.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public DdPopupBean getJump() {
        return jump;
    }

    public void setJump(DdPopupBean jump) {
        this.jump = jump;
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

    public List<SalesPackage> getProduct() {
        return product;
    }

    public void setProduct(List<SalesPackage> product) {
        this.product = product;
    }

    public List<Menu_list> getGuide_scenic() {
        return guide_scenic;
    }

    public void setGuide_scenic(List<Menu_list> guide_scenic) {
        this.guide_scenic = guide_scenic;
    }

    public List<ScenicBean> getItems() {
        return items;
    }

    /**
     * Stores the given reference, so later changes to that list show through this row.
     */
    public void setItems(List<ScenicBean> items) {
        this.items = items;
    }

    public DdPopupEntity getDidi_guider_list() {
        return didi_guider_list;
    }

    public void setDidi_guider_list(DdPopupEntity didi_guider_list) {
        this.didi_guider_list = didi_guider_list;
    }

    public List<GoldSay> getDestination_list() {
        return destination_list;
    }

    public void setDestination_list(List<GoldSay> destination_list) {
        this.destination_list = destination_list;
    }

    public List<Menu_list> getCity_impression() {
        return city_impression;
    }

    public void setCity_impression(List<Menu_list> city_impression) {
        this.city_impression = city_impression;
    }

    /**
     * City banner data. city_id, audio_time and weather_degree are strings here, so callers must
     * parse them before any numeric use.
     */
    public static class Header implements Serializable {
        private String city_id;
        private String city_name;
        private String name;
        private String pic_url;
        private String destination_pic;
        private String audio_time;
        private String audio_url;
        private String audio_desc;
        private String intro;
        /**
         * The only numeric field in Header. It reads 0 when the response omits it.
         */
        private int pics_num;
        private String weather_desc;
        private String weather_degree;
        private String weather_pic;

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public String getDestination_pic() {
            return destination_pic;
        }

        public void setDestination_pic(String destination_pic) {
            this.destination_pic = destination_pic;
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

        public String getAudio_desc() {
            return audio_desc;
        }

        public void setAudio_desc(String audio_desc) {
            this.audio_desc = audio_desc;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public int getPics_num() {
            return pics_num;
        }

        public void setPics_num(int pics_num) {
            this.pics_num = pics_num;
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

        public String getWeather_pic() {
            return weather_pic;
        }

        public void setWeather_pic(String weather_pic) {
            this.weather_pic = weather_pic;
        }
    }

    /**
     * One column heading of key, name and sub_title, all plain strings with no checks.
     */
    public static class MenuTitle implements Serializable {
        private String key;
        private String name;
        private String sub_title;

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
    }
}
