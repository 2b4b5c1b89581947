/*
 * Holds one row of mixed search results in a single flat type, with fields for prices, places,
 * guides, audio albums, mini-program links and more, so a row can leave many fields unset. A
 * multi-type list adapter places it through getItemType, which returns layoutType. Android Parcels
 * carry it through writeToParcel, the protected Parcel constructor, readFromParcel and CREATOR.
 * That parcel path carries just ten string fields in a fixed order, and every other field keeps
 * its value only on the object itself. guider_info nests another instance of this same type.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.List;

public class AllSearchBean extends BaseEntity implements MultiItemEntity {

    /**
     * Fields without an access modifier, such as date, type, title and fullname, are
     * package-private, so code in this package can read or write them without the accessors.
     */
    String date;
    /**
     * Album data reuses NewSearchDataBean.Result.AlbumInfo rather than a type declared here.
     */
    NewSearchDataBean.Result.AlbumInfo album_info;
    String type;
    String audio_time_hour;
    String rank;
    String img_url;
    String audio_total_time;
    /**
     * Int fields such as bpots_cnt and type_id read as 0 when never set, so 0 cannot be told apart
     * from a missing value.
     */
    private int bpots_cnt;
    private int type_id;
    String type_name;
    String title;
    String fullname;
    String pic_key;
    /**
     * Prices such as price, original_price, sell_price, save_price and min_price are kept as
     * Strings, so any arithmetic or comparison needs the caller to parse them first.
     */
    private String price;
    private String description;
    private String product_no;
    private String out_trade_no;
    private String obj_id;
    private int obj_type;
    private int country_id;
    private String description2;
    private String price_type;
    private String province_id;
    private int has_pay;
    private String order_id;
    /**
     * Starts false; only setCheck changes it, and it is not parceled.
     */
    private boolean check;
    private String original_price;
    private String content;
    private String sell_price;
    private String scenic_count;
    private String save_price;
    String description1;
    private int scenic_id;
    private String sale_start_date;
    private String sale_end_date;
    private int status;
    private int virtual_buy_num;
    private String icon;
    private String sold_count_str;
    private String bg_url;
    private int guider_id;
    private String name;
    private String guider_title;
    /**
     * Another AllSearchBean, so one row can nest a second with the same fields; the nesting goes
     * as deep as the data assigned to it.
     */
    private AllSearchBean guider_info;
    private String cover_pic;
    private String desc;
    private int city_id;
    private int id;
    private String pic_url;
    private String city_name;
    private String jump_url;
    private int jump_type;
    /**
     * index, is_show_tag, vip_card and vip_type are set to 0 explicitly, the same value an unset
     * int field would have anyway.
     */
    private int index = 0;
    private int is_show_tag = 0;
    private int vip_card = 0;
    private int vip_type = 0;
    private long countdown;
    private String original_id;
    /**
     * Public as well as having a getter and setter, so code can assign it directly without going
     * through setGold_tour_info.
     */
    public SearchResultItem.GoldTourInfo gold_tour_info;
    /**
     * getItemType returns this value. It is not parceled, so a row rebuilt from a Parcel reports 0
     * until setLayoutType is called.
     */
    private int layoutType;
    private String product_name;
    private String product_subtitle;
    private String horizontal_pic;
    private String vertical_pic;
    private String min_price;
    private String url;
    private String appId;
    private String userName;
    private String nick_name;
    private String avatar_url;
    private int level;
    private int is_destination;
    private SimpleScenicBean param;
    private int is_buy;
    private int is_recommend;
    /**
     * tag, guider_tag and show_tag are separate lists, each null until its setter runs.
     */
    private List<String> tag;
    private List<String> guider_tag;
    private List<String> show_tag;
    /**
     * Public String, also reachable through getIs_museum_online and setIs_museum_online.
     */
    public String is_museum_online ;
    private int map_type;
    private int is_simple_scenic;

    public List<String> getTag() {
        return tag;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getTag; the other list setters behave the same way.
     */
    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    public SimpleScenicBean getParam() {
        return param;
    }

    public void setParam(SimpleScenicBean param) {
        this.param = param;
    }


    public int getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public List<String> getGuider_tag() {
        return guider_tag;
    }

    public void setGuider_tag(List<String> guider_tag) {
        this.guider_tag = guider_tag;
    }

    public int getIs_simple_scenic() {
        return is_simple_scenic;
    }

    public void setIs_simple_scenic(int is_simple_scenic) {
        this.is_simple_scenic = is_simple_scenic;
    }

    public int getMap_type() {
        return map_type;
    }

    public void setMap_type(int map_type) {
        this.map_type = map_type;
    }

    /**
     * Leaves every field at its declared default: null for objects, 0 for numbers, false for
     * check.
     */
    public AllSearchBean() {
    }

    /**
     * Reads the ten strings in exactly the order writeToParcel writes them, product_name first and
     * avatar_url last. Changing the order on one side shifts every later value into the wrong
     * field.
     */
    protected AllSearchBean(Parcel in) {
        this.product_name = in.readString();
        this.product_subtitle = in.readString();
        this.horizontal_pic = in.readString();
        this.vertical_pic = in.readString();
        this.min_price = in.readString();
        this.url = in.readString();
        this.appId = in.readString();
        this.userName = in.readString();
        this.nick_name = in.readString();
        this.avatar_url = in.readString();
    }

    public List<String> getShow_tag() {
        return show_tag;
    }

    public void setShow_tag(List<String> show_tag) {
        this.show_tag = show_tag;
    }

    public SearchResultItem.GoldTourInfo getGold_tour_info() {
        return gold_tour_info;
    }

    public void setGold_tour_info(SearchResultItem.GoldTourInfo gold_tour_info) {
        this.gold_tour_info = gold_tour_info;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public NewSearchDataBean.Result.AlbumInfo getAlbum_info() {
        return album_info;
    }

    public void setAlbum_info(NewSearchDataBean.Result.AlbumInfo album_info) {
        this.album_info = album_info;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAudio_time_hour() {
        return audio_time_hour;
    }

    public void setAudio_time_hour(String audio_time_hour) {
        this.audio_time_hour = audio_time_hour;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getAudio_total_time() {
        return audio_total_time;
    }

    public void setAudio_total_time(String audio_total_time) {
        this.audio_total_time = audio_total_time;
    }

    public int getBpots_cnt() {
        return bpots_cnt;
    }

    public void setBpots_cnt(int bpots_cnt) {
        this.bpots_cnt = bpots_cnt;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getPic_key() {
        return pic_key;
    }

    public void setPic_key(String pic_key) {
        this.pic_key = pic_key;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getProduct_no() {
        return product_no;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public int getObj_type() {
        return obj_type;
    }

    public void setObj_type(int obj_type) {
        this.obj_type = obj_type;
    }

    public int getCountry_id() {
        return country_id;
    }

    public void setCountry_id(int country_id) {
        this.country_id = country_id;
    }

    public String getDescription2() {
        return description2;
    }

    public void setDescription2(String description2) {
        this.description2 = description2;
    }

    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public int getHas_pay() {
        return has_pay;
    }

    public void setHas_pay(int has_pay) {
        this.has_pay = has_pay;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getIs_museum_online() {
        return is_museum_online;
    }

    public void setIs_museum_online(String is_museum_online) {
        this.is_museum_online = is_museum_online;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSell_price() {
        return sell_price;
    }

    public void setSell_price(String sell_price) {
        this.sell_price = sell_price;
    }

    public String getScenic_count() {
        return scenic_count;
    }

    public void setScenic_count(String scenic_count) {
        this.scenic_count = scenic_count;
    }

    public String getSave_price() {
        return save_price;
    }

    public void setSave_price(String save_price) {
        this.save_price = save_price;
    }

    public String getDescription1() {
        return description1;
    }

    public void setDescription1(String description1) {
        this.description1 = description1;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIs_show_tag() {
        return is_show_tag;
    }

    public void setIs_show_tag(int is_show_tag) {
        this.is_show_tag = is_show_tag;
    }

    public int getVip_card() {
        return vip_card;
    }

    public void setVip_card(int vip_card) {
        this.vip_card = vip_card;
    }

    public int getVip_type() {
        return vip_type;
    }

    public void setVip_type(int vip_type) {
        this.vip_type = vip_type;
    }

    public long getCountdown() {
        return countdown;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public String getOriginal_id() {
        return original_id;
    }

    public void setOriginal_id(String original_id) {
        this.original_id = original_id;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getSold_count_str() {
        return sold_count_str;
    }

    public void setSold_count_str(String sold_count_str) {
        this.sold_count_str = sold_count_str;
    }

    public String getBg_url() {
        return bg_url;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public int getGuider_id() {
        return guider_id;
    }

    public void setGuider_id(int guider_id) {
        this.guider_id = guider_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGuider_title() {
        return guider_title;
    }

    public void setGuider_title(String guider_title) {
        this.guider_title = guider_title;
    }

    public AllSearchBean getGuider_info() {
        return guider_info;
    }

    public void setGuider_info(AllSearchBean guider_info) {
        this.guider_info = guider_info;
    }

    public String getCover_pic() {
        return cover_pic;
    }

    public void setCover_pic(String cover_pic) {
        this.cover_pic = cover_pic;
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

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public int getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(int scenic_id) {
        this.scenic_id = scenic_id;
    }

    public String getSale_start_date() {
        return sale_start_date;
    }

    public void setSale_start_date(String sale_start_date) {
        this.sale_start_date = sale_start_date;
    }

    public String getSale_end_date() {
        return sale_end_date;
    }

    public void setSale_end_date(String sale_end_date) {
        this.sale_end_date = sale_end_date;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getVirtual_buy_num() {
        return virtual_buy_num;
    }

    public void setVirtual_buy_num(int virtual_buy_num) {
        this.virtual_buy_num = virtual_buy_num;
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

    public String getCity_name() {
        return city_name;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    /**
     * Only these ten strings are written. Ids, prices, lists, guider_info, param, gold_tour_info
     * and layoutType are not carried, so after unparceling they hold their declared defaults.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.product_name);
        dest.writeString(this.product_subtitle);
        dest.writeString(this.horizontal_pic);
        dest.writeString(this.vertical_pic);
        dest.writeString(this.min_price);
        dest.writeString(this.url);
        dest.writeString(this.appId);
        dest.writeString(this.userName);
        dest.writeString(this.nick_name);
        dest.writeString(this.avatar_url);
    }

    /**
     * Same read order as the Parcel constructor, but it fills an existing object in place, so
     * fields not in the parcel keep their current values.
     */
    public void readFromParcel(Parcel source) {
        this.product_name = source.readString();
        this.product_subtitle = source.readString();
        this.horizontal_pic = source.readString();
        this.vertical_pic = source.readString();
        this.min_price = source.readString();
        this.url = source.readString();
        this.appId = source.readString();
        this.userName = source.readString();
        this.nick_name = source.readString();
        this.avatar_url = source.readString();
    }

    /**
     * createFromParcel goes through the protected Parcel constructor; newArray returns an array of
     * the given size filled with nulls.
     */
    public static final Parcelable.Creator<AllSearchBean> CREATOR = new Parcelable.Creator<AllSearchBean>() {
        @Override
        public AllSearchBean createFromParcel(Parcel source) {
            return new AllSearchBean(source);
        }

        @Override
        public AllSearchBean[] newArray(int size) {
            return new AllSearchBean[size];
        }
    };

    @Override
    public int getItemType() {
        return layoutType;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
