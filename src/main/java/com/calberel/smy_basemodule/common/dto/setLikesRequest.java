/*
 * Holds a mutable set of request parameters (topic, comment, object, type, paging, status and
 * similar identifiers) that callers fill through setters or the two convenience constructors and
 * then pass between Android components as a Parcelable. writeToParcel lets BaseRequestBean write
 * its own state first, then appends every field of this class in one fixed order. The Parcel
 * constructor calls super(in) and reads back in that same order, and CREATOR routes unparcelling
 * to it. A field left unset is written as null or 0 and comes back the same way.
 */
package com.calberel.smy_basemodule.common.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.bean.BaseRequestBean;

public class setLikesRequest extends BaseRequestBean {

    /**
     * code and relation_id have package-private access, unlike the other fields, so classes in
     * this package can reach them directly as well as through the accessors.
     */
    String code;
    String relation_id;
    private String favId;
    private int status;
    private String type;
    private String type_id;

    private String obj_id;
    private String obj_type_id;
    private String reply_comment_id;
    private String name;
    private String content;
    private int page;

    private String id;

    private String obj_type;

    public String getVip_id() {
        return vip_id;
    }

    public void setVip_id(String vip_id) {
        this.vip_id = vip_id;
    }

    private String vip_id;

    private String comment_id;
    private int audio_time;
    private String city_id;

    public String getObj_type() {
        return obj_type;
    }

    public void setObj_type(String obj_type) {
        this.obj_type = obj_type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public String getFavId() {
        return favId;
    }

    public void setFavId(String favId) {
        this.favId = favId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public String getObj_type_id() {
        return obj_type_id;
    }

    public void setObj_type_id(String obj_type_id) {
        this.obj_type_id = obj_type_id;
    }

    public String getReply_comment_id() {
        return reply_comment_id;
    }

    public void setReply_comment_id(String reply_comment_id) {
        this.reply_comment_id = reply_comment_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Leaves every field at its Java default (null strings, zero ints), so all values come from
     * later setter calls.
     */
    public setLikesRequest() {

    }

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public int getAudio_time() {
        return audio_time;
    }

    public void setAudio_time(int audio_time) {
        this.audio_time = audio_time;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    private String topic_id;

    /**
     * Sets only topic_id; every other field keeps its default until a setter is called.
     */
    public setLikesRequest(String topic_id) {
        this.topic_id = topic_id;
    }

    /**
     * Sets the three values that writeToParcel emits first; all other fields stay null or 0.
     */
    public setLikesRequest(String topic_id, int audio_time, String city_id) {
        this.topic_id = topic_id;
        this.audio_time = audio_time;
        this.city_id = city_id;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state goes first because the Parcel constructor calls super(in) before
        // reading this class's fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.topic_id);
        dest.writeInt(this.audio_time);
        dest.writeString(this.city_id);
        dest.writeString(this.comment_id);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.content);
        dest.writeInt(this.page);
        dest.writeString(this.obj_id);
        dest.writeString(this.obj_type_id);
        dest.writeString(this.reply_comment_id);
        dest.writeString(this.type_id);
        dest.writeString(this.type);
        dest.writeString(this.vip_id);
        dest.writeString(this.obj_type);
        dest.writeString(this.code);
        dest.writeString(this.relation_id);
        dest.writeString(this.favId);
        dest.writeInt(this.status);
    }

    /**
     * Reads 16 strings and 3 ints (audio_time, page, status) in exactly the order writeToParcel
     * wrote them.
     */
    protected setLikesRequest(Parcel in) {
        super(in);
        this.topic_id = in.readString();
        this.audio_time = in.readInt();
        this.city_id = in.readString();
        this.comment_id = in.readString();
        this.id = in.readString();
        this.name = in.readString();
        this.content = in.readString();
        this.page = in.readInt();
        this.obj_id = in.readString();
        this.obj_type_id = in.readString();
        this.reply_comment_id = in.readString();
        this.type_id = in.readString();
        this.type = in.readString();
        this.vip_id = in.readString();
        this.obj_type = in.readString();
        this.code = in.readString();
        this.relation_id = in.readString();
        this.favId = in.readString();
        this.status = in.readInt();
    }

    /**
     * Android calls createFromParcel to rebuild a request through the protected Parcel
     * constructor, and newArray when it needs a typed array of these requests.
     */
    public static final Parcelable.Creator<setLikesRequest> CREATOR = new Parcelable.Creator<setLikesRequest>() {
        @Override
        public setLikesRequest createFromParcel(Parcel source) {
            return new setLikesRequest(source);
        }

        @Override
        public setLikesRequest[] newArray(int size) {
            return new setLikesRequest[size];
        }
    };
}
