/*
 * Holds a flat set of scenic-spot page data (strings, lists of shared beans, a GeoInfo and a
 * nested Destination_info), each read and written through a plain getter and setter with no
 * checks. Only seven fields pass through an Android Parcel: geo_info, keyword_list, city_list,
 * goods, scenic_list, image_url and destination_info. writeToParcel, readFromParcel and the Parcel
 * constructor must handle these in exactly that order, because a Parcel gives values back by
 * position, not by name. Every other field keeps its default after CREATOR rebuilds the object.
 * Destination_info follows the same pattern for three of its own fields.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.GoldSay;
import com.bratetra.basecomponet.common.bean.MenuBean;
import com.bratetra.basecomponet.common.bean.Menu_list;
import com.bratetra.basecomponet.common.bean.SalesPackage;
import com.bratetra.basecomponet.common.bean.ScenicBean;

import java.util.ArrayList;
import java.util.List;

public class ScenicSpotDto extends BaseEntity {

    /**
     * Neither this field nor any list declared from here to menu_title is written by
     * writeToParcel. An instance built from a Parcel therefore has them all null.
     */
    String  pic_url;
    private List<GoldSay> gold_tour;

    private List<GoldSay> tour_product;
    Menu_list area_info;
    List<Menu_list> hot_scenic;
    List<Menu_list> scenic_cate_logo;
    List<ScenicBean> distance;

    List<ScenicBean> items;
    List<Ad_info> myriads_vr;
    List<MenuBean> menu_title;

    public List<SalesPackage> getProduct() {
        return product;
    }

    public void setProduct(List<SalesPackage> product) {
        this.product = product;
    }

    /**
     * Like recommend and sort_list further down, this is set only through its setter and never
     * crosses a Parcel.
     */
    List<SalesPackage> product;



    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public List<GoldSay> getTour_product() {
        return tour_product;
    }

    public void setTour_product(List<GoldSay> tour_product) {
        this.tour_product = tour_product;
    }

    public Menu_list getArea_info() {
        return area_info;
    }

    public void setArea_info(Menu_list area_info) {
        this.area_info = area_info;
    }

    public List<Menu_list> getHot_scenic() {
        return hot_scenic;
    }

    public void setHot_scenic(List<Menu_list> hot_scenic) {
        this.hot_scenic = hot_scenic;
    }

    public List<Menu_list> getScenic_cate_logo() {
        return scenic_cate_logo;
    }

    public void setScenic_cate_logo(List<Menu_list> scenic_cate_logo) {
        this.scenic_cate_logo = scenic_cate_logo;
    }

    public List<ScenicBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<ScenicBean> recommend) {
        this.recommend = recommend;
    }

    List<ScenicBean> recommend;

    public List<ScenicBean> getDistance() {
        return distance;
    }

    public void setDistance(List<ScenicBean> distance) {
        this.distance = distance;
    }

    public List<ScenicBean> getItems() {
        return items;
    }

    public void setItems(List<ScenicBean> items) {
        this.items = items;
    }

    public List<Ad_info> getMyriads_vr() {
        return myriads_vr;
    }

    public void setMyriads_vr(List<Ad_info> myriads_vr) {
        this.myriads_vr = myriads_vr;
    }



    public List<MenuBean> getMenu_title() {
        return menu_title;
    }

    public void setMenu_title(List<MenuBean> menu_title) {
        this.menu_title = menu_title;
    }

    public List<GoldSay> getGold_tour() {
        return gold_tour;
    }

    public void setGold_tour(List<GoldSay> gold_tour) {
        this.gold_tour = gold_tour;
    }

    public List<Menu_list> getSort_list() {
        return sort_list;
    }

    public void setSort_list(List<Menu_list> sort_list) {
        this.sort_list = sort_list;
    }
    List<Menu_list> sort_list;

    public com.bratetra.basecomponet.common.bean.GeoInfo getGeo_info() {
        return geo_info;
    }

    public void setGeo_info(com.bratetra.basecomponet.common.bean.GeoInfo geo_info) {
        this.geo_info = geo_info;
    }

    /**
     * Written with writeSerializable rather than as a Parcelable, so the GeoInfo class must be
     * Serializable for writeToParcel to succeed. Reading casts the deserialized object back to
     * GeoInfo.
     */
    com.bratetra.basecomponet.common.bean.GeoInfo geo_info;
     /**
      * Written with writeTypedList and read back with Menu_list.CREATOR, so Menu_list must be
      * Parcelable. A null list is written as a -1 length and comes back as null.
      */
     List<Menu_list> keyword_list;

    public List<Menu_list> getKeyword_list() {
        return keyword_list;
    }

    public void setKeyword_list(List<Menu_list> keyword_list) {
        this.keyword_list = keyword_list;
    }

    /**
     * city_list, goods, scenic_list, image_url and destination_info are the remaining parceled
     * fields. A change to any of them must be matched in writeToParcel, readFromParcel and the
     * Parcel constructor.
     */
    List<Menu_list> city_list;
    List<SalesPackage> goods;
    List<ScenicBean> scenic_list;
    String image_url;
    Destination_info destination_info;

    public List<Menu_list> getCity_list() {
        return city_list;
    }

    public void setCity_list(List<Menu_list> city_list) {
        this.city_list = city_list;
    }




    public List<SalesPackage> getGoods() {
        return goods;
    }

    public void setGoods(List<SalesPackage> goods) {
        this.goods = goods;
    }

    public List<ScenicBean> getScenic_list() {
        return scenic_list;
    }

    public void setScenic_list(List<ScenicBean> scenic_list) {
        this.scenic_list = scenic_list;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public Destination_info getDestination_info() {
        return destination_info;
    }

    public void setDestination_info(Destination_info destination_info) {
        this.destination_info = destination_info;
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is fixed: each read must take values in exactly this sequence. Inserting or
        // reordering a write shifts every later read onto the wrong bytes.
        dest.writeSerializable(this.geo_info);
        dest.writeTypedList(this.keyword_list);
        dest.writeTypedList(this.city_list);
        // writeList tags each element with its type, so the reading side needs SalesPackage's
        // class loader to rebuild the elements.
        dest.writeList(this.goods);
        dest.writeList(this.scenic_list);
        dest.writeString(this.image_url);
        dest.writeParcelable(this.destination_info, flags);
    }

    /**
     * Refills this existing instance from a Parcel, using the same read sequence as the Parcel
     * constructor. The two must stay identical to each other and to writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.geo_info = (com.bratetra.basecomponet.common.bean.GeoInfo)source.readSerializable();
        this.keyword_list = source.createTypedArrayList(Menu_list.CREATOR);
        this.city_list = source.createTypedArrayList(Menu_list.CREATOR);
        // readList appends into the list it is given, so a fresh list is created first. A goods
        // list that was null when written comes back empty, not null.
        this.goods = new ArrayList();
        source.readList(this.goods, SalesPackage.class.getClassLoader());
        this.scenic_list = new ArrayList();
        source.readList(this.scenic_list, ScenicBean.class.getClassLoader());
        this.image_url = source.readString();
        // readParcelable returns null when writeParcelable was given null, so destination_info may
        // still be null here.
        this.destination_info = (Destination_info)source.readParcelable(Destination_info.class.getClassLoader());
    }

    /**
     * Lets callers build an empty instance and fill it through the setters.
     */
    public ScenicSpotDto() {
    }

    /**
     * Used by CREATOR. Its reads mirror readFromParcel field for field.
     */
    protected ScenicSpotDto(Parcel in) {
        this.geo_info = (com.bratetra.basecomponet.common.bean.GeoInfo)in.readSerializable();
        this.keyword_list = in.createTypedArrayList(Menu_list.CREATOR);
        this.city_list = in.createTypedArrayList(Menu_list.CREATOR);
        this.goods = new ArrayList();
        in.readList(this.goods, SalesPackage.class.getClassLoader());
        this.scenic_list = new ArrayList();
        in.readList(this.scenic_list, ScenicBean.class.getClassLoader());
        this.image_url = in.readString();
        this.destination_info = (Destination_info)in.readParcelable(Destination_info.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name when it unparcels the class. createFromParcel
     * hands the Parcel to the protected constructor, and newArray allocates the typed arrays the
     * framework asks for.
     */
    public static final Parcelable.Creator<ScenicSpotDto> CREATOR = new Parcelable.Creator<ScenicSpotDto>() {
        @Override
        public ScenicSpotDto createFromParcel(Parcel source) {
            return new ScenicSpotDto(source);
        }

        @Override
        public ScenicSpotDto[] newArray(int size) {
            return new ScenicSpotDto[size];
        }
    };


    /**
     * Nested bean carrying seven fields, of which only id, pic_url and name are parceled.
     */
    public static class Destination_info extends BaseEntity {

        int level;
        int is_destination;
        String sub_title;
        String title;
        int id;
        String pic_url;
        String name;

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getIs_destination() {
            return is_destination;
        }

        public void setIs_destination(int is_destination) {
            this.is_destination = is_destination;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes id, pic_url and name in that order. After a round trip, level,
            // is_destination, sub_title and title come back as 0 or null.
            dest.writeInt(this.id);
            dest.writeString(this.pic_url);
            dest.writeString(this.name);
        }

        /**
         * Reads id, pic_url and name in the same order as writeToParcel.
         */
        public void readFromParcel(Parcel source) {
            this.id = source.readInt();
            this.pic_url = source.readString();
            this.name = source.readString();
        }

        public Destination_info() {
        }

        /**
         * Matches the three-field write order and is reached through this class's CREATOR.
         */
        protected Destination_info(Parcel in) {
            this.id = in.readInt();
            this.pic_url = in.readString();
            this.name = in.readString();
        }

        public static final Parcelable.Creator<Destination_info> CREATOR = new Parcelable.Creator<Destination_info>() {
            @Override
            public Destination_info createFromParcel(Parcel source) {
                return new Destination_info(source);
            }

            @Override
            public Destination_info[] newArray(int size) {
                return new Destination_info[size];
            }
        };
    }

}
