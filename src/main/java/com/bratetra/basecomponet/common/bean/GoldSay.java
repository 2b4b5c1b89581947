/*
 * Models one listed product with names, pictures, price and sales text, a jump target, a city and
 * guider info. It is an Android Parcelable, a Serializable value and a multi-type list item all at
 * once. getItemType returns layoutType, so one bean renders with whichever row layout its
 * layoutType names. The Parcel constructor reads fields in exactly the order writeToParcel writes
 * them: strings, the near_date list, ints, the remaining strings and ints, and guider_info last
 * through writeValue and readValue. A new field must go in at the same position in both methods,
 * while Java serialization picks it up on its own.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

/**
 * 金牌讲解产品
 */
public class GoldSay implements Parcelable, MultiItemEntity, Serializable {

    /**
     * is_guider_special is an int flag; it is written and read second to last in the parcel, just
     * before guider_info.
     */
    private int is_guider_special;
    /**
     * original_id is a String, separate from the int id field; the two are never converted into
     * each other here.
     */
    private String original_id;
    private String name;
    private String icon;
    private String tag;
    private String url;
    private String jump_url;
    /**
     * jump_type is an int whose accepted values are not checked here; it is parcelled right after
     * jump_url.
     */
    private int jump_type;
    private String appId;
    private String userName;
    private String product_name;
    private String product_subtitle;
    private String en_product_name;
    private String subscript_desc;
    private String cover_pic;
    private String horizontal_pic;
    private String vertical_pic;
    /**
     * min_price is a String, so sorting or arithmetic needs parsing first: as text, "9.9" compares
     * greater than "10" because '9' comes after '1'.
     */
    private String min_price;
    private String sold_count_str;
    private String city_name;
    /**
     * near_date is a list of Strings, parcelled with writeStringList and read back into a new
     * ArrayList.
     */
    private List<String> near_date;
    /**
     * layoutType defaults to 0 until set, so any item left unset shares the type-0 layout.
     */
    private int layoutType;
    private int city_id;
    private int is_destination;
    /**
     * guider_info is written with writeValue, which accepts only types Parcel supports, such as
     * Parcelable or Serializable, so GuiderInfoBean must remain one of them.
     */
    private GuiderInfoBean guider_info;
    private int level;
    private int id;
    private String desc;
    private String pic_url;

    public String getOriginal_id() {
        return original_id;
    }

    public void setOriginal_id(String original_id) {
        this.original_id = original_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_subtitle() {
        return product_subtitle;
    }

    public void setProduct_subtitle(String product_subtitle) {
        this.product_subtitle = product_subtitle;
    }

    public String getEn_product_name() {
        return en_product_name;
    }

    public void setEn_product_name(String en_product_name) {
        this.en_product_name = en_product_name;
    }

    public String getSubscript_desc() {
        return subscript_desc;
    }

    public void setSubscript_desc(String subscript_desc) {
        this.subscript_desc = subscript_desc;
    }

    public String getCover_pic() {
        return cover_pic;
    }

    public void setCover_pic(String cover_pic) {
        this.cover_pic = cover_pic;
    }

    public String getHorizontal_pic() {
        return horizontal_pic;
    }

    public void setHorizontal_pic(String horizontal_pic) {
        this.horizontal_pic = horizontal_pic;
    }

    public String getVertical_pic() {
        return vertical_pic;
    }

    public void setVertical_pic(String vertical_pic) {
        this.vertical_pic = vertical_pic;
    }

    public String getMin_price() {
        return min_price;
    }

    public void setMin_price(String min_price) {
        this.min_price = min_price;
    }

    public String getSold_count_str() {
        return sold_count_str;
    }

    public void setSold_count_str(String sold_count_str) {
        this.sold_count_str = sold_count_str;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public List<String> getNear_date() {
        return near_date;
    }

    public void setNear_date(List<String> near_date) {
        this.near_date = near_date;
    }

    /** 列表行类型即 layoutType */
    @Override
    public int getItemType() {
        return layoutType;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit no-argument one, so this empty
     * constructor keeps plain construction possible; it leaves every field null or 0.
     */
    public GoldSay() {
    }

    /**
     * Protected, so code outside the package and subclasses rebuilds instances through CREATOR
     * instead of calling it.
     */
    protected GoldSay(Parcel in) {
        original_id = in.readString();
        name = in.readString();
        icon = in.readString();
        tag = in.readString();
        url = in.readString();
        jump_url = in.readString();
        jump_type = in.readInt();
        appId = in.readString();
        userName = in.readString();
        product_name = in.readString();
        product_subtitle = in.readString();
        en_product_name = in.readString();
        subscript_desc = in.readString();
        cover_pic = in.readString();
        horizontal_pic = in.readString();
        vertical_pic = in.readString();
        min_price = in.readString();
        sold_count_str = in.readString();
        city_name = in.readString();
        // createStringArrayList returns a fresh ArrayList, or null when a null list was written.
        near_date = in.createStringArrayList();
        layoutType = in.readInt();
        id = in.readInt();
        city_id = in.readInt();
        level = in.readInt();
        desc = in.readString();
        pic_url = in.readString();
        is_destination = in.readInt();
        is_guider_special = in.readInt();
        // The GuiderInfoBean class loader lets readValue resolve that class while unparcelling; a
        // null written by writeValue comes back as null.
        guider_info = (GuiderInfoBean) in.readValue(GuiderInfoBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so unset String fields round-trip as null.
        dest.writeString(original_id);
        dest.writeString(name);
        dest.writeString(icon);
        dest.writeString(tag);
        dest.writeString(url);
        dest.writeString(jump_url);
        dest.writeInt(jump_type);
        dest.writeString(appId);
        dest.writeString(userName);
        dest.writeString(product_name);
        dest.writeString(product_subtitle);
        dest.writeString(en_product_name);
        dest.writeString(subscript_desc);
        dest.writeString(cover_pic);
        dest.writeString(horizontal_pic);
        dest.writeString(vertical_pic);
        dest.writeString(min_price);
        dest.writeString(sold_count_str);
        dest.writeString(city_name);
        dest.writeStringList(near_date);
        dest.writeInt(layoutType);
        dest.writeInt(id);
        dest.writeInt(city_id);
        dest.writeInt(level);
        dest.writeString(desc);
        dest.writeString(pic_url);
        dest.writeInt(is_destination);
        dest.writeInt(is_guider_special);
        dest.writeValue(guider_info);
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcelled contents hold no file descriptors.
        return 0;
    }

    /**
     * Android looks up a public static field named exactly CREATOR to rebuild a Parcelable;
     * createFromParcel hands the parcel to the protected constructor.
     */
    public static final Creator<GoldSay> CREATOR = new Creator<GoldSay>() {
        @Override
        public GoldSay createFromParcel(Parcel in) {
            return new GoldSay(in);
        }

        @Override
        public GoldSay[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            return new GoldSay[size];
        }
    };

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public int getIs_destination() {
        return is_destination;
    }

    public void setIs_destination(int is_destination) {
        this.is_destination = is_destination;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public GuiderInfoBean getGuider_info() {
        return guider_info;
    }

    public void setGuider_info(GuiderInfoBean guider_info) {
        this.guider_info = guider_info;
    }

    /**
     * id is the int field, distinct from the String returned by getOriginal_id.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    /**
     * Accessors for the int is_guider_special flag; its values are not checked here.
     */
    public int getIs_guider_special() {
        return is_guider_special;
    }

    public void setIs_guider_special(int is_guider_special) {
        this.is_guider_special = is_guider_special;
    }
}
