/*
 * Looks up a three-day forecast for a typed city. search validates the name, hides the keyboard,
 * shows the name and asks UserViewModel.weather. The weather observer registered in onCreate
 * renders each result through showWeather and dayText on success, and toasts on error. Other
 * statuses are ignored.
 */
package com.calberel.smy_user.ui.activity.tool

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.bratetra.basecomponet.common.bean.WeathersEntity
import com.bratetra.basecomponet.common.view.activity.BaseActivity
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_user.R
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel

/**
 * 工具：天气。输入城市名查询今明后三天天气（app/weather）。
 */
class WeatherActivity : BaseActivity() {

    private lateinit var viewModel: UserViewModel
    private lateinit var etCity: EditText
    private lateinit var tvCity: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weather)
        // UserFactory.get supplies the factory that builds UserViewModel for this activity.
        viewModel = ViewModelProvider(this, UserFactory.get(this))[UserViewModel::class.java]
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        etCity = findViewById(R.id.et_city)
        tvCity = findViewById(R.id.tv_city)
        findViewById<View>(R.id.tv_search).setOnClickListener { search() }
        // The keyboard's search action runs the same search. Returning true consumes it, and other
        // actions pass through.
        etCity.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                true
            } else false
        }
        viewModel.weather.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> showWeather(it.data)
                // Falls back to a generic message when the error carries none.
                Resource.Status.ERROR -> ToastUtils.showShort(it.message ?: "查询失败")
                else -> {}
            }
        }
    }

    private fun search() {
        val city = etCity.text.toString().trim()
        if (city.isEmpty()) {
            ToastUtils.showShort("请输入城市名")
            return
        }
        KeyboardUtils.hideSoftInput(this)
        // Set before the result arrives, so the typed name shows even if the query fails.
        tvCity.text = city
        viewModel.weather(city)
    }

    private fun showWeather(data: WeathersEntity?) {
        val day0 = data?.day0
        val day1 = data?.day1
        val day2 = data?.day2
        // A missing day blanks its row, so an earlier city's text does not linger.
        findViewById<TextView>(R.id.tv_day0).text =
            if (day0 == null) "" else dayText("今天", day0.status1, day0.status2, day0.temperature1, day0.temperature2, day0.direction1, day0.power1)
        findViewById<TextView>(R.id.tv_day1).text =
            if (day1 == null) "" else dayText("明天", day1.status1, day1.status2, day1.temperature1, day1.temperature2, day1.direction1, day1.power1)
        findViewById<TextView>(R.id.tv_day2).text =
            if (day2 == null) "" else dayText("后天", day2.status1, day2.status2, day2.temperature1, day2.temperature2, day2.direction1, day2.power1)
    }

    /**
     * 例如 "今天  晴转多云  24~32℃  南风3-4级"；白天与夜间天气相同时只写一次。
     */
    private fun dayText(
        day: String, status1: String?, status2: String?, t1: String?, t2: String?,
        direction: String?, power: String?
    ): String {
        // "晴" and "多云" give "晴转多云". An equal or empty status2 gives just "晴". A null status1 with
        // "雨" gives "转雨".
        val status = if (status2.isNullOrEmpty() || status1 == status2) status1 ?: "" else "${status1 ?: ""}转$status2"
        // Low and high are taken regardless of which field holds day or night, e.g. t1 "32" and t2
        // "24" give "24~32℃". Non-numeric values are dropped, and one valid value gives "24~24℃".
        val low = listOfNotNull(t1?.toIntOrNull(), t2?.toIntOrNull()).minOrNull()
        val high = listOfNotNull(t1?.toIntOrNull(), t2?.toIntOrNull()).maxOrNull()
        // high is never null when low is not, since both come from the same list.
        val temp = if (low == null) "" else "$low~$high℃"
        // trim removes the trailing spaces left when temp and wind are empty. Inner double spaces
        // remain.
        return "$day  $status  $temp  ${direction ?: ""}${power ?: ""}".trim()
    }
}
