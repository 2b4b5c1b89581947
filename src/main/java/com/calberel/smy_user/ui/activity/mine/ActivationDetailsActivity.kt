/*
 * Lists the products a universal activation code can unlock, grouped under section headers, and
 * activates the chosen one with the same code. A search sends the box text with the code id and
 * type to the view model. initUI rebuilds the activation_details result into a flat list of header
 * and product rows. Tapping a product row asks for confirmation, then hands off to
 * ActivateWithIdAction or ActivateWithZeroAction. On success the page posts
 * UniversalCodeActivatedEvent and closes.
 */
package com.calberel.smy_user.ui.activity.mine

import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.bratetra.basecomponet.common.bean.AllSearchBean
import com.bratetra.basecomponet.common.eventbean.UniversalCodeActivatedEvent
import com.bratetra.ex.gone
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.manager.ActivateManager
import com.calberel.smy_basemodule.ui.dialog.SmyTipDialog
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_user.adapter.ActivationDetailsAdapter
import com.calberel.smy_user.databinding.ActivityActivationDetailsBinding
import com.calberel.smy_user.dto.ActivationDetailsData
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 通用激活码：激活接口返回 40308 时由 ActivateManager 打开，列出该激活码可激活的产品，选中一个后用同一激活码激活。
 * extras：smy_type 激活码类型，smy_id 激活码 id，smy_data 激活码
 */
@Route(path = "/User/path/ActivationDetailsActivity")
class ActivationDetailsActivity :
    BaseActivityEx<ActivityActivationDetailsBinding, UserViewModel>() {

    /**
     * Public and created on first access; its listener is attached in initView.
     */
    val activateManager by lazy { ActivateManager(this) }

    /**
     * Public, so objects holding this activity can read the code. It is empty when the extra is
     * missing.
     */
    var mCode: String = ""

    private var mCodeType = 0

    private var mCodeId = 0

    private val mAdapter by lazy { ActivationDetailsAdapter() }

    /**
     * Missing extras fall back to 0, 0 and an empty string, and the list request then goes out
     * with those values.
     */
    override fun initParam() {
        mCodeType = intent.getIntExtra("smy_type", 0)
        mCodeId = intent.getIntExtra("smy_id", 0)
        mCode = intent.getStringExtra("smy_data") ?: ""
    }

    override fun initView() {
        binding.ivExit.setOnClickListener { finish() }
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = mAdapter
        // Retry reruns the same request with the current search text.
        binding.multipleStatus.setOnRetryClickListener { initData() }
        binding.tvSearch.setOnClickListener { search() }
        // Only the keyboard's search action triggers a search and consumes the event. Other
        // actions return false, so default handling continues.
        binding.et.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                true
            } else false
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data.getOrNull(position) ?: return@setOnItemClickListener
            onProductClick(bean)
        }
        activateManager.setiActivate(object : ActivateManager.IActivate {
            override fun onSuccess() {
                // 激活成功后关闭输入激活码的弹窗和本页
                EventBus.getDefault().post(UniversalCodeActivatedEvent())
                finish()
            }

            // Left empty, so only the final activation result in onSuccess gets a reaction.
            override fun onCheckSuccess() {}
        })
        viewModel.activation_details.observe(this) {
            // Loading and other statuses are ignored here, because initData already shows the
            // loading state before each request.
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.multipleStatus.showContent()
                    initUI(it.data)
                }
                Resource.Status.ERROR -> binding.multipleStatus.showError()
                else -> {}
            }
        }
    }

    private fun search() {
        // A search is just a reload, since initData reads the current box text itself.
        KeyboardUtils.hideSoftInput(this)
        initData()
    }

    /**
     * 只有产品行可以点；标题行忽略。国家/城市套餐按套餐 id 激活，其他产品不带套餐 id。
     */
    private fun onProductClick(bean: AllSearchBean) {
        val type = bean.itemType
        if (type == ActivationDetailsAdapter.ITEM_TITLE_1 || type == ActivationDetailsAdapter.ITEM_TITLE_2) {
            return
        }
        // Country/city rows name the product by product_name, and other product rows by title.
        val name = if (type == ActivationDetailsAdapter.ITEM_TITLE_COUNTRY_CITY) bean.product_name else bean.title
        val dialog = SmyTipDialog(
            this, "提示", "确定使用激活码激活「${name ?: ""}」吗？激活后不可更换", null, "确定", "取消"
        )
        // The confirm action is chosen now from the row type and holds the tapped bean. Nothing
        // runs until the user confirms.
        dialog.onConfirm = if (type == ActivationDetailsAdapter.ITEM_TITLE_COUNTRY_CITY) {
            ActivateWithIdAction(this, bean)
        } else {
            ActivateWithZeroAction(this, bean)
        }
        dialog.show()
    }

    private fun initUI(data: ActivationDetailsData?) {
        binding.tvDesc.gone(data?.text.isNullOrEmpty())
        binding.tvDesc.text = data?.text ?: ""
        val list = mutableListOf<AllSearchBean>()
        // The optional top header comes first; a null or empty title adds no row.
        if (!data?.title.isNullOrEmpty()) {
            list.add(titleItem(ActivationDetailsAdapter.ITEM_TITLE_1, data?.title))
        }
        // Group order is fixed, and a null or empty group adds neither header nor rows. For
        // example, a title plus one scenic item and two courses gives six rows: title, scenic
        // header, scenic item, course header, course, course.
        addGroup(list, "国家/城市", data?.country_city, ActivationDetailsAdapter.ITEM_TITLE_COUNTRY_CITY)
        addGroup(list, "景区/博物馆", data?.scenic, ActivationDetailsAdapter.ITEM_TITLE_SCENIC_MUSEUM)
        addGroup(list, "课程", data?.course, ActivationDetailsAdapter.ITEM_TITLE_COURSE)
        // The empty view is shown, but setNewData still runs below, so old rows are cleared.
        if (list.isEmpty()) {
            binding.multipleStatus.showEmpty()
        }
        // The text is read when the result arrives, not when the request was sent, so editing the
        // box in between changes the key the adapter gets.
        mAdapter.current_key = binding.et.text.toString().trim()
        mAdapter.setNewData(list)
    }

    private fun addGroup(list: MutableList<AllSearchBean>, title: String, items: List<AllSearchBean>?, layoutType: Int) {
        if (items.isNullOrEmpty()) return
        list.add(titleItem(ActivationDetailsAdapter.ITEM_TITLE_2, title))
        // Each product bean from the response is changed in place to carry its group's layout type
        // and is reused as a row.
        items.forEach {
            it.layoutType = layoutType
            list.add(it)
        }
    }

    /**
     * Header rows are otherwise blank AllSearchBean objects that carry only a layout type and a
     * title.
     */
    private fun titleItem(layoutType: Int, title: String?): AllSearchBean {
        val bean = AllSearchBean()
        bean.layoutType = layoutType
        bean.title = title
        return bean
    }

    override fun initData() {
        binding.multipleStatus.showLoading()
        // The search text is trimmed, and an empty box still sends a request with an empty
        // keyword.
        viewModel.getActivationDetails(mCodeId, mCodeType, binding.et.text.toString().trim())
    }

    override fun getBinding(): ActivityActivationDetailsBinding =
        ActivityActivationDetailsBinding.inflate(layoutInflater)

    /**
     * ViewModelProvider(this) scopes the view model to this activity, with UserFactory creating
     * it.
     */
    override fun getViewModel(): UserViewModel =
        ViewModelProvider(this, UserFactory.get(mContext))[UserViewModel::class.java]

    override fun initVariableId(): Int = 0
}
