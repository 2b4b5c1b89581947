/*
 * Turns each destination API call into a Flowable of Resource for the view layer. Every public
 * method has the same shape: it builds an anonymous SimpleNetBoundResource whose fetchFromNet
 * calls the matching DestWebService method with the caller's arguments, runs the response through
 * RxHelper, and returns getFlowable(). Map and request arguments are held by reference, not
 * copied. Most methods use handleResponse; the three typed Resource<Object> (reply_topic,
 * publishNote, noteComplain) use handleDataIsNullResponse instead.
 */
package com.calberel.smy_destination.reponsitory;

import androidx.annotation.NonNull;

import com.calberel.smy_basemodule.base.BaseRepository;
import com.calberel.smy_basemodule.common.dto.MapCityData;
import com.calberel.smy_basemodule.entity.AncientBuildWikiData;
import com.calberel.smy_basemodule.entity.CommentRequest;
import com.calberel.smy_basemodule.entity.ScenicListDto;
import com.calberel.smy_basemodule.entity.ScenicSpotDto;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.http.RxHelper;
import com.calberel.smy_comlibrary.http.SimpleNetBoundResource;
import com.calberel.smy_destination.dto.CommentListDto;
import com.calberel.smy_destination.dto.DestHomeCityDto;
import com.calberel.smy_destination.dto.DestHomeDto;
import com.calberel.smy_destination.dto.DestinationListDto;
import com.calberel.smy_destination.dto.DistributionMapDto;
import com.calberel.smy_destination.dto.ImpressionTitleDto;
import com.calberel.smy_destination.dto.MustTravelDto;
import com.calberel.smy_destination.dto.NoteCateListDto;
import com.calberel.smy_destination.dto.NoteInfoDto;
import com.calberel.smy_destination.dto.ScenicCateDto;
import com.calberel.smy_destination.webservice.DestWebService;

import io.reactivex.Flowable;

import java.util.Map;

/**
 * 目的地模块的数据仓库：每个方法把一次接口调用包成 Resource 流（先发 LOADING，再发结果或错误）
 */
public class DestRepository extends BaseRepository {

    /**
     * The only collaborator, and it is fixed at construction, so every request from this
     * repository goes through the one web service given here.
     */
    private final DestWebService mWebService;

    /**
     * No null check is made on webService here.
     */
    public DestRepository(DestWebService webService) {
        mWebService = webService;
    }

    /**
     * 省级目的地首页
     */
    public Flowable<Resource<DestHomeDto>> getDestinationHome(final String id) {
        // Each call builds a new SimpleNetBoundResource, so two calls give two independent
        // resources and streams that share nothing but mWebService.
        return new SimpleNetBoundResource<DestHomeDto>() {
            @NonNull
            @Override
            protected Flowable<DestHomeDto> fetchFromNet() {
                // compose applies RxHelper.handleResponse to the raw call, which turns it into the
                // DestHomeDto that the Resource carries.
                return mWebService.getDestinationHome(id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 城市目的地首页
     */
    public Flowable<Resource<DestHomeCityDto>> getCityDestinationHome(final String city_id) {
        return new SimpleNetBoundResource<DestHomeCityDto>() {
            @NonNull
            @Override
            protected Flowable<DestHomeCityDto> fetchFromNet() {
                // city_id is passed on as a string, unchanged and unchecked.
                return mWebService.getCityDestinationHome(city_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 必游榜单
     */
    public Flowable<Resource<MustTravelDto>> must_travel_list(final Map<String, String> map) {
        return new SimpleNetBoundResource<MustTravelDto>() {
            @NonNull
            @Override
            protected Flowable<MustTravelDto> fetchFromNet() {
                // The query map is forwarded as is, so the caller decides which filters and paging
                // keys are sent.
                return mWebService.must_travel_list(map)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 城市的自助导览景点列表
     */
    public Flowable<Resource<ScenicSpotDto>> must_travel_list_city(final Map<String, String> map) {
        return new SimpleNetBoundResource<ScenicSpotDto>() {
            @NonNull
            @Override
            protected Flowable<ScenicSpotDto> fetchFromNet() {
                // Same filter map as must_travel_list, but this goes to a different endpoint and
                // returns ScenicSpotDto.
                return mWebService.must_travel_list_city(map)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 城市印象分类
     */
    public Flowable<Resource<ImpressionTitleDto>> comment_type(final String id) {
        return new SimpleNetBoundResource<ImpressionTitleDto>() {
            @NonNull
            @Override
            protected Flowable<ImpressionTitleDto> fetchFromNet() {
                // The id is forwarded unchanged; the result lists the categories of city
                // impressions.
                return mWebService.comment_type(id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 目的地评论列表
     */
    public Flowable<Resource<CommentListDto>> comment_list(final Map<String, Object> map) {
        return new SimpleNetBoundResource<CommentListDto>() {
            @NonNull
            @Override
            protected Flowable<CommentListDto> fetchFromNet() {
                // Takes Map<String, Object> rather than Map<String, String>, so values other than
                // strings can be passed to the web service.
                return mWebService.comment_list(map)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 城市印象列表
     */
    public Flowable<Resource<CommentListDto>> city_impression_list(final Map<String, Object> map) {
        return new SimpleNetBoundResource<CommentListDto>() {
            @NonNull
            @Override
            protected Flowable<CommentListDto> fetchFromNet() {
                // Uses the same CommentListDto type as comment_list, so one adapter can render
                // both results.
                return mWebService.city_impression_list(map)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 目的地列表
     */
    public Flowable<Resource<DestinationListDto>> destination_list(final String city_id, final Map<String, Object> map) {
        return new SimpleNetBoundResource<DestinationListDto>() {
            @NonNull
            @Override
            protected Flowable<DestinationListDto> fetchFromNet() {
                // city_id and the map are handed to the web service as two separate arguments; the
                // city is not merged into the map.
                return mWebService.destination_list(city_id, map)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 回复话题（结果可以为空）
     */
    public Flowable<Resource<Object>> reply_topic(final CommentRequest request) {
        return new SimpleNetBoundResource<Object>() {
            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() {
                // handleDataIsNullResponse is used so that a reply with no data body still counts
                // as a result; the Resource type is Object.
                return mWebService.reply_topic(request)
                        .compose(RxHelper::handleDataIsNullResponse);
            }
        }.getFlowable();
    }

    /**
     * 文旅地图分布
     */
    public Flowable<Resource<DistributionMapDto>> distribution_map(final Map<String, Object> map) {
        return new SimpleNetBoundResource<DistributionMapDto>() {
            @NonNull
            @Override
            protected Flowable<DistributionMapDto> fetchFromNet() {
                // Map filters are forwarded unchanged; the result feeds the map view of places.
                return mWebService.distribution_map(map)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 按坐标查城市信息
     */
    public Flowable<Resource<MapCityData>> getCityInfoByCoordinate(final Map<String, Object> map) {
        return new SimpleNetBoundResource<MapCityData>() {
            @NonNull
            @Override
            protected Flowable<MapCityData> fetchFromNet() {
                // The result is MapCityData from the base module rather than a DTO of this module,
                // so other modules can share it.
                return mWebService.getCityInfoByCoordinate(map)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 讲解列表的筛选条件
     */
    public Flowable<Resource<ScenicCateDto>> explain_cate_list(final int id) {
        return new SimpleNetBoundResource<ScenicCateDto>() {
            @NonNull
            @Override
            protected Flowable<ScenicCateDto> fetchFromNet() {
                // The id is an int here, unlike the String ids taken by the home-page calls.
                return mWebService.explain_cate_list(id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 讲解列表
     */
    public Flowable<Resource<ScenicSpotDto>> explain_search_list(final Map<String, Object> map) {
        return new SimpleNetBoundResource<ScenicSpotDto>() {
            @NonNull
            @Override
            protected Flowable<ScenicSpotDto> fetchFromNet() {
                // Takes Map<String, Object> filters, which can be built from the categories
                // explain_cate_list returns.
                return mWebService.explain_search_list(map)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 城市景点页
     */
    public Flowable<Resource<ScenicSpotDto>> getScenicNewList(final int city_id) {
        return new SimpleNetBoundResource<ScenicSpotDto>() {
            @NonNull
            @Override
            protected Flowable<ScenicSpotDto> fetchFromNet() {
                // city_id is an int here, while getCityDestinationHome takes it as a String.
                return mWebService.getScenicNewList(city_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 笔记详情
     */
    public Flowable<Resource<NoteInfoDto>> getNoteInfo(final String comment_id) {
        return new SimpleNetBoundResource<NoteInfoDto>() {
            @NonNull
            @Override
            protected Flowable<NoteInfoDto> fetchFromNet() {
                // comment_id is forwarded unchanged; the resulting NoteInfoDto is what the publish
                // screens receive when a note is edited.
                return mWebService.getNoteInfo(comment_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 笔记分类
     */
    public Flowable<Resource<NoteCateListDto>> getNoteCateList(final int is_old_build) {
        return new SimpleNetBoundResource<NoteCateListDto>() {
            @NonNull
            @Override
            protected Flowable<NoteCateListDto> fetchFromNet() {
                // is_old_build is an int flag forwarded as given, so the caller picks between the
                // normal and the old-building category sets.
                return mWebService.getNoteCateList(is_old_build)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 发布或修改笔记（结果可以为空）
     */
    public Flowable<Resource<Object>> publishNote(final Map<String, Object> body) {
        return new SimpleNetBoundResource<Object>() {
            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() {
                // The body map is sent as built by the caller; the same call covers both
                // publishing a new note and editing an existing one.
                return mWebService.publishNote(body)
                        .compose(RxHelper::handleDataIsNullResponse);
            }
        }.getFlowable();
    }

    /**
     * 举报笔记（结果可以为空）
     */
    public Flowable<Resource<Object>> noteComplain(final CommentRequest request) {
        return new SimpleNetBoundResource<Object>() {
            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() {
                // Shares the CommentRequest type with reply_topic, and likewise accepts a result
                // with no data.
                return mWebService.noteComplain(request)
                        .compose(RxHelper::handleDataIsNullResponse);
            }
        }.getFlowable();
    }

    /**
     * 搜索关联的景点
     */
    public Flowable<Resource<ScenicListDto>> getScenicList(final int is_old_build, final String keyword) {
        return new SimpleNetBoundResource<ScenicListDto>() {
            @NonNull
            @Override
            protected Flowable<ScenicListDto> fetchFromNet() {
                // The keyword is forwarded as given; an empty keyword gets no special handling
                // here.
                return mWebService.getScenicList(is_old_build, keyword)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 古建筑百科详情
     */
    public Flowable<Resource<AncientBuildWikiData>> getAncientBuildWiki(final String id) {
        return new SimpleNetBoundResource<AncientBuildWikiData>() {
            @NonNull
            @Override
            protected Flowable<AncientBuildWikiData> fetchFromNet() {
                // The id is a String; the result type comes from the base module's entity package.
                return mWebService.getAncientBuildWiki(id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }
}
