/*
 * Backs the video and topic screens. Each load method subscribes to a VideoRepository Flowable,
 * passes the subscription to the inherited addDisposable, and posts every emitted Resource to the
 * matching public LiveData that views observe. Vote and favorite state lives in four HashMaps
 * keyed by object id. refMyData rebuilds them from lists cached in MyDataMMKV, and the constructor
 * calls it once. The vote methods do not edit those maps themselves; after the repository emits,
 * they call the inherited getMyData with the matching MyDataType.
 */
package com.bratetra.video.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.entity.MyDataEntity;
import com.calberel.smy_basemodule.entity.TopicDetailEntity;
import com.calberel.smy_basemodule.entity.VideoDetailEntity;
import com.calberel.smy_basemodule.entity.VideoMenuEntity;
import com.calberel.smy_basemodule.entity.VideoTopicListEntity;
import com.calberel.smy_basemodule.mmkv.MyDataMMKV;
import com.calberel.smy_basemodule.mydata.MyDataType;
import com.calberel.smy_comlibrary.arch.Resource;
import com.bratetra.basecomponet.common.bean.VideoListEntity;
import com.bratetra.video.reponsitory.VideoRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 视频模块 viewmodel
 *
 */
public class VideoVIewModel extends BaseViewModel {

    /**
     * Source of every Flowable subscribed to below; assigned once in the constructor.
     */
    private VideoRepository mRepository;

    /**
     * Shares its name with the getVideoMenu() method; Java keeps fields and methods in separate
     * namespaces, so both coexist.
     */
    public MutableLiveData<Resource<VideoMenuEntity>> getVideoMenu = new MutableLiveData<>();
    public MutableLiveData<Resource<VideoListEntity>> getVideoList = new MutableLiveData<>();// 获取视频列表
    public MutableLiveData<Resource<VideoDetailEntity>> getVideoDetail = new MutableLiveData<>();// 获取视听详情
    /**
     * Filled only by refMyData; a later cached entry with the same obj_id overwrites an earlier
     * one.
     */
    public Map<String, MyDataEntity.VodVote> map_vod_vote = new HashMap<>();// 点赞
    public Map<String, MyDataEntity.VodFavorite> map_vod_favorite = new HashMap<>();// 收藏


    public MutableLiveData<Resource<VideoTopicListEntity>> getTopicList = new MutableLiveData<>();// 获取话题列表
    public MutableLiveData<Resource<TopicDetailEntity>> getTopicDetail = new MutableLiveData<>();// 获取话题详情
    public Map<String, MyDataEntity.TopicVote> map_topic_vote = new HashMap<>();// 话题点赞记录
    public Map<String, MyDataEntity.TopicFavorite> map_topic_favorite = new HashMap<>();// 话题收藏记录

    /**
     * super(context) returns before this class's field initializers run, so the four maps already
     * exist when refMyData fills them at the end.
     */
    public VideoVIewModel(Context context, VideoRepository reconcilidationRepository, ComRepository mComRepository) {
        super(context);
        mRepository = reconcilidationRepository;
        // mComRepository is not declared in this class; it is an inherited field set before
        // refMyData runs.
        this.mComRepository = mComRepository;
        refMyData();
    }

    /**
     * 视频菜单
     */
    public void getVideoMenu(){
        // postValue rather than setValue, because the subscription may emit off the main thread;
        // if several values arrive before the main thread runs, observers see only the last.
        addDisposable(mRepository.getVideoMenu().subscribe(resource -> {
            getVideoMenu.postValue(resource);
        }));
    }
    /***视频列表*/
    public void getVideoList(Map<String, Object> maps){
        addDisposable(mRepository.getVideoList(maps).subscribe(resource -> {
            getVideoList.postValue(resource);
        }));
    }
    /**保存点赞信息*/
    public void setVoteAdd(String id){
        // The emitted resource is ignored; getMyData(vod_vote) is called on every emission,
        // whatever that resource holds.
        addDisposable(mRepository.setVoteAdd(id).subscribe(resource -> {
            getMyData(MyDataType.vod_vote);
        }));
    }
    /**
     * Topic counterpart of setVoteAdd: the same pattern, but it refreshes with
     * MyDataType.topic_vote.
     */
    public void setVoteAdd_Topic(String id){
        addDisposable(mRepository.setVoteAdd_Topic(id).subscribe(resource -> {
            getMyData(MyDataType.topic_vote);
        }));
    }
    /**视听详情*/
    public void getVideoDetail(String id){
        addDisposable(mRepository.getVideoDetail(id).subscribe(resource -> {
            getVideoDetail.postValue(resource);
        }));
    }


    /**
     * Plain HashMap lookup: returns null when the id was never cached, which callers read as not
     * voted.
     */
    public MyDataEntity.VodVote getMap_vod_vote(String id){
        return map_vod_vote.get(id);
    }
    public MyDataEntity.VodFavorite getMap_vod_favorite(String id){
        return map_vod_favorite.get(id);
    }
    public MyDataEntity.TopicVote getMap_topic_vote(String id){
        return map_topic_vote.get(id);
    }
    public MyDataEntity.TopicFavorite getMap_topic_favorite(String id){
        return map_topic_favorite.get(id);
    }

    /**
     * Each map is cleared before it is refilled, so ids missing from the cache drop out; a null
     * list leaves its map empty. Example: a cached vod_vote list with obj_ids "5", "7", "5" leaves
     * two keys, and "5" maps to the third entry.
     */
    @Override
    protected void refMyData() {

        // Unchecked casts: the element type is only checked when getObj_id() is called on each
        // item in the loops below.
        List<MyDataEntity.VodVote> vod_vote = (List<MyDataEntity.VodVote>) MyDataMMKV.get().getObject(MyDataMMKV.vod_vote);
        List<MyDataEntity.VodFavorite> vod_favorite = (List<MyDataEntity.VodFavorite>) MyDataMMKV.get().getObject(MyDataMMKV.vod_favorite);
        map_vod_vote.clear();
        if (vod_vote!=null){
            for (int i = 0; i < vod_vote.size(); i++) {
                map_vod_vote.put(vod_vote.get(i).getObj_id(),vod_vote.get(i));
            }
        }
        map_vod_favorite.clear();
        if (vod_favorite!=null){
            for (int i = 0; i < vod_favorite.size(); i++) {
                map_vod_favorite.put(vod_favorite.get(i).getObj_id(),vod_favorite.get(i));
            }
        }

        // ***话题 **//
        map_topic_vote.clear();
        // The topic maps follow the same rule; the order of clear and read makes no difference,
        // because nothing reads the maps in between.
        List<MyDataEntity.TopicVote> topic_vote = (List<MyDataEntity.TopicVote>) MyDataMMKV.get().getObject(MyDataMMKV.topic_vote);
        List<MyDataEntity.TopicFavorite> topic_favorite = (List<MyDataEntity.TopicFavorite>) MyDataMMKV.get().getObject(MyDataMMKV.topic_favorite);
        if (topic_vote!=null){
            for (int i = 0; i < topic_vote.size(); i++) {
                map_topic_vote.put(topic_vote.get(i).getObj_id(),topic_vote.get(i));
            }
        }
        map_topic_favorite.clear();
        if (topic_favorite!=null){
            for (int i = 0; i < topic_favorite.size(); i++) {
                map_topic_favorite.put(topic_favorite.get(i).getObj_id(),topic_favorite.get(i));
            }
        }
    }


    // 获取话题列表
    public void getTopicList(Map<String, Object> maps) {
        // Same subscribe-and-post pattern as getVideoList, feeding getTopicList.
        addDisposable(mRepository.getTopicList(maps).subscribe(resource -> {
            getTopicList.postValue(resource);
        }));
    }
    // 获取话题详情

    public void getTopicDetail(String id) {
        // Each call adds a new subscription; a slower earlier response can post after a newer one,
        // so getTopicDetail holds whichever arrives last.
        addDisposable(mRepository.getTopicDetail(id).subscribe(resource -> {
            getTopicDetail.postValue(resource);
        }));
    }

}
