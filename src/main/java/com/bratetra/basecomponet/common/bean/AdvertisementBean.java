/*
 * Models a group of entries: a key plus a list of Item objects, each with an image URL, a jump
 * string, mini-program launch data, badge info and an AdBean of jump details. A multi-type list
 * adapter places the group through getItemType, which always returns 2. Android Parcels carry the
 * group: the outer writeToParcel writes the key and then the item list, and each Item writes and
 * reads itself through Item.CREATOR. Every read path must mirror that write order exactly.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.List;

public class AdvertisementBean extends BaseEntity implements MultiItemEntity {
    private String key;
    private List<Item> items;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    /**
     * Each Item is parceled on its own through CREATOR when the outer list is written or rebuilt.
     */
    public static class Item extends BaseEntity {
        private String img_url;
        private String jump_str;
        String userName; //小程序原始id
        String mini_program_url;//小程序的拉起路径
        String appId;//小程序的appid
        BadgeInfoListBean badgeInfoListBean;
        AdBean jump_info;

        public AdBean getJump_info() {
            return jump_info;
        }

        public void setJump_info(AdBean jump_info) {
            this.jump_info = jump_info;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getMini_program_url() {
            return mini_program_url;
        }

        public void setMini_program_url(String mini_program_url) {
            this.mini_program_url = mini_program_url;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public BadgeInfoListBean getBadgeInfoListBean() {
            return badgeInfoListBean;
        }

        public void setBadgeInfoListBean(BadgeInfoListBean badgeInfoListBean) {
            this.badgeInfoListBean = badgeInfoListBean;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getJump_str() {
            return jump_str;
        }

        public void setJump_str(String jump_str) {
            this.jump_str = jump_str;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.img_url);
            dest.writeString(this.jump_str);
        }

        /**
         * Reads in the same order writeToParcel writes and fills an existing object in place;
         * fields not in the parcel keep whatever they already held.
         */
        public void readFromParcel(Parcel source) {
            this.img_url = source.readString();
            this.jump_str = source.readString();
        }

        public Item() {
        }

        /**
         * Must read img_url before jump_str to match writeToParcel; swapping the order on one side
         * silently swaps the two values.
         */
        protected Item(Parcel in) {
            this.img_url = in.readString();
            this.jump_str = in.readString();
        }

        public static final Parcelable.Creator<Item> CREATOR = new Parcelable.Creator<Item>() {
            @Override
            public Item createFromParcel(Parcel source) {
                return new Item(source);
            }

            @Override
            public Item[] newArray(int size) {
                return new Item[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The key goes first, so both readFromParcel and the Parcel constructor read it before the
        // list.
        dest.writeString(this.key);
        // writeTypedList sends each element through Item.writeToParcel. A null list is written as
        // a marker that createTypedArrayList reads back as null.
        dest.writeTypedList(this.items);
    }

    public void readFromParcel(Parcel source) {
        this.key = source.readString();
        // Item.CREATOR rebuilds each element, so the elements come back with only their two
        // parceled strings set.
        this.items = source.createTypedArrayList(Item.CREATOR);
    }

    public AdvertisementBean() {
    }

    protected AdvertisementBean(Parcel in) {
        this.key = in.readString();
        this.items = in.createTypedArrayList(Item.CREATOR);
    }

    public static final Parcelable.Creator<AdvertisementBean> CREATOR = new Parcelable.Creator<AdvertisementBean>() {
        @Override
        public AdvertisementBean createFromParcel(Parcel source) {
            return new AdvertisementBean(source);
        }

        @Override
        public AdvertisementBean[] newArray(int size) {
            return new AdvertisementBean[size];
        }
    };

    @Override
    public int getItemType() {
        return 2;
    }
}
