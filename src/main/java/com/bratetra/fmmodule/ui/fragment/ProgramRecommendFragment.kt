/*
 * Shows a list of recommended audio programs and opens the details screen for a tapped item. The
 * host pushes data through refreshData, which replaces the adapter's list. Tapping a row routes to
 * the program details page with that row's audio and album ids, then closes the current activity.
 */
package com.bratetra.fmmodule.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.common.dto.FmProgramDto
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.fmmodule.adapter.AlbumRecommendDetailsAdapter
import com.bratetra.fmmodule.databinding.FragmentProgramRecommendBinding
import com.bratetra.fmmodule.viewmodel.FmFactory
import com.bratetra.fmmodule.viewmodel.FmVIewModel

class ProgramRecommendFragment : BaseFragmentEx<FragmentProgramRecommendBinding,FmVIewModel>(){
    /**
     * Created on first use, so initView, which attaches it to the RecyclerView, and refreshData,
     * which fills it, share one instance.
     */
    private val adapter: AlbumRecommendDetailsAdapter by lazy {
        AlbumRecommendDetailsAdapter().also {
            it.setOnItemClickListener { adapter, view, position ->
                val itemData = it.getItem(position)
                itemData?.let {
                    AppRouter.getInstance().build("/fm/path/ProgramDetailsActivity")
                        .withInt("audio_id", it.album_info.audio_id)
                        .withInt("album_id", it.album_info.album_id)
                        .navigation()
                    // Finishing right after navigation means going back from the details page
                    // skips this screen's activity.
                    requireActivity().finish()
                }
            }
        }
    }

    override fun initView() {
        binding.rv.adapter = adapter

    }

    fun refreshData(dto: FmProgramDto) {
        adapter.setNewData(dto.promote_audio_list)
    }

    override fun getBinding(
        inflater: LayoutInflater, container: ViewGroup?,
        savedState: Bundle?
    ): FragmentProgramRecommendBinding = FragmentProgramRecommendBinding.inflate(layoutInflater)

    /**
     * The view model is scoped to this fragment and built by FmFactory from the fragment's
     * context.
     */
    override fun getViewModel(): FmVIewModel = ViewModelProvider(this, FmFactory.get(mContext)).get(
        FmVIewModel::class.java)
}
