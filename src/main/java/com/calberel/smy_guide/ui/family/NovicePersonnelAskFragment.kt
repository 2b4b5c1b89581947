/*
 * Shows one page of a tag questionnaire, and the type argument picks which preset groups it lists:
 * 0 lists languages, 1 lists certificates and certificate levels, and 2 lists group-leading
 * strengths and "other" tags. Preset tags come from a NoviceTaskBean stored in MainMMKV. User-made
 * tags live in a per-type map in MainMMKV, which the fragment loads, adds to and rewrites as a
 * whole. Every tag takes an id from one counter, vieMaps holds each id's selected flag and
 * vieMapViews holds its chip. Each change calls updateTagUI, which rebuilds the selected row, the
 * count and the host activity's submit button from vieMaps.
 */
package com.calberel.smy_guide.ui.family

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SpanUtils
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.common.CommonLoginStatusChange
import com.calberel.smy_basemodule.entity.TourCommunityBean.TourCommunityData
import com.calberel.smy_basemodule.ui.dialog.CustomFlagDialog
import com.calberel.smy_guide.bean.NoviceTaskBean
import com.calberel.smy_guide.databinding.FragmentNovicePersonnelAskBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.atomic.AtomicInteger

class NovicePersonnelAskFragment(type: Int = 0) :
    BaseFragmentEx<FragmentNovicePersonnelAskBinding, TourGuideViewModel>() {
    // Kept in the arguments, which the system gives back to a fragment it recreates through the
    // no-argument constructor.
    init { arguments = Bundle().apply { putInt("smy_type", type) } }
    /**
     * Read from the arguments on every access rather than cached, so it follows the bundle the
     * fragment actually holds. It also picks the MainMMKV key for this page's custom tags.
     */
    val type: Int get() = requireArguments().getInt("smy_type")

    companion object {
        // Prefix of the per-type storage key, so type 1 stores its custom tags under NOVICE_TAG +
        // 1 and each page keeps a separate map.
        const val NOVICE_TAG = "novice_tag_"
    }


    /**
     * Ids start above 1000 and above any stored custom id, because every call uses incrementAndGet
     * after the counter is raised past stored ids. Preset and custom tags draw from
     * this one counter, so within one fragment instance no two tags share an id.
     */
    val atomicInteger = AtomicInteger(1000)

    /**
     * When nothing is stored under this key the value is null, and initView then shows no preset
     * chips; only the custom-tag row is built.
     */
    val areaData by lazy { MainMMKV.get().getObject("mainmmkv_novice_task") as NoviceTaskBean? }
    /**
     * Titles passed in by the host activity's intent. A preset or custom chip starts selected when
     * its title is in this list, so matching is by title, and equal titles in two groups are both
     * preselected.
     */
    private val mFromSelectTag: List<String>? by lazy { requireActivity().intent.getStringArrayListExtra("smy_data") }

    //预设的所有标签（自己定义的不在这里面）
    val tags = mutableListOf<TourCommunityData>()
    /**
     * Selected flag per tag id, for both preset and custom tags. updateTagUI counts its true
     * entries, so an id must be set to false here when its chip is deselected or deleted, or it
     * stays counted.
     */
    private val vieMaps = mutableMapOf<Int, Boolean>()
    /**
     * Chip view per id, looked up by addSmySelectTag to restyle the original chip when a selected
     * chip is removed. The add button is stored under -1.
     */
    private val vieMapViews = mutableMapOf<Int, View>()

    //用户自己定义的标签
    private val tagCustomMaps = mutableMapOf<Int, TourCommunityData>()

    override fun initView() {
        // Clears selection flags and presets before rebuilding. The loop that follows then raises
        // the counter to the largest stored custom id, so preset ids handed out next never collide
        // with custom ids kept from earlier visits.
        vieMaps.clear()
        tags.clear()
        (MainMMKV.get().getObject(NOVICE_TAG + type) as Map<Int, TourCommunityData?>?)?.values?.forEach { data ->
            data?.let { atomicInteger.set(maxOf(atomicInteger.get(), it.id)) }
        }

        // The top tips text is shown only on the type 0 page.
        binding.tvOneTitleTips.visiable(type == 0)
        //通过type（几种类型）来判断显示不同的数据
        areaData?.let {
            // Any type other than 0, 1 or 2 shows no preset chips, only the custom row.
            when (type) {
                0 -> {
                    binding.llSecond.gone()
                    binding.tvOneTitle.text = "请选择"
                    it.language?.let { listT ->
                        for (index in listT.indices) {
                            val sm = listT[index]
                            // For example, with no stored custom tags and two languages, the
                            // languages get ids 1001 and 1002. If a stored tag had id 1010, they
                            // would get 1011 and 1012 instead.
                            val getId = atomicInteger.incrementAndGet()
                            tags.add(TourCommunityData().apply {
                                id = getId
                                title = sm
                            })
                            binding.flowLayout.addView(
                                smyFlagItemView(
                                    requireActivity(),
                                    sm,
                                    getId,
                                    mFromSelectTag?.contains(sm) == true
                                )
                            )
                        }
                    }
                }
                1 -> {
                    binding.llSecond.visiable()
                    binding.tvSecondTitle.text = "持证级别"
                    binding.tvOneTitle.text = "持有证书"
                    // Certificates go into the first flow layout and levels into the second, but
                    // both share the tags list and the same counter.
                    it.credential?.credential?.let { listT ->
                        for (index in listT.indices) {
                            val sm = listT[index]
                            val getId = atomicInteger.incrementAndGet()
                            tags.add(TourCommunityData().apply {
                                id = getId
                                title = sm
                            })
                            binding.flowLayout.addView(
                                smyFlagItemView(
                                    requireActivity(),
                                    sm,
                                    getId,
                                    mFromSelectTag?.contains(sm) == true
                                )
                            )
                        }
                    }
                    it.credential?.level?.let { listT ->
                        for (index in listT.indices) {
                            val sm = listT[index]
                            val getId = atomicInteger.incrementAndGet()
                            tags.add(TourCommunityData().apply {
                                id = getId
                                title = sm
                            })
                            binding.flowLayoutSecond.addView(
                                smyFlagItemView(
                                    requireActivity(),
                                    sm,
                                    getId,
                                    mFromSelectTag?.contains(sm) == true
                                )
                            )
                        }
                    }
                }
                2 -> {
                    binding.llSecond.visiable()
                    binding.tvSecondTitle.text = "其他"
                    binding.tvOneTitle.text = "擅长带团"

                    // Same pattern as type 1: "good" tags fill the first layout and "other" tags
                    // the second.
                    it.tag?.good?.let { listT ->
                        for (index in listT.indices) {
                            val sm = listT[index]
                            val getId = atomicInteger.incrementAndGet()
                            tags.add(TourCommunityData().apply {
                                id = getId
                                title = sm
                            })
                            binding.flowLayout.addView(
                                smyFlagItemView(
                                    requireActivity(),
                                    sm,
                                    getId,
                                    mFromSelectTag?.contains(sm) == true
                                )
                            )
                        }
                    }
                    it.tag?.other?.let { listT ->
                        for (index in listT.indices) {
                            val sm = listT[index]
                            val getId = atomicInteger.incrementAndGet()
                            tags.add(TourCommunityData().apply {
                                id = getId
                                title = sm
                            })
                            binding.flowLayoutSecond.addView(
                                smyFlagItemView(
                                    requireActivity(),
                                    sm,
                                    getId,
                                    mFromSelectTag?.contains(sm) == true
                                )
                            )
                        }
                    }
                }
            }
        }

        // The add button goes in first with id -1, so loaded and newly made custom chips are
        // appended after it.
        binding.flowLayoutSelf.addView(selfSmySelectTag("自定义标签", -1, false))

        // Every stored entry is also put into tagCustomMaps under its own id, so the next save
        // rewrites the full set and not only tags made in this session. Null values are skipped.
        MainMMKV.get().getObject(NOVICE_TAG + type)?.let { tagMap ->
            for (key in (tagMap as Map<Int, TourCommunityData>).keys) {
                val data = tagMap[key]?: continue
                tagCustomMaps[data.id] = data
                binding.flowLayoutSelf.addView(
                    selfSmySelectTag(
                        data.title,
                        data.id,
                        mFromSelectTag?.contains(data.title) == true
                    )
                )
            }
        }
        // Runs only when the intent supplied titles, so preselected chips show in the selected row
        // and the submit button state matches from the start.
        mFromSelectTag?.let { updateTagUI() }
    }

    /**
     * Builds a preset chip whose look follows selected. The chip records its flag and view under
     * id i, then toggles the flag and style on each click before refreshing the summary.
     */
    private fun smyFlagItemView(context: Context, s: String, i: Int, selected: Boolean): View {
        val view = View.inflate(context, R.layout.flowlayout_tag_novice_item, null)
        val tvName = view.findViewById<TextView>(R.id.tv_name)

        tvName.text = s
        if (selected) {
            tvName.setBackgroundResource(R.drawable.common_shape_corner5_141bc76f_line_1bc76f)
            tvName.setTextColor(R.color.color_1bc76f.toSmyColor(context))
        } else {
            tvName.setBackgroundResource(R.drawable.common_shape_corner5_f5f5f5)
            tvName.setTextColor(R.color.color_333333.toSmyColor(context))
        }

        vieMaps[i] = selected
        vieMapViews[i] = view
        view.setOnClickListener {
            if (vieMaps[i] == true) {
                tvName.setBackgroundResource(R.drawable.common_shape_corner5_f5f5f5)
                tvName.setTextColor(R.color.color_333333.toSmyColor(context))
                vieMaps[i] = false
            } else {
                tvName.setBackgroundResource(R.drawable.common_shape_corner5_141bc76f_line_1bc76f)
                tvName.setTextColor(R.color.color_1bc76f.toSmyColor(context))
                vieMaps[i] = true
            }
            updateTagUI()
        }
        return view
    }

    /**
     * Builds a chip for the selected row with a close icon. Clicking it clears the flag for i and
     * restyles the original chip as unselected; updateTagUI then rebuilds this row anyway.
     */
    private fun addSmySelectTag(s: String, i: Int): View {
        val view = View.inflate(requireActivity(), R.layout.flowlayout_tag_novice_item, null)
        val tvName = view.findViewById<TextView>(R.id.tv_name)

        tvName.text = s
        tvName.setBackgroundResource(R.drawable.common_shape_corner5_141bc76f)
        tvName.setTextColor(R.color.color_1bc76f.toSmyColor(requireActivity()))
        tvName.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(requireActivity(), R.mipmap.icon_close_small_green),
            null
        )
        view.setOnClickListener {
            vieMaps[i] = false
            binding.flowLayoutSelect.removeView(view)

            // Custom and preset chips use different layouts: a custom chip is styled on its ll
            // background and iv_close icon, while a preset chip is styled on its text view.
            // tagCustomMaps tells the two apart.
            vieMapViews[i]?.run {
                val tvName = findViewById<TextView>(R.id.tv_name)
                if (tagCustomMaps.containsKey(i)) {
                    findViewById<LinearLayout>(R.id.ll).setBackgroundResource(R.drawable.common_shape_corner5_f5f5f5)
                    findViewById<ImageView>(R.id.iv_close).setImageResource(R.mipmap.icon_close_small_gray)
                } else {
                    tvName.setBackgroundResource(R.drawable.common_shape_corner5_f5f5f5)
                }
                tvName.setTextColor(R.color.color_333333.toSmyColor(requireActivity()))
            }
            updateTagUI()
        }
        return view
    }

    /**
     * Builds either the add button (i == -1) or a custom tag chip with a delete icon. Custom chips
     * toggle selection on click, and the add button opens the dialog that creates a new custom
     * tag.
     */
    fun selfSmySelectTag(s: String, i: Int, selected: Boolean): View {
        val view = View.inflate(requireActivity(), R.layout.flowlayout_tag_novice_self_item, null)
        val ll = view.findViewById<LinearLayout>(R.id.ll)
        val tvName = view.findViewById<TextView>(R.id.tv_name)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        tvName.text = s
        // The add button gets a dashed look, its add icon becomes a left compound drawable and
        // iv_close is hidden. It never enters vieMaps, so it is never counted as selected.
        if (i == -1) {
            ll.setBackgroundResource(R.drawable.common_shape_corner5_dash_cccccc)
            tvName.setTextColor(R.color.color_666666.toSmyColor(requireActivity()))
            ivClose.setImageResource(R.mipmap.icon_add_small_black)
            ivClose.gone()
            tvName.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireActivity(), R.mipmap.icon_add_small_black),
                null,
                null,
                null
            )
            // Converts 5 dp to pixels for the gap between icon and text.
            tvName.compoundDrawablePadding = 5f.dp()
        } else {
            ivClose.visiable()
            // Custom chips start with the given flag, which is true when the intent's titles
            // contain this tag's title.
            vieMaps[i] = selected
            if (selected) {
                ll.setBackgroundResource(R.drawable.common_shape_corner5_141bc76f)
                tvName.setTextColor(R.color.color_1bc76f.toSmyColor(requireActivity()))
                ivClose.setImageResource(R.mipmap.icon_close_small_green)
            } else {
                ll.setBackgroundResource(R.drawable.common_shape_corner5_f5f5f5)
                tvName.setTextColor(R.color.color_333333.toSmyColor(requireActivity()))
                ivClose.setImageResource(R.mipmap.icon_close_small_gray)
            }
        }
        vieMapViews[i] = view
        // Deletes a custom tag: it is cleared from vieMaps, taken out of the layout and the map,
        // and the whole map is saved back. The save happens before updateTagUI because that method
        // reads the stored map, not tagCustomMaps.
        ivClose.setOnClickListener {
            vieMaps[i] = false
            binding.flowLayoutSelf.removeView(view)
            tagCustomMaps.remove(i)
            MainMMKV.get().saveObject(NOVICE_TAG+type,tagCustomMaps)

            updateTagUI()
        }

        view.setOnClickListener {
            // Real tag ids start above 1000, so only the add button, with id -1, falls through to
            // the dialog branch.
            if (i > 0) {
                if (vieMaps[i] == true) {
                    vieMaps[i] = false
                    ll.setBackgroundResource(R.drawable.common_shape_corner5_f5f5f5)
                    tvName.setTextColor(R.color.color_333333.toSmyColor(requireActivity()))
                    ivClose.setImageResource(R.mipmap.icon_close_small_gray)
                    updateTagUI()
                } else {
                    vieMaps[i] = true
                    ll.setBackgroundResource(R.drawable.common_shape_corner5_141bc76f)
                    tvName.setTextColor(R.color.color_1bc76f.toSmyColor(requireActivity()))
                    ivClose.setImageResource(R.mipmap.icon_close_small_green)

                    updateTagUI()
                }
            } else {
                //增加自定义标签
                CustomFlagDialog(requireActivity()).apply {

                    // The new tag gets the next counter id, is stored right away and is added
                    // unselected. Nothing selected changes, so no summary refresh is done here.
                    onConfirm = {
                        val getId = atomicInteger.incrementAndGet()
                        tagCustomMaps[getId] = TourCommunityData().apply {
                            id = getId
                            title = it
                        }
                        MainMMKV.get().saveObject(NOVICE_TAG+type,tagCustomMaps)
                        binding.flowLayoutSelf.addView(selfSmySelectTag(it, getId, false))
                    }
                }.show()
            }
        }
        return view
    }

    /**
     * Rebuilds the selected row from scratch: stored custom tags come first, in the stored map's
     * key order, then preset tags in their tags order. It collects their titles for the host
     * activity. The host must be a NovicePersonnelAskActivity, since the activity is cast to that
     * type before updateSubmitBtn is called with this type, the titles and whether anything is
     * selected.
     */
    private fun updateTagUI() {
        val filterMap = vieMaps.filterValues {
            it
        }

        // Counts every true flag. For example, two presets and one custom tag selected give 3,
        // which is the number the submit button and the count text use.
        val size = filterMap.size

        binding.flowLayoutSelect.removeAllViews()

        val fromSelectTag = mutableListOf<String>()

        // Custom tags are read back from storage, so only saved tags can appear in the selected
        // row.
        MainMMKV.get().getObject(NOVICE_TAG+type)?.let { tagMap ->
            for (key in (tagMap as Map<Int, TourCommunityData>).keys) {
                val data = tagMap[key]?: continue
                if (vieMaps[data.id] == true) {
                    binding.flowLayoutSelect.addView(
                        addSmySelectTag(
                            data.title,
                            data.id
                        ),
                        binding.flowLayoutSelect.childCount
                    )
                    fromSelectTag += data.title
                }
            }
        }

        tags.filter {
            vieMaps[it.id] == true
        }
            .forEach {
                binding.flowLayoutSelect.addView(
                    addSmySelectTag(
                        it.title,
                        it.id
                    ),
                    binding.flowLayoutSelect.childCount

                )
                fromSelectTag += it.title
            }

        // Writes the count in green after a full-width opening bracket.
        SpanUtils.with(binding.tvSelectCount)
            .append("（")
            .append("$size")
            .setForegroundColor(Color.parseColor("#1bc76f")) // 设置前景色
            .create()

        (requireActivity() as NovicePersonnelAskActivity).updateSubmitBtn(
            type,
            fromSelectTag,
            size > 0
        )
    }

    override fun onResume() {
        super.onResume()
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    /**
     * Ignores the passed inflater and parent and inflates with the fragment's own layoutInflater
     * and no parent.
     */
    override fun getBinding(
        inflater: LayoutInflater?,
        group: ViewGroup?,
        bundle: Bundle?
    ): FragmentNovicePersonnelAskBinding {
        return FragmentNovicePersonnelAskBinding.inflate(layoutInflater)
    }

    /**
     * Scopes the view model to this fragment, built through the shared TourGuideFactory.
     */
    override fun getViewModel(): TourGuideViewModel {
        return ViewModelProvider(
            this,
            TourGuideFactory.get(mContext)
        )[TourGuideViewModel::class.java]
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(loginStatusChange: CommonLoginStatusChange) {
    }
}
