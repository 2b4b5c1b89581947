package com.calberel.smy_user.reponsitory;

import com.blankj.utilcode.util.LogUtils;
import com.calberel.smy_basemodule.dto.CommentDto;
import com.calberel.smy_basemodule.dto.FabulousDto;
import com.calberel.smy_basemodule.utils.RequestBody;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.http.RxHelper;
import com.calberel.smy_comlibrary.http.SimpleNetBoundResource;
import com.calberel.smy_user.dto.CouponListDto;
import com.calberel.smy_user.dto.FeedbackHistory;
import com.calberel.smy_user.dto.Member_vipBean;
import com.calberel.smy_user.dto.RechargeHomeData;
import com.calberel.smy_user.dto.RechargeRecordDto;
import com.calberel.smy_user.dto.TitleTypeListDto;
import com.calberel.smy_user.dto.UserCenterDto;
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

/**
 * Every method here wraps one UserWebService call in a new SimpleNetBoundResource and passes its
 * result through RxHelper::handleResponse. The class holds no state besides the web service, so
 * nothing is cached between calls.
 */
public class UserRepository {

    private UserWebService mWebService;

    public UserRepository(UserWebService findWebService) {
        this.mWebService = findWebService;
    }


    /**
     * A fresh resource is built on every call, so two calls make two separate requests.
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
     * The type argument only picks the endpoint: 0 is scenic orders and 1 is course orders. The
     * map is forwarded unchanged to whichever endpoint is chosen.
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

        // Any other type gets null rather than a Flowable, so callers must pass 0 or 1 before
        // subscribing.
        return null;
    }

    public Flowable<Resource<CourseOrderBean>> scenic_order_detail(String id) {
        return new SimpleNetBoundResource<CourseOrderBean>() {
            @Override
            protected Flowable<CourseOrderBean> fetchFromNet() {
                return mWebService.scenic_order_detail(id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    public Flowable<Resource<RechargeHomeData>> recharge_home() {
        return new SimpleNetBoundResource<RechargeHomeData>() {
            @Override
            protected Flowable<RechargeHomeData> fetchFromNet() {
                return mWebService.recharge_home()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    public Flowable<Resource<RechargeRecordDto>> recharge_log_list(final Map<String, Object> maps) {
        return new SimpleNetBoundResource<RechargeRecordDto>() {
            @Override
            protected Flowable<RechargeRecordDto> fetchFromNet() {
                return mWebService.recharge_log_list(maps)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    public Flowable<Resource<CouponListDto>> coupon_list(final Map<String, Object> maps) {

        return new SimpleNetBoundResource<CouponListDto>() {
            @Override
            protected Flowable<CouponListDto> fetchFromNet() {
                return mWebService.coupon_list(maps)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<NULLModel>> exchange_coupon(String code) {
        // The request object is built once, when this method is called, and every use of
        // fetchFromNet on this resource sends that same object.
        exchange_couponRequest request = new exchange_couponRequest(code);

        return new SimpleNetBoundResource<NULLModel>() {
            @Override
            protected Flowable<NULLModel> fetchFromNet() {
                return mWebService.exchange_coupon(request)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<FavGuiderListResponse>> favoriteList(final Map<String, Object> maps) {

        return new SimpleNetBoundResource<FavGuiderListResponse>() {
            @Override
            protected Flowable<FavGuiderListResponse> fetchFromNet() {
                return mWebService.favoriteList(maps)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<TitleTypeListDto>> like_type_list() {
        return new SimpleNetBoundResource<TitleTypeListDto>() {
            @Override
            protected Flowable<TitleTypeListDto> fetchFromNet() {
                return mWebService.like_type_list()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<TitleTypeListDto>> fav_type_list() {
        return new SimpleNetBoundResource<TitleTypeListDto>() {
            @Override
            protected Flowable<TitleTypeListDto> fetchFromNet() {
                return mWebService.fav_type_list()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    public Flowable<Resource<FabulousDto>> like_list(final Map<String, Object> maps) {

        return new SimpleNetBoundResource<FabulousDto>() {
            @Override
            protected Flowable<FabulousDto> fetchFromNet() {
                return mWebService.like_list(maps)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }



    public Flowable<Resource<FabulousDto>> favorite_list(final Map<String, Object> maps) {

        return new SimpleNetBoundResource<FabulousDto>() {
            @Override
            protected Flowable<FabulousDto> fetchFromNet() {
                return mWebService.favorite_list(maps)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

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
     * This call takes no parameters, so the request carries no paging.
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

    public Flowable<Resource<UserCenterDto>> user_center() {

        return new SimpleNetBoundResource<UserCenterDto>() {
            @Override
            protected Flowable<UserCenterDto> fetchFromNet() {
                return mWebService.user_center()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();

    }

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

        return new SimpleNetBoundResource<Object>() {
            @Override
            protected Flowable<Object> fetchFromNet() throws JSONException {
                // The JSON body is built inside fetchFromNet, so a JSONException from put leaves
                // through that method's throws clause. With org.json, putting a null value removes
                // the key, so a null argument is left out of the body rather than sent as null.
                JSONObject json = new JSONObject();
                json.put("back_title", feedbackType);
                json.put("back_content", feedbackContent);
                // The phone argument goes out under the key "source".
                json.put("source", feedbackPhone);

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

        // The array is built eagerly, on the calling thread, before anyone subscribes. A null list
        // throws here, and an empty list sends an empty "file_resource" array.
        JSONArray url_array = new JSONArray();
        for (int i = 0; i < urls.size(); i++) {
            url_array.put(urls.get(i));
        }
        return new SimpleNetBoundResource<Object>() {
            @Override
            protected Flowable<Object> fetchFromNet() throws JSONException {
                JSONObject json = new JSONObject();
                json.put("back_title", feedbackType);
                json.put("back_content", feedbackContent);
                json.put("source", feedbackPhone);
                json.put("file_resource", url_array);

                // This logs the whole body at info level, including the phone value and the
                // feedback text.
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
        return new SimpleNetBoundResource<FeedbackHistory>(){
            @Override
            protected Flowable<FeedbackHistory> fetchFromNet() {
                // The arguments are fixed, so every call sends the same request whatever the
                // caller needs.
                return mWebService.feedbackHistory("1","1000")
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

}
