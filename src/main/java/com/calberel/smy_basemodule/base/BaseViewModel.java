/*
 * Base ViewModel that turns repository requests into LiveData updates and on-device MMKV caches.
 * Each request method subscribes to an Rx stream from mComRepository and registers the
 * subscription through addDisposable, so dispose or clear can cancel it. The callback then posts
 * the Resource to a public MutableLiveData, writes a cache, or calls a listener. Several loaders
 * post a cached copy first and then decide whether the network result should replace it. Like,
 * favorite and vote actions re-fetch the user's id lists through getMyData, which persists them
 * and ends in the refMyData hook. setmComRepository must run before the first request.
 */
package com.calberel.smy_basemodule.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.common.Constants;
import com.calberel.smy_basemodule.common.GuideCommentHeaderData;
import com.calberel.smy_basemodule.common.GuideRankData;
import com.calberel.smy_basemodule.common.OnVRLockListener;
import com.calberel.smy_basemodule.common.dto.APPH5Dto;
import com.calberel.smy_basemodule.common.dto.CommentDto;
import com.calberel.smy_basemodule.common.dto.GoldSayCouponGetDto;
import com.calberel.smy_basemodule.common.dto.GoldSayLocalDto;
import com.calberel.smy_basemodule.common.dto.ScenicCommentDTO;
import com.calberel.smy_basemodule.common.dto.UploadImage;
import com.calberel.smy_basemodule.common.dto.UploadPictureParams;
import com.calberel.smy_basemodule.common.dto.UploadResource;
import com.calberel.smy_basemodule.common.dto.UserCenterDto;
import com.calberel.smy_basemodule.common.dto.VipRenewDiscount;
import com.calberel.smy_basemodule.entity.AdvertisementData;
import com.calberel.smy_basemodule.entity.CommentRequest;
import com.calberel.smy_basemodule.entity.FeedbackCacheBean;
import com.calberel.smy_basemodule.entity.HomeVideoEntity;
import com.calberel.smy_basemodule.entity.IntendSearchBody;
import com.calberel.smy_basemodule.entity.LoyaltyRewardsData;
import com.calberel.smy_basemodule.entity.MoreClockListEntity;
import com.calberel.smy_basemodule.entity.MyDataEntity;
import com.calberel.smy_basemodule.entity.TourCommunityBean;
import com.calberel.smy_basemodule.entity.TourGuideHomeData;
import com.calberel.smy_basemodule.entity.VideoTopicListEntity;
import com.calberel.smy_basemodule.entity.VipHomeEntity;
import com.calberel.smy_basemodule.mmkv.H5URLMMKV;
import com.calberel.smy_basemodule.mmkv.LanguageMMKV;
import com.calberel.smy_basemodule.mmkv.MyDataMMKV;
import com.calberel.smy_basemodule.mmkv.ScenicMMKV;
import com.calberel.smy_basemodule.mydata.MyDataType;
import com.calberel.smy_basemodule.utils.BitmapUtil;
import com.calberel.smy_basemodule.utils.FileUtil;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.http.ARequestCallback;
import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.bean.AdvertisementBean;
import com.bratetra.basecomponet.common.bean.ClassDetailEntity;
import com.bratetra.basecomponet.common.bean.GuideMemberBean;
import com.bratetra.basecomponet.common.bean.HomeVideoBean;
import com.bratetra.basecomponet.common.bean.IntendSearchData;
import com.bratetra.basecomponet.common.bean.MoreClockRequest;
import com.bratetra.basecomponet.common.bean.ScenicDetailEntity;
import com.bratetra.basecomponet.common.bean.SignStatusEntity;
import com.bratetra.basecomponet.common.bean.StartRecordBean;
import com.bratetra.basecomponet.common.bean.TopicListEntity;
import com.bratetra.basecomponet.common.bean.TripDetailData;
import com.bratetra.basecomponet.common.bean.UserSignBean;
import com.bratetra.basecomponet.common.config.Commons;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.mmkv.MainMMKV;
import com.bratetra.basecomponet.mmkv.UserMMKV;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.bratetra.ex.SmyJsonKt;
import com.tencent.qcloud.tuicore.TUILogin;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * 类名称：{@link BaseViewModel}<br>
 * 类描述：ViewModel基类<br>
 */
public abstract class BaseViewModel extends ViewModel {

    /**
     * Holds only the application context (see the constructor), so a ViewModel that outlives an
     * Activity does not keep that Activity alive.
     */
    @SuppressLint("StaticFieldLeak")
    protected final Context mContext;
    /**
     * The constructor does not set this, and every request method dereferences it. It must be
     * assigned through setmComRepository, or directly, before the first request, otherwise a
     * NullPointerException is thrown.
     */
    public ComRepository mComRepository;

    /**
     * Collects every subscription handed to addDisposable; dispose and clear empty it in different
     * ways.
     */
    protected final CompositeDisposable mCompositeDisposable;

    public MutableLiveData<Resource<List<AdvertisementBean>>> position_advertisement = new MutableLiveData<>();

    /**
     * Calls getApplicationContext on whatever context is passed, so an Activity given here is not
     * retained.
     */
    public BaseViewModel(Context application) {
        mContext = application.getApplicationContext();
        mCompositeDisposable = new CompositeDisposable();

    }

    public void setmComRepository(ComRepository ComRepository) {
        this.mComRepository = ComRepository;
    }

    /**
     * Page size sent by getScenicCommentList; getScenicCommentList_Count3 sends 3 instead.
     */
    public final int page_size = 20;
    public MutableLiveData<Resource<Object>> feedback_result = new MutableLiveData<>();
    /**
     * Only convert posts here, with an empty string, whenever a Resource in LOADING state passes
     * through it.
     */
    public final MutableLiveData<String> onLoading = new MutableLiveData<>();

    public final MutableLiveData<String> onError = new MutableLiveData<>();

    public MutableLiveData<Resource<GoldSayLocalDto>> mGoldSayLocalDto = new MutableLiveData<>();
    public MutableLiveData<Resource<GoldSayLocalDto>> mGoldSayVipDto = new MutableLiveData<>();
    public MutableLiveData<Resource<GoldSayLocalDto>> mGoldSayCouponDto = new MutableLiveData<>();
    public MutableLiveData<Resource<GoldSayCouponGetDto>> mCouponGetListDto = new MutableLiveData<>();
    public MutableLiveData<Resource<Object>> mCouponGetAddDto = new MutableLiveData<>();
    public MutableLiveData<Resource<LoyaltyRewardsData>> is_activity_status_result = new MutableLiveData<>();
    public MutableLiveData<Resource<Object>> addPictures = new MutableLiveData<>();

    /**
     * Shared by getCommentList and explore_the_guide_list, so an observer cannot tell which
     * request produced a value.
     */
    public MutableLiveData<Resource<CommentDto>> getCommentList = new MutableLiveData<>();

    public MutableLiveData<Resource<List<UploadImage>>> uploadImage = new MutableLiveData<>();

    public MutableLiveData<Resource<List<UploadImage>>> uploadImageSay = new MutableLiveData<>();

    public MutableLiveData<Resource<Object>> setCommentLike = new MutableLiveData<>();

    /**
     * Receives results from addCourseComment and from addGuideComment. The multi-file uploadImage
     * also reaches it, through addCourseComment.
     */
    public MutableLiveData<Resource<String>> addCourseComment = new MutableLiveData<>();

    public MutableLiveData<Resource<TopicListEntity>> getMuseumTopicList = new MutableLiveData<>();

    public MutableLiveData<Resource<ScenicDetailEntity>> getScenicDetail = new MutableLiveData<>();

    public MutableLiveData<Resource<VideoTopicListEntity>> getHomeTopicList = new MutableLiveData<>();

    /**
     * Works as a completion signal rather than data. init_app_h5 posts a placeholder Resource on
     * success and on error, init_app_home_tab posts one on success, and notice_download posts its
     * raw result.
     */
    public MutableLiveData<Resource<Object>> init_app = new MutableLiveData<>();

    public MutableLiveData<Resource<MoreClockListEntity>> getAllScenicList = new MutableLiveData<>();

    public MutableLiveData<Resource<VipHomeEntity>> getVipHomeData = new MutableLiveData<>();

    public MutableLiveData<Resource<UserCenterDto>> user_center = new MutableLiveData<>();

    public MutableLiveData<Resource<VipRenewDiscount>> get_vip_discount = new MutableLiveData<>();

    public MutableLiveData<Resource<ScenicDetailEntity>> getScenicGuide = new MutableLiveData<>();

    public MutableLiveData<Resource<Object>> sign = new MutableLiveData<>();

    public MutableLiveData<Resource<TripDetailData>> get_travel_detail = new MutableLiveData<>();

    public MutableLiveData<Resource<GuideMemberBean>> get_tour_member_list = new MutableLiveData<>();

    public MutableLiveData<Resource<UserSignBean>> get_user_sign = new MutableLiveData<>();

    public MutableLiveData<Resource<ClassDetailEntity>> get_course_detail = new MutableLiveData<>();

    public MutableLiveData<Resource<ClassDetailEntity>> get_course_detail2 = new MutableLiveData<>();

    public MutableLiveData<Resource<StartRecordBean>> startRecord = new MutableLiveData<>();

    public MutableLiveData<Resource<StartRecordBean>> saveAudio = new MutableLiveData<>();

    public MutableLiveData<Resource<SignStatusEntity>> getSignStatus = new MutableLiveData<>();

    /**
     * Also fed by noteFollow and addAncientLike, so several actions share one result channel.
     */
    public MutableLiveData<Resource<Object>> user_photo_add2 = new MutableLiveData<>();

    public MutableLiveData<Resource<ScenicCommentDTO>> getScenicCommentList = new MutableLiveData<>();

    public MutableLiveData<Resource<UserSignBean>> userSignBeanList = new MutableLiveData<>();

    public MutableLiveData<Resource<String>> deleteClock = new MutableLiveData<>();

    public MutableLiveData<Resource<GuideRankData>> vrLockCounts = new MutableLiveData<>();
    public MutableLiveData<Resource<GuideRankData>> vrLockResult = new MutableLiveData<>();
    /**
     * Posted by getMyData whenever vip_info is requested and the request succeeds, even when the
     * value is null.
     */
    public MutableLiveData<MyDataEntity.BaseFavorite> vipResults = new MutableLiveData<>();
    public MutableLiveData<MyDataEntity.BaseFavorite> vipForeverResults = new MutableLiveData<>();

    public MutableLiveData<Resource<MyDataEntity>> myDatas = new MutableLiveData<>();
    /**
     * Shared by every unlock, like and favorite type handled in getMyData. When one call requests
     * several of these, LiveData delivers only the last value posted before the main thread runs,
     * so earlier lists can be skipped.
     */
    public MutableLiveData<List<Integer>> myIds = new MutableLiveData<>();
    public String firstLevelBeanId = "";

    public MutableLiveData<Resource<IntendSearchData>> intendSearchResult = new MutableLiveData<>();

    public MutableLiveData<Resource<String>> collectionHandleNotData = new MutableLiveData<>();

    public MutableLiveData<Resource<APPH5Dto>> welfGroupResult = new MutableLiveData<>();

    public MutableLiveData<Resource<TourCommunityBean.TourCommunityData>> im_sign_result = new MutableLiveData<>();

    /**
     * Posts every emission, loading and error states included, to intendSearchResult.
     */
    public void intendSearch(IntendSearchBody searchBody) {
        addDisposable(mComRepository.intendSearch(searchBody).subscribe(bean -> {
            intendSearchResult.postValue(bean);
        }));
    }


    public MutableLiveData<HomeVideoEntity> shareUnlockResults = new MutableLiveData<>();
    public MutableLiveData<SignStatusEntity> shareStatusResults = new MutableLiveData<>();
    public MutableLiveData<HomeVideoBean> shareUnlockDetailsResults = new MutableLiveData<>();
    public MutableLiveData<Object> submitShareUnlockLinkResults = new MutableLiveData<>();
    /**
     * Cancels every tracked subscription and leaves the container disposed. After that, a later
     * addDisposable disposes the new subscription at once, so this instance can no longer run
     * requests; clear keeps it usable.
     */
    public void dispose() {
        mCompositeDisposable.dispose();
        super.onCleared();
    }

    /**
     * Cancels the tracked subscriptions but keeps the container open, so later requests still
     * register and run.
     */
    public void clear() {
        mCompositeDisposable.clear();
        super.onCleared();
    }

    /**
     * Builds a fresh map on each call holding the lang parameter. Language type 1 sends "en", and
     * any other value, such as 0 or 2, sends "cn". The map is a ConcurrentHashMap, so callers must
     * not put null keys or values into it.
     */
    public Map<String, String> getCommonParams() {
        Map<String, String> params = new ConcurrentHashMap<>();
        if (LanguageMMKV.get().getLanguageType() != 1) {
            params.put("lang", "cn");
        } else {
            params.put("lang", "en");
        }
        return params;
    }

    /**
     * Every request in this class registers here; a subscription that is not added would not be
     * cancelled by dispose or clear.
     */
    public void addDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    /**
     * Adapts a Resource to the callback style. LOADING posts an empty string to onLoading, SUCCESS
     * hands the callback resource.toJSONObject(), and ERROR passes code and message to onFail. A
     * null callback only skips the last two cases.
     */
    protected void convert(Resource resource, ARequestCallback<JSONObject> callback) {
        switch (resource.status) {
            case LOADING:
                onLoading.postValue("");
                break;
            case SUCCESS:
                if (null != callback) {
                    callback.onSuccess(resource.toJSONObject());
                }
                break;
            case ERROR:
                if (null != callback) {
                    callback.onFail(resource.code, resource.message);
                }
                break;
        }
    }

    /**
     * Works like convert, but the data is already a JSONObject and LOADING is ignored, so
     * onLoading is never touched here.
     */
    protected void onResponse(Resource<JSONObject> resource, ARequestCallback<JSONObject> callback) {
        switch (resource.status) {
            case SUCCESS:
                if (null != callback) {
                    callback.onSuccess(resource.data);
                }
                break;
            case ERROR:
                if (null != callback) {
                    callback.onFail(resource.code, resource.message);
                }
                break;
        }
    }

    /**
     * Posts each emission, loading and error included, to addPictures.
     */
    public void commitScenicPicture(int scenic_id, @NotNull String work_name, String work_desc, @NotNull List<String> resource, String copyright_agreement) {
        addDisposable(mComRepository.commitScenicPicture(scenic_id, work_name, work_desc, resource, copyright_agreement)
                .subscribe(bean -> addPictures.postValue(bean)));
    }


    /**
     * Fetches the signed-in user's id lists for the given type names and persists each one;
     * nothing happens when the user is not logged in. The names are joined with commas:
     * ("vod_vote", "vip_info") builds "vod_vote,vip_info," and the substring below drops the
     * trailing comma. At least one name is required, since an empty array gives substring(0, -1),
     * which throws.
     */
    public void getMyData(String... type) {
        if (!SmuserManager.isLogin()) {
            return;
        }
        String param = "";
        for (int i = 0; i < type.length; i++) {
            param = param + type[i] + ",";
        }
        // myDatas receives every emission, LOADING included, before any persistence below runs.
        addDisposable(mComRepository.getMyData(param.substring(0, param.length() - 1)).subscribe(bean -> {
            myDatas.postValue(bean);
            Log.i("getMyData", "resource.status=" + bean.status + "resource.code=" + bean.code);
            // Only SUCCESS persists data. Each requested name selects one getter on bean.data; a
            // name with no matching case is sent to the server but nothing is stored for it.
            if (bean.status == Resource.Status.SUCCESS) {
                for (int j = 0; j < type.length; j++) {
                    switch (type[j]) {
                        case "fm_vote":
                            MyDataMMKV.get().saveObject(MyDataMMKV.fm_vote, bean.data.getFm_vote());
                            break;
                        case "vip_info":
                            // vip_info also updates a global flag. is_vr_vip equal to 1 sets
                            // BaseApplicationOld.isVip to true, and any other value sets it to
                            // false. A null vip_info leaves the flag as it was, although the null
                            // is still saved and posted.
                            MyDataMMKV.get().saveObject(MyDataMMKV.vip_info, bean.data.getVip_info());
                            vipResults.postValue(bean.data.getVip_info());
                            if (bean.data.getVip_info() != null) {
                                boolean isVip = bean.data.getVip_info().getIs_vr_vip() == 1 ? true : false;
                                BaseApplicationOld.isVip = isVip;
                            }
                            break;
                        case "forever_vip":
                            vipForeverResults.postValue(bean.data.getForever_vip());
                            MyDataMMKV.get().saveObject(MyDataMMKV.forever_vip, bean.data.getForever_vip());
                            break;
                        case "fm_favorite":
                            MyDataMMKV.get().saveObject(MyDataMMKV.fm_favorite, bean.data.getFm_favorite());
                            break;
                        case "vod_vote":
                            MyDataMMKV.get().saveObject(MyDataMMKV.vod_vote, bean.data.getVod_vote());
                            break;
                        case "vod_favorite":
                            MyDataMMKV.get().saveObject(MyDataMMKV.vod_favorite, bean.data.getVod_favorite());
                            break;
                        case "topic_vote":
                            MyDataMMKV.get().saveObject(MyDataMMKV.topic_vote, bean.data.getTopic_vote());
                            break;
                        case "topic_favorite":
                            MyDataMMKV.get().saveObject(MyDataMMKV.topic_favorite, bean.data.getTopic_favorite());
                            break;
                        case "course_follow":
                            MyDataMMKV.get().saveObject(MyDataMMKV.course_follow, bean.data.getCourse_follow());
                            break;
                        case "guider_follow":
                            MyDataMMKV.get().saveObject(MyDataMMKV.guider_follow, bean.data.getGuider_follow());
                            break;
                        case "scenic_favorite":
                            MyDataMMKV.get().saveObject(MyDataMMKV.scenic_favorite, bean.data.getScenic_favorite());
                            break;
                        case "scenic_order":
                            Log.i("getMyData", "resource.data.getScenic_order()=" + bean.data.getScenic_order());
                            MyDataMMKV.get().saveObject(MyDataMMKV.scenic_order, bean.data.getScenic_order());
                            break;
                        case "exhibition_favorite":
                            // The request name exhibition_favorite is stored under the
                            // MyDataMMKV.show_favorite key, not under a key of the same name.
                            MyDataMMKV.get().saveObject(MyDataMMKV.show_favorite, bean.data.getShow_favorite());
                            break;
                        case "course_favorite":
                            MyDataMMKV.get().saveObject(MyDataMMKV.course_favorite, bean.data.getCourse_favorite());
                            break;
                        case "exhibition_vote":
                            MyDataMMKV.get().saveObject(MyDataMMKV.exhibition_vote, bean.data.getExhibition_vote());
                            break;
                        case "draw_talk_favorite":
                            MyDataMMKV.get().saveObject(MyDataMMKV.draw_talk_favorite, bean.data.getDraw_talk_favorite());
                            break;
                        case "everyday_treasure_favorite":
                            MyDataMMKV.get().saveObject(MyDataMMKV.everyday_treasure_favorite, bean.data.getEveryday_treasure_favorite());
                            break;
                        case "draw_talk_unlock":
                            MyDataMMKV.get().saveObject(MyDataMMKV.draw_talk_unlock, bean.data.getDraw_talk_unlock());
                            myIds.postValue(bean.data.getDraw_talk_unlock());
                            break;
                        case "everyday_treasure_unlock":
                            MyDataMMKV.get().saveObject(MyDataMMKV.everyday_treasure_unlock, bean.data.getEveryday_treasure_unlock());
                            myIds.postValue(bean.data.getEveryday_treasure_unlock());
                            break;
                        case "old_build_wiki_favorite":
                            // From this case on, the storage keys come from MyDataType constants
                            // rather than MyDataMMKV constants.
                            MyDataMMKV.get().saveObject(MyDataType.old_build_wiki_favorite, bean.data.getOld_build_wiki_favorite());
                            break;
                        case "old_build_wiki_like":
                            MyDataMMKV.get().saveObject(MyDataType.old_build_wiki_like, bean.data.getOld_build_wiki_like());
                            myIds.postValue(bean.data.getOld_build_wiki_like());
                            break;
                        case "old_build_favorite":
                            MyDataMMKV.get().saveObject(MyDataType.old_build_favorite, bean.data.getOld_build_favorite());
                            break;
                        case "strategy_like":
                            MyDataMMKV.get().saveObject(MyDataType.strategy_like, bean.data.getStrategy_like());
                            myIds.postValue(bean.data.getStrategy_like());
                            break;
                        case "strategy_favorite":
                            MyDataMMKV.get().saveObject(MyDataType.strategy_favorite, bean.data.getStrategy_favorite());
                            myIds.postValue(bean.data.getStrategy_favorite());
                            break;
                        case "guider_article_like":
                            MyDataMMKV.get().saveObject(MyDataType.guider_article_like, bean.data.getGuider_article_like());
                            myIds.postValue(bean.data.getGuider_article_like());
                            break;
                        case "guider_article_favorite":
                            MyDataMMKV.get().saveObject(MyDataType.guider_article_favorite, bean.data.getGuider_article_favorite());
                            myIds.postValue(bean.data.getGuider_article_favorite());
                            break;
                        case "guide_share_like":
                            MyDataMMKV.get().saveObject(MyDataType.guide_share_like, bean.data.getGuide_share_like());
                            myIds.postValue(bean.data.getGuide_share_like());
                            break;
                        case "guide_share_favorite":
                            MyDataMMKV.get().saveObject(MyDataType.guide_share_favorite, bean.data.getGuide_share_favorite());
                            myIds.postValue(bean.data.getGuide_share_favorite());
                            break;
                        case "tour_product_guider_favorite":
                            MyDataMMKV.get().saveObject(MyDataType.tour_product_guider_favorite, bean.data.getTour_product_guider_favorite());
                            myIds.postValue(bean.data.getTour_product_guider_favorite());
                            break;
                        case "article_like":
                            MyDataMMKV.get().saveObject(MyDataType.article_like, bean.data.getArticle_like());
                            myIds.postValue(bean.data.getArticle_like());
                            break;
                        case "article_favourite":
                            MyDataMMKV.get().saveObject(MyDataType.article_favourite, bean.data.getArticle_favourite());
                            myIds.postValue(bean.data.getArticle_favourite());
                            break;
                    }
                }
                // refMyData runs after persistence on SUCCESS and also on ERROR, but not for
                // LOADING, so subclasses react once per completed request.
                refMyData();
            } else if (bean.status == Resource.Status.ERROR) {
                refMyData();
            }
        }));

    }

    /**
     * Empty hook for subclasses, called by getMyData after each completed request. Override it to
     * re-read the freshly stored lists from MyDataMMKV.
     */
    protected void refMyData() {

    }


    /**
     * Sends relation_id and type as map entries and posts every emission to getCommentList.
     */
    public void getCommentList(int relation_id, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("relation_id", relation_id);
        map.put("type", type);
        addDisposable(mComRepository.getCommentList(map).subscribe(bean -> {
            getCommentList.postValue(bean);
        }));
    }

    public void travel_agency_task_op(CommentRequest request) {
        addDisposable(mComRepository.travel_agency_task_op(request).subscribe(bean -> {
            int code = bean.code;
        }));
    }

    /**
     * Only codes 0 and -1 are handled. Code 0 posts to setCommentLike, -1 shows the server message
     * as a long toast, and any other code has no visible effect.
     */
    public void setCommentLike(String id) {
        addDisposable(mComRepository.setCommentLike(id).subscribe(bean -> {
            Log.i("setCommentLike", "resource.code=" + bean.code);
            switch (bean.code) {
                case 0:
                    setCommentLike.postValue(bean);
                    break;
                case -1:
                    ToastUtil.showLongToast(bean.message);
                    break;
            }

        }));
    }

    public MutableLiveData<Resource<GoldSayLocalDto>> mUserGoldSayDownloadResourcesResult = new MutableLiveData<>();

    public MutableLiveData<Resource<TourGuideHomeData>> mTourGuideShopTypeDataResult = new MutableLiveData<>();

    public MutableLiveData<Resource<GuideCommentHeaderData>> guideCommentHeaderResult = new MutableLiveData<>();
    public MutableLiveData<Resource<GuideCommentHeaderData>> getProductCommentHeaderResult = new MutableLiveData<>();
    /**
     * This loader and the three after it post only SUCCESS, so an observer gets no signal on
     * failure or while loading.
     */
    public void getGoldSayDownloadResources() {
        addDisposable(mComRepository.getGoldSayDownloadResources().subscribe(bean -> {
            if (bean.status == Resource.Status.SUCCESS) {
                mGoldSayLocalDto.postValue(bean);
            }
        }));
    }

    public void getVipCityDownload(String id) {
        addDisposable(mComRepository.getVipCityDownload(id).subscribe(bean -> {
            if (bean.status == Resource.Status.SUCCESS) {
                mGoldSayVipDto.postValue(bean);
            }
        }));
    }

    public void getGoldSayCoupon() {
        addDisposable(mComRepository.getGoldSayCoupon().subscribe(bean -> {
            if (bean.status == Resource.Status.SUCCESS) {
                mGoldSayCouponDto.postValue(bean);
            }
        }));
    }

    public void getCouponGetList() {
        addDisposable(mComRepository.getCouponGetList().subscribe(bean -> {
            if (bean.status == Resource.Status.SUCCESS) {
                mCouponGetListDto.postValue(bean);
            }
        }));
    }

    /**
     * Posts every emission, so observers must check the status themselves.
     */
    public void couponGetAdd(int coupon_config_id, int show_location) {
        addDisposable(mComRepository.couponGetAdd(coupon_config_id, show_location).subscribe(bean -> {
            mCouponGetAddDto.postValue(bean);
        }));
    }

    /**
     * On SUCCESS the data is cached under SMY_VIP_ACTIVITY in MainMMKV before the LiveData is
     * posted.
     */
    public void is_activity_status() {
        addDisposable(mComRepository.is_activity_status().subscribe(bean -> {
            if (bean.status == Resource.Status.SUCCESS) {
                MainMMKV.get().saveObject("SMY_VIP_ACTIVITY", bean.data);
                is_activity_status_result.postValue(bean);
            }
        }));
    }


    /**
     * Builds the comment body with every value as a string, score included. file_resource is added
     * only for a non-null, non-empty array, so a comment without pictures omits that key entirely.
     */
    public void addCourseComment(String relation_id, String type, String content, String comment_id, String score, String[] pics) {
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        map.put("score", score);
        map.put("relation_id", relation_id);
        map.put("type", type);
        map.put("comment_id", comment_id);

        if (pics != null && pics.length != 0) {
            map.put("file_resource", pics);
        }
        addDisposable(mComRepository.addComment(map).subscribe(bean -> {
            XLog.i("addCourseComment", "code=" + bean.code + "---status=" + bean.status);
            // SUCCESS also clears the drafts under scenic_comment and scenic_comment_img by saving
            // null; the multi-file uploadImage writes the latter on failure. ERROR keeps both
            // drafts so a retry is possible, and LOADING is not posted.
            if (bean.status == Resource.Status.SUCCESS) {
                addCourseComment.postValue(bean);
                MainMMKV.get().saveObject("scenic_comment", null);
                MainMMKV.get().saveObject("scenic_comment_img", null);
            } else if (bean.status == Resource.Status.ERROR) {
                addCourseComment.postValue(bean);
            }
        }));
    }

    /**
     * Posts to addCourseComment with every status, so observers of that field also see guide
     * comment results.
     */
    public void addGuideComment(String content, String comment_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        map.put("comment_id", comment_id);
        
        addDisposable(mComRepository.addGuideComment(map).subscribe(bean -> {
            addCourseComment.postValue(bean);
        }));
    }


    /**
     * Uploads local files, then on SUCCESS chains into addCourseComment with the returned URLs. It
     * maps customId to relation_id, customType2 to type, customContent3 to content, customComment4
     * to comment_id and customScore5 to score. On ERROR nothing is posted, and a draft holding the
     * local paths is cached under scenic_comment_img for a later retry.
     */
    public void uploadImage(List<String> resources, int uploadType, String customId, String customType2, String customContent3, String customComment4, String customScore5) {
        addDisposable(mComRepository.uploadImage(resources, uploadType)
                .subscribe(resource -> {
                    if (resource.status == Resource.Status.SUCCESS) {
                        // Builds one URL per uploaded item, in the order the repository returned
                        // them. An empty result list yields an empty array, which addCourseComment
                        // then leaves out of the body.
                        String[] pics = new String[resource.data.size()];
                        for (int i = 0; i < resource.data.size(); i++) {
                            pics[i] = resource.data.get(i).getUrl();
                        }
                        addCourseComment(customId, customType2, customContent3, customComment4, customScore5, pics);
                    } else if (resource.status == Resource.Status.ERROR) {
                        FeedbackCacheBean feedbackCacheBean = new FeedbackCacheBean();
                        feedbackCacheBean.setId(customId);
                        feedbackCacheBean.setFeedbackContent(customContent3);
                        feedbackCacheBean.setFeedbackType(customType2);
                        feedbackCacheBean.setComment_id(customComment4);
                        feedbackCacheBean.setScore(customScore5);
                        feedbackCacheBean.setPics(resources);
                        MainMMKV.get().saveObject("scenic_comment_img", feedbackCacheBean);
                        ToastUtils.showShort("已保存至本地");
                    }
                }));
    }

    /**
     * 上传单张图片，成功后删除本地文件并清除缓存的反馈图片
     */
    public void uploadImage(String path, int uploadType) {
        List<String> dataList = new ArrayList<>();
        dataList.add(path);

        addDisposable(mComRepository.uploadImage(dataList, uploadType)
                .subscribe(resource -> {
                    if (resource.status == Resource.Status.SUCCESS) {
                        String[] pics = new String[resource.data.size()];
                        for (int i = 0; i < resource.data.size(); i++) {
                            pics[i] = resource.data.get(i).getUrl();
                        }
                        uploadImage.postValue(resource);
                        BitmapUtil.deleteFile(path);
                        MainMMKV.get().saveObject("feedback_text_img", null);
                    } else if (resource.status == Resource.Status.ERROR) {
                        // On ERROR the message is shown and the result is still posted so
                        // observers can reset their state. The local file and the cached draft are
                        // kept for a retry.
                        ToastUtils.showShort(resource.message);
                        uploadImage.postValue(resource);
                    }
                }));
    }

    /**
     * Posts SUCCESS and ERROR to uploadImage but drops LOADING. Unlike uploadImage(path, type), it
     * deletes no file and clears no draft.
     */
    public void uploadImageCache(List<String> dataList, int uploadType) {
        addDisposable(mComRepository.uploadImage(dataList, uploadType)
                .subscribe(resource -> {
                    if (resource.status == Resource.Status.SUCCESS) {
                        uploadImage.postValue(resource);
                    } else if (resource.status == Resource.Status.ERROR) {
                        uploadImage.postValue(resource);
                    }
                }));
    }

    /**
     * Same handling as uploadImageCache, but results go to uploadImageSay so they stay apart from
     * uploadImage observers.
     */
    public void uploadSayImageCache(List<String> dataList, int uploadType) {
        addDisposable(mComRepository.uploadImage(dataList, uploadType)
                .subscribe(resource -> {
                    if (resource.status == Resource.Status.SUCCESS) {
                        uploadImageSay.postValue(resource);
                    } else if (resource.status == Resource.Status.ERROR) {
                        uploadImageSay.postValue(resource);
                    }
                }));
    }

    /**
     * The listener is passed to the repository for progress and must be non-null, since onResult
     * is called on it for every emission. The raw result text is parsed as UploadResource, and any
     * error code other than 1 shows its message as a toast. A parse failure is only logged, and
     * onResult still receives the text in every one of these cases.
     */
    public void uploadBigFile(List<String> dataList, int uploadType, OnUploadBigFileListener listener) {
        addDisposable(mComRepository.uploadBigFile(dataList, uploadType, listener)
                .subscribe(resource -> {

                    LogUtils.i("uploadBigFile: " + resource.toString());
                    try{
                        Gson gson = new Gson();
                        UploadResource bean = gson.fromJson(resource.toString(), UploadResource.class);
                        if (!(bean.getErrorCode() == 1)) {
                            ToastUtils.showShort(bean.getErrorMsg());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    listener.onResult(resource.toString());
                }));
    }

    /**
     * Works like the first overload but also sends a custom key. A non-1 error code calls onError
     * and then onResult, so listeners get both for the same emission. A failed stream calls only
     * onError.
     */
    public void uploadBigFile(List<String> dataList, int uploadType, String customKey, OnUploadBigFileListener listener) {
        addDisposable(mComRepository.uploadBigFile(dataList, uploadType, customKey, listener)
                .subscribe(resource -> {

                    LogUtils.i("uploadBigFile: " + resource.toString());
                    Gson gson = new Gson();
                    try{
                        UploadResource bean = gson.fromJson(resource.toString(), UploadResource.class);
                        if (! (bean.getErrorCode() == 1)) {
                            listener.onError(bean.getErrorMsg());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    listener.onResult(resource.toString());
                }, error -> {
                    listener.onError(error.getMessage());
                }));
    }

    /**
     * This subscription is passed to addDisposable, so dispose() and clear() cancel it.
     */
    public void user_photo_add2(UploadPictureParams params) {
        addDisposable(mComRepository.user_photo_add2(params)
                .subscribe(bean -> {
                    user_photo_add2.postValue(bean);
                }));
    }

    /**
     * This subscription is also passed to addDisposable. listener may be null here.
     */
    public void uploadFileHasProgress(List<String> dataList, int uploadType, OnUploadBigFileListener listener) {
        // Logs the Resource as JSON and forwards it through onResponseResult. The same listener is
        // also given to the repository for progress, including when it is null.
        addDisposable(mComRepository.uploadFileHasProgress(dataList, uploadType, listener).subscribe(resource -> {
            LogUtils.i("uploadFileHasProgress: "+new Gson().toJson(resource));
            if(listener!= null){
                listener.onResponseResult(resource);
            }
        }));
    }

    /**
     * Callbacks for the upload methods. onProgress reports sizes, and onResult and onError carry
     * the raw result text from uploadBigFile. onResponseResult receives the Resource from
     * uploadFileHasProgress and is a no-op by default, so only users of that method need to
     * override it.
     */
    public interface OnUploadBigFileListener {
        void onProgress(Long currentSize, Long totalSize);
        void onResult(String result);
        void onError(String errorMsg);
        default void onResponseResult(Resource<List<UploadImage>> resource) {
        }
    }


    /**
     * Refreshes the matching list after any emission, whether it succeeded or not. Type 21 reloads
     * vod_favorite, 22 topic_favorite, 23 course_follow and 16 guider_follow; any other type
     * triggers no refresh.
     */
    public void addFavorite(String relation_id, int type) {
        addDisposable(mComRepository.addFavorite(relation_id, type).subscribe(bean -> {
            if (type == 21) {
                getMyData(MyDataType.vod_favorite);
            } else if (type == 22) {
                getMyData(MyDataType.topic_favorite);
            } else if (type == 23) {
                getMyData(MyDataType.course_follow);
            } else if (type == 16) {
                getMyData(MyDataType.guider_follow);
            }
        }));
    }

    /**
     * No result is posted; the subscription is registered only so dispose or clear can cancel the
     * request.
     */
    public void saveCourseProgress(String relation_id, float progress, int type) {
        addDisposable(mComRepository.saveCourseProgress(relation_id, progress, type).subscribe(bean -> {

        }));
    }

    /**
     * Uses the same type-to-list mapping as addFavorite and again refreshes regardless of the
     * result status.
     */
    public void cancelFavorite(String favorite_ids, int type) {
        addDisposable(mComRepository.cancelFavorite(favorite_ids, type).subscribe(bean -> {
            if (type == 21) {
                getMyData(MyDataType.vod_favorite);
            } else if (type == 22) {
                getMyData(MyDataType.topic_favorite);
            } else if (type == 23) {
                getMyData(MyDataType.course_follow);
            } else if (type == 16) {
                getMyData(MyDataType.guider_follow);
            }
        }));
    }

    /**
     * Sends favId, type and status. After any emission it refreshes the list for the type: 21, 22,
     * 13, 1, 20, 52, 51 and 76 each map to one MyDataType name, and any other type refreshes
     * nothing.
     */
    public void setCollection(int relation_id, int favorite_type, int status) {
        Map<String, Object> map = new HashMap<>();
        map.put("favId", relation_id);
        map.put("type", favorite_type);
        map.put("status", status);
        addDisposable(mComRepository.setCollection(map).subscribe(bean -> {
            if (favorite_type == 21) {
                getMyData(MyDataType.vod_favorite);
            } else if (favorite_type == 22) {
                getMyData(MyDataType.topic_favorite);
            } else if (favorite_type == 13) {
                //fm收藏
                getMyData(MyDataType.fm_favorite);
            } else if (favorite_type == 1) {
                //景区收藏
                getMyData(MyDataType.scenic_favorite);
            } else if (favorite_type == 20) {
                //展览收藏
                getMyData(MyDataType.show_favorite);
            } else if (favorite_type == 52) {
                //收藏 古城
                getMyData(MyDataType.old_build_favorite);
            } else if (favorite_type == 51) {
                //收藏 古城遗址点
                getMyData(MyDataType.old_build_wiki_favorite);
            }
            else if (favorite_type == 76) {
                //旅游产品收藏
                getMyData(MyDataType.tour_product_guider_favorite);
            }
        }));
    }


    /**
     * Differs from setCollection in three ways. The refresh happens only on SUCCESS, types 53 and
     * 60 are also handled, and types 51, 53, 60 and 76 additionally post the result to
     * collectionHandleNotData. ERROR shows the message as a long toast.
     */
    public void setCollectionHandleNotData(int relation_id, int favorite_type, int status) {
        Map<String, Object> map = new HashMap<>();
        map.put("favId", relation_id);
        map.put("type", favorite_type);
        map.put("status", status);
        addDisposable(mComRepository.setCollectionHandleNotData(map).subscribe(bean -> {
            if (bean.status == Resource.Status.SUCCESS) {
                if (favorite_type == 21) {
                    getMyData(MyDataType.vod_favorite);
                } else if (favorite_type == 22) {
                    getMyData(MyDataType.topic_favorite);
                } else if (favorite_type == 13) {
                    //fm收藏
                    getMyData(MyDataType.fm_favorite);
                } else if (favorite_type == 1) {
                    //景区收藏
                    getMyData(MyDataType.scenic_favorite);
                } else if (favorite_type == 20) {
                    //展览收藏
                    getMyData(MyDataType.show_favorite);
                } else if (favorite_type == 52) {
                    //收藏 古城
                    getMyData(MyDataType.old_build_favorite);
                } else if (favorite_type == 51) {
                    //收藏 古城 遗址点
                    getMyData(MyDataType.old_build_wiki_favorite);
                    collectionHandleNotData.postValue(bean);
                } else if (favorite_type == 53) {
                    //收藏攻略
                    getMyData(MyDataType.strategy_favorite);
                    collectionHandleNotData.postValue(bean);
                }else if (favorite_type == 60) {
                    //导游分享收藏
                    getMyData(MyDataType.guide_share_favorite);
                    collectionHandleNotData.postValue(bean);
                }
                else if (favorite_type == 76) {
                    //旅游产品收藏
                    getMyData(MyDataType.tour_product_guider_favorite);
                    collectionHandleNotData.postValue(bean);
                }

            } else if (bean.status == Resource.Status.ERROR) {
                ToastUtils.showLong(bean.message);
            }
        }));
    }


    /**
     * Calls the repository's getTopicList and posts every emission to getMuseumTopicList.
     */
    public void getMuseumTopicList(Map<String, Object> map) {
        addDisposable(mComRepository.getTopicList(map).subscribe(bean -> {
            getMuseumTopicList.postValue(bean);
        }));
    }


    /**
     * On SUCCESS the H5 configuration is saved first, so the badge URL read back from H5URLMMKV
     * below comes from this same response.
     */
    public void init_app_h5() {
        addDisposable(mComRepository.init_app_h5().subscribe(bean -> {
            if (bean.status == Resource.Status.SUCCESS) {
                H5URLMMKV.get().saveObject("KEYAPPH5Dto", bean.data);
                // The try block covers the extra fields and the static flags; an exception there
                // is only logged, and init_app is still posted afterwards.
                try {
                    MainMMKV.get().saveObject("mainmmkv_forever_vip", bean.data.getForever_vip_product());
                    // is_open_pay is stored as a string (1 becomes "1") in MMKV and in the static
                    // field of both application classes.
                    MainMMKV.get().setactivity_status("" + bean.data.getIs_open_pay());
                    BaseApplication.activity_status = "" + bean.data.getIs_open_pay();
                    BaseApplicationOld.activity_status = "" + bean.data.getIs_open_pay();
                    String imgUrl = H5URLMMKV.get().getBadge_mp4();
                    if (imgUrl != null && !imgUrl.equals("")) {
                        imageDownload(imgUrl);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A placeholder Object, not the response, is posted on both SUCCESS and ERROR, so
                // observers learn only that initialisation finished.
                init_app.postValue(new Resource<>(new Object()));
            } else if (bean.status == Resource.Status.ERROR) {
                init_app.postValue(new Resource<>(new Object()));
            }
        }));
    }

    /**
     * Saves the data with saveInit2 and posts init_app only on SUCCESS; a failure gives init_app
     * no signal from this call.
     */
    public void init_app_home_tab() {
        addDisposable(mComRepository.init_app_home_tab().subscribe(bean -> {
            if (bean.status == Resource.Status.SUCCESS) {
                H5URLMMKV.get().saveInit2(bean.data);
                init_app.postValue(new Resource<>(new Object()));
            }
        }));
    }

    /**
     * Uses the same init_app_home_tab request but posts every emission unchanged to
     * welfGroupResult and caches nothing.
     */
    public void getWelfGroup() {
        addDisposable(mComRepository.init_app_home_tab().subscribe(bean -> {
            welfGroupResult.postValue(bean);
        }));
    }

    /**
     * SUCCESS posts the result and clears the text draft under feedback_text. ERROR saves the
     * three fields as a draft under the same key, shows a toast and still posts so the screen can
     * react. LOADING is not posted.
     */
    public void feedback(@NotNull String feedbackType, @NotNull String feedbackContent, @NotNull String title) {
        addDisposable(mComRepository.feedback(feedbackType, feedbackContent, title).subscribe(resource -> {
            if (resource.status == Resource.Status.SUCCESS) {
                feedback_result.postValue(resource);
                MainMMKV.get().saveObject("feedback_text", null);
            } else if (resource.status == Resource.Status.ERROR) {
                FeedbackCacheBean feedbackCacheBean = new FeedbackCacheBean();
                feedbackCacheBean.setFeedbackType(feedbackType);
                feedbackCacheBean.setTitle(title);
                feedbackCacheBean.setFeedbackContent(feedbackContent);
                MainMMKV.get().saveObject("feedback_text", feedbackCacheBean);
                ToastUtils.showShort("已保存至本地");
                feedback_result.postValue(resource);
            }
        }));
    }

    /**
     * Only SUCCESS is posted, and it clears feedback_text_img; an error or loading state produces
     * no LiveData update here.
     */
    public void feedbackHasPicture(@NotNull String feedbackType, @NotNull String feedbackContent, @NotNull String title, @NotNull List<String> picture) {
        addDisposable(mComRepository.feedbackHasPicture(feedbackType, feedbackContent, title, picture).subscribe(resource -> {
            if (resource.status == Resource.Status.SUCCESS) {
                feedback_result.postValue(resource);
                MainMMKV.get().saveObject("feedback_text_img", null);
            }
        }));
    }

    /**
     * Runs on a new plain thread outside any Rx subscription, so dispose and clear do not stop it.
     * The file name is the text after the last slash, e.g. a/b/badge.mp4 gives badge.mp4, saved
     * under the external files dir "scenics". A file that already exists with that name is not
     * downloaded again.
     */
    private void imageDownload(String url) {
        new Thread() {
            @Override
            public void run() {
                try {
                    String path = BaseComponetContext.getApplication().getExternalFilesDir("scenics").getAbsolutePath();
                    String imagename = url.substring(url.lastIndexOf("/") + 1);
                    String filepath = path + File.separator + imagename;
                    File imgFile = new File(filepath);
                    if (!imgFile.exists()) {
                        FileUtil.download(url, path, imagename);
                    }
                } catch (Exception e) {
                    // Any failure here is only logged, including a null getExternalFilesDir result
                    // when external storage is unavailable.
                    e.printStackTrace();
                }
            }
        }.start();

    }

    /**
     * Posts every emission to getHomeTopicList.
     */
    public void getHomeTopicList(Map<String, Object> map) {
        addDisposable(mComRepository.getHomeTopicList(map).subscribe(bean -> {
            getHomeTopicList.postValue(bean);
        }));
    }

    /**
     * Posts cached detail immediately, then refreshes from the network. A positive building_id
     * that differs from the numeric scenic_id replaces it: ("12", 34) loads 34, while ("12", 0) or
     * ("34", 34) loads the given id. parseInt runs only when building_id > 0, so scenic_id must be
     * numeric only then.
     */
    public void getScenicDetail(String scenic_id, int building_id, Handler handler) {
        Log.i("getScenicDetail", "parentId=" + scenic_id + "-----buildingId=" + building_id);
        if (building_id > 0 && building_id != Integer.parseInt(scenic_id)) {
            scenic_id = building_id + "";
        }
        ScenicDetailEntity mScenicDetailEntity = (ScenicDetailEntity) ScenicMMKV.get().getObject("ScenicDataEntity_" + scenic_id);
        Log.i("getScenicDetail", "mScenicDetailEntity=" + mScenicDetailEntity + "---");
        if (mScenicDetailEntity != null) {
            getScenicDetail.postValue(new Resource<>(mScenicDetailEntity));
        }
        // Effectively final copy of the possibly reassigned id, needed so the lambda below can use
        // it.
        String scenicId = scenic_id;
        addDisposable(mComRepository.getScenicDetail(scenicId).subscribe(bean -> {
            XLog.i("getScenicDetail", "status=" + bean.status + "-----code=" + bean.code);
            if (bean.code == 0) {
                ScenicDetailEntity resourceDateEntity = bean.data;
                try {
                    // data_count counts successful loads per id: 1 on the first, otherwise the
                    // cached count plus one, so a cached 3 saves 4. The try also absorbs a null
                    // bean.data.
                    int data_count = mScenicDetailEntity == null ? 1 : (mScenicDetailEntity.getData_count() + 1);
                    resourceDateEntity.setData_count(data_count);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The network copy always replaces the cache, even when it is not posted below.
                ScenicMMKV.get().saveObject("ScenicDataEntity_" + scenicId, resourceDateEntity);
                // With no cache the result is posted now. With a cache, it is posted only when the
                // cached refresh key is non-null and differs from the new one: "a" to "b" reposts,
                // while "a" to "a" or a null cached key does not.
                if (mScenicDetailEntity == null) {
                    getScenicDetail.postValue(bean);
                } else {
                    try {
                        String lastRefKey = mScenicDetailEntity.getRefreshKey();
                        if (lastRefKey != null) {
                            String newRefKey = bean.data.getRefreshKey();
                            if (!lastRefKey.equals(newRefKey)) {
                                getScenicDetail.postValue(bean);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } else {
                Log.i("getScenicDetail", "mScenicDetailEntity error");
                // Code -2 (loading) posts nothing. For other failures with no cache, ERROR is
                // posted, whether or not FileUtil.checkFile finds local data for the id. scenicId
                // must be numeric for this.
                if (bean.code != -2) {
                    if (mScenicDetailEntity == null) {
                        boolean scenicFile = FileUtil.checkFile(Integer.parseInt(scenicId));
                        if (scenicFile) {
                            getScenicDetail.postValue(new Resource<>(Resource.Status.ERROR));
                            Log.i("getScenicDetail", "mScenicDetailEntity base 有离线包");
                        } else {
                            getScenicDetail.postValue(new Resource<>(Resource.Status.ERROR));
                            Log.i("getScenicDetail", "mScenicDetailEntity base 没有离线包");
                        }
                    }
                }
            }
        }));
    }

    /**
     * Refreshes exhibition_vote only for obj_type_id 11 with response code 1; every other vote
     * posts nothing.
     */
    public void setVoteAdd(int id, int obj_type_id, int obj_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("type_id", id);
        map.put("obj_type_id", obj_type_id);
        map.put("obj_id", obj_id);
        addDisposable(mComRepository.setVoteAdd(map).subscribe(bean -> {
            if (obj_type_id == 11) {
                if (bean.code == 1) {
                    getMyData(MyDataType.exhibition_vote);
                }
            }
        }));
    }

    /**
     * Posts every emission to getAllScenicList.
     */
    public void getAllScenicList(MoreClockRequest request) {
        addDisposable(mComRepository.getAllScenicList(request).subscribe(bean -> {
            getAllScenicList.postValue(bean);
        }));
    }

    /**
     * Cache-then-network: a cached VIPHOMEBEAN is posted first. SUCCESS always posts and
     * overwrites the cache, while ERROR is posted only when there was no cache, so a failed
     * refresh leaves the cached view in place.
     */
    public void getVipHomeData() {
        VipHomeEntity mVipHomeBean = (VipHomeEntity) UserMMKV.get().getObject("VIPHOMEBEAN");
        if (mVipHomeBean != null) {
            getVipHomeData.postValue(new Resource<>(mVipHomeBean));
        }
        addDisposable(mComRepository.getVipHomeData().subscribe(bean -> {
            if (bean.status == Resource.Status.SUCCESS) {
                getVipHomeData.postValue(bean);
                UserMMKV.get().saveObject("VIPHOMEBEAN", bean.data);
            } else if (bean.status == Resource.Status.ERROR) {
                if (mVipHomeBean == null) {
                    getVipHomeData.postValue(bean);
                }
            }
        }));
    }

    /**
     * Feeds the same LiveData as getVipHomeData but without a cache; every emission, loading
     * included, is posted.
     */
    public void getVipHomeDataNew() {
        addDisposable(mComRepository.getVipHomeDataNew().subscribe(bean -> {
            getVipHomeData.postValue(bean);
        }));
    }

    /**
     * Only code 0 reaches the listener, and a null listener means nothing happens.
     */
    public void getVRLockCount(OnVRLockListener mVRLockListener) {
        addDisposable(mComRepository.getVRLockCount().subscribe(bean -> {
            Log.i("NarrationFragment", "getVRLockCount result=" + bean.code);
            if (bean.code == 0) {
                if (mVRLockListener != null) {
                    mVRLockListener.onVRLockResult(bean);
                }
            }
        }));
    }

    /**
     * Same request as the listener version, but code 0 results are posted to vrLockCounts.
     */
    public void getVRLockCount() {
        addDisposable(mComRepository.getVRLockCount().subscribe(bean -> {
            Log.i("NarrationFragment", "getVRLockCount result=" + bean.code);
            if (bean.code == 0) {
                vrLockCounts.postValue(bean);
            }
        }));
    }

    /**
     * Posts every emission, unlike the count requests, which filter on code 0.
     */
    public void getVRLock(int scenic_id) {
        addDisposable(mComRepository.getVRLock(scenic_id).subscribe(bean -> {
            vrLockResult.postValue(bean);
        }));
    }

    /**
     * Every emission goes to a non-null listener, whatever its code.
     */
    public void getVRLock(int scenic_id, OnVRLockListener mVRLockListener) {
        addDisposable(mComRepository.getVRLock(scenic_id).subscribe(bean -> {
            Log.i("NarrationFragment", "getVRLock code=" + bean.code);
            if (null != mVRLockListener) {
                mVRLockListener.onVRLockResult(bean);
            }
        }));
    }

    /**
     * Also sends type; delivers to the listener by the same rule as the two-argument version.
     */
    public void getVRLock(int type, int scenic_id, OnVRLockListener mVRLockListener) {
        addDisposable(mComRepository.getVRLock(type, scenic_id).subscribe(bean -> {
            Log.i("NarrationFragment", "getVRLock2 code=" + bean.code);
            if (null != mVRLockListener) {
                mVRLockListener.onVRLockResult(bean);
            }
        }));
    }

    /**
     * Posts every emission. When data is present it is cached and isCertification is set from
     * is_certification == 1; getMember_data() must be non-null whenever data is.
     */
    public void user_center() {
        addDisposable(mComRepository.user_center().subscribe(bean -> {
            user_center.postValue(bean);
            if (bean.data != null) {
                UserMMKV.get().saveObject("UserCenterDto", bean.data);
                Constants.isCertification = bean.data.getMember_data().getIs_certification() == 1;
            }
        }));
    }

    /**
     * im_sign_result gets each emission. On SUCCESS the returned sign logs the current uid into
     * the chat SDK with Commons.TIC_TENCENT_APP_ID. TimLoginCallback posts the same resource again
     * after login, so observers see a success twice.
     */
    public void get_tim_sign(int flag) {
        addDisposable(mComRepository.get_tim_sign(flag).subscribe(bean -> {
            im_sign_result.postValue(bean);
            if (bean.status == Resource.Status.SUCCESS) {
                String userId = SharedPreference.getUserInfo().getUid();
                Log.i("tim_sign_results", "uid=" + userId);
                TUILogin.login(mContext, Commons.TIC_TENCENT_APP_ID, userId, bean.data.getSign(), new TimLoginCallback(this, bean));
            }
        }));
    }

    /**
     * Posts every emission to get_vip_discount.
     */
    public void get_vip_discount() {
        addDisposable(mComRepository.get_vip_discount().subscribe(bean -> {
            get_vip_discount.postValue(bean);
        }));
    }

    /**
     * SUCCESS caches the result under ScenicGuideEntity_ + id and posts it. ERROR falls back to a
     * local JSON file first, and to the cached entity only when there is no file. A file that
     * parses to null posts nothing and does not fall back; LOADING is ignored.
     */
    public void getScenicGuide(String id, String scenicId, int building_id) {
        addDisposable(mComRepository.getScenicGuide(id, scenicId, building_id).subscribe(bean -> {
            if (bean.status == Resource.Status.SUCCESS) {
                ScenicMMKV.get().saveObject("ScenicGuideEntity_" + id, bean.data);
                getScenicGuide.postValue(bean);
            } else if (bean.status == Resource.Status.ERROR) {
                String fileContent = SmyJsonKt.obtainLineDetailsLocalListJson(this, scenicId, id, building_id);
                if (fileContent != null) {
                    // ScenicDetailTypeToken supplies the ScenicDetailEntity type that Gson needs
                    // to build the object.
                    ScenicDetailEntity scenicDetailEntity = GsonUtils.fromJson(fileContent, new ScenicDetailTypeToken(this).getType());
                    if (scenicDetailEntity != null)
                        getScenicGuide.postValue(new Resource<>(scenicDetailEntity));
                } else {
                    ScenicDetailEntity scenicDetailEntity = (ScenicDetailEntity) ScenicMMKV.get().getObject("ScenicGuideEntity_" + id);
                    if (scenicDetailEntity != null)
                        getScenicGuide.postValue(new Resource<>(scenicDetailEntity));
                }

            }
        }));
    }

    /**
     * Posts every emission to sign.
     */
    public void sign(String travel_agency_task_id) {
        addDisposable(mComRepository.sign(travel_agency_task_id).subscribe(bean -> {
            sign.postValue(bean);
        }));
    }

    /**
     * Sends a log entry with no result handling; the overload below also sends member_id.
     */
    public void setGoldSayLog(int city_id, String name) {
        addDisposable(mComRepository.setGoldSayLog(city_id, name).subscribe(response -> {

        }));
    }

    public void setGoldSayLog(int city_id, String name, String member_id) {
        addDisposable(mComRepository.setGoldSayLog(city_id, name, member_id).subscribe(response -> {

        }));
    }


    /**
     * Posts every emission to userSignBeanList.
     */
    public void obtainSignCount(String travel_agency_task_id) {
        addDisposable(mComRepository.obtainSignCount(travel_agency_task_id).subscribe(bean -> {
            userSignBeanList.postValue(bean);
        }));
    }

    /**
     * Posts the cached trip first, then every network emission, including loading and errors,
     * which replace the cached value on screen. Only code 0 writes the cache.
     */
    public void get_travel_detail(String travel_agency_task_id) {
        TripDetailData mTripDetailData = (TripDetailData) ScenicMMKV.get().getObject("TripDetailEntity_" + travel_agency_task_id);
        if (mTripDetailData != null) {
            get_travel_detail.postValue(new Resource<>(mTripDetailData));
        }
        addDisposable(mComRepository.get_travel_detail(travel_agency_task_id).subscribe(bean -> {
            get_travel_detail.postValue(bean);
            Log.i("getSignStatus", "get_travel_detail code=" + bean.code);
            if (bean.code == 0) {
                ScenicMMKV.get().saveObject("TripDetailEntity_" + travel_agency_task_id, bean.data);
            }
        }));
    }

    /**
     * Unlike get_travel_detail, only code 0 responses are posted, so a failed refresh leaves the
     * cached member list showing.
     */
    public void get_tour_member_list(String travel_agency_task_id) {
        GuideMemberBean mTGuideMemberBean = (GuideMemberBean) ScenicMMKV.get().getObject("TripMemberEntity_" + travel_agency_task_id);
        if (mTGuideMemberBean != null) {
            get_tour_member_list.postValue(new Resource<>(mTGuideMemberBean));
        }
        Log.i("getSignStatus", "get_tour_member_list mTGuideMemberBean=" + mTGuideMemberBean);
        addDisposable(mComRepository.get_tour_member_list(travel_agency_task_id).subscribe(bean -> {
            Log.i("getSignStatus", "get_tour_member_list code=" + bean.code);
            if (bean.code == 0) {
                get_tour_member_list.postValue(bean);
                ScenicMMKV.get().saveObject("TripMemberEntity_" + travel_agency_task_id, bean.data);
            }
        }));
    }

    /**
     * Posts every emission to get_user_sign.
     */
    public void get_user_sign() {
        addDisposable(mComRepository.get_user_sign().subscribe(bean -> {
            get_user_sign.postValue(bean);
        }));
    }

    /**
     * Can post up to three values: the cached detail from ScenicMMKV, then a local JSON file whose
     * entity overrides it, then the network result. get_course_detail2 receives every SUCCESS, and
     * a successful response always refreshes the cache.
     */
    public void get_course_detail(String id, String memberId) {
        ClassDetailEntity mCourseDetailEntity = (ClassDetailEntity) ScenicMMKV.get().getObject("ClassDetailEntity_" + id);
        if (mCourseDetailEntity != null) {
            get_course_detail.postValue(new Resource<>(mCourseDetailEntity));
        }
        String fileContent = SmyJsonKt.obtainCourseLocalListJson(this, id, memberId);
        if (fileContent != null) {
            mCourseDetailEntity = GsonUtils.fromJson(fileContent, new TypeToken<ClassDetailEntity>() {
            }.getType());
            if (mCourseDetailEntity != null)
                get_course_detail.postValue(new Resource<>(mCourseDetailEntity));
        }
        // Network data only feeds get_course_detail when nothing was shown from cache or local file
        ClassDetailEntity courseDetailEntity = mCourseDetailEntity;
        // courseDetailEntity is the effectively final copy that the lambda needs, because
        // mCourseDetailEntity is reassigned above.
        addDisposable(mComRepository.get_course_detail(id, memberId).subscribe(bean -> {
            if (bean.status == Resource.Status.SUCCESS) {
                XLog.i("get_course_detail", "resource=" + GsonUtils.toJson(bean));
                if (courseDetailEntity == null) {
                    get_course_detail.postValue(bean);
                }
                get_course_detail2.postValue(bean);
                ScenicMMKV.get().saveObject("ClassDetailEntity_" + id, bean.data);
            }
        }));
    }

    public void startRecord(String id) {
        addDisposable(mComRepository.startRecord(id).subscribe(bean -> {
            startRecord.postValue(bean);
        }));
    }

    /**
     * Logs the ids and posts every emission to saveAudio.
     */
    public void saveAudio(String groupId, String audioUrl) {
        Log.e("uploadLocalRecord", "saveAudio id=" + groupId);
        Log.e("uploadLocalRecord", "saveAudio url=" + audioUrl);

        addDisposable(mComRepository.saveAudio(groupId, audioUrl).subscribe(bean -> {
            saveAudio.postValue(bean);
        }));
    }

    /**
     * SUCCESS caches the result under TripSignStatusEntity_ + id and posts it. On ERROR the cached
     * entity is posted and then the local JSON file's entity, so when both exist the file version
     * is last. LiveData may coalesce the two posts and deliver only that last value.
     */
    public void getSignStatus(String travel_agency_task_id) {
        addDisposable(mComRepository.getSignStatus(travel_agency_task_id).subscribe(bean -> {
            Log.e("getSignStatus", "getSignStatus resource.status=" + bean.status);
            if (bean.status == Resource.Status.SUCCESS) {
                ScenicMMKV.get().saveObject("TripSignStatusEntity_" + travel_agency_task_id, bean.data);
                getSignStatus.postValue(bean);
            } else if (bean.status == Resource.Status.ERROR) {
                SignStatusEntity mSignStatusEntity =
                        (SignStatusEntity) ScenicMMKV.get().getObject("TripSignStatusEntity_" + travel_agency_task_id);
                Log.e("getSignStatus", "getSignStatus mSignStatusEntity=" + mSignStatusEntity);
                if (mSignStatusEntity != null) {
                    getSignStatus.postValue(new Resource<>(mSignStatusEntity));
                }
                String fileContent = SmyJsonKt.obtainSignStatusLocalListJson(this, travel_agency_task_id);
                if (fileContent != null) {
                    SignStatusEntity signStatusEntity = GsonUtils.fromJson(fileContent, new SignStatusTypeToken(this).getType());
                    if (signStatusEntity != null)
                        getSignStatus.postValue(new Resource<>(signStatusEntity));
                }
            }
        }));
    }

    /**
     * Only warms the cache: SUCCESS saves the data under ScenicHomeEntity_ + id and nothing is
     * posted.
     */
    public void getScenicHome(int scenic_id) {
        addDisposable(mComRepository.getScenicHome(scenic_id + "").subscribe(bean -> {
            if (bean.status == Resource.Status.SUCCESS) {
                ScenicMMKV.get().saveObject("ScenicHomeEntity_" + scenic_id, bean.data);
            }
        }));
    }

    /**
     * Sends page_size, i.e. 20 items per page.
     */
    public void getScenicCommentList(int scenic_id, int page, int type) {
        addDisposable(mComRepository.getScenicCommentList(scenic_id, page, type, page_size).subscribe(bean -> {
            getScenicCommentList.postValue(bean);
        }));
    }

    /**
     * Home-page preview with 3 items per page, cached under ScenicHomeEntity_comment + id, and the
     * cached copy is posted first. A fresh SUCCESS refreshes the cache but is posted only when
     * there was no cache, so new comments appear on the next call. ERROR is likewise posted only
     * without a cache.
     */
    public void getScenicCommentList_Count3(int scenic_id, int page, int type) {
        ScenicCommentDTO scenicCommentDTO = (ScenicCommentDTO) ScenicMMKV.get().getObject("ScenicHomeEntity_comment" + scenic_id);
        if (scenicCommentDTO != null) {
            getScenicCommentList.postValue(new Resource<>(scenicCommentDTO));
        }
        addDisposable(mComRepository.getScenicCommentList(scenic_id, page, type, 3).subscribe(bean -> {
            if (bean.status == Resource.Status.SUCCESS) {
                ScenicMMKV.get().saveObject("ScenicHomeEntity_comment" + scenic_id, bean.data);
                if (scenicCommentDTO == null) {
                    getScenicCommentList.postValue(bean);
                }
            } else if (bean.status == Resource.Status.ERROR) {
                if (scenicCommentDTO == null) {
                    getScenicCommentList.postValue(bean);
                }
            }
        }));
    }

    /**
     * Posts every emission to deleteClock.
     */
    public void deleteClock(String id) {
        addDisposable(mComRepository.deleteClock(id).subscribe(bean -> {
            deleteClock.postValue(bean);
        }));
    }

    /**
     * Cache only: SUCCESS saves RecommendDto in MainMMKV, and no LiveData is posted.
     */
    public void getHomeRecommend() {
        addDisposable(mComRepository.getHomeRecommend().subscribe(bean -> {
            if (bean.status == Resource.Status.SUCCESS) {
                MainMMKV.get().saveObject("RecommendDto", bean.data);
            }
        }));
    }

    /**
     * Posts the cached entity first. A SUCCESS is posted only when there was no cache, though the
     * cache is always refreshed. ERROR dismisses the loading dialog and shows the message.
     */
    public void getShareUnlocks() {
        HomeVideoEntity homeVideoEntity = (HomeVideoEntity) ScenicMMKV.get().getObject("ScenicHomeEntity_share_unlock");
        if (homeVideoEntity != null) {
            shareUnlockResults.postValue(homeVideoEntity);
        }
        addDisposable(mComRepository.getShareUnlocks().subscribe(bean -> {
            if (bean.status == Resource.Status.SUCCESS) {
                if (homeVideoEntity == null) {
                    shareUnlockResults.postValue(bean.data);
                }
                ScenicMMKV.get().saveObject("ScenicHomeEntity_share_unlock", bean.data);
            } else if (bean.status == Resource.Status.ERROR) {
                LoadingDialog.DDismiss();
                ToastUtils.showShort(bean.message);

            }
        }));
    }

    /**
     * SUCCESS posts only the data, not the Resource; ERROR dismisses the loading dialog and shows
     * the message.
     */
    public void getShareStatus(int relation_id) {
        addDisposable(mComRepository.getShareStatus(relation_id).subscribe(bean -> {
            if (bean.status == Resource.Status.SUCCESS) {
                shareStatusResults.postValue(bean.data);
            } else if (bean.status == Resource.Status.ERROR) {
                LoadingDialog.DDismiss();
                ToastUtils.showShort(bean.message);

            }
        }));
    }

    /**
     * Handles the result the same way as getShareStatus.
     */
    public void getShareUnlockDetails(int relation_id, int type) {
        addDisposable(mComRepository.getShareUnlockDetails(relation_id, type).subscribe(bean -> {
            if (bean.status == Resource.Status.SUCCESS) {
                shareUnlockDetailsResults.postValue(bean.data);
            } else if (bean.status == Resource.Status.ERROR) {
                LoadingDialog.DDismiss();
                ToastUtils.showShort(bean.message);

            }
        }));
    }

    /**
     * Posts the raw result to init_app, the same channel init_app_h5 uses for its placeholder.
     */
    public void notice_download(int relation_id, int id, int status) {
        addDisposable(mComRepository.notice_download(relation_id, id, status).subscribe(bean -> {
            init_app.postValue(bean);
        }));
    }

    /**
     * Here code 1 is the success case and posts the data. Code 0 dismisses the loading dialog and
     * shows the message, and other codes are ignored.
     */
    public void submitShareUnlockLink(int id, int scenic_id, String url) {
        addDisposable(mComRepository.submitShareUnlockLink(id, scenic_id, url).subscribe(bean -> {
            if (bean.code == 1) {
                submitShareUnlockLinkResults.postValue(bean.data);
            } else if (bean.code == 0) {
                LoadingDialog.DDismiss();
                ToastUtils.showShort(bean.message);
            }

        }));
    }

    /**
     * Posts every emission to user_photo_add2, the field also used by user_photo_add2 and
     * addAncientLike.
     */
    public void noteFollow(String noteId) {
        addDisposable(mComRepository.noteFollow(noteId).subscribe(bean -> {
            user_photo_add2.postValue(bean);
        }));
    }

    // 点赞古城遗址点
    public void addAncientLike(int addAncientLikeId) {
        // Posts to user_photo_add2 as well; addAncientLikeNoCallBack sends the same request
        // without posting.
        addDisposable(mComRepository.addAncientLike(addAncientLikeId).subscribe(bean -> {
            user_photo_add2.postValue(bean);
        }));
    }

    public MutableLiveData<Resource<Object>> addStrategyLike = new MutableLiveData<>();
    public MutableLiveData<Resource<AdvertisementData>> advertisementResult = new MutableLiveData<>();

    /**
     * 点赞古城遗址点，不回调结果，成功后刷新点赞数据
     */
    public void addAncientLikeNoCallBack(int addAncientLikeId) {
        addDisposable(mComRepository.addAncientLike(addAncientLikeId).subscribe(bean -> {
            if(bean.status == Resource.Status.SUCCESS){

                getMyData(MyDataType.old_build_wiki_like);
            }

        }));
    }
    /**
     * 点赞攻略，不回调结果，成功后刷新点赞数据
     */
    public void addStrategyLikeNoCallBack(int addStrategyLikeId) {
        addDisposable(mComRepository.addStrategyLike(addStrategyLikeId).subscribe(bean -> {
            if(bean.status == Resource.Status.SUCCESS){
                getMyData(MyDataType.strategy_like);
            }

        }));
    }

    /**
     * 点赞攻略，结果发送到 addStrategyLike
     */
    public void addStrategyLike(int addStrategyLikeId) {
        addDisposable(mComRepository.addStrategyLike(addStrategyLikeId).subscribe(bean -> {
            addStrategyLike.postValue(bean);
        }));
    }

    /**
     * Pages with p and ps, and posts the results to getCommentList, which getCommentList(int, int)
     * also feeds.
     */
    public void explore_the_guide_list(int ancient_city_introduce_id, int p, int ps) {
        addDisposable(mComRepository.explore_the_guide_list(ancient_city_introduce_id,p,ps).subscribe(bean -> {
            getCommentList.postValue(bean);
        }));
    }

    /**
     * Posts every emission to advertisementResult.
     */
    public void getAdvertisementList() {
        addDisposable(mComRepository.getAdvertisementList().subscribe(bean -> {
            advertisementResult.postValue(bean);
        }));
    }

    /**
     * Posts every emission to its own LiveData, separate from mGoldSayLocalDto.
     */
    public void getUserGoldSayDownloadResources() {
        addDisposable(mComRepository.getUserGoldSayDownloadResources().subscribe(bean -> {
            mUserGoldSayDownloadResourcesResult.postValue(bean);
        }));
    }

    /**
     * Posts every emission to mTourGuideShopTypeDataResult.
     */
    public void getGuideShopType() {
        addDisposable(mComRepository.getGuideShopType().subscribe(bean -> {
            mTourGuideShopTypeDataResult.postValue(bean);
        }));
    }

    // 导游评价信息
    public void getGuideCommentHeader(String travel_agency_guider_id) {
        // Posts every emission to guideCommentHeaderResult.
        addDisposable(mComRepository.getGuideCommentHeader(travel_agency_guider_id).subscribe(bean -> {
            guideCommentHeaderResult.postValue(bean);
        }));
    }

    public void getProductCommentHeader(String travel_agency_task_id) {
        // Posts every emission to getProductCommentHeaderResult.
        addDisposable(mComRepository.getProductCommentHeader(travel_agency_task_id).subscribe(bean -> {
            getProductCommentHeaderResult.postValue(bean);
        }));
    }

}
