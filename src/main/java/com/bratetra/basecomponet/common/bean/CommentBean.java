/*
 * Holds one comment record, together with its child replies, score breakdowns and several lists
 * for scenic pages. Gson fills it from JSON, and Android components pass it to each other as a
 * Parcelable. Gson maps JSON keys directly onto the snake_case fields, and @SerializedName adds
 * alternate keys for the image list, the video URL and the item type. getItemType hands the parsed
 * item type to a multi-item list adapter, which uses it to pick a row layout. Parcelling only
 * carries the values that writeToParcel and the Parcel constructor list, in the same order. The
 * nested CommentTourScore has its own matching write and read pair.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * An instance can be a top-level comment or a reply, because comment, reply and reply_list hold
 * more CommentBean objects, so the tree can nest to any depth.
 */
public class CommentBean extends BaseEntity implements MultiItemEntity {

    /**
     * A float flag that starts at 0, so a JSON object without this key reads as 0. writeToParcel
     * does not write it, so a copy rebuilt from a Parcel also holds 0.
     */
    private float is_can_reply =0;

    public CommentTourScore getProduct_info() {
        return product_info;
    }

    public void setProduct_info(CommentTourScore product_info) {
        this.product_info = product_info;
    }

    /**
     * Uses the same CommentTourScore type as tour_score. Neither field is written to the Parcel,
     * so both are null after a Parcel round trip.
     */
    private CommentTourScore product_info;

    public float getIs_can_reply() {
        return is_can_reply;
    }

    public void setIs_can_reply(float is_can_reply) {
        this.is_can_reply = is_can_reply;
    }

    public CommentTourScore getTour_score() {
        return tour_score;
    }

    public void setTour_score(CommentTourScore tour_score) {
        this.tour_score = tour_score;
    }

    private CommentTourScore tour_score;

    public long getAll_countdown() {
        return all_countdown;
    }

    public void setAll_countdown(long all_countdown) {
        this.all_countdown = all_countdown;
    }

    /**
     * Kept only in memory from JSON. It and vip_countdown are absent from the Parcel order, so a
     * rebuilt copy holds 0L for both.
     */
    private long all_countdown;

    public List<CommentBean> getComment() {
        return comment;
    }

    public void setComment(List<CommentBean> comment) {
        this.comment = comment;
    }

    /**
     * comment, reply and reply_list all hold child CommentBean lists. Only reply_list crosses the
     * Parcel, so comment and reply are null in a copy rebuilt from a Parcel.
     */
    private List<CommentBean> comment;

    public List<CommentBean> getReply() {
        return reply;
    }

    public void setReply(List<CommentBean> reply) {
        this.reply = reply;
    }

    private List<CommentBean> reply;
    private long vip_countdown;//vipcountdown


    public long getVip_countdown() {
        return vip_countdown;
    }

    public void setVip_countdown(long vip_countdown) {
        this.vip_countdown = vip_countdown;
    }


    /**
     * Both default to 0 when JSON lacks them, and neither is parceled.
     */
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * This is text here, but CommentTourScore has a float field with the same name. This String is
     * the last value in this class's Parcel order.
     */
    private String totality;

    private String trip_date;

    public String getTrip_date() {
        return trip_date;
    }

    public void setTrip_date(String trip_date) {
        this.trip_date = trip_date;
    }

    public String getTotality() {
        return totality;
    }

    public void setTotality(String totality) {
        this.totality = totality;
    }

    private String img_url;

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    private String author_name;

    public String getAuthor_name() {
        return author_name;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public String getAuthor_avatar() {
        return author_avatar;
    }

    public void setAuthor_avatar(String author_avatar) {
        this.author_avatar = author_avatar;
    }

    private String author_avatar;

    /**
     * Held separately from the int like_count. No method here keeps the two values in step, so
     * each shows only what JSON or its setter gave it.
     */
    private String like_count_str;

    public String getLike_count_str() {
        return like_count_str;
    }

    public void setLike_count_str(String like_count_str) {
        this.like_count_str = like_count_str;
    }

    /**
     * Returns 0 because the Parcel written below carries only strings, ints and typed lists, with
     * no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A score breakdown with float categories plus product and jump fields. It is the element type
     * of product_info, tour_score and score_list in the outer class.
     */
    public static class CommentTourScore extends BaseEntity {

        private float totality;
        private float knowledge;
        private float interest;
        private float skill;
        private float service;
        private float clothing;
        private float explain;
        private float trip;

        public float getTrip() {
            return trip;
        }

        public void setTrip(float trip) {
            this.trip = trip;
        }

        public float getCost_performance() {
            return cost_performance;
        }

        public void setCost_performance(float cost_performance) {
            this.cost_performance = cost_performance;
        }

        public float getScore() {
            return score;
        }

        public void setScore(float score) {
            this.score = score;
        }

        private float cost_performance;//性价比
        /**
         * A float here, while the outer class keeps a score of the same name as a String.
         */
        private float score;
        private float is_can_reply=0;//是否可评论（0，1）

        public float getTotality() {
            return totality;
        }

        public void setTotality(float totality) {
            this.totality = totality;
        }

        public float getKnowledge() {
            return knowledge;
        }

        public void setKnowledge(float knowledge) {
            this.knowledge = knowledge;
        }

        public float getInterest() {
            return interest;
        }

        public void setInterest(float interest) {
            this.interest = interest;
        }

        public float getSkill() {
            return skill;
        }

        public void setSkill(float skill) {
            this.skill = skill;
        }

        public float getService() {
            return service;
        }

        public void setService(float service) {
            this.service = service;
        }

        public float getClothing() {
            return clothing;
        }

        public void setClothing(float clothing) {
            this.clothing = clothing;
        }

        public float getExplain() {
            return explain;
        }

        public void setExplain(float explain) {
            this.explain = explain;
        }

        public float getIs_can_reply() {
            return is_can_reply;
        }

        public void setIs_can_reply(float is_can_reply) {
            this.is_can_reply = is_can_reply;
        }

        public String getTrip_date() {
            return trip_date;
        }

        public void setTrip_date(String trip_date) {
            this.trip_date = trip_date;
        }

        private String trip_date;//行程日期

        private String jump_url;
        private String userName;




        private String pic_url;
        private String product_name;
        private int product_id;
        private int jump_type;//跳转类型（1=点赞感谢动态拼接，2=app内链，3=外链，4=二级列表页，10000=无跳转）
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Writes eleven floats (totality through is_can_reply), then five strings, the ints
         * product_id and jump_type, and finally name. The Parcel constructor below reads in
         * exactly this order, so a new field must go at the same position in both methods.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeFloat(this.totality);
            dest.writeFloat(this.knowledge);
            dest.writeFloat(this.interest);
            dest.writeFloat(this.skill);
            dest.writeFloat(this.service);
            dest.writeFloat(this.clothing);
            dest.writeFloat(this.explain);
            dest.writeFloat(this.trip);
            dest.writeFloat(this.cost_performance);
            dest.writeFloat(this.score);
            dest.writeFloat(this.is_can_reply);
            dest.writeString(this.trip_date);
            dest.writeString(this.jump_url);
            dest.writeString(this.userName);
            dest.writeString(this.pic_url);
            dest.writeString(this.product_name);
            dest.writeInt(this.product_id);
            dest.writeInt(this.jump_type);
            dest.writeString(this.name);
        }

        /**
         * Parcel values carry no names, so each read takes whatever the write at that position
         * stored. If two floats were read in swapped order, for example, knowledge would land in
         * totality and the reverse.
         */
        protected CommentTourScore(Parcel in) {
            this.totality = in.readFloat();
            this.knowledge = in.readFloat();
            this.interest = in.readFloat();
            this.skill = in.readFloat();
            this.service = in.readFloat();
            this.clothing = in.readFloat();
            this.explain = in.readFloat();
            this.trip = in.readFloat();
            this.cost_performance = in.readFloat();
            this.score = in.readFloat();
            this.is_can_reply = in.readFloat();
            this.trip_date = in.readString();
            this.jump_url = in.readString();
            this.userName = in.readString();
            this.pic_url = in.readString();
            this.product_name = in.readString();
            this.product_id = in.readInt();
            this.jump_type = in.readInt();
            this.name = in.readString();
        }


        public String getJump_url() {
            return jump_url;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }


        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public int getJump_type() {
            return jump_type;
        }

        public void setJump_type(int jump_type) {
            this.jump_type = jump_type;
        }
    }

    /**
     * Returns itemType as set from the JSON key itemType or text_type, or later by setItemType. If
     * none of these set it, the value stays 0. itemType is not parceled, so a copy rebuilt from a
     * Parcel reports 0.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public int getIs_author() {
        return is_author;
    }

    public void setIs_author(int is_author) {
        this.is_author = is_author;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * A plain int held only in memory, and not part of the Parcel order.
     */
    private int position;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<Img_list> getFile_list() {
        return file_list;
    }

    public void setFile_list(List<Img_list> file_list) {
        this.file_list = file_list;
    }

    /**
     * Gson fills this one list from any of the JSON keys file_list, file or img_list, so responses
     * that use different names for their attachments end up in the same field.
     */
    @SerializedName(alternate = {"file", "img_list"}, value = "file_list")
    private List<Img_list> file_list;

    int type;

    private String show_destination_title;

    public String getShow_destination_title() {
        return show_destination_title;
    }

    public void setShow_destination_title(String show_destination_title) {
        this.show_destination_title = show_destination_title;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    private String user_id;

    public String getTarget_title() {
        return target_title;
    }

    public void setTarget_title(String target_title) {
        this.target_title = target_title;
    }

    private String target_title;

    public String getTarget_img_url() {
        return target_img_url;
    }

    public void setTarget_img_url(String target_img_url) {
        this.target_img_url = target_img_url;
    }

    private String target_img_url;

    public String getComment_video_url() {
        return comment_video_url;
    }

    public void setComment_video_url(String comment_video_url) {
        this.comment_video_url = comment_video_url;
    }

    /**
     * Gson accepts either comment_video_url or video_url for this value.
     */
    @SerializedName(alternate = "video_url", value = "comment_video_url")
    private String comment_video_url;//视频

    public String getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    private String relation_id;//关联点击id

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    private int is_like;//是否已点赞，1是，0否

    public String getReply_nickname() {
        return reply_nickname;
    }

    public void setReply_nickname(String reply_nickname) {
        this.reply_nickname = reply_nickname;
    }

    private String reply_nickname;//回复人名字
    private int is_author;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String id;

    public String getCdate() {
        return cdate;
    }

    public void setCdate(String cdate) {
        this.cdate = cdate;
    }

    private String cdate;

    public String getObj_type_id() {
        return obj_type_id;
    }

    public void setObj_type_id(String obj_type_id) {
        this.obj_type_id = obj_type_id;
    }

    private String obj_type_id;


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    private String content;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    private String nickname;

    public String getUpvote_cnt() {
        return upvote_cnt;
    }

    public void setUpvote_cnt(String upvote_cnt) {
        this.upvote_cnt = upvote_cnt;
    }

    private String upvote_cnt;


    public String getObj_title() {
        return obj_title;
    }

    public void setObj_title(String obj_title) {
        this.obj_title = obj_title;
    }

    private String obj_title;


    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    /**
     * headimg and head_img are separate fields for two JSON keys. Both are parceled next to each
     * other, and nothing here copies one into the other.
     */
    private String headimg;

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    private String head_img;


    public String getMdate() {
        return mdate;
    }

    public void setMdate(String mdate) {
        this.mdate = mdate;
    }

    private String mdate;


    public String getHas_click() {
        return has_click;
    }

    public void setHas_click(String has_click) {
        this.has_click = has_click;
    }

    private String has_click;


    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    private String from;


    public int getIs_upvote() {
        return is_upvote;
    }

    public void setIs_upvote(int is_upvote) {
        this.is_upvote = is_upvote;
    }

    private int is_upvote;


    public List<CommentBean> getReply_list() {
        return reply_list;
    }

    public void setReply_list(List<CommentBean> reply_list) {
        this.reply_list = reply_list;
    }

    private List<CommentBean> reply_list;


    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    private String city_name;


    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    private String city_id;


    public String getIs_museum_online() {
        return is_museum_online;
    }

    public void setIs_museum_online(String is_museum_online) {
        this.is_museum_online = is_museum_online;
    }

    private String is_museum_online;


    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    private String obj_id;


    public int getIs_good() {
        return is_good;
    }

    public void setIs_good(int is_good) {
        this.is_good = is_good;
    }

    private int is_good;


    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    private int like_count;


    public int getReply_count() {
        return reply_count;
    }

    public void setReply_count(int reply_count) {
        this.reply_count = reply_count;
    }

    private int reply_count;

    /**
     * A String here, unlike the float score in CommentTourScore, so a caller that needs a number
     * has to parse this text itself.
     */
    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    private String score;


    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel. The Parcel constructor
     * also passes it to createTypedArrayList for reply_list, so each nested reply is rebuilt
     * through the same path.
     */
    public static final Parcelable.Creator<CommentBean> CREATOR = new Parcelable.Creator<CommentBean>() {
        @Override
        public CommentBean createFromParcel(Parcel source) {
            return new CommentBean(source);
        }

        @Override
        public CommentBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null. Android fills it
            // when it reads a typed array.
            return new CommentBean[size];
        }
    };

    /**
     * Leaves every field at its Java default or initializer value, so is_can_reply and itemType
     * start at 0 and every list starts as null.
     */
    public CommentBean() {
    }

    /**
     * Reads the 33 values that writeToParcel writes, in the same order. Field initializers run
     * before this body, so fields not read here keep their starting values: itemType and
     * is_can_reply stay 0, and width stays 0.
     */
    protected CommentBean(Parcel in) {
        this.id = in.readString();
        this.uid = in.readString();
        this.cdate = in.readString();
        this.obj_type_id = in.readString();
        this.content = in.readString();
        this.nickname = in.readString();
        this.upvote_cnt = in.readString();
        this.obj_title = in.readString();
        this.headimg = in.readString();
        this.head_img = in.readString();
        this.mdate = in.readString();
        this.has_click = in.readString();
        this.from = in.readString();
        // createTypedArrayList gives null when the writer stored a null list, so a null file_list
        // stays null and does not turn into an empty list.
        this.file_list = in.createTypedArrayList(Img_list.CREATOR);
        this.is_upvote = in.readInt();
        // Each reply is rebuilt with CommentBean.CREATOR, which calls this constructor again, so
        // the nesting goes as deep as writeToParcel wrote it.
        this.reply_list = in.createTypedArrayList(CommentBean.CREATOR);
        this.city_name = in.readString();
        this.city_id = in.readString();
        this.is_museum_online = in.readString();
        this.obj_id = in.readString();
        this.is_good = in.readInt();
        this.like_count = in.readInt();
        this.reply_count = in.readInt();
        this.reply_nickname = in.readString();
        this.is_like = in.readInt();
        this.score = in.readString();
        this.relation_id = in.readString();
        this.comment_video_url = in.readString();
        this.target_img_url = in.readString();
        this.target_title = in.readString();
        this.user_id = in.readString();
        this.show_destination_title = in.readString();
        this.totality = in.readString();
    }

    /**
     * Public and also exposed through a getter and setter. It is filled by Gson only and is not
     * parceled.
     */
    public List<GoldSay> yxs;

    public List<GoldSay> getYxs() {
        return yxs;
    }

    public void setYxs(List<GoldSay> yxs) {
        this.yxs = yxs;
    }

    /**
     * Gson fills this list of score breakdowns, and it lives only in memory like the other
     * scenic-page lists below.
     */
    List<CommentTourScore> score_list;

    public List<CommentTourScore> getScore_list() {
        return score_list;
    }

    public void setScore_list(List<CommentTourScore> score_list) {
        this.score_list = score_list;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    private String uid;//用户id

    public int getIs_public() {
        return is_public;
    }

    public void setIs_public(int is_public) {
        this.is_public = is_public;
    }

    private int is_public;//是否公开分享

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    private int status;//行程状态(1=允许，0=审核中，20=拒绝)

    public int getIs_third() {
        return is_third;
    }

    public void setIs_third(int is_third) {
        this.is_third = is_third;
    }

    private int is_third;//是否是旧版数据(1=是，0=不是)

    public List<String> getShare_imgs() {
        return share_imgs;
    }

    public void setShare_imgs(List<String> share_imgs) {
        this.share_imgs = share_imgs;
    }

    private List<String> share_imgs;//当前分享行程，任意一个景点的实际照片

    public List<ScenicDetailBean> getScenic_info() {
        return scenic_info;
    }

    public void setScenic_info(List<ScenicDetailBean> scenic_info) {
        this.scenic_info = scenic_info;
    }

    List<ScenicDetailBean> scenic_info;

    public String getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(String scenic_id) {
        this.scenic_id = scenic_id;
    }

    private String scenic_id;//景区id

    public String getIs_museum() {
        return is_museum;
    }

    public void setIs_museum(String is_museum) {
        this.is_museum = is_museum;
    }

    private String is_museum;//是否包含收费景点

    public int getHasPay() {
        return hasPay;
    }

    public void setHasPay(int hasPay) {
        this.hasPay = hasPay;
    }

    private int hasPay;   //景区是否付费  0：不付费   1付费

    ArrayList<NewsBean> zhanlan;

    public ArrayList<NewsBean> getZhanlan() {
        return zhanlan;
    }

    public void setZhanlan(ArrayList<NewsBean> zhanlan) {
        this.zhanlan = zhanlan;
    }

    private List<GuiderBean> official_explain;//官方讲解员、

    public List<GuiderBean> getOfficial_explain() {
        return official_explain;
    }

    public void setOfficial_explain(List<GuiderBean> official_explain) {
        this.official_explain = official_explain;
    }

    public List<GuiderBean> getOther_explain() {
        return other_explain;
    }

    public void setOther_explain(List<GuiderBean> other_explain) {
        this.other_explain = other_explain;
    }

    private List<GuiderBean> other_explain;//当地讲解员

    private List<HotCourseBean> hot_course;//hot_course

    public List<HotCourseBean> getHot_course() {
        return hot_course;
    }

    public void setHot_course(List<HotCourseBean> hot_course) {
        this.hot_course = hot_course;
    }

    public List<ScenicBean> getScenic_nearby() {
        return scenic_nearby;
    }

    public void setScenic_nearby(List<ScenicBean> scenic_nearby) {
        this.scenic_nearby = scenic_nearby;
    }

    public List<StoryBean> getStory_list() {
        return story_list;
    }

    public void setStory_list(List<StoryBean> story_list) {
        this.story_list = story_list;
    }

    ArrayList<BroadCastPointBean> bao;

    public ArrayList<BroadCastPointBean> getBao() {
        return bao;
    }

    public void setBao(ArrayList<BroadCastPointBean> bao) {
        this.bao = bao;
    }

    ArrayList<NewsBean> bowen;

    public ArrayList<NewsBean> getBowen() {
        return bowen;
    }

    public void setBowen(ArrayList<NewsBean> bowen) {
        this.bowen = bowen;
    }

    List<GoldSay> gold_tour;

    public List<GoldSay> getGold_tour() {
        return gold_tour;
    }

    public void setGold_tour(List<GoldSay> gold_tour) {
        this.gold_tour = gold_tour;
    }

    List<PassBean> scenic_ad;

    public List<PassBean> getScenic_ad() {
        return scenic_ad;
    }

    public void setScenic_ad(List<PassBean> scenic_ad) {
        this.scenic_ad = scenic_ad;
    }

    /**
     * Declared public like story_list, so callers can set it directly or through the setters
     * above. Neither field is parceled.
     */
    public List<ScenicBean> scenic_nearby;//景点数组

    public List<StoryBean> story_list;//故事列表


    /**
     * Writes 33 values, mostly strings plus two typed lists and several ints, in the order the
     * Parcel constructor reads them. Inserting or reordering a write without the matching change
     * there shifts every later read onto the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.uid);
        dest.writeString(this.cdate);
        dest.writeString(this.obj_type_id);
        dest.writeString(this.content);
        dest.writeString(this.nickname);
        dest.writeString(this.upvote_cnt);
        dest.writeString(this.obj_title);
        dest.writeString(this.headimg);
        dest.writeString(this.head_img);
        dest.writeString(this.mdate);
        dest.writeString(this.has_click);
        dest.writeString(this.from);
        // writeTypedList writes a count and then each Img_list element through its own
        // writeToParcel. A null list is written as a marker that reads back as null.
        dest.writeTypedList(this.file_list);
        dest.writeInt(this.is_upvote);
        // Each reply goes through this same writeToParcel, so a deep reply tree is written
        // recursively.
        dest.writeTypedList(this.reply_list);
        dest.writeString(this.city_name);
        dest.writeString(this.city_id);
        dest.writeString(this.is_museum_online);
        dest.writeString(this.obj_id);
        dest.writeInt(this.is_good);
        dest.writeInt(this.like_count);
        dest.writeInt(this.reply_count);
        dest.writeString(this.reply_nickname);
        dest.writeInt(this.is_like);
        dest.writeString(this.score);
        dest.writeString(this.relation_id);
        dest.writeString(this.comment_video_url);
        dest.writeString(this.target_img_url);
        dest.writeString(this.target_title);
        dest.writeString(this.user_id);
        dest.writeString(this.show_destination_title);
        // totality is the last value read by the constructor. A new value written after it must
        // also be read after totality, or the extra data is never consumed.
        dest.writeString(this.totality);
    }

    /**
     * title and sub_title come only from JSON or the setters and are not parceled.
     */
    private String title;
    private String sub_title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }
    /**
     * Replaces whatever Gson read from itemType or text_type, so code can switch an item's row
     * layout after parsing.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
    /**
     * Filled from the JSON key itemType or text_type, and stays 0 when both are missing.
     */
    @SerializedName(alternate = "text_type", value = "itemType")
    private int itemType = 0;

}
