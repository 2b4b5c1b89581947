/*
 * Holds one guide center list row; one class covers several row kinds. A row fills only the fields
 * its kind uses and leaves the rest null or zero. Every field except is_museum_online is private
 * behind a getter and setter pair. is_museum_online is a public field with only a getter, so
 * callers set it by assigning the field directly.
 */
package com.calberel.smy_user.dto;

/**
 * 导游中心的条目：课件（图片、名称、数量、关联线路、编辑页、直播间）、讲解产品，
 * 或功能入口（名称、图标资源 course_count、动作 is_museum_online）
 */
public class GuideCenterTabRvItemBean {

    private String id;
    private String name;
    private String imageUrl;
    private int coursewareSize;
    private String description;
    private String myCoursewareEditUrl;
    private String coursewareLibraryUrl;
    /**
     * scenic_id and course_count are ints that default to 0, while the other ids are strings that
     * default to null.
     */
    private int scenic_id;
    private String room_id;
    private String owner_id;
    private String courseware_id;
    private String location;
    private int course_count;
    /**
     * 讲解产品：1 为博物馆；功能入口：动作编号
     */
    public int is_museum_online;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getCoursewareSize() {
        return coursewareSize;
    }

    public void setCoursewareSize(int coursewareSize) {
        this.coursewareSize = coursewareSize;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMyCoursewareEditUrl() {
        return myCoursewareEditUrl;
    }

    public void setMyCoursewareEditUrl(String myCoursewareEditUrl) {
        this.myCoursewareEditUrl = myCoursewareEditUrl;
    }

    public String getCoursewareLibraryUrl() {
        return coursewareLibraryUrl;
    }

    public void setCoursewareLibraryUrl(String coursewareLibraryUrl) {
        this.coursewareLibraryUrl = coursewareLibraryUrl;
    }

    public int getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(int scenic_id) {
        this.scenic_id = scenic_id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getOwner_id() {
        return owner_id;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public String getCourseware_id() {
        return courseware_id;
    }

    public void setCourseware_id(String courseware_id) {
        this.courseware_id = courseware_id;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getCourse_count() {
        return course_count;
    }

    public void setCourse_count(int course_count) {
        this.course_count = course_count;
    }

    /**
     * The getter is named after the field rather than getIs_museum_online, so bean-style tools
     * that look for a get or is prefix will not treat it as a property accessor.
     */
    public int is_museum_online() {
        return is_museum_online;
    }
}
