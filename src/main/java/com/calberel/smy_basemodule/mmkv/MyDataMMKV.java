/*
 * Holds the key names for a singleton store of per-user data, such as votes, favorites, follows
 * and VIP state, along with a few keys shared across accounts. Most keys are the signed-in uid
 * followed by a suffix from MyDataType. get() rebuilds twelve of them from the current uid on
 * every call before it returns the shared instance, so a key should be read after get() and not
 * cached.
 */
package com.calberel.smy_basemodule.mmkv;

import com.calberel.smy_basemodule.mydata.MyDataType;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.mmkv.BaseMMKV;

public class MyDataMMKV extends BaseMMKV {

    /**
     * This key and the note and fm keys below carry no uid, so every account on the device reads
     * and writes the same value under each.
     */
    public static final String FM_ALBUM_ACTIVITY_TRANSFER_ACTIVITY = "fm_album_activity_transfer_activity";

    public static final String NOTE_IMAGE_TEXT_BY_OLD_BUILD = "note_image_text_by_old_build";
    public static final String NOTE_IMAGE_TEXT = "note_image_text";
    public static final String NOTE_VIDEO = "note_video";
    public static final String NOTE_LONG_BY_OLD_BUILD = "note_long_by_old_build";
    public static final String NOTE_LONG = "note_long";
    public static final String NOTE_VIDEO_BY_OLD_BUILD = "note_video_by_old_build";
    public static final String fm_detail = "fm_detail_";
    public static final String fm_album_detail = "fm_album_detail_";

    /**
     * Keys with a uid prefix take the uid signed in at each get(), so they follow a log-in or an
     * account switch. vip_info and forever_vip are computed once, when the class is first loaded.
     */
    public static String fm_vote = SharedPreference.getUserInfo().getUid() + MyDataType.fm_vote;

    /**
     * 用户vip信息
     */
    public static final String vip_info = SharedPreference.getUserInfo().getUid() + MyDataType.vip_info;

    /**
     * 是否是至尊vip
     */
    public static final String forever_vip = SharedPreference.getUserInfo().getUid() + MyDataType.forever_vip;

    /**
     * 我的收藏(讲解)
     */
    public static String fm_favorite = SharedPreference.getUserInfo().getUid() + MyDataType.fm_favorite;

    /**
     * 我的投票(视频)
     */
    public static String vod_vote = SharedPreference.getUserInfo().getUid() + MyDataType.vod_vote;

    /**
     * 我的收藏(视频)
     */
    public static String vod_favorite = SharedPreference.getUserInfo().getUid() + MyDataType.vod_favorite;

    /**
     * 我的投票（话题）
     */
    public static String topic_vote = SharedPreference.getUserInfo().getUid() + MyDataType.topic_vote;

    /**
     * 我的收藏（话题）
     */
    public static String topic_favorite = SharedPreference.getUserInfo().getUid() + MyDataType.topic_favorite;

    /**
     * 我的关注(课程)
     */
    public static String course_follow = SharedPreference.getUserInfo().getUid() + MyDataType.course_follow;

    /**
     * 我的关注 (景区/博物馆)
     */
    public static String scenic_favorite = SharedPreference.getUserInfo().getUid() + MyDataType.scenic_favorite;

    /**
     * 我的收藏 （展览）
     */
    public static String show_favorite = SharedPreference.getUserInfo().getUid() + MyDataType.show_favorite;

    /**
     * 我的预定
     */
    public static final String scenic_order = MyDataType.scenic_order;

    /**
     * 我的关注 （导游）
     */
    public static String guider_follow = SharedPreference.getUserInfo().getUid() + MyDataType.guider_follow;

    /**
     * 我的收藏 （课程）
     */
    public static String course_favorite = SharedPreference.getUserInfo().getUid() + MyDataType.course_favorite;

    /**
     * 我的投票 （展览投票）
     */
    public static String exhibition_vote = SharedPreference.getUserInfo().getUid() + MyDataType.exhibition_vote;

    /**
     * 我的收藏（侃侃文物）
     */
    public static final String draw_talk_favorite = MyDataType.draw_talk_favorite;

    /**
     * 侃侃文物已解锁
     */
    public static final String draw_talk_unlock = MyDataType.draw_talk_unlock;
    /**
     * Like scenic_order and the draw_talk keys, these take their whole value from MyDataType with
     * no uid, so they are shared across accounts.
     */
    public static final String everyday_treasure_unlock = MyDataType.everyday_treasure_unlock;
    public static final String everyday_treasure_favorite = MyDataType.everyday_treasure_favorite;
    /**
     * volatile for the double-checked locking in get().
     */
    private static volatile MyDataMMKV sInstance;
    private final static String TAG = MyDataMMKV.class.getSimpleName();

    /**
     * Returns the single instance and, on every call, rewrites the twelve non-final uid keys from
     * the uid read at that moment. For example, with uid 1001, fm_vote becomes "1001" followed by
     * MyDataType.fm_vote. A null uid gives the literal prefix "null".
     */
    public static MyDataMMKV get() {
        if (sInstance == null) {
            synchronized (MyDataMMKV.class) {
                if (sInstance == null) {
                    sInstance = new MyDataMMKV();
                }
            }
        }
        // Callers write MyDataMMKV.get().getObject(MyDataMMKV.fm_vote): get() runs before the key
        // is read, so the key carries the current uid.
        String uid = SharedPreference.getUserInfo().getUid();
        fm_vote = uid + MyDataType.fm_vote;
        fm_favorite = uid + MyDataType.fm_favorite;
        vod_vote = uid + MyDataType.vod_vote;
        vod_favorite = uid + MyDataType.vod_favorite;
        topic_vote = uid + MyDataType.topic_vote;
        topic_favorite = uid + MyDataType.topic_favorite;
        course_follow = uid + MyDataType.course_follow;
        scenic_favorite = uid + MyDataType.scenic_favorite;
        show_favorite = uid + MyDataType.show_favorite;
        guider_follow = uid + MyDataType.guider_follow;
        course_favorite = uid + MyDataType.course_favorite;
        exhibition_vote = uid + MyDataType.exhibition_vote;
        return sInstance;
    }

    /**
     * Private, so get() is the only way to reach an instance, and every caller that gets the store
     * also triggers the key refresh.
     */
    private MyDataMMKV() {
    }

    /**
     * Returns the simple class name, "MyDataMMKV", as the store ID. It differs from the IDs that
     * HistoryMMKV and ScenicMMKV return.
     */
    @Override
    protected String getMmapID() {
        return TAG;
    }
}
