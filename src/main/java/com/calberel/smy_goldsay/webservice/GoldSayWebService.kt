package com.calberel.smy_goldsay.webservice

import com.calberel.smy_comlibrary.http.bean.Response
import com.calberel.smy_goldsay.bean.GoldTourBean
import io.reactivex.Flowable
import retrofit2.http.GET

/**
 * 金牌说频道的接口，路径相对于 base URL
 */
interface GoldSayWebService {

    /** 金牌说频道：横幅、推荐产品、底图 */
    @GET("v1/gold_tour/channel")
    fun getGoldTourBean(): Flowable<Response<GoldTourBean>>
}
