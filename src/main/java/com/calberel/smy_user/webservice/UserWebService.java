package com.calberel.smy_user.webservice;

import com.calberel.smy_basemodule.dto.CommentDto;
import com.calberel.smy_basemodule.dto.FabulousDto;
import com.calberel.smy_comlibrary.http.bean.Response;
import com.calberel.smy_user.dto.CouponListDto;
import com.calberel.smy_user.dto.FeedbackHistory;
import com.calberel.smy_user.dto.Member_vipBean;
import com.calberel.smy_user.dto.RechargeHomeData;
import com.calberel.smy_user.dto.RechargeRecordDto;
import com.calberel.smy_user.dto.TitleTypeListDto;
import com.calberel.smy_user.dto.UserCenterDto;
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

/**
 * Retrofit service for the user module. Paths are relative to the client's base URL, and each call
 * returns a Flowable of the shared Response wrapper.
 */
public interface UserWebService {

    /**
     * The body is serialised by the converter configured on the Retrofit client.
     */
    @POST("user/update")
    Flowable<Response<String>> userUpdate(@Body userUpdateRequest updateRequest);

    /**
     * The result is typed NULLModel, so only the Response wrapper's own fields are of use here.
     */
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

    @GET("recharge/home")
    Flowable<Response<RechargeHomeData>> recharge_home();

    @GET("recharge/log_list")
    Flowable<Response<RechargeRecordDto>> recharge_log_list(@QueryMap Map<String, Object> map);

    /**
     * This takes no parameters, so the same request is sent on every call.
     */
    @GET("member_vip/product_list")
    Flowable<Response<Member_vipBean>> product_list();
}
