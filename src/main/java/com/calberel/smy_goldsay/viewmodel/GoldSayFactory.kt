/*
 * Creates GoldSayViewModel instances from one shared factory built on first use. get() is
 * @Synchronized, so every call takes the companion's lock. The first call builds both web services
 * from the shared Retrofit client at the common API domain and wraps them in repositories.
 * create() gives the stored application context and both repositories to the ViewModel and passes
 * any other class to BaseFactory.
 */
package com.calberel.smy_goldsay.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.calberel.smy_basemodule.base.BaseFactory
import com.calberel.smy_basemodule.base.repository.ComRepository
import com.calberel.smy_basemodule.base.webservice.ComWebservice
import com.calberel.smy_comlibrary.retrofit.RetrofitClient
import com.calberel.smy_goldsay.repository.GoldSayRepository
import com.calberel.smy_goldsay.webservice.GoldSayWebService

/**
 * 金牌说模块的 ViewModel 工厂，一个进程一个
 */
class GoldSayFactory private constructor(
    var context: Context,
    var repository: GoldSayRepository,
    var comRepository: ComRepository
) : BaseFactory() {

    companion object {
        @Volatile
        private var instance: GoldSayFactory? = null

        @Synchronized
        fun get(context: Context): GoldSayFactory {
            // Once the instance exists, the context of later calls is ignored.
            if (instance == null) {
                val webService = RetrofitClient.getsInstance().create(GoldSayWebService::class.java, getSmyApiDomain())
                val comWebService = RetrofitClient.getsInstance().create(ComWebservice::class.java, getSmyApiDomain())
                // Only applicationContext is stored, so the process-wide instance does not hold an
                // Activity.
                instance = GoldSayFactory(context.applicationContext, GoldSayRepository(webService), ComRepository(comWebService))
            }
            // Assigned above under the same lock, so instance is non-null here.
            return instance!!
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom also accepts supertypes such as ViewModel, which then receive a
            // GoldSayViewModel; the whole when result is cast to T unchecked.
            modelClass.isAssignableFrom(GoldSayViewModel::class.java) -> GoldSayViewModel(context, repository, comRepository)
            else -> super.create(modelClass)
        } as T
    }
}
