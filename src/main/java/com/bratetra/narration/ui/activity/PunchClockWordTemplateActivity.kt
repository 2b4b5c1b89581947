/*
 * Lets the user pick a wording template from a category list and hands the chosen text back to the
 * calling screen. The view model's artTemplateBean data drives both lists. On success, the
 * category list is filled only while it is still empty, with its first entry pre-selected, while
 * the word list is replaced on every response. Tapping a category stores its id in cateId and
 * calls initData again to request that category's words. Tapping a word returns its content under
 * "mood_word" and closes the screen.
 */
package com.bratetra.narration.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_comlibrary.arch.Resource
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityPunchClockWordTemplateBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.bratetra.narration.widget.ArtTemplateTypeAdapter
import com.bratetra.narration.widget.ArtTemplateWordAdapter
import com.bratetra.narration.widget.UnderlineDecoration

@Route(path = "/narration/path/PunchClockWordTemplateActivity")
class PunchClockWordTemplateActivity : BaseActivityEx<ActivityPunchClockWordTemplateBinding, NarrationVIewModel>() {

    var mTypeAdapter: ArtTemplateTypeAdapter? = null
    var mWordAdapter: ArtTemplateWordAdapter? = null

    /**
     * Category id sent with every word request; it changes only when a category is tapped.
     */
    var cateId: String = ""

    override fun getBinding(): ActivityPunchClockWordTemplateBinding {
        return ActivityPunchClockWordTemplateBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(
            this,
            NarrationFactory.get(mContext)
        )[NarrationVIewModel::class.java]
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initView() {
        super.initView()
        initListener()
        initObserver()
    }

    private fun initObserver() {
        // Both adapters are created in initListener, which initView calls just before this, so
        // they exist when data arrives.
        viewModel.artTemplateBean.observe(this) {
            when(it.status) {
                Resource.Status.SUCCESS -> {
                    val types = it.data.items
                    val dataSource = mTypeAdapter?.getData()
                    // Categories are loaded only the first time, so later responses for a chosen
                    // category keep the current tabs and their selection.
                    if (dataSource.isNullOrEmpty()) {
                        // 第一次进来，设置默认选中项
                        if (!types.isNullOrEmpty()) {
                            // An empty or null category list skips the default selection and is
                            // still passed to the adapter.
                            types[0].setSelected(true)
                        }

                        mTypeAdapter?.setNewData(types)
                    }

                    val list = it.data.getList()
                    mWordAdapter?.setNewData(list)
                }
                // Errors show the message as a toast; any other status is ignored.
                Resource.Status.ERROR -> {
                    ToastUtils.showShort(it.message)
                }
                else -> {}
            }
        }
    }

    override fun initData() {
        super.initData()
        // 初始化请求数据
        viewModel.getClockPaperWork(cateId)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initListener() {
        // 切换分类
        mTypeAdapter = ArtTemplateTypeAdapter(R.layout.item_punch_clock_word_template_type_rv)
        findViewById<RecyclerView>(R.id.typeRv).adapter = mTypeAdapter
        mTypeAdapter?.setOnItemClickListener { _, _, position ->
            val dataSource = mTypeAdapter!!.data  // 更新选中状态
            // Exactly one category stays selected. For example, tapping position 2 of 4 sets index
            // 2 to true and indexes 0, 1 and 3 to false.
            for (index in dataSource.indices) {
                dataSource[index].setSelected(index == position)
            }
            mTypeAdapter?.notifyDataSetChanged()

            val typeData = dataSource[position]

            cateId = typeData.id

            // Re-runs the request with the new cateId. The observer then replaces only the word
            // list, because the category list is no longer empty.
            initData()
        }

        // 选择分词
        mWordAdapter = ArtTemplateWordAdapter(R.layout.item_punch_clock_word_template_word_rv)
        findViewById<RecyclerView>(R.id.wordRv).adapter = mWordAdapter
        // Draws a 0.5dp underline between word rows.
        findViewById<RecyclerView>(R.id.wordRv).addItemDecoration(
            UnderlineDecoration(ColorUtils.getColor(R.color.mood_word_under_line), ConvertUtils.dp2px(0.5f), 0f, 0f)
        )
        mWordAdapter?.setOnItemClickListener { _, _, position ->
            // 将内容回传
            val word = mWordAdapter!!.data
            val intent = Intent()
            // The caller reads the chosen text from the "mood_word" extra when the result is
            // RESULT_OK.
            intent.putExtra("mood_word", word[position].content)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        findViewById<ImageView>(R.id.backIv).setOnClickListener {
            finish()
        }
    }

    override fun isDarkFont(): Boolean {
        return true
    }
}
