package com.calberel.smy_user.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.dto.CommentDto;
import com.calberel.smy_basemodule.dto.FabulousDto;
import com.calberel.smy_basemodule.mmkv.HistoryMMKV;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_user.dto.CouponListDto;
import com.calberel.smy_user.dto.FeedbackHistory;
import com.calberel.smy_user.dto.Member_vipBean;
import com.calberel.smy_user.dto.RechargeHomeData;
import com.calberel.smy_user.dto.RechargeRecordDto;
import com.calberel.smy_user.dto.TitleTypeListDto;
import com.calberel.smy_user.dto.UserCenterDto;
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

/**
 * Each public method starts one repository request and hands the emitted Resources to the matching
 * LiveData field. Subscriptions go through addDisposable so they are tracked by the base class.
 */
public class UserViewModel extends BaseViewModel {

    private UserRepository mRepository;

    public MutableLiveData<Resource<String>> userUpdate = new MutableLiveData<>();

    public MutableLiveData<Resource<CourseOrderResponse.Result>> list_order = new MutableLiveData<>();

    public MutableLiveData<Resource<CourseOrderBean>> scenic_order_detail = new MutableLiveData<>();

    public MutableLiveData<Resource<RechargeHomeData>> recharge_home = new MutableLiveData<>();

    public MutableLiveData<Resource<RechargeRecordDto>> recharge_log_list = new MutableLiveData<>();

    public MutableLiveData<Resource<CouponListDto>> coupon_list = new MutableLiveData<>();

    public MutableLiveData<Resource<NULLModel>> exchange_coupon = new MutableLiveData<>();

    public MutableLiveData<Resource<FavGuiderListResponse>> favoriteList = new MutableLiveData<>();

    public MutableLiveData<Resource<TitleTypeListDto>> like_type_list = new MutableLiveData<>();

    public MutableLiveData<Resource<FabulousDto>> like_list = new MutableLiveData<>();

    public MutableLiveData<Resource<CommentDto>> comment = new MutableLiveData<>();

    public MutableLiveData<Resource<List<ScenicZip>>> download_manager = new MutableLiveData<>();

    public MutableLiveData<Resource<List<FabulousDto.Items>>> getHistory = new MutableLiveData<>();

    public MutableLiveData<Resource<UserCenterDto>> user_center = new MutableLiveData<>();

    public MutableLiveData<Resource<Member_vipBean>> product_list = new MutableLiveData<>();

    public MutableLiveData<Resource<Object>> feedback_result = new MutableLiveData<>();

    public MutableLiveData<Resource<FeedbackHistory>> feedbackHistory = new MutableLiveData<>();


    public UserViewModel(Context context, UserRepository reconcilidationRepository, ComRepository comRepository) {
        super(context);
        this.mRepository = reconcilidationRepository;
        this.mComRepository = comRepository;
    }

    public void userUpdate(userUpdateRequest request) {

        // postValue is used because the subscriber may run off the main thread. When several
        // values are posted quickly, LiveData delivers only the latest one.
        addDisposable(mRepository.userUpdate(request).subscribe(resource -> {
            userUpdate.postValue(resource);
        }));
    }

    /**
     * "type" is sent to the server, while page_type only picks the endpoint. A page_type other
     * than 0 or 1 makes the repository return null, and calling subscribe on it throws
     * NullPointerException.
     */
    public void list_order(int type, int page, int page_type) {

        Map<String, Object> maps = new HashMap<>();
        maps.put("type", type);
        maps.put("page", page);
        // Every list request in this class asks for pages of 20.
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

    public void recharge_log_list(int page) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("page", page);
        maps.put("page_size", 20);
        addDisposable(mRepository.recharge_log_list(maps).subscribe(resource -> {
            recharge_log_list.postValue(resource);
        }));
    }


    public void coupon_list(int type, int page) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("page", page);
        maps.put("type", type);
        maps.put("page_size", 20);
        addDisposable(mRepository.coupon_list(maps).subscribe(resource -> {
            coupon_list.postValue(resource);
        }));
    }


    public void exchange_coupon(String code) {
        addDisposable(mRepository.exchange_coupon(code).subscribe(resource -> {
            exchange_coupon.postValue(resource);
        }));
    }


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

    public void fav_type_list() {

        // The result goes into like_type_list, so that one LiveData carries both like and favorite
        // type lists. An observer cannot tell which call produced a value.
        addDisposable(mRepository.fav_type_list().subscribe(resource -> {
            like_type_list.postValue(resource);
        }));
    }


    public void like_list(int type, int page) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("page", page);
        maps.put("type", type);
        maps.put("page_size", 20);

        addDisposable(mRepository.like_list(maps).subscribe(resource -> {
            like_list.postValue(resource);
        }));
    }

    public void favorite_list(int type, int page) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("page", page);
        // A type of 0 leaves the "type" key out of the request entirely, unlike the other list
        // methods.
        if (type != 0)
            maps.put("type", type);

        maps.put("page_size", 20);

        addDisposable(mRepository.favorite_list(maps).subscribe(resource -> {
            // The result goes into like_list, shared with like_list(). Whichever request emits
            // last is what observers see.
            like_list.postValue(resource);
        }));
    }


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
        // Types 0 to 3 map to the scenic, museum, FM and course history keys. Any other type
        // leaves the key null, and that null is passed to getObject as is.
        String key = null;
        if (type == 0) {
            key = "HistoryScenic";
        } else if (type == 1) {
            key = "HistoryMuseum";
        } else if (type == 2) {
            key = "HistoryFM";
        } else if (type == 3) {
            key = "HistoryCourse";
        }
        // The cast is unchecked. If the stored object holds other element types, the
        // ClassCastException appears only when the elements are read, not here.
        List<FabulousDto.Items> itemsList = (List<FabulousDto.Items>) HistoryMMKV.get().getObject(key);
        // setValue, unlike postValue, must run on the main thread. No network is involved, so the
        // value is set at once.
        getHistory.setValue(new Resource<>(itemsList));
    }


    public void user_center() {

        addDisposable(mRepository.user_center().subscribe(resource -> {
            user_center.postValue(resource);

            // The payload is cached under the key "UserCenterDto" for later reads.
            UserMMKV.get().saveObject("UserCenterDto", resource.data);

        }));

    }

    public void product_list() {

        addDisposable(mRepository.product_list().subscribe(resource -> {
            product_list.postValue(resource);
            // The payload is cached under the key "Member_vipBean".
            UserMMKV.get().saveObject("Member_vipBean", resource.data);
        }));

    }


    /**
     * 上传文件
     */
    public void uploadImages(List<String> filePaths, int type) {
        addDisposable(mComRepository.uploadImage(filePaths, type).subscribe(resource -> {
            // Only SUCCESS is forwarded, so observers of uploadImage never see the loading or
            // error states.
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
        addDisposable(mRepository.feedback(feedbackType, feedbackContent, backPhone).subscribe(resource -> {
            // Only success reaches feedback_result, so a failed submission leaves observers
            // without any update.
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
        // images must not be null, because the repository walks the list as soon as this method is
        // called.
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
        // Only successful results are posted, so an error here produces no value for observers.
        addDisposable(mRepository.getFeedbackHistory().subscribe(resource -> {
            if (resource.status == Resource.Status.SUCCESS) {
                feedbackHistory.postValue(resource);
            }
        }));
    }

}
