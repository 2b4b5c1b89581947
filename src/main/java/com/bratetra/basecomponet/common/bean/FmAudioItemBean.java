/*
 * Holds one audio or album entry and moves it between Android components through a Parcel. The
 * entry carries counters, flags, nested lists and local download state. writeToParcel writes
 * fields in a fixed order, and the Parcel constructor that CREATOR calls reads them back in that
 * same order, so the two must change together. Nested entries (album_info, audios, relative_list)
 * are FmAudioItemBean themselves, so parceling recurses through them. Small inner classes carry
 * tags, categories, comment groups, scenic items and images; they travel as Serializable values or
 * list entries.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.bratetra.basecomponet.common.base.BaseEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Fm(audio)列表 实体
 */
public class FmAudioItemBean extends BaseEntity {
    /**
     * Primary id; getId returns audio_id instead whenever this is 0 or negative.
     */
    private int id;
    private int idx;
    //album id
    private int album_id;
    //传过来的audio id
    private int audio_id;
    //标题
    private String title;
    //简介
    private String brief;
    //音频物理地址
    private String audio_url;
    //国家id
    private int country_id;
    //国家名称
    private String country_name;
    //播放次数
    private String clicks;
    //时长
    private String duration;
    //是否点赞
    private int is_upvote;
    //点赞数
    private String upvote_cnt;
    //是否收藏
    private int is_favorite;
    /**
     * Separate from cates; each of the two lists is written, read and exposed through its own
     * getter and setter.
     */
    private List<AudioCate> cate = new ArrayList<>();
    //音频大小
    private float audio_size;
    /**
     * Counts such as comment_cnt, clicks and upvote_cnt are held as strings, so parse them before
     * doing arithmetic.
     */
    private String comment_cnt;
    /**
     * Int flag; it is the second to last value in the parcel, right before imageUrl.
     */
    private int is_strategy_package;
    /**
     * Passed to writeSerializable, so it travels as one serialized object rather than as separate
     * parcel fields.
     */
    private ShareInfoAll share_info;

    /**
     * not_can_download, is_cultrue_package and is_listen are not written to the parcel, so a copy
     * rebuilt through CREATOR holds 0 for them.
     */
    private int not_can_download;
    //文化包
    private int is_cultrue_package;
    private int is_listen;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Written last in writeToParcel and read last in the Parcel constructor.
     */
    private String imageUrl;
    /**
     * These package-private strings, along with favorite_num, vote_num and keep, are left out of
     * the parcel and come back null or false after unparceling.
     */
    String favorite_num_str;
    String vote_num_str;
    /**
     * Local download state; it is parceled right after audio_size, and the constructor reads it in
     * the same position.
     */
    private int downloadStatus;
    private float downloadProcess;

    public boolean isKeep() {
        return keep;
    }

    public void setKeep(boolean keep) {
        this.keep = keep;
    }

    private boolean keep;

    /**
     * Used by Parcel to rebuild instances: createFromParcel hands the whole parcel to the
     * protected constructor, and createTypedArrayList uses it for the nested item lists.
     */
    public static final Parcelable.Creator<FmAudioItemBean> CREATOR = new Parcelable.Creator<FmAudioItemBean>() {
        public FmAudioItemBean createFromParcel(Parcel in) {
            return new FmAudioItemBean(in);
        }

        // Returns an array of the requested size with every slot null.
        public FmAudioItemBean[] newArray(int size) {
            return new FmAudioItemBean[size];
        }
    };
    private String city_name;
    /**
     * Public and mutable; setTags swaps the list reference rather than copying items.
     */
    public List<AudioTag> tags = new ArrayList<>();


    /**
     * Tag entry that Gson can fill from either tag-style or category-style keys, through the
     * alternate names below.
     */
    public class AudioTag implements Serializable {

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Gson fills this from audio_id or from album_id, so one class can parse tags attached to
         * audios or to albums.
         */
        @SerializedName(value = "audio_id", alternate = "album_id")
        private int audio_id;
        /**
         * Filled from tag_id or from cate_id.
         */
        @SerializedName(value = "tag_id", alternate = "cate_id")
        private int tag_id;
        /**
         * Filled from tag or from cate.
         */
        @SerializedName(value = "tag", alternate = "cate")
        private String tag;

        public String getClicks() {
            return clicks;
        }

        public void setClicks(String clicks) {
            this.clicks = clicks;
        }

        private String clicks;
        private String title;

        public int getAudio_id() {
            return audio_id;
        }

        public void setAudio_id(int audio_id) {
            this.audio_id = audio_id;
        }

        public int getTag_id() {
            return tag_id;
        }

        public void setTag_id(int tag_id) {
            this.tag_id = tag_id;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }


    }

    public List<AudioTag> getTags() {
        return tags;
    }

    public void setTags(List<AudioTag> tags) {
        this.tags = tags;
    }

    /**
     * Returns cates, not cate; getCate further down returns the other list.
     */
    public List<AudioCate> getCates() {
        return cates;
    }

    public void setCates(List<AudioCate> cates) {
        this.cates = cates;
    }

    public List<AudioCate> cates = new ArrayList<>();
    /**
     * Reads values in exactly the order writeToParcel writes them; adding, removing or retyping a
     * field on only one side shifts every later read and corrupts the object or throws.
     */
    protected FmAudioItemBean(Parcel in) {
        id = in.readInt();
        idx = in.readInt();
        album_id = in.readInt();
        audio_id = in.readInt();
        title = in.readString();
        brief = in.readString();
        audio_url = in.readString();
        country_id = in.readInt();
        country_name = in.readString();
        clicks = in.readString();
        duration = in.readString();
        // audio_size is read here, before the download fields, to mirror the write order even
        // though it is declared among the earlier fields.
        audio_size = in.readFloat();
        downloadStatus = in.readInt();
        downloadProcess = in.readFloat();
        is_upvote = in.readInt();
        upvote_cnt = in.readString();
        comment_cnt = in.readString();
        // The casts hold because writeToParcel stored these same types with writeSerializable; a
        // null written there reads back as null.
        comment_list = (Comment_list) in.readSerializable();
        is_favorite = in.readInt();
        scenic_list = (Scenic_list) in.readSerializable();
        city_name = in.readString();
        // readList appends into the list it is given, so each list is started empty here before
        // reading.
        tags = new ArrayList<>();
        // The class loader lets Parcel resolve the element class when it rebuilds entries.
        in.readList(tags, AudioTag.class.getClassLoader());
        cates = new ArrayList<>();
        in.readList(cates, AudioCate.class.getClassLoader());
        cate = new ArrayList<>();
        in.readList(cate, AudioCate.class.getClassLoader());
        // Reads the nested album item, which may hold its own album_info, so reading recurses; it
        // is null if null was written.
        album_info = in.readParcelable(FmAudioItemBean.class.getClassLoader());
        // createTypedArrayList pairs with writeTypedList and rebuilds each element through
        // CREATOR; a null list written on the other side comes back null here.
        audios = in.createTypedArrayList(FmAudioItemBean.CREATOR);
        share_info = (ShareInfoAll) in.readSerializable();
        editors_script = new ArrayList<>();
        in.readList(editors_script, EditorItemBean.class.getClassLoader());
        editors_voice = new ArrayList<>();
        in.readList(editors_voice, EditorItemBean.class.getClassLoader());
        // check travels as one byte: 1 for true and 0 for false, and any non-zero byte reads as
        // true.
        check = in.readByte() != 0;
        // relative_list uses the same typed-list pairing as audios.
        relative_list = in.createTypedArrayList(FmAudioItemBean.CREATOR);
        imgs = new ArrayList<>();
        in.readList(imgs, ImgsItem.class.getClassLoader());
        this.is_strategy_package = in.readInt();
        this.imageUrl = in.readString();
    }

    /**
     * Returns cate, which is kept in a field separate from cates.
     */
    public List<AudioCate> getCate() {
        return cate;
    }

    public String getFavorite_num_str() {
        return favorite_num_str;
    }

    public void setFavorite_num_str(String favorite_num_str) {
        this.favorite_num_str = favorite_num_str;
    }

    public String getVote_num_str() {
        return vote_num_str;
    }

    public void setVote_num_str(String vote_num_str) {
        this.vote_num_str = vote_num_str;
    }

    public int getNot_can_download() {
        return not_can_download;
    }

    public void setNot_can_download(int not_can_download) {
        this.not_can_download = not_can_download;
    }

    /**
     * Wraps one group of comment items.
     */
    public class Comment_list_data implements Serializable {
        public List<FmCommentItemBean> getItems() {
            return items;
        }

        public void setItems(List<FmCommentItemBean> items) {
            this.items = items;
        }

        public List<FmCommentItemBean> items = new ArrayList<>();
    }

    String favorite_num;
    String vote_num;
    /**
     * Two comment groups, my_comment_list and hot_comment_list, each a Comment_list_data that
     * stays null until set.
     */
    public class Comment_list implements Serializable {
        public Comment_list_data getMy_comment_list() {
            return my_comment_list;
        }

        public void setMy_comment_list(Comment_list_data my_comment_list) {
            this.my_comment_list = my_comment_list;
        }

        Comment_list_data my_comment_list;
        Comment_list_data hot_comment_list;

        public Comment_list_data getHot_comment_list() {
            return hot_comment_list;
        }

        public void setHot_comment_list(Comment_list_data hot_comment_list) {
            this.hot_comment_list = hot_comment_list;
        }
    }

    /**
     * Wrapper around a list of ScenicBean items; the whole wrapper is written as one Serializable
     * value.
     */
    public class Scenic_list implements Serializable {
        public List<ScenicBean> getItems() {
            return items;
        }

        public void setItems(List<ScenicBean> items) {
            this.items = items;
        }

        private List<ScenicBean> items = new ArrayList<>();
    }

    public int getIs_strategy_package() {
        return is_strategy_package;
    }

    public void setIs_strategy_package(int is_strategy_package) {
        this.is_strategy_package = is_strategy_package;
    }


    private Comment_list comment_list;
    private Scenic_list scenic_list;

    public String getFavorite_num() {
        return favorite_num;
    }

    public void setFavorite_num(String favorite_num) {
        this.favorite_num = favorite_num;
    }

    public String getVote_num() {
        return vote_num;
    }

    public void setVote_num(String vote_num) {
        this.vote_num = vote_num;
    }

    /**
     * Leaves every list field as a new empty ArrayList and every object field null.
     */
    public FmAudioItemBean() {
    }

    /**
     * check is stored in the parcel as a byte, unlike keep, which is not stored.
     */
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    private boolean check;

    public void setCate(List<AudioCate> cate) {
        this.cate = cate;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public float getDownloadProcess() {
        return downloadProcess;
    }

    public void setDownloadProcess(float downloadProcess) {
        this.downloadProcess = downloadProcess;
    }

    public int getIs_cultrue_package() {
        return is_cultrue_package;
    }

    public void setIs_cultrue_package(int is_cultrue_package) {
        this.is_cultrue_package = is_cultrue_package;
    }

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public int getIs_listen() {
        return is_listen;
    }

    public void setIs_listen(int is_listen) {
        this.is_listen = is_listen;
    }

    public float getAudio_size() {
        return audio_size;
    }

    public void setAudio_size(float audio_size) {
        this.audio_size = audio_size;
    }

    /**
     * share_info has no setter here; the Parcel constructor assigns it.
     */
    public ShareInfoAll getShareInfo() {
        return share_info;
    }


    //音频的播放列表嵌套
    public List<FmAudioItemBean> getAudios() {
        return audios;
    }

    public void setAudios(List<FmAudioItemBean> audios) {
        this.audios = audios;
    }

    public List<FmAudioItemBean> audios = new ArrayList<>();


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

    //主持人的嵌套
    public List<EditorItemBean> editors_script = new ArrayList<>();
    public List<EditorItemBean> editors_voice = new ArrayList<>();
    /**
     * Related items, parceled as a typed list like audios.
     */
    public List<FmAudioItemBean> relative_list = new ArrayList<>();

    public List<FmAudioItemBean> getRelative_list() {
        return relative_list;
    }

    public void setRelative_list(List<FmAudioItemBean> relative_list) {
        this.relative_list = relative_list;
    }

    //专辑详情
    public FmAudioItemBean getAlbum_info() {
        return album_info;
    }

    public void setAlbum_info(FmAudioItemBean album_info) {
        this.album_info = album_info;
    }

    /**
     * Nested album entry; getAlbum_id reads through it when album_id is unset.
     */
    public FmAudioItemBean album_info;

    /**
     * Falls back to the nested album's id when album_id is below 1 and album_info exists. Example:
     * album_id 0 with album_info.album_id 12 returns 12, while album_id 5 returns 5 regardless.
     * The call recurses, following a chain of album_info objects until it reaches a value of at
     * least 1 or a null album_info.
     */
    public int getAlbum_id() {
        if (album_id < 1 && album_info != null) {
            return album_info.getAlbum_id();
        } else {
            return album_id;
        }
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

    public List<ImgsItem> getImgs() {
        return imgs;
    }

    public void setImgs(List<ImgsItem> imgs) {
        this.imgs = imgs;
    }

    public List<ImgsItem> imgs = new ArrayList<>();

    /**
     * Example: id 0 with audio_id 57 gives 57, and id 3 gives 3 whatever audio_id is; a negative
     * id also falls through to audio_id.
     */
    public int getId() {
        if (id > 0) {
            return id;
        } else {
            return audio_id;
        }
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

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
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

    public String getClicks() {
        return clicks;
    }

    public void setClicks(String clicks) {
        this.clicks = clicks;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getIs_upvote() {
        return is_upvote;
    }

    public void setIs_upvote(int is_upvote) {
        this.is_upvote = is_upvote;
    }

    public String getUpvote_cnt() {
        return upvote_cnt;
    }

    public void setUpvote_cnt(String upvote_cnt) {
        this.upvote_cnt = upvote_cnt;
    }

    public String getComment_cnt() {
        return comment_cnt;
    }

    public void setComment_cnt(String comment_cnt) {
        this.comment_cnt = comment_cnt;
    }

    public int getIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(int is_favorite) {
        this.is_favorite = is_favorite;
    }




    public Comment_list getComment_list() {
        return comment_list;
    }

    public void setComment_list(Comment_list comment_list) {
        this.comment_list = comment_list;
    }

    public Scenic_list getScenic_list() {
        return scenic_list;
    }

    public void setScenic_list(Scenic_list scenic_list) {
        this.scenic_list = scenic_list;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }


    /**
     * Category entry used by both cate and cates; unlike AudioTag it has no alternate Gson names.
     */
    public class AudioCate implements Serializable {
        private int audio_id;

        public int getAudio_id() {
            return audio_id;
        }

        public void setAudio_id(int audio_id) {
            this.audio_id = audio_id;
        }

        public int getCate_id() {
            return cate_id;
        }

        public void setCate_id(int cate_id) {
            this.cate_id = cate_id;
        }

        public String getCate() {
            return cate;
        }

        public void setCate(String cate) {
            this.cate = cate;
        }

        public String getClicks() {
            return clicks;
        }

        public void setClicks(String clicks) {
            this.clicks = clicks;
        }

        private int cate_id;
        private String cate;
        private String clicks;

    }


    /**
     * 0 means the written contents include no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Fixed order that the Parcel constructor mirrors; a new field must go at the same position on
     * both sides.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(idx);
        dest.writeInt(album_id);
        dest.writeInt(audio_id);
        dest.writeString(title);
        dest.writeString(brief);
        dest.writeString(audio_url);
        dest.writeInt(country_id);
        dest.writeString(country_name);
        dest.writeString(clicks);
        dest.writeString(duration);
        dest.writeFloat(audio_size);
        dest.writeInt(downloadStatus);
        dest.writeFloat(downloadProcess);
        dest.writeInt(is_upvote);
        dest.writeString(upvote_cnt);
        dest.writeString(comment_cnt);
        // comment_list, scenic_list and share_info are written with Java serialization inside the
        // parcel rather than field by field.
        dest.writeSerializable(comment_list);
        dest.writeInt(is_favorite);
        dest.writeSerializable(scenic_list);
        dest.writeString(city_name);
        dest.writeList(tags);
        dest.writeList(cates);
        dest.writeList(cate);
        // flags are passed through so the nested album_info is written with the same options.
        dest.writeParcelable(album_info, flags);
        // writeTypedList writes each item through its own writeToParcel, so nested audios recurse
        // the same way album_info does.
        dest.writeTypedList(audios);
        dest.writeSerializable(share_info);
        dest.writeList(editors_script);
        dest.writeList(editors_voice);
        dest.writeByte((byte) (check ? 1 : 0));
        dest.writeTypedList(relative_list);
        dest.writeList(imgs);
        // is_strategy_package and imageUrl close the parcel, and the constructor reads them last
        // in the same order.
        dest.writeInt(is_strategy_package);
        dest.writeString(imageUrl);
    }

    /**
     * Image entry, parceled as a list element through writeList and read back with the ImgsItem
     * class loader.
     */
    public class ImgsItem implements Serializable {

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

        private int id;
        private String title;
        private String img_url;
        private int obj_id;
    }


}
