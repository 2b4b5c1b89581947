/*
 * Wraps the channel request in SimpleNetBoundResource so that callers receive a Flowable of
 * Resource states instead of raw responses.
 */
package com.calberel.smy_goldsay.repository

import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.http.RxHelper
import com.calberel.smy_comlibrary.http.SimpleNetBoundResource
import com.calberel.smy_goldsay.bean.GoldTourBean
import com.calberel.smy_goldsay.webservice.GoldSayWebService
import io.reactivex.Flowable

/**
 * 金牌说频道的数据层：先发 LOADING，再发结果或错误
 */
class GoldSayRepository(var webService: GoldSayWebService) {

    /**
     * Each call builds a new SimpleNetBoundResource and returns its flowable.
     */
    fun getGoldTourBean(): Flowable<Resource<GoldTourBean>> {
        return object : SimpleNetBoundResource<GoldTourBean>() {
            /**
             * handleResponse unwraps Response<GoldTourBean> into GoldTourBean, the type
             * fetchFromNet must return.
             */
            override fun fetchFromNet(): Flowable<GoldTourBean> {
                return webService.getGoldTourBean()
                    .compose(RxHelper::handleResponse)
            }
        }.flowable
    }
}
