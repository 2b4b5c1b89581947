/*
 * Turns user-module calls on UserWebService into a Flowable of Resource by building a new
 * anonymous SimpleNetBoundResource whose fetchFromNet calls the service and composes the reply
 * with an RxHelper transformer, then returning its getFlowable(). The only state is the web
 * service given at construction, which each fetchFromNet reads when it runs. Request data arrives
 * as caller-built maps or beans, or is assembled here as JSON through RequestBody.create or as a
 * HashMap. Most calls use handleResponse with a plain getFlowable(); some use
 * handleDataIsNullResponse instead or pass Resource.CODE_API_SUCCESS. UserViewModel subscribes to
 * these streams and posts their results.
 */
package com.calberel.smy_user.reponsitory;

import com.blankj.utilcode.util.LogUtils;
import com.calberel.smy_basemodule.common.dto.CommentDto;
import com.calberel.smy_basemodule.common.dto.FabulousDto;
import com.calberel.smy_basemodule.utils.RequestBody;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.http.RxHelper;
import com.calberel.smy_comlibrary.http.SimpleNetBoundResource;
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
import com.calberel.smy_user.webservice.UserWebService;
import com.bratetra.basecomponet.common.bean.CourseOrderBean;
import com.bratetra.basecomponet.common.bean.CourseOrderResponse;
import com.bratetra.basecomponet.common.bean.FavGuiderListResponse;
import com.bratetra.basecomponet.common.bean.NULLModel;
import com.bratetra.basecomponet.download.bean.ScenicZip;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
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
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;
import com.calberel.smy_basemodule.base.BaseFactory;

/**
 * Apart from mWebService the class keeps no fields, so one call never changes what another call
 * sees through this object.
 */
public class UserRepository {

    /**
     * Set by a constructor and not reassigned in this class; the anonymous resources read it
     * through the enclosing instance when fetchFromNet is called, not when the public method
     * returns.
     */
    private UserWebService mWebService;

    /**
     * Uses the supplied service as is; a null argument is not rejected here and would only fail
     * once a fetchFromNet dereferences it.
     */
    public UserRepository(UserWebService findWebService) {
        this.mWebService = findWebService;
    }

    /**
     * 列表页直接 new 出仓库时，自己建网络服务
     */
    public UserRepository() {
        // Delegates to the other constructor with a service created by the shared RetrofitClient
        // instance against BaseFactory.getSmyApiDomain(), so the domain is read once, when the
        // repository is built.
        this(RetrofitClient.getsInstance().create(UserWebService.class, BaseFactory.getSmyApiDomain()));
    }


    /**
     * Sends the profile update request unchanged and emits the server's String result;
     * UserViewModel.userUpdate posts each emission, whatever its status, to its userUpdate field.
     */
    public Flowable<Resource<String>> userUpdate(final userUpdateRequest request) {
        return new SimpleNetBoundResource<String>() {
            @Override
            protected Flowable<String> fetchFromNet() {
                return mWebService.userUpdate(request)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /**
     * The int selects the endpoint: 0 goes to scenic_order and 1 to course_order, both with the
     * same map and the same result type. For any other value no stream is built and the method
     * returns null. Example: UserViewModel.list_order(3, 2, 1) sends {type=3, page=2,
     * page_size=20} to course_order.
     */
    public Flowable<Resource<CourseOrderResponse.Result>> list_order(final Map<String, Object> maps, int type) {
        if (type == 0) {
            return new SimpleNetBoundResource<CourseOrderResponse.Result>() {
                @Override
                protected Flowable<CourseOrderResponse.Result> fetchFromNet() {
                    return mWebService.scenic_order(maps)
                            .compose(RxHelper::handleResponse);
                }
            }.getFlowable();
        } else if (type == 1) {
            return new SimpleNetBoundResource<CourseOrderResponse.Result>() {
                @Override
                protected Flowable<CourseOrderResponse.Result> fetchFromNet() {
                    return mWebService.course_order(maps)
                            .compose(RxHelper::handleResponse);
                }
            }.getFlowable();
        }

        return null;
    }

    /**
     * Fetches one scenic order by its String id; UserViewModel.scenic_order_detail posts the
     * CourseOrderBean result.
     */
    public Flowable<Resource<CourseOrderBean>> scenic_order_detail(String id) {
        return new SimpleNetBoundResource<CourseOrderBean>() {
            @Override
            protected Flowable<CourseOrderBean> fetchFromNet() {
                return mWebService.scenic_order_detail(id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /**
     * Takes no arguments. RechargeHomeData is also the result type of paymengConfig,
     * get_authentication_info and get_withdrawal_index, and three of those four calls end up in
     * UserViewModel's recharge_home field.
     */
    public Flowable<Resource<RechargeHomeData>> recharge_home() {
        return new SimpleNetBoundResource<RechargeHomeData>() {
            @Override
            protected Flowable<RechargeHomeData> fetchFromNet() {
                return mWebService.recharge_home()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /**
     * Forwards the caller's map unchanged as the query; UserViewModel.recharge_log_list fills it
     * with page, month, type and a page_size of 20.
     */
    public Flowable<Resource<RechargeRecordDto>> recharge_log_list(final Map<String, Object> maps) {
        return new SimpleNetBoundResource<RechargeRecordDto>() {
            @Override
            protected Flowable<RechargeRecordDto> fetchFromNet() {
                return mWebService.recharge_log_list(maps)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /**
     * Forwards the map unchanged. CouponListDto is reused as the result type of many coupon,
     * refund, activation and card calls further down.
     */
    public Flowable<Resource<CouponListDto>> coupon_list(final Map<String, Object> maps) {

        return new SimpleNetBoundResource<CouponListDto>() {
            @Override
            protected Flowable<CouponListDto> fetchFromNet() {
                return mWebService.coupon_list(maps)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * The code is wrapped in an exchange_couponRequest before the resource is built, so the
     * request object exists even before anyone subscribes. Resource.CODE_API_SUCCESS is passed to
     * getFlowable here, as in several of the Object-returning calls below.
     */
    public Flowable<Resource<NULLModel>> exchange_coupon(String code) {
        exchange_couponRequest request = new exchange_couponRequest(code);

        return new SimpleNetBoundResource<NULLModel>() {
            @Override
            protected Flowable<NULLModel> fetchFromNet() {
                return mWebService.exchange_coupon(request)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable(Resource.CODE_API_SUCCESS);
    }

    /**
     * Forwards the map and emits FavGuiderListResponse; UserViewModel.favoriteList builds that map
     * with page, type and a page_size of 20.
     */
    public Flowable<Resource<FavGuiderListResponse>> favoriteList(final Map<String, Object> maps) {

        return new SimpleNetBoundResource<FavGuiderListResponse>() {
            @Override
            protected Flowable<FavGuiderListResponse> fetchFromNet() {
                return mWebService.favoriteList(maps)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Emits a TitleTypeListDto with no arguments; fav_type_list below returns the same type, and
     * UserViewModel posts both into its like_type_list field.
     */
    public Flowable<Resource<TitleTypeListDto>> like_type_list() {
        return new SimpleNetBoundResource<TitleTypeListDto>() {
            @Override
            protected Flowable<TitleTypeListDto> fetchFromNet() {
                return mWebService.like_type_list()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Same shape as like_type_list, but on the fav_type_list endpoint.
     */
    public Flowable<Resource<TitleTypeListDto>> fav_type_list() {
        return new SimpleNetBoundResource<TitleTypeListDto>() {
            @Override
            protected Flowable<TitleTypeListDto> fetchFromNet() {
                return mWebService.fav_type_list()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /**
     * Forwards the map; UserViewModel.like_list and UserViewModel.favorite_list both post their
     * FabulousDto into the like_list field, so this call and favorite_list feed one observer.
     */
    public Flowable<Resource<FabulousDto>> like_list(final Map<String, Object> maps) {

        return new SimpleNetBoundResource<FabulousDto>() {
            @Override
            protected Flowable<FabulousDto> fetchFromNet() {
                return mWebService.like_list(maps)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }



    /**
     * Unlike the map for like_list, the one built by UserViewModel.favorite_list may lack a type
     * key, since a type of 0 is left out; the map is forwarded here unchanged.
     */
    public Flowable<Resource<FabulousDto>> favorite_list(final Map<String, Object> maps) {

        return new SimpleNetBoundResource<FabulousDto>() {
            @Override
            protected Flowable<FabulousDto> fetchFromNet() {
                return mWebService.favorite_list(maps)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Forwards the map of page, type and page_size 20 built by UserViewModel.comment, and emits a
     * CommentDto.
     */
    public Flowable<Resource<CommentDto>> comment(final Map<String, Object> maps) {
        return new SimpleNetBoundResource<CommentDto>() {
            @Override
            protected Flowable<CommentDto> fetchFromNet() {
                return mWebService.comment(maps)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /**
     * Takes no paging arguments and emits the whole List of ScenicZip inside one Resource.
     */
    public Flowable<Resource<List<ScenicZip>>> download_manager() {

        return new SimpleNetBoundResource<List<ScenicZip>>() {
            @Override
            protected Flowable<List<ScenicZip>> fetchFromNet() {
                return mWebService.download_manager()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Emits UserCenterDto; UserViewModel.user_center also stores a successful, non-null result in
     * UserMMKV under the key UserCenterDto.
     */
    public Flowable<Resource<UserCenterDto>> user_center() {

        return new SimpleNetBoundResource<UserCenterDto>() {
            @Override
            protected Flowable<UserCenterDto> fetchFromNet() {
                return mWebService.user_center()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();

    }

    /**
     * Emits Member_vipBean; UserViewModel.product_list saves a successful, non-null result in
     * UserMMKV under the key Member_vipBean.
     */
    public Flowable<Resource<Member_vipBean>> product_list() {

        return new SimpleNetBoundResource<Member_vipBean>() {
            @Override
            protected Flowable<Member_vipBean> fetchFromNet() {
                return mWebService.product_list()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 用户提交反馈信息
     *
     * @param feedbackType    反馈类型
     * @param feedbackContent 反馈内容
     */
    public Flowable<Resource<Object>> feedback(String feedbackType, String feedbackContent, String feedbackPhone) {

        // The JSON body is built inside fetchFromNet, which declares JSONException because the
        // JSONObject put calls are declared to throw it. The three strings go under back_title,
        // back_content and source, the phone argument landing under source.
        return new SimpleNetBoundResource<Object>() {
            @Override
            protected Flowable<Object> fetchFromNet() throws JSONException {
                JSONObject json = new JSONObject();
                json.put("back_title", feedbackType);
                json.put("back_content", feedbackContent);
                json.put("source", feedbackPhone);

                // The serialized JSON text is handed to the module's own RequestBody.create from
                // smy_basemodule.utils and sent as the whole body.
                return mWebService.feedback(RequestBody.create(json.toString()))
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 用户提交反馈信息(带有图片)
     *
     * @param feedbackType    反馈类型
     * @param feedbackContent 反馈内容
     */
    public Flowable<Resource<Object>> feedbackHasPicture(String feedbackType, String feedbackContent, String feedbackPhone,
                                                         List<String> urls) {

        // The URL array is built when the method is called, outside the stream, so urls must not
        // be null; an empty list gives an empty file_resource array.
        JSONArray url_array = new JSONArray();
        for (int i = 0; i < urls.size(); i++) {
            url_array.put(urls.get(i));
        }
        return new SimpleNetBoundResource<Object>() {
            @Override
            protected Flowable<Object> fetchFromNet() throws JSONException {
                // Same three keys as feedback, plus file_resource holding the URLs in list order;
                // for example urls [a.jpg, b.jpg] become file_resource ["a.jpg","b.jpg"].
                JSONObject json = new JSONObject();
                json.put("back_title", feedbackType);
                json.put("back_content", feedbackContent);
                json.put("source", feedbackPhone);
                json.put("file_resource", url_array);

                // Logs the complete request JSON at info level before the call is made.
                LogUtils.i("用户反馈长传的参数：" + json.toString());

                return mWebService.feedback(RequestBody.create(json.toString()))
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 获得用户反馈的历史信息
     */
    public Flowable<Resource<FeedbackHistory>> getFeedbackHistory(){
        // Takes no arguments and passes the same two fixed strings, 1 and 1000, on every call;
        // UserViewModel.getFeedbackHistory posts only successful results.
        return new SimpleNetBoundResource<FeedbackHistory>(){
            @Override
            protected Flowable<FeedbackHistory> fetchFromNet() {
                return mWebService.feedbackHistory("1","1000")
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Passes specs_id as an int and emits PassPortOrderSetResult; the viewmodel posts every status
     * into pass_port_order_order_set.
     */
    public Flowable<Resource<PassPortOrderSetResult>> pass_port_order_order_set(final int specs_id) {
        return new SimpleNetBoundResource<PassPortOrderSetResult>() {
            @Override
            protected Flowable<PassPortOrderSetResult> fetchFromNet() {
                return mWebService.pass_port_order_order_set(specs_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Sends the caller's PassOrderBodyData as is and emits a PayTalkRequest, the same result type
     * as gifts_order_create.
     */
    public Flowable<Resource<PayTalkRequest>> pass_port_order_create(final PassOrderBodyData body) {
        return new SimpleNetBoundResource<PayTalkRequest>() {
            @Override
            protected Flowable<PayTalkRequest> fetchFromNet() {
                return mWebService.pass_port_order_create(body)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Like pass_port_order_create but with a GiftOrderBody on the gifts_order_create endpoint;
     * UserViewModel keeps its results in a separate field.
     */
    public Flowable<Resource<PayTalkRequest>> gifts_order_create(final GiftOrderBody body) {
        return new SimpleNetBoundResource<PayTalkRequest>() {
            @Override
            protected Flowable<PayTalkRequest> fetchFromNet() {
                return mWebService.gifts_order_create(body)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * The page is a boxed Integer and is passed on as is, so a null page reaches the service
     * unchanged.
     */
    public Flowable<Resource<MemberAddressItemsResult>> member_address_items(final Integer page) {
        return new SimpleNetBoundResource<MemberAddressItemsResult>() {
            @Override
            protected Flowable<MemberAddressItemsResult> fetchFromNet() {
                return mWebService.member_address_items(page)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Composes with handleDataIsNullResponse instead of handleResponse, as do member_address_del,
     * addUniversalCoupon, report_ai_style, inviteAddPromoter, addJPSComment and addOrderComment;
     * each of these emits Object through plain getFlowable().
     */
    public Flowable<Resource<Object>> member_address_add(final MemberAddressAddRequest request) {
        return new SimpleNetBoundResource<Object>() {
            @Override
            protected Flowable<Object> fetchFromNet() {
                return mWebService.member_address_add(request)
                        .compose(RxHelper::handleDataIsNullResponse);
            }
        }.getFlowable();
    }

    /**
     * Deletes the address by int id with the same transformer as member_address_add.
     */
    public Flowable<Resource<Object>> member_address_del(final int id) {
        return new SimpleNetBoundResource<Object>() {
            @Override
            protected Flowable<Object> fetchFromNet() {
                return mWebService.member_address_del(id)
                        .compose(RxHelper::handleDataIsNullResponse);
            }
        }.getFlowable();
    }

    /**
     * Emits CouponHeaderInfo with no arguments; getBenefitCardHeader shares the type but calls
     * another endpoint and feeds another viewmodel field.
     */
    public Flowable<Resource<CouponHeaderInfo>> getCouponHeader() {
        return new SimpleNetBoundResource<CouponHeaderInfo>() {
            @Override
            protected Flowable<CouponHeaderInfo> fetchFromNet() {
                return mWebService.getCouponHeader()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Calls getBenefitCardHeader; UserViewModel posts its result to benefitCardHeaderResult.
     */
    public Flowable<Resource<CouponHeaderInfo>> getBenefitCardHeader() {
        return new SimpleNetBoundResource<CouponHeaderInfo>() {
            @Override
            protected Flowable<CouponHeaderInfo> fetchFromNet() {
                return mWebService.getBenefitCardHeader()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Emits UniversalCouponHeaderInfo; UserViewModel posts it to universalCouponHeaderResult.
     */
    public Flowable<Resource<UniversalCouponHeaderInfo>> getUniversalCouponHeader() {
        return new SimpleNetBoundResource<UniversalCouponHeaderInfo>() {
            @Override
            protected Flowable<UniversalCouponHeaderInfo> fetchFromNet() {
                return mWebService.getUniversalCouponHeader()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Adds a fixed page size of 20 to the caller's type and page. Example: type 2, page 3 calls
     * getUniversalCouponList(2, 3, 20).
     */
    public Flowable<Resource<CouponListDto>> getUniversalCouponList(final int type, final int page) {
        return new SimpleNetBoundResource<CouponListDto>() {
            @Override
            protected Flowable<CouponListDto> fetchFromNet() {
                return mWebService.getUniversalCouponList(type, page, 20)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Emits ExchangeCouponTip with no arguments.
     */
    public Flowable<Resource<ExchangeCouponTip>> getExchangeCouponTip() {
        return new SimpleNetBoundResource<ExchangeCouponTip>() {
            @Override
            protected Flowable<ExchangeCouponTip> fetchFromNet() {
                return mWebService.getExchangeCouponTip()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Sends the code and platform as given and emits Object; UserViewModel posts it to
     * addUniversalCouponResult.
     */
    public Flowable<Resource<Object>> addUniversalCoupon(final String code, final int platform) {
        return new SimpleNetBoundResource<Object>() {
            @Override
            protected Flowable<Object> fetchFromNet() {
                return mWebService.addUniversalCoupon(code, platform)
                        .compose(RxHelper::handleDataIsNullResponse);
            }
        }.getFlowable();
    }

    /**
     * The page size is fixed at 20 here too, so page 1 calls getUniversalCouponAuditList(1, 20);
     * the rows come wrapped in a PageEntity.
     */
    public Flowable<Resource<PageEntity<UniversalCouponAuditInfo>>> getUniversalCouponAuditList(final int page) {
        return new SimpleNetBoundResource<PageEntity<UniversalCouponAuditInfo>>() {
            @Override
            protected Flowable<PageEntity<UniversalCouponAuditInfo>> fetchFromNet() {
                return mWebService.getUniversalCouponAuditList(page, 20)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Looks up one universal coupon by its String id.
     */
    public Flowable<Resource<UniversalCouponInfo>> getUniversalCouponInfo(final String id) {
        return new SimpleNetBoundResource<UniversalCouponInfo>() {
            @Override
            protected Flowable<UniversalCouponInfo> fetchFromNet() {
                return mWebService.getUniversalCouponInfo(id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Passes id, keyword and page with the fixed size 20. The keyword is forwarded unchanged, null
     * included, whereas UserViewModel.getActivationDetails turns a null keyword into an empty
     * string.
     */
    public Flowable<Resource<PageEntity<UniversalCouponProductInfo>>> searchUniversalCoupon(final String id, final String keyword, final int page) {
        return new SimpleNetBoundResource<PageEntity<UniversalCouponProductInfo>>() {
            @Override
            protected Flowable<PageEntity<UniversalCouponProductInfo>> fetchFromNet() {
                return mWebService.searchUniversalCoupon(id, keyword, page, 20)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Emits SearchUniversalCouponIndexInfo for the String id; UserViewModel posts it to
     * SearchUniversalCouponIndexResult.
     */
    public Flowable<Resource<SearchUniversalCouponIndexInfo>> getSearchUniversalCouponIndex(final String id) {
        return new SimpleNetBoundResource<SearchUniversalCouponIndexInfo>() {
            @Override
            protected Flowable<SearchUniversalCouponIndexInfo> fetchFromNet() {
                return mWebService.getSearchUniversalCouponIndex(id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Takes an int id, where getUniversalCouponInfo takes a String, and emits CouponListDto.
     */
    public Flowable<Resource<CouponListDto>> getUniversalCouponConsume(final int id) {
        return new SimpleNetBoundResource<CouponListDto>() {
            @Override
            protected Flowable<CouponListDto> fetchFromNet() {
                return mWebService.getUniversalCouponConsume(id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Emits CouponListDto for an int id; UserViewModel.couponCardDetails posts it into the shared
     * coupon_list field rather than a field of its own.
     */
    public Flowable<Resource<CouponListDto>> couponCardDetails(final int id) {
        return new SimpleNetBoundResource<CouponListDto>() {
            @Override
            protected Flowable<CouponListDto> fetchFromNet() {
                return mWebService.couponCardDetails(id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Emits InvalidCouponHeaderInfo with no arguments.
     */
    public Flowable<Resource<InvalidCouponHeaderInfo>> getInvalidCouponHeader() {
        return new SimpleNetBoundResource<InvalidCouponHeaderInfo>() {
            @Override
            protected Flowable<InvalidCouponHeaderInfo> fetchFromNet() {
                return mWebService.getInvalidCouponHeader()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * getInvalidCoupon, getInvalidCardCoupon and getInvalidUniversalCouponList follow one pattern:
     * the caller gives the page and the size is fixed at 20, so page 2 asks for the next 20 after
     * the first 20.
     */
    public Flowable<Resource<CouponListDto>> getInvalidCoupon(final int page) {
        return new SimpleNetBoundResource<CouponListDto>() {
            @Override
            protected Flowable<CouponListDto> fetchFromNet() {
                return mWebService.getInvalidCoupon(page, 20)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Calls getInvalidCardCoupon(page, 20); UserViewModel posts the result to
     * invalidCardCouponResult.
     */
    public Flowable<Resource<CouponListDto>> getInvalidCardCoupon(final int page) {
        return new SimpleNetBoundResource<CouponListDto>() {
            @Override
            protected Flowable<CouponListDto> fetchFromNet() {
                return mWebService.getInvalidCardCoupon(page, 20)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Calls getInvalidUniversalCouponList(page, 20); UserViewModel posts the result to
     * invalidUniversalCouponListResult.
     */
    public Flowable<Resource<CouponListDto>> getInvalidUniversalCouponList(final int page) {
        return new SimpleNetBoundResource<CouponListDto>() {
            @Override
            protected Flowable<CouponListDto> fetchFromNet() {
                return mWebService.getInvalidUniversalCouponList(page, 20)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Type and price both travel as Strings without conversion; emits a CouponInfo.
     */
    public Flowable<Resource<CouponInfo>> getBuyCoupon(final String type, final String price) {
        return new SimpleNetBoundResource<CouponInfo>() {
            @Override
            protected Flowable<CouponInfo> fetchFromNet() {
                return mWebService.getBuyCoupon(type, price)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Takes the pre-order id as an int and emits PayTourCouponInfo.
     */
    public Flowable<Resource<PayTourCouponInfo>> getTourCouponList(final int pre_order_id) {
        return new SimpleNetBoundResource<PayTourCouponInfo>() {
            @Override
            protected Flowable<PayTourCouponInfo> fetchFromNet() {
                return mWebService.getTourCouponList(pre_order_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * The boolean is_tour is turned into 1 or 0 for the service. Example: price "99.00", is_tour
     * true and pre_order_id 7 call getPayCardCoupons("99.00", 1, 7).
     */
    public Flowable<Resource<CouponListDto>> getPayCardCoupons(final String price, final boolean is_tour, final int pre_order_id) {
        return new SimpleNetBoundResource<CouponListDto>() {
            @Override
            protected Flowable<CouponListDto> fetchFromNet() {
                return mWebService.getPayCardCoupons(price, is_tour ? 1 : 0, pre_order_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Forwards the String type and reuses RechargeHomeData as the result type; UserViewModel posts
     * it to paymengConfigs.
     */
    public Flowable<Resource<RechargeHomeData>> paymengConfig(final String type) {
        return new SimpleNetBoundResource<RechargeHomeData>() {
            @Override
            protected Flowable<RechargeHomeData> fetchFromNet() {
                return mWebService.paymengConfig(type)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Emits VipApplyPriceDetailData for the given obj_id.
     */
    public Flowable<Resource<VipApplyPriceDetailData>> get_vip_apply_price_detail(final String obj_id) {
        return new SimpleNetBoundResource<VipApplyPriceDetailData>() {
            @Override
            protected Flowable<VipApplyPriceDetailData> fetchFromNet() {
                return mWebService.get_vip_apply_price_detail(obj_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * getTourOrderInfo and getYxOrderInfo both emit GoldSayProductBean.Product, and UserViewModel
     * sends both to tourInfosResult.
     */
    public Flowable<Resource<GoldSayProductBean.Product>> getTourOrderInfo(final String order_id) {
        return new SimpleNetBoundResource<GoldSayProductBean.Product>() {
            @Override
            protected Flowable<GoldSayProductBean.Product> fetchFromNet() {
                return mWebService.getTourOrderInfo(order_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Also passes order_list_type as a String, an argument getTourOrderInfo does not take.
     */
    public Flowable<Resource<GoldSayProductBean.Product>> getYxOrderInfo(final String order_id, final String order_list_type) {
        return new SimpleNetBoundResource<GoldSayProductBean.Product>() {
            @Override
            protected Flowable<GoldSayProductBean.Product> fetchFromNet() {
                return mWebService.getYxOrderInfo(order_id, order_list_type)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Emits VipOrderData for the order id.
     */
    public Flowable<Resource<VipOrderData>> getVipOrderInfo(final String order_id) {
        return new SimpleNetBoundResource<VipOrderData>() {
            @Override
            protected Flowable<VipOrderData> fetchFromNet() {
                return mWebService.getVipOrderInfo(order_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Passes Resource.CODE_API_SUCCESS to getFlowable; cancelRefundYx, applyNewRefund,
     * applyNewRefundYx and goodsOrderComment have the same shape, and UserViewModel posts all five
     * into goodsComments.
     */
    public Flowable<Resource<Object>> cancelRefund(final String id) {
        return new SimpleNetBoundResource<Object>() {
            @Override
            protected Flowable<Object> fetchFromNet() {
                return mWebService.cancelRefund(id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable(Resource.CODE_API_SUCCESS);
    }

    /**
     * Same as cancelRefund but on the cancelRefundYx endpoint.
     */
    public Flowable<Resource<Object>> cancelRefundYx(final String id) {
        return new SimpleNetBoundResource<Object>() {
            @Override
            protected Flowable<Object> fetchFromNet() {
                return mWebService.cancelRefundYx(id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable(Resource.CODE_API_SUCCESS);
    }

    /**
     * getRefundStatusList and getRefundStatusListYx both emit CouponListDto and both land in
     * refundStatusListResult.
     */
    public Flowable<Resource<CouponListDto>> getRefundStatusList(final String id) {
        return new SimpleNetBoundResource<CouponListDto>() {
            @Override
            protected Flowable<CouponListDto> fetchFromNet() {
                return mWebService.getRefundStatusList(id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Yx counterpart of getRefundStatusList with the same String id argument.
     */
    public Flowable<Resource<CouponListDto>> getRefundStatusListYx(final String id) {
        return new SimpleNetBoundResource<CouponListDto>() {
            @Override
            protected Flowable<CouponListDto> fetchFromNet() {
                return mWebService.getRefundStatusListYx(id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Emits GoldSayOrderBuyBean, the type also used by the order, refund and buy-again lookups
     * further down.
     */
    public Flowable<Resource<GoldSayOrderBuyBean>> getRefundYxRule(final String order_id) {
        return new SimpleNetBoundResource<GoldSayOrderBuyBean>() {
            @Override
            protected Flowable<GoldSayOrderBuyBean> fetchFromNet() {
                return mWebService.getRefundYxRule(order_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Takes no arguments; this call and getNewRefundReasonYx both feed refundReasonResults.
     */
    public Flowable<Resource<CouponListDto>> getNewRefundReason() {
        return new SimpleNetBoundResource<CouponListDto>() {
            @Override
            protected Flowable<CouponListDto> fetchFromNet() {
                return mWebService.getNewRefundReason()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Yx counterpart of getNewRefundReason.
     */
    public Flowable<Resource<CouponListDto>> getNewRefundReasonYx() {
        return new SimpleNetBoundResource<CouponListDto>() {
            @Override
            protected Flowable<CouponListDto> fetchFromNet() {
                return mWebService.getNewRefundReasonYx()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Emits CouponListDto; UserViewModel posts this call and its Yx variant into the shared
     * coupon_list field.
     */
    public Flowable<Resource<CouponListDto>> getNewRefundInfo(final String id) {
        return new SimpleNetBoundResource<CouponListDto>() {
            @Override
            protected Flowable<CouponListDto> fetchFromNet() {
                return mWebService.getNewRefundInfo(id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Yx counterpart of getNewRefundInfo with the same String id.
     */
    public Flowable<Resource<CouponListDto>> getNewRefundInfoYx(final String id) {
        return new SimpleNetBoundResource<CouponListDto>() {
            @Override
            protected Flowable<CouponListDto> fetchFromNet() {
                return mWebService.getNewRefundInfoYx(id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * All four values are Strings passed in the order id, reason_id, desc, refund_price;
     * refund_price is not parsed or checked here.
     */
    public Flowable<Resource<Object>> applyNewRefund(final String id, final String reason_id, final String desc, final String refund_price) {
        return new SimpleNetBoundResource<Object>() {
            @Override
            protected Flowable<Object> fetchFromNet() {
                return mWebService.applyNewRefund(id, reason_id, desc, refund_price)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable(Resource.CODE_API_SUCCESS);
    }

    /**
     * Yx counterpart of applyNewRefund with identical arguments and the same
     * getFlowable(Resource.CODE_API_SUCCESS) setup.
     */
    public Flowable<Resource<Object>> applyNewRefundYx(final String id, final String reason_id, final String desc, final String refund_price) {
        return new SimpleNetBoundResource<Object>() {
            @Override
            protected Flowable<Object> fetchFromNet() {
                return mWebService.applyNewRefundYx(id, reason_id, desc, refund_price)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable(Resource.CODE_API_SUCCESS);
    }

    /**
     * Sends the GoodsUploadBean as the body; the same bean type comes back from
     * getGoodsOrderCommentDetails and getShoppingMallType.
     */
    public Flowable<Resource<Object>> goodsOrderComment(final GoodsUploadBean data) {
        return new SimpleNetBoundResource<Object>() {
            @Override
            protected Flowable<Object> fetchFromNet() {
                return mWebService.goodsOrderComment(data)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable(Resource.CODE_API_SUCCESS);
    }

    /**
     * Takes an int order id, where the gold tour and research lookups below take Strings.
     */
    public Flowable<Resource<GoodsUploadBean>> getGoodsOrderCommentDetails(final int order_id) {
        return new SimpleNetBoundResource<GoodsUploadBean>() {
            @Override
            protected Flowable<GoodsUploadBean> fetchFromNet() {
                return mWebService.getGoodsOrderCommentDetails(order_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * No arguments; the result shares the GoodsUploadBean type and, in UserViewModel, the
     * goodsCommentDetails field.
     */
    public Flowable<Resource<GoodsUploadBean>> getShoppingMallType() {
        return new SimpleNetBoundResource<GoodsUploadBean>() {
            @Override
            protected Flowable<GoodsUploadBean> fetchFromNet() {
                return mWebService.getShoppingMallType()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * getGoldTourComment and getResearchComment emit the same GoldSayOrderEvaluateResult and both
     * feed getGoldTourCommentResult.
     */
    public Flowable<Resource<GoldSayOrderEvaluateResult>> getGoldTourComment(final String order_id) {
        return new SimpleNetBoundResource<GoldSayOrderEvaluateResult>() {
            @Override
            protected Flowable<GoldSayOrderEvaluateResult> fetchFromNet() {
                return mWebService.getGoldTourComment(order_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Research counterpart of getGoldTourComment on its own endpoint.
     */
    public Flowable<Resource<GoldSayOrderEvaluateResult>> getResearchComment(final String order_id) {
        return new SimpleNetBoundResource<GoldSayOrderEvaluateResult>() {
            @Override
            protected Flowable<GoldSayOrderEvaluateResult> fetchFromNet() {
                return mWebService.getResearchComment(order_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Emits GuiderHeaderData; UserViewModel posts this one to getGuiderHeaderImgResult.
     */
    public Flowable<Resource<GuiderHeaderData>> getGuiderHeaderImg(final String order_id) {
        return new SimpleNetBoundResource<GuiderHeaderData>() {
            @Override
            protected Flowable<GuiderHeaderData> fetchFromNet() {
                return mWebService.getGuiderHeaderImg(order_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Same result type as getGuiderHeaderImg, but UserViewModel posts it to
     * getJPSGuiderHeaderImgResult instead.
     */
    public Flowable<Resource<GuiderHeaderData>> getResearchGuiderHeaderImg(final String order_id) {
        return new SimpleNetBoundResource<GuiderHeaderData>() {
            @Override
            protected Flowable<GuiderHeaderData> fetchFromNet() {
                return mWebService.getResearchGuiderHeaderImg(order_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Emits RewardPayResultData for the order id.
     */
    public Flowable<Resource<RewardPayResultData>> getTourRewardResultInfo(final String order_id) {
        return new SimpleNetBoundResource<RewardPayResultData>() {
            @Override
            protected Flowable<RewardPayResultData> fetchFromNet() {
                return mWebService.getTourRewardResultInfo(order_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Emits OrderRewardData for the order id; UserViewModel posts it to orderRewardInfoResult.
     */
    public Flowable<Resource<OrderRewardData>> getRewardInfo(final String order_id) {
        return new SimpleNetBoundResource<OrderRewardData>() {
            @Override
            protected Flowable<OrderRewardData> fetchFromNet() {
                return mWebService.getRewardInfo(order_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * The four Strings go in the order order_id, money, message, money_id; money is passed as text
     * without checks.
     */
    public Flowable<Resource<CreateRewardOrderData>> createRewardOrder(final String order_id, final String money, final String message, final String money_id) {
        return new SimpleNetBoundResource<CreateRewardOrderData>() {
            @Override
            protected Flowable<CreateRewardOrderData> fetchFromNet() {
                return mWebService.createRewardOrder(order_id, money, message, money_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Pages use a fixed size of 20, so page 2 calls getTourRewardRecord(2, 20).
     */
    public Flowable<Resource<RewardRecordData>> getTourRewardRecord(final int page) {
        return new SimpleNetBoundResource<RewardRecordData>() {
            @Override
            protected Flowable<RewardRecordData> fetchFromNet() {
                return mWebService.getTourRewardRecord(page, 20)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Sends CheckMobileParams and emits Object with plain getFlowable(); UserViewModel shares the
     * check_mobile field between this call and reset_password_check.
     */
    public Flowable<Resource<Object>> check_mobile(final CheckMobileParams params) {
        return new SimpleNetBoundResource<Object>() {
            @Override
            protected Flowable<Object> fetchFromNet() {
                return mWebService.check_mobile(params)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Emits a CountryBean with no arguments.
     */
    public Flowable<Resource<CountryBean>> get_country_number_list() {
        return new SimpleNetBoundResource<CountryBean>() {
            @Override
            protected Flowable<CountryBean> fetchFromNet() {
                return mWebService.get_country_number_list()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Emits the whole List of NationalityBean without paging.
     */
    public Flowable<Resource<List<NationalityBean>>> get_nationality() {
        return new SimpleNetBoundResource<List<NationalityBean>>() {
            @Override
            protected Flowable<List<NationalityBean>> fetchFromNet() {
                return mWebService.get_nationality()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Emits AiStyleDictBean with no arguments.
     */
    public Flowable<Resource<AiStyleDictBean>> get_ai_style_dict() {
        return new SimpleNetBoundResource<AiStyleDictBean>() {
            @Override
            protected Flowable<AiStyleDictBean> fetchFromNet() {
                return mWebService.get_ai_style_dict()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Emits AiCurrentStyleBean with no arguments.
     */
    public Flowable<Resource<AiCurrentStyleBean>> get_ai_style_current() {
        return new SimpleNetBoundResource<AiCurrentStyleBean>() {
            @Override
            protected Flowable<AiCurrentStyleBean> fetchFromNet() {
                return mWebService.get_ai_style_current()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Sends the style key and composes with handleDataIsNullResponse, emitting Object.
     */
    public Flowable<Resource<Object>> report_ai_style(final String style_key) {
        return new SimpleNetBoundResource<Object>() {
            @Override
            protected Flowable<Object> fetchFromNet() {
                return mWebService.report_ai_style(style_key)
                        .compose(RxHelper::handleDataIsNullResponse);
            }
        }.getFlowable();
    }

    /**
     * Reuses the FeedbackHistory type; unlike getFeedbackHistory it takes an int type, and the
     * viewmodel posts every status, not only SUCCESS.
     */
    public Flowable<Resource<FeedbackHistory>> get_feedback_type_list(final int type) {
        return new SimpleNetBoundResource<FeedbackHistory>() {
            @Override
            protected Flowable<FeedbackHistory> fetchFromNet() {
                return mWebService.get_feedback_type_list(type)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Emits HomeVideoDTO with no arguments.
     */
    public Flowable<Resource<HomeVideoDTO>> getAppointmentGuide() {
        return new SimpleNetBoundResource<HomeVideoDTO>() {
            @Override
            protected Flowable<HomeVideoDTO> fetchFromNet() {
                return mWebService.getAppointmentGuide()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Forwards the caller's map; UserViewModel.getActivationDetails builds it with code_id, type
     * and a keyword that is never null.
     */
    public Flowable<Resource<ActivationDetailsData>> getActivationDetails(Map<String, Object> maps) {
        return new SimpleNetBoundResource<ActivationDetailsData>() {
            @Override
            protected Flowable<ActivationDetailsData> fetchFromNet() {
                return mWebService.getActivationDetails(maps)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Emits CouponListDto with no arguments; UserViewModel posts it into coupon_list.
     */
    public Flowable<Resource<CouponListDto>> getActivationText() {
        return new SimpleNetBoundResource<CouponListDto>() {
            @Override
            protected Flowable<CouponListDto> fetchFromNet() {
                return mWebService.getActivationText()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Reads the authentication info typed as RechargeHomeData; UserViewModel posts it to
     * recharge_home.
     */
    public Flowable<Resource<RechargeHomeData>> get_authentication_info() {
        return new SimpleNetBoundResource<RechargeHomeData>() {
            @Override
            protected Flowable<RechargeHomeData> fetchFromNet() {
                return mWebService.get_authentication_info()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<Object>> submit_authentication_info(final String name, final String id_card) {
        return new SimpleNetBoundResource<Object>() {
            @Override
            protected Flowable<Object> fetchFromNet() {
                // The body map is built inside fetchFromNet with the keys name and id_card; both
                // values are sent as given.
                Map<String, Object> body = new HashMap<>();
                body.put("name", name);
                body.put("id_card", id_card);
                return mWebService.submit_authentication_info(body)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable(Resource.CODE_API_SUCCESS);
    }

    /**
     * Emits VipLoyaltyRewardData with no arguments.
     */
    public Flowable<Resource<VipLoyaltyRewardData>> get_vip_activity_index() {
        return new SimpleNetBoundResource<VipLoyaltyRewardData>() {
            @Override
            protected Flowable<VipLoyaltyRewardData> fetchFromNet() {
                return mWebService.get_vip_activity_index()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Both page and page_size come from the caller here, unlike the calls that fix the size at 20.
     */
    public Flowable<Resource<MyAlbumBean>> user_photo_get(final int page, final int page_size) {
        return new SimpleNetBoundResource<MyAlbumBean>() {
            @Override
            protected Flowable<MyAlbumBean> fetchFromNet() {
                return mWebService.user_photo_get(page, page_size)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Sends UploadPictureParams and passes Resource.CODE_API_SUCCESS to getFlowable.
     */
    public Flowable<Resource<Object>> user_photo_add(final UploadPictureParams params) {
        return new SimpleNetBoundResource<Object>() {
            @Override
            protected Flowable<Object> fetchFromNet() {
                return mWebService.user_photo_add(params)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable(Resource.CODE_API_SUCCESS);
    }

    /**
     * Sends UserPhotoDeleteParams with the same flowable setup as user_photo_add.
     */
    public Flowable<Resource<Object>> user_photo_delete(final UserPhotoDeleteParams params) {
        return new SimpleNetBoundResource<Object>() {
            @Override
            protected Flowable<Object> fetchFromNet() {
                return mWebService.user_photo_delete(params)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable(Resource.CODE_API_SUCCESS);
    }

    /**
     * Emits MemberLockBean for the int type; UserViewModel posts it to mMemberLockBean.
     */
    public Flowable<Resource<MemberLockBean>> getMemberUnlockInfo(final int type) {
        return new SimpleNetBoundResource<MemberLockBean>() {
            @Override
            protected Flowable<MemberLockBean> fetchFromNet() {
                return mWebService.getMemberUnlockInfo(type)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Sends type and id as ints and passes Resource.CODE_API_SUCCESS; UserViewModel posts it to
     * unLockBean.
     */
    public Flowable<Resource<Object>> getMemberUnlock(final int type, final int id) {
        return new SimpleNetBoundResource<Object>() {
            @Override
            protected Flowable<Object> fetchFromNet() {
                return mWebService.getMemberUnlock(type, id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable(Resource.CODE_API_SUCCESS);
    }

    /**
     * Forwards the caller's map unchanged; UserViewModel.get_scenic_list and the one-argument
     * get_scenic_list_single_type both route here.
     */
    public Flowable<Resource<DownloadOrderEntity>> get_scenic_list(final Map<String, Object> map) {
        return new SimpleNetBoundResource<DownloadOrderEntity>() {
            @Override
            protected Flowable<DownloadOrderEntity> fetchFromNet() {
                return mWebService.get_scenic_list(map)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * get_city_list and get_city_list_single_type both emit DownloadOrderEntity into the same
     * get_city_list field.
     */
    public Flowable<Resource<DownloadOrderEntity>> get_city_list(final Map<String, Object> map) {
        return new SimpleNetBoundResource<DownloadOrderEntity>() {
            @Override
            protected Flowable<DownloadOrderEntity> fetchFromNet() {
                return mWebService.get_city_list(map)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Same map and result type as get_city_list, on the get_city_list_single_type endpoint.
     */
    public Flowable<Resource<DownloadOrderEntity>> get_city_list_single_type(final Map<String, Object> map) {
        return new SimpleNetBoundResource<DownloadOrderEntity>() {
            @Override
            protected Flowable<DownloadOrderEntity> fetchFromNet() {
                return mWebService.get_city_list_single_type(map)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Takes no arguments and emits DownloadOrderEntity.
     */
    public Flowable<Resource<DownloadOrderEntity>> get_download_list() {
        return new SimpleNetBoundResource<DownloadOrderEntity>() {
            @Override
            protected Flowable<DownloadOrderEntity> fetchFromNet() {
                return mWebService.get_download_list()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * get_guider_info and getTourMyInfo share GuideCenterData and UserViewModel's get_guider_info
     * field.
     */
    public Flowable<Resource<GuideCenterData>> get_guider_info() {
        return new SimpleNetBoundResource<GuideCenterData>() {
            @Override
            protected Flowable<GuideCenterData> fetchFromNet() {
                return mWebService.get_guider_info()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Counterpart of get_guider_info on the getTourMyInfo endpoint.
     */
    public Flowable<Resource<GuideCenterData>> getTourMyInfo() {
        return new SimpleNetBoundResource<GuideCenterData>() {
            @Override
            protected Flowable<GuideCenterData> fetchFromNet() {
                return mWebService.getTourMyInfo()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Emits GuiderTagsData; UserViewModel posts it to tour_tags.
     */
    public Flowable<Resource<GuiderTagsData>> get_guider_tags() {
        return new SimpleNetBoundResource<GuiderTagsData>() {
            @Override
            protected Flowable<GuiderTagsData> fetchFromNet() {
                return mWebService.get_guider_tags()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Same request type as userUpdate but on the userUpdateGuider endpoint; the results go to a
     * separate userUpdateGuider field.
     */
    public Flowable<Resource<String>> userUpdateGuider(final userUpdateRequest request) {
        return new SimpleNetBoundResource<String>() {
            @Override
            protected Flowable<String> fetchFromNet() {
                return mWebService.userUpdateGuider(request)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * start_time and end_time are Strings passed untouched, followed by the int time_type and
     * desc.
     */
    public Flowable<Resource<Object>> tour_appointment_add(final String start_time, final String end_time, final int time_type, final String desc) {
        return new SimpleNetBoundResource<Object>() {
            @Override
            protected Flowable<Object> fetchFromNet() {
                return mWebService.tour_appointment_add(start_time, end_time, time_type, desc)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable(Resource.CODE_API_SUCCESS);
    }

    /**
     * Emits JumpMiniAppData for the int type.
     */
    public Flowable<Resource<JumpMiniAppData>> get_jump_miniapp_info(final int type) {
        return new SimpleNetBoundResource<JumpMiniAppData>() {
            @Override
            protected Flowable<JumpMiniAppData> fetchFromNet() {
                return mWebService.get_jump_miniapp_info(type)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Emits DistributionData; UserViewModel posts it to get_dtistribution.
     */
    public Flowable<Resource<DistributionData>> getDistribution() {
        return new SimpleNetBoundResource<DistributionData>() {
            @Override
            protected Flowable<DistributionData> fetchFromNet() {
                return mWebService.getDistribution()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Emits ShopShareParamData with no arguments.
     */
    public Flowable<Resource<ShopShareParamData>> get_shop_share_param() {
        return new SimpleNetBoundResource<ShopShareParamData>() {
            @Override
            protected Flowable<ShopShareParamData> fetchFromNet() {
                return mWebService.get_shop_share_param()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Emits SharePictureData with no arguments.
     */
    public Flowable<Resource<SharePictureData>> get_share_picture() {
        return new SimpleNetBoundResource<SharePictureData>() {
            @Override
            protected Flowable<SharePictureData> fetchFromNet() {
                return mWebService.get_share_picture()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Sends the String id and passes Resource.CODE_API_SUCCESS.
     */
    public Flowable<Resource<Object>> del_course(final String id) {
        return new SimpleNetBoundResource<Object>() {
            @Override
            protected Flowable<Object> fetchFromNet() {
                return mWebService.del_course(id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable(Resource.CODE_API_SUCCESS);
    }

    /**
     * Emits InvitePromoterPicConfigData for the int type.
     */
    public Flowable<Resource<InvitePromoterPicConfigData>> getInvitePicConfig(final int type) {
        return new SimpleNetBoundResource<InvitePromoterPicConfigData>() {
            @Override
            protected Flowable<InvitePromoterPicConfigData> fetchFromNet() {
                return mWebService.getInvitePicConfig(type)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Province entries come as NationalityBean rows wrapped in a PageEntity.
     */
    public Flowable<Resource<PageEntity<NationalityBean>>> getInviteProvince() {
        return new SimpleNetBoundResource<PageEntity<NationalityBean>>() {
            @Override
            protected Flowable<PageEntity<NationalityBean>> fetchFromNet() {
                return mWebService.getInviteProvince()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Sends InviteAddPromoterBody and composes with handleDataIsNullResponse.
     */
    public Flowable<Resource<Object>> inviteAddPromoter(final InviteAddPromoterBody body) {
        return new SimpleNetBoundResource<Object>() {
            @Override
            protected Flowable<Object> fetchFromNet() {
                return mWebService.inviteAddPromoter(body)
                        .compose(RxHelper::handleDataIsNullResponse);
            }
        }.getFlowable();
    }

    /**
     * Emits InvitePromoterIndexData for the int type.
     */
    public Flowable<Resource<InvitePromoterIndexData>> invitePromoterIndex(final int type) {
        return new SimpleNetBoundResource<InvitePromoterIndexData>() {
            @Override
            protected Flowable<InvitePromoterIndexData> fetchFromNet() {
                return mWebService.invitePromoterIndex(type)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Typed as RechargeHomeData; UserViewModel posts it into recharge_home.
     */
    public Flowable<Resource<RechargeHomeData>> get_withdrawal_index() {
        return new SimpleNetBoundResource<RechargeHomeData>() {
            @Override
            protected Flowable<RechargeHomeData> fetchFromNet() {
                return mWebService.get_withdrawal_index()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * The amount travels as a String and is not validated here; UserViewModel posts the result to
     * set_guider_info.
     */
    public Flowable<Resource<Object>> get_withdrawal_confirm(final String amount) {
        return new SimpleNetBoundResource<Object>() {
            @Override
            protected Flowable<Object> fetchFromNet() {
                return mWebService.get_withdrawal_confirm(amount)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable(Resource.CODE_API_SUCCESS);
    }

    /**
     * All four ints come from the caller, page_size included.
     */
    public Flowable<Resource<GoldSayProductBean>> getSmyAllOrderList(final int status, final int type, final int page, final int page_size) {
        return new SimpleNetBoundResource<GoldSayProductBean>() {
            @Override
            protected Flowable<GoldSayProductBean> fetchFromNet() {
                return mWebService.getSmyAllOrderList(status, type, page, page_size)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * orderGold, orderYx, orderGoods, orderRefund, getRefundGoodsInfo and the three getAgain calls
     * all take a String id and emit GoldSayOrderBuyBean, each on its own endpoint.
     */
    public Flowable<Resource<GoldSayOrderBuyBean>> orderGold(final String id) {
        return new SimpleNetBoundResource<GoldSayOrderBuyBean>() {
            @Override
            protected Flowable<GoldSayOrderBuyBean> fetchFromNet() {
                return mWebService.orderGold(id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Yx counterpart of orderGold.
     */
    public Flowable<Resource<GoldSayOrderBuyBean>> orderYx(final String id) {
        return new SimpleNetBoundResource<GoldSayOrderBuyBean>() {
            @Override
            protected Flowable<GoldSayOrderBuyBean> fetchFromNet() {
                return mWebService.orderYx(id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Goods counterpart of orderGold.
     */
    public Flowable<Resource<GoldSayOrderBuyBean>> orderGoods(final String id) {
        return new SimpleNetBoundResource<GoldSayOrderBuyBean>() {
            @Override
            protected Flowable<GoldSayOrderBuyBean> fetchFromNet() {
                return mWebService.orderGoods(id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Refund counterpart of orderGold with the same String id.
     */
    public Flowable<Resource<GoldSayOrderBuyBean>> orderRefund(final String id) {
        return new SimpleNetBoundResource<GoldSayOrderBuyBean>() {
            @Override
            protected Flowable<GoldSayOrderBuyBean> fetchFromNet() {
                return mWebService.orderRefund(id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Emits GoldSayOrderBuyBean for the refund goods id.
     */
    public Flowable<Resource<GoldSayOrderBuyBean>> getRefundGoodsInfo(final String id) {
        return new SimpleNetBoundResource<GoldSayOrderBuyBean>() {
            @Override
            protected Flowable<GoldSayOrderBuyBean> fetchFromNet() {
                return mWebService.getRefundGoodsInfo(id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * First of the three getAgain calls, each with a String id.
     */
    public Flowable<Resource<GoldSayOrderBuyBean>> getAgainProductBuy(final String id) {
        return new SimpleNetBoundResource<GoldSayOrderBuyBean>() {
            @Override
            protected Flowable<GoldSayOrderBuyBean> fetchFromNet() {
                return mWebService.getAgainProductBuy(id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Goods variant of getAgainProductBuy.
     */
    public Flowable<Resource<GoldSayOrderBuyBean>> getAgainGoodsBuy(final String id) {
        return new SimpleNetBoundResource<GoldSayOrderBuyBean>() {
            @Override
            protected Flowable<GoldSayOrderBuyBean> fetchFromNet() {
                return mWebService.getAgainGoodsBuy(id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Learn variant of getAgainProductBuy.
     */
    public Flowable<Resource<GoldSayOrderBuyBean>> getAgainLearnBuy(final String id) {
        return new SimpleNetBoundResource<GoldSayOrderBuyBean>() {
            @Override
            protected Flowable<GoldSayOrderBuyBean> fetchFromNet() {
                return mWebService.getAgainLearnBuy(id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Same result type as getJPSGoldTourComment but on the jpsGoldTourComment endpoint;
     * UserViewModel.getJPSSurvey uses the other one.
     */
    public Flowable<Resource<JPSGoldTourCommentResult>> jpsGoldTourComment(final String id) {
        return new SimpleNetBoundResource<JPSGoldTourCommentResult>() {
            @Override
            protected Flowable<JPSGoldTourCommentResult> fetchFromNet() {
                return mWebService.jpsGoldTourComment(id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Backs UserViewModel.getJPSSurvey, which posts to jpsSurveyResult.
     */
    public Flowable<Resource<JPSGoldTourCommentResult>> getJPSGoldTourComment(final String id) {
        return new SimpleNetBoundResource<JPSGoldTourCommentResult>() {
            @Override
            protected Flowable<JPSGoldTourCommentResult> fetchFromNet() {
                return mWebService.getJPSGoldTourComment(id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<Object>> addJPSComment(final String json) {
        return new SimpleNetBoundResource<Object>() {
            @Override
            protected Flowable<Object> fetchFromNet() {
                // The caller's JSON string becomes the whole body through RequestBody.create,
                // unchecked, and the reply goes through handleDataIsNullResponse.
                return mWebService.addJPSComment(RequestBody.create(json))
                        .compose(RxHelper::handleDataIsNullResponse);
            }
        }.getFlowable();
    }

    /**
     * pay_status is a String, so the caller's text such as -1 is sent as is; page and page_size
     * are ints.
     */
    public Flowable<Resource<MyOrderData>> my_order_list(final String pay_status, final int page, final int page_size) {
        return new SimpleNetBoundResource<MyOrderData>() {
            @Override
            protected Flowable<MyOrderData> fetchFromNet() {
                return mWebService.my_order_list(pay_status, page, page_size)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Emits the whole List of OrderCityItem for the order id.
     */
    public Flowable<Resource<List<OrderCityItem>>> order_city_list(final String order_id) {
        return new SimpleNetBoundResource<List<OrderCityItem>>() {
            @Override
            protected Flowable<List<OrderCityItem>> fetchFromNet() {
                return mWebService.order_city_list(order_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Looks up weather by city name as given.
     */
    public Flowable<Resource<WeathersEntity>> weather(final String city_name) {
        return new SimpleNetBoundResource<WeathersEntity>() {
            @Override
            protected Flowable<WeathersEntity> fetchFromNet() {
                return mWebService.weather(city_name)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Emits ScenicGoodsData for the int scenic id.
     */
    public Flowable<Resource<ScenicGoodsData>> scenic_goods(final int scenic_id) {
        return new SimpleNetBoundResource<ScenicGoodsData>() {
            @Override
            protected Flowable<ScenicGoodsData> fetchFromNet() {
                return mWebService.scenic_goods(scenic_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Emits ScenicVipRightsData for the int scenic id.
     */
    public Flowable<Resource<ScenicVipRightsData>> scenic_vip_rights(final int scenic_id) {
        return new SimpleNetBoundResource<ScenicVipRightsData>() {
            @Override
            protected Flowable<ScenicVipRightsData> fetchFromNet() {
                return mWebService.scenic_vip_rights(scenic_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * confirmGoods, confirmGoodsGift and confirmReceiptGoods each send a String id and pass
     * Resource.CODE_API_SUCCESS.
     */
    public Flowable<Resource<Object>> confirmGoods(final String id) {
        return new SimpleNetBoundResource<Object>() {
            @Override
            protected Flowable<Object> fetchFromNet() {
                return mWebService.confirmGoods(id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable(Resource.CODE_API_SUCCESS);
    }

    /**
     * Gift counterpart of confirmGoods.
     */
    public Flowable<Resource<Object>> confirmGoodsGift(final String id) {
        return new SimpleNetBoundResource<Object>() {
            @Override
            protected Flowable<Object> fetchFromNet() {
                return mWebService.confirmGoodsGift(id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable(Resource.CODE_API_SUCCESS);
    }

    /**
     * Receipt counterpart of confirmGoods.
     */
    public Flowable<Resource<Object>> confirmReceiptGoods(final String id) {
        return new SimpleNetBoundResource<Object>() {
            @Override
            protected Flowable<Object> fetchFromNet() {
                return mWebService.confirmReceiptGoods(id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable(Resource.CODE_API_SUCCESS);
    }

    /**
     * Sends the String id and int type and passes Resource.CODE_API_SUCCESS.
     */
    public Flowable<Resource<Object>> getSmyRefund(final String id, final int type) {
        return new SimpleNetBoundResource<Object>() {
            @Override
            protected Flowable<Object> fetchFromNet() {
                return mWebService.getSmyRefund(id, type)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable(Resource.CODE_API_SUCCESS);
    }

    /**
     * Sends the String id and passes Resource.CODE_API_SUCCESS.
     */
    public Flowable<Resource<Object>> applyRefund(final String id) {
        return new SimpleNetBoundResource<Object>() {
            @Override
            protected Flowable<Object> fetchFromNet() {
                return mWebService.applyRefund(id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable(Resource.CODE_API_SUCCESS);
    }

    /**
     * Goods counterpart of applyRefund.
     */
    public Flowable<Resource<Object>> applyGoodsRefund(final String id) {
        return new SimpleNetBoundResource<Object>() {
            @Override
            protected Flowable<Object> fetchFromNet() {
                return mWebService.applyGoodsRefund(id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable(Resource.CODE_API_SUCCESS);
    }

    public Flowable<Resource<Object>> addOrderComment(final int type, final String order_id, final String content, final int totality, final int knowledge, final int interest, final int skill, final int service, final int clothing, final int explain, final int trip, final int cost_performance, final int is_anonymous, final List<String> file) {
        return new SimpleNetBoundResource<Object>() {
            @Override
            protected Flowable<Object> fetchFromNet() {
                // commentBody runs inside fetchFromNet, so the map is built only when the base
                // class asks for the network call; the reply goes through
                // handleDataIsNullResponse.
                return mWebService.addOrderComment(commentBody(type, order_id, content, totality, knowledge, interest, skill, service, clothing, explain, trip, cost_performance, is_anonymous, file))
                        .compose(RxHelper::handleDataIsNullResponse);
            }
        }.getFlowable();
    }

    /**
     * Emits AreaListResult; in UserViewModel its only consumer is refreshAreaListCache, which
     * writes it to AreaListLocalCache.
     */
    public Flowable<Resource<AreaListResult>> area_list() {
        return new SimpleNetBoundResource<AreaListResult>() {
            @Override
            protected Flowable<AreaListResult> fetchFromNet() {
                return mWebService.area_list()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Sends the month as a String, in whatever format the caller gives.
     */
    public Flowable<Resource<TripDateInfo>> tour_appointment_get(final String month) {
        return new SimpleNetBoundResource<TripDateInfo>() {
            @Override
            protected Flowable<TripDateInfo> fetchFromNet() {
                return mWebService.tour_appointment_get(month)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Forwards the caller's map; UserViewModel's two tour_appointment_edit overloads build
     * different key sets for it.
     */
    public Flowable<Resource<Object>> tour_appointment_edit(final Map<String, Object> maps) {
        return new SimpleNetBoundResource<Object>() {
            @Override
            protected Flowable<Object> fetchFromNet() {
                return mWebService.tour_appointment_edit(maps)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable(Resource.CODE_API_SUCCESS);
    }

    public Flowable<Resource<Object>> reset_password_check(final String captcha) {
        return new SimpleNetBoundResource<Object>() {
            @Override
            protected Flowable<Object> fetchFromNet() {
                // The captcha goes in a one-key map built inside fetchFromNet.
                Map<String, Object> body = new HashMap<>();
                body.put("captcha", captcha);
                return mWebService.reset_password_check(body)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable(Resource.CODE_API_SUCCESS);
    }

    public Flowable<Resource<Object>> reset_password(final String captcha, final String password, final String confirm_password, final String phone_code) {
        return new SimpleNetBoundResource<Object>() {
            @Override
            protected Flowable<Object> fetchFromNet() {
                // Four keys: captcha, password, confirm_password and phone_code; the two passwords
                // are not compared here.
                Map<String, Object> body = new HashMap<>();
                body.put("captcha", captcha);
                body.put("password", password);
                body.put("confirm_password", confirm_password);
                body.put("phone_code", phone_code);
                return mWebService.reset_password(body)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable(Resource.CODE_API_SUCCESS);
    }

    /**
     * Same map shape as get_scenic_list but emits DownloadOrderPositionEntity, which UserViewModel
     * tags with a position.
     */
    public Flowable<Resource<DownloadOrderPositionEntity>> get_scenic_list_position(final Map<String, Object> map) {
        return new SimpleNetBoundResource<DownloadOrderPositionEntity>() {
            @Override
            protected Flowable<DownloadOrderPositionEntity> fetchFromNet() {
                return mWebService.get_scenic_list_position(map)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 订单评价的请求体：type 1 金牌导览，2 研学
     */
    private Map<String, Object> commentBody(int type, String order_id, String content, int totality, int knowledge, int interest, int skill, int service, int clothing, int explain, int trip, int cost_performance, int is_anonymous, List<String> file) {
        // Builds a new HashMap with one key per parameter, named exactly as the parameters; ints
        // are boxed and the file list is stored as the same list object, not copied. Example: type
        // 1, order_id "42", totality 5 and file [] give a 14-entry map with file mapped to that
        // empty list.
        Map<String, Object> body = new HashMap<>();
        body.put("type", type);
        body.put("order_id", order_id);
        body.put("content", content);
        body.put("totality", totality);
        body.put("knowledge", knowledge);
        body.put("interest", interest);
        body.put("skill", skill);
        body.put("service", service);
        body.put("clothing", clothing);
        body.put("explain", explain);
        body.put("trip", trip);
        body.put("cost_performance", cost_performance);
        body.put("is_anonymous", is_anonymous);
        body.put("file", file);
        return body;
    }
}
