/*
 * Backs the recommend list. Each row is a ScenicItemLinearLayout built in code and filled with one
 * ActivateScenicBean. Both constructors read the last-played record from SPUtil. When that record
 * is not empty, they parse it with Gson and keep its type and scenic id in package-visible fields.
 */
package com.jalvino.thailandtong.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.gson.Gson;
import com.jalvino.thailandtong.bean.ActivateScenicBean;
import com.jalvino.thailandtong.bean.ExplainAudioBean;
import com.jalvino.thailandtong.utils.SPUtil;
import com.jalvino.thailandtong.widget.ScenicItemLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐页的Adapter
 */
public class RecommendBaseAdapter extends BaseAdapter{
    /**
     * Read only when a row view is first created, so a later change affects only newly built rows,
     * not recycled ones.
     */
    private boolean isRecommend = false;

    public boolean isRecommend() {
        return isRecommend;
    }

    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }

    private Activity activity;

    /**
     * Starts as an empty list, so getCount works before any data is set. setScenics or
     * notifyDataSetChanged(List) can replace it, and getCount reads it without a null check.
     */
    private List<ActivateScenicBean> scenics = new ArrayList<>();


    public RecommendBaseAdapter(Activity activity) {
        this.activity = activity;
        String data = SPUtil.getAppInformationLastPlayed(this.activity);
        if (!TextUtils.isEmpty(data)) {
            ExplainAudioBean lastPlayedBean = new Gson().fromJson(data,
                    ExplainAudioBean.class);
            type = lastPlayedBean.getType();
            lastScenicBeanId = lastPlayedBean.getScenicId();
        }
    }

    public RecommendBaseAdapter(Activity activity, List<ActivateScenicBean> scenics) {
        this.activity = activity;
        this.scenics = scenics;
        String data = SPUtil.getAppInformationLastPlayed(this.activity);
        if (!TextUtils.isEmpty(data)) {
            ExplainAudioBean lastPlayedBean = new Gson().fromJson(data,
                    ExplainAudioBean.class);
            type = lastPlayedBean.getType();
            lastScenicBeanId = lastPlayedBean.getScenicId();
        }

    }

    public List<ActivateScenicBean> getScenics() {
        return scenics;
    }

    /**
     * Replacing the list here does not refresh the view. notifyDataSetChanged(List) replaces it
     * and refreshes in one call.
     */
    public void setScenics(List<ActivateScenicBean> scenics) {
        this.scenics = scenics;
    }

    @Override
    public int getCount() {
        return scenics.size();
    }

    @Override
    public Object getItem(int position) {
        return scenics.get(position);
    }

    @Override
    public long getItemId(int position) {
        return scenics.get(position).hashCode();
    }

    /**
     * Defaults that stay in place when no last-played record is saved: type 0 and scenic id -1.
     */
    int type = 0;
    int lastScenicBeanId = -1;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = new ScenicItemLinearLayout(activity, isRecommend);
        }
        // The row view is tagged again on every bind with a fixed prefix plus the scenic id, so a
        // recycled view carries the id of the scenic it now shows.
        convertView.setTag("iitem_recommend_"+scenics.get(position).getId());
        ((ScenicItemLinearLayout)convertView).setData(scenics.get(position));
        return convertView;
    }

    /**
     * Swaps in the new list and refreshes the list view in one call.
     */
    public void notifyDataSetChanged(List<ActivateScenicBean> scenics) {
        this.scenics=scenics;
        notifyDataSetChanged();
    }

    private AdapterInterface adapterInterface;

    public void setAdapterInterface(AdapterInterface adapterInterface) {
        this.adapterInterface = adapterInterface;
    }

    public interface AdapterInterface{
        void startPlay(View view);
    }
}
