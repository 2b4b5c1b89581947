/*
 * Issues the module's network requests and publishes their results as LiveData. Each public method
 * builds its request parameters and gets a Flowable of Resource, either from NarrationRepository
 * (a typed method, or fetch over getWebService()) or from ComRepository. It then subscribes and
 * posts what arrives to a public MutableLiveData that screens observe. Subscriptions go to
 * addDisposable, and results use postValue, which LiveData accepts from any thread. Several detail
 * loaders keep the last successful payload in ScenicMMKV and post it before the network result or
 * in its place. refMyData rebuilds the favorite, order and vote lookup maps from MyDataMMKV and
 * then calls the registered IRefreshMydata.
 */
package com.bratetra.narration.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.calberel.smy_basemodule.common.dto.CouponListDto;
import com.calberel.smy_basemodule.common.dto.UploadImage;
import com.calberel.smy_basemodule.entity.ArtTemplateType;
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
import com.calberel.smy_basemodule.entity.ai.AiFeedbackBean;
import com.bratetra.basecomponet.common.bean.RecognizeTextResponse;
import com.bratetra.basecomponet.common.bean.ScenicDetailEntity;
import com.bratetra.narration.bean.ArtTemplateBean;
import com.bratetra.narration.bean.ClockListBean;
import com.bratetra.narration.bean.ClockNumBean;
import com.bratetra.narration.bean.ClockShareBean;
import com.bratetra.narration.bean.MoodInfoBean;
import com.bratetra.narration.bean.NationalityBean;
import com.bratetra.narration.bean.PassportBean;
import com.bratetra.narration.bean.ShareVideoParams;
import com.bratetra.narration.bean.TimeAxisBean;
import com.bratetra.narration.bean.TimeAxisEntity;
import com.bratetra.narration.ui.activity.FileUploadCallback;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.entity.BowenListEntity;
import com.calberel.smy_basemodule.entity.MyDataEntity;
import com.calberel.smy_basemodule.entity.ScenicHomeEntity;
import com.calberel.smy_basemodule.entity.ShowDetailEntity;
import com.calberel.smy_basemodule.mmkv.MyDataMMKV;
import com.calberel.smy_basemodule.mmkv.ScenicMMKV;
import com.calberel.smy_comlibrary.arch.Resource;
import com.bratetra.basecomponet.common.bean.MuseumDetailEntity;
import com.bratetra.basecomponet.common.bean.SalesPackage;
import com.bratetra.basecomponet.common.bean.ScenicInfoEntity;
import com.bratetra.basecomponet.common.bean.ScenicMyDataBean;
import com.bratetra.basecomponet.common.bean.SpotsDetailEntity;
import com.bratetra.narration.reponsitory.NarrationRepository;
import com.bratetra.narration.ui.combined_package.bean.CombinedScenicBean;
import com.bratetra.narration.ui.combined_package.entity.CombinedExplanationEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NarrationVIewModel extends BaseViewModel {
    /**
     * Receives the cached ScenicHomeEntity when one exists, and otherwise every resource from the
     * network; see getScenicHome(String).
     */
    public  MutableLiveData<Resource<ScenicHomeEntity>> getScenicHome = new MutableLiveData<>();

    /**
     * Keyed by getFav_id() and filled from MyDataMMKV by refMyData; read through
     * getMap_scenic_favorite, which returns null for an id with no favorite.
     */
    public Map<String, MyDataEntity.BaseFavorite> map_scenic_favorite = new HashMap<>();
    public Map<String, MyDataEntity.BaseFavorite> map_show_favorite = new HashMap<>();
    /**
     * Keyed by getObj_id() of each stored vote; refMyData only adds entries and never removes
     * them.
     */
    public Map<String, MyDataEntity.BasicVote> map_show_vote = new HashMap<>();


    public MutableLiveData<Resource<SpotsDetailEntity>> getSpotsDetail = new MutableLiveData<>();
    public MutableLiveData<Resource<ScenicInfoEntity>> getListGuideDetail = new MutableLiveData<>();
    public MutableLiveData<Resource<MuseumDetailEntity>> getMuseumDetail = new MutableLiveData<>();
    public MutableLiveData<Resource<ShowDetailEntity>> getShowDetail = new MutableLiveData<>();
    public MutableLiveData<Resource<BowenListEntity>> getBowenList = new MutableLiveData<>();

    /**
     * Keyed by getScenic_id(); holds stored orders that have no end date, or whose end date had
     * not passed when refMyData ran.
     */
    public Map<String, ScenicMyDataBean> map_scenic_order = new HashMap<>();

    /**
     * Called at the end of each refMyData run; the run inside the constructor happens before any
     * listener can be set, so it notifies nobody.
     */
    IRefreshMydata iRefreshMydata;



    // 联合讲解 剩余天数和城市列表
    public MutableLiveData<List<CombinedScenicBean>> combinedExplanationList = new MutableLiveData<>();
    // 联合讲解的信息
    public MutableLiveData<SalesPackage> productInfoLiveData = new MutableLiveData<>();

    /**
     * Supplies the typed endpoints and, through getWebService() and fetch, all the others.
     */
    private NarrationRepository mRepository;

    public NarrationVIewModel(Context context, NarrationRepository reconcilidationRepository, ComRepository mComRepository) {
        super(context);
        mRepository=reconcilidationRepository;
        this.mComRepository = mComRepository;
        // Runs after super(context) and the field initializers, so the maps it fills already
        // exist.
        refMyData();
    }

    /**
     * Cache first: a stored entity is posted at once, and the network request is made either way.
     * When a cached copy was posted, no network result is posted for this call, so the screen
     * keeps the cached data while a successful response still replaces the cache for the next
     * call.
     */
    public void getScenicHome(String id) {
        // The cache key is the fixed prefix plus id, e.g. id "7" gives "ScenicHomeEntity_7"; the
        // save below uses the same key.
        ScenicHomeEntity mScenicHomeEntity = (ScenicHomeEntity) ScenicMMKV.get().getObject("ScenicHomeEntity_" + id);
        if (mScenicHomeEntity != null) {
            getScenicHome.postValue(new Resource<ScenicHomeEntity>(mScenicHomeEntity));
        }

        addDisposable(mRepository.getScenicHome(id).subscribe(resource -> {
            // Tests the value captured at call time, not the current cache; without a cached copy
            // every status, success or error, reaches observers.
            if (mScenicHomeEntity == null) {
                getScenicHome.postValue(resource);
            }
            // Only SUCCESS writes the cache, so an error reply never overwrites a stored copy.
            if (resource.status == Resource.Status.SUCCESS) {
                ScenicMMKV.get().saveObject("ScenicHomeEntity_" + id, resource.data);
            }
        }));
    }

    /**
     * Same cache-first flow as getScenicHome, keyed "SpotsDetailEntity_" + id.
     */
    public void getSpotsDetail(String id){
        SpotsDetailEntity mSpotsDetailEntity = (SpotsDetailEntity) ScenicMMKV.get().getObject("SpotsDetailEntity_" + id);
        if (mSpotsDetailEntity != null) {
            getSpotsDetail.postValue(new Resource<>(mSpotsDetailEntity));
        }
        addDisposable(mRepository.getSpotsDetail(id).subscribe(resource -> {
            if (mSpotsDetailEntity == null) {
                getSpotsDetail.postValue(resource);
            }
            if (resource.status == Resource.Status.SUCCESS) {
                ScenicMMKV.get().saveObject("SpotsDetailEntity_" + id, resource.data);
            }
        }));
    }


    /**
     * Network first, the reverse of the other detail loaders: only SUCCESS is posted and saved,
     * and on ERROR the stored copy, if any, is posted as a plain Resource instead; any other
     * status is dropped.
     */
    public void getMuseumDetail(String id){
        addDisposable(mRepository.getMuseumDetail(id).subscribe(resource -> {
            if (resource.status== Resource.Status.SUCCESS) {
                getMuseumDetail.postValue(resource);
                ScenicMMKV.get().saveObject("MuseumDetailEntity_" + id, resource.data);
            } else if (resource.status== Resource.Status.ERROR ) {
                // Read only on error, so a first visit with no stored copy and a failing request
                // posts nothing at all.
                MuseumDetailEntity mMuseumDetailEntity = (MuseumDetailEntity) ScenicMMKV.get().getObject("MuseumDetailEntity_" + id);
                if (mMuseumDetailEntity != null) {
                    getMuseumDetail.postValue(new Resource<>(mMuseumDetailEntity));
                }
            }

        }));
    }

    /**
     * Same cache-first flow as getScenicHome, keyed "ShowDetailEntity_" + id.
     */
    public void getShowDetail(String id) {
        ShowDetailEntity mShowDetailEntity = (ShowDetailEntity) ScenicMMKV.get().getObject("ShowDetailEntity_" + id);
        if (mShowDetailEntity != null) {
            getShowDetail.postValue(new Resource<>(mShowDetailEntity));
        }
        addDisposable(mRepository.getShowDetail(id).subscribe(resource -> {
            if (mShowDetailEntity == null) {
                getShowDetail.postValue(resource);
            }
            if (resource.status == Resource.Status.SUCCESS) {
                ScenicMMKV.get().saveObject("ShowDetailEntity_" + id, resource.data);
            }
        }));
    }
    /**
     * No cache: every resource from the request is posted unchanged.
     */
    public void getBowenList(Map<String, Object> maps) {
        addDisposable(mRepository.getBowenList(maps).subscribe(resource -> getBowenList.postValue(resource)));
    }
    /**
     * Cache first like getScenicHome; the key has no separator, e.g. id "12" gives
     * "ScenicInfoEntity12", and the read and the write use the same form.
     */
    public void getListGuideDetail(String id) {
        ScenicInfoEntity mScenicInfoEntity = (ScenicInfoEntity) ScenicMMKV.get().getObject("ScenicInfoEntity" + id);
        if (mScenicInfoEntity != null) {
            getListGuideDetail.postValue(new Resource<>(mScenicInfoEntity));
        }
        addDisposable(mRepository.getListGuideDetail(id).subscribe(resource -> {
            if (mScenicInfoEntity == null) {
                getListGuideDetail.postValue(resource);
            }
            if (resource.status == Resource.Status.SUCCESS) {
                ScenicMMKV.get().saveObject("ScenicInfoEntity" + id, resource.data);
            }
        }));
    }

    @Override
    protected void refMyData() {
        // Any stored list may be null, and its map is then left as it was. A stored favorite list
        // replaces its favorite map; the order and vote maps are only added to, so entries gone
        // from storage remain there.
        List<MyDataEntity.BaseFavorite> scenic_favorite = (List<MyDataEntity.BaseFavorite>) MyDataMMKV.get().getObject(MyDataMMKV.scenic_favorite);
        if (scenic_favorite != null) {
            // Clearing first lets the stored list fully replace the map; if two entries share a
            // fav_id, the later one in list order wins.
            map_scenic_favorite.clear();
            for (int i = 0; i < scenic_favorite.size(); i++) {
                map_scenic_favorite.put(scenic_favorite.get(i).getFav_id(), scenic_favorite.get(i));
            }
        }
        List<ScenicMyDataBean> scenic_order = (List<ScenicMyDataBean>) MyDataMMKV.get().getObject(MyDataMMKV.scenic_order);
        if (scenic_order != null) {
            for (int i = 0; i < scenic_order.size(); i++) {
                ScenicMyDataBean cur_bean = scenic_order.get(i);
                //增加景区套票失效管理
                if(cur_bean.getValid_end_date()!=null&&!cur_bean.getValid_end_date().equals("")){
                    try {
                        long timestamp = System.currentTimeMillis();
                        // The stored end date is taken as seconds and scaled to milliseconds
                        // before comparing, e.g. "5" becomes 5000 ms, long past, so that order is
                        // skipped.
                        if(timestamp<Long.parseLong(cur_bean.getValid_end_date())*1000){
                            //未过期
                            map_scenic_order.put(scenic_order.get(i).getScenic_id(), scenic_order.get(i));
                        }
                        //过期了

                    }catch (Exception e){
                        // A value that Long.parseLong rejects lands here, and that order is not
                        // added.
                        e.printStackTrace();
                    }
                    String date=System.currentTimeMillis()/1000+"";
                }
                else{
                    map_scenic_order.put(scenic_order.get(i).getScenic_id(), scenic_order.get(i));
                }
            }
        }
        // Same replace-on-load rule as the scenic favorites, using the show_favorite list.
        List<MyDataEntity.BaseFavorite> show_favorite = (List<MyDataEntity.BaseFavorite>) MyDataMMKV.get().getObject(MyDataMMKV.show_favorite);
        if (show_favorite != null) {
            map_show_favorite.clear();
            for (int i = 0; i < show_favorite.size(); i++) {
                map_show_favorite.put(show_favorite.get(i).getFav_id(), show_favorite.get(i));
            }
        }
        // Votes come from the exhibition_vote entry and are keyed by object id; like orders, they
        // are only added.
        List<MyDataEntity.BasicVote> show_vote = (List<MyDataEntity.BasicVote>) MyDataMMKV.get().getObject(MyDataMMKV.exhibition_vote);
        if (show_vote != null) {
            for (int i = 0; i < show_vote.size(); i++) {
                map_show_vote.put(show_vote.get(i).getObj_id(), show_vote.get(i));
            }
        }
        // The listener runs after all four maps are rebuilt, so getters called from onRefresh see
        // the new data.
        if (iRefreshMydata != null) {
            iRefreshMydata.onRefresh();
        }
    }

    /**
     * Plain map lookups; each getter returns null for an id that was never loaded.
     */
    public MyDataEntity.BaseFavorite getMap_scenic_favorite(String id) {
        return map_scenic_favorite.get(id);
    }

    public MyDataEntity.BaseFavorite getMap_show_favorite(String id) {
        return map_show_favorite.get(id);
    }

    public ScenicMyDataBean getMap_scenic_order(String id) {
        return map_scenic_order.get(id);
    }

    public IRefreshMydata getiRefreshMydata() {
        return iRefreshMydata;
    }

    public void setiRefreshMydata(IRefreshMydata iRefreshMydata) {
        this.iRefreshMydata = iRefreshMydata;
    }

    public MyDataEntity.BasicVote getMap_show_vote(String id) {
        return map_show_vote.get(id);
    }

    /**
     * Callback that refMyData runs after reloading the maps; setiRefreshMydata stores a single
     * listener, replacing any earlier one.
     */
    public interface IRefreshMydata {
        public void onRefresh();
    }

    /**
     * 获取联合讲解数据
     * @param productNumber
     */
    public void getCombinedExplanationData(String productNumber) {
        addDisposable(mRepository.getCombinedExplanationData(productNumber).subscribe(resource -> {
            // Both conditions must hold, status SUCCESS and response code 0; otherwise both
            // LiveData fields keep their old values.
            if (resource.status == Resource.Status.SUCCESS && resource.code == 0) {
                // The city list is flattened into one list: a header row per city (item type 1)
                // followed by that city's scenic rows (item type 2). E.g. city A with two scenic
                // spots and city B with none give A, spot, spot, B.
                List<CombinedExplanationEntity.LocationCity> cityList = resource.data.getCity_list();
                if (cityList != null) {
                    List<CombinedScenicBean> combinedScenicData = new ArrayList<>();

                    for (CombinedExplanationEntity.LocationCity city : cityList) {
                        CombinedScenicBean cityBean = new CombinedScenicBean();
                        cityBean.setLocationName(city.getName());
                        cityBean.setLocationPackageSize(city.getNum());
                        cityBean.setItemType(1);
                        combinedScenicData.add(cityBean);

                        List<CombinedExplanationEntity.LocationCity.Scenic> scenicList = city.getScenic_list();
                        if (scenicList != null) {
                            for (CombinedExplanationEntity.LocationCity.Scenic scenic : scenicList) {
                                CombinedScenicBean scenicBean = new CombinedScenicBean();
                                scenicBean.setScenicCityName(scenic.getName());
                                scenicBean.setPrice(scenic.getPrice());
                                scenicBean.setItemType(2);
                                combinedScenicData.add(scenicBean);
                            }

                        }
                    }
                    // Posted only when city_list is non-null; an empty city list posts an empty
                    // list.
                    combinedExplanationList.postValue(combinedScenicData);
                }
                // 联合讲解信息
                SalesPackage productInfo = resource.data.getProduct_info();
                productInfoLiveData.postValue(productInfo);
            }
        }));
    }

    // ---------------- AI 伴游（讲解页的问题、历史、服务协议） ----------------
    public MutableLiveData<Resource<CouponListDto>> get_scenic_ai_question_result = new MutableLiveData<>();
    /**
     * Filled only by get_museum_ai_question2.
     */
    public MutableLiveData<Resource<CouponListDto>> get_scenic_ai_question_result2 = new MutableLiveData<>();
    public MutableLiveData<Resource<CouponListDto>> get_scenic_ai_question_history_result = new MutableLiveData<>();
    // 博物馆页观察的历史提问，与上面是同一份数据
    public MutableLiveData<Resource<CouponListDto>> mMuseumHistorysResult = get_scenic_ai_question_history_result;
    public MutableLiveData<Resource<ArtTemplateType>> read_ai_guide = new MutableLiveData<>();
    /**
     * Same object as read_ai_guide, not a copy, so observers of either see each read_ai_guide_text
     * result.
     */
    public MutableLiveData<Resource<ArtTemplateType>> read_ai_guide_text_result = read_ai_guide;
    /**
     * Receives the result of read_ai_guide_text_agree.
     */
    public MutableLiveData<Resource<Object>> muse_ai_question = new MutableLiveData<>();
    /**
     * Shared by recognizeByCode and both OCR uploads; a posted value does not record which call
     * produced it.
     */
    public MutableLiveData<Resource<RecognizeTextResponse.RecognizeResult>> ocrRecognizeResult = new MutableLiveData<>();

    public void get_scenic_ai_question(int scenic_id, int spot_id, int type) {
        // Shorthand that sends bspot_id 0.
        get_scenic_ai_question(scenic_id, spot_id, 0, type);
    }

    public void get_scenic_ai_question(int scenic_id, int spot_id, int bspot_id, int type) {
        // Scenic and museum questions post into the same LiveData, so a later result replaces an
        // earlier one from either call.
        addDisposable(mRepository.fetch(mRepository.getWebService().get_scenic_ai_question(aiQuestionParams(scenic_id, spot_id, bspot_id, type)))
                .subscribe(resource -> get_scenic_ai_question_result.postValue(resource)));
    }

    public void get_museum_ai_question(int scenic_id, int spot_id, int bspot_id, int type) {
        addDisposable(mRepository.fetch(mRepository.getWebService().get_museum_ai_question(aiQuestionParams(scenic_id, spot_id, bspot_id, type)))
                .subscribe(resource -> get_scenic_ai_question_result.postValue(resource)));
    }

    /**
     * 识别结果页用：结果单独发到 get_scenic_ai_question_result2
     */
    public void get_museum_ai_question2(int scenic_id, int spot_id, int bspot_id, int type) {
        addDisposable(mRepository.fetch(mRepository.getWebService().get_museum_ai_question(aiQuestionParams(scenic_id, spot_id, bspot_id, type)))
                .subscribe(resource -> get_scenic_ai_question_result2.postValue(resource)));
    }

    /**
     * Builds the four-field query used by all three question calls; no field is ever omitted.
     */
    private Map<String, Object> aiQuestionParams(int scenic_id, int spot_id, int bspot_id, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("scenic_id", scenic_id);
        map.put("spot_id", spot_id);
        map.put("bspot_id", bspot_id);
        map.put("type", type);
        return map;
    }

    /**
     * Its results also appear through mMuseumHistorysResult, which is the same LiveData.
     */
    public void get_scenic_ai_question_history(int scenic_id) {
        addDisposable(mRepository.fetch(mRepository.getWebService().get_scenic_ai_question_history(scenic_id))
                .subscribe(resource -> get_scenic_ai_question_history_result.postValue(resource)));
    }

    public void read_ai_guide_text() {
        addDisposable(mRepository.fetch(mRepository.getWebService().read_ai_guide_text())
                .subscribe(resource -> read_ai_guide.postValue(resource)));
    }

    public void read_ai_guide_text_agree() {
        // Sends an empty body.
        addDisposable(mRepository.fetch(mRepository.getWebService().read_ai_guide_text_agree(new HashMap<>()))
                .subscribe(resource -> muse_ai_question.postValue(resource)));
    }

    // ---------------- 识别（OCR、编号） ----------------
    public void recognizeByCode(String scenic_id, String scenic_name, String code) {
        // Goes through ComRepository, not NarrationRepository.
        addDisposable(mComRepository.recognizeByCode(scenic_id, scenic_name, code)
                .subscribe(resource -> ocrRecognizeResult.postValue(resource)));
    }

    public void uploadImageByteOcrRecognize(String scenic_id, String scenic_name, byte[] data) {
        addDisposable(mComRepository.uploadImageByteOcrRecognize(scenic_id, scenic_name, data)
                .subscribe(resource -> ocrRecognizeResult.postValue(resource)));
    }

    public void uploadImageFileOcrRecognize(String scenic_id, String scenic_name, String path) {
        addDisposable(mComRepository.uploadImageFileOcrRecognize(scenic_id, scenic_name, path)
                .subscribe(resource -> ocrRecognizeResult.postValue(resource)));
    }

    // ---------------- 上传 ----------------
    /**
     * 单文件大上传；文件不存在时直接回调 onError
     */
    public void uploadBigFileForSignle(String path, int type, OnUploadBigFileListener listener) {
        // A null Flowable from ComRepository means the upload could not start; the listener gets
        // onError with a fixed message, and nothing is subscribed.
        Flowable<JsonObject> flowable = mComRepository.uploadBigFileForSignle(path, type, listener);
        if (flowable == null) {
            listener.onError("文件不存在");
            return;
        }
        // Success hands the whole JSON reply over as text; a stream error hands over its message,
        // which may be null.
        addDisposable(flowable.subscribe(json -> listener.onResult(json.toString()),
                e -> listener.onError(e.getMessage())));
    }

    public void uploadBigFileForSignle(String path, int type, FileUploadCallback callback) {
        // onStart runs before the upload is attempted, so a missing file gives onStart followed by
        // onFailed.
        callback.onStart();
        uploadBigFileForSignle(path, type, new OnUploadBigFileListener() {
            // Progress updates are discarded in this adapter.
            @Override
            public void onProgress(Long currentSize, Long totalSize) {
            }

            @Override
            public void onResult(String result) {
                // A reply counts as success only if its first result entry has a url; otherwise
                // the raw JSON goes to onFailed.
                String url = firstUploadedUrl(result);
                if (url == null) {
                    callback.onFailed(result);
                } else {
                    callback.onSucceed(url);
                }
            }

            @Override
            public void onError(String errorMsg) {
                // A null error message becomes an empty string.
                callback.onFailed(errorMsg == null ? "" : errorMsg);
            }
        });
    }

    /**
     * Reads result[0].url from the upload reply, e.g. {"result":[{"url":"u"}]} gives "u". Invalid
     * JSON, a missing or empty result array, or a missing url throws inside the try and yields
     * null.
     */
    private static String firstUploadedUrl(String json) {
        try {
            JsonObject object = new com.google.gson.JsonParser().parse(json).getAsJsonObject();
            JsonArray result = object.getAsJsonArray("result");
            return result.get(0).getAsJsonObject().get("url").getAsString();
        } catch (Exception e) {
            return null;
        }
    }

    public void uploadImages(List<String> dataList, int uploadType) {
        // Delegates to the inherited uploadImageCache; nothing is posted from this class.
        uploadImageCache(dataList, uploadType);
    }

    public void uploadImages(List<String> dataList, int uploadType, Function1<Resource<List<UploadImage>>, Unit> callback) {
        // Every resource the upload emits goes to the callback; Function1 is Kotlin's one-argument
        // function type, so a Kotlin lambda can be passed.
        addDisposable(mComRepository.uploadImage(dataList, uploadType).subscribe(callback::invoke));
    }

    // ---------------- 分享解锁 ----------------
    /**
     * 分享后解锁；成功后重新拉取景区订单，由 iRefreshMydata 通知页面
     */
    public void shareUnlock(String scenic_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("scenic_id", scenic_id);
        addDisposable(mRepository.fetch(mRepository.getWebService().shareUnlock(map)).subscribe(resource -> {
            // Only a successful unlock triggers the reload; failures update nothing.
            if (resource.status == Resource.Status.SUCCESS) {
                getMyData("scenic_order");
            }
        }));
    }

    // ---------------- 打卡护照 ----------------
    public int page_size = 10;
    public MutableLiveData<Resource<ClockNumBean>> clockNumBean = new MutableLiveData<>();
    public MutableLiveData<Resource<Object>> getClockHome = new MutableLiveData<>();
    public MutableLiveData<Resource<Object>> getHomeClockScenicPaging = new MutableLiveData<>();
    public MutableLiveData<Resource<ClockListBean>> get_user_clock_list = new MutableLiveData<>();
    public MutableLiveData<List<TimeAxisEntity>> get_time_axis = new MutableLiveData<>();
    public MutableLiveData<String> get_time_axis_next_date = new MutableLiveData<>();
    public MutableLiveData<Boolean> get_time_axis_fail = new MutableLiveData<>();
    public MutableLiveData<String> oldDate = new MutableLiveData<>();
    public MutableLiveData<Resource<MoodInfoBean>> get_clock_mood = new MutableLiveData<>();
    public MutableLiveData<Resource<Object>> add_clock_mood = new MutableLiveData<>();
    public MutableLiveData<Resource<List<NationalityBean>>> nationalityBean = new MutableLiveData<>();
    public MutableLiveData<Resource<PassportBean>> passportBean = new MutableLiveData<>();
    public MutableLiveData<Resource<ShareVideoParams>> get_share_data = new MutableLiveData<>();
    public MutableLiveData<Resource<ClockShareBean>> clockShare = new MutableLiveData<>();
    public MutableLiveData<Resource<MoreClockListEntity>> getMoreScenicCount = new MutableLiveData<>();
    /** The "more scenic" page's list (items, num); MoreClockScenicActivity shows and caches it. */
    public MutableLiveData<Resource<MoreClockListEntity>> getMoreScenicList = new MutableLiveData<>();
    public MutableLiveData<Resource<ArtTemplateBean>> artTemplateBean = new MutableLiveData<>();
    public MutableLiveData<Resource<ScenicClockEntity>> scenicClock = new MutableLiveData<>();

    public void get_clock_num() {
        addDisposable(mRepository.fetch(mRepository.getWebService().get_clock_num())
                .subscribe(resource -> clockNumBean.postValue(resource)));
    }

    /**
     * The raw cast lets the typed resource go into the Resource<Object> LiveData; the suppressed
     * warnings come from that cast.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void getClockHome() {
        addDisposable(mRepository.fetch(mRepository.getWebService().getClockHome())
                .subscribe(resource -> getClockHome.postValue((Resource) resource)));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void getHomeClockScenicPaging(String city_id, String type, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("city_id", city_id);
        map.put("type", type);
        map.put("page", page);
        // Uses the public page_size field, 10 unless a caller has changed it.
        map.put("page_size", page_size);
        addDisposable(mRepository.fetch(mRepository.getWebService().getHomeClockScenicPaging(map))
                .subscribe(resource -> getHomeClockScenicPaging.postValue((Resource) resource)));
    }

    public void get_user_clock_list() {
        addDisposable(mRepository.fetch(mRepository.getWebService().get_user_clock_list())
                .subscribe(resource -> get_user_clock_list.postValue(resource)));
    }

    /**
     * 时间轴：first 为 true 时是进入页面或删除后的整体刷新，会带回最早的打卡日期（oldDate）。
     * 结果按日期展开成“日期行 + 打卡行”，next_date 是继续加载的起点
     */
    public void get_time_axis(boolean first, String start_date, String end_date) {
        Map<String, Object> map = new HashMap<>();
        // The flag is sent as 1 or 0; null start or end dates are left out of the query.
        map.put("is_first", first ? 1 : 0);
        if (start_date != null) {
            map.put("start_date", start_date);
        }
        if (end_date != null) {
            map.put("end_date", end_date);
        }
        addDisposable(mRepository.fetch(mRepository.getWebService().get_time_axis(map)).subscribe(resource -> {
            if (resource.status == Resource.Status.SUCCESS) {
                List<TimeAxisEntity> rows = new ArrayList<>();
                TimeAxisBean bean = resource.data;
                if (bean != null && bean.getTime() != null) {
                    // Each day yields a TYPE_DATE row followed by one TYPE_CLOCK row per entry
                    // carrying the same date, e.g. a day with two clocks and a day with none give
                    // date, clock, clock, date.
                    for (TimeAxisBean.Time time : bean.getTime()) {
                        rows.add(new TimeAxisEntity(TimeAxisEntity.TYPE_DATE, time.getDate(), null));
                        if (time.getAxis_info() != null) {
                            for (TimeAxisBean.Time.AxisInfo info : time.getAxis_info()) {
                                rows.add(new TimeAxisEntity(TimeAxisEntity.TYPE_CLOCK, time.getDate(), info));
                            }
                        }
                    }
                }
                if (bean != null) {
                    // next_date is posted on every successful reply that has a body, even when its
                    // value is null.
                    get_time_axis_next_date.postValue(bean.getNext_date());
                    // oldDate changes only on first loads that carry a value; paging calls leave
                    // it as it was.
                    if (first && bean.getOld_date() != null) {
                        oldDate.postValue(bean.getOld_date());
                    }
                }
                // Rows are posted even when empty, as happens when the body is null.
                get_time_axis.postValue(rows);
            } else if (resource.status == Resource.Status.ERROR) {
                // Only ERROR sets the failure flag; other statuses that are not SUCCESS post
                // nothing.
                get_time_axis_fail.postValue(true);
            }
        }));
    }

    public void get_clock_mood(String mood_id) {
        addDisposable(mRepository.fetch(mRepository.getWebService().get_clock_mood(mood_id))
                .subscribe(resource -> get_clock_mood.postValue(resource)));
    }

    public void add_clock_mood(String mood_id, String clock_id, String clock_cday, String colleagues, String content, List<String> img_url) {
        Map<String, Object> map = new HashMap<>();
        map.put("mood_id", mood_id);
        map.put("clock_id", clock_id);
        map.put("clock_cday", clock_cday);
        map.put("colleagues", colleagues);
        map.put("content", content);
        // The image URL list is put in as the list object, and null values are put into the map as
        // they are.
        map.put("img_url", img_url);
        addDisposable(mRepository.fetch(mRepository.getWebService().add_clock_mood(map))
                .subscribe(resource -> add_clock_mood.postValue(resource)));
    }

    public void get_nationality() {
        addDisposable(mRepository.fetch(mRepository.getWebService().get_nationality())
                .subscribe(resource -> nationalityBean.postValue(resource)));
    }

    public void activation_passport(Map<String, ?> data) {
        // Copies data into a new HashMap<String, Object> before sending; the copy is shallow.
        addDisposable(mRepository.fetch(mRepository.getWebService().activation_passport(new HashMap<String, Object>(data)))
                .subscribe(resource -> passportBean.postValue(resource)));
    }

    public void getClockShare(String clock_id) {
        addDisposable(mRepository.fetch(mRepository.getWebService().getClockShare(clock_id))
                .subscribe(resource -> clockShare.postValue(resource)));
    }

    public void get_share_data() {
        addDisposable(mRepository.fetch(mRepository.getWebService().get_share_data())
                .subscribe(resource -> get_share_data.postValue(resource)));
    }

    public void getScenicClockCount() {
        // Posts into getMoreScenicCount.
        addDisposable(mRepository.fetch(mRepository.getWebService().getScenicClockCount())
                .subscribe(resource -> getMoreScenicCount.postValue(resource)));
    }

    public void getClockPaperWork(String cate_id) {
        addDisposable(mRepository.fetch(mRepository.getWebService().getClockPaperWork(cate_id))
                .subscribe(resource -> artTemplateBean.postValue(resource)));
    }

    // ---------------- 古建 ----------------
    public MutableLiveData<Resource<HomeAncientEntity>> getAncientScenicHome = new MutableLiveData<>();
    public MutableLiveData<Resource<HomeAncientData>> getAncientWeeklyHome = new MutableLiveData<>();

    public void getAncientBuildIndex(int id) {
        // The int id is sent as its decimal string, e.g. 42 gives "42".
        addDisposable(mRepository.fetch(mRepository.getWebService().getAncientBuildIndex(String.valueOf(id)))
                .subscribe(resource -> getAncientScenicHome.postValue(resource)));
    }

    public void getAncientBuildWeeklyIndex(int id) {
        addDisposable(mRepository.fetch(mRepository.getWebService().getAncientBuildWeeklyIndex(String.valueOf(id)))
                .subscribe(resource -> getAncientWeeklyHome.postValue(resource)));
    }

    // ---------------- AI 三毛（会话页） ----------------
    public MutableLiveData<Resource<AiScenicOptionsBean>> get_ai_live_guide_scenic_option_result = new MutableLiveData<>();
    public MutableLiveData<Resource<ScenicDetailEntity>> get_ai_self_guide_scenic_detail_result = new MutableLiveData<>();
    public MutableLiveData<Resource<AiScenicOptionsBean>> get_ai_scenic_options_result = new MutableLiveData<>();
    public MutableLiveData<Resource<AiScenicOptionsBean>> get_ai_entry_scenic_options_result = new MutableLiveData<>();
    public MutableLiveData<Resource<AiCurrentStyleBean>> get_ai_style_current_result = new MutableLiveData<>();
    public MutableLiveData<Resource<AiStyleDictBean>> get_ai_style_dict_result = new MutableLiveData<>();
    public MutableLiveData<Resource<AiEmptyStateBean>> get_ai_empty_state_result = new MutableLiveData<>();
    public MutableLiveData<Resource<AiSessionListBean>> get_ai_session_list_result = new MutableLiveData<>();
    public MutableLiveData<Resource<AiSessionDetailBean>> get_ai_session_detail_result = new MutableLiveData<>();
    public MutableLiveData<Resource<AiSessionItem>> create_ai_session_result = new MutableLiveData<>();
    public MutableLiveData<Resource<AiSessionItem>> clear_ai_session_result = new MutableLiveData<>();
    public MutableLiveData<Resource<Object>> clear_all_ai_sessions_result = new MutableLiveData<>();
    public MutableLiveData<Resource<Object>> delete_ai_session_result = new MutableLiveData<>();
    public MutableLiveData<Resource<AiFeedbackBean>> submit_ai_feedback_result = new MutableLiveData<>();
    public MutableLiveData<Resource<AiFeedbackBean>> cancel_ai_feedback_result = new MutableLiveData<>();
    public MutableLiveData<Resource<AiFeedbackBean>> get_ai_feedback_status_result = new MutableLiveData<>();

    public void get_ai_live_guide_scenic_option(Integer scenic_id, double lat, double lng) {
        Map<String, Object> map = new HashMap<>();
        // scenic_id is optional and left out when null; lat and lng are primitives and always
        // sent.
        if (scenic_id != null) {
            map.put("scenic_id", scenic_id);
        }
        map.put("lat", lat);
        map.put("lng", lng);
        addDisposable(mRepository.fetch(mRepository.getWebService().get_ai_live_guide_scenic_option(map))
                .subscribe(resource -> get_ai_live_guide_scenic_option_result.postValue(resource)));
    }

    public void get_ai_self_guide_scenic_detail(String id) {
        // Uses the typed getScenicDetail, without the ScenicMMKV cache that the other detail
        // loaders use.
        addDisposable(mRepository.getScenicDetail(id)
                .subscribe(resource -> get_ai_self_guide_scenic_detail_result.postValue(resource)));
    }

    public void get_ai_scenic_options(String keyword, Integer city_id, Double lat, Double lng, Integer scenic_id) {
        // Same request and parameters as get_ai_entry_scenic_options; only the target LiveData
        // differs, so each observer gets only its own call's results.
        addDisposable(mRepository.fetch(mRepository.getWebService().get_ai_scenic_options(scenicOptionParams(keyword, city_id, lat, lng, scenic_id)))
                .subscribe(resource -> get_ai_scenic_options_result.postValue(resource)));
    }

    public void get_ai_entry_scenic_options(String keyword, Integer city_id, Double lat, Double lng, Integer scenic_id) {
        addDisposable(mRepository.fetch(mRepository.getWebService().get_ai_scenic_options(scenicOptionParams(keyword, city_id, lat, lng, scenic_id)))
                .subscribe(resource -> get_ai_entry_scenic_options_result.postValue(resource)));
    }

    private Map<String, Object> scenicOptionParams(String keyword, Integer city_id, Double lat, Double lng, Integer scenic_id) {
        Map<String, Object> map = new HashMap<>();
        // keyword is always sent, with null becoming an empty string; the other fields are left
        // out when null.
        map.put("keyword", keyword == null ? "" : keyword);
        if (city_id != null) {
            map.put("city_id", city_id);
        }
        // Coordinates are sent only as a pair: a lat with no lng sends neither.
        if (lat != null && lng != null) {
            map.put("lat", lat);
            map.put("lng", lng);
        }
        if (scenic_id != null) {
            map.put("scenic_id", scenic_id);
        }
        return map;
    }

    public void get_ai_style_current() {
        addDisposable(mRepository.fetch(mRepository.getWebService().get_ai_style_current())
                .subscribe(resource -> get_ai_style_current_result.postValue(resource)));
    }

    public void get_ai_style_dict() {
        addDisposable(mRepository.fetch(mRepository.getWebService().get_ai_style_dict())
                .subscribe(resource -> get_ai_style_dict_result.postValue(resource)));
    }

    public void report_ai_style(String style_key) {
        Map<String, Object> map = new HashMap<>();
        map.put("style_key", style_key);
        // The empty subscriber discards every result; this call updates no LiveData.
        addDisposable(mRepository.fetch(mRepository.getWebService().report_ai_style(map)).subscribe(resource -> {
        }));
    }

    public void get_ai_empty_state(int scenic_id, String style_key, int is_first, int version) {
        // All four values are sent every time; a null style_key is put into the map as it is.
        Map<String, Object> map = new HashMap<>();
        map.put("scenic_id", scenic_id);
        map.put("style_key", style_key);
        map.put("is_first", is_first);
        map.put("version", version);
        addDisposable(mRepository.fetch(mRepository.getWebService().get_ai_empty_state(map))
                .subscribe(resource -> get_ai_empty_state_result.postValue(resource)));
    }

    public void get_ai_session_list(String keyword, int page, int page_size) {
        Map<String, Object> map = new HashMap<>();
        // A null keyword is left out; the page_size parameter hides the field of the same name, so
        // the clock paging default of 10 does not apply here.
        if (keyword != null) {
            map.put("keyword", keyword);
        }
        map.put("page", page);
        map.put("page_size", page_size);
        addDisposable(mRepository.fetch(mRepository.getWebService().get_ai_session_list(map))
                .subscribe(resource -> get_ai_session_list_result.postValue(resource)));
    }

    public void get_ai_session_detail(long session_id) {
        // The session id is passed to the service directly rather than in a map.
        addDisposable(mRepository.fetch(mRepository.getWebService().get_ai_session_detail(session_id))
                .subscribe(resource -> get_ai_session_detail_result.postValue(resource)));
    }

    public void create_ai_session(int scenic_id, String name, int mode) {
        Map<String, Object> map = new HashMap<>();
        map.put("scenic_id", scenic_id);
        map.put("name", name);
        map.put("mode", mode);
        addDisposable(mRepository.fetch(mRepository.getWebService().create_ai_session(map))
                .subscribe(resource -> create_ai_session_result.postValue(resource)));
    }

    public void delete_ai_session(long session_id) {
        // delete_ai_session and clear_ai_session send the same body; they differ only in endpoint
        // and target LiveData.
        Map<String, Object> map = new HashMap<>();
        map.put("session_id", session_id);
        addDisposable(mRepository.fetch(mRepository.getWebService().delete_ai_session(map))
                .subscribe(resource -> delete_ai_session_result.postValue(resource)));
    }

    public void clear_ai_session(long session_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("session_id", session_id);
        addDisposable(mRepository.fetch(mRepository.getWebService().clear_ai_session(map))
                .subscribe(resource -> clear_ai_session_result.postValue(resource)));
    }

    public void clear_all_ai_sessions() {
        // Sends an empty body.
        addDisposable(mRepository.fetch(mRepository.getWebService().clear_all_ai_sessions(new HashMap<>()))
                .subscribe(resource -> clear_all_ai_sessions_result.postValue(resource)));
    }

    public void delete_ai_history_all() {
        // As with report_ai_style, the result is discarded.
        addDisposable(mRepository.fetch(mRepository.getWebService().delete_ai_history_all(new HashMap<>())).subscribe(resource -> {
        }));
    }

    public void submit_ai_feedback(int log_id, int type, List<String> reasons, String other_reason) {
        Map<String, Object> map = new HashMap<>();
        map.put("log_id", log_id);
        map.put("type", type);
        // reasons is put in as the list object; other_reason is put in even when null.
        map.put("reasons", reasons);
        map.put("other_reason", other_reason);
        addDisposable(mRepository.fetch(mRepository.getWebService().submit_ai_feedback(map))
                .subscribe(resource -> submit_ai_feedback_result.postValue(resource)));
    }

    public void cancel_ai_feedback(int log_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("log_id", log_id);
        addDisposable(mRepository.fetch(mRepository.getWebService().cancel_ai_feedback(map))
                .subscribe(resource -> cancel_ai_feedback_result.postValue(resource)));
    }

    /**
     * Receives the one result of a call that answers through a callback instead of a LiveData.
     */
    public interface ResultCallback<T> {
        void onResult(Resource<T> result);
    }

    /**
     * Supplements a spot's pictures (from_type 1 scenic, 2 AI code): the uploaded image URLs and the
     * remark go to the same request as {@link #commitScenicPicture(int, String, String, List, String)};
     * every emitted resource reaches the callback.
     */
    public void commitScenicPicture(int from_type, String scenic_id, String bpoi_id, List<String> imgPaths,
                                    String remark, ResultCallback<Object> callback) {
        // Each emitted resource goes straight to the callback.
        addDisposable(mComRepository.commitScenicPicture(from_type, scenic_id, bpoi_id, imgPaths, remark)
                .subscribe(callback::onResult));
    }
}
