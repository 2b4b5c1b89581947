/*
 * Runs a base screen for publishing a note. Subclasses supply the view binding, the back prompt
 * and the publish check, and this class runs the shared note-info panel of place, scenic spots,
 * category and visibility. onCreate builds the binding and the DestViewModel, then runs initView
 * (which binds the panel, wires its clicks and observes LiveData) and initData, and registers with
 * EventBus last. Place and scenic picks come back from other screens as EventBus events, and
 * category and visibility come from popups. Each pick updates cityId, scenicList, cateId or open,
 * then calls checkCanPublish.
 */
package com.calberel.smy_destination.ui.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.calberel.smy_basemodule.base.AppActivityManager
import com.calberel.smy_basemodule.entity.ScenicDto
import com.calberel.smy_basemodule.widght.popup.SelectOpenPopup
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_destination.R
import com.calberel.smy_destination.databinding.LayoutNotesInfoBinding
import com.calberel.smy_destination.dto.NoteCateDto
import com.calberel.smy_destination.viewmodel.DestFactory
import com.calberel.smy_destination.viewmodel.DestViewModel
import com.calberel.smy_destination.widget.SelectCatePopup
import com.bratetra.basecomponet.common.eventbean.DestinationSelectEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.ex.gone
import com.bratetra.ex.visiable
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * T is the subclass's own layout binding; the notes-info panel is bound out of that same root
 * view.
 */
abstract class PublishNotesBaseActivity<T : ViewBinding> : AppCompatActivity() {

    /**
     * Set only by createBinding in onCreate; as a lateinit, reading it earlier throws.
     */
    protected lateinit var binding: T
    /**
     * Bound over binding.root in initView, so every subclass layout must contain the notes-info
     * views, or bind fails.
     */
    lateinit var layoutNotesInfoBinding: LayoutNotesInfoBinding
    protected lateinit var mActivity: Activity
    protected lateinit var mContext: Context
    protected lateinit var viewModel: DestViewModel
    protected abstract fun createBinding(): T
    /**
     * Stays null until a place comes either from the cityId/cityName extras or from a
     * DestinationSelectEvent.
     */
    var cityId: Int? = null
    var cateId: Int? = null
    /**
     * Linked scenic spots, de-duplicated by id when added and shown as removable tags by
     * setScenic.
     */
    var scenicList = mutableListOf<ScenicDto>()
    /**
     * Read from the "smy_old_build" extra (default false) and passed on to the scenic search
     * screen and the category request.
     */
    var isOldBuild = false
    /**
     * true means public; setOpenView turns it into the panel's icon, text and colour.
     */
    var open = true
    var commentId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before initView binds the panel from
        // its root.
        binding = createBinding()
        setContentView(binding.root)
        isOldBuild = intent.getBooleanExtra("smy_old_build", false)

        mContext = this
        mActivity = this
        val viewModelFactory = DestFactory.get(this)
        // The view model has to be ready before initView, because initObserve reads its LiveData
        // fields.
        viewModel = ViewModelProvider(this, viewModelFactory).get(DestViewModel::class.java)
        initView()
        initData()

        AppRouter.getInstance().inject(this)
        AppActivityManager.getInstance().pushOneActivity(this)

        // Registered last and unregistered in onDestroy, so events are delivered only while the
        // activity is alive.
        EventBus.getDefault().register(this)
    }

    open fun initView() {
        layoutNotesInfoBinding = LayoutNotesInfoBinding.bind(binding.root)

        val back = binding.root.findViewById<ImageView>(R.id.back)
        back.setOnClickListener { onBackTip() }

        initNoteInfoView()
        initObserve()
    }

    private fun initNoteInfoView() {
        // Missing extras become empty strings, which the blank check below treats as no preset
        // place.
        var cityIdStr = intent.getStringExtra("cityId") ?: ""
        var cityName = intent.getStringExtra("cityName") ?: ""

        // Both extras must be non-blank; a cityId that is not numeric makes toInt throw.
        if (!cityIdStr.isBlank() && !cityName.isBlank()) {
            cityId = cityIdStr.toInt()
            layoutNotesInfoBinding.ivPlace.setImageResource(R.mipmap.icon_place_action)
            layoutNotesInfoBinding.tvPlace.text = cityName
            layoutNotesInfoBinding.tvPlaceTip.gone()
        }

        layoutNotesInfoBinding.llPlace.setOnClickListener {
            ARouter.getInstance().build("/dest/path/DestinationListActivity").navigation()
        }

        layoutNotesInfoBinding.llScenic.setOnClickListener {
            // With 10 spots already linked, a toast is shown instead of opening the search screen.
            if (scenicList.size == 10) {
                ToastUtil.showLongToast("最多可关联10个景点")
                return@setOnClickListener
            }
            ARouter.getInstance().build("/dest/path/ScenicSearchActivity")
                .withBoolean("smy_old_build", isOldBuild)
                .navigation()
        }
        layoutNotesInfoBinding.llCate.setOnClickListener {
            // The list arrives through the note_cate_list observer, which opens the category
            // popup.
            viewModel.getNoteCateList(isOldBuild)
        }
        layoutNotesInfoBinding.llOpen.setOnClickListener {
            popOpendView()
        }
    }

    open fun initObserve() {
        // If the LiveData is null, nothing is observed and tapping the category row shows no
        // popup.
        viewModel.note_cate_list?.let {
            it.observe(this, Observer {
                when (it.status) {
                    Resource.Status.ERROR -> {
                        ToastUtil.showLongToast(it.message)
                        LoadingDialog.DDismiss()
                    }
                    Resource.Status.LOADING -> {
                        // Errors and successes both dismiss the loading dialog that this state
                        // opened.
                        LoadingDialog.DShow(this)
                    }
                    Resource.Status.SUCCESS -> {
                        LoadingDialog.DDismiss()
                        it.data?.let {
                            // An empty category list shows a toast instead of an empty popup.
                            if (it.items.size > 0) {
                                this.popCateView(it.items)
                            } else
                                ToastUtils.showLong("暂时没有分类可用喔~")
                        }
                    }
                }
            })
        }

        // Result codes: -1 loading, 0 failed, 1 submitted
        viewModel.publishNoteResult?.let {
            // On code 1 the screen finishes; other codes leave it open.
            it.observe(this, Observer {
                when (it.code) {
                    -1 -> {
                        LoadingDialog.DShow(this)
                    }
                    0 -> {
                        ToastUtil.showLongToast(it.message)
                        LoadingDialog.DDismiss()
                    }
                    1 -> {
                        LoadingDialog.DDismiss()
                        ToastUtils.showLong("已提交发布，笔记审核中...")
                        // Posts MessageEvent(50014, true) for other subscribers before this screen
                        // closes.
                        EventBus.getDefault().post(MessageEvent(50014, true))
                        finish()
                    }
                }
            })
        }
    }

    private fun popCateView(list: List<NoteCateDto>) {
        var popCate = XPopup.Builder(this).dismissOnTouchOutside(true)
        // The current cateId is passed so the popup opens with the existing choice; picking one
        // updates the row and cateId.
        var catePopup = SelectCatePopup(this, list.toMutableList(), cateId)
        catePopup.onItemClickAction = {
            layoutNotesInfoBinding.ivCate.setImageResource(R.mipmap.icon_cate_action)
            layoutNotesInfoBinding.tvCate.text = it.title
            cateId = it.id
            layoutNotesInfoBinding.tvCateTip.gone()

            checkCanPublish()
        }
        popCate.asCustom(catePopup).show()
    }

    private fun popOpendView() {
        var popOpen = XPopup.Builder(this).dismissOnTouchOutside(true)
        // Starts from the current open value; the callback stores the choice, redraws the row and
        // rechecks publishing.
        var openPopup = SelectOpenPopup(this, open)
        openPopup.onOpenAction = {
            open = it
            setOpenView()

            checkCanPublish()
        }
        popOpen.asCustom(openPopup).show()
    }

    /**
     * Public shows the dark text and the tip, private shows red text and hides the tip; both
     * branches set icon, text and colour.
     */
    fun setOpenView() {
        if (open) {
            layoutNotesInfoBinding.ivOpen.setImageResource(R.mipmap.icon_opend)
            layoutNotesInfoBinding.tvOpen.text = "公开可见"
            layoutNotesInfoBinding.tvOpen.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.color_333333,
                    null
                )
            )
            layoutNotesInfoBinding.tvOpenTip.visiable()
        } else {
            layoutNotesInfoBinding.ivOpen.setImageResource(R.mipmap.icon_opend_action)
            layoutNotesInfoBinding.tvOpen.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.color_f22e2e,
                    null
                )
            )
            layoutNotesInfoBinding.tvOpen.text = "自己可见"
            layoutNotesInfoBinding.tvOpenTip.gone()
        }
    }

    /**
     * Hook that runs after initView; it does nothing here.
     */
    open fun initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onEventMainThread(event: DestinationSelectEvent) {
        // city_id is converted with toInt, so a value that is not numeric throws here.
        cityId = event.city_id.toInt()
        layoutNotesInfoBinding.ivPlace.setImageResource(R.mipmap.icon_place_action)
        layoutNotesInfoBinding.tvPlace.text = event.name
        layoutNotesInfoBinding.tvPlaceTip.gone()

        checkCanPublish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onEventMainThread(event: ScenicDto) {
        // Only add a scenic spot that is not linked yet
        if (scenicList.none { it.id == event.id }) {
            scenicList.add(event)
        }
        // setScenic runs even when the spot was a duplicate, rebuilding the tags from the
        // unchanged list.
        setScenic()

        checkCanPublish()
    }

    fun setScenic() {
        layoutNotesInfoBinding.ivScenic.setImageResource(R.mipmap.icon_scenic_action)
        layoutNotesInfoBinding.tvScenic.gone()
        layoutNotesInfoBinding.tvScenicTip.gone()
        layoutNotesInfoBinding.flowLayoutScenic.visiable()


        // Each call installs a new TagAdapter over the same scenicList instance, so removals
        // inside it show up after notifyDataChanged.
        layoutNotesInfoBinding.flowLayoutScenic.adapter = object : TagAdapter<ScenicDto>(
            scenicList
        ) {
            // Each tag is inflated fresh, and the delete icon and the name both remove that tag's
            // dto.
            override fun getView(parent: FlowLayout?, position: Int, dto: ScenicDto?): View {

                val inflater = LayoutInflater.from(this@PublishNotesBaseActivity)
                val v: View = inflater.inflate(R.layout.item_tag, null, false)
                v.findViewById<TextView>(R.id.tv_name).text = dto?.name
                val ivDelete = v.findViewById<ImageView>(R.id.iv_delete)
                // When the last tag is removed, the row goes back to its empty state: default
                // icon, label and tip, with the tags hidden.
                ivDelete.setOnClickListener {
                    scenicList.remove(dto)
                    layoutNotesInfoBinding.flowLayoutScenic.adapter.notifyDataChanged()
                    if (scenicList.size == 0) {
                        layoutNotesInfoBinding.ivScenic.setImageResource(R.mipmap.icon_scenic)
                        layoutNotesInfoBinding.tvScenic.visiable()
                        layoutNotesInfoBinding.tvScenicTip.visiable()
                        layoutNotesInfoBinding.flowLayoutScenic.gone()
                    }
                }
                val tvName = v.findViewById<TextView>(R.id.tv_name)
                // Tapping the name removes the spot just like the delete icon; neither path calls
                // checkCanPublish.
                tvName.setOnClickListener {
                    scenicList.remove(dto)
                    layoutNotesInfoBinding.flowLayoutScenic.adapter.notifyDataChanged()
                    if (scenicList.size == 0) {
                        layoutNotesInfoBinding.ivScenic.setImageResource(R.mipmap.icon_scenic)
                        layoutNotesInfoBinding.tvScenic.visiable()
                        layoutNotesInfoBinding.tvScenicTip.visiable()
                        layoutNotesInfoBinding.flowLayoutScenic.gone()
                    }
                }
                return v
            }
        }
    }

    /**
     * Shared by the back icon and the system back button.
     */
    abstract fun onBackTip()

    override fun onBackPressed() {
        // super is not called, so back never finishes the screen unless onBackTip does.
        onBackTip()
    }

    /**
     * Called after each place, scenic, category or visibility pick so the subclass can update its
     * publish state.
     */
    abstract fun checkCanPublish()

    override fun onStop() {
        super.onStop()
        // Hides the keyboard whenever the screen stops.
        KeyboardUtils.hideSoftInput(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()

        // Delegates to a hook that is empty here, leaving keyboard handling on pause to
        // subclasses.
        hideSoftInputFromWindow(this)
    }

    protected open fun hideSoftInputFromWindow(activity: Activity) {}
}
