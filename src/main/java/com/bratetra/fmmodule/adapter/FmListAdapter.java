/*
 * Lists the audios of one FmAlbumItemBean in a RecyclerView, and each row is a FmListItem that
 * gets its audio through setData. The count, ids and bindings all read the album's audios list,
 * and a null album or null list counts as empty. The culture-package flag and the VIP flag shape a
 * row only when its view is created.
 */
package com.bratetra.fmmodule.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.widght.item.FmListItem;
import com.bratetra.basecomponet.common.bean.FmAlbumItemBean;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;

import java.util.List;

public class FmListAdapter extends RecyclerView.Adapter<FmListAdapter.FmListViewHolder> {

    /**
     * The custom row view itself is the item view, so binding goes straight to contentView.
     */
    public class FmListViewHolder extends RecyclerView.ViewHolder {
        public FmListItem contentView;
        public FmListViewHolder(FmListItem contentView) {
            super(contentView);
            this.contentView=contentView;
        }
    }

    private FmAlbumItemBean mFmAlbumItemBean;
    private boolean isVip = false;
    private Activity activity;

    public FmListAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        if (mFmAlbumItemBean!=null){
            List<FmAudioItemBean> audios=mFmAlbumItemBean.audios;
            if (audios!=null){
                return audios.size();
            }
        }
        return 0;
    }

    @Override
    public long getItemId(int position) {
        if (mFmAlbumItemBean!=null){
            List<FmAudioItemBean> audios=mFmAlbumItemBean.audios;
            if (audios!=null){
                // With no data the id is 0; otherwise the audio's hashCode serves as the id.
                return audios.get(position).hashCode();
            }
        }
        return 0;
    }

    @Override
    public FmListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mFmAlbumItemBean!=null){
            // An Is_cultrue_package value of 1 counts as a culture package; without an album the
            // plain FmListItem constructor is used. Setting the album or the VIP flag later leaves
            // rows that already exist unchanged.
            return new FmListViewHolder(new FmListItem(activity,mFmAlbumItemBean.getIs_cultrue_package()==1,isVip));
        }
        return new FmListViewHolder(new FmListItem(activity));


    }

    @Override
    public void onBindViewHolder(FmListAdapter.FmListViewHolder holder, int position) {
        if (mFmAlbumItemBean!=null){
            List<FmAudioItemBean> audios=mFmAlbumItemBean.audios;
            if (audios!=null){
                holder.contentView.setData(audios.get(position));
            }
        }
    }

    public FmAlbumItemBean getmFmAlbumItemBean() {
        return mFmAlbumItemBean;
    }

    /**
     * Only stores the album; this setter sends no change notification.
     */
    public void setmFmAlbumItemBean(FmAlbumItemBean mFmAlbumItemBean) {
        this.mFmAlbumItemBean = mFmAlbumItemBean;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }
}
