/*
 * Binds home page course cards from HotCourseBean: cover image, title, buyer total, and a lesson
 * count shown only when present. Child clicks on main_layout go to the adapter's item-child click
 * listener. Every cover ImageView bound is collected into a list that callers read or replace
 * through the getter and setter.
 */
package com.calberel.smy_homepage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.calberel.smy_homepage.R;
import com.calberel.uiframework.broccoli.util.LogUtil;
import com.bratetra.basecomponet.common.bean.HotCourseBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页精品课程
 */
public class HotCourseAdapter extends BaseQuickAdapter<HotCourseBean, BaseViewHolder> {

    private LayoutInflater inflater;
    private List<ImageView> imgviews = new ArrayList<>();

    public HotCourseAdapter() {
        super(R.layout.home_item_hot_course);
        imgviews = new ArrayList<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, HotCourseBean item) {
        // The inflater is created on the first bind, when mContext is available. That same first
        // bind logs the item once as JSON.
        if (inflater == null) {
            inflater = LayoutInflater.from(mContext);
            LogUtil.logI("+++++++++++++" + new Gson().toJson(item));
        }
        ImageView imgView = helper.getView(R.id.iv_cover);
        // Every bind appends the view if not already listed, so a recycled view is held once.
        if (!imgviews.contains(imgView)) {
            imgviews.add(imgView);
        }
        GlideWrapper.loadImage(item.getCover_img(),imgView);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.addOnClickListener(R.id.main_layout);
        // The buyer total is shown as given.
        helper.setText(R.id.peopleSizeTv,item.getHistory_buyer_total());
        // The count label appears only for a non-null, non-empty total_course. For example, "10"
        // is shown inside the label, while "" hides the view.
        if(item.getTotal_course()!=null&&!item.getTotal_course().equals("")){
            helper.getView(R.id.tv_num).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_num, "共"+item.getTotal_course()+"讲");
        }else{
            helper.getView(R.id.tv_num).setVisibility(View.GONE);
        }



    }

    public List<ImageView> getImgviews() {
        return imgviews;
    }

    /**
     * After a replacement, later binds add covers to the new list.
     */
    public void setImgviews(List<ImageView> imgviews) {
        this.imgviews = imgviews;
    }
}
