/*
 * Bottom sheet for picking a delivery region level by level, province then city then district; the
 * joined region text goes to onConfirm and the sheet then dismisses. Each level becomes a
 * FlatIndexData, which holds a flat list of names and nodes plus a map from index key to first
 * position, and this feeds both the name list and the key column beside it. Tapping a key scrolls
 * the name list to that key's first row. Tapping a name advances step, builds the next level's
 * data and rebinds both lists. The shared state is step, the selected province and city, and the
 * city and district data; showProvinceStep and goBackOneLevel clear or rebuild these when the user
 * goes back. Until a province is chosen, non-blank hot entries replace the path line and confirm
 * directly.
 */
package com.calberel.smy_user.ui.wight.dialog

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.calberel.smy_user.R
import com.calberel.smy_user.dto.AreaCityNode
import com.calberel.smy_user.dto.AreaDistrictNode
import com.calberel.smy_user.dto.AreaListResult
import com.calberel.smy_user.dto.AreaProvinceNode
import com.calberel.smy_user.dto.HotAreaItem

import java.text.Collator
import java.util.Locale

import kotlin.math.roundToInt

/**
 * Flattens all grouped city items of the province into one list. When there are none, the province
 * itself becomes the only city, with the same id and name and level 2, so it can still be picked.
 * If its id or name is null, the result is empty and the city step shows no rows.
 */
internal fun citiesForProvince(province: AreaProvinceNode): List<AreaCityNode> {
    val flat =
        province.city_list.orEmpty().flatMap { it.items.orEmpty() }
    return if (flat.isNotEmpty()) {
        flat
    } else {
        val pid = province.id ?: return emptyList()
        val n = province.name ?: return emptyList()
        listOf(
            AreaCityNode().apply {
                id = pid
                name = n
                level = 2
            }
        )
    }
}

/**
 * Flattens every district group of the city into one list. An empty result makes a city tap
 * confirm without a district step.
 */
internal fun districtsForCity(city: AreaCityNode): List<AreaDistrictNode> {
    return city.district_list.orEmpty().flatMap { it.items.orEmpty() }
}

/**
 * Joins the names with no separator and treats null names as empty, so province A, city B and no
 * district give AB.
 */
internal fun buildRegionText(
    province: AreaProvinceNode,
    city: AreaCityNode,
    district: AreaDistrictNode?
): String =
    province.name.orEmpty() + city.name.orEmpty() + (district?.name.orEmpty())

/**
 * 下单地址：省 / 市 / 区县逐级选择。
 * 未选省且有热门时显示『热门』+ chip，点 chip 即用拼接文案确认；否则显示路径：「省 - 」「省 - 市 - 」+ 绿色「请选择」，点击路径返回上一级。
 * 省按接口 key 分组；市、区县按 short 首字母（大写 A–Z）分组，无 short 时按名称首字（含拉丁转写）归类，否则归 #。
 */
class OrderAddressRegionPopup(
    context: Context,
    private val data: AreaListResult?,
    private val onConfirm: (regionText: String) -> Unit
) : BottomPopupView(context) {

    // The current level. It decides which flat data a tap on either list indexes into and how the
    // path line is drawn.
    private enum class Step {
        PROVINCE,
        CITY,
        DISTRICT
    }

    private lateinit var rvLetter: RecyclerView
    private lateinit var rvNames: RecyclerView
    private lateinit var tvPath: TextView
    private lateinit var tvHotLabel: TextView
    private lateinit var rvHot: RecyclerView

    private var step = Step.PROVINCE
    // Set once in onCreate in response order and never rebuilt. cityFlat and districtFlat are
    // non-null only while their level, or a deeper one, is showing.
    private lateinit var provinceFlat: FlatIndexData<AreaProvinceNode>
    private var cityFlat: FlatIndexData<AreaCityNode>? = null
    private var districtFlat: FlatIndexData<AreaDistrictNode>? = null

    // The selections made so far. A null province marks the start state, which shows hot chips
    // instead of the path and blocks going back.
    private var province: AreaProvinceNode? = null
    private var city: AreaCityNode? = null
    private val adapterLetter = LetterIndexAdapter()
    private val adapterNames = RegionNameAdapter()
    private val greenPath = Color.parseColor("#1BC76F")

    /** 占屏 4/5 */
    override fun getMaxHeight(): Int =
        (ScreenUtils.getAppScreenHeight() / 5.0 * 4).roundToInt()

    override fun getImplLayoutId(): Int = R.layout.popup_order_address_region

    override fun onCreate() {
        super.onCreate()
        val d = data
        // With no region data there is nothing to list, so the popup closes before any view is
        // looked up.
        if (d == null || d.list.isNullOrEmpty()) {
            ToastUtils.showShort("暂无地区数据")
            dismiss()
            return
        }

        tvPath = findViewById(R.id.tv_path)
        tvHotLabel = findViewById(R.id.tv_hot_label)
        rvHot = findViewById(R.id.rv_hot)

        tvPath.setOnClickListener { goBackOneLevel() }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }

        // Hot entries without a name are dropped. updatePathText repeats the same filter, so both
        // agree on whether the hot block exists.
        val hotList = (d.hot ?: emptyList()).filter { !it.name.isNullOrBlank() }
        if (hotList.isEmpty()) {
            tvHotLabel.visibility = View.GONE
            rvHot.visibility = View.GONE
        } else {
            val hotAdapter = HotChipAdapter()
            hotAdapter.setNewData(hotList.toMutableList())
            hotAdapter.setOnItemClickListener { _, _, position ->
                val item = hotList[position]
                // A hot chip confirms its province_city text when that is not blank, and its own
                // name otherwise, without passing through the levels.
                val fullPath = item.province_city?.takeIf { it.isNotBlank() } ?: item.name.orEmpty()
                onConfirm(fullPath)
                dismiss()
            }
            rvHot.adapter = hotAdapter
        }

        rvLetter = findViewById(R.id.rv_letter_index)
        rvNames = findViewById(R.id.rv_names)
        rvLetter.layoutManager = LinearLayoutManager(context)
        rvNames.layoutManager = LinearLayoutManager(context)
        rvLetter.adapter = adapterLetter
        rvNames.adapter = adapterNames

        provinceFlat = buildProvinceFlat(d)
        // Sections can exist yet hold no items, so emptiness is checked again on the flattened
        // result.
        if (provinceFlat.names.isEmpty()) {
            ToastUtils.showShort("暂无地区数据")
            dismiss()
            return
        }
        showProvinceStep()

        adapterLetter.setOnItemClickListener { _, _, position ->
            val letter = adapterLetter.getItem(position) ?: return@setOnItemClickListener
            // The key is looked up in the current step's data. A key with no entry, or a level
            // whose data is null, leaves the scroll unchanged; a match is scrolled to the top with
            // zero offset.
            val idx = when (step) {
                Step.PROVINCE -> provinceFlat.letterFirstIndex[letter]
                Step.CITY -> cityFlat?.letterFirstIndex?.get(letter)
                Step.DISTRICT -> districtFlat?.letterFirstIndex?.get(letter)
            } ?: return@setOnItemClickListener
            (rvNames.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(idx, 0)
        }

        // Positions index into the nodes of the current level. A position outside the list misses
        // in getOrNull and the tap is ignored.
        adapterNames.setOnItemClickListener { _, _, position ->
            when (step) {
                Step.PROVINCE -> {
                    val p = provinceFlat.nodes.getOrNull(position) ?: return@setOnItemClickListener
                    province = p
                    step = Step.CITY
                    reloadCityFlat()
                    showCityStep()
                }
                Step.CITY -> {
                    val c = cityFlat?.nodes?.getOrNull(position) ?: return@setOnItemClickListener
                    val pr = province ?: return@setOnItemClickListener
                    city = c
                    val districts = districtsForCity(c)
                    // A city with no districts ends the selection here, with province plus city
                    // text.
                    if (districts.isEmpty()) {
                        onConfirm(buildRegionText(pr, c, null))
                        dismiss()
                        return@setOnItemClickListener
                    }
                    step = Step.DISTRICT
                    reloadDistrictFlat()
                    showDistrictStep()
                }
                Step.DISTRICT -> {
                    val dis = districtFlat?.nodes?.getOrNull(position) ?: return@setOnItemClickListener
                    val pr = province ?: return@setOnItemClickListener
                    val ci = city ?: return@setOnItemClickListener
                    onConfirm(buildRegionText(pr, ci, dis))
                    dismiss()
                }
            }
        }
    }

    // Resets to the start. It clears both selections and both deeper levels, then rebinds the
    // province data, so later city or district state is always built fresh.
    private fun showProvinceStep() {
        step = Step.PROVINCE
        province = null
        city = null
        cityFlat = null
        districtFlat = null
        bindFlat(provinceFlat)
        updatePathText()
    }

    private fun showCityStep() {
        // Does nothing when no city data exists, which is the case when no province is selected.
        val f = cityFlat ?: return
        bindFlat(f)
        updatePathText()
    }

    private fun showDistrictStep() {
        val f = districtFlat ?: return
        bindFlat(f)
        updatePathText()
    }

    private fun goBackOneLevel() {
        // 尚未选省时不返回
        if (province == null) return
        // From CITY, the whole selection resets to provinces. From DISTRICT, the chosen city is
        // dropped and the city data is rebuilt from the province that is still selected.
        when (step) {
            Step.PROVINCE -> Unit
            Step.CITY -> showProvinceStep()
            Step.DISTRICT -> {
                city = null
                districtFlat = null
                step = Step.CITY
                reloadCityFlat()
                showCityStep()
            }
        }
    }

    // Rebuilt from the selected province each time the city level is entered. When no province is
    // selected, it returns and leaves cityFlat unchanged.
    private fun reloadCityFlat() {
        val p = province ?: return
        cityFlat = buildFlatIndexed(
            cities = citiesForProvince(p),
            letterKey = { letterForCity(it) },
            label = { it.name ?: "" }
        )
    }

    private fun reloadDistrictFlat() {
        val c = city ?: return
        districtFlat = buildFlatIndexed(
            cities = districtsForCity(c),
            letterKey = { letterForDistrict(it) },
            label = { it.name ?: "" }
        )
    }

    // Names keep the order of the flat data, but the key column is reordered by compareLetterKeys.
    // Each key therefore finds its rows through letterFirstIndex, not by its own position.
    private fun <T> bindFlat(data: FlatIndexData<T>) {
        adapterNames.setNewData(data.names.toMutableList())
        val letters = data.letterOrder.sortedWith { a, b -> compareLetterKeys(a, b) }
        adapterLetter.setNewData(letters.toMutableList())
        adapterLetter.notifyDataSetChanged()
        adapterNames.notifyDataSetChanged()
    }

    private fun updatePathText() {
        val hotShow = (data?.hot ?: emptyList()).filter { !it.name.isNullOrBlank() }
        // 未选省且有热门时显示热门区块并隐藏路径；否则显示路径并隐藏热门区块。
        if (province == null && hotShow.isNotEmpty()) {
            tvPath.visibility = View.GONE
            tvHotLabel.visibility = View.VISIBLE
            rvHot.visibility = View.VISIBLE
            return
        }
        tvPath.visibility = View.VISIBLE
        tvHotLabel.visibility = View.GONE
        rvHot.visibility = View.GONE

        // 仅已選省後才可點擊返回上一級
        tvPath.isClickable = province != null
        tvPath.isFocusable = province != null

        when (step) {
            Step.PROVINCE -> {
                // Colors the whole three-character prompt. This branch runs only when no province
                // is chosen and there are no hot entries.
                val sb = SpannableString("请选择")
                sb.setSpan(
                    ForegroundColorSpan(greenPath),
                    0,
                    3,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvPath.text = sb
            }
            Step.CITY -> {
                val prefix = "${province?.name.orEmpty()} - 请选择"
                val sb = SpannableString(prefix)
                // The colored span covers the final three characters, the prompt. A two-character
                // province name gives an eight-character text with the span from 5 to 8.
                val s = prefix.length - 3
                sb.setSpan(
                    ForegroundColorSpan(greenPath),
                    s,
                    prefix.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvPath.text = sb
            }
            Step.DISTRICT -> {
                val prefix =
                    "${province?.name.orEmpty()} - ${city?.name.orEmpty()} - 请选择"
                val sb = SpannableString(prefix)
                val s = prefix.length - 3
                sb.setSpan(
                    ForegroundColorSpan(greenPath),
                    s,
                    prefix.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvPath.text = sb
            }
        }
    }

    // Keeps the server's section and item order. Each section's trimmed key, or # when missing or
    // blank, is recorded at the position of its first item. Sections with no items add no key, and
    // a key repeated in a later section keeps its first position.
    private fun buildProvinceFlat(result: AreaListResult): FlatIndexData<AreaProvinceNode> {
        val letterOrder = ArrayList<String>()
        val letterFirstIndex = LinkedHashMap<String, Int>()
        val flatNames = ArrayList<String>()
        val flatNodes = ArrayList<AreaProvinceNode>()
        var globalIndex = 0

        for (section in result.list.orEmpty()) {
            val letter = section.key?.trim()?.takeIf { it.isNotEmpty() } ?: "#"
            for (node in section.items.orEmpty()) {
                if (!letterFirstIndex.containsKey(letter)) {
                    letterFirstIndex[letter] = globalIndex
                    letterOrder.add(letter)
                }
                flatNames.add(node.name.orEmpty())
                flatNodes.add(node)
                globalIndex++
            }
        }

        return FlatIndexData(letterOrder, letterFirstIndex, flatNames, flatNodes)
    }

    private fun <T> buildFlatIndexed(
        cities: List<T>,
        letterKey: (T) -> String,
        label: (T) -> String
    ): FlatIndexData<T> {
        // Sorts by key in plain string order, then by name with the Chinese-locale collator, so
        // each key's rows are contiguous and letterFirstIndex points at the first of them. Plain
        // order puts # before letters, so rows keyed # come first in the list, while the key
        // column shows # after Z.
        val chCollator = Collator.getInstance(Locale.CHINA)
        val sorted = cities.sortedWith(
            compareBy<T> { letterKey(it) }.thenComparator { a, b ->
                chCollator.compare(label(a), label(b))
            }
        )
        val letterOrder = ArrayList<String>()
        val letterFirstIndex = LinkedHashMap<String, Int>()
        val flatNames = ArrayList<String>()
        val flatNodes = ArrayList<T>()
        var globalIndex = 0
        for (node in sorted) {
            val key = letterKey(node)
            if (!letterFirstIndex.containsKey(key)) {
                letterFirstIndex[key] = globalIndex
                letterOrder.add(key)
            }
            flatNames.add(label(node))
            flatNodes.add(node)
            globalIndex++
        }
        return FlatIndexData(letterOrder, letterFirstIndex, flatNames, flatNodes)
    }

    /** 城市：优先 [AreaCityNode.short] 首个字母大写；否则用名称首字归类 */
    private fun letterForCity(node: AreaCityNode): String {
        // Only a single-letter short code counts. Codes like AB, or a digit, fall through to the
        // name, and a lower-case letter is upper-cased with the US locale.
        val s = node.short?.trim()?.takeIf { it.length == 1 && it[0].isLetter() }
        if (s != null) return s.uppercase(Locale.US)
        return firstLetterKey(node.name.orEmpty())
    }

    /** 区县：优先 [AreaDistrictNode.short] 首个字母大写；否则用名称首字归类 */
    private fun letterForDistrict(node: AreaDistrictNode): String {
        val s = node.short?.trim()?.takeIf { it.length == 1 && it[0].isLetter() }
        if (s != null) return s.uppercase(Locale.US)
        return firstLetterKey(node.name.orEmpty())
    }

    // A Latin first character is used directly and other characters go through transliteration.
    // Blank names or a failed transliteration give #.
    private fun firstLetterKey(name: String): String {
        val t = name.trim()
        if (t.isEmpty()) return "#"
        val c = t[0]
        if (c in 'A'..'Z' || c in 'a'..'z') return c.uppercaseChar().toString()
        return latinFirstLetter(c) ?: "#"
    }

    /**
     * 借助 ICU 转写取字符的拉丁首字母（大写），API 24 以下或失败时返回 null。
     */
    private fun latinFirstLetter(c: Char): String? {
        // android.icu exists only from API 24. It is reached through reflection, and any thrown
        // error yields null, so callers fall back to #.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return null
        return try {
            val transliterator = Class.forName("android.icu.text.Transliterator")
                .getMethod("getInstance", String::class.java)
                .invoke(null, "Any-Latin; Latin-ASCII")!!
            val latin = transliterator.javaClass.getMethod("transliterate", String::class.java)
                .invoke(transliterator, c.toString()) as String
            // Takes the first letter of the transliteration and skips anything else before it; if
            // there is no letter, the result is null.
            val first = latin.firstOrNull { it.isLetter() } ?: return null
            first.uppercaseChar().toString()
        } catch (_: Throwable) {
            null
        }
    }

    /** 0：A–Z；1：#；2：空或其它 */
    private fun letterKeyWeight(key: String): Int = when {
        key.isEmpty() -> 2
        key[0] in 'A'..'Z' || key[0] in 'a'..'z' -> 0
        key == "#" -> 1
        else -> 2
    }

    // Orders keys by weight, then case-insensitively, so B, #, a sort as a, B, #.
    private fun compareLetterKeys(a: String, b: String): Int {
        val wa = letterKeyWeight(a)
        val wb = letterKeyWeight(b)
        if (wa != wb) return wa.compareTo(wb)
        return a.compareTo(b, ignoreCase = true)
    }

    // Parallel lists in which names[i] is the label of nodes[i]. letterFirstIndex gives each key's
    // first position in them, and letterOrder lists the keys in first-seen order.
    internal data class FlatIndexData<T>(
        val letterOrder: List<String>,
        val letterFirstIndex: Map<String, Int>,
        val names: List<String>,
        val nodes: List<T>
    )

    private class LetterIndexAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_area_letter_index) {
        override fun convert(helper: BaseViewHolder, item: String?) {
            helper.setText(R.id.tv_letter, item.orEmpty())
        }
    }

    private class RegionNameAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_area_region_row) {
        override fun convert(helper: BaseViewHolder, item: String?) {
            helper.setText(R.id.tv_name, item.orEmpty())
            // The text color is set again on every bind.
            helper.setTextColor(R.id.tv_name, Color.parseColor("#333333"))
        }
    }

    /** 首行「熱門」下方地区筹码，[item_area_hot_chip] */
    private class HotChipAdapter :
        BaseQuickAdapter<HotAreaItem, BaseViewHolder>(R.layout.item_area_hot_chip) {
        override fun convert(helper: BaseViewHolder, item: HotAreaItem?) {
            helper.setText(R.id.tv_chip, item?.name.orEmpty())
        }
    }
}
