/*
 * Holds one user's lists of favorites, votes, follows, unlocks, orders and membership records, and
 * moves them between Android components as a Parcelable. The outer class keeps each list in a
 * package-private field with plain getters and setters, and most list elements are its own static
 * nested classes. Each nested class is a small Parcelable of id strings, with int flags in
 * BaseFavorite, and has its own CREATOR. writeToParcel flattens the outer fields in one fixed
 * sequence, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * sequence, handing each nested element to its type's CREATOR. Nested records hold no reference to
 * the outer object, so they can be built and parcelled on their own.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.CourseDetailBean;
import com.bratetra.basecomponet.common.bean.ScenicMyDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists start as null: only the Parcel constructor assigns them without a setter. A typed or
 * Integer list that was parcelled as null comes back as null, so callers must null-check every
 * getter result before iterating.
 */
public class MyDataEntity extends BaseEntity {
    /**
     * Typed element lists hold the nested classes below. Each is written with writeTypedList and
     * read with that element type's CREATOR, so the element type named in the constructor must
     * match the list that writeToParcel wrote at the same position.
     */
    List<BaseFavorite> course_favorite;
    List<BaseFavorite> exhibition_favorite;
    List<BaseFavorite> draw_talk_favorite;
    List<BaseFavorite> everyday_treasure_favorite;
    List<ScenicMyDataBean> scenic_order;
    List<BaseFavorite> scenic_favorite;
    /**
     * course_follow and guider_follow share the CourseFollow element type, and both are read back
     * with CourseFollow.CREATOR.
     */
    List<CourseFollow> course_follow;
    List<CourseFollow> guider_follow;
    List<TopicFavorite> topic_favorite;
    List<TopicVote> topic_vote;
    /**
     * Exhibition votes use BasicVote, whose getObj_id returns its main_obj_id field.
     */
    List<BasicVote> exhibition_vote;

    List<VodVote> vod_vote;
    List<VodFavorite> vod_favorite;

    /**
     * course_order is parcelled with writeList and readList rather than the typed calls, so each
     * CourseDetailBean goes through Parcel's generic value writing and is restored with that
     * class's loader.
     */
    List<CourseDetailBean> course_order;

    /**
     * Integer id lists. writeList stores each boxed value with a type tag, and the Parcel
     * constructor restores them with readArrayList, whose raw ArrayList result is assigned to
     * List<Integer> through an unchecked conversion.
     */
    List<Integer> tour_product_guider_favorite;
    List<Integer> guide_share_like;
    List<Integer> guide_share_favorite;
    List<Integer> guider_article_favorite;
    List<Integer> guider_article_like;

    List<Integer> strategy_like;
    List<Integer> strategy_favorite;
    List<Integer> old_build_favorite;
    List<Integer> old_build_wiki_like;
    List<Integer> old_build_wiki_favorite;
    //绘旅我的解锁
    List<Integer> draw_talk_unlock;
    //每日宝藏我的解锁
    List<Integer> everyday_treasure_unlock;
    //永久会员
    BaseFavorite forever_vip;
    //会员专享(包含VR会员)
    BaseFavorite vip_info;

    List<Integer> article_like;
    List<Integer> article_favourite;

    //Fm声音点赞
    List<FmVote> fm_vote;
    //Fm声音收藏
    List<FmFavorite> fm_favorite;

    /**
     * Getters return the stored list itself, not a copy, so a caller that adds or removes entries
     * changes this entity's state directly.
     */
    public List<Integer> getArticle_like() {
        return article_like;
    }

    /**
     * Setters keep the caller's list reference without copying, so later changes the caller makes
     * to that list show through this entity.
     */
    public void setArticle_like(List<Integer> article_like) {
        this.article_like = article_like;
    }

    public List<Integer> getArticle_favourite() {
        return article_favourite;
    }

    public void setArticle_favourite(List<Integer> article_favourite) {
        this.article_favourite = article_favourite;
    }

    public List<Integer> getTour_product_guider_favorite() {
        return tour_product_guider_favorite;
    }

    public void setTour_product_guider_favorite(List<Integer> tour_product_guider_favorite) {
        this.tour_product_guider_favorite = tour_product_guider_favorite;
    }

    public List<Integer> getGuide_share_like() {
        return guide_share_like;
    }

    public void setGuide_share_like(List<Integer> guide_share_like) {
        this.guide_share_like = guide_share_like;
    }

    public List<Integer> getGuide_share_favorite() {
        return guide_share_favorite;
    }

    public void setGuide_share_favorite(List<Integer> guide_share_favorite) {
        this.guide_share_favorite = guide_share_favorite;
    }

    public List<Integer> getGuider_article_favorite() {
        return guider_article_favorite;
    }

    public void setGuider_article_favorite(List<Integer> guider_article_favorite) {
        this.guider_article_favorite = guider_article_favorite;
    }

    public List<Integer> getGuider_article_like() {
        return guider_article_like;
    }

    public void setGuider_article_like(List<Integer> guider_article_like) {
        this.guider_article_like = guider_article_like;
    }

    public List<Integer> getStrategy_like() {
        return strategy_like;
    }

    public void setStrategy_like(List<Integer> strategy_like) {
        this.strategy_like = strategy_like;
    }

    public List<Integer> getStrategy_favorite() {
        return strategy_favorite;
    }

    public void setStrategy_favorite(List<Integer> strategy_favorite) {
        this.strategy_favorite = strategy_favorite;
    }

    public List<Integer> getOld_build_favorite() {
        return old_build_favorite;
    }

    public void setOld_build_favorite(List<Integer> old_build_favorite) {
        this.old_build_favorite = old_build_favorite;
    }

    public List<Integer> getOld_build_wiki_like() {
        return old_build_wiki_like;
    }

    public void setOld_build_wiki_like(List<Integer> old_build_wiki_like) {
        this.old_build_wiki_like = old_build_wiki_like;
    }

    public List<Integer> getOld_build_wiki_favorite() {
        return old_build_wiki_favorite;
    }

    public void setOld_build_wiki_favorite(List<Integer> old_build_wiki_favorite) {
        this.old_build_wiki_favorite = old_build_wiki_favorite;
    }

    public List<Integer> getDraw_talk_unlock() {
        return draw_talk_unlock;
    }

    public void setDraw_talk_unlock(List<Integer> draw_talk_unlock) {
        this.draw_talk_unlock = draw_talk_unlock;
    }

    public List<Integer> getEveryday_treasure_unlock() {
        return everyday_treasure_unlock;
    }

    public void setEveryday_treasure_unlock(List<Integer> everyday_treasure_unlock) {
        this.everyday_treasure_unlock = everyday_treasure_unlock;
    }

    /**
     * A single record rather than a list. It is null until set, and writeParcelable and
     * readParcelable carry a null value through as null.
     */
    public BaseFavorite getForever_vip() {
        return forever_vip;
    }

    public void setForever_vip(BaseFavorite forever_vip) {
        this.forever_vip = forever_vip;
    }

    public List<FmVote> getFm_vote() {
        return fm_vote;
    }

    public void setFm_vote(List<FmVote> fm_vote) {
        this.fm_vote = fm_vote;
    }

    public List<FmFavorite> getFm_favorite() {
        return fm_favorite;
    }

    public void setFm_favorite(List<FmFavorite> fm_favorite) {
        this.fm_favorite = fm_favorite;
    }

    public List<CourseDetailBean> getCourse_order() {
        return course_order;
    }

    public void setCourse_order(List<CourseDetailBean> course_order) {
        this.course_order = course_order;
    }

    public List<VodVote> getVod_vote() {
        return vod_vote;
    }

    public void setVod_vote(List<VodVote> vod_vote) {
        this.vod_vote = vod_vote;
    }

    public List<VodFavorite> getVod_favorite() {
        return vod_favorite;
    }

    public void setVod_favorite(List<VodFavorite> vod_favorite) {
        this.vod_favorite = vod_favorite;
    }

    public List<BasicVote> getExhibition_vote() {
        return exhibition_vote;
    }

    public void setExhibition_vote(List<BasicVote> exhibition_vote) {
        this.exhibition_vote = exhibition_vote;
    }

    /**
     * Leaves every field null, so each getter returns null until its field is assigned.
     */
    public MyDataEntity() {
    }

    /**
     * No file descriptors or other special objects are embedded, so the contents bitmask is zero.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields go out in a fixed sequence that the Parcel constructor must mirror one for one.
     * Parcel stores no field names, so inserting, removing or reordering a write without the same
     * change in the constructor shifts every later read onto the wrong bytes. For example,
     * swapping only the fm_vote and fm_favorite writes would make FmVote.CREATOR read an
     * FmFavorite's five strings as id, user_id and main_obj_id. The next CREATOR would then
     * misread the two strings left over.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList accepts null and any element kind Parcel can write. It matches the readList
        // call that restores course_order first in the constructor.
        dest.writeList(this.course_order);
        // writeTypedList records the list length and then each element through that element's own
        // writeToParcel. A list of two FmVote entries, for example, becomes the count 2 followed
        // by two groups of three strings, which is why the reading side must name FmVote.CREATOR.
        dest.writeTypedList(this.fm_vote);
        dest.writeTypedList(this.fm_favorite);
        dest.writeTypedList(this.course_favorite);
        dest.writeTypedList(this.exhibition_favorite);
        dest.writeTypedList(this.draw_talk_favorite);
        dest.writeTypedList(this.everyday_treasure_favorite);
        dest.writeTypedList(this.scenic_favorite);
        dest.writeTypedList(this.course_follow);
        dest.writeTypedList(this.guider_follow);
        dest.writeTypedList(this.topic_favorite);
        dest.writeTypedList(this.topic_vote);
        dest.writeTypedList(this.exhibition_vote);
        dest.writeTypedList(this.vod_vote);
        dest.writeTypedList(this.vod_favorite);
        // From here the Integer lists follow in the same sequence that the constructor uses with
        // readArrayList.
        dest.writeList(this.tour_product_guider_favorite);
        dest.writeList(this.guide_share_like);
        dest.writeList(this.guide_share_favorite);
        dest.writeList(this.guider_article_favorite);
        dest.writeList(this.guider_article_like);
        dest.writeList(this.strategy_like);
        dest.writeList(this.strategy_favorite);
        dest.writeList(this.old_build_favorite);
        dest.writeList(this.old_build_wiki_like);
        dest.writeList(this.old_build_wiki_favorite);
        dest.writeList(this.draw_talk_unlock);
        dest.writeList(this.everyday_treasure_unlock);
        dest.writeList(this.article_like);
        dest.writeList(this.article_favourite);
        // The two membership records come last. writeParcelable also records the concrete class
        // name so readParcelable can find the matching CREATOR, and it passes flags on to the
        // record's writeToParcel.
        dest.writeParcelable(this.forever_vip, flags);
        dest.writeParcelable(this.vip_info, flags);
    }

    /**
     * Rebuilds the entity in the exact sequence that writeToParcel used. CREATOR calls it with a
     * Parcel positioned at the start of this object's data, and each read advances that position
     * for the next one.
     */
    protected MyDataEntity(Parcel in) {
        // readList fills an existing list instead of returning one, so course_order must be
        // allocated first. As a result, the field is a non-null list afterwards even when nothing
        // was read into it.
        this.course_order = new ArrayList<CourseDetailBean>();
        in.readList(this.course_order, CourseDetailBean.class.getClassLoader());
        // createTypedArrayList builds a new ArrayList whose elements come from the given CREATOR.
        // It returns null when a null list was written.
        this.fm_vote = in.createTypedArrayList(FmVote.CREATOR);
        this.fm_favorite = in.createTypedArrayList(FmFavorite.CREATOR);
        // Five BaseFavorite lists come in a row and share BaseFavorite.CREATOR, so only their
        // position ties each one to its field. Swapping two of these lines raises no error but
        // silently exchanges the lists.
        this.course_favorite = in.createTypedArrayList(BaseFavorite.CREATOR);
        this.exhibition_favorite = in.createTypedArrayList(BaseFavorite.CREATOR);
        this.draw_talk_favorite = in.createTypedArrayList(BaseFavorite.CREATOR);
        this.everyday_treasure_favorite = in.createTypedArrayList(BaseFavorite.CREATOR);
        this.scenic_favorite = in.createTypedArrayList(BaseFavorite.CREATOR);
        this.course_follow = in.createTypedArrayList(CourseFollow.CREATOR);
        this.guider_follow = in.createTypedArrayList(CourseFollow.CREATOR);
        this.topic_favorite = in.createTypedArrayList(TopicFavorite.CREATOR);
        this.topic_vote = in.createTypedArrayList(TopicVote.CREATOR);
        this.exhibition_vote = in.createTypedArrayList(BasicVote.CREATOR);
        this.vod_vote = in.createTypedArrayList(VodVote.CREATOR);
        this.vod_favorite = in.createTypedArrayList(VodFavorite.CREATOR);
        // readArrayList reads back the values written by the matching writeList call, and returns
        // null when a null list was written.
        this.tour_product_guider_favorite = in.readArrayList(Integer.class.getClassLoader());
        this.guide_share_like = in.readArrayList(Integer.class.getClassLoader());
        this.guide_share_favorite = in.readArrayList(Integer.class.getClassLoader());
        this.guider_article_favorite = in.readArrayList(Integer.class.getClassLoader());
        this.guider_article_like = in.readArrayList(Integer.class.getClassLoader());
        this.strategy_like = in.readArrayList(Integer.class.getClassLoader());
        this.strategy_favorite = in.readArrayList(Integer.class.getClassLoader());
        this.old_build_favorite = in.readArrayList(Integer.class.getClassLoader());
        this.old_build_wiki_like = in.readArrayList(Integer.class.getClassLoader());
        this.old_build_wiki_favorite = in.readArrayList(Integer.class.getClassLoader());
        this.draw_talk_unlock = in.readArrayList(Integer.class.getClassLoader());
        this.everyday_treasure_unlock = in.readArrayList(Integer.class.getClassLoader());
        this.article_like = in.readArrayList(Integer.class.getClassLoader());
        this.article_favourite = in.readArrayList(Integer.class.getClassLoader());
        // readParcelable resolves the record's class from the name written alongside it, using
        // BaseFavorite's loader, and returns null when null was written.
        this.forever_vip = in.readParcelable(BaseFavorite.class.getClassLoader());
        this.vip_info = in.readParcelable(BaseFavorite.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild a MyDataEntity from a Parcel, so it
     * must stay public, static and named CREATOR.
     */
    public static final Creator<MyDataEntity> CREATOR = new Creator<MyDataEntity>() {
        @Override
        public MyDataEntity createFromParcel(Parcel source) {
            return new MyDataEntity(source);
        }

        // Lets Parcel allocate a typed array. A size of 3, for example, gives an array of three
        // null slots.
        @Override
        public MyDataEntity[] newArray(int size) {
            return new MyDataEntity[size];
        }
    };

    public List<TopicVote> getTopic_vote() {
        return topic_vote;
    }

    public void setTopic_vote(List<TopicVote> topic_vote) {
        this.topic_vote = topic_vote;
    }

    public List<TopicFavorite> getTopic_favorite() {
        return topic_favorite;
    }

    public void setTopic_favorite(List<TopicFavorite> topic_favorite) {
        this.topic_favorite = topic_favorite;
    }

    public List<CourseFollow> getCourse_follow() {
        return course_follow;
    }

    public List<CourseFollow> getGuider_follow() {
        return guider_follow;
    }

    public List<BaseFavorite> getScenic_favorite() {
        return scenic_favorite;
    }

    public void setScenic_favorite(List<BaseFavorite> scenic_favorite) {
        this.scenic_favorite = scenic_favorite;
    }

    public List<ScenicMyDataBean> getScenic_order() {
        return scenic_order;
    }

    public void setScenic_order(List<ScenicMyDataBean> scenic_order) {
        this.scenic_order = scenic_order;
    }

    /**
     * Returns exhibition_favorite: the accessor name differs from the field it reads.
     */
    public List<BaseFavorite> getShow_favorite() {
        return exhibition_favorite;
    }

    /**
     * Stores into exhibition_favorite, the same field that getShow_favorite returns.
     */
    public void setShow_favorite(List<BaseFavorite> exhibition_favorite) {
        this.exhibition_favorite = exhibition_favorite;
    }

    public List<BaseFavorite> getCourse_favorite() {
        return course_favorite;
    }

    public void setCourse_favorite(List<BaseFavorite> course_favorite) {
        this.course_favorite = course_favorite;
    }

    public List<BaseFavorite> getDraw_talk_favorite() {
        return draw_talk_favorite;
    }

    public void setDraw_talk_favorite(List<BaseFavorite> draw_talk_favorite) {
        this.draw_talk_favorite = draw_talk_favorite;
    }

    public List<BaseFavorite> getEveryday_treasure_favorite() {
        return everyday_treasure_favorite;
    }

    public void setEveryday_treasure_favorite(List<BaseFavorite> everyday_treasure_favorite) {
        this.everyday_treasure_favorite = everyday_treasure_favorite;
    }

    public BaseFavorite getVip_info() {
        return vip_info;
    }

    public void setVip_info(BaseFavorite vip_info) {
        this.vip_info = vip_info;
    }

    /**
     * Pairs a user id with a followed object's id. getObj_id and setObj_id read and write fav_id,
     * and the constructor's obj_id argument also lands in fav_id.
     */
    public static class CourseFollow extends BaseEntity{
        private String user_id;
        private String fav_id;
        public String getObj_id() {
            return fav_id;
        }

        public void setObj_id(String obj_id) {
            this.fav_id = obj_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public CourseFollow(String user_id,String obj_id) {
            this.user_id = user_id;
            this.fav_id = obj_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes user_id and then fav_id. The Parcel constructor reads them in that order, and a
         * null string is carried through as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.user_id);
            dest.writeString(this.fav_id);
        }

        protected CourseFollow(Parcel in) {
            this.user_id = in.readString();
            this.fav_id = in.readString();
        }

        /**
         * Used by MyDataEntity's Parcel constructor for both course_follow and guider_follow.
         */
        public static final Creator<MyDataEntity.CourseFollow> CREATOR = new Creator<MyDataEntity.CourseFollow>() {
            @Override
            public MyDataEntity.CourseFollow createFromParcel(Parcel source) {
                return new MyDataEntity.CourseFollow(source);
            }

            @Override
            public MyDataEntity.CourseFollow[] newArray(int size) {
                return new MyDataEntity.CourseFollow[size];
            }
        };
    }

    /**
     * Uses the same two-string layout as TopicVote, VodFavorite and VodVote. Each of these has its
     * own CREATOR, so after unparcelling the element type matches the field's declared type.
     */
    public static class TopicFavorite extends BaseEntity{
        private String user_id;
        private String obj_id;
        public String getObj_id() {
            return obj_id;
        }

        public void setObj_id(String obj_id) {
            this.obj_id = obj_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public TopicFavorite(String user_id,String obj_id) {
            this.user_id = user_id;
            this.obj_id = obj_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes user_id then obj_id, the order the Parcel constructor below reads them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.user_id);
            dest.writeString(this.obj_id);
        }

        protected TopicFavorite(Parcel in) {
            this.user_id = in.readString();
            this.obj_id = in.readString();
        }

        /**
         * Read back for topic_favorite, just before topic_vote, in MyDataEntity's Parcel
         * constructor.
         */
        public static final Creator<MyDataEntity.TopicFavorite> CREATOR = new Creator<MyDataEntity.TopicFavorite>() {
            @Override
            public MyDataEntity.TopicFavorite createFromParcel(Parcel source) {
                return new MyDataEntity.TopicFavorite(source);
            }

            @Override
            public MyDataEntity.TopicFavorite[] newArray(int size) {
                return new MyDataEntity.TopicFavorite[size];
            }
        };
    }

    /**
     * Description: 供展览中的点赞使用
     */
    public static class BasicVote extends BaseEntity{
        /**
         * main_obj_id is exposed through getObj_id and setObj_id, which gives BasicVote the same
         * accessor names as TopicVote and VodVote.
         */
        private String user_id;
        private String main_obj_id;
        public String getObj_id() {
            return main_obj_id;
        }

        public void setObj_id(String main_obj_id) {
            this.main_obj_id = main_obj_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public BasicVote(String user_id, String main_obj_id) {
            this.user_id = user_id;
            this.main_obj_id = main_obj_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes user_id then main_obj_id, and the Parcel constructor reads them back in the same
         * order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.user_id);
            dest.writeString(this.main_obj_id);
        }

        protected BasicVote(Parcel in) {
            this.user_id = in.readString();
            this.main_obj_id = in.readString();
        }

        /**
         * Read back for exhibition_vote in MyDataEntity's Parcel constructor.
         */
        public static final Creator<MyDataEntity.BasicVote> CREATOR = new Creator<MyDataEntity.BasicVote>() {
            @Override
            public MyDataEntity.BasicVote createFromParcel(Parcel source) {
                return new MyDataEntity.BasicVote(source);
            }

            @Override
            public MyDataEntity.BasicVote[] newArray(int size) {
                return new MyDataEntity.BasicVote[size];
            }
        };
    }

    /**
     * Same fields and parcel layout as TopicFavorite. It is a separate type so that topic_vote
     * entries unparcel as TopicVote.
     */
    public static class TopicVote extends BaseEntity{
        private String user_id;
        private String obj_id;
        public String getObj_id() {
            return obj_id;
        }

        public void setObj_id(String obj_id) {
            this.obj_id = obj_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public TopicVote(String user_id, String obj_id) {
            this.user_id = user_id;
            this.obj_id = obj_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes user_id then obj_id, matching the read order in the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.user_id);
            dest.writeString(this.obj_id);
        }

        protected TopicVote(Parcel in) {
            this.user_id = in.readString();
            this.obj_id = in.readString();
        }

        public static final Creator<MyDataEntity.TopicVote> CREATOR = new Creator<MyDataEntity.TopicVote>() {
            @Override
            public MyDataEntity.TopicVote createFromParcel(Parcel source) {
                return new MyDataEntity.TopicVote(source);
            }

            @Override
            public MyDataEntity.TopicVote[] newArray(int size) {
                return new MyDataEntity.TopicVote[size];
            }
        };
    }


    /**
     * Favorite or membership record made of two strings followed by two int flags. Neither
     * constructor sets is_forever_vip, and the two-argument one also leaves is_vr_vip unset, so
     * unset flags stay 0 until a setter or the Parcel constructor assigns them.
     */
    public static class BaseFavorite extends BaseEntity{
        private String user_id;
        private String fav_id;
        private int is_vr_vip;
        //是否为永久会员
        private int is_forever_vip;
        public int getIs_forever_vip() {
            return is_forever_vip;
        }

        public void setIs_forever_vip(int is_forever_vip) {
            this.is_forever_vip = is_forever_vip;
        }
        public int getIs_vr_vip() {
            return is_vr_vip;
        }

        public void setIs_vr_vip(int is_vr_vip) {
            this.is_vr_vip = is_vr_vip;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        /**
         * Used where a VR membership flag is known up front. is_forever_vip still stays 0 here.
         */
        public BaseFavorite(String user_id, String fav_id, int is_vr_vip) {
            this.user_id = user_id;
            this.fav_id = fav_id;
            this.is_vr_vip = is_vr_vip;
        }

        /**
         * Leaves both int flags at 0.
         */
        public BaseFavorite(String user_id, String fav_id) {
            this.user_id = user_id;
            this.fav_id = fav_id;
        }
        public String getFav_id() {
            return fav_id;
        }

        public void setFav_id(String fav_id) {
            this.fav_id = fav_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes user_id, fav_id, is_vr_vip and is_forever_vip, in that order. The constructor
         * reads two strings and then two ints in the same order, so a new field must be added at
         * the same position in both methods.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.user_id);
            dest.writeString(this.fav_id);
            dest.writeInt(this.is_vr_vip);
            dest.writeInt(this.is_forever_vip);
        }

        protected BaseFavorite(Parcel in) {
            this.user_id = in.readString();
            this.fav_id = in.readString();
            this.is_vr_vip = in.readInt();
            this.is_forever_vip = in.readInt();
        }

        /**
         * Shared by the five BaseFavorite list fields and, through readParcelable, by forever_vip
         * and vip_info.
         */
        public static final Creator<MyDataEntity.BaseFavorite> CREATOR = new Creator<MyDataEntity.BaseFavorite>() {
            @Override
            public MyDataEntity.BaseFavorite createFromParcel(Parcel source) {
                return new MyDataEntity.BaseFavorite(source);
            }

            @Override
            public MyDataEntity.BaseFavorite[] newArray(int size) {
                return new MyDataEntity.BaseFavorite[size];
            }
        };
    }

    /**
     * Two-string record whose own CREATOR restores the vod_favorite entries.
     */
    public static class VodFavorite extends BaseEntity{
        private String user_id;
        private String obj_id;
        public String getObj_id() {
            return obj_id;
        }

        public void setObj_id(String obj_id) {
            this.obj_id = obj_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public VodFavorite(String user_id, String obj_id) {
            this.user_id = user_id;
            this.obj_id = obj_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes user_id then obj_id, matching the read order below.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.user_id);
            dest.writeString(this.obj_id);
        }

        protected VodFavorite(Parcel in) {
            this.user_id = in.readString();
            this.obj_id = in.readString();
        }

        /**
         * Read back for vod_favorite, the last typed list in MyDataEntity's Parcel constructor.
         */
        public static final Creator<MyDataEntity.VodFavorite> CREATOR = new Creator<MyDataEntity.VodFavorite>() {
            @Override
            public MyDataEntity.VodFavorite createFromParcel(Parcel source) {
                return new MyDataEntity.VodFavorite(source);
            }

            @Override
            public MyDataEntity.VodFavorite[] newArray(int size) {
                return new MyDataEntity.VodFavorite[size];
            }
        };
    }

    /**
     * Two-string record whose own CREATOR restores the vod_vote entries.
     */
    public static class VodVote extends BaseEntity{
        private String user_id;
        private String obj_id;
        public String getObj_id() {
            return obj_id;
        }

        public void setObj_id(String obj_id) {
            this.obj_id = obj_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public VodVote(String user_id, String obj_id) {
            this.user_id = user_id;
            this.obj_id = obj_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes user_id then obj_id, matching the read order below.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.user_id);
            dest.writeString(this.obj_id);
        }

        protected VodVote(Parcel in) {
            this.user_id = in.readString();
            this.obj_id = in.readString();
        }

        /**
         * Read back for vod_vote, just before vod_favorite, in MyDataEntity's Parcel constructor.
         */
        public static final Creator<MyDataEntity.VodVote> CREATOR = new Creator<MyDataEntity.VodVote>() {
            @Override
            public MyDataEntity.VodVote createFromParcel(Parcel source) {
                return new MyDataEntity.VodVote(source);
            }

            @Override
            public MyDataEntity.VodVote[] newArray(int size) {
                return new MyDataEntity.VodVote[size];
            }
        };
    }

    /**
     * Description: FM声音 收藏类
     */
    public static class FmFavorite extends BaseEntity{
        /**
         * Unlike the other records, this one stores the user in uid rather than user_id, and the
         * constructor's user_id argument is put into uid. id, opt_time and type stay null unless
         * set.
         */
        private String id;
        private String uid;
        private String fav_id;
        private String opt_time;
        private String type;
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getFav_id() {
            return fav_id;
        }

        public void setFav_id(String fav_id) {
            this.fav_id = fav_id;
        }

        public String getOpt_time() {
            return opt_time;
        }

        public void setOpt_time(String opt_time) {
            this.opt_time = opt_time;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public FmFavorite(String user_id, String fav_id) {
            this.uid = user_id;
            this.fav_id = fav_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes five strings in field order: id, uid, fav_id, opt_time, type. Any of them may be
         * null and comes back null from the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.uid);
            dest.writeString(this.fav_id);
            dest.writeString(this.opt_time);
            dest.writeString(this.type);
        }

        protected FmFavorite(Parcel in) {
            this.id = in.readString();
            this.uid = in.readString();
            this.fav_id = in.readString();
            this.opt_time = in.readString();
            this.type = in.readString();
        }

        /**
         * Read back for fm_favorite, right after fm_vote, in MyDataEntity's Parcel constructor.
         */
        public static final Creator<MyDataEntity.FmFavorite> CREATOR = new Creator<MyDataEntity.FmFavorite>() {
            @Override
            public MyDataEntity.FmFavorite createFromParcel(Parcel source) {
                return new MyDataEntity.FmFavorite(source);
            }

            @Override
            public MyDataEntity.FmFavorite[] newArray(int size) {
                return new MyDataEntity.FmFavorite[size];
            }
        };

    }

    /**
     * Description: 声音的点赞
     */
    public static class FmVote extends BaseEntity{
        /**
         * Three strings. The constructor fills user_id, and fills main_obj_id from its obj_id
         * argument, leaving id null. The object id is read with getMain_obj_id, not getObj_id as
         * in BasicVote.
         */
        private String id;
        private String user_id;
        private String main_obj_id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getMain_obj_id() {
            return main_obj_id;
        }

        public void setMain_obj_id(String main_obj_id) {
            this.main_obj_id = main_obj_id;
        }

        public FmVote(String user_id, String obj_id) {
            this.user_id = user_id;
            this.main_obj_id = obj_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes id, user_id and main_obj_id in that order, and the constructor below reads them
         * the same way.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.user_id);
            dest.writeString(this.main_obj_id);
        }

        protected FmVote(Parcel in) {
            this.id = in.readString();
            this.user_id = in.readString();
            this.main_obj_id = in.readString();
        }

        /**
         * Read back first among the typed lists, right after course_order, in MyDataEntity's
         * Parcel constructor.
         */
        public static final Creator<MyDataEntity.FmVote> CREATOR = new Creator<MyDataEntity.FmVote>() {
            @Override
            public MyDataEntity.FmVote createFromParcel(Parcel source) {
                return new MyDataEntity.FmVote(source);
            }

            @Override
            public MyDataEntity.FmVote[] newArray(int size) {
                return new MyDataEntity.FmVote[size];
            }
        };
    }
}
