/*
 * Models the whole Gold Say home payload: banner ads, icon products, a filter block, a background
 * config, menu titles, tour-video filters and three product lists. The two nested static classes
 * hold the filter options and the background URL. Each field is stored and returned as is, with no
 * copying or checks. A section that is never set stays null, so callers must null-check each list
 * and nested object before reading it.
 */
package com.calberel.smy_homepage.dto;

import com.bratetra.basecomponet.common.bean.GoldSay;
import com.bratetra.basecomponet.common.bean.MenuBean;
import com.bratetra.basecomponet.common.bean.Menu_list;
import com.calberel.smy_basemodule.entity.Ad_info;
import java.io.Serializable;
import java.util.List;

/**
 * 金牌说首页：轮播、图标、筛选条件和按 menu_title 配置的各栏目
 */
public class GoldSayDTO implements Serializable {
    private List<Ad_info> banner;
    private List<GoldSay> icon;
    /**
     * Despite the ProductDTO type name, select_param holds filter options such as city lists and
     * counts, not products.
     */
    private ProductDTO select_param;
    private Config config;
    /**
     * menu_title and tour_video_where use MenuBean, while HomeElderDTO's menu_title uses
     * Menu_list; the two element types are not interchangeable.
     */
    private List<MenuBean> menu_title;
    private List<MenuBean> tour_video_where;
    /**
     * The three product lists share the GoldSay element type and are told apart only by which
     * field holds them.
     */
    private List<GoldSay> teacher_product;
    private List<GoldSay> jingqi_product;
    private List<GoldSay> three_core;

    public List<Ad_info> getBanner() {
        return banner;
    }

    public void setBanner(List<Ad_info> banner) {
        this.banner = banner;
    }

    public List<GoldSay> getIcon() {
        return icon;
    }

    public void setIcon(List<GoldSay> icon) {
        this.icon = icon;
    }

    public ProductDTO getSelect_param() {
        return select_param;
    }

    public void setSelect_param(ProductDTO select_param) {
        this.select_param = select_param;
    }

    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public List<MenuBean> getMenu_title() {
        return menu_title;
    }

    public void setMenu_title(List<MenuBean> menu_title) {
        this.menu_title = menu_title;
    }

    public List<MenuBean> getTour_video_where() {
        return tour_video_where;
    }

    public void setTour_video_where(List<MenuBean> tour_video_where) {
        this.tour_video_where = tour_video_where;
    }

    public List<GoldSay> getTeacher_product() {
        return teacher_product;
    }

    public void setTeacher_product(List<GoldSay> teacher_product) {
        this.teacher_product = teacher_product;
    }

    public List<GoldSay> getJingqi_product() {
        return jingqi_product;
    }

    public void setJingqi_product(List<GoldSay> jingqi_product) {
        this.jingqi_product = jingqi_product;
    }

    public List<GoldSay> getThree_core() {
        return three_core;
    }

    public void setThree_core(List<GoldSay> three_core) {
        this.three_core = three_core;
    }

    /**
     * 产品筛选：国内、海外城市（含景点）、特展，以及外语、公益讲解的数量
     */
    public static class ProductDTO implements Serializable {
        /**
         * This banner list belongs to the filter block and is separate from GoldSayDTO's top-level
         * banner.
         */
        private List<Ad_info> banner;
        /**
         * Both counts are ints, so an unset value reads as 0 rather than null, and a real 0 can't
         * be told apart from a missing count.
         */
        private int is_foreign_count;
        private int is_public_welfare_count;
        /**
         * The four Menu_list fields are independent option groups; nothing here links an
         * in_china_scenic_arr entry to its in_china city.
         */
        private List<Menu_list> special_exhibition;
        private List<Menu_list> in_china;
        private List<Menu_list> in_china_scenic_arr;
        private List<Menu_list> out_china;

        public List<Ad_info> getBanner() {
            return banner;
        }

        public void setBanner(List<Ad_info> banner) {
            this.banner = banner;
        }

        public int getIs_foreign_count() {
            return is_foreign_count;
        }

        public void setIs_foreign_count(int is_foreign_count) {
            this.is_foreign_count = is_foreign_count;
        }

        public int getIs_public_welfare_count() {
            return is_public_welfare_count;
        }

        public void setIs_public_welfare_count(int is_public_welfare_count) {
            this.is_public_welfare_count = is_public_welfare_count;
        }

        public List<Menu_list> getSpecial_exhibition() {
            return special_exhibition;
        }

        public void setSpecial_exhibition(List<Menu_list> special_exhibition) {
            this.special_exhibition = special_exhibition;
        }

        public List<Menu_list> getIn_china() {
            return in_china;
        }

        public void setIn_china(List<Menu_list> in_china) {
            this.in_china = in_china;
        }

        public List<Menu_list> getIn_china_scenic_arr() {
            return in_china_scenic_arr;
        }

        public void setIn_china_scenic_arr(List<Menu_list> in_china_scenic_arr) {
            this.in_china_scenic_arr = in_china_scenic_arr;
        }

        public List<Menu_list> getOut_china() {
            return out_china;
        }

        public void setOut_china(List<Menu_list> out_china) {
            this.out_china = out_china;
        }
    }

    /**
     * Holds only the page background URL string. getConfig may return null, so the config must be
     * null-checked before getBg_url is read.
     */
    public static class Config implements Serializable {
        private String bg_url;

        public String getBg_url() {
            return bg_url;
        }

        public void setBg_url(String bg_url) {
            this.bg_url = bg_url;
        }
    }
}
