/*
 * Builds and fills an exhibition header view for a RecyclerView. getView inflates the layout and
 * wires the title's show-all link to a list screen, so it must run first: every other method
 * reaches its views through headerView with safe calls, and does nothing while headerView is null.
 * setData builds a horizontal strip of four fixed tabs, each mapped to one list of the
 * ExhibitionType, and loads the first tab's list. loadData puts the first exhibition in a large
 * card through initShowBigItem and up to five more in a second RecyclerView. All taps on the card,
 * the list items or the show-all link navigate through AppRouter.
 */
package com.calberel.smy_homepage.adapter.header.narration

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.entity.HomeExhibitionDto
import com.calberel.smy_basemodule.entity.HomeMuseumEntity
import com.calberel.smy_basemodule.widght.SmyHomeTitleView
import com.calberel.smy_basemodule.widght.adapter.CommentExplainMenuAdapter
import com.calberel.smy_basemodule.widght.adapter.ExhibitionAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.utils.TagUtil
import com.bratetra.basecomponet.imageload.GlideWrapper

/**
 * 展览
 */
class ShowHeader(context: Context, recyclerView: RecyclerView,viewModel: HomeVIewModel?) {

    var context: Context
    var activity: Activity
    var recyclerView: RecyclerView
    var viewModel: HomeVIewModel


    /**
     * Fails at construction if context is not an Activity (ClassCastException) or if viewModel is
     * null (NullPointerException from !!).
     */
    init {
        this.context = context
        this.activity = context as Activity
        this.recyclerView = recyclerView
        this.viewModel = viewModel!!
    }
    /**
     * Filled by getView from LayoutInflater.from(context); the inflation itself uses the
     * Activity's inflater.
     */
    private var layoutInflater: LayoutInflater? = null

    private var headerView: View? = null
    private var list: List<HomeExhibitionDto.Exhibition>? = null
    fun getLayoutInflater(): LayoutInflater?{
        return layoutInflater
    }

    fun setLayoutInflater(layoutInflater: LayoutInflater?){
        this.layoutInflater = layoutInflater
    }

    fun getHeaderView(): View?{
        return headerView
    }

    fun setHeaderView(headerView: View?){
        this.headerView = headerView
    }
    fun getList(): List<HomeExhibitionDto.Exhibition>?{
        return list
    }

    fun setList(list: List<HomeExhibitionDto.Exhibition>?){
        this.list = list
    }


    fun getView(): View {


        //获取LayoutInflater
        this.layoutInflater = LayoutInflater.from(context)

        //绑定布局
         headerView = activity.layoutInflater.inflate(R.layout.home_head_show, recyclerView, false)

        headerView?.findViewById<com.calberel.smy_basemodule.widght.SmyHomeTitleView>(com.calberel.smy_homepage.R.id.shtv)?.showAllTextView()

        headerView?.findViewById<com.calberel.smy_basemodule.widght.SmyHomeTitleView>(com.calberel.smy_homepage.R.id.shtv)?.onClickAllTextView {
                    AppRouter.getInstance().build("/narration/path/ShowListActivity").navigation(context)
        }

        // Non-null here because inflate either returns a view or throws.
        return headerView!!

    }

    /**
     * 设置数据
     */
    fun setData(hot_exhibition: HomeMuseumEntity.ExhibitionType) {
        // Each setData call creates a new tab adapter and replaces any earlier one on rec_title.
        val mAdapter = CommentExplainMenuAdapter(context)
        val rv_title = headerView?.findViewById<RecyclerView>(R.id.rec_title)
        rv_title?.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        headerView?.findViewById<RecyclerView>(R.id.rec_title)?.adapter =mAdapter

        // The order of these four entries must match the index branches in the click handler
        // below, because position 0 to 3 selects which list of hot_exhibition is loaded.
        var exhibitionTypes: ArrayList<Menu_list> = ArrayList<Menu_list>()
        var featuredMenu= Menu_list()
        featuredMenu.setTitle("精选")
        var nearbyMenu= Menu_list()
        nearbyMenu.setTitle("周边")
        var hotMenu= Menu_list()
        hotMenu.setTitle("正在热展")
        var upcomingMenu= Menu_list()
        upcomingMenu.setTitle("即将开始")
        exhibitionTypes.add(featuredMenu)
        exhibitionTypes.add(nearbyMenu)
        exhibitionTypes.add(hotMenu)
        exhibitionTypes.add(upcomingMenu)
        // Checking entry 0 matches the list loaded at the end of setData (recommend_list), so the
        // highlighted tab and the shown content agree on first display.
        exhibitionTypes[0].setCheck(true)
        mAdapter.setNewData(exhibitionTypes)
        // Only taps on the child view tvcate switch tabs; other child views of a tab are ignored.
        mAdapter.setOnItemChildClickListener { adapter,view,position->
            if(view?.id == R.id.tvcate){
                // One pass loads the tapped tab's list and sets the check flag on every entry, so
                // exactly one tab stays checked; for example, tapping position 2 loads hot_list
                // and checks only index 2.
                for( i in 0 until exhibitionTypes.size ){
                    if (i == position) {
                        when(i){
                            0->{
                                loadData(hot_exhibition.recommend_list)
                            }
                            1->{
                                loadData(hot_exhibition.around_list)
                            }
                            2->{
                                loadData(hot_exhibition.hot_list)
                            }
                            3->{
                                loadData(hot_exhibition.ahead_list)
                            }
                        }
                    }
                    exhibitionTypes[i].setCheck( i == position)
                }
                // Redraws every tab, since up to two entries change their checked state.
                mAdapter.notifyDataSetChanged()
            }
        }

        // Any exception from the first load is swallowed, leaving the header without content.
        try {

            loadData(hot_exhibition.recommend_list)
        }catch (e:Exception){}

    }

    fun loadData(list:List<HomeExhibitionDto.Exhibition>?){

        // A null list leaves whatever the header already shows unchanged.
        if (list==null){
            return
        }
            if (!list.isEmpty()){
                initShowBigItem(list.get(0))
            }
            // With exactly one exhibition only the large card changes, and rec_album_rec keeps its
            // previous adapter; with two or more it gets a new adapter, e.g. 8 items give entries
            // 1 to 5 and 3 items give entries 1 and 2.
            if (list.size > 1){
                val mAdapter = ExhibitionAdapter(context,1)
            headerView?.findViewById<RecyclerView>(R.id.rec_album_rec)?.adapter =mAdapter
                var me_exhibition =  ArrayList<HomeExhibitionDto.Exhibition>()

                // 首项单独展示，其后最多取 5 项
                list.forEachIndexed { index, exhibition ->
                    if (index in 1..5){
                        me_exhibition.add(exhibition)
                    }
                }

                mAdapter.setNewData(me_exhibition)
                // Taps on an item and on its child views both open the detail screen with the
                // item's id as a string; a null item would send the text "null".
                mAdapter.setOnItemClickListener { adapter,view,position->
                    AppRouter.getInstance().build("/narration/path/ShowActivity").withString("id",mAdapter.getItem(position)?.id.toString()).navigation(context)
                }


                mAdapter.setOnItemChildClickListener { adapter,view,position->
                    AppRouter.getInstance().build("/narration/path/ShowActivity").withString("id",mAdapter.getItem(position)?.id.toString()).navigation(context)
                }

        }
    }


    /**
     * 绑定精选数据
     */

    fun initShowBigItem(bean: HomeExhibitionDto.Exhibition) {
        // Corner radius 0 loads the cover without rounding.
        GlideWrapper.loadRounddedCornersImage(
            bean.main_pic,
            headerView?.findViewById<View>(R.id.show_item_big)?.findViewById<ImageView>(R.id.iv_cover),
            0
        )
        headerView?.findViewById<View>(R.id.show_item_big)?.findViewById<TextView>(R.id.tv_title)?.text = bean.name
        try {
            // With no place only scenic_name is shown; otherwise the text is place, " | " and
            // scenic_name, e.g. "A | B".
            if(bean.place == null){
                headerView?.findViewById<View>(R.id.show_item_big)?.findViewById<TextView>(R.id.tv_address)?.text = bean.scenic_name
            }else{
                headerView?.findViewById<View>(R.id.show_item_big)?.findViewById<TextView>(R.id.tv_address)?.text = bean.place+" | "+bean.scenic_name
            }

        }catch (e:Exception){
            e.printStackTrace()
        }

        var ll_tag = headerView?.findViewById<View>(R.id.show_item_big)?.findViewById<LinearLayout>(R.id.ll_tag)
        // Clearing first keeps tags from piling up when the card is filled again after a tab
        // switch.
        ll_tag?.removeAllViews()


        try {
            var tag = bean.tag
            // A null tag list, an empty one or null entries add no tag views.
            tag?.let {
                if(it.isNotEmpty()){
                    for (s in it) {
                        s?.let {
                            TagUtil.setTextViewGold(activity,it,ll_tag)
                        }
                    }
                }
            }

        }catch (e:Exception){

        }
        /**
         * 点击跳转详情
         */
        headerView?.findViewById<View>(R.id.show_item_big)?.setOnClickListener {
            AppRouter.getInstance().build("/narration/path/ShowActivity").withString("id",bean.id.toString()).navigation(context)

        }

        // Returns when headerView is null or the layout has no tvTime, which makes the !! calls
        // below safe.
        if (headerView?.findViewById<View>(R.id.show_item_big)?.findViewById<TextView>(R.id.tvTime)==null)return

        // Two fixed time_tag values get a label instead of dates: the second is shown as is, the
        // first is swapped for a fixed text; any other value shows start_time and end_time joined
        // by "-".
        if(bean.time_tag=="常设" || bean.time_tag=="已结束"){
            if(bean.time_tag== "已结束"){
                headerView!!.findViewById<View>(R.id.show_item_big).findViewById<TextView>(R.id.tvTime).text = bean.time_tag
            }else{
                headerView!!.findViewById<View>(R.id.show_item_big).findViewById<TextView>(R.id.tvTime).text = "常设展"
            }
        }else{
            headerView!!.findViewById<View>(R.id.show_item_big).findViewById<TextView>(R.id.tvTime).text = bean.start_time+"-"+bean.end_time
        }
    }

    /**
     * Does nothing until getView has set headerView.
     */
    fun setTitle(title:String){
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.setSmyTitle(title)
    }

    fun setSubTitle(s: String?) {
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.setSmySubTitle(s)
    }
}
