/*
 * Groups string keys as public static fields, one per kind of user data such as follows,
 * favorites, likes, votes, unlocks and VIP info. Most values equal their field names, so a key can
 * usually be read straight from the field.
 */
package com.calberel.smy_basemodule.mydata;

public class MyDataType {
    public static String guider_follow = "guider_follow";
    public static String scenic_favorite = "scenic_favorite";
    public static String old_build_favorite = "old_build_favorite";
    public static String guider_article_favorite = "guider_article_favorite";
    public static String guider_article_like = "guider_article_like";
    public static String topic_vote = "topic_vote";
    /**
     * Here the field name and its value differ: the value is "exhibition_favorite", so code
     * matching on the text must use that string, not the field name.
     */
    public static String show_favorite = "exhibition_favorite";
    public static String exhibition_vote = "exhibition_vote";
    public static String topic_favorite = "topic_favorite";
    public static String guide_share_favorite = "guide_share_favorite";
    public static String guide_share_like = "guide_share_like";
    public static String article_like = "article_like";
    /**
     * The value is spelled "favourite", unlike the "favorite" in the other keys, so matches
     * against it must use this exact spelling.
     */
    public static String article_favourite = "article_favourite";
    public static String course_follow = "course_follow";
    public static String course_favorite = "course_favorite";
    public static String draw_talk_unlock = "draw_talk_unlock";
    public static String draw_talk_favorite = "draw_talk_favorite";
    public static String strategy_like = "strategy_like";
    public static String strategy_favorite = "strategy_favorite";
    public static String vip_info = "vip_info";
    public static String forever_vip = "forever_vip";
    public static String vod_vote = "vod_vote";
    public static String vod_favorite = "vod_favorite";
    public static String everyday_treasure_unlock = "everyday_treasure_unlock";
    public static String everyday_treasure_favorite = "everyday_treasure_favorite";
    public static String fm_vote = "fm_vote";
    public static String fm_favorite = "fm_favorite";
    public static String old_build_wiki_like = "old_build_wiki_like";
    public static String old_build_wiki_favorite = "old_build_wiki_favorite";
    public static String scenic_order = "scenic_order";
    public static String tour_product_guider_favorite = "tour_product_guider_favorite";
}
