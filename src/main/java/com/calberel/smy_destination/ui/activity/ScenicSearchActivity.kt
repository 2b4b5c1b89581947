/*
 * Runs a scenic-spot search and hands the picked result back through EventBus. Tapping the search
 * button or pressing the keyboard's search key sends the typed text and the isOldBuild flag to the
 * view model's getScenicList. Results come back through the observed scenic_search_list as a
 * Resource, which drives the loading dialog, the list contents or an empty view. Tapping a row
 * posts that ScenicDto on the default EventBus and closes the screen, so whichever screen
 * subscribes receives the selection.
 */
package com.calberel.smy_destination.ui.activity

import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.ScenicDto
import com.calberel.smy_basemodule.entity.ScenicListDto
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.json.GsonUtil
import com.calberel.smy_destination.R
import com.calberel.smy_destination.adapter.ScenicAdapter
import com.calberel.smy_destination.databinding.ActivityScenicSearchBinding
import com.calberel.smy_destination.viewmodel.DestFactory
import com.calberel.smy_destination.viewmodel.DestViewModel
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import org.greenrobot.eventbus.EventBus

@Route(path = "/dest/path/ScenicSearchActivity")
class ScenicSearchActivity : BaseActivityEx<ActivityScenicSearchBinding, DestViewModel>() {

    /**
     * Set from the "smy_old_build" extra in initView and passed to every search. It stays false
     * when the extra is absent.
     */
    var isOldBuild = false

    /**
     * The click handler casts the tapped item to ScenicDto, so the adapter's data must hold
     * ScenicDto items. The post happens before finish, so the event is sent while this screen is
     * still open.
     */
    private val mAdapter: ScenicAdapter by lazy {
        val scenicAdapter = ScenicAdapter()
        scenicAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            EventBus.getDefault().post(adapter!!.data.get(position) as ScenicDto)
            finish()
        }
        return@lazy scenicAdapter
    }

    /**
     * Returning false leaves the action unconsumed, so the editor's default handling still runs.
     * Unlike the search button, this path does not hide the keyboard first.
     */
    private val enterListenter = TextView.OnEditorActionListener { v, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Null, empty or whitespace-only text shows a toast and sends no request.
            if (binding.et.text.isNullOrBlank()) {
                ToastUtils.showLong("您还未输入内容哦~")
            } else {
                mViewModel.getScenicList(isOldBuild, binding.et!!.text.toString())
            }
        }
        return@OnEditorActionListener false
    }


    override fun getBinding(): ActivityScenicSearchBinding {
        return ActivityScenicSearchBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): DestViewModel {
        return ViewModelProvider(this, DestFactory.get(mContext)).get(DestViewModel::class.java)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initView() {
        // Read first because both search triggers pass this flag.
        isOldBuild = intent.getBooleanExtra("smy_old_build", false)
        binding.recyclerView.adapter = mAdapter
        binding.tvSearch.setOnClickListener {
            if (binding.et.text.isNullOrBlank()) {
                ToastUtils.showLong("您还未输入内容哦~")
            } else {
                KeyboardUtils.hideSoftInput(this)
                mViewModel.getScenicList(isOldBuild, binding.et!!.text.toString())
            }

        }

        binding.et.setOnEditorActionListener(enterListenter)

        binding.ivBack.setOnClickListener {
            finish()
        }
        // Registered after the adapter is attached, so the first result that arrives fills the
        // list already on screen.
        initObserve()

        // Focuses the input and opens the keyboard as soon as the screen appears.
        binding.et.requestFocus()
        BaseActivityEx.showSoftInputFromWindow(this, binding.et)
    }


    private fun initObserve() {
        viewModel.apply {
            // With a safe call, a null scenic_search_list means no observer is attached and no
            // results are ever shown.
            scenic_search_list?.observe(this@ScenicSearchActivity, Observer<Resource<ScenicListDto>> { resource ->
                when (resource?.status) {
                    Resource.Status.SUCCESS -> {
                        LoadingDialog.DDismiss()
                        val dto = resource.data
                        dto?.let {
                            // A non-empty list replaces the adapter data. Zero items clears the
                            // data and shows the layout_scenic_empty_view placeholder instead.
                            if (it.items.size > 0) {
                                mAdapter?.setNewData(it.items)
                            } else {
                                Log.i("TAG", GsonUtil.toJson(dto.items))
                                mAdapter.setNewData(null)
                                mAdapter.setEmptyView(R.layout.layout_scenic_empty_view, binding.recyclerView)
                            }
                        }
                    }
                    Resource.Status.LOADING -> {
                        // The dialog opens on LOADING and is dismissed on both SUCCESS and ERROR.
                        LoadingDialog.DShow(this@ScenicSearchActivity)
                    }
                    Resource.Status.ERROR -> {
                        ToastUtil.showLongToast(resource.message)
                        LoadingDialog.DDismiss()
                    }
                    else -> {
                    }
                }
            })
        }
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard whenever the screen leaves the foreground.
        KeyboardUtils.hideSoftInput(this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun isDarkFont(): Boolean {
        return true
    }


}
