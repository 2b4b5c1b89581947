/*
 * Exposes the gold-tour channel data to the UI through a LiveData.
 */
package com.calberel.smy_goldsay.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_basemodule.base.repository.ComRepository
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_goldsay.bean.GoldTourBean
import com.calberel.smy_goldsay.repository.GoldSayRepository

/**
 * 金牌说频道：getGoldTourBean() 的每个结果（LOADING、SUCCESS、ERROR）都发到同名的 LiveData
 */
class GoldSayViewModel(
    context: Context,
    private val repository: GoldSayRepository,
    comRepository: ComRepository
) : BaseViewModel(context) {

    val getGoldTourBean = MutableLiveData<Resource<GoldTourBean>>()

    init {
        // Stores the ComRepository in the field inherited from BaseViewModel.
        mComRepository = comRepository
    }

    fun getGoldTourBean() {
        // postValue accepts emissions from any thread, and addDisposable registers the
        // subscription with BaseViewModel. Each call starts another subscription, so calling twice
        // feeds two result sequences into the same LiveData.
        addDisposable(repository.getGoldTourBean().subscribe { getGoldTourBean.postValue(it) })
    }
}
