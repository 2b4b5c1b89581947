/*
 * Carries one playable audio item and moves it between Android components through the Parcelable
 * mechanism. It holds the name, intro, icon and audio URLs, several numeric ids, playback position
 * and duration, the ids of the item played before it, and assorted flags. The public constructor
 * fills the core fields, and setters assign the rest afterwards. writeToParcel and the protected
 * Parcel constructor form a pair that writes and reads the same fields in the same order, and
 * CREATOR hands that constructor to the framework. Most accessors pass values through unchanged,
 * but getDuration replaces 0 and getIconUrl replaces null.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ExplainAudioBean implements Parcelable {

    /**
     * Candidate values for the type field; being static, one shared copy serves every instance.
     */
    public static int SCENIC_TYPE = 8888;
    public static int FM_TYPE = 9999;
    public static int STRATEGY_TYPE = 666;
    private String name, intro, iconUrl, audioUrl;

    private int broadcastId, spotId, countryId, parentId, buildingId, type, audioId;
    private int position, duration;

    private String scenicName;

    private boolean autoNext = false; //自动播放下一首
    private int preAudioParentId = 0;//上一步景点 id
    private int preAudioBuildingId = 0;//上一步展馆 id
    private int preAudioSpotId = 0;//上一步景点 id
    private int preAudioBroadcastId = 0;//上一步播放id


    /**
     * These start as empty strings rather than null, so their getters return "" until a setter or
     * the Parcel constructor replaces them.
     */
    String is_museum_online = "";
    String scenic_name = "";


    boolean fromGuider = false;

    int scenic_id;
    private String title;
    private String data, play_trigger;
    private int can_listen;
    private boolean scenic_paid;

    long timeStamp;

    /**
     * Sets only the core fields. countryId, parentId, position, duration and the preAudio ids stay
     * 0, the boolean flags stay false, and the other strings stay null, except the two that start
     * as empty strings.
     */
    public ExplainAudioBean(String name, String intro, String iconUrl, String audioUrl, int broadcastId,
                            int spotId, int buildingId, int type, int audioId) {
        this.name = name;
        this.intro = intro;
        this.iconUrl = iconUrl;
        this.audioUrl = audioUrl;
        this.broadcastId = broadcastId;
        this.spotId = spotId;
        this.buildingId = buildingId;
        this.type = type;
        this.audioId = audioId;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(int scenic_id) {
        this.scenic_id = scenic_id;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public boolean isFromGuider() {
        return fromGuider;
    }

    public void setFromGuider(boolean fromGuider) {
        this.fromGuider = fromGuider;
    }

    public String getScenic_name() {
        return scenic_name;
    }

    public void setScenic_name(String scenic_name) {
        this.scenic_name = scenic_name;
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

    public boolean isScenic_paid() {
        return scenic_paid;
    }

    public void setScenic_paid(boolean scenic_paid) {
        this.scenic_paid = scenic_paid;
    }

    public String getPlay_trigger() {
        return play_trigger;
    }

    public void setPlay_trigger(String play_trigger) {
        this.play_trigger = play_trigger;
    }

    public boolean getAutoNext() {
        return autoNext;
    }

    public void setAutoNext(boolean autoNext) {
        this.autoNext = autoNext;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getPreAudioParentId() {
        return preAudioParentId;
    }

    public void setPreAudioParentId(int preAudioParentId) {
        this.preAudioParentId = preAudioParentId;
    }

    public int getPreAudioBroadcastId() {
        return preAudioBroadcastId;
    }

    public void setPreAudioBroadcastId(int preAudioBroadcastId) {
        this.preAudioBroadcastId = preAudioBroadcastId;
    }

    public int getPreAudioBuildingId() {
        return preAudioBuildingId;
    }

    public void setPreAudioBuildingId(int preAudioBuildingId) {
        this.preAudioBuildingId = preAudioBuildingId;
    }

    public int getPreAudioSpotId() {
        return preAudioSpotId;
    }

    public void setPreAudioSpotId(int preAudioSpotId) {
        this.preAudioSpotId = preAudioSpotId;
    }

    public String getScenicName() {
        return scenicName;
    }

    public void setScenicName(String scenicName) {
        this.scenicName = scenicName;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setSpotId(int spotId) {
        this.spotId = spotId;
    }

    /**
     * Never returns 0, so a result used as a divisor cannot be zero. A stored 0 comes back as 1
     * and a stored 240 as 240, while negative values pass through unchanged.
     */
    public int getDuration() {
        return duration == 0 ? 1 : duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public int getAudioId() {
        return audioId;
    }

    public void setAudioId(int audioId) {
        this.audioId = audioId;
    }

    /**
     * Maps null to an empty string so the result can be used without a null check; the other
     * string getters return what is stored, null included.
     */
    public String getIconUrl() {
        return iconUrl == null ? "" : iconUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public int getBroadcastId() {
        return broadcastId;
    }

    public int getSpotId() {
        return spotId;
    }


    public int getBuildingId() {
        return buildingId;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getIntro() {
        return intro;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }


    /**
     * Parcel stores values by position, not by name, so the Parcel constructor must read these
     * fields in exactly this order. Adding, removing or reordering a write without the matching
     * read shifts every later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.intro);
        dest.writeString(this.iconUrl);
        dest.writeString(this.audioUrl);
        dest.writeInt(this.broadcastId);
        dest.writeInt(this.spotId);
        dest.writeInt(this.countryId);
        dest.writeInt(this.parentId);
        dest.writeString(this.scenicName);
        dest.writeInt(this.buildingId);
        dest.writeInt(this.type);
        dest.writeInt(this.position);
        dest.writeInt(this.duration);
        // Each flag is stored as byte 1 or 0; the reader turns any nonzero byte back into true.
        dest.writeByte(this.autoNext ? (byte) 1 : (byte) 0);
        dest.writeInt(this.preAudioParentId);
        dest.writeInt(this.preAudioBuildingId);
        dest.writeInt(this.preAudioSpotId);
        dest.writeInt(this.preAudioBroadcastId);
        dest.writeString(this.is_museum_online);
        dest.writeString(this.scenic_name);
        dest.writeByte(this.fromGuider ? (byte) 1 : (byte) 0);
        dest.writeInt(this.audioId);
        dest.writeInt(this.scenic_id);
        dest.writeString(this.data);
        dest.writeInt(this.can_listen);
        dest.writeByte(this.scenic_paid ? (byte) 1 : (byte) 0);
        dest.writeString(this.play_trigger);
    }

    /**
     * Protected, so rebuilding happens through CREATOR. It bypasses the public constructor, and
     * every field it reads comes straight from the parcel in writeToParcel's order.
     */
    protected ExplainAudioBean(Parcel in) {
        this.name = in.readString();
        this.intro = in.readString();
        this.iconUrl = in.readString();
        this.audioUrl = in.readString();
        this.broadcastId = in.readInt();
        this.spotId = in.readInt();
        this.countryId = in.readInt();
        this.parentId = in.readInt();
        this.scenicName = in.readString();
        this.buildingId = in.readInt();
        this.type = in.readInt();
        this.position = in.readInt();
        this.duration = in.readInt();
        // Any nonzero byte counts as true, which matches the 1 written for true.
        this.autoNext = in.readByte() != 0;
        this.preAudioParentId = in.readInt();
        this.preAudioBuildingId = in.readInt();
        this.preAudioSpotId = in.readInt();
        this.preAudioBroadcastId = in.readInt();
        this.is_museum_online = in.readString();
        this.scenic_name = in.readString();
        this.fromGuider = in.readByte() != 0;
        this.audioId = in.readInt();
        this.scenic_id = in.readInt();
        this.data = in.readString();
        this.can_listen = in.readInt();
        this.scenic_paid = in.readByte() != 0;
        this.play_trigger = in.readString();
    }

    /**
     * Returns 0 because nothing written into the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework rebuilds beans through this object. createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<ExplainAudioBean> CREATOR = new Creator<ExplainAudioBean>() {
        @Override
        public ExplainAudioBean createFromParcel(Parcel source) {
            return new ExplainAudioBean(source);
        }

        @Override
        public ExplainAudioBean[] newArray(int size) {
            return new ExplainAudioBean[size];
        }
    };
}
