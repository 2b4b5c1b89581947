/*
 * Holds one home-screen section payload built from lists of HomeAncientData plus banners, menu
 * lists, menu titles, pagination and like data, and extends BaseEntity. It implements
 * MultiItemEntity, so getItemType hands the type field to the BRVAH multi-type adapter to choose a
 * layout. It is Parcelable through writeToParcel, the protected Parcel constructor and CREATOR,
 * which must keep the same field order. Only fields named in writeToParcel cross a Parcel; cate,
 * tag, like, type, pagination and scenic come back as null, zero or false.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.FmPagination;
import com.bratetra.basecomponet.common.bean.Menu_list;
import com.bratetra.basecomponet.download.bean.CommonMenuTitle;

import java.util.List;

public class HomeAncientEntity extends BaseEntity implements MultiItemEntity {

    /**
     * The cate and tag lists are read through getters and setters only; neither is written to a
     * Parcel.
     */
    private List<HomeAncientData> cate;
    private List<HomeAncientData> tag;
    private int like_num;
    private String like_num_str;
    private boolean like;
    private List<HomeAncientData> items;
    private String title;
    private String sub_title;
    private List<Ad_info> banner;
    private List<HomeAncientData> wiki;
    private List<HomeAncientData> week_old_build;
    private List<HomeAncientData> distribution_map;
    private HomeAncientData old_build_or_heritage;
    private List<Menu_list> explore_the_guide;
    private List<CommonMenuTitle> menu_title;
    /**
     * Returned by getItemType, so it decides which layout a multi-item adapter uses for this
     * entity; it is not parceled and reads 0 after unparceling.
     */
    private int type;

    public FmPagination getPagination() {
        return pagination;
    }

    public void setPagination(FmPagination pagination) {
        this.pagination = pagination;
    }

    /**
     * Declared after its accessors but otherwise an ordinary field; it is not written to a Parcel.
     */
    private FmPagination pagination;

    private List<HomeAncientData> scenic;
    private List<HomeAncientData> recommend;
    private HomeAncientData info;
    private int id;

    public List<HomeAncientData> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<HomeAncientData> recommend) {
        this.recommend = recommend;
    }

    public HomeAncientData getInfo() {
        return info;
    }

    public void setInfo(HomeAncientData info) {
        this.info = info;
    }

    public List<HomeAncientData> getScenic() {
        return scenic;
    }

    public void setScenic(List<HomeAncientData> scenic) {
        this.scenic = scenic;
    }

    public List<HomeAncientData> getCate() {
        return cate;
    }

    public void setCate(List<HomeAncientData> cate) {
        this.cate = cate;
    }

    public List<HomeAncientData> getTag() {
        return tag;
    }

    public void setTag(List<HomeAncientData> tag) {
        this.tag = tag;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public List<HomeAncientData> getItems() {
        return items;
    }

    public void setItems(List<HomeAncientData> items) {
        this.items = items;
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

    public List<HomeAncientData> getWiki() {
        return wiki;
    }

    public void setWiki(List<HomeAncientData> wiki) {
        this.wiki = wiki;
    }

    public List<HomeAncientData> getWeek_old_build() {
        return week_old_build;
    }

    public void setWeek_old_build(List<HomeAncientData> week_old_build) {
        this.week_old_build = week_old_build;
    }

    public List<HomeAncientData> getDistribution_map() {
        return distribution_map;
    }

    public void setDistribution_map(List<HomeAncientData> distribution_map) {
        this.distribution_map = distribution_map;
    }

    public HomeAncientData getOld_build_or_heritage() {
        return old_build_or_heritage;
    }

    public void setOld_build_or_heritage(HomeAncientData old_build_or_heritage) {
        this.old_build_or_heritage = old_build_or_heritage;
    }

    public List<Menu_list> getExplore_the_guide() {
        return explore_the_guide;
    }

    public void setExplore_the_guide(List<Menu_list> explore_the_guide) {
        this.explore_the_guide = explore_the_guide;
    }

    public List<Ad_info> getBanner() {
        return banner;
    }

    public void setBanner(List<Ad_info> banner) {
        this.banner = banner;
    }

    public List<CommonMenuTitle> getMenu_title() {
        return menu_title;
    }

    public void setMenu_title(List<CommonMenuTitle> menu_title) {
        this.menu_title = menu_title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    @Override
    public int getItemType() {
        return type;
    }


    /**
     * Needed because declaring the protected Parcel constructor removes Java's implicit
     * no-argument constructor.
     */
    public HomeAncientEntity() {
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parceled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence here is a wire format: the Parcel constructor reads the same fields in the
        // same order, so adding, removing or reordering a write without the matching read shifts
        // every later value, for example making title take sub_title's text.
        dest.writeString(this.title);
        dest.writeString(this.sub_title);
        // writeTypedList writes the length, or -1 for null, then each element's own writeToParcel;
        // createTypedArrayList turns -1 back into null.
        dest.writeTypedList(this.banner);
        dest.writeTypedList(this.menu_title);
        dest.writeTypedList(this.wiki);
        dest.writeTypedList(this.week_old_build);
        dest.writeTypedList(this.distribution_map);
        // writeParcelable also writes the class name, which readParcelable resolves with the class
        // loader passed on the read side.
        dest.writeParcelable(this.old_build_or_heritage, flags);
        dest.writeTypedList(this.explore_the_guide);
        dest.writeTypedList(this.items);
        dest.writeInt(this.id);
        dest.writeInt(this.like_num);
        dest.writeString(this.like_num_str);
        dest.writeParcelable(this.info, flags);
        dest.writeTypedList(this.recommend);
    }

    /**
     * Must read in exactly the order writeToParcel writes; each createTypedArrayList needs the
     * CREATOR of the element type that was written.
     */
    protected HomeAncientEntity(Parcel in) {
        this.title = in.readString();
        this.sub_title = in.readString();
        this.banner = in.createTypedArrayList(Ad_info.CREATOR);
        this.menu_title = in.createTypedArrayList(CommonMenuTitle.CREATOR);
        this.wiki = in.createTypedArrayList(HomeAncientData.CREATOR);
        this.week_old_build = in.createTypedArrayList(HomeAncientData.CREATOR);
        this.distribution_map = in.createTypedArrayList(HomeAncientData.CREATOR);
        // Uses HomeAncientData's class loader to resolve the class name written by
        // writeParcelable; a null written there reads back as null.
        this.old_build_or_heritage = in.readParcelable(HomeAncientData.class.getClassLoader());
        this.explore_the_guide = in.createTypedArrayList(Menu_list.CREATOR);
        this.items = in.createTypedArrayList(HomeAncientData.CREATOR);
        this.id = in.readInt();
        this.like_num = in.readInt();
        this.like_num_str = in.readString();
        this.info = in.readParcelable(HomeAncientData.class.getClassLoader());
        this.recommend = in.createTypedArrayList(HomeAncientData.CREATOR);
    }

    /**
     * Android looks up this static field by name to rebuild instances and arrays of this type from
     * a Parcel.
     */
    public static final Parcelable.Creator<HomeAncientEntity> CREATOR = new Parcelable.Creator<HomeAncientEntity>() {
        @Override
        public HomeAncientEntity createFromParcel(Parcel source) {
            return new HomeAncientEntity(source);
        }

        @Override
        public HomeAncientEntity[] newArray(int size) {
            return new HomeAncientEntity[size];
        }
    };

}
