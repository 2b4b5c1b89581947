/*
 * Presents tour words in two modes: browsing, with a category grid and a stacked card list, and
 * searching, with a paged word list. Categories are loaded first; when they arrive, setData marks
 * the first one and requests its cards, and a tap on another category requests that category's
 * cards. A search sends page 1 of the word list, and each load-more request asks for the next
 * page. All of these share the page counter, which the list observer reads to decide between
 * replacing and appending. Typing, the keyboard appearing and the keyboard closing with an empty
 * box switch which views are visible.
 */
package com.calberel.smy_guide.ui.tour_word

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_guide.adapter.TourWordAdapter
import com.calberel.smy_guide.adapter.TourWordCateAdapter
import com.calberel.smy_guide.adapter.stack.Align
import com.calberel.smy_guide.adapter.stack.Config
import com.calberel.smy_guide.adapter.stack.StackAdapter
import com.calberel.smy_guide.adapter.stack.StackLayoutManager
import com.calberel.smy_guide.bean.TourWordCateData
import com.calberel.smy_guide.databinding.ActivityTourWordBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.collect.SoftKeyBoardListener
import com.bratetra.basecomponet.common.utils.KeyBoardUtil
import com.yanzhenjie.recyclerview.SwipeRecyclerView

@Route(path = "/guide/path/TourWordActivity")
class TourWordActivity : BaseActivityEx<ActivityTourWordBinding, TourGuideViewModel>() {

    private var mCateAdapter = TourWordCateAdapter()
    private var mAdapter = TourWordAdapter()
    private var mCardAdapter  = StackAdapter()
    override fun getBinding(): ActivityTourWordBinding {
        return ActivityTourWordBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): TourGuideViewModel {
        return ViewModelProvider(this, TourGuideFactory.get(mContext)).get(
            TourGuideViewModel::class.java
        )
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initData() {
        super.initData()
        viewModel.getTourWordCate()
    }

    override fun initView() {
        // recyclerView holds the categories, rv holds the searched words and cardRecyclerView
        // holds the cards of the selected category.
        binding.recyclerView.adapter = mCateAdapter
        binding.rv.adapter = mAdapter

        // Up to three cards are stacked and aligned to the top, and the 12dp spacing is converted
        // to pixels for the layout manager.
        val config = Config().apply {
            secondaryScale = 0.95f
            scaleRatio = 0.4f
            maxStackCount = 3
            initialStackCount = 0
            space = ConvertUtils.dp2px(12f)
            parallex = 1.5f
            align = Align.TOP
        }

        binding.cardRecyclerView.layoutManager = StackLayoutManager(config)
        binding.cardRecyclerView.adapter = mCardAdapter
        binding.rv.useDefaultLoadMore()
        // Load-more events move on to the next page through mLoadMoreListener, which depends on
        // page being reset to 1 by each new search.
        binding.rv.setLoadMoreListener(mLoadMoreListener)

        binding.ivDeleteSearch.setOnClickListener {
            // Clearing the text leaves the view state as it is, because the text watcher only
            // reacts to non-blank text; browse mode comes back when the keyboard closes.
            binding.autotext.setText("")
        }

        binding.tvSearch.setOnClickListener {
            if (binding.autotext.text.isNullOrBlank()) {
                ToastUtils.showLong("请输入搜索内容")
            } else {
                KeyBoardUtil.closeKeyboardForcely(this)
                // page is reset before the request, so the list observer treats the response as a
                // first page and replaces the list instead of appending to it.
                page = 1
                mViewModel.getTourWordList(1, null, binding.autotext.text.toString())
            }
        }

        SoftKeyBoardListener.setListener(this,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                // While the keyboard is visible, the category grid and the card stack are hidden
                // to make room for search.
                override fun keyBoardShow(height: Int) {
                    binding.recyclerView.visibility = View.GONE
                    binding.cardRecyclerView.visibility = View.GONE
                }

                override fun keyBoardHide(height: Int) {
                    // Browse mode is restored only when the box is empty, so closing the keyboard
                    // after a search keeps the results on screen.
                    if (binding.autotext.text.isNullOrBlank()) {
                        //搜索栏起始状态
                        binding.ivDeleteSearch.visibility = View.GONE
                        binding.tvSearch.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.llEmpty.visibility = View.GONE
                        binding.rv.visibility = View.GONE
                        binding.cardRecyclerView.visibility = View.VISIBLE
                    }
                }
            })

        binding.autotext.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only non-blank text switches to search mode. Emptying the box does not switch
                // back here; that happens in keyBoardHide.
                if (!s.isNullOrBlank()) {
                    binding.ivDeleteSearch.visibility = View.VISIBLE
                    binding.tvSearch.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    binding.cardRecyclerView.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int,
                                           count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // This cast needs recyclerView's layout manager to already be a StaggeredGridLayoutManager
        // when initView runs, otherwise it throws ClassCastException.
        val manager : StaggeredGridLayoutManager = binding.recyclerView.layoutManager as StaggeredGridLayoutManager

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lastPositions = IntArray(manager.spanCount)
                manager.findLastVisibleItemPositions(lastPositions)
            }
        })

        // The search key on the soft keyboard runs the same checks and the same page-1 request as
        // the search button.
        binding.autotext.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    if (binding.autotext.text.isNullOrBlank()) {
                        ToastUtils.showLong("请输入搜索内容")
                    } else {
                        KeyBoardUtil.closeKeyboardForcely(this)
                        page = 1
                        mViewModel.getTourWordList(1, null, binding.autotext.text.toString())
                    }
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling of
            // the key still runs.
            false
        }
        initOnClickListener()
        observeData()
    }

    private fun observeData() {
        viewModel.getTourWordCateRes().observe(this, Observer {
            when (it?.status) {
                Resource.Status.ERROR -> ToastUtils.showLong(it.message)
                Resource.Status.SUCCESS -> setData(it.data)
                else -> {}
            }
        })

        viewModel.getTourWordListRes().observe(this) {
            val data = it?.data
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    // On page 1 the list is replaced, and the empty placeholder is shown when
                    // there are no items. Later pages are appended.
                    if (page == 1) {
                        mAdapter.setNewData(data?.items)
                        if (data?.items.isNullOrEmpty()) {
                            binding.rv.visibility = View.GONE
                            binding.llEmpty.visibility = View.VISIBLE
                        } else {
                            binding.rv.visibility = View.VISIBLE
                            binding.llEmpty.visibility = View.GONE
                        }
                    } else {
                        mAdapter.addData(data?.items ?: ArrayList())
                    }
                    // More pages remain while total_pages is greater than the current page. For
                    // example, with total_pages = 3, page 2 reports more data, and page 3 or a
                    // missing total ends loading.
                    if (data?.pagination?.total_pages != null &&
                        data.pagination.total_pages > page
                    ) {
                        binding.rv.loadMoreFinish(false, true)
                    } else {
                        //"没有更多数据了"
                        binding.rv.loadMoreFinish(false, false)
                    }
                }

                Resource.Status.ERROR -> {
                    // A failed first page switches between the list and the empty placeholder
                    // based on the items in the error resource, and leaves the adapter's contents
                    // unchanged.
                    if (page == 1) {
                        if (data?.items.isNullOrEmpty()) {
                            binding.rv.visibility = View.GONE
                            binding.llEmpty.visibility = View.VISIBLE
                        } else {
                            binding.rv.visibility = View.VISIBLE
                            binding.llEmpty.visibility = View.GONE
                        }
                    } else {
                        // Stepping page back means the next load-more asks for the same failed
                        // page again and does not skip it.
                        page--
                        binding.rv.loadMoreFinish(false, true)
                    }
                }
                else -> {}
            }
        }

        viewModel.getTourWordCateListRes().observe(this) {
            val data = it?.data
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    // An empty or missing card list hides the stack instead of showing an empty
                    // one. The else branch runs only when items is non-null and non-empty.
                    if (data?.items.isNullOrEmpty()) {
                        binding.cardRecyclerView.visibility = View.GONE
                    } else {
                        binding.cardRecyclerView.visibility = View.VISIBLE
                        mCardAdapter.setDatas(data?.items!!)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Given a null payload, nothing changes. With an empty category list, no card request is sent,
     * but the adapter still receives the list.
     */
    fun setData(data: TourWordCateData?) {
        if (data != null) {
            if (!data.cate.isNullOrEmpty()) {
                data.cate[0].setCheck(true)
                val categoryId = data.cate[0].id
                // A category without an id is requested as -1.
                mViewModel.getTourWordCateList(categoryId ?: -1)
            }
            mCateAdapter.setNewData(data.cate)
        }
    }


    /**
     * The one-based page of the word list that was last requested. Search and load-more write it,
     * and the list observer reads it when a response arrives.
     */
    private var page = 1
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        // page is increased before the request, so a response for page 2 is appended. The request
        // reuses the text currently in the search box.
        page++
        mViewModel.getTourWordList(page, null, binding.autotext.text.toString())
    }

    fun initOnClickListener() {
        mCateAdapter.setOnItemClickListener { adapter, view, position ->
            mCateAdapter.selectPosition = position
            mCateAdapter.notifyDataSetChanged()
            val categoryId = (mCateAdapter.data[position]).id
            mViewModel.getTourWordCateList(categoryId ?: -1)
        }
        // Tapping a word opens the detail route and passes its name and content as string extras
        // under the keys tourWordName and content.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance()
                .build("/guide/path/TourWordDetailActivity")
                .withString("tourWordName", (mAdapter.data[position]).name)
                .withString("content", (mAdapter.data[position]).content)
                .navigation()
        }
    }
}
