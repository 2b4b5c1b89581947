/*
 * Wraps each VideoWebService call in an anonymous SimpleNetBoundResource, whose fetchFromNet
 * returns that call composed with RxHelper::handleResponse, and hands out the resource's Flowable
 * of Resource. All seven methods share this shape and differ only in the service method, the
 * result type and the argument, if any, passed through unchanged. Apart from the web service,
 * nothing here holds state, so each call builds a fresh resource.
 */
package com.bratetra.video.reponsitory;

import com.calberel.smy_basemodule.entity.TopicDetailEntity;
import com.calberel.smy_basemodule.entity.VideoDetailEntity;
import com.calberel.smy_basemodule.entity.VideoMenuEntity;
import com.calberel.smy_basemodule.entity.VideoTopicListEntity;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.http.RxHelper;
import com.calberel.smy_comlibrary.http.SimpleNetBoundResource;
import com.bratetra.basecomponet.common.bean.VideoListEntity;
import com.bratetra.video.webservice.VideoWebService;

import io.reactivex.Flowable;

import java.util.Map;

/**
 * 视频模块的数据：每个 VideoWebService 请求包成一个 SimpleNetBoundResource
 */
public class VideoRepository {
    /**
     * Set once in the constructor and used by every fetch below.
     */
    private VideoWebService mWebService;

    public VideoRepository(VideoWebService webService) {
        mWebService = webService;
    }

    /**
     * Video menu; the request takes no arguments.
     */
    public Flowable<Resource<VideoMenuEntity>> getVideoMenu() {
        return new SimpleNetBoundResource<VideoMenuEntity>() {
            @Override
            protected Flowable<VideoMenuEntity> fetchFromNet() {
                return mWebService.getVideoMenu().compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * The parameter map goes to getVideoList as given, with no keys added or checked here.
     */
    public Flowable<Resource<VideoListEntity>> getVideoList(Map<String, Object> maps) {
        return new SimpleNetBoundResource<VideoListEntity>() {
            @Override
            protected Flowable<VideoListEntity> fetchFromNet() {
                return mWebService.getVideoList(maps).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Sends a vote for the video with this id, which is passed as is.
     */
    public Flowable<Resource<String>> setVoteAdd(final String id) {
        return new SimpleNetBoundResource<String>() {
            @Override
            protected Flowable<String> fetchFromNet() {
                return mWebService.setVoteAdd(id).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Same as setVoteAdd but calls the topic vote method of the service.
     */
    public Flowable<Resource<String>> setVoteAdd_Topic(final String id) {
        return new SimpleNetBoundResource<String>() {
            @Override
            protected Flowable<String> fetchFromNet() {
                return mWebService.setVoteAdd_Topic(id).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Detail of one video, looked up by id.
     */
    public Flowable<Resource<VideoDetailEntity>> getVideoDetail(final String id) {
        return new SimpleNetBoundResource<VideoDetailEntity>() {
            @Override
            protected Flowable<VideoDetailEntity> fetchFromNet() {
                return mWebService.getVideoDetail(id).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Topic list; maps is passed through unchanged, like in getVideoList.
     */
    public Flowable<Resource<VideoTopicListEntity>> getTopicList(Map<String, Object> maps) {
        return new SimpleNetBoundResource<VideoTopicListEntity>() {
            @Override
            protected Flowable<VideoTopicListEntity> fetchFromNet() {
                return mWebService.getTopicList(maps).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Detail of one topic, looked up by id.
     */
    public Flowable<Resource<TopicDetailEntity>> getTopicDetail(final String id) {
        return new SimpleNetBoundResource<TopicDetailEntity>() {
            @Override
            protected Flowable<TopicDetailEntity> fetchFromNet() {
                return mWebService.getTopicDetail(id).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }
}
