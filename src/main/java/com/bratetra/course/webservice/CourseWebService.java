/*
 * Declares the Retrofit endpoints behind the course, ranking and guide screens. Each method
 * returns a Flowable that emits the server's Response wrapper around the typed body. Five ranking
 * methods share one path and differ only in the type the body is parsed into, so the caller must
 * choose the method that matches the list the id refers to.
 */
package com.bratetra.course.webservice;

import com.calberel.smy_basemodule.entity.ChapterDetailEntity;
import com.calberel.smy_basemodule.entity.CourseDetailEntity;
import com.calberel.smy_basemodule.entity.CourseListEntity;
import com.calberel.smy_basemodule.entity.CourseMenuEntity;
import com.calberel.smy_basemodule.entity.RankAuthorListEntity;
import com.calberel.smy_basemodule.entity.RankCourseListEntity;
import com.calberel.smy_basemodule.entity.RankFmListEntity;
import com.calberel.smy_basemodule.entity.RankVideoListEntity;
import com.calberel.smy_comlibrary.http.bean.Response;
import com.bratetra.basecomponet.common.bean.GuiderInfoBean;
import com.bratetra.basecomponet.common.bean.TouristInfoBean;
import com.bratetra.course.bean.RankClockListEntity;
import com.bratetra.course.bean.Scenic5aRankListBean;

import com.calberel.smy_basemodule.entity.home.HomeIndexData;
import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CourseWebService {

    String rank_url = "hot_list/detail";

    /**
     * The id query selects the ranking. For example, getAuthorRankList("3") requests
     * hot_list/detail?id=3 and parses the body as RankAuthorListEntity.
     */
    @GET(rank_url)
    Flowable<Response<RankAuthorListEntity>> getAuthorRankList(@Query("id") String id);

    /**
     * The audio id is sent under the query name audio_id even though the Java parameter is named
     * id.
     */
    @GET("course_audio/get_audio_detail")
    Flowable<Response<ChapterDetailEntity>> getChapterDetail(@Query("audio_id") String id, @Query("album_id") String album_id);

    /**
     * Retrofit substitutes {id} with the URL-encoded argument, so id "12" requests
     * course/course_detail/12.
     */
    @GET("course/course_detail/{id}")
    Flowable<Response<CourseDetailEntity>> getCourseDetail(@Path("id") String id);

    /**
     * Each map entry becomes one query parameter, and Retrofit rejects a null key or value with an
     * exception.
     */
    @GET("course/search")
    Flowable<Response<CourseListEntity>> getCourseList(@QueryMap Map<String, Object> maps);

    @GET("course/menu_filter")
    Flowable<Response<CourseMenuEntity>> getCourseMenu();

    @GET(rank_url)
    Flowable<Response<RankCourseListEntity>> getCourseRankList(@Query("id") String id);

    @GET(rank_url)
    Flowable<Response<RankFmListEntity>> getFmRankList(@Query("id") String id);

    @GET("explain/guider_info/{id}")
    Flowable<Response<GuiderInfoBean>> getTeacherDetail(@Path("id") String id);

    @GET(rank_url)
    Flowable<Response<RankVideoListEntity>> getVideoRankList(@Query("id") String id);

    @GET(rank_url)
    Flowable<Response<RankClockListEntity>> getClockRankList(@Query("id") String id);

    /** 导游课程详情 */
    @GET("course/guide_course_detail/{id}")
    Flowable<Response<CourseDetailEntity>> getGuideCourseDetail(@Path("id") String id);

    /** 5A 景区 / 一级博物馆合集：type 1 景区 2 博物馆，data_type 1全部 2已打卡 3未打卡 */
    @GET("scenic_clock/rank_5a_list")
    Flowable<Response<Scenic5aRankListBean>> get_5a_scenic_list(@Query("type") int type, @Query("data_type") int data_type);

    /** 导游个人主页详情 */
    @GET("explain/tourist_detail/{id}")
    Flowable<Response<TouristInfoBean>> getTouristDetail(@Path("id") String id);

    /** 讲师主页详情 */
    @GET("explain/lecturer_homepage/{id}")
    Flowable<Response<TouristInfoBean>> getLecturerHomepage(@Path("id") String id);

    /** 导游个人主页（视频、线下预约、自助导览、旅行FM） */
    @GET("v3/guider_home/guider_detail")
    Flowable<Response<HomeIndexData>> getPersonalTourGuiderDetail(@Query("guider_id") String id);
}
