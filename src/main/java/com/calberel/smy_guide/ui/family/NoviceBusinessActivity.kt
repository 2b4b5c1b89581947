/*
 * Shows a picker of business tags in two groups: tags from the travel-agency config and the user's
 * own custom tags. The config tags come from the view model and are cached in MMKV under
 * "mainmmkv_novice_travel". Custom tags are kept in MMKV under "novice_tag_100" as a map from id
 * to TourCommunityData. Every chip's selected state lives in vieMaps, keyed by an id from a shared
 * counter, and its view lives in vieMapViews. After each toggle, add or delete, updateTagUI
 * rebuilds the bottom row of selected chips and selectTags. The apply button posts the selected
 * titles as JSON and closes the screen.
 */
package com.calberel.smy_guide.ui.family

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.TourCommunityBean.TourCommunityData
import com.calberel.smy_basemodule.ui.dialog.CustomFlagDialog
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_guide.bean.NoviceTaskData
import com.calberel.smy_guide.databinding.ActivityMainBusinessBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.common.view.widget.xrecyclerview.AppBarStateChangeListener
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.showToast
import com.bratetra.ex.toJson
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable

import java.util.concurrent.atomic.AtomicInteger

import org.greenrobot.eventbus.EventBus

@Route(path = "/guide/path/NoviceBusinessActivity")
class NoviceBusinessActivity : BaseActivityEx<ActivityMainBusinessBinding, TourGuideViewModel>() {

    /**
     * Titles that were already chosen, passed in under "smy_data". They are read once and used
     * only to decide which chips start selected; if the extra is missing this is null and every
     * chip starts unselected.
     */
    private val mFromSelectTag by lazy { intent.getStringArrayListExtra("smy_data") }

    override fun initView() {
        Log.i("NoviceBusinessActivity", "mFromSelectTag=${mFromSelectTag?.toJson()}")
        mToolBarTitle.text = "主营业务类别"
        // gone toolbar title
        mToolBarTitle.gone()
        // The title appears only when the app bar is fully collapsed; the expanded and in-between
        // states both hide it.
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                if (state == State.EXPANDED) {
                    //展开状态
                    mToolBarTitle.gone()
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    mToolBarTitle.visiable()
                } else {
                    //中间状态
                    mToolBarTitle.gone()
                }
            }
        })
        // Builds the config chips from whatever was cached earlier, so chips can show before the
        // network result arrives.
        initTravelData()

        // 自定义标签
        binding.flowLayoutSelf.apply {
            // Id -1 marks the "add" button, which opens the input dialog instead of toggling.
            addView(selfSmySelectTag("自定义标签", -1, false))
            val list = MainMMKV.get().getObject("novice_tag_100") as MutableMap<Int, TourCommunityData>?
            list?.let {
                // Copies the stored custom tags into memory, because every later add or delete
                // saves this whole map back under the same key.
                tagCustomMaps.putAll(it)
                for (i in it.keys) {
                    val v = it[i] ?: continue
                    addView(selfSmySelectTag(v.title, v.id, mFromSelectTag?.any { it == v.title } == true))
                }
            }

        }
        if (mFromSelectTag != null) {
            // Runs even when no chip matched, so the apply button's enabled state and the bottom
            // row always match the incoming selection.
            updateTagUI()
        }


        binding.tvApply.setOnClickListener {
            // Sends event code 40018 with the JSON list of titles that the last updateTagUI call
            // collected.
            EventBus.getDefault().post(MessageEvent(40018, getSelectTags().toJson()))
            finish()
        }

    }

    /**
     * ViewModelProvider keeps one instance per activity, so repeated calls here return the same
     * view model.
     */
    override fun getViewModel(): TourGuideViewModel {
        return ViewModelProvider(this, TourGuideFactory.get(mContext)).get(TourGuideViewModel::class.java)
    }

    override fun initData() {
        super.initData()
        // The request is started before the observer is attached. A success caches the result,
        // rebuilds the config chips from it and refreshes the selection.
        getViewModel().get_travel_agency_config()
        getViewModel().travel_agency_configs.observe(this, Observer {
            it?.let {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        MainMMKV.get().saveObject("mainmmkv_novice_travel", it.data)
                        initTravelData()
                        updateTagUI()
                    }
                    Resource.Status.ERROR -> {
                        showToast(it.message ?: "")
                    }
                    else -> {}
                }
            }
        })

    }

    /**
     * viewId,isSelect
     */
    private val vieMaps = mutableMapOf<Int, Boolean>()
    /**
     * Chip views per id, used when a bottom-row chip is removed so its source chip can be
     * restyled.
     */
    private val vieMapViews = mutableMapOf<Int, View>()
    val tags: MutableList<TourCommunityData> = arrayListOf()
    /**
     * Shared id source for both config tags and custom tags, starting at 2000 so ids stay apart
     * from the -1 of the add button.
     */
    val atomicInteger = AtomicInteger(2000)
    /**
     * Clears the old config chips and their map entries first, so a second call on a network
     * success does not leave stale ids behind. Selection for config tags is then taken again from
     * mFromSelectTag, not from the user's earlier taps.
     */
    private fun initTravelData() {
        binding.flowLayout.removeAllViews()
        tags.forEach {
            vieMaps.remove(it.id)
            vieMapViews.remove(it.id)
        }
        tags.clear()
        (MainMMKV.get().getObject("novice_tag_100") as MutableMap<Int, TourCommunityData>?)?.let {
            // Raises the counter to the largest stored custom id. For example, with keys 2003 and
            // 2007 and the counter at 2000, it becomes 2007 and the next config tag gets 2008, so
            // new ids never clash with saved custom ones.
            atomicInteger.set(it.keys.fold(atomicInteger.get()) { a, b -> maxOf(a, b) })
        }
        val c = MainMMKV.get().getObject("mainmmkv_novice_travel") as NoviceTaskData?
        // 生成view
        c?.let {
            it.business_tag?.let {
                for (business_tag in it) {
                    val id = atomicInteger.incrementAndGet()
                    tags.add(TourCommunityData().apply {
                        this.id = id
                        this.title = business_tag
                    })
                    Log.i("NoviceBusinessActivity", "business_tag=$business_tag---.any { it==business_tag }==true=${mFromSelectTag?.any { it == business_tag } == true}")

                    // 获取所在类别中是否选中
                    val isSelect = mFromSelectTag?.any { it == business_tag }?:false
                    binding.flowLayout.addView(smyFlagItemView(this, business_tag, id, isSelect))
                }
            }
        }
    }

    /**
     * Builds one config chip and registers its id in both maps. A tap flips the stored state,
     * restyles the text view and refreshes the bottom row.
     */
    private fun smyFlagItemView(
        context: Context,
        title: String,
        id: Int,
        isSelect: Boolean
    ): View {
        val flagView =
            View.inflate(context, R.layout.flowlayout_tag_novice_item, null)
        flagView.findViewById<TextView>(R.id.tv_name).apply {
            text = title
            if (isSelect)
            {
                setBackgroundResource(R.drawable.common_shape_corner5_141bc76f_line_1bc76f)
                setTextColor(R.color.color_1bc76f.toSmyColor(context))
            }
            else
            {
                setBackgroundResource(R.drawable.common_shape_corner5_f5f5f5)
                setTextColor(R.color.color_333333.toSmyColor(context))
            }
        }
        vieMaps[id] = isSelect
        vieMapViews[id] = flagView
        flagView.setOnClickListener {
            // 切换选中状态
            var isNowSelected = vieMaps[id] == true
            if (isNowSelected) {
                flagView.findViewById<TextView>(R.id.tv_name).apply {
                    setBackgroundResource(R.drawable.common_shape_corner5_f5f5f5)
                    setTextColor(R.color.color_333333.toSmyColor(context))
                }
                vieMaps[id] = false
            } else
            {
                flagView.findViewById<TextView>(R.id.tv_name).apply {
                    setBackgroundResource(R.drawable.common_shape_corner5_141bc76f_line_1bc76f)
                    setTextColor(R.color.color_1bc76f.toSmyColor(context))
                }
                vieMaps[id] = true
            }
            updateTagUI()
        }
        return flagView
    }

    /**
     * Builds a chip for the bottom row in the selected green style with a close icon. A tap
     * deselects the tag at its source and removes this chip.
     */
    private fun addSmySelectTag(title: String, id: Int): View {
        val flagView =
            View.inflate(this, R.layout.flowlayout_tag_novice_item, null)
        flagView.findViewById<TextView>(R.id.tv_name).apply {
            this.text = title
            setBackgroundResource(R.drawable.common_shape_corner5_141bc76f)
            setTextColor(R.color.color_1bc76f.toSmyColor(this@NoviceBusinessActivity))
            setCompoundDrawablesWithIntrinsicBounds(null,
                null,
                ContextCompat.getDrawable(this@NoviceBusinessActivity, R.mipmap.icon_close_small_green),
                null)
        }
        flagView.setOnClickListener { it ->
            // 取消选中并移除
            vieMaps[id] = false
            binding.flowLayoutSelect.removeView(it)
            val tagView = vieMapViews[id]
            // Custom chips use a layout with ll and iv_close, and config chips only restyle their
            // text. Checking the parent tells the two layouts apart.
            if (tagView != null && tagView.parent == binding.flowLayoutSelf) {
                tagView.findViewById<LinearLayout>(R.id.ll)?.setBackgroundResource(R.drawable.common_shape_corner5_f5f5f5)
                tagView.findViewById<TextView>(R.id.tv_name)?.setTextColor(R.color.color_333333.toSmyColor(this@NoviceBusinessActivity))
                tagView.findViewById<ImageView>(R.id.iv_close)?.setImageResource(R.mipmap.icon_close_small_gray)
            } else vieMapViews[id]?.findViewById<TextView>(R.id.tv_name)?.apply {
                setBackgroundResource(R.drawable.common_shape_corner5_f5f5f5)
                setTextColor(R.color.color_333333.toSmyColor(this@NoviceBusinessActivity))
            }
            // Rebuilds the bottom row from vieMaps, which also drops this chip if the removeView
            // above missed it.
            updateTagUI()
        }
        return flagView

    }


    /**
     * Builds one custom-tag chip, or the add button when id is -1. The close icon deletes the tag
     * for good, and a tap toggles it or opens the add dialog.
     */
    private fun selfSmySelectTag(title: String, id: Int, isSelected: Boolean): View {
        val flagView =
            View.inflate(this, R.layout.flowlayout_tag_novice_self_item, null)
        val ll = flagView.findViewById<LinearLayout>(R.id.ll)
        val tv = flagView.findViewById<TextView>(R.id.tv_name)
        val iv = flagView.findViewById<ImageView>(R.id.iv_close)
        tv.text = title
        // id为-1时是添加按钮
        if (id == -1) {
            ll.setBackgroundResource(R.drawable.common_shape_corner5_dash_cccccc)
            tv.setTextColor(R.color.color_666666.toSmyColor(this@NoviceBusinessActivity))
            iv.setImageResource(R.mipmap.icon_add_small_black)
            iv.gone()
            tv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this@NoviceBusinessActivity, R.mipmap.icon_add_small_black),
                null,
                null, null)
            // 间距
            tv.compoundDrawablePadding = 5f.dp()
        } else {
            iv.visiable()
            vieMaps[id] = isSelected
            if (isSelected) {
                ll.setBackgroundResource(R.drawable.common_shape_corner5_141bc76f)
                tv.setTextColor(R.color.color_1bc76f.toSmyColor(this@NoviceBusinessActivity))
                iv.setImageResource(R.mipmap.icon_close_small_green)
            } else {
                ll.setBackgroundResource(R.drawable.common_shape_corner5_f5f5f5)
                tv.setTextColor(R.color.color_333333.toSmyColor(this@NoviceBusinessActivity))
                iv.setImageResource(R.mipmap.icon_close_small_gray)
            }
        }
        // The add button is registered here under id -1 too, but it never gets a vieMaps entry, so
        // it can never be counted as selected.
        vieMapViews[id] = flagView
        if (isSelected) {
            // A tag created as selected must show in the bottom row right away; this works because
            // the caller saves the tag to MMKV before creating the chip.
            updateTagUI()
        }

        iv.setOnClickListener { it ->
            // 删除自定义标签
            vieMaps[id] = false
            binding.flowLayoutSelf.removeView(flagView)
            tagCustomMaps.remove(id)
            // Saves the whole map again after removing the tag, so updateTagUI, which reads the
            // stored copy, drops it from the bottom row.
            MainMMKV.get().saveObject("novice_tag_100", tagCustomMaps)
            updateTagUI()
        }
        flagView.setOnClickListener {

            // Ids of real tags come from the counter and are above 2000, so only the add button
            // (-1) reaches the dialog branch.
            if (id > 0) {
                if (vieMaps[id] == true) {
                    vieMaps[id] = false
                    ll.setBackgroundResource(R.drawable.common_shape_corner5_f5f5f5)
                    tv.setTextColor(R.color.color_333333.toSmyColor(this@NoviceBusinessActivity))
                    iv.setImageResource(R.mipmap.icon_close_small_gray)
                    updateTagUI()
                } else {
                    vieMaps[id] = true
                    ll.setBackgroundResource(R.drawable.common_shape_corner5_141bc76f)
                    tv.setTextColor(R.color.color_1bc76f.toSmyColor(this@NoviceBusinessActivity))
                    iv.setImageResource(R.mipmap.icon_close_small_green)
                    updateTagUI()
                }
            } else {
                CustomFlagDialog(this).apply {
                    // 弹出输入框
                    onConfirm = {
                        // 追加自定义标签
                        val id = atomicInteger.incrementAndGet()
                        tagCustomMaps[id] = TourCommunityData().apply {
                            this.id = id
                            this.title = it
                        }
                        MainMMKV.get().saveObject("novice_tag_100", tagCustomMaps)
                        binding.flowLayoutSelf.addView(selfSmySelectTag(it, id, true))
                    }
                }.show()
            }

        }
        return flagView
    }

    /**
     * In-memory copy of the custom tags. It is the only map written back to storage.
     */
    private val tagCustomMaps = mutableMapOf<Int, TourCommunityData>()

    /**
     * 获取操作后的TagArrays
     */
    private val selectTags = arrayListOf<String>()
    /**
     * Returns the live list, which is cleared and refilled on every updateTagUI call.
     */
    fun getSelectTags(): MutableList<String> {
        return selectTags
    }

    /**
     * Rebuilds everything that depends on the selection. The apply button is enabled only when at
     * least one vieMaps entry is true. The bottom row lists stored custom tags first, in map
     * order, then config tags in list order, and selectTags follows the same order. A title that
     * exists both as a custom tag and as a config tag, with both selected, appears twice.
     */
    private fun updateTagUI() {
        // 更新标签
        val selectedMapList = vieMaps.filter { it.value }
        val isSelected = selectedMapList.size > 0
        selectTags.clear()
        if (!isSelected) {
            // 编辑为不选中状态 enable=false
            binding.tvApply.setBackgroundResource(com.calberel.smy_guide.R.drawable.shape_corner_21_331bc76f)
            binding.tvApply.isEnabled = false
        } else {
            binding.tvApply.setBackgroundResource(com.calberel.smy_guide.R.drawable.shape_corner_21_1bc76f)
            binding.tvApply.isEnabled = true
        }
        // 修改下方的TAG
        binding.flowLayoutSelect.removeAllViews()
        // Custom tags are read from storage here, not from tagCustomMaps, so a tag shows only
        // after it has been saved.
        val map = MainMMKV.get().getObject("novice_tag_100") as MutableMap<Int, TourCommunityData>?
        map?.let {
            for (id in it.keys) {
                val v = it[id]
                v?.let { v ->
                    if (vieMaps[v.id] == true) {
                        binding.flowLayoutSelect.addView(addSmySelectTag(v.title, v.id), binding.flowLayoutSelect.childCount)
                        selectTags.add(v.title)
                    }
                }

            }
        }
        tags.filter { tag ->
            vieMaps[tag.id] == true
        }.forEachIndexed { _, v ->
            binding.flowLayoutSelect.addView(addSmySelectTag(v.title, v.id), binding.flowLayoutSelect.childCount)
            selectTags.add(v.title)
        }
        // The short delay lets the toolbar be measured first. Its height then becomes the
        // content's bottom margin, so the toolbar does not cover the content.
        binding.toolbar.postDelayed({
            (binding.clContent.layoutParams as CollapsingToolbarLayout.LayoutParams).let {
                Log.i("updateTagUI", "toolbar.measuredHeight=" + binding.toolbar.measuredHeight)
                //界面避免toolbar的遮挡
                it.setMargins(0, 0, 0, binding.toolbar.measuredHeight)
                binding.clContent.layoutParams = it
            }
        }, 10)
    }

    companion object {
        const val type = 100
    }

    override fun getBinding(): ActivityMainBusinessBinding =
        ActivityMainBusinessBinding.inflate(layoutInflater)

    override fun initVariableId(): Int =0

    override fun isDarkFont(): Boolean =true
}
