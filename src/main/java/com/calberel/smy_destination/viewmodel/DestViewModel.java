/*
 * Loads destination, scenic, comment and note data for the destination screens and exposes each
 * result through its own public MutableLiveData of Resource. Each request method builds its
 * parameters, subscribes to a DestRepository or ComRepository call, registers the subscription
 * with addDisposable and posts what arrives. Some methods keep copies in DestMMKV or ScenicMMKV:
 * home and comment-type loads can post a saved copy ahead of the network, while must-travel and
 * explanation lists fall back to a saved copy on error. comment_list receives results from two
 * methods, and so does explain_search_list.
 */
package com.calberel.smy_destination.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.common.dto.MapCityData;
import com.calberel.smy_basemodule.entity.AncientBuildWikiData;
import com.calberel.smy_basemodule.entity.CommentRequest;
import com.calberel.smy_basemodule.entity.ScenicListDto;
import com.calberel.smy_basemodule.entity.ScenicSpotDto;
import com.calberel.smy_basemodule.mmkv.ScenicMMKV;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_destination.dto.CommentListDto;
import com.calberel.smy_destination.dto.DestHomeCityDto;
import com.calberel.smy_destination.dto.DestHomeDto;
import com.calberel.smy_destination.dto.DestinationListDto;
import com.calberel.smy_destination.dto.DistributionMapDto;
import com.calberel.smy_destination.dto.ImpressionTitleDto;
import com.calberel.smy_destination.dto.MustTravelDto;
import com.calberel.smy_destination.dto.NoteCateListDto;
import com.calberel.smy_destination.dto.NoteInfoDto;
import com.calberel.smy_destination.dto.ScenicCateDto;
import com.calberel.smy_destination.mmkv.DestMMKV;
import com.calberel.smy_destination.reponsitory.DestRepository;
import com.calberel.uiframework.broccoli.util.LogUtil;
import com.bratetra.basecomponet.common.bean.NULLModel;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DestViewModel extends BaseViewModel {

    public String topic_id;
    /**
     * Each LiveData is filled with postValue, which works from any thread, so repository emissions
     * on background threads can reach observers.
     */
    public MutableLiveData<Resource<DestHomeDto>> getDestinationHome = new MutableLiveData<>();
    public MutableLiveData<Resource<MustTravelDto>> must_travel_list = new MutableLiveData<>();
    public MutableLiveData<Resource<ImpressionTitleDto>> comment_type = new MutableLiveData<>();
    public MutableLiveData<Resource<CommentListDto>> comment_list = new MutableLiveData<>();
    public MutableLiveData<Resource<DestinationListDto>> destination_list = new MutableLiveData<>();
    public MutableLiveData<Resource<Object>> reply_topic = new MutableLiveData<>();

    public MutableLiveData<Resource<DistributionMapDto>> distribution_map = new MutableLiveData<>();

    public MutableLiveData<Resource<ScenicCateDto>> explain_cate_list = new MutableLiveData<>();

    public MutableLiveData<Resource<ScenicSpotDto>> explain_search_list = new MutableLiveData<>();

    public MutableLiveData<Resource<DestHomeCityDto>> getDestinationHomeCity = new MutableLiveData<>();
    public MutableLiveData<Resource<ScenicSpotDto>> must_travel_list_city = new MutableLiveData<>();
    public MutableLiveData<Resource<MapCityData>> mapCityDataLists = new MutableLiveData<>();
    public MutableLiveData<Resource<NoteInfoDto>> noteInfoDto = new MutableLiveData<>();
    public MutableLiveData<Resource<String>> setNoteCollect = new MutableLiveData<>();
    public MutableLiveData<Resource<String>> noteAttention = new MutableLiveData<>();
    public MutableLiveData<Resource<Object>> setNoteOpen = new MutableLiveData<>();
    public MutableLiveData<Resource<Object>> deleteNote = new MutableLiveData<>();
    public MutableLiveData<Resource<NoteCateListDto>> note_cate_list = new MutableLiveData<>();
    /**
     * 发布笔记的结果：code -1 提交中，0 失败（message 为原因），1 已提交
     */
    public MutableLiveData<Resource<Object>> publishNoteResult = new MutableLiveData<>();
    public MutableLiveData<Resource<Object>> noteComplainRes = new MutableLiveData<>();
    public MutableLiveData<Resource<ScenicListDto>> scenic_search_list = new MutableLiveData<>();
    public MutableLiveData<Resource<AncientBuildWikiData>> ancientBuildWikiRes = new MutableLiveData<>();




    private DestRepository mRepository;

    /**
     * The repository arguments are kept for the lifetime of the model. Note actions go through
     * mComRepository, and every other request goes through mRepository.
     */
    public DestViewModel(Context context, DestRepository reconcilidationRepository, ComRepository mComRepository) {
        super(context);
        mRepository = reconcilidationRepository;
        this.mComRepository = mComRepository;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    /**
     * Example: getDestinationHome("12", true) with a saved copy under "DestinationHome12" posts
     * that copy at once. After that, network resources only refresh the saved copy and never reach
     * the LiveData. If nothing is saved, the method behaves as if isUseCache were false and posts
     * every network resource.
     */
    public void getDestinationHome(String id, boolean isUseCache) {
        //先接收缓存（需接收成功并且不是强制刷新）
        if (isUseCache) {
            DestHomeDto destHomeDto = (DestHomeDto) DestMMKV.get().getObject("DestinationHome"+id);
            if (destHomeDto != null) {
                getDestinationHome.postValue(new Resource<>(destHomeDto));
            } else {
                isUseCache = false;
            }
        }
        // The lambda may capture only an effectively final local. isUseCache can be reassigned
        // above, so it is copied here.
        final boolean finalIsUseCache = isUseCache;
        addDisposable(mRepository.getDestinationHome(id)
                .subscribe(resource -> {
                    if (!finalIsUseCache) {
                        getDestinationHome.postValue(resource);
                    }
                    // Saved on success, so the next cached open shows the latest response.
                    if (resource.status == Resource.Status.SUCCESS) {
                        DestMMKV.get().saveObject("DestinationHome"+id, resource.data);
                    }
                }));
    }

    /**
     * Both values go in a String map. The same city_id and type also form the cache key, so a
     * request for another type never falls back to this type's saved data.
     */
    public void must_travel_list(String city_id, String type) {
        Map<String, String> maps = new HashMap<>();
        maps.put("city_id", city_id);
        maps.put("type", type);

        addDisposable(mRepository.must_travel_list(maps).subscribe(resource -> {
            if (resource.status == Resource.Status.SUCCESS) {
                // One saved copy per city_id and type combination.
                ScenicMMKV.get().saveObject("ScenicMustTravelEntity_" + city_id + "_" + type, resource.data);
                must_travel_list.postValue(resource);
            } else if (resource.status == Resource.Status.ERROR) {
                // On error the UI receives the saved copy of this city and type wrapped in a new
                // Resource, or the error resource when none is saved.
                MustTravelDto scenicMustTravelEntity = (MustTravelDto) ScenicMMKV.get().getObject("ScenicMustTravelEntity_" + city_id + "_" + type);

                must_travel_list.postValue(scenicMustTravelEntity != null ? new Resource<>(scenicMustTravelEntity) : resource);
            }

            // Logs each emitted resource as JSON, whatever its status.
            LogUtil.logI("++++++++++" + new Gson().toJson(resource));

        }));
    }


    /**
     * Uses the same cache-first pattern as getDestinationHome, with the key "comment_type"
     * followed by the id, for example "comment_type5".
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
                    if (resource.status == Resource.Status.SUCCESS) {
                        DestMMKV.get().saveObject("comment_type"+id, resource.data);
                    }
                }));
    }

    /**
     * The page size is fixed at 20. page and area_city_id go into the Object map as Integer
     * values. The result is posted unchanged, errors included.
     */
    public void comment_list(String city_id, int page, int area_city_id) {

        Map<String, Object> maps = new HashMap<>();
        maps.put("city_id", city_id);
        maps.put("page", page);
        maps.put("area_city_id", area_city_id);
        maps.put("page_size", 20);
        addDisposable(mRepository.comment_list(maps).subscribe(resource -> comment_list.postValue(resource)));
    }


    /**
     * Takes its coordinates and city id from SharedPreference. An empty stored city id becomes
     * "0", which is then sent as the city and used in the cache key.
     */
    public void destination_list() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("lng", SharedPreference.getLocationLng());
        maps.put("lat", SharedPreference.getLocationLat());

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
        // Copied into an effectively final local so the lambda can build the cache key.
        String finalCity_id = city_id;
        addDisposable(mRepository.destination_list(city_id,maps)
                .subscribe(resource -> {
                    if (!finalIsUseCache) {
                        destination_list.postValue(resource);
                    }
                    // Stored on success under e.g. "destination_list0" when no location city is set.
                    if (resource.status == Resource.Status.SUCCESS) {
                        DestMMKV.get().saveObject("destination_list"+ finalCity_id, resource.data);
                    }
                }));

    }


    /**
     * Wraps the city, target id and audio address in a CommentRequest. Every resulting resource is
     * posted unchanged to reply_topic.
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
     * All filters plus a fixed page_size of 20 go into one map. lng and lat are passed as the
     * caller's strings, unconverted.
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
     * Same SUCCESS/ERROR pattern as must_travel_list, with one saved category set per id.
     */
    public void explain_cate_list(int id) {
        // A LOADING resource matches neither branch, so observers of explain_cate_list see only
        // success or error outcomes.
        addDisposable(mRepository.explain_cate_list(id).subscribe(resource -> {
            if (resource.status == Resource.Status.SUCCESS) {
                ScenicMMKV.get().saveObject("ScenicExplainCateListEntity_" + id, resource.data);
                explain_cate_list.postValue(resource);
            } else if (resource.status == Resource.Status.ERROR) {
                ScenicCateDto scenicCateDto = (ScenicCateDto) ScenicMMKV.get().getObject("ScenicExplainCateListEntity_" + id);
                explain_cate_list.postValue(scenicCateDto != null ? new Resource<>(scenicCateDto) : resource);
                // Gson writes "null" here when no saved copy exists.
                LogUtil.logI("+++++++++++++scenicCateDto" + new Gson().toJson(scenicCateDto));
            }
        }));

    }


    /**
     * The map holds every filter, the keyword, the page and a page_size of 20. The same map,
     * rendered as text, becomes the cache key below.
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
                // One saved copy per request (filters, keyword and page). The error fallback shows
                // the copy of the request that failed, or posts the error when there is none.
                ScenicMMKV.get().saveObject("ScenicExplainSearchListEntity_" + maps, resource.data);
                explain_search_list.postValue(resource);
                LogUtil.logI("+++++++++++++scenicSpotDto  SUCCESS" + new Gson().toJson(resource.data));
            } else if (resource.status == Resource.Status.ERROR) {
                ScenicSpotDto scenicSpotDto = (ScenicSpotDto) ScenicMMKV.get().getObject("ScenicExplainSearchListEntity_" + maps);
                explain_search_list.postValue(scenicSpotDto != null ? new Resource<>(scenicSpotDto) : resource);
                LogUtil.logI("+++++++++++++scenicSpotDto   ERROR" + new Gson().toJson(scenicSpotDto));
            }
        }));
    }



    /**
     * 城市目的地首页，每次都走网络
     */
    public void getCityDestinationHome(String city_id) {
        // Posts every resource unchanged and does not cache.
        addDisposable(mRepository.getCityDestinationHome(city_id)
                .subscribe(resource -> getDestinationHomeCity.postValue(resource)));
    }

    /**
     * 城市的自助导览景点：type 为所选导览分类
     */
    public void must_travel_list_city(String city_id, String type) {
        Map<String, String> maps = new HashMap<>();
        maps.put("city_id", city_id);
        maps.put("type", type);
        // Unlike must_travel_list, nothing is saved and there is no error fallback; each resource
        // is posted as it arrives.
        addDisposable(mRepository.must_travel_list_city(maps)
                .subscribe(resource -> must_travel_list_city.postValue(resource)));
    }

    /**
     * 城市印象：结果和 comment_list 进同一个 LiveData，页码从 1 开始，每页 20 条
     */
    public void city_impression_list(String city_id, int page, int area_city_id) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("city_id", city_id);
        maps.put("page", page);
        maps.put("area_city_id", area_city_id);
        maps.put("page_size", 20);
        addDisposable(mRepository.city_impression_list(maps).subscribe(resource -> comment_list.postValue(resource)));
    }

    /**
     * 城市景点页（热门、分类图标、推荐和按距离两个列表），结果进 explain_search_list
     */
    public void getScenicNewList(int city_id) {
        // Both this method and explain_search_list post to explain_search_list, so an observer
        // cannot tell which request produced a value.
        addDisposable(mRepository.getScenicNewList(city_id)
                .subscribe(resource -> explain_search_list.postValue(resource)));
    }

    /**
     * 地图上点选位置后按坐标查城市
     */
    public void getCityInfoByCoordinate(String city_name, String province_name, String lat, String lng) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("city_name", city_name);
        maps.put("province_name", province_name);
        maps.put("lat", lat);
        maps.put("lng", lng);
        // Every resource is posted unchanged to mapCityDataLists.
        addDisposable(mRepository.getCityInfoByCoordinate(maps)
                .subscribe(resource -> mapCityDataLists.postValue(resource)));
    }

    public void getNoteInfo(String comment_id) {
        // Every resource, including errors, is posted unchanged.
        addDisposable(mRepository.getNoteInfo(comment_id)
                .subscribe(resource -> noteInfoDto.postValue(resource)));
    }

    /**
     * 下面四个笔记操作只发出成功的结果，失败时提示原因
     */
    public void setNoteCollect(String comment_id) {
        addDisposable(mComRepository.setNoteCollect(comment_id).subscribe(bean -> {
            // LOADING resources match neither branch and are dropped. An error reaches the user
            // only as a long toast of its message.
            if (bean.status == Resource.Status.SUCCESS) {
                setNoteCollect.postValue(bean);
            } else if (bean.status == Resource.Status.ERROR) {
                ToastUtil.showLongToast(bean.message);
            }
        }));
    }

    public void noteAttention(String user_id) {
        // Uses the same success-only posting as setNoteCollect, through
        // ComRepository.note_attention.
        addDisposable(mComRepository.note_attention(user_id).subscribe(bean -> {
            if (bean.status == Resource.Status.SUCCESS) {
                noteAttention.postValue(bean);
            } else if (bean.status == Resource.Status.ERROR) {
                ToastUtil.showLongToast(bean.message);
            }
        }));
    }

    public void setNoteOpen(String comment_id, int is_public) {
        // is_public is passed through as given. Only a SUCCESS resource reaches setNoteOpen.
        addDisposable(mComRepository.setNoteOpen(comment_id, is_public).subscribe(bean -> {
            if (bean.status == Resource.Status.SUCCESS) {
                setNoteOpen.postValue(bean);
            } else if (bean.status == Resource.Status.ERROR) {
                ToastUtil.showLongToast(bean.message);
            }
        }));
    }

    public void deleteNote(String comment_id) {
        // Only a SUCCESS resource reaches deleteNote, so observers can react to it as a completed
        // deletion.
        addDisposable(mComRepository.deleteNote(comment_id).subscribe(bean -> {
            if (bean.status == Resource.Status.SUCCESS) {
                deleteNote.postValue(bean);
            } else if (bean.status == Resource.Status.ERROR) {
                ToastUtil.showLongToast(bean.message);
            }
        }));
    }

    /**
     * 笔记分类：古建筑笔记和普通笔记各有一套
     */
    public void getNoteCateList(boolean isOldBuild) {
        // The flag is sent as 1 for the ancient-building set and 0 otherwise.
        addDisposable(mRepository.getNoteCateList(isOldBuild ? 1 : 0)
                .subscribe(resource -> note_cate_list.postValue(resource)));
    }

    /**
     * 发布或修改笔记（comment_id 不为空时是修改）。text_type：1 图文，2 长图文，3 视频。
     * 为空的参数不发送
     */
    public void publishNote(boolean isOldBuild, Integer cate_id, Integer city_id, Integer comment_id, String content,
                            List<String> img_list, int is_public, List<Integer> scenic_ids, int text_type, String title,
                            String video_url, String video_pic) {
        Map<String, Object> body = new HashMap<>();
        // The flag is sent as 1 or 0. The other parameters go in under keys matching their names,
        // with null values put into the map as they are.
        body.put("is_old_build", isOldBuild ? 1 : 0);
        body.put("cate_id", cate_id);
        body.put("city_id", city_id);
        body.put("comment_id", comment_id);
        body.put("content", content);
        body.put("img_list", img_list);
        body.put("is_public", is_public);
        body.put("scenic_ids", scenic_ids);
        body.put("text_type", text_type);
        body.put("title", title);
        body.put("video_url", video_url);
        body.put("video_pic", video_pic);
        addDisposable(mRepository.publishNote(body).subscribe(resource -> {
            // The repository resource is re-wrapped rather than passed on. LOADING carries no data
            // and an empty message, ERROR keeps only the message, and SUCCESS keeps both data and
            // message.
            switch (resource.status) {
                case LOADING:
                    publishNoteResult.postValue(new Resource<>(Resource.Status.LOADING, null, -1, ""));
                    break;
                case ERROR:
                    publishNoteResult.postValue(new Resource<>(Resource.Status.ERROR, null, 0, resource.message));
                    break;
                case SUCCESS:
                    publishNoteResult.postValue(new Resource<>(Resource.Status.SUCCESS, resource.data, 1, resource.message));
                    break;
            }
        }));
    }

    /**
     * 举报笔记：type 为举报类型（从 1 开始），pics 为已上传图片的地址，可以为空
     */
    public void noteComplain(int comment_id, int type, String content, String[] pics) {
        CommentRequest request = new CommentRequest();
        // The numeric comment_id and type are converted with String.valueOf, for example type 2
        // becomes "2". pics is passed through as given.
        request.setComment_id(String.valueOf(comment_id));
        request.setType(String.valueOf(type));
        request.setContent(content);
        request.setFile_resource(pics);
        addDisposable(mRepository.noteComplain(request)
                .subscribe(resource -> noteComplainRes.postValue(resource)));
    }

    public void getScenicList(boolean isOldBuild, String keyword) {
        // The flag is sent as 1 or 0 along with the keyword. Each resource is posted unchanged.
        addDisposable(mRepository.getScenicList(isOldBuild ? 1 : 0, keyword)
                .subscribe(resource -> scenic_search_list.postValue(resource)));
    }

    public void getAncientBuildWiki(String id) {
        // Each resource for this id is posted unchanged to ancientBuildWikiRes.
        addDisposable(mRepository.getAncientBuildWiki(id)
                .subscribe(resource -> ancientBuildWikiRes.postValue(resource)));
    }

}
