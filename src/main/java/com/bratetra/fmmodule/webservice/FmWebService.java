/*
 * Retrofit interface for the radio endpoints. Every method is a GET relative to the base URL it is
 * created with, and returns a Flowable of the server's Response envelope, which FmRepository
 * unwraps.
 */
package com.bratetra.fmmodule.webservice;

import com.calberel.smy_basemodule.common.dto.FmProgramDto;
import com.calberel.smy_comlibrary.http.bean.Response;
import com.bratetra.basecomponet.common.bean.FmAlbumItemBean;
import com.bratetra.fmmodule.dto.FmDto;
import com.bratetra.fmmodule.dto.FmFlDto;
import com.bratetra.fmmodule.dto.StrategyItemResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The paths have no leading slash, so Retrofit resolves them against the full path of the base
 * URL.
 */
public interface FmWebService {

    /** 电台分类筛选 */
    @GET("fm/menu_filter")
    Flowable<Response<FmFlDto>> getHomeFmFl();

    /** 电台列表（专辑/节目，按筛选条件） */
    @GET("fm/search")
    Flowable<Response<FmDto>> getFmList(@QueryMap Map<String, Object> maps);

    /** 专辑详情 */
    @GET("fm/album_detail")
    Flowable<Response<FmAlbumItemBean>> getAlbumDetail(@Query("id") int id);

    /** 视频专辑详情 */
    @GET("fm/video_album_detail")
    Flowable<Response<FmAlbumItemBean>> getVideoAlbumDetail(@Query("id") int id);

    /** 节目详情 */
    @GET("fm/audio_detail")
    Flowable<Response<FmProgramDto>> getAudioDetail(@Query("audio_id") int audio_id, @Query("album_id") int album_id);

    @GET("vote/add")
    Flowable<Response<String>> setVoteAdd(@QueryMap Map<String, Object> maps);

    /** 城市文化电台 */
    @GET("fm/culture_list")
    Flowable<Response<FmDto>> culture_list(@QueryMap Map<String, Object> maps);

    /** 景区故事电台 */
    @GET("fm/story_list")
    Flowable<Response<FmDto>> story_list(@Query("type_id") String type_id, @Query("page") int page, @Query("page_size") int page_size);

    /** 攻略音频列表 */
    @GET("v2/strategy/audio_list")
    Flowable<Response<StrategyItemResp>> getStrategyList(@Query("strategy_id") String strategy_id);
}
