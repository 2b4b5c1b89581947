/*
 * Converts an entered amount between two currencies picked from a fixed list. Both spinners are
 * built from currencies, so a spinner position indexes straight back into that list. convert
 * validates the amount, and uses a rate of 1 when both sides match. Otherwise it sends an async
 * rate query whose success callback hands the rate to showResult. The callback uses the amount and
 * currencies captured at tap time.
 */
package com.calberel.smy_user.ui.activity.tool

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.bratetra.basecomponet.common.config.APIURL
import com.bratetra.basecomponet.common.utils.LiteHttpUtils
import com.bratetra.basecomponet.common.view.activity.BaseActivity
import com.calberel.smy_user.R
import com.litesuits.http.exception.HttpException
import com.litesuits.http.listener.HttpListener
import com.litesuits.http.request.JsonAbsRequest
import com.litesuits.http.response.Response
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 工具：汇率换算。按所选两种货币查询汇率（APIURL.URL_TRANSLATE，聚合数据的货币汇率接口），
 * 用汇率换算输入的金额。接口报错时显示接口返回的原因。
 */
class MoneyActivity : BaseActivity() {

    /**
     * Order matters: it fixes the spinner positions. The code part goes into the query and the
     * rate line, and the name goes into the result line.
     */
    private val currencies = listOf(
        "CNY" to "人民币", "THB" to "泰铢", "USD" to "美元", "EUR" to "欧元", "JPY" to "日元",
        "KRW" to "韩元", "HKD" to "港币", "GBP" to "英镑", "SGD" to "新加坡元", "MYR" to "马来西亚林吉特"
    )

    private lateinit var spFrom: Spinner
    private lateinit var spTo: Spinner
    private lateinit var etAmount: EditText
    private lateinit var tvResult: TextView
    private lateinit var tvRate: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_money)
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        spFrom = findViewById(R.id.sp_from)
        spTo = findViewById(R.id.sp_to)
        etAmount = findViewById(R.id.et_amount)
        tvResult = findViewById(R.id.tv_result)
        tvRate = findViewById(R.id.tv_rate)
        // Each row reads name then code, e.g. "人民币 CNY".
        val names = currencies.map { "${it.second} ${it.first}" }
        spFrom.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, names)
        spTo.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, names)
        spFrom.setSelection(0)
        // Defaults to CNY to THB (positions 0 and 1).
        spTo.setSelection(1)
        findViewById<View>(R.id.tv_convert).setOnClickListener { convert() }
    }

    private fun convert() {
        // Null for blank or non-numeric text, e.g. "abc". "12.5" parses, and so does a negative
        // value.
        val amount = etAmount.text.toString().trim().toBigDecimalOrNull()
        if (amount == null) {
            ToastUtils.showShort("请输入金额")
            return
        }
        val from = currencies[spFrom.selectedItemPosition]
        val to = currencies[spTo.selectedItemPosition]
        KeyboardUtils.hideSoftInput(this)
        // Same currency: no request is sent, and the result equals the amount at rate 1.
        if (from.first == to.first) {
            showResult(amount, BigDecimal.ONE, from, to)
            return
        }
        val request = object : JsonAbsRequest<CurrencyResponse>(
            APIURL.URL_TRANSLATE() + "?from=" + from.first + "&to=" + to.first
        ) {}
        request.setHttpListener(object : HttpListener<CurrencyResponse>() {
            override fun onSuccess(data: CurrencyResponse?, response: Response<CurrencyResponse>?) {
                super.onSuccess(data, response)
                // Only the entry whose direction matches the selection exactly is used. An
                // exchange string that is not a number counts as no rate.
                val rate = data?.result?.firstOrNull { it.currencyF == from.first && it.currencyT == to.first }
                    ?.exchange?.toBigDecimalOrNull()
                // A null body also fails here, because null != 0, and it falls back to the default
                // message. A missing error_code stays -1 and fails too.
                if (data?.error_code != 0 || rate == null) {
                    ToastUtils.showShort(data?.reason ?: "汇率查询失败")
                    return
                }
                showResult(amount, rate, from, to)
            }

            override fun onFailure(e: HttpException?, response: Response<CurrencyResponse>?) {
                super.onFailure(e, response)
                ToastUtils.showShort("汇率查询失败")
            }
        })
        LiteHttpUtils.getInstance().executeAsync(request)
    }

    private fun showResult(amount: BigDecimal, rate: BigDecimal, from: Pair<String, String>, to: Pair<String, String>) {
        // Rounds half-up to 2 places, e.g. 10 × 0.13795 = 1.37950 becomes 1.38.
        val result = amount.multiply(rate).setScale(2, RoundingMode.HALF_UP)
        // toPlainString is needed after stripTrailingZeros: 100 strips to 1E+2, which prints as
        // "100". An input of "100.50" shows as "100.5".
        tvResult.text = "${amount.stripTrailingZeros().toPlainString()} ${from.second} = ${result.toPlainString()} ${to.second}"
        // The rate line shows the rate unrounded.
        tvRate.text = "1 ${from.first} = ${rate.toPlainString()} ${to.first}"
    }

    /** 汇率接口的返回：error_code 0 为成功，result 里每项为一个方向的汇率 */
    class CurrencyResponse {
        /**
         * Starts at -1 so that a response without error_code is not read as success.
         */
        var error_code: Int = -1
        var reason: String? = null
        var result: List<CurrencyRate>? = null
    }

    /**
     * One direction of a rate. onSuccess matches currencyF and currencyT against the selected
     * codes, and exchange is parsed as a decimal.
     */
    class CurrencyRate {
        var currencyF: String? = null
        var currencyT: String? = null
        var exchange: String? = null
        var updateTime: String? = null
    }
}
