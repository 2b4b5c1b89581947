/*
 * Declares the Retrofit HTTP API for the base module: each abstract method maps to one server
 * endpoint, and Retrofit generates the implementation at runtime from the annotations. Each call
 * returns an RxJava Flowable, so no request is sent until something subscribes, and each
 * subscription makes its own request. The converter set on the Retrofit instance decodes replies
 * into the module's Response wrapper, except the two big-file uploads, which yield a raw Gson
 * JsonObject. Each method's annotations choose how it sends input: query parameters, path
 * segments, converter-serialized bodies, or multipart and form-encoded bodies. Relative paths
 * resolve against the Retrofit instance's base URL.
 */
package com.calberel.smy_basemodule.base.webservice;

import com.google.gson.JsonObject;
import com.calberel.smy_basemodule.common.GoldSayNewData;
import com.calberel.smy_basemodule.common.GuideCommentHeaderData;
import com.calberel.smy_basemodule.common.GuideRankData;
import com.calberel.smy_basemodule.common.NotePersonalBean;
import com.calberel.smy_basemodule.common.ShoppingMallData;
import com.calberel.smy_basemodule.common.UpdateDetailsBean;
import com.calberel.smy_basemodule.common.dto.APPH5Dto;
import com.calberel.smy_basemodule.common.dto.CommentDto;
import com.calberel.smy_basemodule.common.dto.CouponListDto;
import com.calberel.smy_basemodule.common.dto.GoldSayCouponGetDto;
import com.calberel.smy_basemodule.common.dto.GoldSayLocalDto;
import com.calberel.smy_basemodule.common.dto.ScenicCommentDTO;
import com.calberel.smy_basemodule.common.dto.UploadImage;
import com.calberel.smy_basemodule.common.dto.UploadPictureParams;
import com.calberel.smy_basemodule.common.dto.UserCenterDto;
import com.calberel.smy_basemodule.common.dto.VipRenewDiscount;
import com.calberel.smy_basemodule.entity.AdvertisementData;
import com.calberel.smy_basemodule.entity.AncientBuildWikiData;
import com.calberel.smy_basemodule.entity.CommentRequest;
import com.calberel.smy_basemodule.entity.FeedBackRecordData;
import com.calberel.smy_basemodule.entity.GoldLogRequest;
import com.calberel.smy_basemodule.entity.HomeAncientEntity;
import com.calberel.smy_basemodule.entity.HomeFmPagingEntity;
import com.calberel.smy_basemodule.entity.HomeVideoEntity;
import com.calberel.smy_basemodule.entity.IntendSearchBody;
import com.calberel.smy_basemodule.entity.LoyaltyRewardsData;
import com.calberel.smy_basemodule.entity.MoreClockListEntity;
import com.calberel.smy_basemodule.entity.MyDataEntity;
import com.calberel.smy_basemodule.entity.PageEntity;
import com.calberel.smy_basemodule.entity.ScenicHomeEntity;
import com.calberel.smy_basemodule.entity.StrategyDetailData;
import com.calberel.smy_basemodule.entity.TourCommunityBean;
import com.calberel.smy_basemodule.entity.TourGuideHomeData;
import com.calberel.smy_basemodule.entity.VideoTopicListEntity;
import com.calberel.smy_basemodule.entity.VipHomeEntity;
import com.calberel.smy_basemodule.entity.home.RecommendDto;
import com.calberel.smy_basemodule.im.ImSignBean;
import com.calberel.smy_comlibrary.http.bean.Response;
import com.bratetra.basecomponet.common.bean.ClassDetailEntity;
import com.bratetra.basecomponet.common.bean.CollectRequest;
import com.bratetra.basecomponet.common.bean.CourseSchedule;
import com.bratetra.basecomponet.common.bean.GuideMemberBean;
import com.bratetra.basecomponet.common.bean.HomeVideoBean;
import com.bratetra.basecomponet.common.bean.IntendSearchData;
import com.bratetra.basecomponet.common.bean.MoreClockRequest;
import com.bratetra.basecomponet.common.bean.RecognizeTextResponse;
import com.bratetra.basecomponet.common.bean.SaveAudio;
import com.bratetra.basecomponet.common.bean.ScenicDetailEntity;
import com.bratetra.basecomponet.common.bean.SignStatusEntity;
import com.bratetra.basecomponet.common.bean.StartRecordBean;
import com.bratetra.basecomponet.common.bean.TopicListEntity;
import com.bratetra.basecomponet.common.bean.TripDetailData;
import com.bratetra.basecomponet.common.bean.UserSignBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit needs one HTTP-method annotation per method and an annotation on every parameter. A
 * method that breaks this fails at runtime when Retrofit parses it, not at compile time. Renaming
 * a method is safe for the server, since Retrofit binds by annotation, not by name.
 */
public interface ComWebservice {

    /*-----------------------------------通用-----------------------------------*/

    @POST("upload/upload")
    @Multipart
    Flowable<Response<List<UploadImage>>> uploadImage(@PartMap Map<String, RequestBody> params);

    /**
     * The caller builds the whole RequestBody, content type included, and it is sent unchanged.
     * Unlike uploadImage, no multipart framing is added here.
     */
    @POST("merge_guide/bpoi_img_upload")
    Flowable<Response<Object>> uploadScenicPicture(@Body RequestBody body);

    /**
     * UploadPictureParams is serialized as the request body by the configured converter. The reply
     * payload is left as Object, so no model class describes it.
     */
    @POST("user_photo/add")
    Flowable<Response<Object>> user_photo_add2(@Body UploadPictureParams params);

    /**
     * Each map entry becomes one multipart part named by its key. A null key or value makes
     * Retrofit reject the call with an exception.
     */
    @POST("ocr/recognize")
    @Multipart
    Flowable<Response<RecognizeTextResponse.RecognizeResult>> uploadImageOcrRecognize(@PartMap Map<String, RequestBody> params);

    /**
     * scenic_id, scenic_name and code go into the URL, while the caller-built RequestBody carries
     * the rest. A null String query argument is dropped from the URL rather than sent as an empty
     * value.
     */
    @POST("ocr/recognize_by_code")
    Flowable<Response<RecognizeTextResponse.RecognizeResult>> recognizeByCode(@Query("scenic_id") String scenicId,
                                                                              @Query("scenic_name") String scenicName,
                                                      @Query("code") String code,
                                                      @Body RequestBody body);

    /**
     * The undecoded JsonObject is returned instead of the Response wrapper, so callers must read
     * the status and data fields themselves.
     */
    @POST("upload/big_file_upload")
    @Multipart
    Flowable<JsonObject> uploadBigFile(@PartMap Map<String, RequestBody> params);


    /**
     * Posts to the same endpoint with the same parameter shape and raw JsonObject result as
     * uploadBigFile. The two differ only in name.
     */
    @POST("upload/big_file_upload")
    @Multipart
    Flowable<JsonObject> uploadBigFileForSignle(@PartMap Map<String, RequestBody> params);

    /**
     * The body is sent as built, so the caller must set its media type and encode the fields the
     * server expects.
     */
    @POST("user/add_feedback")
    Flowable<Response<Object>> feedback(@Body RequestBody body);

    /**
     * roomId is sent as room_id. Passing null leaves the parameter out of the URL.
     */
    @GET("whiteboard/startOnlineRecord")
    Flowable<Response<StartRecordBean>> startRecord(@Query("room_id") String roomId);

    /**
     * No arguments identify the user, so the request relies on whatever the client adds outside
     * this interface.
     */
    @GET("whiteboard/userSign")
    Flowable<Response<UserSignBean>> get_user_sign();

    @GET("user/center")
    Flowable<Response<UserCenterDto>> user_center();

    /**
     * includes is sent as a single query value, unchanged. Null omits it.
     */
    @GET("my/data")
    Flowable<Response<MyDataEntity>> getMyData(@Query("includes") String includes);

    /**
     * CommentRequest is reused as the body for many unrelated POSTs in this interface, so which of
     * its fields must be set depends on the endpoint.
     */
    @POST("v1/note/del")
    Flowable<Response<Object>> delete(@Body CommentRequest request);

    /**
     * SaveAudio is serialized as the body. The reply decodes into StartRecordBean, the same type
     * startRecord returns.
     */
    @POST("gold_tour/save_audio")
    Flowable<Response<StartRecordBean>> saveAudio(@Body SaveAudio audio);

    @GET("v2/share/virtual_log")
    Flowable<Response<HomeVideoEntity>> getShareUnlocks();

    /**
     * scenic_id is a primitive int, so it is always sent, 0 included.
     */
    @GET("v2/share/get_share_status")
    Flowable<Response<SignStatusEntity>> getShareStatus(@Query("scenic_id") int scenic_id);

    /**
     * Uses GoldLogRequest, the same body type the log-reporting endpoint below takes.
     */
    @POST("v2/share/add_link")
    Flowable<Response<Object>> submitShareUnlockLink(@Body GoldLogRequest request);

    /**
     * page and page_size are primitives and always sent. For example, page 2 with page_size 20
     * produces page=2&page_size=20 in the query.
     */
    @GET("v2/share/items")
    Flowable<Response<CouponListDto>> getShareUnlockRecord(@Query("page") int page, @Query("page_size") int page_size);

    /**
     * This endpoint and the next two all decode into GoldSayLocalDto, so code that consumes that
     * type can take any of their results.
     */
    @GET("v1/user/download_tour_card")
    Flowable<Response<GoldSayLocalDto>> getUserGoldSayDownloadResources();

    @GET("v1/gold_tour/download_resources")
    Flowable<Response<GoldSayLocalDto>> getGoldSayDownloadResources();

    @GET("v1/tour_coupon/reg_get")
    Flowable<Response<GoldSayLocalDto>> getGoldSayCoupon();

    /**
     * The reply payload is typed as String, unlike setCommentLike, whose payload is Object.
     */
    @POST("comment/add")
    Flowable<Response<String>> addComment(@Body CommentRequest request);

    @POST("favorite/add")
    Flowable<Response<String>> addFavorite(@Body CollectRequest request);

    /**
     * Each map entry becomes a query parameter, with its value converted to a string. A map
     * {type=1, id=5} yields type=1&id=5 in the map's iteration order. A null key or value makes
     * Retrofit throw when the call is built.
     */
    @GET("favorite/add_cancel_favorite")
    Flowable<Response<String >> setCollection(@QueryMap Map<String, Object> params);

    /**
     * The same map rules as setCollection apply.
     */
    @GET("vote/add")
    Flowable<Response<String >> setVoteAdd(@QueryMap Map<String, Object> params);

    /**
     * A like is sent as a POST with a CommentRequest body, unlike the vote endpoint above, which
     * uses a GET with query parameters.
     */
    @POST("comment/like")
    Flowable<Response<Object>> setCommentLike(@Body CommentRequest request);

    /**
     * 上报埋点
     */
    @POST("v1/buried/log")
    Flowable<Response<Object>> obtainGoldSayLog(@Body GoldLogRequest request);



    /*-----------------------------------评论-----------------------------------*/

    @GET("comment/list")
    Flowable<Response<CommentDto>> getCommentList(@QueryMap Map<String, Object> map);

    /**
     * Hits the same comment/list endpoint as getCommentList, but with typed parameters. The three
     * ints are always sent; relation_id and sort are dropped when null.
     */
    @GET("comment/list")
    Flowable<Response<CommentDto>> getExhibitCommentList(@Query("relation_id") String relation_id,
                                                         @Query("type") int type,
                                                         @Query("choose_type") int choose_type,
                                                         @Query("sort") String sort,
                                                         @Query("page") int page,
                                                         @Query("page_size") int page_size);

    /**
     * type and id are boxed Integer, so null leaves them out of the URL. page and page_size are
     * primitives and always present. keyword is dropped when null.
     */
    @GET("v1/tour_user_all_product/items")
    Flowable<Response<GoldSayNewData>> getGoldSayProductList(@Query("type") Integer type,
                                                             @Query("id") Integer id,
                                                             @Query("page") int page,
                                                             @Query("page_size") int page_size,
                                                             @Query("keyword") String keyword);


    /*-----------------------------------社区 我的笔记-----------------------------------*/

    /**
     * 发布的笔记列表
     */
    @GET("v2/user_note/list")
    Flowable<Response<CommentDto>> getUserNotes(@Query("uid") String uid,@Query("type") int type,@Query("audit_status") int audit_status,@Query("page") int page,@Query("page_size") int page_size);


    /**
     * 我的粉丝列表
     */
    @GET("v2/user_note/follow_fans_list")
    Flowable<Response<NotePersonalBean>> getUserNotesFollowFans(@Query("type") int type, @Query("page") int page, @Query("page_size") int page_size);

    /**
     * Shares its endpoint with noteFollow. This overload serializes a CommentRequest and types the
     * payload as String.
     */
    @POST("v1/note/attention")
    Flowable<Response<String>> note_attention(@Body CommentRequest  request);

    /**
     * Same endpoint as note_attention, but the caller supplies the raw body and the payload stays
     * Object.
     */
    @POST("v1/note/attention")
    Flowable<Response<Object>> noteFollow(@Body RequestBody body);

    @POST("v1/note/open")
    Flowable<Response<Object>> setNoteOpen(@Body CommentRequest request);

    /**
     * As with the other note operations here, the note is identified through CommentRequest fields
     * rather than the URL.
     */
    @POST("v1/note/collect")
    Flowable<Response<String >> setNoteCollect(@Body CommentRequest request);

    /*-----------------------------------社区 我的笔记END-----------------------------------*/

    /*-----------------------------------准备阶段-----------------------------------*/

    /**
     * 保存答题情况
     * @param courseSchedule
     * @return
     */
    @POST("examination_title/add_schedule")
    Flowable<Response<String>> saveCourseProgress(@Body CourseSchedule courseSchedule);

    /*-----------------------------------准备阶段 END-----------------------------------*/
    /*-----------------------------------旅行计划-----------------------------------*/

    /**
     * 查询用户旅行计划 列表/日历
     */
    @GET("v1/gold_tour/get_user_tarvel_route")
    Flowable<Response<ScenicDetailEntity>> getScenicGuide(@QueryMap Map<String, Object> map);

    /**
     * These travel endpoints carry no version prefix, unlike the v1 gold_tour calls. The id is
     * passed as a String query value and dropped when null.
     */
    @GET("gold_tour/get_travel_detail")
    Flowable<Response<TripDetailData>> get_travel_detail(@Query("id") String id);

    @GET("gold_tour/get_tour_member_list")
    Flowable<Response<GuideMemberBean>> get_tour_member_list(@Query("id") String id);

    /**
     * Takes the same id parameter as sign below, so the status can be read for the same trip
     * before signing.
     */
    @GET("gold_tour/get_sign_status")
    Flowable<Response<SignStatusEntity>> getSignStatus(@Query("id") String id);

    /**
     * A POST with a GoldLogRequest body whose reply decodes into UserSignBean, the type
     * get_user_sign also returns.
     */
    @POST("v1/gold_tour/get_sign_count")
    Flowable<Response<UserSignBean>> obtainSignCount(@Body GoldLogRequest request);

    /**
     * Signing is a GET whose payload is left as Object.
     */
    @GET("gold_tour/sign")
    Flowable<Response<Object>> sign(@Query("id") String id);

    /*-----------------------------------旅行计划 END-----------------------------------*/

    @POST("gold_tour/guider_comment_reply")
    Flowable<Response<String>> addGuideComment(@Body CommentRequest request);

    /*-----------------------------------攻略-----------------------------------*/

    @POST("scenic_clock/get_matching_scenic")
    Flowable<Response<MoreClockListEntity>> getAllScenicList(@Body MoreClockRequest request);

// 取消收藏
    @GET("favorite/cancel")
    Flowable<Response<String>> cancelFavorite(@Query("favoriteIds") String favoriteIds,@Query("type") int type);

    /**
     * The id is sent as id=<value> in an application/x-www-form-urlencoded body. A null id is
     * omitted, which leaves the form empty.
     */
    @FormUrlEncoded
    @POST("v1/scenic_clock/del")
    Flowable<Response<String>> deleteClock(@Field("id") String id);

    /*-----------------------------------金赛卡专属优惠-----------------------------------*/

    @GET("xhs/coupon_get/list")
    Flowable<Response<GoldSayCouponGetDto>> getCouponGetList();

    /**
     * is_all and id are primitive ints and are sent on every call.
     */
    @GET("xhs/coupon_get/add")
    Flowable<Response<Object>> couponGetAdd(@Query("is_all") int is_all,@Query("id") int id);

    /*-----------------------------------金赛卡专属优惠 END-----------------------------------*/




    /*-----------------------------------新增接口-----------------------------------*/

    /**
     * 获取攻略列表
     */
    @GET("v2/old_build_index/explore_the_guide_list")
    Flowable<Response<CommentDto>> explore_the_guide_list(@Query("type_id") int type_id,@Query("page") int page,@Query("page_size") int pageSize);

    /**
     * strategy_id is passed as a String query parameter and omitted when null.
     */
    @GET("v2/strategy/strategy_info")
    Flowable<Response<StrategyDetailData>> getStrategyDetail(@Query("strategy_id") String strategy_id);

    /**
     * The body is a plain Map serialized by the converter, so the caller, not a model class,
     * decides the key names the server receives.
     */
    @POST("v2/strategy/like")
    Flowable<Response<Object>> addStrategyLike(@Body Map<String, Object> params);

    /*-----------------------------------攻略 END-----------------------------------*/


    /*-----------------------------------评论 评论 旅行 之后的评论-----------------------------------*/

    @GET("v1/comment/get_new_scenic_comment")
    Flowable<Response<CommentDto>> getNewScenicCommentList(@QueryMap Map<String, Object> map);


    /**
     * Follows the same map rules as getNewScenicCommentList, but decodes into ScenicCommentDTO
     * instead of CommentDto.
     */
    @GET("v1/comment/get_scenic_comment")
    Flowable<Response<ScenicCommentDTO>> getScenicCommentList(@QueryMap Map<String, Object> map);

    /**
     * 导游评论
     */
    @GET("gold_tour/guider_comment_data")
    Flowable<Response<GuideCommentHeaderData>> getGuideCommentHeader(
            @Query("guider_uid") String guider_uid);

    /**
     * Pairs with getGuideCommentHeader: the header takes only guider_uid, while this list takes
     * its filters and paging in a map.
     */
    @GET("gold_tour/guider_comment_list")
    Flowable<Response<ScenicCommentDTO>> getGuideCommentList(@QueryMap Map<String, Object> map);


    /**
     * //产品点评数据统计
     */
    @GET("gold_tour/product_comment_data")
    Flowable<Response<GuideCommentHeaderData>> getProductCommentHeader(
            @Query("product_id") String product_id);

    /**
     * //产品点评列表
     */
    @GET("gold_tour/product_comment_list")
    Flowable<Response<ScenicCommentDTO>> getProductCommentList(@QueryMap Map<String, Object> map);


    /*-----------------------------------评论 评论 旅行 之后的评论 END-----------------------------------*/

    /*-----------------------------------景区-----------------------------------*/

    @GET("scenic/merge_guide/{id}")
    Flowable<Response<ScenicDetailEntity>> getScenicData(@Path("id") String id);

    /**
     * id replaces the {id} segment after URL encoding. A null id makes Retrofit throw instead of
     * building the URL.
     */
    @GET("scenic/scenic_guide/{id}")
    Flowable<Response<ScenicDetailEntity>> getScenicDetail(@Path("id") String id);

    /**
     * Follows the same path-parameter rule as the scenic calls above, decoding into
     * ScenicHomeEntity.
     */
    @GET("scenic/scenic_index/{id}")
    Flowable<Response<ScenicHomeEntity>> getScenicHome(@Path("id") String id);

    /**
     * Every int parameter goes out on each call, even when no filter is meant, for example
     * city_id=0. Only keyword can be left out, by passing null.
     */
    @GET("v2/scenic/list")
    Flowable<Response<ScenicHomeEntity>> getScenicMuseumNews(@Query("page") int page, @Query("page_size") int page_size,
                                                             @Query("city_id") int city_id, @Query("cate_id") int cate_id,
                                                             @Query("keyword") String keyword, @Query("level_type") int level_type,
                                                             @Query("explain_type") int explain_type, @Query("sort") int sort);

    /*-----------------------------------优惠券-----------------------------------*/

    @GET("v2/benefit_card/card")
    Flowable<Response<CouponListDto>> getCardCoupons(@Query("type") int type,@Query("page") int page,@Query("page_size") int page_size);

    /**
     * Has the same three always-sent int parameters as getCardCoupons, on the coupon endpoint.
     */
    @GET("v2/benefit_card/coupon")
    Flowable<Response<CouponListDto>> getCoupons(@Query("type") int type,@Query("page") int page,@Query("page_size") int page_size);

    /**
     * Decodes into HomeVideoBean, whereas getShareUnlocks above decodes into HomeVideoEntity.
     */
    @GET("v3/share/get_share_material")
    Flowable<Response<HomeVideoBean>> getShareUnlockDetails(@Query("scenic_id") int scenic_id,@Query("platform") int platform);

    /*-----------------------------------视频首页-----------------------------------*/

    /**
     * 视频首页 栏目列表
     */
    @GET("home/topic_list")
    Flowable<Response<VideoTopicListEntity>> getHomeTopicList(@QueryMap Map<String, Object> map);

    /**
     * The same map rules as getHomeTopicList apply.
     */
    @GET("special_topic/index")
    Flowable<Response<TopicListEntity>> getTopicList(@QueryMap Map<String, Object> map);

    /**
     * 获取广告列表
     */
    @GET("v2/advertisement/list")
    Flowable<Response<AdvertisementData>> getAdvertisementList();

    /*
    老建智库 首页
     */
    @GET("v2/old_build_wiki/items")
    Flowable<Response<HomeAncientEntity>> getAncientWikiIndex(@Query("page") int page, @Query("page_size") int page_size);

    /*
    旧址视频页
     */
    @GET("v2/old_build/img_vod_list")
    Flowable<Response<HomeAncientEntity>> getAncientAlbumVideoIndex(@Query("page") int page, @Query("page_size") int page_size,
                                                                    @Query("old_build_id") int old_build_id, @Query("type") int type);


/*
    老建智库 获取详情
     */
    @POST("v2/old_build_wiki/info")
    Flowable<Response<AncientBuildWikiData>> getOldBuildWiki(@Body CommentRequest request);
/*
    老建智库 点赞、取消点赞
     */
    @POST("v2/old_build_wiki/like")
    Flowable<Response<Object>> addAncientLike(@Body Map<String, Object> params);
    /*------------------------------------  老建筑 搜索列表 ---------------------------------*/
    @GET("v2/old_build_list/items")
    Flowable<Response<HomeAncientEntity>> getAncientScenicList(@Query("keyword") String keyword,
                                                               @Query("city_id") int city_id,
                                                               @Query("type") int type,
                                                               @Query("tag_id") int tag_id,
                                                               @Query("cate_id") int cate_id,
                                                               @Query("page") int page,
                                                               @Query("page_size") int page_size);
    /*-----------------------------------首页   ---------------------------------*/

    @GET("v3/tim/sign")
    Flowable<Response<TourCommunityBean.TourCommunityData>> get_tim_sign(@Query("type") int type);

    /**
     * cate_id is a String, so null removes the filter from the URL, unlike the int filters
     * elsewhere, which always send a value.
     */
    @GET("v3/new_guide/select_course_items")
    Flowable<Response<TourCommunityBean>> select_course_items(@Query("page") int page, @Query("page_size") int page_size,@Query("cate_id") String cate_id);

    /**
     * province_id is likewise a String and dropped when null.
     */
    @GET("v3/new_guide/follow_tour_product_items")
    Flowable<Response<TourCommunityBean>> follow_tour_product_items(@Query("page") int page, @Query("page_size") int page_size,@Query("province_id") String province_id);

    /**
     * This endpoint and get_travel_agency_tasks take identical parameters but hit different
     * endpoints.
     */
    @GET("v3/travel_agency_task/guide_items")
    Flowable<Response<TourCommunityBean>> get_tour_tasks(@Query("type") int type, @Query("page") int page, @Query("page_size") int page_size);

    @GET("v3/travel_agency_task/travel_agency_items")
    Flowable<Response<TourCommunityBean>> get_travel_agency_tasks(@Query("type") int type, @Query("page") int page, @Query("page_size") int page_size);

    /**
     * The operation to perform is carried in CommentRequest fields, not the path.
     */
    @POST("v3/new_guide/travel_agency_task_op")
    Flowable<Response<Object>> travel_agency_task_op(@Body CommentRequest request);

    /**
     * Decodes into ImSignBean, while get_tim_sign above decodes into
     * TourCommunityBean.TourCommunityData.
     */
    @GET("v3/im/sign")
    Flowable<Response<ImSignBean>> get_im_sign();

    /**
     * The chat message also travels inside a CommentRequest body.
     */
    @POST("v3/tim/send_chat_msg")
    Flowable<Response<Object>> travel_agency_task_send_msg(@Body CommentRequest request);

    //3D博物馆
    @GET("v1/3d/list")
    Flowable<Response<GuideRankData>> getMuseum3D(@Query("page") int page, @Query("page_size") int page_size);

    /**
     * Two overloads share this endpoint; this one sends only scenic_id.
     */
    @GET("v1/vr/set_trial_scenic")
    Flowable<Response<GuideRankData>> getVRLock(@Query("scenic_id") int scenic_id);

    /**
     * Adds ref_id to the same request. Both ints are always sent.
     */
    @GET("v1/vr/set_trial_scenic")
    Flowable<Response<GuideRankData>> getVRLock(@Query("scenic_id") int scenic_id, @Query("ref_id") int ref_id);

    /**
     * Decodes into GuideRankData, like the two trial calls above.
     */
    @GET("v1/vr/get_trial_count")
    Flowable<Response<GuideRankData>> getVRLockCount();

    @GET("v3/guider_home/select_shop_header")
    Flowable<Response<TourGuideHomeData>> getGuideShopType();

    /**
     * type_id selects the item list; all three ints are always sent.
     */
    @GET("v3/guider_home/select_shop_items")
    Flowable<Response<ShoppingMallData>> getGuideShopItems(@Query("page") int page, @Query("page_size") int page_size,@Query("type_id") int type_id);

    /**
     * is_tour_index is an int sent on every call along with the paging and type_id.
     */
    @GET("v1/pass_port/type_items")
    Flowable<Response<ShoppingMallData>> getShoppingMallGoodsLists(@Query("page") int page, @Query("page_size") int page_size,
                                                                   @Query("type_id") int type_id, @Query("is_tour_index") int is_tour_index);

    /**
     * All five primitive parameters are sent on every call, so a caller cannot leave a filter out.
     */
    @GET("tour/course2")
    Flowable<Response<ShoppingMallData>> getGuideAllCourse(@Query("page") int page, @Query("page_size") int page_size,
                                                           @Query("sort_type") int sort_type, @Query("cate_id") int cate_id,
                                                           @Query("course_type") int course_type);

    /**
     * id is a primitive and always sent, 0 included.
     */
    @GET("v2/tour_teacher/rank")
    Flowable<Response<GuideRankData>> getGuideRank(@Query("id") int id);

    @GET("v3/tour_teacher/rank_config")
    Flowable<Response<GuideRankData>> getGuideRankConfig();

    @GET("v3/guider_realize_value/index")
    Flowable<Response<TourCommunityBean>> get_industry_content(@Query("page") int page, @Query("page_size") int page_size,@Query("cate_id") int cate_id,@Query("sort") int sort);

    @GET("v3/guider_realize_value/header")
    Flowable<Response<TourCommunityBean>> get_industry_header();

    /**
     * The same Map-body rules as addStrategyLike apply.
     */
    @POST("v3/guider_realize_value/like")
    Flowable<Response<Object>> addIndustryLike(@Body Map<String,Object> params);

    /**
     * The three int filters are always sent. Only keyword can be dropped, by passing null.
     */
    @GET("v3/guider_group/index")
    Flowable<Response<TourCommunityBean>> getTourGroupContent(@Query("page") int page, @Query("page_size") int page_size,@Query("cate_id") int cate_id,@Query("province_id") int province_id,@Query("country_id") int country_id,@Query("keyword") String keyword);

    @GET("v3/guider_star/index")
    Flowable<Response<GuideRankData>> getTourStarRank(@Query("page") int page, @Query("page_size") int page_size);

    /**
     * page and page_size are sent on every call.
     */
    @GET("v2/app_renew/list")
    Flowable<Response<UpdateDetailsBean>> getUpdateDetailsItems(@Query("page") int page, @Query("page_size") int page_size);

    //删除雷达
    @POST("v3/guider_associate/news_del")
    Flowable<Response<Object>> deleteNews(@Body CommentRequest request);

    //打开关闭雷达
    @POST("v3/guider_associate/news_set")
    Flowable<Response<Object>> setNewsOpen(@Body CommentRequest request);

    //兴趣搜索
    @POST("v4/ai/intend_search")
    Flowable<Response<IntendSearchData>> intendSearch(@Body IntendSearchBody intendSearchBody);

    @GET("v2/home/index")
    Flowable<Response<RecommendDto>> getHomeRecommend();

    /**
     * city_id is a String and dropped when null. page and page_size are always sent.
     */
    @GET("v1/elder/index")
    Flowable<Response<GoldSayNewData>> getElderHomeIndex(@Query("city_id") String city_id,
                                                         @Query("page") int page,
                                                         @Query("page_size") int page_size);


    /**
     * Uses the same parameters as getElderHomeIndex but decodes into HomeFmPagingEntity.
     */
    @GET("v1/elder/video_list")
    Flowable<Response<HomeFmPagingEntity>> getElderHomeVideo(
                                                         @Query("city_id") String city_id,
                                                         @Query("page") int page,
                                                         @Query("page_size") int page_size);

    /**
     * Both String query values are omitted when null.
     */
    @GET("gold_tour/get_course_detail")
    Flowable<Response<ClassDetailEntity>> get_course_detail(@Query("courseware_id") String courseware_id,
                                                         @Query("card_id") String card_id);

    /**
     * init_app_h5 and init_app_home_tab read different endpoints into the same APPH5Dto type.
     */
    @GET("init_app/index")
    Flowable<Response<APPH5Dto>> init_app_h5();

    @GET("v2/init/app_v2")
    Flowable<Response<APPH5Dto>> init_app_home_tab();

    /**
     * The Map body is serialized by the converter, so the caller decides its keys.
     */
    @POST("v3/share/notice_download")
    Flowable<Response<Object>> notice_download(@Body Map<String,Object> params);

    /**
     * The generic PageEntity<FeedBackRecordData> is kept in the method's signature, and Retrofit
     * passes it to the converter, which decodes the list items as FeedBackRecordData.
     */
    @GET("v4/feedback/index")
    Flowable<Response<PageEntity<FeedBackRecordData>>> getFeedBackRecord(@Query("page") int page, @Query("page_size") int page_size);

    @GET("v4/vip_activity/is_activity_status")
    Flowable<Response<LoyaltyRewardsData>> is_activity_status();

    @GET("member_vip/get_vip_discount")
    Flowable<Response<VipRenewDiscount>> get_vip_discount();

    /**
     * getVipHomeData and getVipHomeDataNew read different endpoints into the same VipHomeEntity.
     */
    @GET("app_vip/get_vip_list")
    Flowable<Response<VipHomeEntity>> getVipHomeData();

    @GET("v2/vip/index")
    Flowable<Response<VipHomeEntity>> getVipHomeDataNew();

    /**
     * city_id is a String and omitted when null.
     */
    @GET("v1/city/download")
    Flowable<Response<GoldSayLocalDto>> getVipCityDownload(@Query("city_id") String city_id);

    /**
     * page and page_size are primitives, always sent, and decode into GuideRankData.
     */
    @GET("v3/tour_group/fx_withdrawals_list")
    Flowable<Response<GuideRankData>> get_withdrawal_record(@Query("page") int page, @Query("page_size") int page_size);

}
