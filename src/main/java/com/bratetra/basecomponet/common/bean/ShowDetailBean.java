/*
 * Carries the details of one show as a Serializable object: names, times, places, price, counts, a
 * tag list and share data, all read and written through plain accessors that neither check nor
 * convert. Most fields have no access modifier, so code in the same package can also set them
 * directly, and share_info is public. Counts are kept as strings, and each *_num field has a
 * separate *_str companion that is set on its own.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this object also writes share_info. ShareInfoAll is written with
 * Parcel.writeSerializable elsewhere in this package, so it is a Serializable type.
 */
public class ShowDetailBean implements Serializable {


    String id;
    String name;
    String intro;
    String main_pic;
    String start_time;
    String end_time;
    String scenic_name;
    String exhibition_scenic_name;
    String scenic_id;
    String scenic_address;
    String exhibition_time;
    String ticket_price;
    String exhibition_address;
    /**
     * vote_num and vote_num_str, like favorite_num and favorite_num_str, are independent fields.
     * Updating the number does not refresh its _str form.
     */
    String vote_num;
    String favorite_num;
    String vote_num_str;
    String favorite_num_str;
    /**
     * is_collect is an int, while the counts beside it are strings.
     */
    int is_collect;
    private String vods_num;//展览付费语音数量
    private String pics_num;//展览图片数量

    /**
     * Unlike the lists in ScenicSpotsBean, tag is returned as stored, so getTag() returns null
     * until setTag is called with a list.
     */
    private List<String> tag;
    String distance;

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public List<String> getTag() {
        return tag;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    public String getVote_num_str() {
        return vote_num_str;
    }

    public void setVote_num_str(String vote_num_str) {
        this.vote_num_str = vote_num_str;
    }

    public String getFavorite_num_str() {
        return favorite_num_str;
    }

    public void setFavorite_num_str(String favorite_num_str) {
        this.favorite_num_str = favorite_num_str;
    }

    public String getVote_num() {
        return vote_num;
    }

    public void setVote_num(String vote_num) {
        this.vote_num = vote_num;
    }

    /**
     * getFav_num and setFav_num read and write the field favorite_num. A search for either name
     * alone misses the other.
     */
    public String getFav_num() {
        return favorite_num;
    }

    public void setFav_num(String favorite_num) {
        this.favorite_num = favorite_num;
    }

    public ShareInfoAll getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInfoAll share_info) {
        this.share_info = share_info;
    }

    /**
     * Public field declared after its own accessors. Direct access and getShare_info or
     * setShare_info reach the same reference.
     */
    public ShareInfoAll share_info;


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

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getMain_pic() {
        return main_pic;
    }

    public void setMain_pic(String main_pic) {
        this.main_pic = main_pic;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getScenic_name() {
        return scenic_name;
    }

    public void setScenic_name(String scenic_name) {
        this.scenic_name = scenic_name;
    }

    public String getExhibition_scenic_name() {
        return exhibition_scenic_name;
    }

    public void setExhibition_scenic_name(String exhibition_scenic_name) {
        this.exhibition_scenic_name = exhibition_scenic_name;
    }

    public String getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(String scenic_id) {
        this.scenic_id = scenic_id;
    }

    public String getScenic_address() {
        return scenic_address;
    }

    public void setScenic_address(String scenic_address) {
        this.scenic_address = scenic_address;
    }

    public String getExhibition_time() {
        return exhibition_time;
    }

    public void setExhibition_time(String exhibition_time) {
        this.exhibition_time = exhibition_time;
    }

    public String getTicket_price() {
        return ticket_price;
    }

    public void setTicket_price(String ticket_price) {
        this.ticket_price = ticket_price;
    }

    public String getExhibition_address() {
        return exhibition_address;
    }

    public void setExhibition_address(String exhibition_address) {
        this.exhibition_address = exhibition_address;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public String getVods_num() {
        return vods_num;
    }

    public void setVods_num(String vods_num) {
        this.vods_num = vods_num;
    }

    public String getPics_num() {
        return pics_num;
    }

    public void setPics_num(String pics_num) {
        this.pics_num = pics_num;
    }
}
