/*
 * Carries one recommended program (title, images, two int flags, tags and album info) and can be
 * handed between Android components either as a Parcelable or as a Serializable. The Parcel
 * constructor and writeToParcel mirror each other field by field, and CREATOR lets the system
 * rebuild instances, and arrays of them, from a parcel.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 按地区推荐的节目
 */
public class Promote_by_geo_list implements Parcelable, Serializable {
    private String title;
    private List<Imgs> imgs;
    private int is_cultrue_package;
    private int is_listen;
    private List<FmAudioItemBean.AudioTag> tags;
    private FmAlbumInfo album_info;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Imgs> getImgs() {
        return imgs;
    }

    public void setImgs(List<Imgs> imgs) {
        this.imgs = imgs;
    }

    public int getIs_cultrue_package() {
        return is_cultrue_package;
    }

    public void setIs_cultrue_package(int is_cultrue_package) {
        this.is_cultrue_package = is_cultrue_package;
    }

    public int getIs_listen() {
        return is_listen;
    }

    public void setIs_listen(int is_listen) {
        this.is_listen = is_listen;
    }

    public List<FmAudioItemBean.AudioTag> getTags() {
        return tags;
    }

    public void setTags(List<FmAudioItemBean.AudioTag> tags) {
        this.tags = tags;
    }

    public FmAlbumInfo getAlbum_info() {
        return album_info;
    }

    public void setAlbum_info(FmAlbumInfo album_info) {
        this.album_info = album_info;
    }

    public Promote_by_geo_list() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: title, imgs, the two ints,
     * tags, then album_info. A new field must be read and written at the same position in both
     * methods, or every later read picks up the wrong data. A null imgs or tags that was written
     * comes back as null.
     */
    @SuppressWarnings("unchecked")
    protected Promote_by_geo_list(Parcel in) {
        title = in.readString();
        imgs = in.createTypedArrayList(Imgs.CREATOR);
        is_cultrue_package = in.readInt();
        is_listen = in.readInt();
        // The cast is unchecked because readSerializable returns a plain Serializable. It holds
        // only because writeToParcel puts an ArrayList of AudioTag in this slot.
        tags = (List<FmAudioItemBean.AudioTag>) in.readSerializable();
        // Passes FmAlbumInfo's class loader so the parcel can find that class while unmarshalling.
        album_info = in.readParcelable(FmAlbumInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeTypedList(imgs);
        dest.writeInt(is_cultrue_package);
        dest.writeInt(is_listen);
        // Copies tags into an ArrayList because the List interface is not itself Serializable. A
        // null list is written as null and reads back as null. Every AudioTag element must be
        // Serializable, or this write fails.
        dest.writeSerializable(tags == null ? null : new ArrayList<>(tags));
        dest.writeParcelable(album_info, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Promote_by_geo_list> CREATOR = new Creator<Promote_by_geo_list>() {
        @Override
        public Promote_by_geo_list createFromParcel(Parcel in) {
            return new Promote_by_geo_list(in);
        }

        @Override
        public Promote_by_geo_list[] newArray(int size) {
            return new Promote_by_geo_list[size];
        }
    };
}
