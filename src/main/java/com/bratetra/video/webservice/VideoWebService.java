/*
 * Retrofit declaration of the video module's HTTP endpoints; each is a GET that returns a Flowable
 * of the shared Response wrapper. Paged and filtered lists take a free-form query map whose keys
 * go straight into the URL, for example page, page_size and from sent by the topic screen.
 * Single-item calls take one id query parameter.
 */
package com.bratetra.video.webservice;

import com.calberel.smy_basemodule.entity.TopicDetailEntity;
import com.calberel.smy_basemodule.entity.VideoDetailEntity;
import com.calberel.smy_basemodule.entity.VideoMenuEntity;
import com.calberel.smy_basemodule.entity.VideoTopicListEntity;
import com.calberel.smy_comlibrary.http.bean.Response;
import com.bratetra.basecomponet.common.bean.VideoListEntity;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 视频模块接口
 */
public interface VideoWebService {

    @GET("vod/menu_filter")
    Flowable<Response<VideoMenuEntity>> getVideoMenu();

    @GET("vod/search")
    Flowable<Response<VideoListEntity>> getVideoList(@QueryMap Map<String, Object> maps);

    /**
     * Votes for a video by id; setVoteAdd_Topic does the same for a topic through
     * special_topic/vote_add.
     */
    @GET("vod/vote_add")
    Flowable<Response<String>> setVoteAdd(@Query("id") String id);

    @GET("special_topic/vote_add")
    Flowable<Response<String>> setVoteAdd_Topic(@Query("id") String id);

    @GET("vod/detail")
    Flowable<Response<VideoDetailEntity>> getVideoDetail(@Query("id") String id);

    @GET("special_topic/list")
    Flowable<Response<VideoTopicListEntity>> getTopicList(@QueryMap Map<String, Object> maps);

    @GET("special_topic/detail")
    Flowable<Response<TopicDetailEntity>> getTopicDetail(@Query("id") String id);
}
