/*
 * Holds one FM album entry and carries it across Android components as a Parcelable based on
 * BaseEntity. It stores ids, title, brief, country, nested image, audio, editor and video lists,
 * share and vote info, download counts and presenter details. Values come from the no-argument
 * constructor's defaults or from setters; writeToParcel then serialises them, and the protected
 * Parcel constructor restores them in the same order through CREATOR. Nested data travels three
 * ways: Serializable objects via writeSerializable, typed Parcelable lists via writeTypedList with
 * their element CREATOR, and generic lists via writeList. video_list holds further FmAlbumItemBean
 * instances, so unparceling recurses through this class's own CREATOR.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FmAlbumItemBean extends BaseEntity {


    private int id,
            album_id, audio_id;//FM详情和，audio list audio 详情
    private String title;
    private String brief;
    private int country_id;
    private String country_name;
    private VoteInfoBean vote_info;
    /**
     * These lists are public and start empty, so a bean from the no-argument constructor offers an
     * empty list rather than null until a setter or the parcel replaces it. cates has no
     * initialiser and starts null.
     */
    public List<ImgsItem> imgs = new ArrayList<>();
    public List<FmAudioItemBean> audios = new ArrayList<>();
    public List<FmAlbumItemBean> video_list = new ArrayList<>();
    public List<EditorItemBean> editors_script = new ArrayList<>();
    public List<EditorItemBean> editors_voice = new ArrayList<>();
    public List<FmAudioItemBean.AudioCate> cates;
    public List<EditorItemBean> editors = new ArrayList<>();
    private int downloaded_num;
    private float download_size;
    private List<FmAudioItemBean> culture_package;
    public ShareInfoAll share_info;
    String clicks;
    private int video_id;
    private String pic_url;
    private String duration;
    private List<AudioBean> recommend_list;

    public List<AudioBean> getRecommend_list() {
        return recommend_list;
    }

    public void setRecommend_list(List<AudioBean> recommend_list) {
        this.recommend_list = recommend_list;
    }

    public int getIs_cultrue_package() {
        return is_cultrue_package;
    }

    public void setIs_cultrue_package(int is_cultrue_package) {
        this.is_cultrue_package = is_cultrue_package;
    }

    private int is_cultrue_package; //是否文化套餐
    private int is_self;

    public int getIs_self() {
        return is_self;
    }

    public void setIs_self(int is_self) {
        this.is_self = is_self;
    }

    public int getVideo_id() {
        return video_id;
    }

    public void setVideo_id(int video_id) {
        this.video_id = video_id;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public int getVideo_list_count() {
        return video_list_count;
    }

    public void setVideo_list_count(int video_list_count) {
        this.video_list_count = video_list_count;
    }

    private int video_list_count;

    private String voice_name, nick_name;
    private String avatar_url;

    public String getVoice_name() {
        return voice_name;
    }

    public void setVoice_name(String voice_name) {
        this.voice_name = voice_name;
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

    public List<FmAlbumItemBean> getVideo_list() {
        return video_list;
    }

    public void setVideo_list(List<FmAlbumItemBean> video_list) {
        this.video_list = video_list;
    }

    public List<FmAudioItemBean> getCulture_package() {
        return culture_package;
    }

    public List<FmAudioItemBean.AudioCate> getCates() {
        return cates;
    }

    public void setCates(List<FmAudioItemBean.AudioCate> cates) {
        this.cates = cates;
    }


    public void setCulture_package(List<FmAudioItemBean> culture_package) {
        this.culture_package = culture_package;
    }


    public String getClicks() {
        return clicks;
    }

    public void setClicks(String clicks) {
        this.clicks = clicks;
    }

    public VoteInfoBean getVote_info() {
        return vote_info;
    }

    public void setVote_info(VoteInfoBean vote_info) {
        this.vote_info = vote_info;
    }

    public int getDownloaded_num() {
        return downloaded_num;
    }

    public void setDownloaded_num(int downloaded_num) {
        this.downloaded_num = downloaded_num;
    }

    public float getDownload_size() {
        return download_size;
    }

    public void setDownload_size(float download_size) {
        this.download_size = download_size;
    }


    public ShareInfoAll getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInfoAll share_info) {
        this.share_info = share_info;
    }


    public List<EditorItemBean> getEditors() {
        return editors;
    }

    public void setEditors(List<EditorItemBean> editors) {
        this.editors = editors;
    }

    public int getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(int album_id) {
        this.album_id = album_id;
    }

    public int getAudio_id() {
        return audio_id;
    }

    public void setAudio_id(int audio_id) {
        this.audio_id = audio_id;
    }

    public void setImgs(List<ImgsItem> imgs) {
        this.imgs = imgs;
    }

    public List<EditorItemBean> getEditors_script() {
        return editors_script;
    }

    public void setEditors_script(List<EditorItemBean> editors_script) {
        this.editors_script = editors_script;
    }

    public List<EditorItemBean> getEditors_voice() {
        return editors_voice;
    }

    public void setEditors_voice(List<EditorItemBean> editors_voice) {
        this.editors_voice = editors_voice;
    }

    public List<FmAudioItemBean> getAudios() {
        return audios;
    }


    public void setAudios(List<FmAudioItemBean> audios) {
        this.audios = audios;
    }

    public List<ImgsItem> getImgs() {
        return imgs;
    }

    /**
     * Falls back to album_id when id is below 1, so one getter serves data that carries only
     * album_id. For example, id 0 with album_id 57 returns 57, id 12 returns 12 whatever album_id
     * is, and id -3 with album_id 0 returns 0.
     */
    public int getId() {
        return id < 1 ? album_id : id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public int getCountry_id() {
        return country_id;
    }

    public void setCountry_id(int country_id) {
        this.country_id = country_id;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }


    /**
     * imgs, audios, video_list and the three editor lists start empty, while cates,
     * culture_package and recommend_list start null. Numbers are 0 and strings null.
     */
    public FmAlbumItemBean() {
    }

    /**
     * Serializable rather than Parcelable, so writeList stores each element as a serialized object
     * and readList restores it using this class's loader.
     */
    public static class ImgsItem implements Serializable {
        private int id;
        private String title;
        private String img_url;
        private int obj_id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public int getObj_id() {
            return obj_id;
        }

        public void setObj_id(int obj_id) {
            this.obj_id = obj_id;
        }
    }


    /**
     * Parcel stores values by position, so each write here must match a read in the Parcel
     * constructor at the same place. A new field needs both a write and a read, or every later
     * value lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(this.id);
        dest.writeInt(this.album_id);
        dest.writeInt(this.audio_id);
        dest.writeString(this.title);
        dest.writeString(this.brief);
        dest.writeInt(this.country_id);
        dest.writeInt(this.downloaded_num);
        dest.writeFloat(this.download_size);
        dest.writeString(this.country_name);
        // writeSerializable only accepts Serializable objects, so VoteInfoBean and ShareInfoAll
        // must implement it; the reader casts the returned object back to each type.
        dest.writeSerializable(this.vote_info);
        dest.writeList(this.imgs);
        // writeTypedList writes a count and then each element's content without its class name, so
        // the reader must supply the element CREATOR. A null list is written as count -1.
        dest.writeTypedList(this.audios);
        dest.writeList(this.editors_script);
        dest.writeList(this.editors_voice);
        dest.writeList(this.editors);
        dest.writeSerializable(this.share_info);
        dest.writeString(this.clicks);
        dest.writeTypedList(this.culture_package);
        dest.writeString(this.voice_name);
        dest.writeString(this.nick_name);
        dest.writeString(this.avatar_url);
        dest.writeInt(this.video_list_count);
        // Each nested album goes through this same method and writes its own full field set.
        dest.writeTypedList(this.video_list);
        dest.writeInt(this.video_id);
        dest.writeString(this.duration);
        dest.writeString(this.pic_url);
    }

    protected FmAlbumItemBean(Parcel in) {
        this.id = in.readInt();
        this.album_id = in.readInt();
        this.audio_id = in.readInt();
        this.title = in.readString();
        this.brief = in.readString();
        this.country_id = in.readInt();
        this.downloaded_num = in.readInt();
        this.download_size = in.readFloat();
        this.country_name = in.readString();
        this.vote_info = (VoteInfoBean) in.readSerializable();
        // readList fills an existing list, so a fresh ArrayList is created first. As a result,
        // imgs and the three editor lists are never null after unparceling.
        this.imgs = new ArrayList<ImgsItem>();
        in.readList(this.imgs, ImgsItem.class.getClassLoader());
        // createTypedArrayList returns null when the writer recorded a null list (count -1). So
        // audios, culture_package and video_list can come back null, even though audios and
        // video_list start as empty lists.
        this.audios = in.createTypedArrayList(FmAudioItemBean.CREATOR);
        this.editors_script = new ArrayList<EditorItemBean>();
        in.readList(this.editors_script, EditorItemBean.class.getClassLoader());
        this.editors_voice = new ArrayList<EditorItemBean>();
        in.readList(this.editors_voice, EditorItemBean.class.getClassLoader());
        this.editors = new ArrayList<EditorItemBean>();
        in.readList(this.editors, EditorItemBean.class.getClassLoader());
        // The cast matches the writeSerializable call for share_info; reading in a different order
        // would hand this cast the wrong object.
        this.share_info = (ShareInfoAll) in.readSerializable();
        this.clicks = in.readString();
        this.culture_package = in.createTypedArrayList(FmAudioItemBean.CREATOR);
        this.voice_name = in.readString();
        this.nick_name = in.readString();
        this.avatar_url = in.readString();
        this.video_list_count = in.readInt();
        // Recurses through this class's CREATOR for each nested album, so nesting goes only as
        // deep as the written data went.
        this.video_list = in.createTypedArrayList(FmAlbumItemBean.CREATOR);
        this.video_id = in.readInt();
        this.duration = in.readString();
        this.pic_url = in.readString();
    }

    /**
     * Returns 0 because no file descriptors are among the written values.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by the framework and by createTypedArrayList when rebuilding video_list. newArray
     * returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<FmAlbumItemBean> CREATOR = new Parcelable.Creator<FmAlbumItemBean>() {
        @Override
        public FmAlbumItemBean createFromParcel(Parcel source) {
            return new FmAlbumItemBean(source);
        }

        @Override
        public FmAlbumItemBean[] newArray(int size) {
            return new FmAlbumItemBean[size];
        }
    };
}
