package com.bratetra.narration.webservice;

import com.calberel.smy_basemodule.entity.BowenListEntity;
import com.calberel.smy_basemodule.entity.ScenicHomeEntity;
import com.calberel.smy_basemodule.entity.ShowDetailEntity;
import com.calberel.smy_comlibrary.http.bean.Response;
import com.bratetra.basecomponet.common.bean.MuseumDetailEntity;
import com.bratetra.basecomponet.common.bean.ScenicDetailEntity;
import com.bratetra.basecomponet.common.bean.ScenicInfoEntity;
import com.bratetra.basecomponet.common.bean.SpotsDetailEntity;
import com.bratetra.narration.ui.combined_package.entity.CombinedExplanationEntity;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * model 内部服务接口.
 *
 */
public interface NarrationWebService {

    //景区地址列表
    @GET("guider/scenic")
    Flowable<Response<ScenicInfoEntity>> getListGuideDetail(@Query("sub_scenic_id") String sub_scenic_id);

    //景点详情
    @GET("scenic/scenic_guide/{id}")
    Flowable<Response<ScenicDetailEntity>> getScenicDetail(@Path("id") String id);

    // 景区首页详情
    @GET("scenic/scenic_index/{id}")
    Flowable<Response<ScenicHomeEntity>> getScenicHome(@Path("id") String id);

    //组合讲解详情列表
    @GET("product/product_detail_list")
    Flowable<Response<CombinedExplanationEntity>> getCombinedExplanationData(@Query("product_no") String product_no);
    //博物馆详情
    @GET("museum/museum_guide/{id}")
    Flowable<Response<MuseumDetailEntity>> getMuseumDetail( @Path("id") String id);

    // 展览详情
    @GET("exhibition/detail/{id}")
    Flowable<Response<ShowDetailEntity>> getShowDetail(@Path("id") String id);

    // 博文列表
    @GET("scenic/bowen/list")
    Flowable<Response<BowenListEntity>> getBowenList(@QueryMap Map<String, Object> request);

    // 热点详情
    @GET("museum/museum_guide_bpoi/{id}")
    Flowable<Response<SpotsDetailEntity>> getSpotsDetail(@Path("id") String id);
}
