/*
 * Turns each narration web-service call into a Flowable of Resource values for the view model.
 * Every method builds an anonymous SimpleNetBoundResource whose fetchFromNet passes the service's
 * Flowable of Response through RxHelper.handleResponse, which yields a Flowable of the bare
 * payload type, and then returns that resource's getFlowable(). The typed methods call the service
 * inside fetchFromNet, so their request Flowable is created only when the resource asks for it.
 * fetch instead receives a Flowable the caller has already built, usually from getWebService(). A
 * new resource object is made on every call, so requests share nothing but the service.
 */
package com.bratetra.narration.reponsitory;

import com.calberel.smy_basemodule.entity.BowenListEntity;
import com.calberel.smy_basemodule.entity.ScenicHomeEntity;
import com.calberel.smy_basemodule.entity.ShowDetailEntity;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.http.RxHelper;
import com.calberel.smy_comlibrary.http.SimpleNetBoundResource;
import com.calberel.smy_comlibrary.http.bean.Response;
import com.bratetra.basecomponet.common.bean.MuseumDetailEntity;
import com.bratetra.basecomponet.common.bean.ScenicDetailEntity;
import com.bratetra.basecomponet.common.bean.ScenicInfoEntity;
import com.bratetra.basecomponet.common.bean.SpotsDetailEntity;
import com.bratetra.narration.ui.combined_package.entity.CombinedExplanationEntity;
import com.bratetra.narration.webservice.NarrationWebService;

import io.reactivex.Flowable;

import java.util.Map;

/**
 * 主要用来获取后台返回数据
 */
public class NarrationRepository {


    /**
     * Set once by the constructor and used by every method; it is also handed out through
     * getWebService() for calls made with fetch.
     */
    private NarrationWebService mWebService;

    public NarrationRepository(NarrationWebService findWebService) {
        mWebService = findWebService;
    }

    public Flowable<Resource<ScenicHomeEntity>> getScenicHome(String id) {
        SimpleNetBoundResource<ScenicHomeEntity> result = new SimpleNetBoundResource<ScenicHomeEntity>() {

            @Override
            protected Flowable<ScenicHomeEntity> fetchFromNet() {
                // The id is captured by the anonymous class; handleResponse turns the Flowable of
                // Response<ScenicHomeEntity> into a Flowable of ScenicHomeEntity, the type
                // fetchFromNet must return.
                return mWebService.getScenicHome(id).compose(RxHelper::handleResponse);
            }
        };
        return result.getFlowable();
    }

    public Flowable<Resource<SpotsDetailEntity>> getSpotsDetail(String id) {
        SimpleNetBoundResource<SpotsDetailEntity> result = new SimpleNetBoundResource<SpotsDetailEntity>() {

            @Override
            protected Flowable<SpotsDetailEntity> fetchFromNet() {
                return mWebService.getSpotsDetail(id).compose(RxHelper::handleResponse);
            }
        };
        return result.getFlowable();
    }

    public Flowable<Resource<ScenicInfoEntity>> getListGuideDetail(String id) {
        SimpleNetBoundResource<ScenicInfoEntity> result = new SimpleNetBoundResource<ScenicInfoEntity>() {

            @Override
            protected Flowable<ScenicInfoEntity> fetchFromNet() {
                return mWebService.getListGuideDetail(id).compose(RxHelper::handleResponse);
            }
        };
        return result.getFlowable();
    }

    public Flowable<Resource<ScenicDetailEntity>> getScenicDetail(String id) {
        SimpleNetBoundResource<ScenicDetailEntity> result = new SimpleNetBoundResource<ScenicDetailEntity>() {

            @Override
            protected Flowable<ScenicDetailEntity> fetchFromNet() {
                return mWebService.getScenicDetail(id).compose(RxHelper::handleResponse);
            }
        };
        return result.getFlowable();
    }

    public Flowable<Resource<MuseumDetailEntity>> getMuseumDetail(String id){
        SimpleNetBoundResource<MuseumDetailEntity> result = new SimpleNetBoundResource<MuseumDetailEntity>() {

            @Override
            protected Flowable<MuseumDetailEntity> fetchFromNet() {
                return mWebService.getMuseumDetail(id).compose(RxHelper::handleResponse);
            }
        };
        return result.getFlowable();
    }

    public Flowable<Resource<ShowDetailEntity>> getShowDetail(String id) {
        SimpleNetBoundResource<ShowDetailEntity> result = new SimpleNetBoundResource<ShowDetailEntity>() {

            @Override
            protected Flowable<ShowDetailEntity> fetchFromNet() {
                return mWebService.getShowDetail(id).compose(RxHelper::handleResponse);
            }
        };
        return result.getFlowable();
    }
    public Flowable<Resource<BowenListEntity>> getBowenList(Map<String, Object> maps) {
        SimpleNetBoundResource<BowenListEntity> result = new SimpleNetBoundResource<BowenListEntity>() {

            @Override
            protected Flowable<BowenListEntity> fetchFromNet() {
                // The map the caller passed is handed to the service as the same object; nothing
                // here copies it.
                return mWebService.getBowenList(maps).compose(RxHelper::handleResponse);
            }
        };
        return result.getFlowable();
    }
    public Flowable<Resource<CombinedExplanationEntity>> getCombinedExplanationData(String productNumber) {
        SimpleNetBoundResource<CombinedExplanationEntity> result = new SimpleNetBoundResource<CombinedExplanationEntity>() {

            @Override
            protected Flowable<CombinedExplanationEntity> fetchFromNet() {
                return mWebService.getCombinedExplanationData(productNumber).compose(RxHelper::handleResponse);
            }
        };
        return result.getFlowable();
    }

    /**
     * 其余接口都走这一步：与上面各方法相同的 SimpleNetBoundResource + RxHelper::handleResponse
     */
    public <T> Flowable<Resource<T>> fetch(Flowable<Response<T>> call) {
        // Unlike the typed methods, the service method has already been called by the time this
        // runs; only the handleResponse step waits for fetchFromNet.
        return new SimpleNetBoundResource<T>() {

            @Override
            protected Flowable<T> fetchFromNet() {
                return call.compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Exposes the service so callers can build the Flowable<Response<T>> that fetch expects, e.g.
     * fetch(getWebService().get_clock_num()).
     */
    public NarrationWebService getWebService() {
        return mWebService;
    }
}
