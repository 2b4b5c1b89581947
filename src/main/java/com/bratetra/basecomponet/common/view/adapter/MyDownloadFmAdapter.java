/*
 * Binds FM audio items in a download list. Each row shows title, size, progress, a status line and
 * a check icon, all chosen from the item's status code. Status 2 shows "未下载", 3 shows paused, 4
 * shows waiting or downloading, and 5 shows downloaded. setCheck turns selection mode on and off:
 * in that mode a row tap flips the item's check flag and tells the listener. Otherwise clt_parent
 * opens or plays a downloaded item, or cycles the status and passes the item to DownloadService.
 * positionMap records the adapter position each item id was last bound at, and setNewData clears
 * it.
 */
package com.bratetra.basecomponet.common.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;
import com.bratetra.basecomponet.common.utils.data.DataUtil;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.download.DownloadService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyDownloadFmAdapter extends BaseQuickAdapter<FmAudioItemBean, BaseViewHolder> {
    /**
     * This drawable sits left of the status text on downloaded rows. It is loaded once in the
     * constructor.
     */
    Drawable drawableLeft;
    Context context;
    private ItemClickListener mItemClickListener;
    /**
     * When true, checkboxes are shown and row taps toggle selection instead of opening or
     * downloading.
     */
    boolean isCheck = false;
    /**
     * A value of 1 makes rows with status 5 ignore taps entirely.
     */
    int isChecksta = 0;

    public interface ItemClickListener{
        /**
         * Called after the row's check flag has been flipped, with the position at tap time.
         */
        void isCHeck(int position,FmAudioItemBean audioItemBean);
        /**
         * Called when the download icon is tapped on a row that is neither downloaded nor at 100
         * progress.
         */
        void isDownload(int position,FmAudioItemBean audioItemBean);
    }
    public MyDownloadFmAdapter(Context context,ItemClickListener itemClickListener) {
        super(R.layout.my_download);
        mItemClickListener = itemClickListener;
        this.context = context;
        drawableLeft = context.getResources().getDrawable(R.mipmap.icon_dowload);
    }

    /**
     * Every row is redrawn because checkbox visibility and tap behaviour depend on both flags.
     */
    public void setCheck(boolean isCheck,int isChecksta) {
        this.isCheck = isCheck;
        this.isChecksta = isChecksta;
        notifyDataSetChanged();
    }

    /**
     * Maps item id to the last adapter position it was bound at. Only rows bound so far are
     * present, and a repeated id keeps the latest position.
     */
    public Map<Integer,Integer> positionMap = new HashMap<>();
    public void clearPositionMap(){
        positionMap.clear();
    }
    @Override
    protected void convert(BaseViewHolder helper, FmAudioItemBean item) {
        helper.setGone(R.id.scenicSizeTv,false);
        // The position is recorded on every bind, so it follows the row as it scrolls in.
        positionMap.put(item.getId(),helper.getAdapterPosition());
        ConstraintLayout layout = helper.getView(R.id.clt_parent);
        ImageView checkBox = helper.getView(R.id.cb_qx);
        ImageView imageView = helper.getView(R.id.imgDownload);
        ProgressBar progressBar = helper.getView(R.id.pb_donwload);
        ImageView ivVip = helper.getView(R.id.iv_vip);
        TextView textView = helper.getView(R.id.tv_title);
        ivVip.setVisibility(View.GONE);

        if (isCheck) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }

        // The listener is recreated on each bind so that it captures this row's current item.
        layout.setOnClickListener(v -> {
            // This guard runs before the selection check, so downloaded rows can be neither
            // selected nor opened while isChecksta is 1.
            if (item.getDownloadStatus()==5&&isChecksta==1){//已完成状态不可点
                return;
            }
            if (isCheck){
                if (item.isCheck()){
                    item.setCheck(false);
                }else{
                    item.setCheck(true);
                }
                // The position is read at tap time, not bind time, so it stays correct after
                // inserts or removals.
                mItemClickListener.isCHeck(helper.getAdapterPosition(),item);
                notifyItemChanged(helper.getAdapterPosition());
            }else {
                clt_parent(item);
            }
        });
        imageView.setOnClickListener(v -> {
            // The icon is only visible for status 2 (see below), and downloaded or fully
            // progressed items ignore the tap.
            if (item.getDownloadStatus()==5||item.getDownloadProcess()==100){
                return;
            }else {
                mItemClickListener.isDownload(helper.getAdapterPosition(),item);
            }
        });
        progressBar.setProgress((int)item.getDownloadProcess());
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_size, DataUtil.bToMb(item.getAudio_size(),"")+"M");
        TextView tvDiswloadStatus = helper.getView(R.id.tv_download);
        // A selected row gets icon_select2. An unselected row gets icon_select1 for status 2 and
        // icon_select3 for any other status.
        if (item.isCheck()){
            checkBox.setBackgroundResource(R.mipmap.icon_select2);
        }else {
            if (item.getDownloadStatus() != 2) {
                checkBox.setBackgroundResource(R.mipmap.icon_select3);
            } else {
                checkBox.setBackgroundResource(R.mipmap.icon_select1);
            }
        }
        setTipText(item.getDownloadStatus(), tvDiswloadStatus,item.getDownloadProcess());
        progressBar.setVisibility(View.VISIBLE);
        // The progress bar is hidden only for status 5 and shown for every other status.
        if (item.getDownloadStatus() == 5) {
            progressBar.setVisibility(View.GONE);
        }
        if (item.getDownloadStatus() == 2) {
            imageView.setVisibility(View.VISIBLE);
        }else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * A downloaded item opens or plays according to its package flags. Any other item has its
     * status cycled and is sent to the download queue.
     */
    private void clt_parent(FmAudioItemBean item){
        if (item.getDownloadStatus() == 5) {//已下载
            if (item.getIs_cultrue_package() == 1) {
                // A culture-package item opens when the user is VIP, or when it allows listening.
                // Otherwise a toast asks for membership.
                if (BaseApplicationOld.isVip) {
                    AppRouter.getInstance().build("/fm/path/ProgramDetailsActivity")
                            .withInt("audio_id", item.getAudio_id())
                            .withInt("album_id", item.getAlbum_id())
                            .navigation();
                } else {
                    if (item.getIs_listen() == 1) {//文化包非vip可试听
                        AppRouter.getInstance().build("/fm/path/ProgramDetailsActivity")
                                .withInt("audio_id", item.getAudio_id())
                                .withInt("album_id", item.getAlbum_id())
                                .navigation();
                    } else {
                        ToastUtils.showShort("需开通会员才能收听~");
                    }
                }
            } else {
                if (item.getIs_strategy_package() == 1) {
                    // mContext here is the adapter's own context field, not the constructor's
                    // context. Playback starts only if it is a FragmentActivity, while the
                    // strategy screen opens either way with isDownload set to true.
                    if (mContext instanceof FragmentActivity) {
                        AudioPlayManager.play((FragmentActivity) mContext, "play", 5, item.getAudio_id(), 5, -10,
                                item.getAudio_id(), item.getTitle(), "", "", item.getImageUrl(), item.getAudio_url(), AudioPlayManager.TYPE_STRATEGY);
                    }
                    AppRouter.getInstance().build("/fm/path/StrategyAudioActivity")
                            .withString("smy_id", item.getAudio_id() + "")
                            .withString("strategyTitle", item.getTitle())
                            .withString("imageUrl", item.getImageUrl())
                            .withString("audioUrl", item.getAudio_url())
                            .withBoolean("isDownload",true)
                            .navigation();
                } else {
                    AppRouter.getInstance().build("/fm/path/ProgramDetailsActivity")
                            .withInt("audio_id", item.getAudio_id())
                            .withInt("album_id", item.getAlbum_id())
                            .navigation();
                }
            }
        } else {
            // Status cycles 2 → 4 with progress reset to 0 (so it shows "等待下载"), then 4 → 3. Any
            // other non-5 status, such as paused 3, goes to 4.
            if (item.getDownloadStatus() == 2) {
                item.setDownloadStatus(4);
                item.setDownloadProcess(0);
            } else if (item.getDownloadStatus() == 4) {
                item.setDownloadStatus(3);
            } else {
                item.setDownloadStatus(4);
            }
            // The constructor's context is cast to Activity, so this adapter must be built with an
            // Activity. The item is passed with its newly set status.
            DownloadService.downloadFile((Activity) context, "toggle", "fm", item, "节目已添加到下载队列", null, null);

            // The whole list is redrawn, not just this row.
            notifyDataSetChanged();
        }
    }

    private void setTipText(int downloadStatus, TextView tipView,float downloadProcess) {
        // The colour and drawable are reset first because recycled views may still carry the
        // downloaded style.
        tipView.setTextColor(context.getResources().getColor(R.color.color_99));
        tipView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        if (downloadStatus == 2) {
            tipView.setText("未下载");
            return;
        } else {
            // Status 4 with progress 0 means the item is queued but not started.
            if (downloadStatus == 4 && downloadProcess == 0) {
                tipView.setText("等待下载");
                return;
            } else {
                if (downloadStatus == 5) {
                    tipView.setText("已下载");
                    tipView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    tipView.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                    return;
                }
            }
        }

        // This point is reached for status 4 with progress above 0, which shows the pause hint,
        // and for status 3, which shows the resume hint. Any other code keeps whatever text the
        // view already had.
        if (downloadStatus == 2) {
            tipView.setVisibility(View.VISIBLE);
            tipView.setText("点击下载");
        } else {
            if (downloadStatus == 4) {
                tipView.setVisibility(View.VISIBLE);
                tipView.setText("下载中, 点击暂停");
            } else {
                if (downloadStatus == 3) {
                    tipView.setVisibility(View.VISIBLE);
                    tipView.setText("已暂停, 点击下载");
                }
            }
        }
    }

    @Override
    public void setNewData(@Nullable List<FmAudioItemBean> data) {
        // Positions are cleared before the data is replaced so that ids from the old list do not
        // linger.
        positionMap.clear();
        super.setNewData(data);
    }
}
