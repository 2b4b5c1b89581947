/*
 * Models destination listing data as Parcelables: a list of type tabs and eight lists of
 * destination groups, one each for recommend, domestic and seven continent-level regions. Each
 * DestinationList holds a name, a continent and a list of City_list entries. Each City_list is a
 * flat record of city attributes, almost all stored as strings. Every class writes its fields to a
 * Parcel in a fixed order, and its Parcel constructor, called through its CREATOR, reads them back
 * in that same order. Nested lists are written with writeTypedList and rebuilt through the nested
 * class's CREATOR. Adding or removing a field therefore needs matching edits in writeToParcel and
 * the Parcel constructor.
 */
package com.calberel.smy_destination.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.ArrayList;
import java.util.List;

public class DestinationListDto extends BaseEntity {
    /**
     * Unlike the region lists, the tab list is written with writeList, which stores each element's
     * class name, and read back with readList.
     */
    List<Type_list> type_list;
    /**
     * If a region list is null, writeTypedList writes a -1 length and createTypedArrayList later
     * returns null, so null region lists survive a round trip as null.
     */
    List<DestinationList> recommend;
    List<DestinationList> domestic;
    List<DestinationList> asia;
    List<DestinationList> europe;
    List<DestinationList> america;
    List<DestinationList> oceania;
    List<DestinationList> africa;
    List<DestinationList> antarctic;

    public List<Type_list> getType_list() {
        return type_list;
    }

    public void setType_list(List<Type_list> type_list) {
        this.type_list = type_list;
    }

    public List<DestinationList> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<DestinationList> recommend) {
        this.recommend = recommend;
    }

    public List<DestinationList> getDomestic() {
        return domestic;
    }

    public void setDomestic(List<DestinationList> domestic) {
        this.domestic = domestic;
    }

    public List<DestinationList> getAsia() {
        return asia;
    }

    public void setAsia(List<DestinationList> asia) {
        this.asia = asia;
    }

    public List<DestinationList> getEurope() {
        return europe;
    }

    public void setEurope(List<DestinationList> europe) {
        this.europe = europe;
    }

    public List<DestinationList> getAmerica() {
        return america;
    }

    public void setAmerica(List<DestinationList> america) {
        this.america = america;
    }

    public List<DestinationList> getOceania() {
        return oceania;
    }

    public void setOceania(List<DestinationList> oceania) {
        this.oceania = oceania;
    }

    public List<DestinationList> getAfrica() {
        return africa;
    }

    public void setAfrica(List<DestinationList> africa) {
        this.africa = africa;
    }

    public List<DestinationList> getAntarctic() {
        return antarctic;
    }

    public void setAntarctic(List<DestinationList> antarctic) {
        this.antarctic = antarctic;
    }

    /**
     * A named group of cities with a continent label; its cities are parceled as typed City_list
     * entries.
     */
    public static class DestinationList extends BaseEntity {

        String name;
        String continent;
        ArrayList<City_list> city_list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContinent() {
            return continent;
        }

        public void setContinent(String continent) {
            this.continent = continent;
        }

        public ArrayList<City_list> getCity_list() {
            return city_list;
        }

        public void setCity_list(ArrayList<City_list> city_list) {
            this.city_list = city_list;
        }

        /**
         * No-argument constructor for building instances through the setters; the Parcel
         * constructor below handles unmarshalling.
         */
        public DestinationList() {
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written into the parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order name, continent, city_list must match the reads in
            // DestinationList(Parcel).
            dest.writeString(this.name);
            dest.writeString(this.continent);
            dest.writeTypedList(this.city_list);
        }

        protected DestinationList(Parcel in) {
            this.name = in.readString();
            this.continent = in.readString();
            // Returns a fresh ArrayList built with City_list.CREATOR, or null if a null list was
            // written.
            this.city_list = in.createTypedArrayList(City_list.CREATOR);
        }

        /**
         * Android finds this static CREATOR field by reflection to unmarshal DestinationList;
         * newArray supports typed arrays of it.
         */
        public static final Parcelable.Creator<DestinationList> CREATOR = new Parcelable.Creator<DestinationList>() {
            @Override
            public DestinationList createFromParcel(Parcel source) {
                return new DestinationList(source);
            }

            @Override
            public DestinationList[] newArray(int size) {
                return new DestinationList[size];
            }
        };
    }

    /**
     * A city record. Every field is a String except destination_city_id, an int that stays 0 when
     * it is never set.
     */
    public static class City_list extends BaseEntity {

        String id;
        String name;
        String en_name;
        String pingyin;
        String pid;
        String status;
        String level;
        String pic_key;
        String continent;
        String hot;
        String scenic_city_open;
        String province_id;
        String is_destination;
        /**
         * This is the only numeric field, so its writeInt/readInt pair must keep its slot between
         * is_destination and location_city_id.
         */
        int destination_city_id;
        String location_city_id;

        public String getLocation_city_id() {
            return location_city_id;
        }

        public void setLocation_city_id(String location_city_id) {
            this.location_city_id = location_city_id;
        }

        public int getDestination_city_id() {
            return destination_city_id;
        }

        public void setDestination_city_id(int destination_city_id) {
            this.destination_city_id = destination_city_id;
        }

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

        public String getEn_name() {
            return en_name;
        }

        public void setEn_name(String en_name) {
            this.en_name = en_name;
        }

        public String getPingyin() {
            return pingyin;
        }

        public void setPingyin(String pingyin) {
            this.pingyin = pingyin;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getPic_key() {
            return pic_key;
        }

        public void setPic_key(String pic_key) {
            this.pic_key = pic_key;
        }

        public String getContinent() {
            return continent;
        }

        public void setContinent(String continent) {
            this.continent = continent;
        }

        public String getHot() {
            return hot;
        }

        public void setHot(String hot) {
            this.hot = hot;
        }

        public String getScenic_city_open() {
            return scenic_city_open;
        }

        public void setScenic_city_open(String scenic_city_open) {
            this.scenic_city_open = scenic_city_open;
        }

        public String getProvince_id() {
            return province_id;
        }

        public void setProvince_id(String province_id) {
            this.province_id = province_id;
        }

        public String getIs_destination() {
            return is_destination;
        }

        public void setIs_destination(String is_destination) {
            this.is_destination = is_destination;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Thirteen strings, then destination_city_id and location_city_id, are written in this
            // order. The Parcel constructor reads the same fields in the same sequence, and any
            // mismatch shifts every later field.
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.en_name);
            dest.writeString(this.pingyin);
            dest.writeString(this.pid);
            dest.writeString(this.status);
            dest.writeString(this.level);
            dest.writeString(this.pic_key);
            dest.writeString(this.continent);
            dest.writeString(this.hot);
            dest.writeString(this.scenic_city_open);
            dest.writeString(this.province_id);
            dest.writeString(this.is_destination);
            dest.writeInt(this.destination_city_id);
            dest.writeString(this.location_city_id);
        }

        public City_list() {
        }

        /**
         * writeString stores nulls so that readString returns null, so unset string fields come
         * back unchanged.
         */
        protected City_list(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.en_name = in.readString();
            this.pingyin = in.readString();
            this.pid = in.readString();
            this.status = in.readString();
            this.level = in.readString();
            this.pic_key = in.readString();
            this.continent = in.readString();
            this.hot = in.readString();
            this.scenic_city_open = in.readString();
            this.province_id = in.readString();
            this.is_destination = in.readString();
            this.destination_city_id = in.readInt();
            this.location_city_id = in.readString();
        }

        public static final Parcelable.Creator<City_list> CREATOR = new Parcelable.Creator<City_list>() {
            @Override
            public City_list createFromParcel(Parcel source) {
                return new City_list(source);
            }

            @Override
            public City_list[] newArray(int size) {
                return new City_list[size];
            }
        };
    }

    /**
     * A key and name pair plus a boolean check flag that is carried through parceling.
     */
    public static class Type_list extends BaseEntity {
        String key, name;
        boolean check;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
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
            dest.writeString(this.key);
            dest.writeString(this.name);
            // check is stored as a byte of 1 or 0, and any non-zero byte reads back as true.
            dest.writeByte(this.check ? (byte) 1 : (byte) 0);
        }

        public Type_list() {
        }

        protected Type_list(Parcel in) {
            this.key = in.readString();
            this.name = in.readString();
            this.check = in.readByte() != 0;
        }

        public static final Parcelable.Creator<Type_list> CREATOR = new Parcelable.Creator<Type_list>() {
            @Override
            public Type_list createFromParcel(Parcel source) {
                return new Type_list(source);
            }

            @Override
            public Type_list[] newArray(int size) {
                return new Type_list[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // type_list is written first and the region lists follow from recommend to antarctic; the
        // Parcel constructor must read them in exactly this order.
        dest.writeList(this.type_list);
        dest.writeTypedList(this.recommend);
        dest.writeTypedList(this.domestic);
        dest.writeTypedList(this.asia);
        dest.writeTypedList(this.europe);
        dest.writeTypedList(this.america);
        dest.writeTypedList(this.oceania);
        dest.writeTypedList(this.africa);
        dest.writeTypedList(this.antarctic);
    }

    public DestinationListDto() {
    }

    protected DestinationListDto(Parcel in) {
        // readList fills an existing list, so the list is created first. When the written list was
        // null, no elements are read and type_list comes back empty, not null.
        this.type_list = new ArrayList<Type_list>();
        // Passing the Type_list class loader lets readList resolve the class names that writeList
        // stored for each element.
        in.readList(this.type_list, Type_list.class.getClassLoader());
        this.recommend = in.createTypedArrayList(DestinationList.CREATOR);
        this.domestic = in.createTypedArrayList(DestinationList.CREATOR);
        this.asia = in.createTypedArrayList(DestinationList.CREATOR);
        this.europe = in.createTypedArrayList(DestinationList.CREATOR);
        this.america = in.createTypedArrayList(DestinationList.CREATOR);
        this.oceania = in.createTypedArrayList(DestinationList.CREATOR);
        this.africa = in.createTypedArrayList(DestinationList.CREATOR);
        this.antarctic = in.createTypedArrayList(DestinationList.CREATOR);
    }

    /**
     * Android finds this top-level CREATOR to unmarshal a DestinationListDto, including all nested
     * lists.
     */
    public static final Parcelable.Creator<DestinationListDto> CREATOR = new Parcelable.Creator<DestinationListDto>() {
        @Override
        public DestinationListDto createFromParcel(Parcel source) {
            return new DestinationListDto(source);
        }

        @Override
        public DestinationListDto[] newArray(int size) {
            return new DestinationListDto[size];
        }
    };
}
