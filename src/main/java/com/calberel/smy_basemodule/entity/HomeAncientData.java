/*
 * Carries one item for a multi-type list along with its display data: names, counts and their
 * string forms, media links, position values, tags and sharing info. getItemType returns type,
 * which the com.chad.library multi-item adapter reads to choose a layout per item. The class is
 * also Parcelable. The protected Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, and CREATOR connects that constructor to Android's parcel machinery.
 * Only part of the fields cross a parcel, and the rest come back at their Java defaults.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.ShareInfoAll;

import java.util.List;

public class HomeAncientData extends BaseEntity implements MultiItemEntity {

    /**
     * Returned by getItemType. It is not written to the parcel, so a copy made from a parcel
     * reports 0.
     */
    private int type;
    private int id;
    private int week_id;
    private String title;
    private String author_avatar_url;
    private String author_name;
    private String pic_url;
    /**
     * like_num and like_num_str are set independently, and nothing here keeps the string in step
     * with the count; the same holds for click_num and click_num_str.
     */
    private int like_num;
    private String like_num_str;
    private int click_num;
    private String click_num_str;
    private String name;
    private String en_name;
    private String one_word;
    private int is_exit;
    private String cate_str;
    private String city_name;
    /**
     * Parcelled with writeStringList and read back with createStringArrayList, so a null list
     * stays null and element order is kept.
     */
    private List<String> tag_arr;
    private int recommend_count;
    private int old_build_count;
    private int heritage_count;
    /**
     * Travels as a nested Parcelable. The read side passes Geo_info's class loader so the nested
     * object can be recreated.
     */
    private Geo_info area_info;
    private String vod_url;
    private String vr_url;
    private String rank;
    private String address;
    private int is_vod;
    private int is_pic;
    private int scenic_id;
    /**
     * lat and lng are stored as given, with no range check, and an item never set reads 0.0 for
     * both.
     */
    private double lat;
    private double lng;
    private String distance_str;
    private String content;
    /**
     * pic_url_arr and every field after it down to share_info are left out of writeToParcel, so
     * they are null or 0 after unparcelling.
     */
    private List<String> pic_url_arr;
    private String img_url;
    private String video_url;
    private String nickname;
    private int width;
    private int height;

    private int ref_id;
    private ShareInfoAll share_info;

    /**
     * Starts at 1 for an item built with the no-argument constructor. The Parcel constructor runs
     * this initializer first, then overwrites the value with the one that was written.
     */
    private int in_china = 1;

    /**
     * Leaves every field at its default except in_china; values then arrive through the setters.
     */
    public HomeAncientData() {
    }

    public int getWeek_id() {
        return week_id;
    }

    public void setWeek_id(int week_id) {
        this.week_id = week_id;
    }

    public List<String> getPic_url_arr() {
        return pic_url_arr;
    }

    public void setPic_url_arr(List<String> pic_url_arr) {
        this.pic_url_arr = pic_url_arr;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getRef_id() {
        return ref_id;
    }

    public void setRef_id(int ref_id) {
        this.ref_id = ref_id;
    }

    public ShareInfoAll getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInfoAll share_info) {
        this.share_info = share_info;
    }

    public int getIn_china() {
        return in_china;
    }

    public void setIn_china(int in_china) {
        this.in_china = in_china;
    }

    public String getVod_url() {
        return vod_url;
    }

    public void setVod_url(String vod_url) {
        this.vod_url = vod_url;
    }

    public String getVr_url() {
        return vr_url;
    }

    public void setVr_url(String vr_url) {
        this.vr_url = vr_url;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIs_vod() {
        return is_vod;
    }

    public void setIs_vod(int is_vod) {
        this.is_vod = is_vod;
    }

    public int getIs_pic() {
        return is_pic;
    }

    public void setIs_pic(int is_pic) {
        this.is_pic = is_pic;
    }

    public int getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(int scenic_id) {
        this.scenic_id = scenic_id;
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

    public String getDistance_str() {
        return distance_str;
    }

    public void setDistance_str(String distance_str) {
        this.distance_str = distance_str;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Backed by the like field declared below. It is not parcelled, so it reads false in a copy.
     */
    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    private boolean like;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor_avatar_url() {
        return author_avatar_url;
    }

    public void setAuthor_avatar_url(String author_avatar_url) {
        this.author_avatar_url = author_avatar_url;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public String getLike_num_str() {
        return like_num_str;
    }

    public void setLike_num_str(String like_num_str) {
        this.like_num_str = like_num_str;
    }

    public int getClick_num() {
        return click_num;
    }

    public void setClick_num(int click_num) {
        this.click_num = click_num;
    }

    public String getClick_num_str() {
        return click_num_str;
    }

    public void setClick_num_str(String click_num_str) {
        this.click_num_str = click_num_str;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public String getOne_word() {
        return one_word;
    }

    public void setOne_word(String one_word) {
        this.one_word = one_word;
    }

    public int getIs_exit() {
        return is_exit;
    }

    public void setIs_exit(int is_exit) {
        this.is_exit = is_exit;
    }

    public String getCate_str() {
        return cate_str;
    }

    public void setCate_str(String cate_str) {
        this.cate_str = cate_str;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public List<String> getTag_arr() {
        return tag_arr;
    }

    public void setTag_arr(List<String> tag_arr) {
        this.tag_arr = tag_arr;
    }

    public int getRecommend_count() {
        return recommend_count;
    }

    public void setRecommend_count(int recommend_count) {
        this.recommend_count = recommend_count;
    }

    public int getOld_build_count() {
        return old_build_count;
    }

    public void setOld_build_count(int old_build_count) {
        this.old_build_count = old_build_count;
    }

    public int getHeritage_count() {
        return heritage_count;
    }

    public void setHeritage_count(int heritage_count) {
        this.heritage_count = heritage_count;
    }

    public Geo_info getArea_info() {
        return area_info;
    }

    public void setArea_info(Geo_info area_info) {
        this.area_info = area_info;
    }

    /**
     * Reached through CREATOR.createFromParcel. Parcel data carries no field names, so the read
     * order and types must match writeToParcel exactly. A single skipped or swapped read makes
     * every later field pick up its neighbour's bytes.
     */
    protected HomeAncientData(Parcel in) {
        id = in.readInt();
        week_id = in.readInt();
        title = in.readString();
        author_avatar_url = in.readString();
        author_name = in.readString();
        pic_url = in.readString();
        like_num = in.readInt();
        like_num_str = in.readString();
        click_num = in.readInt();
        click_num_str = in.readString();
        name = in.readString();
        en_name = in.readString();
        one_word = in.readString();
        is_exit = in.readInt();
        cate_str = in.readString();
        city_name = in.readString();
        // Gives null when a null list was written.
        tag_arr = in.createStringArrayList();
        recommend_count = in.readInt();
        old_build_count = in.readInt();
        heritage_count = in.readInt();
        // Returns null when writeParcelable was given a null area_info.
        area_info =  in.readParcelable(Geo_info.class.getClassLoader());
        vod_url = in.readString();
        vr_url = in.readString();
        rank = in.readString();
        address = in.readString();
        is_vod = in.readInt();
        is_pic = in.readInt();
        scenic_id = in.readInt();
        lat = in.readDouble();
        lng = in.readDouble();
        distance_str = in.readString();
        content = in.readString();
        // in_china is the last value written and so also the last one read. Any new parcelled
        // field must be added at the same position on both sides.
        in_china = in.readInt();
    }

    /**
     * Writes 33 values. The sequence here is the contract the Parcel constructor depends on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(week_id);
        dest.writeString(title);
        dest.writeString(author_avatar_url);
        dest.writeString(author_name);
        dest.writeString(pic_url);
        dest.writeInt(like_num);
        dest.writeString(like_num_str);
        dest.writeInt(click_num);
        dest.writeString(click_num_str);
        dest.writeString(name);
        dest.writeString(en_name);
        dest.writeString(one_word);
        dest.writeInt(is_exit);
        dest.writeString(cate_str);
        dest.writeString(city_name);
        // writeStringList accepts null and records it, so a missing tag list survives the round
        // trip as null.
        dest.writeStringList(tag_arr);
        dest.writeInt(recommend_count);
        dest.writeInt(old_build_count);
        dest.writeInt(heritage_count);
        // flags are passed on so the nested object is written under the same write context.
        dest.writeParcelable(area_info, flags);
        dest.writeString(vod_url);
        dest.writeString(vr_url);
        dest.writeString(rank);
        dest.writeString(address);
        dest.writeInt(is_vod);
        dest.writeInt(is_pic);
        dest.writeInt(scenic_id);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeString(distance_str);
        dest.writeString(content);
        dest.writeInt(in_china);
    }

    /**
     * A return of 0 means no file descriptors are packed into this object's parcel data.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's parcel system looks up this public static final field by name to recreate items,
     * for example when they pass through an Intent or a Bundle.
     */
    public static final Parcelable.Creator<HomeAncientData> CREATOR = new Parcelable.Creator<HomeAncientData>() {
        @Override
        public HomeAncientData createFromParcel(Parcel in) {
            return new HomeAncientData(in);
        }

        @Override
        public HomeAncientData[] newArray(int size) {
            return new HomeAncientData[size];
        }
    };

    /**
     * MultiItemEntity's hook for choosing a layout per item. Because type is not parcelled, items
     * restored from a parcel report 0 until setType is called again.
     */
    @Override
    public int getItemType() {
        return type;
    }
}
