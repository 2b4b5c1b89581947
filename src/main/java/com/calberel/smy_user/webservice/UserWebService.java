/*
 * Declares the user-module HTTP API as a Retrofit interface. Each method maps to one relative path
 * and returns a Flowable of Response wrapping the payload type. Retrofit builds the implementation
 * and sends the request when the Flowable is subscribed. @Query arguments go into the URL,
 * @QueryMap adds every map entry, and @Body objects are written by the converter the Retrofit
 * instance was built with. Several paths are declared more than once under different names or
 * response types, so the declared payload class, not the path, decides how a reply is parsed. The
 * interface holds no state.
 */
package com.calberel.smy_user.webservice;

import com.calberel.smy_basemodule.common.dto.CommentDto;
import com.calberel.smy_basemodule.common.dto.FabulousDto;
import com.calberel.smy_comlibrary.http.bean.Response;
import com.calberel.smy_basemodule.common.dto.CouponListDto;
import com.bratetra.basecomponet.common.bean.WeathersEntity;
import com.calberel.smy_basemodule.entity.ScenicGoodsData;
import com.calberel.smy_basemodule.entity.ScenicVipRightsData;
import com.bratetra.basecomponet.common.bean.VipOrderData;
import com.calberel.smy_user.dto.MyOrderData;
import com.calberel.smy_user.dto.OrderCityItem;
import com.calberel.smy_user.dto.ActivationDetailsData;
import com.calberel.smy_user.dto.FeedbackHistory;
import com.bratetra.basecomponet.common.bean.Member_vipBean;
import com.calberel.smy_user.dto.RechargeHomeData;
import com.calberel.smy_user.dto.RechargeRecordDto;
import com.calberel.smy_user.dto.TitleTypeListDto;
import com.calberel.smy_basemodule.common.dto.UserCenterDto;
import com.calberel.smy_user.request.exchange_couponRequest;
import com.calberel.smy_user.request.userUpdateRequest;
import com.bratetra.basecomponet.common.bean.CourseOrderBean;
import com.bratetra.basecomponet.common.bean.CourseOrderResponse;
import com.bratetra.basecomponet.common.bean.FavGuiderListResponse;
import com.bratetra.basecomponet.common.bean.NULLModel;
import com.bratetra.basecomponet.download.bean.ScenicZip;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import android.content.Context;
import com.bratetra.basecomponet.common.bean.Coupon;
import com.bratetra.basecomponet.common.bean.GoldSayProductBean;
import com.bratetra.basecomponet.common.bean.PayTalkRequest;
import com.bratetra.basecomponet.common.bean.VipApplyPriceDetailData;
import com.calberel.smy_basemodule.common.dto.UploadPictureParams;
import com.calberel.smy_basemodule.entity.CountryBean;
import com.calberel.smy_basemodule.entity.CouponHeaderInfo;
import com.calberel.smy_basemodule.entity.ExchangeCouponTip;
import com.calberel.smy_basemodule.entity.HomeVideoDTO;
import com.calberel.smy_basemodule.entity.InvalidCouponHeaderInfo;
import com.calberel.smy_basemodule.entity.InvitePromoterPicConfigData;
import com.calberel.smy_basemodule.entity.MemberLockBean;
import com.calberel.smy_basemodule.entity.PageEntity;
import com.calberel.smy_basemodule.entity.SearchUniversalCouponIndexInfo;
import com.calberel.smy_basemodule.entity.UniversalCouponAuditInfo;
import com.calberel.smy_basemodule.entity.UniversalCouponHeaderInfo;
import com.calberel.smy_basemodule.entity.UniversalCouponInfo;
import com.calberel.smy_basemodule.entity.UniversalCouponProductInfo;
import com.calberel.smy_basemodule.entity.ai.AiCurrentStyleBean;
import com.calberel.smy_basemodule.entity.ai.AiStyleDictBean;
import com.calberel.smy_user.bean.GiftOrderBody;
import com.calberel.smy_user.bean.InviteAddPromoterBody;
import com.calberel.smy_user.bean.InvitePromoterIndexData;
import com.calberel.smy_user.bean.PassOrderBodyData;
import com.calberel.smy_user.bean.VipLoyaltyRewardData;
import com.calberel.smy_user.dto.AreaListResult;
import com.calberel.smy_user.dto.CheckMobileParams;
import com.calberel.smy_user.dto.CouponInfo;
import com.calberel.smy_user.dto.CreateRewardOrderData;
import com.calberel.smy_user.dto.DistributionData;
import com.calberel.smy_user.dto.DownloadOrderEntity;
import com.calberel.smy_user.dto.DownloadOrderPositionEntity;
import com.calberel.smy_user.dto.GoldSayOrderBuyBean;
import com.calberel.smy_user.dto.GoldSayOrderEvaluateResult;
import com.calberel.smy_user.dto.GuideCenterData;
import com.calberel.smy_user.dto.GuiderHeaderData;
import com.calberel.smy_user.dto.GuiderTagsData;
import com.calberel.smy_user.dto.JPSGoldTourCommentResult;
import com.calberel.smy_user.dto.JumpMiniAppData;
import com.calberel.smy_user.dto.MemberAddressAddRequest;
import com.calberel.smy_user.dto.MemberAddressItemsResult;
import com.calberel.smy_user.dto.MyAlbumBean;
import com.calberel.smy_user.dto.NationalityBean;
import com.calberel.smy_user.dto.OrderRewardData;
import com.calberel.smy_user.dto.PassPortOrderSetResult;
import com.calberel.smy_user.dto.PayTourCouponInfo;
import com.calberel.smy_user.dto.RewardPayResultData;
import com.calberel.smy_user.dto.RewardRecordData;
import com.calberel.smy_user.dto.SharePictureData;
import com.calberel.smy_user.dto.ShopShareParamData;
import com.calberel.smy_user.dto.TripDateInfo;
import com.calberel.smy_user.dto.UserPhotoDeleteParams;
import com.calberel.smy_user.ui.wight.dialog.AreaListLocalCache;
import com.calberel.smy_user.upload.GoodsUploadBean;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * No path starts with a slash, so Retrofit resolves each one against the base URL's path rather
 * than against the host root.
 */
public interface UserWebService {

    /**
     * The payload is read as a String. userUpdateGuider posts the same request class to a
     * different path.
     */
    @POST("user/update")
    Flowable<Response<String>> userUpdate(@Body userUpdateRequest updateRequest);

    @POST("user/exchange_coupon")
    Flowable<Response<NULLModel>> exchange_coupon(@Body exchange_couponRequest couponRequest);

    //用户中心
    @GET("user/center")
    Flowable<Response<UserCenterDto>> user_center();

    //我的点赞列表(title_list)
    @GET("user/like_type_list")
    Flowable<Response<TitleTypeListDto>> like_type_list();

    //我的收藏(title_list)
    @GET("favorite/fav_type_list")
    Flowable<Response<TitleTypeListDto>> fav_type_list();

    //我的点赞列表(content)
    @GET("user/like_list")
    Flowable<Response<FabulousDto>> like_list(@QueryMap Map<String, Object> map);

    //我的收藏列表(content)
    @GET("favorite/list")
    Flowable<Response<FabulousDto>> favorite_list(@QueryMap Map<String, Object> map);

    //我的收藏列表(content)
    @GET("favorite/list")
    Flowable<Response<FavGuiderListResponse>> favoriteList(@QueryMap Map<String, Object> map);

    //我的课程
    @GET("user/course_order")
    Flowable<Response<CourseOrderResponse.Result>> course_order(@QueryMap Map<String, Object> map);

    //景区订单(content)
    @GET("user/scenic_order")
    Flowable<Response<CourseOrderResponse.Result>> scenic_order(@QueryMap Map<String, Object> map);

    /**
     * The id is a String query value. If the id is null, Retrofit leaves the parameter out of the
     * URL instead of sending it empty.
     */
    @GET("user/scenic_order_detail")
    Flowable<Response<CourseOrderBean>> scenic_order_detail(@Query("id")String id);

    //意见反馈列表
    @GET("user/feedback_list")
    Flowable<Response<FeedbackHistory>> feedbackHistory(@Query("page") String page, @Query("page_size") String page_size);

    //意见反馈提交
    @POST("user/add_feedback")
    Flowable<Response<Object>> feedback(@Body RequestBody param);

    //评论
    @GET("user/comment")
    Flowable<Response<CommentDto>> comment(@QueryMap Map<String, Object> map);

    //下载管理
    @GET("download/manager")
    Flowable<Response<List<ScenicZip>>> download_manager();

    //优惠券列表
    @GET("user/coupon_list")
    Flowable<Response<CouponListDto>> coupon_list(@QueryMap Map<String, Object> map);

    /**
     * recharge_home, paymengConfig, get_authentication_info and get_withdrawal_index all parse
     * their replies into RechargeHomeData, so a change to that class affects all four endpoints.
     */
    @GET("recharge/home")
    Flowable<Response<RechargeHomeData>> recharge_home();

    @GET("recharge/log_list")
    Flowable<Response<RechargeRecordDto>> recharge_log_list(@QueryMap Map<String, Object> map);

    @GET("member_vip/product_list")
    Flowable<Response<Member_vipBean>> product_list();

    /**
     * specs_id is a primitive int, so it is always sent and cannot be omitted.
     */
    @GET("v1/pass_port_order/order_set")
    Flowable<Response<PassPortOrderSetResult>> pass_port_order_order_set(@Query("specs_id") int specs_id);

    @POST("v1/pass_port_order/create")
    Flowable<Response<PayTalkRequest>> pass_port_order_create(@Body PassOrderBodyData body);

    @POST("v4/gifts_order/create")
    Flowable<Response<PayTalkRequest>> gifts_order_create(@Body GiftOrderBody body);

    /**
     * page is a boxed Integer. Passing null drops page from the URL, while any number, including
     * 0, is sent as given.
     */
    @GET("v1/member_address/items")
    Flowable<Response<MemberAddressItemsResult>> member_address_items(@Query("page") Integer page);

    @POST("v1/member_address/add")
    Flowable<Response<Object>> member_address_add(@Body MemberAddressAddRequest request);

    /**
     * This POST's only argument is a query parameter, so the id travels in the URL, for example
     * ?id=12, and no body object is supplied.
     */
    @POST("v1/member_address/del")
    Flowable<Response<Object>> member_address_del(@Query("id") int id);

    @GET("v2/benefit_card/coupon_header")
    Flowable<Response<CouponHeaderInfo>> getCouponHeader();

    @GET("v2/benefit_card/card_header")
    Flowable<Response<CouponHeaderInfo>> getBenefitCardHeader();

    @GET("v2/universal_coupon/header")
    Flowable<Response<UniversalCouponHeaderInfo>> getUniversalCouponHeader();

    /**
     * All three ints are always sent, in declaration order. For example, type=1, page=2,
     * page_size=20 gives ?type=1&page=2&page_size=20.
     */
    @GET("v2/universal_coupon/items")
    Flowable<Response<CouponListDto>> getUniversalCouponList(@Query("type") int type, @Query("page") int page, @Query("page_size") int page_size);

    @GET("v2/benefit_card/exchange_tip")
    Flowable<Response<ExchangeCouponTip>> getExchangeCouponTip();

    /**
     * Both values go in the query string of a POST. A null code is dropped, while platform always
     * appears.
     */
    @POST("v2/universal_coupon/add")
    Flowable<Response<Object>> addUniversalCoupon(@Query("code") String code, @Query("platform") int platform);

    /**
     * Pages come wrapped in PageEntity, unlike the coupon list calls above, which parse into
     * CouponListDto.
     */
    @GET("v2/universal_coupon/audit_list")
    Flowable<Response<PageEntity<UniversalCouponAuditInfo>>> getUniversalCouponAuditList(@Query("page") int page, @Query("page_size") int page_size);

    @GET("v2/universal_coupon/info")
    Flowable<Response<UniversalCouponInfo>> getUniversalCouponInfo(@Query("id") String id);

    /**
     * Retrofit URL-encodes keyword, so spaces and non-ASCII text are percent-encoded rather than
     * sent raw. A null keyword is omitted.
     */
    @GET("v2/universal_coupon/product_items")
    Flowable<Response<PageEntity<UniversalCouponProductInfo>>> searchUniversalCoupon(@Query("id") String id, @Query("keyword") String keyword, @Query("page") int page, @Query("page_size") int page_size);

    @GET("v2/universal_coupon/search_index")
    Flowable<Response<SearchUniversalCouponIndexInfo>> getSearchUniversalCouponIndex(@Query("id") String id);

    /**
     * Takes the id as an int, while getUniversalCouponInfo and getSearchUniversalCouponIndex take
     * a String id. Callers holding a string id must parse it first.
     */
    @GET("v2/universal_coupon/consume_list")
    Flowable<Response<CouponListDto>> getUniversalCouponConsume(@Query("id") int id);

    @GET("v2/benefit_card/card_detail")
    Flowable<Response<CouponListDto>> couponCardDetails(@Query("id") int id);

    @GET("v2/benefit_card/invalid_header")
    Flowable<Response<InvalidCouponHeaderInfo>> getInvalidCouponHeader();

    @GET("v2/benefit_card/invalid_coupon")
    Flowable<Response<CouponListDto>> getInvalidCoupon(@Query("page") int page, @Query("page_size") int page_size);

    @GET("v2/benefit_card/invalid_card")
    Flowable<Response<CouponListDto>> getInvalidCardCoupon(@Query("page") int page, @Query("page_size") int page_size);

    @GET("v2/universal_coupon/invalid_items")
    Flowable<Response<CouponListDto>> getInvalidUniversalCouponList(@Query("page") int page, @Query("page_size") int page_size);

    /**
     * price goes out as text exactly as the caller formats it, for example "19.90". Nothing here
     * parses or checks it.
     */
    @GET("v2/coupon/buy_coupon")
    Flowable<Response<CouponInfo>> getBuyCoupon(@Query("type") String type, @Query("price") String price);

    @GET("v1/tour_order/coupon_list")
    Flowable<Response<PayTourCouponInfo>> getTourCouponList(@Query("pre_order_id") int pre_order_id);

    /**
     * Mixes a String price with two int values. is_tour and pre_order_id are always present, even
     * when they are zero.
     */
    @GET("v2/benefit_card/pay_card")
    Flowable<Response<CouponListDto>> getPayCardCoupons(@Query("price") String price, @Query("is_tour") int is_tour, @Query("pre_order_id") int pre_order_id);

    @GET("recharge/pay_config")
    Flowable<Response<RechargeHomeData>> paymengConfig(@Query("type") String type);

    @GET("member_vip/apply_price_detail")
    Flowable<Response<VipApplyPriceDetailData>> get_vip_apply_price_detail(@Query("obj_id") String obj_id);

    @GET("v1/tour_order/info")
    Flowable<Response<GoldSayProductBean.Product>> getTourOrderInfo(@Query("order_id") String order_id);

    /**
     * Either argument passed as null is left out of the URL, and the other is still sent.
     */
    @GET("yx/research_order/info")
    Flowable<Response<GoldSayProductBean.Product>> getYxOrderInfo(@Query("order_id") String order_id, @Query("order_list_type") String order_list_type);

    @GET("member_vip_order/info")
    Flowable<Response<VipOrderData>> getVipOrderInfo(@Query("order_id") String order_id);

    /**
     * cancelRefund, getRefundStatusList, getNewRefundReason, getNewRefundInfo and applyNewRefund
     * each have a Yx twin under yx/research_order with the same parameters. The caller picks the
     * family that matches the order.
     */
    @POST("v1/tour_order/cancel_refund")
    Flowable<Response<Object>> cancelRefund(@Query("id") String id);

    @POST("yx/research_order/cancel_refund")
    Flowable<Response<Object>> cancelRefundYx(@Query("id") String id);

    @GET("v1/tour_order/refund_status_list")
    Flowable<Response<CouponListDto>> getRefundStatusList(@Query("id") String id);

    @GET("yx/research_order/refund_status_list")
    Flowable<Response<CouponListDto>> getRefundStatusListYx(@Query("id") String id);

    @GET("yx/research_order/refund_rule")
    Flowable<Response<GoldSayOrderBuyBean>> getRefundYxRule(@Query("order_id") String order_id);

    @GET("v1/tour_order/refund_reason")
    Flowable<Response<CouponListDto>> getNewRefundReason();

    @GET("yx/research_order/refund_reason")
    Flowable<Response<CouponListDto>> getNewRefundReasonYx();

    @GET("v1/tour_order/refund_info")
    Flowable<Response<CouponListDto>> getNewRefundInfo(@Query("id") String id);

    @GET("yx/research_order/refund_info")
    Flowable<Response<CouponListDto>> getNewRefundInfoYx(@Query("id") String id);

    /**
     * All four values, including refund_price, are query Strings on a POST. A null desc or
     * reason_id is omitted rather than sent empty.
     */
    @POST("v1/tour_order/apply_refund")
    Flowable<Response<Object>> applyNewRefund(@Query("id") String id, @Query("reason_id") String reason_id, @Query("desc") String desc, @Query("refund_price") String refund_price);

    @POST("yx/research_order/apply_refund")
    Flowable<Response<Object>> applyNewRefundYx(@Query("id") String id, @Query("reason_id") String reason_id, @Query("desc") String desc, @Query("refund_price") String refund_price);

    /**
     * Posting a goods comment, reading its detail and getShoppingMallType all use GoodsUploadBean,
     * so that class must fit all three payloads.
     */
    @POST("v1/goods_order/comment")
    Flowable<Response<Object>> goodsOrderComment(@Body GoodsUploadBean data);

    @GET("v1/goods_order/comment_detail")
    Flowable<Response<GoodsUploadBean>> getGoodsOrderCommentDetails(@Query("order_id") int order_id);

    @GET("v1/goods/type_list")
    Flowable<Response<GoodsUploadBean>> getShoppingMallType();

    @GET("gold_tour/order_comment_detail")
    Flowable<Response<GoldSayOrderEvaluateResult>> getGoldTourComment(@Query("order_id") String order_id);

    @GET("yx/research_order/comment_detail")
    Flowable<Response<GoldSayOrderEvaluateResult>> getResearchComment(@Query("order_id") String order_id);

    @GET("gold_tour/order_guider_info")
    Flowable<Response<GuiderHeaderData>> getGuiderHeaderImg(@Query("order_id") String order_id);

    @GET("yx/research_order/guider_info")
    Flowable<Response<GuiderHeaderData>> getResearchGuiderHeaderImg(@Query("order_id") String order_id);

    @GET("v2/tour_reward/result_info")
    Flowable<Response<RewardPayResultData>> getTourRewardResultInfo(@Query("order_id") String order_id);

    @GET("v2/tour_reward/info")
    Flowable<Response<OrderRewardData>> getRewardInfo(@Query("order_id") String order_id);

    /**
     * money and money_id are separate query values sent as given. Nothing here checks that they
     * agree.
     */
    @POST("v2/tour_reward/create_order")
    Flowable<Response<CreateRewardOrderData>> createRewardOrder(@Query("order_id") String order_id, @Query("money") String money, @Query("message") String message, @Query("money_id") String money_id);

    @GET("v2/tour_reward/record")
    Flowable<Response<RewardRecordData>> getTourRewardRecord(@Query("page") int page, @Query("page_size") int page_size);

    /**
     * Unlike the Map bodies elsewhere, this uses a typed params class, so the converter writes the
     * fields that class declares.
     */
    @POST("user/check_mobile")
    Flowable<Response<Object>> check_mobile(@Body CheckMobileParams params);

    @GET("area/country_number_list")
    Flowable<Response<CountryBean>> get_country_number_list();

    @GET("user/nationality")
    Flowable<Response<List<NationalityBean>>> get_nationality();

    @GET("ai/style_dict")
    Flowable<Response<AiStyleDictBean>> get_ai_style_dict();

    @GET("ai/style_current")
    Flowable<Response<AiCurrentStyleBean>> get_ai_style_current();

    @POST("ai/report_style")
    Flowable<Response<Object>> report_ai_style(@Query("style_key") String style_key);

    @GET("v4/feedback/type_list")
    Flowable<Response<FeedbackHistory>> get_feedback_type_list(@Query("type") int type);

    @GET("v1/tour_appointment/guide")
    Flowable<Response<HomeVideoDTO>> getAppointmentGuide();

    /**
     * Takes a prebuilt RequestBody, which Retrofit sends without the converter. The caller
     * therefore fixes the content type and encoding.
     */
    @POST("gold_tour/jps_comment_add")
    Flowable<Response<Object>> addJPSComment(@Body RequestBody param);

    @GET("order/get_user_order_v3")
    Flowable<Response<MyOrderData>> my_order_list(@Query("pay_status") String pay_status, @Query("page") int page, @Query("page_size") int page_size);

    @GET("user/order_contain_scenic")
    Flowable<Response<List<OrderCityItem>>> order_city_list(@Query("order_id") String order_id);

    @GET("app/weather")
    Flowable<Response<WeathersEntity>> weather(@Query("city_name") String city_name);

    @GET("v1/scenic/goods")
    Flowable<Response<ScenicGoodsData>> scenic_goods(@Query("scenic_id") int scenic_id);

    @GET("v1/scenic/vip_rights")
    Flowable<Response<ScenicVipRightsData>> scenic_vip_rights(@Query("scenic_id") int scenic_id);

    /**
     * Every map entry becomes a query parameter. A null value in the map makes Retrofit throw
     * IllegalArgumentException when the request is built.
     */
    @GET("v2/activation/products")
    Flowable<Response<ActivationDetailsData>> getActivationDetails(@QueryMap Map<String, Object> maps);

    @GET("v2/activation/text")
    Flowable<Response<CouponListDto>> getActivationText();

    @GET("user/authentication_info")
    Flowable<Response<RechargeHomeData>> get_authentication_info();

    /**
     * The map is handed whole to the configured converter, so the caller's keys and values alone
     * decide the body's contents.
     */
    @POST("user/submit_authentication_info")
    Flowable<Response<Object>> submit_authentication_info(@Body Map<String, Object> body);

    @GET("v4/vip_activity/index")
    Flowable<Response<VipLoyaltyRewardData>> get_vip_activity_index();

    @GET("user_photo/items")
    Flowable<Response<MyAlbumBean>> user_photo_get(@Query("page") int page, @Query("page_size") int page_size);

    @POST("user_photo/add")
    Flowable<Response<Object>> user_photo_add(@Body UploadPictureParams params);

    @POST("user_photo/delete")
    Flowable<Response<Object>> user_photo_delete(@Body UserPhotoDeleteParams params);

    /**
     * getMemberUnlockInfo reads state, while getMemberUnlock posts an unlock despite its get
     * prefix. Both are always sent with int parameters.
     */
    @GET("v1/member_unlock/info")
    Flowable<Response<MemberLockBean>> getMemberUnlockInfo(@Query("type") int type);

    @POST("v1/member_unlock/unlock")
    Flowable<Response<Object>> getMemberUnlock(@Query("type") int type, @Query("id") int id);

    /**
     * get_scenic_list and get_scenic_list_position hit the same path with a query map and differ
     * only in the class the reply is parsed into.
     */
    @GET("download/get_scenic_list")
    Flowable<Response<DownloadOrderEntity>> get_scenic_list(@QueryMap Map<String, Object> map);

    /**
     * get_city_list and get_city_list_single_type are identical declarations. Any difference
     * between their requests comes from the map the caller supplies.
     */
    @GET("download/get_city_list")
    Flowable<Response<DownloadOrderEntity>> get_city_list(@QueryMap Map<String, Object> map);

    @GET("download/get_city_list")
    Flowable<Response<DownloadOrderEntity>> get_city_list_single_type(@QueryMap Map<String, Object> map);

    @GET("download/get_download_list")
    Flowable<Response<DownloadOrderEntity>> get_download_list();

    @GET("v3/guider_center/info")
    Flowable<Response<GuideCenterData>> get_guider_info();

    @GET("tour/my_info")
    Flowable<Response<GuideCenterData>> getTourMyInfo();

    @GET("v3/guider_center/tags")
    Flowable<Response<GuiderTagsData>> get_guider_tags();

    /**
     * Sends the same userUpdateRequest class as userUpdate but to the guider-center path.
     */
    @POST("v3/guider_center/update")
    Flowable<Response<String>> userUpdateGuider(@Body userUpdateRequest request);

    /**
     * start_time and end_time go out as the caller's Strings with no format applied here, while
     * time_type is always sent.
     */
    @POST("v1/tour_appointment/add")
    Flowable<Response<Object>> tour_appointment_add(@Query("start_time") String start_time, @Query("end_time") String end_time, @Query("time_type") int time_type, @Query("desc") String desc);

    @GET("v3/guider_center/jump_miniapp_info")
    Flowable<Response<JumpMiniAppData>> get_jump_miniapp_info(@Query("type") int type);

    @GET("v3/guider_center/distribution")
    Flowable<Response<DistributionData>> getDistribution();

    @GET("v3/guider_center/shop_share_param")
    Flowable<Response<ShopShareParamData>> get_shop_share_param();

    @GET("v3/guider_center/share_picture")
    Flowable<Response<SharePictureData>> get_share_picture();

    @POST("v3/guider_center/del_course")
    Flowable<Response<Object>> del_course(@Query("id") String id);

    @GET("v3/invite_promoter/pic_config")
    Flowable<Response<InvitePromoterPicConfigData>> getInvitePicConfig(@Query("type") int type);

    /**
     * Wraps NationalityBean in PageEntity, while get_nationality returns a bare List of the same
     * class.
     */
    @GET("v3/invite_promoter/province")
    Flowable<Response<PageEntity<NationalityBean>>> getInviteProvince();

    @POST("v3/invite_promoter/add")
    Flowable<Response<Object>> inviteAddPromoter(@Body InviteAddPromoterBody body);

    @GET("v3/invite_promoter/index")
    Flowable<Response<InvitePromoterIndexData>> invitePromoterIndex(@Query("type") int type);

    @GET("v3/tour_group/withdrawal_index")
    Flowable<Response<RechargeHomeData>> get_withdrawal_index();

    @POST("v3/tour_group/withdrawal_confirm")
    Flowable<Response<Object>> get_withdrawal_confirm(@Query("amount") String amount);

    /**
     * All four ints are always sent, in declaration order, so zero values reach the server rather
     * than being dropped.
     */
    @GET("v1/tour_user_all_product/order_items")
    Flowable<Response<GoldSayProductBean>> getSmyAllOrderList(@Query("status") int status, @Query("type") int type, @Query("page") int page, @Query("page_size") int page_size);

    /**
     * orderGold and orderYx reach the gold_tour and yx order-again paths, while
     * getAgainProductBuy, getAgainGoodsBuy and getAgainLearnBuy use again_buy paths. All five
     * parse into GoldSayOrderBuyBean.
     */
    @GET("gold_tour/order_again")
    Flowable<Response<GoldSayOrderBuyBean>> orderGold(@Query("id") String id);

    @GET("yx/research_order/order_again")
    Flowable<Response<GoldSayOrderBuyBean>> orderYx(@Query("id") String id);

    @GET("v1/goods_order/refund_check")
    Flowable<Response<GoldSayOrderBuyBean>> orderGoods(@Query("id") String id);

    @GET("v1/tour_order/refund_check")
    Flowable<Response<GoldSayOrderBuyBean>> orderRefund(@Query("id") String id);

    @GET("v1/goods_order/refund_info")
    Flowable<Response<GoldSayOrderBuyBean>> getRefundGoodsInfo(@Query("id") String id);

    @GET("v1/tour_order/again_buy")
    Flowable<Response<GoldSayOrderBuyBean>> getAgainProductBuy(@Query("id") String id);

    @GET("v1/goods_order/again_buy")
    Flowable<Response<GoldSayOrderBuyBean>> getAgainGoodsBuy(@Query("id") String id);

    @GET("yx/research_order/again_buy")
    Flowable<Response<GoldSayOrderBuyBean>> getAgainLearnBuy(@Query("id") String id);

    /**
     * jpsGoldTourComment and getJPSGoldTourComment are identical declarations, so either yields
     * the same request and payload type.
     */
    @GET("gold_tour/jps_comment")
    Flowable<Response<JPSGoldTourCommentResult>> jpsGoldTourComment(@Query("id") String id);

    @GET("gold_tour/jps_comment")
    Flowable<Response<JPSGoldTourCommentResult>> getJPSGoldTourComment(@Query("id") String id);

    /**
     * confirmGoods and confirmReceiptGoods post to the same path with the same parameter, while
     * confirmGoodsGift uses the gifts_order path instead.
     */
    @POST("v1/goods_order/confirm_receipt")
    Flowable<Response<Object>> confirmGoods(@Query("id") String id);

    @POST("v4/gifts_order/confirm_receipt")
    Flowable<Response<Object>> confirmGoodsGift(@Query("id") String id);

    @POST("v1/goods_order/confirm_receipt")
    Flowable<Response<Object>> confirmReceiptGoods(@Query("id") String id);

    /**
     * getSmyRefund and applyRefund share this path. Only getSmyRefund adds the int type, so
     * applyRefund requests carry just the id.
     */
    @POST("v1/tour_order/refund")
    Flowable<Response<Object>> getSmyRefund(@Query("id") String id, @Query("type") int type);

    @POST("v1/tour_order/refund")
    Flowable<Response<Object>> applyRefund(@Query("id") String id);

    @POST("v1/goods_order/refund")
    Flowable<Response<Object>> applyGoodsRefund(@Query("id") String id);

    /**
     * The whole map becomes the body through the converter, unlike addJPSComment, which takes a
     * prebuilt RequestBody.
     */
    @POST("gold_tour/order_comment_add")
    Flowable<Response<Object>> addOrderComment(@Body Map<String, Object> body);

    @GET("v1/area/list")
    Flowable<Response<AreaListResult>> area_list();

    /**
     * month goes out as the caller's text, with no format applied here. A null month is omitted
     * from the URL.
     */
    @GET("v1/tour_appointment/get")
    Flowable<Response<TripDateInfo>> tour_appointment_get(@Query("month") String month);

    @POST("v1/tour_appointment/edit")
    Flowable<Response<Object>> tour_appointment_edit(@Body Map<String, Object> maps);

    /**
     * reset_password_check and reset_password both take a loose Map body, so the keys each one
     * needs are entirely up to the caller.
     */
    @POST("user/reset_password_check")
    Flowable<Response<Object>> reset_password_check(@Body Map<String, Object> body);

    @POST("user/reset_password")
    Flowable<Response<Object>> reset_password(@Body Map<String, Object> body);

    @GET("download/get_scenic_list")
    Flowable<Response<DownloadOrderPositionEntity>> get_scenic_list_position(@QueryMap Map<String, Object> map);
}
