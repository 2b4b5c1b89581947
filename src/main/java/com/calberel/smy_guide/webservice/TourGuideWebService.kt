/*
 * Declares the guide module's HTTP API as a Retrofit interface. Each method maps to one relative
 * endpoint path. GET methods send their arguments as URL query parameters, and POST methods send a
 * typed object or a key/value map as the request body. Every method returns an RxJava 2 Flowable
 * of a Response envelope typed per endpoint, so the Retrofit instance behind it needs an RxJava 2
 * call adapter, and callers subscribe to run the request. The interface holds no state and imposes
 * no call order. Several response types, such as TourCommunityBean.TourCommunityData and
 * GuideRankData, are shared by many unrelated endpoints.
 */
package com.calberel.smy_guide.webservice

import com.calberel.smy_basemodule.common.FxOrderDetailData
import com.calberel.smy_basemodule.common.GuideRankData
import com.calberel.smy_basemodule.common.GuideRankItem
import com.calberel.smy_basemodule.entity.AddCommentBody
import com.calberel.smy_basemodule.entity.AncientBuildWikiData
import com.calberel.smy_basemodule.entity.AncientBuildWikiInfo
import com.calberel.smy_basemodule.entity.ArticleData
import com.calberel.smy_basemodule.entity.CreateOrderData
import com.calberel.smy_basemodule.entity.PageEntity
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.calberel.smy_basemodule.entity.TourGuideHomeData
import com.calberel.smy_basemodule.entity.home.HomeIndexBean
import com.calberel.smy_comlibrary.http.bean.Response
import com.calberel.smy_guide.bean.AllCourseBean
import com.calberel.smy_guide.bean.AllTradeInfoBean
import com.calberel.smy_guide.bean.GuideVipIndexData
import com.calberel.smy_guide.bean.HomeTitleBean
import com.calberel.smy_guide.bean.HomeTourGuideShareData
import com.calberel.smy_guide.bean.LastExamBean
import com.calberel.smy_guide.bean.NewGuideSachetIndexData
import com.calberel.smy_guide.bean.NewGuideSachetInfoData
import com.calberel.smy_guide.bean.NoviceShareData
import com.calberel.smy_guide.bean.NoviceTaskBean
import com.calberel.smy_guide.bean.NoviceTaskData
import com.calberel.smy_guide.bean.PublishTaskInformationData
import com.calberel.smy_guide.bean.TaskFilterCateReq
import com.calberel.smy_guide.bean.TourAreaBean
import com.calberel.smy_guide.bean.TourAreaEntity
import com.calberel.smy_guide.bean.TourGroupBean
import com.calberel.smy_guide.bean.TourGuideCertificationData
import com.calberel.smy_guide.bean.TourGuideCertificationEditConfig
import com.calberel.smy_guide.bean.TourGuideData
import com.calberel.smy_guide.bean.TourWordCateData
import com.calberel.smy_guide.bean.TourWordSearchItem
import com.calberel.smy_guide.bean.TravelAgencyItemData
import com.calberel.smy_guide.bean.TravelAgencyItemReqBody
import com.calberel.smy_guide.bean.TravelAgencyJDetailData
import com.calberel.smy_guide.bean.TravelAgencyJoinBody
import com.calberel.smy_guide.bean.TravelAgencyListHeaderData
import com.calberel.smy_guide.bean.TravelAgencyTaskCateData
import com.calberel.smy_guide.bean.TravelAgencyTaskItem
import com.calberel.smy_guide.bean.TravelAgencyTaskOnListData

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TourGuideWebService {

    @GET("tour/index")
    fun getTourGuideData(): Flowable<Response<TourGuideData>>

    /**
     * The Kotlin name classifyType is sent as cate_id. All five parameters are non-null, so every
     * request carries all five keys in declaration order. For example, getAllCourseData("1", "2",
     * 1, 20, 0) requests tour/course?sort_type=1&cate_id=2&page=1&page_size=20&course_type=0.
     */
    @GET("tour/course")
    fun getAllCourseData(@Query("sort_type") sortType: String,@Query("cate_id") classifyType: String,
                         @Query("page") page: Int, @Query("page_size") pageSize: Int,
                         @Query("course_type") courseType: Int): Flowable<Response<AllCourseBean>>

    /**
     * Only the page index is sent here, with no page_size, so the number of items per page is left
     * to the server.
     */
    @GET("tour/article")
    fun getAllTradeData(@Query("page") page: Int): Flowable<Response<AllTradeInfoBean>>

    /*-----------------------------------导游首页-----------------------------------*/

    @GET("v3/guider_home/index")
    fun getTourGuideHomeData(): Flowable<Response<TourGuideHomeData>>

    /**
     * The result is wrapped in the generic PageEntity, the same paging wrapper used by the
     * tour-word, task-history and travel-agency lists.
     */
    @GET("v3/guider_home/share_items")
    fun getTourGuideHomeShareList(@Query("page") page: Int, @Query("page_size") pageSize: Int,
                                  @Query("cate_id") cateId: Int): Flowable<Response<PageEntity<HomeTourGuideShareData>>>

    @GET("v3/guider_home/last_exam")
    fun getLastExam(): Flowable<Response<LastExamBean>>

    @GET("v3/guider_home/service_header")
    fun getPersonalTourGuiderServiceHeader(@Query("guider_id") guiderId: Int): Flowable<Response<HomeTitleBean>>

    /**
     * The guider_id query selects whose services are listed. The payload is parsed as the shared
     * home-page HomeIndexBean, not as a guide-specific type.
     */
    @GET("v3/guider_home/service_items")
    fun getPersonalTourGuiderServiceList(@Query("cate_id") cateId: Int, @Query("guider_id") guiderId: Int,
                                         @Query("type") type: Int, @Query("page") page: Int,
                                         @Query("page_size") pageSize: Int): Flowable<Response<HomeIndexBean>>

    /*-----------------------------------行业资讯 分享-----------------------------------*/

    @GET("v3/guider_realize_value/info")
    fun getTourIndustryDetail(@Query("id") id: Int): Flowable<Response<AncientBuildWikiData>>

    /**
     * This returns AncientBuildWikiInfo, the same type as getNewGuideShareDetail, so both detail
     * endpoints feed one model.
     */
    @GET("v3/guider_associate/news_info")
    fun getTourIndustryNewsDetail(@Query("id") id: Int): Flowable<Response<AncientBuildWikiInfo>>

    @POST("v3/guider_realize_value/like")
    fun addIndustryLike(@Body params: Map<String, @JvmSuppressWildcards Any>): Flowable<Response<Any>>

    @POST("v3/common/like")
    fun addCommonLike(@Body params: Map<String, @JvmSuppressWildcards Any>): Flowable<Response<Any>>

    /**
     * This posts to the same path with the same body type as addCommonLike, so the two calls
     * produce identical requests.
     */
    @POST("v3/common/like")
    fun setCommonLike(@Body params: Map<String, @JvmSuppressWildcards Any>): Flowable<Response<Any>>

    @POST("v3/common/favorite")
    fun setCommonFavorite(@Body params: Map<String, @JvmSuppressWildcards Any>): Flowable<Response<Any>>

    /**
     * Unlike most paths here, this one has no v3/ prefix; all paths resolve against the base URL
     * of the Retrofit instance.
     */
    @POST("comment/add")
    fun addComment(@Body body: AddCommentBody): Flowable<Response<Any>>

    @GET("v3/article/info")
    fun get_article_info(@Query("id") id: Int): Flowable<Response<ArticleData>>

    /*-----------------------------------社群 导游协会-----------------------------------*/

    @GET("v3/guider_group/header")
    fun getTourGroupHeader(@Query("cate_id") cateId: Int): Flowable<Response<TourCommunityBean>>

    @GET("v3/guider_associate/index")
    fun getTourAssociationHomePage(): Flowable<Response<TourCommunityBean>>

    @GET("v3/guider_associate/areas")
    fun getTourAssociationAreas(): Flowable<Response<TourGroupBean>>

    /**
     * The Kotlin parameter settleId is sent under the query name is_settle.
     */
    @GET("v3/guider_associate/items")
    fun getGuiderAssociateList(@Query("area_id") areaId: Int, @Query("is_settle") settleId: Int): Flowable<Response<TourAreaEntity>>

    /**
     * The TourCommunityData returned here is the same type that the apply and edit endpoints below
     * take as their body.
     */
    @GET("v3/guider_associate/info")
    fun getTourAssociationDetails(@Query("id") id: Int): Flowable<Response<TourCommunityBean.TourCommunityData>>

    @GET("v3/guider_associate/news_column")
    fun getTourAssociationNewsColumn(@Query("id") id: Int): Flowable<Response<TourCommunityBean>>

    /**
     * This returns a bare list, not a paged wrapper, so all levels arrive in one response.
     */
    @GET("v3/guider_associate/level")
    fun getTourAssociationLevel(): Flowable<Response<List<TourAreaBean>>>

    /**
     * This endpoint and the four after it all post a whole TourCommunityData; the server receives
     * whichever of its fields the converter writes.
     */
    @POST("v3/guider_associate/apply")
    fun submitJoinAssociationApply(@Body data: TourCommunityBean.TourCommunityData): Flowable<Response<Any>>

    @POST("v3/guider_associate/edit_cover")
    fun editAssociationCover(@Body data: TourCommunityBean.TourCommunityData): Flowable<Response<Any>>

    @POST("v3/guider_associate/edit")
    fun editAssociationInfo(@Body data: TourCommunityBean.TourCommunityData): Flowable<Response<Any>>

    @POST("v3/guider_associate/edit_member")
    fun editAssociationMember(@Body data: TourCommunityBean.TourCommunityData): Flowable<Response<Any>>

    @POST("v3/guider_associate/news_add")
    fun editAssociationNewsPublish(@Body data: TourCommunityBean.TourCommunityData): Flowable<Response<Any>>

    /*-----------------------------------导游认证 导游资料-----------------------------------*/

    @GET("v3/guider_certification/index")
    fun getTourGuideCertification(): Flowable<Response<TourGuideCertificationData>>

    @GET("v3/guider_certification/edit_config")
    fun getTourGuideCertificationEditConfig(): Flowable<Response<TourGuideCertificationEditConfig>>

    /**
     * The certification record is looked up by uid, not by an id.
     */
    @GET("v3/guider_certification/info")
    fun get_guide_certification_info(@Query("uid") uid: Int): Flowable<Response<TourCommunityBean.TourCommunityData>>

    /**
     * The body uses the same TourCommunityData type that get_guide_certification_info returns.
     */
    @POST("v3/guider_certification/save")
    fun saveGuideInfo(@Body data: TourCommunityBean.TourCommunityData): Flowable<Response<Any>>

    /*-----------------------------------新手村-----------------------------------*/

    @GET("v3/new_guide/index")
    fun getNoviceVillageHome(): Flowable<Response<TourGuideHomeData>>

    /**
     * This list is paged but parsed as TourCommunityBean, not PageEntity.
     */
    @GET("v3/new_guide/share_items")
    fun get_novice_new_person_share(@Query("page") page: Int, @Query("page_size") pageSize: Int): Flowable<Response<TourCommunityBean>>

    @GET("v3/new_guide/share_info")
    fun getNewGuideShareDetail(@Query("id") id: Int): Flowable<Response<AncientBuildWikiInfo>>

    /**
     * The NoviceShareData body type is also used by the task chat, snatch-order and send-message
     * endpoints.
     */
    @POST("v3/new_guide/share_add")
    fun add_new_guide_share(@Body data: NoviceShareData): Flowable<Response<Any>>

    @GET("v3/new_guide/sachet_index")
    fun getNewGuideSachetIndex(@Query("id") id: Int): Flowable<Response<NewGuideSachetIndexData>>

    @GET("v3/new_guide/sachet_info")
    fun getNewGuideSachetDetail(@Query("id") id: Int): Flowable<Response<NewGuideSachetInfoData>>

    /**
     * This header and follow_tour_product_header both reuse TourGuideHomeData as their payload.
     */
    @GET("v3/new_guide/select_course_header")
    fun select_course_header(): Flowable<Response<TourGuideHomeData>>

    @GET("v3/new_guide/follow_tour_product_header")
    fun follow_tour_product_header(): Flowable<Response<TourGuideHomeData>>

    /*-----------------------------------导游VIP-----------------------------------*/

    @GET("v3/guider_vip/index")
    fun getGuideVipIndex(): Flowable<Response<GuideVipIndexData>>

    /**
     * The order fields go in an untyped map, as with the like endpoints. The reply is parsed as
     * the shared CreateOrderData.
     */
    @POST("v3/guider_vip/create_order")
    fun createGuideVipOrder(@Body params: Map<String, @JvmSuppressWildcards Any>): Flowable<Response<CreateOrderData>>

    /*-----------------------------------导游词-----------------------------------*/

    @GET("v3/tour_word/cate")
    fun getTourWordCate(): Flowable<Response<TourWordCateData>>

    /**
     * Retrofit omits a query parameter whose value is null. So getTourWordList(null, null, 1, 20)
     * sends only page=1&page_size=20, and a keyword search can skip the category filter.
     */
    @GET("v3/tour_word/items")
    fun getTourWordList(@Query("cate_id") cateId: Int?, @Query("keyword") keyword: String?,
                        @Query("page") page: Int, @Query("page_size") pageSize: Int): Flowable<Response<PageEntity<TourWordSearchItem>>>

    /*-----------------------------------任务 旅行社-----------------------------------*/

    @POST("v3/travel_agency_task/index_items")
    fun getTravelAgencyTaskIndexList(@Body req: TaskFilterCateReq, @Query("page") page: Int,
                                     @Query("page_size") pageSize: Int): Flowable<Response<PageEntity<TravelAgencyTaskItem>>>

    @GET("v3/travel_agency_task/cate")
    fun getTravelAgencyTaskCate(): Flowable<Response<TravelAgencyTaskCateData>>

    /**
     * This endpoint and the next two all take a task id and return TourCommunityData.
     */
    @GET("v3/travel_agency_task/info")
    fun getTravelAgencyTaskInfo(@Query("id") id: Int): Flowable<Response<TourCommunityBean.TourCommunityData>>

    @GET("v3/travel_agency_task/guide_info")
    fun getTravelAgencyTaskGuideInfo(@Query("id") id: Int): Flowable<Response<TourCommunityBean.TourCommunityData>>

    @GET("v3/travel_agency_task/chat_guide")
    fun getTravelAgencyTaskChatGuide(@Query("id") id: Int): Flowable<Response<TourCommunityBean.TourCommunityData>>

    /**
     * The in-progress list is keyed by travel_agency_id and is not paged. The history list below
     * uses the same key with paging.
     */
    @GET("v3/travel_agency_task/on_list")
    fun getTravelAgencyTaskOnListData(@Query("travel_agency_id") id: Int): Flowable<Response<TravelAgencyTaskOnListData>>

    @GET("v3/travel_agency_task/history_list")
    fun getTravelAgencyTaskHistoryListData(@Query("travel_agency_id") id: Int, @Query("page") page: Int,
                                           @Query("page_size") pageSize: Int): Flowable<Response<PageEntity<TravelAgencyTaskItem>>>

    /**
     * The config payload is NoviceTaskBean, the same type chat_tasks returns.
     */
    @GET("v3/travel_agency_task/config")
    fun get_travel_agency_task(): Flowable<Response<NoviceTaskBean>>

    @POST("v3/travel_agency_task/add")
    fun travel_agency_task_add(@Body data: PublishTaskInformationData): Flowable<Response<Any>>

    @POST("v3/travel_agency_task/chat_tasks")
    fun get_travel_agency_task_chat(@Body data: NoviceShareData): Flowable<Response<NoviceTaskBean>>

    /**
     * Grabbing a task posts NoviceShareData and returns the TourCommunityData model.
     */
    @POST("v3/travel_agency_task/snatch_orders")
    fun task_snatch_orders_chat(@Body data: NoviceShareData): Flowable<Response<TourCommunityBean.TourCommunityData>>

    /**
     * The path lies under v3/tim rather than travel_agency_task, though the body type is the same
     * as the task calls.
     */
    @POST("v3/tim/send_chat_msg")
    fun travel_agency_task_send_msg(@Body data: NoviceShareData): Flowable<Response<Any>>

    @GET("v3/travel_agency/header")
    fun getTravelAgencyListHeader(): Flowable<Response<TravelAgencyListHeaderData>>

    /**
     * The filters travel in the JSON body, and the result is a PageEntity of agency items.
     */
    @POST("v3/travel_agency/items")
    fun getTravelAgencyItems(@Body body: TravelAgencyItemReqBody): Flowable<Response<PageEntity<TravelAgencyItemData>>>

    @GET("v3/travel_agency/info")
    fun getTravelAgencyDetail(@Query("id") id: Int): Flowable<Response<TravelAgencyJDetailData>>

    @POST("v3/travel_agency/add")
    fun addTravelAgency(@Body body: TravelAgencyJoinBody): Flowable<Response<Any>>

    /**
     * The agency config returns NoviceTaskData, not the NoviceTaskBean returned by the task
     * config.
     */
    @GET("v3/travel_agency/config")
    fun get_travel_agency_config(): Flowable<Response<NoviceTaskData>>

    /*-----------------------------------分销 推广-----------------------------------*/

    @GET("v3/tour_group/fx_chart")
    fun getFxChartData(@Query("type") type: Int, @Query("start_date") startDate: String,
                       @Query("end_date") endDate: String): Flowable<Response<GuideRankData>>

    @GET("v3/tour_group/fx_header")
    fun getGuiderRetailDataHeader(): Flowable<Response<GuideRankData>>

    /**
     * All seven parameters are non-null, so each is always sent. The date range goes as start_time
     * and end_time strings, passed through without parsing.
     */
    @GET("v3/tour_group/fx_data_list")
    fun getRetailDataNew(@Query("order_type") orderType: Int, @Query("sort_type") sortType: Int,
                         @Query("start_time") startTime: String, @Query("end_time") endTime: String,
                         @Query("sort") sort: String, @Query("page") page: Int,
                         @Query("page_size") pageSize: Int): Flowable<Response<GuideRankData>>

    @GET("v3/tour_group/fx_data_order_list")
    fun getRetailDataNewOrder(@Query("order_type") orderType: Int, @Query("start_time") startTime: String,
                              @Query("end_time") endTime: String, @Query("uid") uid: Int,
                              @Query("page") page: Int, @Query("page_size") pageSize: Int): Flowable<Response<GuideRankData>>

    /**
     * Here order_type and order_status are strings, while fx_data_list takes order_type as an Int.
     * The nullable rebuy drops is_rebuy from the URL when it is null.
     */
    @GET("v3/tour_group/fx_order_list")
    fun getRetailOrderNew(@Query("order_type") orderType: String, @Query("order_status") orderStatus: String,
                          @Query("start_time") startTime: String, @Query("end_time") endTime: String,
                          @Query("is_rebuy") rebuy: Int?, @Query("page") page: Int,
                          @Query("page_size") pageSize: Int): Flowable<Response<GuideRankData>>

    @GET("v3/tour_group/fx_order_info")
    fun getFxOrderInfo(@Query("id") id: Int): Flowable<Response<GuideRankItem>>

    /**
     * This takes the same id as getFxOrderInfo but uses a different path and parses
     * FxOrderDetailData instead of GuideRankItem.
     */
    @GET("v3/tour_group/fx_order_detail")
    fun getFxOrderInfo2(@Query("id") id: Int): Flowable<Response<FxOrderDetailData>>

    /**
     * The header and fx_reward_list share the month string, so one selected month drives both
     * requests.
     */
    @GET("v3/tour_group/fx_reward_header")
    fun getRewardRecordHeader(@Query("month") month: String): Flowable<Response<GuideRankItem>>

    @GET("v3/tour_group/fx_reward_list")
    fun getRewardRecordNew(@Query("month") month: String, @Query("page") page: Int,
                           @Query("page_size") pageSize: Int): Flowable<Response<GuideRankData>>

    /**
     * The invite config, list and picture endpoints all parse GuideRankData.
     */
    @GET("v3/tour_group/invite_config")
    fun get_invite_index_config(): Flowable<Response<GuideRankData>>

    @GET("v3/tour_group/invite_list")
    fun get_invite_list(@Query("page") page: Int, @Query("page_size") pageSize: Int): Flowable<Response<GuideRankData>>

    @GET("v3/tour_group/invite_pic")
    fun obtain_invite_pic(@Query("type") type: Int): Flowable<Response<GuideRankData>>
}
