/*
 * Declares the HTTP endpoints the narration module calls as a Retrofit interface. They cover
 * scenic, museum, exhibition and hotspot details, AI companion questions, sessions, styles and
 * feedback, clock-in, passport and mood calls, and ancient-building home pages. Each method
 * returns a cold Flowable<Response<T>>: the request is sent on subscription, and the response body
 * is mapped to T by the converter set on the Retrofit instance. @Path fills the {id} segment,
 * @Query adds one named parameter, and @QueryMap adds one parameter per map entry. Every @POST
 * method takes a Map serialized as the request body, so callers choose its keys.
 */
package com.bratetra.narration.webservice;

import com.calberel.smy_basemodule.common.dto.CouponListDto;
import com.calberel.smy_basemodule.entity.ArtTemplateType;
import com.calberel.smy_basemodule.entity.BowenListEntity;
import com.calberel.smy_basemodule.entity.ClockHomeEntity;
import com.calberel.smy_basemodule.entity.ClockScenicListEntity;
import com.calberel.smy_basemodule.entity.HomeAncientData;
import com.calberel.smy_basemodule.entity.HomeAncientEntity;
import com.calberel.smy_basemodule.entity.MoreClockListEntity;
import com.calberel.smy_basemodule.entity.ScenicClockEntity;
import com.calberel.smy_basemodule.entity.ai.AiCurrentStyleBean;
import com.calberel.smy_basemodule.entity.ai.AiEmptyStateBean;
import com.calberel.smy_basemodule.entity.ai.AiScenicOptionsBean;
import com.calberel.smy_basemodule.entity.ai.AiSessionDetailBean;
import com.calberel.smy_basemodule.entity.ai.AiSessionItem;
import com.calberel.smy_basemodule.entity.ai.AiSessionListBean;
import com.calberel.smy_basemodule.entity.ai.AiStyleDictBean;
import com.bratetra.narration.bean.ArtTemplateBean;
import com.bratetra.narration.bean.ClockListBean;
import com.bratetra.narration.bean.ClockNumBean;
import com.bratetra.narration.bean.ClockShareBean;
import com.bratetra.narration.bean.MoodInfoBean;
import com.bratetra.narration.bean.NationalityBean;
import com.bratetra.narration.bean.PassportBean;
import com.bratetra.narration.bean.ShareVideoParams;
import com.bratetra.narration.bean.TimeAxisBean;
import com.calberel.smy_basemodule.entity.ScenicHomeEntity;
import com.calberel.smy_basemodule.entity.ShowDetailEntity;
import com.calberel.smy_comlibrary.http.bean.Response;
import com.bratetra.basecomponet.common.bean.MuseumDetailEntity;
import com.bratetra.basecomponet.common.bean.ScenicDetailEntity;
import com.bratetra.basecomponet.common.bean.ScenicInfoEntity;
import com.bratetra.basecomponet.common.bean.SpotsDetailEntity;
import com.bratetra.narration.ui.combined_package.entity.CombinedExplanationEntity;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import com.calberel.smy_basemodule.entity.ai.AiFeedbackBean;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * model 内部服务接口.
 *
 */
public interface NarrationWebService {

    //景区地址列表
    @GET("guider/scenic")
    Flowable<Response<ScenicInfoEntity>> getListGuideDetail(@Query("sub_scenic_id") String sub_scenic_id);

    //景点详情
    @GET("scenic/scenic_guide/{id}")
    Flowable<Response<ScenicDetailEntity>> getScenicDetail(@Path("id") String id);

    // 景区首页详情
    @GET("scenic/scenic_index/{id}")
    Flowable<Response<ScenicHomeEntity>> getScenicHome(@Path("id") String id);

    //组合讲解详情列表
    @GET("product/product_detail_list")
    Flowable<Response<CombinedExplanationEntity>> getCombinedExplanationData(@Query("product_no") String product_no);
    //博物馆详情
    @GET("museum/museum_guide/{id}")
    Flowable<Response<MuseumDetailEntity>> getMuseumDetail( @Path("id") String id);

    // 展览详情
    @GET("exhibition/detail/{id}")
    Flowable<Response<ShowDetailEntity>> getShowDetail(@Path("id") String id);

    // 博文列表
    @GET("scenic/bowen/list")
    Flowable<Response<BowenListEntity>> getBowenList(@QueryMap Map<String, Object> request);

    // 热点详情
    @GET("museum/museum_guide_bpoi/{id}")
    Flowable<Response<SpotsDetailEntity>> getSpotsDetail(@Path("id") String id);

    // AI 伴游：景区问题（questions、bao）
    @GET("v4/ai/scenic_question")
    Flowable<Response<CouponListDto>> get_scenic_ai_question(@QueryMap Map<String, Object> request);

    // AI 伴游：展品问题
    @GET("v4/ai/museum_question")
    Flowable<Response<CouponListDto>> get_museum_ai_question(@QueryMap Map<String, Object> request);

    // AI 伴游：历史提问
    @GET("v4/ai/question_history")
    Flowable<Response<CouponListDto>> get_scenic_ai_question_history(@Query("scenic_id") int scenic_id);

    // AI 伴游服务协议：是否已读
    @GET("v4/ai/read_guide")
    Flowable<Response<ArtTemplateType>> read_ai_guide_text();

    // AI 伴游服务协议：同意
    @POST("v4/ai/read_guide_agree")
    Flowable<Response<Object>> read_ai_guide_text_agree(@Body Map<String, Object> request);

    // 分享解锁
    @POST("v2/share/unlock")
    Flowable<Response<Object>> shareUnlock(@Body Map<String, Object> request);

    // 打卡护照：打卡数量
    @GET("v1/scenic_clock/clock_num")
    Flowable<Response<ClockNumBean>> get_clock_num();

    // 打卡首页
    @GET("v1/scenic_clock/home")
    Flowable<Response<ClockHomeEntity>> getClockHome();

    // 打卡首页景区列表
    @GET("v1/scenic_clock/home_scenic_list")
    Flowable<Response<ClockScenicListEntity>> getHomeClockScenicPaging(@QueryMap Map<String, Object> request);

    // 我的打卡明细
    @GET("v1/scenic_clock/user_clock_list")
    Flowable<Response<ClockListBean>> get_user_clock_list();

    // 打卡时间轴
    @GET("v1/scenic_clock/time_axis")
    Flowable<Response<TimeAxisBean>> get_time_axis(@QueryMap Map<String, Object> request);

    // 打卡心情
    @GET("v1/scenic_clock/mood_info")
    Flowable<Response<MoodInfoBean>> get_clock_mood(@Query("mood_id") String mood_id);

    // 保存打卡心情
    @POST("v1/scenic_clock/add_mood")
    Flowable<Response<Object>> add_clock_mood(@Body Map<String, Object> request);

    // 国籍列表
    @GET("v1/pass_port/nationality")
    Flowable<Response<List<NationalityBean>>> get_nationality();

    // 激活护照
    @POST("v1/pass_port/activation")
    Flowable<Response<PassportBean>> activation_passport(@Body Map<String, Object> request);

    // 打卡视频分享素材
    // 一次打卡的分享页数据
    @GET("v1/scenic_clock/clock_share")
    Flowable<Response<ClockShareBean>> getClockShare(@Query("clock_id") String clock_id);

    /**
     * Takes no parameters, unlike getClockShare above, so the share material returned as
     * ShareVideoParams is not selected by any clock_id in the request.
     */
    @GET("v1/scenic_clock/share_data")
    Flowable<Response<ShareVideoParams>> get_share_data();

    // 可打卡景区的打卡人数
    @GET("v1/scenic_clock/scenic_count")
    Flowable<Response<MoreClockListEntity>> getScenicClockCount();

    // 打卡文案模板
    @GET("v1/scenic_clock/paper_work")
    Flowable<Response<ArtTemplateBean>> getClockPaperWork(@Query("cate_id") String cate_id);

    // 景区打卡
    @POST("v1/scenic_clock/clock")
    Flowable<Response<ScenicClockEntity>> scenicClock(@Body Map<String, Object> request);

    // 古建景区首页
    @GET("v2/old_build/scenic_index")
    Flowable<Response<HomeAncientEntity>> getAncientBuildIndex(@Query("id") String id);

    // 古建周刊首页
    @GET("v2/old_build/weekly_index")
    Flowable<Response<HomeAncientData>> getAncientBuildWeeklyIndex(@Query("id") String id);

    // AI 伴游会话：实景导览可选景区
    @GET("v4/ai/live_guide_scenic_option")
    Flowable<Response<AiScenicOptionsBean>> get_ai_live_guide_scenic_option(@QueryMap Map<String, Object> request);

    // AI 伴游会话：可切换的景区
    @GET("v4/ai/scenic_options")
    Flowable<Response<AiScenicOptionsBean>> get_ai_scenic_options(@QueryMap Map<String, Object> request);

    // AI 伴游会话：当前风格
    @GET("v4/ai/style_current")
    Flowable<Response<AiCurrentStyleBean>> get_ai_style_current();

    // AI 伴游会话：风格字典
    @GET("v4/ai/style_dict")
    Flowable<Response<AiStyleDictBean>> get_ai_style_dict();

    // AI 伴游会话：上报选择的风格
    @POST("v4/ai/style_report")
    Flowable<Response<Object>> report_ai_style(@Body Map<String, Object> request);

    // AI 伴游会话：空状态引导
    @GET("v4/ai/empty_state")
    Flowable<Response<AiEmptyStateBean>> get_ai_empty_state(@QueryMap Map<String, Object> request);

    // AI 伴游会话：会话列表
    @GET("v4/ai/session_list")
    Flowable<Response<AiSessionListBean>> get_ai_session_list(@QueryMap Map<String, Object> request);

    // AI 伴游会话：会话详情
    @GET("v4/ai/session_detail")
    Flowable<Response<AiSessionDetailBean>> get_ai_session_detail(@Query("session_id") long session_id);

    // AI 伴游会话：新建会话
    @POST("v4/ai/session_create")
    Flowable<Response<AiSessionItem>> create_ai_session(@Body Map<String, Object> request);

    // AI 伴游会话：删除会话
    @POST("v4/ai/session_delete")
    Flowable<Response<Object>> delete_ai_session(@Body Map<String, Object> request);

    // AI 伴游会话：清空一个会话的消息（会话保留）
    @POST("v4/ai/session_clear")
    Flowable<Response<AiSessionItem>> clear_ai_session(@Body Map<String, Object> request);

    // AI 伴游会话：清空全部会话
    @POST("v4/ai/session_clear_all")
    Flowable<Response<Object>> clear_all_ai_sessions(@Body Map<String, Object> request);

    // AI 伴游会话：清空历史提问
    @POST("v4/ai/history_delete_all")
    Flowable<Response<Object>> delete_ai_history_all(@Body Map<String, Object> request);

    // AI 伴游会话：回答反馈
    @POST("v4/ai/feedback_submit")
    Flowable<Response<AiFeedbackBean>> submit_ai_feedback(@Body Map<String, Object> request);

    // AI 伴游会话：取消反馈
    @POST("v4/ai/feedback_cancel")
    Flowable<Response<AiFeedbackBean>> cancel_ai_feedback(@Body Map<String, Object> request);
}
