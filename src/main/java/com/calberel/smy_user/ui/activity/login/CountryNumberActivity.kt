/*
 * Lets the user pick a dialing code from a country list loaded through the view model, and hands
 * the pick back to the caller as an activity result. Loaded data is split into a common list and
 * letter-keyed sections. applySearch rebuilds every adapter row from those two fields, both when
 * data arrives and on each change to the search text. With an empty keyword it shows header rows
 * plus content rows grouped by sorted letter, and feeds the letters to the side bar. Otherwise it
 * shows a flat, sorted, de-duplicated list of matches.
 */
package com.calberel.smy_user.ui.activity.login

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.CountryBean
import com.calberel.smy_basemodule.entity.CountryData
import com.calberel.smy_basemodule.widght.TopSmoothScroller
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_user.adapter.CountryNumberAdapter
import com.calberel.smy_user.databinding.ActivityCountryNumberBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.ex.visiable
import java.util.ArrayList
import java.util.Comparator
import java.util.LinkedHashMap

@Route(path = "/User/path/CountryNumberActivity")
class CountryNumberActivity :
    BaseActivityEx<ActivityCountryNumberBinding, UserViewModel>() {

    /**
     * Filled from common_phone_code, or from the "常用" section of phone_code when that list is
     * absent or empty; always shown first in the unfiltered list.
     */
    private val commonCountries = mutableListOf<CountryData>()
    /**
     * Every other letter section; applySearch sorts the keys itself, so insertion order never
     * reaches the screen.
     */
    private val countrySections = LinkedHashMap<String, List<CountryData>>()
    private val countryAdpter: CountryNumberAdapter by lazy {
        CountryNumberAdapter().apply {
            // Only content rows (type 0) are selectable; headers are type 1
            setOnItemClickListener { _, _, position ->
                getItem(position)?.takeIf { it.type == 0 }?.let {
                    returnSelectedCountry(it)
                }
            }
        }
    }

    /**
     * The code is saved to preferences only when non-null, but both extras are put even when null,
     * and the activity always finishes with RESULT_OK.
     */
    private fun returnSelectedCountry(data: CountryData) {
        data.code?.let { SPUtils.getInstance().put("area_code", it) }
        Intent().apply {
            putExtra("area_code", data.code)
            putExtra("smy_name", data.name)
            setResult(Activity.RESULT_OK, this)
            finish()
        }
    }

    override fun initView() {
        binding.run {
            rv.adapter = countryAdpter
            // The observer is registered below, after this call; LiveData still hands the latest
            // value to an observer once it becomes active.
            viewModel.get_country_number_list()
            etCountrySearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Each keystroke rebuilds the whole adapter list from the stored data.
                    applySearch(s?.toString().orEmpty())
                }

                override fun afterTextChanged(s: Editable?) {}
            })
            tvCountrySearchClear.setOnClickListener {
                etCountrySearch.setText("")
            }
            // Scrolls to the first row whose name equals the touched letter, which is that
            // letter's header row; if no row matches, the list does not move.
            slidebar.setOnTouchLetterChangeListenner { isChange, s ->
                tvDialog.visiable(isChange)
                tvDialog.text = s
                for ((index, country) in countryAdpter.data.withIndex()) {
                    if (country.name == s) {
                        smoothScrollToPosition(index)
                        break
                    }
                }
            }
        }
        viewModel.countryNumberResults.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> updateUi(it.data)
                Resource.Status.ERROR -> ToastUtils.showShort(it.message)
                else -> {}
            }
        })
    }

    fun smoothScrollToPosition(n: Int) {
        val mScroller = TopSmoothScroller(this)
        mScroller.targetPosition = n
        (binding.rv.layoutManager as LinearLayoutManager).startSmoothScroll(mScroller)
    }

    /**
     * Both stores are cleared first, so a repeated result replaces the old rows instead of
     * appending; a null bean leaves an empty list.
     */
    private fun updateUi(data: CountryBean?) {
        commonCountries.clear()
        countrySections.clear()
        data?.common_phone_code?.let { commonCountries.addAll(it) }
        // A "常用" key only fills the common list when common_phone_code supplied nothing; otherwise
        // that section is dropped.
        data?.phone_code?.forEach { (letter, countries) ->
            when (letter) {
                "常用" -> if (commonCountries.isEmpty()) {
                    commonCountries.addAll(countries)
                }
                else -> countrySections[letter] = countries
            }
        }
        // Re-applies the current search text, so an active filter survives a reload.
        applySearch(binding.etCountrySearch.text?.toString().orEmpty())
    }

    private fun applySearch(keyword: String) {
        val kw = keyword.trim()
        val hasKeyword = kw.isNotEmpty()
        // Uses the trimmed text, so whitespace-only input hides the clear button and counts as no
        // keyword.
        binding.tvCountrySearchClear.visiable(kw.isNotEmpty())
        binding.slidebar.visiable(!hasKeyword)
        countryAdpter.setKeyword(kw)
        if (!hasKeyword) {
            val data = mutableListOf<CountryData>()
            val letters = mutableListOf<String>()
            if (commonCountries.isNotEmpty()) {
                data.add(CountryData(name = "常用", type = 1))
                // copy(type = 0) turns every country into a content row, so the click listener
                // accepts it whatever type the server sent.
                data.addAll(commonCountries.map { it.copy(type = 0) })
            }
            // String order puts "A" before "B" before "Z"; these keys also become the side bar
            // letters.
            countrySections.toSortedMap().forEach { (letter, countries) ->
                letters.add(letter)
                data.add(CountryData(name = letter, type = 1))
                data.addAll(countries.map { it.copy(type = 0) })
            }
            binding.slidebar.letters = letters
            binding.slidebar.invalidate()
            binding.llCountrySearchEmpty.visibility = View.GONE
            countryAdpter.setNewData(data)
            return
        }
        // Searches common and sectioned countries together.
        val all = allCountries()
        val filtered = all.filter { matchesCountryKeyword(it, kw) }
        val matched = ArrayList(
            filtered.sortedWith(countrySearchComparator(kw)).map {
                it.copy(type = 0)
            },
        )
        binding.llCountrySearchEmpty.visiable(matched.isEmpty())
        if (matched.isEmpty()) {
            binding.tvCountrySearchEmpty.text =
                "没找到「$kw」\n换个说法，或者直接输入区号试试"
        }
        countryAdpter.setNewData(matched)
    }

    private fun allCountries(): List<CountryData> {
        val list = ArrayList<CountryData>()
        list.addAll(commonCountries)
        countrySections.values.forEach { list.addAll(it) }
        // The key is name plus code, so a country listed both as common and in a section appears
        // once, taken from its first occurrence.
        return list.distinctBy { "${it.name.orEmpty()}_${it.code.orEmpty()}" }
    }

    private fun matchesCountryKeyword(data: CountryData, keyword: String): Boolean {
        val kw = keyword.lowercase()
        // "+86" or "8 6" count as digits-only, giving "86"; "+" alone has no digit and falls
        // through to text matching.
        val digitsOnly = keyword.filter { it.isDigit() }.isNotEmpty() &&
            keyword.all { it.isDigit() || it == '+' || it.isWhitespace() }
        if (digitsOnly) {
            val digits = keyword.filter { it.isDigit() }
            val code = data.code.orEmpty().filter { it.isDigit() }
            // Prefix match on the code's digits: "8" matches "86" and "852", but not "1".
            return code.startsWith(digits)
        }
        val fields = listOfNotNull(
            data.name,
            data.short,
            data.pinyin,
            data.full_pinyin,
            data.initials,
        )
        // A case-insensitive substring match on any non-null field is enough.
        return fields.any { it.lowercase().contains(kw) }
    }

    private fun countrySearchComparator(keyword: String): Comparator<CountryData> {
        val digitsOnly = keyword.filter { it.isDigit() }.isNotEmpty() &&
            keyword.all { it.isDigit() || it == '+' || it.isWhitespace() }
        return if (digitsOnly) {
            // Codes sort by their numeric value, so "1", "86" and "852" order as 1, 86, 852; equal
            // codes then sort by name.
            compareBy<CountryData>(
                { it.code.orEmpty().filter { c -> c.isDigit() }.toLongOrNull() ?: Long.MAX_VALUE },
                { it.name.orEmpty() },
            )
        } else {
            // Text searches sort by name alone.
            compareBy { it.name.orEmpty() }
        }
    }

    override fun getBinding(): ActivityCountryNumberBinding =
        ActivityCountryNumberBinding.inflate(layoutInflater)


    /**
     * ViewModelProvider returns the same UserViewModel instance for this activity across
     * configuration changes.
     */
    override fun getViewModel(): UserViewModel =
        ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)

    override fun initVariableId(): Int = 0

    var checked: Boolean = false


    override fun initToolBar() {
        mToolBarTitle.text = "选择国家/地区"
    }
}
