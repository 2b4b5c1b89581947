/*
 * Holds one broadcast point's data (ids, map position and radius, texts, picture and audio lists,
 * lock and must-listen flags, playback position) as a mutable bean filled through setters. It
 * travels two ways. As a Serializable it takes every non-transient field. As a Parcelable, the
 * Parcel constructor reads back exactly the sequence writeToParcel writes. That parcel sequence
 * leaves out several fields, so a copy rebuilt from a Parcel holds defaults for them. The picture
 * and audio lists are created lazily by their getters, so getPics and getAudios never return null.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.showBigPhoto.PicBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable needs no extra code here. Parcelable is served by the Parcel constructor, CREATOR,
 * describeContents and writeToParcel below, and these four have to be changed together.
 */
public class BroadCastPointBean implements Serializable, Parcelable {
    private int id;
    private String name;
    private String intro;
    private float radius;
    private String icon_url;
    private int scenic_spot_id;
    private int scenic_id;
    private String create_time;
    private String update_time;
    private String version_id;
    private String language;
    private String status;
    private String audio_time;
    private String sort;
    private String pic_url;
    private String number;
    private boolean isLock;//true 展示锁   false不展示
    private double lng;
    private double lat;
    private int process;//播放进度
    private int duration;//总时间
    private boolean isMustLis;//是否必听

    public BroadCastPointBean() {
    }

    public boolean isKeep() {
        return keep;
    }

    public void setKeep(boolean keep) {
        this.keep = keep;
    }

    private boolean keep;

    public boolean isParent() {
        return parent;
    }

    public void setParent(boolean parent) {
        this.parent = parent;
    }

    public boolean isChild() {
        return child;
    }

    public void setChild(boolean child) {
        this.child = child;
    }

    //子母点标记
    private boolean parent;
    private boolean child;
    //场景
    private int inside_scenic_id;
    private int inside_type;

    public int getInside_scenic_id() {
        return inside_scenic_id;
    }

    public void setInside_scenic_id(int inside_scenic_id) {
        this.inside_scenic_id = inside_scenic_id;
    }

    public int getInside_type() {
        return inside_type;
    }

    public void setInside_type(int inside_type) {
        this.inside_type = inside_type;
    }

    public int getParent_scenic_id() {
        return parent_scenic_id;
    }

    public void setParent_scenic_id(int parent_scenic_id) {
        this.parent_scenic_id = parent_scenic_id;
    }

    private int parent_scenic_id;

    public boolean isFristSPot() {
        return isFristSPot;
    }

    public void setFristSPot(boolean fristSPot) {
        isFristSPot = fristSPot;
    }

    /**
     * Package-private, like several fields below, so code in this package can read or write it
     * without going through the accessor pair.
     */
    boolean isFristSPot;
    private String audio_id;

    int hall_spot_count_must_listen;

    public int getHall_spot_count_must_listen() {
        return hall_spot_count_must_listen;
    }

    public void setHall_spot_count_must_listen(int hall_spot_count_must_listen) {
        this.hall_spot_count_must_listen = hall_spot_count_must_listen;
    }

    /**
     * Starts at 0, and is_museum_online starts at the empty string. A bean made with the no-arg
     * constructor therefore reports those values rather than null until the setters run. The
     * Parcel path overwrites both with whatever was written.
     */
    private int can_listen = 0;
    String is_museum_online = "";
    String code;
    String code2;
    String en_name;
    String hall_name;
    int hall_spot_count;

    public String getCode2() {
        return code2;
    }

    public void setCode2(String code2) {
        this.code2 = code2;
    }

    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public String getHall_name() {
        return hall_name;
    }

    public void setHall_name(String hall_name) {
        this.hall_name = hall_name;
    }

    public int getHall_spot_count() {
        return hall_spot_count;
    }

    public void setHall_spot_count(int hall_spot_count) {
        this.hall_spot_count = hall_spot_count;
    }

    boolean fromGuider = false;
    boolean selected = false;

    /**
     * Either list stays null until its getter first runs. writeToParcel and toString read the
     * fields directly, so they can see null for a list never fetched.
     */
    private List<PicBean> pics;
    private List<AudioBean> audios;
    String scenic_name;

    private boolean isSearchResult = false;

    public boolean isSearchResult() {
        return isSearchResult;
    }

    public void setSearchResult(boolean searchResult) {
        isSearchResult = searchResult;
    }

    public int getMust_listen() {
        return must_listen;
    }

    public void setMust_listen(int must_listen) {
        this.must_listen = must_listen;
    }

    private int must_listen;

    public String getQj_url() {
        return qj_url;
    }

    public void setQj_url(String qj_url) {
        this.qj_url = qj_url;
    }

    private String qj_url;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isFromGuider() {
        return fromGuider;
    }

    public void setFromGuider(boolean fromGuider) {
        this.fromGuider = fromGuider;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIs_museum_online() {
        return is_museum_online;
    }

    public void setIs_museum_online(String is_museum_online) {
        this.is_museum_online = is_museum_online;
    }

    public int getCan_listen() {
        return can_listen;
    }

    public void setCan_listen(int can_listen) {
        this.can_listen = can_listen;
    }

    public String getAudio_id() {
        return audio_id;
    }

    public void setAudio_id(String audio_id) {
        this.audio_id = audio_id;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getProcess() {
        return process;
    }

    public void setProcess(int process) {
        this.process = process;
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


    /**
     * Maps a null number to an empty string so callers need no null check. The field itself, and
     * what goes into the parcel, can still be null.
     */
    public String getNumber() {
        return number == null ? "" : number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIntro() {
        return intro;
    }

    public float getRadius() {
        return radius;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public int getScenic_spot_id() {
        return scenic_spot_id;
    }

    public int getScenic_id() {
        return scenic_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getVersion_id() {
        return version_id;
    }

    public String getLanguage() {
        return language;
    }

    public String getStatus() {
        return status;
    }

    public String getAudio_time() {
        return audio_time;
    }

    /**
     * On the first call with no list set, creates and stores an empty list. It returns the stored
     * list itself, so items a caller adds land in this bean and are later parceled with it.
     */
    public List<PicBean> getPics() {
        if (pics == null) {
            pics = new ArrayList<>();
        }
        return pics;
    }

    public String getSort() {
        return sort;
    }

    /**
     * Same lazy creation as getPics: it never returns null, and the returned list is the bean's
     * own.
     */
    public List<AudioBean> getAudios() {
        if (audios == null) {
            audios = new ArrayList<>();
        }
        return audios;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setScenic_spot_id(int scenic_spot_id) {
        this.scenic_spot_id = scenic_spot_id;
    }

    public void setScenic_id(int scenic_id) {
        this.scenic_id = scenic_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setVersion_id(String version_id) {
        this.version_id = version_id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setAudio_time(String audio_time) {
        this.audio_time = audio_time;
    }

    /**
     * Accepts null; the next getPics call then replaces it with a new empty list.
     */
    public void setPics(List<PicBean> pics) {
        this.pics = pics;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * A null argument is ignored and the current list is kept, so clearing the audios takes an
     * empty list. Unlike setPics, null never reaches the field through this setter.
     */
    public void setAudios(List<AudioBean> audios) {
        if (audios != null) {
            this.audios = audios;
        }
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public boolean isLock() {
        return isLock;
    }

    public void setIsLock(boolean isLock) {
        this.isLock = isLock;
    }

    public boolean isMustLis() {
        return isMustLis;
    }

    public void setMustLis(boolean isMustLis) {
        this.isMustLis = isMustLis;
    }

    @Override
    public String toString() {
        // Covers id through pic_url plus both lists, printing the list fields directly. Fields
        // such as number, lng, lat, process, duration, audio_id, code and qr_code are not
        // included.
        return "BroadCastPointBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", intro='" + intro + '\'' +
                ", radius='" + radius + '\'' +
                ", icon_url='" + icon_url + '\'' +
                ", scenic_spot_id='" + scenic_spot_id + '\'' +
                ", scenic_id='" + scenic_id + '\'' +
                ", create_time='" + create_time + '\'' +
                ", update_time='" + update_time + '\'' +
                ", version_id='" + version_id + '\'' +
                ", language='" + language + '\'' +
                ", status='" + status + '\'' +
                ", audio_time='" + audio_time + '\'' +
                ", pics='" + pics + '\'' +
                ", sort='" + sort + '\'' +
                ", audios=" + audios +
                ", pic_url='" + pic_url + '\'' +
                '}';
    }

    public String getScenic_name() {
        return scenic_name;
    }

    public void setScenic_name(String scenic_name) {
        this.scenic_name = scenic_name;
    }

    String audio_time_str;

    public String getAudio_time_str() {
        return audio_time_str;
    }

    public void setAudio_time_str(String audio_time_str) {
        this.audio_time_str = audio_time_str;
    }

    /**
     * Rebuilds a bean for CREATOR by reading each value in exactly the position writeToParcel
     * wrote it. A Parcel has no field names, so reading out of order or skipping one would shift
     * every later value into the wrong field.
     */
    protected BroadCastPointBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        intro = in.readString();
        radius = in.readFloat();
        icon_url = in.readString();
        scenic_spot_id = in.readInt();
        scenic_id = in.readInt();
        create_time = in.readString();
        update_time = in.readString();
        version_id = in.readString();
        language = in.readString();
        status = in.readString();
        audio_time = in.readString();
        sort = in.readString();
        pic_url = in.readString();
        number = in.readString();
        // Booleans travel as one byte, 1 for true and 0 for false; any non-zero byte reads back as
        // true.
        isLock = in.readByte() != 0;
        lng = in.readDouble();
        lat = in.readDouble();
        process = in.readInt();
        duration = in.readInt();
        isMustLis = in.readByte() != 0;
        audio_id = in.readString();
        can_listen = in.readInt();
        is_museum_online = in.readString();
        scenic_name = in.readString();
        code = in.readString();
        audio_time_str = in.readString();
        fromGuider = in.readByte() != 0;
        selected = in.readByte() != 0;
        qj_url = in.readString();
        must_listen = in.readInt();
        isSearchResult = in.readByte() != 0;
        // Each list is created before readList because readList fills the list it is given. The
        // class loaders let the Parcel rebuild PicBean and AudioBean elements. After this
        // constructor, both list fields are non-null.
        pics = new ArrayList<>();
        in.readList(this.pics, PicBean.class.getClassLoader());
        audios = new ArrayList<AudioBean>();
        in.readList(this.audios, AudioBean.class.getClassLoader());
        // qr_code and parent_scenic_id come last here and at the end of writeToParcel. A new value
        // needs to be appended at the same place in both methods.
        qr_code = in.readString();
        parent_scenic_id = in.readInt();
    }


    public String getQr_code() {
        return qr_code;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }

    String qr_code;

    /**
     * Android calls createFromParcel to rebuild a bean from a Parcel, which goes straight to the
     * protected constructor, and newArray to allocate typed arrays.
     */
    public static final Creator<BroadCastPointBean> CREATOR = new Creator<BroadCastPointBean>() {
        @Override
        public BroadCastPointBean createFromParcel(Parcel in) {
            return new BroadCastPointBean(in);
        }

        @Override
        public BroadCastPointBean[] newArray(int size) {
            return new BroadCastPointBean[size];
        }
    };

    /**
     * 0 reports that the parceled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them. These fields are not
     * written: keep, parent, child, inside_scenic_id, inside_type, isFristSPot,
     * hall_spot_count_must_listen, code2, en_name, hall_name and hall_spot_count. A copy rebuilt
     * from the Parcel therefore holds false, 0 or null for them even when the source bean had
     * values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(intro);
        dest.writeFloat(radius);
        dest.writeString(icon_url);
        dest.writeInt(scenic_spot_id);
        dest.writeInt(scenic_id);
        dest.writeString(create_time);
        dest.writeString(update_time);
        dest.writeString(version_id);
        dest.writeString(language);
        dest.writeString(status);
        dest.writeString(audio_time);
        dest.writeString(sort);
        dest.writeString(pic_url);
        dest.writeString(number);
        dest.writeByte((byte) (isLock ? 1 : 0));
        dest.writeDouble(lng);
        dest.writeDouble(lat);
        dest.writeInt(process);
        dest.writeInt(duration);
        dest.writeByte((byte) (isMustLis ? 1 : 0));
        dest.writeString(audio_id);
        dest.writeInt(can_listen);
        dest.writeString(is_museum_online);
        dest.writeString(scenic_name);
        dest.writeString(code);
        dest.writeString(audio_time_str);
        dest.writeByte((byte) (fromGuider ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeString(qj_url);
        dest.writeInt(must_listen);
        dest.writeByte((byte) (isSearchResult ? 1 : 0));
        // Reads pics and audios directly rather than through the lazy getters, so a list never
        // fetched or set is written as a null list.
        dest.writeList(pics);
        dest.writeList(audios);
        dest.writeString(qr_code);
        dest.writeInt(parent_scenic_id);
    }
}
