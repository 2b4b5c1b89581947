/*
 * Clears the locally stored user data and can ask for it again. Both clear methods wipe the whole
 * MyDataMMKV store, and loadNetAsync hands a fixed list of data types to a fresh
 * BaseRefreshViewModel to fetch.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;

import com.calberel.smy_basemodule.base.BaseRefreshViewModel;
import com.calberel.smy_basemodule.mmkv.MyDataMMKV;
import com.calberel.smy_basemodule.mydata.MyDataType;

/**
 * 我的数据（会员、已购、收藏、点赞等）的本地缓存：支付、激活后清掉，再从服务端重新拉取
 */
public class MyDataManager {

    private final Activity activity;
    private IMydata iMydata;

    /**
     * 重新拉取的回调，需要时覆写
     */
    public interface IMydata {
    }

    public MyDataManager(Activity activity) {
        this.activity = activity;
    }

    public void setIMydata(IMydata iMydata) {
        this.iMydata = iMydata;
    }

    /**
     * 清空我的数据缓存
     */
    public void clearMyDataCache() {
        MyDataMMKV.get().clearAll();
    }

    /**
     * 课程下单前清空缓存的已购状态
     */
    public void clearMyDataCourseOrder() {
        // Despite its narrower purpose, this wipes every cached entry, not only the purchase
        // status.
        MyDataMMKV.get().clearAll();
    }

    /**
     * 后台重新拉取会员、已购和收藏点赞数据，结果按类型存入缓存
     */
    public void loadNetAsync() {
        // A new view model is made from the held Activity on each call; a newly cached type has to
        // be added to this list to be fetched again.
        new BaseRefreshViewModel<Object>(activity).getMyData(
                MyDataType.vip_info, MyDataType.forever_vip, MyDataType.scenic_order,
                MyDataType.fm_vote, MyDataType.fm_favorite, MyDataType.vod_vote, MyDataType.vod_favorite,
                MyDataType.topic_vote, MyDataType.topic_favorite, MyDataType.course_follow,
                MyDataType.course_favorite, MyDataType.guider_follow, MyDataType.scenic_favorite,
                MyDataType.show_favorite, MyDataType.exhibition_vote, MyDataType.draw_talk_favorite,
                MyDataType.everyday_treasure_favorite, MyDataType.draw_talk_unlock,
                MyDataType.everyday_treasure_unlock);
    }
}
