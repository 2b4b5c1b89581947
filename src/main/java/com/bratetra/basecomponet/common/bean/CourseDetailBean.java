/*
 * Carries the detail data of one course as plain fields: id, title, cover and tag array, ranking
 * text, two SalesPackage offers, share info, a nested CourseInfo with an album image, an editor
 * list, and pay and member counters. Each accessor reads or writes one field with no check or
 * conversion, so nulls and unset ints (0) pass straight through to callers. The class is
 * Serializable with no declared serialVersionUID, so adding, removing or retyping a field changes
 * the computed version, and instances serialized before the change can then fail to load.
 */
package com.bratetra.basecomponet.common.bean;

import java.util.List;

import java.io.Serializable;

public class CourseDetailBean implements Serializable {
    /**
     * course_type and type are two separate ints, and the course_type accessors sit after
     * CourseInfo at the end of the class; keep them apart when mapping values.
     */
    private int course_type;
    private String cover_img;
    /**
     * has_groupon is a String, not a boolean, so any flag test on it must compare text; no
     * accepted values are checked here.
     */
    private String has_groupon;
    private String id;
    /**
     * The tags array is stored and returned by reference, so writing into the returned array
     * changes this bean.
     */
    private String[] tags;
    private String title;
    /**
     * groupon_goods_info and single_goods_info share the SalesPackage type; nothing in this class
     * chooses between them.
     */
    private SalesPackage groupon_goods_info;
    private SalesPackage single_goods_info;
    private ShareInfoAll share_info;
    private CourseInfo course_info;
    private String short_brief;
    private String update_status;
    /**
     * rank_title, course_rank and rank_img are independent Strings; nothing here keeps them
     * consistent with each other.
     */
    private String rank_title;
    private String course_rank;
    private String rank_img;
    private int type;
    private int hot_list_id;
    private String brief;
    /**
     * editors is stored and returned by reference and stays null until set, so check it before
     * iterating.
     */
    private List<GuiderInfoBean> editors;
    private String price_type;
    /**
     * has_pay and need_member_num are ints, while member_left is a String; comparing member_left
     * with need_member_num needs parsing first, e.g. "3" becomes 3 before it is compared with 5.
     */
    private int has_pay;
    private String member_left;
    private int need_member_num;

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getHas_groupon() {
        return has_groupon;
    }

    public void setHas_groupon(String has_groupon) {
        this.has_groupon = has_groupon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String[] getTags() {
        return tags;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public SalesPackage getGroupon_goods_info() {
        return groupon_goods_info;
    }

    public void setGroupon_goods_info(SalesPackage groupon_goods_info) {
        this.groupon_goods_info = groupon_goods_info;
    }

    public SalesPackage getSingle_goods_info() {
        return single_goods_info;
    }

    public void setSingle_goods_info(SalesPackage single_goods_info) {
        this.single_goods_info = single_goods_info;
    }

    public ShareInfoAll getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInfoAll share_info) {
        this.share_info = share_info;
    }

    public CourseInfo getCourse_info() {
        return course_info;
    }

    public void setCourse_info(CourseInfo course_info) {
        this.course_info = course_info;
    }

    public String getShort_brief() {
        return short_brief;
    }

    public void setShort_brief(String short_brief) {
        this.short_brief = short_brief;
    }

    public String getUpdate_status() {
        return update_status;
    }

    public void setUpdate_status(String update_status) {
        this.update_status = update_status;
    }

    public String getRank_title() {
        return rank_title;
    }

    public void setRank_title(String rank_title) {
        this.rank_title = rank_title;
    }

    public String getCourse_rank() {
        return course_rank;
    }

    public void setCourse_rank(String course_rank) {
        this.course_rank = course_rank;
    }

    public String getRank_img() {
        return rank_img;
    }

    public void setRank_img(String rank_img) {
        this.rank_img = rank_img;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getHot_list_id() {
        return hot_list_id;
    }

    public void setHot_list_id(int hot_list_id) {
        this.hot_list_id = hot_list_id;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public List<GuiderInfoBean> getEditors() {
        return editors;
    }

    public void setEditors(List<GuiderInfoBean> editors) {
        this.editors = editors;
    }

    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public int getHas_pay() {
        return has_pay;
    }

    public void setHas_pay(int has_pay) {
        this.has_pay = has_pay;
    }

    public String getMember_left() {
        return member_left;
    }

    public void setMember_left(String member_left) {
        this.member_left = member_left;
    }

    public int getNeed_member_num() {
        return need_member_num;
    }

    public void setNeed_member_num(int need_member_num) {
        this.need_member_num = need_member_num;
    }

    /**
     * Static nested class, so it can be built without a CourseDetailBean instance; it is
     * Serializable so it travels with the outer bean.
     */
    public static class CourseInfo implements Serializable {
        private String album_img;

        public String getAlbum_img() {
            return album_img;
        }

        public void setAlbum_img(String album_img) {
            this.album_img = album_img;
        }
    }

    /**
     * Accessors for course_type, kept apart from getType and setType, which use the separate type
     * field.
     */
    public int getCourse_type() {
        return course_type;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }
}
