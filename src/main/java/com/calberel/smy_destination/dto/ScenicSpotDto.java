/*
 * Carries a scenic-spot page result and parcels it: a location, keyword and city menus, goods,
 * spots, an image address and a nested destination header. writeToParcel writes the fields in a
 * fixed order. Both readFromParcel and the Parcel constructor, which CREATOR calls, read them back
 * in that same order, so all three must change together. The fields use four Parcel encodings:
 * Java serialization, typed lists, generic lists read with a class loader, and a nested
 * Parcelable.
 */
package com.calberel.smy_destination.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.GeoInfo;
import com.bratetra.basecomponet.common.bean.Menu_list;
import com.bratetra.basecomponet.common.bean.SalesPackage;
import com.bratetra.basecomponet.common.bean.ScenicBean;

import java.util.ArrayList;
import java.util.List;

public class ScenicSpotDto extends BaseEntity {
    GeoInfo geo_info;
    List<Menu_list> keyword_list;
    List<Menu_list> city_list;
    List<SalesPackage> goods;
    List<ScenicBean> scenic_list;
    String image_url;
    Destination_info destination_info;

    public GeoInfo getGeo_info() {
        return geo_info;
    }

    public void setGeo_info(GeoInfo geo_info) {
        this.geo_info = geo_info;
    }

    public List<Menu_list> getKeyword_list() {
        return keyword_list;
    }

    public void setKeyword_list(List<Menu_list> keyword_list) {
        this.keyword_list = keyword_list;
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeSerializable only accepts a Serializable, so GeoInfo has to remain Serializable for
        // this line to compile.
        dest.writeSerializable(this.geo_info);
        dest.writeTypedList(this.keyword_list);
        dest.writeTypedList(this.city_list);
        // writeList writes each element as a generic value tagged with its type. The readers
        // therefore pass the class loader of SalesPackage and ScenicBean so those element classes
        // can be resolved.
        dest.writeList(this.goods);
        dest.writeList(this.scenic_list);
        dest.writeString(this.image_url);
        // writeParcelable records the nested object's class name before its data. A null
        // destination_info is accepted and reads back as null.
        dest.writeParcelable(this.destination_info, flags);
    }

    /**
     * Refills an existing instance and replaces every field, in the writer's order. goods and
     * scenic_list get fresh lists first because readList appends into the list it is given;
     * reusing the old lists would add duplicates.
     */
    public void readFromParcel(Parcel source) {
        this.geo_info = (GeoInfo) source.readSerializable();
        this.keyword_list = source.createTypedArrayList(Menu_list.CREATOR);
        this.city_list = source.createTypedArrayList(Menu_list.CREATOR);
        this.goods = new ArrayList<SalesPackage>();
        source.readList(this.goods, SalesPackage.class.getClassLoader());
        this.scenic_list = new ArrayList<ScenicBean>();
        source.readList(this.scenic_list, ScenicBean.class.getClassLoader());
        this.image_url = source.readString();
        this.destination_info = source.readParcelable(Destination_info.class.getClassLoader());
    }

    /**
     * Leaves every field null. The setters or readFromParcel fill them.
     */
    public ScenicSpotDto() {
    }

    /**
     * Uses the same read sequence as readFromParcel, but for a new instance built by CREATOR.
     */
    protected ScenicSpotDto(Parcel in) {
        this.geo_info = (GeoInfo) in.readSerializable();
        this.keyword_list = in.createTypedArrayList(Menu_list.CREATOR);
        this.city_list = in.createTypedArrayList(Menu_list.CREATOR);
        this.goods = new ArrayList<SalesPackage>();
        in.readList(this.goods, SalesPackage.class.getClassLoader());
        this.scenic_list = new ArrayList<ScenicBean>();
        in.readList(this.scenic_list, ScenicBean.class.getClassLoader());
        this.image_url = in.readString();
        this.destination_info = in.readParcelable(Destination_info.class.getClassLoader());
    }

    /**
     * Android reads this field to rebuild ScenicSpotDto from a Parcel. newArray only sizes an
     * empty array.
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
     * Nested destination header, parcelled in its own writeToParcel and read back by its own
     * CREATOR when the outer object calls readParcelable.
     */
    public static class Destination_info extends BaseEntity {
        String sub_title;
        String title;
        int id;
        String pic_url;
        String name;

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
            // Fields are written in the order id, pic_url, name. readFromParcel and the Parcel
            // constructor below must read them in exactly this order.
            dest.writeInt(this.id);
            dest.writeString(this.pic_url);
            dest.writeString(this.name);
        }

        public void readFromParcel(Parcel source) {
            this.id = source.readInt();
            this.pic_url = source.readString();
            this.name = source.readString();
        }

        public Destination_info() {
        }

        /**
         * Mirrors readFromParcel for a new instance. An int read out of step would shift both
         * following strings.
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
