/*
 * Shows a guide screen with a horizontal list of videos and a list of questions, both filled from
 * one view-model request. initData puts the status view into loading and asks the view model for
 * the guide. The observer registered in initOnClick switches the status view to content or error,
 * and updateUI hides each section whose list is empty. Tapping an item routes to the video player
 * or the question detail screen with the item's fields as string extras. The retry action and the
 * customer-service button are wired in the same place.
 */
package com.calberel.smy_user.ui.activity.mine

import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.HomeVideoDTO
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.adapter.AppointmentQuestionAdapter
import com.calberel.smy_user.adapter.AppointmentVideoAdapter
import com.calberel.smy_user.databinding.ActivityAppointmentGuideBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.ex.gone
import com.bratetra.ex.jumpKefu
import com.bratetra.ex.visiable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

@Route(path = "/User/path/AppointmentGuideActivity")
class AppointmentGuideActivity : BaseActivityEx<ActivityAppointmentGuideBinding, UserViewModel>() {

    /**
     * Created lazily on first use, in initView. The extras are keyed as the player expects: the
     * cover under "smy_type" and the URL under "smy_data".
     */
    private val mVideoAdapter: AppointmentVideoAdapter by lazy {
        AppointmentVideoAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                if (item != null) {
                    AppRouter.getInstance().build("/home/path/VideoPlayActivity")
                        .withString("smy_type",  item.video_pic)
                        .withString("smy_data",  item.video_url).navigation(this@AppointmentGuideActivity)
                }
            }
        }
    }

    /**
     * Title and content are sent as extras, with null replaced by an empty string so the detail
     * screen always receives both keys.
     */
    private val mQuestionAdapter: AppointmentQuestionAdapter by lazy {
        AppointmentQuestionAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                if (item != null) {
                    AppRouter.getInstance().build("/User/path/QuestionDetailActivity")
                        .withString("smy_id",  item.title?:"")
                        .withString("smy_data",  item.content?:"").navigation(this@AppointmentGuideActivity)
                }
            }
        }
    }

    override fun initToolBar() {
        mToolBarTitle.text = "预约指南"
    }

    override fun getBinding(): ActivityAppointmentGuideBinding {
        return ActivityAppointmentGuideBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }

    override fun initView() {
        binding.run {
            // Only the video list is set to horizontal.
            rv1.layoutManager = LinearLayoutManager(this@AppointmentGuideActivity, RecyclerView.HORIZONTAL, false)
            rv1.adapter = mVideoAdapter
            rv2.adapter = mQuestionAdapter
        }
        initOnClick()
    }

    fun initOnClick() {
        binding.tvKf.setOnClickListener {
            jumpKefu()
        }
        // Retry runs the full load again, so the status view goes back to loading before the new
        // request.
        binding.multipleStatus.setOnRetryClickListener {
            initData()
        }

        // The customer-service bar is shown only on success. Loading and other statuses fall into
        // the empty branch and change nothing.
        viewModel.appointmentGuideResult.observe(this,{
            if (it != null) {
                when(it.status) {
                    Resource.Status.SUCCESS -> {
                        binding.multipleStatus.showContent()
                        binding.flKf.visiable()
                        updateUI(it.data)
                    }
                    Resource.Status.ERROR -> {
                        binding.flKf.gone()
                        binding.multipleStatus.showError(it.message)
                    }
                    else -> {}
                }
            }
        })
    }

    private fun updateUI(data: HomeVideoDTO?) {
        data?.also {
            // When both lists are null or empty, the whole page shows the empty state instead of
            // two hidden sections.
            if (it.video.isNullOrEmpty() && it.question.isNullOrEmpty()) {
                binding.multipleStatus.showEmpty()
                binding.flKf.gone()
                return
            }
            if (it.video.isNullOrEmpty()) {
                binding.ll1.gone()
                binding.rv1.gone()
            } else {
                binding.ll1.visiable()
                binding.rv1.visiable()
            }
            // The adapter is reset after either branch, so a refresh replaces any items left from
            // an earlier response.
            mVideoAdapter.setNewData(it.video)

            if (it.question.isNullOrEmpty()) {
                binding.ll2.gone()
                binding.rv2.gone()
            } else {
                binding.ll2.visiable()
                binding.rv2.visiable()
            }
            mQuestionAdapter.setNewData(it.question)

        } ?: run {
            binding.multipleStatus.showEmpty()
            binding.flKf.gone()
        }
    }

    override fun initData() {
        binding.run {
            multipleStatus.showLoading()
            viewModel.getAppointmentGuide()
        }
    }


}
