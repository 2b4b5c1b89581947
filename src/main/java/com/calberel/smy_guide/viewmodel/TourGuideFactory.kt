/*
 * Caches one factory that holds a TourGuideRepository and a ComRepository built from
 * RetrofitClient. The constructor is private, so callers obtain the factory through get. create
 * builds a new TourGuideViewModel on each call and falls back to BaseFactory.create for other
 * classes.
 */
package com.calberel.smy_guide.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.calberel.smy_basemodule.base.BaseFactory
import com.calberel.smy_basemodule.base.repository.ComRepository
import com.calberel.smy_basemodule.base.webservice.ComWebservice
import com.calberel.smy_comlibrary.retrofit.RetrofitClient
import com.calberel.smy_guide.repository.TourGuideRepository
import com.calberel.smy_guide.webservice.TourGuideWebService

class TourGuideFactory private constructor(var context: Context,
                                           var tourGuideRepository: TourGuideRepository,
                                           var comRepository: ComRepository
) : BaseFactory() {

    companion object {
        @Volatile
        private var instance: TourGuideFactory? = null

        @Synchronized
        fun get(context: Context): TourGuideFactory {
            if (instance == null) {
                val tourGuideWebService = RetrofitClient.getsInstance().create(TourGuideWebService::class.java, getSmyApiDomain())
                val guideRepository = TourGuideRepository(tourGuideWebService)
                val comWebService = RetrofitClient.getsInstance().create(ComWebservice::class.java, getSmyApiDomain())
                val comRepository = ComRepository(comWebService)
                // The application context of the first caller is kept. Later calls with a different
                // context get the same instance.
                instance = TourGuideFactory(context.applicationContext, guideRepository, comRepository)
            }
            // instance was assigned above whenever it was null, so the !! cannot throw here.
            return instance!!
        }
    }

    @SuppressWarnings("unchecked")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom also matches a supertype of TourGuideViewModel passed as
            // modelClass.
            modelClass.isAssignableFrom(TourGuideViewModel::class.java) -> TourGuideViewModel(context.applicationContext, tourGuideRepository, comRepository)
            else -> super.create(modelClass)
        } as T
    }

}
