package com.calberel.smy_guide.repository

import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.http.RxHelper
import com.calberel.smy_comlibrary.http.SimpleNetBoundResource
import com.calberel.smy_guide.bean.AllCourseBean
import com.calberel.smy_guide.bean.AllTradeInfoBean
import com.calberel.smy_guide.bean.TourGuideData
import com.calberel.smy_guide.webservice.TourGuideWebService

import io.reactivex.Flowable

/**
 * 服务端Api数据层
 */
class TourGuideRepository(var webService: TourGuideWebService) {

    /**
     * 获取TourGuide页面的信息数据
     */
    fun getTourGuideData(): Flowable<Resource<TourGuideData>> {
        // Each call builds a new resource object, and only fetchFromNet is overridden, so the data
        // comes from the web service request below.
        return object : SimpleNetBoundResource<TourGuideData>() {

            override fun fetchFromNet(): Flowable<TourGuideData> {
                // The response goes through RxHelper.handleResponse, and the base class turns the
                // resulting TourGuideData stream into Resource values.
                return webService.getTourGuideData()
                        .compose(RxHelper::handleResponse)
            }

        }.flowable
    }

    /**
     * 获取所有交易数据
     */
    fun getAllTradeData(page: Int): Flowable<Resource<AllTradeInfoBean>> {
        return object : SimpleNetBoundResource<AllTradeInfoBean>() {

            override fun fetchFromNet(): Flowable<AllTradeInfoBean> {
                return webService.getAllTradeData()
                        .compose(RxHelper::handleResponse)
            }

        }.flowable
    }

    /**
     * 获取所有课程数据
     */
    fun getAllCourseData(sortType: String, classifyType: String): Flowable<Resource<AllCourseBean>> {
        return object : SimpleNetBoundResource<AllCourseBean>() {

            override fun fetchFromNet(): Flowable<AllCourseBean> {
                // Both filters are passed to the server unchanged, with no validation or
                // defaulting here.
                return webService.getAllCourseData(sortType, classifyType)
                        .compose(RxHelper::handleResponse)
            }

        }.flowable
    }
}
