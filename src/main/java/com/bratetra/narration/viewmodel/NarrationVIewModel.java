package com.bratetra.narration.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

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

/**
 * Holds the LiveData for narration screens and in-memory lookup maps of the user's favorites,
 * orders and votes. refMyData fills these maps from MyDataMMKV.
 */
public class NarrationVIewModel extends BaseViewModel {
    public  MutableLiveData<Resource<ScenicHomeEntity>> getScenicHome = new MutableLiveData<>();

    /**
     * These maps are keyed by fav_id, or obj_id for votes. When a stored list has two entries with
     * the same key, the later one wins.
     */
    public Map<String, MyDataEntity.BaseFavorite> map_scenic_favorite = new HashMap<>();
    public Map<String, MyDataEntity.BaseFavorite> map_show_favorite = new HashMap<>();
    public Map<String, MyDataEntity.BasicVote> map_show_vote = new HashMap<>();


    public MutableLiveData<Resource<SpotsDetailEntity>> getSpotsDetail = new MutableLiveData<>();
    public MutableLiveData<Resource<ScenicInfoEntity>> getListGuideDetail = new MutableLiveData<>();
    public MutableLiveData<Resource<MuseumDetailEntity>> getMuseumDetail = new MutableLiveData<>();
    public MutableLiveData<Resource<ShowDetailEntity>> getShowDetail = new MutableLiveData<>();
    public MutableLiveData<Resource<BowenListEntity>> getBowenList = new MutableLiveData<>();

    /**
     * Keyed by scenic_id. It holds only orders with no end date or with an end date still in the
     * future at the time refMyData ran.
     */
    public Map<String, ScenicMyDataBean> map_scenic_order = new HashMap<>();

    IRefreshMydata iRefreshMydata;



    // 联合讲解 剩余天数和城市列表
    public MutableLiveData<List<CombinedScenicBean>> combinedExplanationList = new MutableLiveData<>();
    // 联合讲解的信息
    public MutableLiveData<CombinedExplanationEntity.ProductInfo> productInfoLiveData = new MutableLiveData<>();

    private NarrationRepository mRepository;

    /**
     * refMyData runs here, while iRefreshMydata is still null, so this first fill never calls
     * onRefresh.
     */
    public NarrationVIewModel(Context context, NarrationRepository reconcilidationRepository, ComRepository mComRepository) {
        super(context);
        mRepository=reconcilidationRepository;
        this.mComRepository = mComRepository;
        refMyData();
    }

    /**
     * This is cache-then-network. A cached entity is posted at once. The network result is posted
     * only when there was no cache, so a cached screen sees neither loading nor error from this
     * call.
     */
    public void getScenicHome(String id) {
        ScenicHomeEntity mScenicHomeEntity = (ScenicHomeEntity) ScenicMMKV.get().getObject("ScenicHomeEntity_" + id);
        if (mScenicHomeEntity != null) {
            getScenicHome.postValue(new Resource<ScenicHomeEntity>(mScenicHomeEntity));
        }

        addDisposable(mRepository.getScenicHome(id).subscribe(resource -> {
            // The cached value is read once before subscribing and never updated. With a cached
            // copy, every emission of this subscription is kept off the LiveData.
            if (mScenicHomeEntity == null) {
                getScenicHome.postValue(resource);
            }
            if (resource.status == Resource.Status.SUCCESS) {
                // The cache is written only on success, so a failed request never overwrites the
                // stored copy.
                ScenicMMKV.get().saveObject("ScenicHomeEntity_" + id, resource.data);
            }
        }));
    }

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
     * This is network-first. On success the result is posted and cached. On error the cached copy,
     * if any, is posted instead. Other statuses are not posted, and an error with no cache posts
     * nothing.
     */
    public void getMuseumDetail(String id){
        addDisposable(mRepository.getMuseumDetail(id).subscribe(resource -> {
            if (resource.status== Resource.Status.SUCCESS) {
                getMuseumDetail.postValue(resource);
                ScenicMMKV.get().saveObject("MuseumDetailEntity_" + id, resource.data);
            } else if (resource.status== Resource.Status.ERROR ) {
                MuseumDetailEntity mMuseumDetailEntity = (MuseumDetailEntity) ScenicMMKV.get().getObject("MuseumDetailEntity_" + id);
                if (mMuseumDetailEntity != null) {
                    getMuseumDetail.postValue(new Resource<>(mMuseumDetailEntity));
                }
            }

        }));
    }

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
    public void getBowenList(Map<String, Object> maps) {
        // Every emission is forwarded unchanged. Nothing is read from or written to the cache.
        addDisposable(mRepository.getBowenList(maps).subscribe(resource -> getBowenList.postValue(resource)));
    }
    public void getListGuideDetail(String id) {
        // This key is "ScenicInfoEntity" + id with no separator, and the save below uses the same
        // string. Both must change together or the cache is never hit.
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
        // Any stored list may be null, and its map is then left as it was. The maps are only added
        // to, never cleared, so entries gone from storage remain.
        List<MyDataEntity.BaseFavorite> scenic_favorite = (List<MyDataEntity.BaseFavorite>) MyDataMMKV.get().getObject(MyDataMMKV.scenic_favorite);
        if (scenic_favorite != null) {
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
                        if(timestamp<Long.parseLong(cur_bean.getValid_end_date())*1000){
                            //未过期
                            map_scenic_order.put(scenic_order.get(i).getScenic_id(), scenic_order.get(i));
                        }
                        //过期了

                    }catch (Exception e){
                        // A non-numeric end date throws in parseLong. That order is then left out
                        // of the map.
                        e.printStackTrace();
                    }
                    String date=System.currentTimeMillis()/1000+"";
                }
                else{
                    // Orders with a null or empty end date never expire.
                    map_scenic_order.put(scenic_order.get(i).getScenic_id(), scenic_order.get(i));
                }
            }
        }
        List<MyDataEntity.BaseFavorite> show_favorite = (List<MyDataEntity.BaseFavorite>) MyDataMMKV.get().getObject(MyDataMMKV.show_favorite);
        if (show_favorite != null) {
            for (int i = 0; i < show_favorite.size(); i++) {
                map_show_favorite.put(show_favorite.get(i).getFav_id(), show_favorite.get(i));
            }
        }
        List<MyDataEntity.BasicVote> show_vote = (List<MyDataEntity.BasicVote>) MyDataMMKV.get().getObject(MyDataMMKV.exhibition_vote);
        if (show_vote != null) {
            for (int i = 0; i < show_vote.size(); i++) {
                map_show_vote.put(show_vote.get(i).getObj_id(), show_vote.get(i));
            }
        }
        // The listener is told only after all four maps are refilled.
        if (iRefreshMydata != null) {
            iRefreshMydata.onRefresh();
        }
    }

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

    public interface IRefreshMydata {
        public void onRefresh();
    }

    /**
     * 获取联合讲解数据
     * @param productNumber
     */
    public void getCombinedExplanationData(String productNumber) {
        // Only SUCCESS with code 0 is handled. Loading, errors and non-zero codes post nothing,
        // and both LiveData keep their previous values.
        addDisposable(mRepository.getCombinedExplanationData(productNumber).subscribe(resource -> {
            if (resource.status == Resource.Status.SUCCESS && resource.code == 0) {
                // The list is flattened into one: each city becomes a type 1 item followed by its
                // scenic spots as type 2 items, in server order. A city with 2 spots, then a city
                // with 1 spot, gives types 1, 2, 2, 1, 2.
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
                    // This is posted only when city_list is non-null. Otherwise the previous list
                    // stays.
                    combinedExplanationList.postValue(combinedScenicData);
                }
                // 联合讲解信息
                CombinedExplanationEntity.ProductInfo productInfo = resource.data.getProduct_info();
                // Product info is posted whether or not city_list was present.
                productInfoLiveData.postValue(productInfo);
            }
        }));
    }


}
