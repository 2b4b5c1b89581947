/*
 * Gathers the sections of one home page into a single Serializable object, one field per section,
 * each null until set. Menu icons reuse CourseCateBean and exhibitions reuse
 * HomeExhibitionDto.Exhibition, so code written for those types also serves these sections.
 * Exhibitions are split by ExhibitionType into four separate lists rather than one list with a
 * kind flag. Section titles arrive separately as MenuBean entries whose key names the section.
 */
package com.calberel.smy_basemodule.entity;

import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.common.bean.TopicBean;
import java.io.Serializable;
import java.util.List;

/**
 * 首页"逛博物馆"：频道菜单、热门展览、名画、每日一宝、热门话题和各栏目标题
 */
public class HomeMuseumEntity implements Serializable {
    /**
     * cate_list elements are Parcelable as well as Serializable, so a single icon can be handed on
     * through a Bundle.
     */
    private List<CourseCateBean> cate_list;
    private ExhibitionType hot_exhibition;
    /**
     * draw_talk and everyday_treasure share the BaoBean type, so the same handling can apply to
     * either single item.
     */
    private BaoBean draw_talk;
    private BaoBean everyday_treasure;
    private List<TopicBean> hot_topic;
    /**
     * This menu_list holds MenuBean title entries, unlike the Menu_list element type used by the
     * field of the same name in HomeFmEntity.
     */
    private List<MenuBean> menu_list;

    public List<CourseCateBean> getCate_list() {
        return cate_list;
    }

    public void setCate_list(List<CourseCateBean> cate_list) {
        this.cate_list = cate_list;
    }

    public ExhibitionType getHot_exhibition() {
        return hot_exhibition;
    }

    public void setHot_exhibition(ExhibitionType hot_exhibition) {
        this.hot_exhibition = hot_exhibition;
    }

    public BaoBean getDraw_talk() {
        return draw_talk;
    }

    public void setDraw_talk(BaoBean draw_talk) {
        this.draw_talk = draw_talk;
    }

    public BaoBean getEveryday_treasure() {
        return everyday_treasure;
    }

    public void setEveryday_treasure(BaoBean everyday_treasure) {
        this.everyday_treasure = everyday_treasure;
    }

    public List<TopicBean> getHot_topic() {
        return hot_topic;
    }

    public void setHot_topic(List<TopicBean> hot_topic) {
        this.hot_topic = hot_topic;
    }

    public List<MenuBean> getMenu_list() {
        return menu_list;
    }

    public void setMenu_list(List<MenuBean> menu_list) {
        this.menu_list = menu_list;
    }

    /**
     * 热门展览的四个分组：推荐、周边、热门、即将开展
     */
    public static class ExhibitionType implements Serializable {
        /**
         * Each of the four lists is set on its own and may be null while the others are filled.
         */
        private List<HomeExhibitionDto.Exhibition> recommend_list;
        private List<HomeExhibitionDto.Exhibition> around_list;
        private List<HomeExhibitionDto.Exhibition> hot_list;
        private List<HomeExhibitionDto.Exhibition> ahead_list;

        public List<HomeExhibitionDto.Exhibition> getRecommend_list() {
            return recommend_list;
        }

        public void setRecommend_list(List<HomeExhibitionDto.Exhibition> recommend_list) {
            this.recommend_list = recommend_list;
        }

        public List<HomeExhibitionDto.Exhibition> getAround_list() {
            return around_list;
        }

        public void setAround_list(List<HomeExhibitionDto.Exhibition> around_list) {
            this.around_list = around_list;
        }

        public List<HomeExhibitionDto.Exhibition> getHot_list() {
            return hot_list;
        }

        public void setHot_list(List<HomeExhibitionDto.Exhibition> hot_list) {
            this.hot_list = hot_list;
        }

        public List<HomeExhibitionDto.Exhibition> getAhead_list() {
            return ahead_list;
        }

        public void setAhead_list(List<HomeExhibitionDto.Exhibition> ahead_list) {
            this.ahead_list = ahead_list;
        }
    }

    /**
     * 栏目标题，key 是栏目的键
     */
    public static class MenuBean implements Serializable {
        /**
         * All three fields are plain Strings with no defaults, so a title entry without a
         * sub_title returns null.
         */
        private String key;
        private String title;
        private String sub_title;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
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
    }
}
