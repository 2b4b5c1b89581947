/*
 * Offers one method per course-module query, and each returns a Flowable of Resource that wraps a
 * single call on the injected CourseWebService. Every method follows the same pattern. An
 * anonymous SimpleNetBoundResource overrides fetchFromNet to call the matching service method and
 * compose it through RxHelper.handleResponse, and getFlowable exposes the resulting stream. The
 * service is the only state, and every query method shares it. The anonymous classes capture the
 * arguments and pass them to the service unchanged.
 */
package com.bratetra.course.reponsitory;

import com.calberel.smy_basemodule.entity.ChapterDetailEntity;
import com.calberel.smy_basemodule.entity.CourseDetailEntity;
import com.calberel.smy_basemodule.entity.CourseListEntity;
import com.calberel.smy_basemodule.entity.CourseMenuEntity;
import com.calberel.smy_basemodule.entity.RankAuthorListEntity;
import com.calberel.smy_basemodule.entity.RankCourseListEntity;
import com.calberel.smy_basemodule.entity.RankFmListEntity;
import com.calberel.smy_basemodule.entity.RankVideoListEntity;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.http.RxHelper;
import com.calberel.smy_comlibrary.http.SimpleNetBoundResource;
import com.bratetra.basecomponet.common.bean.GuiderInfoBean;
import com.bratetra.basecomponet.common.bean.TouristInfoBean;
import com.bratetra.course.bean.RankClockListEntity;
import com.bratetra.course.bean.Scenic5aRankListBean;
import com.bratetra.course.webservice.CourseWebService;

import com.calberel.smy_basemodule.entity.home.HomeIndexData;
import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

/**
 * Every public method is a thin adapter, so adding a query means adding the service method and
 * copying the same anonymous-resource pattern.
 */
public class CourseRepository {
    /**
     * Set once in the constructor and read by every fetchFromNet body. A null service is only
     * noticed when one of those bodies dereferences it.
     */
    private CourseWebService mWebService;

    public CourseRepository(CourseWebService findWebService) {
        mWebService = findWebService;
    }

    /**
     * The anonymous subclass captures id and forwards it as given. Nothing here validates it, so
     * an empty or null id reaches the service unchanged.
     */
    public Flowable<Resource<CourseDetailEntity>> getCourseDetail(final String id){
        return new SimpleNetBoundResource<CourseDetailEntity>() {
            @Override
            protected Flowable<CourseDetailEntity> fetchFromNet() {
                // compose hands the service's stream to RxHelper.handleResponse, whose result must
                // be a Flowable of the bare entity type that fetchFromNet declares.
                return mWebService.getCourseDetail(id).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * The caller builds the whole query map, and it is forwarded untouched. Its keys and values
     * alone decide the request parameters. The parameter is effectively final, which lets the
     * anonymous class capture it.
     */
    public Flowable<Resource<CourseListEntity>> getCourseList(Map<String,Object> maps){
        return new SimpleNetBoundResource<CourseListEntity>() {
            @Override
            protected Flowable<CourseListEntity> fetchFromNet() {
                return mWebService.getCourseList(maps).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<GuiderInfoBean>> getTeacherDetail(final String id){
        return new SimpleNetBoundResource<GuiderInfoBean>() {
            @Override
            protected Flowable<GuiderInfoBean> fetchFromNet() {
                return mWebService.getTeacherDetail(id).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<RankAuthorListEntity>> getAuthorRankList(String id) {
        return new SimpleNetBoundResource<RankAuthorListEntity>() {
            @Override
            protected Flowable<RankAuthorListEntity> fetchFromNet() {
                return mWebService.getAuthorRankList(id).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<RankVideoListEntity>> getVideoRankList(String id) {
        return new SimpleNetBoundResource<RankVideoListEntity>() {
            @Override
            protected Flowable<RankVideoListEntity> fetchFromNet() {
                return mWebService.getVideoRankList(id).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<RankCourseListEntity>> getCourseRankList(String id) {
        return new SimpleNetBoundResource<RankCourseListEntity>() {
            @Override
            protected Flowable<RankCourseListEntity> fetchFromNet() {
                return mWebService.getCourseRankList(id).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<RankFmListEntity>> getFmRankList(String id) {
        return new SimpleNetBoundResource<RankFmListEntity>() {
            @Override
            protected Flowable<RankFmListEntity> fetchFromNet() {
                return mWebService.getFmRankList(id).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<CourseMenuEntity>> getCourseMenu() {
        return new SimpleNetBoundResource<CourseMenuEntity>() {
            @Override
            protected Flowable<CourseMenuEntity> fetchFromNet() {
                return mWebService.getCourseMenu().compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Builds a fresh two-entry map on each call. For example, CommonMap(2, 20) gives page=2 and
     * page_size=20 as boxed Integers. A HashMap keeps no key order.
     */
    private Map<String, Object> CommonMap(int page, int page_size) {
        Map<String, Object> maps = new HashMap<>();

        maps.put("page", page);
        maps.put("page_size", page_size);

        return maps;
    }

    /**
     * Forwards audio_id first and album_id second. Both are Strings, so swapping them compiles and
     * silently changes what the service receives.
     */
    public Flowable<Resource<ChapterDetailEntity>> getChapterDetail(String audio_id, String album_id) {
        return new SimpleNetBoundResource<ChapterDetailEntity>() {
            @Override
            protected Flowable<ChapterDetailEntity> fetchFromNet() {
                return mWebService.getChapterDetail(audio_id, album_id).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * type and data_type are plain ints with no range check here. Whatever values the caller
     * passes reach the service as is.
     */
    public Flowable<Resource<Scenic5aRankListBean>> get_5a_scenic_list(int type, int data_type) {
        return new SimpleNetBoundResource<Scenic5aRankListBean>() {
            @Override
            protected Flowable<Scenic5aRankListBean> fetchFromNet() {
                return mWebService.get_5a_scenic_list(type, data_type).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<RankClockListEntity>> getClockRankList(String id) {
        return new SimpleNetBoundResource<RankClockListEntity>() {
            @Override
            protected Flowable<RankClockListEntity> fetchFromNet() {
                return mWebService.getClockRankList(id).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Yields the same CourseDetailEntity as getCourseDetail but through a different service
     * method, so the two are not interchangeable.
     */
    public Flowable<Resource<CourseDetailEntity>> getGuideCourseDetail(String id) {
        return new SimpleNetBoundResource<CourseDetailEntity>() {
            @Override
            protected Flowable<CourseDetailEntity> fetchFromNet() {
                return mWebService.getGuideCourseDetail(id).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Shares TouristInfoBean with getLecturerHomepage below. A change to that class affects the
     * parsing of both calls.
     */
    public Flowable<Resource<TouristInfoBean>> getTouristDetail(String id) {
        return new SimpleNetBoundResource<TouristInfoBean>() {
            @Override
            protected Flowable<TouristInfoBean> fetchFromNet() {
                return mWebService.getTouristDetail(id).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<TouristInfoBean>> getLecturerHomepage(String id) {
        return new SimpleNetBoundResource<TouristInfoBean>() {
            @Override
            protected Flowable<TouristInfoBean> fetchFromNet() {
                return mWebService.getLecturerHomepage(id).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * The payload type is HomeIndexData rather than a guider bean, so consumers read the guider
     * detail out of that structure.
     */
    public Flowable<Resource<HomeIndexData>> getPersonalTourGuiderDetail(String id) {
        return new SimpleNetBoundResource<HomeIndexData>() {
            @Override
            protected Flowable<HomeIndexData> fetchFromNet() {
                return mWebService.getPersonalTourGuiderDetail(id).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }
}
