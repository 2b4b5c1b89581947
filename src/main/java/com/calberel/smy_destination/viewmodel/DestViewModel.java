package com.calberel.smy_destination.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.entity.CommentRequest;
import com.calberel.smy_basemodule.mmkv.ScenicMMKV;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_destination.dto.CommentListDto;
import com.calberel.smy_destination.dto.DestHomeDto;
import com.calberel.smy_destination.dto.DestinationListDto;
import com.calberel.smy_destination.dto.DistributionMapDto;
import com.calberel.smy_destination.dto.ImpressionTitleDto;
import com.calberel.smy_destination.dto.MustTravelDto;
import com.calberel.smy_destination.dto.ScenicCateDto;
import com.calberel.smy_destination.dto.ScenicSpotDto;
import com.calberel.smy_destination.mmkv.DestMMKV;
import com.calberel.smy_destination.reponsitory.DestRepository;
import com.bratetra.basecomponet.broccoli.util.LogUtil;
import com.bratetra.basecomponet.common.bean.NULLModel;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One LiveData per destination endpoint. Each request method posts its result to the matching
 * field.
 */
public class DestViewModel extends BaseViewModel {

    public String topic_id;
    public MutableLiveData<Resource<DestHomeDto>> getDestinationHome = new MutableLiveData<>();
    public MutableLiveData<Resource<MustTravelDto>> must_travel_list = new MutableLiveData<>();
    public MutableLiveData<Resource<ImpressionTitleDto>> comment_type = new MutableLiveData<>();
    public MutableLiveData<Resource<CommentListDto>> comment_list = new MutableLiveData<>();
    public MutableLiveData<Resource<DestinationListDto>> destination_list = new MutableLiveData<>();
    public MutableLiveData<Resource<List<NULLModel>>> reply_topic = new MutableLiveData<>();

    public MutableLiveData<Resource<DistributionMapDto>> distribution_map = new MutableLiveData<>();

    public MutableLiveData<Resource<ScenicCateDto>> explain_cate_list = new MutableLiveData<>();

    public MutableLiveData<Resource<ScenicSpotDto>> explain_search_list = new MutableLiveData<>();




    private DestRepository mRepository;

    public DestViewModel(Context context, DestRepository reconcilidationRepository, ComRepository mComRepository) {
        super(context);
        mRepository = reconcilidationRepository;
        this.mComRepository = mComRepository;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    /**
     * With isUseCache and a cached copy, the cached data is posted at once. The network result
     * then only refreshes the cache and is not posted. With no cached copy, it falls back to
     * posting the network result.
     */
    public void getDestinationHome(String id, boolean isUseCache) {
        //先接收缓存（需接收成功并且不是强制刷新）
        if (isUseCache) {
            // The cache is keyed per id, e.g. id "12" is stored under "DestinationHome12".
            DestHomeDto destHomeDto = (DestHomeDto) DestMMKV.get().getObject("DestinationHome"+id);
            if (destHomeDto != null) {
                getDestinationHome.postValue(new Resource<>(destHomeDto));
            } else {
                isUseCache = false;
            }
        }
        // The lambda needs an effectively final copy, because isUseCache may be reassigned above.
        final boolean finalIsUseCache = isUseCache;
        addDisposable(mRepository.getDestinationHome(id)
                .subscribe(resource -> {
                    if (!finalIsUseCache) {
                        getDestinationHome.postValue(resource);
                    }
                    // Saved on every emission, so the next cached open shows the latest response.
                    DestMMKV.get().saveObject("DestinationHome"+id, resource.data);
                }));
    }

    /**
     * Only SUCCESS and ERROR are handled. Any other status posts nothing.
     */
    public void must_travel_list(String city_id, String type) {
        Map<String, String> maps = new HashMap<>();
        maps.put("city_id", city_id);
        maps.put("type", type);

        addDisposable(mRepository.must_travel_list(maps).subscribe(resource -> {
            if (resource.status == Resource.Status.SUCCESS) {
                // The key is fixed, so one saved copy is shared by every city_id and type
                // combination.
                ScenicMMKV.get().saveObject("ScenicMustTravelEntity_", resource.data);
                must_travel_list.postValue(resource);
            } else if (resource.status == Resource.Status.ERROR) {
                // On error the UI receives the last saved copy wrapped in a new Resource instead
                // of the error resource.
                MustTravelDto scenicMustTravelEntity = (MustTravelDto) ScenicMMKV.get().getObject("ScenicMustTravelEntity_");

                must_travel_list.postValue(new Resource<>(scenicMustTravelEntity));
            }

            LogUtil.logI("++++++++++" + new Gson().toJson(resource));

        }));
    }


    /**
     * Same cache-then-network pattern as getDestinationHome, keyed "comment_type" + id.
     */
    public void comment_type(String id, boolean isUseCache) {
        //先接收缓存（需接收成功并且不是强制刷新）
        if (isUseCache) {
            ImpressionTitleDto impressionTitleDto = (ImpressionTitleDto) DestMMKV.get().getObject("comment_type"+id);
            if (impressionTitleDto != null) {
                comment_type.postValue(new Resource<>(impressionTitleDto));
            } else {
                isUseCache = false;
            }
        }
        final boolean finalIsUseCache = isUseCache;
        addDisposable(mRepository.comment_type(id)
                .subscribe(resource -> {
                    if (!finalIsUseCache) {
                        comment_type.postValue(resource);
                    }
                    DestMMKV.get().saveObject("comment_type"+id, resource.data);
                }));
    }

    public void comment_list(String city_id, int page, int area_city_id) {

        Map<String, Object> maps = new HashMap<>();
        maps.put("city_id", city_id);
        maps.put("page", page);
        maps.put("area_city_id", area_city_id);
        // The page size is fixed at 20, and page is sent exactly as given.
        maps.put("page_size", 20);
        addDisposable(mRepository.comment_list(maps).subscribe(resource -> comment_list.postValue(resource)));
    }


    public void destination_list() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("lng", SharedPreference.getLocationLng());
        maps.put("lat", SharedPreference.getLocationLat());

        // Falls back to "0" when no location city is stored. The request and the cache key both
        // use the resolved value.
        String city_id = "0";
        if (!StringUtils.isEmpty(SharedPreference.getLocationCityId())) {
            city_id = SharedPreference.getLocationCityId();
        }

        boolean isUseCache = false;
        if (isUseCache) {
            DestinationListDto destinationListDto = (DestinationListDto) DestMMKV.get().getObject("destination_list"+city_id);
            if (destinationListDto != null) {
                destination_list.postValue(new Resource<>(destinationListDto));
            } else {
                isUseCache = false;
            }
        }
        final boolean finalIsUseCache = isUseCache;
        // The lambda needs an effectively final copy of city_id, because it may be reassigned
        // above.
        String finalCity_id = city_id;
        addDisposable(mRepository.destination_list(city_id,maps)
                .subscribe(resource -> {
                    if (!finalIsUseCache) {
                        destination_list.postValue(resource);
                    }
                    // Stored under e.g. "destination_list0" when no location city is set.
                    DestMMKV.get().saveObject("destination_list"+ finalCity_id, resource.data);
                }));

    }


    /**
     * The result is posted unfiltered, whatever its status.
     */
    public void reply_topic(String city_id, String id, String url) {
        CommentRequest request = new CommentRequest();
        request.setCity_id(city_id);
        request.setId(id);
        request.setAudio_url(url);

        addDisposable(mRepository.reply_topic(request)
                .subscribe(resource -> reply_topic.postValue(resource)));
    }


    /**
     * lng and lat are sent as strings and the ids as ints. The page size is fixed at 20.
     */
    public void distribution_map(int type, int scenic_id, int city_id, int page, String crux, String lng, String lat) {

        Map<String, Object> maps = new HashMap<>();
        maps.put("city_id", city_id);
        maps.put("page", page);
        maps.put("scenic_id", scenic_id);
        maps.put("crux", crux);
        maps.put("type", type);
        maps.put("page_size", 20);
        maps.put("lng", lng);
        maps.put("lat", lat);


        addDisposable(mRepository.distribution_map(maps)
                .subscribe(resource -> distribution_map.postValue(resource)));

    }


    /**
     * Same SUCCESS/ERROR pattern as must_travel_list. The fixed key keeps one saved category set
     * for every id.
     */
    public void explain_cate_list(int id) {
        addDisposable(mRepository.explain_cate_list(id).subscribe(resource -> {
            if (resource.status == Resource.Status.SUCCESS) {
                ScenicMMKV.get().saveObject("ScenicExplainCateListEntity_", resource.data);
                explain_cate_list.postValue(resource);
            } else if (resource.status == Resource.Status.ERROR) {
                ScenicCateDto scenicCateDto = (ScenicCateDto) ScenicMMKV.get().getObject("ScenicExplainCateListEntity_");
                explain_cate_list.postValue(new Resource<>(scenicCateDto));
                LogUtil.logI("+++++++++++++scenicCateDto" + new Gson().toJson(scenicCateDto));
            }
        }));

    }


    /**
     * Every filter is sent as given, with a page size of 20.
     */
    public void explain_search_list(int explain_type, int sort_type, int city_id, int classification_id, int level_id, int guide_id, int page, String crux) {

        Map<String, Object> maps = new HashMap<>();
        maps.put("city_id", city_id);
        maps.put("page", page);
        maps.put("crux", crux);
        maps.put("explain_type", explain_type);
        maps.put("sort_type", sort_type);
        maps.put("classification_id", classification_id);
        maps.put("level_id", level_id);
        maps.put("guide_id", guide_id);
        maps.put("page_size", 20);

        addDisposable(mRepository.explain_search_list(maps).subscribe(resource -> {
            if (resource.status == Resource.Status.SUCCESS) {
                // The fixed key holds only the latest successful page. The error fallback shows
                // that page whatever filters or page number were requested.
                ScenicMMKV.get().saveObject("ScenicExplainSearchListEntity_", resource.data);
                explain_search_list.postValue(resource);
                LogUtil.logI("+++++++++++++scenicSpotDto  SUCCESS" + new Gson().toJson(resource.data));
            } else if (resource.status == Resource.Status.ERROR) {
                ScenicSpotDto scenicSpotDto = (ScenicSpotDto) ScenicMMKV.get().getObject("ScenicExplainSearchListEntity_");
                explain_search_list.postValue(new Resource<>(scenicSpotDto));
                LogUtil.logI("+++++++++++++scenicSpotDto   ERROR" + new Gson().toJson(scenicSpotDto));
            }
        }));
    }


}
