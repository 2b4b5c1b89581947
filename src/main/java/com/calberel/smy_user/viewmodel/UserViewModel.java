/*
 * Gives screens one public MutableLiveData per kind of result and one trigger method per request.
 * A trigger usually builds any request map, subscribes to the matching UserRepository stream, or
 * to the inherited ComRepository for uploads and coupon lists, hands the subscription to
 * addDisposable and posts each emitted Resource to its field with postValue. Several triggers
 * share one field, some post only SUCCESS, some write data to UserMMKV or AreaListLocalCache, and
 * two tag results with the caller's type or position. Browsing history is read straight from
 * HistoryMMKV and published with setValue.
 */
package com.calberel.smy_user.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.common.dto.CommentDto;
import com.calberel.smy_basemodule.common.dto.FabulousDto;
import com.calberel.smy_basemodule.mmkv.HistoryMMKV;
import com.calberel.smy_comlibrary.arch.Resource;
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
import com.calberel.smy_user.reponsitory.UserRepository;
import com.calberel.smy_user.request.userUpdateRequest;
import com.bratetra.basecomponet.common.bean.CourseOrderBean;
import com.bratetra.basecomponet.common.bean.CourseOrderResponse;
import com.bratetra.basecomponet.common.bean.FavGuiderListResponse;
import com.bratetra.basecomponet.common.bean.NULLModel;
import com.bratetra.basecomponet.download.bean.ScenicZip;
import com.bratetra.basecomponet.mmkv.UserMMKV;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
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

/**
 * Extends BaseViewModel, which supplies addDisposable, mComRepository and uploadImage used below;
 * each LiveData field is public so screens observe it directly.
 */
public class UserViewModel extends BaseViewModel {

    /**
     * Set only in the constructor and used by nearly every trigger.
     */
    private UserRepository mRepository;

    /**
     * Receives every status from userUpdate, loading and error included.
     */
    public MutableLiveData<Resource<String>> userUpdate = new MutableLiveData<>();

    /**
     * Fed by list_order for both page types, so scenic and course orders arrive in one field.
     */
    public MutableLiveData<Resource<CourseOrderResponse.Result>> list_order = new MutableLiveData<>();

    /**
     * Written by scenic_order_detail only.
     */
    public MutableLiveData<Resource<CourseOrderBean>> scenic_order_detail = new MutableLiveData<>();

    /**
     * Shared by recharge_home, get_authentication_info and get_withdrawal_index, which all post
     * RechargeHomeData here.
     */
    public MutableLiveData<Resource<RechargeHomeData>> recharge_home = new MutableLiveData<>();

    /**
     * Written by recharge_log_list.
     */
    public MutableLiveData<Resource<RechargeRecordDto>> recharge_log_list = new MutableLiveData<>();

    /**
     * Shared by coupon_list, couponCardDetails, getPayCardCoupons, getNewRefundInfo,
     * getNewRefundInfoYx and getActivationText; an observer must know which of these it asked for.
     */
    public MutableLiveData<Resource<CouponListDto>> coupon_list = new MutableLiveData<>();

    /**
     * Written by exchange_coupon.
     */
    public MutableLiveData<Resource<NULLModel>> exchange_coupon = new MutableLiveData<>();

    /**
     * Written by favoriteList, unlike the similarly named favorite_list, which writes like_list.
     */
    public MutableLiveData<Resource<FavGuiderListResponse>> favoriteList = new MutableLiveData<>();

    /**
     * Written by both like_type_list and fav_type_list.
     */
    public MutableLiveData<Resource<TitleTypeListDto>> like_type_list = new MutableLiveData<>();

    /**
     * Written by both like_list and favorite_list.
     */
    public MutableLiveData<Resource<FabulousDto>> like_list = new MutableLiveData<>();

    /**
     * Written by comment.
     */
    public MutableLiveData<Resource<CommentDto>> comment = new MutableLiveData<>();

    /**
     * Written by download_manager.
     */
    public MutableLiveData<Resource<List<ScenicZip>>> download_manager = new MutableLiveData<>();

    /**
     * Filled synchronously by getHistory with setValue, never from a network stream.
     */
    public MutableLiveData<Resource<List<FabulousDto.Items>>> getHistory = new MutableLiveData<>();

    /**
     * Also mirrored to UserMMKV by user_center on success with data.
     */
    public MutableLiveData<Resource<UserCenterDto>> user_center = new MutableLiveData<>();

    /**
     * Also mirrored to UserMMKV by product_list on success with data.
     */
    public MutableLiveData<Resource<Member_vipBean>> product_list = new MutableLiveData<>();

    /**
     * Receives feedback and feedbackHasPicture results only on SUCCESS, but every status from
     * submit_authentication_info.
     */
    public MutableLiveData<Resource<Object>> feedback_result = new MutableLiveData<>();

    /**
     * Only successful getFeedbackHistory results reach this field.
     */
    public MutableLiveData<Resource<FeedbackHistory>> feedbackHistory = new MutableLiveData<>();


    /**
     * Written by pass_port_order_order_set with every status.
     */
    public MutableLiveData<Resource<PassPortOrderSetResult>> pass_port_order_order_set = new MutableLiveData<>();

    /**
     * Written by pass_port_order_create.
     */
    public MutableLiveData<Resource<PayTalkRequest>> pass_port_order_create_result = new MutableLiveData<>();

    /**
     * Written by gifts_order_create, separate from the pass order result.
     */
    public MutableLiveData<Resource<PayTalkRequest>> gifts_order_create_result = new MutableLiveData<>();

    /**
     * Written by member_address_items.
     */
    public MutableLiveData<Resource<MemberAddressItemsResult>> member_address_items = new MutableLiveData<>();

    /**
     * Written by member_address_add.
     */
    public MutableLiveData<Resource<Object>> member_address_add = new MutableLiveData<>();

    /**
     * Written by member_address_del.
     */
    public MutableLiveData<Resource<Object>> member_address_del = new MutableLiveData<>();

    /**
     * Written by getCouponHeader.
     */
    public MutableLiveData<Resource<CouponHeaderInfo>> couponHeaderResult = new MutableLiveData<>();

    /**
     * Written by getBenefitCardHeader.
     */
    public MutableLiveData<Resource<CouponHeaderInfo>> benefitCardHeaderResult = new MutableLiveData<>();

    public MutableLiveData<Resource<UniversalCouponHeaderInfo>> universalCouponHeaderResult = new MutableLiveData<>();

    /**
     * Written by getUniversalCouponList.
     */
    public MutableLiveData<Resource<CouponListDto>> universalCouponListResult = new MutableLiveData<>();

    public MutableLiveData<Resource<ExchangeCouponTip>> exchangeCouponTipResult = new MutableLiveData<>();

    public MutableLiveData<Resource<Object>> addUniversalCouponResult = new MutableLiveData<>();

    /**
     * Written by getUniversalCouponAuditList with a PageEntity.
     */
    public MutableLiveData<Resource<PageEntity<UniversalCouponAuditInfo>>> universalCouponAuditListResult = new MutableLiveData<>();

    public MutableLiveData<Resource<UniversalCouponInfo>> universalCouponInfoResult = new MutableLiveData<>();

    public MutableLiveData<Resource<PageEntity<UniversalCouponProductInfo>>> searchUniversalCouponResult = new MutableLiveData<>();

    /**
     * Written by getSearchUniversalCouponIndex; the field name starts with a capital letter.
     */
    public MutableLiveData<Resource<SearchUniversalCouponIndexInfo>> SearchUniversalCouponIndexResult = new MutableLiveData<>();

    /**
     * Written by getUniversalCouponConsume.
     */
    public MutableLiveData<Resource<CouponListDto>> universalCouponConsumeResult = new MutableLiveData<>();

    public MutableLiveData<Resource<InvalidCouponHeaderInfo>> invalidCouponHeaderResult = new MutableLiveData<>();

    /**
     * Written by getInvalidCoupon.
     */
    public MutableLiveData<Resource<CouponListDto>> invalidCouponResult = new MutableLiveData<>();

    /**
     * Written by getInvalidCardCoupon.
     */
    public MutableLiveData<Resource<CouponListDto>> invalidCardCouponResult = new MutableLiveData<>();

    /**
     * Written by getInvalidUniversalCouponList.
     */
    public MutableLiveData<Resource<CouponListDto>> invalidUniversalCouponListResult = new MutableLiveData<>();

    /**
     * Written by getBuyCoupon.
     */
    public MutableLiveData<Resource<CouponInfo>> mBuyCoupon = new MutableLiveData<>();

    /**
     * Written by getTourCouponList.
     */
    public MutableLiveData<Resource<PayTourCouponInfo>> payTourCouponInfoResult = new MutableLiveData<>();

    /**
     * Written by paymengConfig, not by recharge_home despite the shared RechargeHomeData type.
     */
    public MutableLiveData<Resource<RechargeHomeData>> paymengConfigs = new MutableLiveData<>();

    /**
     * Written by get_vip_apply_price_detail.
     */
    public MutableLiveData<Resource<VipApplyPriceDetailData>> vip_apply_price_detail_result = new MutableLiveData<>();

    /**
     * Shared by getTourOrderInfo and getYxOrderInfo.
     */
    public MutableLiveData<Resource<GoldSayProductBean.Product>> tourInfosResult = new MutableLiveData<>();

    /**
     * Written by getVipOrderInfo.
     */
    public MutableLiveData<Resource<VipOrderData>> vipOrderDataResult = new MutableLiveData<>();

    /**
     * Shared by cancelRefund, cancelRefundYx, applyNewRefund, applyNewRefundYx and
     * goodsOrderComment.
     */
    public MutableLiveData<Resource<Object>> goodsComments = new MutableLiveData<>();

    /**
     * Shared by getRefundStatusList and getRefundStatusListYx.
     */
    public MutableLiveData<Resource<CouponListDto>> refundStatusListResult = new MutableLiveData<>();

    /**
     * Written by getRefundYxRule.
     */
    public MutableLiveData<Resource<GoldSayOrderBuyBean>> refundYxRuleResult = new MutableLiveData<>();

    /**
     * Shared by getNewRefundReason and getNewRefundReasonYx.
     */
    public MutableLiveData<Resource<CouponListDto>> refundReasonResults = new MutableLiveData<>();

    /**
     * Shared by getGoodsOrderCommentDetails and getShoppingMallType.
     */
    public MutableLiveData<Resource<GoodsUploadBean>> goodsCommentDetails = new MutableLiveData<>();

    /**
     * Shared by getGoldTourComment and getResearchComment.
     */
    public MutableLiveData<Resource<GoldSayOrderEvaluateResult>> getGoldTourCommentResult = new MutableLiveData<>();

    /**
     * Written by getGuiderHeaderImg.
     */
    public MutableLiveData<Resource<GuiderHeaderData>> getGuiderHeaderImgResult = new MutableLiveData<>();

    /**
     * Written by getResearchGuiderHeaderImg.
     */
    public MutableLiveData<Resource<GuiderHeaderData>> getJPSGuiderHeaderImgResult = new MutableLiveData<>();

    /**
     * Written by getTourRewardResultInfo.
     */
    public MutableLiveData<Resource<RewardPayResultData>> getTourRewardResultInfoResult = new MutableLiveData<>();

    /**
     * Written by getRewardInfo.
     */
    public MutableLiveData<Resource<OrderRewardData>> orderRewardInfoResult = new MutableLiveData<>();

    /**
     * Written by createRewardOrder.
     */
    public MutableLiveData<Resource<CreateRewardOrderData>> createRewardOrderResult = new MutableLiveData<>();

    /**
     * Written by getTourRewardRecord.
     */
    public MutableLiveData<Resource<RewardRecordData>> getTourRewardRecordResult = new MutableLiveData<>();

    /**
     * Shared by check_mobile and reset_password_check.
     */
    public MutableLiveData<Resource<Object>> check_mobile = new MutableLiveData<>();

    /**
     * Written by get_country_number_list.
     */
    public MutableLiveData<Resource<CountryBean>> countryNumberResults = new MutableLiveData<>();

    /**
     * Written by get_nationality.
     */
    public MutableLiveData<Resource<List<NationalityBean>>> get_nationality = new MutableLiveData<>();

    public MutableLiveData<Resource<AiStyleDictBean>> get_ai_style_dict_result = new MutableLiveData<>();

    public MutableLiveData<Resource<AiCurrentStyleBean>> get_ai_style_current_result = new MutableLiveData<>();

    /**
     * Written by report_ai_style.
     */
    public MutableLiveData<Resource<Object>> report_ai_style_result = new MutableLiveData<>();

    /**
     * Written by get_feedback_type_list with every status.
     */
    public MutableLiveData<Resource<FeedbackHistory>> get_feedback_type_list_result = new MutableLiveData<>();

    /**
     * Written by getAppointmentGuide.
     */
    public MutableLiveData<Resource<HomeVideoDTO>> appointmentGuideResult = new MutableLiveData<>();


    /**
     * Written by get_vip_activity_index.
     */
    public MutableLiveData<Resource<VipLoyaltyRewardData>> get_vip_activity_index_result = new MutableLiveData<>();

    /**
     * Written by user_photo_get.
     */
    public MutableLiveData<Resource<MyAlbumBean>> user_photo_get = new MutableLiveData<>();

    /**
     * Written by user_photo_add.
     */
    public MutableLiveData<Resource<Object>> user_photo_add = new MutableLiveData<>();

    /**
     * Written by user_photo_delete.
     */
    public MutableLiveData<Resource<Object>> user_photo_delete = new MutableLiveData<>();

    /**
     * Written by getMemberUnlockInfo.
     */
    public MutableLiveData<Resource<MemberLockBean>> mMemberLockBean = new MutableLiveData<>();

    /**
     * Written by getMemberUnlock.
     */
    public MutableLiveData<Resource<Object>> unLockBean = new MutableLiveData<>();

    /**
     * Written by get_scenic_list and by the one-argument get_scenic_list_single_type.
     */
    public MutableLiveData<Resource<DownloadOrderEntity>> get_scenic_list = new MutableLiveData<>();

    /**
     * Shared by get_city_list and get_city_list_single_type.
     */
    public MutableLiveData<Resource<DownloadOrderEntity>> get_city_list = new MutableLiveData<>();

    /**
     * Written by get_download_list.
     */
    public MutableLiveData<Resource<DownloadOrderEntity>> get_download_list = new MutableLiveData<>();

    /**
     * Shared by get_guider_info and getTourMyInfo.
     */
    public MutableLiveData<Resource<GuideCenterData>> get_guider_info = new MutableLiveData<>();

    /**
     * Written by get_guider_tags.
     */
    public MutableLiveData<Resource<GuiderTagsData>> tour_tags = new MutableLiveData<>();

    /**
     * Written by userUpdateGuider, separate from userUpdate.
     */
    public MutableLiveData<Resource<String>> userUpdateGuider = new MutableLiveData<>();

    /**
     * Written by tour_appointment_add.
     */
    public MutableLiveData<Resource<Object>> tour_appointment_add = new MutableLiveData<>();

    /**
     * Written by get_jump_miniapp_info.
     */
    public MutableLiveData<Resource<JumpMiniAppData>> get_jump_miniapp_info = new MutableLiveData<>();

    /**
     * Written by getDistribution.
     */
    public MutableLiveData<Resource<DistributionData>> get_dtistribution = new MutableLiveData<>();

    public MutableLiveData<Resource<ShopShareParamData>> get_shop_share_param = new MutableLiveData<>();

    public MutableLiveData<Resource<SharePictureData>> get_share_picture = new MutableLiveData<>();

    /**
     * Written by del_course.
     */
    public MutableLiveData<Resource<Object>> del_course = new MutableLiveData<>();

    /**
     * Written by getInvitePicConfig.
     */
    public MutableLiveData<Resource<InvitePromoterPicConfigData>> invitePicConfigResult = new MutableLiveData<>();

    /**
     * Written by getInviteProvince.
     */
    public MutableLiveData<Resource<PageEntity<NationalityBean>>> inviteProvinceResult = new MutableLiveData<>();

    /**
     * Written by inviteAddPromoter.
     */
    public MutableLiveData<Resource<Object>> inviteAddPromoterResult = new MutableLiveData<>();

    /**
     * Written by invitePromoterIndex.
     */
    public MutableLiveData<Resource<InvitePromoterIndexData>> invitePromoterIndexResult = new MutableLiveData<>();

    /**
     * In this class it is written only by get_withdrawal_confirm.
     */
    public MutableLiveData<Resource<Object>> set_guider_info = new MutableLiveData<>();

    /**
     * Written by addOrderComment for any comment type.
     */
    public MutableLiveData<Resource<Object>> addGoldTourCommentResult = new MutableLiveData<>();
    /**
     * Fed from the inherited mComRepository by getCouponList, not from UserRepository.
     */
    public MutableLiveData<Resource<CouponListDto>> couponListResult = new MutableLiveData<>();

    /**
     * Fed from mComRepository by getBenefitCardList.
     */
    public MutableLiveData<Resource<CouponListDto>> benefitCardListResult = new MutableLiveData<>();

    /**
     * Each Resource with data carries the type passed to tour_appointment_get.
     */
    public MutableLiveData<Resource<TripDateInfo>> tour_appointment_get = new MutableLiveData<>();

    /**
     * Shared by both tour_appointment_edit overloads.
     */
    public MutableLiveData<Resource<Object>> tour_appointment_edit = new MutableLiveData<>();

    /**
     * Written by reset_password.
     */
    public MutableLiveData<Resource<Object>> reset_password = new MutableLiveData<>();

    /**
     * Each Resource with data carries the position passed to get_scenic_list_single_type.
     */
    public MutableLiveData<Resource<DownloadOrderPositionEntity>> get_scenic_list_position = new MutableLiveData<>();

    /**
     * Filled synchronously by getAllTypeHistory.
     */
    public MutableLiveData<Resource<List<FabulousDto.Items>>> allHistoryList = new MutableLiveData<>();
    /**
     * Filled synchronously by getHistoryType with six fixed labels.
     */
    public MutableLiveData<Resource<List<String>>> historyTypeList = new MutableLiveData<>();

    /**
     * Stores both repositories; mComRepository is a field inherited from BaseViewModel, so it is
     * still unset while BaseViewModel's constructor runs.
     */
    public UserViewModel(Context context, UserRepository reconcilidationRepository, ComRepository comRepository) {
        super(context);
        this.mRepository = reconcilidationRepository;
        this.mComRepository = comRepository;
    }

    public void userUpdate(userUpdateRequest request) {

        // Unless noted below, a trigger posts every Resource its stream emits, whatever its
        // status, and hands the subscription to the inherited addDisposable.
        addDisposable(mRepository.userUpdate(request).subscribe(resource -> {
            userUpdate.postValue(resource);
        }));
    }

    /**
     * type and page go into the query; page_type only picks the endpoint in
     * UserRepository.list_order and is not sent. Example: list_order(2, 1, 0) sends {type=2,
     * page=1, page_size=20} to scenic_order.
     */
    public void list_order(int type, int page, int page_type) {

        // A new HashMap is made for each call, so two requests in flight never share a map.
        Map<String, Object> maps = new HashMap<>();
        maps.put("type", type);
        maps.put("page", page);
        maps.put("page_size", 20);

        addDisposable(mRepository.list_order(maps, page_type).subscribe(resource -> {
            list_order.postValue(resource);
        }));
    }

    public void scenic_order_detail(String id) {

        addDisposable(mRepository.scenic_order_detail(id).subscribe(resource -> {
            scenic_order_detail.postValue(resource);
        }));
    }


    public void recharge_home() {

        addDisposable(mRepository.recharge_home().subscribe(resource -> {
            recharge_home.postValue(resource);
        }));
    }

    /**
     * month is put as given; HashMap accepts null, so a null month becomes a null entry in the
     * map.
     */
    public void recharge_log_list(int page, String month, int type) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("page", page);
        maps.put("month", month);
        maps.put("type", type);
        maps.put("page_size", 20);
        addDisposable(mRepository.recharge_log_list(maps).subscribe(resource -> {
            recharge_log_list.postValue(resource);
        }));
    }


    /**
     * Sends page, type and a page_size of 20.
     */
    public void coupon_list(int type, int page) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("page", page);
        maps.put("type", type);
        maps.put("page_size", 20);
        addDisposable(mRepository.coupon_list(maps).subscribe(resource -> {
            coupon_list.postValue(resource);
        }));
    }


    /**
     * Posts every status, including the ones shaped by Resource.CODE_API_SUCCESS in the
     * repository.
     */
    public void exchange_coupon(String code) {
        addDisposable(mRepository.exchange_coupon(code).subscribe(resource -> {
            exchange_coupon.postValue(resource);
        }));
    }


    /**
     * Sends page, type and a page_size of 20 and posts to favoriteList.
     */
    public void favoriteList(int type, int page) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("page", page);
        maps.put("type", type);
        maps.put("page_size", 20);

        addDisposable(mRepository.favoriteList(maps).subscribe(resource -> {
            favoriteList.postValue(resource);
        }));
    }


    public void like_type_list() {

        addDisposable(mRepository.like_type_list().subscribe(resource -> {
            like_type_list.postValue(resource);
        }));
    }

    /**
     * Posts into like_type_list, the same field as like_type_list().
     */
    public void fav_type_list() {

        addDisposable(mRepository.fav_type_list().subscribe(resource -> {
            like_type_list.postValue(resource);
        }));
    }


    /**
     * Sends page, type and a page_size of 20.
     */
    public void like_list(int type, int page) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("page", page);
        maps.put("type", type);
        maps.put("page_size", 20);

        addDisposable(mRepository.like_list(maps).subscribe(resource -> {
            like_list.postValue(resource);
        }));
    }

    /**
     * A type of 0 leaves the type key out of the map. Example: favorite_list(0, 2) sends {page=2,
     * page_size=20}, while favorite_list(3, 2) adds type=3; results go to like_list.
     */
    public void favorite_list(int type, int page) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("page", page);
        if (type != 0)
            maps.put("type", type);

        maps.put("page_size", 20);

        addDisposable(mRepository.favorite_list(maps).subscribe(resource -> {
            like_list.postValue(resource);
        }));
    }


    /**
     * Sends page, type and a page_size of 20.
     */
    public void comment(int type, int page) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("page", page);
        maps.put("type", type);
        maps.put("page_size", 20);

        addDisposable(mRepository.comment(maps).subscribe(resource -> {
            comment.postValue(resource);
        }));
    }


    public void download_manager(int page) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("page", page);
        maps.put("page_size", 20);

        addDisposable(mRepository.download_manager().subscribe(resource -> {
            download_manager.postValue(resource);
        }));
    }

    /**
     * 获得特定类型的历史浏览记录
     */
    public void getHistory(int type) {
        // Types 1 to 5 are the tabs of getHistoryType: scenic, museum, FM, course and ancient
        // building history keys. Any other type leaves the key null, and that null is passed to
        // getObject as is.
        String key = null;
        if (type == 1) {
            key = "HistoryScenic";
        } else if (type == 2) {
            key = "HistoryMuseum";
        } else if (type == 3) {
            key = "HistoryFM";
        } else if (type == 4) {
            key = "HistoryCourse";
        } else if (type == 5) {
            key = "HistoryAncientBuild";
        }
        // The cast is unchecked, so a stored list with elements of another type fails only when an
        // element is read as FabulousDto.Items.
        List<FabulousDto.Items> itemsList = (List<FabulousDto.Items>) HistoryMMKV.get().getObject(key);
        // setValue rather than postValue, so the call must be made on the main thread, and an
        // active observer gets the value before this method returns.
        getHistory.setValue(new Resource<>(itemsList));
    }


    /**
     * Posts every status to user_center and, for a successful non-null result, also stores the
     * data in UserMMKV.
     */
    public void user_center() {

        addDisposable(mRepository.user_center().subscribe(resource -> {
            user_center.postValue(resource);

            // Loading and error emissions still reach user_center but leave the stored copy
            // untouched.
            if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                UserMMKV.get().saveObject("UserCenterDto", resource.data);
            }

        }));

    }

    /**
     * Same post-then-store pattern as user_center, with the key Member_vipBean.
     */
    public void product_list() {

        addDisposable(mRepository.product_list().subscribe(resource -> {
            product_list.postValue(resource);
            if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                UserMMKV.get().saveObject("Member_vipBean", resource.data);
            }
        }));

    }


    /**
     * 上传文件
     */
    public void uploadImages(List<String> filePaths, int type) {
        // Uses the inherited mComRepository; only SUCCESS results reach the inherited uploadImage
        // field, so loading and error states are not posted.
        addDisposable(mComRepository.uploadImage(filePaths, type).subscribe(resource -> {
            if (resource.status == Resource.Status.SUCCESS) {
                uploadImage.postValue(resource);
            }
        }));
    }

    /**
     * 用户提交反馈信息
     *
     * @param feedbackType    反馈类型
     * @param feedbackContent 反馈内容
     */
    public void feedback(String feedbackType, String feedbackContent, String backPhone) {
        // Only a SUCCESS result is posted, so an observer sees nothing for a failed submission.
        addDisposable(mRepository.feedback(feedbackType, feedbackContent, backPhone).subscribe(resource -> {
            if (resource.status == Resource.Status.SUCCESS) {
                feedback_result.postValue(resource);
            }
        }));
    }

    /**
     * 用户提交反馈信息
     *
     * @param feedbackType    反馈类型
     * @param feedbackContent 反馈内容
     */
    public void feedbackHasPicture(String feedbackType, String feedbackContent, String backPhone, List<String> images) {
        // Same SUCCESS-only posting as feedback, with the URL list passed on to the repository.
        addDisposable(mRepository.feedbackHasPicture(feedbackType, feedbackContent, backPhone, images).subscribe(resource -> {
            if (resource.status == Resource.Status.SUCCESS) {
                feedback_result.postValue(resource);
            }
        }));
    }

    /**
     * 获得反馈的历史记录
     */
    public void getFeedbackHistory() {
        // Drops loading and error emissions; only SUCCESS reaches feedbackHistory.
        addDisposable(mRepository.getFeedbackHistory().subscribe(resource -> {
            if (resource.status == Resource.Status.SUCCESS) {
                feedbackHistory.postValue(resource);
            }
        }));
    }

    public void pass_port_order_order_set(int specs_id) {
        // Posts every status to pass_port_order_order_set.
        addDisposable(mRepository.pass_port_order_order_set(specs_id).subscribe(resource -> pass_port_order_order_set.postValue(resource)));
    }

    public void pass_port_order_create(PassOrderBodyData body) {
        // Posts every status to pass_port_order_create_result.
        addDisposable(mRepository.pass_port_order_create(body).subscribe(resource -> pass_port_order_create_result.postValue(resource)));
    }

    public void gifts_order_create(GiftOrderBody body) {
        // Posts every status to gifts_order_create_result.
        addDisposable(mRepository.gifts_order_create(body).subscribe(resource -> gifts_order_create_result.postValue(resource)));
    }

    public void member_address_items(Integer page) {
        // Passes the boxed page on unchanged.
        addDisposable(mRepository.member_address_items(page).subscribe(resource -> member_address_items.postValue(resource)));
    }

    public void member_address_add(MemberAddressAddRequest request) {
        // Posts to member_address_add.
        addDisposable(mRepository.member_address_add(request).subscribe(resource -> member_address_add.postValue(resource)));
    }

    public void member_address_del(int id) {
        // Posts to member_address_del.
        addDisposable(mRepository.member_address_del(id).subscribe(resource -> member_address_del.postValue(resource)));
    }

    public void getCouponHeader() {
        // Posts to couponHeaderResult.
        addDisposable(mRepository.getCouponHeader().subscribe(resource -> couponHeaderResult.postValue(resource)));
    }

    public void getBenefitCardHeader() {
        // Posts to benefitCardHeaderResult.
        addDisposable(mRepository.getBenefitCardHeader().subscribe(resource -> benefitCardHeaderResult.postValue(resource)));
    }

    public void getUniversalCouponHeader() {
        addDisposable(mRepository.getUniversalCouponHeader().subscribe(resource -> universalCouponHeaderResult.postValue(resource)));
    }

    public void getUniversalCouponList(int type, int page) {
        // The repository fixes the page size at 20.
        addDisposable(mRepository.getUniversalCouponList(type, page).subscribe(resource -> universalCouponListResult.postValue(resource)));
    }

    public void getExchangeCouponTip() {
        addDisposable(mRepository.getExchangeCouponTip().subscribe(resource -> exchangeCouponTipResult.postValue(resource)));
    }

    public void addUniversalCoupon(String code, int platform) {
        // Posts to addUniversalCouponResult.
        addDisposable(mRepository.addUniversalCoupon(code, platform).subscribe(resource -> addUniversalCouponResult.postValue(resource)));
    }

    public void getUniversalCouponAuditList(int page) {
        // The repository fixes the page size at 20.
        addDisposable(mRepository.getUniversalCouponAuditList(page).subscribe(resource -> universalCouponAuditListResult.postValue(resource)));
    }

    public void getUniversalCouponInfo(String id) {
        // Posts to universalCouponInfoResult.
        addDisposable(mRepository.getUniversalCouponInfo(id).subscribe(resource -> universalCouponInfoResult.postValue(resource)));
    }

    public void searchUniversalCoupon(String id, String keyword, int page) {
        // The keyword passes through unchanged, null included.
        addDisposable(mRepository.searchUniversalCoupon(id, keyword, page).subscribe(resource -> searchUniversalCouponResult.postValue(resource)));
    }

    public void getSearchUniversalCouponIndex(String id) {
        // Posts to SearchUniversalCouponIndexResult.
        addDisposable(mRepository.getSearchUniversalCouponIndex(id).subscribe(resource -> SearchUniversalCouponIndexResult.postValue(resource)));
    }

    public void getUniversalCouponConsume(int id) {
        // Posts to universalCouponConsumeResult.
        addDisposable(mRepository.getUniversalCouponConsume(id).subscribe(resource -> universalCouponConsumeResult.postValue(resource)));
    }

    public void couponCardDetails(int id) {
        // Posts into the shared coupon_list field.
        addDisposable(mRepository.couponCardDetails(id).subscribe(resource -> coupon_list.postValue(resource)));
    }

    public void getInvalidCouponHeader() {
        // Posts to invalidCouponHeaderResult.
        addDisposable(mRepository.getInvalidCouponHeader().subscribe(resource -> invalidCouponHeaderResult.postValue(resource)));
    }

    public void getInvalidCoupon(int page) {
        // Posts to invalidCouponResult.
        addDisposable(mRepository.getInvalidCoupon(page).subscribe(resource -> invalidCouponResult.postValue(resource)));
    }

    public void getInvalidCardCoupon(int page) {
        // Posts to invalidCardCouponResult.
        addDisposable(mRepository.getInvalidCardCoupon(page).subscribe(resource -> invalidCardCouponResult.postValue(resource)));
    }

    public void getInvalidUniversalCouponList(int page) {
        // Posts to invalidUniversalCouponListResult.
        addDisposable(mRepository.getInvalidUniversalCouponList(page).subscribe(resource -> invalidUniversalCouponListResult.postValue(resource)));
    }

    public void getBuyCoupon(String type, String price) {
        // Posts to mBuyCoupon.
        addDisposable(mRepository.getBuyCoupon(type, price).subscribe(resource -> mBuyCoupon.postValue(resource)));
    }

    public void getTourCouponList(int pre_order_id) {
        // Posts to payTourCouponInfoResult.
        addDisposable(mRepository.getTourCouponList(pre_order_id).subscribe(resource -> payTourCouponInfoResult.postValue(resource)));
    }

    public void getPayCardCoupons(String price, boolean is_tour, int pre_order_id) {
        // The repository turns is_tour into 1 or 0; the result goes into the shared coupon_list
        // field.
        addDisposable(mRepository.getPayCardCoupons(price, is_tour, pre_order_id).subscribe(resource -> coupon_list.postValue(resource)));
    }

    public void paymengConfig(String type) {
        // Posts to paymengConfigs.
        addDisposable(mRepository.paymengConfig(type).subscribe(resource -> paymengConfigs.postValue(resource)));
    }

    public void get_vip_apply_price_detail(String obj_id) {
        // Posts to vip_apply_price_detail_result.
        addDisposable(mRepository.get_vip_apply_price_detail(obj_id).subscribe(resource -> vip_apply_price_detail_result.postValue(resource)));
    }

    public void getTourOrderInfo(String order_id) {
        // Posts to tourInfosResult, shared with getYxOrderInfo.
        addDisposable(mRepository.getTourOrderInfo(order_id).subscribe(resource -> tourInfosResult.postValue(resource)));
    }

    public void getYxOrderInfo(String order_id, String order_list_type) {
        // Posts to tourInfosResult, shared with getTourOrderInfo.
        addDisposable(mRepository.getYxOrderInfo(order_id, order_list_type).subscribe(resource -> tourInfosResult.postValue(resource)));
    }

    public void getVipOrderInfo(String order_id) {
        // Posts to vipOrderDataResult.
        addDisposable(mRepository.getVipOrderInfo(order_id).subscribe(resource -> vipOrderDataResult.postValue(resource)));
    }

    public void cancelRefund(String id) {
        // Posts into goodsComments, shared with the other refund and comment writes.
        addDisposable(mRepository.cancelRefund(id).subscribe(resource -> goodsComments.postValue(resource)));
    }

    public void cancelRefundYx(String id) {
        // Posts into goodsComments.
        addDisposable(mRepository.cancelRefundYx(id).subscribe(resource -> goodsComments.postValue(resource)));
    }

    public void getRefundStatusList(String id) {
        // Posts into refundStatusListResult.
        addDisposable(mRepository.getRefundStatusList(id).subscribe(resource -> refundStatusListResult.postValue(resource)));
    }

    public void getRefundStatusListYx(String id) {
        // Posts into refundStatusListResult.
        addDisposable(mRepository.getRefundStatusListYx(id).subscribe(resource -> refundStatusListResult.postValue(resource)));
    }

    public void getRefundYxRule(String order_id) {
        // Posts to refundYxRuleResult.
        addDisposable(mRepository.getRefundYxRule(order_id).subscribe(resource -> refundYxRuleResult.postValue(resource)));
    }

    public void getNewRefundReason() {
        // Posts into refundReasonResults.
        addDisposable(mRepository.getNewRefundReason().subscribe(resource -> refundReasonResults.postValue(resource)));
    }

    public void getNewRefundReasonYx() {
        // Posts into refundReasonResults.
        addDisposable(mRepository.getNewRefundReasonYx().subscribe(resource -> refundReasonResults.postValue(resource)));
    }

    public void getNewRefundInfo(String id) {
        // Posts into the shared coupon_list field.
        addDisposable(mRepository.getNewRefundInfo(id).subscribe(resource -> coupon_list.postValue(resource)));
    }

    public void getNewRefundInfoYx(String id) {
        // Posts into the shared coupon_list field.
        addDisposable(mRepository.getNewRefundInfoYx(id).subscribe(resource -> coupon_list.postValue(resource)));
    }

    public void applyNewRefund(String id, String reason_id, String desc, String refund_price) {
        // Posts into goodsComments.
        addDisposable(mRepository.applyNewRefund(id, reason_id, desc, refund_price).subscribe(resource -> goodsComments.postValue(resource)));
    }

    public void applyNewRefundYx(String id, String reason_id, String desc, String refund_price) {
        // Posts into goodsComments.
        addDisposable(mRepository.applyNewRefundYx(id, reason_id, desc, refund_price).subscribe(resource -> goodsComments.postValue(resource)));
    }

    public void goodsOrderComment(GoodsUploadBean data) {
        // Posts into goodsComments.
        addDisposable(mRepository.goodsOrderComment(data).subscribe(resource -> goodsComments.postValue(resource)));
    }

    public void getGoodsOrderCommentDetails(int order_id) {
        // Posts into goodsCommentDetails, shared with getShoppingMallType.
        addDisposable(mRepository.getGoodsOrderCommentDetails(order_id).subscribe(resource -> goodsCommentDetails.postValue(resource)));
    }

    public void getShoppingMallType() {
        // Posts into goodsCommentDetails.
        addDisposable(mRepository.getShoppingMallType().subscribe(resource -> goodsCommentDetails.postValue(resource)));
    }

    public void getGoldTourComment(String order_id) {
        // Posts into getGoldTourCommentResult.
        addDisposable(mRepository.getGoldTourComment(order_id).subscribe(resource -> getGoldTourCommentResult.postValue(resource)));
    }

    public void getResearchComment(String order_id) {
        // Posts into getGoldTourCommentResult, shared with getGoldTourComment.
        addDisposable(mRepository.getResearchComment(order_id).subscribe(resource -> getGoldTourCommentResult.postValue(resource)));
    }

    public void getGuiderHeaderImg(String order_id) {
        // Posts to getGuiderHeaderImgResult.
        addDisposable(mRepository.getGuiderHeaderImg(order_id).subscribe(resource -> getGuiderHeaderImgResult.postValue(resource)));
    }

    public void getResearchGuiderHeaderImg(String order_id) {
        // Posts to getJPSGuiderHeaderImgResult, not getGuiderHeaderImgResult.
        addDisposable(mRepository.getResearchGuiderHeaderImg(order_id).subscribe(resource -> getJPSGuiderHeaderImgResult.postValue(resource)));
    }

    public void getTourRewardResultInfo(String order_id) {
        // Posts to getTourRewardResultInfoResult.
        addDisposable(mRepository.getTourRewardResultInfo(order_id).subscribe(resource -> getTourRewardResultInfoResult.postValue(resource)));
    }

    public void getRewardInfo(String order_id) {
        // Posts to orderRewardInfoResult.
        addDisposable(mRepository.getRewardInfo(order_id).subscribe(resource -> orderRewardInfoResult.postValue(resource)));
    }

    public void createRewardOrder(String order_id, String money, String message, String money_id) {
        // Posts to createRewardOrderResult.
        addDisposable(mRepository.createRewardOrder(order_id, money, message, money_id).subscribe(resource -> createRewardOrderResult.postValue(resource)));
    }

    public void getTourRewardRecord(int page) {
        // Posts to getTourRewardRecordResult.
        addDisposable(mRepository.getTourRewardRecord(page).subscribe(resource -> getTourRewardRecordResult.postValue(resource)));
    }

    public void check_mobile(CheckMobileParams params) {
        // Posts into check_mobile, shared with reset_password_check.
        addDisposable(mRepository.check_mobile(params).subscribe(resource -> check_mobile.postValue(resource)));
    }

    public void get_country_number_list() {
        // Posts to countryNumberResults.
        addDisposable(mRepository.get_country_number_list().subscribe(resource -> countryNumberResults.postValue(resource)));
    }

    public void get_nationality() {
        // Posts to get_nationality.
        addDisposable(mRepository.get_nationality().subscribe(resource -> get_nationality.postValue(resource)));
    }

    public void get_ai_style_dict() {
        // Posts to get_ai_style_dict_result.
        addDisposable(mRepository.get_ai_style_dict().subscribe(resource -> get_ai_style_dict_result.postValue(resource)));
    }

    public void get_ai_style_current() {
        // Posts to get_ai_style_current_result.
        addDisposable(mRepository.get_ai_style_current().subscribe(resource -> get_ai_style_current_result.postValue(resource)));
    }

    public void report_ai_style(String style_key) {
        // Posts to report_ai_style_result.
        addDisposable(mRepository.report_ai_style(style_key).subscribe(resource -> report_ai_style_result.postValue(resource)));
    }

    public void get_feedback_type_list(int type) {
        // Posts every status to get_feedback_type_list_result.
        addDisposable(mRepository.get_feedback_type_list(type).subscribe(resource -> get_feedback_type_list_result.postValue(resource)));
    }

    public void getAppointmentGuide() {
        // Posts to appointmentGuideResult.
        addDisposable(mRepository.getAppointmentGuide().subscribe(resource -> appointmentGuideResult.postValue(resource)));
    }

    public MutableLiveData<Resource<ActivationDetailsData>> activation_details = new MutableLiveData<>();

    /**
     * 通用激活码（40308）可激活的产品列表，keyword 为空时返回全部
     */
    public void getActivationDetails(int code_id, int type, String keyword) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("code_id", code_id);
        maps.put("type", type);
        // A null keyword is sent as an empty string, so the keyword key is always present.
        // Example: (12, 1, null) sends {code_id=12, type=1, keyword=""}.
        maps.put("keyword", keyword == null ? "" : keyword);
        addDisposable(mRepository.getActivationDetails(maps).subscribe(resource -> activation_details.postValue(resource)));
    }

    public MutableLiveData<Resource<JPSGoldTourCommentResult>> jpsSurveyResult = new MutableLiveData<>();

    public MutableLiveData<Resource<Object>> addJPSCommentResult = new MutableLiveData<>();

    /**
     * 金牌导览订单的评价问卷
     */
    public void getJPSSurvey(String id) {
        // Calls the repository's getJPSGoldTourComment, not jpsGoldTourComment.
        addDisposable(mRepository.getJPSGoldTourComment(id).subscribe(resource -> jpsSurveyResult.postValue(resource)));
    }

    /**
     * 提交问卷评价，json 为整份评价（订单、总评分、文字、图片、匿名与各题答案）
     */
    public void addJPSComment(String json) {
        // The JSON string is passed through unchanged as the request body.
        addDisposable(mRepository.addJPSComment(json).subscribe(resource -> addJPSCommentResult.postValue(resource)));
    }

    public MutableLiveData<Resource<MyOrderData>> my_order_list = new MutableLiveData<>();

    public MutableLiveData<Resource<List<OrderCityItem>>> order_city_list = new MutableLiveData<>();

    /**
     * 我的订单，pay_status：-1 全部、0 未支付、1 已支付、2 已取消
     */
    public void my_order_list(String pay_status, int page, int page_size) {
        // pay_status stays a String all the way to the service.
        addDisposable(mRepository.my_order_list(pay_status, page, page_size).subscribe(resource -> my_order_list.postValue(resource)));
    }

    /**
     * 国家/城市套餐订单包含的城市
     */
    public void order_city_list(String order_id) {
        // Posts the List of OrderCityItem to order_city_list.
        addDisposable(mRepository.order_city_list(order_id).subscribe(resource -> order_city_list.postValue(resource)));
    }

    public MutableLiveData<Resource<WeathersEntity>> weather = new MutableLiveData<>();

    /**
     * 城市三天天气（app/weather）
     */
    public void weather(String city_name) {
        // Posts to weather.
        addDisposable(mRepository.weather(city_name).subscribe(resource -> weather.postValue(resource)));
    }

    public MutableLiveData<Resource<ScenicGoodsData>> scenic_goods = new MutableLiveData<>();

    public MutableLiveData<Resource<ScenicVipRightsData>> scenic_vip_rights = new MutableLiveData<>();

    /**
     * 景区/地区的购买选项：会员、解锁、研学套餐与虚拟商品提示
     */
    public void scenic_goods(int scenic_id) {
        // Posts to scenic_goods.
        addDisposable(mRepository.scenic_goods(scenic_id).subscribe(resource -> scenic_goods.postValue(resource)));
    }

    /**
     * 会员各档权益
     */
    public void scenic_vip_rights(int scenic_id) {
        // Posts to scenic_vip_rights.
        addDisposable(mRepository.scenic_vip_rights(scenic_id).subscribe(resource -> scenic_vip_rights.postValue(resource)));
    }

    public void getActivationText() {
        // Posts into the shared coupon_list field.
        addDisposable(mRepository.getActivationText().subscribe(resource -> coupon_list.postValue(resource)));
    }

    public void get_authentication_info() {
        // Posts into recharge_home, shared with recharge_home() and get_withdrawal_index.
        addDisposable(mRepository.get_authentication_info().subscribe(resource -> recharge_home.postValue(resource)));
    }

    public void submit_authentication_info(String name, String id_card) {
        // Posts every status into feedback_result, where the feedback calls post only SUCCESS.
        addDisposable(mRepository.submit_authentication_info(name, id_card).subscribe(resource -> feedback_result.postValue(resource)));
    }

    public void get_vip_activity_index() {
        // Posts to get_vip_activity_index_result.
        addDisposable(mRepository.get_vip_activity_index().subscribe(resource -> get_vip_activity_index_result.postValue(resource)));
    }

    public void user_photo_get(int page, int page_size) {
        // Both page and page_size come from the caller.
        addDisposable(mRepository.user_photo_get(page, page_size).subscribe(resource -> user_photo_get.postValue(resource)));
    }

    public void user_photo_add(UploadPictureParams params) {
        // Posts to user_photo_add.
        addDisposable(mRepository.user_photo_add(params).subscribe(resource -> user_photo_add.postValue(resource)));
    }

    public void user_photo_delete(UserPhotoDeleteParams params) {
        // Posts to user_photo_delete.
        addDisposable(mRepository.user_photo_delete(params).subscribe(resource -> user_photo_delete.postValue(resource)));
    }

    public void getMemberUnlockInfo(int type) {
        // Posts to mMemberLockBean.
        addDisposable(mRepository.getMemberUnlockInfo(type).subscribe(resource -> mMemberLockBean.postValue(resource)));
    }

    public void getMemberUnlock(int type, int id) {
        // Posts to unLockBean.
        addDisposable(mRepository.getMemberUnlock(type, id).subscribe(resource -> unLockBean.postValue(resource)));
    }

    public void get_scenic_list(Map<String, Object> map) {
        // Posts to get_scenic_list.
        addDisposable(mRepository.get_scenic_list(map).subscribe(resource -> get_scenic_list.postValue(resource)));
    }

    public void get_city_list(Map<String, Object> map) {
        // Posts to get_city_list.
        addDisposable(mRepository.get_city_list(map).subscribe(resource -> get_city_list.postValue(resource)));
    }

    public void get_city_list_single_type(Map<String, Object> map) {
        // Posts into get_city_list, the same field as get_city_list().
        addDisposable(mRepository.get_city_list_single_type(map).subscribe(resource -> get_city_list.postValue(resource)));
    }

    public void get_download_list() {
        // Posts to get_download_list.
        addDisposable(mRepository.get_download_list().subscribe(resource -> get_download_list.postValue(resource)));
    }

    public void get_guider_info() {
        // Posts to get_guider_info.
        addDisposable(mRepository.get_guider_info().subscribe(resource -> get_guider_info.postValue(resource)));
    }

    public void getTourMyInfo() {
        // Posts into get_guider_info, shared with get_guider_info().
        addDisposable(mRepository.getTourMyInfo().subscribe(resource -> get_guider_info.postValue(resource)));
    }

    public void get_guider_tags() {
        // Posts to tour_tags.
        addDisposable(mRepository.get_guider_tags().subscribe(resource -> tour_tags.postValue(resource)));
    }

    public void userUpdateGuider(userUpdateRequest request) {
        // Posts to userUpdateGuider.
        addDisposable(mRepository.userUpdateGuider(request).subscribe(resource -> userUpdateGuider.postValue(resource)));
    }

    public void tour_appointment_add(String start_time, String end_time, int time_type, String desc) {
        // Posts to tour_appointment_add.
        addDisposable(mRepository.tour_appointment_add(start_time, end_time, time_type, desc).subscribe(resource -> tour_appointment_add.postValue(resource)));
    }

    public void get_jump_miniapp_info(int type) {
        // Posts to get_jump_miniapp_info.
        addDisposable(mRepository.get_jump_miniapp_info(type).subscribe(resource -> get_jump_miniapp_info.postValue(resource)));
    }

    public void getDistribution() {
        // Posts to get_dtistribution.
        addDisposable(mRepository.getDistribution().subscribe(resource -> get_dtistribution.postValue(resource)));
    }

    public void get_shop_share_param() {
        // Posts to get_shop_share_param.
        addDisposable(mRepository.get_shop_share_param().subscribe(resource -> get_shop_share_param.postValue(resource)));
    }

    public void get_share_picture() {
        // Posts to get_share_picture.
        addDisposable(mRepository.get_share_picture().subscribe(resource -> get_share_picture.postValue(resource)));
    }

    public void del_course(String id) {
        // Posts to del_course.
        addDisposable(mRepository.del_course(id).subscribe(resource -> del_course.postValue(resource)));
    }

    public void getInvitePicConfig(int type) {
        // Posts to invitePicConfigResult.
        addDisposable(mRepository.getInvitePicConfig(type).subscribe(resource -> invitePicConfigResult.postValue(resource)));
    }

    public void getInviteProvince() {
        // Posts to inviteProvinceResult.
        addDisposable(mRepository.getInviteProvince().subscribe(resource -> inviteProvinceResult.postValue(resource)));
    }

    public void inviteAddPromoter(InviteAddPromoterBody body) {
        // Posts to inviteAddPromoterResult.
        addDisposable(mRepository.inviteAddPromoter(body).subscribe(resource -> inviteAddPromoterResult.postValue(resource)));
    }

    public void invitePromoterIndex(int type) {
        // Posts to invitePromoterIndexResult.
        addDisposable(mRepository.invitePromoterIndex(type).subscribe(resource -> invitePromoterIndexResult.postValue(resource)));
    }

    public void get_withdrawal_index() {
        // Posts into recharge_home.
        addDisposable(mRepository.get_withdrawal_index().subscribe(resource -> recharge_home.postValue(resource)));
    }

    public void get_withdrawal_confirm(String amount) {
        // The result goes to set_guider_info, the only writer of that field here.
        addDisposable(mRepository.get_withdrawal_confirm(amount).subscribe(resource -> set_guider_info.postValue(resource)));
    }

    public void addOrderComment(int type, String order_id, String content, int totality, int knowledge, int interest, int skill, int service, int clothing, int explain, int trip, int cost_performance, int is_anonymous, List<String> file) {
        // All fourteen values pass through unchanged to UserRepository.commentBody; the result
        // goes to addGoldTourCommentResult whatever the type.
        addDisposable(mRepository.addOrderComment(type, order_id, content, totality, knowledge, interest, skill, service, clothing, explain, trip, cost_performance, is_anonymous, file).subscribe(resource -> addGoldTourCommentResult.postValue(resource)));
    }

    /**
     * 地区列表写入本地缓存，供下单页的地区选择使用
     */
    public void refreshAreaListCache(Context context) {
        // Nothing is posted to LiveData; only a successful, non-null result is written to the
        // cache, and loading or error emissions are dropped. The lambda holds the passed context
        // until the stream ends.
        addDisposable(mRepository.area_list().subscribe(resource -> {
            if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                AreaListLocalCache.saveFromApiResult(context, resource.data);
            }
        }));
    }

    public void getCouponList(int type, int page) {
        // Uses the inherited mComRepository with a fixed page size of 20.
        addDisposable(mComRepository.getCoupons(type, page, 20).subscribe(resource -> couponListResult.postValue(resource)));
    }

    public void getBenefitCardList(int type, int page) {
        // Uses mComRepository.getCardCoupons with a fixed page size of 20.
        addDisposable(mComRepository.getCardCoupons(type, page, 20).subscribe(resource -> benefitCardListResult.postValue(resource)));
    }

    /**
     * 按月取行程；页面按顺序请求多个月，结果带上请求时的序号 type
     */
    public void tour_appointment_get(String month, int type) {
        addDisposable(mRepository.tour_appointment_get(month).subscribe(resource -> {
            if (resource.data != null) {
                // The tag is set before postValue, so the observer always sees it together with
                // the data; a Resource without data is posted untagged.
                resource.data.setType(type);
            }
            tour_appointment_get.postValue(resource);
        }));
    }

    /**
     * 修改行程（operation_type 1 修改，2 取消某天）
     */
    public void tour_appointment_edit(String start_time, int appointment_id, int time_type, int operation_type, String desc, String declare_desc) {
        // Six keys are always put; desc and declare_desc may be null, and HashMap keeps them as
        // null entries.
        Map<String, Object> maps = new HashMap<>();
        maps.put("start_time", start_time);
        maps.put("appointment_id", appointment_id);
        maps.put("time_type", time_type);
        maps.put("operation_type", operation_type);
        maps.put("desc", desc);
        maps.put("declare_desc", declare_desc);
        addDisposable(mRepository.tour_appointment_edit(maps).subscribe(resource -> tour_appointment_edit.postValue(resource)));
    }

    /**
     * 取消修改
     */
    public void tour_appointment_edit(int appointment_id) {
        // Only appointment_id and operation_type 0 are sent; the other keys used by the
        // six-argument overload are absent rather than null.
        Map<String, Object> maps = new HashMap<>();
        maps.put("appointment_id", appointment_id);
        maps.put("operation_type", 0);
        addDisposable(mRepository.tour_appointment_edit(maps).subscribe(resource -> tour_appointment_edit.postValue(resource)));
    }

    /**
     * 重置密码第一步：校验短信验证码，结果与换绑手机共用 check_mobile
     */
    public void reset_password_check(String captcha) {
        // The repository wraps the captcha in a one-key map and passes Resource.CODE_API_SUCCESS
        // to getFlowable.
        addDisposable(mRepository.reset_password_check(captcha).subscribe(resource -> check_mobile.postValue(resource)));
    }

    public void reset_password(String captcha, String password, String confirm_password, String phone_code) {
        // Posts to reset_password.
        addDisposable(mRepository.reset_password(captcha, password, confirm_password, phone_code).subscribe(resource -> reset_password.postValue(resource)));
    }

    /**
     * 同一商品的多个下载包按位置取景区列表，结果带上位置
     */
    public void get_scenic_list_single_type(Map<String, Object> map, int position) {
        addDisposable(mRepository.get_scenic_list_position(map).subscribe(resource -> {
            if (resource.data != null) {
                // The position is attached before postValue, so several requests in flight can be
                // told apart by the observer; a Resource without data is posted untagged.
                resource.data.setPosition(position);
            }
            get_scenic_list_position.postValue(resource);
        }));
    }

    public void get_scenic_list_single_type(Map<String, Object> map) {
        // Delegates to get_scenic_list, so the result goes to get_scenic_list rather than
        // get_scenic_list_position and carries no position.
        get_scenic_list(map);
    }

    /**
     * 浏览记录的分类标签：第 0 个为全部，其后按 HistoryFragment 的 type 依次为景区、博物馆、FM、课程、古建
     */
    public void getHistoryType() {
        // Arrays.asList gives a fixed-size list, so an observer cannot add or remove labels;
        // setValue needs the main thread.
        historyTypeList.setValue(new Resource<>(java.util.Arrays.asList("全部", "景区", "博物馆", "FM", "课程", "古建")));
    }

    /**
     * 全部浏览记录：按景区、博物馆、FM、课程、古建分组，每组默认显示 3 条，超出的可展开
     */
    public void getAllTypeHistory(boolean showAllScenic, boolean showAllMuseum, boolean showAllFm, boolean showAllCourse, boolean showAllAncientBuild) {
        // Groups are appended in a fixed order with item layout types 2, 3, 4, 5 and 8; a group
        // with no stored items adds nothing, so all five empty give an empty list.
        List<FabulousDto.Items> result = new ArrayList<>();
        addHistoryGroup(result, HistoryMMKV.HistoryScenic, "景区", 2, showAllScenic);
        addHistoryGroup(result, HistoryMMKV.HistoryMuseum, "博物馆", 3, showAllMuseum);
        addHistoryGroup(result, HistoryMMKV.HistoryFM, "FM", 4, showAllFm);
        addHistoryGroup(result, HistoryMMKV.HistoryCourse, "课程", 5, showAllCourse);
        addHistoryGroup(result, HistoryMMKV.HistoryAncientBuild, "古建", 8, showAllAncientBuild);
        allHistoryList.setValue(new Resource<>(result));
    }

    /**
     * Example: 5 stored items with showAll false add a title row of layout 1, 3 items of the
     * group's layout type and a more row of layout 6 with itemNum 5, 5 rows in all; with showAll
     * true they add 7 rows, the more row being layout 7.
     */
    private void addHistoryGroup(List<FabulousDto.Items> result, String key, String title, int layoutType, boolean showAll) {
        List<FabulousDto.Items> items = (List<FabulousDto.Items>) HistoryMMKV.get().getObject(key);
        // A null or empty group adds no title row either.
        if (items == null || items.isEmpty()) return;
        FabulousDto.Items titleItem = new FabulousDto.Items();
        titleItem.setLayoutType(1);
        titleItem.setTitle(title);
        result.add(titleItem);
        // With showAll false at most 3 items are shown; with 2 stored items count is 2.
        int count = showAll ? items.size() : Math.min(items.size(), 3);
        for (int i = 0; i < count; i++) {
            FabulousDto.Items item = items.get(i);
            // The layout type is set on the item object returned by getObject before it is added.
            item.setLayoutType(layoutType);
            result.add(item);
        }
        // The more row appears whenever a group holds more than 3 items, even when everything is
        // shown; exactly 3 items give no more row.
        if (items.size() > 3) {
            FabulousDto.Items more = new FabulousDto.Items();
            more.setLayoutType(showAll ? 7 : 6);
            more.setAssociatedItemType(layoutType);
            more.setItemNum(items.size());
            result.add(more);
        }
    }
}
