package com.calberel.smy_homepage.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.entity.EventListEntity;
import com.calberel.smy_basemodule.entity.HomeExhibitionDto;
import com.calberel.smy_basemodule.entity.HomeFmEntity;
import com.calberel.smy_basemodule.entity.HomeFmPagingEntity;
import com.calberel.smy_basemodule.entity.HomeMuseumEntity;
import com.calberel.smy_basemodule.entity.HomeNarrationEntity;
import com.calberel.smy_basemodule.entity.HomeSchoolEntity;
import com.calberel.smy_basemodule.entity.HomeVideoEntity;
import com.calberel.smy_basemodule.entity.HomeVideoPagingEntity;
import com.calberel.smy_basemodule.entity.MyDataEntity;
import com.calberel.smy_basemodule.mmkv.MyDataMMKV;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_homepage.dto.HomeRecommendScenicDto;
import com.calberel.smy_homepage.dto.RecommendDto;
import com.calberel.smy_homepage.mmkv.HomeMMKV;
import com.calberel.smy_homepage.reponsitory.HomeRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads home page sections. Cached sections post the stored copy at once and then fetch from the
 * network. The network result is posted only when nothing was cached. Only successful results
 * overwrite the cache for the next call.
 */
public class HomeVIewModel extends BaseViewModel {

    public MutableLiveData<Resource<HomeFmEntity>> getHomeFm = new MutableLiveData<>();
    public MutableLiveData<Resource<HomeFmPagingEntity>> getHomeFmPaging = new MutableLiveData<>();
    public MutableLiveData<Resource<HomeSchoolEntity>> getHomeSchool = new MutableLiveData<>();
    public MutableLiveData<Resource<RecommendDto>> getHomeRecommend = new MutableLiveData<>();
    public MutableLiveData<Resource<HomeFmPagingEntity>> getHomeRecommendWater = new MutableLiveData<>();
    public MutableLiveData<Resource<HomeVideoEntity>> getHomeVideo = new MutableLiveData<>();
    public MutableLiveData<Resource<HomeVideoPagingEntity>> getHomeVideoPaging = new MutableLiveData<>();
    public MutableLiveData<Resource<HomeRecommendScenicDto>> getHomeRecommendScenic = new MutableLiveData<>();
    public MutableLiveData<Resource<HomeExhibitionDto>> getHomeRecommendexhibition = new MutableLiveData<>();

    public MutableLiveData<Resource<HomeNarrationEntity>> getHomeNarration = new MutableLiveData<>();
    public MutableLiveData<Resource<HomeMuseumEntity>> getHomeMuseum = new MutableLiveData<>();
    public MutableLiveData<Resource<EventListEntity>> getEventList = new MutableLiveData<>();
    public Map<String, MyDataEntity.BaseFavorite> map_draw_talk_favorite = new HashMap<String, MyDataEntity.BaseFavorite>();//收藏

    private HomeRepository mRepository;

    /**
     * This constructor leaves mRepository unset, so the load methods need the three-argument
     * constructor.
     */
    public HomeVIewModel(Context context) {
        super(context);
    }

    public HomeVIewModel(Context context, HomeRepository repository, ComRepository mComRepository) {
        super(context);
        mRepository = repository;
        this.mComRepository=mComRepository;
    }
    /**轻鉴赏*/
    public void getHomeFm(int page) {
        // The cast assumes this key was last saved with a HomeFmEntity. Null means nothing is
        // cached yet.
        HomeFmEntity mHomeFmEntity = (HomeFmEntity) HomeMMKV.get().getObject(HomeMMKV.HomeFmEntity);
        if (mHomeFmEntity != null) {
            getHomeFm.postValue(new Resource<>(mHomeFmEntity));
        }
        // Page size is fixed at 20 for every paged request here.
        addDisposable(mRepository.getHomeFm( page, 20)
                .subscribe(homeFmEntityResource -> {
                    // mHomeFmEntity is captured before the request. If a cached copy was posted,
                    // the fresh result, including its loading and error states, is not posted. The
                    // screen keeps the cached data until the next call reads the updated cache.
                    if (mHomeFmEntity == null) {
                        getHomeFm.postValue(homeFmEntityResource);
                    }
                    if (homeFmEntityResource.status == Resource.Status.SUCCESS) {
                        // Only SUCCESS is saved, so a failed request never replaces the last good
                        // copy. The key ignores page, so whichever page last succeeded is posted
                        // first on the next call.
                        HomeMMKV.get().saveObject(HomeMMKV.HomeFmEntity, homeFmEntityResource.data);
                    }
                }));
    }
    /**学讲解*/
    public void getHomeSchool(int page) {
        // Same cache-first pattern as getHomeFm, under the HomeSchoolEntity key.
        HomeSchoolEntity  mHomeSchoolEntity = (HomeSchoolEntity) HomeMMKV.get().getObject(HomeMMKV.HomeSchoolEntity);
        if (mHomeSchoolEntity != null) {
            getHomeSchool.postValue(new Resource<>(mHomeSchoolEntity));
        }
        addDisposable(mRepository.getHomeSchool( page, 20)
                .subscribe(homeSchoolEntityResource -> {
                    if (mHomeSchoolEntity == null) {
                        getHomeSchool.postValue(homeSchoolEntityResource);
                    }
                    if (homeSchoolEntityResource.status == Resource.Status.SUCCESS) {
                        HomeMMKV.get().saveObject(HomeMMKV.HomeSchoolEntity, homeSchoolEntityResource.data);
                    }
                }));
    }
    /**轻鉴赏列表*/
    public void getHomeFmPaging( int fm_type, int page) {
        // Paging lists are not cached. Every emitted Resource, loading and error included, is
        // posted straight through.
        addDisposable(mRepository.getHomeFmPaging( fm_type, page, 20)
                .subscribe(homeFmPagingEntityResource -> getHomeFmPaging.postValue(homeFmPagingEntityResource)));
    }

    /**轻鉴赏视频*/
    public void getHomeVideo() {
        // Same cache-first pattern. There is no page argument, so the cache always holds the
        // single latest response.
        HomeVideoEntity mHomeVideoEntity = (HomeVideoEntity) HomeMMKV.get().getObject(HomeMMKV.HomeVideoEntity);
        if (mHomeVideoEntity != null) {
            getHomeVideo.postValue(new Resource<>(mHomeVideoEntity));
        }
        addDisposable(mRepository.getHomeVideo()
                .subscribe(homeVideoEntityResource -> {
                    if (mHomeVideoEntity == null) {
                        getHomeVideo.postValue(homeVideoEntityResource);
                    }
                    if (homeVideoEntityResource.status == Resource.Status.SUCCESS) {
                        HomeMMKV.get().saveObject(HomeMMKV.HomeVideoEntity, homeVideoEntityResource.data);
                    }
                }));
    }
    /**听故事*/
    public void getHomeNarration() {
        // Same cache-first pattern, under the HomeNarrationEntity key.
        HomeNarrationEntity mHomeNarraionEntity = (HomeNarrationEntity) HomeMMKV.get().getObject(HomeMMKV.HomeNarrationEntity);
        if (mHomeNarraionEntity != null) {
            getHomeNarration.postValue(new Resource<>(mHomeNarraionEntity));
        }
        addDisposable(mRepository.getHomeNarration()
                .subscribe(homeNarrationEntityResource -> {
                    if (mHomeNarraionEntity == null) {
                        getHomeNarration.postValue(homeNarrationEntityResource);
                    }
                    if (homeNarrationEntityResource.status == Resource.Status.SUCCESS) {
                        HomeMMKV.get().saveObject(HomeMMKV.HomeNarrationEntity, homeNarrationEntityResource.data);
                    }
                }));
    }
    /**逛博物馆*/
    public void getHomeMuseum() {
        // Same cache-first pattern, under the HomeMuseumEntity key.
        HomeMuseumEntity mHomeMuseumEntity = (HomeMuseumEntity) HomeMMKV.get().getObject(HomeMMKV.HomeMuseumEntity);
        if (mHomeMuseumEntity != null) {
            getHomeMuseum.postValue(new Resource<>(mHomeMuseumEntity));
        }
        addDisposable(mRepository.getHomeMuseum()
                .subscribe(homeMuseumEntityResource -> {
                    if (mHomeMuseumEntity == null) {
                        getHomeMuseum.postValue(homeMuseumEntityResource);
                    }
                    if (homeMuseumEntityResource.status == Resource.Status.SUCCESS) {
                        HomeMMKV.get().saveObject(HomeMMKV.HomeMuseumEntity, homeMuseumEntityResource.data);
                    }
                }));
    }
    /**轻鉴赏视频列表*/
    public void getHomeVideoPaging( int type, int page) {
        addDisposable(mRepository.getHomeVideoPaging(  type, page, 20)
                .subscribe(homeVideoPagingEntityResource -> getHomeVideoPaging.postValue(homeVideoPagingEntityResource)));
    }
    /**精彩推荐*/
    public void getHomeRecommend() {
        // Same cache-first pattern, under the RecommendDto key. The local name is reused from
        // getHomeFm but holds a RecommendDto.
        RecommendDto mHomeFmEntity = (RecommendDto) HomeMMKV.get().getObject(HomeMMKV.RecommendDto);
        if (mHomeFmEntity != null) {
            getHomeRecommend.postValue(new Resource<>(mHomeFmEntity));
        }
        addDisposable(mRepository.getHomeRecommend()
                .subscribe(recommendDtoResource -> {
                    if (mHomeFmEntity == null) {
                        getHomeRecommend.postValue(recommendDtoResource);
                    }
                    if (recommendDtoResource.status == Resource.Status.SUCCESS) {
                        HomeMMKV.get().saveObject(HomeMMKV.RecommendDto, recommendDtoResource.data);
                    }
                }));
    }

    /**
     * Uncached; every result is posted directly with page size 20.
     */
    public void getHomeRecommendWater(int page) {
        addDisposable(mRepository.getHomeRecommendWater( page, 20)
                .subscribe(homeFmPagingEntityResource -> getHomeRecommendWater.postValue(homeFmPagingEntityResource)));
    }

    /**
     * Uncached; category_name is passed through unchanged.
     */
    public void getHomeRecommendScenic(String category_name) {
        addDisposable(mRepository.getHomeRecommendScenic(category_name)
                .subscribe(recommendDtoResource -> getHomeRecommendScenic.postValue(recommendDtoResource)));
    }

    public void getHomeRecommendexhibition(String status) {
        addDisposable(mRepository.getHomeRecommendexhibition(status)
                .subscribe(recommendDtoResource -> getHomeRecommendexhibition.postValue(recommendDtoResource)));
    }
    public void getEventList(int page) {
        addDisposable(mRepository.getEventList(page,20)
                .subscribe(eventResource -> getEventList.postValue(eventResource)));
    }


    @Override
    protected void refMyData() {
        // Raw List cast. Elements are assumed to be BaseFavorite; any other type fails only when
        // an element is used.
        List<MyDataEntity.BaseFavorite> draw_talk_favorite = (List) MyDataMMKV.get().getObject(MyDataMMKV.draw_talk_favorite);
        if (draw_talk_favorite != null) {
            for (int i = 0; i < draw_talk_favorite.size(); i++) {
                // Entries are keyed by fav_id, so a later duplicate overwrites an earlier one. The
                // map is not cleared first, so favorites removed from the stored list remain here.
                map_draw_talk_favorite.put(draw_talk_favorite.get(i).getFav_id(), draw_talk_favorite.get(i));
            }
        } else {
            // Only a missing stored list empties the map.
            map_draw_talk_favorite.clear();
        }
    }

    /**
     * Returns null when fav_id was not among the favorites loaded by refMyData.
     */
    public MyDataEntity.BaseFavorite getMap_draw_talk_favorite(String fav_id) {
        return map_draw_talk_favorite.get(fav_id);
    }

}
