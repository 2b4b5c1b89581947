/*
 * Serves FM categories, programme lists, album and audio details, strategy data and votes to views
 * through MutableLiveData fields. Each field is filled by subscribing to FmRepository or the
 * shared ComRepository, with the subscription registered through addDisposable. The constructor
 * loads FM vote and favourite records from MyDataMMKV into two maps so the getters can answer by
 * id. getFmFl keeps a copy in FnMMKV: a cached category list is shown at once, and the network
 * result only refreshes that copy. Several list loaders share getFmList, so its observer receives
 * results from all of them.
 */
package com.bratetra.fmmodule.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.common.dto.FmProgramDto;
import com.calberel.smy_basemodule.entity.MyDataEntity;
import com.calberel.smy_basemodule.entity.StrategyDetailData;
import com.calberel.smy_basemodule.mmkv.MyDataMMKV;
import com.calberel.smy_basemodule.mydata.MyDataType;
import com.calberel.smy_comlibrary.arch.Resource;
import com.bratetra.basecomponet.common.bean.FmAlbumItemBean;
import com.bratetra.fmmodule.dto.FmDto;
import com.bratetra.fmmodule.dto.FmFlDto;
import com.bratetra.fmmodule.dto.StrategyItemResp;
import com.bratetra.fmmodule.mmkv.FnMMKV;
import com.bratetra.fmmodule.reponsitory.FmRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FmVIewModel extends BaseViewModel {
    /**
     * The maps are created by field initializers before this body runs, so refMyData can fill them
     * here.
     */
    public FmVIewModel(Context context, FmRepository mFmRepository, ComRepository mComRepository) {
        super(context);
        this.mRepository = mFmRepository;
        this.mComRepository = mComRepository;
        refMyData();
    }

    public MutableLiveData<Resource<FmFlDto>> getFmFl = new MutableLiveData<>();
    public MutableLiveData<Resource<FmDto>> getFmList = new MutableLiveData<>();
    public MutableLiveData<Resource<FmAlbumItemBean>> getAlbumDetail = new MutableLiveData<>();
    public MutableLiveData<Resource<FmProgramDto>> getAudioDetail = new MutableLiveData<>();
    public MutableLiveData<Resource<FmAlbumItemBean>> getVideoAlbumDetail = new MutableLiveData<>();
    public MutableLiveData<Resource<StrategyItemResp>> strategyListResp = new MutableLiveData<>();
    public MutableLiveData<Resource<StrategyDetailData>> StrategyDetailResult = new MutableLiveData<>();
    private FmRepository mRepository;

    /**
     * Both maps are public and are read through getMap_fm_vote and getMap_fm_favorite. Either
     * getter returns null for an id not loaded.
     */
    public Map<String, MyDataEntity.FmVote> map_fm_vote = new HashMap<>();
    public Map<String, MyDataEntity.FmFavorite> map_fm_favorite = new HashMap<>();

    @Override
    protected void refMyData() {
        // Votes are keyed by main_obj_id and favourites by fav_id. A duplicate key keeps the last
        // record. The vote map is never cleared; a stored favourite list replaces the favourite map,
        // so favourites removed from it are dropped here too.
        List<MyDataEntity.FmVote> fm_vote = (List<MyDataEntity.FmVote>) MyDataMMKV.get().getObject(MyDataMMKV.fm_vote);
        List<MyDataEntity.FmFavorite> fm_favorite = (List<MyDataEntity.FmFavorite>) MyDataMMKV.get().getObject(MyDataMMKV.fm_favorite);

        if (fm_vote != null) {
            for (int i = 0; i < fm_vote.size(); i++) {
                map_fm_vote.put(fm_vote.get(i).getMain_obj_id(), fm_vote.get(i));
            }
        }

        if (fm_favorite != null) {
            map_fm_favorite.clear();
            for (int i = 0; i < fm_favorite.size(); i++) {
                map_fm_favorite.put(fm_favorite.get(i).getFav_id(), fm_favorite.get(i));
            }
        }
    }


    /**
     * Cache first, then network. With a cached FmFlDto, the view gets it immediately and the
     * network result is only stored, so fresh categories appear on the next call. Without a cache,
     * the network result is posted.
     */
    public void getFmFl() {

        FmFlDto mFmFlDto = (FmFlDto) FnMMKV.get().getObject("FmFlDto");

        if (mFmFlDto != null) {
            getFmFl.postValue(new Resource<>(mFmFlDto));
        }


        addDisposable(mRepository.getHomeFmFl().subscribe(resource -> {
            // mFmFlDto is captured when the call starts, so a cache written during this
            // subscription does not change which branch runs.
            if (mFmFlDto == null) {
                getFmFl.postValue(resource);
            }

            // Only a response with data and a non-null category list is cached, so an empty or
            // failed response never overwrites a good copy.
            if (resource.data != null && resource.data.getCate_list() != null) {
                FnMMKV.get().saveObject("FmFlDto", resource.data);
            }
        }));
    }

    public void getFmList(Map<String, Object> maps) {
        addDisposable(mRepository.getFmList(maps).subscribe(resource -> getFmList.postValue(resource)));
    }

    /**
     * Album ids are ints here, unlike the String ids used by the strategy methods.
     */
    public void getAlbumDetail(int id) {
        addDisposable(mRepository.getAlbumDetail(id).subscribe(resource -> getAlbumDetail.postValue(resource)));

    }

    public void getVideoAlbumDetail(int id) {
        addDisposable(mRepository.getVideoAlbumDetail(id).subscribe(resource -> getVideoAlbumDetail.postValue(resource)));
    }

    public void getStrategyList(String strategy_id) {
        addDisposable(mRepository.getStrategyList(strategy_id).subscribe(resource -> strategyListResp.postValue(resource)));
    }

    public void getStrategyDetail(String strategy_id) {
        addDisposable(mComRepository.getStrategyDetail(strategy_id).subscribe(resource -> StrategyDetailResult.postValue(resource)));
    }

    public void getAudioDetail(int audio_id, int album_id) {
        addDisposable(mRepository.getAudioDetail(audio_id, album_id).subscribe(resource -> getAudioDetail.postValue(resource)));

    }

    @Override
    public void setVoteAdd(int type_id, int obj_type_id, int obj_id) {
        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("type_id", type_id);
        maps.put("obj_type_id", obj_type_id);
        maps.put("obj_id", obj_id);
        addDisposable(mRepository.setVoteAdd(maps).subscribe(resource -> getMyData(MyDataType.fm_vote)));

    }

    /**
     * Page size is fixed at 20. The page results land in getFmList, the same field filled by
     * getFmList and story_list.
     */
    public void culture_list(String city_id, int page) {
        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("city_id", city_id);
        maps.put("page", page);
        maps.put("page_size", 20);
        addDisposable(mRepository.culture_list(maps).subscribe(resource -> getFmList.postValue(resource)));

    }

    public void story_list(String type_id, int page) {
        // Passes the type id, page and a fixed page size of 20 straight to the repository, and
        // posts into the shared getFmList.
        addDisposable(mRepository.story_list(type_id, page, 20).subscribe(resource -> getFmList.postValue(resource)));

    }

    public MyDataEntity.FmVote getMap_fm_vote(String id) {
        return map_fm_vote.get(id);
    }

    public MyDataEntity.FmFavorite getMap_fm_favorite(String id) {
        return map_fm_favorite.get(id);
    }
}
