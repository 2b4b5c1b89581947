package com.calberel.smy_homepage.webservice;

import com.calberel.smy_basemodule.common.NotePersonalData;
import com.calberel.smy_basemodule.common.UpdateDetailsItem;
import com.calberel.smy_basemodule.entity.AppointmentDate;
import com.calberel.smy_basemodule.entity.DdPopupBean;
import com.calberel.smy_basemodule.entity.EventListEntity;
import com.calberel.smy_basemodule.entity.GuiderProductData;
import com.calberel.smy_basemodule.entity.HomeAncientEntity;
import com.calberel.smy_basemodule.entity.HomeExhibitionDto;
import com.calberel.smy_basemodule.entity.HomeFmData;
import com.calberel.smy_basemodule.entity.HomeFmEntity;
import com.calberel.smy_basemodule.entity.HomeFmPagingEntity;
import com.calberel.smy_basemodule.entity.HomeMuseumEntity;
import com.calberel.smy_basemodule.entity.HomeNarrationEntity;
import com.calberel.smy_basemodule.entity.HomeSchoolEntity;
import com.calberel.smy_basemodule.entity.HomeVideoDTO;
import com.calberel.smy_basemodule.entity.HomeVideoData;
import com.calberel.smy_basemodule.entity.HomeVideoEntity;
import com.calberel.smy_basemodule.entity.HomeVideoPagingEntity;
import com.calberel.smy_basemodule.entity.JumpTypeBean;
import com.calberel.smy_basemodule.entity.MemberLockBean;
import com.calberel.smy_basemodule.entity.PageEntity;
import com.calberel.smy_basemodule.entity.ResearchActivityBean;
import com.calberel.smy_basemodule.entity.ResearchActivityDetail;
import com.calberel.smy_basemodule.entity.ResearchHomeData;
import com.calberel.smy_basemodule.entity.ResearchProductHeaderData;
import com.calberel.smy_basemodule.entity.ResearchProductHomeData;
import com.calberel.smy_basemodule.entity.ResearchVideoBean;
import com.calberel.smy_basemodule.entity.ScenicSpotDto;
import com.calberel.smy_basemodule.entity.StrategyDetailData;
import com.calberel.smy_basemodule.entity.StrategyIndexItemData;
import com.calberel.smy_basemodule.entity.VideoInfoDTO;
import com.calberel.smy_basemodule.entity.home.LivePreviewData;
import com.calberel.smy_basemodule.entity.home.RecommendDto;
import com.calberel.smy_basemodule.entity.home.TripCardData;
import com.calberel.smy_comlibrary.http.bean.Response;
import com.calberel.smy_homepage.dto.AllProductDTO;
import com.calberel.smy_homepage.dto.AllWorkOrderData;
import com.calberel.smy_homepage.dto.AppointmentProductData;
import com.calberel.smy_homepage.dto.CommonwealHeaderData;
import com.calberel.smy_homepage.dto.CommonwealProductData;
import com.calberel.smy_homepage.dto.GoldSayDTO;
import com.calberel.smy_homepage.dto.HomeElderDTO;
import com.calberel.smy_homepage.dto.HomeRecommendScenicDto;
import com.calberel.smy_homepage.dto.RecommendProductDTO;
import com.calberel.smy_homepage.dto.SearchKeywordBean;
import com.calberel.smy_homepage.dto.StrategyIndexData;
import com.calberel.smy_homepage.dto.WorkOrderDetailData;
import com.calberel.smy_homepage.request.VideoCommentResponse;
import com.calberel.smy_homepage.request.painting_commentRequest;
import com.bratetra.basecomponet.common.bean.AdvertisementBean;
import com.bratetra.basecomponet.common.bean.GuiderInfoBean;
import com.bratetra.basecomponet.common.bean.TripDetailData;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 首页模块的接口。路径不以 / 开头，相对于 base URL 解析
 */
public interface HomeWebService {

    /** 轻鉴赏推荐 */
    @GET("v2/home/fm")
    Flowable<Response<HomeFmEntity>> getHomeFm(@Query("page") int page, @Query("page_size") int page_size);

    /** 学讲解 */
    @GET("v2/home/school")
    Flowable<Response<HomeSchoolEntity>> getHomeSchool(@Query("page") int page, @Query("page_size") int page_size);

    /** 轻鉴赏列表 */
    @GET("v2/home/fm_list")
    Flowable<Response<HomeFmPagingEntity>> getHomeFmPaging(@Query("fm_type") int fm_type, @Query("page") int page, @Query("page_size") int page_size);

    /** 轻鉴赏视频 */
    @GET("v2/home/video")
    Flowable<Response<HomeVideoEntity>> getHomeVideo();

    /** 听故事 */
    @GET("v2/home/explain")
    Flowable<Response<HomeNarrationEntity>> getHomeNarration();

    /** 逛博物馆 */
    @GET("v2/home/museum")
    Flowable<Response<HomeMuseumEntity>> getHomeMuseum();

    /** 轻鉴赏视频列表 */
    @GET("v2/home/video_list")
    Flowable<Response<HomeVideoPagingEntity>> getHomeVideoPaging(@Query("type") int type, @Query("page") int page, @Query("page_size") int page_size);

    /** 精彩推荐 */
    @GET("v2/home/index")
    Flowable<Response<RecommendDto>> getHomeRecommend();

    /** 首页瀑布流：某个视频分类的一页 */
    @GET("v2/home/video_cate_items")
    Flowable<Response<HomeFmPagingEntity>> getHomeRecommendWater(@Query("video_id") int video_id, @Query("type") int type, @Query("page") int page, @Query("page_size") int page_size);

    /** 一周推荐的景区 */
    @GET("v2/home/week_recommend_scenic")
    Flowable<Response<HomeRecommendScenicDto>> getHomeRecommendScenic(@Query("category_name") String category_name);

    /** 知识场馆的展览 */
    @GET("v2/home/exhibition")
    Flowable<Response<HomeExhibitionDto>> getHomeRecommendexhibition(@Query("status") String status);

    /** 热门活动列表 */
    @GET("v2/home/hot_activity")
    Flowable<Response<EventListEntity>> getEventList(@Query("page") int page, @Query("page_size") int page_size);

    /** 关怀版首页 */
    @GET("v1/elder/home")
    Flowable<Response<HomeElderDTO>> getElderHome(@Query("city_id") String city_id);

    /** 关怀版必听景区 */
    @GET("v1/elder/must_listen")
    Flowable<Response<ScenicSpotDto>> must_travel_list_city(@Query("type") int type, @Query("city_id") String city_id, @Query("page_size") int page_size);

    /** 金牌说全部产品的分类 */
    @GET("v1/tour_user_all_product/header")
    Flowable<Response<GoldSayDTO.ProductDTO>> getAllProductHeader();

    /** 讲解专场搜索 */
    @GET("v1/speaker_session/search")
    Flowable<Response<PageEntity<GuiderProductData>>> getSpeakerSessionProductSearchList(@Query("keyword") String keyword, @Query("page") int page, @Query("page_size") int page_size);

    /** 金牌说首页 */
    @GET("v1/gold_tour/home")
    Flowable<Response<GoldSayDTO>> getHomeGoldSay();

    /** 金牌说首页的视频 */
    @GET("v1/gold_tour/home_video")
    Flowable<Response<HomeVideoDTO>> getHomeVideoGold(@Query("page") int page, @Query("page_size") int page_size, @Query("city_id") String city_id);

    /** 金牌说热门路线 */
    @GET("v1/gold_tour/recommend_product")
    Flowable<Response<RecommendProductDTO>> getRecomProductList(@Query("location_type") int location_type, @Query("id") int id, @Query("city_id") int city_id, @Query("scenic_id") int scenic_id);

    /** 讲解专场的城市 */
    @GET("v1/speaker_session/city_list")
    Flowable<Response<GoldSayDTO.ProductDTO>> getSpeakerSessionCityList(@Query("city_id") String city_id);

    /** 讲解专场的讲解员 */
    @GET("v1/speaker_session/product_list")
    Flowable<Response<PageEntity<GuiderProductData>>> getSpeakerSessionProductList(@Query("type") int type, @Query("city_id") int city_id, @Query("page") int page, @Query("page_size") int page_size, @Query("scenic_id") String scenic_id);

    /** 首页搜索框的关键词 */
    @GET("v1/search/home_keyword")
    Flowable<Response<SearchKeywordBean>> getSearchKeyword();

    /** 滴滴弹窗 */
    @GET("v1/didi/app_popup")
    Flowable<Response<DdPopupBean>> get_didi_app_popup();

    /** 优导推荐 */
    @GET("v2/home/best_guider")
    Flowable<Response<PageEntity<GuiderInfoBean>>> getGuiderLists();

    /** 行程卡片 */
    @GET("v1/travel_card/index")
    Flowable<Response<TripCardData>> get_travel_card();

    /** 导游的全部工单 */
    @GET("v1/travel_card/guider_items")
    Flowable<Response<AllWorkOrderData>> get_guider_travel_card_list();

    /** 导游工单详情 */
    @GET("v1/travel_card/guider_detail")
    Flowable<Response<WorkOrderDetailData>> get_guider_travel_detail(@Query("id") int id);

    /** 关闭行程卡片 */
    @GET("v1/travel_card/close")
    Flowable<Response<Object>> close_travel_card(@Query("id") int id);

    /** 行程详情 */
    @GET("gold_tour/get_travel_detail")
    Flowable<Response<TripDetailData>> get_travel_detail(@Query("id") String id, @Query("is_order") int is_order);

    /** 研学行程详情 */
    @GET("gold_tour/get_travel_detail_yx")
    Flowable<Response<TripDetailData>> get_travel_detail_yx(@Query("id") String id, @Query("is_order") int is_order);

    /** 会员解锁次数 */
    @GET("v1/member_unlock/info")
    Flowable<Response<MemberLockBean>> getMemberUnlockInfo(@Query("type") int type);

    /** 会员解锁 */
    @POST("v1/member_unlock/unlock")
    Flowable<Response<Object>> getMemberUnlock(@Body Map<String,Object> body);

    /** 古建首页 */
    @GET("v2/old_build/index")
    Flowable<Response<HomeAncientEntity>> getHomeAncientIndex(@Query("city_id") int city_id);

    /** 古建位置列表 */
    @GET("v2/old_build/position_items")
    Flowable<Response<HomeAncientEntity>> getAncientPosition(@Query("type") int type, @Query("city_id") int city_id);

    /** 古建景区列表页头部 */
    @GET("v2/old_build_list/header")
    Flowable<Response<HomeAncientEntity>> getAncientBuildHeader(@Query("type") int type);

    /** 预约产品说明 */
    @GET("v1/tour_product/info")
    Flowable<Response<AppointmentProductData>> getAppointmentProductInfo(@Query("product_id") String product_id);

    /** 预约讲解员信息 */
    @GET("v1/tour_product/guider_info")
    Flowable<Response<GuiderProductData>> getAppointmentTourGuiderInfo(@Query("guider_id") String guider_id);

    /** 预约下单的页面地址 */
    @GET("v1/tour_product/jump_url")
    Flowable<Response<JumpTypeBean>> getJumpProductUrl(@Query("product_id") String product_id, @Query("date") String date);

    /** 可预约日期 */
    @GET("v1/tour_product/appointment_date")
    Flowable<Response<PageEntity<AppointmentDate>>> getProductAppointmentDate(@Query("product_id") String product_id);

    /** 公益讲解头部 */
    @GET("v1/public_welfare/header")
    Flowable<Response<CommonwealHeaderData>> getCommonwealHeader();

    /** 公益讲解产品 */
    @GET("v1/public_welfare/items")
    Flowable<Response<CommonwealProductData>> getCommonwealProductData(@Query("city_id") String city_id, @Query("page") int page, @Query("page_size") int page_size);

    /** 金牌说全部产品 */
    @GET("v1/tour_user_all_product/index")
    Flowable<Response<AllProductDTO>> getAllProductList(@QueryMap Map<String,Object> map);

    /** 轻鉴赏首页 */
    @GET("v2/home/fm_index")
    Flowable<Response<HomeFmData>> getHomeFmNew();

    /** 视频首页 */
    @GET("v2/home/video_index")
    Flowable<Response<HomeVideoData>> getHomeVideoV2();

    /** 视频详情 */
    @GET("v1/video/info")
    Flowable<Response<VideoInfoDTO>> getVideoInfo(@Query("id") String id);

    /** 研学视频详情 */
    @GET("v1/research/video_info")
    Flowable<Response<VideoInfoDTO>> getResearchVideoInfo(@Query("video_id") String video_id);

    /** 视频点赞 */
    @GET("v1/video/like")
    Flowable<Response<Object>> likeVideo(@Query("id") String id);

    /** 研学视频点赞 */
    @GET("v1/research/video_like")
    Flowable<Response<Object>> likeResearchVideo(@Query("id") String id);

    /** 直播预告 */
    @GET("v1/live/preview")
    Flowable<Response<LivePreviewData>> getLivePreview();

    /** 个人空间 */
    @GET("v2/user_note/personal")
    Flowable<Response<NotePersonalData>> getNotePersonal(@Query("user_id") String user_id);

    /** 更新详情 */
    @GET("v2/app_renew/detail")
    Flowable<Response<UpdateDetailsItem>> getUpdateDetails(@Query("id") int id);

    /** 研学活动列表 */
    @GET("v1/research/activity_items")
    Flowable<Response<ResearchActivityBean>> getResearchActivity(@Query("page") int page, @Query("page_size") int page_size);

    /** 研学活动详情 */
    @GET("v1/research/activity_detail")
    Flowable<Response<ResearchActivityDetail>> getResearchActivityDetail(@Query("id") int id);

    /** 研学首页 */
    @GET("v1/research/index")
    Flowable<Response<ResearchHomeData>> getResearchHomeData();

    /** 研学产品筛选 */
    @GET("v1/research/product_header")
    Flowable<Response<ResearchProductHeaderData>> getResearchProductHeader();

    /** 研学首页的产品 */
    @GET("v1/research/index_product")
    Flowable<Response<ResearchProductHomeData>> getResearchProductHomeData(@Query("cate_id") int cate_id);

    /** 研学产品列表 */
    @GET("v1/research/product_items")
    Flowable<Response<ResearchProductHomeData>> getResearchProductItems(@Query("page") int page, @Query("page_size") int page_size, @Query("cate_id") int cate_id, @Query("city_id") int city_id, @Query("sort_id") int sort_id, @Query("day_id") int day_id, @Query("age_id") int age_id);

    /** 研学视频 */
    @GET("v1/research/video_items")
    Flowable<Response<ResearchVideoBean>> getResearchVideo(@Query("page") int page, @Query("page_size") int page_size);

    /** 攻略详情 */
    @GET("v2/strategy/strategy_info")
    Flowable<Response<StrategyDetailData>> getStrategyDetail(@Query("strategy_id") String strategy_id);

    /** 攻略首页 */
    @GET("v2/strategy/index")
    Flowable<Response<StrategyIndexData>> getStrategyIndex(@Query("city_id") String city_id);

    /** 攻略列表 */
    @GET("v2/strategy/items")
    Flowable<Response<StrategyIndexItemData>> getStrategyItems(@Query("city_id") String city_id, @Query("strategy_id") int strategy_id, @Query("page") int page, @Query("page_size") int page_size);

    /** 画说、宝藏的评论 */
    @GET("DrawTalkComment/index")
    Flowable<Response<painting_commentRequest.Result>> getDrawTalkComments(@Query("obj_id") String obj_id, @Query("page") int page, @Query("page_size") int page_size);

    /** 发表画说、宝藏的评论 */
    @POST("DrawTalkComment/add")
    Flowable<Response<Object>> addDrawTalkComment(@Query("obj_id") String obj_id, @Query("content") String content);

    /** 回复画说、宝藏的评论 */
    @POST("DrawTalkComment/reply")
    Flowable<Response<Object>> replyDrawTalkComment(@Query("reply_comment_id") String reply_comment_id, @Query("content") String content);

    /** 评论点赞 */
    @GET("vote/add")
    Flowable<Response<Object>> upvoteComment(@Query("type_id") String type_id, @Query("obj_type_id") String obj_type_id, @Query("obj_id") int obj_id);

    /** 视频的评论 */
    @GET("gold_tour/home_video_comment")
    Flowable<Response<VideoCommentResponse.Result>> getVideoComments(@Query("video_id") String video_id, @Query("page") int page, @Query("page_size") int page_size);

    /** 发表、回复视频评论 */
    @POST("gold_tour/home_video_add_comment")
    Flowable<Response<Object>> addVideoComment(@Query("video_id") String video_id, @Query("content") String content, @Query("reply_comment_id") String reply_comment_id);

    /** 视频评论点赞 */
    @GET("gold_tour/home_video_comment_like")
    Flowable<Response<Object>> likeVideoComment(@Query("comment_id") String comment_id);

    /** 各页面的广告位 */
    @GET("v2/advertisement/position_list")
    Flowable<Response<List<AdvertisementBean>>> position_advertisement();
}
