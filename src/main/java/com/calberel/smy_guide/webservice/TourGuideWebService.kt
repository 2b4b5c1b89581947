package com.calberel.smy_guide.webservice

import com.calberel.smy_comlibrary.http.bean.Response
import com.calberel.smy_guide.bean.AllCourseBean
import com.calberel.smy_guide.bean.AllTradeInfoBean
import com.calberel.smy_guide.bean.TourGuideData

import io.reactivex.Flowable

import retrofit2.http.GET
import retrofit2.http.Query

interface TourGuideWebService {

    @GET("tour/index")
    fun getTourGuideData(): Flowable<Response<TourGuideData>>

    @GET("tour/course")
    fun getAllCourseData(@Query("sort_type") sortType: String,@Query("cate_id") classifyType: String): Flowable<Response<AllCourseBean>>

    @GET("tour/article")
    fun getAllTradeData(): Flowable<Response<AllTradeInfoBean>>
}
