/*
 * Shows a community screen where a horizontal category strip and an expandable region list pick
 * the filters for a content fragment hosted in flContent. initView wires both lists, adds the
 * fragment, requests the group header for the current category and observes the result. On
 * success, initHeader fills the category strip on first load and rebuilds the two-group region
 * list. Every category or region pick, search button tap, Enter key or clearing of the search box
 * ends in refreshContent, which forwards cateId, provinceId, countryId and the search text to the
 * fragment.
 */
package com.calberel.smy_guide.ui

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.calberel.smy_basemodule.entity.TourCommunityBean.TourCommunityData
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_guide.R
import com.calberel.smy_guide.adapter.TourHomeCateAdapter
import com.calberel.smy_guide.databinding.ActivityTourGuideCommunityBinding
import com.calberel.smy_guide.home.TourCommunityAdapter
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.ex.gone
import com.bratetra.ex.showToast
import com.bratetra.ex.visiable
import java.util.ArrayList

@Route(path = "/guide/path/TourGuideCommunityActivity")
class TourGuideCommunityActivity : BaseActivityEx<ActivityTourGuideCommunityBinding, TourGuideViewModel>() {


    /**
     * Starts at 0 for the first header request; the first header load replaces it with the id of
     * the first category.
     */
    var cateId: Int = 0//标题分类

    /**
     * -1 means no province is chosen.
     */
    var provinceId = -1//省

    var countryId = -1//国家


    private val mTitleAdapter: TourHomeCateAdapter by lazy {
        val adapter = TourHomeCateAdapter()
        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, i ->

            countryId = -1//重置选中
            provinceId = -1//重置选中

            // A missing item or a null id falls back to 0.
            cateId = adapter.getItem(i)?.id ?: 0
            adapter.selectPosition = i
            adapter.notifyDataSetChanged()

            // Set before the request so initHeader keeps the tapped category instead of resetting
            // cateId to the first one; initHeader clears it again.
            userClick = true
            viewModel.getTourGroupHeader(cateId)//二级分类

            // Content refreshes with the new cateId at once, without waiting for the new header.
            refreshContent()//刷新内容ui
        }
        adapter
    }

    var userClick: Boolean = false

    private val mLeftAdapter: TourCommunityAdapter by lazy {
        val adapter = TourCommunityAdapter()
        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, i ->
            val clicked = adapter.getItem(i) as MultiItemEntity?
            clicked?.let {
                // Clears the mark on every leaf row so at most one region is highlighted.
                val dataList = adapter.data
                for (data in dataList) {
                    (data as? TourCommunityData)?.isSelect = false
                }

                Log.i("TourCommunityAdapter", "position=$i")

                // Group rows toggle expansion with animation; leaf rows pick a region.
                if (it is TourCommunityBean) {
                    Log.i("TourCommunityAdapter", "position=$i")
                    if (it.isExpanded) {
                        adapter.collapse(i, true)
                    } else {
                        adapter.expand(i, true)
                    }


                } else if (it is TourCommunityData) {
                    (adapter.data[i] as TourCommunityData).isSelect = true

                    // Both ids come from the same clicked row, replacing any earlier pick.
                    provinceId = (adapter.data[i] as TourCommunityData).province_id
                    countryId = (adapter.data[i] as TourCommunityData).country_id
                    refreshContent()
                    adapter.notifyDataSetChanged()
                }


            }


        }
        adapter
    }





    /**
     * Null until initContentFg runs, so refreshContent reaches it only through a safe call.
     */
    var contentFg: TourGuideCommunityFragment? = null


    override fun getBinding() = ActivityTourGuideCommunityBinding.inflate(layoutInflater)

    //刷新UI
    private fun refreshContent(b: Boolean = false) {

        // b is passed to the fragment unchanged and is true only from the search button and the
        // Enter key.
        val content = binding!!.etSearch.text.toString()

        // Non-empty text hides both filter lists, but the current filter ids are still sent with
        // the text.
        if (content.isEmpty()) {

            binding!!.rvLeft.visiable()
            binding!!.rvTitle.visiable()

        } else {

            binding!!.rvLeft.gone()
            binding!!.rvTitle.gone()

        }

        contentFg?.refreshDataUI(cateId, provinceId, countryId, content, b)

    }


    override fun getViewModel(): TourGuideViewModel {
        val viewModelFactory = TourGuideFactory.get(mContext)
        return ViewModelProvider(this, viewModelFactory).get(TourGuideViewModel::class.java)
    }

    override fun initView() {
        super.initView()

        mToolBarTitle.text = "社群"


        binding!!.rvTitle.adapter = mTitleAdapter
        binding!!.rvTitle.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        binding!!.rvLeft.adapter = mLeftAdapter



        // Added before the header request so the refreshContent call in initHeader reaches the
        // fragment.
        initContentFg()

        viewModel.getTourGroupHeader(cateId)//二级分类




        initObverse()//监听数据


        binding!!.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


            }

            // Only emptying the box refreshes on its own; typed text is not searched until the
            // button or Enter.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                val content = s.toString()

                if (content.isEmpty()) {
                    refreshContent()
                }

            }

        })


        binding!!.tvSearch.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            refreshContent(true)
        }

        // Only an action that carries an Enter key event refreshes; returning false leaves the
        // action unconsumed.
        binding!!.etSearch.setOnEditorActionListener { _, _, event ->
            if (null != event && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                refreshContent(true)
            }
            false
        }


    }


    private fun initObverse() {

        //社群顶部
        viewModel.getGroupHeaderResults().observe(this) { resource: Resource<TourCommunityBean>? ->

            when (resource?.status) {

                // The loading dialog is dismissed on both success and error; other statuses and a
                // null resource do nothing.
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    initHeader(resource.data)
                }


                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    showToast(resource.message ?: "")
                }

                else -> {}
            }

        }


    }

    private fun initHeader(bean: TourCommunityBean?) {

        binding!!.rvLeft.visiable()

        bean?.let {

            // The strip is refilled and cateId reset only when categories exist and the load did
            // not follow a category tap.
            if (!bean.cate_arr.isNullOrEmpty() && !userClick) {

                cateId = bean.cate_arr!![0].id!!
                // 分类标题
                mTitleAdapter.setNewData(bean.cate_arr)
                refreshContent()//刷新内容ui
            }

            //列表
            val mDataList = ArrayList<MultiItemEntity>()

            // The region list is always rebuilt as two groups, domestic then overseas, each taking
            // its sub-items from the response.
            val group = TourCommunityBean()
            group.title = "国内"
            group.subItems = bean!!.in_china_arr
            mDataList.add(group)

            val group2 = TourCommunityBean()
            group2.title = "海外"
            group2.subItems = bean!!.out_china_arr
            mDataList.add(group2)

            mLeftAdapter.setNewData(mDataList)
            // The first group is expanded 50 ms after the new data is set, so it opens by default.
            binding!!.rvLeft.postDelayed({
                mLeftAdapter.expand(0)
            }, 50)

            // Cleared here so a later load that no tap triggered can reset the strip again.
            userClick = false

        }


    }


    private fun initContentFg() {

        contentFg = TourGuideCommunityFragment()
        // The last argument false adds the fragment without hiding it.
        FragmentUtils.add(
            supportFragmentManager,
            contentFg!!,
            R.id.flContent,
            false
        )
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun enableFixAndroidBug5497(): Boolean {
        return false
    }

}
