package com.calberel.smy_destination.webservice;

import com.calberel.smy_basemodule.common.dto.MapCityData;
import com.calberel.smy_basemodule.entity.AncientBuildWikiData;
import com.calberel.smy_basemodule.entity.CommentRequest;
import com.calberel.smy_basemodule.entity.ScenicListDto;
import com.calberel.smy_basemodule.entity.ScenicSpotDto;
import com.calberel.smy_comlibrary.http.bean.Response;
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

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 目的地模块的接口。路径不以 / 开头，相对于 base URL 解析
 */
public interface DestWebService {

    /** 省级目的地首页 */
    @GET("destination/home")
    Flowable<Response<DestHomeDto>> getDestinationHome(@Query("id") String id);

    /** 城市目的地首页 */
    @GET("v1/destination/city_home")
    Flowable<Response<DestHomeCityDto>> getCityDestinationHome(@Query("city_id") String city_id);

    /** 必游榜单（景点、博物馆、展览） */
    @GET("v1/destination/must_travel_list")
    Flowable<Response<MustTravelDto>> must_travel_list(@QueryMap Map<String, String> map);

    /** 城市的自助导览景点列表 */
    @GET("v1/destination/must_travel_city")
    Flowable<Response<ScenicSpotDto>> must_travel_list_city(@QueryMap Map<String, String> map);

    /** 城市印象分类 */
    @GET("v1/destination/comment_type")
    Flowable<Response<ImpressionTitleDto>> comment_type(@Query("id") String id);

    /** 目的地评论列表 */
    @GET("DestinationComment/index")
    Flowable<Response<CommentListDto>> comment_list(@QueryMap Map<String, Object> map);

    /** 城市印象（笔记、攻略）列表 */
    @GET("v1/destination/city_impression_list")
    Flowable<Response<CommentListDto>> city_impression_list(@QueryMap Map<String, Object> map);

    /** 目的地列表（按洲分组） */
    @GET("v1/destination/list")
    Flowable<Response<DestinationListDto>> destination_list(@Query("city_id") String city_id, @QueryMap Map<String, Object> map);

    /** 回复话题 */
    @POST("destination/topic_reply")
    Flowable<Response<Object>> reply_topic(@Body CommentRequest request);

    /** 文旅地图上的景点、博物馆、展览分布 */
    @GET("v1/destination/distribution_map")
    Flowable<Response<DistributionMapDto>> distribution_map(@QueryMap Map<String, Object> map);

    /** 按坐标查城市信息 */
    @GET("v1/destination/city_info")
    Flowable<Response<MapCityData>> getCityInfoByCoordinate(@QueryMap Map<String, Object> map);

    /** 讲解列表的筛选条件 */
    @GET("v1/explain/cate_list")
    Flowable<Response<ScenicCateDto>> explain_cate_list(@Query("id") int id);

    /** 讲解列表（带筛选、分页） */
    @GET("v1/explain/search_list")
    Flowable<Response<ScenicSpotDto>> explain_search_list(@QueryMap Map<String, Object> map);

    /** 城市景点页 */
    @GET("v1/explain/scenic_list")
    Flowable<Response<ScenicSpotDto>> getScenicNewList(@Query("city_id") int city_id);

    /** 笔记详情 */
    @GET("v1/note/info")
    Flowable<Response<NoteInfoDto>> getNoteInfo(@Query("comment_id") String comment_id);

    /** 笔记分类 */
    @GET("v1/note/cate_list")
    Flowable<Response<NoteCateListDto>> getNoteCateList(@Query("is_old_build") int is_old_build);

    /** 发布或修改笔记 */
    @POST("v1/note/add")
    Flowable<Response<Object>> publishNote(@Body Map<String, Object> body);

    /** 举报笔记 */
    @POST("v1/note/complain")
    Flowable<Response<Object>> noteComplain(@Body CommentRequest request);

    /** 发笔记时搜索关联的景点 */
    @GET("v1/note/scenic_search")
    Flowable<Response<ScenicListDto>> getScenicList(@Query("is_old_build") int is_old_build, @Query("keyword") String keyword);

    /** 古建筑百科详情 */
    @GET("v1/old_build/wiki_detail")
    Flowable<Response<AncientBuildWikiData>> getAncientBuildWiki(@Query("id") String id);
}
