/*
 * Shows one article whose id comes from the int extra "smy_id", with 0 when the extra is absent.
 * The id is sent to TourGuideViewModel.get_article_info, and the result LiveData drives the page.
 * A success fills the title, loads the content string into the web view and lays out the article's
 * buttons in a single-row grid. An error switches the content area to its error state and toasts
 * the message. Tapping a button hands its item to SmyJumpManager.
 */
package com.calberel.smy_guide.ui.web

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.ArticleData
import com.calberel.smy_basemodule.ext.showError
import com.calberel.smy_basemodule.ext.showSuccess
import com.calberel.smy_basemodule.jump.SmyJumpManager
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_guide.adapter.ArticleItemAdapter
import com.calberel.smy_guide.databinding.ActivityArticleWebBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.ex.initRichParams
import com.bratetra.ex.loadWebString
import com.bratetra.ex.showToast
import com.bratetra.ex.visiable
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState

@Route(path = "/guide/path/ArticleWebActivity")
class ArticleWebActivity: BaseActivityEx<ActivityArticleWebBinding, TourGuideViewModel>() {
    lateinit var mMultiStateContainer : MultiStateContainer

    /**
     * Built lazily the first time initView assigns it; a click passes the tapped item to
     * SmyJumpManager and skips a position with no item.
     */
    private val buttonAdapter by lazy {
        ArticleItemAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val urlEntity = getItem(position)
                urlEntity?.let {
                    SmyJumpManager.jump(it,this@ArticleWebActivity)
                }
            }

        }
    }


    override fun getBinding(): ActivityArticleWebBinding = ActivityArticleWebBinding.inflate(layoutInflater)
    /**
     * ViewModelProvider keeps one ViewModel per activity, so every getViewModel() call here
     * reaches the same instance and the same result LiveData.
     */
    override fun getViewModel(): TourGuideViewModel = ViewModelProvider(this, TourGuideFactory.get(mContext)).get(
        TourGuideViewModel::class.java)

    override fun initView() {
        super.initView()
        this.openImmersionBarTitleBar(binding.viewBar, true)
        binding.rv.adapter = buttonAdapter
        // The block given to bindMultiState reads "smy_id" again and repeats the same article
        // request that initData makes.
        mMultiStateContainer = binding.llContent.bindMultiState {
            val article_id = intent.getIntExtra("smy_id",0)
            getViewModel().get_article_info(article_id)
        }
        binding.webView.initRichParams(this)
        observeData()
    }
    private fun observeData(){
        // Both final statuses dismiss the loading dialog, while any other status falls into the
        // empty branch and leaves the screen unchanged.
        getViewModel().get_article_info_result.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    mMultiStateContainer.showSuccess()
                    LoadingDialog.DDismiss()
                    updateUI(it.data as ArticleData?)
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    mMultiStateContainer.showError()

                    showToast(it.message)
                }
                else -> {}
            }
        }
    }

    private fun updateUI(it: ArticleData?) {
        it?.let {
            binding.tvTitle.text = it.title?:""
            // The bottom bar is shown only when button_arr has items; a null or empty list hides
            // it.
            binding.flBottom.visiable(!it.button_arr.isNullOrEmpty())
            binding.webView.loadWebString(it.content?:"")
            // The span count equals the number of buttons, so 3 buttons give 3 columns in one row.
            // The guard avoids a span count of 0, which GridLayoutManager rejects.
            if (!it.button_arr.isNullOrEmpty())
                binding.rv.layoutManager = GridLayoutManager(this,it.button_arr!!.size)
            buttonAdapter.setNewData(it.button_arr)
        }

    }


    override fun initData() {
        super.initData()
        val article_id = intent.getIntExtra("smy_id",0)
        getViewModel().get_article_info(article_id)
    }
    override fun initVariableId(): Int = 0

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
